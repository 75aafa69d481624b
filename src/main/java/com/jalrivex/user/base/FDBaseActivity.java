package com.jalrivex.user.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.jalrivex.user.manager.FDAppManager;
import com.jalrivex.user.util.NetworkUtil;
import com.jalrivex.user.widget.FDCustomProgressDialog;

import org.simple.eventbus.EventBus;

/**
 * The base of the app's screens. It keeps the screen in FDAppManager's stack, registers it for
 * the event bus (its @Subscriber methods), records whether the network is up and the screen size,
 * shows and hides the loading dialog and opens other screens.
 */
public class FDBaseActivity extends FragmentActivity implements View.OnClickListener {
    protected String TAG = getClass().getSimpleName();
    protected Context mContext;
    /** This screen, where an Activity is needed. */
    protected FDBaseActivity mActivity;
    /** Whether the network was up when the screen was created or last resumed. */
    protected boolean isNetworkConnected = true;
    /** The screen size in pixels. */
    protected int screenWidth;
    protected int screenHeight;
    private FDCustomProgressDialog mLoadingDialog;
    private Handler mHandler;
    private boolean mSwipeBackEnable = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        isNetworkConnected = NetworkUtil.isNetworkConnected(this);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        FDAppManager.getAppManager().addActivity(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isNetworkConnected = NetworkUtil.isNetworkConnected(this);
    }

    @Override
    protected void onDestroy() {
        dismissLoadingCustomDialog();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        EventBus.getDefault().unregister(this);
        FDAppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }

    /**
     * Subclasses that set this screen as a click listener handle their views here.
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * The extras this screen was opened with (an empty bundle when there are none).
     */
    public Bundle getBundleExtra() {
        Bundle bundle = getIntent().getExtras();
        return bundle != null ? bundle : new Bundle();
    }

    /**
     * A handler on the main thread, kept for the life of the screen.
     */
    public Handler getHandler() {
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }
        return mHandler;
    }

    /**
     * Colours the status bar; on a light colour (such as white) its icons turn dark.
     */
    public void setStatusBarColor(int color) {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        int r = (color >> 16) & 0xff, g = (color >> 8) & 0xff, b = color & 0xff;
        boolean light = (r * 299 + g * 587 + b * 114) / 1000 > 160;
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    /**
     * Lets the content draw under a transparent status bar.
     */
    public void translucentStatusBar() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Whether closing the screen by a swipe is allowed. The screens here close by their back
     * buttons only, so the flag is only recorded.
     */
    public void setSwipeBackEnable(boolean enable) {
        mSwipeBackEnable = enable;
    }

    /**
     * Opens the soft keyboard for the focused field.
     */
    public void showInputKeyboard() {
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                }
            }
        }, 200);
    }

    /**
     * Closes the soft keyboard of the focused field.
     */
    public void hideInputKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        if (imm != null && focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * True when the external storage is mounted and writable.
     */
    public boolean checkSdcardState() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Shows the loading dialog (a second call while it is showing does nothing).
     */
    public void showLoadingCustomDialog() {
        if (isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new FDCustomProgressDialog(this);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void dismissLoadingCustomDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    public void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void openActivity(Context context, Class<?> cls) {
        openActivity(context, cls, null);
    }

    public void openActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    public void openActivity(Intent intent) {
        startActivity(intent);
    }

    /**
     * Opens the screen, closing every screen above an existing instance of it.
     */
    public void openActivityClearTop(Class<?> cls) {
        openActivityClearTop(this, cls);
    }

    public void openActivityClearTop(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }
}
