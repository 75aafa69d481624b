/*
 * Lets the user edit one text value, such as a signature or a pet introduction, whose starting
 * text and page title come from the "mySignInfo" and "myTitle" extras. The edit is handed back
 * only when the back view is pressed: the current text is posted on EventBus under the
 * "modifiedSign" tag before the page finishes.
 */
package com.jalrivex.user.mecircle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;

import org.simple.eventbus.EventBus;

public class FDMeMyInfoModifySignActivity extends FDBaseActivity {
    private EditText sign;
    private TextView title;

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.activity_me_modify_sign);
        Intent intent = getIntent();
        String mysign = intent.getStringExtra("mySignInfo");
        String myTitle = intent.getStringExtra("myTitle");
        sign = (EditText) findViewById(R.id.modify_sign);
        sign.setText(mysign);
        // Puts the cursor after the preset text so typing continues at its end.
        sign.setSelection(sign.length());
        // myTitle must be present, since a null extra fails here; only an exact match with "宠物简介"
        // changes the hint.
        if (myTitle.equals("宠物简介")) {
            sign.setHint("请输入宠物简介");
        }
        title = (TextView) findViewById(R.id.title);
        title.setText(myTitle);
        View back = findViewById(R.id.back);

        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                // Posts the current text even if it was not changed, so subscribers to
                // "modifiedSign" always receive the value shown on leaving.
                EventBus.getDefault().post(sign.getText().toString(),
                        "modifiedSign");
                finish();
                overridePendingTransition(R.anim.push_left_in,
                        R.anim.push_right_out);
                break;

            default:
                break;
        }

    }

}
