/*
 * Drives the first-login profile screen, the breed picker it opens and the my-information screen,
 * then reads the saved user and pet back from Backend to compare with what was entered. Screens
 * are chained by building each next activity from the intent the previous one started, so extras
 * pass as they do in the app. Three recursive helpers serve these tests and others. shows finds a
 * text view with an exact text, click taps the first such view, and tap idles the main looper
 * before tapping through Ui.
 */
package com.jalrivex.user.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDChoosePetBreed;
import com.jalrivex.user.activity.FDEditFirstLoginInfoActivity;
import com.jalrivex.user.bean.TaDetailModel;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.datepicker.wheelview.WheelView;
import com.jalrivex.user.mecircle.FDMeMyInformationActivity;
import com.jalrivex.user.support.Backend;
import com.jalrivex.user.support.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** First-login profile: what is saved reads back from the stand-in, the pet with its breed's picture as avatar; an empty field shows its message. My information: the sex box. */
@RunWith(RobolectricTestRunner.class)
public class FirstLoginProfileTest {

    /**
     * Depth-first search for a TextView whose whole text equals the given string. Buttons and
     * checkboxes count because they extend TextView, and partial matches do not.
     */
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
        // Lets a test reach a view by its label when it has no id at hand, as with a text link.
        if (!clickFirst(view, text)) {
            throw new AssertionError("no view shows " + text);
        }
    }

    private static boolean clickFirst(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            // The first match in depth-first order is clicked. If its performClick returns false,
            // false goes back up and the parent keeps searching later siblings, so a later match
            // may be clicked as well.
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
    public void myInformationSexBoxSaysMaleAndUncheckedSavesFemale() {
        Backend.User user = Backend.registerAndLogin();
        // The screen opens with this model from its MyInfo extra; sex "1" is what should show as
        // the checked box.
        TaDetailModel model = new TaDetailModel();
        model.setNickName("阿黄主人");
        model.setSex("1");
        Bundle bundle = new Bundle();
        bundle.putSerializable("MyInfo", model);
        FDMeMyInformationActivity info = Robolectric.buildActivity(FDMeMyInformationActivity.class,
                new Intent().putExtras(bundle)).setup().get();
        CheckBox male = info.findViewById(R.id.me_myinformation_sex);
        // Sex "1" shows as a checked box with the male label; unchecking it must save "0".
        assertEquals("男", male.getText().toString());
        assertTrue(male.isChecked());
        Ui.tap(male);
        assertFalse(male.isChecked());
        // The right-hand option saves; the server's sex field is then polled until it reads "0".
        Ui.tap(info.findViewById(R.id.tv_right_option));
        Backend.until(() -> "0".equals(Backend.post(Constant.URL_User_Get_User_Detail_By_UserId, "userId", user.userId)
                .getJSONObject("data").getString("sex")));
    }

    @Test
    public void savedProfileReadsBackAndEmptyPetNameIsRefused() {
        Backend.User user = Backend.registerAndLogin();
        // The nickname extra is the phone, the same value RegisterTest sees the register screen
        // pass here.
        Intent intent = new Intent().putExtra("userId", user.userId).putExtra("nickname", user.phone)
                .putExtra("isWxLogin", false);
        FDEditFirstLoginInfoActivity screen = Robolectric.buildActivity(FDEditFirstLoginInfoActivity.class, intent)
                .setup().get();
        // Confirming with nothing filled must open a dialog asking for the pet nickname; its
        // confirm item closes it before the form is filled.
        screen.findViewById(R.id.first_login_edit_pet_confirm_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(shows(dialog.getWindow().getDecorView(), "请选择宠物昵称"));
        tap(dialog.findViewById(R.id.confirm_item));

        ((EditText) screen.findViewById(R.id.first_login_edit_pet_nickname)).setText("旺财");
        // the breed picker: its picture becomes the pet's avatar, uploaded at once
        tap(screen.findViewById(R.id.Layout_addorupdate_pet_breetName));
        // The picker is built from the intent the profile screen started, so it receives the
        // extras the screen put there.
        FDChoosePetBreed picker = Robolectric.buildActivity(FDChoosePetBreed.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        GridView grid = picker.findViewById(R.id.gv_pets);
        // Position 11 is taken to hold that breed in the grid's order; setSelection and the looper
        // idle lay the grid out so that item has a child view.
        grid.setSelection(11);   // the user scrolls the grid to 柯基
        shadowOf(Looper.getMainLooper()).idle();
        // A GridView only has children for its visible window, so adapter position 11 becomes a
        // child index by subtracting the first visible position. For example, with position 8
        // first visible, the child is 3.
        tap(grid.getChildAt(11 - grid.getFirstVisiblePosition()).findViewById(R.id.cv_pet_breed_icon));
        // The breed name appearing on the profile screen shows the picker's result came back.
        Backend.until(() -> "柯基".contentEquals(((TextView) screen.findViewById(R.id.first_login_edit_pet_breeds)).getText()));
        Backend.until(() -> {   // the upload's reply
            // picId is a private field of the screen, read by reflection; a non-empty value means
            // the upload replied.
            String picId = ReflectionHelpers.getField(screen, "picId");
            return picId != null && !picId.isEmpty();
        });
        tap(screen.findViewById(R.id.add_pet_timetohome));
        // The home-day dialog is confirmed with its default date.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.qd));
        ((EditText) screen.findViewById(R.id.first_login_edit_user_nickname)).setText("小明");
        tap(screen.findViewById(R.id.first_login_edit_pet_sex_gg));
        tap(screen.findViewById(R.id.first_login_edit_pet_confirm_btn));
        Backend.until(screen::isFinishing);

        JSONObject me = Backend.post(Constant.URL_User_Get_User_Detail_By_UserId, "userId", user.userId)
                .getJSONObject("data");
        assertEquals("小明", me.getString("nickName"));
        assertEquals(1, me.getIntValue("sex"));
        JSONObject pet = Backend.post(Constant.URL_PET_LIST_BY_USER, "userId", user.userId).getJSONObject("data")
                .getJSONArray("pets").getJSONObject(0);
        assertEquals("柯基", pet.getString("petBreetName"));
        // The avatar id and the big head portrait name must both be non-empty; the upload was
        // awaited before confirming.
        assertFalse(pet.getString("petAcatarPicId").isEmpty());
        assertFalse(pet.getString("bigHeadPortraitName").isEmpty());
    }

    @Test
    public void pickedHomeDayIsKeptAndTogetherDaysCountFromIt() {
        Backend.User user = Backend.registerAndLogin();
        FDEditFirstLoginInfoActivity screen = Robolectric.buildActivity(FDEditFirstLoginInfoActivity.class,
                new Intent().putExtra("userId", user.userId).putExtra("nickname", user.phone)).setup().get();
        ((EditText) screen.findViewById(R.id.first_login_edit_pet_nickname)).setText("旺财");
        tap(screen.findViewById(R.id.Layout_addorupdate_pet_breetName));
        FDChoosePetBreed picker = Robolectric.buildActivity(FDChoosePetBreed.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        // With the grid unscrolled, child 0 is adapter position 0.
        tap(((GridView) picker.findViewById(R.id.gv_pets)).getChildAt(0).findViewById(R.id.cv_pet_breed_icon));
        TextView breed = screen.findViewById(R.id.first_login_edit_pet_breeds);
        Backend.until(() -> breed.length() > 0);
        // the home day: the year wheel turned back one year
        tap(screen.findViewById(R.id.add_pet_timetohome));
        Dialog days = ShadowDialog.getLatestDialog();
        WheelView year = days.findViewById(R.id.year);
        // Moving the year wheel back one item picks a date a year earlier; the text shown after
        // confirming is the exact value expected back as homeTime.
        year.setCurrentItem(year.getCurrentItem() - 1);
        tap(days.findViewById(R.id.qd));
        TextView home = screen.findViewById(R.id.tv_timetohome);
        Backend.until(() -> home.length() > 0);
        String day = home.getText().toString();
        ((EditText) screen.findViewById(R.id.first_login_edit_user_nickname)).setText("小明");
        tap(screen.findViewById(R.id.first_login_edit_pet_confirm_btn));
        Backend.until(screen::isFinishing);

        JSONObject pet = Backend.post(Constant.URL_PET_LIST_BY_USER, "userId", user.userId).getJSONObject("data")
                .getJSONArray("pets").getJSONObject(0);
        assertEquals(day, pet.getString("homeTime"));
        // togetherDay is expected to count from the home day, so a day one year back must give at
        // least 365.
        assertTrue(Backend.post(Constant.URL_Get_UserInfo_New).getJSONObject("data").getIntValue("togetherDay") >= 365);
    }

    /** Taps the view as a user does: it must be shown and have a size. */
    static void tap(View view) {
        // Idling first runs pending layout and posted work, so the view has its size and
        // visibility before Ui.tap checks them.
        shadowOf(Looper.getMainLooper()).idle();
        Ui.tap(view);
    }
}
