/*
 * Exercises a merchant's reservation form (merchant 101) and the reservation list, detail and
 * cancel screens, checking both on-screen text and what the backend holds. form builds the form
 * with the extras its entry passes. formWithPet first posts the pet 旺财 and waits until the form
 * shows it. tapAt sends raw down/up touch events, because the NumberPickerView wheels react to
 * where a tap lands. rowShowing finds a list row by its text, and addPetDouDou with type walks the
 * add-pet screen and the editor screen each field opens. The main looper is idled after dialogs
 * open or confirm, so that posted work has run before views are read.
 */
package com.jalrivex.user.shop;

import static com.jalrivex.user.shop.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDChoosePetBreed;
import com.jalrivex.user.activity.FDReservationActivity;
import com.jalrivex.user.activity.FDReservationFinshActivity;
import com.jalrivex.user.bean.MeOrderModel;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.mecircle.FDMeAddPetActivity;
import com.jalrivex.user.mecircle.FDMeCancelOrderActivity;
import com.jalrivex.user.mecircle.FDMeMyInfoModifyNickNameActivity;
import com.jalrivex.user.mecircle.FDMeReservationlistActivity;
import com.jalrivex.user.mecircle.FDMeTobeConfirmOrderDetailsActivity;
import com.jalrivex.user.pulltorefresh.PullToRefreshListView;
import com.jalrivex.user.support.Backend;
import com.jalrivex.user.support.Ui;
import com.jalrivex.user.view.NumberPickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;

/**
 * Reservations at a merchant: an arrival time chosen on the wheel, made through the form, listed, cancelled with a
 * reason; a reservation without a time is refused; a pet added from the form shows on it.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopReservationTest {

    @Test
    public void reservationSubmittedFromTheFormIsListedAndCancelledThroughTheScreens() {
        // The user is kept because its phone number is typed into the form.
        Backend.User user = Screens.newUser();
        FDReservationActivity form = formWithPet();

        // the arrival wheel: a tap below its middle row moves the day wheel to the next day; 确认 takes the choice
        Ui.tap(form.findViewById(R.id.tv_in_time));
        Dialog wheel = ShadowDialog.getLatestDialog();
        // Idling lets the wheel dialog lay out and fill its wheels before the day wheel is read or
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        NumberPickerView days = wheel.findViewById(R.id.wheel_day);
        // The day wheel's current row reads as an ISO date such as 2024-05-01, which
        // LocalDate.parse takes by default.
        LocalDate firstDay = LocalDate.parse(days.getContentByCurrValue());
        // A tap at five sixths of the height lands below the middle row. The wait then expects the
        // wheel's value to go from its first row to index 1, the following day.
        tapAt(days, days.getHeight() * 5 / 6);
        Screens.until(() -> days.getValue() == 1);
        Ui.tap(wheel.findViewById(R.id.time_select_confilm));
        shadowOf(Looper.getMainLooper()).idle();
        String inTime = ((TextView) form.findViewById(R.id.tv_in_time)).getText().toString();
        // inTime reads "<date> <time>". Only the date part is checked here, since the time comes
        // from the other wheels. The backend later holds this same text with ":00" added.
        assertTrue(inTime, inTime.startsWith(firstDay.plusDays(1) + " "));
        assertEquals("请输入主人的手机号", ((EditText) form.findViewById(R.id.et_user_phone)).getHint().toString());
        ((EditText) form.findViewById(R.id.et_user_phone)).setText(user.phone);
        ((EditText) form.findViewById(R.id.tv_leaveMsg)).setText("请轻一点");
        Ui.tap(form.findViewById(R.id.tv_pet_age_select));
        ListView ages = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        // performItemClick is given position 1 and id 1 for the "1-3岁" row. The backend later
        // holds petAge "2" for this pick.
        ages.performItemClick(rowShowing(ages, "1-3岁"), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1-3岁", ((TextView) form.findViewById(R.id.tv_pet_age_select)).getText().toString());
        // getLocationOnScreen writes x into index 0 and y into index 1. The layout check compares
        // the top of 提交 with the bottom of the phone field.
        int[] phoneAt = new int[2], submitAt = new int[2];
        form.findViewById(R.id.et_user_phone).getLocationOnScreen(phoneAt);
        form.findViewById(R.id.btn_serch_marchant).getLocationOnScreen(submitAt);
        int phoneBottom = phoneAt[1] + form.findViewById(R.id.et_user_phone).getHeight();
        assertTrue("提交 sits below the last field", submitAt[1] >= phoneBottom);
        Ui.tap(form.findViewById(R.id.btn_serch_marchant));
        // Submitting goes through the backend first. peekNextStartedActivity waits without
        // removing the Intent, and getNextStartedActivity then takes it.
        Backend.until(() -> shadowOf(form).peekNextStartedActivity() != null);
        Intent toFinish = shadowOf(form).getNextStartedActivity();
        assertEquals(FDReservationFinshActivity.class.getName(), toFinish.getComponent().getClassName());
        FDReservationFinshActivity finish = Robolectric.buildActivity(FDReservationFinshActivity.class, toFinish)
                .setup().get();
        assertTrue(texts(finish.getWindow().getDecorView()).contains("爱宠之家宠物店"));

        // the list shows it waiting; its row opens the detail, whose cancel opens the reasons
        FDMeReservationlistActivity list = Robolectric.setupActivity(FDMeReservationlistActivity.class);
        Backend.until(() -> texts(list.getWindow().getDecorView()).contains("待确认"));
        // PullToRefreshListView wraps a ListView. getRefreshableView gives the inner list whose
        // children are the rows.
        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.meorder_listview)).getRefreshableView();
        Ui.tap(rowShowing(rows, "待确认"));
        Intent toDetail = shadowOf(list).getNextStartedActivity();
        assertEquals(FDMeTobeConfirmOrderDetailsActivity.class.getName(), toDetail.getComponent().getClassName());
        FDMeTobeConfirmOrderDetailsActivity detail = Robolectric.buildActivity(
                FDMeTobeConfirmOrderDetailsActivity.class, toDetail).setup().get();
        Ui.tap(detail.findViewById(R.id.tobeconfirm_cancelorder));
        // Cancel on the detail starts the cancel screen, which is built straight from the detail's
        // started Intent.
        FDMeCancelOrderActivity cancel = Robolectric.buildActivity(FDMeCancelOrderActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        ListView reasons = cancel.findViewById(R.id.listView_cancelorder);
        // Waits until the reasons list counts three, so the reason rows have loaded before one is
        // picked.
        Backend.until(() -> Screens.count(reasons) == 3);
        texts(cancel.getWindow().getDecorView());
        Ui.tap(rowShowing(reasons, "选错了服务项目"));
        // After a reason is picked, cancelorder_linearlayout3 sends the cancellation, which the
        // following wait sees as status "4".
        Ui.tap(cancel.findViewById(R.id.cancelorder_linearlayout3));

        // the stand-in holds it cancelled, with the reason and the arrival time chosen on the wheel
        Backend.until(() -> "4".equals(Backend.post(Constant.URL_User_Order_Data).getJSONObject("data")
                .getJSONArray("userOrders").getJSONObject(0).getString("status")));
        // This user has only the one reservation, so index 0 is the order just cancelled. remark
        // carries the chosen reason.
        JSONObject held = Backend.post(Constant.URL_User_Order_Data).getJSONObject("data")
                .getJSONArray("userOrders").getJSONObject(0);
        assertEquals("选错了服务项目", held.getString("remark"));
        assertEquals(inTime + ":00", held.getString("inTime"));
        assertEquals("请轻一点", held.getString("leaveMsg"));
        assertEquals("2", held.getString("petAge"));
        // A newly set-up list loads again from the backend, so it shows the cancelled status
        // rather than a cached row.
        FDMeReservationlistActivity after = Robolectric.setupActivity(FDMeReservationlistActivity.class);
        Backend.until(() -> texts(after.getWindow().getDecorView()).contains("已取消"));
    }

    @Test
    public void aTapThatStopsTheMovingDayWheelLetsTheLeaveTimeBeConfirmed() {
        Screens.newUser();
        Bundle extras = new Bundle();
        extras.putString("title", "预约寄养");
        extras.putString("storeId", "101");
        FDReservationActivity form = Robolectric.buildActivity(FDReservationActivity.class,
                new Intent().putExtras(extras)).setup().get();
        Ui.tap(form.findViewById(R.id.tv_out_time));
        Dialog wheel = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        NumberPickerView days = wheel.findViewById(R.id.day);
        // a tap beside the middle row sets the wheel moving; a tap on the middle row at once stops it on today
        tapAt(days, days.getValue() > 0 ? days.getHeight() / 6 : days.getHeight() * 5 / 6);
        tapAt(days, days.getHeight() / 2);
        // Idling for one second lets any remaining wheel movement run out before 确认 reads the
        // choice. The leave field then holds only a date, with no time.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        Ui.tap(wheel.findViewById(R.id.time_select_confilm));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LocalDate.now().toString(), ((TextView) form.findViewById(R.id.tv_out_time)).getText().toString());
    }

    /** A finger's tap (down, then up) on the view at the height y. */
    private static void tapAt(View view, int y) {
        // Both events share one downTime. The up event comes 50 ms later, so the wheel sees a
        // short tap at the centre x, not a drag.
        long now = SystemClock.uptimeMillis();
        int x = view.getWidth() / 2;
        // A view that has not been laid out has no width, so y would fall outside it; the
        // assertion stops the test there.
        assertTrue(view.isShown() && view.getWidth() > 0);
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The row of the list (a direct child of it) that shows the text. */
    private static View rowShowing(ListView rows, String text) {
        texts(rows);
        // getChildCount counts only the rows laid out on screen, not every adapter item, so the
        // row must be visible. When none matches, the test fails with the text it looked for.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).contains(text)) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    @Test
    public void reservationWithoutArrivalTimeShowsItsMessage() {
        Screens.newUser();
        FDReservationActivity screen = form();
        // Nothing has been chosen or typed, and the refusal comes as a dialog that names the
        // missing arrival time.
        Ui.tap(screen.findViewById(R.id.btn_serch_marchant));
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("请选择到店时间"));
    }

    @Test
    public void reservationWithoutAgeIsRefused() {
        Backend.User user = Screens.newUser();
        FDReservationActivity form = formWithPet();
        Ui.tap(form.findViewById(R.id.tv_in_time));
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming the wheel straight away takes its default arrival time, so only the pet age
        // is missing.
        Ui.tap(ShadowDialog.getLatestDialog().findViewById(R.id.time_select_confilm));
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) form.findViewById(R.id.et_user_phone)).setText(user.phone);
        Ui.tap(form.findViewById(R.id.btn_serch_marchant));
        String refusal = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(refusal, refusal.contains("请选择宠物年龄"));
        // The empty userOrders shows that the refusal happens on the form, before anything reaches
        // the backend.
        assertTrue(Backend.post(Constant.URL_User_Order_Data).getJSONObject("data").getJSONArray("userOrders").isEmpty());
    }

    /** Fills the add-pet screen that the form opened (豆豆, a 柯基, 10 kg, 30 cm) and saves it. */
    private static void addPetDouDou(FDReservationActivity form) {
        // The caller must have just tapped a row that opens the add-pet screen, since this reads
        // the form's next started Intent.
        FDMeAddPetActivity add = Robolectric.buildActivity(FDMeAddPetActivity.class,
                shadowOf(form).getNextStartedActivity()).setup().get();
        type(add, R.id.Layout_addorupdate_pet_nickName, "豆豆");
        Ui.tap(add.findViewById(R.id.Layout_addorupdate_pet_birthday));
        shadowOf(Looper.getMainLooper()).idle();
        // qd confirms the birthday dialog with the date it shows by default.
        Ui.tap(ShadowDialog.getLatestDialog().findViewById(R.id.qd));
        Ui.tap(add.findViewById(R.id.Layout_addorupdate_pet_breetName));
        FDChoosePetBreed breeds = Robolectric.buildActivity(FDChoosePetBreed.class,
                shadowOf(add).getNextStartedActivity()).setup().get();
        GridView grid = breeds.findViewById(R.id.gv_pets);
        // GridView keeps children only for the items laid out. setSelection brings item 11 into
        // view, and after runDelayed its child index is 11 minus the first visible position. Item
        // 11 gives the breed shown later as 柯基.
        grid.setSelection(11);
        Screens.runDelayed();
        Ui.tap(grid.getChildAt(11 - grid.getFirstVisiblePosition()).findViewById(R.id.cv_pet_breed_icon));
        // The breed screen reports back asynchronously, so the wait lasts until the add-pet screen
        // shows a breed name.
        Backend.until(() -> ((TextView) add.findViewById(R.id.addorupdate_pet_breetName)).length() > 0);
        type(add, R.id.add_pet_heavy, "10");
        type(add, R.id.ly_pet_height, "30");
        Ui.tap(add.findViewById(R.id.add_pet_save));
        // runDelayed runs the save's posted work. The screen is done once it is finishing.
        Screens.runDelayed();
        Backend.until(add::isFinishing);
    }

    @Test
    public void petAddedFromTheFormShowsOnItAtOnce() {
        Screens.newUser();
        FDReservationActivity form = form();
        TextView pet = form.findViewById(R.id.tv_pet_name_addorselect);
        // A user without pets sees the add prompt. Tapping it opens the add-pet screen directly,
        // with no picker in between.
        Backend.until(() -> "请添加宠物".contentEquals(pet.getText()));
        Ui.tap(pet);
        addPetDouDou(form);
        // the saved pet's name at once, while the form asks for its pet list again
        assertEquals("豆豆(柯基)", pet.getText().toString());
    }

    @Test
    public void reservationAfterAddingAPetFromTheFormIsForTheShownPet() {
        Backend.User user = Screens.newUser();
        FDReservationActivity form = formWithPet();
        TextView pet = form.findViewById(R.id.tv_pet_name_addorselect);
        // the pet picker's add row opens the add-pet screen
        Ui.tap(pet);
        // With 旺财 already there, the pet row opens a picker, and its add row starts the add-pet
        // screen that addPetDouDou reads.
        Ui.tap(ShadowDialog.getLatestDialog().findViewById(R.id.addpet_tv));
        addPetDouDou(form);
        Backend.until(() -> "豆豆(柯基)".contentEquals(pet.getText()));

        // submitted without picking again: the reservation is for 豆豆, the pet the form shows
        Ui.tap(form.findViewById(R.id.tv_in_time));
        shadowOf(Looper.getMainLooper()).idle();
        Ui.tap(ShadowDialog.getLatestDialog().findViewById(R.id.time_select_confilm));
        shadowOf(Looper.getMainLooper()).idle();
        Ui.tap(form.findViewById(R.id.tv_pet_age_select));
        ListView ages = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        ages.performItemClick(rowShowing(ages, "1-3岁"), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) form.findViewById(R.id.et_user_phone)).setText(user.phone);
        Ui.tap(form.findViewById(R.id.btn_serch_marchant));
        // Waits until the submitted reservation is held, then compares it with the pets by id, not
        // by name.
        Backend.until(() -> !Backend.post(Constant.URL_User_Order_Data).getJSONObject("data")
                .getJSONArray("userOrders").isEmpty());
        String doudou = null;
        // Both 旺财 and 豆豆 are among the user's pets. The loop keeps the petId of the pet named 豆豆.
        for (Object p : Backend.post(Constant.URL_User_Pet_List).getJSONObject("data").getJSONArray("pets")) {
            if ("豆豆".equals(((JSONObject) p).getString("name"))) {
                doudou = ((JSONObject) p).getString("petId");
            }
        }
        assertEquals(doudou, Backend.post(Constant.URL_User_Order_Data).getJSONObject("data")
                .getJSONArray("userOrders").getJSONObject(0).getString("petId"));
    }

    /** Taps the add-pet row and types the text in the editor it opens, then leaves the editor by its back button. */
    private static void type(FDMeAddPetActivity add, int row, String text) {
        // Each field row starts the shared editor screen, read from the add-pet screen's started
        // Intents. The typed text is expected back on the add-pet screen once the editor is left
        // by its back button.
        Ui.tap(add.findViewById(row));
        FDMeMyInfoModifyNickNameActivity editor = Robolectric.buildActivity(FDMeMyInfoModifyNickNameActivity.class,
                shadowOf(add).getNextStartedActivity()).setup().get();
        ((TextView) editor.findViewById(R.id.modify_name)).setText(text);
        Ui.tap(editor.findViewById(R.id.back));
    }

    /** The 预约洗护 form of merchant 101, as its 预约 entry opens it. */
    private static FDReservationActivity form() {
        // The extras are what the form's entry passes; ReservationStatues is sent with the value
        // shown.
        Bundle extras = new Bundle();
        extras.putString("title", "预约洗护");
        extras.putString("typeId", "1");
        extras.putString("storeId", "101");
        extras.putString("ReservationStatues", "reservationserch");
        return Robolectric.buildActivity(FDReservationActivity.class, new Intent().putExtras(extras)).setup().get();
    }

    /** The form, once it shows the pet 旺财 that the user has. */
    private static FDReservationActivity formWithPet() {
        // The pet is posted before the form is built, so it is there when the form first loads the
        // user's pets. petBreet is sent as it stands.
        Backend.post(Constant.URL_User_Add_Pet, "petName", "旺财", "sex", "1", "petBreet", "75");
        FDReservationActivity form = form();
        Backend.until(() -> ((TextView) form.findViewById(R.id.tv_pet_name_addorselect)).getText().toString()
                .startsWith("旺财"));
        return form;
    }
}
