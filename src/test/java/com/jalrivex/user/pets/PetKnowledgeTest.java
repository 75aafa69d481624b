/*
 * Opens the pet knowledge list the way the library screen does, with an int type in the bundle,
 * and checks the title and the articles each type shows. One type shows a single article's title
 * and text; another shows an empty list once its load has finished.
 */
package com.jalrivex.user.pets;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDPetKnowListActivity;
import com.jalrivex.user.support.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The pet knowledge list as the library opens it (bundle "type" = the tile's position): each category's articles. */
@RunWith(RobolectricTestRunner.class)
public class PetKnowledgeTest {

    /**
     * Runs before and after the test, so the bus from Screens.freshEventBus is not one another
     * test left behind.
     */
    @Before
    @After
    public void freshBus() {
        Screens.freshEventBus();
    }

    /**
     * Each call builds a separate activity; type selects both the title and the category whose
     * articles are loaded.
     */
    private static FDPetKnowListActivity open(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        return Robolectric.buildActivity(FDPetKnowListActivity.class, new Intent().putExtras(bundle)).setup().get();
    }

    @Test
    public void eachCategoryListsItsArticles() {
        Backend.registerAndLogin();
        FDPetKnowListActivity wiki = open(0);
        assertEquals("百科", ((TextView) wiki.findViewById(R.id.title)).getText().toString());
        ListView rows = wiki.findViewById(R.id.pet_knowledge_list_listview);
        // Articles load after setup, so this waits for the adapter and for exactly one row.
        Backend.until(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1);
        assertEquals("狗狗的饮食", ((TextView) rows.getAdapter().getView(0, null, rows)
                .findViewById(R.id.home_common_title)).getText().toString());
        assertEquals("少盐少油。", ((TextView) rows.getAdapter().getView(0, null, rows)
                .findViewById(R.id.home_common_text)).getText().toString());   // the article's text under its title

        FDPetKnowListActivity food = open(4);
        assertEquals("饮食", ((TextView) food.findViewById(R.id.title)).getText().toString());
        ListView none = food.findViewById(R.id.pet_knowledge_list_listview);
        // Only waits for the adapter to be set, since the expected count of zero is also the count
        // before loading.
        Backend.until(() -> none.getAdapter() != null);
        assertEquals(0, none.getAdapter().getCount());
    }
}
