/*
 * Binds a PriceSelectBean to a one-row layout: a LinearLayout holding a TextView that shows the
 * item's price. The text turns red on a red oval when item.obsSelect is true and gray otherwise,
 * and clicks are forwarded to ClassFragment.itemPriceClick. Setters and observable callbacks set
 * bits in mDirtyFlags under the object's lock and ask for a rebind. executeBindings later takes
 * and clears those bits and pushes only the affected values into the views. Bit 0x1 marks the
 * item, 0x2 its obsSelect observable, 0x4 the fragment and 0x8 a full refresh; instances come from
 * the static inflate and bind methods.
 */
package poll.com.zjd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import poll.com.zjd.R;
import poll.com.zjd.fragment.ClassFragment;
import poll.com.zjd.model.PriceSelectBean;

public class AdapterClassPoppriceBinding extends ViewDataBinding implements OnClickListener.Listener{

    /**
     * Both null, so mapBindings collects only the tagged views, with no included layouts and no
     * views looked up by id alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final TextView mPriceText;
    // variables
    @Nullable
    private PriceSelectBean mItem;
    @Nullable
    private ClassFragment mFragment;
    // dirty flags
    private long mDirtyFlags = -1L;

    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public AdapterClassPoppriceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two observer slots, slot 0 for the item and slot 1 for its obsSelect,
        // matching the ids used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // mapBindings returns the tagged views in tag order: index 0 is the root LinearLayout and
        // index 1 is the price TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mPriceText = (TextView) bindings[1];
        this.mPriceText.setTag(null);
        // Records this binding on the root view so DataBindingUtil can find it from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // Replaces the initial -1 flags with the full-refresh bit alone, so the first
        // executeBindings sets text, color, background and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x8 is part of every mask executeBindings tests, so
                // this bit alone forces every view update.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 goes to setItem and 3 to setFragment, and a value of the wrong type throws
        // ClassCastException. Any other id returns false, so the caller knows the variable is not
        // used here.
        if (5 == variableId) {
            setItem((PriceSelectBean) variable);
        }
        else if (3 == variableId) {
            setFragment((ClassFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable PriceSelectBean Item) {
        // Moves observer slot 0 to the new item, so its change notifications arrive in
        // onFieldChange as local field 0; a null item just clears the slot.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public PriceSelectBean getItem() {
        return mItem;
    }

    public void setFragment(@Nullable ClassFragment Fragment) {
        // The fragment is drawn into no view and 0x4 appears in no mask; the click handler reads
        // mFragment when the click happens.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public ClassFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the item registered in setItem, slot 1 the obsSelect observable registered in
        // executeBindings; a true return leads to a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((PriceSelectBean) object, fieldId);
            case 1 :
                return onChangeItemObsSelect((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(PriceSelectBean Item, int fieldId) {
        // Only fieldId 0, a change of the whole object, is handled; other property notifications
        // return false and leave the views alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemObsSelect(ObservableBoolean ItemObsSelect, int fieldId) {
        // Sets 0x2, which is in mask 0xb but not 0x9, so toggling obsSelect restyles the text
        // without reading the price again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change arriving mid-update sets
        // a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PriceSelectBean item = mItem;
        boolean itemObsSelect = false;
        ClassFragment fragment = mFragment;
        java.lang.String itemPrice = null;
        int itemObsSelectTextColor = 0;
        Drawable itemObsSelectOvalRedSquareOvalGreySquare = null;
        ObservableBoolean itemObsSelect1 = null;

        // 0xb is 0x1|0x2|0x8: item replaced, obsSelect toggled or full refresh. Example: obsSelect
        // set true gives flags 0x2, so this block reads true and picks red text on the red oval.
        if ((dirtyFlags & 0xbL) != 0) {



                if (item != null) {
                    // read item.obsSelect
                    itemObsSelect1 = item.obsSelect;
                }
                // Registered again on each pass so slot 1 follows the current item's obsSelect;
                // with a null item or obsSelect the slot is cleared and itemObsSelect stays false,
                // giving the gray style.
                updateRegistration(1, itemObsSelect1);


                if (itemObsSelect1 != null) {
                    // read item.obsSelect.get()
                    itemObsSelect = itemObsSelect1.get();
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(itemObsSelect) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read itemObsSelect ? @color/red : @color/gray_999999
                itemObsSelectTextColor = itemObsSelect ? getColorFromResource(mPriceText, R.color.red) : getColorFromResource(mPriceText, R.color.gray_999999);
                // read itemObsSelect ? @drawable/oval_red_square : @drawable/oval_grey_square
                itemObsSelectOvalRedSquareOvalGreySquare = itemObsSelect ? getDrawableFromResource(mPriceText, R.drawable.oval_red_square) : getDrawableFromResource(mPriceText, R.drawable.oval_grey_square);
        }
        if ((dirtyFlags & 0xbL) != 0) {

                // read itemObsSelect ? @drawable/oval_red_square : @drawable/oval_grey_square
                ViewBindingAdapter.setBackground(this.mPriceText, itemObsSelectOvalRedSquareOvalGreySquare);
                // read itemObsSelect ? @color/red : @color/gray_999999
                this.mPriceText.setTextColor(itemObsSelectTextColor);
        }
        // 0x9 is 0x1|0x8: the price is read only when the item changed or on full refresh, and
        // stays null for a null item.
        if ((dirtyFlags & 0x9L) != 0) {

                if (item != null) {
                    // read item.getPrice()
                    itemPrice = item.getPrice();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // mCallback never changes after construction, so it is attached only on a full
            // refresh.
            this.mPriceText.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.mPriceText, itemPrice);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        PriceSelectBean item = mItem;
        // fragment
        ClassFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // Fragment and item are read at click time, so the latest values set are used; with no
        // fragment the click does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {



            // Passes the clicked view and the current item, which may be null.
            fragment.itemPriceClick(callbackArg_0, item);
        }
    }
    @NonNull
    public static AdapterClassPoppriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterClassPoppriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterClassPoppriceBinding>inflate(inflater, poll.com.zjd.R.layout.adapter_class_popprice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterClassPoppriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterClassPoppriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root view
        // directly.
        return bind(inflater.inflate(poll.com.zjd.R.layout.adapter_class_popprice, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterClassPoppriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterClassPoppriceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other or missing tag throws RuntimeException
        // before a binding is built.
        if (!"layout/adapter_class_popprice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterClassPoppriceBinding(bindingComponent, view);
    }
}
