package com.jalrivex.user.shop;

import static com.jalrivex.user.shop.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.model.ui.activity.ShopCategoryListActivity;
import com.jalrivex.user.model.ui.activity.ShopDetailActivity;
import com.jalrivex.user.model.ui.activity.shop.MyGoodsFavListActivity;
import com.jalrivex.user.model.ui.activity.shop.ShopGoodsSearchListActivity;
import com.jalrivex.user.model.ui.fragment.ShopFragment;
import com.jalrivex.user.support.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The shop tab: goods and categories, a category's goods, search, the detail with its options, favourites. */
@RunWith(RobolectricTestRunner.class)
public class ShopGoodsTest {

    @Test
    public void shopTabListsGoodsCategoriesAndSearchResults() {
        Screens.newUser();
        FDBaseActivity host = Robolectric.setupActivity(FDBaseActivity.class);
        ShopFragment shop = ShopFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, shop).commitNow();
        RecyclerView goods = shop.getView().findViewById(R.id.rv_shop);
        Backend.until(() -> texts(goods).contains("鸡肉磨牙棒") && texts(goods).contains("全价成犬粮 2kg")
                && texts(goods).contains("零食"));

        Intent category = new Intent(host, ShopCategoryListActivity.class)
                .putExtra("SHOP_CATEGORY_TYPE", 2).putExtra("SHOP_CATEGORY_TITLE", "零食");
        ShopCategoryListActivity list = Robolectric.buildActivity(ShopCategoryListActivity.class, category).setup().get();
        Backend.until(() -> texts(list.getWindow().getDecorView()).contains("鸡肉磨牙棒"));
        assertFalse(texts(list.getWindow().getDecorView()).contains("全价成犬粮 2kg"));

        Intent search = new Intent(host, ShopGoodsSearchListActivity.class).putExtra("KEY_searchKey", "牵引");
        ShopGoodsSearchListActivity results = Robolectric.buildActivity(ShopGoodsSearchListActivity.class, search).setup().get();
        Backend.until(() -> texts(results.getWindow().getDecorView()).contains("宠物牵引绳"));
    }

    @Test
    public void detailShowsOptionsAndFavouriteGoesToMyList() {
        Screens.newUser();
        ShopDetailActivity detail = Robolectric.buildActivity(ShopDetailActivity.class,
                new Intent().putExtra("KEY_GOODS_ID", "3")).setup().get();
        Backend.until(() -> texts(detail.getWindow().getDecorView()).contains("宠物牵引绳"));
        detail.findViewById(R.id.next_btn).performClick();
        Backend.until(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("M 号"));

        Screens.pause();
        detail.fav();
        Backend.until(() -> detail.isFav.get());
        MyGoodsFavListActivity favs = Robolectric.setupActivity(MyGoodsFavListActivity.class);
        Backend.until(() -> texts(favs.getWindow().getDecorView()).contains("宠物牵引绳"));
        JSONObject details = Backend.post(Constant.url_getGoodsDetails, "goodsId", "3");
        assertTrue(details.getJSONObject("data").getBooleanValue("collect"));
    }

    @Test
    public void goodsNoLongerOnSaleClosesTheDetailWithItsMessage() {
        Screens.newUser();
        Backend.post(com.jalrivex.server.StubServer.baseUrl() + "stub/shop/add", "table", "goods", "goodsId", "77",
                "goodsName", "停售的猫砂", "price", "30.00", "isSale", "false");
        ShopDetailActivity detail = Robolectric.buildActivity(ShopDetailActivity.class,
                new Intent().putExtra("KEY_GOODS_ID", "77")).setup().get();
        Backend.until(detail::isFinishing);
        assertEquals("商品已下架", ShadowToast.getTextOfLatestToast());
    }
}
