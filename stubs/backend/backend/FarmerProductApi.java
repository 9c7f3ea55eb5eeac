package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;

/**
 * Farmers' own products (table farmerProducts, apart from the shop's products: they have no skus
 * and open on the publish screen, not on the goods page). The Buy tab shows the newest of them
 * (农户自产) and the FarmerSelfProducts list all of them: only those on sale (status 0) and
 * approved (examineStatus 2).
 */
class FarmerProductApi {
    static void register(Backend b) {
        b.route("/ny/consumer/findNewProduct", FarmerProductApi::findNewProduct);
        b.route("/ny/consumer/findFarmingProduct", FarmerProductApi::findFarmingProduct);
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
        ShopApi.owner(c);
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
}
