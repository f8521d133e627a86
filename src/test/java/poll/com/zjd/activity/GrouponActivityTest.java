/*
 * Covers the group-buy list screen. The tests check the rows built from the server's two open
 * groups and the extras sent by the detail and join buttons. They also check that pull-to-refresh
 * drops a group whose status has changed, and that a page answer with no data leaves the list
 * empty. Each test builds GrouponActivity, waits on the adapter's count, and inspects rows made by
 * adapter.getView.
 */
package poll.com.zjd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Paint;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.Robolectric;

import poll.com.zjd.R;
import poll.com.zjd.ServerTest;
import poll.com.zjd.model.GroupBuying;

public class GrouponActivityTest extends ServerTest {

    @Test
    public void listsOpenGroupsAndOpensTheDetail() {
        GrouponActivity activity = Robolectric.buildActivity(GrouponActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.group_list);
        waitFor(() -> list.getAdapter().getCount() == 2);

        // getView with a null convertView builds a new row, so its texts and click listeners can
        // be checked without a layout pass.
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("山岚珍藏干红葡萄酒", text(first, R.id.group_productName));
        assertEquals("两人成团，次日发货", text(first, R.id.group_productDetail));
        assertEquals("88.0", text(first, R.id.group_vipPrice));
        assertEquals("2人团", text(first, R.id.group_person));
        TextView single = first.findViewById(R.id.group_normalPrice);
        assertEquals("单人价 ￥128.0", single.getText().toString());
        // The single price must be struck through, so the strike-through bit is tested in the
        // paint flags.
        assertTrue((single.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        // Only the first group shows a leader discount.
        assertEquals(View.VISIBLE, first.findViewById(R.id.group_commander).getVisibility());
        assertEquals("团长减免10.0元", text(first, R.id.group_commander));

        View second = list.getAdapter().getView(1, null, list);
        assertEquals("3人团", text(second, R.id.group_person));
        // The second group hides the discount label but keeps its space: INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, second.findViewById(R.id.group_commander).getVisibility());

        // The detail button opens the detail without FROM_LIST, while the join button below adds
        // FROM_LIST set to true.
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

    @Test
    public void pullingDownReloadsTheList() throws Exception {
        GrouponActivity activity = Robolectric.buildActivity(GrouponActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.group_list);
        waitFor(() -> list.getAdapter().getCount() == 2);
        // Changes the second group's status in the server data. After the reload only g1 is
        // listed, so a status of 0 keeps a group out of the list.
        server.data().getAsJsonArray("groups").get(1).getAsJsonObject().addProperty("status", 0);

        // A pull shows the spinner and, once its animation ends, calls the refresh listener;
        // Robolectric ends no view animation, so the test makes that call.
        SwipeRefreshLayout refresh = activity.findViewById(R.id.group_refresh);
        refresh.setRefreshing(true);
        // The listener is read from SwipeRefreshLayout's private mListener field, because the
        // class offers no getter for it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();

        // Waits both for the shorter list and for the spinner to stop, so the refresh has fully
        // finished.
        waitFor(() -> list.getAdapter().getCount() == 1 && !refresh.isRefreshing());
        // getItem returns the GroupBuying model the adapter holds for that row.
        assertEquals("g1", ((GroupBuying) list.getAdapter().getItem(0)).getId());
    }

    @Test
    public void aPageWithoutDataLeavesTheListEmpty() {
        // Replaces the list route for this test only, since each test gets a new server. The
        // answer is an empty page with its data member removed.
        server.route("api/groupBuying/list", request -> {
            JsonObject page = request.page(new JsonArray());
            page.remove("data");
            return page;
        });
        GrouponActivity activity = Robolectric.buildActivity(GrouponActivity.class).setup().get();
        // Nothing on screen changes to wait for, so the test waits until every request has been
        // answered.
        waitFor(ServerTest::settled);
        // A page with no data member still leaves an adapter in place, just with no rows.
        assertEquals(0, ((ListView) activity.findViewById(R.id.group_list)).getAdapter().getCount());
    }
}
