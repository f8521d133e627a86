/*
 * Every screen gets a shared setup in onCreate. It first keeps the context, the AppContext
 * instance and the resources. Then, only when the concrete class carries @FmyContentView, it
 * inflates that layout and injects through reflection. injectViews must run after setContentView,
 * because it resolves ids with findViewById. injectClicks runs after that, so its listeners land
 * on the same inflated views. Both walks climb from the runtime class through its superclasses and
 * stop at BaseActivity, so annotations on BaseActivity or above are never read, and subclasses can
 * use their annotated fields as soon as super.onCreate returns.
 */
package poll.com.zjd.activity;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import poll.com.zjd.annotation.FmyClickView;
import poll.com.zjd.annotation.FmyContentView;
import poll.com.zjd.annotation.FmyViewView;
import poll.com.zjd.app.AppContext;

/**
 * Base of the app's screens: sets the content view named by @FmyContentView, fills the
 * @FmyViewView fields and sends clicks on the @FmyClickView ids to the annotated method.
 */
public class BaseActivity extends FragmentActivity {
    protected Context mContext;
    protected AppContext appContext;
    protected Resources res;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        appContext = AppContext.getInstance();
        res = getResources();
        FmyContentView contentView = getClass().getAnnotation(FmyContentView.class);
        // Without the annotation nothing is inflated or injected, so the subclass must call
        // setContentView itself, and its @FmyViewView fields stay null.
        if (contentView != null) {
            setContentView(contentView.value());
            injectViews();
            injectClicks();
        }
    }

    /**
     * Fills every field marked @FmyViewView, in this class and its parents up to BaseActivity.
     */
    private void injectViews() {
        // getDeclaredFields sees only one class, so the loop climbs the hierarchy. For
        // GroupOrderActivity it reads that class's fields, then reaches BaseActivity and stops.
        for (Class<?> c = getClass(); c != BaseActivity.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                FmyViewView viewView = field.getAnnotation(FmyViewView.class);
                if (viewView == null) {
                    continue;
                }
                // Needed because the annotated fields are private members of subclasses.
                field.setAccessible(true);
                try {
                    // An id missing from the layout makes findViewById return null, and that null
                    // is stored in the field.
                    field.set(this, findViewById(viewView.value()));
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    /**
     * Sets a listener on each id of each @FmyClickView method that calls the method with the view.
     */
    private void injectClicks() {
        for (Class<?> c = getClass(); c != BaseActivity.class; c = c.getSuperclass()) {
            for (final Method method : c.getDeclaredMethods()) {
                FmyClickView clickView = method.getAnnotation(FmyClickView.class);
                if (clickView == null) {
                    continue;
                }
                // Each id listed in the annotation gets its own listener, and all of them call
                // this one method.
                method.setAccessible(true);
                for (int id : clickView.value()) {
                    // Every id in @FmyClickView must exist in the inflated layout, because the
                    // result is used directly. This replaces any click listener set on that view
                    // before.
                    findViewById(id).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                // The clicked view is the only argument, so an annotated method
                                // must take exactly one View parameter.
                                method.invoke(BaseActivity.this, v);
                            } catch (InvocationTargetException e) {
                                // Rethrows the called method's own RuntimeException unchanged;
                                // checked exceptions and errors are wrapped in a new
                                // RuntimeException.
                                if (e.getCause() instanceof RuntimeException) {
                                    throw (RuntimeException) e.getCause();
                                }
                                throw new RuntimeException(e.getCause());
                            } catch (IllegalAccessException e) {
                                throw new RuntimeException(e);
                            }
                        }
                    });
                }
            }
        }
    }
}
