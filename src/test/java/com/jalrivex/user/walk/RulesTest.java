/*
 * Drives the two rules screens through Robolectric: the pet-war board's right button must start
 * the war-rules screen, whose title bar shows its heading and whose back button ends it, and the
 * can-rules screen's shop image must start the main screen with a tab index. The rules screen is
 * built from the intent the board recorded, so the checks follow the real navigation instead of
 * opening screens directly.
 */
package com.jalrivex.user.walk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDCanRulesActivity;
import com.jalrivex.user.activity.FDMainActivity;
import com.jalrivex.user.activity.FDPetWarsActivity;
import com.jalrivex.user.activity.FDWarRuleActivity;
import com.jalrivex.user.support.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rules screens: the pet-war rules (from the war board) and how to get cans (leading to the shop tab). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = KnownPlaces.class)
public class RulesTest {

    @Test
    public void warRulesOpenFromTheBoardAndCanRulesLeadToTheShop() {
        Backend.registerAndLogin();
        PetWarsAndPlacesTest.standIn("四川省", "成都市", 30.6586, 104.0647);
        FDPetWarsActivity wars = Robolectric.setupActivity(FDPetWarsActivity.class);
        wars.findViewById(R.id.right_potion).performClick();
        // getNextStartedActivity takes the recorded intent off the queue, so the rules screen
        // below is built from exactly what the board started, extras included.
        Intent open = shadowOf(wars).getNextStartedActivity();
        assertEquals(FDWarRuleActivity.class.getName(), open.getComponent().getClassName());
        FDWarRuleActivity rules = Robolectric.buildActivity(FDWarRuleActivity.class, open).setup().get();
        assertEquals("猫狗大战规则", ((TextView) rules.findViewById(R.id.about_titlebar).findViewById(R.id.title))
                .getText().toString());
        rules.findViewById(R.id.about_titlebar).findViewById(R.id.back).performClick();
        // The back button must end the screen: Robolectric reports the finish() call through
        // isFinishing without tearing the activity down.
        assertTrue(rules.isFinishing());

        FDCanRulesActivity cans = Robolectric.setupActivity(FDCanRulesActivity.class);
        assertEquals("如何获取罐头", ((TextView) cans.findViewById(R.id.about_titlebar).findViewById(R.id.title))
                .getText().toString());
        cans.findViewById(R.id.iv_shop).performClick();
        Intent shop = shadowOf(cans).getNextStartedActivity();
        assertEquals(FDMainActivity.class.getName(), shop.getComponent().getClassName());
        // The default of 0 passed to getIntExtra means a missing extra fails this check instead of
        // passing by chance.
        assertEquals(3, shop.getIntExtra("currentIndex", 0));
    }
}
