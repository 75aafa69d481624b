/*
 * Checks under Robolectric that four item layouts inflate into their generated binding
 * implementations and that values set on a binding reach its views. Each test inflates with the
 * application context and no parent, either with DataBindingUtil.inflate or by inflating the view
 * and then calling DataBindingUtil.bind. It then sets a variable directly or through setVariable
 * with a BR id, as adapters do, and forces the rebind before reading the views.
 */
package com.jalrivex.user.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import com.jalrivex.user.BR;
import com.jalrivex.user.R;
import com.jalrivex.user.model.entity.ServerItemEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** item_* layouts: variables set on the binding (directly or by BR id, as the adapters do) reach the views. */
@RunWith(RobolectricTestRunner.class)
public class ItemLayoutsBindingTest {

    /**
     * Uses the application context because these tests start no activity.
     */
    private LayoutInflater inflater() {
        return LayoutInflater.from(RuntimeEnvironment.getApplication());
    }

    @Test
    public void cityTopShowsTheLocatedCity() {
        ItemOfflineCityTopBinding b = DataBindingUtil.inflate(inflater(), R.layout.item_offline_city_top, null, false);
        assertTrue(b instanceof ItemOfflineCityTopBindingImpl);
        b.setCity("杭州");
        // Bindings apply variable changes lazily, so executePendingBindings is needed for the text
        // view to hold the city before the assertion.
        b.executePendingBindings();
        assertEquals("杭州", b.tvLocationCity.getText().toString());
        assertEquals("杭州", b.getCity());
    }

    @Test
    public void boneRecordTopInfoFollowsIsShowInfo() {
        View view = inflater().inflate(R.layout.item_bone_record_top, null);
        ItemBoneRecordTopBinding b = DataBindingUtil.bind(view);
        assertTrue(b instanceof ItemBoneRecordTopBindingImpl);
        // Starting from false, the view must be GONE; the next step reads the stored value back
        // through the getter and flips it, so true must make the view VISIBLE.
        b.setIsShowInfo(false);
        b.executePendingBindings();
        assertEquals(View.GONE, b.tvBoneRecordInfo.getVisibility());
        b.setIsShowInfo(!b.getIsShowInfo());
        b.executePendingBindings();
        assertEquals(View.VISIBLE, b.tvBoneRecordInfo.getVisibility());
    }

    @Test
    public void serviceMenuCellShowsTheServiceNameSetByBrId() {
        ItemOfflineShopForMenuBinding b = DataBindingUtil.inflate(inflater(), R.layout.item_offline_shop_for_menu, null, false);
        assertTrue(b instanceof ItemOfflineShopForMenuBindingImpl);
        ServerItemEntity item = new ServerItemEntity();
        item.setServerName("洗澡");
        // setVariable returns true only when the layout declares a variable with that BR id, so
        // this also checks that entity is a variable of this layout.
        assertTrue(b.setVariable(BR.entity, item));
        b.executePendingBindings();
        assertEquals("洗澡", b.tvServerName.getText().toString());
    }

    @Test
    public void menuAndRankRowsInflate() {
        ItemNewHomeShopForMenuBinding m = DataBindingUtil.inflate(inflater(), R.layout.item_new_home_shop_for_menu, null, false);
        assertTrue(m instanceof ItemNewHomeShopForMenuBindingImpl);
        assertNotNull(m.itemIcon);
        // No binding variable is involved here; this only checks that the generated view fields
        // exist and accept text.
        m.itemName.setText("全部");
        ItemHomeForceContentMoreMeBinding r = DataBindingUtil.inflate(inflater(), R.layout.item_home_force_content_more_me, null, false);
        assertTrue(r instanceof ItemHomeForceContentMoreMeBindingImpl);
        assertNotNull(r.tvItemHomeForceContentMeRank);
    }
}
