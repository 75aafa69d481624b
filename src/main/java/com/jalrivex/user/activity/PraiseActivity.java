/*
 * Shows the praise entries received, as one PraiseFragment inside a ViewPagerWithoutScroll under a
 * top bar. The bar's "ignore" text option marks praise as read on the server and then reloads the
 * fragment. initTopbar runs before initViewPager, so rightTv already exists when the page listener
 * reads it.
 */
package com.jalrivex.user.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.adpater.ViewPagerAdapter;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.fragment.PraiseFragment;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.jalrivex.user.widget.ViewPagerWithoutScroll;

import java.util.ArrayList;

public class PraiseActivity extends FDBaseActivity {

  private ViewPagerWithoutScroll viewPager;
  /**
   * Kept so the ignore action's success callback can tell this fragment to reload.
   */
  private PraiseFragment funnyImgFragment;
  private TextView rightTv;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_praise);
    initTopbar();
    initViewPager();
    initTabLayout();
  }

  private void initViewPager() {
    viewPager = (ViewPagerWithoutScroll) findViewById(R.id.viewPager);
    ArrayList<Fragment> fragmentList = new ArrayList<>();
    funnyImgFragment = PraiseFragment.newInstance();
    fragmentList.add(funnyImgFragment);
    ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList, new String[] {"趣图"});
    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      // Hides the right option on page index 1 and shows it on any other. The adapter here holds a
      // single page, so only index 0 is present.
      @Override public void onPageSelected(int position) {
        if (position == 1) {
          rightTv.setVisibility(View.GONE);
        } else {
          rightTv.setVisibility(View.VISIBLE);
        }
      }

      @Override public void onPageScrollStateChanged(int state) {

      }
    });

    viewPager.setAdapter(adapter);

  }

  private void initTabLayout() {
    TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
    tabLayout.setVisibility(View.GONE);
    tabLayout.setupWithViewPager(viewPager);
    tabLayout.setTabMode(TabLayout.MODE_FIXED);
  }

  private void initTopbar() {
    TextView title = (TextView) findViewById(R.id.title);
    title.setText("赞");

    RelativeLayout back = (RelativeLayout) findViewById(R.id.back);
    back.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        finish();
        overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
      }
    });

    rightTv = (TextView) findViewById(R.id.tv_right_option);
    rightTv.setText("忽略");
    rightTv.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {

        // Called with an empty string as its first argument. On success a toast is shown and
        // getData(true) reloads the list so the ignored entries refresh.
        FDBusinessRequest.setFunnyImgPraiseRead("", new FDDataCallBack() {
          @Override public void onGetData(String rootJson) {
            ToastUtils.showShort(getString(R.string.tip_ignore_msg));
            if (funnyImgFragment != null) {
              funnyImgFragment.getData(true);
            }
          }

          @Override public void onGetError(String err_code, String err_msg) {
            // The server's error message is shown only while the inherited isNetworkConnected flag
            // is true; otherwise the error is silent.
            if (isNetworkConnected) {
              ToastUtils.showShort(err_msg);
            }
          }

          @Override public void onDismissDialog() {

          }
        });

      }
    });
  }

}
