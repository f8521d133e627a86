/*
 * Controls item load animations: turning them on, optionally with a duration and a BaseAnimation,
 * turning them off, and applying them to a holder.
 */
package poll.com.zjd.adapter.superadapter;

import android.support.v7.widget.RecyclerView;

import poll.com.zjd.adapter.superadapter.animation.BaseAnimation;

interface IAnimation {

    void setOnlyOnce(boolean isOnlyOnce);

    void enableLoadAnimation();

    void enableLoadAnimation(long duration, BaseAnimation animation);

    void cancelLoadAnimation();

    void addLoadAnimation(RecyclerView.ViewHolder holder);

}
