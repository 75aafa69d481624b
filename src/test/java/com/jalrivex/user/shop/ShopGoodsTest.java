/*
 * Exercises the shop tab against the backend. It covers the fragment's goods list with its nested
 * category row and hot goods, a category's goods, the search screen with its history and a search
 * without results, a goods detail with its option sheet and favourite, the cart's checkout bar,
 * paying with bones, and goods taken off sale. Each screen is built with Robolectric from the
 * intent the previous screen started, so every step reads the shadow's next started activity
 * before building the next. payWithBones chains detail, options, confirmation and cashier, and
 * returns the cashier's controller so the caller can destroy it.
 */
package com.jalrivex.user.shop;

import static com.jalrivex.user.shop.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.os.Looper;
import android.os.SystemClock;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.model.ui.activity.OrderInfoConfirmActivity;
import com.jalrivex.user.model.ui.activity.PayDetailActivity;
import com.jalrivex.user.model.ui.activity.PayOptionActivity;
import com.jalrivex.user.model.ui.activity.ShopCategoryListActivity;
import com.jalrivex.user.model.ui.activity.ShopDetailActivity;
import com.jalrivex.user.model.ui.activity.ShoppingCartActivity;
import com.jalrivex.user.model.ui.activity.shop.MyGoodsFavListActivity;
import com.jalrivex.user.model.ui.activity.shop.ShopGoodsSearchActivity;
import com.jalrivex.user.model.ui.activity.shop.ShopGoodsSearchListActivity;
import com.jalrivex.user.model.ui.fragment.ShopFragment;
import com.jalrivex.user.support.Backend;
import com.jalrivex.user.support.Ui;
import com.jalrivex.user.util.UserUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The shop tab: goods and categories, a category's goods, search, the detail with its options, favourites, the cart,
 * and paying for goods with the wallet's bones.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopGoodsTest {

    @Test
    public void shopTabListsGoodsCategoriesAndSearchResults() {
        Screens.newUser();
        FDBaseActivity host = Robolectric.setupActivity(FDBaseActivity.class);
        ShopFragment shop = ShopFragment.newInstance();
        // commitNow creates the fragment's view immediately, which getView on the next line relies
        // on.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, shop).commitNow();
        RecyclerView goods = shop.getView().findViewById(R.id.rv_shop);
        // Both the category row and the hot goods header must be laid out before rows can be
        // looked up by their text.
        Screens.until(() -> Screens.shows(goods, "零食") && Screens.shows(goods, "热门商品"));

        // Category titles sit in a RecyclerView nested inside one row of the outer list. Two
        // parents up from a title view is that inner list, so the tap below lands on the
        // category's own item.
        RecyclerView categories = (RecyclerView) Screens.row(goods, "零食").findViewById(R.id.item_shop21_title)
                .getParent().getParent();
        Screens.tap(Screens.row(categories, "零食"));
        // getNextStartedActivity removes the intent from the shadow's queue, so each started
        // screen is read exactly once.
        Intent category = shadowOf(host).getNextStartedActivity();
        ShopCategoryListActivity list = Robolectric.buildActivity(ShopCategoryListActivity.class, category).setup().get();
        Backend.until(() -> texts(list.getWindow().getDecorView()).contains("鸡肉磨牙棒"));
        // The category screen must show only its own goods: the chew stick is present, and the dog
        // food of another category is absent.
        assertFalse(texts(list.getWindow().getDecorView()).contains("全价成犬粮 2kg"));

        // the hot goods under their header, scrolled to
        goods.scrollBy(0, goods.getHeight());
        Screens.until(() -> Screens.shows(goods, "鸡肉磨牙棒") && Screens.shows(goods, "全价成犬粮 2kg"));

        // the search box leads to the search screen; the typed word's entry searches it
        Screens.tap(shop.getView().findViewById(R.id.et_search_input));
        ShopGoodsSearchActivity search = Robolectric.buildActivity(ShopGoodsSearchActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().windowFocusChanged(true).get();
        EditText input = search.findViewById(R.id.et_search_input);
        assertEquals("搜索", input.getHint().toString());
        input.setText("牵引");
        // The suggestion row for the typed word has no height until the text change is handled and
        // laid out. A tap before then would miss it.
        Screens.until(() -> search.findViewById(R.id.ll_search_item).getHeight() > 0);
        Screens.pause();
        Screens.tap(search.findViewById(R.id.ll_search_item));
        // The result screen is built from the intent the search screen started. Its list must hold
        // the matching leash and not the chew stick, which does not match.
        ShopGoodsSearchListActivity results = Robolectric.buildActivity(ShopGoodsSearchListActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        Backend.until(() -> texts(results.getWindow().getDecorView()).contains("宠物牵引绳"));
        assertFalse(texts(results.getWindow().getDecorView()).contains("鸡肉磨牙棒"));

        // nothing like it, searched with the keyboard's search key: the screen says so and shows the hot goods
        input.setText("猫爬架");
        Screens.pause();
        searchKey(input);
        ShopGoodsSearchListActivity none = Robolectric.buildActivity(ShopGoodsSearchListActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        Backend.until(() -> texts(none.getWindow().getDecorView()).contains("全价成犬粮 2kg"));
        assertTrue(texts(none.getWindow().getDecorView()).contains("无类似商品"));
    }

    /** A word that is part of a longer word searched before still joins the history. */
    @Test
    public void historyKeepsAWordInsideAnEarlierOne() {
        Backend.registerAndLogin();
        // The controller is kept so the screen can be paused and resumed later, which redraws the
        // stored history.
        ActivityController<ShopGoodsSearchActivity> screen = Robolectric.buildActivity(ShopGoodsSearchActivity.class).setup();
        EditText input = screen.get().findViewById(R.id.et_search_input);
        // The longer word is searched first, then a shorter word contained in it. A history that
        // dropped words contained in earlier ones would keep just one entry.
        for (String word : new String[]{"狗粮罐头", "狗粮"}) {
            input.setText(word);
            Screens.pause();
            Screens.tap(screen.get().findViewById(R.id.ll_search_item));
        }
        screen.pause().resume();
        // The history entries are read in display order and joined with a bar, so the expected
        // text also fixes the order: the earlier search comes first.
        assertEquals("狗粮罐头|狗粮", texts(screen.get().findViewById(R.id.fl_search2)));
    }

    /** Taps the one-line field with a finger and presses the search key of the keyboard it asks for. */
    private static void searchKey(EditText field) {
        // Both events share the same down time, and the up event comes 50 ms after it, as in a
        // short finger tap.
        long now = SystemClock.uptimeMillis();
        // The touch at (5,5) falls inside the field and focuses it, as a finger would before a
        // keyboard connects.
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        field.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        EditorInfo asked = new EditorInfo();
        // onCreateInputConnection fills the EditorInfo with the options the field requests from
        // the keyboard, which the two checks below read.
        InputConnection keyboard = field.onCreateInputConnection(asked);
        // The action bits must be the search action. The next check makes sure the multi-line flag
        // is off, since a multi-line field would get a return key instead.
        assertEquals(EditorInfo.IME_ACTION_SEARCH, asked.imeOptions & EditorInfo.IME_MASK_ACTION);
        assertEquals(0, asked.inputType & InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        // The keyboard's action goes through the field's editor-action handling, as a real search
        // key press does.
        keyboard.performEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Idling the main looper runs any work posted by that handling, so the started activity
        // exists when the caller looks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void detailShowsOptionsAndFavouriteGoesToMyList() {
        Screens.newUser();
        // Goods id 3 is the leash, whose name and M option are checked below.
        ShopDetailActivity detail = Robolectric.buildActivity(ShopDetailActivity.class,
                new Intent().putExtra("KEY_GOODS_ID", "3")).setup().get();
        Backend.until(() -> texts(detail.getWindow().getDecorView()).contains("宠物牵引绳"));
        Screens.pause();
        Screens.tap(detail.findViewById(R.id.next_btn));
        // The option sheet is a dialog, so the wait needs both that a dialog exists and that its
        // content shows the M size.
        Backend.until(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("M 号"));

        // closed as a user does: the back key
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Both down and up are sent because a dialog closes on the release of the back key, after
        // tracking it from the press.
        sheet.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        sheet.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(sheet.isShowing());
        Screens.pause();
        // Once the sheet is closed, the detail's buttons must still read add-to-cart and
        // favourite, the not-yet-favoured state.
        assertEquals("加入购物车", ((TextView) detail.findViewById(R.id.cart_btn)).getText().toString());
        assertEquals("收藏", ((TextView) detail.findViewById(R.id.tv_fav)).getText().toString());
        Screens.tap(detail.findViewById(R.id.tv_fav));
        // isFav turns true once the favourite is accepted. Only then are the favourites list and
        // the backend's detail expected to reflect it.
        Backend.until(() -> detail.isFav.get());
        MyGoodsFavListActivity favs = Robolectric.setupActivity(MyGoodsFavListActivity.class);
        Backend.until(() -> texts(favs.getWindow().getDecorView()).contains("宠物牵引绳"));
        // Asking the backend directly confirms that the favourite is stored for the user, not just
        // shown on screen.
        JSONObject details = Backend.post(Constant.url_getGoodsDetails, "goodsId", "3");
        assertTrue(details.getJSONObject("data").getBooleanValue("collect"));
    }

    @Test
    public void cartListsItsRowsAboveTheSumAndCheckout() {
        Screens.newUser();
        ShoppingCartActivity cart = Robolectric.setupActivity(ShoppingCartActivity.class);
        RecyclerView rows = cart.findViewById(R.id.rv);
        // Rows arrive after the cart loads; until then the RecyclerView has no child whose check
        // box could be tapped.
        Screens.until(() -> rows.getChildCount() > 0);
        TextView checkout = cart.findViewById(R.id.tv_shop_cart_confirm);
        // With nothing selected, the checkout label carries no count. Selecting the first row's
        // check box must turn it into a count of one.
        assertEquals("结算", checkout.getText().toString());
        Screens.tap(rows.getChildAt(0).findViewById(R.id.iv_item_shop_cart_select));
        Screens.until(() -> "结算(1)".equals(checkout.getText().toString()));
        assertTrue(Screens.shows(cart.findViewById(R.id.rl_shop_cart_bottom), "合计："));
        int[] list = new int[2];
        int[] bar = new int[2];
        // getLocationInWindow writes x then y. The bar's top y must be at or below the list's top
        // plus its height, otherwise the checkout would sit over the rows.
        rows.getLocationInWindow(list);
        checkout.getLocationInWindow(bar);
        assertTrue("结算 is drawn among the rows", bar[1] >= list[1] + rows.getHeight());
    }

    /**
     * With 30 bones (the back office's reward), a verified user with a pay password and an address buys the 鸡肉磨牙棒
     * (19.90) with bones: it is paid and the wallet keeps 10.10; a second one, beyond them, asks for the rest.
     */
    @Test
    public void goodsPaidWithTheWalletsBonesAndBeyondThemTheRestIsAsked() {
        Backend.User user = Screens.newUser();
        // Bone payment needs a verified user with a pay password. User data is then reloaded, and
        // the wait on a non-empty id number makes sure the app has seen the verification before
        // paying.
        Backend.verifiedWithPayPassword(user);
        UserUtil.initUserDataByApi();
        Backend.until(() -> !TextUtils.isEmpty(UserUtil.getUserInfo().getIdNum()));
        // The stub's reward gives the user 30 bones. The 19.90 chew stick then leaves 30 - 19.90 =
        // 10.10, which the wallet check below expects.
        Backend.post(com.jalrivex.server.StubServer.baseUrl() + "stub/home/reward", "number", "30");
        // The order confirmation needs a delivery address; payWithBones waits for this address's
        // name before confirming.
        Backend.post(Constant.url_userAddress_add, "name", "张三", "phone", "13912345678", "province", "北京市",
                "city", "北京市", "area", "朝阳区", "detailedAddress", "望京西路 8 号");

        ActivityController<PayOptionActivity> first = payWithBones();
        PayOptionActivity pay = first.get();
        // Typing the password in payWithBones is expected to complete the payment, after which the
        // cashier starts the pay detail screen.
        Screens.until(() -> shadowOf(pay).peekNextStartedActivity() != null);
        assertEquals(PayDetailActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        // The order record's first entry is taken as the order just paid, and its state must be 2.
        JSONObject order = Backend.post(Constant.url_orderRecord, "addTime", "").getJSONObject("data")
                .getJSONArray("orderList").getJSONObject(0);
        assertEquals(2, order.getIntValue("state"));
        assertEquals("10.10", Backend.post(Constant.url_get_my_bone).getJSONObject("data")
                .getJSONObject("userForce").getString("boneCnt"));
        // Left behind, the first cashier would also answer the second one's call for the pay password.
        first.destroy();

        // The second chew stick costs 19.90 but only 10.10 bones remain. The sheet must report
        // 10.1 submitted from the balance and ask for 19.90 - 10.10 = 9.80 more.
        payWithBones();
        // The latest dialog is looked up again on every check, since the remaining-amount sheet
        // appears only after the password dialog.
        Screens.until(() -> Screens.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "还需支付"));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Screens.shows(sheet, "已经提交10.1余额支付申请，还需支付") && Screens.shows(sheet, "9.80元"));
    }

    /** From the detail of the 鸡肉磨牙棒 through its options and the order's confirmation to the cashier, paid with bones. */
    private static ActivityController<PayOptionActivity> payWithBones() {
        // Goods id 2 is the chew stick, whose 19.90 price drives the caller's bone arithmetic.
        ShopDetailActivity detail = Robolectric.buildActivity(ShopDetailActivity.class,
                new Intent().putExtra("KEY_GOODS_ID", "2")).setup().get();
        Screens.until(() -> Screens.shows(detail.getWindow().getDecorView(), "鸡肉磨牙棒"));
        Screens.pause();
        Screens.tap(detail.findViewById(R.id.next_btn));
        // The sheet has its own next button, separate from the detail's, hence the lookup inside
        // the dialog.
        Screens.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.next_btn));
        // The confirmation's intent is read from the detail's shadow, since the sheet belongs to
        // that activity.
        OrderInfoConfirmActivity confirm = Robolectric.buildActivity(OrderInfoConfirmActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        // Waiting for the address's name makes sure the confirmation has loaded the caller's
        // address before the order is confirmed.
        Screens.until(() -> Screens.shows(confirm.getWindow().getDecorView(), "张三"));
        Screens.pause();
        Screens.tap(confirm.findViewById(R.id.tv_order_info_confirm_btn));
        // setup() without get() keeps the controller, which is returned so the caller can destroy
        // this cashier.
        ActivityController<PayOptionActivity> cashier = Robolectric.buildActivity(PayOptionActivity.class,
                shadowOf(confirm).getNextStartedActivity()).setup();
        PayOptionActivity pay = cashier.get();
        // The cashier's bone value is a number string. Paying starts only once the balance has
        // loaded above zero, because parsing an earlier value would not show the bones.
        Screens.until(() -> Double.parseDouble(pay.bone.get()) > 0);
        Screens.pause();
        Screens.tap(Ui.payButton(pay));
        // The pay password view belongs to a bottom dialog that opens after the pay tap, so the
        // wait must see it before typing.
        Screens.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.lpv_dialog_bottom_pay_pwd) != null);
        View password = ShadowDialog.getLatestDialog().findViewById(R.id.lpv_dialog_bottom_pay_pwd);
        Ui.editText(password).setText("123456");
        return cashier;
    }

    @Test
    public void goodsNoLongerOnSaleClosesTheDetailWithItsMessage() {
        Screens.newUser();
        // A goods row with isSale false is added under its own id, 77, so the detail loads goods
        // that are off sale.
        Backend.post(com.jalrivex.server.StubServer.baseUrl() + "stub/shop/add", "table", "goods", "goodsId", "77",
                "goodsName", "停售的猫砂", "price", "30.00", "isSale", "false");
        ShopDetailActivity detail = Robolectric.buildActivity(ShopDetailActivity.class,
                new Intent().putExtra("KEY_GOODS_ID", "77")).setup().get();
        // isFinishing turning true shows that the detail closed itself for the off-sale goods; the
        // toast must carry the off-sale message.
        Backend.until(detail::isFinishing);
        assertEquals("商品已下架", ShadowToast.getTextOfLatestToast());
    }
}
