/*
 * Concrete binding for dialog_shop_detail_select that pushes an entity's preview picture and goods
 * name, a price and a count into five views that have no ids. Each setter, or setVariable with ids
 * 32, 15 and 7, stores its value, sets its own dirty bit (0x1, 0x2 or 0x4), notifies the matching
 * property and requests a rebind. invalidateAll sets the full-refresh bit 0x8. executeBindings
 * takes and clears the bits under the object lock and recomputes only the groups whose mask hits a
 * set bit, so a price change alone touches only the price text.
 */
package com.jalrivex.user.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalrivex.user.R;
import com.jalrivex.user.model.help.ImgUtils;

public class DialogShopDetailSelectBindingImpl extends DialogShopDetailSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 6 to 11, slots 1 to 5 hold the image, title, price, minus button and count
     * views that have no entry here, and slot 0 holds the root, so mapBindings fills 12 entries.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_dialog_shop_detail_select_type, 6);
        sViewsWithIds.put(R.id.tv_dialog_shop_detail_select_type_tip, 7);
        sViewsWithIds.put(R.id.fl_dialog_shop_detail_select_type_list, 8);
        sViewsWithIds.put(R.id.tv_dialog_shop_detail_select_num_tip, 9);
        sViewsWithIds.put(R.id.iv_dialog_shop_detail_select_num_plus, 10);
        sViewsWithIds.put(R.id.next_btn, 11);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public DialogShopDetailSelectBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogShopDetailSelectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the parent's parameter order, not slot order; for example, the title
        // comes from slot 2 and the price from slot 3.
        super(bindingComponent, root, 0
            , (com.jalrivex.user.view.FlowLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Tags are cleared on the root and on each view found by slot alone.
        this.ivDialogShopDetailSelectImg.setTag(null);
        this.ivDialogShopDetailSelectNumMinus.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDialogShopDetailSelectNum.setTag(null);
        this.tvDialogShopDetailSelectPrice.setTag(null);
        this.tvDialogShopDetailSelectTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in all three masks (0x9, 0xa and 0xc), so a full refresh redraws every
                // bound view even when all variables still hold their defaults.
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
        // Unknown ids return false; num is cast to int, so a null or non-Integer value throws
        // rather than returning false.
        if (32 == variableId) {
            setEntity((com.jalrivex.user.model.entity.GoodsEntity) variable);
        }
        else if (15 == variableId) {
            setPrice((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setNum((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.jalrivex.user.model.entity.GoodsEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setPrice(@Nullable java.lang.String Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setNum(int Num) {
        this.mNum = Num;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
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
        com.jalrivex.user.model.entity.GoodsEntity entity = mEntity;
        java.lang.String price = mPrice;
        int num = mNum;
        java.lang.String numText = null;
        java.lang.String entityPreviewPic = null;
        java.lang.String entityGoodsName = null;
        java.lang.String priceText = null;
        Drawable numMinusDrawable = null;

        // Mask 0x9 means entity or full refresh; a null entity leaves both strings null, and they
        // are still pushed to the image loader and the title.
        if ((dirtyFlags & 0x9L) != 0) {
                if (entity != null) {
                    // read entity.previewPic
                    entityPreviewPic = entity.getPreviewPic();
                    // read entity.goodsName
                    entityGoodsName = entity.getGoodsName();
                }
        }
        // Mask 0xa means price or full refresh; for example, "12.50" becomes "¥12.50", and a null
        // price becomes "¥null".
        if ((dirtyFlags & 0xaL) != 0) {
                // read "¥" + price
                priceText = ("¥" + price);
        }
        // Mask 0xc means num or full refresh; num 1 picks icon_goods_jianshao, and any other
        // value, including 0, picks icon_goods_jianshao_h.
        if ((dirtyFlags & 0xcL) != 0) {
            boolean numIsOne = num == 1;
            numText = "" + num;
            if ((dirtyFlags & 0xcL) != 0) {
                // These bits are set on the local copy only and are not read again in this pass.
                if (numIsOne) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            numMinusDrawable = getDrawableFromResource(ivDialogShopDetailSelectNumMinus, numIsOne ? R.drawable.icon_goods_jianshao : R.drawable.icon_goods_jianshao_h);
        }
        // Views are written only after all values are computed, in three groups, each guarded by
        // the same mask that computed its values.
        if ((dirtyFlags & 0x9L) != 0) {
            ImgUtils.loadImgR(this.ivDialogShopDetailSelectImg, entityPreviewPic);
            TextViewBindingAdapter.setText(this.tvDialogShopDetailSelectTitle, entityGoodsName);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivDialogShopDetailSelectNumMinus, numMinusDrawable);
            TextViewBindingAdapter.setText(this.tvDialogShopDetailSelectNum, numText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.tvDialogShopDetailSelectPrice, priceText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): price
        flag 2 (0x4L): num
        flag 3 (0x8L): null
        flag 4 (0x10L): num != 1
        flag 5 (0x20L): num == 1
    flag mapping end*/
}
