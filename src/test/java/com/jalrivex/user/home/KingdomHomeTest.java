package com.jalrivex.user.home;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrivex.server.StubServer;
import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDMainActivity;
import com.jalrivex.user.model.entity.SystemNoticeEntity;
import com.jalrivex.user.model.ui.adapter.base.BaseQuickAdapter;
import com.jalrivex.user.model.ui.activity.CYCollegeActivity;
import com.jalrivex.user.model.ui.activity.SNActivity;
import com.jalrivex.user.model.ui.activity.SuperListActivity;
import com.jalrivex.user.support.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.jalrivex.user.home.HomeSupport.addToCatalogue;
import static com.jalrivex.user.home.HomeSupport.await;
import static com.jalrivex.user.home.HomeSupport.hasText;
import static com.jalrivex.user.home.HomeSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The kingdom tab: banner, system notice (and SNActivity), menu entries and the goods recommendations the stand-in holds. */
@RunWith(RobolectricTestRunner.class)
public class KingdomHomeTest {

    @Test
    public void showsWhatTheStandInHolds() {
        Backend.registerAndLogin();
        String title = "通知" + System.nanoTime();
        addToCatalogue("systemNotices", "noticeId", String.valueOf(System.nanoTime() % 100000), "title", title,
                "content", "王国新规", "showType", "0");
        addToCatalogue("goods", "goodsId", "9001", "goodsName", "牵引绳", "title", "牵引绳", "price", "39.00", "isHot", "1");
        addToCatalogue("goods", "goodsId", "9002", "goodsName", "猫抓板", "title", "猫抓板", "price", "29.00", "isHot", "1",
                "propertiesId", "1");
        addToCatalogue("homeBanners", "bannerBigImg", StubServer.baseUrl() + "home/picture?color=FFD54F", "type", "4",
                "descriptions", "精选主粮", "url", "1");

        FDMainActivity main = Robolectric.buildActivity(FDMainActivity.class).setup().get();
        View kingdom = main.findViewById(R.id.tab_content);
        RecyclerView list = kingdom.findViewById(R.id.rv_home_force);
        TextView tip = kingdom.findViewById(R.id.tv_tip);
        await("the notice", () -> title.equals(tip.getText().toString()));
        await("the list", () -> list.getAdapter() != null);
        View header = HomeSupport.header(list);
        RecyclerView shops = header.findViewById(R.id.rv_1);
        RecyclerView servers = header.findViewById(R.id.rv_2);
        await("the menus", () -> shops.getAdapter() != null && servers.getAdapter() != null);
        // the goods types and service items the stand-in holds (three each at first), as menu entries
        assertTrue(shops.getAdapter().getItemCount() >= 3);
        assertTrue(servers.getAdapter().getItemCount() >= 3);
        // header + the hot goods (at least the two added, newest first) + footer
        await("the recommendations", () -> list.getAdapter().getItemCount() >= 4);

        // the knowledge marquee runs the questions the stand-in holds
        await("the questions", () -> hasText(header.findViewById(R.id.mv), "肉骨头是什么？"));

        // the banner holds the stand-in's banners (two at first, and the one added); the first opens the college
        ViewPager banner = (ViewPager) ((ViewGroup) header.findViewById(R.id.banner)).getChildAt(0);
        await("the banner", () -> banner.getAdapter() != null && banner.getChildCount() > 0);
        assertTrue(banner.getAdapter().getCount() >= 3);
        // a banner is only a picture: the stand-in's placeholder picture shows
        await("the banner's picture", () -> ((ImageView) banner.getChildAt(0)).getDrawable() != null);
        banner.getChildAt(0).performClick();
        next(main, CYCollegeActivity.class);

        // a goods property of type 1 opens its goods list (SuperListActivity) with the goods the stand-in holds
        RecyclerView properties = header.findViewById(R.id.rv_3);
        await("the goods properties", () -> properties.findViewHolderForAdapterPosition(0) != null);
        properties.findViewHolderForAdapterPosition(0).itemView.performClick();
        SuperListActivity goods = Robolectric.buildActivity(SuperListActivity.class, next(main, SuperListActivity.class))
                .setup().get();
        assertTrue(hasText(goods.findViewById(R.id.top_bar), "精选主粮"));
        RecyclerView goodsList = goods.findViewById(R.id.rv);
        await("the property's goods", () -> hasText(goodsList, "猫抓板") && hasText(goodsList, "鸡肉磨牙棒"));

        kingdom.findViewById(R.id.cl_tip).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SNActivity.class.getName(), next.getComponent().getClassName());
        SystemNoticeEntity.SystemNotice notice = (SystemNoticeEntity.SystemNotice) next.getSerializableExtra("object");
        assertNotNull(notice);
        assertEquals("王国新规", notice.getContent());
        // the notice's screen shows its title and its message
        SNActivity sn = Robolectric.buildActivity(SNActivity.class, next).setup().get();
        assertTrue(hasText(sn.findViewById(R.id.tv_sn_title), title));
        assertTrue(hasText(sn.findViewById(R.id.tv_sn_time), "王国新规"));
    }

    @Test
    public void scrolledToTheEndTheListEndsAboveTheNoticeBar() {
        Backend.registerAndLogin();
        FDMainActivity main = Robolectric.buildActivity(FDMainActivity.class).setup().get();
        View bar = main.findViewById(R.id.cl_tip);
        RecyclerView list = main.findViewById(R.id.rv_home_force);
        await("the notice bar and the recommendations", () -> bar.isShown() && list.getAdapter() != null
                && list.getAdapter().getItemCount() >= 3);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        View foot = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getFooterLayout();
        await("the list's foot", foot::isShown);
        // the foot (更多) ends above the bar, so the user sees and taps it; it leads to the shop tab
        int[] footAt = new int[2];
        int[] barAt = new int[2];
        foot.getLocationInWindow(footAt);
        bar.getLocationInWindow(barAt);
        assertTrue(footAt[1] + foot.getHeight() <= barAt[1]);
        assertTrue(hasText(foot, "更多"));
        MainScreenTest.tap(foot);
        await("the shop tab", () -> FDMainActivity.currentIndex == 2);
    }
}
