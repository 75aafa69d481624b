/*
 * Fills a recommend-list row from one entity. The row shows a select icon chosen by isSelect and a
 * text line whose form depends on contentType. setEntity stores the entity, marks bit 0x1 and
 * requests a rebind. executeBindings then converts contentType into bit 0x8 or 0x4 within the same
 * pass, and those bits decide which strings are built. The entity is not observed, so only
 * setEntity or invalidateAll causes a redraw.
 */
package com.jalrivex.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.jalrivex.user.R;

public class ItemRecommendContentBindingImpl extends ItemRecommendContentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The icon is located by its id in slot 3 rather than by a binding tag, so its tag is left
        // alone and no expression drives it.
        sViewsWithIds.put(R.id.iv_item_recommend_icon, 3);
    }
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;

    // dirty flags: 0x1 entity, 0x2 full rebind, 0x4/0x8 contentType != 1 / == 1, 0x10/0x20 isSelect != 1 / == 1
    private  long mDirtyFlags = -1;

    public ItemRecommendContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRecommendContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0: nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivItemRecommendSelect.setTag(null);
        this.ivItemRecommendText.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit here. Every branch in executeBindings tests it
                // through the 0x3 mask.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 32 is accepted; anything else returns false.
        if (32 == variableId) {
            setEntity((com.jalrivex.user.model.entity.FTRecommendListEntity.RecommendListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(com.jalrivex.user.model.entity.FTRecommendListEntity.RecommendListEntity Entity) {
        // There is no updateRegistration, so later changes inside the entity are not picked up
        // until setEntity is called again.
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // entity
        com.jalrivex.user.model.entity.FTRecommendListEntity.RecommendListEntity entity = mEntity;
        // entity.contentType
        int entityContentType = 0;
        // entity.isSelect
        int entityIsSelect = 0;
        // entity.nickName
        java.lang.String entityNickName = null;
        // entity.phone
        java.lang.String entityPhone = null;
        // entity.contentType == 1
        boolean entityContentTypeEq1 = false;
        // entity.isSelect == 1
        boolean entityIsSelectEq1 = false;
        // (entity.isSelect == 1) ? R.drawable.icon_add_ft_m_h : R.drawable.icon_add_ft_m
        android.graphics.drawable.Drawable entityIsSelectEq1Drawableicc_add_ft_m_hDrawableic_add_ft_m = null;
        // RuleUtil.getHiddenPhone(entity.nickName)
        java.lang.String entityNickNameGetHiddenPhone = null;
        // RuleUtil.getHiddenPhone(entity.phone)
        java.lang.String entityPhoneGetHiddenPhone = null;
        // RuleUtil.getHiddenPhone(entity.nickName) + "（亲情号码"
        java.lang.String hiddenNickJava_lang_StringCallPhoneNum = null;
        // RuleUtil.getHiddenPhone(entity.nickName) + "（亲情号码" + RuleUtil.getHiddenPhone(entity.phone)
        java.lang.String entityNickNameGetHiddenPhoneJava_lang_StringCallPhoneNumEntityPhoneGetHiddenPhone = null;
        // (RuleUtil.getHiddenPhone(entity.nickName) + "（亲情号码" + RuleUtil.getHiddenPhone(entity.phone))
        // + ")"
        java.lang.String hiddenNickNameJava_lang_StringCallPhoneNumEntityPhoneGetHiddenPhoneJava_lang_StringJava41 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves both values at 0, which means the plain nickname text and
                // the unselected icon.
                if (entity != null) {
                    // read entity.contentType
                    entityContentType = entity.getContentType();
                    // read entity.isSelect
                    entityIsSelect = entity.getIsSelect();
                }


                entityContentTypeEq1 = (entityContentType) == (1);
                entityIsSelectEq1 = (entityIsSelect) == (1);
            // Records the contentType choice as a bit in the local copy of the flags, so the later
            // blocks can test 0x8 or 0x4 instead of repeating the comparison.
            if((dirtyFlags & 0x3L) != 0) {
                if(entityContentTypeEq1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(entityIsSelectEq1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // isSelect equal to 1 picks the _h drawable; any other value, including 0 from a
                // null entity, picks the plain one.
                entityIsSelectEq1Drawableicc_add_ft_m_hDrawableic_add_ft_m = getDrawableFromResource(ivItemRecommendSelect, entityIsSelectEq1 ? R.drawable.icon_add_ft_m_h : R.drawable.icon_add_ft_m);
        }
        // Either contentType branch needs the masked nickname. The literal suffix is appended only
        // when 0x8 is set.
        if ((dirtyFlags & 0xcL) != 0) {


                if (entity != null) {
                    // read entity.nickName
                    entityNickName = entity.getNickName();
                }


                entityNickNameGetHiddenPhone = com.jalrivex.user.util.RuleUtil.getHiddenPhone(entityNickName);
            if((dirtyFlags & 0x8L) != 0) {


                hiddenNickJava_lang_StringCallPhoneNum = (entityNickNameGetHiddenPhone) + ("（亲情号码");
            }
        }

        // Only when contentType is 1: the masked phone is joined after the nickname and suffix,
        // and a closing ")" ends the text.
        if ((dirtyFlags & 0x8L) != 0) {



                if (entity != null) {
                    // read entity.phone
                    entityPhone = entity.getPhone();
                }


                entityPhoneGetHiddenPhone = com.jalrivex.user.util.RuleUtil.getHiddenPhone(entityPhone);


                entityNickNameGetHiddenPhoneJava_lang_StringCallPhoneNumEntityPhoneGetHiddenPhone = (hiddenNickJava_lang_StringCallPhoneNum) + (entityPhoneGetHiddenPhone);


                hiddenNickNameJava_lang_StringCallPhoneNumEntityPhoneGetHiddenPhoneJava_lang_StringJava41 = (entityNickNameGetHiddenPhoneJava_lang_StringCallPhoneNumEntityPhoneGetHiddenPhone) + (")");
        }

        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivItemRecommendSelect, entityIsSelectEq1Drawableicc_add_ft_m_hDrawableic_add_ft_m);
            // For example, contentType 1 shows masked nickname + suffix + masked phone + ")". Any
            // other contentType shows only getHiddenPhone(nickName).
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ivItemRecommendText, entityContentTypeEq1 ? hiddenNickNameJava_lang_StringCallPhoneNumEntityPhoneGetHiddenPhoneJava_lang_StringJava41 : entityNickNameGetHiddenPhone);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
