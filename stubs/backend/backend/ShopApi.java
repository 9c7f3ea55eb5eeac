package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

/**
 * The shop: categories, the product list with its filters, sorting and paging, a product's
 * details (skus, properties, collected flag, appraisal count), collecting, hot search words and
 * product appraisals. Products, their skus, categories and hot words are operator data.
 */
class ShopApi {
    static void register(Backend b) {
        b.route("/ny/productCategory/findCategory", ShopApi::findCategory);
        b.route("/ny/product/findProduct", ShopApi::findProduct);
        b.route("/ny/product/findProductById", ShopApi::findProductById);
        b.route("/ny/product/addProductCollect", ShopApi::addProductCollect);
        b.route("/ny/product/cancelProductCollect", ShopApi::cancelProductCollect);
        b.route("/ny/hot/findProductHot", ShopApi::findProductHot);
        b.route("/ny/appraise/product/findProductAppraise", ShopApi::findProductAppraise);
    }

    static int id(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsInt() : -1;
    }

    static List<JsonObject> skus(Store store, int productId) {
        return store.rows("productSkus", s -> s.get("productId").getAsInt() == productId);
    }

    /** The lowest (or highest) sku price; a product without skus (a link) has its own price. */
    static double price(Store store, JsonObject product, boolean highest) {
        List<JsonObject> skus = skus(store, product.get("productId").getAsInt());
        if (skus.isEmpty()) {
            return product.has("minimumPrice") ? product.get("minimumPrice").getAsDouble() : 0;
        }
        double price = skus.get(0).get("salePrice").getAsDouble();
        for (JsonObject sku : skus) {
            double p = sku.get("salePrice").getAsDouble();
            price = highest ? Math.max(price, p) : Math.min(price, p);
        }
        return price;
    }

    /** Units sold: the paid orders (待发货, 待收货, 已完成) of the product. */
    static int sales(Store store, int productId) {
        int total = 0;
        for (JsonObject order : store.rows("productOrders", o -> o.get("productId").getAsInt() == productId)) {
            int status = order.get("status").getAsInt();
            if (status >= 2 && status <= 4) {
                total += order.get("productTotal").getAsInt();
            }
        }
        return total;
    }

    private static List<JsonObject> appraises(Store store, int productId) {
        return store.rows("productAppraises", a -> a.get("productId").getAsInt() == productId);
    }

    /** The share of satisfied appraisals in percent; 100 while there are none. */
    private static int proportion(Store store, int productId) {
        List<JsonObject> all = appraises(store, productId);
        if (all.isEmpty()) {
            return 100;
        }
        long good = all.stream().filter(a -> a.get("appraiseType").getAsInt() == 1).count();
        return (int) (good * 100 / all.size());
    }

    private static String text(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsString() : "";
    }

    private static JsonElement findCategory(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject category : c.store.rows("categories", r -> true)) {
            list.add(category.deepCopy());
        }
        JsonObject out = new JsonObject();
        out.add("categorys", list);
        return out;
    }

    /**
     * Filters (each only when sent): the user's team (products of no team are everyone's),
     * category, discount, 自产自销, a keyword in the name or title. Sorted by orderByObj (0 人气 =
     * views, 1 price, 2 sales), orderByType 1 high to low, 0 low to high.
     */
    private static JsonElement findProduct(Call c) {
        int team = c.i("erpServiceId", -1);
        String keyword = c.s("keyword");
        List<JsonObject> rows = c.store.rows("products", p ->
                (team == -1 || id(p, "erpServiceId") == -1 || id(p, "erpServiceId") == team)
                        && (!c.has("categoryId") || id(p, "categoryId") == c.i("categoryId"))
                        && (!c.has("isDiscount") || id(p, "isDiscount") == c.i("isDiscount"))
                        && (!c.has("isSelf") || id(p, "isSelf") == c.i("isSelf"))
                        && (keyword == null || text(p, "productName").contains(keyword) || text(p, "title").contains(keyword)));
        if (c.has("orderByObj")) {
            Comparator<JsonObject> order;
            switch (c.i("orderByObj")) {
                case 1:
                    order = Comparator.comparingDouble(p -> price(c.store, p, false));
                    break;
                case 2:
                    order = Comparator.comparingInt(p -> sales(c.store, p.get("productId").getAsInt()));
                    break;
                default:
                    order = Comparator.comparingInt(p -> Math.max(0, id(p, "browseNum")));
            }
            rows.sort(c.i("orderByType", 1) == 0 ? order : order.reversed());
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : Store.page(rows, c.i("pageSize"), c.i("pageNum"))) {
            JsonObject p = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            for (String key : new String[]{"productId", "productType", "productUrl", "coverUrl", "productName", "title", "isSelf"}) {
                item.add(key, p.get(key));
            }
            item.addProperty("proportion", proportion(c.store, p.get("productId").getAsInt()));
            item.addProperty("minimumPrice", price(c.store, p, false));
            list.add(item);
        }
        JsonObject out = new JsonObject();
        out.add("products", list);
        return out;
    }

    /** One product for its details page; each look counts as a view (人气). */
    private static JsonElement findProductById(Call c) {
        int userId = c.self().get("userFarmingId").getAsInt();
        int productId = c.i("productId");
        JsonObject p = c.store.need("products", productId, "商品不存在");
        p.addProperty("browseNum", Math.max(0, id(p, "browseNum")) + 1);
        JsonObject product = new JsonObject();
        for (String key : new String[]{"productId", "productName", "title", "coverUrl"}) {
            product.add(key, p.get(key));
        }
        product.addProperty("minimumPrice", price(c.store, p, false));
        product.addProperty("maximumPrice", price(c.store, p, true));
        JsonObject out = new JsonObject();
        out.add("product", product);
        out.addProperty("appraiseCount", appraises(c.store, productId).size());
        out.addProperty("isCollect", collect(c.store, userId, productId) == null ? 0 : 1);
        out.add("productImgs", p.has("productImgs") ? p.get("productImgs").deepCopy() : new JsonArray());
        JsonObject team = id(p, "erpServiceId") == -1 ? null : c.store.get("teams", id(p, "erpServiceId"));
        out.add("teamPersonPhone", team == null ? JsonNull.INSTANCE : team.get("teamPersonPhone"));
        JsonArray skus = new JsonArray();
        for (JsonObject sku : skus(c.store, productId)) {
            JsonObject s = sku.deepCopy();
            s.remove("productId");
            skus.add(s);
        }
        out.add("productSkus", skus);
        out.add("propertys", p.has("propertys") ? p.get("propertys").deepCopy() : new JsonArray());
        return out;
    }

    private static JsonObject collect(Store store, int userId, int productId) {
        return store.first("productCollects", r -> r.get("userFarmingId").getAsInt() == userId
                && r.get("productId").getAsInt() == productId);
    }

    private static JsonElement addProductCollect(Call c) {
        int userId = c.self().get("userFarmingId").getAsInt();
        int productId = c.i("productId");
        c.store.need("products", productId, "商品不存在");
        if (collect(c.store, userId, productId) != null) {
            throw new Fail("已收藏该商品");
        }
        JsonObject row = new JsonObject();
        row.addProperty("userFarmingId", userId);
        row.addProperty("productId", productId);
        row.addProperty("createDate", Store.now());
        c.store.insert("productCollects", "id", row);
        return JsonNull.INSTANCE;
    }

    private static JsonElement cancelProductCollect(Call c) {
        int userId = c.self().get("userFarmingId").getAsInt();
        JsonObject row = collect(c.store, userId, c.i("productId"));
        if (row == null) {
            throw new Fail("未收藏该商品");
        }
        c.store.remove("productCollects", row.get("id").getAsInt());
        return JsonNull.INSTANCE;
    }

    /** The hot search words, most searched first; the app shows each one's id as its rank. */
    private static JsonElement findProductHot(Call c) {
        List<JsonObject> rows = c.store.rows("hotWords", r -> true);
        rows.sort(Comparator.comparingInt((JsonObject r) -> r.get("hotNumber").getAsInt()).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject r : rows) {
            JsonObject hot = r.deepCopy();
            hot.addProperty("id", list.size() + 1);
            list.add(hot);
        }
        JsonObject out = new JsonObject();
        out.add("hots", list);
        return out;
    }

    /** A product's appraisals, newest first, each with its author. */
    private static JsonElement findProductAppraise(Call c) {
        List<JsonObject> rows = appraises(c.store, c.i("productId"));
        rows.sort(Comparator.comparingInt((JsonObject a) -> a.get("appraiseId").getAsInt()).reversed());
        JsonArray list = new JsonArray();
        for (JsonElement e : Store.page(rows, c.i("pageSize"), c.i("pageNum"))) {
            JsonObject a = e.getAsJsonObject();
            JsonObject user = c.store.get("users", a.get("userFarmingId").getAsInt());
            JsonObject farming = new JsonObject();
            farming.add("farmingId", a.get("userFarmingId"));
            farming.add("farmingImageFace", user.get("imageFace"));
            farming.add("farmingNickname", user.get("nickname"));
            JsonObject item = new JsonObject();
            item.add("farming", farming);
            for (String key : new String[]{"appraiseId", "appraiseTime", "appraiseContent", "appraiseImgs"}) {
                item.add(key, a.get(key));
            }
            list.add(item);
        }
        JsonObject out = new JsonObject();
        out.add("appraises", list);
        return out;
    }
}
