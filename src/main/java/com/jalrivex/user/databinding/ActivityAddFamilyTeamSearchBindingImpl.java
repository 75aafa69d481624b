/*
 * Implements the search-screen binding with a bit set of dirty flags that records which inputs
 * changed. On the next rebind it copies the text of two observable string fields of the bound
 * SearchAddFTMemberActivity into two text views. setModeView and the two change handlers only set
 * bits and ask for a rebind. executeBindings takes and clears the bits under the object's lock,
 * then reads and registers only what those bits call for. Registering error and input under local
 * field ids 0 and 1 is what routes their later changes back into onFieldChange.
 */
package com.jalrivex.user.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalrivex.user.R;

public class ActivityAddFamilyTeamSearchBindingImpl extends ActivityAddFamilyTeamSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps each view id in the layout to its slot in the array that mapBindings builds. Slots
        // 0 to 2 are not listed here: they are the root and the two text views that
        // executeBindings writes.
        sViewsWithIds.put(R.id.et_search_input, 3);
        sViewsWithIds.put(R.id.et_search_input_del, 4);
        sViewsWithIds.put(R.id.tv_search_cancel, 5);
        sViewsWithIds.put(R.id.ll_search_content, 6);
        sViewsWithIds.put(R.id.ll_search_item, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityAddFamilyTeamSearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7: the root, the input text view, tvSearchNoUser, then
        // the five ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAddFamilyTeamSearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are declared because error and input are the only observables
        // registered, at ids 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The bound views have their tags cleared after mapping, and the root is tagged with this
        // binding. invalidateAll then marks everything dirty so the first pass shows current
        // values.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvSearchNoUser.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. Both masks used in executeBindings (0xd and 0xe)
                // include it, so both text views are rewritten. It also replaces the all-ones
                // start value.
                mDirtyFlags = 0x8L;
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
        // Only id 30 is accepted, the same id that setModeView sends to notifyPropertyChanged. Any
        // other id returns false and leaves state untouched.
        if (30 == variableId) {
            // The cast throws ClassCastException if an object of a different type is passed under
            // this id.
            setModeView((com.jalrivex.user.model.ui.activity.SearchAddFTMemberActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModeView(@Nullable com.jalrivex.user.model.ui.activity.SearchAddFTMemberActivity ModeView) {
        this.mModeView = ModeView;
        synchronized(this) {
            // Bit 0x4 falls inside both masks 0xd and 0xe. A new activity therefore makes
            // executeBindings re-read both error and input and move its registrations onto the new
            // fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModeViewError((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModeViewInput((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModeViewError(android.databinding.ObservableField<java.lang.String> ModeViewError, int fieldId) {
        // Field id 0 means the observable's whole value changed. Any other id returns false, so no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModeViewInput(android.databinding.ObservableField<java.lang.String> ModeViewInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock. Changes that arrive during the rest
            // of the method set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modeViewErrorGet = null;
        com.jalrivex.user.model.ui.activity.SearchAddFTMemberActivity modeView = mModeView;
        java.lang.String modeViewInputGet = null;
        android.databinding.ObservableField<java.lang.String> modeViewError = null;
        android.databinding.ObservableField<java.lang.String> modeViewInput = null;

        // 0xf is the union of all four bits; when none is set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a change to error alone sets 0x1, which passes 0xd but not 0xe. Only
            // tvSearchNoUser is then updated, and the input view is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (modeView != null) {
                        // read modeView.error
                        modeViewError = modeView.error;
                    }
                    // Called even when modeViewError is null, so replacing or clearing the
                    // activity drops the listener on the old field.
                    updateRegistration(0, modeViewError);


                    if (modeViewError != null) {
                        // read modeView.error.get()
                        modeViewErrorGet = modeViewError.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (modeView != null) {
                        // read modeView.input
                        modeViewInput = modeView.input;
                    }
                    updateRegistration(1, modeViewInput);


                    if (modeViewInput != null) {
                        // read modeView.input.get()
                        modeViewInputGet = modeViewInput.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs whenever input, the activity or a full refresh is pending. The value is null
            // when there is no activity or no field.
            TextViewBindingAdapter.setText(this.mboundView1, modeViewInputGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.tvSearchNoUser, modeViewErrorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modeView.error
        flag 1 (0x2L): modeView.input
        flag 2 (0x4L): modeView
        flag 3 (0x8L): null
    flag mapping end*/
}
