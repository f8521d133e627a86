/*
 * Builds a ViewPager with a dot row laid over its bottom edge, then fills both from a banner list
 * in setImageDates. Each banner gets one prebuilt ImageView and one dot, and the adapter hands out
 * those same views. A Runnable posted on a Handler turns the page and reposts itself; restart and
 * the attach and detach callbacks start and stop that chain.
 */
package poll.com.zjd.view;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import poll.com.zjd.app.AppConfig;
import poll.com.zjd.manager.GlideManager;
import poll.com.zjd.model.HomeHeadAdBean;

/**
 * A banner pager: one picture per banner, a row of dots marking the current one, turning to the
 * next banner by itself every few seconds.
 */
public class AutoViewPager extends FrameLayout {
    private static final long INTERVAL_MS = 4000;

    private final ViewPager pager;
    private final LinearLayout dots;
    /**
     * The adapter reads this list live, and a new adapter is set whenever the list changes.
     */
    private final List<ImageView> pages = new ArrayList<>();
    /**
     * Bound to the looper of the thread that builds the view, so the page turns run there.
     */
    private final Handler handler = new Handler();
    private int dotOnRes;
    private int dotOffRes;
    private OnAutoViePagerClickListener listener;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // Wraps after the last page: with 3 pages, item 2 goes to (2+1) % 3 = 0. Reposting
            // keeps the chain going until removeCallbacks stops it.
            pager.setCurrentItem((pager.getCurrentItem() + 1) % pages.size());
            handler.postDelayed(this, INTERVAL_MS);
        }
    };

    /** Told the position of a tapped banner. */
    public interface OnAutoViePagerClickListener {
        void click(int position);
    }

    public AutoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        // Added before the dots, so the FrameLayout draws the dots on top.
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        dots.setOrientation(LinearLayout.HORIZONTAL);
        addView(dots, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDots(position);
            }
        });
    }

    public void setOnAutoViePagerClickListener(OnAutoViePagerClickListener listener) {
        // Read at tap time, so it may be set before or after the banners; when it is null, taps
        // are ignored.
        this.listener = listener;
    }

    /**
     * Shows the banners; dotOnRes marks the current one and dotOffRes the others. type is kept
     * for the caller and changes nothing.
     */
    public void setImageDates(List<HomeHeadAdBean> banners, int dotOnRes, int dotOffRes, int type) {
        this.dotOnRes = dotOnRes;
        this.dotOffRes = dotOffRes;
        // Cleared so that a second call replaces the banners rather than appending to them.
        pages.clear();
        dots.removeAllViews();
        for (int i = 0; i < banners.size(); i++) {
            // A final copy for the click listener; it is the banner's index in the given list.
            final int position = i;
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideManager.showImageDefaultB(getContext(), AppConfig.getAppRequestUrl(banners.get(i).getPicUrl()), image, 0, 0);
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.click(position);
                    }
                }
            });
            pages.add(image);
            ImageView dot = new ImageView(getContext());
            // 3 dp in pixels: at a density of 2.0 this is 6, with a 12-pixel bottom margin.
            int gap = (int) (3 * getResources().getDisplayMetrics().density);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(gap, gap, gap, gap * 2);
            dots.addView(dot, lp);
        }
        // A new adapter makes the pager rebuild from the refilled list.
        pager.setAdapter(new BannerAdapter());
        // Marks the first dot; an empty list has no dots to mark.
        showDots(0);
        restart();
    }

    private void showDots(int current) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            ((ImageView) dots.getChildAt(i)).setImageResource(i == current ? dotOnRes : dotOffRes);
        }
    }

    /** Turns pages every INTERVAL_MS while there is more than one. */
    private void restart() {
        // Removing the callback first keeps at most one turn pending, so repeated calls don't
        // speed the turns up.
        handler.removeCallbacks(next);
        // With one page or none, no turn is posted, so next never takes a modulo by zero.
        if (pages.size() > 1) {
            handler.postDelayed(next, INTERVAL_MS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Turns resume when the view returns to a window.
        restart();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the chain while detached; otherwise next would keep reposting itself.
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = pages.get(position);
            // Each page view is reused, so it must have no parent here; destroyItem's removeView
            // allows it to be added again.
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
