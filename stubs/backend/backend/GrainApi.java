package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 我的粮仓: the user's stored grain (grains), priced from the grain categories that an operator
 * keeps (grainCategories: categoryName and today's price per 千克).
 */
class GrainApi {
    static void register(Backend b) {
        b.route("/ny/grain/findAllCategory", GrainApi::findAllCategory);
        b.route("/ny/grain/findGrain", GrainApi::findGrain);
        b.route("/ny/grain/addGrain", GrainApi::addGrain);
        b.route("/ny/grain/delGrain", GrainApi::delGrain);
    }

    private static JsonObject category(Store store, String name) {
        return store.first("grainCategories", g -> g.get("categoryName").getAsString().equals(name));
    }

    private static JsonElement findAllCategory(Call c) {
        c.user();
        JsonArray list = new JsonArray();
        for (JsonObject g : c.store.rows("grainCategories", g -> true)) {
            JsonObject out = new JsonObject();
            out.add("categoryId", g.get("categoryId"));
            out.add("categoryName", g.get("categoryName"));
            list.add(out);
        }
        JsonObject out = new JsonObject();
        out.add("categorys", list);
        return out;
    }

    /** Newest first; today's price and the total (weight × price) are worked out now. */
    private static JsonElement findGrain(Call c) {
        int userId = c.selfId();
        List<JsonObject> rows = c.store.rows("grains", g -> g.get("userFarmingId").getAsInt() == userId);
        Collections.reverse(rows);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : rows) {
            JsonObject out = new JsonObject();
            out.add("id", g.get("id"));
            out.add("categoryName", g.get("categoryName"));
            out.add("weight", g.get("weight"));
            JsonObject category = category(c.store, g.get("categoryName").getAsString());
            if (category != null && category.has("price")) {
                double price = category.get("price").getAsDouble();
                out.addProperty("toDayPrice", String.format("%.2f元/千克", price));
                out.addProperty("totalPrice", String.format("%.2f元", price * g.get("weight").getAsDouble()));
            } else {
                out.addProperty("toDayPrice", "暂无报价");
                out.addProperty("totalPrice", "暂无报价");
            }
            list.add(out);
        }
        JsonObject out = new JsonObject();
        out.add("warehouses", Store.page(list, c.i("pageSize"), c.i("pageNum")));
        return out;
    }

    private static JsonElement addGrain(Call c) {
        int userId = c.selfId();
        String name = c.need("categoryName", "请选择粮食品种");
        if (category(c.store, name) == null) {
            throw new Fail("粮食品种不存在");
        }
        double weight = c.d("weight", 0);
        if (!(weight > 0)) {
            throw new Fail("重量必须大于0");
        }
        JsonObject row = new JsonObject();
        row.addProperty("userFarmingId", userId);
        row.addProperty("categoryName", name);
        row.addProperty("weight", weight);
        row.addProperty("createDate", Store.now());
        c.store.insert("grains", "id", row);
        return JsonNull.INSTANCE;
    }

    private static JsonElement delGrain(Call c) {
        int userId = c.selfId();
        int id = c.i("grainId");
        JsonObject grain = c.store.get("grains", id);
        if (grain == null || grain.get("userFarmingId").getAsInt() != userId) {
            throw new Fail("粮食不存在");
        }
        c.store.remove("grains", id);
        return JsonNull.INSTANCE;
    }
}
