/*
 * Three static helpers load an image url into an ImageView through Glide with the given
 * placeholder and error drawables. They differ only in scaling: none added, centre-crop, or
 * fit-centre.
 */
package poll.com.zjd.manager;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads pictures into ImageViews with Glide; placeholder shows while loading, error on failure.
 */
public class GlideManager {

    public static void showImageDefault(Context context, String url, ImageView imageView, int placeholder, int error) {
        // Glide.with(context) ties the load to that context's lifecycle, so the load ends with the
        // screen.
        Glide.with(context).load(url).placeholder(placeholder).error(error).into(imageView);
    }

    /** Fills the view, cropping the picture to its shape. */
    public static void showImageSqu(Context context, String url, ImageView imageView, int placeholder, int error) {
        Glide.with(context).load(url).placeholder(placeholder).error(error).centerCrop().into(imageView);
    }

    /** Fits the whole picture inside the view. */
    public static void showImageDefaultB(Context context, String url, ImageView imageView, int placeholder, int error) {
        Glide.with(context).load(url).placeholder(placeholder).error(error).fitCenter().into(imageView);
    }
}
