/*
 * Share chooser with five radio buttons, one for each share target. Tapping a button posts an
 * EventBus event whose payload and tag are the same string naming that target, then closes the
 * screen with a slide-down exit. The back key and any touch that reaches the activity itself also
 * close it, without posting anything. Subscribers registered for those tags elsewhere carry out
 * the share.
 */
package com.jalrivex.user.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;

import org.simple.eventbus.EventBus;

public class FDSharePicMethodActivity extends FDBaseActivity
{
    private RadioButton mShareFrends;
    private RadioButton mSharecircleoffriends;
    private RadioButton mSharesinaweibo;
    private RadioButton mShareqq;
    private RadioButton mShareqqspace;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_pic_method);

        mShareFrends = (RadioButton) findViewById(R.id.tab_share_friends);
        mSharecircleoffriends = (RadioButton) findViewById(R.id.tab_share_circleoffriends);
        mSharesinaweibo = (RadioButton) findViewById(R.id.tab_share_sinaweibo);
        mShareqq = (RadioButton) findViewById(R.id.tab_share_qq);
        mShareqqspace = (RadioButton) findViewById(R.id.tab_share_qqspace);

        mShareFrends.setOnClickListener(this);
        mSharecircleoffriends.setOnClickListener(this);
        mSharesinaweibo.setOnClickListener(this);
        mShareqq.setOnClickListener(this);
        mShareqqspace.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        switch (v.getId())
        {
            case R.id.tab_share_friends:
                // With org.simple.eventbus, the second argument is the tag, so only subscribers
                // registered for "share_friend" receive this string. The post comes before the
                // screen closes.
                EventBus.getDefault().post("share_friend", "share_friend");
                destroySelf();
                break;
            case R.id.tab_share_circleoffriends:
                EventBus.getDefault().post("share_circle_friends", "share_circle_friends");
                destroySelf();
                break;
            case R.id.tab_share_sinaweibo:
                EventBus.getDefault().post("share_sinaweibo", "share_sinaweibo");
                destroySelf();
                break;
            case R.id.tab_share_qq:
                EventBus.getDefault().post("share_qq", "share_qq");
                destroySelf();
                break;
            case R.id.tab_share_qqspace:
                EventBus.getDefault().post("share_qqspace", "share_qqspace");
                destroySelf();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back closes the chooser without sharing.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            destroySelf();
            return true;
        }
        // Other keys return false without calling the base class, so this activity handles none of
        // them.
        return false;
    }

    private void destroySelf()
    {
        /* 转场式动画 */
        this.finish();
        // 0 means no enter animation for the screen underneath, and push_bottom_out slides this
        // one away. It is called right after finish so that this exit uses it.
        overridePendingTransition(0, R.anim.push_bottom_out);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // Touches that no child view consumes, such as a tap outside the buttons, close the
        // chooser without posting an event.
        destroySelf();
        return false;
    }
}
