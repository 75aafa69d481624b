/*
 * Binds an offline payment-option screen to an OfflinePayOptionActivity model held in mModeView.
 * Four clickable views forward taps to modeView.onClickAction with indices 0 to 3. Three image
 * views show a highlighted icon for whichever selectPayType value is 0, 1 or 2, and text views
 * show the sum, a wallet-balance line and a composed pay-button label. Setting the model, or a
 * change in its observables (sum, selectPayType, morePay, bone) or in the included top bar, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then snapshots and clears those bits,
 * reads only the values whose bits are set, re-registers observers and writes only the affected
 * views.
 */
package com.jalrivex.user.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalrivex.user.R;

/**
 * Implements the click Listener so the four OnClickListener instances made in the constructor
 * route taps back by source id into _internalCallbackOnClick.
 */
public class ActivityOfflinePayOptionBindingImpl extends ActivityOfflinePayOptionBinding  implements com.jalrivex.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 is the total slot count: 0 to 9 are the tagged bound views, 10 is the included top
        // bar, and 11 to 17 are views located only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"include_topbar_navigation"},
            new int[] {10},
            new int[] { R.layout.include_topbar_navigation});
        // Gives each id-only view a fixed slot, so the constructor can hand bindings[11] to
        // bindings[17] to the superclass fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_pay_icon_0, 11);
        sViewsWithIds.put(R.id.iv_pay_tip_0, 12);
        sViewsWithIds.put(R.id.iv_pay_des_0, 13);
        sViewsWithIds.put(R.id.iv_pay_icon_1, 14);
        sViewsWithIds.put(R.id.iv_pay_tip_1, 15);
        sViewsWithIds.put(R.id.iv_pay_icon_2, 16);
        sViewsWithIds.put(R.id.iv_pay_tip_2, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows modeView.sum; it is rewritten whenever a 0x61 bit is dirty.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * mboundView2, mboundView5 and mboundView7 are the clickable rows that send action 0, 1 and 2;
     * mboundView3, mboundView6 and mboundView8 hold their icons.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Shows walletBalanceText, the fixed label plus the formatted bone balance.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    /**
     * Pay button: it receives payButtonText and sends action 3 when tapped.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback30;
    /**
     * Each listener carries a source id from 1 to 4 that _internalCallbackOnClick maps to
     * onClickAction(id - 1); the numbers in the field names do not follow that id order.
     */
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback29;

    /**
     * Used with an inflated root: mapBindings walks the view tree into the 18-slot array that the
     * private constructor unpacks.
     */
    public ActivityOfflinePayOptionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityOfflinePayOptionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable ids (0 to 4) handled by onFieldChange; the id-only
        // views and the included top bar fill the superclass fields.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (com.jalrivex.user.databinding.IncludeTopbarNavigationBinding) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback30 = new com.jalrivex.user.generated.callback.OnClickListener(this, 2);
        mCallback32 = new com.jalrivex.user.generated.callback.OnClickListener(this, 4);
        mCallback31 = new com.jalrivex.user.generated.callback.OnClickListener(this, 3);
        mCallback29 = new com.jalrivex.user.generated.callback.OnClickListener(this, 1);
        // This must come after the listeners exist, because the first pass (flag 0x40) is the one
        // that attaches them to the four clickable views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit. Every mask tested in executeBindings includes it,
                // so all views are rewritten.
                mDirtyFlags = 0x40L;
        }
        // The included top bar keeps its own flags, so it is invalidated separately.
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the top bar counts as pending here, because this binding's
        // executeBindings is what runs it.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30: id of the modeView variable
        if (30 == variableId) {
            setModeView((com.jalrivex.user.model.ui.activity.offline.OfflinePayOptionActivity) variable);
        }
        else {
            // Any other id leaves variableSet false, telling the caller the id was not handled
            // here.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModeView(@Nullable com.jalrivex.user.model.ui.activity.offline.OfflinePayOptionActivity ModeView) {
        // Only stores the reference and marks 0x20; the model's observables are read and
        // registered for observation in the next executeBindings, not here.
        this.mModeView = ModeView;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // 30 is the same variable id that setVariable accepts.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included top bar observes with the same lifecycle owner.
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings: 0 sum, 1
        // selectPayType, 2 morePay, 4 bone, and 3 for the top bar.
        switch (localFieldId) {
            case 0 :
                return onChangeModeViewSum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModeViewSelectPayType((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeModeViewMorePay((android.databinding.ObservableDouble) object, fieldId);
            case 3 :
                return onChangeTopBar((com.jalrivex.user.databinding.IncludeTopbarNavigationBinding) object, fieldId);
            case 4 :
                return onChangeModeViewBone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModeViewSum(android.databinding.ObservableField<java.lang.String> ModeViewSum, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports the change as handled; any other id returns
        // false and sets nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModeViewSelectPayType(android.databinding.ObservableInt ModeViewSelectPayType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModeViewMorePay(android.databinding.ObservableDouble ModeViewMorePay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopBar(com.jalrivex.user.databinding.IncludeTopbarNavigationBinding TopBar, int fieldId) {
        // The top-bar bit 0x8 is tested by no mask in executeBindings. It only makes the binding
        // pending, and executeBindings always ends with executeBindingsOn(topBar).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModeViewBone(android.databinding.ObservableField<java.lang.String> ModeViewBone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are being
        // written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass works on one model even if setModeView runs
        // meanwhile.
        com.jalrivex.user.model.ui.activity.offline.OfflinePayOptionActivity modeView = mModeView;
        java.lang.String payButtonText = null;
        android.databinding.ObservableField<java.lang.String> modeViewSum = null;
        java.lang.String modeViewSumGet = null;
        int modeViewSelectPayTypeGet = 0;
        boolean modeViewSelectPayTypeEqualZero = false;
        android.graphics.drawable.Drawable payIcon0 = null;
        android.graphics.drawable.Drawable payIcon1 = null;
        android.graphics.drawable.Drawable payIcon2 = null;
        java.lang.String modeViewBoneGet = null;
        java.lang.String walletBalanceText = null;
        android.databinding.ObservableField<java.lang.String> modeViewBone = null;
        java.lang.String balanceAmount = null;
        double modeViewMorePayGet = 0.0;
        boolean modeViewMorePayGreaterThanZero = false;
        boolean modeViewMorePayNotGreaterThanZero = false;
        java.lang.String payTypeName = null;
        java.lang.String morePayText = null;

        // Bits 0x1 to 0x40 come from mDirtyFlags. Bits 0x80 and above are set only on this local
        // copy to record which branch of a conditional needs its inputs, and they vanish after the
        // pass. 0x77 is every stored bit except the top-bar bit 0x8.
        if ((dirtyFlags & 0x77L) != 0) {
            // 0x61 means a full rebind, a new model, or a changed sum.
            if ((dirtyFlags & 0x61L) != 0) {
                if (modeView != null) {
                    // read modeView.sum
                    modeViewSum = modeView.sum;
                }
                updateRegistration(0, modeViewSum);

                if (modeViewSum != null) {
                    // read modeView.sum.get()
                    modeViewSumGet = modeViewSum.get();
                }
            }

            // selectPayType is read whenever any 0x77 bit is set, because the icons and button
            // text all branch on it. A null model or field leaves it 0, which selects the balance
            // path.
            android.databinding.ObservableInt modeViewSelectPayType = null;
            if (modeView != null) {
                // read modeView.selectPayType
                modeViewSelectPayType = modeView.selectPayType;
            }
            updateRegistration(1, modeViewSelectPayType);

            if (modeViewSelectPayType != null) {
                // read modeView.selectPayType.get()
                modeViewSelectPayTypeGet = modeViewSelectPayType.get();
            }

            // read modeView.selectPayType.get() == 0
            modeViewSelectPayTypeEqualZero = modeViewSelectPayTypeGet == 0;
            // Value 0 sets 0x10000 and 0x400000 (balance path); any other value sets 0x80000 and
            // 0x200000 (named pay-type path). Later blocks test these bits instead of repeating
            // the comparison.
            if((dirtyFlags & 0x77L) != 0) {
                if(modeViewSelectPayTypeEqualZero) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x62L) != 0) {
                if(modeViewSelectPayTypeEqualZero) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // Each icon is highlighted only for its own value. For example, with selectPayType 1,
            // mboundView6 gets icon_cg_h while mboundView3 and mboundView8 get icon_cg; with 3
            // none is highlighted.
            if((dirtyFlags & 0x62L) != 0) {
                // read modeView.selectPayType.get() == 0 ? @drawable/icon_cg_h : @drawable/icon_cg
                payIcon0 = modeViewSelectPayTypeEqualZero ? getDrawableFromResource(mboundView3, R.drawable.icon_cg_h) : getDrawableFromResource(mboundView3, R.drawable.icon_cg);
            }
            if((dirtyFlags & 0x62L) != 0) {
                // read modeView.selectPayType.get() == 1
                boolean modeViewSelectPayTypeEqualOne = modeViewSelectPayTypeGet == 1;
                // read modeView.selectPayType.get() == 2
                boolean modeViewSelectPayTypeEqualTwo = modeViewSelectPayTypeGet == 2;
                if((dirtyFlags & 0x62L) != 0) {
                    if(modeViewSelectPayTypeEqualOne) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x80000L) != 0) {
                    if(modeViewSelectPayTypeEqualOne) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x62L) != 0) {
                    if(modeViewSelectPayTypeEqualTwo) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read modeView.selectPayType.get() == 1 ? @drawable/icon_cg_h : @drawable/icon_cg
                payIcon1 = modeViewSelectPayTypeEqualOne ? getDrawableFromResource(mboundView6, R.drawable.icon_cg_h) : getDrawableFromResource(mboundView6, R.drawable.icon_cg);
                // read modeView.selectPayType.get() == 2 ? @drawable/icon_cg_h : @drawable/icon_cg
                payIcon2 = modeViewSelectPayTypeEqualTwo ? getDrawableFromResource(mboundView8, R.drawable.icon_cg_h) : getDrawableFromResource(mboundView8, R.drawable.icon_cg);
            }
            // 0x70 means a full rebind, a new model, or a changed bone.
            if ((dirtyFlags & 0x70L) != 0) {
                if (modeView != null) {
                    // read modeView.bone
                    modeViewBone = modeView.bone;
                }
                updateRegistration(4, modeViewBone);

                if (modeViewBone != null) {
                    // read modeView.bone.get()
                    modeViewBoneGet = modeViewBone.get();
                }

                // This balanceAmount feeds walletBalanceText; further down it is replaced or
                // nulled before the button text uses it.
                balanceAmount = com.jalrivex.user.util.RuleUtil.getBoneNumDecimal(modeViewBoneGet, true, 2);
                walletBalanceText = "我的钱包余额：" + balanceAmount;
            }
        }
        // Entered only when a path bit set from selectPayType is present, so the reads below
        // happen only for the branch whose text needs them.
        if ((dirtyFlags & 0x610000L) != 0) {
            // Non-zero pay type: sum is re-read here because the 0x61 block skipped it when only
            // selectPayType or morePay changed.
            if ((dirtyFlags & 0x200000L) != 0) {
                    if (modeView != null) {
                        // read modeView.sum
                        modeViewSum = modeView.sum;
                    }
                    updateRegistration(0, modeViewSum);


                    if (modeViewSum != null) {
                        // read modeView.sum.get()
                        modeViewSumGet = modeViewSum.get();
                    }
            }
            // morePay is read only on the selectPayType 0 path; elsewhere it stays 0.0 and
            // modeViewMorePayGreaterThanZero stays false.
            if ((dirtyFlags & 0x410000L) != 0) {
                    android.databinding.ObservableDouble modeViewMorePay = null;
                    if (modeView != null) {
                        // read modeView.morePay
                        modeViewMorePay = modeView.morePay;
                    }
                    updateRegistration(2, modeViewMorePay);


                    if (modeViewMorePay != null) {
                        // read modeView.morePay.get()
                        modeViewMorePayGet = modeViewMorePay.get();
                    }


                    // read modeView.morePay.get() > 0
                    modeViewMorePayGreaterThanZero = modeViewMorePayGet > 0.0;
                // 0x100 makes the button show the bone balance; 0x80 makes it show the sum.
                if((dirtyFlags & 0x400000L) != 0) {
                    if(modeViewMorePayGreaterThanZero) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // 0x800000 (morePay > 0) later builds the morePayText suffix; 0x1000000 leaves the
                // suffix empty.
                if((dirtyFlags & 0x10000L) != 0) {
                    modeViewMorePayNotGreaterThanZero = !modeViewMorePayGreaterThanZero;
                    if(modeViewMorePayNotGreaterThanZero) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
        }
        // Non-zero pay type only: value 1 yields the first label, and every other value (2, 3, and
        // so on) yields the second.
        if ((dirtyFlags & 0x80000L) != 0) {
                // read modeView.selectPayType.get() == 1
                boolean payTypeEqualOne = modeViewSelectPayTypeGet == 1;
            if((dirtyFlags & 0x62L) != 0) {
                if(payTypeEqualOne) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x80000L) != 0) {
                if(payTypeEqualOne) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read modeView.selectPayType.get() == 1 ? "支付宝" : "微信"
                payTypeName = payTypeEqualOne ? "支付宝" : "微信";
        }
        // On the 0 path the prefix is the fixed suffix string alone; otherwise it is payTypeName
        // followed by that string. It is null when no 0x77 bit is dirty.
        java.lang.String payPrefix = (dirtyFlags & 0x77L) != 0 ? (modeViewSelectPayTypeEqualZero ? "" : payTypeName) + "支付" : null;
        // Example: morePay 5.0 gives "+5.0" plus the unit string, through Java's double-to-string
        // conversion.
        if ((dirtyFlags & 0x800000L) != 0) {
                // read "+" + modeView.morePay.get() + "元"
                morePayText = "+" + modeViewMorePayGet + "元";
        }
        // On the 0 path with morePay <= 0, sum is re-read because the button will show it in place
        // of the balance.
        if ((dirtyFlags & 0x80L) != 0) {
                if (modeView != null) {
                    // read modeView.sum
                    modeViewSum = modeView.sum;
                }
                updateRegistration(0, modeViewSum);

                if (modeViewSum != null) {
                    // read modeView.sum.get()
                    modeViewSumGet = modeViewSum.get();
                }
        }
        // On the 0 path with morePay > 0, the bone balance is formatted again; it falls back to
        // modeViewBoneGet only when the model has no bone field.
        if ((dirtyFlags & 0x100L) != 0) {
                if (modeView != null) {
                    // read modeView.bone
                    modeViewBone = modeView.bone;
                }
                updateRegistration(4, modeViewBone);

                balanceAmount = com.jalrivex.user.util.RuleUtil.getBoneNumDecimal(modeViewBone != null ? modeViewBone.get() : modeViewBoneGet, true, 2);
        }
        // Off the 0 path balanceAmount is nulled, and the button then shows modeViewSumGet
        // instead; the wallet line already has its text.
        if ((dirtyFlags & 0x400000L) != 0) {
                // read modeView.morePay.get() > 0 ? bone balance : modeView.sum.get()
                if (!modeViewMorePayGreaterThanZero) {
                    balanceAmount = modeViewSumGet;
                }
        }
        else {
                balanceAmount = null;
        }
        // On the 0 path the tail is the balance label plus morePayText when morePay > 0.
        java.lang.String balanceTail = (dirtyFlags & 0x10000L) != 0 ? "余额" + (modeViewMorePayNotGreaterThanZero ? "" : morePayText) : null;
        // Trace with selectPayType 1 and sum "30": first label plus fixed string, then "30", then
        // the unit string. Trace with selectPayType 0, morePay 5.0: fixed string, formatted bone
        // balance, balance label, "+5.0", unit.
        if ((dirtyFlags & 0x77L) != 0) {
                java.lang.String textTail = !modeViewSelectPayTypeEqualZero ? "元" : balanceTail;
                payButtonText = payPrefix + (!modeViewSelectPayTypeEqualZero ? modeViewSumGet : balanceAmount) + textTail;
        }
        if ((dirtyFlags & 0x61L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modeViewSumGet);
        }
        // Listeners are attached only on a full rebind (0x40), which the constructor triggers
        // through invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView2.setOnClickListener(mCallback29);
            this.mboundView5.setOnClickListener(mCallback30);
            this.mboundView7.setOnClickListener(mCallback31);
            this.mboundView9.setOnClickListener(mCallback32);
        }
        // Written under the same 0x62 mask that computed all three drawables, so a skipped
        // computation never writes nulls.
        if ((dirtyFlags & 0x62L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, payIcon0);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, payIcon1);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, payIcon2);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, walletBalanceText);
        }
        if ((dirtyFlags & 0x77L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, payButtonText);
        }
        // Runs the included top bar's own pending bindings on every pass, whatever bits were set
        // here.
        executeBindingsOn(topBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // modeView
        com.jalrivex.user.model.ui.activity.offline.OfflinePayOptionActivity modeView = mModeView;
        // modeView != null
        boolean modeViewJavaLangObjectNull = false;



        // sourceId is the id given to each OnClickListener in the constructor; the model receives
        // sourceId - 1, and a tap while no model is set does nothing.
        switch(sourceId) {
            case 1: {

                modeViewJavaLangObjectNull = (modeView) != (null);
                if (modeViewJavaLangObjectNull) {


                    modeView.onClickAction(((int) (0)));
                }
                break;
            }
            case 2: {

                modeViewJavaLangObjectNull = (modeView) != (null);
                if (modeViewJavaLangObjectNull) {


                    modeView.onClickAction(((int) (1)));
                }
                break;
            }
            case 3: {

                modeViewJavaLangObjectNull = (modeView) != (null);
                if (modeViewJavaLangObjectNull) {


                    modeView.onClickAction(((int) (2)));
                }
                break;
            }
            case 4: {

                modeViewJavaLangObjectNull = (modeView) != (null);
                if (modeViewJavaLangObjectNull) {


                    modeView.onClickAction(((int) (3)));
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modeView.sum
        flag 1 (0x2L): modeView.selectPayType
        flag 2 (0x4L): modeView.morePay
        flag 3 (0x8L): topBar
        flag 4 (0x10L): modeView.bone
        flag 5 (0x20L): modeView
        flag 6 (0x40L): null
    flag mapping end*/
}
