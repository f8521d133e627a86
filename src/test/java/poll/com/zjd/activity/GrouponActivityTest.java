package poll.com.zjd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import poll.com.zjd.R;
import poll.com.zjd.ServerTest;

public class GrouponActivityTest extends ServerTest {

    @Test
    public void listsOpenGroupsAndOpensTheDetail() {
        GrouponActivity activity = Robolectric.buildActivity(GrouponActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.group_list);
        waitFor(() -> list.getAdapter().getCount() == 2);

        View first = list.getAdapter().getView(0, null, list);
        assertEquals("山岚珍藏干红葡萄酒", text(first, R.id.group_productName));
        assertEquals("两人成团，次日发货", text(first, R.id.group_productDetail));
        assertEquals("88.0", text(first, R.id.group_vipPrice));
        assertEquals("2人团", text(first, R.id.group_person));
        TextView single = first.findViewById(R.id.group_normalPrice);
        assertEquals("单人价 ￥128.0", single.getText().toString());
        assertTrue((single.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.group_commander).getVisibility());
        assertEquals("团长减免10.0元", text(first, R.id.group_commander));

        View second = list.getAdapter().getView(1, null, list);
        assertEquals("3人团", text(second, R.id.group_person));
        assertEquals(View.INVISIBLE, second.findViewById(R.id.group_commander).getVisibility());

        first.findViewById(R.id.group_detail).performClick();
        Intent row = shadowOf(activity).getNextStartedActivity();
        assertEquals(GroupponDetailActivity.class.getName(), row.getComponent().getClassName());
        assertEquals("g1", row.getStringExtra("id"));
        assertFalse(row.hasExtra("FROM_LIST"));

        second.findViewById(R.id.group_go).performClick();
        Intent join = shadowOf(activity).getNextStartedActivity();
        assertEquals("g2", join.getStringExtra("id"));
        assertTrue(join.getBooleanExtra("FROM_LIST", false));
    }
}
