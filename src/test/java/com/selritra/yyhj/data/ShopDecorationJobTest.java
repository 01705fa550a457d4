/*
 * Walks a shop owner through choosing a decoration template and colour, checking the screens and
 * what the backend's Storefront records. The decoration screen refuses its detail entry until a
 * template is saved. Saving one from the gallery opens the colour screen, whose confirm stores the
 * colour and returns. The decoration screen then reloads, and its detail shows the saved choice.
 */
package com.selritra.yyhj.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.TextView;

import backend.SellerBackend;
import backend.Store;
import backend.Storefront;

import com.selritra.yyhj.AppHarness;
import com.selritra.yyhj.MainActivity;
import com.selritra.yyhj.R;
import com.selritra.yyhj.module.shoprenovation.MoudleDeteilActivity;
import com.selritra.yyhj.module.shoprenovation.ShopDecorActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShopDecorationJobTest {

    private SellerBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppHarness.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Opens the decoration screen from the home grid's "店铺装修" entry. */
    private ShopDecorActivity openDecoration(MainActivity main) {
        GridView grid = main.findViewById(R.id.main_gird_view);
        // Position 2 of the home grid is the decoration entry; the adapter's view for it is built
        // and clicked directly.
        grid.getAdapter().getView(2, null, grid).performClick();
        ShopDecorActivity decor = (ShopDecorActivity) AppHarness.follow(main);
        // The description text arrives when the screen's first load returns.
        AppHarness.waitUntil(() -> text(decor, R.id.tv_dec).length() > 0);
        return decor;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void savesTemplateThenAppliesColourShownOnReturn() {
        Store.Account owner = backend.store.openShop("13800000121", "secret1", "装修小店", 0);
        ShopDecorActivity decor = openDecoration(AppHarness.loginAs("13800000121", "secret1"));
        assertEquals("店铺装修", text(decor, R.id.tv_title));
        assertEquals("您还没选择店铺模板,请先选择店铺模板!", text(decor, R.id.tv_dec));
        // No template yet: the detail entry refuses.
        decor.findViewById(R.id.ll_group).performClick();
        assertEquals("您还没选择店铺模板,请先选择店铺模板!", AppHarness.toast());
        // No activity was started, so the refusal stays on this screen.
        assertNull(shadowOf(decor).peekNextStartedActivity());

        // Browse to the second template (传统电商, type 2) and save it, which opens the colour step.
        RecyclerView gallery = decor.findViewById(R.id.rv_shop_decor);
        assertEquals(3, gallery.getAdapter().getItemCount());
        // The test lets 2000 ms of simulated time pass so that the smooth scroll to the second
        // template finishes before saving.
        gallery.smoothScrollToPosition(1);
        AppHarness.idleFor(2000);
        decor.findViewById(R.id.btn_shop_sumbit).performClick();
        // Once the next activity has started, the save call has returned, so the backend's record
        // can be read.
        AppHarness.waitUntil(() -> shadowOf(decor).peekNextStartedActivity() != null);
        Storefront.Decoration saved = backend.store.front.decoration(owner.shopId);
        assertEquals(2, saved.templateType);
        MoudleDeteilActivity colours = (MoudleDeteilActivity) AppHarness.follow(decor);
        GridView grid = colours.findViewById(R.id.girdview_color);
        assertEquals(9, grid.getAdapter().getCount());
        // Picking colour position 6 is what saves as the colour value asserted below, while the
        // template type stays 2.
        grid.performItemClick(grid.getAdapter().getView(6, null, grid), 6, 6);
        colours.findViewById(R.id.btn_shop_use).performClick();
        AppHarness.waitUntil(colours::isFinishing);
        assertEquals("装修模板修改成功", AppHarness.toast());
        assertEquals(2, saved.templateType);
        assertEquals("#4D7CFF", saved.templateColour);

        // Back on the decoration screen: reloaded, and the detail shows the chosen colour again.
        AppHarness.waitUntil(() -> text(decor, R.id.tv_dec).startsWith("您当前选择的传统电商风格"));
        decor.findViewById(R.id.ll_group).performClick();
        MoudleDeteilActivity again = (MoudleDeteilActivity) AppHarness.follow(decor);
        GridView regrid = again.findViewById(R.id.girdview_color);
        // Only the saved colour's cell has a background, which is how the detail marks the current
        // choice.
        assertNotNull(regrid.getAdapter().getView(6, null, regrid).getBackground());
        assertNull(regrid.getAdapter().getView(0, null, regrid).getBackground());
        assertTrue(AppHarness.screen(decor).contains("您当前选择的传统电商风格"));
    }
}
