package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Service orders (施肥 0, 打药 1, 播种 2, 收割 3): a farmer orders the work for some acres, and
 * optionally chosen fields, from a service team; the order waits for the team (status 0 待接单),
 * which quotes the money later, so every amount starts at 0.
 * <p>
 * Statuses as the order screens read them: 0 未确认, 1 已取消, 2 服务中, 3 待付款, 4 已付款,
 * 5 已付款已评价, 6 已发起退款申请, 7 已收到退款申请, 8 已取消退款, 9 退款完成, 10 全部完成.
 * The farmer's steps here: remind (0), cancel (0 → 1), a coupon and the pay parameters (3),
 * comment (4 → 5), refund (4, 5, 8 → 6). The team's steps (accept 0 → 2, quote 2 → 3, handle a
 * refund 6 → 7 → 8 or 9) and the payment itself (3 → 4) happen outside this app.
 */
class ServiceOrderApi {
    /** The statuses each list tab shows (the tab's code → order statuses). */
    static final List<Integer> TAB_AFTER_SALE = Arrays.asList(6, 7, 8, 9);
    private static final List<Integer> TAB_FINISHED = Arrays.asList(1, 4, 5, 10);

    static void register(Backend b) {
        b.route("/ny/order/service/addSerivceOrder", ServiceOrderApi::addSerivceOrder);
        b.route("/ny/order/service/findOrderByFarming", ServiceOrderApi::findOrderByFarming);
        b.route("/ny/order/service/findOrderById", ServiceOrderApi::findOrderById);
        b.route("/ny/order/service/farming/remindSerivceOrder", ServiceOrderApi::remindSerivceOrder);
        b.route("/ny/order/service/farming/cancelSerivceOrder", ServiceOrderApi::cancelSerivceOrder);
        b.route("/ny/order/service/farming/refundSerivceOrder", ServiceOrderApi::refundSerivceOrder);
        b.route("/ny/order/service/addSerivceOrderCoupou", ServiceOrderApi::addSerivceOrderCoupou);
        b.route("/ny/ali/pay/farmingServiceOrderPay", ServiceOrderApi::aliPay);
        b.route("/ny/wechat/pay/farmingServiceOrderPay", c -> PayParams.wx(payable(c).get("orderNo").getAsString()));
        b.route("/ny/appraise/erp/addAppraise", ServiceOrderApi::addAppraise);
    }

    private static JsonElement addSerivceOrder(Call c) {
        JsonObject user = c.self();
        int userId = user.get("userFarmingId").getAsInt();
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
        // 现场联系人由服务队接单后填写（待确定）
        order.addProperty("serviceContactsName", "");
        order.addProperty("serviceContactsPhone", "");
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
        MessageApi.order(c.store, MessageApi.ORDER, order, "服务订单已提交，等待服务队接单");

        JsonObject out = new JsonObject();
        out.addProperty("orderId", id);
        return out;
    }

    /**
     * The caller's own order of the table (serviceOrders or productOrders), or 订单不存在
     * (another's order is not shown either).
     */
    static JsonObject own(Call c, String table) {
        JsonObject order = c.store.need(table, c.i("orderId"), "订单不存在");
        if (order.get("userFarmingId").getAsInt() != c.userId()) {
            throw new Fail("订单不存在");
        }
        return order;
    }

    /** A step of the farmer's that names the farmer: the id sent must be the caller's own. */
    static JsonObject ownStep(Call c, String table) {
        c.self();
        return own(c, table);
    }

    static int status(JsonObject order) {
        return order.get("status").getAsInt();
    }

    /**
     * The farmer's appraisal of an order (both kinds): once, and only in status 4, else the
     * message notYet.
     */
    static JsonObject appraisal(Call c, JsonObject order, String notYet) {
        String content = c.need("appraiseContent", "请输入评价内容");
        int type = c.i("appraiseType");
        if (type != 0 && type != 1) {
            throw new Fail("请选择是否满意");
        }
        if (order.get("farmingIsAppraise").getAsInt() == 1) {
            throw new Fail("订单已评价");
        }
        if (status(order) != 4) {
            throw new Fail(notYet);
        }
        JsonObject appraise = new JsonObject();
        appraise.add("userFarmingId", order.get("userFarmingId"));
        appraise.add("orderId", order.get("id"));
        appraise.addProperty("appraiseType", type);
        appraise.addProperty("appraiseContent", content);
        appraise.add("appraiseImgs", c.has("appraiseImgs") ? c.body.getAsJsonArray("appraiseImgs") : new JsonArray());
        return appraise;
    }

    /** The caller's orders in the list tab, newest first: -1 after sale, 4 finished, else that status. */
    static List<JsonObject> tab(Call c, String table, List<Integer> finished) {
        int userId = c.selfId();
        int tab = c.i("status");
        List<JsonObject> rows = c.store.rows(table, o -> o.get("userFarmingId").getAsInt() == userId
                && (tab == -1 ? TAB_AFTER_SALE.contains(status(o)) : tab == 4 ? finished.contains(status(o)) : status(o) == tab));
        Collections.reverse(rows);
        return rows;
    }

    private static JsonElement findOrderByFarming(Call c) {
        List<JsonObject> rows = tab(c, "serviceOrders", TAB_FINISHED);
        JsonArray orders = new JsonArray();
        for (JsonElement e : Store.page(rows, c.i("pageSize"), c.i("pageNum"))) {
            JsonObject o = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            for (String key : new String[]{"id", "orderNo", "createDate", "muNumber", "teamCode", "teamName", "serviceType", "status"}) {
                row.add(key, o.get(key));
            }
            orders.add(row);
        }
        JsonObject out = new JsonObject();
        out.add("orders", orders);
        return out;
    }

    private static JsonElement findOrderById(Call c) {
        JsonObject order = own(c, "serviceOrders");
        JsonObject out = new JsonObject();
        out.add("order", order.deepCopy());
        JsonObject grant = order.get("couponGrantId").getAsInt() > 0 ? c.store.get("couponGrants", order.get("couponGrantId").getAsInt()) : null;
        if (grant != null) {
            JsonObject coupon = c.store.need("coupons", grant.get("couponId").getAsInt(), "优惠券不存在");
            JsonObject bean = new JsonObject();
            for (String key : new String[]{"couponId", "name", "fullPrice", "reducePrice"}) {
                bean.add(key, coupon.get(key));
            }
            out.add("coupon", bean);
        } else {
            out.add("coupon", null);
        }
        // 作业信息（作物、药、肥）由服务队填写
        out.add("serviceInfos", order.has("serviceInfos") ? order.get("serviceInfos").deepCopy() : new JsonArray());
        return out;
    }

    private static JsonElement remindSerivceOrder(Call c) {
        JsonObject order = own(c, "serviceOrders");
        if (status(order) != 0) {
            throw new Fail("服务队已接单，无需提醒");
        }
        order.addProperty("remindCount", order.has("remindCount") ? order.get("remindCount").getAsInt() + 1 : 1);
        order.addProperty("remindDate", Store.now());
        return null;
    }

    private static JsonElement cancelSerivceOrder(Call c) {
        JsonObject order = ownStep(c, "serviceOrders");
        String cause = c.need("cancelCause", "请选择取消原因");
        if (status(order) != 0) {
            throw new Fail(status(order) == 1 ? "订单已取消" : "服务队已接单，不能取消订单");
        }
        order.addProperty("status", 1);
        order.addProperty("cancelType", "0");
        order.addProperty("cancelCause", cause);
        order.addProperty("cancelDetails", c.s("cancelDetails") == null ? "" : c.s("cancelDetails"));
        order.addProperty("cancelDate", Store.now());
        MessageApi.order(c.store, MessageApi.ORDER, order, "服务订单已取消");
        return null;
    }

    private static JsonElement refundSerivceOrder(Call c) {
        JsonObject order = ownStep(c, "serviceOrders");
        String cause = c.need("refundCause", "请选择退款原因");
        int status = status(order);
        if (status == 6 || status == 7) {
            throw new Fail("退款申请正在处理");
        }
        if (status != 4 && status != 5 && status != 8) {
            throw new Fail("订单未付款或已完成，不能申请退款");
        }
        order.addProperty("status", 6);
        order.addProperty("refundCause", cause);
        order.addProperty("refundDetails", c.s("refundDetails") == null ? "" : c.s("refundDetails"));
        order.addProperty("refundDate", Store.now());
        MessageApi.order(c.store, MessageApi.ORDER, order, "服务订单已申请退款，等待服务队处理");
        return null;
    }

    /**
     * Uses one of the farmer's unused coupons that fits (the coupon's id, as the coupon lists
     * answer it; CouponApi) on an order awaiting payment: the grant is marked used and the amount
     * to pay goes down by the coupon's reduction.
     */
    private static JsonElement addSerivceOrderCoupou(Call c) {
        JsonObject order = ownStep(c, "serviceOrders");
        if (status(order) != 3) {
            throw new Fail("订单不是待付款状态，不能使用优惠券");
        }
        if (order.get("couponGrantId").getAsInt() > 0) {
            throw new Fail("该订单已使用优惠券");
        }
        int couponId = (int) c.d("couponId", 0);
        BigDecimal pay = new BigDecimal(order.get("servicePayMoney").getAsString());
        JsonObject grant = CouponApi.fitGrants(c.store, order.get("userFarmingId").getAsInt(), 1, pay.doubleValue()).stream()
                .filter(g -> g.get("couponId").getAsInt() == couponId).findFirst().orElse(null);
        if (grant == null) {
            throw new Fail("优惠券不可用");
        }
        grant.addProperty("status", 1);
        order.addProperty("couponGrantId", grant.get("id").getAsInt());
        BigDecimal reduce = c.store.get("coupons", couponId).get("reducePrice").getAsBigDecimal();
        order.addProperty("servicePayMoney", pay.subtract(reduce).max(BigDecimal.ZERO).stripTrailingZeros().toPlainString());
        return null;
    }

    /** The pay parameters are only given for an order awaiting payment, with its quoted money. */
    private static JsonObject payable(Call c) {
        JsonObject order = own(c, "serviceOrders");
        int status = status(order);
        if (status != 3) {
            throw new Fail(status >= 4 && status != 9 ? "订单已付款" : "订单当前不能付款");
        }
        if (new BigDecimal(order.get("servicePayMoney").getAsString()).signum() <= 0) {
            throw new Fail("服务队尚未报价");
        }
        return order;
    }

    private static JsonElement aliPay(Call c) {
        JsonObject order = payable(c);
        return PayParams.ali(order.get("orderNo").getAsString(), new BigDecimal(order.get("servicePayMoney").getAsString()),
                "农事服务：" + order.get("teamName").getAsString());
    }

    /**
     * The farmer's appraisal of the team's work, once, on a paid order (4 → 5, farmingIsAppraise
     * 1); kept in serviceAppraises.
     */
    private static JsonElement addAppraise(Call c) {
        JsonObject order = ownStep(c, "serviceOrders");
        JsonObject appraise = appraisal(c, order, "订单未付款，不能评价");
        appraise.add("erpServiceId", order.get("erpServiceId"));
        appraise.addProperty("createDate", Store.now());
        c.store.insert("serviceAppraises", "id", appraise);
        order.addProperty("farmingIsAppraise", 1);
        order.addProperty("status", 5);
        MessageApi.order(c.store, MessageApi.ORDER, order, "服务订单已评价");
        return null;
    }
}
