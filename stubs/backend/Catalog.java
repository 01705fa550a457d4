/*
 * Part of the stand-in seller backend's store (see Store): the market's categories and supply goods
 * (put in by suppliers through the public methods), and each shop's own goods made from them.
 * Prices are in cents.
 */
package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Catalog {

    public static final int WAREHOUSE = 0;
    public static final int ON_SALE = 1;
    public static final int SOLD_OUT = 2;
    public static final int DELISTED = 3;

    /** A market category. */
    public static class MarketCategory {
        public long id;
        public String name;
    }

    /** A supplier's goods in the market. */
    public static class SupplyGoods {
        public String id;
        public long categoryId;
        public String name;
        public List<String> pictures = new ArrayList<>();
        public String description;
        public String delivery;
        public final List<SupplySku> skus = new ArrayList<>();
        /** Set when the supplier no longer supplies it. */
        public boolean withdrawn;
    }

    /** One SKU of a supplier's goods: supply price and retail bounds in cents, stock and sales. */
    public static class SupplySku {
        public String id;
        public List<String> values = new ArrayList<>();
        public long price;
        public long minRetail;
        public long maxRetail;
        public long stock;
        public long sold;
    }

    /** A shop's own goods, made from a supplier's goods. */
    public static class ShopGoods {
        public String id;
        public String shopId;
        public String categoryId;
        public SupplyGoods source;
        public int status;
        public final List<ShopSku> skus = new ArrayList<>();
    }

    /** One SKU of a shop's goods: the shop's retail price in cents. */
    public static class ShopSku {
        public String id;
        public SupplySku source;
        public String attribute;
        public long price;
    }

    final Map<Long, MarketCategory> marketCategories = new LinkedHashMap<>();
    final Map<String, SupplyGoods> supply = new LinkedHashMap<>();
    final Map<String, ShopGoods> goods = new LinkedHashMap<>();
    private int nextId = 1;

    /** A supplier's category in the market. */
    public synchronized MarketCategory addMarketCategory(String name) {
        MarketCategory category = new MarketCategory();
        category.id = nextId++;
        category.name = name;
        marketCategories.put(category.id, category);
        return category;
    }

    /** Puts a supplier's goods into the market, under a category, with its pictures (the first is the cover). */
    public synchronized SupplyGoods addSupplyGoods(long categoryId, String name, String description, String... pictures) {
        SupplyGoods item = new SupplyGoods();
        item.id = String.valueOf(nextId++);
        item.categoryId = categoryId;
        item.name = name;
        item.description = description;
        item.delivery = "快递";
        item.pictures.addAll(Arrays.asList(pictures));
        supply.put(item.id, item);
        return item;
    }

    /** Adds a SKU (its attribute values, e.g. "红色", "XL") to a supplier's goods. */
    public synchronized SupplySku addSku(SupplyGoods item, long price, long minRetail, long maxRetail, long stock, String... values) {
        SupplySku sku = new SupplySku();
        sku.id = String.valueOf(nextId++);
        sku.price = price;
        sku.minRetail = minRetail;
        sku.maxRetail = maxRetail;
        sku.stock = stock;
        sku.values.addAll(Arrays.asList(values));
        item.skus.add(sku);
        return sku;
    }

    /** The supplier's stock of a SKU changes (sold elsewhere, restocked). */
    public synchronized void setStock(SupplySku sku, long stock) {
        sku.stock = stock;
    }

    /** The supplier no longer supplies these goods. */
    public synchronized void withdraw(SupplyGoods item) {
        item.withdrawn = true;
    }

    /** The shop's goods, in the order they were added. */
    public synchronized List<ShopGoods> goodsOf(String shopId) {
        List<ShopGoods> list = new ArrayList<>();
        for (ShopGoods item : goods.values()) {
            if (item.shopId.equals(shopId)) {
                list.add(item);
            }
        }
        return list;
    }

    /** The shop's goods made from this supplier's goods, or null. */
    public synchronized ShopGoods goodsFrom(String shopId, String supplyId) {
        for (ShopGoods item : goodsOf(shopId)) {
            if (item.source.id.equals(supplyId)) {
                return item;
            }
        }
        return null;
    }

    synchronized ShopGoods addGoods(String shopId, SupplyGoods source, String categoryId, int status) {
        ShopGoods item = new ShopGoods();
        item.id = String.valueOf(nextId++);
        item.shopId = shopId;
        item.source = source;
        item.categoryId = categoryId;
        item.status = status;
        goods.put(item.id, item);
        return item;
    }

    synchronized ShopSku addShopSku(ShopGoods item, SupplySku source, String attribute, long price) {
        ShopSku sku = new ShopSku();
        sku.id = String.valueOf(nextId++);
        sku.source = source;
        sku.attribute = attribute;
        sku.price = price;
        item.skus.add(sku);
        return sku;
    }

    /** The status the shop sees: goods on sale with no stock left are sold out. */
    public static int status(ShopGoods item) {
        return item.status == ON_SALE && stock(item) == 0 ? SOLD_OUT : item.status;
    }

    public static long stock(ShopGoods item) {
        long sum = 0;
        for (ShopSku sku : item.skus) {
            sum += sku.source.stock;
        }
        return sum;
    }
}
