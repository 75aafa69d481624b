/*
 * Shows the collections menu with a single entry, which opens FDMyYoungPetCollectionActivity, and
 * a back button. initViews binds both views to this activity as click listener, and onClick tells
 * them apart by view id, sliding in from the right when going forward and using the reverse
 * animation when leaving.
 */
package com.jalrivex.user.mecircle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;

/**
 * 我的收藏列表页面
 *
 */
public class FDMeMyCollectionActivity extends FDBaseActivity {

    private TextView title;
    private RelativeLayout back;
    /**
     * Declared as a RelativeLayout, so the cast in initViews needs the layout's view with this id
     * to be one.
     */
    private RelativeLayout My_collection_LinearLayout1;

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.activity_my_collection);

        initViews();

    }

    private void initViews() {
        title = (TextView) findViewById(R.id.title);
        title.setText("我的收藏");
        back = (RelativeLayout) findViewById(R.id.back);
        back.setOnClickListener(this);
        My_collection_LinearLayout1 = (RelativeLayout) findViewById(R.id.My_collection_LinearLayout1);
        My_collection_LinearLayout1.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.My_collection_LinearLayout1:
                Intent intent = new Intent();
                intent.setClass(this,
                        FDMyYoungPetCollectionActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.push_right_in,
                        R.anim.push_left_out);
                break;
            case R.id.back:
                finish();
                overridePendingTransition(R.anim.push_left_in,
                        R.anim.push_right_out);
                break;
            default:
                break;
        }

    }

}
