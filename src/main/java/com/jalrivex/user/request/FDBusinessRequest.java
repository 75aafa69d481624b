/*
 * Builds the app's server calls: each public static method turns its arguments into a
 * string-to-string map, a hand-built query URL or an image file, then hands it to FDHttpUtil or
 * FileImageUpload along with a Constant URL and the caller's FDDataCallBack. Every method returns
 * void, so any result can only come back through that callback. The class keeps no state of its
 * own. Some methods read the signed-in user's id from UserUtil.getUserIdFromFile at call time
 * instead of taking it as an argument. A number of methods pick the endpoint, drop optional keys,
 * or send nothing at all, depending on their arguments.
 */
package com.jalrivex.user.request;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.mapapi.model.LatLng;
import com.jalrivex.user.bean.SafeAreaModel;
import com.jalrivex.user.bean.ShippingAddressModel;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.util.DateUtil;
import com.jalrivex.user.util.FileImageUpload;
import com.jalrivex.user.util.UserUtil;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.jalrivex.user.volley.http.FDHttpUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A static-only request helper with no fields, so calls from any screen share nothing through it;
 * every value a request needs must arrive as an argument or come from UserUtil.
 */
public class FDBusinessRequest {

    // 上传单张图片
    public static void uploadSingleImage(File file, FDDataCallBack callBack) {
        // Goes to the same upload URL under the same "showPic" field as uploadShowImage, but
        // without a request-code check, so every call uploads; it uses the FileImageUpload
        // overload that takes no Context.
        FileImageUpload.request(file, Constant.URL_User_UPLOAD_SHOW_PIC, "showPic", callBack);
    }

    public static void getPetFiles(FDDataCallBack callBack){
        // Reads from the same Constant.pet_files URL that createPetFile sends its map to; here the
        // read goes through requestGet with no parameters.
        FDHttpUtil.requestGet(Constant.pet_files, callBack);
    }

    public static void getPetFileDetail(String petId,FDDataCallBack callBack){
        // The pet id is concatenated directly after "?petId=", so "42" gives
        // pet_file_detail?petId=42; a null id becomes the text "null" through string
        // concatenation.
        FDHttpUtil.requestGet(Constant.pet_file_detail +"?petId="+ petId, callBack);
    }
    public static void getBreeds(FDDataCallBack callBack){
        FDHttpUtil.requestGet(Constant.pet_breed, callBack);
    }
    public static void getBloodline(FDDataCallBack callBack){
        FDHttpUtil.requestGet(Constant.pet_bloodline, callBack);
    }

    /**
     * The int arguments are turned into strings with String.valueOf, so breedId 3 and gender 1 go
     * out as "3" and "1"; the owner's id is not a parameter and is read from UserUtil when the map
     * is built.
     */
    public static void createPetFile(String headPic,String nickName,int breedId,int gender,String birthdate,int bloodlineId,FDDataCallBack callBack){
        Map<String,String> params = new HashMap<>();
        params.put("headPic",headPic);
        params.put("nickName",nickName);
        params.put("breedId",String.valueOf(breedId));
        params.put("gender",String.valueOf(gender));
        params.put("birthdate",birthdate);
        params.put("bloodlineId",String.valueOf(bloodlineId));
        params.put("userId", UserUtil.getUserIdFromFile());
        FDHttpUtil.request(params, Constant.pet_files, callBack);
    }

    /**
     * Only the nickname and head picture can change through this call, and the pet is identified
     * by petId alone, with no user id added.
     */
    public static void updatePetFiles(String petId,String nickName,String headPic,FDDataCallBack callBack){
        Map<String,String> params = new HashMap<>();
        params.put("petId",petId);
        params.put("nickName",nickName);
        params.put("headPic",headPic);
        FDHttpUtil.request(params, Constant.pet_file_update, callBack);
    }

    public static void  deletePetFiles(String petId,FDDataCallBack callBack){
        Map<String,String> params = new HashMap<>();
        params.put("petId",petId);
        FDHttpUtil.request(params, Constant.pet_file_delete, callBack);
    }

    /**
     * Sends both sides of the handover: the new owner's id and name plus the code given by the
     * caller, and the current user's id read from UserUtil.
     */
    public static void transferOwnership(String petId,String newUserId,String newUserName,String code,FDDataCallBack callBack){
        Map<String,String> params = new HashMap<>();
        params.put("petId",petId);
        params.put("newUserId",newUserId);
        params.put("newUserName",newUserName);
        params.put("code",code);
        params.put("userId", UserUtil.getUserIdFromFile());
        FDHttpUtil.request(params, Constant.transfer_ownership, callBack);
    }

    /**
     * The int flag goes out as its decimal string next to the current user's id, so change 0 is
     * sent as "0".
     */
    public static void petOwnerMsgChanger(int change,FDDataCallBack callBack){
        Map<String,String> params = new HashMap<>();
        params.put("userId",UserUtil.getUserIdFromFile());
        params.put("change",String.valueOf(change));
        FDHttpUtil.request(params, Constant.pet_owner_msg_changer, callBack);
    }

    public static void getPetOwnerMsg(FDDataCallBack callBack){
        // The user id from UserUtil is appended to the query string as-is; there is no parameter
        // map for this GET.
        FDHttpUtil.requestGet(Constant.pet_owner_msg+"?userId="+UserUtil.getUserIdFromFile(), callBack);
    }

    // 微信端绑定手机号
    public static void wxBindPhone(String phone, String securityCode, String unionId,
                                   FDDataCallBack callBack) {
        // This key is spelled "union_id", while userWXLogin sends its id under "unionId". The
        // current user id from UserUtil is added next to the phone and code.
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("securityCode", securityCode);
        params.put("union_id", unionId);
        params.put("userId", UserUtil.getUserIdFromFile());
        FDHttpUtil.request(params, Constant.URL_wxBindPhone, callBack);
    }

    // 积分兑换流量
    public static void subscription(String score, String blockchainAddr, String securityCode,
                                    FDDataCallBack callBack) {
        // All three values are passed through as the caller's strings; the score is not parsed or
        // checked here.
        Map<String, String> params = new HashMap<>();
        params.put("score", score);
        params.put("blockchainAddr", blockchainAddr);
        params.put("securityCode", securityCode);
        FDHttpUtil.request(params, Constant.URL_subscription, callBack);
    }

    // 解除绑定
    public static void relieveBind(String deviceId, String emailCode,String email, FDDataCallBack callBack) {
        // The device is identified together with the email and its emailed code; sendEmailCode is
        // the call in this class that requests such a code.
        Map<String, String> params = new HashMap<>();
        params.put("deviceId", deviceId);
        params.put("emailCode", emailCode);
        params.put("email", email);
        FDHttpUtil.request(params, Constant.URL_relieveBind, callBack);
    }


    // 改变设备收集速率
    public static void changeDeviceRate(String isStart, String deviceId, FDDataCallBack callBack) {
        // The full URL is built here from Constant.SERVER plus a path and query, which is why the
        // OtherUrl variant without a body is used. For deviceId "D1" and isStart "1" the URL is
        // SERVER + "changeRate/changeDeviceRate?deviceId=D1&isStart=1".
        FDHttpUtil.requestWithoutRequestBodyOtherUrl(Constant.SERVER + "changeRate/changeDeviceRate?deviceId="+deviceId+"&isStart="+isStart, callBack);
    }

    // GSM定位
    public static void getGSMLocation(String bts, String nearbts, FDDataCallBack callBack) {
        // String.format fills the two %s slots in order, bts first and then nearbts; accesstype=0
        // and network=GSM are fixed in the template.
        FDHttpUtil.requestWithoutRequestBodyOtherUrl(String.format(Constant.SERVER + "position?accesstype=0&cdma=0&network=GSM&bts=%s&nearbts=%s&output=json&key=YOUR_AMAP_KEY", bts, nearbts), callBack);
    }

    // WiFi定位
    public static void getWifiLocation(String macs, FDDataCallBack callBack) {
        // Only one %s slot exists, and it takes the macs string; accesstype=1 separates this
        // lookup from the GSM one above, which uses accesstype=0.
        FDHttpUtil.requestWithoutRequestBodyOtherUrl(String.format(Constant.SERVER + "position?accesstype=1&macs=%s&&output=json&key=YOUR_AMAP_KEY", macs), callBack);
    }

    // 获取设备最新信息
    public static void getLastDeviceMsg(String deviceId, FDDataCallBack callBack) {
        // Asks for the latest record of a single device by its id.
        Map<String, String> params = new HashMap<>();
        params.put("deviceId", deviceId);
        FDHttpUtil.request(params, Constant.URL_getLastDeviceMsg, callBack);
    }

    // 获取流量记录
    public static void coinRecordList(String type, String fromId, String deviceId,
                                      FDDataCallBack callBack) {
        // type, fromId and deviceId are passed through as strings; fromId is whatever cursor value
        // the caller supplies.
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("fromId", fromId);
        params.put("deviceId", deviceId);
        FDHttpUtil.request(params, Constant.URL_coinRecordList, callBack);
    }

    // 提取流量
    public static void extractDeviceCoin(String deviceId, String coins, String blockchainAddr,
                                         FDDataCallBack callBack) {
        // coins is sent as the caller's string, so any number format and range checks have to
        // happen before this call.
        Map<String, String> params = new HashMap<>();
        params.put("deviceId", deviceId);
        params.put("coins", coins);
        params.put("blockchainAddr", blockchainAddr);
        FDHttpUtil.request(params, Constant.URL_extractDeviceCoin, callBack);
    }

    // 获取绑定设备
    public static void getBindDevices(FDDataCallBack callBack) {
        // No parameters go with this request; the server must work out the user from the session
        // data that FDHttpUtil sends.
        FDHttpUtil.requestWithoutRequestBody(Constant.URL_getBindDevices, callBack);
    }

    // 设备与宠物绑定
    public static void deviceBindPet(String deviceId, String petId, FDDataCallBack callBack) {
        // Links one device id to one pet id in a single request.
        Map<String, String> params = new HashMap<>();
        params.put("deviceId", deviceId);
        params.put("petId", petId);
        FDHttpUtil.request(params, Constant.URL_deviceBindPet, callBack);
    }

    // 获取未绑定宠物的已购买设备列表
    public static void getNotBindPetDevices(FDDataCallBack callBack) {
        // Parameterless request for purchased devices not yet linked to a pet.
        FDHttpUtil.requestWithoutRequestBody(Constant.URL_getNotBindPetDevices, callBack);
    }

    // 邮箱绑定设备
    public static void bind(String deviceId, String email, String emailCode,
                            String firestPayPassword, FDDataCallBack callBack) {
        // The email code sent by sendEmailCode must be obtained first and passed in as emailCode.
        Map<String, String> params = new HashMap<>();
        params.put("deviceId", deviceId);
        params.put("email", email);
        params.put("emailCode", emailCode);
        params.put("firestPayPassword", firestPayPassword);
        // The same firestPayPassword value fills both the first and the second password field, so
        // the two always arrive equal.
        params.put("secondPayPassword", firestPayPassword);
        FDHttpUtil.request(params, Constant.URL_bind, callBack);
    }

    // 发送邮箱验证码
    public static void sendEmailCode(String email, FDDataCallBack callBack) {
        // Only the email address is sent; the code it produces is used later by bind and
        // relieveBind.
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        FDHttpUtil.request(params, Constant.URL_sendEmailCode, callBack);
    }

    public static void uploadWalkPicBound(Context context, String picId, String walkRecordId,
                                          FDDataCallBack callBack) {
        // Links an already uploaded picture id to a walk record; the picture must be uploaded
        // first, for example through uploadWalkPic.
        Map<String, String> params = new HashMap<>();
        params.put("picId", picId);
        params.put("walkRecordId", walkRecordId);
        FDHttpUtil.request(params, Constant.URL_User_UPLOAD_Walk_PIC_Bound, callBack);
    }

    public static void deleteUserOrder(Context context, String orderId, FDDataCallBack callBack) {
        // Only the order id is sent; no user id is attached here.
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        FDHttpUtil.request(params, Constant.URL_User_Delete_Order, callBack);
    }

    public static void deletePet(Context context, String petId, FDDataCallBack callBack) {
        // Uses URL_User_Delete_Pet, which is a different endpoint from the pet_file_delete URL
        // used by deletePetFiles.
        Map<String, String> params = new HashMap<>();
        params.put("petId", petId);
        FDHttpUtil.request(params, Constant.URL_User_Delete_Pet, callBack);
    }

    public static void addSafeArea(SafeAreaModel safeAreaModel, FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // The model's collar id is sent under the "deviceId" key, and areaName comes from getName.
        params.put("deviceId", safeAreaModel.getCollarId());
        params.put("areaName", safeAreaModel.getName());
        params.put("petId", safeAreaModel.getPetId());
        // getCenter() must not return null, because its latitude and longitude fields are read
        // directly; the doubles are turned into text by concatenation, for example 31.2 becomes
        // "31.2".
        params.put("lat", safeAreaModel.getCenter().latitude + "");
        params.put("lon", safeAreaModel.getCenter().longitude + "");
        // The radius from getR() goes out as text under "range".
        params.put("range", safeAreaModel.getR() + "");
        FDHttpUtil.request(params, Constant.URL_ADD_SAFE_AREA, callBack);
    }

    public static void saveAlarmOnOrOff(String petId, FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("petId", petId);
        // Only the pet id is sent; whether the alarm ends up on or off is decided by the server,
        // not by a flag in this request.
        FDHttpUtil.request(params, Constant.URL_SAVE_ALARM_ON_OFF, callBack);
    }

    public static void getAllProvince(FDDataCallBack callBack) {
        // First step of the region cascade: the province ids it returns feed getCitesByProvince,
        // whose city ids in turn feed getDistrictsByCity.
        FDHttpUtil.requestWithoutRequestBody(Constant.URL_GET_ALL_PROVINCE, callBack);
    }

    public static void getCitesByProvince(String provinceId, FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("provinceId", provinceId);
        // Takes a province id from getAllProvince's result.
        FDHttpUtil.request(params, Constant.URL_GET_CITIES_BY_PROVINCE, callBack);
    }

    public static void getDistrictsByCity(String cityId, FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("cityId", cityId);
        // Takes a city id from getCitesByProvince's result.
        FDHttpUtil.request(params, Constant.URL_GET_DISTRICTS_BY_CITY, callBack);
    }

    public static void addPet(Context context, String headPortraitId, String petName,
                              String birthday, String petBreet, String sex, String describe
            , String weight, String height, String homeTime, FDDataCallBack callBack) {
        // Every field arrives as a string and is stored under the key of the same name, except
        // petBreet, which keeps its own spelling as the key.
        Map<String, String> params = new HashMap<>();
        params.put("headPortraitId", headPortraitId);
        params.put("petName", petName);
        params.put("birthday", birthday);
        params.put("petBreet", petBreet);
        params.put("sex", sex);
        params.put("describe", describe);
        params.put("describe", describe);
        params.put("weight", weight);
        params.put("height", height);
        params.put("homeTime", homeTime);
        FDHttpUtil.request(params, Constant.URL_User_Add_Pet, callBack);
    }

    public static void getPetBreetAll(Context context, FDDataCallBack callBack) {
        // Parameterless list of all breeds; getPetBreetByTypeList narrows that list to one type.
        FDHttpUtil.requestWithoutRequestBody(Constant.URL_User_Get_Pet_Breet_All, callBack);
    }

    public static void getPetBreetByTypeList(Context context, String type,
                                             FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // The type string is sent unchanged under "type".
        params.put("type", type);
        FDHttpUtil.request(params, Constant.URL_User_Get_Pet_Breet, callBack);
    }

    public static void updateUserDataNew(Context context, String nickName, String birthday,
                                         String city, String sex, String sign, String userId, String job,
                                         String affectiveState, String interests, String favoritePet,
                                         String petsTime, FDDataCallBack callBack) {
        // Unlike updateUserData, this sends the user id explicitly and adds job, affectiveState,
        // interests, favoritePet and petsTime, all to a separate URL.
        Map<String, String> params = new HashMap<>();
        params.put("nickName", nickName);
        params.put("birthday", birthday);
        params.put("city", city);
        params.put("sex", sex);
        params.put("sign", sign);
        params.put("userId", userId);
        params.put("job", job);
        params.put("affectiveState", affectiveState);
        params.put("interests", interests);
        params.put("favoritePet", favoritePet);
        params.put("petsTime", petsTime);
        FDHttpUtil.request(params, Constant.URL_User_Update_MyInformation_new, callBack);
    }

    public static void updateUserData(Context context, String nickName, String birthday,
                                      String city, String sex, String sign, FDDataCallBack callBack) {
        // Sends five profile fields with no user id; the server has to tell who the user is from
        // the session.
        Map<String, String> params = new HashMap<>();
        params.put("nickName", nickName);
        params.put("birthday", birthday);
        params.put("city", city);
        params.put("sex", sex);
        params.put("sign", sign);
        FDHttpUtil.request(params, Constant.URL_User_Update_MyInformation, callBack);
    }

    public static void RateStore(Context context, String specialtyScore, String environmentScore,
                                 String serviceScore, String storeId, String payId,
                                 FDDataCallBack callBack) {
        // The three scores are strings, so their scale and range are up to the caller; payId ties
        // the rating to one payment.
        Map<String, String> params = new HashMap<>();
        params.put("specialtyScore", specialtyScore);
        params.put("environmentScore", environmentScore);
        params.put("serviceScore", serviceScore);
        params.put("storeId", storeId);
        params.put("payId", payId);
        FDHttpUtil.request(params, Constant.URL_User_Rate_Store, callBack);
    }

    public static void savePayRecord(Context context, String storeId, String orderId,
                                     String couponUserId, String payMoney, String consumeMoney,
                                     String consumerItem, String payType, String moneyType,
                                     String payStatus, FDDataCallBack callBack) {
        // Both payMoney and consumeMoney are sent, with payStatus as the first status;
        // updatePayRecord later changes that status using the payRecordId.
        Map<String, String> params = new HashMap<>();
        params.put("storeId", storeId);
        params.put("orderId", orderId);
        params.put("couponUserId", couponUserId);
        params.put("consumeMoney", consumeMoney);
        params.put("payMoney", payMoney);
        params.put("consumerItem", consumerItem);
        params.put("payType", payType);
        params.put("moneyType", moneyType);
        params.put("payStatus", payStatus);
        FDHttpUtil.request(params, Constant.URL_User_Save_PayRecord, callBack);
    }

    public static void userLogin(Context context, String phone, String password, double longitude,
                                 double latitude, String cid, FDDataCallBack callBack) {
        // Longitude and latitude are turned into text with String.valueOf, so 121.5 becomes
        // "121.5"; cid is passed through unchanged.
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("password", password);
        params.put("lon", String.valueOf(longitude));
        params.put("lat", String.valueOf(latitude));
        params.put("cid", cid);
        FDHttpUtil.request(params, Constant.URL_USER_LOGIN, callBack);
    }

    public static void userModifyPassword(Context context, String oldPassword, String newPassword,
                                          String confirmNewPassword, FDDataCallBack callBack) {
        // All three password fields are sent as given; checking that the new password and its
        // confirmation match is not done here.
        Map<String, String> params = new HashMap<>();
        params.put("oldPassword", oldPassword);
        params.put("newPassword", newPassword);
        params.put("confirmNewPassword", confirmNewPassword);
        FDHttpUtil.request(params, Constant.URL_USER_MODIFY_PASSWORD, callBack);
    }

    public static void userRepairUserInfo(Context context, String realName, String idCardNum,
                                          FDDataCallBack callBack) {
        // Sends the real name and ID card number as given, without any format check.
        Map<String, String> params = new HashMap<>();
        params.put("realName", realName);
        params.put("idCardNum", idCardNum);
        FDHttpUtil.request(params, Constant.URL_USER_REPAIR_USER_INFO, callBack);
    }

    public static void userValidateNew(Context context, String phone, FDDataCallBack callBack) {
        // Only the phone number is sent, to URL_USER_TO_LOGIN_NEW.
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        FDHttpUtil.request(params, Constant.URL_USER_TO_LOGIN_NEW, callBack);
    }

    public static void userRegister(Context context, String phone, String password, String code,
                                    String inviteCode, FDDataCallBack callBack) {
        // The code argument goes out as "securityCode" and inviteCode as "invitationCode"; a null
        // inviteCode is still put into the map as a null value.
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("password", password);
        params.put("securityCode", code);
        params.put("invitationCode", inviteCode);
        FDHttpUtil.request(params, Constant.URL_USER_REGISTER, callBack);
    }

    public static void userResetPassword(Context context, String phone, String password, String code,
                                         FDDataCallBack callBack) {
        // The password argument is sent under "newPassword", together with the security code.
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("newPassword", password);
        params.put("securityCode", code);
        FDHttpUtil.request(params, Constant.URL_USER_RESET_PASSWORD, callBack);
    }

    public static void orderSearchOrders(Context context, String storeId, String keyword,
                                         FDDataCallBack callBack) {
        // Shares URL_ORDER_GET_BY_TYPE with orderGetByType; this call differs only in sending
        // "keyWords" where that one sends "type".
        Map<String, String> params = new HashMap<>();
        params.put("storeId", storeId);
        params.put("keyWords", keyword);
        FDHttpUtil.request(params, Constant.URL_ORDER_GET_BY_TYPE, callBack);
    }

    public static void orderGetByType(Context context, String storeId, String type,
                                      FDDataCallBack callBack) {
        // The same endpoint as orderSearchOrders, filtered by type instead of keywords.
        Map<String, String> params = new HashMap<>();
        params.put("storeId", storeId);
        params.put("type", type);
        FDHttpUtil.request(params, Constant.URL_ORDER_GET_BY_TYPE, callBack);
    }

    public static void orderAcceptOrRefused(Context context, String orderId, String status,
                                            FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // status is the caller's string; its allowed values are not checked here.
        params.put("orderId", orderId);
        params.put("status", status);
        FDHttpUtil.request(params, Constant.URL_ORDER_ACCEPT_OR_REFUSED, callBack);
    }

    public static void orderUpdateProcessing(Context context, String orderId, int status,
                                             String orderTime, String inTime, String outTime,
                                             String remark, FDDataCallBack callBack) {
        // The int status is turned into text with String.valueOf; the three time strings and the
        // remark go out as given.
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("status", String.valueOf(status));
        params.put("orderTime", orderTime);
        params.put("inTime", inTime);
        params.put("outTime", outTime);
        params.put("remark", remark);
        FDHttpUtil.request(params, Constant.URL_ORDER_UPDATE_PROCESSING, callBack);
    }

    public static void storeApply(Context context, String name, String address, String phone,
                                  String identityPicUrl, String buzLicensePicUrl,
                                  boolean isHospital, double latitude, double longitude, FDDataCallBack callBack) {
        // The two picture arguments are sent as "idcardPic" and "buzLicencePic"; they are expected
        // to come from the upload methods below.
        Map<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("address", address);
        params.put("phone", phone);
        params.put("idcardPic", identityPicUrl);
        params.put("buzLicencePic", buzLicensePicUrl);
        // The boolean becomes the literal "true" or "false", and both coordinates go through
        // String.valueOf.
        params.put("isHospital", isHospital ? "true" : "false");
        params.put("latitude", String.valueOf(latitude));
        params.put("longitude", String.valueOf(longitude));
        FDHttpUtil.request(params, Constant.URL_STORE_APPLY, callBack);
    }

    public static void storeShare(Context context, FDDataCallBack callBack) {
        // Parameterless request.
        FDHttpUtil.requestWithoutRequestBody(Constant.URL_STORE_SHARE, callBack);
    }

    /**
     * 拍照上传商家认证图片
     */
    public static void uploadImageFromTakePhoto(Context context, File file, int mode,
                                                FDDataCallBack callBack) {

        // The mode decides which certificate picture goes up: 100 sends the File to the identity
        // URL under "idCardPic", 102 sends it to the license URL under "buzLicensePic". Any other
        // mode does nothing, and the callback is never called.
        if (mode == 100) {
            FileImageUpload.request(context, file, Constant.URL_STORE_UPLOAD_IDENTITY_PIC, "idCardPic",
                    callBack);
        } else if (mode == 102) {
            FileImageUpload.request(context, file, Constant.URL_STORE_UPLOAD_BUZLICENSE_PIC, "buzLicensePic",
                    callBack);
        }
    }

    public static void uploadImageFromAlbums(Context context, Uri uri, int mode,
                                             FDDataCallBack callBack) {
        // Same choice as the camera version, but for a picked Uri and with the codes 101 and 103;
        // any other mode sends nothing and the callback is never called.
        if (mode == 101) {
            FileImageUpload.request(context, uri, Constant.URL_STORE_UPLOAD_IDENTITY_PIC, "idCardPic",
                    callBack);
        } else if (mode == 103) {
            FileImageUpload.request(context, uri, Constant.URL_STORE_UPLOAD_BUZLICENSE_PIC, "buzLicensePic",
                    callBack);
        }
    }

    /**
     * 商家获取是否是商家
     *
     * @param context
     */
    public static void storeStatus(Context context, FDDataCallBack callBack) {
        // Parameterless request.
        FDHttpUtil.requestWithoutRequestBody(Constant.URL_STORE_STATUS, callBack);
    }

    /**
     * 获取商家消息列表
     *
     * @param context
     * @param type     消息类型
     * @param lastTime 拉取该时间之前的消息
     */
    public static void messagerGetByType(Context context, String type, String lastTime,
                                         FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // The type argument goes out as "messageType"; lastTime is the point in time before which
        // messages are fetched.
        params.put("messageType", type);
        params.put("lastTime", lastTime);
        FDHttpUtil.request(params, Constant.URL_MESSAGE_GET_BY_TYPE, callBack);
    }

    /**
     * 商家主页
     *
     * @param context
     * @param storeId
     */
    public static void storeHomePage(Context context, String storeId, FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // Sends the store id as the caller's string, whereas the merchant methods further down
        // take a long.
        params.put("storeId", storeId);
        FDHttpUtil.request(params, Constant.URL_STORE_HOME_PAGE, callBack);
    }

    /**
     * 商家查看商品分类
     *
     * @param context
     */
    public static void commodityTypeGetAll(Context context, FDDataCallBack callBack) {
        // Parameterless request for all commodity types.
        FDHttpUtil.requestWithoutRequestBody(Constant.URL_COMMODITY_TYPE_GET_ALL, callBack);
    }

    /**
     * 修改商品
     *
     * @param commodityId
     * @param commodityTypeId
     * @param des
     * @param price
     * @param actPrice
     */
    public static void commodityUpdate(Context context, String commodityId, String commodityTypeId,
                                       String des, String price, String actPrice, FDDataCallBack callBack) {
        // The type id goes out as "typeId", des as "serviceDescription" and actPrice as
        // "activityPrice"; prices stay strings.
        Map<String, String> params = new HashMap<>();
        params.put("commodityId", commodityId);
        params.put("typeId", commodityTypeId);
        params.put("serviceDescription", des);
        params.put("price", price);
        params.put("activityPrice", actPrice);
        FDHttpUtil.request(params, Constant.URL_COMMODITY_UPDATE, callBack);
    }

    /**
     * 兑换优惠券
     */
    public static void couponExchange(Context context, String petCardId, String consumerCouponNum,
                                      FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // The petCardId argument is sent under "phone", and the coupon number under
        // "consumePassword".
        params.put("phone", petCardId);
        params.put("consumePassword", consumerCouponNum);
        FDHttpUtil.request(params, Constant.URL_COUPON_EXCHANGE, callBack);
    }

    /**
     * 商家申请提现
     */
    public static void billCoupons(Context context, String storeId, int type, String alipayName,
                                   String bankUserName, String bankDepartment, String bankCardNumber,
                                   String getMoney, FDDataCallBack callBack) {
        // type is an int sent as text; the Alipay name and the three bank fields are all put into
        // the map, so a null for one of them is stored as a null value.
        Map<String, String> params = new HashMap<>();
        params.put("storeId", storeId);
        params.put("type", String.valueOf(type));
        params.put("alipayName", alipayName);
        params.put("ownerName", bankUserName);
        params.put("bankName", bankDepartment);
        params.put("cardNum", bankCardNumber);
        params.put("money", getMoney);
        FDHttpUtil.request(params, Constant.URL_BILL_BILLCOUPONS, callBack);
    }

    /**
     * 查询商店所有的提现记录
     */
    public static void billGetByStoreId(Context context, String storeId, FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // Only the store id is sent.
        params.put("storeId", storeId);
        FDHttpUtil.request(params, Constant.URL_BILL_GETBYSTOREID, callBack);
    }

    /**
     * 查询已提现、未提现优惠券总金额
     */
    public static void couponGetMoneyCnt(Context context, String storeId, String moneyType,
                                         FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("storeId", storeId);
        // The moneyType argument is sent under the "status" key.
        params.put("status", moneyType);
        FDHttpUtil.request(params, Constant.URL_COUPON_GETMONEYCNT, callBack);
    }

    /**
     * 查询银行
     */
    public static void billAllBank(Context context, FDDataCallBack callBack) {
        // Parameterless request for the bank list.
        FDHttpUtil.requestWithoutRequestBody(Constant.URL_BILL_ALL_BANK, callBack);
    }

    /**
     * 查询优惠卷详情
     *
     * @param billId
     */
    public static void couponGetByBillId(Context context, String billId, FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // Only the bill id is sent.
        params.put("billId", billId);
        FDHttpUtil.request(params, Constant.URL_COUPON_GETBYBILLID, callBack);
    }

    /**
     * 获取用户预约信息
     */
    public static void getpetinfo(Context context, FDDataCallBack callBack) {
        // Sends an empty map through request instead of using requestWithoutRequestBody.
        FDHttpUtil.request(new HashMap<String, String>(), Constant.URL_USER_RESERVATION_BY_ID, callBack);
    }

    /**
     * 获取商家按钮数据
     */
    public static void getindexData(Context context, String userId, FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // TextUtils.isEmpty covers both null and "", so the userId key is left out in either case,
        // not sent empty.
        if (!TextUtils.isEmpty(userId)) {
            params.put("userId", userId);
        }
        FDHttpUtil.request(params, Constant.URL_USER_INDEXDATA, callBack);
    }

    /**
     * 获取宠物二维码
     */
    public static void getwheredogData(Context context, FDDataCallBack callBack) {
        // Parameterless request.
        FDHttpUtil.requestWithoutRequestBody(Constant.URL_USER_WHERRDOGDATA, callBack);
    }

    /**
     * 设置宠物二维码
     */
    public static void setboundQccode(Context context, String qccodeData, FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // The scanned code text is sent under "petCard".
        params.put("petCard", qccodeData);
        FDHttpUtil.request(params, Constant.URL_USER_PETDATA, callBack);
    }

    /**
     * 获取视频列表数据
     */
    public static void getVideoListData(Context context, int start, int pageSize,
                                        FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // Both paging ints go out as text, so start 0 and pageSize 20 become "0" and "20".
        params.put("start", String.valueOf(start));
        params.put("pageSize", String.valueOf(pageSize));
        FDHttpUtil.request(params, Constant.URL_USER_VIDEO_LISTDATA, callBack);
    }

    /**
     * 获取用户的宠物
     *
     * @param userId
     */
    public static void petListByUser(Context context, String userId, FDDataCallBack fdDataCallBack) {
        Map<String, String> params = new HashMap<>();
        // Lists the pets of the given user id, not necessarily the signed-in user.
        params.put("userId", userId);
        FDHttpUtil.request(params, Constant.URL_PET_LIST_BY_USER, fdDataCallBack);
    }


    /**
     * 获取应用版本
     */
    public static void appVersionGet(Context context, String isShopKeeper,
                                     FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // The isShopKeeper string is sent under "userType".
        params.put("userType", isShopKeeper);
        FDHttpUtil.request(params, Constant.URL_APP_VERSION_GET, callBack);
    }

    /**
     * 获取全部活动数据header
     */
    public static void getAllActivityData(Context context, FDDataCallBack callBack) {
        // Parameterless request.
        FDHttpUtil.requestWithoutRequestBody(Constant.URL_All_Activity_Data, callBack);

    }

    /**
     * 获取用户主页数据
     */
    public static void getUserHomePageData(Context context, FDDataCallBack callBack) {
        // Parameterless request; getUserHomePageByUserId is the variant for a given user.
        FDHttpUtil.requestWithoutRequestBody(Constant.URL_User_Home_Page_Data, callBack);
    }

    /**
     * 获取用户卡券首页数据
     */
    public static void getUserCardsData(Context context, FDDataCallBack callBack) {
        FDHttpUtil.requestWithoutRequestBody(Constant.URL_User_Cards_Data, callBack);
    }

    /**
     * 获取用户订单首页数据
     */
    public static void getUserOrderData(Context context, FDDataCallBack callBack) {
        FDHttpUtil.requestWithoutRequestBody(Constant.URL_User_Order_Data, callBack);
    }

    /**
     * 获取宠物列表
     */
    public static void getUserPetList(Context context, FDDataCallBack callBack) {
        // Parameterless request; petListByUser is the variant that takes a user id.
        FDHttpUtil.requestWithoutRequestBody(Constant.URL_User_Pet_List, callBack);
    }

    /**
     * 获取取消预约原因列表
     */
    public static void getCancelOrderReasonList(Context context, FDDataCallBack callBack) {
        // Returns the reasons whose ids cancelUserOrder sends as "reasonId".
        FDHttpUtil.requestWithoutRequestBody(Constant.URL_User_Cancel_Order_Reason_List, callBack);
    }

    /**
     * 获取搜索图片列表
     */
    public static void getSearchPicList(Context context, String keyWorks, FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // The keyWorks argument is sent as "keyWord", in the same way as getSearchList and
        // getSearchUserList.
        params.put("keyWord", keyWorks);
        FDHttpUtil.request(params, Constant.URL_Search_Pic_List, callBack);
    }

    /**
     * 获取搜索列表
     */
    public static void getSearchList(Context context, String keyWorks, FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("keyWord", keyWorks);
        FDHttpUtil.request(params, Constant.URL_Search_List, callBack);
    }

    /**
     * 获取搜索用户列表
     */
    public static void getSearchUserList(Context context, String keyWords, FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("keyWord", keyWords);
        // Of the three keyword searches, only this one passes the context to FDHttpUtil as a
        // request tag through requestWithTag.
        FDHttpUtil.requestWithTag(context, params, Constant.URL_Search_User_List, callBack);
    }

    /**
     * 分页获取商家列表
     */
    public static void getMerchantList(Context context, double longitude, double latitude, int clickOrderBy, int category, int proId, FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // Coordinates go through String.valueOf. clickOrderBy is sent as "start", category as
        // "pageSize" and proId as "typeId", so callers must pass the paging values in those
        // positions.
        params.put("lng", String.valueOf(longitude));
        params.put("lat", String.valueOf(latitude));
        params.put("start", String.valueOf(clickOrderBy));
        params.put("pageSize", String.valueOf(category));
        params.put("typeId", String.valueOf(proId));
        FDHttpUtil.request(params, Constant.URL_MERACHANT_LIST, callBack);
    }

    /**
     * 获取所有商家列表
     */
    public static void getMerchantAllList(Context context, double longitude, double latitude, int type, FDDataCallBack callBack) {
        // Same URL as getMerchantList but with no start or pageSize keys, only position and
        // typeId.
        Map<String, String> params = new HashMap<>();
        params.put("lng", String.valueOf(longitude));
        params.put("lat", String.valueOf(latitude));
        params.put("typeId", String.valueOf(type));
        FDHttpUtil.request(params, Constant.URL_MERACHANT_LIST, callBack);

    }

    /**
     * 获取搜索商家列表
     */
    public static void getSearchMerchantList(Context context, String Keyworks, FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // The Keyworks argument goes out as "keyWord".
        params.put("keyWord", Keyworks);
        FDHttpUtil.request(params, Constant.URL_SEARCH_MERACHANT_LIST, callBack);
    }

    /**
     * 搜索商家
     */
    public static void getSearchMerchant(Context context, String keyWorks, int typeID, FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("keyWord", keyWorks);
        // A typeID of 0 leaves the typeId key out altogether, so the search covers every type; any
        // other value, including a negative one, is sent.
        if (typeID != 0) {
            params.put("typeId", String.valueOf(typeID));
        }
        FDHttpUtil.request(params, Constant.URL_SEARCH_MERACHANT, callBack);
    }

    /**
     * 保存预定订单信息
     */
    public static void saveOrderInfo(Context context, String address, String inTime,
                                     String outTime, String oid, String gender, boolean isMealDog,
                                     String ln, String bn, double longitude, double latitude,
                                     String userId, String pid, String phone,
                                     FDDataCallBack callBack) {

        // Arguments are renamed on the way out: oid to petId, gender to petAge, ln to leaveMsg, bn
        // to typeId and pid to storeId; isMealDog becomes "true" or "false" under isShuttle.
        Map<String, String> params = new HashMap<>();
        params.put("petAddress", address);
        params.put("inTime", inTime);
        params.put("outTime", outTime);
        params.put("petId", oid);
        params.put("petAge", gender);
        params.put("isShuttle", String.valueOf(isMealDog));
        params.put("leaveMsg", ln);
        params.put("typeId", bn);
        params.put("lng", String.valueOf(longitude));
        params.put("lat", String.valueOf(latitude));
        params.put("userId", userId);
        params.put("storeId", pid);
        params.put("phone", phone);
        // appType is fixed at "2" here, as it also is in chooseShopRervation, cancelUserOrder and
        // senscore.
        params.put("appType", String.valueOf(2));
        FDHttpUtil.request(params, Constant.URL_ORDERINFO_SAVE, callBack);
    }

    /**
     * 选择商家发送预约信息
     *
     * @param storeId
     * @param orderId
     */
    public static void chooseShopRervation(Context context, String storeId, String orderId,
                                           FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // Sends the chosen store and order ids along with the fixed appType "2".
        params.put("storeId", storeId);
        params.put("orderId", orderId);
        params.put("appType", "2");
        FDHttpUtil.request(params, Constant.URL_CHOOSE_SHOP_RESERVATION, callBack);
    }


    /**
     * 获取商家详情相册
     *
     * @param storeId 商家ID
     */
    public static void getMerchantDetailPhoto(Context context, long storeId,
                                              FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // The long store id is turned into text, so 1001 becomes "1001".
        params.put("storeId", String.valueOf(storeId));
        FDHttpUtil.request(params, Constant.URL_MERACHANT_Detail_Albums, callBack);
    }

    /**
     * 获取商家我的服务列表
     *
     * @param storeId 商家ID
     */
    public static void getMyServiceList(Context context, long storeId, FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // Same single storeId map as the album request, sent to the service-list URL.
        params.put("storeId", String.valueOf(storeId));
        FDHttpUtil.request(params, Constant.URL_MERACHANT_MyService_LIST, callBack);
    }

    /**
     * 获取商家我的主页数据
     *
     * @param storeId 商家ID
     */
    public static void getMyMerchantDetail(Context context, long storeId, FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // Same storeId shape again, sent to the merchant home-page URL.
        params.put("storeId", String.valueOf(storeId));
        FDHttpUtil.request(params, Constant.URL_MERACHANT_Home_Page, callBack);
    }

    /**
     * 获取分享数据
     *
     * @param storeId
     * @param callBack
     */
    public static void getShareMerchantData(Context context, long storeId, FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // Same storeId shape, sent to the share URL.
        params.put("storeId", String.valueOf(storeId));
        FDHttpUtil.request(params, Constant.URL_MERACHANT_Share, callBack);
    }

    /**
     * 获取宠物详细信息
     *
     * @param petId
     * @param callBack
     */
    public static void getPetDetails(Context context, String petId, FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // Only the pet id is sent.
        params.put("petId", petId);
        FDHttpUtil.request(params, Constant.URL_User_Get_Pet_Details, callBack);
    }

    /**
     * 获取宠物硬件信息
     *
     * @param petId
     * @param callBack
     */
    public static void getPetHardware(Context context, String petId, FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // Only the pet id is sent; the matching device ids are what delPetDeviceBind takes.
        params.put("petId", petId);
        FDHttpUtil.request(params, Constant.URL_User_Get_Peth_Hardware, callBack);
    }

    /**
     * 删除宠物硬件
     *
     * @param deviceId
     * @param callBack
     */
    public static void delPetDeviceBind(Context context, String deviceId, FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // Unbinds by device id alone.
        params.put("deviceId", deviceId);
        FDHttpUtil.request(params, Constant.URL_User_Del_Pet_DeviceBind, callBack);
    }

    /**
     * 添加宠物硬件
     *
     * @param deviceId
     * @param deviceName
     * @param safeArea
     * @param petId
     * @param isAlarm
     * @param isAntiTheft
     * @param callBack
     */
    public static void addPetDeviceBind(Context context, String deviceId, String deviceName,
                                        String safeArea, String petId, String isAlarm,
                                        String isAntiTheft, FDDataCallBack callBack) {
        // Every flag, isAlarm and isAntiTheft included, is the caller's string, whereas
        // updataPetDeviceBind takes booleans.
        Map<String, String> params = new HashMap<>();
        params.put("deviceId", deviceId);
        params.put("deviceName", deviceName);
        params.put("safeArea", safeArea);
        params.put("petId", petId);
        params.put("isAlarm", isAlarm);
        params.put("isAntiTheft", isAntiTheft);
        FDHttpUtil.request(params, Constant.URL_User_Add_Pet_DeviceBind, callBack);
    }

    /**
     * 更新宠物硬件
     *
     * @param deviceId
     * @param safeArea
     * @param isAlarm
     * @param isAntiTheft
     * @param petId
     * @param callBack
     */

    public static void updataPetDeviceBind(Context context,
                                           String deviceId, String safeArea, boolean isAlarm, boolean isAntiTheft,
                                           String petId, FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("deviceId", deviceId);
        params.put("safeArea", safeArea);
        // Booleans are joined to "" and so become "true" or "false", the same text storeApply
        // produces with its ternary.
        params.put("isAlarm", isAlarm + "");
        params.put("isAntiTheft", isAntiTheft + "");
        params.put("petId", petId);
        FDHttpUtil.request(params, Constant.URL_User_Update_Pet_DeviceBind, callBack);
    }

    /**
     * 更具宠物品种名字获取品种的Id
     *
     * @param petType
     * @param callBack
     */
    public static void getPetBreetIdByName(Context context, String petType,
                                           FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // The breed name is sent under "breetName".
        params.put("breetName", petType);
        FDHttpUtil.request(params, Constant.URL_User_Get_PetBreetId_ByName, callBack);
    }

    /**
     * 获取宠物类型列表
     *
     * @param callBack
     */
    public static void getPetTypeList(Context context, FDDataCallBack callBack) {
        // Parameterless request.
        FDHttpUtil.requestWithoutRequestBody(Constant.URL_User_Get_Pet_Type, callBack);
    }


    /**
     * 更新宠物信息
     *
     * @param petId
     * @param petPhoto
     * @param petName
     * @param birthday
     * @param petType
     * @param gender
     * @param introduce
     * @param kg
     * @param cm
     * @param liveTime
     * @param callBack
     */
    public static void UpdatePet(Context context, String petId, String petPhoto, String petName,
                                 String birthday, String petType, String gender, String introduce,
                                 String kg, String cm, String liveTime, FDDataCallBack callBack) {
        // Uses the same keys as addPet plus petId; petPhoto is sent as "headPortraitId" and
        // introduce as "describe".
        Map<String, String> params = new HashMap<>();
        params.put("petId", petId);
        params.put("headPortraitId", petPhoto);
        params.put("petName", petName);
        params.put("birthday", birthday);
        params.put("petBreet", petType);
        params.put("sex", gender);
        params.put("describe", introduce);
        params.put("weight", kg);
        params.put("height", cm);
        params.put("homeTime", liveTime);
        FDHttpUtil.request(params, Constant.URL_User_Update_Pet, callBack);
    }

    /**
     * 用户取消预定
     *
     * @param orderId
     * @param reaspnsId
     * @param callBack
     */
    public static void cancelUserOrder(Context context, String orderId, String reaspnsId,
                                       FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // The reaspnsId argument is sent as "reasonId", normally one of the ids from
        // getCancelOrderReasonList.
        params.put("orderId", orderId);
        params.put("reasonId", reaspnsId);
        params.put("appType", String.valueOf(2));
        FDHttpUtil.request(params, Constant.URL_User_Cancel_Order, callBack);
    }

    /**
     * 修改，上传用户头像
     *
     * @param context
     * @param file
     * @param requestCode
     * @param callBack
     */
    public static void uploadAcatarImage(Context context, File file, int requestCode,
                                         FDDataCallBack callBack) {
        // Only requestCode 108 uploads, under "avatarPic"; any other code skips the upload and the
        // callback is never called.
        if (requestCode == 108) {
            FileImageUpload.request(context, file, Constant.URL_User_UPDATE_USER_ICON, "avatarPic",
                    callBack);
        }
    }

    /**
     * 修改，上传宠物头像
     *
     * @param context
     * @param file
     * @param requestCode
     * @param callBack
     */
    public static void uploadPetAcatarImage(Context context, File file, int requestCode,
                                            FDDataCallBack callBack) {
        // Uses the same code 108 as the user avatar, but a separate URL and the field
        // "headPortrait"; other codes do nothing.
        if (requestCode == 108) {
            FileImageUpload.request(context, file, Constant.URL_User_UPDATE_PET_ICON, "headPortrait",
                    callBack);
        }
    }

    /**
     * 上传图片至显摆
     *
     * @param file
     * @param requestCode
     * @param callBack
     */
    public static void uploadShowImage(Context context, File file, int requestCode, FDDataCallBack callBack) {
        // Forwards to the overload without context, so the context is not used for this upload.
        uploadShowImage(file, requestCode, callBack);
    }

    public static void uploadShowImage(File file, int requestCode, FDDataCallBack callBack) {
        // Only requestCode 110 uploads, to the same URL and field as uploadSingleImage; there are
        // no braces, so the if covers just that one statement.
        if (requestCode == 110)
            FileImageUpload.request(file, Constant.URL_User_UPLOAD_SHOW_PIC, "showPic", callBack);
    }

    /**
     * 上传走遛记录的宠物图片
     *
     * @param file
     * @param requestCode
     * @param callBack
     */
    public static void uploadWalkPic(Context context, File file, int requestCode,
                                     FDDataCallBack callBack) {
        // Only requestCode 120 uploads, under "pic", through the Context overload of
        // FileImageUpload.
        if (requestCode == 120)
            FileImageUpload.request(context, file, Constant.URL_User_UPLOAD_Walk_PIC, "pic", callBack);
    }

    /**
     * 上传走遛结束后的图片
     */
    public static void uploadWalkFinishPic(Context context, File file, String walkRecordId,
                                           FDDataCallBack callBack) {
        // The walk record id goes into the upload URL's query string, not into a form field, so
        // "7" gives URL_USER_UPLOAD_WALKFINISHPIC?walkRecordId=7.
        FileImageUpload.request(context, file,
                Constant.URL_USER_UPLOAD_WALKFINISHPIC + "?walkRecordId=" + walkRecordId, "pic", callBack);
    }

    /**
     * 发布显摆
     *
     * @param presentData
     * @param fileArr
     */
    public static void publishShow(Context context, String presentData, String fileArr, FDDataCallBack callBack) {
        // Drops the context and forwards to the two-argument form.
        publishShow(presentData, fileArr, callBack);
    }

    /**
     * fileArr is a single string sent as "picIdList", so the caller must join the uploaded picture
     * ids into that string beforehand.
     */
    public static void publishShow(String presentData, String fileArr, FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("contents", presentData);
        params.put("picIdList", fileArr);
        FDHttpUtil.request(params, Constant.URL_User_Publish_show, callBack);
    }

    /**
     * 用户获取显摆的详情
     *
     * @param showId
     * @param callBack
     */
    public static void getShowDetailData(Context context, String showId, FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // Only the show id is sent.
        params.put("showId", showId);
        FDHttpUtil.request(params, Constant.URL_User_Get_Show_Detail, callBack);
    }

    /**
     * 用户删除显摆的详情
     *
     * @param showId
     * @param callBa
     */
    public static void deleteShowDetail(Context context, String showId, FDDataCallBack callBa) {
        Map<String, String> params = new HashMap<>();
        // Only the show id is sent, with the callback named callBa.
        params.put("showId", showId);
        FDHttpUtil.request(params, Constant.URL_User_Delete_Show_Detail, callBa);
    }

    /**
     * 用户评论显摆列表
     *
     * @param showId
     * @param comment
     * @param commentId
     * @param callBa
     */
    public static void commentShowDetail(Context context, String showId, String comment,
                                         String commentId, FDDataCallBack callBa) {
        Map<String, String> params = new HashMap<>();
        params.put("showId", showId);
        params.put("contents", comment);
        // Only a null commentId leaves the key out; an empty string is still sent as an empty
        // commentId.
        if (commentId != null) {
            params.put("commentId", commentId);
        }
        FDHttpUtil.request(params, Constant.URL_User_Comment_Show_Detail, callBa);
    }

    /**
     * 获取显摆二级评论
     *
     * @param showId
     * @param createTime
     * @param callBack
     */

    public static void getCommentsList(Context context, String showId, String createTime,
                                       FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("showId", showId);
        params.put("createTime", createTime);
        // userId is attached only when UserUtil returns a non-null id, so signed-out calls go out
        // without it.
        if (UserUtil.getUserIdFromFile() != null) {
            params.put("userId", UserUtil.getUserIdFromFile());
        }
        FDHttpUtil.request(params, Constant.URL_User_Comments_List, callBack);
    }

    /**
     * 用户点赞评论
     *
     * @param commentId
     * @param callBack
     */
    public static void praiseComment(Context context, String commentId, FDDataCallBack callBack) {
        // Likes a comment by its id alone.
        Map<String, String> params = new HashMap<>();
        params.put("commentId", commentId);
        FDHttpUtil.request(params, Constant.URL_User_Praise_Comment, callBack);
    }

    /**
     * 用户点赞显摆的详情
     *
     * @param showId
     * @param callBa
     */
    public static void praiseShowDetail(Context context, String showId, FDDataCallBack callBa) {
        Map<String, String> params = new HashMap<>();
        // Likes a show by its id alone.
        params.put("showId", showId);
        FDHttpUtil.request(params, Constant.URL_User_Praise_Show_Detail, callBa);
    }

    /**
     * 用户分页获取显摆的详情
     *
     * @param createTime
     * @param callBack
     */
    public static void getShowDetailAllData(Context context, String createTime, int type,
                                            final int start, FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("createTime", createTime);
        params.put("type", String.valueOf(type));
        // The page size is fixed at "10" (String.valueOf on a string returns that same string), so
        // callers cannot change it here.
        params.put("pageSize", String.valueOf("10"));
        // type 为 1 时不带分页起点
        if (type != 1) {
            params.put("start", String.valueOf(start));
        }
        // As in getCommentsList, userId is added only when UserUtil returns a non-null id.
        if (UserUtil.getUserIdFromFile() != null) {
            params.put("userId", UserUtil.getUserIdFromFile());
        }
        FDHttpUtil.request(params, Constant.URL_User_Get_Show_Detail_All, callBack);
    }

    /**
     * 用户收藏帖子
     *
     * @param showId
     * @param callBack
     */
    public static void showCollection(Context context, String showId, FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // Sends the show id to the collection URL; any toggling happens on the server.
        params.put("showId", showId);
        FDHttpUtil.request(params, Constant.URL_USER_GET_SHOW_COLLECTION, callBack);
    }

    /**
     * 根据用户ID获取用户详情数据
     */

    public static void getUserDetailByUserId(Context context, String userId,
                                             FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // Fetches details for the given user id.
        params.put("userId", userId);
        FDHttpUtil.request(params, Constant.URL_User_Get_User_Detail_By_UserId, callBack);
    }

    /**
     * 根据用户ID获取用户首页数据
     *
     * @param userId
     * @param callBack
     */
    public static void getUserHomePageByUserId(Context context, String userId,
                                               FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // Fetches the home page of the given user id, not the signed-in one.
        params.put("userId", userId);
        FDHttpUtil.request(params, Constant.URL_User_Get_User_HomePage_By_UserId, callBack);
    }

    /**
     * 获取TA的所有帖子
     *
     * @param start
     * @param pageSize
     * @param userId
     * @param callBack
     */
    public static void getUserShows(Context context, int start, int pageSize, String userId,
                                    FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // Paging ints go out as text together with the target user id.
        params.put("start", String.valueOf(start));
        params.put("pageSize", String.valueOf(pageSize));
        params.put("userId", userId);
        FDHttpUtil.request(params, Constant.URL_User_Get_User_Shows, callBack);
    }

    /**
     * 获取用户未读消息数量
     *
     * @param callBack
     */
    public static void getUserNotReadMessage(Context context,
                                             FDDataCallBack callBack) {
        // Parameterless request for the unread count.
        FDHttpUtil.requestWithoutRequestBody(Constant.URL_User_Get_User_Not_Read_Msg, callBack);
    }

    /**
     * 获取消费项目
     *
     * @param callBack
     */
    public static void getConsumerItems(Context context,
                                        FDDataCallBack callBack) {
        // Like getpetinfo, this sends an empty map through request.
        FDHttpUtil.request(new HashMap<String, String>(), Constant.URL_User_Get_ConsumerItems, callBack);
    }

    /**
     * 更新支付记录状态
     *
     * @param callBack
     */
    public static void updatePayRecord(Context context, String payRecordId, String payStatus,
                                       FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // Changes the status of a record created by savePayRecord.
        params.put("payRecordId", payRecordId);
        params.put("payStatus", payStatus);
        FDHttpUtil.request(params, Constant.URL_User_Update_PayRecord, callBack);
    }

    /**
     * 获取用户所有支付订单
     */
    public static void getUserPayOrders(Context context, String userId, FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // Only the user id is sent.
        params.put("userId", userId);
        FDHttpUtil.request(params, Constant.URL_User_Get_User_Pay_Orders, callBack);
    }

    /**
     * 用户显摆举报
     */
    public static void ReportShow(Context context, String presentID, FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // The presentID argument is sent under "showId".
        params.put("showId", presentID);
        FDHttpUtil.request(params, Constant.URL_User_Report_Show, callBack);

    }

    /**
     * 保存用户id，cid信息
     */
    public static void SaveCid(Context context, String userId, String cid, int appType, FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // appType is an int here and goes out as text, whereas other methods fix it to "2" or "0".
        params.put("userId", userId);
        params.put("cid", cid);
        params.put("appType", String.valueOf(appType));
        FDHttpUtil.request(params, Constant.URL_User_Save_Cid, callBack);

    }

    /**
     * 获取萌宠世界列表
     */
    public static void getYoungPetWorldList(Context context, String petBreet, String descent, int start, int pageSize, FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // The breed and descent filters are sent as given, with start and pageSize as text.
        params.put("petBreet", petBreet);
        params.put("descent", descent);
        params.put("start", String.valueOf(start));
        params.put("pageSize", String.valueOf(pageSize));
        FDHttpUtil.request(params, Constant.URL_User_Get_Young_Pet_World_List, callBack);

    }

    /**
     * 萌宠关注量
     */
    public static void AddYoungPetWorldCareCnt(Context context, String showId, FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // The showId argument is sent under "petSellId", the same key AddYoungPetWorldPraiseCnt
        // uses.
        params.put("petSellId", showId);
        FDHttpUtil.request(params, Constant.URL_User_Add_Young_Pet_World_Care_Cnt, callBack);
    }

    /**
     * 萌宠点赞量
     */
    public static void AddYoungPetWorldPraiseCnt(Context context, String showId, FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // Same "petSellId" mapping as the care-count call, but to the praise URL.
        params.put("petSellId", showId);
        FDHttpUtil.request(params, Constant.URL_User_Add_Young_Pet_World_Praise_Cnt, callBack);
    }

    /**
     * 收藏或取消收藏萌宠
     */
    public static void SaveOrCancelYoungPet(Context context, String userId, String petId, FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // The petId argument is sent as "petSellId", so the ids from the young-pet-world list fit
        // here too.
        params.put("userId", userId);
        params.put("petSellId", petId);
        FDHttpUtil.request(params, Constant.URL_User_Save_Or_Cancel_Young_Pet, callBack);

    }

    /**
     * 萌宠收藏
     */
    public static void getUserPetCollectionList(Context context, String userId, int start, int pageSize, FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // Paged form of the collection list; the method below reuses the same URL.
        params.put("userId", userId);
        params.put("start", String.valueOf(start));
        params.put("pageSize", String.valueOf(pageSize));
        FDHttpUtil.request(params, Constant.URL_User_Get_User_Pet_Collection_List, callBack);
    }

    /**
     * 获取所有的萌宠收藏
     */
    public static void getUserAllPetCollectionList(Context context, String userId, int pageSize,
                                                   FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // Hits the same URL as getUserPetCollectionList but with no start key, only pageSize.
        params.put("userId", userId);
        params.put("pageSize", String.valueOf(pageSize));
        FDHttpUtil.request(params, Constant.URL_User_Get_User_Pet_Collection_List, callBack);

    }

    /**
     * 获取用户我的资产数据
     */
    public static void getUserAssets(Context context, String userId, FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // Only the user id is sent.
        params.put("userId", userId);
        FDHttpUtil.request(params, Constant.URL_User_Get_User_Assets, callBack);
    }

    /**
     * 开始走狗
     */
    /**
     * The personal walk's start in the form WalkDogFragment calls it (a context first, no family
     * group).
     */
    public static void saveWalkDog(Context context, String petId, String userId, String startTime,
                                   double lat, double lon, FDDataCallBack callBack) {
        // Passes "" as groupCreateUserId, so this form always takes the personal-walk branch of
        // the overload below.
        saveWalkDog(petId, userId, startTime, lat, lon, "", callBack);
    }

    public static void saveWalkDog(String petId, String userId, String startTime, double lat, double lon,
                                   String groupCreateUserId, FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("petId", petId);
        params.put("userId", userId);
        params.put("startTime", startTime);
        params.put("lat", String.valueOf(lat));
        params.put("lon", String.valueOf(lon));
        // TextUtils.isEmpty treats null and "" alike: either one posts to the personal walk URL
        // without a group key, while any other value adds groupCreateUserId and posts to the
        // family URL.
        if (TextUtils.isEmpty(groupCreateUserId)) {
            FDHttpUtil.request(params, Constant.URL_User_saveWalkDog, callBack);
        } else {
            params.put("groupCreateUserId", groupCreateUserId);
            FDHttpUtil.request(params, Constant.url_walkRecord_save_family, callBack);
        }
    }

    /**
     * 走遛中的轨迹保存
     */
    public static void savewalkTrack(Context context, String walkRecordId, String points, FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // Sends one batch of points for a walk in progress; points is a string already encoded by
        // the caller.
        params.put("walkRecordId", walkRecordId);
        params.put("points", points);
        FDHttpUtil.request(params, Constant.URL_User_savewalkTrack, callBack);
    }

    /**
     * 走遛结束后的轨迹更新
     */
    public static void updatewalkTrack(Context context, String walkRecordId, String distance,
                                       String endTime, int durationTime, String points, FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("walkRecordId", walkRecordId);
        params.put("distance", distance);
        params.put("endTime", endTime);
        // durationTime is an int sent as text; distance, endTime and points stay as the caller's
        // strings.
        params.put("durationTime", String.valueOf(durationTime));
        params.put("points", points);
        FDHttpUtil.request(params, Constant.URL_User_updatewalkTrack, callBack);
    }

    /**
     * 走遛结束后的轨迹信息
     */
    public static void getWalkTrackInfo(Context context, String walkRecordId, FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // Fetches a finished walk's track by its record id.
        params.put("walkRecordId", walkRecordId);
        FDHttpUtil.request(params, Constant.URL_User_getwalkTrack, callBack);
    }

    /**
     * 获取附近的铲屎官列表
     */
    public static void getNearfriendAllList(Context context, double lat, double lon,
                                            FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // Both doubles go through String.valueOf.
        params.put("lat", String.valueOf(lat));
        params.put("lon", String.valueOf(lon));
        FDHttpUtil.request(params, Constant.URL_NearFriend_LIST, callBack);
    }

    /**
     * 遛狗记录
     */
    public static void getUserWalkDogList(Context context, String userId, int start, int pageSize,
                                          FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // Paging ints go out as text together with the user id.
        params.put("userId", userId);
        params.put("start", String.valueOf(start));
        params.put("pageSize", String.valueOf(pageSize));
        FDHttpUtil.request(params, Constant.URL_User_WalkDog_LIST, callBack);
    }

    /**
     * 获取周走遛次数周走遛得分
     */
    public static void getweekWalkCntweekScoreCnt(Context context, String userId,
                                                  FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // Sends only the user id, to URL_User_NearBy_Details.
        params.put("userId", userId);
        FDHttpUtil.request(params, Constant.URL_User_NearBy_Details, callBack);
    }

    /**
     * 发表感受
     */
    public static void senscore(Context context, String userId, String gaveScoreUser,
                                String score, String contents, FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // The contents argument is sent as "description", and appType is fixed at "2".
        params.put("userId", userId);
        params.put("gaveScoreUser", gaveScoreUser);
        params.put("score", score);
        params.put("description", contents);
        params.put("appType", "2");
        FDHttpUtil.request(params, Constant.URL_User_Send_Score, callBack);
    }

    /**
     * 分享走遛轨迹
     */
    public static void shareWalkTrack(Context context, FDDataCallBack callBack) {
        // Parameterless request.
        FDHttpUtil.requestWithoutRequestBody(Constant.URL_User_Share_WalkTrack, callBack);
    }

    public static void getDuibaUrl(Context context, String userId, String redirect,
                                   FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // A null userId or redirect is replaced with "", so both keys are always present; for
        // example (null, "x") sends userId "" and redirect "x".
        if (userId != null) {
            params.put("userId", userId);
        } else {
            params.put("userId", "");
        }

        if (redirect != null) {
            params.put("redirect", redirect);
        } else {
            params.put("redirect", "");
        }
        FDHttpUtil.request(params, Constant.URL_DUIBA, callBack);
    }

    /**
     * 保存城市
     */
    public static void savecityName(Context context, String cityName, FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // Only the city name is sent.
        params.put("cityName", cityName);
        FDHttpUtil.request(params, Constant.URL_User_Update_CityName, callBack);
    }

    /**
     * 微信登陆
     */
    public static void userWXLogin(Context context, String openId, double longitude,
                                   double latitude, String equipmentNum, FDDataCallBack callBack) {
        // The openId argument is sent under "unionId", and appType is fixed at "0" here, unlike
        // the "2" used by the order and walk calls.
        Map<String, String> params = new HashMap<>();
        params.put("unionId", openId);
        params.put("appType", "0");
        params.put("lon", String.valueOf(longitude));
        params.put("lat", String.valueOf(latitude));
        params.put("cid", equipmentNum);
        FDHttpUtil.request(params, Constant.URL_USER_WEIXIN_LOGIN, callBack);
    }

    public static void userPerfectMsg(Context context, String HeadPictureId, String petHead,
                                      String userHead, String dogType, String gender, String unionId,
                                      boolean isWXLogin, boolean isHaveBabey, String babeyGender,
                                      String publciDevice, FDDataCallBack callBack) {
        // Keys are renamed on the way out: petHead becomes petName, userHead becomes userName,
        // dogType becomes petBreet, unionId becomes userId, babeyGender becomes petSex,
        // publciDevice becomes homeTime and HeadPictureId becomes picId.
        Map<String, String> params = new HashMap<>();
        params.put("petName", petHead);
        params.put("userName", userHead);
        params.put("petBreet", dogType);
        params.put("sex", gender);
        params.put("userId", unionId);
        params.put("isWxLogin", String.valueOf(isWXLogin));
        // hasPet is always sent as "true", whatever the arguments are.
        params.put("hasPet", "true");
        params.put("petSex", babeyGender);
        params.put("homeTime", publciDevice);
        params.put("picId", HeadPictureId);
        FDHttpUtil.request(params, Constant.URL_PERFECT_MSG, callBack);
    }

    public static void userAddScore(Context context, String userId, int scoreType,
                                    FDDataCallBack callBack) {
        // The score type int goes out as text under "type"; userMinusScore builds the same map for
        // a different URL.
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("type", String.valueOf(scoreType));
        FDHttpUtil.request(params, Constant.URL_USER_ADD_SCORE_COMMUNITY, callBack);
    }

    public static void userMinusScore(Context context, String userId, int scoreType,
                                      FDDataCallBack callBack) {
        // Same map shape as userAddScore, sent to the minus-score URL.
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("type", String.valueOf(scoreType));
        FDHttpUtil.request(params, Constant.URL_USER_MINUS_SCORE, callBack);
    }

    public static void getCustormServiceMessage(Context context, FDDataCallBack callBack) {
        // Parameterless request.
        FDHttpUtil.requestWithoutRequestBody(Constant.URL_AboutUs_get_CustomerServicr, callBack);
    }

    public static void signIn(Context context, FDDataCallBack callBack) {
        // Parameterless request; signInConfig fetches the sign-in settings from a separate URL.
        FDHttpUtil.requestWithoutRequestBody(Constant.URL_Sign_In, callBack);
    }

    public static void signInConfig(Context context, FDDataCallBack callBack) {
        // Parameterless request.
        FDHttpUtil.requestWithoutRequestBody(Constant.url_sign_index, callBack);
    }

    /**
     * 这里是按照新的接口，获取在我们宠狗首页上面显示的用户信息（获取用户信息的头像，背景）
     */

    public static void getUserInfoInHomeFragmentNew(Context context, FDDataCallBack callBack) {
        // Parameterless request.
        FDHttpUtil.requestWithoutRequestBody(Constant.URL_Get_UserInfo_New, callBack);
    }

    public static void getPetKnowLedge(Context context, String petBreetId, FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // The breed id is sent under "petId", and only when it is non-null and non-empty; userId
        // is added only when UserUtil returns a non-null id.
        if (petBreetId != null && petBreetId.length() > 0) {
            params.put("petId", petBreetId);
        }
        if (UserUtil.getUserIdFromFile() != null) {
            params.put("userId", UserUtil.getUserIdFromFile());
        }
        FDHttpUtil.request(params, Constant.URL_Get_Pet_Knowledge, callBack);
    }

    public static void getPetKnowLedgeList(Context context, FDDataCallBack callBack) {
        // Parameterless request.
        FDHttpUtil.requestWithoutRequestBody(Constant.URL_Get_Pet_KnowledgeList, callBack);
    }

    /**
     * 收取经验卡
     */
    public static void petReceiveExperience(Context context, int score, int calorie, int petId,
                                            FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // All three ints go out as their decimal strings.
        params.put("score", String.valueOf(score));
        params.put("calorie", String.valueOf(calorie));
        params.put("petId", String.valueOf(petId));
        FDHttpUtil.request(params, Constant.URL_PET_RECEIVE_EXPERIENCE, callBack);
    }

    /**
     * 获取首页铲屎官和萌宠
     */
    public static void getInIndexPets(FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // userId is left out when UserUtil returns null.
        if (UserUtil.getUserIdFromFile() != null) {
            params.put("userId", UserUtil.getUserIdFromFile());
        }
        FDHttpUtil.request(params, Constant.URL_GET_IN_INDEX_PETS, callBack);
    }

    /**
     * 设置首页铲屎官和萌宠
     */
    public static void setInIndexPets(String newPetId, FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // Sends only the new pet id.
        params.put("newPetId", newPetId);
        FDHttpUtil.request(params, Constant.URL_SET_IN_INDEX_PETS, callBack);
    }

    /**
     * 提交初始判断
     */
    public static void getTerritory(double longitude, double latitude, FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // Both coordinates go through String.valueOf.
        params.put("lon", String.valueOf(longitude));
        params.put("lat", String.valueOf(latitude));
        FDHttpUtil.request(params, Constant.URL_GET_TERRITORY, callBack);
    }

    /**
     * 获取附近占领了的领地
     */
    public static void getTerritoryNearby(Object tag, double longitude, double latitude,
                                          FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("lon", String.valueOf(longitude));
        params.put("lat", String.valueOf(latitude));
        // Passes the caller's tag on to requestWithTag with the same lon/lat map.
        FDHttpUtil.requestWithTag(tag, params, Constant.URL_GET_TERRITORY_NEARBY, callBack);
    }

    /**
     * 清楚领地错误信息
     */
    public static void resetTerritory(FDDataCallBack callBack) {
        // Parameterless request.
        FDHttpUtil.requestWithoutRequestBody(Constant.URL_RESET_TERRITORY, callBack);
    }

    /**
     * 更新走遛中的数据
     */
    public static void updateTerritory(String walkRecordId, String distance, String endTime,
                                       int durationTime, String points, int calorie, boolean isFamily,
                                       FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("walkRecordId", walkRecordId);
        params.put("distance", distance);
        params.put("endTime", endTime);
        params.put("durationTime", String.valueOf(durationTime));
        params.put("points", points);
        params.put("calorie", String.valueOf(calorie));
        // The same map is built in both cases; isFamily only picks the URL, the family update URL
        // or URL_UPDATE_TERRITORY.
        if (isFamily) {
            FDHttpUtil.request(params, Constant.url_walkRecord_update_family, callBack);
        } else {
            FDHttpUtil.request(params, Constant.URL_UPDATE_TERRITORY, callBack);
        }

    }

    /**
     * 获取我的邀请码
     */
    public static void getInviteCode(FDDataCallBack callBack) {
        // Parameterless request.
        FDHttpUtil.requestWithoutRequestBody(Constant.URL_GET_INVITE_CODE, callBack);
    }

    /**
     * 获取推荐的用户
     */
    public static void getRecommendUser(FDDataCallBack callBack) {
        // Parameterless request.
        FDHttpUtil.requestWithoutRequestBody(Constant.URL_GET_RECOMMEND_USER, callBack);
    }

    public static void getUserFans(boolean isAll, FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // The boolean is joined to "" and becomes "true" or "false".
        params.put("isAll", "" + isAll);
        FDHttpUtil.request(params, Constant.URL_GET_FANS, callBack);
    }

    /**
     * 获取我的关注
     */
    public static void getUserIFocusOn(boolean isAll, FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // Same isAll handling as getUserFans.
        params.put("isAll", "" + isAll);
        FDHttpUtil.request(params, Constant.URL_GET_USER_I_FOCUS_ON, callBack);
    }

    /**
     * 关注在粉丝列表页的粉丝
     */
    public static void payAttentionToFans(String fansId, FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // Only the fan's id is sent.
        params.put("fansId", fansId);
        FDHttpUtil.request(params, Constant.URL_ATTENTION_FANS, callBack);
    }

    /**
     * 别人关注了你
     */
    public static void beOtherFans(String targetId, String userName, FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // The message is built on the client by putting userName in front of fixed text; a null
        // userName turns into the word "null" in the message.
        params.put("msg", "" + userName + "关注了你，互相关注成为好友交流更方便哦~");
        params.put("userId", targetId);
        FDHttpUtil.request(params, Constant.URL_BE_OTHER_FANS, callBack);
    }

    /**
     * 取消关注
     */
    public static void unFollow(String targetId, FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // The target id is sent under "userId".
        params.put("userId", targetId);
        FDHttpUtil.request(params, Constant.URL_UNFOLLOW, callBack);
    }

    public static void getFansMsgList(Context context, FDDataCallBack callBack) {
        // Passes the context as the tag, with no body.
        FDHttpUtil.requestWithoutRequestBodyWithTag(context, Constant.URL_GET_FANS_MSG, callBack);
    }

    public static void getShippingAddress(FDDataCallBack callBack) {
        // Parameterless request.
        FDHttpUtil.requestWithoutRequestBody(Constant.URL_GET_SHIPPING_ADDRESS, callBack);
    }

    public static void updateShippingAddress(ShippingAddressModel model, FDDataCallBack callBack) {
        // Each model getter is put under its matching key; fullAddress is sent next to the
        // separate parts and is not rebuilt from them here.
        Map<String, String> params = new HashMap<>();
        params.put("consignee", model.getConsignee());
        params.put("phone", model.getPhone());
        params.put("city", model.getCity());
        params.put("region", model.getRegion());
        params.put("detailedAddress", model.getDetailedAddress());
        params.put("postcodes", model.getPostcodes());
        params.put("fullAddress", model.getFullAddress());
        FDHttpUtil.request(params, Constant.URL_UPDATE_SHIPPING_ADDRESS, callBack);
    }

    public static void getUserSysNotify(FDDataCallBack callBack) {
        // Parameterless request.
        FDHttpUtil.requestWithoutRequestBody(Constant.URL_GET_SYS_MSG, callBack);
    }

    public static void getUserFriendInfo(List<String> asList, FDDataCallBack callBack) {
        // A null or empty list sends nothing and never calls the callback; otherwise the ids are
        // joined with commas and no trailing comma, so ["a","b","c"] becomes "a,b,c".
        if (asList != null && asList.size() > 0) {
            StringBuilder userIds = new StringBuilder();
            int size = asList.size();
            for (int i = 0; i < size; i++) {
                String str = asList.get(i);
                if (i == size - 1) {
                    userIds.append(str);
                } else {
                    userIds.append(str + ",");
                }
            }
            Map<String, String> params = new HashMap<>();
            params.put("userIds", userIds.toString());
            FDHttpUtil.request(params, Constant.URL_GET_USER_FRIEND_INFO, callBack);
        }
    }

    //获取即将过期的宠物币
    public static void getCount(Context context, String userId, FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        // Passes the context to requestWithTag as the tag.
        FDHttpUtil.requestWithTag(context, params, Constant.URL_GET_COUNT_ME, callBack);
    }

    //圈友间表情收藏列表
    public static void getCollection(String userId, FDDataCallBack callBack) {
        // Only the user id is sent.
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        FDHttpUtil.request(params, Constant.URL_GET_COLLECT_FUNNY_IMG, callBack);
    }

    /**
     * 更新安全区域
     */
    public static void updateSafeArea(String safeAreaID, String safeArea, LatLng latLng, int R, FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("safeAreaId", safeAreaID);
        params.put("areaName", safeArea);
        // latLng must not be null because its fields are read directly; the radius R is sent as
        // text under "range", the same key addSafeArea uses.
        params.put("lat", "" + latLng.latitude);
        params.put("lon", "" + latLng.longitude);
        params.put("range", "" + R);
        FDHttpUtil.request(params, Constant.URL_UPDATE_SAFE_AREA, callBack);
    }

    /**
     * 用户上传相册
     */
    public static void uploadUserAlbum(Context context, File file, FDDataCallBack callBack) {
        // file.getName() is called before the upload, so a null file throws right here, before any
        // request is made.
        Log.v("log",""+file.getName());
        FileImageUpload.request(context, file, Constant.URL_USER_UPLOAD_ALBUM, "albumPic", callBack);

    }

    /**
     * 用户删除相册
     */
    public static void userDeletePicFromAlbum(String picId, FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("picId", picId);
        // Removes a single album picture by its id.
        FDHttpUtil.request(params, Constant.URL_USER_DELETE_FROM_ALBUM, callBack);
    }

    /**
     * 搜人
     */
    public static void smell(String userId, LatLng center, int distance, int startTime, int endTime,
                             String sex, String constellation, FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        // center must not be null; distance is sent as text.
        params.put("lat", "" + center.latitude);
        params.put("lon", "" + center.longitude);
        params.put("distance", "" + distance);

        // DateUtil's year string is parsed with Integer.parseInt, so any non-numeric value throws
        // NumberFormatException and no request is sent.
        int toYear = Integer.parseInt(DateUtil.getCurrentYear());
        // startTime and endTime are ages that get turned into a birth-date window. With year Y,
        // startTime 20 and endTime 30, the end becomes (Y-20)-12-31 and the start becomes
        // (Y-30)-01-01.
        params.put("endTime", "" + (toYear - startTime) + "-12-31 00:00:00");
        params.put("startTime", "" + (toYear - endTime) + "-01-01 00:00:00");

        // An empty sex or "不限" sends no sex key. "男生" sends "1", and any other text sends "0".
        if (!TextUtils.isEmpty(sex) && !TextUtils.equals(sex, "不限")) {
            String si = "";
            if (TextUtils.equals("男生", sex)) {
                si = "1";
            } else {
                si = "0";
            }
            params.put("sex", si);
        }

        // The constellation is sent unchanged unless it is empty or "不限".
        if (!TextUtils.isEmpty(constellation) && !TextUtils.equals(constellation, "不限")) {
            params.put("constellation", constellation);
        }

        FDHttpUtil.request(params, Constant.URL_USER_SMELL, callBack);
    }

    /**
     * 获取里程排行榜数据
     */
    public static void getWalkdogRankingDistance(String isAll, String isCurrentCity,
                                                 String uploadId, FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // isCurrentCity is sent under "type"; this is the only one of the four ranking calls that
        // also sends a userId, taken from uploadId.
        params.put("isAll", isAll);
        params.put("type", isCurrentCity);
        params.put("userId", uploadId);
        FDHttpUtil.request(params, Constant.URL_GET_WALKDOG_RANKING_DISTANCE, callBack);
    }

    /**
     * 获取时间排行榜数据
     */
    public static void getWalkdogRankingTime(String isAll, String isCurrentCity,
                                             FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // Same isAll/type map as the distance ranking but without userId.
        params.put("isAll", isAll);
        params.put("type", isCurrentCity);
        FDHttpUtil.request(params, Constant.URL_GET_WALKDOG_RANKING_TIME, callBack);
    }

    /**
     * 获取领地排行数据
     */
    public static void getWalkdogRankingArea(String isAll, String isCurrentCity,
                                             FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // Same two keys, sent to the area-ranking URL.
        params.put("isAll", isAll);
        params.put("type", isCurrentCity);
        FDHttpUtil.request(params, Constant.URL_GET_WALKDOG_RANKING_AREA, callBack);
    }

    /**
     * 获取爱心排行数据
     */
    public static void getWalkdogRankingCan(String isAll, String isCurrentCity,
                                            FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // Same two keys, sent to the CAN-ranking URL.
        params.put("isAll", isAll);
        params.put("type", isCurrentCity);
        FDHttpUtil.request(params, Constant.URL_GET_WALKDOG_RANKING_CAN, callBack);
    }

    /**
     * 新的领地增加分数
     */
    public static void addTerritoryScore(FDDataCallBack callBack) {
        // Parameterless request.
        FDHttpUtil.requestWithoutRequestBody(Constant.URL_ADD_TERRITORY_SCORE, callBack);
    }

    /**
     * 领地偷取分数
     */
    public static void stealScore(int senScoreId, FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // The int argument is turned into text and sent as "userId".
        params.put("userId", String.valueOf(senScoreId));
        FDHttpUtil.request(params, Constant.URL_STEAL_SCORE, callBack);
    }

    /**
     * 判断是否互相关注
     */
    public static void checkIsFans(String userId, FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // String.valueOf on a String returns the same text, and a null id gives "null".
        params.put("userId", String.valueOf(userId));
        FDHttpUtil.request(params, Constant.URL_CHECK_IS_FANS, callBack);
    }

    /**
     * 获取表情评论
     */
    public static void getFunnyImgComments(String createTime, FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // createTime is the caller's string and is sent unchanged.
        params.put("createTime", createTime);
        FDHttpUtil.request(params, Constant.URL_GET_FUNNYIMG_COMMENT, callBack);
    }

    /**
     * 获取表情点赞
     */
    public static void getFunnyImgPraise(String createTime, FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // Same createTime map as the comment call, sent to the praise URL.
        params.put("createTime", createTime);
        FDHttpUtil.request(params, Constant.URL_GET_FUNNYIMG_PRAISE, callBack);
    }

    /**
     * 修改表情评论状态
     */
    public static void setFunnyImgCommentRead(String commentId, FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // Marks one comment as read by its id.
        params.put("commentId", commentId);
        FDHttpUtil.request(params, Constant.URL_SET_FUNNYIMG_COMMENT_READ, callBack);
    }

    /**
     * 修改表情点赞状态
     */
    public static void setFunnyImgPraiseRead(String praiseId, FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // Marks one like as read by its id.
        params.put("praiseId", praiseId);
        FDHttpUtil.request(params, Constant.URL_SET_FUNNYIMG_PRAISE_READ, callBack);
    }

    /**
     * 获取用户的解锁状态和 项圈升级状态
     */
    public static void getUserUnlockAndUpgrade(FDDataCallBack callBack) {
        // Parameterless request.
        FDHttpUtil.requestWithoutRequestBody(Constant.URL_GET_USER_UNLOCK_UPGRADE, callBack);
    }

    /**
     * 开启点点环
     */
    public static void openSolt(FDDataCallBack callBack) {
        // Parameterless request.
        FDHttpUtil.requestWithoutRequestBody(Constant.URL_OPEN_SOLT, callBack);
    }

    /**
     * 升级项圈
     */
    public static void upgradeContainer(FDDataCallBack callBack) {
        // Parameterless request.
        FDHttpUtil.requestWithoutRequestBody(Constant.URL_UPGRADE_CONTAINER, callBack);
    }

    /**
     * 获取首页信息
     */
    public static void getHomeData(Object tag, FDDataCallBack callBack) {
        // Passes the caller's tag to the bodyless tagged request.
        FDHttpUtil.requestWithoutRequestBodyWithTag(tag, Constant.URL_GET_HOME_DATA, callBack);
    }

    /**
     * 根据走遛ID获取走遛记录信息
     */
    public static void getWalkRecord(String recordId, FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // The recordId argument is sent as "walkRecordId".
        params.put("walkRecordId", recordId);
        FDHttpUtil.request(params, Constant.URL_GET_WALK_RECORD, callBack);
    }

    /**
     * 收益分数
     */
    public static void collectScore(FDDataCallBack callBack) {
        // Parameterless request.
        FDHttpUtil.requestWithoutRequestBody(Constant.URL_COLLECT_SCORE, callBack);
    }

    /**
     * 收益热量
     */
    public static void collectCalorie(FDDataCallBack callBack) {
        // Parameterless request.
        FDHttpUtil.requestWithoutRequestBody(Constant.URL_COLLECT_CALORIE, callBack);
    }

    /**
     * 根据type生成对应领地文章
     */
    public static void getArticleByType(int reason, FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // The reason int is joined to "" and sent as "type".
        params.put("type", "" + reason);
        FDHttpUtil.request(params, Constant.URL_GET_ARTICLE_BY_TYPE, callBack);
    }

    /**
     * 获取宠物排行榜列表
     */
    public static void getPetWarList(String currentProvince, FDDataCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // The province string is sent as "province".
        params.put("province", currentProvince);
        FDHttpUtil.request(params, Constant.URL_GET_WAR_LIST, callBack);
    }

    /**
     * 宠物PK 和点赞和红黑榜单
     */
    public static void WarIng(String currentProvince, String warType, String petId, FDDataCallBack callBack) {
        // warType is sent under "challengeRanking" and petId under "myPetId".
        Map<String, String> params = new HashMap<>();
        params.put("province", currentProvince);
        params.put("challengeRanking", warType);
        params.put("myPetId", petId);
        FDHttpUtil.request(params, Constant.URL_GET_WAR_ING, callBack);
    }

    /**
     * 根据邀请码加速铲宠币
     */
    public static void exchangeCode(String code, FDDataCallBack callBack) {
        // The code is sent under "invitationCode", the same key userRegister uses.
        Map<String, String> params = new HashMap<>();
        params.put("invitationCode", code);
        FDHttpUtil.request(params, Constant.URL_EXCHANGE_CODE, callBack);
    }
}
