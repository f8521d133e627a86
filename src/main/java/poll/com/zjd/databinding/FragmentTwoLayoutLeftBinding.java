/*
 * Binds a GoodsClass to a list row: a LinearLayout holding a RelativeLayout, whose background and
 * inner TextView color follow item.isSelect(), and the TextView shows item.getKeywords(). Clicks
 * on the inner layout call ClassFragment.itemClick with the row index held in mIndex. Setters and
 * the item's change callbacks set bits in mDirtyFlags under the object's lock and request a
 * rebind. executeBindings then takes and clears the bits and updates only the views those bits
 * cover. The bits are 0x1 item, 0x2 index, 0x8 fragment, 0x20 an item property with field id 6 and
 * 0x40 full refresh, while activity and flag are only stored.
 */
package poll.com.zjd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import poll.com.zjd.R;
import poll.com.zjd.activity.BaseActivity;
import poll.com.zjd.fragment.ClassFragment;
import poll.com.zjd.model.GoodsClass;

public class FragmentTwoLayoutLeftBinding extends ViewDataBinding implements OnClickListener.Listener{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final RelativeLayout mItemLayout;
    @NonNull
    private final TextView mKeywordsText;
    // variables
    @Nullable
    private GoodsClass mItem;
    @Nullable
    private int mIndex;
    @Nullable
    private BaseActivity mActivity;
    @Nullable
    private String mFlag;
    @Nullable
    private ClassFragment mFragment;
    // dirty flags
    private long mDirtyFlags = -1L;

    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public FragmentTwoLayoutLeftBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observer slot, used by setItem for the item; no other variable here is observed.
        super(bindingComponent, root, 1);
        // Three tagged views come back in tag order: the root LinearLayout, the clickable
        // RelativeLayout and the keywords TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mItemLayout = (RelativeLayout) bindings[1];
        this.mItemLayout.setTag(null);
        this.mKeywordsText = (TextView) bindings[2];
        this.mKeywordsText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // Resets the initial -1 flags to 0x40, which every mask in executeBindings includes, so
        // the first pass sets text, color, background and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        // Ids 5, 4, 1, 3 and 2 go to item, index, activity, fragment and flag, and any other id
        // returns false. For id 4 a null value throws NullPointerException when the Integer is
        // unboxed, and a wrong type for any id throws ClassCastException.
        if (5 == variableId) {
            setItem((GoodsClass) variable);
        }
        else if (4 == variableId) {
            setIndex((Integer) variable);
        }
        else if (1 == variableId) {
            setActivity((BaseActivity) variable);
        }
        else if (3 == variableId) {
            setFragment((ClassFragment) variable);
        }
        else if (2 == variableId) {
            setFlag((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable GoodsClass Item) {
        // Moves observer slot 0 to the new item so its change notifications reach onChangeItem; a
        // null item just clears the slot.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public GoodsClass getItem() {
        return mItem;
    }

    public void setIndex(int Index) {
        // 0x2 is tested by no mask in executeBindings: no view shows the index, and the click
        // handler reads mIndex at click time.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public int getIndex() {
        return mIndex;
    }

    public void setActivity(@Nullable BaseActivity Activity) {
        // Only stores the value: there is no dirty bit, no notification and no rebind, and
        // executeBindings never reads it.
        this.mActivity = Activity;
    }
    @Nullable
    public BaseActivity getActivity() {
        return mActivity;
    }

    public void setFragment(@Nullable ClassFragment Fragment) {
        // 0x8 is tested by no mask in executeBindings; the fragment matters only to the click
        // handler.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public ClassFragment getFragment() {
        return mFragment;
    }

    public void setFlag(@Nullable String Flag) {
        // Like setActivity, this only stores the value and schedules nothing.
        this.mFlag = Flag;
    }
    @Nullable
    public String getFlag() {
        return mFlag;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the item, is observed; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((GoodsClass) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(GoodsClass Item, int fieldId) {
        // fieldId 0 means the whole item changed and sets 0x1, which refreshes both the style and
        // the keywords.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step, so a change during the update sets a new
        // bit and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsClass item = mItem;
        int index = mIndex;
        boolean itemSelect = false;
        ClassFragment fragment = mFragment;
        java.lang.String itemKeywords = null;
        int itemSelectTextColor = 0;
        Drawable itemSelectSelectBgOvalGreySquare = null;

        // 0x61 is 0x40|0x20|0x1. Example: flags 0x1 with isSelect() true give red_e51728 text and
        // select_bg on mItemLayout, while false gives gray_333333 and oval_grey_square. A null
        // item counts as not selected.
        if ((dirtyFlags & 0x61L) != 0) {



                if (item != null) {
                    // read item.select
                    itemSelect = item.isSelect();
                }
            if((dirtyFlags & 0x61L) != 0) {
                if(itemSelect) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read item.select ? @color/red_e51728 : @color/gray_333333
                itemSelectTextColor = itemSelect ? getColorFromResource(mKeywordsText, R.color.red_e51728) : getColorFromResource(mKeywordsText, R.color.gray_333333);
                // read item.select ? @drawable/select_bg : @drawable/oval_grey_square
                itemSelectSelectBgOvalGreySquare = itemSelect ? getDrawableFromResource(mItemLayout, R.drawable.select_bg) : getDrawableFromResource(mItemLayout, R.drawable.oval_grey_square);

                // 0x41 leaves out 0x20, so a field-6 change alone keeps the current keywords; a
                // null item leaves itemKeywords null.
                if ((dirtyFlags & 0x41L) != 0 && item != null) {
                    // read item.getKeywords()
                    itemKeywords = item.getKeywords();
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {

                // read item.select ? @color/red_e51728 : @color/gray_333333
                this.mKeywordsText.setTextColor(itemSelectTextColor);
                // read item.select ? @drawable/select_bg : @drawable/oval_grey_square
                ViewBindingAdapter.setBackground(this.mItemLayout, itemSelectSelectBgOvalGreySquare);
        }
        // The listener object never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mItemLayout.setOnClickListener(mCallback);
        }
        // Uses the same 0x41 mask as the read above, so text is set only after a fresh read; a
        // null item sets null text.
        if ((dirtyFlags & 0x41L) != 0) {

            TextViewBindingAdapter.setText(this.mKeywordsText, itemKeywords);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        ClassFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // index
        int index = mIndex;



        // With no fragment set, the click is dropped.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {



            // index is mIndex at click time, so the latest setIndex value is reported even though
            // setting it did not update any view.
            fragment.itemClick(callbackArg_0, index);
        }
    }
    @NonNull
    public static FragmentTwoLayoutLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTwoLayoutLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentTwoLayoutLeftBinding>inflate(inflater, poll.com.zjd.R.layout.fragment_two_layout_left, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTwoLayoutLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTwoLayoutLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the root view directly.
        return bind(inflater.inflate(poll.com.zjd.R.layout.fragment_two_layout_left, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentTwoLayoutLeftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTwoLayoutLeftBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's expected tag throws RuntimeException before any binding is
        // built.
        if (!"layout/fragment_two_layout_left_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTwoLayoutLeftBinding(bindingComponent, view);
    }
}
