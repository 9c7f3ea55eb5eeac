package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 我的消费: the user's bills, worked out from the paid orders (serviceOrders, productOrders) when
 * asked. An order counts once it is paid and until its refund is complete.
 */
class BillApi {
    /** 服务订单: 4/5 已付款 (评价前后), 6/7 退款申请中, 8 已取消退款, 10 全部完成. */
    private static final List<Integer> SERVICE_PAID = Arrays.asList(4, 5, 6, 7, 8, 10);
    /** 产品订单: 2 待发货, 3 已发货, 4 已收货, 6/7 退款中, 8 退款已取消, 10 已完成. */
    private static final List<Integer> PRODUCT_PAID = Arrays.asList(2, 3, 4, 6, 7, 8, 10);
    private static final String[] SERVICE_TYPES = {"施肥", "打药", "播种", "收割"};

    static void register(Backend b) {
        b.route("/ny/consumer/bill/getMyBill", BillApi::getMyBill);
        b.route("/ny/consumer/bill/findFarmingConsSOrder", BillApi::findFarmingConsSOrder);
        b.route("/ny/consumer/bill/findFarmingConsPOrder", BillApi::findFarmingConsPOrder);
    }

    /** The user's paid orders of the table, newest first. */
    private static List<JsonObject> paid(Store store, String table, List<Integer> statuses, int userId) {
        List<JsonObject> rows = store.rows(table, o -> o.get("userFarmingId").getAsInt() == userId
                && statuses.contains(o.get("status").getAsInt()));
        Collections.reverse(rows);
        return rows;
    }

    private static double serviceMoney(JsonObject order) {
        return order.has("servicePayMoney") ? order.get("servicePayMoney").getAsDouble() : 0;
    }

    private static double productMoney(JsonObject order) {
        return order.has("realMoney") ? order.get("realMoney").getAsDouble() : 0;
    }

    private static JsonElement getMyBill(Call c) {
        int userId = c.selfId();
        double so = 0;
        for (JsonObject order : paid(c.store, "serviceOrders", SERVICE_PAID, userId)) {
            so += serviceMoney(order);
        }
        double po = 0;
        for (JsonObject order : paid(c.store, "productOrders", PRODUCT_PAID, userId)) {
            po += productMoney(order);
        }
        JsonObject bill = new JsonObject();
        bill.addProperty("soTotleMoney", Math.round(so * 100) / 100.0);
        bill.addProperty("poTotleMoney", Math.round(po * 100) / 100.0);
        JsonObject out = new JsonObject();
        out.add("orderBill", bill);
        return out;
    }

    private static JsonObject bill(JsonObject order, String title, double money) {
        JsonObject out = new JsonObject();
        out.add("orderNo", order.get("orderNo"));
        out.addProperty("title", title);
        out.addProperty("money", money);
        out.add("createDate", order.get("createDate"));
        return out;
    }

    private static JsonElement findFarmingConsSOrder(Call c) {
        int userId = c.selfId();
        List<JsonObject> bills = new ArrayList<>();
        for (JsonObject order : paid(c.store, "serviceOrders", SERVICE_PAID, userId)) {
            int type = order.get("serviceType").getAsInt();
            String title = type >= 0 && type < SERVICE_TYPES.length ? SERVICE_TYPES[type] : "农事服务";
            bills.add(bill(order, title, serviceMoney(order)));
        }
        JsonObject out = new JsonObject();
        out.add("orderBills", Store.page(bills, c.i("pageSize"), c.i("pageNum")));
        return out;
    }

    private static JsonElement findFarmingConsPOrder(Call c) {
        int userId = c.selfId();
        List<JsonObject> bills = new ArrayList<>();
        for (JsonObject order : paid(c.store, "productOrders", PRODUCT_PAID, userId)) {
            bills.add(bill(order, productTitle(c.store, order), productMoney(order)));
        }
        JsonObject out = new JsonObject();
        out.add("orderBills", Store.page(bills, c.i("pageSize"), c.i("pageNum")));
        return out;
    }

    /** The bought product's title: from the shop's products table, else the order's own copy. */
    private static String productTitle(Store store, JsonObject order) {
        JsonObject product = order.has("productId") ? store.get("products", order.get("productId").getAsInt()) : null;
        if (product == null && order.has("product")) {
            product = order.getAsJsonObject("product");
        }
        return product != null && product.has("title") ? product.get("title").getAsString() : "";
    }
}
