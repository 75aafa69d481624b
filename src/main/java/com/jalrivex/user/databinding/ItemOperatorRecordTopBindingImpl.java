/*
 * Implements the operator record header binding: it maps the layout's views into an array, passes
 * them to the superclass, and renders the expand state held in mIsShowInfo. Setting the flag,
 * directly or through setVariable with id 12, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2. executeBindings takes and clears the dirty bits under the object
 * lock and, when either bit is set, chooses an arrow drawable and an info text from the flag and
 * applies them to two views.
 */
package com.jalrivex.user.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalrivex.user.R;

public class ItemOperatorRecordTopBindingImpl extends ItemOperatorRecordTopBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that have ids but no expressions;
        // slot 0 is the root, and slots 1 and 2 are the two views the constructor later clears
        // tags on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_operator_record_top_bg, 3);
        sViewsWithIds.put(R.id.tv_operator_record_tip, 4);
        sViewsWithIds.put(R.id.tv_operator_record_sum_num, 5);
        sViewsWithIds.put(R.id.tv_operator_record_line, 6);
        sViewsWithIds.put(R.id.iv_new_dog_house_list_tip, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemOperatorRecordTopBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemOperatorRecordTopBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched; the casts pass slots in
        // constructor order, so for example slot 7 becomes ivNewDogHouseListTip.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that located these views, so later code that reads view tags finds none
        // left over.
        this.mboundView0.setTag(null);
        this.tvOperatorRecordInfo.setTag(null);
        this.tvOperatorRecordInfoTip.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can return it.
        setRootTag(root);
        // Marks everything dirty so the first binding pass applies the initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; dropping a pending 0x1 loses nothing because
                // executeBindings tests both bits with 0x3 and reads the current flag.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 is the only variable this layout accepts; unboxing a null argument throws
        // NullPointerException, and any other id returns false.
        if (12 == variableId) {
            setIsShowInfo((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowInfo(boolean IsShowInfo) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mIsShowInfo = IsShowInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 12 are told before the rebind is scheduled.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String ivNewDogHouseDetailsTipJavaLangObjectNullIvNewDogHouseDetailsTip = null;
        android.graphics.drawable.Drawable tvOperatorRecordInfoTipAndroidGraphicsDrawableUpArrow2TvOperatorRecordInfoTipAndroidGraphicsDrawableDownArrow2 = null;

        synchronized(this) {
            // Snapshots and clears under the lock, so a setter call during binding sets a fresh
            // bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isShowInfo = mIsShowInfo;
        if ((dirtyFlags & 0x3L) != 0) {

                // read isShowInfo ? @drawable/up_arrow_2 : @drawable/down_arrow_2
                tvOperatorRecordInfoTipAndroidGraphicsDrawableUpArrow2TvOperatorRecordInfoTipAndroidGraphicsDrawableDownArrow2 = isShowInfo ? getDrawableFromResource(tvOperatorRecordInfoTip, R.drawable.up_arrow_2) : getDrawableFromResource(tvOperatorRecordInfoTip, R.drawable.down_arrow_2);
                // info text is shown only while expanded
                ivNewDogHouseDetailsTipJavaLangObjectNullIvNewDogHouseDetailsTip = isShowInfo ? "算力是获取肉骨头的影响因子，因同一时段，算力越高，获取的肉骨头越多。算力分为永久算力和时效算力两种类型。永久算力长期有效，能够持续参与肉骨头分配；时效算力有固定生效期，仅在生效期内参与肉骨头分配，超过期限自动时效。算力可以通过算力任务获得。" : "";
        }
        // Example: setIsShowInfo(true) leaves dirty 0x1, which 0x3 matches, so the text shows and
        // up_arrow_2 is used; false gives empty text and down_arrow_2.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOperatorRecordInfo, ivNewDogHouseDetailsTipJavaLangObjectNullIvNewDogHouseDetailsTip);
            // Replaces only the right-side compound drawable of the tip view.
            android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.tvOperatorRecordInfoTip, tvOperatorRecordInfoTipAndroidGraphicsDrawableUpArrow2TvOperatorRecordInfoTipAndroidGraphicsDrawableDownArrow2);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
