/*
 * Renders a pet file card. Picture, nickname, breed, birthdate and pet id come straight from the
 * bound pet file, while the gender value picks both the card background and the icon at the end of
 * the nickname. Four caption views are found by id and never written; the six tagged views, root
 * included, are the ones executeBindings updates. setPetFile marks bit 0x1 and invalidateAll marks
 * 0x2. executeBindings takes and clears the bits under the lock, reads every value in one
 * null-checked block, then writes all views together when either bit was set.
 */
package com.jalrivex.user.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalrivex.user.R;

public class ItemPetFilesBindingImpl extends ItemPetFilesBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Captions go into slots 6 to 9 by id. The tagged views fill 0 to 5: root 0, nickname 1,
        // breed 2, birthday 3, pet id 4, picture 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_nickname_desc, 6);
        sViewsWithIds.put(R.id.tv_breed_desc, 7);
        sViewsWithIds.put(R.id.tv_birthday_desc, 8);
        sViewsWithIds.put(R.id.tv_pet_id_desc, 9);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvPetId;

    public ItemPetFilesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, one for each view the binding keeps: six tagged views and four captions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemPetFilesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.ivPic.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The pet id text has no field in the parent type, so it is kept here as a private field
        // that only this class writes.
        this.tvPetId = (android.widget.TextView) bindings[4];
        this.tvPetId.setTag(null);
        this.tvBirthday.setTag(null);
        this.tvBreed.setTag(null);
        this.tvNickname.setTag(null);
        setRootTag(root);
        // Runs last so the first pass finds every view field set; until a pet file arrives, that
        // pass shows the female drawables and empty texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 24 is accepted; any other id returns false and leaves the card
        // unchanged.
        if (24 == variableId) {
            setPetFile((com.jalrivex.user.petfile.bean.PetFiles.PetFile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPetFile(@Nullable com.jalrivex.user.petfile.bean.PetFiles.PetFile PetFile) {
        this.mPetFile = PetFile;
        synchronized(this) {
            // ORs the bit so that a pending full refresh set by invalidateAll survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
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
        java.lang.String petFileHeadPic = null;
        java.lang.String petFileBirthdate = null;
        // The field is read once, so the whole pass uses a single pet file even if the setter
        // replaces it meanwhile.
        com.jalrivex.user.petfile.bean.PetFiles.PetFile petFile = mPetFile;
        java.lang.String petFileNickName = null;
        android.graphics.drawable.Drawable tvNicknameDrawableEnd = null;
        java.lang.String petFileBreedName = null;
        android.graphics.drawable.Drawable rootLayoutBackground = null;
        java.lang.String petFilePetId = null;
        // Starts at 0, so a null pet file does not count as gender 1 and takes the female
        // drawables.
        int petFileGender = 0;
        boolean petFileGender1 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // All six getters are skipped for a null pet file, which leaves the strings null
                // and the gender 0.
                if (petFile != null) {
                    // read petFile.headPic
                    petFileHeadPic = petFile.getHeadPic();
                    // read petFile.nickName
                    petFileNickName = petFile.getNickName();
                    // read petFile.petId
                    petFilePetId = petFile.getPetId();
                    // read petFile.gender
                    petFileGender = petFile.getGender();
                    // read petFile.birthdate
                    petFileBirthdate = petFile.getBirthdate();
                    // read petFile.breedName
                    petFileBreedName = petFile.getBreedName();
                }


                // read (petFile.gender == 1)
                petFileGender1 = (petFileGender) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(petFileGender1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read (petFile.gender == 1) ? drawable/icon_male_white : drawable/icon_female_white
                tvNicknameDrawableEnd = (petFileGender1) ? (getDrawableFromResource(tvNickname, R.drawable.icon_male_white)) : (getDrawableFromResource(tvNickname, R.drawable.icon_female_white));
                // read (petFile.gender == 1) ? drawable/bg_pet_male : drawable/bg_pet_female
                rootLayoutBackground = (petFileGender1) ? (getDrawableFromResource(rootLayout, R.drawable.bg_pet_male)) : (getDrawableFromResource(rootLayout, R.drawable.bg_pet_female));
        }

        // Every view is rewritten on each pass that saw either bit. For example, setPetFile with
        // gender 2 sets bit 0x1, gives the female background and icon, and fills the four texts
        // from the new file.
        if ((dirtyFlags & 0x3L) != 0) {

            com.jalrivex.user.model.help.ImgUtils.loadImgR(this.ivPic, petFileHeadPic);
            // The background is bg_pet_male only when gender is exactly 1 and bg_pet_female for
            // any other value, including 0 and 2.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, rootLayoutBackground);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPetId, petFilePetId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthday, petFileBirthdate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBreed, petFileBreedName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, petFileNickName);
            // Applied after the nickname text, so the gender icon sits at the end of the same
            // view; the icon is chosen by the same gender test as the background.
            android.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvNickname, tvNicknameDrawableEnd);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): petFile
        flag 1 (0x2L): null
        flag 2 (0x4L): petFile.gender != 1
        flag 3 (0x8L): petFile.gender == 1
        flag 4 (0x10L): petFile.gender != 1
        flag 5 (0x20L): petFile.gender == 1
    flag mapping end*/
}
