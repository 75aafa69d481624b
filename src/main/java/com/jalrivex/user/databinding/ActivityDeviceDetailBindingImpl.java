/*
 * Implements the device detail binding. A static table assigns each layout view a slot index, and
 * mapBindings fills a 22-slot array from the view tree. The constructor stores those views,
 * attaches the binding to the root, creates seven click listeners and forces a full first pass.
 * All pending work is kept in the mDirtyFlags bitmask under synchronized(this): the setters OR in
 * a bit and request a rebind. executeBindings takes and clears the bits, derives texts, the switch
 * state and styling from the entity through null and empty checks, and writes them to the views.
 * Clicks reach the activity through _internalCallbackOnClick.
 */
package com.jalrivex.user.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import com.jalrivex.user.R;
import com.jalrivex.user.model.entity.DeviceMsgEntity;
import com.jalrivex.user.model.ui.activity.DeviceDetailActivity;

import java.util.List;

public class ActivityDeviceDetailBindingImpl extends ActivityDeviceDetailBinding implements com.jalrivex.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 matches the slot count passed to mapBindings. The include on the root (slot 0) places
        // the top-bar layout in slot 13, which the constructor casts to
        // IncludeTopbarNavigationBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"include_topbar_navigation"},
            new int[] {13},
            new int[] {com.jalrivex.user.R.layout.include_topbar_navigation});
        // Views found by id get slots 14 to 21. The constructor's casts depend on these numbers,
        // so changing one here without changing the matching cast would hand the wrong view to a
        // field. None of these views is written by executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_collars, 14);
        sViewsWithIds.put(R.id.line2, 15);
        sViewsWithIds.put(R.id.line6, 16);
        sViewsWithIds.put(R.id.line3, 17);
        sViewsWithIds.put(R.id.line4, 18);
        sViewsWithIds.put(R.id.rl_collars_email, 19);
        sViewsWithIds.put(R.id.line5, 20);
        sViewsWithIds.put(R.id.rl_collars_unbind, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These fields hold slot views that have no public field. Slots 1, 2 and 10 receive texts, and
     * slots 11 and 12 receive click listeners.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.support.v7.widget.AppCompatButton mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback67;
    private final android.view.View.OnClickListener mCallback70;
    private final android.view.View.OnClickListener mCallback68;
    private final android.view.View.OnClickListener mCallback71;
    private final android.view.View.OnClickListener mCallback69;
    private final android.view.View.OnClickListener mCallback72;
    private final android.view.View.OnClickListener mCallback66;

    /**
     * mapBindings walks the root's view tree and fills the slot array using sIncludes and
     * sViewsWithIds before the private constructor runs.
     */
    public ActivityDeviceDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 covers one observed local field, the top bar, which onFieldChange handles as
        // local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[8]
            , (com.jalrivex.user.databinding.IncludeTopbarNavigationBinding) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Each slot-mapped view has its tag cleared after mapping. setRootTag then attaches this
        // binding to the root view.
        this.ivDeviceDetailFarCallArrow.setTag(null);
        this.ivLocate.setTag(null);
        this.ivSafeDistanceMore.setTag(null);
        this.llSafeArea.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.support.v7.widget.AppCompatButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.switchButtonDistance.setTag(null);
        this.tvSafeAreaSet.setTag(null);
        this.tvSafeDistance.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new com.jalrivex.user.generated.callback.OnClickListener(this, 2);
        mCallback70 = new com.jalrivex.user.generated.callback.OnClickListener(this, 5);
        mCallback68 = new com.jalrivex.user.generated.callback.OnClickListener(this, 3);
        mCallback71 = new com.jalrivex.user.generated.callback.OnClickListener(this, 6);
        mCallback69 = new com.jalrivex.user.generated.callback.OnClickListener(this, 4);
        mCallback72 = new com.jalrivex.user.generated.callback.OnClickListener(this, 7);
        mCallback66 = new com.jalrivex.user.generated.callback.OnClickListener(this, 1);
        // Runs before any setter, so the first executeBindings sees bit 0x8. That bit installs the
        // listeners, and because 0x8 is inside the 0xa mask, it also fills every view from a null
        // entity.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops the other bits, which is harmless because 0x8
                // alone triggers every block in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // Passes the full invalidation to the included top bar, so both bindings redraw.
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings count as pending when any flag bit is set here or the top bar reports
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 32 goes to setEntity and 30 goes to setModeView. Any other id returns false
        // to tell the caller this layout has no such variable. An object of the wrong type fails
        // the cast.
        if (32 == variableId) {
            setEntity((DeviceMsgEntity) variable);
        }
        else if (30 == variableId) {
            setModeView((DeviceDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable DeviceMsgEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Bit 0x2 is part of the 0xa mask, so the next pass recomputes every entity-derived
            // value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setModeView(@Nullable DeviceDetailActivity ModeView) {
        this.mModeView = ModeView;
        synchronized(this) {
            // No block in executeBindings tests 0x4. Click handling reads mModeView at click time,
            // so a new value takes effect without any view being rewritten.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the top bar, is observed. For fieldId 0 it sets bit 0x1, which no
        // block tests. That bit only makes hasPendingBindings report true, and the top bar is
        // rebound by executeBindingsOn at the end of every pass.
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((com.jalrivex.user.databinding.IncludeTopbarNavigationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(com.jalrivex.user.databinding.IncludeTopbarNavigationBinding TopBar, int fieldId) {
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
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // sets fresh bits that survive for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceMsgEntity entity = mEntity;
        DeviceMsgEntity.DataEntity data = null;
        DeviceMsgEntity.DataEntity.ForceEntity force = null;
        DeviceMsgEntity.DataEntity.DeviceBindEntity deviceBind = null;
        List<DeviceMsgEntity.DataEntity.SafeAreasEntity> safeAreas = null;
        DeviceMsgEntity.DataEntity.SafeAreasEntity safeAreas0 = null;
        String forceAddTime = null;
        String forceNumber = null;
        String forceExpiryTime = null;
        String deviceBindEmail = null;
        String deviceBindSafeArea = null;
        String safeAreas0AreaName = null;
        String validityText = null;
        String numberText = null;
        String emailText = null;
        String safeDistanceText = null;
        String safeAreaText = null;
        boolean deviceBindIsAlarm = false;
        boolean deviceBindNull = false;
        boolean safeAreasNull = false;
        boolean forceAddTimeEmpty = false;
        boolean forceNumberNull = false;
        boolean deviceBindEmailNull = false;
        boolean safeAreasEmpty = false;
        boolean deviceBindSafeAreaNull = false;
        boolean safeAreaNameEmpty = false;
        int safeAreaTextColor = 0;
        Drawable safeAreaBackground = null;

        // 0xa: entity changed or full rebind
        if ((dirtyFlags & 0xaL) != 0) {
            if (entity != null) {
                data = entity.getData();
            }
            if (data != null) {
                force = data.getForce();
                deviceBind = data.getDeviceBind();
                safeAreas = data.getSafeAreas();
            }
            if (force != null) {
                forceAddTime = force.getAddTime();
                forceNumber = force.getNumber();
            }
            if (deviceBind != null) {
                deviceBindEmail = deviceBind.getEmail();
                deviceBindIsAlarm = deviceBind.isIsAlarm();
            }

            deviceBindNull = deviceBind == null;
            safeAreasNull = safeAreas == null;
            if (deviceBindNull) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
            if (safeAreasNull) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }

            // A non-empty add time sets 0x400, which enables building the validity text. An empty
            // or null add time sets 0x800 instead.
            forceAddTimeEmpty = TextUtils.isEmpty(forceAddTime);
            forceNumberNull = forceNumber == null;
            deviceBindEmailNull = deviceBindEmail == null;
            if (forceAddTimeEmpty) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            if (forceNumberNull) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
            if (deviceBindEmailNull) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }

        // Runs only when the add time is non-empty. With add time "X" and expiry "Y", the text is
        // the prefix, then "X", then the separator, then "Y".
        if ((dirtyFlags & 0x400L) != 0) {
            if (force != null) {
                forceExpiryTime = force.getExpiryTime();
            }
            // "有效期：" + addTime + "至" + expiryTime
            validityText = "\u6709\u6548\u671f\uff1a" + forceAddTime + "\u81f3" + forceExpiryTime;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Reached only for a non-null list, so a list of size 0 is the only case that counts
            // as empty here.
            safeAreasEmpty = (safeAreas != null ? safeAreas.size() : 0) == 0;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null number is shown as "0", and a null email as an empty string.
            numberText = forceNumberNull ? "0" : forceNumber;
            emailText = deviceBindEmailNull ? "" : deviceBindEmail;
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            if (deviceBind != null) {
                deviceBindSafeArea = deviceBind.getSafeArea();
            }
            deviceBindSafeAreaNull = deviceBindSafeArea == null;
        }
        // Resolves the defaults: a null list counts as empty, an empty add time blanks the
        // validity text, and a null deviceBind counts as a null safe area.
        if ((dirtyFlags & 0xaL) != 0) {
            if (safeAreasNull) {
                safeAreasEmpty = true;
            }
            if (forceAddTimeEmpty) {
                validityText = "";
            }
            if (deviceBindNull) {
                deviceBindSafeAreaNull = true;
            }
            // 0x10 is chosen only when the list is non-null and has at least one element, so the
            // get(0) below cannot go past the end.
            if (safeAreasEmpty) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            if (deviceBindSafeAreaNull) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {
            if (safeAreas != null) {
                safeAreas0 = safeAreas.get(0);
            }
            if (safeAreas0 != null) {
                safeAreas0AreaName = safeAreas0.getAreaName();
            }
            safeAreaNameEmpty = TextUtils.isEmpty(safeAreas0AreaName);
        }
        // Runs only when both deviceBind and its safe area are non-null. For example, a safe area
        // of "50" gives "50 M".
        if ((dirtyFlags & 0x100000L) != 0) {
            if (deviceBind != null) {
                deviceBindSafeArea = deviceBind.getSafeArea();
            }
            safeDistanceText = deviceBindSafeArea + " M";
        }
        // An empty list forces the empty-name branch, and a null safe area blanks the distance
        // text. An empty name picks the gray color and gray background, otherwise white and
        // orange, both resolved from tvSafeAreaSet's resources.
        if ((dirtyFlags & 0xaL) != 0) {
            if (safeAreasEmpty) {
                safeAreaNameEmpty = true;
            }
            if (deviceBindSafeAreaNull) {
                safeDistanceText = "";
            }
            if (safeAreaNameEmpty) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x400000L;
            }
            safeAreaTextColor = getColorFromResource(tvSafeAreaSet, safeAreaNameEmpty ? R.color.gray : R.color.white);
            safeAreaBackground = getDrawableFromResource(tvSafeAreaSet, safeAreaNameEmpty ? R.drawable.shape_recharge_gray : R.drawable.shape_recharge_orange);
        }
        // Set only when the first area's name is non-empty, so safeAreas0AreaName is non-empty
        // when it is used below.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (safeAreas != null) {
                safeAreas0 = safeAreas.get(0);
            }
            if (safeAreas0 != null) {
                safeAreas0AreaName = safeAreas0.getAreaName();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // "未设置" when no safe area name is available
            safeAreaText = safeAreaNameEmpty ? "\u672a\u8bbe\u7f6e" : safeAreas0AreaName;
        }

        // Listeners are installed only on a full rebind, after construction or invalidateAll. The
        // source ids go to ivLocate 1, tvSafeDistance 2, ivSafeDistanceMore 3, llSafeArea 4, the
        // far-call arrow 5, slot 11 6 and slot 12 7.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivDeviceDetailFarCallArrow.setOnClickListener(mCallback70);
            this.ivLocate.setOnClickListener(mCallback66);
            this.ivSafeDistanceMore.setOnClickListener(mCallback68);
            this.llSafeArea.setOnClickListener(mCallback69);
            this.mboundView11.setOnClickListener(mCallback71);
            this.mboundView12.setOnClickListener(mCallback72);
            this.tvSafeDistance.setOnClickListener(mCallback67);
        }
        // All view writes are gated on 0xa. With a null entity, the views show "0", two empty
        // strings, an unchecked switch, gray placeholder safe-area text and an empty distance.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, numberText);
            TextViewBindingAdapter.setText(this.mboundView10, emailText);
            TextViewBindingAdapter.setText(this.mboundView2, validityText);
            CompoundButtonBindingAdapter.setChecked(this.switchButtonDistance, deviceBindIsAlarm);
            ViewBindingAdapter.setBackground(this.tvSafeAreaSet, safeAreaBackground);
            TextViewBindingAdapter.setText(this.tvSafeAreaSet, safeAreaText);
            this.tvSafeAreaSet.setTextColor(safeAreaTextColor);
            TextViewBindingAdapter.setText(this.tvSafeDistance, safeDistanceText);
        }
        // Runs on every pass, whatever the flags, so the included top bar applies its own pending
        // changes.
        executeBindingsOn(topBar);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jalrivex.user.model.ui.activity.DeviceDetailActivity mModeView = this.mModeView;
        // mModeView != null
        boolean mModeViewJavaLangObjectNull = false;

        // Clicks are dropped while no activity is set. Ids 2 and 3 both send 1, and any id outside
        // 1 to 7 is ignored.
        switch(sourceId) {
            case 1: {

                mModeViewJavaLangObjectNull = (mModeView) != (null);
                if (mModeViewJavaLangObjectNull) {

                    mModeView.onClickAction(0);
                }
                break;
            }
            case 2: {

                mModeViewJavaLangObjectNull = (mModeView) != (null);
                if (mModeViewJavaLangObjectNull) {

                    mModeView.onClickAction(1);
                }
                break;
            }
            case 3: {

                mModeViewJavaLangObjectNull = (mModeView) != (null);
                if (mModeViewJavaLangObjectNull) {

                    mModeView.onClickAction(1);
                }
                break;
            }
            case 4: {

                mModeViewJavaLangObjectNull = (mModeView) != (null);
                if (mModeViewJavaLangObjectNull) {

                    mModeView.onClickAction(2);
                }
                break;
            }
            case 5: {

                mModeViewJavaLangObjectNull = (mModeView) != (null);
                if (mModeViewJavaLangObjectNull) {

                    mModeView.onClickAction(4);
                }
                break;
            }
            case 6: {

                mModeViewJavaLangObjectNull = (mModeView) != (null);
                if (mModeViewJavaLangObjectNull) {

                    mModeView.onClickAction(5);
                }
                break;
            }
            case 7: {

                mModeViewJavaLangObjectNull = (mModeView) != (null);
                if (mModeViewJavaLangObjectNull) {

                    mModeView.onClickAction(6);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
