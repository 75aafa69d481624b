/*
 * Concrete binding for item_home_force_top. A static table gives each of the 18 id-bearing views a
 * slot from 1 to 18. The constructor has mapBindings walk the inflated tree into a 19-slot array,
 * with the ConstraintLayout root in slot 0, and passes the slots to the parent in field-name
 * order. It then clears the root tag, stores this binding on the root, marks everything dirty and
 * schedules a rebind. Because no variables or observed fields exist, that rebind only resets the
 * flags.
 */
package com.jalrivex.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.widget.MarqueeView;
import com.jalrivex.user.widget.bgabanner.BGABanner;
import com.jalrivex.user.widget.customwaterview.BoneFlake;

public class ItemHomeForceTopBindingImpl extends ItemHomeForceTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 18 in the order listed. The array size passed to mapBindings must
        // stay one above the highest slot, since index 0 holds the root.
        sViewsWithIds.put(R.id.wf_home_top, 1);
        sViewsWithIds.put(R.id.v_top_blank, 2);
        sViewsWithIds.put(R.id.ll_home_force_notice, 3);
        sViewsWithIds.put(R.id.tv_home_force_notice, 4);
        sViewsWithIds.put(R.id.tv_home_top_bone, 5);
        sViewsWithIds.put(R.id.tv_home_top_bone_tip1, 6);
        sViewsWithIds.put(R.id.ll_home_top_force, 7);
        sViewsWithIds.put(R.id.tv_home_top_force, 8);
        sViewsWithIds.put(R.id.tv_home_top_update_force_tip1, 9);
        sViewsWithIds.put(R.id.tv_home_top_update_force_tip2, 10);
        sViewsWithIds.put(R.id.tv_home_top_qinadao, 11);
        sViewsWithIds.put(R.id.ll_home_top_force_get_all_bone, 12);
        sViewsWithIds.put(R.id.tv_home_top_create_dis_tip, 13);
        sViewsWithIds.put(R.id.rl_home_top_bottom_college, 14);
        sViewsWithIds.put(R.id.iv_home_top_dog_house, 15);
        sViewsWithIds.put(R.id.iv_home_top_up_operator, 16);
        sViewsWithIds.put(R.id.iv_home_top_up_invite_friends, 17);
        sViewsWithIds.put(R.id.rl_home_gotoShop, 18);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemHomeForceTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is 18 id slots plus the root. Adding an id at slot 19 would need this raised to 20 so
        // the slot fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemHomeForceTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, wf_home_top sits in slot 1 and is passed last as the BoneFlake, while
        // iv_home_top_dog_house in slot 15 is passed first. The arguments follow field names, not
        // slot order, so each cast must match the view stored in its slot.
        super(bindingComponent, root, 0
            , (ImageView) bindings[15]
            , (ImageView) bindings[17]
            , (ImageView) bindings[16]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[12]
            , (RelativeLayout) bindings[18]
            , (BGABanner) bindings[14]
            , (MarqueeView) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            , (ImageView) bindings[11]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (View) bindings[2]
            , (BoneFlake) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can later be looked up
        // from the view.
        setRootTag(root);
        // Called after every field is assigned, so the rebind it schedules sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit here, meaning "rebind everything", and there are no variable
                // bits beside it.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered (count 0), so the switch has no cases and every call
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets any later invalidation set fresh bits and schedule its
            // own pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
