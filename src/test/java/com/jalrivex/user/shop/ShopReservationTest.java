package com.jalrivex.user.shop;

import static com.jalrivex.user.shop.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDReservationActivity;
import com.jalrivex.user.bean.MeOrderModel;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.mecircle.FDMeCancelOrderActivity;
import com.jalrivex.user.mecircle.FDMeReservationlistActivity;
import com.jalrivex.user.parse.MeOrderInfoParse;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.support.Backend;
import com.jalrivex.user.volley.http.FDDataCallBack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

/** Reservations at a merchant: made, listed, cancelled with a reason; a reservation without a time is refused. */
@RunWith(RobolectricTestRunner.class)
public class ShopReservationTest {

    @Test
    public void reservationIsListedAndCancellingWithAReasonMovesItToCancelled() {
        Backend.User user = Screens.newUser();
        AtomicReference<String> saved = new AtomicReference<>();
        FDBusinessRequest.saveOrderInfo(null, "望京", "2026-12-20 10:00:00", "", "", "1", false, "", "1",
                0, 0, user.userId, "101", user.phone, new Reply(saved));
        Backend.until(() -> saved.get() != null);

        FDMeReservationlistActivity list = Robolectric.setupActivity(FDMeReservationlistActivity.class);
        Backend.until(() -> texts(list.getWindow().getDecorView()).contains("爱宠之家宠物店"));
        assertTrue(texts(list.getWindow().getDecorView()).contains("待确认"));

        ArrayList<MeOrderModel> orders = MeOrderInfoParse.parseMeOrderModel(null,
                Backend.post(Constant.URL_User_Order_Data).toJSONString());
        Bundle extras = new Bundle();
        extras.putSerializable("orderInfo", orders.get(0));
        FDMeCancelOrderActivity cancel = Robolectric.buildActivity(FDMeCancelOrderActivity.class,
                new Intent().putExtras(extras)).setup().get();
        ListView reasons = cancel.findViewById(R.id.listView_cancelorder);
        Backend.until(() -> Screens.count(reasons) == 3);
        texts(cancel.getWindow().getDecorView());
        reasons.getChildAt(1).performClick();
        cancel.findViewById(R.id.cancelorder_linearlayout3).performClick();
        Backend.until(() -> "4".equals(Backend.post(Constant.URL_User_Order_Data).getJSONObject("data")
                .getJSONArray("userOrders").getJSONObject(0).getString("status")));
        JSONObject order = Backend.post(Constant.URL_User_Order_Data).getJSONObject("data")
                .getJSONArray("userOrders").getJSONObject(0);
        assertEquals("选错了服务项目", order.getString("remark"));

        FDMeReservationlistActivity after = Robolectric.setupActivity(FDMeReservationlistActivity.class);
        Backend.until(() -> texts(after.getWindow().getDecorView()).contains("已取消"));
    }

    @Test
    public void reservationWithoutArrivalTimeShowsItsMessage() {
        Screens.newUser();
        Bundle extras = new Bundle();
        extras.putString("title", "预约洗护");
        extras.putString("typeId", "1");
        extras.putString("storeId", "101");
        extras.putString("ReservationStatues", "reservationserch");
        FDReservationActivity screen = Robolectric.buildActivity(FDReservationActivity.class,
                new Intent().putExtras(extras)).setup().get();
        screen.findViewById(R.id.btn_serch_marchant).performClick();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("请选择到店时间"));
    }

    private static final class Reply implements FDDataCallBack {
        private final AtomicReference<String> into;

        Reply(AtomicReference<String> into) {
            this.into = into;
        }

        @Override
        public void onGetData(String data) {
            into.set(data);
        }

        @Override
        public void onGetError(String code, String message) {
            into.set("error " + message);
        }

        @Override
        public void onDismissDialog() {
        }
    }
}
