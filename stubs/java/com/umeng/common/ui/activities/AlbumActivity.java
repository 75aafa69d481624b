/*
 * Stand-in for the Umeng community UI kit's AlbumActivity (the community album screen): the community
 * service cannot be reached here, so the screen only says that it is not available.
 */
package com.umeng.common.ui.activities;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

public class AlbumActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setText("\u793e\u533a\u670d\u52a1\u6682\u4e0d\u53ef\u7528");
        message.setTextColor(Color.parseColor("#333333"));
        message.setBackgroundColor(Color.WHITE);
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        message.setGravity(Gravity.CENTER);
        setContentView(message);
    }
}
