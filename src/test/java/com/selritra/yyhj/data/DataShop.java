package com.selritra.yyhj.data;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import backend.Catalog;
import backend.OrderBook;
import backend.SellerBackend;

import com.selritra.yyhj.AppHarness;
import com.selritra.yyhj.MainActivity;
import com.selritra.yyhj.R;
import com.selritra.yyhj.net.ApiClient;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A shop whose owner is logged in, with what its buyers do at a time some while ago. */
final class DataShop {

    static final long HOUR = 3600_000L;
    static final long DAY = 24 * HOUR;

    final SellerBackend backend;
    final String shopId;
    final MainActivity main;
    private final long marketCategory;
    private final String category;

    DataShop(SellerBackend backend, String phone) {
        this.backend = backend;
        shopId = backend.store.openShop(phone, "secret1", "数据小店", 0).shopId;
        marketCategory = backend.store.catalog.addMarketCategory("服饰").id;
        category = backend.store.categories.add(shopId, "围巾", "1", false).id;
        main = AppHarness.loginAs(phone, "secret1");
    }

    /** Goods that the seller takes at 15.00 from a supplier's goods (onto sale or into the warehouse), through the app's own call. */
    Catalog.ShopGoods goods(String name, long stock, boolean onSale) {
        Catalog catalog = backend.store.catalog;
        Catalog.SupplyGoods supply = catalog.addSupplyGoods(marketCategory, name, name, "http://127.0.0.1/a.jpg");
        Catalog.SupplySku sku = catalog.addSku(supply, 1000, 1200, 2000, stock, "红色");
        Map<String, Object> params = new HashMap<>();
        params.put("json", "{\"categoryId\":\"" + category + "\",\"goodsId\":\"" + supply.id
                + "\",\"sku\":[{\"id\":\"" + sku.id + "\",\"attribute\":\"红色\",\"price\":\"1500\"}]}");
        if (onSale) {
            ApiClient.getInstance().getApiService().addAndTakeUpGoodsSpu(params).blockingFirst();
        } else {
            ApiClient.getInstance().getApiService().addGoodsSpu(params).blockingFirst();
        }
        return catalog.goodsFrom(shopId, supply.id);
    }

    /** A buyer orders the goods (and pays for them when paid), that long ago. */
    OrderBook.Order order(String buyer, Catalog.ShopGoods goods, int count, boolean paid, long ago) {
        OrderBook orders = backend.store.orders;
        long at = System.currentTimeMillis() - ago;
        orders.clock = () -> at;
        try {
            OrderBook.Order order = orders.placeOrder(shopId, buyer, buyer, "13900000000", "杭州", 0, 0);
            orders.addProduct(order, goods, goods.skus.get(0), count);
            if (paid) {
                orders.pay(order);
            }
            return order;
        } finally {
            orders.clock = System::currentTimeMillis;
        }
    }

    /** The buyer asks for a refund on the order's first product, that long ago. */
    void refund(OrderBook.Order order, String reason, long amount, long ago) {
        OrderBook orders = backend.store.orders;
        long at = System.currentTimeMillis() - ago;
        orders.clock = () -> at;
        try {
            orders.applyRefund(order.products.get(0), OrderBook.REFUND_ONLY, reason, "", amount);
        } finally {
            orders.clock = System::currentTimeMillis;
        }
    }

    void visit(String visitor, Catalog.ShopGoods goods, long ago) {
        backend.store.front.visit(shopId, visitor, goods == null ? null : goods.id, System.currentTimeMillis() - ago);
    }

    /**
     * Opens one of the data tab's entries (its view id) as a fast network does: what the screen asks
     * for as it is created is answered before it has laid out its chart pages.
     */
    Activity open(int entry) {
        main.findViewById(R.id.nav_item_data).performClick();
        AppHarness.waitUntil(() -> main.findViewById(entry) != null);
        main.findViewById(entry).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        try {
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).create();
            AppHarness.settle();
            return screen.start().postCreate(null).resume().visible().topActivityResumed(true).get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Picks a period ("最近1天", "最近7天", "最近1个月", "最近1年") in the filter popup. */
    static void pickPeriod(Activity activity, String period) {
        activity.findViewById(R.id.iv_right).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        int[] ids = {R.id.tv_recently_one_day, R.id.tv_recently_seven_days, R.id.tv_recently_one_month,
                R.id.tv_recently_one_year};
        for (int id : ids) {
            TextView option = popup.findViewById(id);
            if (option.getText().toString().equals(period)) {
                option.performClick();
                return;
            }
        }
        throw new AssertionError("no period " + period);
    }

    /** The text of a view in the chart page that has this title. */
    static String chart(Activity activity, String title, int id) {
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (title.equals(fragment.getArguments().getString("title"))) {
                return ((TextView) fragment.getView().findViewById(id)).getText().toString();
            }
        }
        throw new AssertionError("no chart " + title);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
