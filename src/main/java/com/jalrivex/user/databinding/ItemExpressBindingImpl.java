/*
 * Implements the item_express binding with a bit mask of dirty flags. Each setter records which
 * value changed and requests a rebind. executeBindings later reads and clears the mask under the
 * instance lock, then updates only the views that depend on changed values. Bit 1 is the entity,
 * bit 2 the first flag, bit 4 the last flag and bit 8 means everything; higher bits only record
 * which branch of a conditional applies during one pass. The entity feeds the two texts, the first
 * flag feeds the text colours and the upper line, the last flag feeds the lower line, and both
 * flags choose the left tip drawable.
 */
package com.jalrivex.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.model.entity.ExpressLogisticsEntity;

public class ItemExpressBindingImpl extends ItemExpressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final View mboundView3;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 8.
     */
    private long mDirtyFlags = -1L;

    public ItemExpressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 6 views by their binding tags; nothing
        // is included and no view is found by id, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemExpressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots follow the layout tags: 0 root, 1 left tip, 2 and 3 the upper and lower line
        // views, 4 description, 5 time.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[5]
        );
        // Clearing the tags removes the binding markers from the layout, and setRootTag then ties
        // the root back to this binding so bind() can find it.
        this.ivItemExpressDes.setTag(null);
        this.ivItemExpressLeftTip.setTag(null);
        this.ivItemExpressTime.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 overlaps every mask tested in executeBindings (9, 10, 12, 14), so every branch
            // runs.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock the setters use, so a bit set by another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The numbers are variable ids: 32 entity, 33 first, 20 last. An unknown id returns false
        // so the caller can tell the variable belongs elsewhere. A null Boolean for first or last
        // throws on unboxing.
        if (32 == variableId) {
            setEntity((ExpressLogisticsEntity.ExpressLogisticsListBean) variable);
        } else if (33 == variableId) {
            setFirst((Boolean) variable);
        } else if (20 == variableId) {
            setLast((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEntity(@Nullable ExpressLogisticsEntity.ExpressLogisticsListBean Entity) {
        // The field is stored before the dirty bit is set, so any rebind that sees the bit also
        // reads the new entity.
        this.mEntity = Entity;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // notifyPropertyChanged informs listeners of property 32, and requestRebind schedules
        // executeBindings rather than running it immediately.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setFirst(boolean First) {
        this.mFirst = First;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLast(boolean Last) {
        this.mLast = Last;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then zeroing under the lock means a setter called during this pass sets
            // a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExpressLogisticsEntity.ExpressLogisticsListBean entity = mEntity;
        int ivItemExpressDesAndroidColorColorGrayJavaLangObjectNullIvItemExpressDesAndroidColorColorBgOrange = 0;
        String entityContext = null;
        boolean last = mLast;
        boolean traitIsFirst = mFirst;
        int ivItemExpressTimeAndroidColorColorGrayJavaLangObjectNullIvItemExpressTimeAndroidColorColorBgOrage = 0;
        String entityTime = null;
        Drawable ivItemExpressLeftTipAndroidTraitIsLastMDrawableIconExpressBottomIvItemExpressLeftTipAndroidDrawableShapeOvalAa = null;
        int mboundView3AndroidTraitIsLastMIntViewVISIBLEIntViewGONE = 0;
        Drawable ivItemExpressLeftTipMDrawableIconExpressTop = null;
        int tatIsFirstMMboundView2AndroidDrawableExpressTimeIntViewVISIBLEIntViewGONE = 0;

        // 9 is the entity or all; a null entity leaves both strings null, which clears the texts.
        if ((dirtyFlags & 9) != 0) {
            if (entity != null) {
                // read entity.context
                entityContext = entity.getContext();
                // read entity.time
                entityTime = entity.getTime();
            }
        }
        // 14 covers first, last or all, the three inputs for the colours, visibilities and tip
        // drawable.
        if ((dirtyFlags & 14) != 0) {
            if ((dirtyFlags & 10) != 0) {
                // The bits ORed in here and below only mark which side of each conditional applies
                // in this pass; they are held in the local copy and never reach mDirtyFlags.
                if (traitIsFirst) {
                    dirtyFlags |= 128;
                    dirtyFlags |= 512;
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 64;
                    dirtyFlags |= 256;
                    dirtyFlags |= 1024;
                }
            }
            if ((dirtyFlags & 14) != 0) {
                if (traitIsFirst) {
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 4096;
                }
            }
            if ((dirtyFlags & 10) != 0) {
                // the first item hides its upper line
                tatIsFirstMMboundView2AndroidDrawableExpressTimeIntViewVISIBLEIntViewGONE = ((traitIsFirst) ? (View.GONE) : (View.VISIBLE));
                // read traitIsFirst ? @color/bg_orange : @color/gray
                ivItemExpressDesAndroidColorColorGrayJavaLangObjectNullIvItemExpressDesAndroidColorColorBgOrange = ((traitIsFirst) ? (getColorFromResource(ivItemExpressDes, R.color.bg_orange)) : (getColorFromResource(ivItemExpressDes, R.color.gray)));
                // read traitIsFirst ? @color/bg_orange : @color/gray
                ivItemExpressTimeAndroidColorColorGrayJavaLangObjectNullIvItemExpressTimeAndroidColorColorBgOrage = ((traitIsFirst) ? (getColorFromResource(ivItemExpressTime, R.color.bg_orange)) : (getColorFromResource(ivItemExpressTime, R.color.gray)));
            }
        }
        if ((dirtyFlags & 12) != 0) {
            if ((dirtyFlags & 0x1000L) != 0) {
                if (last) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 12) != 0) {
                // 0x8000 and 0x4000 only record the last-flag branch; the visibility itself is
                // computed just below.
                dirtyFlags |= ((last) ? 0x8000L : 0x4000L);
            }
            // the last item hides its lower line
            mboundView3AndroidTraitIsLastMIntViewVISIBLEIntViewGONE = ((last) ? (View.GONE) : (View.VISIBLE));
        }
        // only needed when the item is not the first one
        if ((dirtyFlags & 0x1000L) != 0) {
            // Example: with first false and last true, 4096 was set above, so this block picks
            // icon_express_bottom and the next block passes it through. With first true, 8192 is
            // set instead, this block is skipped and icon_express_top wins.
            dirtyFlags |= ((last) ? 0x20L : 0x10L);
            if ((dirtyFlags & 12) != 0) {
                dirtyFlags |= ((last) ? 0x8000L : 0x4000L);
            }
            // read last ? @drawable/icon_express_bottom : @drawable/shape_oval_aa
            ivItemExpressLeftTipAndroidTraitIsLastMDrawableIconExpressBottomIvItemExpressLeftTipAndroidDrawableShapeOvalAa = ((last) ? (getDrawableFromResource(ivItemExpressLeftTip, R.drawable.icon_express_bottom)) : (getDrawableFromResource(ivItemExpressLeftTip, R.drawable.shape_oval_aa)));
        }
        if ((dirtyFlags & 14) != 0) {
            // read traitIsFirst ? @drawable/icon_express_top : the drawable chosen by last
            ivItemExpressLeftTipMDrawableIconExpressTop = ((traitIsFirst) ? (getDrawableFromResource(ivItemExpressLeftTip, R.drawable.icon_express_top)) : (ivItemExpressLeftTipAndroidTraitIsLastMDrawableIconExpressBottomIvItemExpressLeftTipAndroidDrawableShapeOvalAa));
        }
        // 0x9 is the entity or all; setText receives the possibly null strings read above.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.ivItemExpressDes, entityContext);
            TextViewBindingAdapter.setText(this.ivItemExpressTime, entityTime);
        }
        // Mask 10 means first or all, matching the block that computed the colours and upper line
        // visibility; when only last changed, these keep their earlier values.
        if ((dirtyFlags & 10) != 0) {
            this.ivItemExpressDes.setTextColor(ivItemExpressDesAndroidColorColorGrayJavaLangObjectNullIvItemExpressDesAndroidColorColorBgOrange);
            this.ivItemExpressTime.setTextColor(ivItemExpressTimeAndroidColorColorGrayJavaLangObjectNullIvItemExpressTimeAndroidColorColorBgOrage);
            this.mboundView2.setVisibility(tatIsFirstMMboundView2AndroidDrawableExpressTimeIntViewVISIBLEIntViewGONE);
        }
        // The tip image depends on both flags, so a change to either one resets it.
        if ((dirtyFlags & 14) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivItemExpressLeftTip, ivItemExpressLeftTipMDrawableIconExpressTop);
        }
        // Only the last flag or a full invalidate changes the lower line.
        if ((dirtyFlags & 12) != 0) {
            this.mboundView3.setVisibility(mboundView3AndroidTraitIsLastMIntViewVISIBLEIntViewGONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound (local field count 0), so there is nothing to react to.
        return false;
    }
}
