/*
 * A four-entry drop-down menu whose rows each open a different activity, but only after a login
 * check passes. The constructor inflates dialog_xc, wires each row to onClick and sets the window
 * to wrap its content, take focus and accept outside touches. showAtBottom centres the menu under
 * an anchor. The context must be an FDBaseActivity, because onClick casts it to start activities.
 */
package com.jalrivex.user.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.jalrivex.user.R;
import com.jalrivex.user.activity.CollectionActivity;
import com.jalrivex.user.activity.FDFunnyImgPublishActivity;
import com.jalrivex.user.activity.MyPulishActivity;
import com.jalrivex.user.activity.communication.SocialFriendActivity;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.util.LoginUtil;

/**
 * xc菜单
 */
public class XCPopup extends PopupWindow implements View.OnClickListener {

    /**
     * Inflates the menu, is passed to the login check and, cast to FDBaseActivity, opens the
     * chosen screen.
     */
    private Context context;

    public XCPopup(Context context) {
        super(context);
        this.context = context;
        initalize();
    }

    /**
     * 初始化
     */
    private void initalize() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_xc, null);
        inflate.findViewById(R.id.ll_item_0).setOnClickListener(this);
        inflate.findViewById(R.id.ll_item_1).setOnClickListener(this);
        inflate.findViewById(R.id.ll_item_2).setOnClickListener(this);
        inflate.findViewById(R.id.ll_item_3).setOnClickListener(this);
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

        // Colour 0 is fully transparent, leaving only the layout's own drawing.
        setBackgroundDrawable(new ColorDrawable(0));// 设置透明背景
    }

    /**
     * popwindow 显示在 view 的下方
     * @param anchor view
     */
    public void showAtBottom(View anchor){
        // getWidth() is the WRAP_CONTENT value -2, so the content is measured to centre it under
        // the anchor. y is raised 40 px.
        getContentView().measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Worked example: an anchor 100 px wide and a menu 200 px wide give an x offset of -50, so
        // the menu hangs 50 px past the anchor on each side. The y offset of -40 overlaps the
        // anchor's bottom edge by 40 px.
        showAsDropDown(anchor, (anchor.getWidth() - getContentView().getMeasuredWidth()) / 2, -40);
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        Intent intent;
        switch (v.getId()) {
            case R.id.ll_item_0:        // 发图文
                // The activity opens only when checkAccessTokenToLogin returns true; otherwise the
                // click just closes the menu, and any further reaction is left to LoginUtil.
                if (LoginUtil.checkAccessTokenToLogin(context)) {
                    intent = new Intent(context, FDFunnyImgPublishActivity.class);
                    ((FDBaseActivity) context).openActivity(intent);
                }
                break;
            case R.id.ll_item_1:    // 我的发布
                if (LoginUtil.checkAccessTokenToLogin(context)) {
                    intent = new Intent(context, MyPulishActivity.class);
                    ((FDBaseActivity) context).openActivity(intent);
                }
                break;
            case R.id.ll_item_2:    // 收藏的帖子
                if (LoginUtil.checkAccessTokenToLogin(context)) {
                    intent = new Intent(context, CollectionActivity.class);
                    ((FDBaseActivity) context).openActivity(intent);
                }
                break;
            case R.id.ll_item_3://同名添加好友
                if (LoginUtil.checkAccessTokenToLogin(context)) {
                    intent = new Intent(context, SocialFriendActivity.class);
                    ((FDBaseActivity) context).openActivity(intent);
                }
                break;
        }
        // Dismissed after every row, whether or not the login check let the screen open.
        dismiss();
    }
}
