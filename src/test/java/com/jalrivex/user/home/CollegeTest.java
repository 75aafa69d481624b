/*
 * Checks that the college screen's pages show entries added to the catalogue, and that the image
 * preview opens on the chosen image. The entries go in through HomeSupport.addToCatalogue before
 * the activity is built, and HomeSupport.await then polls each page until its text appears. The
 * preview is started from the college activity, and its intent is taken back with HomeSupport.next
 * to build it.
 */
package com.jalrivex.user.home;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalrivex.user.R;
import com.jalrivex.user.model.ui.activity.CYCollegeActivity;
import com.jalrivex.user.model.ui.activity.ImgPreviewActivity;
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

import java.util.ArrayList;
import java.util.Arrays;

/** College and Q&A: the questions and the articles the stand-in holds, a page each. */
@RunWith(RobolectricTestRunner.class)
public class CollegeTest {

    @Test
    public void questionsAndArticlesComeFromTheStandIn() {
        Backend.registerAndLogin();
        // The nanoTime suffix makes the question unique, so hasText cannot match an entry left
        // over from another run.
        String question = "猫咪可以喝牛奶吗？" + System.nanoTime();
        addToCatalogue("cyAsks", "question", question, "answer", "多数成年猫乳糖不耐受。");
        addToCatalogue("petInformation", "title", "夏季防暑", "content", "避免正午遛狗。", "url", "localhost/i/2");

        CYCollegeActivity college = Robolectric.buildActivity(CYCollegeActivity.class).setup().get();
        ViewPager pages = college.findViewById(R.id.vp_cy_college);
        await("the questions", () -> hasText(pages, question));
        // The second page's fragment view may not exist until the pager moves to it, so the wait
        // checks for a null view before it looks at the list.
        pages.setCurrentItem(1);
        await("the information", () -> {
            View page = college.getSupportFragmentManager().getFragments().get(1).getView();
            RecyclerView rv = page == null ? null : page.findViewById(R.id.rv);
            return rv != null && rv.getAdapter().getItemCount() >= 2 && hasText(page, "夏季防暑");
        });

        // the image preview as the goods and comment screens open it: the pages of the images, at the one tapped
        ArrayList<String> images = new ArrayList<>(Arrays.asList("http://localhost/a.png", "http://localhost/b.png"));
        // The preview is started with two URLs and index 1. next returns the intent that was
        // started, and the preview is built from it.
        ImgPreviewActivity.openSefActivity(college, images, 1);
        ImgPreviewActivity preview = Robolectric.buildActivity(ImgPreviewActivity.class,
                next(college, ImgPreviewActivity.class)).setup().get();
        ViewPager imagePages = preview.findViewById(R.id.view_pager);
        assertEquals(2, imagePages.getAdapter().getCount());
        assertEquals(1, imagePages.getCurrentItem());
        // Page 1's title is the second URL, which shows that the images keep their order.
        assertEquals("http://localhost/b.png", imagePages.getAdapter().getPageTitle(1));
    }
}
