/*
 * Exercises the personal-information screens against the back end. MeInfoActivity opens its
 * editors, which are built by hand from the intents it starts; changes are sent when leaving is
 * confirmed in its dialog and are read back through me. The pet card switch is tried before and
 * after a pet file exists. The hobby and love-state pickers are checked through the event bus,
 * where Received collects what they post. FDMeMyInformationActivity is fed a TaDetailModel through
 * its intent, and every test starts and ends with a renewed bus.
 */
package com.jalrivex.user.pets;

import static com.jalrivex.user.pets.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jalrivex.user.R;
import com.jalrivex.user.activity.personal.ChangeHobbyActivity;
import com.jalrivex.user.activity.personal.ChangeSexActivity;
import com.jalrivex.user.activity.personal.LoveStateActivity;
import com.jalrivex.user.activity.personal.MeInfoActivity;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.bean.TaDetailModel;
import com.jalrivex.user.mecircle.FDMeMyInfoModifyNickNameActivity;
import com.jalrivex.user.mecircle.FDMeMyInfoModifySignActivity;
import com.jalrivex.user.mecircle.FDMeMyInformationActivity;
import com.jalrivex.user.petfile.CreatePetFileActivity;
import com.jalrivex.user.petfile.PetFilesActivity;
import org.robolectric.shadows.ShadowToast;
import com.jalrivex.user.support.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

/** My information: the me tab's MeInfoActivity (nick name, sex, saved and read back; the pet card switch), and the personal pickers. */
@RunWith(RobolectricTestRunner.class)
public class MyInfoTest {

    @Before
    @After
    public void freshBus() {
        Screens.freshEventBus();
    }

    static JSONObject me(Backend.User user) {
        // Reads the user's detail from the back end by userId, so assertions see what was saved
        // rather than what a screen shows.
        return Backend.post(Constant.URL_User_Get_User_Detail_By_UserId, "userId", user.userId).getJSONObject("data");
    }

    @Test
    public void nickNameAndSexAreSavedAndReadBack() {
        Backend.User user = Backend.registerAndLogin();
        // Each pass gives a nick name, the sex label to pick and the sex code the back end should
        // store: "男" as "1" and "女" as "0".
        for (String[] change : new String[][]{{"小白主人", "男", "1"}, {"小黑主人", "女", "0"}}) {
            MeInfoActivity info = Robolectric.buildActivity(MeInfoActivity.class).setup().get();
            TextView id = info.findViewById(R.id.tv_id);
            // The screen counts as loaded once tv_id shows the user's id.
            Backend.until(() -> user.userId.contentEquals(id.getText()));

            ((android.view.View) info.findViewById(R.id.tv_nickname).getParent()).performClick();
            // The nick name row is tv_nickname's parent, and its click starts this editor.
            FDMeMyInfoModifyNickNameActivity editor = Robolectric.buildActivity(FDMeMyInfoModifyNickNameActivity.class,
                    Shadows.shadowOf(info).getNextStartedActivity()).setup().get();
            ((TextView) editor.findViewById(R.id.modify_name)).setText(change[0]);
            // Leaving the editor by back hands the new name to the info screen, which the next
            // wait checks.
            editor.findViewById(R.id.back).performClick();
            TextView nick = info.findViewById(R.id.tv_nickname);
            Backend.until(() -> change[0].contentEquals(nick.getText()));

            ((android.view.View) info.findViewById(R.id.tv_sex).getParent()).performClick();
            ChangeSexActivity sex = Robolectric.buildActivity(ChangeSexActivity.class,
                    Shadows.shadowOf(info).getNextStartedActivity()).setup().get();
            ((android.view.View) sex.findViewById("男".equals(change[1]) ? R.id.iv_boy : R.id.iv_girl).getParent()).performClick();
            // Picking a sex finishes the picker at once.
            assertTrue(sex.isFinishing());
            TextView sexText = info.findViewById(R.id.tv_sex);
            Backend.until(() -> change[1].contentEquals(sexText.getText()));

            // Leaving asks whether to save; confirming sends the change to the stand-in.
            info.findViewById(R.id.back).performClick();
            // Confirming the save dialog sends the changes, and the wait reads the back end until
            // the name arrives.
            ShadowDialog.getLatestDialog().findViewById(R.id.confirm_item).performClick();
            Backend.until(() -> change[0].equals(me(user).getString("nickName")));
            // The sex is read once the name from the same save has arrived.
            assertEquals(change[2], me(user).getString("sex"));
        }
    }

    @Test
    public void changingTheSexKeepsANickNameThatIsThePhone() {
        // a new user's nick name is the phone, which the screen shows masked
        Backend.User user = Backend.registerAndLogin();
        MeInfoActivity info = Robolectric.buildActivity(MeInfoActivity.class).setup().get();
        TextView id = info.findViewById(R.id.tv_id);
        Backend.until(() -> user.userId.contentEquals(id.getText()));
        // The current sex decides the pick below: "1" leads to choosing girl and anything else to
        // boy, so the sex always changes.
        String sexBefore = me(user).getString("sex");

        ((android.view.View) info.findViewById(R.id.tv_sex).getParent()).performClick();
        ChangeSexActivity sex = Robolectric.buildActivity(ChangeSexActivity.class,
                Shadows.shadowOf(info).getNextStartedActivity()).setup().get();
        ((android.view.View) sex.findViewById("1".equals(sexBefore) ? R.id.iv_girl : R.id.iv_boy).getParent()).performClick();
        TextView sexText = info.findViewById(R.id.tv_sex);
        // The expected label is the opposite of the old sex.
        Backend.until(() -> ("1".equals(sexBefore) ? "女" : "男").contentEquals(sexText.getText()));
        info.findViewById(R.id.back).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_item).performClick();
        // Waits for the stored sex to differ from before, which marks the save as landed.
        Backend.until(() -> !java.util.Objects.equals(sexBefore, me(user).getString("sex")));
        // The stored nick name is still the full phone number.
        assertEquals(user.phone, me(user).getString("nickName"));
    }

    @Test
    public void petCardSwitchOpensOnceThereIsAPetFile() {
        Backend.User user = Backend.registerAndLogin();
        MeInfoActivity info = Robolectric.buildActivity(MeInfoActivity.class).setup().get();
        Backend.until(() -> user.userId.contentEquals(((TextView) info.findViewById(R.id.tv_id)).getText()));
        // no pet file yet: the switch is refused with the reason, 宠物信息 leads to creating a file
        Screens.tap(info.findViewById(R.id.cb_show_in_pet_card));
        // Tapping the switch without a pet file shows a dialog instead of changing the setting.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("创建宠物档案并领取宠物身份证后才能操作",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString());
        // Dismisses the dialog with its single confirm button.
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_single_confirm));
        // While no pet file exists, tv_right_option leads to CreatePetFileActivity.
        Screens.tap(info.findViewById(R.id.tv_right_option));
        assertEquals(CreatePetFileActivity.class.getName(),
                Shadows.shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        // personalInfo stays 0 after the refused switch.
        assertEquals(0, me(user).getIntValue("personalInfo"));

        // Creates the pet file directly on the back end; a new MeInfoActivity is then built so
        // that it loads the file.
        Backend.post(Constant.pet_files, "nickName", "豆豆", "breedId", "88", "gender", "1", "headPic", "",
                "birthdate", "2021-03-04", "bloodlineId", "1");
        MeInfoActivity again = Robolectric.buildActivity(MeInfoActivity.class).setup().get();
        Backend.until(() -> user.userId.contentEquals(((TextView) again.findViewById(R.id.tv_id)).getText()));
        // With a file present, the same option opens PetFilesActivity.
        Screens.tap(again.findViewById(R.id.tv_right_option));
        assertEquals(PetFilesActivity.class.getName(),
                Shadows.shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        Screens.tap(again.findViewById(R.id.cb_show_in_pet_card));
        // The switch now takes effect, and personalInfo becomes 1.
        Backend.until(() -> me(user).getIntValue("personalInfo") == 1);
    }

    /** Collects what the pickers post. */
    public static class Received {
        /**
         * Values are kept in arrival order with a prefix naming the tag, so one list checks both
         * pickers and their order.
         */
        final List<String> values = new ArrayList<>();

        /**
         * Receives String events posted under the "hobby" tag.
         */
        @Subscriber(tag = "hobby")
        public void hobby(String s) {
            values.add("hobby:" + s);
        }

        @Subscriber(tag = "loveState")
        public void loveState(String s) {
            values.add("love:" + s);
        }
    }

    @Test
    public void hobbyAndLoveStatePickersHandBackTheChoiceAndABlankHobbyNothing() {
        Received received = new Received();
        // Registered before any picker opens; freshBus renews the bus after the test.
        EventBus.getDefault().register(received);

        Bundle hobbyIn = new Bundle();
        hobbyIn.putString("hobby", "散步");
        ChangeHobbyActivity hobby = Robolectric.buildActivity(ChangeHobbyActivity.class,
                new Intent().putExtras(hobbyIn)).setup().get();
        // The counter shows the passed hobby's length over 50: "散步" is two characters, giving
        // "2/50".
        assertEquals("2/50", ((TextView) hobby.findViewById(R.id.tv_count)).getText().toString());
        ((TextView) hobby.findViewById(R.id.edit_hobby)).setText("  ");
        // A hobby of spaces only still finishes the screen, yet nothing reaches received.
        hobby.findViewById(R.id.back).performClick();
        assertTrue(hobby.isFinishing());

        // A picker opened with no extras is given a hobby with an inner space, which is expected
        // back as typed.
        ChangeHobbyActivity again = Robolectric.buildActivity(ChangeHobbyActivity.class).setup().get();
        ((TextView) again.findViewById(R.id.edit_hobby)).setText("游泳 跑步");
        again.findViewById(R.id.back).performClick();

        Bundle loveIn = new Bundle();
        loveIn.putString("loveState", "单身");
        LoveStateActivity love = Robolectric.buildActivity(LoveStateActivity.class,
                new Intent().putExtras(loveIn)).setup().get();
        ListView list = love.findViewById(R.id.listview);
        // Seven love states are offered.
        assertEquals(7, list.getAdapter().getCount());
        // Position and id 3 both name the fourth item, which the expected list shows as "已婚".
        list.performItemClick(list.getAdapter().getView(3, null, list), 3, 3);
        // Lets the pick be handled before the screen is checked as finished.
        idle(100);
        assertTrue(love.isFinishing());
        // Exactly two events arrived: the blank hobby posted nothing, and the first picker's
        // prefilled "散步" was never posted.
        assertEquals(List.of("hobby:游泳 跑步", "love:已婚"), received.values);
    }

    private static FDMeMyInformationActivity openMyInformation(String nickName) {
        // The screen gets the user it shows as a serializable TaDetailModel under "MyInfo"; only
        // the nick name and sex "1" are set.
        TaDetailModel model = new TaDetailModel();
        model.setNickName(nickName);
        model.setSex("1");
        Bundle bundle = new Bundle();
        bundle.putSerializable("MyInfo", model);
        return Robolectric.buildActivity(FDMeMyInformationActivity.class, new Intent().putExtras(bundle)).setup().get();
    }

    @Test
    public void signatureIsSavedAndAnEmptyNickNameIsRefused() {
        Backend.User user = Backend.registerAndLogin();
        FDMeMyInformationActivity empty = openMyInformation("");
        // With an empty nick name, saving shows a toast and the screen stays open.
        empty.findViewById(R.id.tv_right_option).performClick();
        assertEquals("请填写你想要的昵称", ShadowToast.getTextOfLatestToast());
        assertTrue(!empty.isFinishing());

        for (String sign : new String[]{"爱狗也爱猫", "每天遛狗两次"}) {
            FDMeMyInformationActivity info = openMyInformation("阿黄主人");
            // Opens the signature editor; its back hands the text to this screen.
            info.findViewById(R.id.Layout_me_myinformation_sign).performClick();
            FDMeMyInfoModifySignActivity editor = Robolectric.buildActivity(FDMeMyInfoModifySignActivity.class,
                    Shadows.shadowOf(info).getNextStartedActivity()).setup().get();
            ((TextView) editor.findViewById(R.id.modify_sign)).setText(sign);
            editor.findViewById(R.id.back).performClick();
            TextView shown = info.findViewById(R.id.me_myinformation_sign_content);
            Backend.until(() -> sign.contentEquals(shown.getText()));
            info.findViewById(R.id.tv_right_option).performClick();
            // Saving finishes the screen; the wait also needs the back end's sign to match.
            Backend.until(() -> info.isFinishing() && sign.equals(me(user).getString("sign")));
            // The nick name passed in through the model is saved along with the signature.
            assertEquals("阿黄主人", me(user).getString("nickName"));
        }
    }
}
