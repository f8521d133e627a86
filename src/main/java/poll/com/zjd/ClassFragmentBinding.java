/*
 * Connects the fragment_two layout to a ClassFragment. The constructor pulls the layout's views
 * out of an indexed array, keeps typed references, and builds six click listeners that all call
 * one dispatch method by id. Changes are tracked in a 64-bit dirty mask: the fragment's six
 * observable fields set bits 0x1 to 0x20, setFragment sets 0x40, and invalidateAll sets 0x80. When
 * a rebind runs, executeBindings takes and clears the mask and re-reads only the values whose bits
 * are set. It then re-registers observers on them and pushes text, colours, drawables and
 * listeners to the views. The static inflate and bind factories are the entry points, and bind
 * checks the root view's tag before it constructs anything.
 */
package poll.com.zjd;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Implementing the Listener interface lets every OnClickListener built in the constructor report
 * back here with its own source id.
 */
public class ClassFragmentBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id go into array slots 15 to 18 of the array mapBindings
        // returns. Slots 0 to 14 hold the views that carry binding expressions or click handlers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_icon, 15);
        sViewsWithIds.put(R.id.magic_indicator, 16);
        sViewsWithIds.put(R.id.fragment_two_pager, 17);
        sViewsWithIds.put(R.id.fra_nonetwork, 18);
    }
    /**
     * The public views come straight from the bindings array and are not written by
     * executeBindings.
     */
    @NonNull
    public final android.widget.RelativeLayout fraNonetwork;
    @NonNull
    public final android.support.v4.view.ViewPager fragmentTwoPager;
    @NonNull
    public final android.widget.RelativeLayout hearSearch;
    @NonNull
    public final android.widget.LinearLayout homeLocation;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    /**
     * The unnamed views are addressed by their slot in the bindings array, for example mboundView7
     * is slot 7.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    @NonNull
    public final android.widget.ImageView searchIcon;
    @NonNull
    public final android.widget.TextView switchBrandTxt;
    // variables
    @Nullable
    private poll.com.zjd.fragment.ClassFragment mFragment;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Each listener gets a source id from 1 to 6 in the constructor, and _internalCallbackOnClick
     * switches on that id. The number in the field name is not the id: mCallback13 carries id 6.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public ClassFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of observable fields this binding can watch, the localFieldId values
        // 0 to 5 used in onFieldChange.
        super(bindingComponent, root, 6);
        // 19 is the size of the view array, slots 0 to 18, and it must cover the highest index in
        // sViewsWithIds.
        final Object[] bindings = ClassFragmentBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.fraNonetwork = (android.widget.RelativeLayout) bindings[18];
        this.fragmentTwoPager = (android.support.v4.view.ViewPager) bindings[17];
        this.hearSearch = (android.widget.RelativeLayout) bindings[4];
        // Clears the lookup tag the layout placed on this view, so the view is left with no
        // binding tag once mapping is done.
        this.hearSearch.setTag(null);
        this.homeLocation = (android.widget.LinearLayout) bindings[1];
        this.homeLocation.setTag(null);
        this.magicIndicator = (net.lucode.hackware.magicindicator.MagicIndicator) bindings[16];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.searchIcon = (android.widget.ImageView) bindings[15];
        this.switchBrandTxt = (android.widget.TextView) bindings[5];
        this.switchBrandTxt.setTag(null);
        // Links this binding to the root view so DataBindingUtil can later find it from the view.
        setRootTag(root);
        // listeners
        mCallback9 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback13 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback11 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback12 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback10 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Sets the full-invalidate bit so the first pass binds every view and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the all-ones starting value of mDirtyFlags. Bit 0x80 is
                // part of every block mask in executeBindings, so every block reruns, and it is
                // the only bit that attaches listeners.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it at once, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change. No included
            // bindings exist, so nothing else needs checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the fragment variable. Any other id returns false so the caller knows the
        // variable was not taken.
        if (3 == variableId) {
            setFragment((poll.com.zjd.fragment.ClassFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable poll.com.zjd.fragment.ClassFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x40 appears in every value block mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so a
            // new fragment re-reads all six fields. It is not in the 0x80 listener block, so
            // listeners are not reattached.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that variable 3 changed, separately from the view
        // refresh below.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public poll.com.zjd.fragment.ClassFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings: 0 sales, 1
        // price, 2 obslocation, 3 obsChangeText, 4 obsIsTowHoursGet, 5 isFilter. Returning true
        // asks the base class to rebind. An unknown id returns false and nothing is marked.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentSales((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeFragmentPrice((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeFragmentObslocation((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFragmentObsChangeText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeFragmentObsIsTowHoursGet((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeFragmentIsFilter((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentSales(android.databinding.ObservableInt Fragment_sales, int fieldId) {
        // Only fieldId 0, a change to the whole observable, is acted on here. Each handler sets
        // its own bit, from 0x1 for sales up to 0x20 for isFilter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentPrice(android.databinding.ObservableInt Fragment_price, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentObslocation(android.databinding.ObservableField<java.lang.String> Fragment_obslocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentObsChangeText(android.databinding.ObservableField<java.lang.String> Fragment_obsChangeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentObsIsTowHoursGet(android.databinding.ObservableField<java.lang.Boolean> Fragment_obsIsTowHoursGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentIsFilter(android.databinding.ObservableBoolean Fragment_isFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works on a local copy of the mask so that branch bits added below never reach the shared
        // field.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the same lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        int fragmentSalesGet = 0;
        int fragmentPriceGet = 0;
        boolean fragmentSalesEqualsZero = false;
        boolean fragmentSalesEqualsOne = false;
        android.databinding.ObservableInt fragmentSales = null;
        boolean fragmentPriceEqualsZero = false;
        boolean fragmentPriceEqualsOne = false;
        android.databinding.ObservableInt fragmentPrice = null;
        android.graphics.drawable.Drawable fragmentSalesEqualsOneMboundView8AndroidDrawableSortDownMboundView8AndroidDrawableSortUp = null;
        android.graphics.drawable.Drawable fragmentSalesEqualsZeroMboundView8AndroidDrawableSortNoFragmentSalesEqualsOneMboundView8AndroidDrawableSortDownMboundView8AndroidDrawableSortUp = null;
        android.graphics.drawable.Drawable fragmentPriceEqualsOneMboundView11AndroidDrawableSortDownMboundView11AndroidDrawableSortUp = null;
        android.graphics.drawable.Drawable fragmentPriceEqualsZeroMboundView11AndroidDrawableSortNoFragmentPriceEqualsOneMboundView11AndroidDrawableSortDownMboundView11AndroidDrawableSortUp = null;
        int fragmentPriceEqualsZeroMboundView10AndroidColorGray_333333MboundView10AndroidColorRed_e51728 = 0;
        int fragmentSalesEqualsZeroMboundView7AndroidColorGray_333333MboundView7AndroidColorRed_e51728 = 0;
        int fragmentIsFilterMboundView13AndroidColorRed_e51728MboundView13AndroidColorGray_333333 = 0;
        poll.com.zjd.fragment.ClassFragment fragment = mFragment;
        java.lang.String fragmentObslocationGet = null;
        android.databinding.ObservableField<java.lang.String> fragmentObslocation = null;
        android.databinding.ObservableField<java.lang.String> fragmentObsChangeText = null;
        boolean fragmentIsFilterGet = false;
        android.graphics.drawable.Drawable fragmentIsFilterMboundView14AndroidDrawableCar_select_redMboundView14AndroidDrawableCar_select_gray = null;
        java.lang.String fragmentObsChangeTextGet = null;
        java.lang.Boolean fragmentObsIsTowHoursGetGet = null;
        android.graphics.drawable.Drawable fragmentObsIsTowHoursGetMboundView2AndroidDrawableOne_two_hoursMboundView2AndroidDrawableExpress_delivery = null;
        android.databinding.ObservableField<java.lang.Boolean> fragmentObsIsTowHoursGet = null;
        android.databinding.ObservableBoolean fragmentIsFilter = null;

        // 0xff covers all eight input bits. Bits from 0x100 upward are set only on the local copy,
        // to record which branch a test took.
        if ((dirtyFlags & 0xffL) != 0) {


            // Runs when sales changed (0x1), a new fragment was set (0x40) or everything was
            // invalidated (0x80).
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read fragment.sales
                    fragmentSales = fragment != null ? fragment.sales : null;
                    // Moves observer slot 0 onto the current sales object. A null fragment passes
                    // null here and so drops the old registration.
                    updateRegistration(0, fragmentSales);
                    // read fragment.sales.get()
                    fragmentSalesGet = fragmentSales != null ? fragmentSales.get() : 0;
                    // read fragment.sales.get() == 0
                    fragmentSalesEqualsZero = (fragmentSalesGet) == (0);
                // Always true inside this block. A non-zero sales value sets 0x10000, which later
                // enables the ==1 test.
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (fragmentSalesEqualsZero) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x2000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x1000000L;
                    }
                }

                // read fragment.sales.get() == 0 ? @color/gray_333333 : @color/red_e51728
                fragmentSalesEqualsZeroMboundView7AndroidColorGray_333333MboundView7AndroidColorRed_e51728 = ((fragmentSalesEqualsZero) ? (getColorFromResource(mboundView7, R.color.gray_333333)) : (getColorFromResource(mboundView7, R.color.red_e51728)));
            }
            // Price follows the same pattern as sales. Example: price 0 gives grey text and
            // sort_no, price 1 gives red text and sort_down, and price 2 or any other non-zero
            // value gives red text and sort_up.
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read fragment.price
                    fragmentPrice = fragment != null ? fragment.price : null;
                    updateRegistration(1, fragmentPrice);
                    // read fragment.price.get()
                    fragmentPriceGet = fragmentPrice != null ? fragmentPrice.get() : 0;
                    // read fragment.price.get() == 0
                    fragmentPriceEqualsZero = (fragmentPriceGet) == (0);
                // A non-zero price sets 0x100, which the ==1 test below depends on.
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (fragmentPriceEqualsZero) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40000L;
                    }
                }

                // read fragment.price.get() == 0 ? @color/gray_333333 : @color/red_e51728
                fragmentPriceEqualsZeroMboundView10AndroidColorGray_333333MboundView10AndroidColorRed_e51728 = ((fragmentPriceEqualsZero) ? (getColorFromResource(mboundView10, R.color.gray_333333)) : (getColorFromResource(mboundView10, R.color.red_e51728)));
            }
            // A null fragment or null field leaves the location text null, which clears
            // mboundView3.
            if ((dirtyFlags & 0xc4L) != 0) {


                    // read fragment.obslocation
                    fragmentObslocation = fragment != null ? fragment.obslocation : null;
                    updateRegistration(2, fragmentObslocation);
                    // read fragment.obslocation.get()
                    fragmentObslocationGet = fragmentObslocation != null ? fragmentObslocation.get() : null;
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                    // read fragment.obsChangeText
                    fragmentObsChangeText = fragment != null ? fragment.obsChangeText : null;
                    updateRegistration(3, fragmentObsChangeText);
                    // read fragment.obsChangeText.get()
                    fragmentObsChangeTextGet = fragmentObsChangeText != null ? fragmentObsChangeText.get() : null;
            }
            // The field holds a boxed Boolean, so it may be null.
            if ((dirtyFlags & 0xd0L) != 0) {


                    // read fragment.obsIsTowHoursGet
                    fragmentObsIsTowHoursGet = fragment != null ? fragment.obsIsTowHoursGet : null;
                    updateRegistration(4, fragmentObsIsTowHoursGet);
                    // read fragment.obsIsTowHoursGet.get()
                    fragmentObsIsTowHoursGetGet = (fragmentObsIsTowHoursGet != null) ? fragmentObsIsTowHoursGet.get() : null;
                // safeUnbox turns null into false, so a missing value selects express_delivery.
                boolean fragmentObsIsTowHoursGetGetUnboxed = android.databinding.DynamicUtil.safeUnbox(fragmentObsIsTowHoursGetGet);
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (fragmentObsIsTowHoursGetGetUnboxed) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }

                // read safeUnbox(fragment.obsIsTowHoursGet.get()) ? @drawable/one_two_hours : @drawable/express_delivery
                fragmentObsIsTowHoursGetMboundView2AndroidDrawableOne_two_hoursMboundView2AndroidDrawableExpress_delivery = (fragmentObsIsTowHoursGetGetUnboxed ? getDrawableFromResource(mboundView2, R.drawable.one_two_hours) : getDrawableFromResource(mboundView2, R.drawable.express_delivery));
            }
            // Example: isFilter true gives red text and the car_select_red icon, and false gives
            // grey text and car_select_gray.
            if ((dirtyFlags & 0xe0L) != 0) {


                    // read fragment.isFilter
                    fragmentIsFilter = fragment != null ? fragment.isFilter : null;
                    updateRegistration(5, fragmentIsFilter);
                    // read fragment.isFilter.get()
                    fragmentIsFilterGet = fragmentIsFilter != null ? fragmentIsFilter.get() : false;
                if ((dirtyFlags & 0xe0L) != 0) {
                    if (fragmentIsFilterGet) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100000L;
                    }
                }

                // read fragment.isFilter.get() ? @color/red_e51728 : @color/gray_333333
                fragmentIsFilterMboundView13AndroidColorRed_e51728MboundView13AndroidColorGray_333333 = (fragmentIsFilterGet ? getColorFromResource(mboundView13, R.color.red_e51728) : getColorFromResource(mboundView13, R.color.gray_333333));
                // read fragment.isFilter.get() ? @drawable/car_select_red : @drawable/car_select_gray
                fragmentIsFilterMboundView14AndroidDrawableCar_select_redMboundView14AndroidDrawableCar_select_gray = (fragmentIsFilterGet ? getDrawableFromResource(mboundView14, R.drawable.car_select_red) : getDrawableFromResource(mboundView14, R.drawable.car_select_gray));
            }
        }
        // only needed while fragment.price.get() != 0
        if ((dirtyFlags & 0x100L) != 0) {

                // read fragment.price.get() == 1
                fragmentPriceEqualsOne = (fragmentPriceGet) == (1);
            // fragmentPriceGet is still current here because 0x100 is set only in the price block
            // above, during this same pass.
            if ((dirtyFlags & 0x100L) != 0) {
                if (fragmentPriceEqualsOne) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }

            // read fragment.price.get() == 1 ? @drawable/sort_down : @drawable/sort_up
            fragmentPriceEqualsOneMboundView11AndroidDrawableSortDownMboundView11AndroidDrawableSortUp = ((fragmentPriceEqualsOne) ? (getDrawableFromResource(mboundView11, R.drawable.sort_down)) : (getDrawableFromResource(mboundView11, R.drawable.sort_up)));
        }
        // only needed while fragment.sales.get() != 0
        if ((dirtyFlags & 0x10000L) != 0) {

                // read fragment.sales.get() == 1
                fragmentSalesEqualsOne = (fragmentSalesGet) == (1);
            // Likewise, 0x10000 is set only in the sales block, so fragmentSalesGet holds this
            // pass's value.
            if ((dirtyFlags & 0x10000L) != 0) {
                if (fragmentSalesEqualsOne) {
                    dirtyFlags |= 0x800000L;
                }
                else {
                    dirtyFlags |= 0x400000L;
                }
            }

            // read fragment.sales.get() == 1 ? @drawable/sort_down : @drawable/sort_up
            fragmentSalesEqualsOneMboundView8AndroidDrawableSortDownMboundView8AndroidDrawableSortUp = ((fragmentSalesEqualsOne) ? (getDrawableFromResource(mboundView8, R.drawable.sort_down)) : (getDrawableFromResource(mboundView8, R.drawable.sort_up)));
        }

        // Combines the two price tests: 0 gives sort_no, otherwise the ==1 drawable chosen above.
        // Example: price 1 skips sort_no and gives sort_down.
        if ((dirtyFlags & 0xc2L) != 0) {

                // read fragment.price.get() == 0 ? @drawable/sort_no : (fragment.price.get() == 1 ? @drawable/sort_down : @drawable/sort_up)
                fragmentPriceEqualsZeroMboundView11AndroidDrawableSortNoFragmentPriceEqualsOneMboundView11AndroidDrawableSortDownMboundView11AndroidDrawableSortUp = ((fragmentPriceEqualsZero) ? (getDrawableFromResource(mboundView11, R.drawable.sort_no)) : (fragmentPriceEqualsOneMboundView11AndroidDrawableSortDownMboundView11AndroidDrawableSortUp));
        }
        // Same combination for sales, using the ==1 drawable computed only when sales is non-zero.
        if ((dirtyFlags & 0xc1L) != 0) {

                // read fragment.sales.get() == 0 ? @drawable/sort_no : (fragment.sales.get() == 1 ? @drawable/sort_down : @drawable/sort_up)
                fragmentSalesEqualsZeroMboundView8AndroidDrawableSortNoFragmentSalesEqualsOneMboundView8AndroidDrawableSortDownMboundView8AndroidDrawableSortUp = ((fragmentSalesEqualsZero) ? (getDrawableFromResource(mboundView8, R.drawable.sort_no)) : (fragmentSalesEqualsOneMboundView8AndroidDrawableSortDownMboundView8AndroidDrawableSortUp));
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {

            // The sales label colour and its sort icon are pushed together because both depend on
            // the same read.
            this.mboundView7.setTextColor(fragmentSalesEqualsZeroMboundView7AndroidColorGray_333333MboundView7AndroidColorRed_e51728);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, fragmentSalesEqualsZeroMboundView8AndroidDrawableSortNoFragmentSalesEqualsOneMboundView8AndroidDrawableSortDownMboundView8AndroidDrawableSortUp);
        }
        // Listeners are attached only on a full invalidate. A later setFragment does not need to
        // reattach them, because each click reads mFragment at the moment it happens.
        if ((dirtyFlags & 0x80L) != 0) {

            this.hearSearch.setOnClickListener(mCallback9);
            this.homeLocation.setOnClickListener(mCallback8);
            this.mboundView12.setOnClickListener(mCallback13);
            this.mboundView6.setOnClickListener(mCallback11);
            this.mboundView9.setOnClickListener(mCallback12);
            this.switchBrandTxt.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The price label and its icon use the values from the price block and the combined
            // test above.
            this.mboundView10.setTextColor(fragmentPriceEqualsZeroMboundView10AndroidColorGray_333333MboundView10AndroidColorRed_e51728);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView11, fragmentPriceEqualsZeroMboundView11AndroidDrawableSortNoFragmentPriceEqualsOneMboundView11AndroidDrawableSortDownMboundView11AndroidDrawableSortUp);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The filter label colour and filter icon both follow isFilter.
            this.mboundView13.setTextColor(fragmentIsFilterMboundView13AndroidColorRed_e51728MboundView13AndroidColorGray_333333);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView14, fragmentIsFilterMboundView14AndroidDrawableCar_select_redMboundView14AndroidDrawableCar_select_gray);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Delivery icon chosen from the unboxed obsIsTowHoursGet value.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, fragmentObsIsTowHoursGetMboundView2AndroidDrawableOne_two_hoursMboundView2AndroidDrawableExpress_delivery);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // A null location string is passed as is, which clears mboundView3.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, fragmentObslocationGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // switchBrandTxt both shows obsChangeText and carries the changeClick listener.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.switchBrandTxt, fragmentObsChangeTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to views: 1 homeLocation, 2 hearSearch, 3 switchBrandTxt, 4 mboundView6
        // (sales), 5 mboundView9 (price), 6 mboundView12 (filter). Each id calls the fragment
        // method with the matching name.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                poll.com.zjd.fragment.ClassFragment fragment = mFragment;
                // mFragment is copied to a local first so a concurrent setFragment cannot change
                // it between the null check and the call. A click before any fragment is set does
                // nothing.
                if (fragment != null) {
                    fragment.locationClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                poll.com.zjd.fragment.ClassFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.searchClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                poll.com.zjd.fragment.ClassFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.changeClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                poll.com.zjd.fragment.ClassFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.salesClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                poll.com.zjd.fragment.ClassFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.priceClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                poll.com.zjd.fragment.ClassFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.filterClick(callbackArg_0);
                }
                break;
            }
            // An unknown source id is ignored.
            default:
                break;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses the process-wide default DataBindingComponent.
     */
    @NonNull
    public static ClassFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClassFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_two into root, attaching only if attachToRoot is true,
        // and returns the binding for the new view.
        return android.databinding.DataBindingUtil.<ClassFragmentBinding>inflate(inflater, poll.com.zjd.R.layout.fragment_two, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ClassFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClassFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so layout parameters from a container are not applied, then
        // checks and binds through bind.
        return bind(inflater.inflate(poll.com.zjd.R.layout.fragment_two, null, false), bindingComponent);
    }
    @NonNull
    public static ClassFragmentBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClassFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag of this layout's variant. A view inflated from another
        // layout, or one with no tag, throws instead of being mapped to the wrong indices.
        if (!"layout/fragment_two_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ClassFragmentBinding(bindingComponent, view);
    }
}
