// Stand-in for cn.iwgang.countdownview.CountdownView (library not served): a text view that
// counts down from start(ms) and shows the time left as HH:MM:SS, updated each second, stopping
// at 00:00:00. It ticks only while on a window.
package cn.iwgang.countdownview;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * Extends TextView and shows the time through setText, unlike the library's CountdownView, which
 * extends View and draws its time fields itself.
 */
public class CountdownView extends TextView {
    private long endTime;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            show();
        }
    };

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start(long millis) {
        removeCallbacks(tick);
        endTime = SystemClock.elapsedRealtime() + millis;
        show();
    }

    private void show() {
        long left = Math.max(0, endTime - SystemClock.elapsedRealtime());
        long seconds = left / 1000;
        setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
        if (left > 0) {
            // The shown second changes when the time left next crosses a whole second.
            postDelayed(tick, left % 1000 == 0 ? 1000 : left % 1000);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (endTime != 0) {
            removeCallbacks(tick);
            show();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(tick);
    }
}
