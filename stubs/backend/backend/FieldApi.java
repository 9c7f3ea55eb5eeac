/*
 * Serves the field routes from the store: it lists, shows and adds the caller's fields, and builds
 * a field's work records when they are asked for. A work record comes from each service order of
 * status 3 or higher whose finelandIds include the field, newest first. Each record gives the
 * service type's name, the actual mu count when it is positive (otherwise the ordered one), and a
 * team name taken from the order or looked up in teams. A field owned by another user is refused
 * with the same message as a missing one.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.List;

/**
 * The user's fields (finelands) and their work records. A work record is a service done on a
 * field: it is read at query time from the service orders naming the field whose service the
 * team has finished (status 3 待付款 and on; 0 未确认, 1 已取消, 2 服务中 are not done yet).
 */
class FieldApi {
    private static final String[] SERVICE_TYPES = {"施肥", "打药", "播种", "收割"};

    static void register(Backend b) {
        b.route("/ny/fineland/findFineland", FieldApi::findFineland);
        b.route("/ny/fineland/getFinelandById", FieldApi::getFinelandById);
        b.route("/ny/fineland/addFineland", FieldApi::addFineland);
        b.route("/ny/finelandBuild/findFinelandBuild", FieldApi::findFinelandBuild);
    }

    /** The field, if it is the caller's. */
    private static JsonObject field(Call c, int finelandId) {
        int userId = c.userId();
        JsonObject field = c.store.get("finelands", finelandId);
        if (field == null || field.get("userFarmingId").getAsInt() != userId) {
            throw new Fail("良田不存在");
        }
        return field;
    }

    private static JsonElement findFineland(Call c) {
        int userId = c.selfId();
        JsonArray list = new JsonArray();
        for (JsonObject row : c.store.rows("finelands", r -> r.get("userFarmingId").getAsInt() == userId)) {
            list.add(row.deepCopy());
        }
        JsonObject out = new JsonObject();
        out.add("finelands", list);
        return out;
    }

    private static JsonElement getFinelandById(Call c) {
        JsonObject out = new JsonObject();
        out.add("fineland", field(c, c.i("finelandId")).deepCopy());
        return out;
    }

    private static JsonElement addFineland(Call c) {
        int userId = c.selfId();
        JsonObject row = new JsonObject();
        row.addProperty("userFarmingId", userId);
        row.addProperty("name", c.need("name", "请输入名称"));
        double square = c.d("square", 0);
        if (square <= 0) {
            throw new Fail("面积必须大于0");
        }
        row.addProperty("square", square);
        row.addProperty("province", c.need("province", "请选择省份"));
        row.addProperty("city", c.need("city", "请选择城市"));
        row.addProperty("area", c.need("area", "请选择区域"));
        row.addProperty("addr", c.need("addr", "请输入详细地址"));
        row.addProperty("crops", c.need("crops", "请输入农作物"));
        for (String key : new String[]{"pesticide", "manure", "yield", "expend", "price"}) {
            double value = c.d(key, 0);
            if (value < 0) {
                throw new Fail("数值不能为负数");
            }
            row.addProperty(key, value);
        }
        // 0 待验证 until an operator checks the field; the proposal comes from the experts later.
        row.addProperty("status", 0);
        c.store.insert("finelands", "finelandId", row);
        return JsonNull.INSTANCE;
    }

    private static JsonElement findFinelandBuild(Call c) {
        int finelandId = field(c, c.i("finelandId")).get("finelandId").getAsInt();
        List<JsonObject> orders = c.store.rows("serviceOrders", o -> o.get("status").getAsInt() >= 3
                && o.has("finelandIds") && o.get("finelandIds").getAsJsonArray().contains(new JsonPrimitive(finelandId)));
        JsonArray builds = new JsonArray();
        // Newest first.
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject order = orders.get(i);
            int type = order.get("serviceType").getAsInt();
            double mu = order.has("muNumberActual") && order.get("muNumberActual").getAsDouble() > 0
                    ? order.get("muNumberActual").getAsDouble() : order.get("muNumber").getAsDouble();
            String content = "作业亩数：" + mu + "亩";
            String team = teamName(c.store, order);
            if (team != null) {
                content += "，服务团队：" + team;
            }
            JsonObject build = new JsonObject();
            build.add("serviceOrderId", order.get("id"));
            build.addProperty("serviceType", type >= 0 && type < SERVICE_TYPES.length ? SERVICE_TYPES[type] : "其他");
            build.addProperty("content", content);
            build.add("createDate", order.get("createDate"));
            builds.add(build);
        }
        JsonObject out = new JsonObject();
        out.add("builds", builds);
        return out;
    }

    private static String teamName(Store store, JsonObject order) {
        if (order.has("teamName") && !order.get("teamName").isJsonNull()) {
            return order.get("teamName").getAsString();
        }
        if (order.has("erpServiceId") && !order.get("erpServiceId").isJsonNull()) {
            JsonObject team = store.get("teams", order.get("erpServiceId").getAsInt());
            if (team != null) {
                return team.get("serviceName").getAsString();
            }
        }
        return null;
    }
}
