/*
 * Fills a pet breed row from a breed bean: the breed picture value goes to the image view through
 * ImgUtils.loadImgC, and the breed name goes to the text view. No view is looked up by id, so all
 * three views come from tagged positions in the bindings array. setPetBreed sets dirty bit 0x1 and
 * invalidateAll sets 0x2. executeBindings copies and clears the bits under the instance lock and
 * rewrites both views when either bit is set.
 */
package com.jalrivex.user.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemPetBreedBindingImpl extends ItemPetBreedBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because each view this binding keeps is tagged in the layout, so none needs an id
        // lookup.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public ItemPetBreedBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the picture and 2 the name, which matches the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPetBreedBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivPic.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Must come last, after every view field is set, since the scheduled pass reads ivPic and
        // tvName.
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
        // Only variable id 29 is accepted; other ids return false and leave the row as it is.
        if (29 == variableId) {
            setPetBreed((com.jalrivex.user.petfile.bean.PetBreeds.PetBreed.PetBreedsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPetBreed(@Nullable com.jalrivex.user.petfile.bean.PetBreeds.PetBreed.PetBreedsBean PetBreed) {
        this.mPetBreed = PetBreed;
        synchronized(this) {
            // ORs the bit so that a pending full refresh (0x2) set by invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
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
        // The field is read once into a local, so both getters below see the same bean even if the
        // setter swaps it during the pass.
        com.jalrivex.user.petfile.bean.PetBreeds.PetBreed.PetBreedsBean petBreed = mPetBreed;
        java.lang.String petBreedBreedPic = null;
        java.lang.String petBreedBreedName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both strings stay null, so the image helper gets a null value
                // and the name text is cleared.
                if (petBreed != null) {
                    // read petBreed.breedPic
                    petBreedBreedPic = petBreed.getBreedPic();
                    // read petBreed.breedName
                    petBreedBreedName = petBreed.getBreedName();
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written on every pass that sees either bit; nothing checks which
            // field changed, so each new bean hands its picture to the image helper again.
            com.jalrivex.user.model.help.ImgUtils.loadImgC(this.ivPic, petBreedBreedPic);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, petBreedBreedName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): petBreed
        flag 1 (0x2L): null
    flag mapping end*/
}
