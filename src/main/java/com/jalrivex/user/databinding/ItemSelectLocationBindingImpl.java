/*
 * Shows one area in a selectable list row: the text view gets the area's name, followed by " >"
 * while the row is selected, and takes one of two color resources by selection state. Each setter
 * stores its value, ORs a bit into mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the view properties that
 * depend on them. Bit 0x4 means refresh everything; invalidateAll sets it, and the constructor
 * calls invalidateAll so the first pass fills both text and color.
 */
package com.jalrivex.user.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalrivex.user.R;

public class ItemSelectLocationBindingImpl extends ItemSelectLocationBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout itemLayout;
    @NonNull
    private final android.widget.TextView itemText;

    /**
     * mapBindings looks for 2 views in the inflated tree; with no included layouts and no extra
     * ids, slot 0 is the root LinearLayout and slot 1 the TextView.
     */
    public ItemSelectLocationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSelectLocationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0);
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.itemText = (android.widget.TextView) bindings[1];
        this.itemText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed: 0x4 alone falls inside both the 0x5 and
                // 0x7 masks, so the next pass rebuilds the text and reapplies the color.
                mDirtyFlags = 0x4L;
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
        // 22 and 32 are the variable ids that setIsSelect and setEntity also pass to
        // notifyPropertyChanged; any other id leaves the binding unchanged and returns false.
        if (22 == variableId) {
            setIsSelect((boolean) variable);
        }
        else if (32 == variableId) {
            setEntity((com.jalrivex.user.model.entity.AreaDataListEntity.AreaDataEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelect(boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setEntity(@Nullable com.jalrivex.user.model.entity.AreaDataListEntity.AreaDataEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit for a later pass, instead of having its bit cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityName = null;
        boolean isNotSelect = false;
        boolean IsSelect = mIsSelect;
        int textColor = 0;
        com.jalrivex.user.model.entity.AreaDataListEntity.AreaDataEntity Entity = mEntity;
        java.lang.String concat = null;

        // Mask 0x7 is any change, so the text is rebuilt whenever anything changed, while only 0x5
        // (selection or full refresh) recomputes the color. Example: a lone setEntity leaves 0x2,
        // so the text becomes the new name plus " >" or nothing by the current selection, and the
        // color keeps its last value.
        if ((dirtyFlags & 0x7L) != 0) {



                isNotSelect = !IsSelect;
            if ((dirtyFlags & 0x5L) != 0) {
                if (isNotSelect) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (isNotSelect) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        if (((dirtyFlags & 0x7L) != 0) && (Entity != null)) {


                    entityName = Entity.getName();
        }
        if ((dirtyFlags & 0x5L) != 0) {


                if (isNotSelect) {

                        textColor = getColorFromResource(this.itemText, R.color.title_text);
                }
                else {
                        textColor = getColorFromResource(this.itemText, R.color.bg_orange);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // a selected area gets a trailing arrow
            if (isNotSelect) {
                concat = "";
            }
            else {
                concat = " >";
            }

                concat = (entityName) + (concat);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemText, concat);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.itemText.setTextColor(textColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelect
        flag 1 (0x2L): entity
        flag 2 (0x4L): null
    flag mapping end*/
}
