/*
 * Stand-in seller backend (see SellerBackend): members, lower shops and recruitment links.
 */
package backend;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CustomerRoutes {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** How the app writes a link's times: "2024-5-3  09:07:00". */
    private static final DateTimeFormatter APP_TIME = DateTimeFormatter.ofPattern("y-M-d H:m:s");

    private CustomerRoutes() {
    }

    static void register(SellerBackend backend) {
        Store store = backend.store;
        CustomerBook book = store.customers;

        // Members, newest first; a search matches the account or the nickname.
        backend.route("/seller/m/customer/getMembers",
                request -> SellerBackend.page(memberRows(book, request.account.shopId, null), request));
        backend.route("/seller/m/customer/membersSpecifiedQuery",
                request -> SellerBackend.page(memberRows(book, request.account.shopId, request.need("searchName")), request));

        backend.route("/seller/m/customer/getMemberInfo", request -> {
            CustomerBook.Member member = member(book, request);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("membersName", member.nickName);
            info.put("membersAccount", member.account);
            info.put("balance", member.balance);
            info.put("state", member.blocked ? 1 : 0);
            info.put("createTime", TIME.format(member.registeredAt));
            info.put("avatar", null);
            // The member's paid orders in the shop, and those with an after-sale case.
            int orders = 0;
            long amount = 0;
            int rights = 0;
            long refunded = 0;
            for (OrderBook.Order order : store.orders.orders(member.shopId)) {
                if (member.account.equals(order.buyer) && order.isPaid()) {
                    orders++;
                    amount += order.totalAmount();
                    boolean right = false;
                    for (OrderBook.Product product : order.products) {
                        right |= product.aftersale() != null;
                        refunded += product.refunded() ? product.aftersale().amount : 0;
                    }
                    rights += right ? 1 : 0;
                }
            }
            info.put("countOfOrder", String.valueOf(orders));
            info.put("totalAmount", amount);
            info.put("rightsOrder", String.valueOf(rights));
            info.put("returnOrderAmount", refunded);
            return info;
        });

        // Blocking (adding to the blacklist) and unblocking.
        backend.route("/seller/m/customer/batchOperations", request -> {
            member(book, request).blocked = true;
            return null;
        });
        backend.route("/seller/m/customer/batchOperation", request -> {
            member(book, request).blocked = false;
            return null;
        });

        // Lower shops: those that registered under this shop, newest first; a search matches the
        // shop's ID or its name.
        backend.route("/seller/m/customer/getShopChildren",
                request -> SellerBackend.page(shopRows(store, request.account.shopId, null), request));
        backend.route("/seller/m/customer/specifiedQuery",
                request -> SellerBackend.page(shopRows(store, request.account.shopId, request.need("searchName")), request));

        backend.route("/seller/m/customer/getShopInfoByShopId", request -> {
            Store.Shop shop = store.shops.get(request.need("shopId"));
            if (shop == null || !request.account.shopId.equals(shop.parentId)) {
                throw new SellerBackend.Refusal("店铺不存在");
            }
            // Turnover and goods sold over the paid orders; refunds are the approved ones.
            long turnover = 0;
            int refunds = 0;
            long refunded = 0;
            for (OrderBook.Order order : store.orders.orders(shop.id)) {
                turnover += order.isPaid() ? order.totalAmount() : 0;
                for (OrderBook.Product product : order.products) {
                    refunds += product.refunded() ? 1 : 0;
                    refunded += product.refunded() ? product.aftersale().amount : 0;
                }
            }
            Map<String, Object> seller = new LinkedHashMap<>();
            seller.put("name", shop.name);
            seller.put("sellerGrade", shop.sellerGrade);
            seller.put("createTime", TIME.format(shop.openedAt));
            seller.put("status", shop.status);
            seller.put("logoUrl", shop.logoUrl);
            seller.put("storeQuantity", String.valueOf(store.catalog.goodsOf(shop.id).size()));
            seller.put("totalSales", String.valueOf(goodsSold(store, shop.id)));
            seller.put("refundCount", refunds);
            seller.put("shopTurnover", turnover);
            seller.put("refundAmount", refunded);
            seller.put("pumpingNumber", null);
            seller.put("amountOfMoney", null);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("membersCount", book.members(shop.id).size());
            info.put("sellerShop", seller);
            return info;
        });

        // Recruitment links. getShortUrl hands out a new short link with the platform's fee bounds.
        backend.route("/seller/m/shortUrl/getShortUrl", request -> {
            Map<String, Object> cost = new LinkedHashMap<>();
            cost.put("url", backend.url() + "/s/" + book.newLinkCode());
            cost.put("min", String.valueOf(book.minLinkCost));
            cost.put("max", String.valueOf(book.maxLinkCost));
            cost.put("money", String.valueOf(book.suggestedLinkCost));
            return cost;
        });

        backend.route("/seller/m/shortUrl/addShortUrl", request -> {
            String times = request.str("times");
            LocalDateTime from = time(request.str("takeEffectTime"));
            LocalDateTime to = time(request.str("invalidTime"));
            if ((times == null || times.isEmpty()) && (from == null || to == null)) {
                throw new SellerBackend.Refusal("请选择链接的有效时间");
            }
            book.addLink(request.account.shopId, request.need("shortUrl"), request.need("destination"),
                    Math.round(request.number("cost", 0)), times == null || times.isEmpty() ? 0 : request.integer("times", 0),
                    from, to);
            return null;
        });

        backend.route("/seller/m/shortUrl/queryShortUrl", request -> {
            String url = request.str("url");
            LocalDateTime now = LocalDateTime.now();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (CustomerBook.Link link : book.links(request.account.shopId)) {
                if (url == null || link.url.contains(url)) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", link.id);
                    row.put("url", link.url);
                    row.put("state", link.state(now));
                    rows.add(row);
                }
            }
            return SellerBackend.page(rows, request);
        });

        backend.route("/seller/m/shortUrl/queryShortUrlById", request -> {
            CustomerBook.Link link = book.link(request.need("id"));
            if (link == null || !link.shopId.equals(request.account.shopId)) {
                throw new SellerBackend.Refusal("链接不存在");
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("url", link.url);
            info.put("cost", String.valueOf(link.cost));
            info.put("state", String.valueOf(link.state(LocalDateTime.now())));
            info.put("createTime", TIME.format(link.createdAt));
            info.put("time", String.valueOf(link.times));
            info.put("takeEffectTime", link.takeEffectTime == null ? null : TIME.format(link.takeEffectTime));
            info.put("invalidTime", link.invalidTime == null ? null : TIME.format(link.invalidTime));
            return info;
        });
    }

    private static List<Map<String, Object>> memberRows(CustomerBook book, String shopId, String search) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (CustomerBook.Member member : book.members(shopId)) {
            if (search == null || member.account.contains(search) || member.nickName.contains(search)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", member.id);
                row.put("membersAccount", member.account);
                row.put("membersName", member.nickName);
                row.put("balance", member.balance);
                row.put("state", member.blocked ? "1" : "0");
                rows.add(0, row);
            }
        }
        return rows;
    }

    private static List<Map<String, Object>> shopRows(Store store, String shopId, String search) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Shop shop : store.shops.values()) {
            if (shopId.equals(shop.parentId) && (search == null || shop.id.equals(search) || shop.name.contains(search))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", shop.id);
                row.put("name", shop.name);
                row.put("totalSales", String.valueOf(goodsSold(store, shop.id)));
                row.put("status", String.valueOf(shop.status));
                rows.add(0, row);
            }
        }
        return rows;
    }

    /** The goods sold in the shop's paid orders. */
    private static int goodsSold(Store store, String shopId) {
        int sold = 0;
        for (OrderBook.Order order : store.orders.orders(shopId)) {
            sold += order.isPaid() ? order.goodsCount() : 0;
        }
        return sold;
    }

    /** The caller's shop's member named by the "id" field. */
    private static CustomerBook.Member member(CustomerBook book, SellerBackend.Request request) throws SellerBackend.Refusal {
        CustomerBook.Member member = book.member(request.need("id"));
        if (member == null || !member.shopId.equals(request.account.shopId)) {
            throw new SellerBackend.Refusal("用户不存在");
        }
        return member;
    }

    private static LocalDateTime time(String text) throws SellerBackend.Refusal {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        try {
            return LocalDateTime.parse(text.trim().replaceAll("\\s+", " "), APP_TIME);
        } catch (DateTimeParseException e) {
            throw new SellerBackend.Refusal("时间格式错误");
        }
    }
}
