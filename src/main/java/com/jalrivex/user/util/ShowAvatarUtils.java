/*
 * Shows a user avatar in an ImageView, choosing between a remote image loaded through ImgUtils and
 * a bundled boy or girl drawable. The sex-and-URL methods decide from their arguments alone. The
 * two Context methods first look for a saved userAvatar in the default fd_shared preferences. They
 * then fall back to the Umeng community login user's icon URL and finally to that user's gender.
 */
package com.jalrivex.user.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.jalrivex.user.R;
import com.jalrivex.user.model.help.ImgUtils;
import com.umeng.comm.core.beans.CommUser;
import com.umeng.comm.core.utils.CommonUtils;

public class ShowAvatarUtils {
    //显示头像，无地址时按性别显示默认头像
    public static boolean showAvatar(String sex, String url, ImageView iconUserAvatar) {

        // Only the exact string 1 counts as boy; null, empty or any other value selects the girl
        // drawable. The returned flag follows this rule whether or not a URL is present.
        boolean isBoy = TextUtils.equals("1", sex);

        if (TextUtils.isEmpty(url)) {
            if (isBoy) {
                iconUserAvatar.setImageResource(R.drawable.icon_default_boy_round);
            } else {
                iconUserAvatar.setImageResource(R.drawable.icon_default_girl_round);
            }
        } else {
            ImgUtils.loadImgOrg(iconUserAvatar, url);
        }
        return isBoy;
    }

    public static void onlyShowAvatar(String sex, String url, ImageView iconUserAvatar) {

        // Makes the same choice as the boolean showAvatar, without returning the flag.
        boolean isBoy = TextUtils.equals("1", sex);
        if (TextUtils.isEmpty(url)) {
            if (isBoy) {
                iconUserAvatar.setImageResource(R.drawable.icon_default_boy_round);
            } else {
                iconUserAvatar.setImageResource(R.drawable.icon_default_girl_round);
            }
        } else {
            ImgUtils.loadImgOrg(iconUserAvatar, url);
        }
    }
    public static void onlyShowCustomOptionAvatar(String sex, String url, ImageView iconUserAvatar) {
        // sex and url go to ImgUtils.loadImgC unchanged; any default handling happens inside that
        // method.
        ImgUtils.loadImgC(iconUserAvatar, url,sex);
    }

    public static void showSquareAvatar(Context context,ImageView iconUserAvatar){
        // A saved userAvatar takes priority over the community login user; the empty default means
        // nothing is saved.
        String userAvatar = new SharedPreferencesUtils(context).getSharedPreference("userAvatar","");
        if (TextUtils.isEmpty(userAvatar)) {
            // loginUser is used without a null check, so a login user must exist whenever no
            // avatar is saved.
            CommUser loginUser = CommonUtils.getLoginUser(context);
            String avatar = loginUser.iconUrl;
            if (!TextUtils.isEmpty(avatar)) {
                // These two exact URLs are replaced by the bundled square boy and girl drawables
                // instead of being loaded; any other non-empty URL is loaded through ImgUtils.
                if (TextUtils.equals("http://pic.example/1479710498844-86a88cf1-4c6b-40ea-9c42-6af9dd993fff", avatar)) {
                    iconUserAvatar.setImageResource(R.drawable.icon_default_boy_square);
                } else if (TextUtils.equals("http://pic.example/1479710560063-987dc029-c0be-41d4-bdcc-d544182bc642", avatar)) {
                    iconUserAvatar.setImageResource(R.drawable.icon_default_girl_square);
                }else {
                    ImgUtils.loadImgOrg(iconUserAvatar, avatar);
                }
            } else {
                // Any gender other than MALE, including an unset one, gets the girl drawable.
                if (loginUser.gender == CommUser.Gender.MALE) {
                    iconUserAvatar.setImageResource(R.drawable.icon_default_boy_square);
                } else {
                    iconUserAvatar.setImageResource(R.drawable.icon_default_girl_square);
                }
            }
        } else {
            // Applies the same fixed-URL mapping as for the community icon above.
            if (TextUtils.equals("http://pic.example/1479710498844-86a88cf1-4c6b-40ea-9c42-6af9dd993fff", userAvatar)) {
                iconUserAvatar.setImageResource(R.drawable.icon_default_boy_square);
            } else if (TextUtils.equals("http://pic.example/1479710560063-987dc029-c0be-41d4-bdcc-d544182bc642", userAvatar)) {
                iconUserAvatar.setImageResource(R.drawable.icon_default_girl_square);
            }else {
                ImgUtils.loadImgOrg(iconUserAvatar, userAvatar);
            }
        }
    }
    /**
     * Round counterpart of showSquareAvatar, with the same lookup order but no fixed-URL mapping:
     * any non-empty URL is loaded.
     */
    public static void showAvatar(Context context,ImageView iconUserAvatar){
        String userAvatar = new SharedPreferencesUtils(context).getSharedPreference("userAvatar","");
        if (TextUtils.isEmpty(userAvatar)) {
            CommUser loginUser = CommonUtils.getLoginUser(context);
            //首先使用u+ 头像
            String avatar = loginUser.iconUrl;
            if (!TextUtils.isEmpty(avatar)) {
                ImgUtils.loadImgOrg(iconUserAvatar, avatar);
            } else {
                if (loginUser.gender == CommUser.Gender.MALE) {
                    iconUserAvatar.setImageResource(R.drawable.icon_default_boy_round);
                } else {
                    iconUserAvatar.setImageResource(R.drawable.icon_default_girl_round);
                }
            }
        } else {
            ImgUtils.loadImgOrg(iconUserAvatar, userAvatar);
        }
    }
}
