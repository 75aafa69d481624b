/*
 * Covers pet files end to end: the create form's checks, filling it through the breed, bloodline
 * and date pickers, the list, the detail, editing, the owner's message screen and a transfer
 * between two users. Helpers build each next screen from the intent the previous one started, wait
 * through Backend.until for data loaded after setup, and find views either by id or by exact text
 * when a button has no id. createFile, row and withText are also used from PersonalPickersTest.
 * freshBus runs before and after every test.
 */
package com.jalrivex.user.pets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.mecircle.FDMeMyInfoModifyNickNameActivity;
import com.jalrivex.user.petfile.ChooseBloodlineActivity;
import com.jalrivex.user.petfile.ChooseBreedActivity;
import com.jalrivex.user.petfile.CreatePetFileActivity;
import com.jalrivex.user.petfile.EditPetFileActivity;
import com.jalrivex.user.petfile.PetFileDetailActivity;
import com.jalrivex.user.petfile.PetFilesActivity;
import com.jalrivex.user.petfile.PetSignatureActivity;
import com.jalrivex.user.petfile.PetTransferOwnershipActivity;
import com.jalrivex.user.support.Backend;
import com.jalrivex.user.util.UserUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Pet files: create (breed, bloodline), list, detail, edit, owner's message, and transfer to another registered user. */
@RunWith(RobolectricTestRunner.class)
public class PetFilesTest {

    /**
     * Runs both before and after each test, so the bus set up by Screens.freshEventBus is never
     * the one left by another test.
     */
    @Before
    @After
    public void freshBus() {
        Screens.freshEventBus();
    }

    /** The row at the position once the list has laid it out. */
    static View row(RecyclerView list, int position) {
        // Waits until the adapter is set and has the position; items arrive after the screen's own
        // load.
        Backend.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        // Robolectric lays out no window, so the list is measured and laid out at a fixed 480×2000
        // to create view holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        // Only rows inside the 2000-pixel height get holders; a position outside it would give a
        // null holder here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Fills the create form through its pickers (breed tab 0 at the position, bloodline row) and saves. */
    static void createFile(String name, int breed, int bloodline) {
        // Uses the logged-in user of the calling test; the form saves for that session.
        CreatePetFileActivity create = Robolectric.buildActivity(CreatePetFileActivity.class).setup().get();
        ((EditText) create.findViewById(R.id.et_nickName)).setText(name);
        Screens.tap(create.findViewById(R.id.rl_breed));
        // The breed screen is built from the intent the form just started, so its result goes back
        // to this form.
        ChooseBreedActivity breeds = Robolectric.buildActivity(ChooseBreedActivity.class,
                Shadows.shadowOf(create).getNextStartedActivity()).setup().get();
        row(breeds.findViewById(R.id.recycler_view), breed).performClick();
        // Waits for the breed label to fill, which confirms the breed result reached the form.
        Backend.until(() -> ((TextView) create.findViewById(R.id.tv_breed)).length() > 0);
        Screens.tap(create.findViewById(R.id.rl_bloodline));
        ChooseBloodlineActivity bloodlines = Robolectric.buildActivity(ChooseBloodlineActivity.class,
                Shadows.shadowOf(create).getNextStartedActivity()).setup().get();
        LinearLayout rows = bloodlines.findViewById(R.id.linearLayout);
        // Bloodline rows are children of a plain LinearLayout, added once loaded, so the index
        // must be below the child count.
        Backend.until(() -> rows.getChildCount() > bloodline);
        rows.getChildAt(bloodline).performClick();
        Screens.tap(create.findViewById(R.id.rl_birthday));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.qd));   // the picker opens on today
        // Saving needs both labels filled; waiting avoids the form's checks refusing it.
        Backend.until(() -> ((TextView) create.findViewById(R.id.tv_bloodline)).length() > 0
                && ((TextView) create.findViewById(R.id.tv_birthday)).length() > 0);
        Screens.tap(withText(create, "保存"));
        // The form finishes only after the save succeeds.
        Backend.until(create::isFinishing);
    }

    /** The view that shows just the word (a button bound without an id). */
    static View withText(Activity screen, String word) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // findViewsWithText matches any view whose text contains the word, ignoring case, so
        // longer texts are removed next.
        screen.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        // Keeps only views whose text is exactly the word.
        found.removeIf(v -> !word.contentEquals(((TextView) v).getText()));
        // Fails, naming the word, when the text is missing or shared by more than one view.
        assertEquals(word, 1, found.size());
        return found.get(0);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    @Test
    public void createdFilesAreListedShownEditedAndAnEmptyNameIsRefused() {
        Backend.registerAndLogin();
        // Saving an empty form shows the name check first; with a name typed, the breed check
        // comes next.
        CreatePetFileActivity empty = Robolectric.buildActivity(CreatePetFileActivity.class).setup().get();
        Screens.tap(withText(empty, "保存"));
        assertEquals("请输入宠物昵称", ShadowToast.getTextOfLatestToast());
        ((EditText) empty.findViewById(R.id.et_nickName)).setText("豆豆");
        Screens.tap(withText(empty, "保存"));
        assertEquals("请选择宠物品种", ShadowToast.getTextOfLatestToast());

        // Breed row 0 with bloodline row 1, then breed row 2 with bloodline row 2.
        createFile("豆豆", 0, 1);
        createFile("花花", 2, 2);
        PetFilesActivity files = Robolectric.buildActivity(PetFilesActivity.class).setup().get();
        RecyclerView list = files.findViewById(R.id.rv_pet_card);
        // The list keeps creation order, so the second file is at position 1.
        assertEquals("花花", text(row(list, 1), R.id.tv_nickname));
        row(list, 1).performClick();
        Intent toDetail = Shadows.shadowOf(files).getNextStartedActivity();
        assertEquals(PetFileDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        PetFileDetailActivity detail = Robolectric.buildActivity(PetFileDetailActivity.class, toDetail).setup().get();
        // The detail loads after setup, so the name is polled before the other fields are read.
        Backend.until(() -> "花花".equals(text(detail, R.id.et_nick_name)));
        // Bloodline row 2 and breed row 2 as chosen in createFile.
        assertEquals("双血统", text(detail, R.id.tv_bloodline));
        assertEquals("贵宾", text(detail, R.id.tv_breed));

        // The detail's menu: edit; the editor renames the pet and saves.
        detail.findViewById(R.id.iv_right_option).performClick();
        // Robolectric records popups on the application, so the menu is read from there.
        PopupWindow menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.tv_edit).performClick();
        EditPetFileActivity edit = Robolectric.buildActivity(EditPetFileActivity.class,
                Shadows.shadowOf(detail).getNextStartedActivity()).setup().get();
        edit.findViewById(R.id.rl_nickname).performClick();
        FDMeMyInfoModifyNickNameActivity editor = Robolectric.buildActivity(FDMeMyInfoModifyNickNameActivity.class,
                Shadows.shadowOf(edit).getNextStartedActivity()).setup().get();
        ((TextView) editor.findViewById(R.id.modify_name)).setText("花花姐");
        // Leaving the editor by back returns the typed name to the edit screen.
        editor.findViewById(R.id.back).performClick();
        Backend.until(() -> "花花姐".equals(text(edit, R.id.tv_nickname)));
        Screens.tap(withText(edit, "保存"));
        // The edit screen stays open after saving, so the success toast is what is waited for.
        Backend.until(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // A fresh detail from the same intent reloads the file, showing that the new name was
        // stored.
        ActivityController<PetFileDetailActivity> again = Robolectric.buildActivity(PetFileDetailActivity.class, toDetail).setup();
        Backend.until(() -> "花花姐".equals(text(again.get(), R.id.et_nick_name)));

        // The owner's message screen lists one message per file and saves what is typed.
        PetSignatureActivity signature = Robolectric.buildActivity(PetSignatureActivity.class).setup().get();
        RecyclerView messages = signature.findViewById(R.id.recyclerView);
        ((EditText) row(messages, 1).findViewById(R.id.et_content)).setText("找到请联系我");
        signature.findViewById(R.id.tv_right_option).performClick();
        Backend.until(signature::isFinishing);
        // A new screen reads the messages again, so the assertion checks the saved text, not the
        // typed one.
        PetSignatureActivity reread = Robolectric.buildActivity(PetSignatureActivity.class).setup().get();
        assertEquals("找到请联系我", text(row(reread.findViewById(R.id.recyclerView), 1), R.id.et_content));
    }

    @Test
    public void aFileIsTransferredToAnotherRegisteredUser() {
        // Registered without logging in; the later registerAndLogin leaves the session on the
        // current owner.
        Backend.User newOwner = Backend.register();
        Backend.User me = Backend.registerAndLogin();
        // The main screen loads the user's details after a login (UserUtil.initUserDataByApi); the transfer reads the phone there.
        UserUtil.initUserDataByApi();
        // Waits for the loaded details to carry this user's phone, which the transfer screen
        // reads.
        Backend.until(() -> UserUtil.getUserInfo() != null && me.phone.equals(UserUtil.getUserInfo().getPhone()));
        createFile("豆豆", 0, 0);
        createFile("球球", 1, 0);
        PetFilesActivity files = Robolectric.buildActivity(PetFilesActivity.class).setup().get();
        RecyclerView list = files.findViewById(R.id.rv_pet_card);
        // Position 0 is the first file created, the one to hand over.
        row(list, 0).performClick();
        PetFileDetailActivity detail = Robolectric.buildActivity(PetFileDetailActivity.class,
                Shadows.shadowOf(files).getNextStartedActivity()).setup().get();
        Backend.until(() -> "豆豆".equals(text(detail, R.id.et_nick_name)));
        detail.findViewById(R.id.iv_right_option).performClick();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_edit).performClick();
        EditPetFileActivity edit = Robolectric.buildActivity(EditPetFileActivity.class,
                Shadows.shadowOf(detail).getNextStartedActivity()).setup().get();
        // The edit screen has its own menu, whose exchange entry opens the transfer form.
        edit.findViewById(R.id.iv_right_option).performClick();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_exchange).performClick();
        PetTransferOwnershipActivity transfer = Robolectric.buildActivity(PetTransferOwnershipActivity.class,
                Shadows.shadowOf(edit).getNextStartedActivity()).setup().get();

        // each field under its word and hint, and 过户 under the fields
        assertEquals("新主人宠缘ID", text(transfer, R.id.tv_user_id_l));
        // Hints and labels are checked as the user sees them before any input.
        assertEquals("请输入新主人宠缘ID", ((EditText) transfer.findViewById(R.id.et_user_id)).getHint().toString());
        assertEquals("请输入新主人姓名", ((EditText) transfer.findViewById(R.id.et_name)).getHint().toString());
        assertTrue(withText(transfer, "验证码").isShown() && withText(transfer, "新主人姓名").isShown());
        int[] nameAt = new int[2];
        int[] buttonAt = new int[2];
        transfer.findViewById(R.id.et_name).getLocationInWindow(nameAt);
        withText(transfer, "过户").getLocationInWindow(buttonAt);
        // Window coordinates: the button's top must be at or below the name field's bottom.
        assertTrue(buttonAt[1] >= nameAt[1] + transfer.findViewById(R.id.et_name).getHeight());
        Screens.tap(withText(transfer, "过户"));
        // Submitting with nothing filled fails first on the missing code.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // Requests a code for the current owner's phone; the toast confirms it was sent.
        Screens.tap(transfer.findViewById(R.id.tv_send));
        Backend.until(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) transfer.findViewById(R.id.et_code)).setText(Backend.smsCode(me.phone));
        ((EditText) transfer.findViewById(R.id.et_user_id)).setText(newOwner.userId);
        ((EditText) transfer.findViewById(R.id.et_name)).setText("李四");
        Screens.tap(withText(transfer, "过户"));
        Backend.until(() -> "过户成功".equals(ShadowToast.getTextOfLatestToast()));
        // the list comes back in place of the form and of the transferred pet's detail and editor under it
        Intent toList = Shadows.shadowOf(transfer).getNextStartedActivity();
        // The form finishes and reopens the list with CLEAR_TOP, which removes the screens above
        // an existing list.
        assertTrue(transfer.isFinishing() && (toList.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        PetFilesActivity mine = Robolectric.buildActivity(PetFilesActivity.class, toList).setup().get();
        RecyclerView left = mine.findViewById(R.id.rv_pet_card);
        // The transferred file has gone, so only the second file remains.
        Backend.until(() -> left.getAdapter().getItemCount() == 1);
        assertEquals("球球", text(row(left, 0), R.id.tv_nickname));

        // Logging in as the new owner shows the transferred file in their list.
        Backend.login(newOwner);
        PetFilesActivity theirs = Robolectric.buildActivity(PetFilesActivity.class).setup().get();
        assertEquals("豆豆", text(row(theirs.findViewById(R.id.rv_pet_card), 0), R.id.tv_nickname));
    }
}
