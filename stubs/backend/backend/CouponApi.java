package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Coupons (operator data: coupons) and the users' received ones (couponGrants). A coupon answers
 * under its couponId; a user holds at most one grant of each coupon, so couponId with the user
 * names the grant. The coupon centre lists the valid coupons; a user receives each once, and My
 * coupons lists the user's unused ones.
 */
class CouponApi {
    static void register(Backend b) {
        b.route("/ny/couponGrant/findMyFitCoupon", CouponApi::findMyFitCoupon);
        b.route("/ny/coupon/findCoupon", CouponApi::findCoupon);
        b.route("/ny/couponGrant/receiveCoupon", CouponApi::receiveCoupon);
        b.route("/ny/couponGrant/findMyCoupon", CouponApi::findMyCoupon);
    }

    /** Not yet past its endTime (a date, or a date and time). */
    static boolean valid(JsonObject coupon) {
        String end = coupon.get("endTime").getAsString();
        String now = Store.now();
        return end.compareTo(now.substring(0, Math.min(end.length(), now.length()))) >= 0;
    }

    /** A coupon of the class (or one for everything, class 3) whose threshold the money reaches. */
    static boolean fits(JsonObject coupon, int couponClass, double money) {
        int cls = coupon.get("couponClass").getAsInt();
        double full = coupon.has("fullPrice") ? coupon.get("fullPrice").getAsDouble() : 0;
        return (cls == couponClass || cls == 3) && full <= money + 1e-9 && valid(coupon);
    }

    /** The user's unused grants that fit an order of the class and money. */
    static List<JsonObject> fitGrants(Store store, int userId, int couponClass, double money) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject grant : store.rows("couponGrants", g -> g.get("userFarmingId").getAsInt() == userId
                && g.get("status").getAsInt() == 0)) {
            JsonObject coupon = store.get("coupons", grant.get("couponId").getAsInt());
            if (coupon != null && fits(coupon, couponClass, money)) {
                out.add(grant);
            }
        }
        return out;
    }

    /** The coupon as the Coupons bean reads it, with the grant's status. */
    static JsonObject couponJson(JsonObject coupon, JsonObject grant) {
        JsonObject out = new JsonObject();
        for (String key : new String[]{"couponId", "name", "reducePrice", "endTime", "remark", "couponClass"}) {
            out.add(key, coupon.get(key));
        }
        out.addProperty("isReceive", grant == null ? 0 : 1);
        out.addProperty("status", grant == null ? 0 : grant.get("status").getAsInt());
        return out;
    }

    private static JsonElement findMyFitCoupon(Call c) {
        int userId = c.self().get("userFarmingId").getAsInt();
        JsonArray list = new JsonArray();
        for (JsonObject grant : fitGrants(c.store, userId, c.i("couponClass"), c.d("orderMoney", 0))) {
            list.add(couponJson(c.store.get("coupons", grant.get("couponId").getAsInt()), grant));
        }
        JsonObject out = new JsonObject();
        out.add("coupons", list);
        return out;
    }

    private static JsonObject grant(Store store, int userId, int couponId) {
        return store.first("couponGrants", g -> g.get("userFarmingId").getAsInt() == userId
                && g.get("couponId").getAsInt() == couponId);
    }

    /** The coupon centre: the coupons still valid, each marked received when the caller holds it. */
    private static JsonElement findCoupon(Call c) {
        int userId = c.self().get("userFarmingId").getAsInt();
        JsonArray list = new JsonArray();
        for (JsonObject coupon : c.store.rows("coupons", CouponApi::valid)) {
            list.add(couponJson(coupon, grant(c.store, userId, coupon.get("couponId").getAsInt())));
        }
        JsonObject out = new JsonObject();
        out.add("coupons", list);
        return out;
    }

    /** The app sends the coupon's id as couponConfigId; each user receives a coupon once. */
    private static JsonElement receiveCoupon(Call c) {
        int userId = c.self().get("userFarmingId").getAsInt();
        int couponId = c.i("couponConfigId");
        JsonObject coupon = c.store.need("coupons", couponId, "优惠券不存在");
        if (!valid(coupon)) {
            throw new Fail("优惠券已过期");
        }
        if (grant(c.store, userId, couponId) != null) {
            throw new Fail("已经领取过了");
        }
        JsonObject row = new JsonObject();
        row.addProperty("couponId", couponId);
        row.addProperty("userFarmingId", userId);
        row.addProperty("status", 0);
        row.addProperty("createDate", Store.now());
        c.store.insert("couponGrants", "id", row);
        return JsonNull.INSTANCE;
    }

    /** My coupons: the unused ones received (those the Mine tab counts), the latest first. */
    private static JsonElement findMyCoupon(Call c) {
        int userId = c.self().get("userFarmingId").getAsInt();
        List<JsonObject> grants = c.store.rows("couponGrants", g -> g.get("userFarmingId").getAsInt() == userId
                && g.get("status").getAsInt() == 0);
        Collections.reverse(grants);
        JsonArray list = new JsonArray();
        for (JsonObject grant : grants) {
            JsonObject coupon = c.store.get("coupons", grant.get("couponId").getAsInt());
            if (coupon != null) {
                list.add(couponJson(coupon, grant));
            }
        }
        JsonObject out = new JsonObject();
        out.add("coupons", list);
        return out;
    }
}
