/*
 * Binds a newly scanned collar number to the user's one pet through its edit page, by two routes.
 * editPageOfAPet uploads a small temp file as the pet's head picture and adds 旺财 with the returned
 * picId. It then opens My pets and the edit page from the first row, keeping that list in petRows.
 * scanned stands in for the scanner: it takes the intent the screen started and delivers a
 * RESULT_OK result carrying the code under "result". petCard reads the collar stored for the first
 * pet.
 */
package com.jalrivex.user.pets;

import static com.jalrivex.user.pets.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import com.jalrivex.user.R;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.mecircle.CollarsAddActivity;
import com.jalrivex.user.mecircle.FDHaigousetListActivity;
import com.jalrivex.user.mecircle.FDMePetActivity;
import com.jalrivex.user.mecircle.FDMeUpdatePetActivity;
import com.jalrivex.user.pulltorefresh.PullToRefreshListView;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.support.Backend;
import com.jalrivex.user.volley.http.FDDataCallBack;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** A new collar scanned from a pet's edit page (its 绑定 row, or 去绑定 and 设置嗨狗's 保存) is bound to that pet. */
@RunWith(RobolectricTestRunner.class)
public class CollarBindingTest {

    @Before
    @After
    public void freshBus() {
        Screens.freshEventBus();
    }

    /**
     * Rises with each scan, so each test in this class binds a number not used before in the run.
     */
    private static int lastCollar = 862000;

    /**
     * Set by editPageOfAPet and read by row(), so a test must open the edit page before reading
     * the row.
     */
    private ListView petRows;

    /** A user with the pet 旺财, on its edit page, opened from My pets. */
    private FDMeUpdatePetActivity editPageOfAPet() {
        Backend.registerAndLogin();
        // the pet has its head picture, as both add screens give it (the breed's icon at least)
        String[] picId = {null};
        FDBusinessRequest.uploadPetAcatarImage(RuntimeEnvironment.getApplication(), picture(), 108, new FDDataCallBack() {
            @Override
            public void onGetData(String data) {
                // The upload answer carries the picture's id at data.picId.
                picId[0] = JSON.parseObject(data).getJSONObject("data").getString("picId");
            }

            @Override
            public void onGetError(String errorCode, String message) {
            }

            @Override
            public void onDismissDialog() {
            }
        });
        Backend.until(() -> picId[0] != null);
        Backend.post(Constant.URL_User_Add_Pet, "petName", "旺财", "sex", "1", "petBreet", "75", "headPortraitId", picId[0]);
        FDMePetActivity pets = Robolectric.buildActivity(FDMePetActivity.class).setup().get();
        idle(400);
        petRows = ((PullToRefreshListView) pets.findViewById(R.id.pet_list_listview)).getRefreshableView();
        // Waits until the list has at least one data row beyond its headers.
        Backend.until(() -> petRows.getAdapter() != null && petRows.getAdapter().getCount() > petRows.getHeaderViewsCount());
        row().findViewById(R.id.ly_pet_update).performClick();
        return Robolectric.buildActivity(FDMeUpdatePetActivity.class, Shadows.shadowOf(pets).getNextStartedActivity())
                .setup().get();
    }

    private static File picture() {
        try {
            File pic = File.createTempFile("pet", ".jpg");
            // The test only needs a small file that exists for the upload; its contents are these
            // five bytes.
            Files.write(pic.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, 1, 2, 3});
            return pic;
        } catch (IOException e) {
            // An IOException fails the test at once, as an AssertionError.
            throw new AssertionError(e);
        }
    }

    private View row() {
        // Builds the first data row afresh from the adapter, so repeated reads see the list's
        // latest data.
        return petRows.getAdapter().getView(petRows.getHeaderViewsCount(), null, petRows);
    }

    private static String petCard() {
        return Backend.post(Constant.URL_User_Pet_List).getJSONObject("data").getJSONArray("pets")
                .getJSONObject(0).getString("petCard");
    }

    /** Hands the scanner's result to the screen that asked for it, as MipcaActivityCapture returns it. */
    private static void scanned(Activity screen, String code) {
        // Takes the scanner's intent off the queue. receiveResult then matches that intent's
        // request code, so the screen's onActivityResult gets the code.
        Intent scan = Shadows.shadowOf(screen).getNextStartedActivity();
        Shadows.shadowOf(screen).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", code));
    }

    @Test
    public void collarScannedFromTheBindRowIsWornByThePet() {
        FDMeUpdatePetActivity edit = editPageOfAPet();
        TextView band = edit.findViewById(R.id.tv_band);
        // Before any collar, the bind row reads 绑定.
        assertEquals("绑定", band.getText().toString());
        Screens.tap(edit.findViewById(R.id.ly_band));
        CollarsAddActivity add = Robolectric.buildActivity(CollarsAddActivity.class,
                Shadows.shadowOf(edit).getNextStartedActivity()).setup().get();
        Screens.tap(PetFilesTest.withText(add, "扫描项圈二维码"));
        String collar = String.valueOf(++lastCollar);
        scanned(add, collar);
        // Waits for both the stored collar and the row switching to 解绑.
        Backend.until(() -> collar.equals(petCard()) && "解绑".contentEquals(band.getText()));
        Backend.until(() -> row().findViewById(R.id.dog_location_btn).getVisibility() == View.VISIBLE);   // 定位
    }

    @Test
    public void collarScannedByGoBindAndSavedIsWornByThePet() {
        FDMeUpdatePetActivity edit = editPageOfAPet();
        Screens.tap(edit.findViewById(R.id.btn_binding_pet));   // 去绑定
        String collar = String.valueOf(++lastCollar);
        scanned(edit, collar);
        // The scan result makes the edit page start the 设置嗨狗 screen, which is built from that
        // intent.
        Backend.until(() -> Shadows.shadowOf(edit).peekNextStartedActivity() != null);
        FDHaigousetListActivity haigou = Robolectric.buildActivity(FDHaigousetListActivity.class,
                Shadows.shadowOf(edit).getNextStartedActivity()).setup().get();
        View save = haigou.findViewById(R.id.right_potion);
        assertTrue(save.isClickable());   // a user's tap reaches it
        Screens.tap(save);
        // Saving there binds the scanned collar to the pet on the server.
        Backend.until(() -> collar.equals(petCard()));
        // back on the edit page, the pet now wears the collar
        TextView band = edit.findViewById(R.id.tv_band);
        TextView worn = edit.findViewById(R.id.wearing_collar);
        // The edit page reflects the binding: the row reads 解绑 and the worn collar shows the
        // scanned number.
        Backend.until(() -> "解绑".contentEquals(band.getText()) && collar.contentEquals(worn.getText()));
    }
}
