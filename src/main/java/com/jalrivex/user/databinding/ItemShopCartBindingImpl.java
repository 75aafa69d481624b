/*
 * Binds one shop-cart row to a ShopCartEntity.ShopCart and an edit-mode flag. Each setter stores
 * its value, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the object lock and updates only the views whose inputs changed. Bit 0x1
 * marks the entity, 0x2 the edit flag and 0x4 a full refresh from invalidateAll, so the masks 0x5
 * and 0x7 cover entity-driven and edit-driven work. Inside executeBindings, further bits record
 * which branch each state test took so later steps can choose resources.
 */
package com.jalrivex.user.databinding;

import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.model.entity.ShopCartEntity;

public class ItemShopCartBindingImpl extends ItemShopCartBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that have no binding expression to their slots in the 19-entry
        // bindings array. Slots 0 to 10 hold the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_item_shop_cart_1, 11);
        sViewsWithIds.put(R.id.iv_item_shop_cart_shop_icon, 12);
        sViewsWithIds.put(R.id.tv_item_shop_cart_shop_weight, 13);
        sViewsWithIds.put(R.id.tv_item_shop_cart_shop_type, 14);
        sViewsWithIds.put(R.id.tv_item_shop_cart_bone_sum_or_tip, 15);
        sViewsWithIds.put(R.id.iv_dialog_shop_detail_select_num_minus, 16);
        sViewsWithIds.put(R.id.tv_dialog_shop_detail_select_num, 17);
        sViewsWithIds.put(R.id.iv_dialog_shop_detail_select_num_plus, 18);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    private final ConstraintLayout mboundView10;

    public ItemShopCartBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 19 views, indexed as in
        // sViewsWithIds and the layout tags. The private constructor then picks each view out by
        // its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemShopCartBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the base class its public view fields in declaration order. The 0 means no
        // observable fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the marker tags that mapBindings looked up, leaving the tag of every bound view
        // null.
        this.ivItemShopCartSelect.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.support.constraint.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvItemShopCartBoneSum.setTag(null);
        this.tvItemShopCartBoneSumTip.setTag(null);
        this.tvItemShopCartBoneYSum.setTag(null);
        this.tvItemShopCartShopBlackMask.setTag(null);
        this.tvItemShopCartShopNoTip.setTag(null);
        this.tvItemShopCartShopTitle.setTag(null);
        // setRootTag links the root view back to this binding, so binding lookups on that view
        // return it. invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. The 0x4 bit alone is enough,
                // because both the 0x5 and 0x7 masks in executeBindings include it, so every view
                // is recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value present before the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the two setters pass to notifyPropertyChanged. Any other id
        // returns false, so the caller knows the variable is not part of this layout. The edit
        // value is unboxed, so it must be a non-null Boolean.
        if (32 == variableId) {
            setEntity((ShopCartEntity.ShopCart) variable);
        }
        else if (27 == variableId) {
            setIsEdit((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable ShopCartEntity.ShopCart Entity) {
        // Bit 0x1 makes the next executeBindings recompute everything that reads the entity. A
        // null entity is accepted and is later read as state 0 and not selected.
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setIsEdit(boolean IsEdit) {
        // Bit 0x2 alone runs only the 0x7 work, which is the tip background and its edit-dependent
        // choice. It does not touch the entity-driven colors and visibilities.
        this.mIsEdit = IsEdit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a setter that runs during this
            // pass sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopCartEntity.ShopCart entity = mEntity;
        boolean isEdit = mIsEdit;
        int entityState = 0;
        boolean entityIsSelect = false;
        boolean entityStateInt0 = false;
        Drawable entityIsSelectIconCgHIconCg = null;
        int entityStateInt0CommonTextGray = 0;
        int entityStateInt0BoneSumBgOrangeGray = 0;
        int entityStateInt0BoneYSumBgOrangeGray = 0;
        int entityStateInt0WhiteGray = 0;
        int entityStateInt0ViewVISIBLEViewGONE = 0;
        int entityStateInt0ViewGONEViewVISIBLE = 0;
        boolean notIsEdit = false;
        Drawable noTipBackground = null;
        String noTipText = null;
        String entityStateInt0NoTipText = null;

        // Entity-driven work runs when the entity changed or on a full refresh. A null entity
        // leaves state 0 and not selected, so the row gets the state-0 look with the icon_cg
        // image.
        if ((dirtyFlags & 0x5L) != 0) {
            if (entity != null) {
                // read entity.state
                entityState = entity.getState();
                // read entity.isSelect()
                entityIsSelect = entity.isSelect();
            }

            if(entityIsSelect) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
            // read entity.state == 0
            entityStateInt0 = (entityState) == (0);
            // read entity.isSelect() ? @drawable/icon_cg_h : @drawable/icon_cg
            entityIsSelectIconCgHIconCg = getDrawableFromResource(ivItemShopCartSelect, entityIsSelect ? R.drawable.icon_cg_h : R.drawable.icon_cg);
            // Records which side of the state == 0 test was taken. Bit 0x20000, set when the state
            // is not 0, is what later asks for the tip text.
            if((dirtyFlags & 0x5L) != 0) {
                if(entityStateInt0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000L;
                }
            }

            // read entity.state == 0 ? @color/common_text : @color/gray
            entityStateInt0CommonTextGray = entityStateInt0 ? getColorFromResource(tvItemShopCartShopTitle, R.color.common_text) : getColorFromResource(tvItemShopCartShopTitle, R.color.gray);
            // read entity.state == 0 ? @color/bg_orange : @color/gray
            entityStateInt0BoneSumBgOrangeGray = entityStateInt0 ? getColorFromResource(tvItemShopCartBoneSum, R.color.bg_orange) : getColorFromResource(tvItemShopCartBoneSum, R.color.gray);
            // Example: state 0 gives orange sum texts, white tip text and a common_text title, and
            // hides the black mask and the tip. State 2 turns all of these texts gray and shows
            // the mask and the tip.
            entityStateInt0BoneYSumBgOrangeGray = entityStateInt0 ? getColorFromResource(tvItemShopCartBoneYSum, R.color.bg_orange) : getColorFromResource(tvItemShopCartBoneYSum, R.color.gray);
            // read entity.state == 0 ? View.GONE : View.VISIBLE
            entityStateInt0ViewGONEViewVISIBLE = ((entityStateInt0) ? (View.GONE) : (View.VISIBLE));
            // read entity.state == 0 ? View.VISIBLE : View.GONE
            entityStateInt0ViewVISIBLEViewGONE = ((entityStateInt0) ? (View.VISIBLE) : (View.GONE));
            // read entity.state == 0 ? @color/white : @color/gray
            entityStateInt0WhiteGray = entityStateInt0 ? getColorFromResource(tvItemShopCartBoneSumTip, R.color.white) : getColorFromResource(tvItemShopCartBoneSumTip, R.color.gray);
        }
        // Edit-driven work runs when the entity, the edit flag or a full refresh is pending. Bit
        // 0x8000 marks edit mode and bit 0x10000 marks normal mode.
        if ((dirtyFlags & 0x7L) != 0) {
            // read !isEdit
            notIsEdit = !isEdit;
            if(notIsEdit) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }
        // The state == 1 test is needed only for the edit-mode background (0x8000) or for the tip
        // text (0x20000).
        if ((dirtyFlags & 0x28000L) != 0) {
            // read entity.state == 1
            boolean entityStateInt1 = (entity != null ? entity.getState() : entityState) == (1);
            // Bits 0x400 and 0x200 record the state == 1 result for the background, and bits
            // 0x400000 and 0x200000 record it for the text.
            if((dirtyFlags & 0x8000L) != 0) {
                    dirtyFlags |= entityStateInt1 ? 0x400L : 0x200L;
            }
            if((dirtyFlags & 0x20000L) != 0) {
                    dirtyFlags |= entityStateInt1 ? 0x400000L : 0x200000L;
            }
            if((dirtyFlags & 0x8000L) != 0) {
                // read entity.state == 1 ? @drawable/shop_cart_xiajia : @drawable/shop_cart_wuhuo
                noTipBackground = getDrawableFromResource(tvItemShopCartShopNoTip, entityStateInt1 ? R.drawable.shop_cart_xiajia : R.drawable.shop_cart_wuhuo);
            }
            if((dirtyFlags & 0x20000L) != 0) {
                // State 1 picks the first string and any other state picks the second. State 0
                // never reaches this line, because it does not set 0x20000.
                noTipText = entityStateInt1 ? "\u4e0b\u67b6\u4e86" : "\u7f3a\u8d27";
            }
        }
        // Example: with isEdit false the result is shape_blank whatever the state. With isEdit
        // true, state 1 gives shop_cart_xiajia and state 2 gives shop_cart_wuhuo.
        if ((dirtyFlags & 0x7L) != 0) {
            // read !isEdit ? @drawable/shape_blank : the tip background above
            if(notIsEdit) {
                noTipBackground = getDrawableFromResource(tvItemShopCartShopNoTip, R.drawable.shape_blank);
            }
        }
        else {
            noTipBackground = null;
        }
        // Example: state 0 clears the tip text, and state 1 shows the first string chosen at the
        // 0x20000 step.
        if ((dirtyFlags & 0x5L) != 0) {
            // read entity.state == 0 ? '' : the tip text above
            entityStateInt0NoTipText = entityStateInt0 ? "" : noTipText;
        }
        // The entity-driven values are applied together. mboundView8 and mboundView10 are shown
        // only for state 0, while mboundView9, the black mask and the tip are shown only for other
        // states.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivItemShopCartSelect, entityIsSelectIconCgHIconCg);
            this.mboundView10.setVisibility(entityStateInt0ViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(entityStateInt0ViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(entityStateInt0ViewGONEViewVISIBLE);
            this.tvItemShopCartBoneSum.setTextColor(entityStateInt0BoneSumBgOrangeGray);
            this.tvItemShopCartBoneSumTip.setTextColor(entityStateInt0WhiteGray);
            this.tvItemShopCartBoneYSum.setTextColor(entityStateInt0BoneYSumBgOrangeGray);
            this.tvItemShopCartShopBlackMask.setVisibility(entityStateInt0ViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvItemShopCartShopNoTip, entityStateInt0NoTipText);
            this.tvItemShopCartShopNoTip.setVisibility(entityStateInt0ViewGONEViewVISIBLE);
            this.tvItemShopCartShopTitle.setTextColor(entityStateInt0CommonTextGray);
        }
        // The tip background is applied whenever the edit flag or the entity changed, because it
        // depends on both.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setBackground(this.tvItemShopCartShopNoTip, noTipBackground);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever causes a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
