/*
 * Loads images into ImageViews through Glide, always starting requests from Apps.context, so they
 * follow the application's lifecycle rather than a screen's. The loaders differ in source and
 * options: center crop combined with circle crop or with rounded corners given in dp, placeholder
 * and error images, or a bundled default avatar chosen by sex when the URL is empty.
 * loadImgOrgSetSize decodes the bitmap itself and sizes the view before showing it. setLevel and
 * setProxy map numeric codes to icons.
 */
package com.jalrivex.user.model.help;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jalrivex.user.R;
import com.jalrivex.user.app.Apps;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.util.DensityUtil;
import com.jalrivex.user.util.RuleUtil;
import com.jalrivex.user.util.UserUtil;

public class ImgUtils {
    public static void loadImgOrg(ImageView view, String url){
        view.setTag(null);
        Glide.with(Apps.context).load(url).into(view);
    }
    /**
     * Skips both the disk and the memory cache, so each call fetches the URL again to get a bitmap
     * whose size can be read here.
     */
    public static void loadImgOrgSetSize(final ImageView view,final String imageUrl){
        Glide.with(Apps.context)
                .asBitmap()
                .load(imageUrl)
                .apply(new RequestOptions().placeholder(R.drawable.loading_animation_small).format(DecodeFormat
                        .PREFER_ARGB_8888).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        int width=bitmap.getWidth();
                        int height=bitmap.getHeight();
                        int screenWidth= FDActivityManager.getScreenWidth(view.getContext());
                        ViewGroup.LayoutParams params=view.getLayoutParams();
                        // Height scales with the screen width to keep the aspect ratio: a 600x400
                        // image on a 1080 px screen gets a height of 720.
                        params.height=screenWidth*height/width;
                        Log.d("loadImgOrgSetSize-->","width "+ width+"");
                        Log.d("loadImgOrgSetSize-->","height "+ height+"");
                        // Images more than three times taller than they are wide show the decoded
                        // bitmap directly. Others start a second Glide load of the same URL with
                        // center crop and default caching, because none of the first request's
                        // options carry over.
                        if(height>width*3){
                            view.setImageBitmap(bitmap);
                        }else{
                            Glide.with(Apps.context).load(imageUrl).apply(new RequestOptions().transforms(new CenterCrop())).into(view);
                        }
                    }
                });
    }
    /**
     * Uses 4 dp corners; loadImgR2 uses 2 dp.
     */
    public static void loadImgR(ImageView view, String url){
        loadImgR(view,url,4);
    }
    public static void loadImgR2(ImageView view, String url){
        loadImgR(view,url,2);
    }
    /**
     * The same shop image shows while loading and when loading fails.
     */
    public static void shopLoadImg(ImageView view, String url){
        Glide.with(Apps.context).load(url).apply(new RequestOptions()
                .transforms(new CenterCrop()  ,new RoundedCorners(DensityUtil.dp2px(view.getContext(), 2)))
                .placeholder(R.mipmap.icon_offline_shop_def)
                .error(R.mipmap.icon_offline_shop_def)
        ).into(view);
    }
    /**
     * CenterCrop runs before CircleCrop, so the image is first cropped to fill the view and then
     * cut to a circle.
     */
    public static void loadImgC(ImageView view, String url){

        Glide.with(Apps.context)
                .load(url)
                .apply
                        (
                                new RequestOptions().transforms(
                                        new CenterCrop()  ,
                                        new CircleCrop()
                                )
                        ).into(view);

    }
    /**
     * radius is in dp and is converted to pixels with the view's context; the corners are then
     * rounded on the center-cropped image.
     */
    public static void loadImgR(ImageView view, String url,int radius){
        Glide.with(Apps.context).load(url).apply(new RequestOptions()
        .transforms(new CenterCrop()  ,new RoundedCorners(DensityUtil.dp2px(view.getContext(), radius)))
        ).into(view);
    }
    /**
     * A null or empty url loads a bundled round default instead: the boy icon when sex is "1", and
     * the girl icon for any other value, including null.
     */
    public static void loadImgC(ImageView view, String url,String sex){
        Glide.with(Apps.context)
                .load(TextUtils.isEmpty(url) ? (Object) ("1".equals(sex) ? R.drawable.icon_default_boy_round : R.drawable.icon_default_girl_round) : (Object) url)
                .apply
                        (
                                new RequestOptions().transforms(
                                        new CenterCrop(),
                                        new CircleCrop()
                                )
                        ).into(view);
    }
    /**
     * The image comes from UserUtil's user info: its small avatar URL, or, when that is empty, a
     * round default picked by its sex code, 1 for the boy icon and any other value for the girl
     * icon.
     */
    public static void loadMeImgC(ImageView view, String url){
        String mImgUrl = UserUtil.getUserInfo().getSmallAvatarPic();
        Glide.with(Apps.context)
                .load(TextUtils.isEmpty(mImgUrl) ? (Object) (1 == UserUtil.getUserInfo().getSex() ? R.drawable.icon_default_boy_round : R.drawable.icon_default_girl_round) : (Object) mImgUrl)
                .apply
                        (
                                new RequestOptions().transforms(
                                        new CenterCrop(),
                                        new CircleCrop()
                                )
                        ).into(view);
    }
    /**
     * An empty name falls back to the user info's nickname, passed through
     * RuleUtil.getHiddenPhone.
     */
    public static void setMeName(TextView tvName, String name){
        tvName.setText(TextUtils.isEmpty(name) ? RuleUtil.getHiddenPhone(UserUtil.getUserInfo().getNickName()) : name);
    }
    public static void loadImgCenterCrop(ImageView view, String url){
        Glide.with(Apps.context).load(url).apply(new RequestOptions().centerCrop()).into(view);
    }
    /**
     * Follows the same default rule as the round avatar loader, but uses square default icons.
     */
    public static void loadImgCenterCrop(ImageView view, String url,String sex){
        Glide.with(Apps.context).load(TextUtils.isEmpty(url) ? (Object) ("1".equals(sex) ? R.drawable.icon_default_boy_square : R.drawable.icon_default_girl_square) : (Object) url).apply(new RequestOptions().transforms(new CenterCrop())).into(view);
    }
    /**
     * The one resource serves as both the placeholder and the error image.
     */
    public static void loadImgOrg(ImageView view, String url,int img){
        Glide.with(Apps.context).load(url).apply(new RequestOptions().error(img).placeholder(img)).into(view);
    }
    public static void loadImgDraw(ImageView view, int img){
        Glide.with(Apps.context).load(img).apply(new RequestOptions()).into(view);
    }
    /**
     * A null drawable leaves that option unset, so Glide's default applies for it.
     */
    public static void setImageUrl(ImageView view, String url, Drawable placeholder, Drawable errorDrawable) {
        RequestOptions requestOptions = new RequestOptions();
        if (placeholder != null) {
            requestOptions.placeholder(placeholder);
        }
        if (errorDrawable != null) {
            requestOptions.error(errorDrawable);
        }
        Glide.with(Apps.context).load(url).apply(requestOptions).into(view);
    }

    /**
     * Visibility is reset to visible first, so a view hidden by an earlier call shows again for
     * levels 1 to 4; any other level hides it.
     */
    public static void setLevel(ImageView imageView,int levelLv){
        imageView.setVisibility(View.VISIBLE);
        switch (levelLv){
            case 1:imageView.setImageResource(R.mipmap.icon_level_1);break;
            case 2:imageView.setImageResource(R.mipmap.icon_level_2);break;
            case 3:imageView.setImageResource(R.mipmap.icon_level_3);break;
            case 4:imageView.setImageResource(R.mipmap.icon_level_4);break;
            default:imageView.setVisibility(View.GONE);break;
        }
    }

    /**
     * Same pattern as setLevel: type 1 or 2 picks an icon, and any other value hides the view.
     */
    public static void setProxy(ImageView imageView,int availableType){
        imageView.setVisibility(View.VISIBLE);
        switch (availableType){
            case 1:imageView.setImageResource(R.drawable.icon_me_shidl);break;
            case 2:imageView.setImageResource(R.drawable.icon_me_sdl);break;
            default:imageView.setVisibility(View.GONE);break;
        }
    }

}
