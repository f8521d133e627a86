/*
 * Checks CardAdapter's rows for seven top-up cards in a plain ListView: the recharge and credited
 * texts, the red spans in the credited text, the background cycle and the single check mark.
 * setUp() binds the adapter and lays the list out by hand, so every row exists as a child and can
 * be read by position. A test that changes the selection lays the list out again before reading
 * rows.
 */
package poll.com.zjd.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import poll.com.zjd.R;
import poll.com.zjd.model.CardBean;

@RunWith(RobolectricTestRunner.class)
public class CardAdapterTest {

    private ListView list;
    private CardAdapter adapter;

    private static CardBean card(double recharge, double gift, double coupon) {
        // Builds the bean from JSON with only the three amounts set, so every other field keeps
        // Gson's default.
        return new Gson().fromJson("{\"rechargeAmount\":" + recharge + ",\"giftAmount\":" + gift
                + ",\"couponParValue\":" + coupon + "}", CardBean.class);
    }

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<CardBean> cards = new ArrayList<>();
        cards.add(card(100, 0, 0));
        cards.add(card(200, 20.5, 0));
        cards.add(card(300, 30, 15));
        cards.add(card(500, 60, 0));
        cards.add(card(1000, 150, 50));
        cards.add(card(2000, 400, 0));
        cards.add(card(5000, 1200, 100));
        list = new ListView(activity);
        adapter = new CardAdapter(activity, cards, R.layout.adapter_card_item);
        list.setAdapter(adapter);
        activity.setContentView(list);
        layout();
    }

    private void layout() {
        // An exact size of 720 by 20000 is tall enough for all seven rows, so each is a child of
        // the list and none is left unbound.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 20000);
    }

    private View row(int i) {
        return list.getChildAt(i);
    }

    private String text(int i, int id) {
        return ((TextView) row(i).findViewById(id)).getText().toString();
    }

    private boolean checked(int i) {
        return row(i).findViewById(R.id.checked_image_view).getVisibility() == View.VISIBLE;
    }

    @Test
    public void showsAmountsCouponsAndColours() {
        assertEquals(7, list.getChildCount());
        assertEquals("充值100元", text(0, R.id.cost_value));
        assertEquals("到账100元", text(0, R.id.monkey_get));
        // The credited amount is the recharge plus the gift: 200 + 20.5 gives 220.5, while whole
        // sums such as 330 show no decimals.
        assertEquals("到账220.5元", text(1, R.id.monkey_get));
        assertEquals("充值300元", text(2, R.id.cost_value));
        // A nonzero couponParValue adds the coupon clause; row 1, with coupon 0, has none.
        assertEquals("到账330元，另赠15元优惠券", text(2, R.id.monkey_get));
        assertEquals("到账6200元，另赠100元优惠券", text(6, R.id.monkey_get));

        // The total and the coupon value, and nothing else, are red.
        Spanned s = (Spanned) ((TextView) row(2).findViewById(R.id.monkey_get)).getText();
        ForegroundColorSpan[] spans = s.getSpans(0, s.length(), ForegroundColorSpan.class);
        assertEquals(2, spans.length);
        List<String> red = new ArrayList<>();
        for (ForegroundColorSpan span : spans) {
            assertEquals(0xFFE54956, span.getForegroundColor());
            red.add(s.subSequence(s.getSpanStart(span), s.getSpanEnd(span)).toString());
        }
        // The red parts are exactly 330 and 15 for the card of 300 plus a 30 gift and a 15 coupon.
        assertTrue(red.toString(), red.contains("330") && red.contains("15"));

        // Backgrounds change every two rows and repeat after six: blue, blue, purple, purple,
        // pink, pink, then row 6 is blue again.
        int[] bg = {R.drawable.my_card_blue, R.drawable.my_card_blue, R.drawable.my_card_purple,
                R.drawable.my_card_purple, R.drawable.my_card_pink, R.drawable.my_card_pink, R.drawable.my_card_blue};
        for (int i = 0; i < 7; i++) {
            View card = row(i).findViewById(R.id.card_relative_layout);
            assertEquals("row " + i, bg[i], shadowOf(card.getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void tapMovesTheCheckMark() {
        // Row 0 starts out as the selected card.
        assertTrue(checked(0));
        assertFalse(checked(3));
        row(3).findViewById(R.id.card_relative_layout).performClick();
        // The list is laid out again so the rows are rebound after the tap and show the moved
        // mark.
        layout();
        assertEquals(3, adapter.getSelectedPosition());
        assertFalse(checked(0));
        assertTrue(checked(3));
    }
}
