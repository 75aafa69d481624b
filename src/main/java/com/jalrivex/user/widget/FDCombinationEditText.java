/*
 * Compound input row built from an inflated layout holding a name label, an EditText and an action
 * text. The constructors choose the layout and may start a 60-second resend countdown, and
 * initViews then binds the views and adds the layout to this frame. Tapping the action text
 * restarts the countdown, if there is one, and notifies the listener. While counting, the action
 * text is disabled and shows the seconds left, until the countdown finishes or the view is
 * detached.
 */
package com.jalrivex.user.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalrivex.user.R;

/**
 * 带名称、输入框和可选按钮的组合输入控件
 */
public class FDCombinationEditText extends FrameLayout{
    private TextView name,option;
    private EditText input;
    private View view, mContainerView;

    /**
     * Only the int constructor with TYPE_TIME_TIK creates this; otherwise it stays null, and both
     * places that use it check for null.
     */
    private MyCountDownTimer mCountDownTimer;

    /**
     * Passing this value to the int constructor enables the countdown; any other value gives a
     * plain row.
     */
    public static final int TYPE_TIME_TIK =0;

    public FDCombinationEditText(Context context) {
        super(context);
        view = LayoutInflater.from(context).inflate(R.layout.include_combination_edittext, null);
        initViews(context);
    }

    public FDCombinationEditText(Context context, boolean isBgTransparent) {
        super(context);
        if (isBgTransparent){
            view = LayoutInflater.from(context).inflate(R.layout.include_combination_nobg_edittext, null);
        }else {
            view = LayoutInflater.from(context).inflate(R.layout.include_combination_edittext, null);
        }
        initViews(context);
    }

    /**
     * 初始化 计时器
     * @param context
     */
    public FDCombinationEditText(Context context,int type) {
        super(context);

        if (type==TYPE_TIME_TIK){
            mCountDownTimer=new MyCountDownTimer(60000, 1000);
            mCountDownTimer.start();
        }

        view = LayoutInflater.from(context).inflate(R.layout.include_combination_edittext, null);
        initViews(context);
    }

    /**
     * Inflates no layout; only the other three constructors call initViews and bind the child
     * views.
     */
    public FDCombinationEditText(Context context, AttributeSet attrs) {
        super(context,attrs);
    }

    private void initViews(Context context) {
        name = (TextView) view.findViewById(R.id.name);
        input = (EditText) view.findViewById(R.id.input);
        option=(TextView) view.findViewById(R.id.option);
        //重发点击按钮
        option.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCountDownTimer != null) {
                    mCountDownTimer.start();
                }
                if (mListener!=null){
                    mListener.onclick();
                }
            }
        });

        mContainerView = view.findViewById(R.id.container);
        // The layout was inflated without a parent, so it becomes part of this frame only here.
        addView(view);
    }

    public void setRootViewBackGround(int resId){
        // Zero clears the background instead of loading resource id 0.
        if (resId == 0)mContainerView.setBackground(null);
        else mContainerView.setBackground(getResources().getDrawable(resId));
        invalidate();
    }

    public void setName(String nameStr){
        name.setText(nameStr);
        invalidate();
    }

    public void setEditPlaceHolder(String placeHolder) {
        input.setHint(placeHolder);
        // A placeholder makes the field editable, while setEditText fills it and makes it
        // read-only, so whichever runs last decides whether it is enabled.
        input.setEnabled(true);
        invalidate();
    }

    public void setEditText(String text) {
        input.setText(text);
        input.setEnabled(false);
        invalidate();
    }

    /**
     * 获取EditText的文字内容
     * @return
     *          如果内容为NULL 返回NULL
     */
    public String getEditTextValue() {
            String str = null;
            Editable edit = input.getText();
            if (edit != null){
                str = edit.toString();
            }
        return str;
    }

    public void setEditInputType(int inputType) {
        input.setInputType(inputType);
        // The phone type also restricts keys to digits and length to 11; other types leave any
        // earlier length filter in place.
        if(inputType == InputType.TYPE_CLASS_PHONE){
            input.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
            input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        }
        invalidate();
    }

    //清空数据
    public void clearEditTextValue(){
        input.setText("");
    }

    /**
     * 设置文字内容不为空 则显示
     * @param optionsValue
     */
    public void setOptionsValue(String optionsValue) {
        option.setText(optionsValue);
        // An empty or null value only changes the text and never hides the option, so visibility
        // set earlier stays.
        if (!TextUtils.isEmpty(optionsValue)) {
            option.setVisibility(VISIBLE);
        }
        invalidate();
    }

    /**
     * 监听
     */
    private OnTimeTickClickListener mListener;
    public interface OnTimeTickClickListener {
        public void onclick();
    }

    public void setOnTimeTickClickListener(OnTimeTickClickListener listener){
        this.mListener=listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mCountDownTimer != null) {
            // cancel() stops further ticks, and calling onFinish() directly then returns the
            // option to its enabled resend state.
            mCountDownTimer.cancel();
            mCountDownTimer.onFinish();
        }
    }


    /**
     * 定义一个倒计时的内部类
     */
    class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            option.setEnabled(true);
            option.setText("重发");
            option.setTextColor(getResources().getColor(R.color.text_blue));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            option.setEnabled(false);
            // Integer division floors: 59400 ms left shows 59秒, and 999 ms shows 0秒.
            option.setText(millisUntilFinished / 1000 + "秒");
            option.setTextColor(getResources().getColor(R.color.text_common));
        }

    }

}
