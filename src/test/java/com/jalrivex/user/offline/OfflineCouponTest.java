/*
 * Checks the coupon screen when no coupons are listed: its empty row, the top bar's right action
 * that opens the use rules, and the empty view's button that opens the invalid coupons. The last
 * screen is built from the captured Intent, so any exception while it is set up fails the test.
 */
package com.jalrivex.user.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.model.ui.activity.offline.OfflineCouponUseRuleActivity;
import com.jalrivex.user.model.ui.activity.offline.OfflineMyCouponActivity;
import com.jalrivex.user.model.ui.activity.offline.OfflineMyInvalidCouponActivity;
import com.jalrivex.user.support.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My coupons: none yet, the rules and the invalid coupons they lead to. */
@RunWith(RobolectricTestRunner.class)
public class OfflineCouponTest {

    @Before
    public void freshApp() {
        Fresh.start();
    }

    @Test
    public void couponsShowNoneAndLeadToRulesAndInvalidCoupons() {
        OfflineMyCouponActivity coupons =
                Robolectric.setupActivity(OfflineMyCouponActivity.class);
        // No polling happens here, so the empty row must already be in the list when setupActivity
        // returns.
        assertTrue(Views.names(coupons.findViewById(R.id.rv)).contains("暂无可用抵用券"));
        Views.tap(coupons.findViewById(R.id.right_potion));
        assertEquals(OfflineCouponUseRuleActivity.class.getName(),
                shadowOf(coupons).getNextStartedActivity().getComponent().getClassName());
        Views.tap(coupons.findViewById(R.id.tv_btn)); // the empty view's button
        Intent invalid = shadowOf(coupons).getNextStartedActivity();
        assertEquals(OfflineMyInvalidCouponActivity.class.getName(),
                invalid.getComponent().getClassName());
        // setup runs create, start and resume; the test only needs this to complete without
        // throwing.
        Robolectric.buildActivity(OfflineMyInvalidCouponActivity.class, invalid).setup();
    }

}
