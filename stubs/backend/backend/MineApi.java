package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/**
 * The user's own page: the counts the Home and Mine tabs show, the service team joined at
 * sign-up, the delivery address (kept on the user row as expAddr), and the static pages under
 * /qn/ that the app opens in its web view (short texts of the stand-in's own).
 */
class MineApi {
    static void register(Backend b) {
        b.route("/ny/consumer/getMystats", MineApi::getMystats);
        b.route("/ny/consumer/getMySerivceInfo", MineApi::getMySerivceInfo);
        b.route("/ny/consumer/getExpressAddr", MineApi::getExpressAddr);
        b.route("/ny/consumer/setExpressAddr", MineApi::setExpressAddr);
        b.page("/qn/agreement", page("用户协议和隐私政策", "本页为示例协议页，正式协议文本由运营方提供。"));
        b.page("/qn/zhuce", page("用户注册协议", "本页为示例注册协议页，正式协议文本由运营方提供。"));
        b.page("/qn/fuwu", page("用户服务条款", "本页为示例服务条款页，正式条款文本由运营方提供。"));
        b.page("/qn/yinsi", page("隐私协议", "本页为示例隐私协议页，正式协议文本由运营方提供。"));
        b.page("/qn/farmingApp", page("农户", "农户APP：农事服务、农资购买，种田更省心。"));
    }

    private static String page(String title, String text) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                + "<body><h3>" + title + "</h3><p>" + text + "</p></body></html>";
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

    /** The team joined at sign-up; a user without one gets empty fields (the screen shows blanks). */
    private static JsonElement getMySerivceInfo(Call c) {
        JsonObject user = c.self();
        JsonObject info = new JsonObject();
        JsonObject team = user.has("erpServiceId") ? c.store.get("teams", user.get("erpServiceId").getAsInt()) : null;
        info.addProperty("erpServiceId", team == null ? 0 : team.get("erpServiceId").getAsInt());
        for (String key : new String[]{"serviceName", "teamCode", "teamPersonPhone", "address"}) {
            info.addProperty(key, team == null || !team.has(key) ? "" : team.get(key).getAsString());
        }
        JsonObject out = new JsonObject();
        out.add("serviceInfo", info);
        return out;
    }

    /** The saved address, or an empty one before the first save (the screen reads expAddr's fields). */
    private static JsonElement getExpressAddr(Call c) {
        JsonObject user = c.self();
        JsonObject out = new JsonObject();
        out.add("expAddr", user.has("expAddr") ? user.get("expAddr").deepCopy() : new JsonObject());
        return out;
    }

    private static JsonElement setExpressAddr(Call c) {
        JsonObject user = c.self();
        JsonObject addr = new JsonObject();
        addr.addProperty("name", c.need("name", "请输入收货人"));
        String phone = c.need("phone", "请输入手机号码");
        if (!phone.matches("1[3-9]\\d{9}")) {
            throw new Fail("手机号码格式不正确");
        }
        addr.addProperty("phone", phone);
        addr.addProperty("province", c.need("province", "请选择所在地区"));
        addr.addProperty("city", c.need("city", "请选择所在地区"));
        addr.addProperty("area", c.need("area", "请选择所在地区"));
        addr.addProperty("address", c.need("address", "请输入详细地址"));
        String postalCode = c.need("postalCode", "请输入邮政编码");
        if (!postalCode.matches("\\d{6}")) {
            throw new Fail("邮政编码格式不正确");
        }
        addr.addProperty("postalCode", postalCode);
        user.add("expAddr", addr);
        return JsonNull.INSTANCE;
    }
}
