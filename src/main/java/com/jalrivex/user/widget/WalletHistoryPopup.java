/*
 * A drop-down menu of four wallet history entries, each opening WalletWebViewActivity on a web
 * page for the wallet key given at construction. The constructor stores the context and key,
 * inflates the menu and wires every row to onClick. It also sets the window to wrap its content,
 * take focus and accept outside touches. showAtBottom places the menu under an anchor, and any
 * click dismisses it. The context must be an FDBaseActivity, since onClick casts it to one to
 * start the activity.
 */
package com.jalrivex.user.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.model.ui.activity.WalletWebViewActivity;

/**
 * 钱包中历史记录菜单
 */
public class WalletHistoryPopup extends PopupWindow implements View.OnClickListener {

    /**
     * Used both to inflate the layout and, in onClick, as the activity that opens the next screen.
     */
    private Context context;
    /**
     * Sent with every entry, both as the walletKey extra and appended to the page URL.
     */
    private String walletKey;

    public WalletHistoryPopup(Context context, String walletKey) {
        super(context);
        this.context = context;
        this.walletKey = walletKey;
        initalize();
    }

    /**
     * 初始化
     */
    private void initalize() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_wallet_history, null);
        inflate.findViewById(R.id.ll_wallet_history_0).setOnClickListener(this);
        inflate.findViewById(R.id.ll_wallet_history_1).setOnClickListener(this);
        inflate.findViewById(R.id.ll_wallet_history_2).setOnClickListener(this);
        inflate.findViewById(R.id.ll_wallet_history_3).setOnClickListener(this);
        setContentView(inflate);
        initWindow();
    }


    /**
     * 初始化窗口的属性
     */
    private void initWindow() {
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);// 设置宽度，视图是包裹内容还是填充父窗口的宽高或其他精确宽度，WRAP_CONTENT:会包裹内容
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);// 同上
        setFocusable(true);// 设置 popwindow可获取焦点
        setOutsideTouchable(true);// 设置popwindow之外包括状态栏可触摸可点击
        update();
        // Colour 0 is fully transparent, so only the inflated layout is visible.
        setBackgroundDrawable(new ColorDrawable(0));// 设置透明背景
    }

    /**
     * popwindow 显示在 view 的下方
     * @param anchor view
     */
    public void showAtBottom(View anchor){
        // getWidth() returns the WRAP_CONTENT value -2 set above, not a measured width, so the
        // content is measured to centre it under the anchor. y is raised 10 px.
        getContentView().measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Worked example: an anchor 300 px wide and a menu 200 px wide give an x offset of
        // (300-200)/2 = 50. A menu wider than its anchor gets a negative offset and overhangs it
        // on both sides.
        showAsDropDown(anchor, (anchor.getWidth() - getContentView().getMeasuredWidth()) / 2, -10);
    }

    @Override
    public void onClick(View v) {
        Bundle bundle;
        switch (v.getId()) {
            case R.id.ll_wallet_history_0:  // 转入历史
                bundle = new Bundle();
                bundle.putString("walletKey",walletKey);
                // Each URL is the entry's base address plus "?walletKey=" and the key, so key "k1"
                // yields base + "?walletKey=k1". The title extra names the page.
                bundle.putString("web_url", Constant.url_web_appinhistory + "?walletKey="+walletKey);
                bundle.putString("title","转入历史");
                ((FDBaseActivity) context).openActivity(WalletWebViewActivity.class, bundle);
                break;
            case R.id.ll_wallet_history_1:  // 转账历史
                bundle = new Bundle();
                bundle.putString("walletKey",walletKey);
                bundle.putString("web_url", Constant.url_web_apphistory + "?walletKey="+walletKey);
                bundle.putString("title","转账历史");
                ((FDBaseActivity) context).openActivity(WalletWebViewActivity.class, bundle);
                break;
            case R.id.ll_wallet_history_2:  // 提bone历史
                bundle = new Bundle();
                bundle.putString("walletKey",walletKey);
                bundle.putString("web_url",Constant.url_web_withdrawhistory + "?walletKey="+walletKey);
                bundle.putString("title","提bone历史");
                ((FDBaseActivity) context).openActivity(WalletWebViewActivity.class, bundle);
                break;
            case R.id.ll_wallet_history_3:  // 购买历史
                bundle = new Bundle();
                bundle.putString("walletKey",walletKey);
                bundle.putString("web_url",Constant.url_web_appexchangehistory + "?walletKey="+walletKey);
                bundle.putString("title","购买历史");
                ((FDBaseActivity) context).openActivity(WalletWebViewActivity.class, bundle);
                break;
        }
        // Runs after every click, so the menu closes once a row is chosen.
        dismiss();
    }
}
