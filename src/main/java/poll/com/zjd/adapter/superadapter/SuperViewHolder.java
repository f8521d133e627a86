/*
 * Wraps one row view and implements the ChainSetter setters. Each setter finds the child by id
 * through findViewById, applies one call and returns this, so calls can chain. Lookups are cached
 * per id in a SparseArray, so a recycled row searches its tree once per id. Each setter casts to
 * the widget type its call needs, so the id must name a view of that type.
 */
package poll.com.zjd.adapter.superadapter;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.method.MovementMethod;
import android.util.SparseArray;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * Holds one row of a SuperAdapter and finds its child views by id, once each.
 */
public class SuperViewHolder implements ChainSetter<SuperViewHolder> {
    /**
     * Keyed by view id. A missed id is stored as null, which get treats as absent, so misses are
     * searched again on each call.
     */
    private final SparseArray<View> views = new SparseArray<>();
    private final View itemView;

    public SuperViewHolder(View itemView) {
        this.itemView = itemView;
    }

    /** The row's view with this id (the row itself for its own id), found once and kept. */
    public View findViewById(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            // itemView.findViewById also matches the row's own id, and then it returns the row
            // itself.
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }

    /**
     * Same lookup as findViewById.
     */
    public View getView(int viewId) {
        return findViewById(viewId);
    }

    @Override
    public SuperViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        // The listener replaces any earlier one. An id missing from the row gives null here.
        findViewById(viewId).setOnClickListener(listener);
        return this;
    }

    @Override
    public SuperViewHolder setOnLongClickListener(int viewId, View.OnLongClickListener listener) {
        findViewById(viewId).setOnLongClickListener(listener);
        return this;
    }

    @Override
    public SuperViewHolder setOnTouchListener(int viewId, View.OnTouchListener listener) {
        findViewById(viewId).setOnTouchListener(listener);
        return this;
    }

    @Override
    public SuperViewHolder setTag(int viewId, Object tag) {
        findViewById(viewId).setTag(tag);
        return this;
    }

    @Override
    public SuperViewHolder setText(int viewId, CharSequence value) {
        ((TextView) findViewById(viewId)).setText(value);
        return this;
    }

    @Override
    public SuperViewHolder setTextColor(int viewId, int color) {
        ((TextView) findViewById(viewId)).setTextColor(color);
        return this;
    }

    @Override
    public SuperViewHolder setTextColor(int viewId, ColorStateList csl) {
        ((TextView) findViewById(viewId)).setTextColor(csl);
        return this;
    }

    @Override
    public SuperViewHolder setImageResource(int viewId, int resId) {
        ((ImageView) findViewById(viewId)).setImageResource(resId);
        return this;
    }

    @Override
    public SuperViewHolder setImageBitmap(int viewId, Bitmap bitmap) {
        ((ImageView) findViewById(viewId)).setImageBitmap(bitmap);
        return this;
    }

    @Override
    public SuperViewHolder setImageUri(int viewId, Uri uri) {
        ((ImageView) findViewById(viewId)).setImageURI(uri);
        return this;
    }

    @Override
    public SuperViewHolder setImageDrawable(int viewId, Drawable drawable) {
        ((ImageView) findViewById(viewId)).setImageDrawable(drawable);
        return this;
    }

    @Override
    public SuperViewHolder setBackgroundColor(int viewId, int color) {
        findViewById(viewId).setBackgroundColor(color);
        return this;
    }

    @Override
    public SuperViewHolder setBackgroundResource(int viewId, int resId) {
        findViewById(viewId).setBackgroundResource(resId);
        return this;
    }

    /**
     * visible takes View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    @Override
    public SuperViewHolder setVisibility(int viewId, int visible) {
        findViewById(viewId).setVisibility(visible);
        return this;
    }

    @Override
    public SuperViewHolder setEnabled(int viewId, boolean enabled) {
        findViewById(viewId).setEnabled(enabled);
        return this;
    }

    @Override
    public SuperViewHolder setProgress(int viewId, int progress) {
        ((ProgressBar) findViewById(viewId)).setProgress(progress);
        return this;
    }

    @Override
    public SuperViewHolder setMax(int viewId, int max) {
        ((ProgressBar) findViewById(viewId)).setMax(max);
        return this;
    }

    @Override
    public SuperViewHolder setRating(int viewId, float rating) {
        ((RatingBar) findViewById(viewId)).setRating(rating);
        return this;
    }

    @Override
    public SuperViewHolder setAlpha(int viewId, float value) {
        // Alpha runs from 0, fully transparent, to 1, fully opaque.
        findViewById(viewId).setAlpha(value);
        return this;
    }

    @Override
    public SuperViewHolder setChecked(int viewId, boolean checked) {
        ((Checkable) findViewById(viewId)).setChecked(checked);
        return this;
    }

    @Override
    public SuperViewHolder setMovementMethod(int viewId, MovementMethod method) {
        ((TextView) findViewById(viewId)).setMovementMethod(method);
        return this;
    }

    @Override
    public SuperViewHolder setScaleType(int viewId, ImageView.ScaleType scaleType) {
        ((ImageView) findViewById(viewId)).setScaleType(scaleType);
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public SuperViewHolder setAdapter(int viewId, Adapter adapter) {
        ((AdapterView<Adapter>) findViewById(viewId)).setAdapter(adapter);
        return this;
    }

    @Override
    public SuperViewHolder setAdapter(int viewId, RecyclerView.Adapter adapter) {
        ((RecyclerView) findViewById(viewId)).setAdapter(adapter);
        return this;
    }

    @Override
    public SuperViewHolder setColorFilter(int viewId, int color) {
        ((ImageView) findViewById(viewId)).setColorFilter(color);
        return this;
    }

    @Override
    public SuperViewHolder setColorFilter(int viewId, ColorFilter filter) {
        ((ImageView) findViewById(viewId)).setColorFilter(filter);
        return this;
    }
}
