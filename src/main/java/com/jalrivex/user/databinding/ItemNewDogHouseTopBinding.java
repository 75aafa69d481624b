/*
 * Typed handle for the item_new_dog_house_top layout: it exposes the layout's image and text views
 * as final fields and holds a NewDogHouseActivity as its bindable variable. Static factories
 * inflate the layout or wrap an existing view through ViewDataBinding, using the layout id and
 * DataBindingUtil's default component unless one is passed explicitly. Callers then hand the
 * activity to setModeView, which the concrete subclass implements to schedule a rebind.
 */
package com.jalrivex.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.model.ui.activity.NewDogHouseActivity;

public abstract class ItemNewDogHouseTopBinding extends ViewDataBinding {

    /**
     * Last value given to setModeView; null until then, and read by the subclass on each rebind.
     */
    @Bindable
    protected NewDogHouseActivity mModeView;
    public final ImageView ivNewDogHouseBg;
    public final TextView ivNewDogHouseListMore;
    public final TextView ivNewDogHouseListTip;
    public final TextView streetCans;
    public final TextView sumExchange;
    public final TextView sumNum;
    /**
     * Receives views the subclass has already located; each field keeps the same view for the
     * binding's lifetime, and localFieldCount sizes the observable slots the base class tracks.
     */
    protected ItemNewDogHouseTopBinding(Object bindingComponent, View root_, int localFieldCount
        , ImageView ivNewDogHouseBg, TextView ivNewDogHouseListMore, TextView ivNewDogHouseListTip, TextView streetCans
        , TextView sumExchange, TextView sumNum) {
        super(bindingComponent, root_, localFieldCount);
        this.ivNewDogHouseBg = ivNewDogHouseBg;
        this.ivNewDogHouseListMore = ivNewDogHouseListMore;
        this.ivNewDogHouseListTip = ivNewDogHouseListTip;
        this.streetCans = streetCans;
        this.sumExchange = sumExchange;
        this.sumNum = sumNum;
    }
    /**
     * Only declared here, so callers can set the activity without knowing the concrete subclass.
     */
    public abstract void setModeView(NewDogHouseActivity modeView);
    /**
     * Returns the stored activity, or null if none has been set yet.
     */
    public NewDogHouseActivity getModeView() {
        return mModeView;
    }

    /**
     * With attachToRoot true the inflated root is added to root; with false, root only supplies
     * layout parameters.
     */
    public static ItemNewDogHouseTopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewDogHouseTopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemNewDogHouseTopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_new_dog_house_top, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attach, so no parent layout parameters are applied to the
     * root.
     */
    public static ItemNewDogHouseTopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewDogHouseTopBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ItemNewDogHouseTopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_new_dog_house_top, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ItemNewDogHouseTopBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewDogHouseTopBinding bind(View view, Object bindingComponent) {
        return (ItemNewDogHouseTopBinding)bind(bindingComponent, view, R.layout.item_new_dog_house_top);
    }
}
