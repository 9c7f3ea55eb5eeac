package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Service orders (施肥 0, 打药 1, 播种 2, 收割 3): a farmer orders the work for some acres, and
 * optionally chosen fields, from a service team; the order waits for the team (status 0 待接单),
 * which quotes the money later, so every amount starts at 0.
 */
class ServiceOrderApi {
    static void register(Backend b) {
        b.route("/ny/order/service/addSerivceOrder", ServiceOrderApi::addSerivceOrder);
    }

    private static JsonElement addSerivceOrder(Call c) {
        JsonObject user = c.user();
        int userId = user.get("userFarmingId").getAsInt();
        if (c.i("userFarmingId") != userId) {
            throw new Fail("无权下单");
        }
        int serviceType = c.i("serviceType");
        if (serviceType < 0 || serviceType > 3) {
            throw new Fail("服务类型不正确");
        }
        double muNumber = c.d("muNumber", 0);
        if (muNumber <= 0) {
            throw new Fail("亩数需要大于0");
        }
        if (!c.has("teamId")) {
            throw new Fail("请选择服务团队");
        }
        JsonObject team = c.store.need("teams", c.i("teamId"), "服务团队不存在");
        JsonArray finelandIds = new JsonArray();
        List<JsonObject> fields = new ArrayList<>();
        if (c.has("finelands")) {
            for (JsonElement id : c.body.getAsJsonArray("finelands")) {
                JsonObject field = c.store.get("finelands", id.getAsInt());
                if (field == null || field.get("userFarmingId").getAsInt() != userId) {
                    throw new Fail("地块不存在");
                }
                fields.add(field);
                finelandIds.add(id.getAsInt());
            }
        }

        JsonObject order = new JsonObject();
        order.addProperty("userFarmingId", userId);
        order.add("erpServiceId", team.get("erpServiceId"));
        order.add("finelandIds", finelandIds);
        order.addProperty("couponGrantId", 0);
        order.addProperty("serviceType", serviceType);
        order.addProperty("muNumber", muNumber);
        order.addProperty("muNumberActual", 0);
        for (String key : new String[]{"teamCode", "teamPerson", "teamPersonPhone"}) {
            order.add(key, team.get(key));
        }
        order.add("teamName", team.get("serviceName"));
        // 作业地点：选了地块按地块，否则按农户注册时的地区，详细地址由服务队确认
        if (fields.isEmpty()) {
            order.add("serviceProvince", user.get("province"));
            order.add("serviceCity", user.get("city"));
            order.add("serviceDistrict", user.get("district"));
            order.addProperty("serviceAddress", "");
        } else {
            JsonObject first = fields.get(0);
            order.add("serviceProvince", first.get("province"));
            order.add("serviceCity", first.get("city"));
            order.add("serviceDistrict", first.get("area"));
            StringBuilder address = new StringBuilder();
            for (JsonObject field : fields) {
                address.append(address.length() > 0 ? "、" : "").append(field.get("addr").getAsString());
            }
            order.addProperty("serviceAddress", address.toString());
        }
        order.add("serviceContactsName", user.get("nickname"));
        order.add("serviceContactsPhone", user.get("account"));
        // 金额待服务队报价
        order.addProperty("serviceTotalMoney", "0");
        order.addProperty("serviceDiscountMoney", 0);
        order.addProperty("serviceDiscountRemarks", "");
        order.addProperty("servicePayMoney", "0");
        order.addProperty("servicePayStatus", "0");
        order.addProperty("servicePayType", "");
        order.addProperty("serviceRefundMoney", "0");
        order.addProperty("cancelCause", "");
        order.addProperty("cancelDetails", "");
        order.addProperty("cancelType", "");
        order.addProperty("status", 0);
        order.addProperty("sfmStatus", 0);
        order.addProperty("serviceIsAppraise", 0);
        order.addProperty("farmingIsAppraise", 0);
        String now = Store.now();
        order.addProperty("createDate", now);
        int id = c.store.insert("serviceOrders", "id", order);
        order.addProperty("orderNo", "FW" + now.replaceAll("\\D", "") + String.format("%04d", id));

        JsonObject out = new JsonObject();
        out.addProperty("orderId", id);
        return out;
    }
}
