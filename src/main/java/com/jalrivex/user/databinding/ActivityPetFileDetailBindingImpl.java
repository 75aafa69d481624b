/*
 * Binds one PetFile to the pet detail screen. The constructor maps the inflated tree into a
 * 29-slot array, passes the views to the base class, clears their layout tags and marks everything
 * dirty. setPetFile2, also reached by setVariable with id 2, stores the file, sets a dirty bit and
 * requests a rebind; executeBindings then snapshots and clears the bits, copies the file's fields
 * into locals and writes them into the views. The included toolbar is invalidated, given the
 * lifecycle owner and bound alongside, and its changes return through onFieldChange.
 */
package com.jalrivex.user.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalrivex.user.R;
import com.jalrivex.user.model.help.ImgUtils;
import com.jalrivex.user.petfile.PetFileDetailActivity;
import com.jalrivex.user.petfile.bean.PetFile;

public class ActivityPetFileDetailBindingImpl extends ActivityPetFileDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots for views that carry an id but no binding expression, so
     * mapBindings can place them; for example rl_state goes to slot 14.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 29 matches the count passed to mapBindings: slots 0 to 12 hold bound views,
        // slot 13 the toolbar binding and slots 14 to 28 the id-only views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(1, 
            new String[] {"include_topbar_navigation"},
            new int[] {13},
            new int[] {com.jalrivex.user.R.layout.include_topbar_navigation});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrivex.user.R.id.rl_state, 14);
        sViewsWithIds.put(com.jalrivex.user.R.id.avatar_bg, 15);
        sViewsWithIds.put(com.jalrivex.user.R.id.rl_nickname, 16);
        sViewsWithIds.put(com.jalrivex.user.R.id.tv_nickname_l, 17);
        sViewsWithIds.put(com.jalrivex.user.R.id.rl_breed, 18);
        sViewsWithIds.put(com.jalrivex.user.R.id.tv_breed_l, 19);
        sViewsWithIds.put(com.jalrivex.user.R.id.rl_sex, 20);
        sViewsWithIds.put(com.jalrivex.user.R.id.tv_sex_l, 21);
        sViewsWithIds.put(com.jalrivex.user.R.id.rl_birthday, 22);
        sViewsWithIds.put(com.jalrivex.user.R.id.tv_birthday_l, 23);
        sViewsWithIds.put(com.jalrivex.user.R.id.rl_bloodline, 24);
        sViewsWithIds.put(com.jalrivex.user.R.id.tv_bloodline_l, 25);
        sViewsWithIds.put(com.jalrivex.user.R.id.rl_pet_id, 26);
        sViewsWithIds.put(com.jalrivex.user.R.id.tv_pet_id_l, 27);
        sViewsWithIds.put(com.jalrivex.user.R.id.tv_tip, 28);
    }
    /**
     * Dirty bits: 0x1 is a toolbar change, 0x2 a new petFile2 and 0x4 a full invalidation; the
     * initial -1 sets every bit, so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityPetFileDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityPetFileDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields; onFieldChange handles only local id 0,
        // the toolbar.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (com.jalrivex.user.petfile.view.FileStateView) bindings[2]
            , (com.jalrivex.user.petfile.view.FileStateView) bindings[3]
            , (com.jalrivex.user.petfile.view.FileStateView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (com.jalrivex.user.databinding.IncludeTopbarNavigationBinding) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[28]
            );
        // Clears the layout tags mapBindings used to find these bound views; the id-only views in
        // slots 14 to 28 are not touched.
        this.etNickName.setTag(null);
        this.fsv1.setTag(null);
        this.fsv2.setTag(null);
        this.fsv3.setTag(null);
        this.ivAddPetAvatar.setTag(null);
        this.ivSexIcon.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvBirthday.setTag(null);
        this.tvBloodline.setTag(null);
        this.tvBreed.setTag(null);
        this.tvPetId.setTag(null);
        this.tvSex.setTag(null);
        // setRootTag ties root to this binding; invalidateAll comes last because the pass it
        // schedules reads every view field assigned above.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4 instead of OR-ing them, which is enough because
     * executeBindings tests 0x6; the toolbar is invalidated too so both rebind together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Only id 2 is accepted; any other id returns false and changes nothing, while a non-PetFile
     * value for id 2 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id of petFile2
        if (2 == variableId) {
            setPetFile2((PetFile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the file, sets bit 0x2, notifies listeners of property 2 and schedules a rebind; a
     * null file is allowed and blanks the text views on the next pass.
     */
    @Override
    public void setPetFile2(@Nullable PetFile PetFile2) {
        this.mPetFile2 = PetFile2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local id 0 is the toolbar; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.jalrivex.user.databinding.IncludeTopbarNavigationBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true; other field ids return false.
     */
    private boolean onChangeToolbar(com.jalrivex.user.databinding.IncludeTopbarNavigationBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a change that lands during the pass sets
     * fresh bits for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at null or 0, so a null petFile2 leaves the text views empty and falls
        // into the non-1 gender branch.
        java.lang.String petFileNickName = null;
        java.lang.String petFileHeadPic = null;
        int petFileState = 0;
        java.lang.String petFileBirthdateJavaLangStringNull = null;
        boolean CONSECBOOLEAN20MPetFileGenderInt1 = false;
        android.graphics.drawable.Drawable ivSexIconAndroidDrawableNanshengIvSexIconAndroidDrawableNusheng = null;
        java.lang.String petFileBloodlineName = null;
        int petFileGender = 0;
        java.lang.String petFileBreedName = null;
        com.jalrivex.user.petfile.bean.PetFile petFile2 = mPetFile2;
        java.lang.String tvSexAndroidStringNanAndroidStringNv = null;
        java.lang.String petFilePetId = null;

        // 0x6 covers a new file (0x2) and a full invalidation (0x4), while a toolbar-only change
        // (0x1) skips this; after setPetFile2 the snapshot is 0x2, and 0x2 & 0x6 = 0x2, so the
        // block runs.
        if ((dirtyFlags & 0x6L) != 0) {
            if (petFile2 != null) {
                petFileBirthdateJavaLangStringNull = petFile2.getBirthdate();
                petFileHeadPic = petFile2.getHeadPic();
                petFileState = petFile2.getState();
                petFileNickName = petFile2.getNickName();
                petFileBloodlineName = petFile2.getBloodlineName();
                petFilePetId = petFile2.getPetId();
                petFileGender = petFile2.getGender();
                petFileBreedName = petFile2.getBreedName();
            }
            // gender 1 is male
            CONSECBOOLEAN20MPetFileGenderInt1 = petFileGender == 1;
            // Records the gender branch in the local flag copy: 0x10 and 0x40 for gender 1, 0x8
            // and 0x20 for any other value.
            if ((dirtyFlags & 0x6L) != 0) {
                if (CONSECBOOLEAN20MPetFileGenderInt1) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            // Any gender other than 1, including the 0 left by a null file, gets the second label.
            tvSexAndroidStringNanAndroidStringNv = CONSECBOOLEAN20MPetFileGenderInt1 ? "\u7537" : "\u5973";
            // The drawable is resolved through ivSexIcon's resources: sex_nansheng for gender 1,
            // sex_nusheng otherwise.
            ivSexIconAndroidDrawableNanshengIvSexIconAndroidDrawableNusheng = getDrawableFromResource(ivSexIcon,
                    CONSECBOOLEAN20MPetFileGenderInt1 ? R.drawable.sex_nansheng : R.drawable.sex_nusheng);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.etNickName, petFileNickName);
            PetFileDetailActivity.setActualState(this.fsv1, petFileState);
            PetFileDetailActivity.setActualState(this.fsv2, petFileState);
            PetFileDetailActivity.setActualState(this.fsv3, petFileState);
            // The head picture value, which is null when no file is set, is handed to
            // ImgUtils.loadImgC for the avatar view.
            ImgUtils.loadImgC(this.ivAddPetAvatar, petFileHeadPic);
            ImageViewBindingAdapter.setImageDrawable(this.ivSexIcon, ivSexIconAndroidDrawableNanshengIvSexIconAndroidDrawableNusheng);
            TextViewBindingAdapter.setText(this.tvBirthday, petFileBirthdateJavaLangStringNull);
            TextViewBindingAdapter.setText(this.tvBloodline, petFileBloodlineName);
            TextViewBindingAdapter.setText(this.tvBreed, petFileBreedName);
            TextViewBindingAdapter.setText(this.tvPetId, petFilePetId);
            TextViewBindingAdapter.setText(this.tvSex, tvSexAndroidStringNanAndroidStringNv);
        }
            // Runs the toolbar's pending bindings on every pass, including one triggered only by
            // bit 0x1.
            executeBindingsOn(toolbar);
    }
}
