/*
 * Reacts to a community login result by fetching the app user's profile, through cache or backend,
 * for the id that UserUtil reads from file. If the community SDK already reports a login, the
 * profile's gender and avatar are pushed to the logged-in community user. Otherwise a community
 * account is first registered from the profile, and that path then logs in and updates. The
 * commUser and loginResponse passed in are not used.
 */
package com.jalrivex.user.ucom;

import android.content.Context;
import android.util.Log;

import com.jalrivex.user.app.Apps;
import com.jalrivex.user.bean.TaDetailModel;
import com.jalrivex.user.util.UserUtil;
import com.umeng.comm.core.beans.CommUser;
import com.umeng.comm.core.login.AbsLoginResultStrategy;
import com.umeng.comm.core.nets.responses.LoginResponse;
import com.umeng.comm.core.utils.CommonUtils;

/**
 * 友盟社区 - 登录结果监听回调
 */

public class MyAbsLoginResultStrategy extends AbsLoginResultStrategy {

    @Override
    public void onLoginResult(final Context context, CommUser commUser, LoginResponse loginResponse) {
        //已登录则更新用户信息，否则先注册社区账号
        UComUtil.getUserDetailByUserId(context, UserUtil.getUserIdFromFile(), new UComUtil.CallBackResult() {
            @Override
            public void returnResult(Object result) {
                // A null result means no profile was obtained, and nothing further happens.
                if(result!=null){
                    TaDetailModel currentTaDetailModel = (TaDetailModel)result;

                    if( CommonUtils.isLogin(context)){
                        UComUtil.updateUserInfoToUcom(Apps.mCommSDK.getConfig().loginedUser, currentTaDetailModel, new UComUtil.CallBackFinal() {
                            @Override
                            public void updateSuccess() {
                                Log.e("-----------社区内部","更新成功");
                            }
                        });
                    }else{
                        UComUtil.ucomRegisterBySelfAccount(context, currentTaDetailModel, new UComUtil.CallBackFinal() {
                            @Override
                            public void updateSuccess() {
                                Log.e("-----------社区内部","注册并更新成功");
                            }
                        });
                    }
                }
            }
        });


    }
}
