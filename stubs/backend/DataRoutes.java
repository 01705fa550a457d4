/*
 * Stand-in seller backend (see SellerBackend): data analysis figures and shop decoration.
 * Each figure is worked out for the period asked ("time": 1D the last 24 hours by the hour, 7D and
 * 1M the last 7 and 30 days by the day, 12M the last 12 months by the month, each ending now on the
 * orders' clock) from what the store holds: orders, payments and after-sale cases (OrderBook),
 * members (CustomerBook), goods (Catalog) and visits (Storefront).
 */
package backend;

import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class DataRoutes {

    private DataRoutes() {
    }

    /** The buckets of a period: bounds[i] to bounds[i + 1] is bucket i, labelled labels[i]. */
    static final class Period {
        final long[] bounds;
        final String[] labels;

        Period(int size) {
            bounds = new long[size + 1];
            labels = new String[size];
        }

        int size() {
            return labels.length;
        }

        long from() {
            return bounds[0];
        }

        /** The bucket that holds the time, or -1 outside the period. */
        int bucket(long time) {
            for (int i = 0; i < labels.length; i++) {
                if (time >= bounds[i] && time < bounds[i + 1]) {
                    return i;
                }
            }
            return -1;
        }
    }

    static Period period(SellerBackend.Request request, Store store) throws SellerBackend.Refusal {
        String time = request.need("time");
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(store.orders.now());
        at.set(Calendar.MILLISECOND, 0);
        at.set(Calendar.SECOND, 0);
        at.set(Calendar.MINUTE, 0);
        int field = Calendar.DAY_OF_MONTH;
        int size;
        String pattern = "yyyy-MM-dd";
        if (time.equals("1D")) {
            field = Calendar.HOUR_OF_DAY;
            size = 24;
            pattern = "MM-dd HH";
        } else if (time.equals("7D") || time.equals("1M")) {
            at.set(Calendar.HOUR_OF_DAY, 0);
            size = time.equals("7D") ? 7 : 30;
        } else if (time.equals("12M")) {
            at.set(Calendar.HOUR_OF_DAY, 0);
            at.set(Calendar.DAY_OF_MONTH, 1);
            field = Calendar.MONTH;
            size = 12;
            pattern = "yyyy-MM";
        } else {
            throw new SellerBackend.Refusal("查询时间有误");
        }
        at.add(field, 1 - size);
        Period period = new Period(size);
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        for (int i = 0; i <= size; i++) {
            period.bounds[i] = at.getTimeInMillis();
            if (i < size) {
                period.labels[i] = format.format(at.getTime());
            }
            at.add(field, 1);
        }
        return period;
    }

    static long millis(LocalDateTime time) {
        return time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    static long sum(long[] values) {
        long sum = 0;
        for (long value : values) {
            sum += value;
        }
        return sum;
    }

    /** A chart's points, {time, key: value} each. */
    static List<Map<String, Object>> chart(Period period, long[] values, String key) {
        List<Map<String, Object>> points = new ArrayList<>();
        for (int i = 0; i < period.size(); i++) {
            Map<String, Object> point = new LinkedHashMap<>();
            point.put("time", period.labels[i]);
            point.put(key, values[i]);
            points.add(point);
        }
        return points;
    }

    /** Counts the distinct people in each bucket. */
    static long[] counts(List<Set<String>> buckets) {
        long[] counts = new long[buckets.size()];
        for (int i = 0; i < counts.length; i++) {
            counts[i] = buckets.get(i).size();
        }
        return counts;
    }

    static List<Set<String>> buckets(Period period) {
        List<Set<String>> buckets = new ArrayList<>();
        for (int i = 0; i < period.size(); i++) {
            buckets.add(new HashSet<>());
        }
        return buckets;
    }

    static Set<String> all(List<Set<String>> buckets) {
        Set<String> all = new HashSet<>();
        for (Set<String> bucket : buckets) {
            all.addAll(bucket);
        }
        return all;
    }

    /** A rate as the app shows it, "12.50%"; 0.00% when nothing was counted under it. */
    static String rate(long part, long whole) {
        return String.format(Locale.US, "%.2f%%", whole == 0 ? 0d : part * 100d / whole);
    }

    /** The shop's goods by the SKUs that products were bought as. */
    static Map<Catalog.ShopSku, Catalog.ShopGoods> goodsBySku(Store store, String shopId) {
        Map<Catalog.ShopSku, Catalog.ShopGoods> bySku = new HashMap<>();
        for (Catalog.ShopGoods goods : store.catalog.goodsOf(shopId)) {
            for (Catalog.ShopSku sku : goods.skus) {
                bySku.put(sku, goods);
            }
        }
        return bySku;
    }

    /**
     * One row per goods (GoodsFxListBean): its page views and the items paid and their amount, counted
     * over visits and payments in [from, to).
     */
    static Map<String, Map<String, Object>> goodsRows(Store store, String shopId, long from, long to) {
        Map<String, Map<String, Object>> rows = new LinkedHashMap<>();
        for (Catalog.ShopGoods goods : store.catalog.goodsOf(shopId)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("goodsId", goods.id);
            row.put("goodsName", goods.source.name);
            row.put("pageViewCount", 0);
            row.put("payNumberCount", 0);
            row.put("payAmountCount", 0L);
            rows.put(goods.id, row);
        }
        for (Storefront.Visit visit : store.front.visits(shopId, from, to)) {
            Map<String, Object> row = visit.goodsId == null ? null : rows.get(visit.goodsId);
            if (row != null) {
                row.put("pageViewCount", (int) row.get("pageViewCount") + 1);
            }
        }
        Map<Catalog.ShopSku, Catalog.ShopGoods> bySku = goodsBySku(store, shopId);
        for (OrderBook.Order order : store.orders.orders(shopId)) {
            if (!order.isPaid() || order.payTime < from || order.payTime >= to) {
                continue;
            }
            for (OrderBook.Product product : order.products) {
                Catalog.ShopGoods goods = product.sku == null ? null : bySku.get(product.sku);
                if (goods != null) {
                    Map<String, Object> row = rows.get(goods.id);
                    row.put("payNumberCount", (int) row.get("payNumberCount") + product.count);
                    row.put("payAmountCount", (long) row.get("payAmountCount") + product.price * product.count);
                }
            }
        }
        return rows;
    }

    static void register(SellerBackend backend) {
        Store store = backend.store;

        // The shop's template (ShopDecorationBean): type 0 until one is chosen.
        backend.route("/seller/m/decorationShop/getShopTemplate", request -> {
            Storefront.Decoration decoration = store.front.decoration(request.account.shopId);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("templateType", decoration.templateType);
            bean.put("templateColour", decoration.templateColour);
            return bean;
        });
        // Saves the chosen type, and the colour when one is sent.
        backend.route("/seller/m/decorationShop/updateTemplate", request -> {
            int type = request.integer("templateType", 0);
            if (type < 1 || type > 3) {
                throw new SellerBackend.Refusal("请选择店铺模板");
            }
            Storefront.Decoration decoration = store.front.decoration(request.account.shopId);
            decoration.templateType = type;
            if (request.str("templateColour") != null) {
                decoration.templateColour = request.str("templateColour");
            }
            return null;
        });

        // Basic charts (BasicChartsBean): members registered, orders placed, amount paid.
        backend.route("/seller/m/dataAnalysis/basic", request -> {
            Period period = period(request, store);
            String shopId = request.account.shopId;
            long[] registers = new long[period.size()];
            long[] orders = new long[period.size()];
            long[] amounts = new long[period.size()];
            for (CustomerBook.Member member : store.customers.members(shopId)) {
                int i = period.bucket(millis(member.registeredAt));
                if (i >= 0) {
                    registers[i]++;
                }
            }
            for (OrderBook.Order order : store.orders.orders(shopId)) {
                int i = period.bucket(order.createTime);
                if (i >= 0) {
                    orders[i]++;
                }
                i = order.isPaid() ? period.bucket(order.payTime) : -1;
                if (i >= 0) {
                    amounts[i] += order.totalAmount();
                }
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("bregisterCount", sum(registers));
            bean.put("dorderCount", sum(orders));
            bean.put("cpayAmounts", sum(amounts));
            bean.put("jgetRegisterChartResults", chart(period, registers, "count"));
            bean.put("kgetPayAmountChartResults", chart(period, amounts, "count"));
            bean.put("lgetOrderCountChartResults", chart(period, orders, "count"));
            return bean;
        });
        // The goods ranking of the period: goods viewed or paid for, the most items paid first.
        backend.route("/seller/m/dataAnalysis/basicGoods", request -> {
            Period period = period(request, store);
            List<Map<String, Object>> ranking = new ArrayList<>();
            for (Map<String, Object> row : goodsRows(store, request.account.shopId, period.from(),
                    period.bounds[period.size()]).values()) {
                if ((int) row.get("pageViewCount") > 0 || (int) row.get("payNumberCount") > 0) {
                    ranking.add(row);
                }
            }
            ranking.sort(Comparator.<Map<String, Object>>comparingInt(row -> (int) row.get("payNumberCount"))
                    .thenComparingInt(row -> (int) row.get("pageViewCount")).reversed());
            return ranking;
        });

        // Customer analysis (CustomFxbean): visitors, new members and paying buyers.
        backend.route("/seller/m/dataAnalysis/customerAnalysis", request -> {
            Period period = period(request, store);
            String shopId = request.account.shopId;
            List<Set<String>> visitors = buckets(period);
            for (Storefront.Visit visit : store.front.visits(shopId, period.from(), period.bounds[period.size()])) {
                visitors.get(period.bucket(visit.time)).add(visit.visitorId);
            }
            long[] registers = new long[period.size()];
            for (CustomerBook.Member member : store.customers.members(shopId)) {
                int i = period.bucket(millis(member.registeredAt));
                if (i >= 0) {
                    registers[i]++;
                }
            }
            List<Set<String>> payers = buckets(period);
            for (OrderBook.Order order : store.orders.orders(shopId)) {
                int i = order.isPaid() ? period.bucket(order.payTime) : -1;
                if (i >= 0) {
                    payers.get(i).add(order.buyer);
                }
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("aPageViewCount", all(visitors).size());
            bean.put("bRegisterCount", sum(registers));
            bean.put("cPayCount", all(payers).size());
            bean.put("igetPageViewCountChartResults", chart(period, counts(visitors), "count"));
            bean.put("igetRegisterCountChartResults", chart(period, registers, "count"));
            bean.put("igetPayCountChartResults", chart(period, counts(payers), "count"));
            return bean;
        });
        // The amount paid in the period by new buyers (no payment in the shop before it) and by old ones.
        backend.route("/seller/m/dataAnalysis/dealAmount", request -> {
            Period period = period(request, store);
            List<OrderBook.Order> orders = store.orders.orders(request.account.shopId);
            Set<String> old = new HashSet<>();
            for (OrderBook.Order order : orders) {
                if (order.isPaid() && order.payTime < period.from()) {
                    old.add(order.buyer);
                }
            }
            long paymentNew = 0;
            long paymentOld = 0;
            for (OrderBook.Order order : orders) {
                if (order.isPaid() && period.bucket(order.payTime) >= 0) {
                    if (old.contains(order.buyer)) {
                        paymentOld += order.totalAmount();
                    } else {
                        paymentNew += order.totalAmount();
                    }
                }
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("paymentNew", paymentNew);
            bean.put("paymentOld", paymentOld);
            return bean;
        });

        // Goods analysis: how many of the shop's goods are on sale, sold out and taken down.
        backend.route("/seller/m/dataAnalysis/goodsAnalysis", request -> {
            int selling = 0;
            int sold = 0;
            int down = 0;
            for (Catalog.ShopGoods goods : store.catalog.goodsOf(request.account.shopId)) {
                int status = Catalog.status(goods);
                if (status == Catalog.ON_SALE) {
                    selling++;
                } else if (status == Catalog.SOLD_OUT) {
                    sold++;
                } else if (status == Catalog.DELISTED) {
                    down++;
                }
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("sellingCount", selling);
            bean.put("soldCount", sold);
            bean.put("downCount", down);
            return bean;
        });
        // Goods analysis: a page of the shop's goods with their page views and sales so far.
        backend.route("/seller/m/dataAnalysis/goodsAnalysisDetail", request -> SellerBackend.page(
                new ArrayList<>(goodsRows(store, request.account.shopId, 0, Long.MAX_VALUE).values()), request));

        // Transaction analysis (BussinessFxBean): visitors, buyers who ordered and paid, and the amounts.
        backend.route("/seller/m/transactionAnalysis/get", request -> {
            Period period = period(request, store);
            String shopId = request.account.shopId;
            Set<String> visitors = new HashSet<>();
            for (Storefront.Visit visit : store.front.visits(shopId, period.from(), period.bounds[period.size()])) {
                visitors.add(visit.visitorId);
            }
            Set<String> orderers = new HashSet<>();
            long orderAmount = 0;
            List<Set<String>> payers = buckets(period);
            long[] items = new long[period.size()];
            long[] amounts = new long[period.size()];
            for (OrderBook.Order order : store.orders.orders(shopId)) {
                if (period.bucket(order.createTime) >= 0) {
                    orderers.add(order.buyer);
                    orderAmount += order.totalAmount();
                }
                int i = order.isPaid() ? period.bucket(order.payTime) : -1;
                if (i >= 0) {
                    payers.get(i).add(order.buyer);
                    items[i] += order.goodsCount();
                    amounts[i] += order.totalAmount();
                }
            }
            int payerCount = all(payers).size();
            long payAmount = sum(amounts);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("visitCount", visitors.size());
            bean.put("createOrderUserCount", orderers.size());
            bean.put("createOrderAmount", orderAmount);
            bean.put("payOrderUserCount", payerCount);
            bean.put("payOrderAmount", payAmount);
            bean.put("payProductCount", sum(items));
            bean.put("userPayAvg", payerCount == 0 ? 0 : payAmount / payerCount);
            bean.put("vcConversionRate", rate(orderers.size(), visitors.size()));
            bean.put("cpConversionRate", rate(payerCount, orderers.size()));
            bean.put("vpConversionRate", rate(payerCount, visitors.size()));
            bean.put("getPayUserChartResults", chart(period, counts(payers), "count"));
            bean.put("getPayProductChartResults", chart(period, items, "count"));
            bean.put("getPayAmountChartResults", chart(period, amounts, "amount"));
            return bean;
        });

        // After-sale statistics (SafeguardFxBean): the cases opened in the period, their amount, and
        // the five goods and the five reasons with the most cases.
        backend.route("/seller/m/aftersaleOrderStat/get", request -> {
            Period period = period(request, store);
            int total = 0;
            long amount = 0;
            Map<String, Map<String, Object>> byGoods = new LinkedHashMap<>();
            Map<String, Map<String, Object>> byReason = new LinkedHashMap<>();
            for (OrderBook.Aftersale aftersale : store.orders.aftersales(request.account.shopId)) {
                if (period.bucket(aftersale.createTime) < 0) {
                    continue;
                }
                total++;
                amount += aftersale.amount;
                count(byGoods, "productName", aftersale.product.name, aftersale.amount);
                count(byReason, "aftersaleReason", aftersale.reason, aftersale.amount);
            }
            for (Map<String, Object> row : byReason.values()) {
                row.put("proportion", (int) row.get("orderCount") / (double) total);
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("countAftersaleTotal", total);
            bean.put("sumAftersaleAmount", amount);
            bean.put("queryAftersaleProductResults", topFive(byGoods));
            bean.put("queryAftersaleReasonResults", topFive(byReason));
            return bean;
        });
    }

    private static void count(Map<String, Map<String, Object>> rows, String key, String name, long amount) {
        Map<String, Object> row = rows.get(name);
        if (row == null) {
            row = new LinkedHashMap<>();
            row.put(key, name);
            row.put("orderCount", 0);
            row.put("refundAmount", 0L);
            rows.put(name, row);
        }
        row.put("orderCount", (int) row.get("orderCount") + 1);
        row.put("refundAmount", (long) row.get("refundAmount") + amount);
    }

    private static List<Map<String, Object>> topFive(Map<String, Map<String, Object>> rows) {
        List<Map<String, Object>> list = new ArrayList<>(rows.values());
        list.sort(Comparator.<Map<String, Object>>comparingInt(row -> (int) row.get("orderCount")).reversed());
        return new ArrayList<>(list.subList(0, Math.min(5, list.size())));
    }
}
