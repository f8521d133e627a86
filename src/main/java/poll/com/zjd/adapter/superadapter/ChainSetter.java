/*
 * Fluent setters that a view holder offers for its child views. Every method takes a child view id
 * and returns VH, so calls such as setText followed by setVisibility can be chained on one holder
 * in a single expression. The type parameter stands for the implementing holder type itself.
 */
package poll.com.zjd.adapter.superadapter;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.FloatRange;
import android.support.annotation.IdRes;
import android.support.v7.widget.RecyclerView;
import android.text.method.MovementMethod;
import android.view.View;
import android.widget.Adapter;
import android.widget.ImageView;

@SuppressWarnings({"WeakerAccess", "unused"})
interface ChainSetter<VH> {

    VH setOnClickListener(@IdRes int viewId, View.OnClickListener listener);

    VH setOnLongClickListener(@IdRes int viewId, View.OnLongClickListener listener);

    VH setOnTouchListener(@IdRes int viewId, View.OnTouchListener listener);

    VH setTag(@IdRes int viewId, Object tag);

    VH setText(@IdRes int viewId, CharSequence value);

    VH setTextColor(@IdRes int viewId, @ColorInt int color);

    // Overload for state-dependent colours; the int form above takes a single packed colour.
    VH setTextColor(@IdRes int viewId, ColorStateList csl);

    VH setImageResource(@IdRes int viewId, @DrawableRes int resId);

    VH setImageBitmap(@IdRes int viewId, Bitmap bitmap);

    VH setImageUri(@IdRes int viewId, Uri uri);

    VH setImageDrawable(@IdRes int viewId, Drawable drawable);

    VH setBackgroundColor(@IdRes int viewId, @ColorInt int color);

    VH setBackgroundResource(@IdRes int viewId, @DrawableRes int resId);

    // visible takes a View visibility constant such as View.VISIBLE or View.GONE.
    VH setVisibility(@IdRes int viewId, int visible);

    VH setEnabled(@IdRes int viewId, boolean enabled);

    VH setProgress(@IdRes int viewId, int progress);

    VH setMax(@IdRes int viewId, int max);

    VH setRating(@IdRes int viewId, float rating);

    // The annotation limits value to the range 0.0 to 1.0.
    VH setAlpha(@IdRes int viewId, @FloatRange(from = 0.0F, to = 1.0F) float value);

    VH setChecked(@IdRes int viewId, boolean checked);

    VH setMovementMethod(@IdRes int viewId, MovementMethod method);

    VH setScaleType(@IdRes int viewId, ImageView.ScaleType scaleType);

    // The two overloads cover list-style widget adapters and RecyclerView adapters.
    VH setAdapter(@IdRes int viewId, Adapter adapter);

    VH setAdapter(@IdRes int viewId, RecyclerView.Adapter adapter);

    // Takes a plain colour int; the overload below takes a prepared ColorFilter.
    VH setColorFilter(@IdRes int viewId, int color);

    VH setColorFilter(@IdRes int viewId, ColorFilter filter);

}
