/*
 * Part of the stand-in seller backend's store (see Store): the shops' orders with their products,
 * the buyers' after-sale cases and evaluations, and the delivery of each product with its carriers'
 * traces. Buyers, suppliers, carriers and the platform put these in through the public methods; the
 * seller reviews after-sale cases and sends shipping reminders through the app (OrderRoutes).
 * Amounts are in cents, times in epoch milliseconds (from clock, which a run or test may set).
 *
 * Read access for other parts (dashboard, data analysis, account): orders(shopId) with each
 * order's createTime, payTime (0 while unpaid), status, totalAmount() and products (count, price);
 * aftersales(shopId) with each case's status, amount and times.
 */
package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.LongSupplier;
import java.util.function.ToLongFunction;

public class OrderBook {

    // Order status codes, as the app shows them.
    public static final int UNPAID = 0;
    public static final int TO_SHIP = 1;
    public static final int CANCELLED = 2;
    public static final int TO_RECEIVE = 3;
    public static final int TO_EVALUATE = 4;
    public static final int DONE = 6;
    public static final int CLOSED = 7;

    // Delivery of one product (its sendStatus).
    public static final int NOT_SHIPPED = 0;
    public static final int IN_TRANSIT = 1;
    public static final int SIGNED = 2;
    public static final int RECEIVED = 3;

    // After-sale case status codes, as the app shows them.
    public static final int REFUND_APPLIED = 8;
    public static final int REFUND_APPROVED = 9;
    public static final int REFUND_REJECTED = 10;
    public static final int APPEALING = 15;

    // After-sale types.
    public static final int REFUND_ONLY = 0;
    public static final int REFUND_AND_RETURN = 1;
    public static final int EXCHANGE = 2;

    /** An order of one buyer in one shop. */
    public static class Order {
        transient OrderBook book;
        public String id;
        public String orderCode;
        public String shopId;
        public String buyer;
        public String receiverName;
        public String receiverPhone;
        public String receiverAddress;
        public long postageAmount;
        public long discountAmount;
        public long createTime;
        /** 0 while unpaid. */
        public long payTime;
        /** When an unpaid order is cancelled. */
        public long payDeadline;
        public boolean cancelled;
        public final List<Product> products = new ArrayList<>();

        /** The goods' price times their count, over all products. */
        public long goodsAmount() {
            long sum = 0;
            for (Product product : products) {
                sum += product.price * product.count;
            }
            return sum;
        }

        /** What the buyer pays: goods, plus postage, less the discount. */
        public long totalAmount() {
            return goodsAmount() + postageAmount - discountAmount;
        }

        public boolean isPaid() {
            return payTime > 0;
        }

        /** The number of goods, summed over the products' counts. */
        public int goodsCount() {
            int sum = 0;
            for (Product product : products) {
                sum += product.count;
            }
            return sum;
        }

        /** The order's status code, worked out from its payment and its products. */
        public int status() {
            if (cancelled) {
                return CANCELLED;
            }
            if (!isPaid()) {
                return book.now() >= payDeadline ? CANCELLED : UNPAID;
            }
            int status = CLOSED;
            for (Product product : products) {
                if (product.refunded()) {
                    continue;
                }
                if (product.sendStatus == NOT_SHIPPED) {
                    return TO_SHIP;
                }
                if (product.sendStatus != RECEIVED) {
                    status = TO_RECEIVE;
                } else if (product.evaluation == null && status != TO_RECEIVE) {
                    status = TO_EVALUATE;
                } else if (status == CLOSED) {
                    status = DONE;
                }
            }
            return status;
        }
    }

    /** One product (goods, spec and count) of an order, with its delivery. */
    public static class Product {
        public String id;
        public transient Order order;
        public String name;
        public String spec;
        public String pic;
        /** Unit price. */
        public long price;
        public int count;
        /** The shop's goods SKU it was bought as, or null. */
        public Catalog.ShopSku sku;
        public int sendStatus = NOT_SHIPPED;
        public final List<Shipment> shipments = new ArrayList<>();
        public Evaluation evaluation;
        /** The buyer's after-sale cases on this product, the latest last. */
        public final List<Aftersale> aftersales = new ArrayList<>();
        /** When the seller reminded the supplier to ship it. */
        public final List<Long> reminders = new ArrayList<>();

        public Aftersale aftersale() {
            return aftersales.isEmpty() ? null : aftersales.get(aftersales.size() - 1);
        }

        /** Refunded: an approved refund (not an exchange). */
        public boolean refunded() {
            Aftersale latest = aftersale();
            return latest != null && latest.type != EXCHANGE && latest.status == REFUND_APPROVED;
        }
    }

    /** One parcel of a product: the carrier, its waybill number and its traces, the latest first. */
    public static class Shipment {
        public String shipperName;
        public String logisticCode;
        public final List<Trace> traces = new ArrayList<>();
    }

    public static class Trace {
        public long time;
        public String station;
    }

    /** A buyer's evaluation: level 0 good, 1 average, 2 bad. */
    public static class Evaluation {
        public String userName;
        public String iconPic;
        public int level;
        public String text;
        public final List<String> pictures = new ArrayList<>();
        public long createTime;
    }

    /** A buyer's after-sale case on one product, and the seller's review of it. */
    public static class Aftersale {
        public String id;
        public String code;
        public transient Product product;
        public int type;
        public String reason;
        public String explain;
        public long amount;
        public final List<String> vouchers = new ArrayList<>();
        public String expressNumber;
        public final List<String> expressVouchers = new ArrayList<>();
        public String appealReason;
        public final List<String> appealVouchers = new ArrayList<>();
        public int status = REFUND_APPLIED;
        public long createTime;
        public long reviewTime;
        public String reviewNote;

        /** Waiting for the seller's review, or for the platform's decision on an appeal. */
        public boolean open() {
            return status == REFUND_APPLIED || status == APPEALING;
        }
    }

    /** The time now; a run or test may set another clock. */
    public volatile LongSupplier clock = System::currentTimeMillis;

    final List<Order> orders = new ArrayList<>();
    final Map<String, Product> products = new LinkedHashMap<>();
    final Map<String, Aftersale> aftersales = new LinkedHashMap<>();
    /** How long a shop's buyers have to pay an order, in milliseconds (the shop's setting; see OrderRoutes). */
    public volatile ToLongFunction<String> payWindow = shopId -> 24L * 60 * 60 * 1000;
    private int nextId = 1;

    public long now() {
        return clock.getAsLong();
    }

    // ---- what buyers, suppliers, carriers and the platform put in ----

    /** A buyer places an order in a shop, to be delivered to the receiver; products follow. */
    public synchronized Order placeOrder(String shopId, String buyer, String receiverName, String receiverPhone,
                                         String receiverAddress, long postageAmount, long discountAmount) {
        Order order = new Order();
        order.book = this;
        order.id = String.valueOf(nextId++);
        order.createTime = now();
        order.orderCode = String.format("%1$tY%1$tm%1$td%2$06d", order.createTime, orders.size() + 1);
        order.shopId = shopId;
        order.buyer = buyer;
        order.receiverName = receiverName;
        order.receiverPhone = receiverPhone;
        order.receiverAddress = receiverAddress;
        order.postageAmount = postageAmount;
        order.discountAmount = discountAmount;
        order.payDeadline = order.createTime + payWindow.applyAsLong(shopId);
        orders.add(order);
        return order;
    }

    /** Adds a product to the buyer's order: goods name, spec, unit price and count. */
    public synchronized Product addProduct(Order order, String name, String spec, long price, int count, String pic) {
        Product product = new Product();
        product.id = String.valueOf(nextId++);
        product.order = order;
        product.name = name;
        product.spec = spec;
        product.price = price;
        product.count = count;
        product.pic = pic;
        order.products.add(product);
        products.put(product.id, product);
        return product;
    }

    /** Adds one of the shop's goods, as the SKU at the shop's price, to the buyer's order. */
    public synchronized Product addProduct(Order order, Catalog.ShopGoods goods, Catalog.ShopSku sku, int count) {
        Product product = addProduct(order, goods.source.name, sku.attribute, sku.price, count,
                goods.source.pictures.isEmpty() ? null : goods.source.pictures.get(0));
        product.sku = sku;
        return product;
    }

    /** The buyer pays the order. */
    public synchronized void pay(Order order) {
        order.payTime = now();
    }

    /** The buyer cancels an unpaid order. */
    public synchronized void cancel(Order order) {
        order.cancelled = true;
    }

    /** The supplier hands a product to a carrier: a parcel with its waybill number. */
    public synchronized Shipment ship(Product product, String shipperName, String logisticCode) {
        Shipment shipment = new Shipment();
        shipment.shipperName = shipperName;
        shipment.logisticCode = logisticCode;
        product.shipments.add(shipment);
        if (product.sendStatus == NOT_SHIPPED) {
            product.sendStatus = IN_TRANSIT;
        }
        return shipment;
    }

    /** The carrier reports where the parcel is now. */
    public synchronized Trace trace(Shipment shipment, String station) {
        Trace trace = new Trace();
        trace.time = now();
        trace.station = station;
        shipment.traces.add(0, trace);
        return trace;
    }

    /** The carrier reports the product signed for. */
    public synchronized void sign(Product product) {
        product.sendStatus = SIGNED;
    }

    /** The buyer confirms receipt of the product. */
    public synchronized void receive(Product product) {
        product.sendStatus = RECEIVED;
    }

    /** The buyer evaluates a received product: level 0 good, 1 average, 2 bad. */
    public synchronized Evaluation evaluate(Product product, int level, String text, String... pictures) {
        Evaluation evaluation = new Evaluation();
        evaluation.userName = product.order.buyer;
        evaluation.level = level;
        evaluation.text = text;
        evaluation.pictures.addAll(Arrays.asList(pictures));
        evaluation.createTime = now();
        product.evaluation = evaluation;
        return evaluation;
    }

    /** The buyer asks for a refund (type REFUND_ONLY, REFUND_AND_RETURN or EXCHANGE) on a product. */
    public synchronized Aftersale applyRefund(Product product, int type, String reason, String explain, long amount,
                                              String... vouchers) {
        Aftersale aftersale = new Aftersale();
        aftersale.id = String.valueOf(nextId++);
        aftersale.createTime = now();
        aftersale.code = String.format("TK%1$tY%1$tm%1$td%2$06d", aftersale.createTime, aftersales.size() + 1);
        aftersale.product = product;
        aftersale.type = type;
        aftersale.reason = reason;
        aftersale.explain = explain;
        aftersale.amount = amount;
        aftersale.vouchers.addAll(Arrays.asList(vouchers));
        product.aftersales.add(aftersale);
        aftersales.put(aftersale.id, aftersale);
        return aftersale;
    }

    /** The buyer sends the goods back: the return parcel's waybill number and its pictures. */
    public synchronized void returnGoods(Aftersale aftersale, String expressNumber, String... vouchers) {
        aftersale.expressNumber = expressNumber;
        aftersale.expressVouchers.clear();
        aftersale.expressVouchers.addAll(Arrays.asList(vouchers));
    }

    /** The buyer appeals the seller's rejection to the platform. */
    public synchronized void appeal(Aftersale aftersale, String reason, String... vouchers) {
        aftersale.appealReason = reason;
        aftersale.appealVouchers.clear();
        aftersale.appealVouchers.addAll(Arrays.asList(vouchers));
        aftersale.status = APPEALING;
    }

    // ---- what the seller does (through OrderRoutes) ----

    /** The seller reviews a case waiting for review: approved or rejected, with a note. */
    synchronized void review(Aftersale aftersale, boolean approve, String note) {
        aftersale.status = approve ? REFUND_APPROVED : REFUND_REJECTED;
        aftersale.reviewNote = note;
        aftersale.reviewTime = now();
    }

    synchronized void remind(Product product) {
        product.reminders.add(now());
    }

    // ---- read access ----

    /** The shop's orders, in the order they were placed. */
    public synchronized List<Order> orders(String shopId) {
        List<Order> list = new ArrayList<>();
        for (Order order : orders) {
            if (order.shopId.equals(shopId)) {
                list.add(order);
            }
        }
        return list;
    }

    /** The after-sale cases on the shop's orders, in the order they were opened. */
    public synchronized List<Aftersale> aftersales(String shopId) {
        List<Aftersale> list = new ArrayList<>();
        for (Aftersale aftersale : aftersales.values()) {
            if (aftersale.product.order.shopId.equals(shopId)) {
                list.add(aftersale);
            }
        }
        return list;
    }

    public synchronized Order order(String id) {
        for (Order order : orders) {
            if (order.id.equals(id)) {
                return order;
            }
        }
        return null;
    }

    public synchronized Product product(String id) {
        return id == null ? null : products.get(id);
    }

    public synchronized Aftersale aftersale(String id) {
        return id == null ? null : aftersales.get(id);
    }
}
