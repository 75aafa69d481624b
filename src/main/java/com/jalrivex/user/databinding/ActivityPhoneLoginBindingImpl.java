/*
 * Binds the phone login layout to a LoginActivity held as modeView. Text changes in both input
 * fields are fed to the model's onTextChanged. isInputContent picks the next button's background
 * and whether it is clickable, and isShowPwd picks the see-password icon. Setting modeView, or a
 * change to either flag, sets bits in mDirtyFlags and requests a rebind. executeBindings copies
 * and clears those bits, recomputes only the affected values and pushes them to the views,
 * including the top bar binding, which is also invalidated and given the lifecycle owner with this
 * one.
 */
package com.jalrivex.user.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.model.ui.activity.LoginActivity;
import com.jalrivex.user.widget.NoBlankEditText;
import com.jalrivex.user.widget.ZpPhoneEditText;

public class ActivityPhoneLoginBindingImpl extends ActivityPhoneLoginBinding  {

  /**
   * Slot 0 (the root) includes include_topbar_navigation, whose binding lands in slot 5.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * The forget-password text is found by id into slot 6; it has no binding expression.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    // 7 is the bindings array length: 0 is the root, 1 to 4 are bound views, 5 is the include and
    // 6 is the id-only view.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"include_topbar_navigation"},
        new int[] {5},
        new int[] {R.layout.include_topbar_navigation});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_phone_login_forget_pwd, 6);
  }

  private final RelativeLayout mboundView0;

  /**
   * Cached listener reused across rebinds, so a new model only retargets it rather than allocating
   * another.
   */
  private ActivityPhoneLoginBindingImpl.OnTextChangedImpl mModeViewOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged;

  public ActivityPhoneLoginBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityPhoneLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 local observables: topBar (0), modeView.isInputContent (1) and modeView.isShowPwd (2),
    // matching onFieldChange.
    super(bindingComponent, root, 3
        , (ZpPhoneEditText) bindings[1]
        , (NoBlankEditText) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        , (IncludeTopbarNavigationBinding) bindings[5]
        , (TextView) bindings[6]
        );
    this.etPhoneLoginPhone.setTag(null);
    this.etPhoneLoginPwd.setTag(null);
    this.ivPhoneLoginSeePwd.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nextBtn.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit so the first pass applies every binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 replaces other bits and overlaps every mask tested in executeBindings (0x1e, 0x18,
        // 0x1a, 0x1c).
        mDirtyFlags = 0x10L;
    }
    topBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 30 is the BR id of modeView; other ids return false.
    if (30 == variableId) {
      setModeView((LoginActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModeView(LoginActivity modeView) {
    this.mModeView = modeView;
    synchronized(this) {
      // 0x8 lies in 0x18, 0x1a and 0x1c, so a new model rebuilds the text listener and re-reads
      // both flags.
      mDirtyFlags |= 0x8L;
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
    // A true result marks the binding dirty and schedules a rebind for the observable that fired.
    switch (localFieldId) {
      case 0 :
        return onChangeTopBar((IncludeTopbarNavigationBinding) object, fieldId);
      case 1 :
        return onChangeModeViewIsInputContent((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeModeViewIsShowPwd((ObservableBoolean) object, fieldId);
    }
    return false;
  }

  private boolean onChangeTopBar(
      IncludeTopbarNavigationBinding TopBar, int fieldId) {
    // Only fieldId 0 (whole object changed) counts; 0x1 is in no mask here, so this only leads to
    // executeBindingsOn(topBar).
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeModeViewIsInputContent(
      ObservableBoolean ModeViewIsInputContent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeModeViewIsShowPwd(
      ObservableBoolean ModeViewIsShowPwd, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying then clearing under the lock keeps changes that arrive during this pass for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Drawable androidxDatabindingViewDataBindingSafeUnboxModeViewIsInputContentGetNextBtnAndroidDrawableNextBtnNextBtnAndroidDrawableNextBtnGray = null;
    Drawable androidxDatabindingViewDataBindingSafeUnboxModeViewIsShowPwdGetIvPhoneLoginSeePwdAndroidDrawableXianshimimaIvPhoneLoginSeePwdAndroidDrawableYincangmima = null;
    LoginActivity modeView = mModeView;
    boolean androidxDatabindingViewDataBindingSafeUnboxModeViewIsInputContentGet = false;
    ActivityPhoneLoginBindingImpl.OnTextChangedImpl modeViewOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxModeViewIsShowPwdGet = false;

    if ((dirtyFlags & 0x1eL) != 0) {



        // 0x18 is modeView (0x8) plus full rebind (0x10): the listener depends only on the model
        // object, not on its flags.
        if ((dirtyFlags & 0x18L) != 0) {

                // With a null modeView the listener stays null, so both watchers are installed
                // with no OnTextChanged.
                if (modeView != null) {
                    // reuse the cached text listener, creating it on first use
                    modeViewOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = ((mModeViewOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mModeViewOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new ActivityPhoneLoginBindingImpl.OnTextChangedImpl()) : mModeViewOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged);
                    modeViewOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = modeViewOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged.setValue(modeView);
                }
        }
        // 0x1a is isInputContent (0x2), modeView and full rebind.
        if ((dirtyFlags & 0x1aL) != 0) {


                // read modeView.isInputContent
                ObservableBoolean modeViewIsInputContent = null;
                if (modeView != null) {
                    modeViewIsInputContent = modeView.isInputContent;
                }
                // Moves local field 1's listener onto the current model's isInputContent, or drops
                // it when the model is null.
                updateRegistration(1, modeViewIsInputContent);


                if (modeViewIsInputContent != null) {
                    // read modeView.isInputContent.get()
                    androidxDatabindingViewDataBindingSafeUnboxModeViewIsInputContentGet = modeViewIsInputContent.get();
                }
            if((dirtyFlags & 0x1aL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModeViewIsInputContentGet) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
                // read modeView.isInputContent.get() ? @drawable/next_btn : @drawable/next_btn_gray
                androidxDatabindingViewDataBindingSafeUnboxModeViewIsInputContentGetNextBtnAndroidDrawableNextBtnNextBtnAndroidDrawableNextBtnGray = androidxDatabindingViewDataBindingSafeUnboxModeViewIsInputContentGet ? getDrawableFromResource(nextBtn, R.drawable.next_btn) : getDrawableFromResource(nextBtn, R.drawable.next_btn_gray);
        }
        // 0x1c is isShowPwd (0x4), modeView and full rebind.
        if ((dirtyFlags & 0x1cL) != 0) {


                // read modeView.isShowPwd
                ObservableBoolean modeViewIsShowPwd = null;
                if (modeView != null) {
                    modeViewIsShowPwd = modeView.isShowPwd;
                }
                // Keeps onChangeModeViewIsShowPwd attached to the current model's isShowPwd.
                updateRegistration(2, modeViewIsShowPwd);


                if (modeViewIsShowPwd != null) {
                    // read modeView.isShowPwd.get()
                    androidxDatabindingViewDataBindingSafeUnboxModeViewIsShowPwdGet = modeViewIsShowPwd.get();
                }
            if((dirtyFlags & 0x1cL) != 0) {
                // Example: isShowPwd true shows the xianshimima drawable; false, or a null model,
                // shows yincangmima.
                if(androidxDatabindingViewDataBindingSafeUnboxModeViewIsShowPwdGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read modeView.isShowPwd.get() ? @drawable/xianshimima : @drawable/yincangmima
                androidxDatabindingViewDataBindingSafeUnboxModeViewIsShowPwdGetIvPhoneLoginSeePwdAndroidDrawableXianshimimaIvPhoneLoginSeePwdAndroidDrawableYincangmima = androidxDatabindingViewDataBindingSafeUnboxModeViewIsShowPwdGet ? getDrawableFromResource(ivPhoneLoginSeePwd, R.drawable.xianshimima) : getDrawableFromResource(ivPhoneLoginSeePwd, R.drawable.yincangmima);
        }
    }
    // Both fields report through the same model method; setTextWatcher replaces the watcher it
    // installed on an earlier rebind.
    if ((dirtyFlags & 0x18L) != 0) {

        TextViewBindingAdapter.setTextWatcher(this.etPhoneLoginPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)modeViewOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
        TextViewBindingAdapter.setTextWatcher(this.etPhoneLoginPwd, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)modeViewOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        ImageViewBindingAdapter.setImageDrawable(this.ivPhoneLoginSeePwd, androidxDatabindingViewDataBindingSafeUnboxModeViewIsShowPwdGetIvPhoneLoginSeePwdAndroidDrawableXianshimimaIvPhoneLoginSeePwdAndroidDrawableYincangmima);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        ViewBindingAdapter.setBackground(this.nextBtn, androidxDatabindingViewDataBindingSafeUnboxModeViewIsInputContentGetNextBtnAndroidDrawableNextBtnNextBtnAndroidDrawableNextBtnGray);
        // Example: isInputContent false, or a null model, gives the next_btn_gray background and a
        // button that ignores taps.
        this.nextBtn.setClickable(androidxDatabindingViewDataBindingSafeUnboxModeViewIsInputContentGet);
    }
    // Runs the top bar's pending bindings in the same pass.
    executeBindingsOn(topBar);
  }
  // Listener Stub Implementations
  public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged{
      private LoginActivity value;
      /**
       * Returns null for a null activity so the result can be used directly as the listener,
       * otherwise this same instance.
       */
      public OnTextChangedImpl setValue(LoginActivity value) {
          this.value = value;
          return value == null ? null : this;
      }

      /**
       * Passes all four arguments unchanged; requires setValue to have been given a non-null
       * activity before any text change arrives.
       */
      @Override
      public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
        this.value.onTextChanged(arg0, arg1, arg2, arg3);
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): topBar
      flag 1 (0x2L): modeView.isInputContent
      flag 2 (0x4L): modeView.isShowPwd
      flag 3 (0x8L): modeView
      flag 4 (0x10L): null
      flag 5 (0x20L): modeView.isInputContent.get() ? @drawable/next_btn : @drawable/next_btn_gray
      flag 6 (0x40L): modeView.isInputContent.get() ? @drawable/next_btn : @drawable/next_btn_gray
      flag 7 (0x80L): modeView.isShowPwd.get() ? @drawable/xianshimima : @drawable/yincangmima
      flag 8 (0x100L): modeView.isShowPwd.get() ? @drawable/xianshimima : @drawable/yincangmima
      flag 9 (0x200L): modeView.isInputContent.get()
      flag 10 (0x400L): modeView.isInputContent.get()
  flag mapping end*/
}
