package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Product orders. Placing one takes the sku's stock, prices the order from the sku (the app's
 * total must agree), applies and uses up a fitting coupon and copies the user's delivery address
 * and the selling team into the order, which starts as 0 待付款.
 */
class ProductOrderApi {
    static void register(Backend b) {
        b.route("/ny/order/product/addProductOrder", ProductOrderApi::addProductOrder);
    }

    static double money(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static String s(JsonObject row, String key) {
        return row != null && row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsString() : "";
    }

    private static JsonElement addProductOrder(Call c) {
        JsonObject user = ShopApi.owner(c);
        int userId = user.get("userFarmingId").getAsInt();
        JsonObject sku = c.store.need("productSkus", c.i("productSkuId"), "商品规格不存在");
        JsonObject product = c.store.need("products", sku.get("productId").getAsInt(), "商品不存在");
        int total = c.i("productTotal");
        if (total < 1) {
            throw new Fail("请选择数量");
        }
        if (sku.get("stock").getAsInt() < total) {
            throw new Fail("库存不足");
        }
        double totalMoney = money(sku.get("salePrice").getAsDouble() * total);
        if (Math.abs(totalMoney - c.d("totalMoney", -1)) > 0.005) {
            throw new Fail("商品价格已变动，请重新下单");
        }
        JsonObject addr = user.has("expAddr") ? user.getAsJsonObject("expAddr") : null;
        if (s(addr, "address").isEmpty()) {
            throw new Fail("请先设置收货地址");
        }
        JsonObject grant = null;
        double reduce = 0;
        if (c.has("couponId")) {
            int couponId = c.i("couponId");
            grant = CouponApi.fitGrants(c.store, userId, 2, totalMoney).stream()
                    .filter(g -> g.get("couponId").getAsInt() == couponId).findFirst().orElse(null);
            if (grant == null) {
                throw new Fail("优惠券不可用");
            }
            reduce = c.store.get("coupons", couponId).get("reducePrice").getAsDouble();
        }
        sku.addProperty("stock", sku.get("stock").getAsInt() - total);
        JsonObject order = new JsonObject();
        order.addProperty("userFarmingId", userId);
        order.add("productId", product.get("productId"));
        order.add("skuId", sku.get("skuId"));
        order.addProperty("productTotal", total);
        order.addProperty("totalMoney", totalMoney);
        order.addProperty("realMoney", money(Math.max(0, totalMoney - reduce)));
        if (grant != null) {
            grant.addProperty("status", 1);
            order.add("couponGrantId", grant.get("id"));
        }
        order.addProperty("status", 0);
        order.addProperty("createDate", Store.now());
        order.addProperty("serviceIsAppraise", 0);
        order.addProperty("farmingIsAppraise", 0);
        order.addProperty("receiveName", s(addr, "name"));
        order.addProperty("receivePhone", s(addr, "phone"));
        order.addProperty("receiveProvince", s(addr, "province"));
        order.addProperty("receiveCity", s(addr, "city"));
        order.addProperty("receiveArea", s(addr, "area"));
        order.addProperty("receiveAddr", s(addr, "address"));
        JsonObject team = ShopApi.id(product, "erpServiceId") == -1 ? null
                : c.store.get("teams", product.get("erpServiceId").getAsInt());
        if (team != null) {
            order.add("erpServiceId", team.get("erpServiceId"));
            order.add("teamCode", team.get("teamCode"));
            order.add("teamName", team.get("serviceName"));
            order.add("teamPersonPhone", team.get("teamPersonPhone"));
        }
        JsonObject category = ShopApi.id(product, "categoryId") == -1 ? null
                : c.store.get("categories", product.get("categoryId").getAsInt());
        JsonObject shown = new JsonObject();
        shown.add("title", product.get("title"));
        shown.addProperty("categoryName", s(category, "categoryName"));
        shown.add("coverUrl", product.get("coverUrl"));
        order.add("product", shown);
        int id = c.store.insert("productOrders", "id", order);
        order.addProperty("orderNo", String.format("P%s%06d", Store.now().replaceAll("\\D", ""), id));
        JsonObject out = new JsonObject();
        out.addProperty("orderId", id);
        return out;
    }
}
