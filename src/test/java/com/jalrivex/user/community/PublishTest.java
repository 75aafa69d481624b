/*
 * Tests publishing from FDFunnyImgPublishActivity and FDMePublishActivity. Picked pictures are fed
 * straight into onActivityResult with request code 105, then right_potion is pressed and the
 * user's posts on the backend are polled. picture writes a small PNG into the cache directory and
 * shows reads the post list. texts and below support the checks on dialogs. The tests cover
 * newest-first ordering, the uploaded bytes coming back unchanged, the dialog shown when no
 * picture is picked, leaving out an album picture whose file is gone, and deleting a picked
 * picture after confirming.
 */
package com.jalrivex.user.community;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDFunnyImgPublishActivity;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.mecircle.FDMePublishActivity;
import com.jalrivex.user.support.Backend;
import com.jalrivex.user.support.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/** Publish a picture post: the picture goes up through FileImageUpload, the post then is the user's newest. */
@RunWith(RobolectricTestRunner.class)
public class PublishTest {

    static File picture(String name) throws Exception {
        // Writes an 8 by 8 bitmap of one colour as PNG. Calling it again with the same name
        // rewrites that same file, which the byte comparison below relies on.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF4CAF50);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The user's posts as the stand-in serves them to "my album". */
    static JSONArray shows(String userId) {
        // Asks for up to 10 posts starting at offset 0, so a user with more than 10 posts would
        // not see them all here.
        return Backend.post(Constant.URL_User_Get_User_Shows, "start", "0", "pageSize", "10", "userId", userId)
                .getJSONObject("data").getJSONArray("shows");
    }

    /**
     * A TextView contributes its text plus a newline, and other views contribute their children's
     * texts in order. A leaf view of any other type gives an empty string.
     */
    static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    @Test
    public void pickedPicturesArePublishedNewestFirst() throws Exception {
        Backend.User user = Backend.registerAndLogin();
        for (String words : new String[]{"第一张", "第二张"}) {
            FDFunnyImgPublishActivity screen = Robolectric.setupActivity(FDFunnyImgPublishActivity.class);
            // The file name comes from the words' hashCode, so each pass writes its own file.
            Intent picked = new Intent().setData(Uri.fromFile(picture(words.hashCode() + ".png")));
            // onActivityResult is protected, so it is called through reflection with request code
            // 105 and RESULT_OK, passing the Uri as the result data.
            ReflectionHelpers.callInstanceMethod(Activity.class, screen, "onActivityResult",
                    ClassParameter.from(int.class, 105), ClassParameter.from(int.class, Activity.RESULT_OK),
                    ClassParameter.from(Intent.class, picked));
            ((EditText) screen.findViewById(R.id.funny_img_publish_editText)).setText(words);
            screen.findViewById(R.id.right_potion).performClick();
            // The wait expects one post after the first pass and two after the second.
            Backend.until(() -> shows(user.userId).size() == ("第一张".equals(words) ? 1 : 2));
            Thread.sleep(1100); // createTime has whole seconds
        }
        JSONArray mine = shows(user.userId);
        assertEquals("第二张", mine.getJSONObject(0).getString("contents"));
        assertEquals("第一张", mine.getJSONObject(1).getString("contents"));
        assertEquals(1, mine.getJSONObject(0).getJSONArray("showPics").size());
        // the picture the stand-in serves back is the one picked
        String url = mine.getJSONObject(0).getJSONArray("showPics").getJSONObject(0).getString("bigPicName");
        // The bigPicName URL is opened directly, and its bytes must equal the PNG written again
        // under the second post's name.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            assertArrayEquals(java.nio.file.Files.readAllBytes(picture("第二张".hashCode() + ".png").toPath()), in.readAllBytes());
        }

        // The feed request, with an empty createTime, must also list 第二张 first.
        JSONObject feed = Backend.post(Constant.URL_User_Get_Show_Detail_All, "createTime", "", "type", "1", "pageSize", "10");
        assertEquals("第二张", feed.getJSONObject("data").getJSONArray("shows").getJSONObject(0).getString("contents"));
    }

    @Test
    public void publishingWithoutPictureAsksForOne() {
        Backend.registerAndLogin();
        FDFunnyImgPublishActivity screen = Robolectric.setupActivity(FDFunnyImgPublishActivity.class);
        ((EditText) screen.findViewById(R.id.funny_img_publish_editText)).setText("没有图");
        screen.findViewById(R.id.right_potion).performClick();
        // With no picture picked, pressing publish is expected to show this dialog rather than
        // create a post.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("请至少上传一张图"));
        // the message first, then the button with its word
        shadowOf(Looper.getMainLooper()).idle();
        // After the idle the dialog has been laid out, so below compares measured positions.
        TextView ok = dialog.findViewById(R.id.confirm_item);
        assertTrue(below(dialog.findViewById(R.id.dialog_message_text), ok));
        assertEquals("确定", ok.getText().toString());
        Ui.tap(ok);
        // Tapping 确定 dismisses the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void anAlbumPictureThatIsGoneIsLeftOutAndTheRestArePublished() throws Exception {
        Backend.User user = Backend.registerAndLogin();
        // Not made visible: the grid's ImageViews read their file URIs through ImageDecoder, which this JVM can't open.
        FDMePublishActivity screen = Robolectric.buildActivity(FDMePublishActivity.class).create().start().resume().get();
        // The file is written and then deleted, so its path names a picture that no longer exists.
        File gone = picture("已删除.png");
        assertTrue(gone.delete());
        // The album result is a list of paths under select_result, with the missing file listed
        // first.
        Intent picked = new Intent().putStringArrayListExtra("select_result",
                new ArrayList<>(Arrays.asList(gone.getPath(), picture("相册里的.png").getPath())));
        ReflectionHelpers.callInstanceMethod(Activity.class, screen, "onActivityResult",
                ClassParameter.from(int.class, 105), ClassParameter.from(int.class, Activity.RESULT_OK),
                ClassParameter.from(Intent.class, picked));
        GridView grid = screen.findViewById(R.id.me_publish_pic_gview);
        Backend.until(() -> grid.getAdapter().getCount() == 2);   // the readable picture and the add tile
        ((TextView) screen.findViewById(R.id.me_publish_sign)).setText("留下的一张");
        screen.findViewById(R.id.right_potion).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));   // the screen starts its publish timer 100 ms on
        Backend.until(() -> shows(user.userId).size() == 1);
        assertEquals("留下的一张", shows(user.userId).getJSONObject(0).getString("contents"));
        assertEquals(1, shows(user.userId).getJSONObject(0).getJSONArray("showPics").size());
    }

    /** The view is drawn wholly under the other one. */
    static boolean below(View upper, View lower) {
        int[] a = new int[2];
        int[] b = new int[2];
        upper.getLocationOnScreen(a);
        lower.getLocationOnScreen(b);
        // True only when upper is shown, has a height, and its bottom is at or above lower's top.
        // For example, an upper view at y 100 with height 40 ends at 140, so a lower view at 140
        // passes and one at 139 fails. Horizontal position is not checked.
        return upper.isShown() && upper.getHeight() > 0 && a[1] + upper.getHeight() <= b[1];
    }

    @Test
    public void pickedPictureIsDeletedAfterConfirming() throws Exception {
        Backend.registerAndLogin();
        FDFunnyImgPublishActivity screen = Robolectric.setupActivity(FDFunnyImgPublishActivity.class);
        ReflectionHelpers.callInstanceMethod(Activity.class, screen, "onActivityResult",
                ClassParameter.from(int.class, 105), ClassParameter.from(int.class, Activity.RESULT_OK),
                ClassParameter.from(Intent.class, new Intent().setData(Uri.fromFile(picture("删掉.png")))));
        // Idling runs the main-thread work left pending by onActivityResult before the grid is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        View picked = screen.findViewById(R.id.me_publish_grid);
        // A width above zero shows the picked picture's view was laid out, not merely created.
        assertTrue(picked.isShown() && picked.getWidth() > 0);
        picked.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();

        // the question first, then 取消 and 确定 side by side, each a word with a size
        Dialog dialog = ShadowDialog.getLatestDialog();
        View message = dialog.findViewById(R.id.dialog_message_text);
        TextView cancel = dialog.findViewById(R.id.cancel_item);
        TextView ok = dialog.findViewById(R.id.confirm_item);
        assertEquals("确认删除?", ((TextView) message).getText().toString());
        assertTrue(below(message, cancel) && below(message, ok));
        assertEquals("取消", cancel.getText().toString());
        assertTrue(cancel.getWidth() > 0 && cancel.getHeight() > 0);
        Ui.tap(ok);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Once deletion is confirmed, the picture's view is no longer in the screen's hierarchy.
        assertNull(screen.findViewById(R.id.me_publish_grid));
    }
}
