/*
 * Binds the pop_class_filter layout to a ClassFragment. It rebinds two grids from the fragment's
 * priceList and locationList, and it forwards clicks on three views to fragment methods. Setters
 * and list-change notices set bits in a dirty mask and request a rebind. Later, executeBindings
 * takes and clears that mask under a lock and updates only the parts the bits name. The two lists
 * are watched through registration slots 0 and 1, so a change to their contents also marks them
 * dirty.
 */
package poll.com.zjd;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * A data binding holder class.
 */
public class ClassPopBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings gets no included layouts and no id-to-index table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final poll.com.zjd.view.GridViewNoScroll mboundView2;
    @NonNull
    private final android.widget.GridView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    @Nullable
    private poll.com.zjd.fragment.ClassFragment mFragment;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    // dirty flag
    private  long mDirtyFlags = -1L;
    public ClassPopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two observed-field slots, ids 0 and 1, which updateRegistration later
        // fills with the price and location lists.
        super(bindingComponent, root, 2);
        // Maps 6 views from the root; indexes 0 to 5 fill the mboundView fields below, and each
        // view's tag is cleared once it is taken.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (poll.com.zjd.view.GridViewNoScroll) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.GridView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Source ids 3, 2 and 1 tell _internalCallbackOnClick which fragment method a click runs.
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidation bit so the first pass reads both lists and attaches the click
        // listeners.
        invalidateAll();
    }

    /**
     * Flag bits are 0x1 for the price list, 0x2 for the location list, 0x4 for the fragment and
     * 0x8 for invalidate all. Writing 0x8 alone is enough, because every mask checked in
     * executeBindings includes 0x8.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set, that is, until executeBindings clears the
     * mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.fragment and returns false for any other id; a value of another type fails
     * the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.fragment == variableId) {
                setFragment((poll.com.zjd.fragment.ClassFragment) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Setting 0x4 makes the next pass re-read both lists from the new fragment, move both list
     * registrations and rebind both grids. Click listeners are not reattached, since 0x8 stays
     * clear.
     */
    public void setFragment(@Nullable poll.com.zjd.fragment.ClassFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Nullable
    public poll.com.zjd.fragment.ClassFragment getFragment() {
        return mFragment;
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 is the price list and 1 the location
     * list. Any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentPriceList((android.databinding.ObservableList<poll.com.zjd.model.PriceSelectBean>) object, fieldId);
            case 1 :
                return onChangeFragmentLocationList((android.databinding.ObservableList<poll.com.zjd.model.PriceSelectBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentPriceList(android.databinding.ObservableList<poll.com.zjd.model.PriceSelectBean> FragmentPriceList, int fieldId) {
        // Only a change reported under BR._all marks the list dirty; any other field id returns
        // false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentLocationList(android.databinding.ObservableList<poll.com.zjd.model.PriceSelectBean> FragmentLocationList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so changes that arrive during the pass set fresh
     * bits for the next one. Mask 0xd is price list, fragment or invalidate all; 0xe is location
     * list, fragment or invalidate all. For example, a price list change sets 0x1, so only the 0xd
     * branches run: priceList is re-read and mboundView2 rebound, while mboundView3 is left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableList<poll.com.zjd.model.PriceSelectBean> FragmentPriceList = null;
        android.databinding.ObservableList<poll.com.zjd.model.PriceSelectBean> FragmentLocationList = null;
        poll.com.zjd.fragment.ClassFragment fragment = mFragment;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                // With a null fragment the list stays null, so slot 0 is registered with null and
                // the grid is bound with a null list.
                if (fragment != null) {
                    // read Fragment.PriceList
                    FragmentPriceList = fragment.priceList;
                }
                updateRegistration(0, FragmentPriceList);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (fragment != null) {
                    // read Fragment.LocationList
                    FragmentLocationList = fragment.locationList;
                }
                updateRegistration(1, FragmentLocationList);
            }
        }
        // Listeners are attached only on a full invalidation; they never change afterwards, so
        // later passes skip this step.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback5);
            this.mboundView4.setOnClickListener(mCallback6);
            this.mboundView5.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The price grid uses adapter_class_popprice items and receives the fragment; the
            // other context arguments are null.
            poll.com.zjd.viewmodel.BindAdapter.bindGridViewItemLayout(this.mboundView2, FragmentPriceList, R.layout.adapter_class_popprice, (String) null, (poll.com.zjd.activity.BaseActivity) null, fragment, (poll.com.zjd.viewmodel.BaseViewModel) null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The location grid uses adapter_class_popcity items and is rebound only when bit 0x2,
            // 0x4 or 0x8 is set.
            poll.com.zjd.viewmodel.BindAdapter.bindGridViewItemLayout(this.mboundView3, FragmentLocationList, R.layout.adapter_class_popcity, (String) null, (poll.com.zjd.activity.BaseActivity) null, fragment, (poll.com.zjd.viewmodel.BaseViewModel) null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source 1 is mboundView1 calling dismiss, 2 is mboundView4 calling itemResetClick, and 3
        // is mboundView5 calling itemConfirmClick. Each case reads mFragment once, so the null
        // check and the call use the same object. A click with no fragment set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                poll.com.zjd.fragment.ClassFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.dismiss(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                poll.com.zjd.fragment.ClassFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.itemResetClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment
                poll.com.zjd.fragment.ClassFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.itemConfirmClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Inflates pop_class_filter through DataBindingUtil with the default binding component.
     */
    @NonNull
    public static ClassPopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClassPopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ClassPopBinding)DataBindingUtil.<ClassPopBinding>inflate(inflater, R.layout.pop_class_filter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ClassPopBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClassPopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then binds the result, which must pass the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.pop_class_filter, null, false), bindingComponent);
    }
    @NonNull
    public static ClassPopBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClassPopBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/pop_class_filter_0; any other view, including one
        // with a null tag, throws RuntimeException.
        if (!"layout/pop_class_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ClassPopBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): Fragment.PriceList
        flag 1 (0x2L): Fragment.LocationList
        flag 2 (0x4L): fragment
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
