/*
 * Binds one GoodBean1 item to the views of the fragment_two_layout_right layout and sends clicks
 * on one row to a ClassFragment. The static inflate and bind helpers check the root view's tag and
 * build the binding. Its constructor maps 13 views by index and schedules a full rebind. The item
 * and fragment setters store the value, set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, reads the item's fields once,
 * and pushes text, colors, visibility and an image to the views. mDirtyFlags is the state shared
 * between the setters and the binding pass, and synchronized(this) guards it.
 */
package poll.com.zjd.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import poll.com.zjd.R;

/**
 * Implements OnClickListener.Listener so that the single mCallback2 sends clicks back into
 * _internalCallbackOnClick, tagged with the source id it was created with.
 */
public class FragmentTwoLayoutRightBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Null means no included layouts are passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the id of class_price_layout to slot 12, so mapBindings puts that view at bindings[12].
     * The other twelve slots are filled by mapBindings through their own indices.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.class_price_layout, 12);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final android.widget.RelativeLayout classPriceLayout;
    @NonNull
    public final android.widget.ImageView rightImg;
    @NonNull
    public final android.widget.TextView styleDefaultTextHuiyuan;
    @NonNull
    public final android.widget.TextView styleDefaultTextYuan;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // variables
    @Nullable
    private poll.com.zjd.model.GoodBean1 mItem;
    @Nullable
    private int mIndex;
    @Nullable
    private poll.com.zjd.activity.BaseActivity mActivity;
    @Nullable
    private poll.com.zjd.fragment.ClassFragment mFragment;
    @Nullable
    private String mFlag;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x20. Bit 0x1 marks the item, 0x8 the fragment, and 0x20
     * a full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTwoLayoutRightBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class there are no observable fields to watch, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // Walks the view tree under root and fills a 13-slot array. Each view field below is read
        // from its fixed slot, so slot numbers must match the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.classPriceLayout = (android.widget.RelativeLayout) bindings[12];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on each mapped view once the binding holds a direct reference to it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.rightImg = (android.widget.ImageView) bindings[2];
        this.rightImg.setTag(null);
        this.styleDefaultTextHuiyuan = (android.widget.TextView) bindings[7];
        this.styleDefaultTextHuiyuan.setTag(null);
        this.styleDefaultTextYuan = (android.widget.TextView) bindings[8];
        this.styleDefaultTextYuan.setTag(null);
        // Links the root view back to this binding so the binding can later be found from the
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // This runs after mCallback2 is assigned because the first binding pass attaches that
        // listener. Calling it earlier would attach null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing into them. 0x20 alone passes both tests in
                // executeBindings, the 0x21 mask for item views and the 0x20 test for the
                // listener, so one full pass refreshes everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id: 5 item, 4 index, 1 activity, 3 fragment, 2 flag. Any other id
        // returns false so the caller knows this binding does not hold that variable.
        if (5 == variableId) {
            setItem((poll.com.zjd.model.GoodBean1) variable);
        }
        else if (4 == variableId) {
            // Unboxes the Integer, so passing null for id 4 throws NullPointerException.
            setIndex((Integer) variable);
        }
        else if (1 == variableId) {
            setActivity((poll.com.zjd.activity.BaseActivity) variable);
        }
        else if (3 == variableId) {
            setFragment((poll.com.zjd.fragment.ClassFragment) variable);
        }
        else if (2 == variableId) {
            setFlag((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable poll.com.zjd.model.GoodBean1 Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x21 mask, so a new item refreshes every item-driven view.
            // It is outside 0x20, so the click listener is not attached again.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners, using the same id (5) that setVariable uses for the item.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public poll.com.zjd.model.GoodBean1 getItem() {
        return mItem;
    }

    /**
     * Only stores the value: no dirty bit is set and no rebind is requested, so no view changes
     * here. setActivity and setFlag behave the same way.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
    }
    public int getIndex() {
        return mIndex;
    }

    public void setActivity(@Nullable poll.com.zjd.activity.BaseActivity Activity) {
        this.mActivity = Activity;
    }
    @Nullable
    public poll.com.zjd.activity.BaseActivity getActivity() {
        return mActivity;
    }

    public void setFragment(@Nullable poll.com.zjd.fragment.ClassFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x8 is in neither the 0x21 mask nor the 0x20 test, so no view is rebound for a
            // fragment change. The click callback reads mFragment at click time, so the new
            // fragment still takes effect.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public poll.com.zjd.fragment.ClassFragment getFragment() {
        return mFragment;
    }

    public void setFlag(@Nullable String Flag) {
        this.mFlag = Flag;
    }
    @Nullable
    public String getFlag() {
        return mFlag;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock. Bits that setters set during this
            // pass then wait for the next pass instead of being wiped after it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemProdName = null;
        java.lang.String itemActivityTwo = null;
        java.lang.String itemActivityThr = null;
        int itemActivityThrLengthInt0ViewVISIBLEViewGONE = 0;
        int itemInventoryInt0ViewGONEViewVISIBLE = 0;
        java.lang.String itemPubStr = null;
        boolean itemKill = false;
        int itemActivityTwoLengthInt0ViewVISIBLEViewGONE = 0;
        // Reads the field once into a local so the whole pass sees one fragment even if a setter
        // runs meanwhile.
        poll.com.zjd.fragment.ClassFragment mFragment = this.mFragment;
        int itemActivityOneLengthInt0ViewVISIBLEViewGONE = 0;
        int itemInventoryInt0MboundView11AndroidColorTransBlack0MboundView11AndroidColorTransBlack5 = 0;
        java.lang.String itemProStr = null;
        int itemActivityTwoLength = 0;
        int itemInventoryInt0StyleDefaultTextHuiyuanAndroidColorRedE51728StyleDefaultTextHuiyuanAndroidColorGray999999 = 0;
        int itemKillViewVISIBLEViewGONE = 0;
        int itemInventoryInt0MboundView3AndroidColorGray333333MboundView3AndroidColorGray999999 = 0;
        java.lang.String itemActivityOne = null;
        java.lang.String stringValueOfItemProStr = null;
        // Snapshot of the item for the same reason. If it is null, every item-derived local keeps
        // its default: null strings, inventory 0, kill false.
        poll.com.zjd.model.GoodBean1 item = mItem;
        boolean itemInventoryInt0 = false;
        java.lang.String itemImage = null;
        int itemInventory = 0;
        int itemActivityOneLength = 0;
        int itemActivityThrLength = 0;
        boolean itemActivityOneLengthInt0 = false;
        boolean itemActivityThrLengthInt0 = false;
        boolean itemActivityTwoLengthInt0 = false;
        android.text.Spanned htmlFromHtmlItemPubStr = null;

        // Recomputes the item values only when the item bit (0x1) or the full-rebind bit (0x20) is
        // set.
        if ((dirtyFlags & 0x21L) != 0) {
            if (item != null) {
                // read item.prodName
                itemProdName = item.getProdName();
                // read item.inventory
                itemInventory = item.getInventory();
                // read item.activityTwo
                itemActivityTwo = item.getActivityTwo();
                // read item.image
                itemImage = item.getImage();
                // read item.activityThr
                itemActivityThr = item.getActivityThr();
                // read item.proStr
                itemProStr = item.getProStr();
                // read item.activityOne
                itemActivityOne = item.getActivityOne();
                // read item.kill
                itemKill = item.isKill();
                // read item.pubStr
                itemPubStr = item.getPubStr();
            }


                // read String.valueOf(item.proStr)
                stringValueOfItemProStr = java.lang.String.valueOf(itemProStr);
            // Branch bits record which side of the kill test applies. They change only the local
            // copy of the flags and never reach mDirtyFlags.
            if((dirtyFlags & 0x21L) != 0) {
                if(itemKill) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read inventory > 0
                itemInventoryInt0 = (itemInventory) > (0);
            // read kill ? 0 : 8
            itemKillViewVISIBLEViewGONE = ((itemKill) ? (0) : (8));

                // read Html.fromHtml(item.pubStr)
                htmlFromHtmlItemPubStr = android.text.Html.fromHtml(itemPubStr);
            if((dirtyFlags & 0x21L) != 0) {
                // The inventory > 0 test sets one of two groups of four bits, again only in the
                // local flags. The same boolean picks four values below: a visibility, a
                // background color and two text colors.
                if(itemInventoryInt0) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
            }


                // read (inventory > 0) ? @color/trans_black_0 : @color/trans_black_5
                itemInventoryInt0MboundView11AndroidColorTransBlack0MboundView11AndroidColorTransBlack5 = ((itemInventoryInt0) ? (getColorFromResource(mboundView11, R.color.trans_black_0)) : (getColorFromResource(mboundView11, R.color.trans_black_5)));
                // read (inventory > 0) ? View.GONE : View.VISIBLE
                itemInventoryInt0ViewGONEViewVISIBLE = ((itemInventoryInt0) ? (View.GONE) : (View.VISIBLE));
                // read (inventory > 0) ? @color/red_e51728 : @color/gray_999999
                itemInventoryInt0StyleDefaultTextHuiyuanAndroidColorRedE51728StyleDefaultTextHuiyuanAndroidColorGray999999 = ((itemInventoryInt0) ? (getColorFromResource(styleDefaultTextHuiyuan, R.color.red_e51728)) : (getColorFromResource(styleDefaultTextHuiyuan, R.color.gray_999999)));
                // read (inventory > 0) ? @color/gray_333333 : @color/gray_999999
                itemInventoryInt0MboundView3AndroidColorGray333333MboundView3AndroidColorGray999999 = ((itemInventoryInt0) ? (getColorFromResource(mboundView3, R.color.gray_333333)) : (getColorFromResource(mboundView3, R.color.gray_999999)));
            // A null activityOne keeps length 0, just like an empty string, so both hide the view.
            // For example, "abc" gives length 3, which makes the view VISIBLE.
            if (itemActivityOne != null) {
                // read activityOne.length()
                itemActivityOneLength = itemActivityOne.length();
            }
            // Same null-as-empty rule for activityThr.
            if (itemActivityThr != null) {
                // read activityThr.length()
                itemActivityThrLength = itemActivityThr.length();
            }
            // Same null-as-empty rule for activityTwo.
            if (itemActivityTwo != null) {
                // read activityTwo.length()
                itemActivityTwoLength = itemActivityTwo.length();
            }


                // read (activityOne.length()) > (0)
                itemActivityOneLengthInt0 = (itemActivityOneLength) > (0);
                // read (activityThr.length()) > (0)
                itemActivityThrLengthInt0 = (itemActivityThrLength) > (0);
                // read (activityTwo.length()) > (0)
                itemActivityTwoLengthInt0 = (itemActivityTwoLength) > (0);
            if((dirtyFlags & 0x21L) != 0) {
                // Records which visibility branch applies to activityOne, in the local flags only.
                if(itemActivityOneLengthInt0) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(itemActivityThrLengthInt0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(itemActivityTwoLengthInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (activityOne.length()) > (0) ? View.VISIBLE : View.GONE
                itemActivityOneLengthInt0ViewVISIBLEViewGONE = ((itemActivityOneLengthInt0) ? (View.VISIBLE) : (View.GONE));
                // read (activityThr.length()) > (0) ? View.VISIBLE : View.GONE
                itemActivityThrLengthInt0ViewVISIBLEViewGONE = ((itemActivityThrLengthInt0) ? (View.VISIBLE) : (View.GONE));
                // read (activityTwo.length()) > (0) ? View.VISIBLE : View.GONE
                itemActivityTwoLengthInt0ViewVISIBLEViewGONE = ((itemActivityTwoLengthInt0) ? (View.VISIBLE) : (View.GONE));
        }
        // The listener is attached only on a full rebind. Later item-only passes leave it in
        // place.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback2);
        }
        // Every value written below was computed in the 0x21 block above, so the two conditions
        // must stay the same.
        if ((dirtyFlags & 0x21L) != 0) {

            // Shown only when stock is gone. Inventory 0 or -1 gives VISIBLE, while inventory 3
            // gives GONE.
            this.mboundView10.setVisibility(itemInventoryInt0ViewGONEViewVISIBLE);
            // The resolved color int is wrapped as a drawable because setBackground takes a
            // Drawable, not a color value.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView11, android.databinding.adapters.Converters.convertColorToDrawable(itemInventoryInt0MboundView11AndroidColorTransBlack0MboundView11AndroidColorTransBlack5));
            // Product name text. Its color on the next line is one of two resources, chosen by
            // whether inventory is above 0.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemProdName);
            this.mboundView3.setTextColor(itemInventoryInt0MboundView3AndroidColorGray333333MboundView3AndroidColorGray999999);
            // Each activity text view is shown only when its string has at least one character,
            // and its text is set either way.
            this.mboundView4.setVisibility(itemActivityOneLengthInt0ViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemActivityOne);
            this.mboundView5.setVisibility(itemActivityTwoLengthInt0ViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemActivityTwo);
            this.mboundView6.setVisibility(itemActivityThrLengthInt0ViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemActivityThr);
            // kill maps 0 to VISIBLE and 8 to GONE, so this view is shown only for items whose
            // kill flag is true.
            this.mboundView9.setVisibility(itemKillViewVISIBLEViewGONE);
            // Passes the item's image string to the app's BindAdapter.bindImage for rightImg. A
            // null item passes null.
            poll.com.zjd.viewmodel.BindAdapter.bindImage(this.rightImg, itemImage);
            // Uses one of two color resources, chosen by whether inventory is above 0.
            this.styleDefaultTextHuiyuan.setTextColor(itemInventoryInt0StyleDefaultTextHuiyuanAndroidColorRedE51728StyleDefaultTextHuiyuanAndroidColorGray999999);
            // String.valueOf on a null proStr, or on a null item, produces the text "null", and
            // that text is what this view then shows.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.styleDefaultTextHuiyuan, stringValueOfItemProStr);
            // pubStr is parsed as HTML, so markup inside it appears as styled text rather than
            // literal tags.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.styleDefaultTextYuan, htmlFromHtmlItemPubStr);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        poll.com.zjd.model.GoodBean1 item = mItem;
        // fragment
        poll.com.zjd.fragment.ClassFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment != null
        fragmentJavaLangObjectNull = (fragment) != (null);



        // sourceId is not checked because only one callback, id 1, exists. With no fragment set,
        // the click does nothing. The item is passed as it is, and it may be null.
        if (fragmentJavaLangObjectNull) {
            fragment.toProductDetail(callbackArg_0, item);
        }
    }
    @NonNull
    public static FragmentTwoLayoutRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTwoLayoutRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root and returns the binding for it.
        // attachToRoot decides whether the view is added to root.
        return android.databinding.DataBindingUtil.<FragmentTwoLayoutRightBinding>inflate(inflater, poll.com.zjd.R.layout.fragment_two_layout_right, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTwoLayoutRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTwoLayoutRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params from a parent are not applied, then checks and
        // binds the new root view.
        return bind(inflater.inflate(poll.com.zjd.R.layout.fragment_two_layout_right, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentTwoLayoutRightBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTwoLayoutRightBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view's tag must equal this layout's exact tag string. A view from any other layout,
        // or with no tag, throws RuntimeException naming the tag it found.
        if (!"layout/fragment_two_layout_right_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // A new binding is built, and its constructor schedules the first full pass.
        return new FragmentTwoLayoutRightBinding(bindingComponent, view);
    }
}
