/*
 * Parses a user's payment history into a UserPayOrdersModel with two lists: store payments from
 * "payRecords" and service orders from "petOrders". Each array is walked in order, elements that
 * are not JSON objects are skipped, and only records whose "payStatus" is exactly "1" are copied
 * into inner-class items and kept. The model exists before parsing, so the result is never null;
 * invalid JSON or a missing "data" object leave both lists unset.
 */
package com.jalrivex.user.parse;

import android.content.Context;

import com.jalrivex.user.bean.UserPayOrdersModel;
import com.jalrivex.user.bean.UserPayOrdersModel.OrderPayList;
import com.jalrivex.user.bean.UserPayOrdersModel.StorePayList;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserPayOrdersParse {

	/**
	 * mContext is not read. All reads after the root parse use opt methods, so once the root is
	 * valid both arrays are processed in full.
	 */
	public static UserPayOrdersModel parseUserPayOrdersModel(Context mContext, String result) {

		UserPayOrdersModel model = new UserPayOrdersModel();

		try {
			JSONObject jo = new JSONObject(result);

			JSONObject dataJo = jo.optJSONObject("data");

			if (dataJo != null) {

				JSONArray payRecordsArray = dataJo.optJSONArray("payRecords");

				// A present array yields a list, empty if no record passes the status filter; an
				// absent array leaves the list unset.
				if (payRecordsArray != null) {

					ArrayList<StorePayList> storePayList = new ArrayList<UserPayOrdersModel.StorePayList>();

					for (int i = 0; i < payRecordsArray.length(); i++) {

						JSONObject payRecordsJo = payRecordsArray.optJSONObject(i);
						if (payRecordsJo != null) {
							// The item is created before the status check and dropped when the
							// check fails.
							StorePayList listModelItem = model.new StorePayList();

							// The filter compares strings, and an absent key gives an empty
							// string, so such records are dropped; for statuses "1", "3", "1" two
							// items are kept.
							String payStatus = payRecordsJo.optString("payStatus");// 支付状态 1成功
							// 2失败
							// 3等待
							if (payStatus.equals("1")) {
								listModelItem.setCreateTime(payRecordsJo.optString("createTime"));
								listModelItem.setStoreName(payRecordsJo.optString("storeName"));
								listModelItem.setCouponUserId(payRecordsJo.optString("couponUserId"));
								listModelItem.setStorePhone(payRecordsJo.optString("storePhone"));
								listModelItem.setPayTime(payRecordsJo.optString("payTime"));
								listModelItem.setPayMoney(payRecordsJo.optString("payMoney"));
								listModelItem.setConsumeMoney(payRecordsJo.optString("consumeMoney"));
								// Only status "1" reaches this point, so the stored payStatus is
								// "1" for every kept item.
								listModelItem.setPayStatus(payRecordsJo.optString("payStatus"));

								listModelItem.setUserId(payRecordsJo.optString("userId"));

								listModelItem.setPayType(payRecordsJo.optString("payType"));

								listModelItem.setStoreId(payRecordsJo.optString("storeId"));

								listModelItem.setConsumerItem(payRecordsJo.optString("consumerItem"));

								listModelItem.setMoneyType(payRecordsJo.optString("moneyType"));

								listModelItem.setOrderId(payRecordsJo.optString("orderId"));

								listModelItem.setPayRecordId(payRecordsJo.optString("payRecordId"));

								listModelItem.setBigStoreImg(payRecordsJo.optString("bigStoreImg"));// 商店的图片名字

								listModelItem.setSmallStoreImg(payRecordsJo.optString("smallStoreImg"));// 商店的图片名字

								// Items that passed the filter are added in their array order.
								storePayList.add(listModelItem);
							}

						}
					}
					model.setStorePayList(storePayList);
				}

				// Orders follow the same rules as pay records: the same status filter, non-object
				// elements skipped, and a list set only when the key holds an array.
				JSONArray petOrdersArray = dataJo.optJSONArray("petOrders");

				if (petOrdersArray != null) {

					ArrayList<OrderPayList> orderPayList = new ArrayList<UserPayOrdersModel.OrderPayList>();

					for (int i = 0; i < petOrdersArray.length(); i++) {

						JSONObject petOrdersJo = petOrdersArray.optJSONObject(i);
						if (petOrdersJo != null) {

							OrderPayList orderModelItem = model.new OrderPayList();
							String payStatus = petOrdersJo.optString("payStatus");// 支付状态
																					// 1成功
																					// 2失败
																					// 3等待

							if (payStatus.equals("1")) {
								// Flags such as isShuttle and isCare default to false when absent.
								orderModelItem.setIsShuttle(petOrdersJo.optBoolean("isShuttle")); // 是否接送

								orderModelItem.setCreateTime(petOrdersJo.optString("createTime"));// 创建时间

								orderModelItem.setLeaveMsg(petOrdersJo.optString("leaveMsg"));// 留言
								orderModelItem.setRemark(petOrdersJo.optString("remark"));// 备注
								orderModelItem.setStorePhone(petOrdersJo.optString("storePhone"));
								orderModelItem.setPetName(petOrdersJo.optString("petName"));// 宠物名称
								orderModelItem.setPayTime(petOrdersJo.optString("payTime"));// 用户支付时间;
								orderModelItem.setPetAddress(petOrdersJo.optString("petAddress"));// 用户地址
								orderModelItem.setTitle(petOrdersJo.optString("title")); // 分店名称
								orderModelItem.setUserId(petOrdersJo.optString("userId"));// 用户Id
								orderModelItem.setAge(petOrdersJo.optString("age"));
								orderModelItem.setUserName(petOrdersJo.optString("userName"));// 用户联系人
								orderModelItem.setUserPhone(petOrdersJo.optString("userPhone"));// 用户联系电话
								orderModelItem.setModifyTime(petOrdersJo.optString("modifyTime"));// 用户的修改时间
								orderModelItem.setOrderId(petOrdersJo.optString("orderId"));// 订单Id
								orderModelItem.setStoreName(petOrdersJo.optString("storeName")); // 商店名称
								orderModelItem.setInTime(petOrdersJo.optString("inTime")); // 入住时间
								orderModelItem.setStatus(petOrdersJo.optString("status")); // 订单状态
								orderModelItem.setOutTime(petOrdersJo.optString("outTime")); // 出住时间
								orderModelItem.setPayMoney(petOrdersJo.optString("payMoney")); // 支付的金额
								orderModelItem.setIsCare(petOrdersJo.optBoolean("isCare")); // 是否看护
								// As with store payments, the stored value is "1" for every kept
								// order.
								orderModelItem.setPayStatus(petOrdersJo.optString("payStatus")); // 支付状态
																									// 1成功
																									// 2失败
																									// 3等待
								orderModelItem.setShopName(petOrdersJo.optString("shopName")); // 服务项目（意思）
								orderModelItem.setPayType(petOrdersJo.optString("payType")); // 支付方式
																								// 1微信
																								// 2支付宝
								orderModelItem.setStoreId(petOrdersJo.optString("storeId")); // 无商店id就是0
								orderModelItem.setPetBreet(petOrdersJo.optString("petBreet")); // 宠物品种
								orderModelItem.setMoneyType(petOrdersJo.optString("moneyType"));// 金额类型
																								// 1普通
																								// 2积分
								orderModelItem.setCommodityTypeId(petOrdersJo.optString("commodityTypeId")); // 订单类型
																												// 美容1
																												// 洗澡2
																												// 寄养3
								orderModelItem.setPayRecordId(petOrdersJo.optString("payRecordId"));
								orderModelItem.setBigStoreImg(petOrdersJo.optString("bigStoreImg"));// 商店的图片名字
								orderModelItem.setSmallStoreImg(petOrdersJo.optString("smallStoreImg"));// 商店的图片名字
								// Only orders with status "1" reach this add, so the list may be
								// shorter than "petOrders".
								orderPayList.add(orderModelItem);
							}
						}

					}
					// Set even when empty, as long as the array existed.
					model.setOrderPayList(orderPayList);

				}
			}

		} catch (JSONException e) {
			// Of the JSON calls here only the root constructor throws, so reaching this catch
			// means neither list was set.
			e.printStackTrace();
		}

		return model;
	}
}
