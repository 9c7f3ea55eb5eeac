package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;

/**
 * 消息: the user's push messages (pushInfos), of four kinds: 1 系统 (operator data), 2 订单
 * (service orders), 3 商品 (product orders), 4 互动 (comments and likes on the user's posts and
 * questions). The other areas add them through push(...) where those things happen. Listing a
 * kind marks the rows it answers read; the Home and Mine tabs' dot counts the unread ones
 * (MineApi getMystats).
 */
class MessageApi {
    static final int OFFICIAL = 1;
    static final int ORDER = 2;
    static final int PRODUCT = 3;
    static final int SOCIAL = 4;

    static void register(Backend b) {
        b.route("/ny/push/getNewPushInfoByFarmingId", MessageApi::getNewPushInfoByFarmingId);
        b.route("/ny/push/findPushInfoByFarmingId", MessageApi::findPushInfoByFarmingId);
    }

    /** A new unread message to toUserId; pushContent is the FarmerMessage JSON the screens parse. */
    static void push(Store store, int toUserId, int pushType, String title, String pushContent, int fromUserId, String toContent) {
        JsonObject row = new JsonObject();
        row.addProperty("userFarmingId", toUserId);
        row.addProperty("pushType", pushType);
        row.addProperty("title", title);
        row.addProperty("pushContent", pushContent);
        row.addProperty("createDate", Store.now());
        row.addProperty("read", false);
        row.addProperty("fromFarmingId", fromUserId);
        row.addProperty("toContent", toContent);
        store.insert("pushInfos", "id", row);
    }

    /**
     * An order message to the order's owner: ORDER for a service order (OrderMessage opens it by
     * the orderId in pushContent), PRODUCT for a product order.
     */
    static void order(Store store, int pushType, JsonObject order, String title) {
        JsonObject content = new JsonObject();
        content.add("orderId", order.get("id"));
        push(store, order.get("userFarmingId").getAsInt(), pushType, title, content.toString(), 0, order.get("orderNo").getAsString());
    }

    /**
     * pushContent naming a post (type 2 社区动态, idKey momentsId), a question (idKey forumId) or an
     * operation notice (type 1 作业提醒, noticeType).
     */
    static String sysMsg(int type, int noticeType, String idKey, int id) {
        JsonObject sysMsg = new JsonObject();
        sysMsg.addProperty("type", type);
        sysMsg.addProperty("noticeType", noticeType);
        sysMsg.addProperty(idKey, id);
        JsonObject content = new JsonObject();
        content.add("sysMsg", sysMsg);
        return content.toString();
    }

    /** The user's messages of one kind, newest first. */
    private static List<JsonObject> of(Store store, int userId, int pushType) {
        List<JsonObject> rows = store.rows("pushInfos", p -> p.get("userFarmingId").getAsInt() == userId
                && p.get("pushType").getAsInt() == pushType);
        Collections.reverse(rows);
        return rows;
    }

    private static JsonElement user(Store store, int userId) {
        JsonObject user = store.get("users", userId);
        if (user == null) {
            return JsonNull.INSTANCE;
        }
        JsonObject out = new JsonObject();
        out.add("nickname", user.get("nickname"));
        out.add("imageFace", user.get("imageFace"));
        return out;
    }

    /** A row as PushInfosBean reads it: the sender as farmingInfo, the receiver as toFarmingInfo. */
    private static JsonObject json(Store store, JsonObject row) {
        JsonObject out = new JsonObject();
        for (String key : new String[]{"title", "createDate", "pushContent", "toContent"}) {
            out.add(key, row.get(key));
        }
        out.add("farmingInfo", user(store, row.get("fromFarmingId").getAsInt()));
        out.add("toFarmingInfo", user(store, row.get("userFarmingId").getAsInt()));
        return out;
    }

    /** The newest message of each kind, or null for a kind without one (nothing is marked read). */
    private static JsonElement getNewPushInfoByFarmingId(Call c) {
        int userId = c.selfId();
        String[] names = {"officialMsg", "orderMsg", "productMsg", "socialMsg"};
        JsonObject out = new JsonObject();
        for (int type = OFFICIAL; type <= SOCIAL; type++) {
            List<JsonObject> rows = of(c.store, userId, type);
            out.add(names[type - 1], rows.isEmpty() ? JsonNull.INSTANCE : json(c.store, rows.get(0)));
        }
        return out;
    }

    /** One page of a kind, newest first; the rows answered are now read. */
    private static JsonElement findPushInfoByFarmingId(Call c) {
        int userId = c.selfId();
        int pushType = c.i("pushType");
        if (pushType < OFFICIAL || pushType > SOCIAL) {
            throw new Fail("消息类型不正确");
        }
        int page = c.i("pageSize");
        int rowsPerPage = c.i("pageNum");
        List<JsonObject> rows = of(c.store, userId, pushType);
        JsonArray list = new JsonArray();
        for (int i = Math.max(0, (page - 1) * rowsPerPage); i < rows.size() && list.size() < rowsPerPage; i++) {
            rows.get(i).addProperty("read", true);
            list.add(json(c.store, rows.get(i)));
        }
        JsonObject out = new JsonObject();
        out.add("pushInfos", list);
        return out;
    }
}
