package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.google.gson.JsonNull;

import java.util.Collections;
import java.util.List;

/**
 * Farmers' own products (table farmerProducts, apart from the shop's products: they have no skus
 * and open on the publish screen, not on the goods page). The Buy tab shows the newest of them
 * (农户自产) and the FarmerSelfProducts list all of them: only those on sale (status 0) and
 * approved (examineStatus 2). A farmer publishes (on sale, 审核中 until the operator approves),
 * lists his own by status, takes them off or puts them back on sale, and deletes them.
 */
class FarmerProductApi {
    static void register(Backend b) {
        b.route("/ny/consumer/findNewProduct", FarmerProductApi::findNewProduct);
        b.route("/ny/consumer/findFarmingProduct", FarmerProductApi::findFarmingProduct);
        b.route("/ny/consumer/findProductByFarmingId", FarmerProductApi::findProductByFarmingId);
        b.route("/ny/consumer/addProduct", FarmerProductApi::addProduct);
        b.route("/ny/consumer/updateProductStatus", FarmerProductApi::updateProductStatus);
        b.route("/ny/consumer/delProduct", FarmerProductApi::delProduct);
        b.route("/ny/consumer/getProductById", FarmerProductApi::getProductById);
    }

    /** On sale and approved, newest first. */
    static List<JsonObject> shown(Store store) {
        List<JsonObject> rows = store.rows("farmerProducts", p -> p.get("status").getAsInt() == 0
                && p.get("examineStatus").getAsInt() == 2);
        Collections.reverse(rows);
        return rows;
    }

    private static JsonObject item(JsonObject p, String... keys) {
        JsonObject item = new JsonObject();
        for (String key : keys) {
            item.add(key, p.get(key));
        }
        return item;
    }

    /** The ten newest farmers' products for the Buy tab. */
    private static JsonElement findNewProduct(Call c) {
        c.self();
        JsonArray list = new JsonArray();
        for (JsonElement p : Store.page(shown(c.store), 1, 10)) {
            list.add(item(p.getAsJsonObject(), "productId", "title", "coverUrl", "productSalePrice", "browseNum", "status", "examineStatus"));
        }
        JsonObject out = new JsonObject();
        out.add("products", list);
        return out;
    }

    private static JsonElement findFarmingProduct(Call c) {
        JsonArray list = new JsonArray();
        for (JsonElement p : Store.page(shown(c.store), c.i("pageSize"), c.i("pageNum"))) {
            list.add(item(p.getAsJsonObject(), "productId", "title", "productSalePrice", "browseNum", "coverUrl"));
        }
        JsonObject out = new JsonObject();
        out.add("products", list);
        return out;
    }

    /** The caller's own products with the status asked for (0 上架, 1 下架), newest first; not paged. */
    private static JsonElement findProductByFarmingId(Call c) {
        int me = c.self().get("userFarmingId").getAsInt();
        int status = c.i("status");
        List<JsonObject> rows = c.store.rows("farmerProducts", p -> p.get("userFarmingId").getAsInt() == me
                && p.get("status").getAsInt() == status);
        Collections.reverse(rows);
        JsonArray list = new JsonArray();
        for (JsonObject p : rows) {
            list.add(item(p, "productId", "title", "coverUrl", "productSalePrice", "browseNum", "status", "examineStatus"));
        }
        JsonObject out = new JsonObject();
        out.add("products", list);
        return out;
    }

    /** A new product goes on sale at once but is shown to buyers only after the operator's approval. */
    private static JsonElement addProduct(Call c) {
        int me = c.self().get("userFarmingId").getAsInt();
        String category = c.need("productCategoryName", "请选择分类");
        if (c.store.first("categories", r -> r.get("categoryName").getAsString().equals(category)) == null) {
            throw new Fail("分类不存在");
        }
        JsonObject row = new JsonObject();
        row.addProperty("userFarmingId", me);
        row.addProperty("productCategoryName", category);
        row.addProperty("productName", c.need("productName", "请输入商品名称"));
        row.addProperty("title", c.need("title", "请输入商品标题"));
        double price = c.d("productSalePrice", 0);
        if (price <= 0 || price >= 1000000) {
            throw new Fail("价格需大于0且不超过6位");
        }
        row.addProperty("productSalePrice", price);
        row.addProperty("phone", c.need("phone", "请输入联系电话"));
        JsonArray pics = c.has("pics") ? c.body.getAsJsonArray("pics") : new JsonArray();
        if (pics.size() == 0) {
            throw new Fail("请先上传图片");
        }
        row.add("pics", pics);
        row.addProperty("coverUrl", pics.get(0).getAsString());
        row.addProperty("browseNum", 0);
        row.addProperty("status", 0);
        row.addProperty("examineStatus", 1);
        row.addProperty("createDate", Store.now());
        c.store.insert("farmerProducts", "productId", row);
        return JsonNull.INSTANCE;
    }

    /** One of the caller's own products, else a refusal. */
    private static JsonObject mine(Call c) {
        int me = c.self().get("userFarmingId").getAsInt();
        JsonObject p = c.store.need("farmerProducts", c.i("productId"), "产品不存在");
        if (p.get("userFarmingId").getAsInt() != me) {
            throw new Fail("不是你发布的产品");
        }
        return p;
    }

    private static JsonElement updateProductStatus(Call c) {
        JsonObject p = mine(c);
        int status = c.i("status");
        if (status != 0 && status != 1) {
            throw new Fail("状态不正确");
        }
        if (p.get("status").getAsInt() == status) {
            throw new Fail(status == 0 ? "产品已上架" : "产品已下架");
        }
        p.addProperty("status", status);
        return JsonNull.INSTANCE;
    }

    private static JsonElement delProduct(Call c) {
        c.store.remove("farmerProducts", mine(c).get("productId").getAsInt());
        return JsonNull.INSTANCE;
    }

    /** Anyone may open a product (from the Buy tab, the farmers' list or his own); each opening counts a view. */
    private static JsonElement getProductById(Call c) {
        JsonObject p = c.store.need("farmerProducts", c.i("productId"), "产品不存在");
        p.addProperty("browseNum", p.get("browseNum").getAsInt() + 1);
        JsonObject out = new JsonObject();
        out.add("product", item(p, "productName", "title", "productSalePrice", "phone", "productCategoryName", "pics"));
        return out;
    }
}
