/*
 * Shows a comment list in a one-page pager under a top bar that has a back control and a
 * right-side "忽略" action. The action sends FDBusinessRequest.setFunnyImgCommentRead. On success it
 * shows a toast and makes the kept CommentFragment reload its data. On failure it shows the error
 * message only when the isNetworkConnected flag is true. onCreate builds the top bar before the
 * pager because the pager's page listener uses rightTv, which initTopbar assigns.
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
import com.jalrivex.user.fragment.CommentFragment;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.jalrivex.user.widget.ViewPagerWithoutScroll;

import java.util.ArrayList;

public class CommentActivity extends FDBaseActivity {
    
    private TextView rightTv;
    private ViewPagerWithoutScroll viewPager;
    /**
     * Kept as a field so the ignore callback can call getData(true) on the same fragment instance
     * that the pager shows.
     */
    private CommentFragment funnyImgFragment;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        
        // initTopbar has to come first: it assigns rightTv, which the page listener in
        // initViewPager dereferences when a page is selected.
        initTopbar();
        initViewPager();
        initTabLayout();
    }
    
    private void initViewPager() {
        viewPager = (ViewPagerWithoutScroll) findViewById(R.id.viewPager);
        ArrayList<Fragment> fs = new ArrayList<>();
        funnyImgFragment = CommentFragment.newInstance();
        fs.add(funnyImgFragment);
        ViewPagerAdapter vpa = new ViewPagerAdapter(getSupportFragmentManager(),
                fs, new String[]{"趣图"});
        // The listener is registered before the adapter is set. It hides the right action when
        // position 1 is selected and shows it for any other position.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        
            }

            @Override
            public void onPageSelected(int position) {
                if (position == 1) {
                    rightTv.setVisibility(View.GONE);
                } else {
                    rightTv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
        
            }
        });
        viewPager.setAdapter(vpa);
    }
    
    private void initTabLayout() {
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tabLayout.setVisibility(View.GONE);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }
    
    private void initTopbar() {
        TextView title = (TextView) findViewById(R.id.title);
        title.setText("评论");
        RelativeLayout back = (RelativeLayout) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    
        // The right-side option is reused here as the ignore button. Its visibility is then
        // controlled by the pager listener.
        rightTv = (TextView) findViewById(R.id.tv_right_option);
        rightTv.setText("忽略");
        rightTv.setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                FDBusinessRequest.setFunnyImgCommentRead("", new FDDataCallBack() {
                    @Override
                    public void onGetData(String object) {
                        ToastUtils.showShort(getString(R.string.tip_ignore_msg));
                        // A successful request shows a toast and then reloads the fragment's list
                        // with getData(true).
                        funnyImgFragment.getData(true);
                    }
    
                    @Override
                    public void onGetError(String errorCode, String errorMsg) {
                        // Errors are shown only while isNetworkConnected is true, so a failure
                        // with no connection produces no toast here.
                        if (isNetworkConnected) {
                            ToastUtils.showShort(errorMsg);
                        }
                    }
    
                    // Left empty because this screen opens no loading dialog before the request.
                    @Override
                    public void onDismissDialog() {
        
                    }
                });
            }
        });
    }
}
