/*
 * Shows a toast built from a caller-supplied layout, keeping every display setting in static
 * fields so each call reuses the last layout, message, gravity and duration set. The ShowToast
 * overloads store their arguments and call show(), which inflates the layout through InitView and
 * shows one shared Toast instance. The instance method show(int) instead re-shows that shared
 * toast until a countdown ends, so a static show must have run first to create it. Tapping the
 * toast's root layout cancels it.
 */
package poll.com.zjd.view.toast;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import poll.com.zjd.R;
import poll.com.zjd.utils.LogUtils;

/*自定义Toast显示*/
public class ToastCustom {
    private static Context context;
    private static TextView mTextView;
    private static LinearLayout TotalLay;
    private static String message;
    private static Toast mToast;
    private static int layoutId;
    /**
     * Created with the class, so it posts to the looper of the thread that first loads
     * ToastCustom.
     */
    private static Handler mHandler = new Handler();
    private TimeCount timeCount;
    /**
     * True while no timed show is running; show(int) starts only from this state and hide()
     * restores it, which ends the showUntilCancel loop.
     */
    private static boolean canceled = true;
    /* 设置Toast_layout在屏幕上垂直显示的位置默认状况在屏幕中部*/
    private static int gravity = Gravity.CENTER;
    /* Toast显示时长，默认Toast.LENGTH_LONG*/
    private static int ShowTime = Toast.LENGTH_LONG;
    /* 设置Toast_layout水平向左偏移的像素默认0 */
    private static int xOffset = 0;
    /* 设置Toast_layout在竖直方向下移动的像素默认160*/
    private static int yOffset = 160;

    /**
     * Leaves gravity and ShowTime at whatever an earlier call set, so a prior four- or
     * five-argument call also changes later three-argument toasts.
     */
    public static void ShowToast(Context mcontext, int mlayoutId, String mmsg) {
        layoutId = mlayoutId;
        message = mmsg;
        context = mcontext;
        show();
    }

    public static void ShowToast(Context mcontext, int mlayoutId, String mmsg, int mgravity) {
        layoutId = mlayoutId;
        message = mmsg;
        context = mcontext;
        gravity = mgravity;
        show();
    }

    public static void ShowToast(Context mcontext, int mlayoutId, String mmsg, int mgravity, int showTime) {
        layoutId = mlayoutId;
        message = mmsg;
        context = mcontext;
        gravity = mgravity;
        ShowTime = showTime;
        show();
    }

    /*使用自定义Layout来显示，context,yOffset*/
    @SuppressLint("WrongConstant")
    public static void InitView() {
        // Inflated again on every show so new text and layout take effect; the layout must hold a
        // TextView R.id.toast_msg and a LinearLayout R.id.toast_totalLay for the lookups and casts
        // below.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(layoutId, null);
        mTextView = (TextView) view.findViewById(R.id.toast_msg);
        mTextView.setText(message);
        Log.i("ToastUtil", "Toast start...");
        // The Toast is created once and reused, so showing again swaps the view of the same toast
        // instead of creating another.
        if (mToast == null) {
            mToast = new Toast(context);
            Log.i("ToastUtil", "Toast create...");
        }
        mToast.setDuration(ShowTime);
        // The horizontal offset is fixed at 0; the yOffset field moves the toast down 160 pixels
        // from the gravity anchor by default.
        mToast.setGravity(gravity, 0, yOffset);
        mToast.setView(view);
        TotalLay = (LinearLayout) view.findViewById(R.id.toast_totalLay);
        TotalLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mToast != null)
                    mToast.cancel();
            }
        });
    }

    public static void show() {
        LogUtils.E("LDF_Toast", "-----" + context.getPackageName());
        InitView();
        mToast.show();
        Log.i("ToastUtil", "Toast show...");
    }

    /**
     * Only usable after a toast has been shown, since mTextView is assigned in InitView.
     */
    public static void SetTextView(String s) {
        message = s;
        mTextView.setText(s);
    }

    public static void SetGravity(int mgravity) {
        gravity = mgravity;
    }

    public static void SetLayout(int mlayoutId) {
        layoutId = mlayoutId;
    }


    private void hide() {
        if (mToast != null) {
            mToast.cancel();
        }
        canceled = true;
    }

    /* 直接显示Toast 直到取消*/
    private void showUntilCancel() {
        // Each pass re-shows the toast and reposts itself 1 ms later, keeping it on screen past
        // its normal duration until hide() sets canceled.
        if (canceled) {
            return;
        } else {
            mToast.show();
            mHandler.postDelayed(new Runnable() {
                public void run() {
                    showUntilCancel();
                }
            }, 1l);
        }
    }

    /*显示并且设置显示时间*/
    public void show(int duration) {
        ShowTime = duration;
        // The duration is in milliseconds and the timer ticks once per second; a call while a
        // timed show is already running builds a new timer but never starts it.
        timeCount = new TimeCount(ShowTime, 1000);
        if (canceled) {
            timeCount.start();
            canceled = false;
            showUntilCancel();
        }

    }

    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        public void onTick(long millisUntilFinished) {
            // Stores the remaining whole seconds in ShowTime, e.g. 3999 ms left gives 3, so
            // ShowTime stops holding the value passed to show(int) while counting.
            ShowTime = Integer.parseInt(String.valueOf(millisUntilFinished / 1000));
        }

        public void onFinish() {
            hide();// 如果计时器正常结束，则执行取消功能
        }
    }
}
