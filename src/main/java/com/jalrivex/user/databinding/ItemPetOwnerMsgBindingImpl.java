/*
 * Binds a pet-owner message bean to a row with an edit box, an avatar image, a name label and a
 * character counter, in both directions. setPetOwnerMsg, or a change reported by the observed
 * bean, sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits and pushes only the affected values into the views. Text the user types flows back
 * through etContentandroidTextAttrChanged into the bean's content. Every read and write of the
 * dirty bits sits inside synchronized(this), so setters, bean callbacks and the binding pass
 * always see one consistent set of bits.
 */
package com.jalrivex.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class ItemPetOwnerMsgBindingImpl extends ItemPetOwnerMsgBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;
    // Writes the text typed into etContent back to petOwnerMsg.content
    private android.databinding.InverseBindingListener etContentandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the edit box's current text as a String. When no bean is bound, nothing is
            // written back, so typing only changes the view.
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            // entity != null
            boolean entityJavaLangObjectNull = false;
            // entity
            com.jalrivex.user.petfile.bean.PetOwnerMsgs.PetOwnerMsg entity = mPetOwnerMsg;

            entityJavaLangObjectNull = (entity) != (null);
            if (entityJavaLangObjectNull) {
                entity.setContent(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    // dirty flags: 0x1 petOwnerMsg, 0x2 petOwnerMsg.content, 0x4 full rebind
    private  long mDirtyFlags = -1;

    public ItemPetOwnerMsgBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five view slots are collected from the inflated tree. Both static tables are null, so
        // every slot is found through its binding tag rather than by view id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPetOwnerMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: slot 0 holds petOwnerMsg, which is why onFieldChange
        // handles only case 0. Binding index 0 is the root layout, 1 the avatar, 2 the name, 3 the
        // edit box and 4 the counter.
        super(bindingComponent, root, 1
            , (com.jalrivex.user.petfile.view.NoEmojiEditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The binding tags that mapBindings used to find these views are cleared once the views
        // are held in fields.
        this.etContent.setTag(null);
        this.ivHeadPic.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCount.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the first executeBindings fills every view and also
        // attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because executeBindings treats 0x4 as covering both
                // the content branch and the avatar and name branch.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind has been requested but executeBindings has not yet consumed
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 8 is accepted. Any other id returns false, so the caller can tell the variable
        // does not belong to this layout.
        if (8 == variableId) {
            setPetOwnerMsg((com.jalrivex.user.petfile.bean.PetOwnerMsgs.PetOwnerMsg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPetOwnerMsg(com.jalrivex.user.petfile.bean.PetOwnerMsgs.PetOwnerMsg PetOwnerMsg) {
        // Moves the change listener in local slot 0 to the new bean, so later property changes of
        // that object arrive in onFieldChange.
        updateRegistration(0, PetOwnerMsg);
        this.mPetOwnerMsg = PetOwnerMsg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding under id 8, the same id that setVariable routes here.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePetOwnerMsg((com.jalrivex.user.petfile.bean.PetOwnerMsgs.PetOwnerMsg) object, fieldId);
        }
        return false;
    }
    private boolean onChangePetOwnerMsg(com.jalrivex.user.petfile.bean.PetOwnerMsgs.PetOwnerMsg PetOwnerMsg, int fieldId) {
        // fieldId 0 marks the whole object dirty (0x1), and fieldId 10 marks only 0x2, which
        // redraws the edit box and counter but not the avatar or name. Returning true asks the
        // framework to rebind; any other id returns false and nothing is redrawn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 10) {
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
            // Takes a snapshot and clears under the lock, so a change that arrives while views are
            // updated sets bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // petOwnerMsg
        com.jalrivex.user.petfile.bean.PetOwnerMsgs.PetOwnerMsg petOwnerMsg = mPetOwnerMsg;
        // petOwnerMsg.nickName
        java.lang.String petOwnerMsgNickName = null;
        // petOwnerMsg != null
        boolean petOwnerMsgJavaLangObjectNull = false;
        // petOwnerMsg.headPic
        java.lang.String petOwnerMsgHeadPic = null;
        // petOwnerMsg.content
        java.lang.String petOwnerMsgContent = null;
        // petOwnerMsg.content.length()
        int petOwnerMsgContentLength = 0;
        // petOwnerMsg.content != null
        boolean petOwnerMsgContentJavaLangObjectNull = false;
        // petOwnerMsg.content.length() + "/30"
        java.lang.String petOwnerMsgContentLengthJava30 = null;

        // Any of the three bits needs the content, so content and its length are computed even
        // when only 0x2 is set.
        if ((dirtyFlags & 0x7L) != 0) {

            petOwnerMsgJavaLangObjectNull = (petOwnerMsg) != (null);
            if (petOwnerMsgJavaLangObjectNull) {
                petOwnerMsgContent = petOwnerMsg.getContent();
            }

            petOwnerMsgContentJavaLangObjectNull = (petOwnerMsgContent) != (null);
            if (petOwnerMsgContentJavaLangObjectNull) {
                petOwnerMsgContentLength = petOwnerMsgContent.length();
            }

            // For example, content "hello" gives "5/30". A null bean or null content leaves the
            // length at 0 and gives "0/30".
            petOwnerMsgContentLengthJava30 = (petOwnerMsgContentLength) + ("/30");

            // The avatar and name are read only for 0x1 or 0x4, so a content-only change (0x2)
            // skips them.
            if ((dirtyFlags & 0x5L) != 0 && petOwnerMsgJavaLangObjectNull) {
                petOwnerMsgHeadPic = petOwnerMsg.getHeadPic();
                petOwnerMsgNickName = petOwnerMsg.getNickName();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, petOwnerMsgContent);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, petOwnerMsgContentLengthJava30);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The watcher is attached only on a full rebind, that is from the constructor and each
            // invalidateAll, not on every content change.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.jalrivex.user.model.help.ImgUtils.loadImgC(this.ivHeadPic, petOwnerMsgHeadPic);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, petOwnerMsgNickName);
        }
    }
}
