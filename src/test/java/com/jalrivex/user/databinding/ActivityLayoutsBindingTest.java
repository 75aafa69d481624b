/*
 * Inflates activity layouts through DataBindingUtil and checks the generated bindings. The Impl
 * classes must be produced, included layouts must appear as their own binding objects, and a
 * variable set on a binding must reach its view after executePendingBindings. Each binding is
 * built from the application's LayoutInflater with no parent, so no view is attached to a window.
 */
package com.jalrivex.user.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import com.jalrivex.user.R;
import com.jalrivex.user.model.entity.SystemNoticeEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** activity_* layouts inflate through DataBindingUtil into their binding classes, includes bound. */
@RunWith(RobolectricTestRunner.class)
public class ActivityLayoutsBindingTest {

    private LayoutInflater inflater() {
        return LayoutInflater.from(RuntimeEnvironment.getApplication());
    }

    @Test
    public void commonListHasTopBarIncludeAndList() {
        ActivityCommonListBinding b = DataBindingUtil.inflate(inflater(), R.layout.activity_common_list, null, false);
        assertTrue(b instanceof ActivityCommonListBindingImpl);
        assertNotNull(b.rv);
        // The topBar field is itself a binding for the included navigation layout.
        assertTrue(b.topBar instanceof IncludeTopbarNavigationBindingImpl);
        b.topBar.title.setText("快递");
        assertEquals("快递", b.topBar.title.getText().toString());
        // Identity comparison: the back view must sit directly under the include's root.
        assertTrue(b.topBar.back.getParent() == b.topBar.getRoot());
    }

    @Test
    public void systemNoticeTitleReachesItsView() {
        ActivitySnBinding b = DataBindingUtil.inflate(inflater(), R.layout.activity_sn, null, false);
        assertTrue(b instanceof ActivitySnBindingImpl);
        SystemNoticeEntity.SystemNotice notice = new SystemNoticeEntity.SystemNotice();
        notice.setTitle("系统通知");
        b.setEntity(notice);
        // Data binding applies variable changes later, so without executePendingBindings the title
        // would not be set yet.
        b.executePendingBindings();
        assertEquals("系统通知", b.tvSnTitle.getText().toString());
        assertNotNull(b.topBar.getRoot());
    }

    @Test
    public void confirmExchangeAndLoginInflate() {
        ActivityConfirmExchangeBinding c = DataBindingUtil.inflate(inflater(), R.layout.activity_confirm_exchange, null, false);
        assertTrue(c instanceof ActivityConfirmExchangeBindingImpl);
        assertNotNull(c.getRoot().findViewById(R.id.blockChain_pwd_input));
        assertNotNull(c.getRoot().findViewById(R.id.back));
        ActivityLoginBinding l = DataBindingUtil.inflate(inflater(), R.layout.activity_login, null, false);
        assertTrue(l instanceof ActivityLoginBindingImpl);
        // The weixin button must be visible as the layout inflates, before any code changes it.
        assertEquals(View.VISIBLE, l.activityLoginWeixinBtn.getVisibility());
    }
}
