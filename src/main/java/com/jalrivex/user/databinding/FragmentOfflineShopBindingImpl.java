/*
 * Connects the offline shop fragment layout to its views and to an OfflineShopFragment held as
 * modeView. The constructor resolves twelve view slots through mapBindings, hands them to the
 * superclass, creates two click forwarders and calls invalidateAll, so the first executeBindings
 * pass attaches those forwarders to the top-left icon and text. An included banner binding is
 * tracked as local field 0. Its changes, invalidation, pending state and lifecycle owner all pass
 * through this class, and every binding pass also runs the banner's bindings. Dirty state lives in
 * mDirtyFlags and is read and cleared under the object's lock.
 */
package com.jalrivex.user.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.banner.SlideViewPager;
import com.jalrivex.user.generated.callback.OnClickListener;
import com.jalrivex.user.model.ui.fragment.OfflineShopFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implements the click callback so both OnClickListener instances route back to
 * _internalCallbackOnClick with their source ids.
 */
public class FragmentOfflineShopBindingImpl extends FragmentOfflineShopBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in total; the layout in slot 3 includes item_offline_shop_banner, whose
        // binding goes in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(3, 
            new String[] {"item_offline_shop_banner"},
            new int[] {4},
            new int[] {R.layout.item_offline_shop_banner});
        // Views found by id get slots 5 to 11, while slots 0 to 4 (root, top-left text, top-left
        // icon, banner container and included banner) are located through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_top_blank, 5);
        sViewsWithIds.put(R.id.rl_top, 6);
        sViewsWithIds.put(R.id.et_search_input, 7);
        sViewsWithIds.put(R.id.tv_my_services, 8);
        sViewsWithIds.put(R.id.item_offline_shop_2, 9);
        sViewsWithIds.put(R.id.mi, 10);
        sViewsWithIds.put(R.id.vp, 11);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView3;
    // listeners
    private final View.OnClickListener mCallback78;
    /**
     * mCallback79 forwards source id 2 and is set on ivTopLeft; mCallback78 above forwards id 1
     * and is set on tvTopLeft.
     */
    private final View.OnClickListener mCallback79;

    public FragmentOfflineShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentOfflineShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, is the count of observed local fields (the included banner), and
        // each cast depends on the slot numbers fixed in the static block.
        super(bindingComponent, root, 1
            , (TextView) bindings[7]
            , (RecyclerView) bindings[9]
            , (ItemOfflineShopBannerBinding) bindings[4]
            , (ImageView) bindings[2]
            , (MagicIndicator) bindings[10]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (View) bindings[5]
            , (SlideViewPager) bindings[11]
            );
        // Clears the tags mapBindings used to find these views; setRootTag then tags the root with
        // this binding.
        this.ivTopLeft.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTopLeft.setTag(null);
        setRootTag(root);
        // listeners
        mCallback78 = new OnClickListener(this, 1);
        mCallback79 = new OnClickListener(this, 2);
        // Replaces the all-ones initial value of mDirtyFlags with 0x4 and schedules the pass that
        // wires the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is the bit executeBindings checks before attaching
                // listeners.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included banner too, so both refresh on the next pass.
        itemOfflineShopBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the banner also counts, so a caller waiting on this binding waits on the
        // included layout as well.
        if (itemOfflineShopBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 30 is accepted, and its value must be an OfflineShopFragment or null or
        // the cast throws ClassCastException; any other id returns false and changes nothing.
        if (30 == variableId) {
            setModeView((OfflineShopFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModeView(@Nullable OfflineShopFragment ModeView) {
        this.mModeView = ModeView;
        synchronized(this) {
            // Marks 0x2, which executeBindings does not test; the forwarders read mModeView at
            // click time, so a new fragment takes effect without rewiring listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the included banner binding.
        itemOfflineShopBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included banner; every other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItemOfflineShopBanner((ItemOfflineShopBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemOfflineShopBanner(ItemOfflineShopBannerBinding ItemOfflineShopBanner, int fieldId) {
        // Only a change reported with field id 0 sets 0x1 and returns true so a rebind is
        // requested; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock keeps flags set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OfflineShopFragment modeView = mModeView;
        // Bit 0x4 is set only by invalidateAll, so listeners are attached on the first pass and
        // after each full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivTopLeft.setOnClickListener(mCallback79);
            this.tvTopLeft.setOnClickListener(mCallback78);
        }
        // Runs on every pass whatever flags were set, so the banner's pending bindings execute
        // together with this one.
        executeBindingsOn(itemOfflineShopBanner);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source 1 is mCallback78 on tvTopLeft and source 2 is mCallback79 on ivTopLeft; both end
        // in onClickLeftTip.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // modeView != null
                boolean modeViewJavaLangObjectNull = false;
                // modeView
                OfflineShopFragment modeView = mModeView;
                // modeView != null
                modeViewJavaLangObjectNull = (modeView) != (null);
                // mModeView is read once into a local, so it cannot turn null between the check
                // and the call; with no fragment set the tap does nothing.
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
                OfflineShopFragment modeView = mModeView;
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
        flag 0 (0x1L): itemOfflineShopBanner
        flag 1 (0x2L): modeView
        flag 2 (0x4L): null
    flag mapping end*/
}
