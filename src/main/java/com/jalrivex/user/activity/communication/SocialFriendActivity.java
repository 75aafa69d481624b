/*
 * Wires the back arrow and five rows to one onClick. That method compares the clicked view's id
 * and either closes the screen or opens the matching screen with openActivity, passing no extras.
 */
package com.jalrivex.user.activity.communication;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.activity.CommentActivity;
import com.jalrivex.user.activity.PraiseActivity;
import com.jalrivex.user.activity.SystemNotifyActivity;
import com.jalrivex.user.base.FDBaseActivity;

/**
 * 社交 (XCPopup's last item): the community's people and messages — new friends, follow messages,
 * comments and praises on my posts, and system notices — one row each, opening its screen.
 */
public class SocialFriendActivity extends FDBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_friend);
        ((TextView) findViewById(R.id.title)).setText("社交");
        // Back here only finishes, with no slide animation.
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.ll_social_friending).setOnClickListener(this);
        findViewById(R.id.ll_social_fans_msg).setOnClickListener(this);
        findViewById(R.id.ll_social_comment).setOnClickListener(this);
        findViewById(R.id.ll_social_praise).setOnClickListener(this);
        findViewById(R.id.ll_social_sys_notify).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base class handles every click first, before this screen's own branches run.
        super.onClick(v);
        // Each id maps to exactly one branch, and ids not listed fall through doing nothing.
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.ll_social_friending) {
            openActivity(FriendingActivity.class);
        } else if (id == R.id.ll_social_fans_msg) {
            openActivity(FansMsgActivity.class);
        } else if (id == R.id.ll_social_comment) {
            openActivity(CommentActivity.class);
        } else if (id == R.id.ll_social_praise) {
            openActivity(PraiseActivity.class);
        } else if (id == R.id.ll_social_sys_notify) {
            openActivity(SystemNotifyActivity.class);
        }
    }
}
