/*
 * Binds recharge card options into a list, giving each row a background color and marking one row
 * as chosen. SetShowColor fills a position-to-drawable map that onBind reads. onBind rebuilds that
 * map whenever row 0 binds, so rows added later also get a color. Each row shows the recharge
 * amount and the total received with the amounts in red, and a click moves the check mark.
 */
package poll.com.zjd.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import poll.com.zjd.R;
import poll.com.zjd.adapter.superadapter.SuperAdapter;
import poll.com.zjd.adapter.superadapter.SuperViewHolder;
import poll.com.zjd.model.CardBean;
import poll.com.zjd.utils.DoubleCalculateUtil;
import poll.com.zjd.utils.LogUtils;

public class CardAdapter extends SuperAdapter<CardBean> {
    private static final String TAG = CardAdapter.class.getSimpleName();

    /**
     * Row that shows the check mark; it starts at 0, so the first card is chosen by default.
     */
    private int selectedPosition = 0;
    /**
     * Step counter used only inside SetShowColor; it is reset to 0 after each run.
     */
    private  int selectedBg=0;
    private Context context;
    private Map<Integer, Integer> ShowBgColor;
    public CardAdapter(Context context, List<CardBean> list, @LayoutRes int layoutResId) {
        super(context, list, layoutResId);
        this.context = context;
        if (ShowBgColor == null)
            ShowBgColor = new HashMap<>();
        else
            ShowBgColor.clear();
        SetShowColor(list.size());
    }

    /**
     * Gives positions 0..size-1 a repeating six-step pattern of two blue, two purple and two pink.
     * Trace: indices 0-1 are blue (counter 1, 2), 2-3 purple (3, 4), 4-5 pink (5, 6). Index 6 hits
     * the else branch, is blue and sets the counter to 1, so index 7 is blue (2) and 8-9 are
     * purple again.
     */
    public void SetShowColor(int size){

        for (int i = 0; i < size; i++) {
            if (selectedBg < 2) {// 蓝色
                selectedBg ++;
                ShowBgColor.put(i, R.drawable.my_card_blue);
            } else if (selectedBg >= 2 && selectedBg < 4) {// 紫色
                selectedBg ++;
                ShowBgColor.put(i, R.drawable.my_card_purple);
            } else if (selectedBg>=4&&selectedBg<6) {// 粉色
                ShowBgColor.put(i, R.drawable.my_card_pink);
                selectedBg ++;
            } else {// 蓝色
                ShowBgColor.put(i, R.drawable.my_card_blue);
                selectedBg = 1;
            }
        }

        selectedBg=0;
    }
    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int layoutPosition, final CardBean item) {
        // "#.#" keeps at most one decimal and drops a trailing zero, so 100.0 shows as "100" and
        // 100.5 as "100.5".
        DecimalFormat df=new DecimalFormat("#.#");
        if(layoutPosition==0){
            SetShowColor(getCount());
        }
        holder.setTag(R.id.card_relative_layout, layoutPosition);

        holder.setBackgroundResource(R.id.card_relative_layout, ShowBgColor.get(layoutPosition));
        holder.setText(R.id.cost_value, context.getResources().getString(R.string.yuan, df.format(item.getRechargeAmount())));//充值
        // Total received is recharge plus gift, for example 100 + 20 = 120, shown as "120".
        double gettingValue =DoubleCalculateUtil.add(item.getRechargeAmount(),item.getGiftAmount());
        double couponParValue=item.getCouponParValue();
        TextView getTextView=(TextView)holder.getView(R.id.monkey_get);
        String monkey_get="";
        if(couponParValue>0){
            monkey_get= String.format(context.getString(R.string.monkey_get_coupon).toString(),df.format(gettingValue),df.format(couponParValue));
        }else{
            monkey_get= context.getString(R.string.monkey_get,df.format(gettingValue));
        }
        // The red span covers the first place the formatted total appears in the built text; the
        // coupon value is located the same way below.
        int indexOfValuetart = monkey_get.indexOf(df.format(gettingValue));//金额开始起始位置(计数从0位置开始)
        int indexOfValueEnd = indexOfValuetart+df.format(gettingValue).length();
        SpannableString spannableString = new SpannableString(monkey_get);
        ForegroundColorSpan valueSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.red_e54956));
        spannableString.setSpan(valueSpan, indexOfValuetart, indexOfValueEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        if(couponParValue>0){//有优惠券
            int indexOfCouponValueStart=monkey_get.indexOf(df.format(couponParValue));
            int indexOfCouponValuEnd=indexOfCouponValueStart+df.format(couponParValue).length();
            ForegroundColorSpan couponValueSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.red_e54956));
            spannableString.setSpan(couponValueSpan, indexOfCouponValueStart, indexOfCouponValuEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        getTextView.setText(spannableString);
        if(selectedPosition == layoutPosition){

            holder.getView(R.id.checked_image_view).setVisibility(View.VISIBLE);
        }else{
            holder.getView(R.id.checked_image_view).setVisibility(View.GONE);
        }

        holder.setOnClickListener(R.id.card_relative_layout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.E("DEV_WDYE",selectedPosition+"********"+(selectedPosition!=layoutPosition));
                // Clicking the row that is already chosen does nothing. Otherwise the whole list
                // is redrawn so the old row hides its check mark and the new one shows it.
                if(selectedPosition!=layoutPosition){
                    selectedPosition=layoutPosition;
                    notifyDataSetHasChanged();
                }
            }
        });
    }
    public int getSelectedPosition() {
        return selectedPosition;
    }
}
