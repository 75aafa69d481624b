/*
 * Binds a sign-in screen's layout to a sign-config entity and to a screen object that handles
 * taps. Setting the entity or calling invalidateAll sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then copies and clears those bits under the lock. It works out texts,
 * colours, backgrounds and the button's clickable state from the signed flag, the day count and
 * seven per-day reward values, writes them to the views and finally rebinds the included top bar.
 * A tap on the sign-in button arrives through mCallback6 in _internalCallbackOnClick, which
 * forwards it to whichever screen object is set at that moment.
 */
package com.jalrivex.user.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDSignIn;
import com.jalrivex.user.model.entity.SignConfigEntity;

/**
 * Holds the cached view references and the dirty state for this layout. It implements the callback
 * Listener so the shared click object can route taps back here by source id.
 */
public class ActivitySignInBindingImpl extends ActivitySignInBinding implements com.jalrivex.user.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: the top bar, nested under the root in slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expressions to their slots in the bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 20 slots, matching the count passed to mapBindings; slots run from 0 to 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The top-bar layout is included under root slot 0, and its binding lands in slot 17,
        // which the constructor casts to IncludeTopbarNavigationBinding.
        sIncludes.setIncludes(0,
            new String[] {"include_topbar_navigation"},
            new int[] {17},
            new int[] {R.layout.include_topbar_navigation});
        // The two line views are located by id rather than by tag and get slots 18 and 19, which
        // are later handed to the parent constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_line, 18);
        sViewsWithIds.put(R.id.bg_line_change, 19);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * These circle labels for days 2 to 7 are kept here: mboundView5 is day 2, 9 is day 4, 11 is
     * day 5, 13 is day 6 and 15 is day 7, as the per-day blocks in executeBindings show.
     */
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView13;
    private final android.widget.TextView mboundView15;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView9;
    /**
     * A single listener instance with source id 1 is reused by every bind pass and calls back into
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback6;

    public ActivitySignInBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills a 20-element array indexed by the
        // slot numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivitySignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Only the top bar, local field 0, is
        // watched, and onFieldChange handles its changes.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (com.jalrivex.user.databinding.IncludeTopbarNavigationBinding) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each cached view's tag is cleared once the view is stored, since the tags were only
        // needed to locate views while mapping.
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textView.setTag(null);
        this.tvDesc.setTag(null);
        this.tvFive.setTag(null);
        this.tvFour.setTag(null);
        this.tvOne.setTag(null);
        this.tvOneTip.setTag(null);
        this.tvSeven.setTag(null);
        this.tvSignin.setTag(null);
        this.tvSix.setTag(null);
        this.tvThree.setTag(null);
        this.tvTwo.setTag(null);
        // Stores this binding on the root view so the root can later be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback6 = new com.jalrivex.user.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first bind pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 stands for a full refresh, and executeBindings
                // treats it like an entity change because its test mask 0xa is 0x2 | 0x8.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; otherwise the answer depends on the top
            // bar's own pending state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Stays true only for the two ids this layout uses. The caller gets false for any other
        // id, so it can tell the variable was not applied.
        boolean variableSet = true;
        // 32: entity
        if (32 == variableId) {
            // A value of the wrong type fails here with a ClassCastException.
            setEntity((com.jalrivex.user.model.entity.SignConfigEntity) variable);
        }
        // 30: modeView
        else if (30 == variableId) {
            setModeView((com.jalrivex.user.activity.FDSignIn) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(com.jalrivex.user.model.entity.SignConfigEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Bit 0x2 is one of the two bits in mask 0xa, so a new entity always makes the next
            // pass recompute the views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setModeView(com.jalrivex.user.activity.FDSignIn ModeView) {
        this.mModeView = ModeView;
        synchronized(this) {
            // Bit 0x4 lies outside mask 0xa, so a new screen object refreshes no views; the click
            // handler reads mModeView at tap time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The top bar is given the same owner so its bindings follow the same lifecycle.
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the top bar, the only observed field; any other id yields
                // false.
                return onChangeTopBar((com.jalrivex.user.databinding.IncludeTopbarNavigationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(com.jalrivex.user.databinding.IncludeTopbarNavigationBinding TopBar, int fieldId) {
        switch (fieldId) {
            // 0: any property of the included binding
            case 0: {
                synchronized(this) {
                        // Bit 0x1 records a top-bar change. It lies outside mask 0xa, so the pass
                        // that follows leaves this layout's own views alone, though the top bar is
                        // still rebound at the end of executeBindings.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Other property ids from the top bar are ignored and request no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under one lock means a setter running during this pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works with one entity and one screen
        // object.
        SignConfigEntity entity = mEntity;
        FDSignIn modeView = mModeView;
        String tvDescText = null;
        String tvSigninText = null;
        String tvOneText = null;
        String tvTwoText = null;
        String tvThreeText = null;
        String tvFourText = null;
        String tvFiveText = null;
        String tvSixText = null;
        String tvSevenText = null;
        int tvSigninTextColor = 0;
        Drawable tvSigninBackground = null;
        boolean tvSigninClickable = false;
        int tvOneTextColor = 0;
        int tvOneTipTextColor = 0;
        Drawable tvOneTipBackground = null;
        int tvTwoTextColor = 0;
        int mboundView5TextColor = 0;
        Drawable mboundView5Background = null;
        int tvThreeTextColor = 0;
        int textViewTextColor = 0;
        Drawable textViewBackground = null;
        int tvFourTextColor = 0;
        int mboundView9TextColor = 0;
        Drawable mboundView9Background = null;
        int tvFiveTextColor = 0;
        int mboundView11TextColor = 0;
        Drawable mboundView11Background = null;
        int tvSixTextColor = 0;
        int mboundView13TextColor = 0;
        Drawable mboundView13Background = null;
        int tvSevenTextColor = 0;
        int mboundView15TextColor = 0;
        Drawable mboundView15Background = null;

        // Recomputed only when the entity changed (0x2) or everything was invalidated (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            boolean entityIsSigned = false;
            SignConfigEntity.SignConfig entitySignConfig = null;
            int entityDays = 0;

            // With a null entity the values stay false, null and 0. The screen then shows the
            // unsigned button, no reached days and a count of 0.
            if (entity != null) {
                // read entity.isIsSigned()
                entityIsSigned = entity.isIsSigned();
                // read entity.signConfig
                entitySignConfig = entity.getSignConfig();
                // read entity.days
                entityDays = entity.getDays();
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (entityIsSigned) {
                        dirtyFlags |= 0x20L | 0x200000L | 0x200000000000L | 0x8000000000000L;
                }
                else {
                        dirtyFlags |= 0x10L | 0x100000L | 0x100000000000L | 0x4000000000000L;
                }
            }

            // The signed flag picks between two colours, two backgrounds and two fixed labels,
            // giving the button one look before signing and another after.
            tvSigninTextColor = getColorFromResource(tvSignin, entityIsSigned ? R.color.gray : R.color.color_qiandao);
            tvSigninBackground = getDrawableFromResource(tvSignin,
                    entityIsSigned ? R.drawable.shape_r15dp_qindao_end_bg : R.drawable.shape_r15dp_qindao_bg);
            tvSigninText = entityIsSigned ? "\u5df2\u7b7e\u5230" : "\u7b7e\u5230";
            // the sign-in button is only clickable while not signed yet
            tvSigninClickable = !entityIsSigned;

            // Day k counts as reached when days exceeds k - 1. For example, days = 3 makes Gt0,
            // Gt1 and Gt2 true, so days 1 to 3 are highlighted and days 4 to 7 are not. A count of
            // 0 or less highlights none, and any count of 7 or more highlights all seven.
            boolean entityDaysGt0 = entityDays > 0;
            boolean entityDaysGt1 = entityDays > 1;
            boolean entityDaysGt2 = entityDays > 2;
            boolean entityDaysGt3 = entityDays > 3;
            boolean entityDaysGt4 = entityDays > 4;
            boolean entityDaysGt5 = entityDays > 5;
            boolean entityDaysGt6 = entityDays > 6;

            if ((dirtyFlags & 0xaL) != 0) {
                if (entityDaysGt3) {
                        dirtyFlags |= 0x200L | 0x8000000L | 0x20000000000000L;
                }
                else {
                        dirtyFlags |= 0x100L | 0x4000000L | 0x10000000000000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (entityDaysGt6) {
                        dirtyFlags |= 0x2000L | 0x80000000L | 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x1000L | 0x40000000L | 0x400000000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (entityDaysGt1) {
                        dirtyFlags |= 0x20000000000L | 0x80000000000L | 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L | 0x40000000000L | 0x400000000000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (entityDaysGt4) {
                        dirtyFlags |= 0x8000L | 0x80000L | 0x2000000000000L;
                }
                else {
                        dirtyFlags |= 0x4000L | 0x40000L | 0x1000000000000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (entityDaysGt2) {
                        dirtyFlags |= 0x800L | 0x200000000L | 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x400L | 0x100000000L | 0x1000000000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (entityDaysGt5) {
                        dirtyFlags |= 0x80L | 0x800000L | 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x40L | 0x400000L | 0x1000000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (entityDaysGt0) {
                        dirtyFlags |= 0x20000L | 0x20000000L | 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x10000L | 0x10000000L | 0x4000000000L;
                }
            }

            int entitySignConfigOne = 0;
            int entitySignConfigTwo = 0;
            int entitySignConfigThree = 0;
            int entitySignConfigFour = 0;
            int entitySignConfigFive = 0;
            int entitySignConfigSix = 0;
            int entitySignConfigSeven = 0;
            // Without a sign config every reward stays 0.
            if (entitySignConfig != null) {
                entitySignConfigOne = entitySignConfig.getOne();
                entitySignConfigThree = entitySignConfig.getThree();
                entitySignConfigSix = entitySignConfig.getSix();
                entitySignConfigSeven = entitySignConfig.getSeven();
                entitySignConfigFour = entitySignConfig.getFour();
                entitySignConfigTwo = entitySignConfig.getTwo();
                entitySignConfigFive = entitySignConfig.getFive();
            }

            // day 4
            mboundView9Background = getDrawableFromResource(mboundView9,
                    entityDaysGt3 ? R.drawable.shape_c_qiandao_1_bg : R.drawable.shape_c_qiandao_2_bg);
            // Each day pairs a circle view with a reward text. A reached day gets the _1
            // background with white text in its circle and font1 on its reward; an unreached day
            // uses the _2 background and font2 on both.
            mboundView9TextColor = getColorFromResource(mboundView9,
                    entityDaysGt3 ? R.color.white : R.color.color_qiandao_font2);
            tvFourTextColor = getColorFromResource(tvFour,
                    entityDaysGt3 ? R.color.color_qiandao_font1 : R.color.color_qiandao_font2);
            // day 7
            mboundView15Background = getDrawableFromResource(mboundView15,
                    entityDaysGt6 ? R.drawable.shape_c_qiandao_1_bg : R.drawable.shape_c_qiandao_2_bg);
            mboundView15TextColor = getColorFromResource(mboundView15,
                    entityDaysGt6 ? R.color.white : R.color.color_qiandao_font2);
            tvSevenTextColor = getColorFromResource(tvSeven,
                    entityDaysGt6 ? R.color.color_qiandao_font1 : R.color.color_qiandao_font2);
            // Puts the day count between two fixed strings, so days = 3 places the digit 3 between
            // them; with a null entity the count shown is 0.
            tvDescText = "\u5b8c\u6210\u60c5\u51b5\uff1a\u5df2\u7b7e\u5230" + entityDays + "\u5929";
            // day 2
            mboundView5TextColor = getColorFromResource(mboundView5,
                    entityDaysGt1 ? R.color.white : R.color.color_qiandao_font2);
            mboundView5Background = getDrawableFromResource(mboundView5,
                    entityDaysGt1 ? R.drawable.shape_c_qiandao_1_bg : R.drawable.shape_c_qiandao_2_bg);
            tvTwoTextColor = getColorFromResource(tvTwo,
                    entityDaysGt1 ? R.color.color_qiandao_font1 : R.color.color_qiandao_font2);
            // day 5
            mboundView11TextColor = getColorFromResource(mboundView11,
                    entityDaysGt4 ? R.color.white : R.color.color_qiandao_font2);
            tvFiveTextColor = getColorFromResource(tvFive,
                    entityDaysGt4 ? R.color.color_qiandao_font1 : R.color.color_qiandao_font2);
            mboundView11Background = getDrawableFromResource(mboundView11,
                    entityDaysGt4 ? R.drawable.shape_c_qiandao_1_bg : R.drawable.shape_c_qiandao_2_bg);
            // day 3
            tvThreeTextColor = getColorFromResource(tvThree,
                    entityDaysGt2 ? R.color.color_qiandao_font1 : R.color.color_qiandao_font2);
            textViewTextColor = getColorFromResource(textView,
                    entityDaysGt2 ? R.color.white : R.color.color_qiandao_font2);
            textViewBackground = getDrawableFromResource(textView,
                    entityDaysGt2 ? R.drawable.shape_c_qiandao_1_bg : R.drawable.shape_c_qiandao_2_bg);
            // day 6
            tvSixTextColor = getColorFromResource(tvSix,
                    entityDaysGt5 ? R.color.color_qiandao_font1 : R.color.color_qiandao_font2);
            mboundView13TextColor = getColorFromResource(mboundView13,
                    entityDaysGt5 ? R.color.white : R.color.color_qiandao_font2);
            mboundView13Background = getDrawableFromResource(mboundView13,
                    entityDaysGt5 ? R.drawable.shape_c_qiandao_1_bg : R.drawable.shape_c_qiandao_2_bg);
            // day 1
            tvOneTextColor = getColorFromResource(tvOne,
                    entityDaysGt0 ? R.color.color_qiandao_font1 : R.color.color_qiandao_font2);
            tvOneTipTextColor = getColorFromResource(tvOneTip,
                    entityDaysGt0 ? R.color.white : R.color.color_qiandao_font2);
            tvOneTipBackground = getDrawableFromResource(tvOneTip,
                    entityDaysGt0 ? R.drawable.shape_c_qiandao_1_bg : R.drawable.shape_c_qiandao_2_bg);

            // Each reward is prefixed with a plus sign; a value of 10 becomes +10, and a missing
            // config gives +0.
            tvOneText = "+" + entitySignConfigOne;
            tvThreeText = "+" + entitySignConfigThree;
            tvSixText = "+" + entitySignConfigSix;
            tvSevenText = "+" + entitySignConfigSeven;
            tvFourText = "+" + entitySignConfigFour;
            tvTwoText = "+" + entitySignConfigTwo;
            tvFiveText = "+" + entitySignConfigFive;
        }

        // Views are written only when the same mask matched, so a pass triggered solely by the top
        // bar or the screen object leaves them unchanged.
        if ((dirtyFlags & 0xaL) != 0) {
                ViewBindingAdapter.setBackground(this.mboundView11, mboundView11Background);
                this.mboundView11.setTextColor(mboundView11TextColor);
                ViewBindingAdapter.setBackground(this.mboundView13, mboundView13Background);
                this.mboundView13.setTextColor(mboundView13TextColor);
                ViewBindingAdapter.setBackground(this.mboundView15, mboundView15Background);
                this.mboundView15.setTextColor(mboundView15TextColor);
                ViewBindingAdapter.setBackground(this.mboundView5, mboundView5Background);
                this.mboundView5.setTextColor(mboundView5TextColor);
                ViewBindingAdapter.setBackground(this.mboundView9, mboundView9Background);
                this.mboundView9.setTextColor(mboundView9TextColor);
                ViewBindingAdapter.setBackground(this.textView, textViewBackground);
                this.textView.setTextColor(textViewTextColor);
                TextViewBindingAdapter.setText(this.tvDesc, tvDescText);
                TextViewBindingAdapter.setText(this.tvFive, tvFiveText);
                this.tvFive.setTextColor(tvFiveTextColor);
                TextViewBindingAdapter.setText(this.tvFour, tvFourText);
                this.tvFour.setTextColor(tvFourTextColor);
                TextViewBindingAdapter.setText(this.tvOne, tvOneText);
                this.tvOne.setTextColor(tvOneTextColor);
                ViewBindingAdapter.setBackground(this.tvOneTip, tvOneTipBackground);
                this.tvOneTip.setTextColor(tvOneTipTextColor);
                TextViewBindingAdapter.setText(this.tvSeven, tvSevenText);
                this.tvSeven.setTextColor(tvSevenTextColor);
                ViewBindingAdapter.setBackground(this.tvSignin, tvSigninBackground);
                TextViewBindingAdapter.setText(this.tvSignin, tvSigninText);
                this.tvSignin.setTextColor(tvSigninTextColor);
                // Passing the inverted signed flag makes the button unclickable once signed, while
                // the same listener stays attached.
                ViewBindingAdapter.setOnClick(this.tvSignin, mCallback6, tvSigninClickable);
                TextViewBindingAdapter.setText(this.tvSix, tvSixText);
                this.tvSix.setTextColor(tvSixTextColor);
                TextViewBindingAdapter.setText(this.tvThree, tvThreeText);
                this.tvThree.setTextColor(tvThreeTextColor);
                TextViewBindingAdapter.setText(this.tvTwo, tvTwoText);
                this.tvTwo.setTextColor(tvTwoTextColor);
        }
        // Runs on every pass, whatever the flags; the included binding applies its own pending
        // changes, if it has any.
        executeBindingsOn(topBar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jalrivex.user.activity.FDSignIn modeView = mModeView;
        // modeView != null
        boolean modeViewJavaLangObjectNull = false;



        // mModeView is read into a local first, so the null check and the call see the same object
        // even if setModeView runs meanwhile. sourceId is not checked because mCallback6, with id
        // 1, is the only callback.
        modeViewJavaLangObjectNull = (modeView) != (null);
        if (modeViewJavaLangObjectNull) {


            // With no screen object set, a tap does nothing.
            modeView.singIn();
        }
    }
}
