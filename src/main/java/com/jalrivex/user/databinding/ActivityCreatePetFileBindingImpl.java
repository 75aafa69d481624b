/*
 * Binds the create-pet-file screen to a CreatePetFileActivity. It fills four label TextViews with
 * Spanned text from act.addStar and routes six clicks to the activity's addPic, chooseBreed,
 * chooseSex, chooseBirthday, chooseBloodLine and savePetFile methods. setAct sets dirty bit 0x2,
 * invalidateAll sets 0x4 and a toolbar change sets 0x1; executeBindings reads and clears these
 * bits under synchronized(this). Labels are recomputed when 0x2 or 0x4 is set, while listeners are
 * attached only on 0x4. Click handlers read mAct at click time and ignore the click while it is
 * null.
 */
package com.jalrivex.user.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityCreatePetFileBindingImpl extends ActivityCreatePetFileBinding implements com.jalrivex.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 22 slots: slot 0 is the root, 1 to 10 are views with bindings, 11 is the
        // included top bar and 12 to 21 are views that have only ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"include_topbar_navigation"},
            new int[] {11},
            new int[] {com.jalrivex.user.R.layout.include_topbar_navigation});
        // These ids map to slots 12 to 21. The constructor casts each slot to its view type and
        // passes it up in the parent's parameter order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrivex.user.R.id.avatar_bg, 12);
        sViewsWithIds.put(com.jalrivex.user.R.id.rl_nickname, 13);
        sViewsWithIds.put(com.jalrivex.user.R.id.et_nickName, 14);
        sViewsWithIds.put(com.jalrivex.user.R.id.tv_breed, 15);
        sViewsWithIds.put(com.jalrivex.user.R.id.iv_sex_icon, 16);
        sViewsWithIds.put(com.jalrivex.user.R.id.tv_sex, 17);
        sViewsWithIds.put(com.jalrivex.user.R.id.tv_birthday, 18);
        sViewsWithIds.put(com.jalrivex.user.R.id.tv_bloodline_l, 19);
        sViewsWithIds.put(com.jalrivex.user.R.id.tv_bloodline, 20);
        sViewsWithIds.put(com.jalrivex.user.R.id.tv_desc, 21);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    // listeners
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback34;

    public ActivityCreatePetFileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityCreatePetFileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field: the toolbar binding, watched as field 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[12]
            , (com.jalrivex.user.widget.NoBlankEditText) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.jalrivex.user.databinding.IncludeTopbarNavigationBinding) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared on slots 0 to 10, the views that get text or listeners in
        // executeBindings.
        this.ivAddPetAvatar.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.rlBirthday.setTag(null);
        this.rlBloodline.setTag(null);
        this.rlBreed.setTag(null);
        this.rlSex.setTag(null);
        this.tvBirthdayL.setTag(null);
        this.tvBreedL.setTag(null);
        this.tvNickname.setTag(null);
        this.tvSexL.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new com.jalrivex.user.generated.callback.OnClickListener(this, 5);
        // Source ids 1 to 6 choose the activity method in _internalCallbackOnClick.
        // executeBindings attaches 1 to ivAddPetAvatar, 2 to rlBreed, 3 to rlSex, 4 to rlBirthday,
        // 5 to rlBloodline and 6 to mboundView10.
        mCallback35 = new com.jalrivex.user.generated.callback.OnClickListener(this, 3);
        mCallback33 = new com.jalrivex.user.generated.callback.OnClickListener(this, 1);
        mCallback38 = new com.jalrivex.user.generated.callback.OnClickListener(this, 6);
        mCallback36 = new com.jalrivex.user.generated.callback.OnClickListener(this, 4);
        mCallback34 = new com.jalrivex.user.generated.callback.OnClickListener(this, 2);
        // Sets 0x4, so the first pass attaches the listeners and, through the 0x6 mask, also fills
        // the labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4. Because 0x4 also lies inside the 0x6 mask, a
                // full invalidate recomputes the labels as well as the listeners.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so its bindings rerun at executeBindingsOn(toolbar).
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work counts as pending for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 11 is the activity; any other id returns false.
        if (11 == variableId) {
            setAct((com.jalrivex.user.petfile.CreatePetFileActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable com.jalrivex.user.petfile.CreatePetFileActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // 0x2 is enough to refresh the labels, because 0x2 & 0x6 is nonzero. It does not
            // reattach the listeners, because 0x2 & 0x4 is 0.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 11, the same id that setVariable accepts.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.jalrivex.user.databinding.IncludeTopbarNavigationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.jalrivex.user.databinding.IncludeTopbarNavigationBinding Toolbar, int fieldId) {
        // Only a whole-binding change (BR._all) of the toolbar sets 0x1 and returns true.
        if (fieldId == com.jalrivex.user.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set during this pass wait for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrivex.user.petfile.CreatePetFileActivity act = mAct;
        // All four labels start as null, so with no activity set they are passed to setText as
        // null.
        android.text.Spanned actAddStarBirthday = null;
        android.text.Spanned actAddStarSex = null;
        android.text.Spanned actAddStarNick = null;
        android.text.Spanned actAddStarBreed = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // addStar is called with four fixed label strings. Its Spanned results feed
                // tvBirthdayL, tvSexL, tvNickname and tvBreedL.
                if (act != null) {
                    // read act.addStar(birthday label)
                    actAddStarBirthday = act.addStar("\u51fa\u751f");
                    // read act.addStar(sex label)
                    actAddStarSex = act.addStar("\u6027\u522b");
                    // read act.addStar(nickname label)
                    actAddStarNick = act.addStar("\u6635\u79f0");
                    // read act.addStar(breed label)
                    actAddStarBreed = act.addStar("\u54c1\u79cd");
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only on a full invalidate; they look up mAct when clicked, so
            // a new activity needs no reattachment.
            this.ivAddPetAvatar.setOnClickListener(mCallback33);
            this.mboundView10.setOnClickListener(mCallback38);
            this.rlBirthday.setOnClickListener(mCallback36);
            this.rlBloodline.setOnClickListener(mCallback37);
            this.rlBreed.setOnClickListener(mCallback34);
            this.rlSex.setOnClickListener(mCallback35);
        }
        // Uses the same 0x6 test as the computation above, so text is written only in passes where
        // it was recomputed.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthdayL, actAddStarBirthday);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBreedL, actAddStarBreed);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, actAddStarNick);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSexL, actAddStarSex);
        }
        // The toolbar's own pending bindings run last on every pass.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // act.chooseSex()
                boolean actJavaLangObjectNull = false;
                // act
                com.jalrivex.user.petfile.CreatePetFileActivity act = mAct;
                // act != null
                actJavaLangObjectNull = (act) != (null);
                // A null activity drops the click; every case below repeats this check before
                // calling its method.
                if (actJavaLangObjectNull) {




                    act.chooseSex();
                }
                break;
            }
            case 1: {
                // act.addPic()
                boolean actJavaLangObjectNull = false;
                // act
                com.jalrivex.user.petfile.CreatePetFileActivity act = mAct;
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {




                    act.addPic();
                }
                break;
            }
            case 6: {
                // act.savePetFile()
                boolean actJavaLangObjectNull = false;
                // act
                com.jalrivex.user.petfile.CreatePetFileActivity act = mAct;
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {




                    act.savePetFile();
                }
                break;
            }
            case 4: {
                // act.chooseBirthday()
                boolean actJavaLangObjectNull = false;
                // act
                com.jalrivex.user.petfile.CreatePetFileActivity act = mAct;
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {




                    act.chooseBirthday();
                }
                break;
            }
            case 5: {
                // act.chooseBloodLine()
                boolean actJavaLangObjectNull = false;
                // act
                com.jalrivex.user.petfile.CreatePetFileActivity act = mAct;
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {




                    act.chooseBloodLine();
                }
                break;
            }
            case 2: {
                // act.chooseBreed()
                boolean actJavaLangObjectNull = false;
                // act
                com.jalrivex.user.petfile.CreatePetFileActivity act = mAct;
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {




                    act.chooseBreed();
                }
                break;
            }
        }
    }
}
