/*
 * Builds and shows the app's centered and bottom dialogs. Each public method inflates a layout,
 * wraps it in an AlertDialog, BottomSheetDialog or plain Dialog, shows it, and then fills in the
 * texts and wires the buttons. Most button clicks go through setOnClickByID. It reports the
 * clicked view id to a DialogClickListener and then, by default, dismisses the dialog, so callers
 * tell buttons apart by comparing that id with R.id values. In the centered AlertDialog variants
 * the root width is set only after show(), because a view inflated with a null parent has no
 * layout params until the dialog attaches it. The pay-way sheet is the exception: it returns a
 * pay-type number through DataListener instead of a view id.
 */
package com.jalrivex.user.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.DialogAgreeBinding;
import com.jalrivex.user.databinding.DialogFarCallBinding;
import com.jalrivex.user.databinding.DialogNewOneBtnBinding;
import com.jalrivex.user.databinding.DialogSelectPayWayBinding;

/**
 * dialog工具类
 */

public class DialogUtils {

    /**
     * Callback for dialogs that return a chosen value instead of a clicked id. selectPayWay passes
     * the current selectPayType, 1 or 2, when next is tapped.
     */
    public interface DataListener {
        void getData(Object type);
    }

    //居中两按钮dialog
    public static void centerMiddleTwoBtnDialog(FDBaseActivity activity, String yes, String no, String titleStr, String detailStr, DialogClickListener clickListener) {
        // Delegates with redYes false, so the layout's isRed variable is false. The subtitle
        // appears only when detailStr is non-empty.
        centerMiddleTwoBtnDialog(activity, yes, no, titleStr, detailStr, false, clickListener);
    }

    //居中两按钮dialog
    public static void centerMiddleTwoBtnDialog(FDBaseActivity activity, String yes, String no, String titleStr, String detailStr, boolean redYes, DialogClickListener clickListener) {
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_far_call, null);
        // bind works here because dialog_far_call is a data-binding layout, and redYes is handed
        // to its isRed variable.
        DialogFarCallBinding dialogBinding = DataBindingUtil.bind(view);
        dialogBinding.setIsRed(redYes);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyDialogBottom);
        // Back cannot close this dialog, so the user must press one of the two buttons. Each
        // button notifies the listener and then dismisses.
        builder.setCancelable(false);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        dialog.show();
        // Must follow show(): before that the view has no layout params to change. 231 dp is
        // converted to pixels for the current screen density.
        view.getLayoutParams().width = DensityUtil.dp2px(activity, 231);

        dialogBinding.tvDialogFarCallTitle.setText(titleStr);
        // The subtitle is revealed only for non-empty text. Otherwise it keeps the layout's own
        // visibility, so the overloads that pass "" never show it.
        if (!TextUtils.isEmpty(detailStr)) {
            dialogBinding.tvDialogFarCallFuTitle.setText(detailStr);
            dialogBinding.tvDialogFarCallFuTitle.setVisibility(View.VISIBLE);
        }
        dialogBinding.tvDialogFarCallYes.setText(yes);
        dialogBinding.tvDialogFarCallNo.setText(no);
        // Both buttons report their own id, so the listener compares type with
        // R.id.tv_dialog_far_call_yes or R.id.tv_dialog_far_call_no.
        setOnClickByID(clickListener, view, R.id.tv_dialog_far_call_yes, dialog);
        setOnClickByID(clickListener, view, R.id.tv_dialog_far_call_no, dialog);
    }

    //居中两按钮dialog
    public static void centerMiddleTwoBtnDialog(FDBaseActivity activity, String yes, String no, String titleStr, DialogClickListener clickListener) {
        // Both button texts and the title given, with no subtitle and the normal confirm style.
        centerMiddleTwoBtnDialog(activity, yes, no, titleStr, "", false, clickListener);
    }

    //居中两按钮dialog
    public static void centerMiddleTwoBtnDialog(FDBaseActivity activity, String yes, String title, DialogClickListener clickListener) {
        // The cancel label is fixed and title becomes the main line. There is no subtitle and the
        // normal confirm style is used.
        centerMiddleTwoBtnDialog(activity, yes, "取消", title, "", false, clickListener);
    }

    //居中两按钮dialog
    public static void centerMiddleTwoBtnDialog(FDBaseActivity activity, String detailStr, DialogClickListener clickListener) {
        // Only the main line is supplied. Both labels are fixed and redYes is true.
        centerMiddleTwoBtnDialog(activity, "确定", "取消", detailStr, "", true, clickListener);
    }

    //居中一按钮dialog
    public static void centerNewOneBtnDialog(FDBaseActivity activity, String detailStr) {
        // Defaults to fully centered content text.
        centerNewOneBtnDialog(activity, true, detailStr);
    }

    //居中一按钮dialog
    public static void centerNewOneBtnDialog(FDBaseActivity activity, boolean isCenter, String detailStr) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_new_one_btn, null);
        DialogNewOneBtnBinding dialogBinding = DataBindingUtil.bind(view);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyDialogBottom);
        // true centers the text both horizontally and vertically. false keeps only vertical
        // centering, so the text starts at the leading edge.
        if (isCenter) {
            dialogBinding.tvDialogOneContent.setGravity(Gravity.CENTER);
        } else {
            dialogBinding.tvDialogOneContent.setGravity(Gravity.CENTER_VERTICAL);
        }
        builder.setView(view);
        // Unlike the two-button variants, setCancelable is left at its default, so back also
        // closes this dialog.
        final AlertDialog centerDialog = builder.create();
        centerDialog.show();
        view.getLayoutParams().width = DensityUtil.dp2px(activity, 231);
        // An empty or null detailStr leaves the layout's own content text in place.
        if (!TextUtils.isEmpty(detailStr)) {
            dialogBinding.tvDialogOneContent.setText(detailStr);
        }
        // The confirm button only dismisses; nothing is reported to any listener.
        dialogBinding.tvDialogConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                centerDialog.dismiss();
            }
        });
    }

    public static void centerNewTwoBtnDialog(FDBaseActivity activity, String confirmDetail, String detailStr, DialogClickListener listener) {
        // The mapping is positional. confirmDetail becomes the confirm button text and
        // detailStr becomes the main content. The cancel button and the tip keep their layout
        // text.
        centerNewTwoBtnDialog(activity, "", confirmDetail, detailStr, "", listener);
    }

    //居中两按钮dialog
    public static void centerNewTwoBtnDialog(FDBaseActivity activity, String cancel,
                                             String confirm, String detailStr,
                                             String diaTip, DialogClickListener clickListener) {
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_new_two_btn, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyDialogBottom);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        dialog.show();
        view.getLayoutParams().width = DensityUtil.dp2px(activity, 231);

        // Each optional text replaces the layout default only when it is non-empty. For example,
        // the short overload passes "" for cancel, so the cancel button keeps its layout label.
        if (!TextUtils.isEmpty(cancel)) {
            setTextByID(view, R.id.cancel_item, cancel);
        }
        if (!TextUtils.isEmpty(confirm)) {
            setTextByID(view, R.id.confirm_item, confirm);
        }
        if (!TextUtils.isEmpty(diaTip)) {
            setTextByID(view, R.id.tv_dialog_two_fu_content, diaTip);
        }
        // detailStr is always applied, so null or empty clears the main content.
        setTextByID(view, R.id.tv_dialog_two_content, detailStr);
        // Both buttons dismiss after reporting R.id.confirm_item or R.id.cancel_item.
        setOnClickByID(clickListener, view, R.id.confirm_item, dialog);
        setOnClickByID(clickListener, view, R.id.cancel_item, dialog);
    }

    //底部两按钮dialog
    public static BottomSheetDialog bottomTwoBtnDialog(Context context, String topDetail, String middleDetail, String bottomDetail, DialogClickListener clickListener) {
        // Fills the title and two option texts. Both options and the cancel row report their id
        // and then dismiss the sheet.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_three_btn, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(view);
        dialog.show();

        setTextByID(view, R.id.title, topDetail);
        setTextByID(view, R.id.tv_bottom_btn1, middleDetail);
        setTextByID(view, R.id.tv_bottom_btn2, bottomDetail);
        setOnClickByID(clickListener, view, R.id.tv_bottom_btn1, dialog);
        setOnClickByID(clickListener, view, R.id.tv_bottom_btn2, dialog);
        setOnClickByID(clickListener, view, R.id.tv_bottom_cancel, dialog);
        // The sheet is returned so the caller can still close it or attach its own listeners.
        return dialog;
    }

    //底部三按钮选择照片dialog
    public static void showSelectPicDialog(FDBaseActivity mActivity, DialogClickListener clickListener) {
        // Window attributes and the animation are set before show(), so the dialog first appears
        // full width at the bottom. Each of the three rows reports its own id and then dismisses.
        final Dialog dialog = new Dialog(mActivity, R.style.StyleDialogBottomNew); //声明一个对话框，并设置其主题
        View view = LayoutInflater.from(mActivity).inflate(R.layout.bottom_menu_add_img_dialog, null);
        setOnClickByID(clickListener, view, R.id.select_from_camera, dialog); //相机
        setOnClickByID(clickListener, view, R.id.select_from_album, dialog); //相册
        setOnClickByID(clickListener, view, R.id.cancel_layout, dialog); //取消
        dialog.setContentView(view); //为该对话框设置要显示的内容
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(params); //dialog宽度充满屏幕并显示在底部
        dialog.getWindow().setWindowAnimations(R.style.AnimBottom); //设置窗口的动画，从底部出现和消失
        dialog.show(); //将对话框显示出来
    }

    // 单个确定按钮的弹框
    public static AlertDialog centerOneBtnDialog(Context context, String msg) {
        // Uses the default dialog theme rather than MyDialogBottom. It returns the dialog so the
        // caller can attach listeners or close it.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_normal_one_btn, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context); //模态对话框, 防误点击
        builder.setCancelable(false); //设置dialog不能取消
        builder.setView(view);
        final AlertDialog centerDialog = builder.create();
        centerDialog.show();

        // The label is forced in code. The button calls cancel() rather than dismiss(), so an
        // OnCancelListener the caller sets on the returned dialog also runs.
        TextView confirmBtn = (TextView) view.findViewById(R.id.confirm_item);
        confirmBtn.setText("确定");
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                centerDialog.cancel();
            }
        });
        // The message is filled in after show(); a null msg shows empty text.
        TextView messageText = (TextView) view.findViewById(R.id.dialog_message_text);
        messageText.setText(msg);
        return centerDialog;
    }

    /**
     * When dismiss is false, neither button closes the dialog after notifying the listener. The
     * caller must then close the returned dialog itself.
     */
    public static AlertDialog centerTwoBtnDialog(Context context, String msg, String confirmStr, String cancelStr, DialogClickListener listener, boolean dismiss) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_normal_two_btn, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context); //模态对话框, 防误点击
        builder.setCancelable(false); //设置dialog不能取消
        builder.setView(view);
        final AlertDialog centerDialog = builder.create();
        centerDialog.setCanceledOnTouchOutside(false);
        centerDialog.show();
        // A null or empty msg explicitly clears the message view instead of leaving the layout's
        // text.
        if (!TextUtils.isEmpty(msg)) {
            setTextByID(view, R.id.dialog_message_text, msg);
        } else {
            setTextByID(view, R.id.dialog_message_text, "");
        }
        // Each label falls back to the layout text when its argument is empty or null.
        if (!TextUtils.isEmpty(confirmStr))
            setTextByID(view, R.id.confirm_item, confirmStr);
        if (!TextUtils.isEmpty(cancelStr))
            setTextByID(view, R.id.cancel_item, cancelStr);
        // Both buttons pass the caller's dismiss flag, so the two buttons always close or stay
        // open together.
        setOnClickByID(listener, view, R.id.confirm_item, centerDialog, dismiss);
        setOnClickByID(listener, view, R.id.cancel_item, centerDialog, dismiss);
        return centerDialog;
    }

    /**
     * Short form: the confirm label is fixed and the cancel label keeps its layout text. Both
     * buttons report their id and dismiss.
     */
    public static AlertDialog centerTwoBtnDialog(Context context, String msg, DialogClickListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_normal_two_btn, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context); //模态对话框, 防误点击
        builder.setCancelable(false); //设置dialog不能取消
        builder.setView(view);
        final AlertDialog centerDialog = builder.create();
        centerDialog.show();
        setTextByID(view, R.id.confirm_item, "确定");
        setTextByID(view, R.id.dialog_message_text, msg);
        setOnClickByID(listener, view, R.id.confirm_item, centerDialog);
        setOnClickByID(listener, view, R.id.cancel_item, centerDialog);
        return centerDialog;
    }

    /**
     * Reuses the far-call layout but never sets isRed, so that binding variable keeps its default.
     */
    public static void showDelShopCartGoodsDialog(FDBaseActivity activity, String delGoodsCount, DialogClickListener clickListener) {
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_far_call, null);
        DialogFarCallBinding dialogBinding = DataBindingUtil.bind(view);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyDialogBottom);
        builder.setCancelable(false);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        dialog.show();
        view.getLayoutParams().width = DensityUtil.dp2px(activity, 231);

        // delGoodsCount is inserted verbatim into a fixed question. For example, "3" appears as-is
        // inside the sentence.
        dialogBinding.tvDialogFarCallTitle.setText("确认要将这" + delGoodsCount + "种商品删除？");
        dialogBinding.tvDialogFarCallYes.setText("确定");
        dialogBinding.tvDialogFarCallNo.setText("取消");
        setOnClickByID(clickListener, view, R.id.tv_dialog_far_call_yes, dialog);
        setOnClickByID(clickListener, view, R.id.tv_dialog_far_call_no, dialog);
    }

    //选择支付方式
    public static Dialog selectPayWay(Context context, String alreadyPay, String needPay, DataListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_select_pay_way, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(context);
        // selectPayType holds the current choice. It is 1 on open and after tapping rlPayAlipay,
        // and 2 after tapping rlPayWxpay. Setting it updates the bound layout.
        DialogSelectPayWayBinding dialogSelectPayWayBinding = DataBindingUtil.bind(view);
        dialogSelectPayWayBinding.setSelectPayType(1);//支付宝支付
        dialog.setContentView(view);
        // Neither an outside touch nor back closes the sheet; only next or del do.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // Both amounts are inserted as given, with no formatting, and needPay is followed by a
        // fixed unit.
        dialogSelectPayWayBinding.tvPayTip1.setText("已经提交" + alreadyPay + "余额支付申请，还需支付");
        dialogSelectPayWayBinding.tvPayTip2.setText(needPay + "元");
        dialogSelectPayWayBinding.rlPayAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogSelectPayWayBinding.setSelectPayType(1);
            }
        });
        dialogSelectPayWayBinding.rlPayWxpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogSelectPayWayBinding.setSelectPayType(2);
            }
        });
        dialogSelectPayWayBinding.next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the value at tap time, for example 2 if rlPayWxpay was tapped last. It
                // is skipped when no listener was given, but the sheet still closes.
                if (listener != null) {
                    listener.getData(dialogSelectPayWayBinding.getSelectPayType());
                }
                dialog.dismiss();
            }
        });
        // A null listener makes del a plain close button that reports nothing.
        setOnClickByID(null, view, R.id.del, dialog);
        // show() comes last, after all content and listeners are in place.
        dialog.show();
        return dialog;
    }

    /**
     * Receives the clicked view's id, not a position, so handlers switch on R.id values.
     */
    public interface DialogClickListener {

        void onItemClick(int type);
    }

    private static void setTextByID(View view, int id, String content) {
        // Precondition: id must exist in view and be a TextView. Otherwise the cast or setText
        // throws.
        TextView tv = (TextView) view.findViewById(id);
        tv.setText(content);
    }

    /**
     * @param click   dialog点击事件
     * @param view    dialog的view
     * @param id      点击id
     * @param dialog  用以关闭dialog
     * @param dismiss 是否关闭dialog
     */
    private static void setOnClickByID(DialogClickListener click, View view, int id, final Dialog dialog, boolean dismiss) {
        View em = view.findViewById(id);
        // The listener runs before dismissal, so it can still read the dialog's views. dialog may
        // be null, in which case the click only reports the id.
        em.setOnClickListener((View v) -> {
            if (click != null) {
                click.onItemClick(id);
            }
            if (dismiss && dialog != null) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Public short form that always dismisses after the listener runs.
     */
    public static void setOnClickByID(DialogClickListener click, View view, int id, final Dialog dialog) {
        setOnClickByID(click, view, id, dialog, true);
    }

    public static void agreeDialog(Activity activity, DialogClickListener clickListener) {
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_agree, null);
        DialogAgreeBinding dialogBinding = DataBindingUtil.bind(view);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyDialogBottom);
        builder.setCancelable(false);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        // Loads a bundled HTML asset into the web view after show(). Back is disabled, so cancel
        // or agree must be pressed, and both report their id and dismiss.
        dialogBinding.web.loadUrl("file:///android_asset/arge_user_reg.html");

        setOnClickByID(clickListener, view, R.id.cancel, dialog);
        setOnClickByID(clickListener, view, R.id.agree, dialog);
    }

}
