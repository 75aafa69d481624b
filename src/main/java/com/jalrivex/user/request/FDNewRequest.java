/*
 * Turns each app action into one call on the HTTP helpers. A method builds a fresh
 * String-to-String map of request parameters, or a full URL with a query string, and picks an
 * endpoint from Constant. It then hands both, with the caller's FDDataCallBack, to FDHttpUtil, or
 * to FileImageUpload for the group picture upload. Every method is static and returns void, so
 * results arrive only through the callback and the class keeps no state between calls. Many
 * methods do not take the user id from the caller but read it from UserUtil.getUserIdFromFile at
 * the moment of the call, so they send whatever that lookup returns then. A few methods choose
 * between two endpoints with a boolean, leave out optional keys on sentinel values such as "0", -1
 * or empty text, or pass a payment password through RuleUtils.cyPWSMD5 before sending it.
 */
package com.jalrivex.user.request;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.jalrivex.user.config.Constant;
import com.jalrivex.user.util.FileImageUpload;
import com.jalrivex.user.util.RuleUtils;
import com.jalrivex.user.util.UserUtil;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.jalrivex.user.volley.http.FDHttpUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 用户管理请求
 */

public class FDNewRequest {

    /**
     * 获取用户个人详情根据用户
     *
     * @param userId
     * @param mDataCallBack
     */
    public static void getUserDetailByUserId(String userId, FDDataCallBack mDataCallBack) {
        // Each call builds its own HashMap, so parameters never carry over between requests;
        // FDHttpUtil.request receives the map, the endpoint constant and the callback, and the
        // outcome reaches the caller only through mDataCallBack.
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        FDHttpUtil.request(params, Constant.URL_User_Get_User_Detail_By_UserId, mDataCallBack);
    }

    /**
     * app新首页接口
     */
    public static void newIndex(FDDataCallBack mDataCallBack) {
        // No parameter map is built here; only the endpoint constant and callback go to
        // requestWithoutRequestBody, so this method adds no user id of its own.
        FDHttpUtil.requestWithoutRequestBody(Constant.url_new_index, mDataCallBack);
    }

    /**
     * 获取我的邀请码
     */
    public static void getInvitationCode(FDDataCallBack mDataCallBack) {
        FDHttpUtil.requestWithoutRequestBody(Constant.url_invitation_code, mDataCallBack);
    }

    /**
     * 设置亲情号码
     *
     * @param deviceId
     * @param phones   逗号隔开的字符串
     */
    public static void setFamilyNumber(String deviceId, String phones, FDDataCallBack mDataCallBack) {
        // Unlike most methods, the endpoint is not a Constant URL field but Constant.SERVER joined
        // with a path, and the parameters travel in the query string rather than in a map.
        String url = Constant.SERVER + "changeRate/setFamilyNumber";
        // Uri.encode with "," as an allowed character percent-encodes the phone list but keeps its
        // commas as separators, e.g. "+86 1,2" becomes "%2B86%201,2"; deviceId is appended without
        // encoding.
        url += ("?deviceId=" + deviceId + "&phones=" + Uri.encode(phones, ","));
        // requestWithoutRequestBodyOtherUrl takes the finished URL as is, since both values
        // already sit in its query string.
        FDHttpUtil.requestWithoutRequestBodyOtherUrl(url, mDataCallBack);
    }

    /**
     * 收藏
     *
     * @param userProduceBoneId
     */
    public static void collect(String userProduceBoneId, FDDataCallBack mDataCallBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userProduceBoneId", userProduceBoneId);
        FDHttpUtil.request(params, Constant.url_new_collect, mDataCallBack);
    }

    /**
     * 验证码发送
     */
    public static void sendSecurityCodeByUser(FDDataCallBack mDataCallBack) {
        FDHttpUtil.requestWithoutRequestBody(Constant.url_send_security_code_by_user, mDataCallBack);
    }

    /**
     * 骨值记录
     *
     * @param boneRecordId
     */
    public static void boneRecord(String boneRecordId, FDDataCallBack mDataCallBack) {
        Map<String, String> params = new HashMap<>();
        // The id is sent only when it is non-empty and not "0"; TextUtils.isEmpty also covers
        // null, so null, "" and "0" all send an empty map to the same endpoint.
        if (!TextUtils.isEmpty(boneRecordId) && !"0".equals(boneRecordId)) {
            params.put("boneRecordId", boneRecordId);
        }
        FDHttpUtil.request(params, Constant.url_boneRecord, mDataCallBack);
    }

    /**
     * 力值记录
     *
     * @param forceRecordId
     */
    public static void forceRecord(String forceRecordId, FDDataCallBack mDataCallBack) {
        Map<String, String> params = new HashMap<>();
        // Same rule as boneRecord: "17" sends forceRecordId=17, while null, "" or "0" leaves the
        // key out and sends an empty map.
        if (!TextUtils.isEmpty(forceRecordId) && !"0".equals(forceRecordId)) {
            params.put("forceRecordId", forceRecordId);
        }
        FDHttpUtil.request(params, Constant.url_forceRecord, mDataCallBack);
    }

    /**
     * 获取设备信息
     *
     * @param deviceId
     */
    public static void getDeviceMsg(String deviceId, FDDataCallBack mDataCallBack) {
        Map<String, String> params = new HashMap<>();
        params.put("deviceId", deviceId);
        FDHttpUtil.request(params, Constant.url_getDeviceMsg, mDataCallBack);
    }

    /**
     * 签到
     */
    public static void signIn(FDDataCallBack mDataCallBack) {
        FDHttpUtil.requestWithoutRequestBody(Constant.URL_Sign_In, mDataCallBack);
    }

    /**
     * 获取"我"数据
     *
     * @param userId
     */
    public static void getCount(String userId, FDDataCallBack mDataCallBack) {
        Map<String, String> params = new HashMap<>();
        // Unlike the methods that read UserUtil, this one takes userId from the caller, so the
        // caller decides which user's counts are requested.
        params.put("userId", userId);
        FDHttpUtil.request(params, Constant.URL_GET_COUNT_ME, mDataCallBack);
    }


    /**
     * 身份验证
     *
     * @param realName     姓名
     * @param idNum        身份证号码
     * @param securityCode 验证码
     */
    public static void identityVerification(String realName, String idNum, String securityCode, FDDataCallBack mDataCallBack) {
        // The name, ID number and code are placed as given; this method does no trimming or format
        // check.
        Map<String, String> params = new HashMap<>();
        params.put("realName", realName);
        params.put("idNum", idNum);
        params.put("securityCode", securityCode);
        FDHttpUtil.request(params, Constant.url_identity_verification, mDataCallBack);
    }

    /**
     * 设置主机号码
     *
     * @param deviceId     设备id
     * @param phone        主机号
     * @param familyPhones 亲情号（多个亲情号以逗号分隔）
     */
    public static void updatePhone(String deviceId, String phone, String familyPhones, FDDataCallBack mDataCallBack) {
        // familyPhones travels as one comma-separated value under a single key, in the request map
        // rather than in a hand-built query string as in setFamilyNumber.
        Map<String, String> params = new HashMap<>();
        params.put("deviceId", deviceId);
        params.put("phone", phone);
        params.put("familyPhones", familyPhones);
        FDHttpUtil.request(params, Constant.url_updatePhone, mDataCallBack);
    }

    /**
     * 更新设备绑定：用于绑定设备，解除绑定（移除宠物，或更换设备）,修改围栏半径、报警开关等操作
     *
     * @param deviceId
     * @param safeArea
     * @param isAlarm
     * @param petId
     */
    public static void updatePetDeviceBind(String deviceId, String safeArea, final boolean isAlarm, String petId, FDDataCallBack mDataCallBack) {
        // All four keys are put on every call, null values included, since HashMap accepts null
        // values.
        Map<String, String> params = new HashMap<>();
        params.put("deviceId", deviceId);
        params.put("safeArea", safeArea);
        // Concatenating with "" turns the boolean into the text "true" or "false", as the map
        // holds only strings.
        params.put("isAlarm", isAlarm + "");
        params.put("petId", petId);
        FDHttpUtil.request(params, Constant.URL_User_Update_Pet_DeviceBind, mDataCallBack);
    }

    /**
     * 判断是否完善用户数据
     */
    public static void isCompleteUserData(FDDataCallBack mDataCallBack) {
        FDHttpUtil.requestWithoutRequestBody(Constant.url_is_complete_user_data, mDataCallBack);
    }

    /**
     * 获取一个宠物详细信息
     *
     * @param petId
     */
    public static void getPetDetails(String petId, FDDataCallBack mDataCallBack) {
        Map<String, String> params = new HashMap<>();
        params.put("petId", petId);
        FDHttpUtil.request(params, Constant.URL_User_Get_Pet_Details, mDataCallBack);
    }

    /**
     * 一键收藏
     */
    public static void collectAll(FDDataCallBack mDataCallBack) {
        Map<String, String> params = new HashMap<>();
        // The user id is read from UserUtil.getUserIdFromFile at call time rather than passed in;
        // whatever it returns, null included, is put into the map, since HashMap allows null
        // values.
        String userId = UserUtil.getUserIdFromFile();
        params.put("userId", userId);
        FDHttpUtil.request(params, Constant.url_collectAll, mDataCallBack);
    }

    /**
     * 商品-首页
     *
     */
    public static void goodsIndex(FDDataCallBack mDataCallBack) {
        // Same per-call lookup of the current user id as collectAll; reading it before the map is
        // created changes nothing about what is sent.
        String userId = UserUtil.getUserIdFromFile();
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        FDHttpUtil.request(params, Constant.url_goods_index, mDataCallBack);
    }

    /**
     * 根据 类型 + 宠物类型 查询
     *
     * @param type    类型
     * @param petType 宠物类型，-1 时不传
     */
    public static void getByTypeAndPetx(int type, int petType, FDDataCallBack mDataCallBack) {
        Map<String, String> params = new HashMap<>();
        // type always goes as its decimal text, e.g. 3 becomes "3".
        params.put("type", String.valueOf(type));
        // -1 means no pet type: type=2 with petType=-1 sends only type=2, while petType=0 is still
        // sent as type=2, petType=0.
        if (petType != -1) {
            params.put("petType", String.valueOf(petType));
        }
        FDHttpUtil.request(params, Constant.url_getByTypeAndPetx, mDataCallBack);
    }

    /**
     * 商品详情
     *
     * @param goodsId
     */
    public static void getGoodsDetails(String goodsId, FDDataCallBack mDataCallBack) {
        Map<String, String> params = new HashMap<>();
        params.put("goodsId", goodsId);
        // The goods id comes from the caller and the user id from UserUtil, so the request always
        // carries the id found at call time next to the goods id.
        String userId = UserUtil.getUserIdFromFile();
        params.put("userId", userId);
        FDHttpUtil.request(params, Constant.url_getGoodsDetails, mDataCallBack);
    }

    /**
     * 订单记录
     *
     * @param addTime
     */
    public static void orderRecord(String addTime, FDDataCallBack mDataCallBack) {
        Map<String, String> params = new HashMap<>();
        // addTime goes as given under one key; no default is filled in when it is null or empty.
        params.put("addTime", addTime);
        FDHttpUtil.request(params, Constant.url_orderRecord, mDataCallBack);
    }

    /**
     * 下单（骨值购买）
     *
     * @param goodsId
     * @param goodsNum
     * @param goodsSpecs
     * @param goodsPrice
     * @param payPassword
     */
    public static void toBuy(String receiver, String phone, String address, String goodsId, String goodsNum, String goodsSpecs, String goodsPrice, String payPassword, FDDataCallBack mDataCallBack) {
        Map<String, String> params = new HashMap<>();
        // Delivery and goods fields are all put as given; amounts stay strings such as "2" or
        // "19.9", with no parsing or range check here.
        params.put("receiver", receiver);
        params.put("phone", phone);
        params.put("address", address);
        params.put("goodsId", goodsId);
        params.put("goodsNum", goodsNum);
        params.put("goodsSpecs", goodsSpecs);
        params.put("goodsPrice", goodsPrice);
        //加密密码
        params.put("payPassword", RuleUtils.cyPWSMD5(payPassword));
        // This is the only call in the class that uses the request overload with a leading boolean
        // true; what that flag changes is decided inside FDHttpUtil.
        FDHttpUtil.request(true, params, Constant.url_toBuy, mDataCallBack);
    }

    /**
     * 获取预付订单
     *
     * @param goodsId
     * @param goodsNum
     * @param goodsSpecs
     * @param goodsPrice
     * @param isWx       是否是微信支付
     */
    public static void getPreOrder(String receiver, String phone, String address, String goodsId, String goodsNum, String goodsSpecs,
                                   String goodsPrice, String boneCnt, String cnyCnt, boolean isWx, FDDataCallBack mDataCallBack) {
        Map<String, String> params = new HashMap<>();
        // Same delivery and goods keys as toBuy, plus boneCnt and cnyCnt, but no password, so
        // nothing here is hashed.
        params.put("receiver", receiver);
        params.put("phone", phone);
        params.put("address", address);
        params.put("goodsId", goodsId);
        params.put("goodsNum", goodsNum);
        params.put("goodsSpecs", goodsSpecs);
        params.put("goodsPrice", goodsPrice);
        params.put("boneCnt", boneCnt);
        params.put("cnyCnt", cnyCnt);
        // isWx only picks the endpoint: true sends to url_getwxPreOrder, false to url_getPreOrder,
        // with the same parameter map either way.
        FDHttpUtil.request(params, isWx ? Constant.url_getwxPreOrder : Constant.url_getPreOrder, mDataCallBack);
    }

    /**
     * 验证支付结果
     *
     * @param outTradeNo 支付凭证
     * @param isSuccess  是否支付成功   false-不成功   true-成功
     * @param isWx       是否是微信支付
     */
    public static void appNotify(String outTradeNo, String isSuccess, boolean isWx, FDDataCallBack mDataCallBack) {
        Map<String, String> params = new HashMap<>();
        params.put("outTradeNo", outTradeNo);
        params.put("isSuccess", isSuccess);
        // The same value is also put under the key "isSucces", so the request carries it under
        // both spellings.
        params.put("isSucces", isSuccess);
        // As in getPreOrder, isWx chooses url_app_wxnotify over url_app_notify and leaves the
        // parameters unchanged.
        FDHttpUtil.request(params, isWx ? Constant.url_app_wxnotify : Constant.url_app_notify, mDataCallBack);
    }

    /**
     * 发送验证码
     *
     * @param phone 手机号
     */
    public static void send_code_by_phone(String phone, FDDataCallBack mDataCallBack) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        FDHttpUtil.request(params, Constant.url_send_code_by_phone, mDataCallBack);
    }

    /**
     * 重置支付密码
     *
     * @param phone          手机号
     * @param securityCode   验证码
     * @param newPassword    新密码
     */
    public static void reset_pay_password(String phone, String securityCode,
                                          String newPassword, FDDataCallBack mDataCallBack) {
        Map<String, String> params = new HashMap<>();
        // phone and securityCode go as typed; only the new password is transformed before it is
        // stored in the map.
        params.put("phone", phone);
        params.put("securityCode", securityCode);
        //加密密码
        params.put("newPassword", RuleUtils.cyPWSMD5(newPassword));
        FDHttpUtil.request(params, Constant.url_reset_pay_password, mDataCallBack);
    }

    /**
     * 判断是否设置支付密码
     */
    public static void check_pay_password(FDDataCallBack mDataCallBack) {
        FDHttpUtil.requestWithoutRequestBody(Constant.url_check_pay_password, mDataCallBack);
    }

    public static void userAddress(FDDataCallBack mDataCallBack) {
        FDHttpUtil.requestWithoutRequestBody(Constant.url_userAddress_list, mDataCallBack);
    }

    //新增地址
    public static void addAddress(String name, String phone, String detailedAddress, String province, String city, String area, FDDataCallBack mDataCallBack){
        Map<String, String> params = new HashMap<>();
        // Every address field is put on each call, null or empty included; this method makes no
        // required-field check.
        params.put("name", name);
        params.put("phone", phone);
        params.put("detailedAddress", detailedAddress);
        params.put("province", province);
        params.put("city", city);
        params.put("area", area);
        FDHttpUtil.request(params, Constant.url_userAddress_add, mDataCallBack);
    }

    //编辑地址
    public static void updateAddress(String addressId, String name, String phone, String detailedAddress, String province, String city, String area, FDDataCallBack mDataCallBack){
        Map<String, String> params = new HashMap<>();
        // Same keys as addAddress plus addressId, which names the stored address to change.
        params.put("addressId", addressId);
        params.put("name", name);
        params.put("phone", phone);
        params.put("detailedAddress", detailedAddress);
        params.put("province", province);
        params.put("city", city);
        params.put("area", area);
        FDHttpUtil.request(params, Constant.url_userAddress_update, mDataCallBack);
    }

    //设为默认地址
    public static void setDefaultAddress(String addressId, FDDataCallBack mDataCallBack){
        Map<String, String> params = new HashMap<>();
        params.put("addressId", addressId);
        FDHttpUtil.request(params, Constant.url_userAddress_setDefalt, mDataCallBack);
    }

    //删除地址
    public static void delAddress(String addressId, FDDataCallBack mDataCallBack){
        Map<String, String> params = new HashMap<>();
        params.put("addressId", addressId);
        FDHttpUtil.request(params, Constant.url_userAddress_delete, mDataCallBack);
    }

    /**
     * 获取宠物信息列表
     */
    public static void petInformationList(FDDataCallBack mDataCallBack) {
        FDHttpUtil.requestWithoutRequestBody(Constant.url_petInformation_list, mDataCallBack);
    }

    /**
     * 发送邮件验证码
     *
     * @param email 邮箱地址
     */
    public static void sendEmailCode(String email, FDDataCallBack mDataCallBack) {
        Map<String, String> params = new HashMap<>();
        // The email goes as given; no format check is done here.
        params.put("email", email);
        FDHttpUtil.request(params, Constant.url_web_sendEmailCode, mDataCallBack);
    }

    //获取钱包信息
    public static void walletAccount(FDDataCallBack mDataCallBack) {
        Map<String, String> params = new HashMap<>();
        String userId = UserUtil.getUserIdFromFile();
        params.put("userId", userId);
        FDHttpUtil.request(params, Constant.url_wallet_account, mDataCallBack);
    }

    /**
     * 获取我的币数
     */
    public static void getMyCoin(FDDataCallBack mDataCallBack) {
        Map<String, String> params = new HashMap<>();
        String userId = UserUtil.getUserIdFromFile();
        params.put("userId", userId);
        FDHttpUtil.request(params, Constant.url_wallet_get_my_coin, mDataCallBack);
    }

    /**
     * 钱包注册
     *
     * @param email        邮箱
     * @param payPassword  支付密码
     * @param emailCode    邮箱验证码
     */
    public static void walletRegister(String email, String payPassword, String emailCode, FDDataCallBack mDataCallBack) {
        Map<String, String> params = new HashMap<>();
        String userId = UserUtil.getUserIdFromFile();
        // userId comes from UserUtil at call time, while email, password and code come from the
        // caller.
        params.put("userId", userId);
        params.put("email", email);
        params.put("payPassword", payPassword);
        // The single payPassword argument fills both payPassword and confirmPayPassword, so the
        // two sent values always match.
        params.put("confirmPayPassword", payPassword);
        params.put("emailCode", emailCode);
        FDHttpUtil.request(params, Constant.url_wallet_register, mDataCallBack);
    }

    /**
     * 订单支付
     * @param score 骨值总数
     * @param payPassword 支付密码
     */
    public static void subscriptionNew(String score, String payPassword, FDDataCallBack mDataCallBack) {
        Map<String, String> params = new HashMap<>();
        params.put("score", score);
        params.put("payPassword", payPassword);
        FDHttpUtil.request(params, Constant.URL_subscription, mDataCallBack);
    }

    /**
     * 获取我的骨值数
     */
    public static void getMyBone(FDDataCallBack mDataCallBack) {
        Map<String, String> params = new HashMap<>();
        String userId = UserUtil.getUserIdFromFile();
        params.put("userId", userId);
        FDHttpUtil.request(params, Constant.url_get_my_bone, mDataCallBack);
    }

    /**
     * 获取交易记录
     *
     * @param page 页码
     */
    public static void getTransferRecord(int page, FDDataCallBack mDataCallBack) {
        Map<String, String> params = new HashMap<>();
        // page is sent as decimal text and pageSize is fixed at "20", so page=3 sends page=3 and
        // pageSize=20; the caller cannot change the page size.
        params.put("page", String.valueOf(page));
        params.put("pageSize", "20");
        String userId = UserUtil.getUserIdFromFile();
        params.put("userId", userId);
        FDHttpUtil.request(params, Constant.url_transfer_record, mDataCallBack);
    }

    /**
     * 获取转账详情
     *
     * @param transferId 转账记录id
     */
    public static void getTransferDetail(String transferId, FDDataCallBack mDataCallBack) {
        Map<String, String> params = new HashMap<>();
        String userId = UserUtil.getUserIdFromFile();
        params.put("userId", userId);
        // The transfer id comes from the caller and the user id from UserUtil, so the request
        // names both the record and the current user.
        params.put("transferId", transferId);
        FDHttpUtil.request(params, Constant.url_transfer_detail, mDataCallBack);
    }

    /**
     * 商品大类
     */
    public static void getGoodsTypes(FDDataCallBack mDataCallBack) {
        FDHttpUtil.requestWithoutRequestBody(Constant.url_getGoodsTypes, mDataCallBack);
    }

    //用户输入邀请码
    public static void saveInvitationCode(String invitationCode, FDDataCallBack mDataCallBack) {
        Map<String, String> params = new HashMap<>();
        String userId = UserUtil.getUserIdFromFile();
        params.put("userId", userId);
        params.put("invitationCode", invitationCode);
        FDHttpUtil.request(params, Constant.url_save_invitationCode, mDataCallBack);
    }

    //获取邀请人
    public static void getInviter(FDDataCallBack mDataCallBack) {
        Map<String, String> params = new HashMap<>();
        String userId = UserUtil.getUserIdFromFile();
        params.put("userId", userId);
        FDHttpUtil.request(params, Constant.url_get_inviter, mDataCallBack);
    }

    //获取邀请好友列表
    public static void getInviteFriendsList(String createTime, FDDataCallBack mDataCallBack) {
        Map<String, String> params = new HashMap<>();
        String userId = UserUtil.getUserIdFromFile();
        params.put("userId", userId);
        // createTime goes as given alongside the user id from UserUtil; no default is filled in
        // when it is empty.
        params.put("createTime", createTime);
        FDHttpUtil.request(params, Constant.url_invite_friends_list, mDataCallBack);
    }

    //宠友常见问题
    public static void getCyAskList(FDDataCallBack mDataCallBack) {
        FDHttpUtil.requestWithoutRequestBody(Constant.url_cy_ask_list, mDataCallBack);
    }

    //宠物定位
    public static void petWherePosition(String deviceId, FDDataCallBack mDataCallBack) {
        Map<String, String> params = new HashMap<>();
        params.put("deviceId", deviceId);

        // Like setFamilyNumber, the URL is Constant.SERVER plus a path, but here deviceId goes in
        // a map through requestOtherUrl instead of a hand-built query string.
        FDHttpUtil.requestOtherUrl(params, Constant.SERVER + "changeRate/positioning", mDataCallBack);
    }

    public static void getExchangeRate(FDDataCallBack mDataCallBack) {
        FDHttpUtil.requestWithoutRequestBody(Constant.url_get_exchange_rate, mDataCallBack);
    }

    //家庭群组列表
    public static void familyGroupList(FDDataCallBack mDataCallBack){
        Map<String, String> params = new HashMap<>();
        String userId = UserUtil.getUserIdFromFile();
        params.put("userId", userId);
        FDHttpUtil.request(params, Constant.url_familyGroup_list, mDataCallBack);
    }

    //获取可用的设备
    public static void getCFTAvailableDevice(FDDataCallBack mDataCallBack){
        Map<String, String> params = new HashMap<>();
        String userId = UserUtil.getUserIdFromFile();
        params.put("userId", userId);
        FDHttpUtil.request(params, Constant.url_familyGroup_get_available_device, mDataCallBack);
    }

    //创建家庭群组
    public static void createCFT(String imgUrl, String groupName, String deviceId, FDDataCallBack mDataCallBack){
        Map<String, String> params = new HashMap<>();
        // The group's creator id is read from UserUtil, not passed in, while name, picture URL and
        // device come from the caller.
        String userId = UserUtil.getUserIdFromFile();
        params.put("userId", userId);
        params.put("imgUrl", imgUrl);
        params.put("groupName",groupName);
        params.put("deviceId", deviceId);
        FDHttpUtil.request(params, Constant.url_familyGroup_create, mDataCallBack);
    }

    //编辑家庭群组
    public static void updateCFT(String groupId, String imgUrl, String groupName,String deviceId, FDDataCallBack mDataCallBack){
        Map<String, String> params = new HashMap<>();
        // Unlike createCFT, no user id is added; groupId picks the group and the other three
        // fields are sent as given.
        params.put("groupId", groupId);
        params.put("imgUrl", imgUrl);
        params.put("groupName",groupName);
        params.put("deviceId", deviceId);
        FDHttpUtil.request(params, Constant.url_familyGroup_update, mDataCallBack);
    }

    //删除家庭群组
    public static void delCFT(String groupId, FDDataCallBack mDataCallBack){
        Map<String, String> params = new HashMap<>();
        params.put("groupId", groupId);
        // Deleting sends the user id from UserUtil together with groupId, unlike updateCFT, which
        // sends only the group fields.
        String userId = UserUtil.getUserIdFromFile();
        params.put("userId", userId);
        FDHttpUtil.request(params, Constant.url_familyGroup_delete, mDataCallBack);
    }

    //上传家庭群组图片
    public static void uploadFamilyPic(Context context, File file, FDDataCallBack mDataCallBack){
        // The file goes through FileImageUpload rather than FDHttpUtil, under the form field name
        // "avatarPic"; context and callback are passed through unchanged.
        FileImageUpload.request(context, file, Constant.url_familyGroup_upload_familyPic, "avatarPic", mDataCallBack); //后台服务器上传接口
    }

    //创建家庭群组检测
    public static void uploadFamilyCreateCheck(FDDataCallBack mDataCallBack){
        Map<String, String> params = new HashMap<>();
        // Only the user id from UserUtil is sent; the check's answer comes back through the
        // callback.
        String userId = UserUtil.getUserIdFromFile();
        params.put("userId", userId);
        FDHttpUtil.request(params, Constant.url_familyGroup_create_check, mDataCallBack);
    }

    //我加入群的数量
    public static void uploadFamilyMyJoin(FDDataCallBack mDataCallBack){
        Map<String, String> params = new HashMap<>();
        String userId = UserUtil.getUserIdFromFile();
        params.put("userId", userId);
        FDHttpUtil.request(params, Constant.url_familyGroup_my_join, mDataCallBack);
    }

    //根据群组id获取群信息
    public static void getByGroupId(String groupId, FDDataCallBack mDataCallBack){
        Map<String, String> params = new HashMap<>();
        params.put("groupId", groupId);
        FDHttpUtil.request(params, Constant.url_familyGroup_get_by_groupId, mDataCallBack);
    }

    //群组用户列表
    public static void groupUserList(String groupId, FDDataCallBack mDataCallBack){
        Map<String, String> params = new HashMap<>();
        params.put("groupId", groupId);
        FDHttpUtil.request(params, Constant.url_groupUser_list, mDataCallBack);
    }

    //踢人
    public static void groupUserDel(String userId, String groupId, FDDataCallBack mDataCallBack){
        Map<String,String> params = new HashMap<>();
        // Here userId is the caller's argument, the member to remove, not the id read from
        // UserUtil.
        params.put("userId", userId);
        params.put("groupId", groupId);
        FDHttpUtil.request(params,Constant.url_groupUser_delete ,mDataCallBack);
    }

    //入群
    public static void groupUserAdd(String groupId, FDDataCallBack mDataCallBack){
        Map<String,String> params = new HashMap<>();
        // Joining sends the user id from UserUtil with the given group id, so a user can only be
        // added under the id found at call time.
        String userId = UserUtil.getUserIdFromFile();
        params.put("userId", userId);
        params.put("groupId", groupId);
        FDHttpUtil.request(params,Constant.url_groupUser_add ,mDataCallBack);
    }

    //通过手机号，呢称，搜索群成员
    public static void groupUserSearch(String searchKey, FDDataCallBack mDataCallBack){
        Map<String,String> params = new HashMap<>();
        // searchKey is one string that may hold a phone number or a nickname; no user id is added.
        params.put("searchKey", searchKey);
        FDHttpUtil.request(params,Constant.url_groupUser_search ,mDataCallBack);
    }

    //通讯录家人手机号的推荐好友
    public static void groupUserFamilyPhoneRecommend(FDDataCallBack mDataCallBack){
        Map<String,String> params = new HashMap<>();
        String userId = UserUtil.getUserIdFromFile();
        params.put("userId", userId);
        FDHttpUtil.request(params,Constant.url_groupUser_family_phone_recommend ,mDataCallBack);
    }

    //好友的推荐好友
    public static void groupUserFriendRecommend(String userIds, FDDataCallBack mDataCallBack){
        Map<String,String> params = new HashMap<>();
        // userIds is passed as one string under a single key; any joining of several ids is done
        // by the caller.
        params.put("userIds", userIds);
        FDHttpUtil.request(params,Constant.url_groupUser_friend_recommend ,mDataCallBack);
    }

    //系统消息
    public static void groupMsgList(FDDataCallBack mDataCallBack){
        Map<String,String> params = new HashMap<>();
        String userId = UserUtil.getUserIdFromFile();
        params.put("userId", userId);
        FDHttpUtil.request(params,Constant.url_groupMsg_list ,mDataCallBack);
    }

    //发出组队邀请
    public static void groupMsgSendInviteMsg(String receiveUserIds, String groupId, FDDataCallBack mDataCallBack){
        Map<String,String> params = new HashMap<>();
        String userId = UserUtil.getUserIdFromFile();
        // The current user's id goes under sendUserId, not userId, and receiveUserIds is one
        // string for all receivers.
        params.put("sendUserId", userId);
        params.put("receiveUserIds", receiveUserIds);
        params.put("groupId", groupId);
        FDHttpUtil.request(params,Constant.url_groupMsg_send_invite_msg ,mDataCallBack);
    }

    //忽略或者拒绝
    public static void groupMsgIgnoreMsg(String msgId, FDDataCallBack mDataCallBack){
        Map<String,String> params = new HashMap<>();
        params.put("msgId", msgId);
        FDHttpUtil.request(params,Constant.url_groupMsg_send_ignore_msg ,mDataCallBack);
    }

    //根据快递单号查询
    public static void getByExpressNumber(String courierNumber, FDDataCallBack mDataCallBack){
        Map<String,String> params = new HashMap<>();
        params.put("courierNumber", courierNumber);
        FDHttpUtil.request(params, Constant.url_get_by_express_number, mDataCallBack);
    }

    //取消订单
    public static void cancelOrder(String orderId, FDDataCallBack mDataCallBack) {
        Map<String,String> params = new HashMap<>();
        params.put("orderId", orderId);
        FDHttpUtil.request(params, Constant.url_cancel_order, mDataCallBack);
    }

    //获取会员等级
    public static void getMemberLevel(FDDataCallBack mDataCallBack){
        Map<String,String> params = new HashMap<>();
        String userId = UserUtil.getUserIdFromFile();
        params.put("userId", userId);
        FDHttpUtil.request(params,Constant.url_memberLevel ,mDataCallBack);
    }

    //意见反馈
    public static void feedback(String content, FDDataCallBack mDataCallBack){
        Map<String,String> params = new HashMap<>();
        // The feedback content goes unchanged, with the user id from UserUtil attached.
        String userId = UserUtil.getUserIdFromFile();
        params.put("userId", userId);
        params.put("content", content);
        FDHttpUtil.request(params,Constant.url_feedback ,mDataCallBack);
    }

    //首页
    public static void newHome(FDDataCallBack mDataCallBack){
        FDHttpUtil.requestWithoutRequestBody(Constant.url_new_home, mDataCallBack);
    }

    //好货推荐
    public static void goodRecommendation(FDDataCallBack mDataCallBack){
        FDHttpUtil.requestWithoutRequestBody(Constant.url_good_recommendation, mDataCallBack);
    }

    //爱宠王国
    public static void loveDandleKingdom(FDDataCallBack mDataCallBack){
        FDHttpUtil.requestWithoutRequestBody(Constant.url_love_dandle_kingdom, mDataCallBack);
    }

    //力值排行榜
    public static void forceRank(FDDataCallBack mDataCallBack){
        FDHttpUtil.requestWithoutRequestBody(Constant.url_force_rank, mDataCallBack);
    }

    //物业所有商品
    public static void propertiesGoodsList(String propertiesId, int page, FDDataCallBack mDataCallBack){
        Map<String,String> params = new HashMap<>();
        params.put("propertiesId", propertiesId);
        // page goes as decimal text, but unlike getTransferRecord no pageSize is sent, so this
        // method does not set the page size.
        params.put("page", String.valueOf(page));
        FDHttpUtil.request(params, Constant.url_properties_goods_list, mDataCallBack);
    }

    //商城----商品搜索
    public static void shopGoodsSearch(String goodsName, FDDataCallBack mDataCallBack){
        Map<String,String> params = new HashMap<>();
        params.put("goodsName", goodsName);
        FDHttpUtil.request(params, Constant.url_shop_search_goods, mDataCallBack);
    }

    //商城----商品收藏列表
    public static void goodsCollectList(String addTime, FDDataCallBack mDataCallBack){
        // This is the only call through requestGet: the user id is read from UserUtil and both
        // values go into the URL instead of a map.
        String userId = UserUtil.getUserIdFromFile();
        // String.format inserts both values without URL encoding, e.g. userId 42 and addTime 100
        // give "<url>?userId=42&addTime=100"; a null addTime becomes the text "null".
        String url = String.format("%s?userId=%s&addTime=%s", Constant.url_goodsCollect_list, userId, addTime);
        FDHttpUtil.requestGet(url, mDataCallBack);
    }

    //商城----收藏和取消收藏商品
    public static void favOrCancelGoods(String goodsId, boolean isFav, FDDataCallBack mDataCallBack){
        Map<String,String> params = new HashMap<>();
        params.put("goodsId", goodsId);
        // isFav picks the endpoint: true uses url_goodsCollect_add, false url_goodsCollect_cancel;
        // the map holds only goodsId, with no user id.
        FDHttpUtil.request(params, isFav ? Constant.url_goodsCollect_add : Constant.url_goodsCollect_cancel, mDataCallBack);
    }

    //发现页面广告接口
    public static void advertisement(FDDataCallBack mDataCallBack){
        FDHttpUtil.requestWithoutRequestBody(Constant.advertisement, mDataCallBack);
    }

    //系统通知
    public static void getSystemNotice(FDDataCallBack mDataCallBack){
        FDHttpUtil.requestWithoutRequestBody(Constant.get_system_notice, mDataCallBack);
    }

    /**
     * 宠友店铺列表
     * @param cityId 城市id
     * @param areaId 区县id
     * @param type type为1时不传省id；type为0时附带用户id
     * @param provinceId 省id
     */
    public static void investStore(String cityId, String areaId, String provinceId, int type, FDDataCallBack mDataCallBack){
        Map<String,String> params = new HashMap<>();
        // type 1 skips both provinceId and userId; any other type sends provinceId when it is
        // non-empty, and only type 0 adds the user id from UserUtil.
        if (type != 1) {
            if (!TextUtils.isEmpty(provinceId)) {
                params.put("provinceId", provinceId);
            }
            if (type == 0) {
                String userId = UserUtil.getUserIdFromFile();
                params.put("userId", userId);
            }
        }
        // cityId and areaId are added for every type, each only when non-empty; e.g. type=0,
        // provinceId "11", cityId "" and areaId "5" send provinceId=11, the user id and areaId=5.
        if (!TextUtils.isEmpty(cityId)) {
            params.put("cityId", cityId);
        }
        if (!TextUtils.isEmpty(areaId)) {
            params.put("areaId", areaId);
        }
        // With type 1 and empty city and area ids the map is empty, and the request is still sent.
        FDHttpUtil.request(params, Constant.invest_store, mDataCallBack);
    }

    //城市列表
    public static void getCity(String provinceId, FDDataCallBack mDataCallBack){
        Map<String,String> params = new HashMap<>();
        // provinceId is put even when it is null or empty, unlike investStore, which leaves it
        // out.
        params.put("provinceId", provinceId);
        FDHttpUtil.request(params, Constant.city, mDataCallBack);
    }

    // 营业条件  盈利情况
    public static void operatingCondition(boolean isOperating, String storeId, FDDataCallBack mDataCallBack) {
        Map<String,String> params = new HashMap<>();
        params.put("storeId", storeId);
        // isOperating picks operating_condition when true and profits when false; storeId is the
        // only parameter either way.
        FDHttpUtil.request(params, isOperating ? Constant.operating_condition : Constant.profits, mDataCallBack);
    }
}
