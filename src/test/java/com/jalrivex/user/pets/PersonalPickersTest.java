/*
 * Drives the personal-information picker screens under Robolectric. Each test builds the first
 * screen and follows the intent it starts into the next picker. It taps a choice there, then
 * checks the first screen's text, the latest toast, values caught on the EventBus, or what
 * Backend.post and MyInfoTest.me read back. The Received subscriber collects the favPet and
 * setAvatar events a test registers it for. freshBus runs around every test, and tests that save
 * anything first log in a new user through Backend.registerAndLogin.
 */
package com.jalrivex.user.pets;

import static com.jalrivex.user.pets.MyInfoTest.me;
import static com.jalrivex.user.pets.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDChoosePetBreed;
import com.jalrivex.user.activity.personal.*;
import com.jalrivex.user.bean.FDAddressModel;
import com.jalrivex.user.bean.TaDetailModel;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.mecircle.FDMeMyInformationActivity;
import com.jalrivex.user.mecircle.FDSelectCityActivity;
import com.jalrivex.user.petfile.ChooseBreedActivity;
import com.jalrivex.user.petfile.CreatePetFileActivity;
import com.jalrivex.user.pulltorefresh.PullToRefreshListView;
import com.jalrivex.user.support.Backend;
import com.jalrivex.user.widget.FlowLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** My information's other pickers: favourite pets, pet sex, avatar, shipping address by province/city/district, city. */
@RunWith(RobolectricTestRunner.class)
public class PersonalPickersTest {

    @Before
    @After
    public void freshBus() {
        Screens.freshEventBus();
    }

    /**
     * getNextStartedActivity takes the intent off the shadow's queue, so each intent can be
     * followed only once; a second call on the same screen gets the one started after it, or null.
     * The class passed in decides what is built, so it must match the intent's target.
     */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /**
     * The intent has no component and carries only the extras, so this suits screens that read
     * nothing but their bundle.
     */
    static <T extends Activity> T open(Class<T> type, Bundle extras) {
        return Robolectric.buildActivity(type, new Intent().putExtras(extras)).setup().get();
    }

    /** Taps data row i (the pull-to-refresh header row comes ahead of the data). */
    static void tap(PullToRefreshListView ptr, int i) {
        // The list inside the pull-to-refresh wrapper is the one that holds the header and data
        // rows.
        ListView list = ptr.getRefreshableView();
        // Header rows sit ahead of the data rows in adapter positions: with one header, data row 1
        // is adapter position 2.
        int at = list.getHeaderViewsCount() + i;
        // Rows arrive after the screen's load, so this waits until the adapter reaches the wanted
        // position before asking for its view.
        Backend.until(() -> list.getAdapter().getCount() > at);
        // The row is a freshly inflated view (null convert view), and the adapter position doubles
        // as the item id passed to the click listener.
        list.performItemClick(list.getAdapter().getView(at, null, list), at, at);
    }

    /**
     * Collects values posted on the bus: favPet keeps only the last list sent, while avatars keeps
     * every one in order, so its size counts finished replacements.
     */
    public static class Received {
        String favPet;
        final List<String> avatars = new ArrayList<>();

        /**
         * The tag must equal the one the screen posts with, or this method never runs.
         */
        @Subscriber(tag = "favPet")
        public void favPet(String s) {
            favPet = s;
        }

        /**
         * Called once per avatar upload, so the test can wait for the count to reach the current
         * round.
         */
        @Subscriber(tag = "setAvatar")
        public void avatar(String s) {
            avatars.add(s);
        }
    }

    @Test
    public void favouritePetsAreAddedRemovedAndARepeatIsRefused() {
        // Registered before the screen opens, so the favPet posted when leaving is caught.
        Received received = new Received();
        EventBus.getDefault().register(received);
        Bundle in = new Bundle();
        // Two tags already exist, so the flow layout starts with two tag children followed by its
        // last child.
        in.putString("favPet", "哈士奇,布偶猫");
        // The screen reads the starting tags from the favPet extra.
        FavoritePetActivity fav = open(FavoritePetActivity.class, in);
        FlowLayout tags = fav.findViewById(R.id.favorite_pet_fowlayout);
        for (int breed : new int[]{1, 0}) {     // 萨摩耶, then 哈士奇 again
            // The last child of the flow layout is the one that opens FDChoosePetBreed; new tags
            // are added ahead of it, so it stays last.
            tags.getChildAt(tags.getChildCount() - 1).performClick();
            GridView grid = next(fav, FDChoosePetBreed.class).findViewById(R.id.gv_pets);
            // Clicking the icon inside a fresh grid row fires the picker's handler for that breed
            // position.
            grid.getAdapter().getView(breed, null, grid).findViewById(R.id.cv_pet_breed_icon).performClick();
            idle(100);
        }
        // Only the latest toast is kept, so this checks the message left by the second, repeated
        // pick.
        assertEquals("您已经很喜欢这只宠物了，还有其他的吗?", ShadowToast.getTextOfLatestToast());
        // Child 1 is the second starting tag; its long click opens a confirm dialog, and yes
        // removes it.
        tags.getChildAt(1).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        // Leaving by back is what posts favPet, so the remaining tags reach received.favPet only
        // after this click.
        fav.findViewById(R.id.back).performClick();
        idle(100);
        // What is left is the first starting tag plus the newly added one, in that order.
        assertEquals("哈士奇,萨摩耶", received.favPet);
    }

    @Test
    public void petSexIsPickedAndTheNewFileKeepsIt() {
        Backend.registerAndLogin();
        CreatePetFileActivity create = Robolectric.buildActivity(CreatePetFileActivity.class).setup().get();
        TextView sex = create.findViewById(R.id.tv_sex);
        // Picks 男 and then 女, so the form is saved with the second choice after a change.
        for (String pick : new String[]{"男", "女"}) {
            Screens.tap(create.findViewById(R.id.rl_sex));
            // The click listener sits on the icon's parent row, so the parent is tapped rather
            // than the icon.
            Screens.tap((android.view.View) next(create, ChangePetSexActivity.class)
                    .findViewById("男".equals(pick) ? R.id.iv_boy : R.id.iv_girl).getParent());
            // Waits for the label to show this pick, which proves the sex screen's result reached
            // the form.
            Backend.until(() -> pick.contentEquals(sex.getText()));
        }
        ((TextView) create.findViewById(R.id.et_nickName)).setText("豆豆");
        Screens.tap(create.findViewById(R.id.rl_breed));
        // Breed row 0 is enough to pass the form's breed check.
        PetFilesTest.row(next(create, ChooseBreedActivity.class).findViewById(R.id.recycler_view), 0).performClick();
        Screens.tap(create.findViewById(R.id.rl_birthday));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.qd));   // the picker opens on today
        // Saving before the breed label is filled would stop at the breed check.
        Backend.until(() -> ((TextView) create.findViewById(R.id.tv_breed)).length() > 0);
        Screens.tap(PetFilesTest.withText(create, "保存"));
        // The screen finishes only after a successful save, so this waits for the server's answer.
        Backend.until(create::isFinishing);
        // The user is new, so the only file listed is the one just saved.
        JSONObject file = Backend.post(Constant.pet_files).getJSONObject("data").getJSONArray("petFiles").getJSONObject(0);
        // After the last pick, 女, the saved file's gender is expected to be 0.
        assertEquals(0, file.getIntValue("gender"));
    }

    @Test
    public void avatarIsReplacedFromThePhotoAlbumTwice() throws Exception {
        Backend.User user = Backend.registerAndLogin();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);   // as on a phone
        Received received = new Received();
        EventBus.getDefault().register(received);
        // Two rounds, so the second replacement runs while an avatar from the first already
        // exists.
        for (int round = 1; round <= 2; round++) {
            // Opened anew: MeInfoActivity reads the album once, and the album screen deletes its first entry.
            MeInfoActivity info = Robolectric.buildActivity(MeInfoActivity.class).setup().get();
            // Shows the user's id once the profile has loaded; tapping before then would act on an
            // empty screen.
            Backend.until(() -> user.userId.contentEquals(((TextView) info.findViewById(R.id.tv_id)).getText()));
            ((View) info.findViewById(R.id.iv_avatar).getParent()).performClick();
            // The avatar row's parent opens the album editor through the started intent.
            AlbumEditActivity album = next(info, AlbumEditActivity.class);
            album.findViewById(R.id.tv_right_option).performClick();
            // Choosing the album starts a pick intent, which is answered below instead of by a
            // gallery app.
            ShadowDialog.getLatestDialog().findViewById(R.id.select_from_album).performClick();
            Intent pick = shadowOf(album).getNextStartedActivity();
            File photo = new File(album.getCacheDir(), "photo.jpg");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                // Writes a real 8×8 JPEG, so the screen has an actual image file to pass on to
                // cropping.
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // Returning the picked file makes the album screen start the crop intent read next.
            shadowOf(album).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
            Intent crop = shadowOf(album).getNextStartedActivity();   // the cropper writes its output file
            Uri cropped = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            // No cropper runs, so the photo is moved to the output path named in the crop intent,
            // where the screen will look for it.
            photo.renameTo(new File(cropped.getPath()));
            // The crop result carries the same output URI, which leads the screen to upload that
            // file.
            shadowOf(album).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, cropped));
            // Copies the loop counter into an effectively final local for the lambda.
            int replaced = round;
            // Waits until this round's setAvatar event has arrived.
            Backend.until(() -> received.avatars.size() == replaced);
        }
        // The second replacement deleted the first avatar from the album before uploading.
        JSONObject me = me(user);
        // Only one album entry is left after two uploads, so the first avatar was removed.
        assertEquals(1, me.getJSONArray("userAlbum").size());
        // Both the profile's big avatar and the single album entry must name the second upload.
        assertEquals(received.avatars.get(1), me.getString("bigAvatarPic"));
        assertEquals(received.avatars.get(1), me.getJSONArray("userAlbum").getJSONObject(0).getString("bigPicName"));
    }

    @Test
    public void shippingAddressIsPickedThroughTheRegionsSavedAndABadPhoneIsRefused() {
        Backend.registerAndLogin();
        ShippingAddressActivity address = Robolectric.buildActivity(ShippingAddressActivity.class).setup().get();
        Backend.until(() -> !ShadowDialog.getLatestDialog().isShowing());   // the stored address fills the form first
        address.findViewById(R.id.tv_address).performClick();
        SelectProvinceActivity provinces = next(address, SelectProvinceActivity.class);
        tap(provinces.findViewById(R.id.ptr_listview_province), 1);      // 广东省
        SelectCityActivity cities = next(provinces, SelectCityActivity.class);
        tap(cities.findViewById(R.id.ptr_listview_city), 1);             // 深圳市
        // District row 0 completes the province, city and district chain, which returns to the
        // address form.
        tap(next(cities, SelectDistrictActivity.class).findViewById(R.id.ptr_listview_district), 0);
        // Gives the result chain time to reach the form before its text is read.
        idle(100);
        String area = ((TextView) address.findViewById(R.id.tv_address)).getText().toString();
        // The area field shows the chosen city followed by the district.
        assertEquals("深圳市南山区", area);

        // The first set has a short phone and must be refused; the second set is valid.
        String[][] fields = {{"张三", "1234", "科技路1号", "518000"}, {"张三", "13800138000", "科技路1号", "518000"}};
        // Parallel to each row of fields: the value at index i goes into the view id at index i.
        int[] ids = {R.id.edit_name, R.id.edit_phone, R.id.edit_address_detail, R.id.edit_zip_code};
        for (String[] values : fields) {
            for (int i = 0; i < ids.length; i++) {
                ((TextView) address.findViewById(ids[i])).setText(values[i]);
            }
            address.findViewById(R.id.right_potion).performClick();
            // A reference comparison with fields[0] marks the first pass, where saving must fail
            // on the phone.
            if (values == fields[0]) {
                assertEquals("手机号码有误", ShadowToast.getTextOfLatestToast());
            }
        }
        // Only the second, valid save finishes the screen.
        Backend.until(address::isFinishing);
        JSONObject saved = Backend.post(Constant.URL_GET_SHIPPING_ADDRESS).getJSONObject("data");
        // The full address joins the picked area with the detail line typed in.
        assertEquals("深圳市南山区科技路1号", saved.getString("fullAddress"));
        assertEquals("13800138000", saved.getString("phone"));
    }

    @Test
    public void shippingAddressWithA17xMobileNumberIsSaved() {
        Backend.registerAndLogin();
        // Repeats the region path of the previous test, so only the phone's prefix differs from
        // the accepted number there.
        ShippingAddressActivity address = Robolectric.buildActivity(ShippingAddressActivity.class).setup().get();
        // Waits for the loading dialog to close, so the typed values are not overwritten by the
        // stored address.
        Backend.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        address.findViewById(R.id.tv_address).performClick();
        SelectProvinceActivity provinces = next(address, SelectProvinceActivity.class);
        tap(provinces.findViewById(R.id.ptr_listview_province), 1);
        SelectCityActivity cities = next(provinces, SelectCityActivity.class);
        tap(cities.findViewById(R.id.ptr_listview_city), 1);
        tap(next(cities, SelectDistrictActivity.class).findViewById(R.id.ptr_listview_district), 0);
        idle(100);
        String[] values = {"张三", "17712345678", "科技路1号", "518000"};
        int[] ids = {R.id.edit_name, R.id.edit_phone, R.id.edit_address_detail, R.id.edit_zip_code};
        for (int i = 0; i < ids.length; i++) {
            ((TextView) address.findViewById(ids[i])).setText(values[i]);
        }
        // A mobile number starting with 17 has to pass the phone check, or the screen would never
        // finish.
        address.findViewById(R.id.right_potion).performClick();
        Backend.until(address::isFinishing);
        // The stored phone is the typed one, unchanged.
        assertEquals("17712345678", Backend.post(Constant.URL_GET_SHIPPING_ADDRESS).getJSONObject("data").getString("phone"));
    }

    @Test
    public void myInformationCityIsPickedAndSaved() {
        Backend.User user = Backend.registerAndLogin();
        TaDetailModel model = new TaDetailModel();
        model.setNickName("阿黄主人");
        Bundle in = new Bundle();
        // The screen reads the profile it edits from the serializable MyInfo extra; only the
        // nickname is set here.
        in.putSerializable("MyInfo", model);
        FDMeMyInformationActivity info = open(FDMeMyInformationActivity.class, in);
        info.findViewById(R.id.Layout_me_myinformation_city).performClick();
        Backend.until(() -> shadowOf(info).peekNextStartedActivity() != null);   // the address file is read first
        // The city picker's list is read from the screen that next() builds from the started
        // intent.
        ListView list = next(info, FDSelectCityActivity.class).findViewById(R.id.city_list_listview);
        // The expected city is read from the same adapter before clicking, so the test does not
        // depend on the list's order.
        FDAddressModel.City city = (FDAddressModel.City) list.getAdapter().getItem(2);
        // The click listener is on the row's text view, not on the list item, so performItemClick
        // would not select it.
        list.getAdapter().getView(2, null, list).findViewById(R.id.tv_item).performClick();
        idle(100);
        assertEquals(city.getName(), ((TextView) info.findViewById(R.id.me_myinformation_city)).getText().toString());
        info.findViewById(R.id.tv_right_option).performClick();
        // Polls the profile until the screen has finished and the server holds the picked city's
        // id.
        Backend.until(() -> info.isFinishing() && city.getId().equals(me(user).getString("cityId")));
        assertEquals(city.getName(), me(user).getString("city"));
    }
}
