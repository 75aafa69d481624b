/*
 * Shows a shared success screen whose title, tip text and optional amount row come from intent
 * extras. Its next button posts an EventBus event whose tag is picked by the integer "type" extra,
 * then closes the screen. onCreate inflates the layout and looks up the views before reading the
 * extras, because the extras are written straight into those views.
 */
package com.jalrivex.user.mecircle;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;

import org.simple.eventbus.EventBus;

public class SuccessActivity extends FDBaseActivity {
    private RelativeLayout back;
    private TextView title;
    private TextView nextBtn;
    private LinearLayout contentview;
    private TextView successTip;
    private RelativeLayout getOutBoneLayout;
    private TextView getOutBone;
    private TextView getOutBoneNum;
    int type = 0;
    String num = "";
    // EventBus tag posted on "next", indexed by the "type" extra
    String evenTags[] = {"bindingSuccess","getBoneSuccess","exchangeSuccess","unbindDevice","intoCapital"};
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success);
        initView();
        initTopBar();

    }

    private void initTopBar(){
        // A missing "type" extra defaults to 0, which selects evenTags[0] for the next button.
        type = getIntent().getIntExtra("type",0);
        num = getIntent().getStringExtra("num");

        // An empty or missing "num" extra leaves the amount text blank.
        getOutBoneNum.setText(TextUtils.isEmpty(num)?"":num);
        title.setText(getIntent().getStringExtra("title"));
        successTip.setText(getIntent().getStringExtra("successTip"));
        // The amount row is shown only for type 1; every other type hides it.
        getOutBoneLayout.setVisibility(type==1?View.VISIBLE:View.GONE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The payload is an empty string, so subscribers are matched by tag alone. For
                // example, UnbindDeviceActivity opens this screen with type 3, and evenTags[3] is
                // "unbindDevice", the tag its subscriber method listens for.
                EventBus.getDefault().post("",evenTags[type]);
                finish();
            }
        });
    }

    private void initView(){
        back = (RelativeLayout) this.findViewById(R.id.back);
        title = (TextView) this.findViewById(R.id.title);
        nextBtn = (TextView) this.findViewById(R.id.next_btn);
        contentview = (LinearLayout) this.findViewById(R.id.contentview);
        successTip = (TextView) this.findViewById(R.id.success_tip);
        getOutBoneLayout = (RelativeLayout) this.findViewById(R.id.get_out_bone_layout);
        getOutBone = (TextView) this.findViewById(R.id.get_out_bone);
        getOutBoneNum = (TextView) this.findViewById(R.id.get_out_bone_num);
    }

}
