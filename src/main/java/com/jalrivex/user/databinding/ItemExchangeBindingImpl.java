/*
 * Fills an order row from an OrderListEntity: image, name, specs, time, unit price, quantity,
 * total price and a state label. It also sets an action button whose label and visibility depend
 * on the order state, as does the bottom bar's visibility. setEntity, or setVariable with id 32,
 * stores the entity, sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2. When either
 * bit is set, executeBindings reads the entity once, derives every value and writes all views
 * together. Higher bits are set only on the pass's local copy, to choose which state comparisons
 * run.
 */
package com.jalrivex.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.model.entity.OrderListEntity;
import com.jalrivex.user.model.help.ImgUtils;
import com.jalrivex.user.model.help.OrderHelp;

public class ItemExchangeBindingImpl extends ItemExchangeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions get slots 11 to 14. Slots 0 to 10 are tagged views,
        // either written by the binding pass or forming the root.
        sViewsWithIds.put(R.id.v_top_blank, 11);
        sViewsWithIds.put(R.id.tv_item_shop_price_rmb_tip, 12);
        sViewsWithIds.put(R.id.ll_item_exchange_price, 13);
        sViewsWithIds.put(R.id.tv_item_buy_again, 14);
    }
    private final LinearLayout mboundView0;
    private final TextView mboundView5;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final RelativeLayout mboundView9;

    public ItemExchangeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemExchangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts must follow the parameter order of the parent constructor. The slot numbers
        // come from the layout tags, not from that order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (View) bindings[11]
            );
        // Clears the binding tag on the root and on each view the pass writes.
        this.ivItemExchangeImg.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvItemExchangeTime.setTag(null);
        this.tvItemExchangeTitle.setTag(null);
        this.tvItemExchangeType.setTag(null);
        this.tvItemExchangeXNum.setTag(null);
        this.tvItemExpress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-refresh bit, which lies inside the 0x3 mask
                // that gates every view update.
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
        if (32 == variableId) {
            setEntity((OrderListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(OrderListEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local fields, so no observable field is tracked and field
        // changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderListEntity entity = mEntity;
        int entityState = 0;
        String entityGoodsName = null;
        double entityGoodsPrice = 0;
        String entityAddTime = null;
        String entityGoodsImg = null;
        int entityGoodsNum = 0;
        String entityGoodsSpecs = null;
        boolean entityStateInt0 = false;
        String orderStateDes = null;
        String goodsPriceText = null;
        String goodsNumText = null;
        String totalPriceText = null;
        String expressText = null;
        boolean entityStateInt4 = false;
        boolean showExpress = false;
        int expressVisibility = 0;
        boolean entityStateInt2 = false;
        boolean showBottom = false;
        int bottomVisibility = 0;


        // With a null entity every value keeps its default. State 0 selects the first action label
        // and shows both the action and the bottom bar, and the price texts read 0.0 and x0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (entity != null) {
                    // read entity.state
                    entityState = entity.getState();
                    // read entity.goodsName
                    entityGoodsName = entity.getGoodsName();
                    // read entity.goodsPrice
                    entityGoodsPrice = entity.getGoodsPrice();
                    // read entity.addTime
                    entityAddTime = entity.getAddTime();
                    // read entity.goodsImg
                    entityGoodsImg = entity.getGoodsImg();
                    // read entity.goodsNum
                    entityGoodsNum = entity.getGoodsNum();
                    // read entity.goodsSpecs
                    entityGoodsSpecs = entity.getGoodsSpecs();
                }


                // read entity.state == 0
                entityStateInt0 = (entityState) == (0);
                // read com.jalrivex.user.model.help.OrderHelp.setOrderStateDes(entity.state)
                orderStateDes = OrderHelp.setOrderStateDes(entityState);
                // read "" +entity.goodsPrice
                goodsPriceText = ("" +entityGoodsPrice);
                // read "x"+entity.goodsNum
                goodsNumText = ("x"+entityGoodsNum);
                // read "" +(entity.goodsPrice*entity.goodsNum)
                totalPriceText = ("" +(entityGoodsPrice*entityGoodsNum));
            // The state-0 result decides which later comparison is needed. Bit 0x400 asks for the
            // state == 4 test below.
            if(entityStateInt0) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x400L;
            }
                // read entity.state == 0?"取消订单":"查看物流"
                expressText = ((entityStateInt0)) ? ("取消订单") : ("查看物流");
        }
        // entity.state == 4 is only evaluated when entity.state != 0
        if ((dirtyFlags & 0x400L) != 0) {
                // read entity.state == 4
                entityStateInt4 = (entityState) == (4);
        }
        // Trace: state 0 shows the action without testing 4. State 4 fails the first test, passes
        // the second and shows it. Any other state leaves entityStateInt4 false and hides it.
        if ((dirtyFlags & 0x3L) != 0) {
                // read entity.state == 0 ? true : entity.state == 4
                showExpress = ((entityStateInt0) ? (true) : (entityStateInt4));
            if(showExpress) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    // Bit 0x40 asks for the state == 2 test, so the bottom bar can still show
                    // while the action is hidden.
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
                // read showExpress ? View.VISIBLE : View.GONE
                expressVisibility = ((showExpress) ? (View.VISIBLE) : (View.GONE));
        }
        // entity.state == 2 is only evaluated when the express button is hidden
        if ((dirtyFlags & 0x40L) != 0) {
                // read entity.state == 2
                entityStateInt2 = (entityState) == (2);
        }
        // Trace: states 0 and 4 show the bottom bar through showExpress. State 2 shows it with the
        // action hidden. Any other state, such as 1 or 3, hides both.
        if ((dirtyFlags & 0x3L) != 0) {
                // read showExpress ? true : entity.state == 2
                showBottom = ((showExpress) ? (true) : (entityStateInt2));
            if(showBottom) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
                // read showBottom ? View.VISIBLE : View.GONE
                bottomVisibility = ((showBottom) ? (View.VISIBLE) : (View.GONE));
        }
        // All writes share the 0x3 gate, so one entity change refreshes every view. loadImgR
        // receives the image value even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {

            ImgUtils.loadImgR(this.ivItemExchangeImg, entityGoodsImg);
            TextViewBindingAdapter.setText(this.mboundView5, goodsPriceText);
            TextViewBindingAdapter.setText(this.mboundView7, orderStateDes);
            // The total is unit price times quantity as a double, so 12.5 and 2 give 25.0.
            TextViewBindingAdapter.setText(this.mboundView8, totalPriceText);
            this.mboundView9.setVisibility(bottomVisibility);
            TextViewBindingAdapter.setText(this.tvItemExchangeTime, entityAddTime);
            TextViewBindingAdapter.setText(this.tvItemExchangeTitle, entityGoodsName);
            TextViewBindingAdapter.setText(this.tvItemExchangeType, entityGoodsSpecs);
            TextViewBindingAdapter.setText(this.tvItemExchangeXNum, goodsNumText);
            TextViewBindingAdapter.setText(this.tvItemExpress, expressText);
            this.tvItemExpress.setVisibility(expressVisibility);
        }
    }
    /**
     * The field starts with all bits set, but the constructor's invalidateAll replaces it with 0x2
     * before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
