/*
 * Shows the activity_little_help layout and adds nothing beyond the base activity's setup.
 */
package com.jalrivex.user.activity;

import android.os.Bundle;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;

public class LittleHelperActivity extends FDBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_little_help);
    }



}
