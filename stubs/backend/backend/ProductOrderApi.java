package backend;

import static backend.ServiceOrderApi.own;
import static backend.ServiceOrderApi.ownStep;
import static backend.ServiceOrderApi.status;
import static backend.ServiceOrderApi.tab;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

/**
 * Product orders. Placing one takes the sku's stock, prices the order from the sku (the app's
 * total must agree), applies and uses up a fitting coupon and copies the user's delivery address
 * and the selling team into the order, which starts as 0 待付款.
 * <p>
 * Statuses as the order screens read them: 0 待付款, 1 已取消, 2 待发货, 3 已发货, 4 已收货,
 * 6 退款申请中, 7 退款处理中, 8 退款已取消, 9 退款已完成, 10 已完成. The farmer's steps here: cancel
 * (0 → 1, the stock and the coupon come back), the pay parameters (0), remind to send (2), confirm
 * receipt (3 → 4), comment (4, once), refund (4, 8 → 6). The payment itself (0 → 2) and the team's
 * steps (send 2 → 3 with a distributor, handle a refund 6 → 7 → 8 or 9) happen outside this app.
 */
class ProductOrderApi {
    /** The statuses each list tab shows besides its own code. */
    private static final List<Integer> TAB_FINISHED = Arrays.asList(1, 4, 10);

    static void register(Backend b) {
        b.route("/ny/order/product/addProductOrder", ProductOrderApi::addProductOrder);
        b.route("/ny/order/product/findProdcutOrderByFarming", ProductOrderApi::findProdcutOrderByFarming);
        b.route("/ny/order/product/findProdcutOrderById", ProductOrderApi::findProdcutOrderById);
        b.route("/ny/order/product/farming/remindSend", ProductOrderApi::remindSend);
        b.route("/ny/order/product/farming/confirmOrder", ProductOrderApi::confirmOrder);
        b.route("/ny/order/product/farming/cancelProductOrder", ProductOrderApi::cancelProductOrder);
        b.route("/ny/order/product/farming/refundProductOrder", ProductOrderApi::refundProductOrder);
        // The Alipay order string from PayParams.ali carries sign_type RSA2, but its sign is a
        // bare SHA-256 hex digest of the parameters rather than an RSA signature made with a
        // merchant key, so Alipay's SDK would reject it, unlike a real order string signed by the
        // merchant.
        b.route("/ny/ali/pay/farmingOrderPay", c -> {
            JsonObject order = payable(c);
            return PayParams.ali(order.get("orderNo").getAsString(), BigDecimal.valueOf(order.get("realMoney").getAsDouble()),
                    order.getAsJsonObject("product").get("title").getAsString());
        });
        // PayParams.wx makes up the prepay id locally instead of getting one from WeChat Pay's
        // unified order, and signs with an MD5 of the fields without the merchant API key, so the
        // WeChat SDK would refuse these PayReq fields.
        b.route("/ny/wechat/pay/farmingOrderPay", c -> PayParams.wx(payable(c).get("orderNo").getAsString()));
        b.route("/ny/appraise/product/addAppraise", ProductOrderApi::addAppraise);
    }

    static double money(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static String s(JsonObject row, String key) {
        return row != null && row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsString() : "";
    }

    private static JsonElement addProductOrder(Call c) {
        JsonObject user = c.self();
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
        MessageApi.order(c.store, MessageApi.PRODUCT, order, "商品订单已提交，请尽快付款");
        JsonObject out = new JsonObject();
        out.addProperty("orderId", id);
        return out;
    }

    private static JsonElement findProdcutOrderByFarming(Call c) {
        List<JsonObject> rows = tab(c, "productOrders", TAB_FINISHED);
        JsonArray orders = new JsonArray();
        for (JsonElement e : Store.page(rows, c.i("pageSize"), c.i("pageNum"))) {
            JsonObject o = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            for (String key : new String[]{"id", "orderNo", "createDate", "teamCode", "teamName", "teamPersonPhone",
                    "realMoney", "productTotal", "status", "serviceIsAppraise", "product"}) {
                row.add(key, o.get(key));
            }
            orders.add(row);
        }
        JsonObject out = new JsonObject();
        out.add("orders", orders);
        return out;
    }

    private static JsonElement findProdcutOrderById(Call c) {
        JsonObject order = own(c, "productOrders").deepCopy();
        // 配送人由商家发货时填写
        for (String key : new String[]{"distributorName", "distributorPhone"}) {
            if (!order.has(key)) {
                order.addProperty(key, "");
            }
        }
        JsonObject out = new JsonObject();
        out.add("order", order);
        return out;
    }

    private static JsonElement remindSend(Call c) {
        JsonObject order = own(c, "productOrders");
        if (status(order) != 2) {
            throw new Fail(status(order) == 0 ? "订单未付款" : "订单已发货，无需提醒");
        }
        order.addProperty("remindCount", order.has("remindCount") ? order.get("remindCount").getAsInt() + 1 : 1);
        order.addProperty("remindDate", Store.now());
        return null;
    }

    private static JsonElement confirmOrder(Call c) {
        JsonObject order = ownStep(c, "productOrders");
        if (status(order) != 3) {
            throw new Fail(status(order) == 2 ? "商家尚未发货" : "订单当前不能确认收货");
        }
        order.addProperty("status", 4);
        order.addProperty("receiveDate", Store.now());
        MessageApi.order(c.store, MessageApi.PRODUCT, order, "商品订单已确认收货");
        return null;
    }

    private static JsonElement cancelProductOrder(Call c) {
        JsonObject order = ownStep(c, "productOrders");
        String cause = c.need("cancelCause", "请选择取消原因");
        if (status(order) != 0) {
            throw new Fail(status(order) == 1 ? "订单已取消" : "订单已付款，不能取消，请申请退款");
        }
        order.addProperty("status", 1);
        order.addProperty("cancelCause", cause);
        order.addProperty("cancelDetails", c.s("cancelDetails") == null ? "" : c.s("cancelDetails"));
        order.addProperty("cancelDate", Store.now());
        // 未付款的订单取消后，库存和优惠券退回
        JsonObject sku = c.store.get("productSkus", order.get("skuId").getAsInt());
        if (sku != null) {
            sku.addProperty("stock", sku.get("stock").getAsInt() + order.get("productTotal").getAsInt());
        }
        if (order.has("couponGrantId")) {
            JsonObject grant = c.store.get("couponGrants", order.get("couponGrantId").getAsInt());
            if (grant != null) {
                grant.addProperty("status", 0);
            }
        }
        MessageApi.order(c.store, MessageApi.PRODUCT, order, "商品订单已取消");
        return null;
    }

    private static JsonElement refundProductOrder(Call c) {
        JsonObject order = ownStep(c, "productOrders");
        String cause = c.need("refundCause", "请选择退款原因");
        int status = status(order);
        if (status == 6 || status == 7) {
            throw new Fail("退款申请正在处理");
        }
        if (status != 4 && status != 8) {
            throw new Fail("订单未收货或已完成，不能申请退款");
        }
        order.addProperty("status", 6);
        order.addProperty("refundCause", cause);
        order.addProperty("refundDetails", c.s("refundDetails") == null ? "" : c.s("refundDetails"));
        order.addProperty("refundDate", Store.now());
        MessageApi.order(c.store, MessageApi.PRODUCT, order, "商品订单已申请退款，等待处理");
        return null;
    }

    /** The pay parameters are only given for an order awaiting payment. */
    private static JsonObject payable(Call c) {
        JsonObject order = own(c, "productOrders");
        int status = status(order);
        if (status != 0) {
            throw new Fail(status == 1 ? "订单已取消" : "订单已付款");
        }
        return order;
    }

    /**
     * The farmer's appraisal of the goods, once, after receipt (status 4); kept in
     * productAppraises, where the goods' appraisals are read (ShopApi).
     */
    private static JsonElement addAppraise(Call c) {
        JsonObject order = ownStep(c, "productOrders");
        JsonObject appraise = ServiceOrderApi.appraisal(c, order, "确认收货后才能评价");
        appraise.add("productId", order.get("productId"));
        appraise.addProperty("appraiseTime", Store.now());
        c.store.insert("productAppraises", "appraiseId", appraise);
        order.addProperty("farmingIsAppraise", 1);
        order.addProperty("serviceIsAppraise", 1);
        return null;
    }
}
