/*
 * Shows one screen of community picture posts. The title comes from the extras' "Type" value or
 * falls back to a fixed default, the back button finishes the activity, and the posts themselves
 * are a FunnyImgFragment placed in the container.
 */
package com.jalrivex.user.ucom;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.fragment.FunnyImgFragment;

/**
 * 微社区 (DiscoverFragment's first entry): the community's picture posts, newest first, under the
 * title that the "Type" extra names.
 */
public class FDUComActivity extends FDBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ucom);
        Bundle bundle = getBundleExtra();
        String type = bundle != null ? bundle.getString("Type") : null;
        ((TextView) findViewById(R.id.title)).setText(type != null ? type : "微社区");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Only on a fresh start: after recreation the fragment manager restores the fragment
        // itself, and adding another would stack a second list.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, FunnyImgFragment.newInstance(1)).commit();
        }
    }
}
