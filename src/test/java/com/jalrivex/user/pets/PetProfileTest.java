/*
 * Exercises the My pets screens: adding a pet through the add form and its pickers, the list's
 * age, weight and height, the weight and height limits in the text editor, and editing and
 * deleting. Helpers build each next screen from the intent the last one started. Rows opened from
 * a form return their text through a shared text editor. Some tests save pets directly with
 * Backend.post to set an exact birthday or height. pets reads the stored list back for the
 * assertions, and freshBus runs around every test.
 */
package com.jalrivex.user.pets;

import static com.jalrivex.user.pets.Screens.idle;
import static com.jalrivex.user.pets.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDChoosePetBreed;
import com.jalrivex.user.activity.FDMePetInfoChangeTextActivity;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.mecircle.FDMeAddPetActivity;
import com.jalrivex.user.mecircle.FDMeMyInfoModifyNickNameActivity;
import com.jalrivex.user.mecircle.FDMePetActivity;
import com.jalrivex.user.mecircle.FDMeUpdatePetActivity;
import com.jalrivex.user.pulltorefresh.PullToRefreshListView;
import com.jalrivex.user.support.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My pets: adding (the form's checks, the breed picker), the list, editing and deleting, read back from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PetProfileTest {

    /**
     * Both annotations put a bus from Screens.freshEventBus in place at the start and end of every
     * test.
     */
    @Before
    @After
    public void freshBus() {
        Screens.freshEventBus();
    }

    /**
     * Adds a pet through the add-pet screen: the name, weight and height typed in their editor, the birthday (today)
     * from the date picker, the breed picked in FDChoosePetBreed; then saves.
     */
    static void addPet(String name, int breedPosition) {
        FDMeAddPetActivity add = Robolectric.buildActivity(FDMeAddPetActivity.class).setup().get();
        // The name row opens the text editor; type fills it and leaves by back.
        type(add, R.id.Layout_addorupdate_pet_nickName, name);
        tap(add.findViewById(R.id.Layout_addorupdate_pet_birthday));
        // Confirming the date picker unchanged sets today's date.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.qd));
        tap(add.findViewById(R.id.Layout_addorupdate_pet_breetName));
        Intent toPicker = Shadows.shadowOf(add).getNextStartedActivity();
        FDChoosePetBreed picker = Robolectric.buildActivity(FDChoosePetBreed.class, toPicker).setup().get();
        GridView grid = picker.findViewById(R.id.gv_pets);
        // Scrolls the grid so the breed is among the visible children.
        grid.setSelection(breedPosition);   // the user scrolls the grid to the breed
        // Lets the grid lay out again after the scroll before its children are read.
        idle(200);
        // getChildAt counts visible children only: breed 12 with position 9 first visible is child
        // 3.
        tap(grid.getChildAt(breedPosition - grid.getFirstVisiblePosition()).findViewById(R.id.cv_pet_breed_icon));
        TextView breed = add.findViewById(R.id.addorupdate_pet_breetName);
        Backend.until(() -> breed.getText().length() > 0);
        tap(add.findViewById(R.id.add_pet_save));   // the weight still shows its placeholder
        idle(200);
        // Only the weight is missing at this point, so the form must refuse on it.
        assertEquals("请输入宠物体重", ShadowToast.getTextOfLatestToast());
        type(add, R.id.add_pet_heavy, "10");
        type(add, R.id.ly_pet_height, "30");
        tap(add.findViewById(R.id.add_pet_save));
        idle(200);
        try {
            // The form finishes only when the save succeeds.
            Backend.until(add::isFinishing);
        } catch (AssertionError e) {
            // Rethrows with the last toast, which shows which check refused the save.
            throw new AssertionError("add pet not saved, last message: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** Taps the form's row and types the text in the editor it opens, then leaves the editor by its back button. */
    static void type(android.app.Activity form, int row, String text) {
        FDMeMyInfoModifyNickNameActivity editor = editor(form, row);
        ((TextView) editor.findViewById(R.id.modify_name)).setText(text);
        tap(editor.findViewById(R.id.back));
    }

    static JSONArray pets(Backend.User user) {
        // Reads the stored pets for the given user id, not for the session.
        return Backend.post(Constant.URL_PET_LIST_BY_USER, "userId", user.userId).getJSONObject("data").getJSONArray("pets");
    }

    @Test
    public void addedPetsAreListedAndAnEmptyNameIsRefused() {
        Backend.User user = Backend.registerAndLogin();
        FDMeAddPetActivity add = Robolectric.buildActivity(FDMeAddPetActivity.class).setup().get();
        // An untouched form must fail on the name first.
        add.findViewById(R.id.add_pet_save).performClick();
        idle(200);
        assertEquals("请填写宠物昵称", ShadowToast.getTextOfLatestToast());

        // Grid positions 11 and 12 give the two breeds asserted below.
        addPet("旺财", 11);
        addPet("咪咪", 12);
        JSONArray pets = pets(user);
        assertEquals(2, pets.size());
        assertEquals("旺财", pets.getJSONObject(0).getString("name"));
        assertEquals("柯基", pets.getJSONObject(0).getString("petBreetName"));
        assertEquals("金毛", pets.getJSONObject(1).getString("petBreetName"));
        // The birthday comes from the date picker, so it starts with today's date.
        assertTrue(pets.getJSONObject(1).getString("birthday").startsWith(
                new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date())));
        // weight and height as typed in their editor, with its units
        assertEquals("10Kg", pets.getJSONObject(1).getString("weight"));
        assertEquals("30cm", pets.getJSONObject(1).getString("height"));
    }

    @Test
    public void myPetsShowTheSavedAgeWeightAndHeight() {
        Backend.registerAndLogin();
        // Born on 1 January three years back, so the age shows 3 years on any day of this year.
        int born = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 3;
        Backend.post(Constant.URL_User_Add_Pet, "petName", "旺财", "sex", "1", "petBreet", "75",
                "birthday", born + "-01-01 00:00:00", "weight", "10Kg", "height", "30cm");
        android.view.View row = firstPetRow();
        // Each value follows its label and four spaces.
        assertEquals("年龄    3岁", ((TextView) row.findViewById(R.id.item_mypetinfo_group_old)).getText().toString());
        assertEquals("体重    10Kg", ((TextView) row.findViewById(R.id.item_mypetinfo_group_heavy)).getText().toString());
        assertEquals("肩高    30cm", ((TextView) row.findViewById(R.id.item_mypetinfo_group_tall)).getText().toString());
        // The age view must also be visible, not just filled.
        assertTrue(row.findViewById(R.id.item_mypetinfo_group_old).isShown());
    }

    @Test
    public void aPetBornADayShortOfAYearAgoIsElevenMonthsOld() {
        Backend.registerAndLogin();
        java.util.Calendar born = java.util.Calendar.getInstance();
        // One year back plus one day is a day short of a full year, which is shown as 11 months.
        born.add(java.util.Calendar.YEAR, -1);
        born.add(java.util.Calendar.DAY_OF_MONTH, 1);
        Backend.post(Constant.URL_User_Add_Pet, "petName", "旺财", "sex", "1", "petBreet", "75",
                "birthday", new java.text.SimpleDateFormat("yyyy-MM-dd 00:00:00").format(born.getTime()));
        android.view.View row = firstPetRow();
        assertEquals("年龄    11个月", ((TextView) row.findViewById(R.id.item_mypetinfo_group_old)).getText().toString());
    }

    @Test
    public void aNorwegianForestCatsHeightIsCheckedAgainstItsOwnBreed() {
        Backend.registerAndLogin();
        FDMeMyInfoModifyNickNameActivity editor = editor(editPetOfHeight("205", "20cm"), R.id.ly_pet_height);
        // 20cm is below the 挪威森林猫's 26cm (it is within the 孟买猫's 18cm), so the editor starts empty
        assertEquals("", ((TextView) editor.findViewById(R.id.modify_name)).getText().toString());
    }

    /** Saves a pet of the breed with the height, opens its edit screen from My pets and gives it once the height shows. */
    private static FDMeUpdatePetActivity editPetOfHeight(String breed, String height) {
        // Sent directly, so the breed id and height are exact; the fixed birthday plays no part in
        // the height checks.
        Backend.post(Constant.URL_User_Add_Pet, "petName", "咪咪", "sex", "1", "petBreet", breed,
                "birthday", "2020-01-01 00:00:00", "weight", "5Kg", "height", height);
        // The update button inside the first row opens the edit screen.
        tap(firstPetRow().findViewById(R.id.ly_pet_update));
        // The started intent is read from the application's shadow rather than the list
        // activity's.
        FDMeUpdatePetActivity edit = Robolectric.buildActivity(FDMeUpdatePetActivity.class,
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // Waits until the loaded height shows, so the editor opened next receives it.
        Backend.until(() -> height.contentEquals(((TextView) edit.findViewById(R.id.tv_add_pet_height)).getText()));
        return edit;
    }

    /** Taps the form's row and gives the editor that it opens. */
    static FDMeMyInfoModifyNickNameActivity editor(android.app.Activity form, int row) {
        tap(form.findViewById(row));
        return Robolectric.buildActivity(FDMeMyInfoModifyNickNameActivity.class,
                Shadows.shadowOf(form).getNextStartedActivity()).setup().get();
    }

    /** Opens My pets and gives the first pet's row once it is shown. */
    private static android.view.View firstPetRow() {
        FDMePetActivity list = Robolectric.buildActivity(FDMePetActivity.class).setup().get();
        // Gives the list time to load before reading its children.
        idle(400);
        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.pet_list_listview)).getRefreshableView();
        // Waits until a data row follows the header rows among the laid-out children.
        Backend.until(() -> rows.getChildCount() > rows.getHeaderViewsCount());
        return rows.getChildAt(rows.getHeaderViewsCount());
    }

    @Test
    public void pastingAWeightOverTheLimitIsUndone() {
        Backend.registerAndLogin();
        // The editor is opened directly with the extras a weight row would pass: empty content,
        // the HEAVY type and breed id 75.
        Intent open = new Intent().putExtra("myContent", "").putExtra("myTitle", "宠物体重")
                .putExtra("type", "HEAVY").putExtra("tag", "str_PetHeavy").putExtra("breedId", 75);
        FDMeMyInfoModifyNickNameActivity editor = Robolectric.buildActivity(FDMeMyInfoModifyNickNameActivity.class,
                open.setClass(RuntimeEnvironment.getApplication(), FDMeMyInfoModifyNickNameActivity.class)).setup().get();
        TextView weight = editor.findViewById(R.id.modify_name);
        // Setting the text runs the editor's input check, which clears the value and shows the
        // overweight toast.
        weight.setText("60");
        assertEquals("", weight.getText().toString());
        assertEquals("您的宠物超重了，请重新输入。", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingTheHeightEditorUnchangedKeepsADecimalHeight() {
        Backend.registerAndLogin();
        // A decimal height of the breed given as 75.
        FDMeUpdatePetActivity edit = editPetOfHeight("75", "55.5cm");
        FDMeMyInfoModifyNickNameActivity editor = editor(edit, R.id.ly_pet_height);
        tap(editor.findViewById(R.id.back));   // leaves without editing the shown 55.5
        idle(200);
        assertTrue(editor.isFinishing());
        // The value is kept with its decimal and unit when the editor is left unchanged.
        assertEquals("55.5cm", ((TextView) edit.findViewById(R.id.tv_add_pet_height)).getText().toString());
    }

    @Test
    public void myPetsAreListedEditedAndDeleted() {
        Backend.User user = Backend.registerAndLogin();
        addPet("旺财", 11);
        addPet("咪咪", 12);

        // the older copy of the pet list (nothing opens it now) reads the same list
        ListView older = ((PullToRefreshListView) Robolectric.buildActivity(FDMePetInfoChangeTextActivity.class).setup().get()
                .findViewById(R.id.pet_list_listview)).getRefreshableView();
        // Gives the list time to load before reading its adapter.
        idle(400);
        // The adapter count includes the header rows, so two pets give headers plus 2.
        Backend.until(() -> older.getAdapter().getCount() == older.getHeaderViewsCount() + 2);
        assertEquals("旺财", ((TextView) older.getAdapter().getView(older.getHeaderViewsCount(), null, older)
                .findViewById(R.id.item_mypetinfo_group_name)).getText().toString());

        FDMePetActivity list = Robolectric.buildActivity(FDMePetActivity.class).setup().get();
        idle(400);
        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.pet_list_listview)).getRefreshableView();
        // Adapter position of the first pet, after the header rows.
        int first = rows.getHeaderViewsCount();
        Backend.until(() -> rows.getAdapter().getCount() >= first + 2);
        // Pets are listed in the order they were added, so the second is at first + 1.
        assertEquals("咪咪", ((TextView) rows.getAdapter().getView(first + 1, null, rows)
                .findViewById(R.id.item_mypetinfo_group_name)).getText().toString());

        // Edit the second pet: its row opens FDMeUpdatePetActivity, whose name row opens the text editor.
        rows.getAdapter().getView(first + 1, null, rows).findViewById(R.id.ly_pet_update).performClick();
        // The edit screen is built from the intent the list started for that row.
        Intent toEdit = Shadows.shadowOf(list).getNextStartedActivity();
        FDMeUpdatePetActivity edit = Robolectric.buildActivity(FDMeUpdatePetActivity.class, toEdit).setup().get();
        TextView name = edit.findViewById(R.id.addorupdate_pet_nickName);
        // The edit screen loads the pet after setup, so its name is polled.
        Backend.until(() -> "咪咪".contentEquals(name.getText()));
        edit.findViewById(R.id.Layout_addorupdate_pet_nickName).performClick();
        FDMeMyInfoModifyNickNameActivity editor = Robolectric.buildActivity(FDMeMyInfoModifyNickNameActivity.class,
                Shadows.shadowOf(edit).getNextStartedActivity()).setup().get();
        ((TextView) editor.findViewById(R.id.modify_name)).setText("咪咪二号");
        editor.findViewById(R.id.back).performClick();
        Backend.until(() -> "咪咪二号".contentEquals(name.getText()));
        // The save button sends the edit; the screen finishes after the server answers.
        edit.findViewById(R.id.right_potion).performClick();
        idle(400);
        // Polls until the screen has closed and the server holds the new name for the second pet.
        Backend.until(() -> edit.isFinishing() && "咪咪二号".equals(pets(user).getJSONObject(1).getString("petName")));
        assertEquals("金毛", pets(user).getJSONObject(1).getString("petBreetName"));   // the breed was not picked again
        // The list reloads after the edit, so its row is polled until it shows the new name.
        Backend.until(() -> "咪咪二号".contentEquals(((TextView) rows.getAdapter().getView(first + 1, null, rows)
                .findViewById(R.id.item_mypetinfo_group_name)).getText()));

        // Open it again and delete it (the confirm dialog): the list reloads with one pet.
        rows.getAdapter().getView(first + 1, null, rows).findViewById(R.id.ly_pet_update).performClick();
        FDMeUpdatePetActivity again = Robolectric.buildActivity(FDMeUpdatePetActivity.class,
                Shadows.shadowOf(list).getNextStartedActivity()).setup().get();
        // Delete asks for confirmation in a dialog; confirm_item sends the delete.
        again.findViewById(R.id.me_pet_deletepet).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_item).performClick();
        Backend.until(again::isFinishing);
        JSONArray left = pets(user);
        assertEquals(1, left.size());
        assertEquals("旺财", left.getJSONObject(0).getString("petName"));
        // The list drops to the header rows plus the one remaining pet.
        Backend.until(() -> rows.getAdapter().getCount() == first + 1);
    }
}
