/*
 * Lets the user pick a pet's sex from two options, using the same layout as the user's sex screen.
 * The choice is posted on the EventBus tag "choosePetSex" and the activity then finishes. The
 * incoming "sex" only sets the initial mark. The top-bar back button and the back key both close
 * without posting.
 */
package com.jalrivex.user.activity.personal;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;

import org.simple.eventbus.EventBus;

public class ChangePetSexActivity extends FDBaseActivity {
    /**
     * Indexed by choice, with 0 for girl and 1 for boy, so setChoiceImg can show one image and
     * hide the other at 1 - choice.
     */
    private ImageView[] sexImgArr;
    /**
     * Starts at 0, so setChoiceImg(0) changes nothing on the first call. Only a switch to 1
     * updates the images.
     */
    private int choice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_sex);
        initTopbar();
        initView();
        initData();
    }

    private void initView() {
        ImageView imgBoy = (ImageView) findViewById(R.id.iv_boy);
        ImageView imgGirl = (ImageView) findViewById(R.id.iv_girl);
        sexImgArr = new ImageView[] {imgGirl, imgBoy};
    }

    private void initData() {
        Bundle bundle = getBundleExtra();
        String sex = bundle.getString("sex");
        // Any value other than "男" leaves the images as the layout defines them.
        if (TextUtils.equals(sex, "男")) {
            // 当前性别为男，显示选项卡
            setChoiceImg(1);
        }
    }

    private void initTopbar() {
        TextView title = (TextView) findViewById(R.id.title);
        title.setText("性别");

        RelativeLayout llBack = (RelativeLayout) findViewById(R.id.back);
        llBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void onBoyClick(View view ) {
        // Posts the fixed value and finishes without updating the mark images first.
        EventBus.getDefault().post("男", "choosePetSex");
        finish();
    }

    public void onGirlClick(View view) {
        EventBus.getDefault().post("女", "choosePetSex");
        finish();
    }

    /**
     * @param choice 0 女，1 男
     */
    private void setChoiceImg(int choice){
        // For example, with choice at 0, calling with 1 makes index 1 visible, hides index 0, and
        // stores 1.
        if (choice != this.choice) {
            sexImgArr[choice].setVisibility(View.VISIBLE);
            sexImgArr[1 - choice].setVisibility(View.INVISIBLE);
            this.choice = choice;
        }
    }

    /**
     * 监听返回键事件，回退
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            onBackPressed();
            // Returning true keeps super from handling the same key press again.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
