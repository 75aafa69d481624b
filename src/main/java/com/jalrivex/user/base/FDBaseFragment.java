package com.jalrivex.user.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.jalrivex.user.util.NetworkUtil;
import com.jalrivex.user.widget.FDCustomProgressDialog;

import org.simple.eventbus.EventBus;

/**
 * The base of the app's fragments. It knows its host screen (mContext), registers the fragment
 * for the event bus (its @Subscriber methods), shows and hides the loading dialog and opens
 * other screens.
 */
public class FDBaseFragment extends Fragment {
    /** The host screen. */
    protected FDBaseActivity mContext;
    /** The screen size in pixels. */
    protected int mScreenW;
    protected int mScreenH;
    /** Whether the network was up when the fragment was created or last resumed. */
    protected boolean isNetworkConnected = true;
    private FDCustomProgressDialog mLoadingDialog;
    private Handler mHandler;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FDBaseActivity) {
            mContext = (FDBaseActivity) context;
        }
        mScreenW = context.getResources().getDisplayMetrics().widthPixels;
        mScreenH = context.getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isNetworkConnected = NetworkUtil.isNetworkConnected(getActivity());
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        isNetworkConnected = NetworkUtil.isNetworkConnected(getActivity());
    }

    @Override
    public void onDestroy() {
        dismissLoadingCustomDialog();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * A handler on the main thread, kept for the life of the fragment.
     */
    public Handler getHandler() {
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }
        return mHandler;
    }

    /**
     * Shows the loading dialog (a second call while it is showing does nothing).
     */
    public void showLoadingCustomDialog() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new FDCustomProgressDialog(getActivity());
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
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void openActivity(Intent intent) {
        startActivity(intent);
    }
}
