/*
 * Shows the user's cards and coupons in three tabs driven by a RadioGroup, with a top-right help
 * button that opens a web page. MeCardTabFragmentAdapter swaps the three fragments into
 * mecard_tab_content as the radio selection changes, and its extra listener copies the chosen tab
 * index into the static currentIndex. onResume shows the fragment at currentIndex, so the tab
 * chosen before the page left the foreground is shown again, while onCreate resets it to 0 for
 * each new instance.
 */
package com.jalrivex.user.mecircle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDWithNavWebViewActivity;
import com.jalrivex.user.adpater.MeCardTabFragmentAdapter;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.fragment.MeCardExpiredFragment;
import com.jalrivex.user.fragment.MeCardNotUsedFragment;
import com.jalrivex.user.fragment.MeCardUsedFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的卡券页面
 *
 */
public class FDMeCardActivity extends FDBaseActivity {

    private TextView title;
    private RadioGroup mRadioGroup;
    private List<Fragment> fragments;
    private MeCardTabFragmentAdapter tabFragmentAdapter;
    /**
     * Static, so the value is shared by all instances and outlives an instance in the same process
     * until the next onCreate resets it.
     */
    public static int currentIndex = 0;
    private RelativeLayout back, right_potion;
    private ImageView imageHelp;
    /**
     * Holds the tab group's tree observer, used only to register the pre-draw listener below.
     */
    private ViewTreeObserver observer;
    private int location[] = new int[2];
    private int location_old[] = new int[2];

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.activity_me_card);
        title = (TextView) findViewById(R.id.title);
        title.setText("卡券");

        // 右上角帮助选项
        imageHelp = (ImageView) findViewById(R.id.iv_right_option);
        imageHelp.setBackgroundResource(R.drawable.icon_mecard_help);
        imageHelp.setVisibility(View.VISIBLE);

        back = (RelativeLayout) findViewById(R.id.back);
        back.setOnClickListener(this);

        right_potion = (RelativeLayout) findViewById(R.id.right_potion);
        right_potion.setOnClickListener(this);

        imageHelp.setOnClickListener(this);

        mRadioGroup = (RadioGroup) findViewById(R.id.mecard_tabs);
        observer = mRadioGroup.getViewTreeObserver();
        // Runs before every draw; it copies the tab group's window position into location_old only
        // when it has moved, and returning true lets the draw go ahead.
        observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                mRadioGroup.getLocationInWindow(location);
                if ((location[0] != location_old[0])
                        || (location[1] != location_old[1])) {
                    location_old[0] = location[0];
                    location_old[1] = location[1];

                }
                return true;
            }
        });

        // List order sets the tab index: 0 is MeCardNotUsedFragment, 1 MeCardUsedFragment, 2
        // MeCardExpiredFragment, so currentIndex must stay below 3.
        fragments = new ArrayList<Fragment>();
        fragments.add(new MeCardNotUsedFragment());
        fragments.add(new MeCardUsedFragment());
        fragments.add(new MeCardExpiredFragment());


        tabFragmentAdapter = new MeCardTabFragmentAdapter(this, fragments,
                R.id.mecard_tab_content, mRadioGroup);

        // Reset so a new page opens on the first tab even when an earlier instance left the static
        // field at another index.
        currentIndex = 0;

        tabFragmentAdapter
                .setOnRgsExtraCheckedChangedListener(new MeCardTabFragmentAdapter.OnRgsExtraCheckedChangedListener() {

                    @Override
                    public void OnRgsExtraCheckedChanged(RadioGroup radioGroup,
                                                         int checkedId, int index) {

                        currentIndex = index;
                    }
                });


    }

    @Override
    public void onResume() {
        super.onResume();

        // Also runs right after onCreate, where it shows tab 0; later it restores the tab last
        // reported by the adapter's listener.
        tabFragmentAdapter.showIndexFragment(currentIndex);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        Intent intent;
        switch (v.getId()) {
            case R.id.back:
                finish();
                overridePendingTransition(R.anim.push_left_in,
                        R.anim.push_right_out);
                break;
            // 跳转到帮助页面
            case R.id.right_potion:
            // The container and the icon lead to the same help page, so a touch on either one
            // works.
            case R.id.iv_right_option:
                intent = new Intent(mContext, FDWithNavWebViewActivity.class);
                intent.putExtra("web_url",
                        Constant.URL_User_Cards_H5_URL);
                intent.putExtra("title", "卡券帮助");
                // URL, title and isNeedShare=false are passed as extras that
                // FDWithNavWebViewActivity reads.
                intent.putExtra("isNeedShare", false);
                startActivity(intent);
                ((Activity) mContext).overridePendingTransition(R.anim.push_right_in,
                        R.anim.push_left_out);
                break;
            default:
                break;
        }
    }

}
