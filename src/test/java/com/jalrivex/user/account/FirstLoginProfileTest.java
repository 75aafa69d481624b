package com.jalrivex.user.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDEditFirstLoginInfoActivity;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.support.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** First-login profile: what is saved reads back from the stand-in; an empty field shows its message. */
@RunWith(RobolectricTestRunner.class)
public class FirstLoginProfileTest {

    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Clicks the view that shows the text (as a user taps a label); fails when none does. */
    static void click(View view, String text) {
        if (!clickFirst(view, text)) {
            throw new AssertionError("no view shows " + text);
        }
    }

    private static boolean clickFirst(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickFirst(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void savedProfileReadsBackAndEmptyPetNameIsRefused() {
        Backend.User user = Backend.registerAndLogin();
        Intent intent = new Intent().putExtra("userId", user.userId).putExtra("nickname", user.phone)
                .putExtra("isWxLogin", false);
        FDEditFirstLoginInfoActivity screen = Robolectric.buildActivity(FDEditFirstLoginInfoActivity.class, intent)
                .setup().get();
        screen.findViewById(R.id.first_login_edit_pet_confirm_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(shows(dialog.getWindow().getDecorView(), "请选择宠物昵称"));
        dialog.dismiss();

        ((EditText) screen.findViewById(R.id.first_login_edit_pet_nickname)).setText("旺财");
        ((TextView) screen.findViewById(R.id.first_login_edit_pet_breeds)).setText("柯基");
        ((TextView) screen.findViewById(R.id.tv_timetohome)).setText("2020-05-01");
        ((EditText) screen.findViewById(R.id.first_login_edit_user_nickname)).setText("小明");
        screen.findViewById(R.id.first_login_edit_pet_sex_gg).performClick();
        screen.findViewById(R.id.first_login_edit_pet_confirm_btn).performClick();
        Backend.until(screen::isFinishing);

        JSONObject me = Backend.post(Constant.URL_User_Get_User_Detail_By_UserId, "userId", user.userId)
                .getJSONObject("data");
        assertEquals("小明", me.getString("nickName"));
        assertEquals(1, me.getIntValue("sex"));
    }
}
