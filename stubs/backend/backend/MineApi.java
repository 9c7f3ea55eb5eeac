package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/** The user's own page: the counts the Home and Mine tabs show. */
class MineApi {
    static void register(Backend b) {
        b.route("/ny/consumer/getMystats", MineApi::getMystats);
        b.route("/ny/consumer/getExpressAddr", MineApi::getExpressAddr);
        b.route("/ny/consumer/setExpressAddr", MineApi::setExpressAddr);
    }

    private static int count(Store store, String table, int userId) {
        return store.rows(table, r -> r.get("userFarmingId").getAsInt() == userId).size();
    }

    private static JsonElement getMystats(Call c) {
        JsonObject user = c.user();
        int userId = user.get("userFarmingId").getAsInt();
        JsonObject stats = new JsonObject();
        stats.addProperty("likeNumber", count(c.store, "momentLikes", userId) + count(c.store, "forumLikes", userId));
        stats.addProperty("collectNumber", count(c.store, "momentCollects", userId) + count(c.store, "forumCollects", userId));
        stats.addProperty("couponNumber", c.store.rows("couponGrants",
                g -> g.get("userFarmingId").getAsInt() == userId && g.get("status").getAsInt() == 0).size());
        stats.addProperty("pushTotalCount", c.store.rows("pushInfos",
                p -> p.get("userFarmingId").getAsInt() == userId && !p.get("read").getAsBoolean()).size());
        stats.add("creditNumber", user.get("creditNumber"));
        stats.add("creditDate", user.get("creditDate"));
        JsonObject out = new JsonObject();
        out.add("stats", stats);
        return out;
    }

    /** The user's delivery address (kept on the user row as expAddr); {} while none is set. */
    private static JsonElement getExpressAddr(Call c) {
        JsonObject user = ShopApi.owner(c);
        JsonObject out = new JsonObject();
        out.add("expAddr", user.has("expAddr") ? user.get("expAddr").deepCopy() : new JsonObject());
        return out;
    }

    private static JsonElement setExpressAddr(Call c) {
        JsonObject user = ShopApi.owner(c);
        JsonObject addr = new JsonObject();
        addr.addProperty("name", c.need("name", "请输入收货人"));
        addr.addProperty("phone", c.need("phone", "请输入联系电话"));
        for (String key : new String[]{"province", "city", "area"}) {
            addr.addProperty(key, c.s(key));
        }
        addr.addProperty("address", c.need("address", "请输入详细地址"));
        addr.addProperty("postalCode", c.s("postalCode"));
        user.add("expAddr", addr);
        return JsonNull.INSTANCE;
    }
}
