/*
 * Links the app's own account to the Umeng community. getUserDetailByUserId returns the profile
 * from the ACache entry when it belongs to the given user, and otherwise from a backend request.
 * ucomRegisterBySelfAccount registers that profile, renaming and retrying on failure, and then
 * ucomLoginOrUpdateUserInfo logs in. updateUserInfoToUcom then syncs gender and avatar and stores
 * the user as loginedUser. The retry fields mRenameRegisterCount and mLastNickName are static, so
 * every registration in the process shares them.
 */
package com.jalrivex.user.ucom;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.jalrivex.user.app.Apps;
import com.jalrivex.user.bean.TaDetailModel;
import com.jalrivex.user.parse.TaDetialInfoParse;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.ACache;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.umeng.comm.core.beans.CommUser;
import com.umeng.comm.core.listeners.Listeners;
import com.umeng.comm.core.login.LoginListener;
import com.umeng.comm.core.nets.Response;
import com.umeng.comm.core.nets.responses.LoginResponse;
import com.umeng.comm.core.nets.responses.PortraitUploadResponse;
import com.umeng.comm.core.utils.Log;

public class UComUtil {


    /**
     * 根据userId 获取用户信息
     * @param mContext
     * @param callBackResult
     */
    public static void getUserDetailByUserId(final Context mContext, String UserId, final CallBackResult callBackResult) {

        boolean isHasCache = false;
        //1.取缓存--用户信息
        String strUserDetailCache = ACache.get(mContext).getAsString("strUserDetailCache");
        if (strUserDetailCache != null) {
            TaDetailModel currentTaDetailModel = TaDetialInfoParse.parseTaDetailModel(mContext, strUserDetailCache);

            // UserId must be non-null because it is compared with equals; the cached profile only
            // counts when its parsed user id matches, so a cache entry for another account falls
            // through to the network.
            if(UserId.equals(currentTaDetailModel.getUserId())){
                isHasCache = true;
                if(callBackResult!=null){
                    // On a cache hit the callback runs synchronously, before this method returns;
                    // on the network path it runs later from onGetData.
                    callBackResult.returnResult(currentTaDetailModel);
                }
            }
        }


        //2.无法取到缓存，直接请求后台
        if(!isHasCache){

            FDBusinessRequest.getUserDetailByUserId(mContext, UserId, new FDDataCallBack() {
                // On a request error the callback is never called, so the caller receives no
                // result at all.
                @Override
                public void onGetError(String error_code, String message) {

                }

                @Override
                public void onGetData(String resultStr) {
                    TaDetailModel currentTaDetailModel = TaDetialInfoParse.parseTaDetailModel(mContext, resultStr);
                    if (callBackResult != null) {
                        callBackResult.returnResult(currentTaDetailModel);
                    }
                }

                @Override
                public void onDismissDialog() {
                }
            });

        }

    }


    /**
     *  通过自己后台的用来来进行来注册  用来昵称已经存在

     */
    static int mRenameRegisterCount = 0;
    /**
     * mLastNickName is cleared when a registration starts and set to the accepted nickname on
     * success; mRenameRegisterCount above counts rename retries across calls.
     */
    public static  String mLastNickName = "";
    public static void ucomRegisterBySelfAccount(final Context mContext, final TaDetailModel currentTaDetailModel, final CallBackFinal callBackResult){
        // A null or empty nickname is replaced by the phone number; the model is changed in place,
        // so every retry builds on the nickname left by the one before.
        final String nameTmp = currentTaDetailModel.getNickName();

        //1.完善昵称
        if(nameTmp == null || nameTmp.length() == 0){
            //昵称为空，就赋值电话号码
            currentTaDetailModel.setNickName(currentTaDetailModel.getPhone());

        }

        //2.进行社区注册
        Apps.mCommSDK.registerBySelfAccount(currentTaDetailModel.getNickName(), currentTaDetailModel.getUserId(), new Listeners.FetchListener<LoginResponse>() {

            @Override
            public void onStart() {
                mLastNickName = "";
            }

            @Override
            public void onComplete(LoginResponse loginResponse) {
                    // For user id 12345678 and nickname Tom: at count 0 the retry registers
                    // "Tom_宠5678", at count 1 it appends again to give "Tom_宠5678_宠345678", and at
                    // count 2 it appends "_宠" plus the current milliseconds. At count 3 no retry
                    // is made and the counter wraps to 0, so callBackResult is not called.
                    if(loginResponse.errCode == 10013){//昵称被占用
                        //用ID拼接更新昵称后重新注册
                        String idTmp = currentTaDetailModel.getUserId();
                        if(mRenameRegisterCount ==0){
                            // Ids shorter than four characters are used whole, so id "12" yields
                            // the suffix "12".
                            String id = idTmp.substring(idTmp.length()>=4?idTmp.length()-4:0,idTmp.length());
                            currentTaDetailModel.setNickName(currentTaDetailModel.getNickName().concat("_宠").concat(id));
                            ucomRegisterBySelfAccount(mContext, currentTaDetailModel, callBackResult);
                        }else if(mRenameRegisterCount ==1){
                            String id = idTmp.substring(idTmp.length()>=6?idTmp.length()-6:0,idTmp.length());
                            currentTaDetailModel.setNickName(currentTaDetailModel.getNickName().concat("_宠").concat(id));
                            ucomRegisterBySelfAccount(mContext, currentTaDetailModel, callBackResult);
                        }else if(mRenameRegisterCount ==2){
                            String id = String.valueOf(System.currentTimeMillis());
                            currentTaDetailModel.setNickName(currentTaDetailModel.getNickName().concat("_宠").concat(id));
                            ucomRegisterBySelfAccount(mContext, currentTaDetailModel, callBackResult);
                        }
                        mRenameRegisterCount = mRenameRegisterCount < 3 ? mRenameRegisterCount + 1 : 0;
                    }else if(loginResponse.errCode == 0){
                        // Success resets the counter, so the next registration starts again with
                        // the four-digit suffix.
                        mRenameRegisterCount = 0;
                        mLastNickName = currentTaDetailModel.getNickName();
                        ucomLoginOrUpdateUserInfo(mContext, currentTaDetailModel, callBackResult);
                    }else{
                        // Any other error gets one retry with the nickname replaced entirely by
                        // "宠" plus the current milliseconds. The counter flips from 0 to 1, and a
                        // second such error flips it back to 0 without retrying.
                        if(mRenameRegisterCount ==0){
                            String id = String.valueOf(System.currentTimeMillis());
                            currentTaDetailModel.setNickName("宠".concat(id));
                            ucomRegisterBySelfAccount(mContext, currentTaDetailModel, callBackResult);
                        }
                        mRenameRegisterCount = mRenameRegisterCount == 0 ? 1 : 0;
                    }
            }

        });
    }




    /**
     * 通过自己后台的用来来进行来登录  然后更新用户信息
     */
    public static void ucomLoginOrUpdateUserInfo(final Context mContext,final TaDetailModel currentTaDetailModel,final  CallBackFinal callBackResult){
        Apps.mCommSDK.loginToUmengServerBySelfAccount(mContext,  currentTaDetailModel.getNickName(), currentTaDetailModel.getUserId(), new LoginListener() {
            @Override
            public void onStart() { }
            @Override
            public void onComplete(int i, CommUser commUser) {
                // The status code i is not checked; updateUserInfoToUcom runs on every completion
                // with the returned user.
                updateUserInfoToUcom(commUser,currentTaDetailModel, callBackResult);
            }
        });
    }




    /**
     * 更新自己用户信息到友盟
     * @param commUser
     * @param currentTaDetailModel
     */
    public static void updateUserInfoToUcom(final CommUser commUser ,final TaDetailModel currentTaDetailModel,final  CallBackFinal callBackResult){
        //更新友盟中的用户数据 性别 默认头像
        CommUser.Gender genderTmp;
        // iconMissing is captured before the defaults below fill a null iconUrl, so a user with no
        // avatar still gets the app's avatar uploaded. An empty string counts as missing but is
        // not replaced by a default.
        final boolean iconMissing = commUser.iconUrl == null || commUser.iconUrl.length()==0;
        // Sex "1" maps to MALE and any other value, including an empty string, maps to FEMALE;
        // getSex must not return null.
        if(currentTaDetailModel.getSex().equals("1")){
            genderTmp = CommUser.Gender.MALE;
            if(commUser.iconUrl == null){
                commUser.iconUrl = "http://images.example/default-avatar-male";
            }
        }else{
            genderTmp = CommUser.Gender.FEMALE;
            if(commUser.iconUrl == null){
                commUser.iconUrl = "http://images.example/default-avatar-female";
            }
        }

        // The profile update is sent only when the gender differs from the one the community user
        // already has; loginedUser is set to commUser in either case.
        if(commUser.gender != genderTmp){
            commUser.gender =  genderTmp;
            Apps.mCommSDK.updateUserProfile(commUser, new Listeners.CommListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onComplete(Response response) {
                     Log.e("--------更新用户信息(性别)",response.toString());
                }
            });
       }
        //更新当前用户
        Apps.mCommSDK.getConfig().loginedUser = commUser;

        //更新头像
        if(iconMissing){
            // The avatar is uploaded only when the user had none and the model has a non-empty
            // small avatar URL. It is first loaded as a bitmap and then sent with
            // updateUserProtrait, and failed or cancelled loads are ignored.
            if(currentTaDetailModel.getSmallAvatarPic()!=null && currentTaDetailModel.getSmallAvatarPic().length()>0){
                ImageLoader.getInstance().loadImage(currentTaDetailModel.getSmallAvatarPic(), new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String s, View view) {

                    }

                    @Override
                    public void onLoadingFailed(String s, View view, FailReason failReason) {

                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                        Apps.mCommSDK.updateUserProtrait(bitmap, new Listeners.SimpleFetchListener<PortraitUploadResponse>() {
                            @Override
                            public void onComplete(PortraitUploadResponse portraitUploadResponse) {
                                Log.e("--------上传用户头像成功",portraitUploadResponse.mIconUrl);
                            }
                        });
                    }
                    @Override
                    public void onLoadingCancelled(String s, View view) {

                    }
                });
            }
        }

        // updateSuccess is called at once, without waiting for the gender update or avatar upload
        // started above, so it signals that syncing began rather than finished.
        if(callBackResult!=null){
            callBackResult.updateSuccess();
        }

    }
    /**
     * 结束时做的事
     */
    public interface  CallBackResult{
        /**
         * Receives the parsed TaDetailModel typed as Object, so callers cast it back.
         */
        void returnResult(Object result);
    }

    /**
     * 结束时做的事
     */
    public interface  CallBackFinal{
        /**
         * Called once updateUserInfoToUcom has started its updates.
         */
        void updateSuccess();
    }
}
