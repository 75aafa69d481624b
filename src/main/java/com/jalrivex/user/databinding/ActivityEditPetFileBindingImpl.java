/*
 * Fills the pet profile edit screen from a PetFile record and routes two clicks to the screen's
 * activity. Each setter stores its value, sets a dirty bit and requests a rebind; executeBindings
 * later snapshots and clears those bits and updates only the views whose source bits are set.
 * Clicks reach _internalCallbackOnClick through two listener objects tagged with source ids 1 and
 * 2, which read the current activity at click time. The nested toolbar binding is invalidated,
 * queried and flushed alongside this one.
 */
package com.jalrivex.user.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalrivex.user.R;

public class ActivityEditPetFileBindingImpl extends ActivityEditPetFileBinding implements com.jalrivex.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 24 slots: the root at 0, views with expressions at 1 to 10, the toolbar include at 11,
        // and id-only views at 12 to 23.
        sIncludes = new IncludedLayouts(24);
        // The toolbar include sits directly under root slot 0 and fills slot 11.
        sIncludes.setIncludes(0, 
            new String[] {"include_topbar_navigation"},
            new int[] {11},
            new int[] {com.jalrivex.user.R.layout.include_topbar_navigation});
        // Views looked up only by id, taking slots 12 to 23; no expression writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_bg, 12);
        sViewsWithIds.put(R.id.rl_nickname, 13);
        sViewsWithIds.put(R.id.rl_breed, 14);
        sViewsWithIds.put(R.id.tv_breed_l, 15);
        sViewsWithIds.put(R.id.rl_sex, 16);
        sViewsWithIds.put(R.id.tv_sex_l, 17);
        sViewsWithIds.put(R.id.rl_birthday, 18);
        sViewsWithIds.put(R.id.tv_birthday_l, 19);
        sViewsWithIds.put(R.id.rl_bloodline, 20);
        sViewsWithIds.put(R.id.tv_bloodline_l, 21);
        sViewsWithIds.put(R.id.rl_pet_id, 22);
        sViewsWithIds.put(R.id.tv_pet_id_l, 23);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;

    public ActivityEditPetFileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityEditPetFileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar, which onFieldChange treats as id 0. Each cast
        // must follow the slot table, for example slot 1 is the avatar image, 5 the sex icon and
        // 11 the toolbar.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.jalrivex.user.databinding.IncludeTopbarNavigationBinding) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            );
        // Views that carry expressions have their tags cleared once mapped; the id-only views are
        // left alone.
        this.ivAddPetAvatar.setTag(null);
        this.ivSexIcon.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.tvBirthday.setTag(null);
        this.tvBloodline.setTag(null);
        this.tvBreed.setTag(null);
        this.tvNickname.setTag(null);
        this.tvNicknameL.setTag(null);
        this.tvPetId.setTag(null);
        this.tvSex.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new com.jalrivex.user.generated.callback.OnClickListener(this, 2);
        mCallback64 = new com.jalrivex.user.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit tied to no variable and is the only bit that gates attaching the
                // click listeners.
                mDirtyFlags = 0x8L;
        }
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 and 4 are the variable ids for act and editPetFile; any other id leaves state
        // untouched and returns false.
        if (11 == variableId) {
            setAct((com.jalrivex.user.petfile.EditPetFileActivity) variable);
        }
        else if (4 == variableId) {
            setEditPetFile((com.jalrivex.user.petfile.bean.PetFile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.jalrivex.user.petfile.EditPetFileActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // Bit 0x2 marks act; notifyPropertyChanged(11) informs property listeners before the
            // rebind is queued.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setEditPetFile(@Nullable com.jalrivex.user.petfile.bean.PetFile EditPetFile) {
        this.mEditPetFile = EditPetFile;
        synchronized(this) {
            // Bit 0x4 marks the record, so the next bind redraws every field read from it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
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
    /**
     * Only fieldId 0 from the toolbar sets bit 0x1; no mask in executeBindings includes that bit,
     * so it only triggers a pass that flushes the toolbar.
     */
    private boolean onChangeToolbar(com.jalrivex.user.databinding.IncludeTopbarNavigationBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals so a single pass works from one record and one
        // activity.
        com.jalrivex.user.petfile.EditPetFileActivity act = mAct;
        int editPetFileGender = 0;
        java.lang.String editPetFileNickName = null;
        boolean SexJavaLangIntegerGender1 = false;
        java.lang.String editPetFileBirthdate = null;
        java.lang.String editPetFileBloodlineName = null;
        java.lang.String editPetFileHeadPic = null;
        java.lang.String editPetFileBreedName = null;
        android.text.Spanned ActAddStarNickname = null;
        java.lang.String editPetFileSexText = null;
        android.graphics.drawable.Drawable ivSexIconAndroidDrawableNanshengIvSexIconAndroidDrawableNusheng = null;
        com.jalrivex.user.petfile.bean.PetFile editPetFile = mEditPetFile;
        java.lang.String editPetFilePetId = null;

        // 0xa is act (0x2) plus the full-invalidate bit (0x8), so the starred nickname label is
        // rebuilt on either; with no act it is set to null.
        if ((dirtyFlags & 0xaL) != 0) {
            if (act != null) {
                // read act.addStar("昵称")
                ActAddStarNickname = act.addStar("昵称");
            }
        }
        // 0xc is the record (0x4) plus 0x8. With a null record every string stays null and gender
        // stays 0, so the branch for a gender other than 1 is taken.
        if ((dirtyFlags & 0xcL) != 0) {

                if (editPetFile != null) {
                    // read editPetFile.gender
                    editPetFileGender = editPetFile.getGender();
                    // read editPetFile.headPic
                    editPetFileHeadPic = editPetFile.getHeadPic();
                    // read editPetFile.birthdate
                    editPetFileBirthdate = editPetFile.getBirthdate();
                    // read editPetFile.petId
                    editPetFilePetId = editPetFile.getPetId();
                    // read editPetFile.nickName
                    editPetFileNickName = editPetFile.getNickName();
                    // read editPetFile.bloodlineName
                    editPetFileBloodlineName = editPetFile.getBloodlineName();
                    // read editPetFile.breedName
                    editPetFileBreedName = editPetFile.getBreedName();
                }


                // read editPetFile.gender == 1
                SexJavaLangIntegerGender1 = (editPetFileGender) == (1);
            // Records the gender branch in bits 0x10 to 0x80 of the local copy only; no later mask
            // reads them.
            if((dirtyFlags & 0xcL) != 0) {
                if(SexJavaLangIntegerGender1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read editPetFile.gender == 1 ? "男" : "女"
                editPetFileSexText = ((SexJavaLangIntegerGender1) ? ("男") : ("女"));

            // read editPetFile.gender == 1 ? @drawable/sex_nansheng : @drawable/sex_nusheng
            ivSexIconAndroidDrawableNanshengIvSexIconAndroidDrawableNusheng = SexJavaLangIntegerGender1 ? getDrawableFromResource(ivSexIcon, R.drawable.sex_nansheng) : getDrawableFromResource(ivSexIcon, R.drawable.sex_nusheng);
        }
        // Example: gender 1 gives the first sex text and the sex_nansheng drawable; gender 0, 2 or
        // a null record gives the second text and sex_nusheng.
        if ((dirtyFlags & 0xcL) != 0) {

            // The avatar comes from headPic through ImgUtils.loadImgC; the setters after it write
            // the strings read above, null when no record is set.
            com.jalrivex.user.model.help.ImgUtils.loadImgC(this.ivAddPetAvatar, editPetFileHeadPic);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSexIcon, ivSexIconAndroidDrawableNanshengIvSexIconAndroidDrawableNusheng);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthday, editPetFileBirthdate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBloodline, editPetFileBloodlineName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBreed, editPetFileBreedName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, editPetFileNickName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPetId, editPetFilePetId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSex, editPetFileSexText);
        }
        // Listeners are attached on the first bind and again after any later invalidateAll, never
        // on ordinary data changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivAddPetAvatar.setOnClickListener(mCallback64);
            this.mboundView10.setOnClickListener(mCallback65);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNicknameL, ActAddStarNickname);
        }
        // The toolbar's pending bindings are flushed last, in the same pass.
        executeBindingsOn(toolbar);
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback64;
    private final android.view.View.OnClickListener mCallback65;
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.jalrivex.user.petfile.EditPetFileActivity act = mAct;
        boolean actJavaLangObjectNull = false;

        switch(sourceId) {
            case 2: {
                // act.savePetFile()
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.savePetFile();
                }
                break;
            }
            case 1: {
                // act.addPic()
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.addPic();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): Act
        flag 2 (0x4L): editPetFile
        flag 3 (0x8L): null
        flags 4-7 (0x10L-0x80L): branches of editPetFile.gender == 1
    flag mapping end*/
}
