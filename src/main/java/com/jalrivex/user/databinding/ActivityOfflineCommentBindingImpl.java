/*
 * Binds the offline-comment layout to a ShopOrderEntity and an OfflineCommentActivity. The entity
 * supplies the shop image and name, and the activity's observable fields supply three description
 * texts, the visibility of the image picker, a character counter and a text watcher. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits and refreshes only the views whose mask overlaps them. Clicks on
 * the picker icon and the next button reach _internalCallbackOnClick through two shared listener
 * objects, which forward to the activity, and the included top bar is invalidated, checked and
 * executed together with this binding.
 */
package com.jalrivex.user.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityOfflineCommentBindingImpl extends ActivityOfflineCommentBinding implements com.jalrivex.user.generated.callback.OnClickListener.Listener {

    /**
     * The root at index 0 contains the included top bar layout, whose binding is placed in slot 12
     * of the 28-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"include_topbar_navigation"},
            new int[] {12},
            new int[] {com.jalrivex.user.R.layout.include_topbar_navigation});
        // View ids that carry no binding tag are mapped to fixed slots 13–27, so mapBindings can
        // place those views by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalrivex.user.R.id.iv_top_bg, 13);
        sViewsWithIds.put(com.jalrivex.user.R.id.ll_shop_info, 14);
        sViewsWithIds.put(com.jalrivex.user.R.id.v_line, 15);
        sViewsWithIds.put(com.jalrivex.user.R.id.tv_tip, 16);
        sViewsWithIds.put(com.jalrivex.user.R.id.tv_tip1, 17);
        sViewsWithIds.put(com.jalrivex.user.R.id.srb_1, 18);
        sViewsWithIds.put(com.jalrivex.user.R.id.tv_tip2, 19);
        sViewsWithIds.put(com.jalrivex.user.R.id.srb_2, 20);
        sViewsWithIds.put(com.jalrivex.user.R.id.tv_tip3, 21);
        sViewsWithIds.put(com.jalrivex.user.R.id.srb_3, 22);
        sViewsWithIds.put(com.jalrivex.user.R.id.rl_input, 23);
        sViewsWithIds.put(com.jalrivex.user.R.id.cl_select_pic, 24);
        sViewsWithIds.put(com.jalrivex.user.R.id.rv_select_pic, 25);
        sViewsWithIds.put(com.jalrivex.user.R.id.v_bottom_blank, 26);
        sViewsWithIds.put(com.jalrivex.user.R.id.v_bottom_blank2, 27);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * These private views are taken from the bindings array by slot number (mboundView1 from slot
     * 1, mboundView10 from slot 10) in the constructor. Their text or visibility is then set in
     * executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    private OnTextChangedImpl mModeViewTextWatcher;
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Both listener objects are built once in the constructor and attached only on a full rebind
     * (bit 0x100), so every click on them arrives at _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback7;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root once and fills a 28-slot array from tagged views, sIncludes and
     * sViewsWithIds. The filled array is then handed to the private constructor.
     */
    public ActivityOfflineCommentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityOfflineCommentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots: five activity fields in slots 0–4 and the top
        // bar in slot 5. These match the cases in onFieldChange.
        super(bindingComponent, root, 6
            , (android.support.constraint.ConstraintLayout) bindings[24]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.support.v7.widget.RecyclerView) bindings[25]
            , (com.jalrivex.user.widget.ratingbar.ScaleRatingBar) bindings[18]
            , (com.jalrivex.user.widget.ratingbar.ScaleRatingBar) bindings[20]
            , (com.jalrivex.user.widget.ratingbar.ScaleRatingBar) bindings[22]
            , (com.jalrivex.user.databinding.IncludeTopbarNavigationBinding) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[15]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.etInput.setTag(null);
        this.etTip.setTag(null);
        this.ivSelectPic.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.nextBtn.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback8 = new com.jalrivex.user.generated.callback.OnClickListener(this, 2);
        // Both listeners share one callback class. The number passed (1 here, 2 for mCallback8
        // above) becomes the sourceId that _internalCallbackOnClick switches on.
        mCallback7 = new com.jalrivex.user.generated.callback.OnClickListener(this, 1);
        // mDirtyFlags starts as all ones, and invalidateAll narrows it to 0x100. Every mask in
        // executeBindings includes that bit, so the first pass writes every view.
        invalidateAll();
    }

    /**
     * Requests a full rebind. Bit 0x100 is part of every test mask in executeBindings (0x140,
     * 0x180, 0x19f and the rest), so every branch runs, and assigning instead of OR-ing loses
     * nothing. The top bar is invalidated too, so its bindings refresh in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        topBar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding has any dirty bit or the included top bar still has pending
     * work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes the two accepted ids to their setters: 32 to setEntity and 30 to setModeView. Any
     * other id returns false and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setEntity((com.jalrivex.user.model.entity.ShopOrderEntity) variable);
        }
        else if (30 == variableId) {
            setModeView((com.jalrivex.user.model.ui.activity.offline.OfflineCommentActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x40 so the shop name and image branch (mask 0x140) runs, then notifies id 32 and
     * schedules a rebind. A null entity is accepted, and null name and image are then written to
     * the views.
     */
    public void setEntity(@Nullable com.jalrivex.user.model.entity.ShopOrderEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is part of every activity mask (0x180 through 0x190). Setting a new activity
     * therefore makes all five observables be re-read and re-registered against it, and the text
     * watcher is rebound.
     */
    public void setModeView(@Nullable com.jalrivex.user.model.ui.activity.offline.OfflineCommentActivity ModeView) {
        this.mModeView = ModeView;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Forwards the same owner to the top bar so both bindings follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings (0–4), or 5 for the
     * top bar. An unknown slot returns false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModeViewDesStr2((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModeViewIsNoImg((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModeViewDesStr1((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModeViewDesStr3((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModeViewInputCount((android.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeTopBar((com.jalrivex.user.databinding.IncludeTopbarNavigationBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers reacts only to fieldId 0, the whole-object change id, and sets its
     * own bit: 0x1, 0x2, 0x4, 0x8, 0x10 and 0x20 in order. Returning true lets a rebind follow,
     * while other field ids are ignored.
     */
    private boolean onChangeModeViewDesStr2(android.databinding.ObservableField<java.lang.String> ModeViewDesStr2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModeViewIsNoImg(android.databinding.ObservableBoolean ModeViewIsNoImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModeViewDesStr1(android.databinding.ObservableField<java.lang.String> ModeViewDesStr1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModeViewDesStr3(android.databinding.ObservableField<java.lang.String> ModeViewDesStr3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModeViewInputCount(android.databinding.ObservableInt ModeViewInputCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopBar(com.jalrivex.user.databinding.IncludeTopbarNavigationBinding TopBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only the branches whose mask overlaps the snapshot run. For example, a change to desStr2
     * (bit 0x1) re-reads desStr2 and rewrites only mboundView4.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock. A change that arrives during the
        // pass sets fresh bits in mDirtyFlags and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false or 0, so a view branch still runs when its source read found
        // nothing. For example, a null modeView leaves modeViewDesStr1Get null, and mboundView3 is
        // given null.
        android.databinding.ObservableField<java.lang.String> modeViewDesStr3 = null;
        java.lang.String modeViewDesStr3Get = null;
        java.lang.String entityShopName = null;
        com.jalrivex.user.model.ui.activity.offline.OfflineCommentActivity modeView = mModeView;
        android.databinding.ObservableField<java.lang.String> modeViewDesStr2 = null;
        java.lang.String modeViewDesStr2Get = null;
        java.lang.String stringValueOfModeViewInputCount = null;
        java.lang.String entityShopImg = null;
        int modeViewIsNoImgViewGONEViewVISIBLE = 0;
        android.databinding.ObservableInt modeViewInputCount = null;
        int modeViewInputCountGet = 0;
        android.databinding.ObservableBoolean modeViewIsNoImg = null;
        boolean modeViewIsNoImgGet = false;
        java.lang.String modeViewInputCountInt0500 = null;
        android.databinding.ObservableField<java.lang.String> modeViewDesStr1 = null;
        java.lang.String modeViewDesStr1Get = null;
        boolean modeViewIsNoImgGetInverse = false;
        com.jalrivex.user.model.entity.ShopOrderEntity entity = mEntity;
        boolean modeViewInputCountInt0 = false;
        OnTextChangedImpl modeViewTextWatcher = null;

        // Mask 0x140 matches a full rebind (0x100) or a new entity (0x40).
        if ((dirtyFlags & 0x140L) != 0) {



                // With a null entity, the name and image stay null and are still written to the
                // views below.
                if (entity != null) {
                    // read entity.shopName
                    entityShopName = entity.getShopName();
                    // read entity.shopImg
                    entityShopImg = entity.getShopImg();
                }
        }
        // Mask 0x19f covers a full rebind, a new activity and the five activity observable bits.
        // Each inner branch tests a subset of it.
        if ((dirtyFlags & 0x19fL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {
                    if (modeView != null) {
                        // read ModeView.desStr2
                        modeViewDesStr2 = modeView.desStr2;
                    }
                    // Re-registering on each pass moves the listener from an old observable to the
                    // current one. When the activity or its field is null, the listener is
                    // dropped.
                    updateRegistration(0, modeViewDesStr2);


                    if (modeViewDesStr2 != null) {
                        // read ModeView.desStr2.get()
                        modeViewDesStr2Get = modeViewDesStr2.get();
                    }
            }
            // Through the inverse below, isNoImg true gives VISIBLE and false gives GONE.
            if ((dirtyFlags & 0x182L) != 0) {

                        if (modeView != null) {
                            // read ModeView.isNoImg
                            modeViewIsNoImg = modeView.isNoImg;
                        }
                        updateRegistration(1, modeViewIsNoImg);


                        if (modeViewIsNoImg != null) {
                            // read ModeView.isNoImg.get()
                            modeViewIsNoImgGet = modeViewIsNoImg.get();
                        }
                        // read !ModeView.isNoImg.get()
                        modeViewIsNoImgGetInverse = !modeViewIsNoImgGet;
                    // Bits 0x200 and 0x400 record, in the local snapshot only, which side of the
                    // ternary was taken. They are not written back to mDirtyFlags.
                    if((dirtyFlags & 0x182L) != 0) {
                        if(modeViewIsNoImgGetInverse) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read !ModeView.isNoImg.get() ? View.GONE : View.VISIBLE
                        modeViewIsNoImgViewGONEViewVISIBLE = (modeViewIsNoImgGetInverse) ? (View.GONE) : (View.VISIBLE);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                        if (modeView != null) {
                            // read ModeView.desStr1
                            modeViewDesStr1 = modeView.desStr1;
                        }
                        updateRegistration(2, modeViewDesStr1);


                        if (modeViewDesStr1 != null) {
                            // read ModeView.desStr1.get()
                            modeViewDesStr1Get = modeViewDesStr1.get();
                        }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                        if (modeView != null) {
                            // read ModeView.desStr3
                            modeViewDesStr3 = modeView.desStr3;
                        }
                        updateRegistration(3, modeViewDesStr3);


                        if (modeViewDesStr3 != null) {
                            // read ModeView.desStr3.get()
                            modeViewDesStr3Get = modeViewDesStr3.get();
                        }
            }
            // The watcher is created once and reused, and setValue points it at the current
            // activity. With a null activity, modeViewTextWatcher stays null and the EditText gets
            // no watcher.
            if ((dirtyFlags & 0x180L) != 0) {

                if (modeView != null) {
                    // read ModeView::onTextChanged
                    if (mModeViewTextWatcher == null) {
                        mModeViewTextWatcher = new OnTextChangedImpl();
                    }
                    modeViewTextWatcher = mModeViewTextWatcher.setValue(modeView);
                }
            }
            // Worked example: inputCount 12 is not 0, so bit 0x800 is set and the counter reads
            // "12/500". inputCount 0 sets bit 0x1000 and shows the fixed prompt string instead.
            if ((dirtyFlags & 0x190L) != 0) {

                        if (modeView != null) {
                            // read ModeView.inputCount
                            modeViewInputCount = modeView.inputCount;
                        }
                        updateRegistration(4, modeViewInputCount);


                        if (modeViewInputCount != null) {
                            // read ModeView.inputCount.get()
                            modeViewInputCountGet = modeViewInputCount.get();
                        }


                        // read ModeView.inputCount.get() == 0
                        modeViewInputCountInt0 = (modeViewInputCountGet) == (0);
                    if((dirtyFlags & 0x190L) != 0) {
                        if(modeViewInputCountInt0) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read ModeView.inputCount.get() == 0 ? "至少输入8个字" : String.valueOf(ModeView.inputCount.get())+"/500"
                        modeViewInputCountInt0500 = ((modeViewInputCountInt0) ? ("至少输入8个字") : ((java.lang.String.valueOf(modeViewInputCountGet)+"/500")));
                        // read String.valueOf(ModeView.inputCount.get())
                        stringValueOfModeViewInputCount = java.lang.String.valueOf(modeViewInputCountGet);
            }
        }
        // On the non-zero side, the counter text is rebuilt from stringValueOfModeViewInputCount.
        // The result is the same "N/500" value the ternary already produced.
        if ((dirtyFlags & 0x800L) != 0) {

            modeViewInputCountInt0500 = stringValueOfModeViewInputCount+"/500";
        }

        // etTip shows the counter text, not the typed text.
        if ((dirtyFlags & 0x190L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etTip, modeViewInputCountInt0500);
        }
        // Only the onTextChanged callback is attached. The before and after callbacks and the
        // inverse listener are passed as null.
        if ((dirtyFlags & 0x180L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)modeViewTextWatcher, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)null);
        }
        // The listener objects never change, so they are attached only on a full rebind. The
        // current activity is looked up when the click happens.
        if ((dirtyFlags & 0x100L) != 0) {

            this.ivSelectPic.setOnClickListener(mCallback7);
            this.nextBtn.setOnClickListener(mCallback8);
        }
        // The same visibility value is applied to the picker icon and to two text views.
        if ((dirtyFlags & 0x182L) != 0) {

            this.ivSelectPic.setVisibility(modeViewIsNoImgViewGONEViewVISIBLE);
            this.mboundView10.setVisibility(modeViewIsNoImgViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(modeViewIsNoImgViewGONEViewVISIBLE);
        }
        // loadImgR2 receives the target view and the shop image value, and the shop name goes to
        // mboundView2.
        if ((dirtyFlags & 0x140L) != 0) {

            com.jalrivex.user.model.help.ImgUtils.loadImgR2(this.mboundView1, entityShopImg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, entityShopName);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modeViewDesStr1Get);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modeViewDesStr2Get);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modeViewDesStr3Get);
        }
        // Runs the top bar's pending bindings after this binding's own views, so one pass covers
        // both.
        executeBindingsOn(topBar);
    }
    /**
     * Id 2, from the next button, calls next, and id 1, from the picker icon, calls onSelectPic. A
     * click made while no activity is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // modeView
                com.jalrivex.user.model.ui.activity.offline.OfflineCommentActivity modeView = mModeView;
                // modeView != null
                boolean modeViewJavaLangObjectNull = false;



                modeViewJavaLangObjectNull = (modeView) != (null);
                if (modeViewJavaLangObjectNull) {



                    modeView.next();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // modeView
                com.jalrivex.user.model.ui.activity.offline.OfflineCommentActivity modeView = mModeView;
                // modeView != null
                boolean modeViewJavaLangObjectNull = false;



                modeViewJavaLangObjectNull = (modeView) != (null);
                if (modeViewJavaLangObjectNull) {



                    modeView.onSelectPic();
                }
                break;
            }
        }
    }
    /**
     * Adapts the binding adapter's OnTextChanged to the activity's onTextChanged. It holds one
     * activity reference, which setValue replaces on each rebind that has a non-null activity.
     */
    public static class OnTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.jalrivex.user.model.ui.activity.offline.OfflineCommentActivity value;
        public OnTextChangedImpl setValue(com.jalrivex.user.model.ui.activity.offline.OfflineCommentActivity value) {
            this.value = value;
            // Returning null for a null activity makes the caller attach no watcher at all.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            // Forwards all four arguments unchanged to the held activity.
            this.value.onTextChanged(s, start, before, count);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): modeView.desStr2
//   flag 1 (0x2L): modeView.isNoImg
//   flag 2 (0x4L): modeView.desStr1
//   flag 3 (0x8L): modeView.desStr3
//   flag 4 (0x10L): modeView.inputCount
//   flag 5 (0x20L): topBar
//   flag 6 (0x40L): entity
//   flag 7 (0x80L): modeView
//   flag 8 (0x100L): null
//   flag 9 (0x200L): !modeView.isNoImg.get() ? View.GONE : View.VISIBLE
//   flag 10 (0x400L): !modeView.isNoImg.get() ? View.GONE : View.VISIBLE
//   flag 11 (0x800L): modeView.inputCount.get() == 0 ? "至少输入8个字" : String.valueOf(modeView.inputCount.get())+"/500"
//   flag 12 (0x1000L): modeView.inputCount.get() == 0 ? "至少输入8个字" : String.valueOf(modeView.inputCount.get())+"/500"
//  flag mapping end
