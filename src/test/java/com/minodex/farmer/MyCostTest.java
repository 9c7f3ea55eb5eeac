/*
 * Checks the My Cost screen by writing service and product order rows straight into the backend
 * store, each with a chosen status and amount, then opening the screen from the Mine tab. It
 * checks the two totals, which bills each tab lists and in what order, the empty state, and that
 * another user's bills are refused. The field user is the owner id stamped on every inserted row,
 * so a test sets it before each insert.
 */
package com.minodex.farmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.minodex.farmer.activity.MainActivity;
import com.minodex.farmer.activity.mine.MyCostActivity;
import com.minodex.farmer.api.FarmerApiManager;

import org.junit.Test;

import java.util.List;

/** 我的消费: totals and bills from the user's paid service and product orders. */
public class MyCostTest extends AppTestCase {
    /**
     * Owner id written into each inserted order; changing it between inserts hands later rows to
     * another user.
     */
    private int user;

    /** A service order as it stands after the app's calls and a payment (status, money paid). */
    private void serviceOrder(String orderNo, int type, int status, String payMoney) {
        JsonObject row = new JsonObject();
        row.addProperty("userFarmingId", user);
        row.addProperty("orderNo", orderNo);
        row.addProperty("serviceType", type);
        row.addProperty("status", status);
        row.addProperty("servicePayMoney", payMoney);
        // serviceType also sets the day digit, so a higher type is dated later; this is why S002
        // is listed before S001.
        row.addProperty("createDate", "2024-05-0" + type + " 10:00:00");
        backend.store().insert("serviceOrders", "id", row);
    }

    private void productOrder(String orderNo, String title, int status, double realMoney) {
        JsonObject product = new JsonObject();
        product.addProperty("title", title);
        // Each product order gets its own product row, and the key that insert answers links the
        // two.
        int productId = backend.store().insert("products", "productId", product);
        JsonObject row = new JsonObject();
        row.addProperty("userFarmingId", user);
        row.addProperty("productId", productId);
        row.addProperty("orderNo", orderNo);
        row.addProperty("status", status);
        row.addProperty("realMoney", realMoney);
        row.addProperty("createDate", "2024-06-01 09:00:00");
        backend.store().insert("productOrders", "id", row);
    }

    private MyCostActivity myCost(MainActivity main) {
        click(main.findViewById(R.id.ll_mine));
        click(main.findViewById(R.id.rl_my_cost));
        return next(MyCostActivity.class);
    }

    private String text(MyCostActivity cost, int id) {
        return ((TextView) cost.findViewById(id)).getText().toString();
    }

    @Test
    public void myCostShowsTheTotalsAndTheBillsOfBothTabs() {
        MainActivity main = main();
        // The first users row is the user main() signed in.
        user = backend.store().first("users", u -> true).get("userFarmingId").getAsInt();
        serviceOrder("S001", 0, 4, "120.50");
        serviceOrder("S002", 1, 10, "80");
        serviceOrder("S003", 2, 3, "60");   // 待付款: not spent
        serviceOrder("S004", 3, 9, "90");   // 退款完成: not spent
        productOrder("P001", "复合肥", 2, 99.9);
        productOrder("P002", "除草剂", 0, 35);  // 待付款
        productOrder("P003", "玉米种子", 1, 20); // 已取消
        MyCostActivity cost = myCost(main);
        waitFor(() -> text(cost, R.id.tv_service_consume).length() > 0);
        // Only statuses 4 and 10 count as spent: 120.50 + 80 = 200.50.
        assertEquals("200.50", text(cost, R.id.tv_service_consume));
        // Only P001 (status 2) counts, and 99.9 is shown with two decimals: 99.90.
        assertEquals("99.90", text(cost, R.id.tv_consume_product));
        RecyclerView list = cost.findViewById(R.id.rv_cost);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        List<String> texts = texts(list);
        assertTrue(texts.toString(), texts.containsAll(List.of("打药", "¥80.00", "订单号：S002", "施肥", "¥120.50", "订单号：S001")));
        // Newer bills come first.
        assertTrue(texts.indexOf("订单号：S002") < texts.indexOf("订单号：S001"));
        assertFalse(texts.contains("订单号：S003") || texts.contains("订单号：S004"));
        click(cost.findViewById(R.id.ll_product));
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(texts(list.getChildAt(0)).containsAll(List.of("复合肥", "¥99.90", "订单号：P001", "2024-06-01 09:00:00")));
        click(cost.findViewById(R.id.ll_service));
        // Going back to the service tab reloads its list.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void aUserWithoutPaidOrdersSeesZerosAndTheEmptyState() {
        MainActivity main = main();
        user = backend.store().first("users", u -> true).get("userFarmingId").getAsInt();
        productOrder("P009", "复合肥", 0, 50);
        // The next service order belongs to a different id, so it must not show up for the
        // signed-in user.
        user = user + 100;   // another user's paid order
        serviceOrder("S009", 0, 4, "300");
        MyCostActivity cost = myCost(main);
        waitFor(() -> cost.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE
                && "0.00".equals(text(cost, R.id.tv_service_consume)) && "0.00".equals(text(cost, R.id.tv_consume_product)));
        assertTrue(texts(cost.getWindow().getDecorView()).contains("暂无消费记录"));
        click(cost.findViewById(R.id.ll_product));
        waitFor(() -> cost.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        // another user's bills are refused
        assertEquals("无权操作其他用户的数据", FarmerApiManager.getFarmerApiManager().getMyBill(user).blockingFirst().getMessage());
    }
}
