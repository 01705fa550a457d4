package com.selritra.yyhj.goods;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;

import backend.Catalog;
import backend.SellerBackend;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selritra.yyhj.AppHarness;
import com.selritra.yyhj.MainActivity;
import com.selritra.yyhj.R;
import com.selritra.yyhj.bean.goods.GoodsListInfo;
import com.selritra.yyhj.bean.market.AddGoodSkuInfo;
import com.selritra.yyhj.bean.market.AddGoodsInfo;
import com.selritra.yyhj.module.goodsmanage.model.GoodsDetailModel;
import com.selritra.yyhj.module.goodsmanage.view.activity.GoodsManageActivity;
import com.selritra.yyhj.module.market.activity.MarketGoodInfoActivity;
import com.selritra.yyhj.module.market.model.AddGoodsModelImpl;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A shop with its owner logged in, a market to take goods from, and what a user's finger does. */
final class Shop {

    static final String PHONE = "13800000007";
    static final String PASSWORD = "secret7";

    final SellerBackend backend;
    final Catalog catalog;
    final String shopId;

    Shop(SellerBackend backend) {
        this.backend = backend;
        this.catalog = backend.store.catalog;
        this.shopId = backend.store.openShop(PHONE, PASSWORD, "好货小店", 0).shopId;
    }

    /** A supplier's goods with two SKUs: supply 10.00 / retail 12.00-20.00 and supply 15.00 / retail 18.00-30.00. */
    Catalog.SupplyGoods supply(long categoryId, String name) {
        Catalog.SupplyGoods item = catalog.addSupplyGoods(categoryId, name, "<p>" + name + "的介绍</p>",
                "http://127.0.0.1/a.jpg", "http://127.0.0.1/b.jpg");
        catalog.addSku(item, 1000, 1200, 2000, 50, "红色", "M");
        catalog.addSku(item, 1500, 1800, 3000, 30, "蓝色", "L");
        return item;
    }

    private MainActivity main;

    /** The owner logged in through the login screen; the main screen it opened. */
    MainActivity main() {
        if (main == null) {
            main = AppHarness.loginAs(PHONE, PASSWORD);
        }
        return main;
    }

    /** The market tab of the main screen, and its goods grid. */
    RecyclerView market(MainActivity main) {
        this.main = main;
        main.findViewById(R.id.nav_item_classification).performClick();
        AppHarness.waitUntil(() -> main.findViewById(R.id.market_gird_recycle) != null);
        return main.findViewById(R.id.market_gird_recycle);
    }

    /** The market item's screen, loaded. */
    Activity openMarketItem(Catalog.SupplyGoods item) {
        main();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MarketGoodInfoActivity.class).putExtra("id", item.id);
        Activity info = Robolectric.buildActivity(MarketGoodInfoActivity.class, intent).setup().get();
        waitFor(info, item.name);
        return info;
    }

    /** The add screen that the market item's button ("放入货盘" or "放入仓库") opens. */
    Activity openAdd(Catalog.SupplyGoods item, String button) {
        Activity info = openMarketItem(item);
        click(info, button);
        Activity add = AppHarness.follow(info);
        AppHarness.waitUntil(() -> ((RecyclerView) add.findViewById(R.id.add_new_goods_recyclerview)).getChildCount() > 0);
        return add;
    }

    /** The shop takes a market item over as the add screen sends it: on sale or into the warehouse. */
    void takeOver(Catalog.SupplyGoods item, String categoryId, boolean onSale, long... prices) {
        main();
        AddGoodsInfo info = new AddGoodsInfo();
        info.setCategoryId(categoryId);
        info.setGoodsId(item.id);
        List<AddGoodSkuInfo> skus = new ArrayList<>();
        for (int i = 0; i < prices.length; i++) {
            AddGoodSkuInfo sku = new AddGoodSkuInfo();
            sku.setId(item.skus.get(i).id);
            sku.setAttribute(String.join("; ", item.skus.get(i).values));
            sku.setPrice(String.valueOf(prices[i]));
            skus.add(sku);
        }
        info.setSku(skus);
        AtomicBoolean done = new AtomicBoolean();
        ResultObserver<Object> observer = new ResultObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                done.set(true);
            }

            @Override
            public void onFailure(int code, String msg) {
                throw new AssertionError(msg);
            }
        };
        if (onSale) {
            new AddGoodsModelImpl().addGoods(info, observer);
        } else {
            new AddGoodsModelImpl().updateGoods(info, observer);
        }
        AppHarness.waitUntil(done::get);
    }

    /** The shop's goods list ("我的商品" on the market tab). */
    GoodsManageActivity openOwnGoodsList() {
        MainActivity main = main();
        market(main);
        click(main, "我的商品");
        return (GoodsManageActivity) AppHarness.follow(main);
    }

    /** The detail screen of the shop's goods with this title, opened from its row in the list. */
    Activity openOwnGoods(String title) {
        Activity list = openOwnGoodsList();
        waitFor(list, title);
        click(list, title);
        Activity info = AppHarness.follow(list);
        waitFor(info, title);
        return info;
    }

    /** The shop takes its goods off sale as the detail screen sends it. */
    void takeDown(Catalog.ShopGoods goods) {
        AtomicBoolean done = new AtomicBoolean();
        new GoodsDetailModel().takeOffSale(goods.id, new ResultObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                done.set(true);
            }

            @Override
            public void onFailure(int code, String msg) {
                throw new AssertionError(msg);
            }
        });
        AppHarness.waitUntil(done::get);
    }

    /** The view of the goods list's tab with this title. */
    static View tab(GoodsManageActivity list, String title) {
        for (Fragment fragment : list.getSupportFragmentManager().getFragments()) {
            if (title.equals(fragment.getArguments().getString("title"))) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /** The titles of the rows that a list of the shop's goods holds. */
    static List<String> titles(View list) {
        RecyclerView rows = list.findViewById(R.id.goods_recyclerview);
        List<String> titles = new ArrayList<>();
        for (Object row : ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData()) {
            titles.add(((GoodsListInfo) row).getGoodsTitle());
        }
        return titles;
    }

    /** The shown row of a goods list with this title. */
    static View row(View list, String title) {
        RecyclerView rows = list.findViewById(R.id.goods_recyclerview);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        rows.scrollToPosition(titles(list).indexOf(title) + adapter.getHeaderLayoutCount());
        AppHarness.idleFor(10);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (find(rows.getChildAt(i), title) != null) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title + " in\n" + AppHarness.screen(list));
    }

    /** Types the prices into the SKU rows of the add or edit screen. */
    static void prices(Activity screen, String... prices) {
        RecyclerView rows = screen.findViewById(R.id.add_new_goods_recyclerview);
        for (int i = 0; i < prices.length; i++) {
            EditText price = rows.getChildAt(i).findViewById(R.id.et_new_input_price);
            price.setText(prices[i]);
        }
    }

    String category(String name) {
        return backend.store.categories.add(shopId, name, "1", false).id;
    }

    static void click(View root, String text) {
        AppHarness.tap(root, text);
    }

    static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    static View find(View root, String text) {
        return AppHarness.findText(root, text);
    }

    /** The popup shown last (a list to pick from, a confirm dialog). */
    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Taps the row of the popup's list that shows the text. */
    static void pick(int listId, String text) {
        AdapterView<?> list = (AdapterView<?>) popup().getContentView().findViewById(listId);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, (ViewGroup) list);
            if (find(row, text) != null) {
                list.performItemClick(row, i, i);
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    static void waitFor(Activity activity, String text) {
        AppHarness.waitUntil(() -> AppHarness.screen(activity).contains(text));
    }
}
