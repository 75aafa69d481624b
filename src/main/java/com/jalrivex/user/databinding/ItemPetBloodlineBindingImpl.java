/*
 * Binds a pet bloodline object to a row holding a name text and a selection image, and writes only
 * the bloodline name into the text view. The constructor maps the three views by index, then marks
 * everything dirty so the first scheduled pass fills the row. setPetBloodline sets bit 0x1 and
 * asks for a rebind. executeBindings takes and clears the dirty bits under the instance lock
 * before it reads the bloodline.
 */
package com.jalrivex.user.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalrivex.user.R;

public class ItemPetBloodlineBindingImpl extends ItemPetBloodlineBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The selection image has no binding expression, so it is found by its id and placed in
        // slot 2 of the bindings array; the root and the name text take slots 0 and 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_select, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemPetBloodlineBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are passed: root, name text and selection image, and the private constructor
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPetBloodlineBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the pass it schedules can safely touch
        // tvName even before any bloodline is set; it then writes a null name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them: 0x2 alone is enough, because
                // executeBindings tests the mask 0x3, so either bit triggers the whole update.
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
        // Only variable id 1 is accepted; any other id changes nothing and returns false, so a
        // caller can tell the variable does not belong to this layout.
        if (1 == variableId) {
            setPetBloodline((com.jalrivex.user.petfile.bean.PetBloodlines.PetBloodline) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPetBloodline(@Nullable com.jalrivex.user.petfile.bean.PetBloodlines.PetBloodline PetBloodline) {
        this.mPetBloodline = PetBloodline;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change before the rebind is scheduled, so the text view is updated
        // on a later pass, not inside this call.
        notifyPropertyChanged(1);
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
            // Copying and zeroing inside the lock lets a setter that runs during this pass set a
            // fresh bit, which leads to another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String petBloodlineBloodlineName = null;
        com.jalrivex.user.petfile.bean.PetBloodlines.PetBloodline petBloodline = mPetBloodline;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bloodline leaves the name null, so the text view is cleared rather than
                // keeping the name it showed before.
                if (petBloodline != null) {
                    // read petBloodline.bloodlineName
                    petBloodlineBloodlineName = petBloodline.getBloodlineName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, petBloodlineBloodlineName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): petBloodline
        flag 1 (0x2L): null
    flag mapping end*/
}
