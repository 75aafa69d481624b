/*
 * Opens the activity centre screen the way the discover entry does, waits for its pull-to-refresh
 * list to hold two activities, taps the second one, and checks the class, title and address of the
 * web page it starts. It then hosts the fragment form of the same list in a bare activity and
 * waits for the same two rows. Row counts subtract the header and footer views that the
 * pull-to-refresh list places around the data rows.
 */
package com.jalrivex.user.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDActivityCenterActivity;
import com.jalrivex.user.activity.FDWithNavWebViewActivity;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.fragment.ActivityCenterFragment;
import com.jalrivex.user.pulltorefresh.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The activity centre lists the stand-in's activities; a row opens the activity's page. */
@RunWith(RobolectricTestRunner.class)
public class ShopActivityCenterTest {

    @Test
    public void activitiesAreListedAndARowOpensItsPage() {
        Screens.newUser();
        // as DiscoverFragment's "活动中心" entry opens it
        FDActivityCenterActivity center = Robolectric.buildActivity(FDActivityCenterActivity.class,
                new Intent().putExtra("Type", "活动中心")).setup().get();
        // The pull-to-refresh wrapper holds the real ListView, so row counts, header counts and
        // taps all go through that inner view.
        ListView rows = ((PullToRefreshListView) center.findViewById(R.id.listView_activitycenter)).getRefreshableView();
        Screens.runDelayed();
        // Exactly two data rows are expected. The child count minus headers and footers must be 2;
        // for example, 4 children with one header and one footer gives 2.
        Screens.until(() -> Screens.count(rows) - rows.getHeaderViewsCount() - rows.getFooterViewsCount() == 2);
        Screens.texts(center.getWindow().getDecorView());
        // getChildAt indexes only the visible children, so the second data row is at headers + 1
        // minus the first visible position. With one header and no scrolling, that is child 2.
        Screens.tap(rows.getChildAt(rows.getHeaderViewsCount() + 1 - rows.getFirstVisiblePosition()));
        Intent toPage = shadowOf(center).getNextStartedActivity();
        assertEquals(FDWithNavWebViewActivity.class.getName(), toPage.getComponent().getClassName());
        assertEquals("上传照片赢狗粮", toPage.getStringExtra("title"));
        assertTrue(toPage.getStringExtra("web_url").endsWith("activity/2"));

        // the fragment form of the same list (no screen of the app hosts it: here in a bare screen of the app)
        FDBaseActivity host = Robolectric.setupActivity(FDBaseActivity.class);
        ActivityCenterFragment fragment = new ActivityCenterFragment();
        // commitNow attaches the fragment at once, so getView on the next line already returns its
        // layout.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ListView fragmentRows = ((PullToRefreshListView) fragment.getView()
                .findViewById(R.id.listView_activitycenter)).getRefreshableView();
        Screens.runDelayed();
        Screens.until(() -> Screens.count(fragmentRows) - fragmentRows.getHeaderViewsCount()
                - fragmentRows.getFooterViewsCount() == 2);
    }
}
