/*
 * Concrete binding for dialog_select_pay_way that keeps two image views without ids in step with
 * the selected pay type. setSelectPayType, or setVariable with id 14, stores the value, sets dirty
 * bit 0x1 and requests a rebind; invalidateAll instead sets the full-refresh bit 0x2.
 * executeBindings later takes and clears the dirty bits under the object lock. When either bit is
 * set, it picks one drawable per image by comparing the value with 1 and 2. Each change to
 * mDirtyFlags after construction happens inside synchronized(this), so bits set by setters are not
 * lost between threads.
 */
package com.jalrivex.user.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalrivex.user.R;

public class DialogSelectPayWayBindingImpl extends DialogSelectPayWayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 3 to 12, slots 1 and 2 hold the two image views that have no id, and slot 0
     * holds the root, so mapBindings fills 13 entries.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.del, 3);
        sViewsWithIds.put(R.id.tv_pay_tip1, 4);
        sViewsWithIds.put(R.id.tv_pay_tip2, 5);
        sViewsWithIds.put(R.id.rl_pay_alipay, 6);
        sViewsWithIds.put(R.id.iv_pay_icon_1, 7);
        sViewsWithIds.put(R.id.iv_pay_tip_1, 8);
        sViewsWithIds.put(R.id.rl_pay_wxpay, 9);
        sViewsWithIds.put(R.id.iv_pay_icon_2, 10);
        sViewsWithIds.put(R.id.iv_pay_tip_2, 11);
        sViewsWithIds.put(R.id.next, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public DialogSelectPayWayBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogSelectPayWayBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; for example, ivPayIcon1
        // comes from slot 7 and rlPayAlipay from slot 6.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is tested together with 0x1 through the 0x3 mask in executeBindings, so
                // both images are recomputed even if setSelectPayType was never called.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The Object is cast to int, so it must be an Integer, and a null or another type throws
        // instead of returning false; any other id returns false to say the variable was not
        // taken.
        if (14 == variableId) {
            setSelectPayType((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelectPayType(int SelectPayType) {
        this.mSelectPayType = SelectPayType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 14, the same id setVariable accepts, before the rebind is
        // queued.
        notifyPropertyChanged(14);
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
        int selectPayType = mSelectPayType;
        Drawable mboundView1Drawable = null;
        Drawable mboundView2Drawable = null;

        if ((dirtyFlags & 0x3L) != 0) {
            boolean selectPayTypeIs1 = selectPayType == 1;
            boolean selectPayTypeIs2 = selectPayType == 2;
            if ((dirtyFlags & 0x3L) != 0) {
                if (selectPayTypeIs1) {
                    // These bits are set only on the local copy and record which branch was taken;
                    // nothing later in this method reads them.
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (selectPayTypeIs2) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            // the selected pay way gets the highlighted check icon
            mboundView1Drawable = selectPayTypeIs1 ? getDrawableFromResource(mboundView1, R.drawable.icon_cg_h) : getDrawableFromResource(mboundView1, R.drawable.icon_cg);
            mboundView2Drawable = selectPayTypeIs2 ? getDrawableFromResource(mboundView2, R.drawable.icon_cg_h) : getDrawableFromResource(mboundView2, R.drawable.icon_cg);
        }

        // For example, selectPayType 2 gives mboundView1 icon_cg and mboundView2 icon_cg_h, while
        // 0 or 3 gives icon_cg to both.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, mboundView1Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, mboundView2Drawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectPayType
        flag 1 (0x2L): null
        flag 2 (0x4L): selectPayType != 2
        flag 3 (0x8L): selectPayType == 2
        flag 4 (0x10L): selectPayType != 1
        flag 5 (0x20L): selectPayType == 1
    flag mapping end*/
}
