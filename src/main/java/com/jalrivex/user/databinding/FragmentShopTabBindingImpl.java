/*
 * Binds fragment_shop_tab to a ShopTabFragment held as modeView, forwarding taps on the top-left
 * icon and text to that fragment. The constructor resolves nine view slots, clears their tags,
 * tags the root, builds two click forwarders and calls invalidateAll, so the first executeBindings
 * pass attaches the forwarders. Setting modeView only marks flag 0x1 and notifies observers,
 * because the forwarders read mModeView at click time. There are no observed local fields.
 */
package com.jalrivex.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.generated.callback.OnClickListener;
import com.jalrivex.user.model.ui.fragment.ShopTabFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentShopTabBindingImpl extends FragmentShopTabBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 8 are found by id, while slots 0 to 2 (root, tvTopLeft and ivTopLeft) are
        // located by tag.
        sViewsWithIds.put(R.id.v_top_blank, 3);
        sViewsWithIds.put(R.id.vp, 4);
        sViewsWithIds.put(R.id.tv_top_tip, 5);
        sViewsWithIds.put(R.id.rl_top, 6);
        sViewsWithIds.put(R.id.mi, 7);
        sViewsWithIds.put(R.id.iv_top_right, 8);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback27;
    /**
     * mCallback27 carries source id 1 and goes on tvTopLeft; mCallback28 carries id 2 and goes on
     * ivTopLeft.
     */
    private final View.OnClickListener mCallback28;

    public FragmentShopTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentShopTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; the casts depend on the slot numbers fixed in the static block.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[8]
            , (MagicIndicator) bindings[7]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (View) bindings[3]
            , (ViewPager) bindings[4]
            );
        // Clears the tags used to locate these views before setRootTag tags the root with this
        // binding.
        this.ivTopLeft.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTopLeft.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 1);
        mCallback28 = new OnClickListener(this, 2);
        // Replaces the all-ones initial flags with 0x2 and schedules the pass that wires the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit executeBindings tests before attaching listeners; 0x1 belongs to
                // modeView.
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
        // Only id 30 sets modeView, and any value other than a ShopTabFragment or null throws
        // ClassCastException; other ids return false.
        if (30 == variableId) {
            setModeView((ShopTabFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModeView(@Nullable ShopTabFragment ModeView) {
        this.mModeView = ModeView;
        synchronized(this) {
            // Sets 0x1, which executeBindings does not test, so listeners stay in place and the
            // next tap simply reads the new fragment.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id 30 that setVariable accepts, then schedules
        // a pass.
        notifyPropertyChanged(30);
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
            // Taking and clearing the flags under the lock lets flags set by another thread during
            // this pass survive to the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopTabFragment modeView = mModeView;
        // Example: right after construction the flags are 0x2, so this branch runs; after only
        // setModeView they are 0x1 and it is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivTopLeft.setOnClickListener(mCallback28);
            this.tvTopLeft.setOnClickListener(mCallback27);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Both sources end in onClickLeftTip on the current fragment.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // modeView != null
                boolean modeViewJavaLangObjectNull = false;
                // modeView
                ShopTabFragment modeView = mModeView;
                // modeView != null
                modeViewJavaLangObjectNull = (modeView) != (null);
                // mModeView is copied to a local before the null check, so it cannot change
                // between the check and the call; a null fragment makes the tap do nothing.
                if (modeViewJavaLangObjectNull) {



                    modeView.onClickLeftTip();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // modeView != null
                boolean modeViewJavaLangObjectNull = false;
                // modeView
                ShopTabFragment modeView = mModeView;
                // modeView != null
                modeViewJavaLangObjectNull = (modeView) != (null);
                if (modeViewJavaLangObjectNull) {



                    modeView.onClickLeftTip();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modeView
        flag 1 (0x2L): null
    flag mapping end*/
}
