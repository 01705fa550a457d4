package com.selritra.yyhj.goods;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import backend.Catalog;
import backend.SellerBackend;

import com.selritra.yyhj.AppHarness;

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

    String category(String name) {
        return backend.store.categories.add(shopId, name, "1", false).id;
    }

    /** Clicks the nearest clickable view that shows the text. */
    static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text + " in\n" + texts(root));
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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

    static String texts(View root) {
        StringBuilder out = new StringBuilder();
        texts(root, out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    static void waitFor(Activity activity, String text) {
        AppHarness.waitUntil(() -> AppHarness.screen(activity).contains(text));
    }
}
