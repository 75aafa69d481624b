/*
 * Fills the balance text of the item_shop_e layout from one string. setBone, or setVariable with
 * id 23, stores the value, sets dirty bit 0x1 and requests a rebind. invalidateAll sets 0x2 and
 * runs from the constructor, so the view is written once even before a value arrives.
 * executeBindings clears the flags under the lock. If either bit was set, it writes a fixed label
 * followed by RuleUtil.getBoneNum(bone, true) into tvItemShop1Bone.
 */
package com.jalrivex.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.util.RuleUtil;

public class ItemShopEBindingImpl extends ItemShopEBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The tip and list views have ids but no expressions, so they are found by id and placed in
     * slots 2 and 3. Slot 1, the balance view, is found through its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_item_shop_tip, 2);
        sViewsWithIds.put(R.id.tv_item_shop_1_ex_list, 3);
    }
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;

    public ItemShopEBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root, the balance view and the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemShopEBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 =  (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemShop1Bone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setBone((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBone(String Bone) {
        this.mBone = Bone;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String bone = mBone;
        // getBoneNum receives null when no balance has been set, and the shown text is then
        // whatever RuleUtil returns for null.
        String com_jalrivex_user_util_RuleUtil_getBoneNum_bone_true = null;

        if ((dirtyFlags & 0x3L) != 0) {
                com_jalrivex_user_util_RuleUtil_getBoneNum_bone_true = "我的钱包：" +RuleUtil.getBoneNum(bone, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvItemShop1Bone, com_jalrivex_user_util_RuleUtil_getBoneNum_bone_true);
        }
    }
}
