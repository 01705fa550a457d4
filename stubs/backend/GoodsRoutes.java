/*
 * Stand-in seller backend (see SellerBackend): the market's goods and categories, and the shop's
 * own goods made from them. Prices go out in cents as strings; profits as yuan, as the screens
 * show them.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class GoodsRoutes {

    private GoodsRoutes() {
    }

    static void register(SellerBackend backend) {
        Catalog catalog = backend.store.catalog;

        backend.route("/seller/m/market/category/query", request -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Catalog.MarketCategory category : catalog.marketCategories.values()) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", category.id);
                row.put("name", category.name);
                list.add(row);
            }
            return list;
        });

        backend.route("/seller/m/market/goods/list", request -> {
            long categoryId = (long) request.number("id", 0);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Catalog.SupplyGoods item : catalog.supply.values()) {
                if (categoryId != 0 && item.categoryId != categoryId) {
                    continue;
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("goodsSpuId", item.id);
                row.put("goodsName", item.name);
                row.put("picUrl", item.pictures.isEmpty() ? null : item.pictures.get(0));
                long price = Long.MAX_VALUE;
                long maxProfit = 0;
                for (Catalog.SupplySku sku : item.skus) {
                    price = Math.min(price, sku.price);
                    maxProfit = Math.max(maxProfit, sku.maxRetail - sku.price);
                }
                row.put("price", item.skus.isEmpty() ? null : String.valueOf(price));
                row.put("maxProfile", yuan(maxProfit));
                row.put("isDelete", item.withdrawn ? "1" : "0");
                rows.add(row);
            }
            return SellerBackend.page(rows, request);
        });

        backend.route("/seller/m/market/goods/query", request -> {
            Catalog.SupplyGoods item = supply(catalog, request.need("id"));
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("goodsSpuId", item.id);
            detail.put("goodsName", item.name);
            detail.put("picUrl", String.join(",", item.pictures));
            detail.put("descrip", item.description);
            detail.put("delivery", item.delivery);
            detail.put("isExist", catalog.goodsFrom(request.account.shopId, item.id) != null ? 1 : 0);
            long stock = 0;
            long sold = 0;
            List<Map<String, Object>> skus = new ArrayList<>();
            for (Catalog.SupplySku sku : item.skus) {
                stock += sku.stock;
                sold += sku.sold;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("skuId", sku.id);
                row.put("attr", String.join(",", sku.values));
                List<Map<String, String>> values = new ArrayList<>();
                for (String value : sku.values) {
                    Map<String, String> attr = new LinkedHashMap<>();
                    attr.put("value", value);
                    values.add(attr);
                }
                row.put("skuDetails", values);
                row.put("price", String.valueOf(sku.price));
                row.put("minRetail", String.valueOf(sku.minRetail));
                row.put("maxRetail", String.valueOf(sku.maxRetail));
                row.put("minProfit", yuan(sku.minRetail - sku.price));
                row.put("maxProfit", yuan(sku.maxRetail - sku.price));
                row.put("stock", String.valueOf(sku.stock));
                row.put("allStock", String.valueOf(sku.stock + sku.sold));
                row.put("saleAmount", String.valueOf(sku.sold));
                skus.add(row);
            }
            detail.put("totalStock", stock);
            detail.put("saleAmount", sold);
            detail.put("marketGoodsSkus", skus);
            return detail;
        });

        // Taking a market item over: into the warehouse, or straight on sale.
        backend.route("/seller/m/goods/spu/add", request -> takeOver(backend, request, Catalog.WAREHOUSE));
        backend.route("/seller/m/goods/spu/addAndTakeUp", request -> takeOver(backend, request, Catalog.ON_SALE));

        backend.route("/seller/m/goods/spu/query", request -> {
            String status = request.str("status");
            String title = request.str("goodsTitle");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Catalog.ShopGoods item : catalog.goodsOf(request.account.shopId)) {
                if (status != null && !status.isEmpty() && Catalog.status(item) != Integer.parseInt(status)) {
                    continue;
                }
                if (title != null && !item.source.name.contains(title.trim())) {
                    continue;
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", item.id);
                row.put("goodsTitle", item.source.name);
                row.put("picUrl", item.source.pictures.isEmpty() ? null : item.source.pictures.get(0));
                row.put("price", item.skus.isEmpty() ? null : String.valueOf(minPrice(item)));
                row.put("stock", Catalog.stock(item));
                row.put("totalStock", totalStock(item));
                row.put("status", Catalog.status(item));
                row.put("isPutaway", item.source.withdrawn ? 0 : 1);
                rows.add(row);
            }
            return SellerBackend.page(rows, request);
        });

        backend.route("/seller/m/goods/spu/search", request -> {
            String title = request.need("goodsTitle");
            Set<String> words = new LinkedHashSet<>();
            for (Catalog.ShopGoods item : catalog.goodsOf(request.account.shopId)) {
                if (item.source.name.contains(title)) {
                    words.add(item.source.name);
                }
            }
            List<Map<String, String>> list = new ArrayList<>();
            for (String word : words) {
                Map<String, String> row = new LinkedHashMap<>();
                row.put("keyWord", word);
                list.add(row);
            }
            return list;
        });

        backend.route("/seller/m/goods/spu/detail", request -> {
            Catalog.ShopGoods item = own(catalog, request);
            CategoryBook.Category category = backend.store.categories.get(item.shopId, item.categoryId);
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("spuId", item.id);
            detail.put("goodsTitle", item.source.name);
            detail.put("adUrl", item.source.pictures);
            detail.put("categoryName", category == null ? null : category.name);
            detail.put("describe", item.source.description);
            long max = 0;
            for (Catalog.ShopSku sku : item.skus) {
                max = Math.max(max, sku.price);
            }
            detail.put("minRetailPrice", String.valueOf(item.skus.isEmpty() ? 0 : minPrice(item)));
            detail.put("maxRetailPrice", String.valueOf(max));
            detail.put("status", Catalog.status(item));
            detail.put("stockSum", Catalog.stock(item));
            detail.put("totalStockSum", totalStock(item));
            List<Map<String, Object>> skus = new ArrayList<>();
            for (Catalog.ShopSku sku : item.skus) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("attr", sku.attribute);
                row.put("price", String.valueOf(sku.price));
                row.put("stock", String.valueOf(sku.source.stock));
                row.put("totalStock", String.valueOf(sku.source.stock + sku.source.sold));
                skus.add(row);
            }
            detail.put("sku", skus);
            return detail;
        });

        backend.route("/seller/m/goods/spu/getEdit", request -> {
            Catalog.ShopGoods item = own(catalog, request);
            Map<String, Object> edit = new LinkedHashMap<>();
            edit.put("categoryId", item.categoryId);
            List<Map<String, Object>> skus = new ArrayList<>();
            for (Catalog.ShopSku sku : item.skus) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", sku.id);
                row.put("attribute", sku.attribute);
                row.put("price", String.valueOf(sku.price));
                row.put("stock", String.valueOf(sku.source.stock));
                row.put("totalStock", String.valueOf(sku.source.stock + sku.source.sold));
                row.put("minRetailPrice", String.valueOf(sku.source.minRetail));
                row.put("maxRetailPrice", String.valueOf(sku.source.maxRetail));
                skus.add(row);
            }
            edit.put("sku", skus);
            return edit;
        });

        backend.route("/seller/m/goods/spu/upd", request -> {
            JsonObject json = JsonParser.parseString(request.need("json")).getAsJsonObject();
            Catalog.ShopGoods item = catalog.goods.get(text(json, "id"));
            if (item == null || !item.shopId.equals(request.account.shopId)) {
                throw new SellerBackend.Refusal("商品不存在");
            }
            String categoryId = category(backend, request, text(json, "categoryId"));
            Map<Catalog.ShopSku, Long> prices = new LinkedHashMap<>();
            for (JsonElement e : skus(json)) {
                JsonObject row = e.getAsJsonObject();
                Catalog.ShopSku sku = null;
                for (Catalog.ShopSku candidate : item.skus) {
                    if (candidate.id.equals(text(row, "id"))) {
                        sku = candidate;
                    }
                }
                if (sku == null) {
                    throw new SellerBackend.Refusal("商品规格不存在");
                }
                prices.put(sku, price(row, sku.source));
            }
            item.categoryId = categoryId;
            for (Map.Entry<Catalog.ShopSku, Long> entry : prices.entrySet()) {
                entry.getKey().price = entry.getValue();
            }
            return null;
        });

        backend.route("/seller/m/goods/spu/takeUp", request -> {
            own(catalog, request).status = Catalog.ON_SALE;
            return null;
        });

        backend.route("/seller/m/goods/spu/takeDown", request -> {
            own(catalog, request).status = Catalog.DELISTED;
            return null;
        });
    }

    /** Makes the shop's goods from a market item: the "json" field holds category, market id and SKU prices. */
    private static Object takeOver(SellerBackend backend, SellerBackend.Request request, int status) throws SellerBackend.Refusal {
        Catalog catalog = backend.store.catalog;
        JsonObject json = JsonParser.parseString(request.need("json")).getAsJsonObject();
        String categoryId = category(backend, request, text(json, "categoryId"));
        Catalog.SupplyGoods source = supply(catalog, text(json, "goodsId"));
        if (catalog.goodsFrom(request.account.shopId, source.id) != null) {
            throw new SellerBackend.Refusal("该商品已添加");
        }
        Map<Catalog.SupplySku, JsonObject> rows = new LinkedHashMap<>();
        Map<Catalog.SupplySku, Long> prices = new LinkedHashMap<>();
        for (JsonElement e : skus(json)) {
            JsonObject row = e.getAsJsonObject();
            Catalog.SupplySku sku = null;
            for (Catalog.SupplySku candidate : source.skus) {
                if (candidate.id.equals(text(row, "id"))) {
                    sku = candidate;
                }
            }
            if (sku == null) {
                throw new SellerBackend.Refusal("商品规格不存在");
            }
            rows.put(sku, row);
            prices.put(sku, price(row, sku));
        }
        if (rows.isEmpty()) {
            throw new SellerBackend.Refusal("请设置商品价格");
        }
        Catalog.ShopGoods item = catalog.addGoods(request.account.shopId, source, categoryId, status);
        for (Map.Entry<Catalog.SupplySku, JsonObject> entry : rows.entrySet()) {
            catalog.addShopSku(item, entry.getKey(), text(entry.getValue(), "attribute"), prices.get(entry.getKey()));
        }
        return null;
    }

    private static Catalog.SupplyGoods supply(Catalog catalog, String id) throws SellerBackend.Refusal {
        Catalog.SupplyGoods item = id == null ? null : catalog.supply.get(id);
        if (item == null) {
            throw new SellerBackend.Refusal("货源商品不存在");
        }
        return item;
    }

    private static Catalog.ShopGoods own(Catalog catalog, SellerBackend.Request request) throws SellerBackend.Refusal {
        Catalog.ShopGoods item = catalog.goods.get(request.need("id"));
        if (item == null || !item.shopId.equals(request.account.shopId)) {
            throw new SellerBackend.Refusal("商品不存在");
        }
        return item;
    }

    /** The id of one of the shop's goods categories. */
    private static String category(SellerBackend backend, SellerBackend.Request request, String id) throws SellerBackend.Refusal {
        if (id == null || backend.store.categories.get(request.account.shopId, id) == null) {
            throw new SellerBackend.Refusal("请选择商品分类");
        }
        return id;
    }

    /** The SKU's price in cents, within the supplier's retail bounds. */
    private static long price(JsonObject row, Catalog.SupplySku sku) throws SellerBackend.Refusal {
        long price;
        try {
            price = Long.parseLong(text(row, "price"));
        } catch (RuntimeException e) {
            throw new SellerBackend.Refusal("请输入商品价格");
        }
        if (price < sku.minRetail) {
            throw new SellerBackend.Refusal("商品价格不能低于最低零售价");
        }
        if (price > sku.maxRetail) {
            throw new SellerBackend.Refusal("商品价格不能高于最高零售价");
        }
        return price;
    }

    private static JsonArray skus(JsonObject json) {
        JsonElement sku = json.get("sku");
        return sku == null || !sku.isJsonArray() ? new JsonArray() : sku.getAsJsonArray();
    }

    private static String text(JsonObject json, String name) {
        JsonElement e = json.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static long minPrice(Catalog.ShopGoods item) {
        long min = Long.MAX_VALUE;
        for (Catalog.ShopSku sku : item.skus) {
            min = Math.min(min, sku.price);
        }
        return min;
    }

    private static long totalStock(Catalog.ShopGoods item) {
        long sum = 0;
        for (Catalog.ShopSku sku : item.skus) {
            sum += sku.source.stock + sku.source.sold;
        }
        return sum;
    }

    private static String yuan(long cents) {
        return String.format("%d.%02d", cents / 100, Math.abs(cents % 100));
    }
}
