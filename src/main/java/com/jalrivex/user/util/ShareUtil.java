/*
 * Builds and opens the social share board of the Umeng share SDK. The showShareDialog overloads
 * pack a loose title, text, image URL and target URL into a ShareContent and funnel into one of
 * two full versions. The version without a flag toasts with Toast and shares through the
 * four-argument doShareAction. The version with a flag toasts through ToastUtils and passes the
 * flag to the five-argument doShareAction. Both build a ShareAction over the fixed platform list,
 * attach an image, and on a board tap either hand the action to a SharePlatformListener or share
 * it here.
 */
package com.jalrivex.user.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jalrivex.user.R;
import com.jalrivex.user.app.Apps;
import com.jalrivex.user.bean.ImageItem;
import com.jalrivex.user.bean.ShareContent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

public final class ShareUtil {

    /**
     * Every board opened here offers exactly these five platforms; no overload takes its own list.
     */
    final static SHARE_MEDIA[] displaylist = new SHARE_MEDIA[]{SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE};

    /**
     * Goes through the ShareContent overload with a null UMShareListener, so the built-in toasting
     * callback of the no-flag version is used.
     */
    public static void showShareDialog(final Context context, String mTitle, String mText,
                                       String imgUrl, String mTargetUrl, String callFrom) {
        showShareDialog(context, ShareUtil.getShareContent(mTitle, mText, imgUrl, mTargetUrl),
                callFrom, null);
    }

    /**
     * The flag only reaches doShareAction. There a value of 1 blanks text and title for
     * SHARE_MEDIA.QQ and SHARE_MEDIA.WEIXIN, and other values change nothing.
     */
    public static void showShareDialog(final Context context, String mTitle, String mText,
                                       String imgUrl, String mTargetUrl, String callFrom, int flag) {
        showShareDialog(context, ShareUtil.getShareContent(mTitle, mText, imgUrl, mTargetUrl),
                callFrom,flag, null);
    }

    /**
     * No field is validated. Only a null or empty imgUrl is skipped, which leaves mImageItem null,
     * and that later selects the bundled share image.
     */
    public static ShareContent getShareContent(String mTitle, String mText,
                                               String imgUrl, String mTargetUrl) {
        ShareContent shareItem = new ShareContent();
        shareItem.mText = mText;
        shareItem.mTitle = mTitle;
        if (!TextUtils.isEmpty(imgUrl))
            shareItem.mImageItem = new ImageItem(imgUrl);
        shareItem.mTargetUrl = mTargetUrl;
        LogUtil.e("share------", "ShareContent--"+mText+"--"+mTitle+"--"+imgUrl+"--"+mTargetUrl);
        return shareItem;
    }

    public static void showShareDialog(final Context context, String mTitle, String mText,
                                       String imgUrl, String mTargetUrl, String callFrom,
                                       ShareUtil.SharePlatformListener sharePlatformListener,
                                       UMShareListener umShareListener) {
        showShareDialog(context, ShareUtil.getShareContent(mTitle, mText, imgUrl, mTargetUrl),
                callFrom, sharePlatformListener, umShareListener);
    }

    /**
     * Same packing as the overload above, but it routes to the flag version, so the flag reaches
     * doShareAction.
     */
    public static void showShareDialog(final Context context, String mTitle, String mText,
                                       String imgUrl, String mTargetUrl, String callFrom,
                                       ShareUtil.SharePlatformListener sharePlatformListener,
                                       int flag, UMShareListener mShareListener) {

        Log.d("TAGDD", "into  showShareDialog");

        showShareDialog(context, ShareUtil.getShareContent(mTitle, mText, imgUrl, mTargetUrl),
                callFrom, sharePlatformListener, flag, mShareListener);

    }

    /**
     * mContent becomes the share text; the tag is matched like callFrom in the other overloads.
     */
    public static void showShareDialog(final Context context, String mTitle, String mContent,
                                       String imgUrl, String mTargetUrl, String fromTag,
                                       ShareUtil.SharePlatformListener sharePlatformListener) {
        showShareDialog(context, ShareUtil.getShareContent(mTitle, mContent, imgUrl, mTargetUrl),
                fromTag, sharePlatformListener, null);
    }

    public static void showShareDialog(final Context context, final ShareContent shareItem,
                                       String callFrom, UMShareListener umShareListener) {
        showShareDialog(context, shareItem, callFrom, null, umShareListener);
    }

    public static void showShareDialog(final Context context, final ShareContent shareItem,
                                       String callFrom, int flag, UMShareListener umShareListener) {
        showShareDialog(context, shareItem, callFrom, null, flag, umShareListener);
    }

    public static void showShareDialog(final Context context, final ShareContent shareItem,
                                       String callFrom) {
        showShareDialog(context, shareItem, callFrom, null, null);
    }

    /**
     * Full no-flag version. context is cast to Activity, so any other Context throws
     * ClassCastException. When callFrom is SHAREFROMUCOM, shareItem is changed in place, so a
     * caller reusing the object sees the rewritten target URL, and passing it again wraps the URL
     * a second time.
     */
    public static void showShareDialog(final Context context, final ShareContent shareItem,
                                       String callFrom,
                                       final ShareUtil.SharePlatformListener sharePlatformListener,
                                       UMShareListener umShareListener) {

        Log.d("TAGDD", "in error showShareDialog");

        // The target URL becomes the wsqUrl query value of a fixed page. Uri.encode escapes
        // reserved characters so the target stays one parameter; for example a&b=c becomes
        // a%26b%3Dc.
        if ("SHAREFROMUCOM".equals(callFrom)) {
            String href = "https://share.example/html5/wsqfx/index-wsqfx.html?wsqUrl=".concat(Uri.encode(shareItem.mTargetUrl));
            shareItem.mTargetUrl = href;
        }

        final ShareAction shareAction = new ShareAction((Activity) context)
                .setDisplayList(displaylist)
                .withText(shareItem.mText)
                .withTitle(shareItem.mTitle)
                .withTargetUrl(shareItem.mTargetUrl)
                .setCallback(umShareListener == null ? new UMShareListener() {
                    /**
                     * 分享成功的回调
                     * @param platform 平台类型
                     */
                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        // The enum name leads the message and known names are then swapped for
                        // labels. WEIXIN_CIRCLE is replaced before WEIXIN, because the reverse
                        // order would turn it into 微信_CIRCLE. QQ has no entry and stays as it is.
                        String s = (platform + " 分享成功啦");
                        s = (s.replace("WEIXIN_CIRCLE", "微信朋友圈").replace("QZONE", "QQ空间").replace("SINA", "新浪").replace("WEIXIN","微信"));
                        Toast.makeText(context, s, Toast.LENGTH_SHORT).show();
                        LogUtil.e("share------", platform + "分享成功啦");
                    }

                    /**
                     * 分享失败的回调
                     * @param platform 平台类型
                     * @param t 错误原因
                     */
                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        // Same label mapping as onResult; the Throwable is neither shown nor
                        // logged.
                        String s = (platform + " 分享失败啦");
                        s = (s.replace("WEIXIN_CIRCLE", "微信朋友圈").replace("QZONE", "QQ空间").replace("SINA", "新浪").replace("WEIXIN","微信"));
                        Toast.makeText(context, s, Toast.LENGTH_SHORT).show();
                        LogUtil.e("share------", platform + "分享失败啦");
                    }

                    /**
                     * 分享取消的回调
                     * @param platform 平台类型
                     */
                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                        String s = (platform + " 分享取消了");
                        s = (s.replace("WEIXIN_CIRCLE", "微信朋友圈").replace("QZONE", "QQ空间").replace("SINA", "新浪").replace("WEIXIN","微信"));
                        Toast.makeText(context, s, Toast.LENGTH_SHORT).show();
                        LogUtil.e("share------", platform + "分享取消了");
                    }
                }
                        : umShareListener);
        // An image is always attached. It is the item's middleImageUrl when that is non-empty;
        // otherwise the bundled ic_shareimg drawable is used, so a null image item or an empty URL
        // still gives a picture.
        if (shareItem.mImageItem != null && shareItem.mImageItem.middleImageUrl != null &&
                shareItem.mImageItem.middleImageUrl.length() > 0) {
            shareAction.withMedia(new UMImage(context, shareItem.mImageItem.middleImageUrl));
        } else {
            shareAction.withMedia(new UMImage(context, R.drawable.ic_shareimg));
        }
        // A board tap delivers the chosen platform here. With a SharePlatformListener set, this
        // method shares nothing and the listener must set the platform and share; otherwise
        // doShareAction does both.
        shareAction.setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA snsMedia) {
                if (sharePlatformListener != null) {
                    sharePlatformListener.initPlatformInfoOnClick(shareAction, snsMedia);
                } else {
                    // A missing image item is passed as an empty string, which doShareAction
                    // treats the same as no image.
                    doShareAction(context, snsMedia,
                            shareItem.mImageItem != null ? shareItem.mImageItem.middleImageUrl : "",
                            shareAction);
                }
            }
        });
        // open only shows the board; sharing starts from the tap handler above.
        shareAction.open();
    }

    /**
     * Full flag version. It differs from the one above only in toasting through ToastUtils and in
     * passing flag to doShareAction. The Activity cast and the in-place URL rewrite apply here
     * too.
     */
    public static void showShareDialog(final Context context, final ShareContent shareItem,
                                       String callFrom,
                                       final ShareUtil.SharePlatformListener sharePlatformListener,
                                       int flag, UMShareListener mShareListener) {
        Log.d("TAGDD", "in the showShareDialog");

        if ("SHAREFROMUCOM".equals(callFrom)) {
            String href = "https://share.example/html5/wsqfx/index-wsqfx.html?wsqUrl=".concat(Uri.encode(shareItem.mTargetUrl));
            shareItem.mTargetUrl = href;
        }
        Log.d("TAGDD", "in the showShareDialog");
        final ShareAction shareAction = new ShareAction((Activity) context)
                .setDisplayList(displaylist)
                .withText(shareItem.mText)
                .withTitle(shareItem.mTitle)
                .withTargetUrl(shareItem.mTargetUrl)
                .setCallback(mShareListener == null ? new UMShareListener() {
                    /**
                     * 分享成功的回调
                     * @param platform 平台类型
                     */
                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        // Same label mapping and replacement order as in the no-flag version.
                        String s = (platform + " 分享成功啦");
                        s = (s.replace("WEIXIN_CIRCLE", "微信朋友圈").replace("QZONE", "QQ空间").replace("SINA", "新浪").replace("WEIXIN","微信"));

                        if (!s.contains("WEIXIN_CIRCLE")) {
                            ToastUtils.showShort(s);
                        }
                        LogUtil.e("share------", platform + "分享成功啦");
                    }

                    /**
                     * 分享失败的回调
                     * @param platform 平台类型
                     * @param t 错误原因
                     */
                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        // There is no space between the platform name and the message here, unlike
                        // in onResult.
                        String s = (platform + "分享失败啦");
                        s = (s.replace("WEIXIN_CIRCLE", "微信朋友圈").replace("QZONE", "QQ空间").replace("SINA", "新浪").replace("WEIXIN","微信"));
                        ToastUtils.showShort(s);
                        LogUtil.e("share------", platform + "分享失败啦");
                    }

                    /**
                     * 分享取消的回调
                     * @param platform 平台类型
                     */
                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                        String s = (platform + "分享取消啦");
                        s = (s.replace("WEIXIN_CIRCLE", "微信朋友圈").replace("QZONE", "QQ空间").replace("SINA", "新浪").replace("WEIXIN","微信"));
                        ToastUtils.showShort(s);
                        LogUtil.e("share------", platform + "分享取消了");
                    }
                }
                        : mShareListener);
        // Same image choice as the no-flag version: the remote middleImageUrl if non-empty, else
        // the bundled drawable.
        if (shareItem.mImageItem != null && shareItem.mImageItem.middleImageUrl != null &&
                shareItem.mImageItem.middleImageUrl.length() > 0) {
            shareAction.withMedia(new UMImage(context, shareItem.mImageItem.middleImageUrl));
        } else {
            shareAction.withMedia(new UMImage(context, R.drawable.ic_shareimg));
        }
        shareAction.setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA snsMedia) {
                if (sharePlatformListener != null) {
                    sharePlatformListener.initPlatformInfoOnClick(shareAction, snsMedia);
                } else {
                    Log.d("TAGDD", "into do action 1 : ");
                    // Unlike the no-flag path, the flag goes along, so QQ and WEIXIN shares can be
                    // sent with blank text and title.
                    doShareAction(context, snsMedia,
                            shareItem.mImageItem != null ? shareItem.mImageItem.middleImageUrl : "",
                            shareAction, flag);
                }
            }
        });
        shareAction.open();
    }

    /**
     * Only SHARE_MEDIA.SINA with a non-empty image URL takes the slow path: a ProgressDialog shows
     * while Glide loads the image as a bitmap, and the share runs from the load callback. Every
     * other case sets the platform and shares at once with the media chosen in showShareDialog.
     */
    public static void doShareAction(final Context context, final SHARE_MEDIA shareMedia,
                                      String googleImgUrl, final ShareAction shareActionT) {
        if ((shareMedia == SHARE_MEDIA.SINA) && (googleImgUrl != null && googleImgUrl.length() > 0)) {
            final ProgressDialog progressBar = new ProgressDialog(context);
            progressBar.show();
            // With the disk cache off and the memory cache skipped, the image is fetched again on
            // each share. Loading is tied to Apps.context, while the dialog and the UMImage use
            // the context passed in.
            Glide
                    .with(Apps.context)
                    .asBitmap()
                    .load(googleImgUrl)
                    .apply(new RequestOptions()
                            .format(DecodeFormat.PREFER_ARGB_8888)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                    )
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                            // The loaded bitmap goes through BitmapUtil.zoom with 200 by 200, and
                            // the result replaces the media set in showShareDialog before share is
                            // called.
                            Bitmap bitmap = BitmapUtil.zoom(resource, 200f, 200f);
                            progressBar.dismiss();
                            shareActionT.setPlatform(shareMedia);
                            shareActionT.withMedia(new UMImage(context, bitmap));
                            shareActionT.share();
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            // On a failed load only the dialog closes; no share is made for this
                            // tap.
                            progressBar.dismiss();
                        }
                    });
        } else {
            shareActionT.setPlatform(shareMedia);
            shareActionT.share();
        }
    }

    /**
     * Flag version. SHARE_MEDIA.QQ and SHARE_MEDIA.WEIXIN share at once and return, with text and
     * title set to empty strings when flag is 1. The remaining platforms follow the same path as
     * the four-argument version, including the image download for SINA.
     */
    public static void doShareAction(final Context context, final SHARE_MEDIA shareMedia,
                                      String googleImgUrl, final ShareAction shareActionT, int flag) {
        if (shareMedia == SHARE_MEDIA.QQ) {
            // The blanking changes the ShareAction itself, so any later share through the same
            // action object also goes out with empty text and title.
            if (flag == 1) {
                shareActionT.withText("");
                shareActionT.withTitle("");
            }
            Log.d("TAGDD", "what into qq");
            shareActionT.setPlatform(shareMedia);
            shareActionT.share();
            return;
        }
        if (shareMedia == SHARE_MEDIA.WEIXIN) {
            if (flag == 1) {
                shareActionT.withText("");
                shareActionT.withTitle("");
            }
            shareActionT.setPlatform(shareMedia);
            shareActionT.share();
            return;
        }

        // From here the logic matches the four-argument doShareAction.
        if ((shareMedia == SHARE_MEDIA.SINA) && (googleImgUrl != null && googleImgUrl.length() > 0)) {
            final ProgressDialog progressBar = new ProgressDialog(context);
            progressBar.show();
            Glide
                    .with(Apps.context)
                    .asBitmap()
                    .load(googleImgUrl)
                    .apply(new RequestOptions()
                            .format(DecodeFormat.PREFER_ARGB_8888)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                    )
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                            Bitmap bitmap = BitmapUtil.zoom(resource, 200f, 200f);
                            progressBar.dismiss();
                            shareActionT.setPlatform(shareMedia);
                            shareActionT.withMedia(new UMImage(context, bitmap));
                            shareActionT.share();
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            // As in the four-argument version, a failed load closes the dialog and
                            // shares nothing.
                            progressBar.dismiss();
                        }
                    });
        } else {
            shareActionT.setPlatform(shareMedia);
            shareActionT.share();
        }
    }

    /**
     * Lets a caller take over a board tap. It receives the prepared ShareAction, with text, title,
     * target URL and image already set, plus the tapped platform, and must call setPlatform and
     * share itself.
     */
    public interface SharePlatformListener {
        void initPlatformInfoOnClick(ShareAction shareAction, SHARE_MEDIA snsMedia);
    }
}
