/*
 * Turns an InvestStoreDataListEntity and three flags into three view updates: the arrow's
 * visibility, the month label and the total text. Each setter sets its own bit in mDirtyFlags (0x1
 * entity, 0x2 isShowNum, 0x4 isNowM, 0x8 isClick, 0x10 full refresh) and requests a rebind.
 * executeBindings then adds branch bits for each condition and reads from the entity only the
 * fields those branches need. It writes only the views whose inputs changed.
 */
package com.jalrivex.user.databinding;

import android.view.View;

import com.jalrivex.user.model.entity.InvestStoreEntity;

public class ItemInOutInfoBindingImpl extends ItemInOutInfoBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView2;

    public ItemInOutInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the bindings array size: index 0 root, 1 month text, 2 total text, 3 arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemInOutInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.ivArrow.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.month.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside every view mask (0x18, 0x1b, 0x1d), so a full refresh rewrites
                // all three views.
                mDirtyFlags = 0x10L;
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
        // Ids 32, 13, 21 and 25 are the ids the matching setters pass to notifyPropertyChanged.
        // Unknown ids return false, and a null value for a boolean id throws NullPointerException
        // on unboxing.
        if (32 == variableId) {
            setEntity((InvestStoreEntity.InvestStoreDataListEntity) variable);
        }
        else if (13 == variableId) {
            setIsShowNum((boolean) variable);
        }
        else if (21 == variableId) {
            setIsNowM((boolean) variable);
        }
        else if (25 == variableId) {
            setIsClick((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(InvestStoreEntity.InvestStoreDataListEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Each setter owns a distinct bit; calling it again before a bind only sets the same
            // bit again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setIsShowNum(boolean IsShowNum) {
        this.mIsShowNum = IsShowNum;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setIsNowM(boolean IsNowM) {
        this.mIsNowM = IsNowM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setIsClick(boolean IsClick) {
        this.mIsClick = IsClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count is 0, so no observable field changes reach this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together means a setter running during the pass sets its
        // bit again for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are copied to locals so this pass does not read fields again while a setter may
        // be changing them.
        com.jalrivex.user.model.entity.InvestStoreEntity.InvestStoreDataListEntity entity = mEntity;
        boolean isShowNum = mIsShowNum;
        boolean isNowM = mIsNowM;
        boolean isClick = mIsClick;
        int isClickViewVISIBLEViewGONE = 0;
        int entityMouthNum = 0;
        java.lang.String entityMouthNumMonth = null;
        java.lang.String entityTotalAomunt = null;
        java.lang.String entityTotalProfit = null;
        java.lang.String isClickEntityTotalAomuntEntityTotalProfit = null;
        java.lang.String isShowNumTotalText = null;
        java.lang.String monthText = null;

        // 0x1b covers entity, isShowNum, isClick and full refresh, which are the inputs of the
        // total text. 0x1000 then marks the shown branch and 0x800 the masked one.
        if ((dirtyFlags & 0x1bL) != 0) {
            if(isShowNum) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        // 0x1d covers entity, isNowM, isClick and full refresh, which are the inputs of the month
        // label. 0x40 marks isClick true and 0x20 false. Under 0x1000 the same choice is also
        // recorded as 0x400 (read totalAomunt) or 0x200 (read totalProfit).
        if ((dirtyFlags & 0x1dL) != 0) {
            if(isClick) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            if((dirtyFlags & 0x1000L) != 0) {
                if(isClick) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(isClick) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // read isClick ? View.VISIBLE : View.GONE
                if ((dirtyFlags & 0x18L) != 0 && !isClick) {
                    // 0x8 is View.GONE. Otherwise the value stays 0, which is View.VISIBLE, so the
                    // arrow shows while isClick is true.
                    isClickViewVISIBLEViewGONE = 0x8;
                }
        }
        // Repeats the branch marking for the 0x1000 case. This lets a pass started only by
        // isShowNum, whose bit 0x2 is outside 0x1d, still get 0x400 or 0x200 and know which total
        // to read. Example: setIsShowNum(true) with isClick false sets 0x2, gains 0x1000 above,
        // then 0x200 here.
        if ((dirtyFlags & 0x1000L) != 0) {
            if((dirtyFlags & 0x1dL) != 0) {
                if(isClick) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x1000L) != 0) {
                if(isClick) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(isClick) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }

        // 0x620 is the union of 0x20, 0x200 and 0x400, the branches that need the entity's month
        // number or one of its totals.
        if ((dirtyFlags & 0x620L) != 0) {

                if ((dirtyFlags & 0x20L) != 0) {
                    // A null entity leaves entityMouthNum at 0, so the label becomes "0月".
                    if (entity != null) {
                        // read entity.mouthNum
                        entityMouthNum = entity.getMouthNum();
                    }
                    // read entity.mouthNum + "月"
                    entityMouthNumMonth = (entityMouthNum) + ("月");
                }
                if ((dirtyFlags & 0x400L) != 0 && entity != null) {
                    // read entity.totalAomunt
                    entityTotalAomunt = entity.getTotalAomunt();
                }
                if ((dirtyFlags & 0x200L) != 0 && entity != null) {
                    // read entity.totalProfit
                    entityTotalProfit = entity.getTotalProfit();
                }
        }
        // isNowM matters only when isClick is true; 0x100 marks the fixed label and 0x80 the
        // entity month.
        if ((dirtyFlags & 0x40L) != 0) {
            if(isNowM) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        // Selects totalProfit when isClick is false and totalAomunt when true. String
        // concatenation turns a null total, for example from a null entity, into the text "null".
        if ((dirtyFlags & 0x1000L) != 0) {

                    // read "" + (isClick ? entity.totalAomunt : entity.totalProfit)
                    isClickEntityTotalAomuntEntityTotalProfit = "" + (!isClick ? entityTotalProfit : entityTotalAomunt);
        }
        // Example: isShowNum false yields "*****" whatever the entity holds; true passes on the
        // selected total.
        if ((dirtyFlags & 0x1bL) != 0) {

                    // read isShowNum ? (isClick ? entity.totalAomunt : entity.totalProfit) : "*****"
                    isShowNumTotalText = isShowNum ? isClickEntityTotalAomuntEntityTotalProfit : "*****";
        }
        // Covers isClick true with isNowM false, where the label again comes from the month
        // number; for example, a month number of 3 yields "3月".
        if ((dirtyFlags & 0x80L) != 0) {

                    if (entity != null) {
                        // read entity.mouthNum
                        entityMouthNum = entity.getMouthNum();
                    }
                    // read entity.mouthNum + "月"
                    entityMouthNumMonth = (entityMouthNum) + ("月");
        }
        // Example: isClick true and isNowM true give the fixed label "本月（截至昨日）". With isClick
        // false the label is always the entity month, so isNowM has no effect.
        if ((dirtyFlags & 0x1dL) != 0) {

                    // read isClick ? (isNowM ? "本月（截至昨日）" : entity.mouthNum + "月") : entity.mouthNum + "月"
                    monthText = isClick
                            ? ((dirtyFlags & 0x40L) != 0 ? (isNowM ? "本月（截至昨日）" : entityMouthNumMonth) : null)
                            : entityMouthNumMonth;
        }

        // Visibility depends only on isClick, so it is written only when isClick changed or a full
        // refresh is pending.
        if ((dirtyFlags & 0x18L) != 0) {

            this.ivArrow.setVisibility(isClickViewVISIBLEViewGONE);
        }
        // Each view is written only when its own mask matches; for example, a change to isNowM
        // alone (0x4) leaves the total text untouched.
        if ((dirtyFlags & 0x1bL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, isShowNumTotalText);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.month, monthText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
