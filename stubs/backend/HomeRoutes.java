/*
 * Stand-in seller backend (see SellerBackend): home dashboard, goods categories, suppliers and
 * supplier codes, version check and APK download.
 */
package backend;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class HomeRoutes {

    private HomeRoutes() {
    }

    static void register(SellerBackend backend) {
        Store store = backend.store;

        // The dashboard: today's figures of the caller's shop, and what waits on it now.
        backend.route("/seller/m/survey/getYesterdayData", request -> dashboard(store, request.shop()));

        // Goods categories of the caller's shop.
        backend.route("/seller/m/goods_category/list",
                request -> SellerBackend.page(counted(store, request.account.shopId), request));
        backend.route("/seller/m/goods_category/getAll", request -> counted(store, request.account.shopId));
        backend.route("/seller/m/goods_category/add", request -> {
            store.categories.add(request.account.shopId, request.need("name"), sortOrder(request), false);
            return null;
        });
        backend.route("/seller/m/goods_category/upd", request -> {
            CategoryBook.Category category = category(store, request);
            String name = request.need("name");
            category.sortOrder = sortOrder(request);
            category.name = name;
            return null;
        });
        backend.route("/seller/m/goods_category/del", request -> {
            CategoryBook.Category category = category(store, request);
            if (category.isDefault == 1) {
                throw new SellerBackend.Refusal("默认分类不能删除");
            }
            if (goodsIn(store, category) > 0) {
                throw new SellerBackend.Refusal("该分类下有商品，不能删除");
            }
            store.categories.remove(category);
            return null;
        });

        // The app's newest version, when it is newer than the caller's.
        backend.route("/seller/m/version/isUpdate", request -> version(backend, request));

        // Supplier codes that the shop handed out (registration codes), and the shops that
        // registered with them.
        backend.route("/seller/m/market/getSupplierList", request -> {
            String search = request.str("supplierCode");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map.Entry<String, String> entry : store.registrationCodes.entrySet()) {
                if (!entry.getValue().equals(request.account.shopId)
                        || search != null && !entry.getKey().contains(search.trim())) {
                    continue;
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("supplierCode", entry.getKey());
                Store.Shop supplier = supplierByCode(store, entry.getKey());
                row.put("status", supplier == null ? "0" : supplier.supplierStatus);
                rows.add(0, row);
            }
            return SellerBackend.page(rows, request);
        });
        backend.route("/seller/m/market/getSupplierCode",
                request -> store.issueRegistrationCode(request.account.shopId));
        backend.route("/seller/m/market/getSupplierDetail", request -> {
            String code = request.need("supplierCode");
            Store.Shop supplier = supplierByCode(store, code);
            if (supplier == null || !request.account.shopId.equals(supplier.parentId)) {
                throw new SellerBackend.Refusal("供应商不存在");
            }
            Store.Account owner = ownerOf(store, supplier);
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("supplierId", supplier.id);
            detail.put("supplierCode", code);
            detail.put("supplierName", supplier.name);
            detail.put("contactName", owner.nickName);
            detail.put("contactPhone", owner.userName);
            detail.put("status", supplier.supplierStatus);
            return detail;
        });
        // A supplier's orders: the paid orders of the shop that registered with the caller's code.
        backend.route("/seller/m/market/getSupplierOrderList", request -> {
            Store.Shop supplier = store.shops.get(request.need("supplierId"));
            if (supplier == null || !request.account.shopId.equals(supplier.parentId)) {
                throw new SellerBackend.Refusal("供应商不存在");
            }
            String search = request.str("orderCode");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (OrderBook.Order order : store.orders.orders(supplier.id)) {
                if (!order.isPaid() || search != null && !order.orderCode.contains(search.trim())) {
                    continue;
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", order.id);
                row.put("orderCode", order.orderCode);
                row.put("amount", order.totalAmount());
                rows.add(row);
            }
            return SellerBackend.page(rows, request);
        });
        backend.route("/seller/m/market/getSupplierOrderDetail", request -> {
            OrderBook.Order order = store.orders.order(request.need("orderId"));
            Store.Shop supplier = order == null ? null : store.shops.get(order.shopId);
            if (supplier == null || !request.account.shopId.equals(supplier.parentId)) {
                throw new SellerBackend.Refusal("订单不存在");
            }
            StringBuilder names = new StringBuilder();
            for (OrderBook.Product product : order.products) {
                names.append(names.length() == 0 ? "" : "，").append(product.name);
            }
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("orderCode", order.orderCode);
            detail.put("goodsName", names.toString());
            detail.put("goodsNum", order.goodsCount());
            detail.put("amount", order.totalAmount());
            detail.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(order.createTime)));
            return detail;
        });
    }

    private static Map<String, Object> dashboard(Store store, Store.Shop shop) {
        LocalDate today = day(store.orders.now());
        int orders = 0;
        int goods = 0;
        int toShip = 0;
        long amount = 0;
        Set<String> payers = new HashSet<>();
        for (OrderBook.Order order : store.orders.orders(shop.id)) {
            if (order.isPaid() && day(order.payTime).equals(today)) {
                orders++;
                goods += order.goodsCount();
                amount += order.totalAmount();
                payers.add(order.buyer);
            }
            if (order.status() == OrderBook.TO_SHIP) {
                toShip++;
            }
        }
        int disputes = 0;
        for (OrderBook.Aftersale aftersale : store.orders.aftersales(shop.id)) {
            if (aftersale.open()) {
                disputes++;
            }
        }
        int newMembers = 0;
        for (CustomerBook.Member member : store.customers.members(shop.id)) {
            if (member.registeredAt.toLocalDate().equals(today)) {
                newMembers++;
            }
        }
        long earnings = 0;
        long settled = 0;
        for (Ledger.Income income : store.ledger.incomes(shop.id)) {
            if (day(income.time).equals(today)) {
                earnings += income.revenueMoney;
            }
            if (income.settled) {
                settled += income.revenueMoney;
            }
        }
        Map<String, Object> home = new LinkedHashMap<>();
        home.put("shopId", shop.id);
        home.put("shopName", shop.name);
        home.put("logo", shop.logoUrl);
        home.put("shopUrl", shop.url());
        home.put("dateOfTheDay", today.toString());
        home.put("todaysEarnings", earnings);
        home.put("orderAmountOfToday", amount);
        home.put("countOrderToday", orders);
        home.put("countPayOfPeople", payers.size());
        home.put("countOfSellOutGoods", goods);
        home.put("orderToBeDelivered", toShip);
        home.put("realTimeRightOrdersNum", disputes);
        home.put("countNewMembers", newMembers);
        home.put("settledAmount", settled);
        return home;
    }

    private static LocalDate day(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private static Map<String, Object> version(SellerBackend backend, SellerBackend.Request request) {
        AppReleases.Release latest = backend.store.releases.latest();
        String current = request.str("version");
        Map<String, Object> bean = new LinkedHashMap<>();
        if (latest == null || current != null && !current.isEmpty()
                && Integer.parseInt(latest.versionCode) <= Integer.parseInt(current)) {
            // Nothing newer: an update type that the app takes for "no update".
            bean.put("updateType", 2);
            bean.put("versionCode", current);
            return bean;
        }
        bean.put("updateType", latest.updateType);
        bean.put("versionCode", latest.versionCode);
        bean.put("versionName", latest.versionName);
        bean.put("downLoadUrl", backend.url() + "/files/" + latest.file);
        bean.put("remark", latest.remark);
        return bean;
    }

    /** The shop that registered with this supplier code, or null while the code is unused. */
    private static Store.Shop supplierByCode(Store store, String code) {
        for (Store.Shop shop : store.shops.values()) {
            if (code.equals(shop.registrationCode)) {
                return shop;
            }
        }
        return null;
    }

    private static Store.Account ownerOf(Store store, Store.Shop shop) {
        for (Store.Account account : store.accounts.values()) {
            if (shop.id.equals(account.shopId) && account.userType == 1) {
                return account;
            }
        }
        return null;
    }

    /** The shop's categories, each with the number of the shop's goods filed under it. */
    private static List<CategoryBook.Category> counted(Store store, String shopId) {
        List<CategoryBook.Category> list = store.categories.of(shopId);
        for (CategoryBook.Category category : list) {
            category.goodsNum = goodsIn(store, category);
        }
        return list;
    }

    private static int goodsIn(Store store, CategoryBook.Category category) {
        int count = 0;
        for (Catalog.ShopGoods item : store.catalog.goodsOf(category.shopId)) {
            if (category.id.equals(item.categoryId)) {
                count++;
            }
        }
        return count;
    }

    private static CategoryBook.Category category(Store store, SellerBackend.Request request) throws SellerBackend.Refusal {
        CategoryBook.Category category = store.categories.get(request.account.shopId, request.need("id"));
        if (category == null) {
            throw new SellerBackend.Refusal("分类不存在");
        }
        return category;
    }

    private static String sortOrder(SellerBackend.Request request) throws SellerBackend.Refusal {
        String sortOrder = request.need("sortOrder");
        double value;
        try {
            value = Double.parseDouble(sortOrder);
        } catch (NumberFormatException e) {
            throw new SellerBackend.Refusal("排序必须是数字");
        }
        if (value > 100) {
            throw new SellerBackend.Refusal("排序不能大于100");
        }
        return sortOrder;
    }
}
