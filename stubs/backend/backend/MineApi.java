package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The user's own page: the counts the Home and Mine tabs show. */
class MineApi {
    static void register(Backend b) {
        b.route("/ny/consumer/getMystats", MineApi::getMystats);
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
}
