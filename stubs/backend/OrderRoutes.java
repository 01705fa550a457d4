/*
 * Stand-in seller backend (see SellerBackend): the shop's orders by status, an order's detail, the
 * buyer's evaluation of a product, after-sale cases and their review, shipping reminders, and the
 * delivery records (one per paid product) with their carriers' traces.
 */
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class OrderRoutes {

    private OrderRoutes() {
    }

    static void register(SellerBackend backend) {
        OrderBook book = backend.store.orders;
        // An unpaid order is cancelled after the shop's payment countdown.
        book.payWindow = shopId -> backend.store.shopBook.settings(shopId).unpaidSeconds * 1000L;

        // Orders by status ("" all, or a status code), or the after-sale cases ("8"); orderCode searches.
        backend.route("/seller/m/order/list", request -> {
            String status = request.str("orderStatus");
            String code = request.str("orderCode");
            List<Map<String, Object>> rows = new ArrayList<>();
            if (String.valueOf(OrderBook.REFUND_APPLIED).equals(status)) {
                List<OrderBook.Aftersale> cases = book.aftersales(request.account.shopId);
                Collections.reverse(cases);
                for (OrderBook.Aftersale aftersale : cases) {
                    OrderBook.Order order = aftersale.product.order;
                    if (matches(order, code)) {
                        Map<String, Object> row = new LinkedHashMap<>();
                        row.put("id", aftersale.id);
                        row.put("orderCode", order.orderCode);
                        row.put("orderStatus", String.valueOf(aftersale.status));
                        row.put("isAftersale", 1);
                        row.put("orderProduct", productInfo(aftersale.product));
                        row.put("postageAmount", order.postageAmount);
                        row.put("totalAmount", order.totalAmount());
                        rows.add(row);
                    }
                }
            } else {
                List<OrderBook.Order> orders = book.orders(request.account.shopId);
                Collections.reverse(orders);
                for (OrderBook.Order order : orders) {
                    if ((status == null || status.isEmpty() || status.equals(String.valueOf(order.status())))
                            && matches(order, code)) {
                        Map<String, Object> row = new LinkedHashMap<>();
                        row.put("id", order.id);
                        row.put("orderCode", order.orderCode);
                        row.put("orderStatus", String.valueOf(order.status()));
                        row.put("isAftersale", 0);
                        row.put("orderProducts", productInfos(order));
                        row.put("postageAmount", order.postageAmount);
                        row.put("totalAmount", order.totalAmount());
                        rows.add(row);
                    }
                }
            }
            return SellerBackend.page(rows, request);
        });

        backend.route("/seller/m/order/getOrderInfo", request -> {
            OrderBook.Order order = order(book, request);
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("orderCode", order.orderCode);
            detail.put("orderStatus", String.valueOf(order.status()));
            detail.put("orderStatusEnum", status(text(order.status()), order.status()));
            detail.put("orderProductInfos", productInfos(order));
            detail.put("discountAmount", order.discountAmount);
            detail.put("postageAmount", order.postageAmount);
            detail.put("totalAmount", order.totalAmount());
            if (order.status() == OrderBook.UNPAID) {
                detail.put("surplusCancleTime", order.payDeadline - book.now());
            }
            detail.put("receiverName", order.receiverName);
            detail.put("receiverPhone", order.receiverPhone);
            detail.put("receiverAddress", order.receiverAddress);
            return detail;
        });

        // A reminder to the supplier to ship a product (from the order detail or the delivery records).
        SellerBackend.Handler remind = request -> {
            OrderBook.Product product = product(book, request);
            if (product.sendStatus != OrderBook.NOT_SHIPPED) {
                throw new SellerBackend.Refusal("该商品已发货");
            }
            if (product.order.status() == OrderBook.UNPAID || product.order.status() == OrderBook.CANCELLED) {
                throw new SellerBackend.Refusal("订单未支付");
            }
            OrderBook.Aftersale aftersale = product.aftersale();
            if (aftersale != null && (aftersale.open() || product.refunded())) {
                throw new SellerBackend.Refusal("售后中不能提醒发货");
            }
            book.remind(product);
            return null;
        };
        backend.route("/seller/m/order/notice", remind);
        backend.route("/seller/m/deliverGoods/notice", remind);

        backend.route("/seller/m/order/evaluationInfo", request -> {
            OrderBook.Product product = product(book, request);
            Map<String, Object> info = new LinkedHashMap<>();
            OrderBook.Evaluation evaluation = product.evaluation;
            if (evaluation != null) {
                info.put("userName", evaluation.userName);
                info.put("iconPic", evaluation.iconPic);
                info.put("level", String.valueOf(evaluation.level));
                info.put("evaluation", evaluation.text);
                info.put("pictures", evaluation.pictures);
                info.put("createTime", time(evaluation.createTime));
                info.put("buyTime", time(product.order.payTime));
            }
            return info;
        });

        backend.route("/seller/m/order/getAftersaleInfo", request -> {
            OrderBook.Aftersale aftersale = aftersale(book, request);
            OrderBook.Order order = aftersale.product.order;
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("aftersaleCode", aftersale.code);
            detail.put("aftersaleStatusEnum", status(text(aftersale.status),
                    aftersale.status == OrderBook.REFUND_APPLIED ? 0 : aftersale.status));
            detail.put("aftersaleType", aftersale.type);
            detail.put("aftersaleReason", aftersale.reason);
            detail.put("aftersaleExplian", aftersale.explain);
            detail.put("aftersaleAmount", aftersale.amount);
            detail.put("aftersaleVouchers", aftersale.vouchers);
            detail.put("aftersaleProductInfo", productInfo(aftersale.product));
            detail.put("expressNumber", aftersale.expressNumber);
            detail.put("expressVouchers", aftersale.expressVouchers);
            detail.put("appealReason", aftersale.appealReason);
            detail.put("appealVouchers", aftersale.appealVouchers);
            detail.put("orderCode", order.orderCode);
            detail.put("orderStatusEnum", status(text(order.status()), order.status()));
            detail.put("orderProductInfos", productInfos(order));
            detail.put("discountAmount", order.discountAmount);
            detail.put("postageAmount", order.postageAmount);
            detail.put("totalAmount", order.totalAmount());
            return detail;
        });

        backend.route("/seller/m/order/adopt", request -> review(book, request, true));
        backend.route("/seller/m/order/unadopt", request -> review(book, request, false));

        // Delivery records: one per product of a paid order; orderStatus is the product's delivery.
        backend.route("/seller/m/deliverGoods/list", request -> {
            String status = request.str("orderStatus");
            String code = request.str("orderCode");
            List<Map<String, Object>> rows = new ArrayList<>();
            List<OrderBook.Order> orders = book.orders(request.account.shopId);
            Collections.reverse(orders);
            for (OrderBook.Order order : orders) {
                if (!delivered(order) || !matches(order, code)) {
                    continue;
                }
                for (OrderBook.Product product : order.products) {
                    if (status != null && !status.isEmpty() && !status.equals(String.valueOf(product.sendStatus))) {
                        continue;
                    }
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", product.id);
                    row.put("orderCode", order.orderCode);
                    row.put("productPic", product.pic);
                    row.put("orderStatus", product.sendStatus);
                    row.put("isAftersale", product.aftersales.isEmpty() ? 0 : 1);
                    row.put("productName", product.name);
                    row.put("surplusStock", product.sku == null ? 0 : product.sku.source.stock);
                    row.put("totalStock", product.sku == null ? 0 : product.sku.source.stock + product.sku.source.sold);
                    row.put("productSpec", product.spec);
                    rows.add(row);
                }
            }
            return SellerBackend.page(rows, request);
        });

        backend.route("/seller/m/deliverGoods/get", request -> {
            OrderBook.Product product = product(book, request);
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("orderCode", product.order.orderCode);
            detail.put("orderStatusEnum", status(SEND_TEXT[product.sendStatus], product.sendStatus));
            detail.put("orderStatus", product.sendStatus);
            detail.put("isAftersale", product.aftersales.isEmpty() ? 0 : 1);
            detail.put("productName", product.name);
            detail.put("productCount", product.count);
            detail.put("productSpec", product.spec);
            detail.put("productPrice", product.price);
            detail.put("productPic", product.pic);
            List<Map<String, Object>> parcels = new ArrayList<>();
            for (OrderBook.Shipment shipment : product.shipments) {
                Map<String, Object> parcel = new LinkedHashMap<>();
                parcel.put("shipperName", shipment.shipperName);
                parcel.put("logisticCode", shipment.logisticCode);
                List<Map<String, Object>> traces = new ArrayList<>();
                for (OrderBook.Trace trace : shipment.traces) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("acceptTime", time(trace.time));
                    item.put("acceptStation", trace.station);
                    traces.add(item);
                }
                parcel.put("traces", traces);
                parcels.add(parcel);
            }
            detail.put("orderTracesResults", parcels);
            return detail;
        });
    }

    private static final String[] SEND_TEXT = {"待发货", "配送中", "已签收", "已收货"};

    private static Object review(OrderBook book, SellerBackend.Request request, boolean approve) throws SellerBackend.Refusal {
        OrderBook.Aftersale aftersale = aftersale(book, request);
        String note = request.need("remarks");
        if (note.length() > 100) {
            throw new SellerBackend.Refusal("审核备注不能超过100字");
        }
        if (aftersale.status != OrderBook.REFUND_APPLIED) {
            throw new SellerBackend.Refusal("该售后已处理");
        }
        book.review(aftersale, approve, note);
        return null;
    }

    /** Paid and not cancelled: the products are the supplier's to ship. */
    private static boolean delivered(OrderBook.Order order) {
        int status = order.status();
        return status != OrderBook.UNPAID && status != OrderBook.CANCELLED;
    }

    private static boolean matches(OrderBook.Order order, String code) {
        return code == null || code.isEmpty() || order.orderCode.contains(code.trim());
    }

    private static List<Map<String, Object>> productInfos(OrderBook.Order order) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (OrderBook.Product product : order.products) {
            list.add(productInfo(product));
        }
        return list;
    }

    private static Map<String, Object> productInfo(OrderBook.Product product) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", product.id);
        info.put("productCount", product.count);
        info.put("productName", product.name);
        info.put("productPrice", product.price);
        info.put("productPic", product.pic);
        info.put("productSpec", product.spec);
        info.put("sendStatus", String.valueOf(product.sendStatus));
        info.put("isEva", product.evaluation == null ? 0 : 1);
        OrderBook.Aftersale aftersale = product.aftersale();
        info.put("isAftersale", aftersale == null ? 0 : 1);
        info.put("aftersaleId", aftersale == null ? null : aftersale.id);
        info.put("productStatusEnum", productStatus(product));
        return info;
    }

    /**
     * A product's own status: its latest after-sale case's, else its delivery's (0 to ship, 3 on the
     * way, 4 to evaluate, 6 done), or its order's while unpaid (1) or cancelled (2).
     */
    private static Map<String, Object> productStatus(OrderBook.Product product) {
        OrderBook.Aftersale aftersale = product.aftersale();
        if (aftersale != null) {
            return status(text(aftersale.status), aftersale.status);
        }
        int orderStatus = product.order.status();
        if (orderStatus == OrderBook.UNPAID) {
            return status(text(OrderBook.UNPAID), 1);
        }
        if (orderStatus == OrderBook.CANCELLED) {
            return status(text(OrderBook.CANCELLED), OrderBook.CANCELLED);
        }
        switch (product.sendStatus) {
            case OrderBook.NOT_SHIPPED:
                return status(SEND_TEXT[OrderBook.NOT_SHIPPED], 0);
            case OrderBook.RECEIVED:
                return product.evaluation == null ? status(text(OrderBook.TO_EVALUATE), OrderBook.TO_EVALUATE)
                        : status(text(OrderBook.DONE), OrderBook.DONE);
            default:
                return status(SEND_TEXT[product.sendStatus], OrderBook.TO_RECEIVE);
        }
    }

    private static final String[] STATUS_TEXT = {"待付款", "待发货", "已取消", "待收货", "待评价", "退款/售后", "已完成",
            "交易关闭", "申请退款", "审核通过", "审核不通过", "等待退款", "退款中", "退款成功", "退款失败", "申诉中", "申诉成功",
            "申诉失败", "撤销退款", "撤销申诉"};

    private static String text(int status) {
        return STATUS_TEXT[status];
    }

    private static Map<String, Object> status(String text, int value) {
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("showText", text);
        status.put("showValue", value);
        return status;
    }

    private static String time(long millis) {
        return millis <= 0 ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    private static OrderBook.Order order(OrderBook book, SellerBackend.Request request) throws SellerBackend.Refusal {
        OrderBook.Order order = book.order(request.need("id"));
        if (order == null || !order.shopId.equals(request.account.shopId)) {
            throw new SellerBackend.Refusal("订单不存在");
        }
        return order;
    }

    private static OrderBook.Product product(OrderBook book, SellerBackend.Request request) throws SellerBackend.Refusal {
        OrderBook.Product product = book.product(request.need("id"));
        if (product == null || !product.order.shopId.equals(request.account.shopId)) {
            throw new SellerBackend.Refusal("商品不存在");
        }
        return product;
    }

    private static OrderBook.Aftersale aftersale(OrderBook book, SellerBackend.Request request) throws SellerBackend.Refusal {
        OrderBook.Aftersale aftersale = book.aftersale(request.need("id"));
        if (aftersale == null || !aftersale.product.order.shopId.equals(request.account.shopId)) {
            throw new SellerBackend.Refusal("售后单不存在");
        }
        return aftersale;
    }
}
