/*
 * Tests product orders from My orders' goods tab through OrderDetails, paying, cancelling,
 * refunding and commenting. start() seeds a team, a category, a product and one SKU in the store,
 * signs in and sets an address, and buy() places orders through the API. Each test moves an order
 * along by writing its status into the store where no client call does it (2 paid, 3 sent, 4
 * received), then opens the matching status tab and checks the row's text, its buttons and the
 * effects on the store. The cancel and refund calls set status 1 and 6.
 */
package com.minodex.farmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.minodex.common.utils.SharePreferencesUtils;
import com.minodex.farmer.activity.MainActivity;
import com.minodex.farmer.activity.buy.GoodsDetailActivity;
import com.minodex.farmer.activity.buy.OrderDetailsActivity;
import com.minodex.farmer.activity.buy.PayFailureActivity;
import com.minodex.farmer.activity.buy.PaySuccessActivity;
import com.minodex.farmer.activity.mine.order.MyOrderActivity;
import com.minodex.farmer.activity.mine.order.OrderCancelActivity;
import com.minodex.farmer.activity.mine.order.OrderCommentActivity;
import com.minodex.farmer.fragment.BuyFragment;
import com.minodex.farmer.fragment.order.BuyOrderFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Product orders: My orders' goods tab, OrderDetails and its steps, paying, cancel, refund, comment. */
public class ProductOrderTest extends OrdersTestCase {
    /**
     * Set by start() and used later to open GoodsDetail for the product that was ordered.
     */
    private int productId;

    /** Signed in with an address; 复合肥 (化肥) of 丰收服务队 sells at 12.5 元, 5 in stock. */
    private MainActivity start() {
        // The product below hard-codes erpServiceId 1, which matches this team because it is the
        // first team row inserted.
        insert("teams", "erpServiceId", "{serviceName:'丰收服务队',teamCode:'T01',teamPersonPhone:'13812345678'}");
        int category = insert("categories", "categoryId", "{categoryName:'化肥'}");
        productId = insert("products", "productId", "{productName:'复合肥',title:'高效复合肥',productType:0,coverUrl:'',"
                + "categoryId:" + category + ",erpServiceId:1,productImgs:[],propertys:[]}");
        // Stock 5 is what the cancel test counts from: buying 2 and then 1 leaves 2, and
        // cancelling the order of 2 brings the stock to 4.
        insert("productSkus", "skuId", "{productId:" + productId + ",salePrice:12.5,stock:5,propertyValueIds:[]}");
        MainActivity main = signedIn();
        // OrderDetails shows this address, and its parts are joined into one line there.
        api.setExpressAddr(user, "张三", "江苏省", "南京市", "玄武区", "中山路1号", "13900000000", "210000").blockingFirst();
        return main;
    }

    /** An order as GoodsDetails places it. */
    private int buy(int count, int couponId) {
        // Sends product 1 with total 12.5 × count; for example, buy(2, -1) sends 25.0. The tests
        // pass −1 when no coupon is used.
        return api.addProductOrder(user, 1, 12.5 * count, count, couponId).blockingFirst().getResult().getOrderId();
    }

    private JsonObject order(int id) {
        // Tests write status and other fields into this row, and later API calls and screens see
        // those writes.
        return backend.store().get("productOrders", id);
    }

    /** My orders' goods tab (both tabs use the same ids, so views are looked up in the fragment). */
    private View goodsTab(MyOrderActivity orders) {
        click(orders.findViewById(R.id.tv_buy));
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f instanceof BuyOrderFragment) {
                View tab = f.getView();
                // A loaded tab shows either its empty view or more than one adapter item, the
                // extra one being the footer.
                waitFor(() -> tab.findViewById(R.id.ll_empty).isShown() || rows(tab).getAdapter().getItemCount() > 1);
                return tab;
            }
        }
        throw new AssertionError("no goods tab");
    }

    private RecyclerView rows(View tab) {
        return tab.findViewById(R.id.rv_buy_order);
    }

    /** Taps a status tab and waits for its rows (the list also holds a footer). */
    private RecyclerView showTab(View tab, int id, int count) {
        click(tab.findViewById(id));
        RecyclerView list = rows(tab);
        // Also waits for a laid-out child, so getChildAt(0) is not null when the caller reads it.
        waitFor(() -> list.getAdapter().getItemCount() == count + 1 && list.getChildCount() > 0);
        return list;
    }

    private OrderDetailsActivity details() {
        OrderDetailsActivity details = next(OrderDetailsActivity.class);
        // The order-number text fills only once the details have loaded, so it marks the screen as
        // ready.
        waitFor(() -> ((TextView) details.findViewById(R.id.tv_order)).length() > 0);
        return details;
    }

    private void dialed(String phone) {
        // The next started activity must be a dial intent for the given number, which the tests
        // take from the team's phone.
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:" + phone, call.getDataString());
    }

    @Test
    public void anUnpaidOrderIsPaidFromItsDetailsAnswersUnpaidAndIsPaidAgainFromPayFailure() throws Exception {
        MainActivity main = start();
        int id = buy(2, -1);
        View tab = goodsTab(myOrders(main));
        RecyclerView list = showTab(tab, R.id.ll_to_pay, 1);
        List<String> row = texts(list.getChildAt(0));
        // 2 × 12.5 appears as 金额：25.0, together with the category, the team and the unpaid action.
        assertTrue(row.toString(), row.containsAll(List.of("高效复合肥", "商品类型：化肥", "金额：25.0", "数量：2", "团队名称：丰收服务队", "去付款")));
        click(list.getChildAt(0).findViewById(R.id.tv_right));
        OrderDetailsActivity details = details();
        List<String> shown = shown(details);
        assertTrue(shown.toString(), shown.containsAll(List.of("¥25.0", "江苏省南京市玄武区中山路1号", "张三", "取消订单", "去付款")));

        click(details.findViewById(R.id.btn_right));
        // Alipay is chosen, and with no real Alipay answer the flow ends on PayFailure.
        choosePay(details, R.id.rl_ali);
        PayFailureActivity failure = waitStarted(PayFailureActivity.class);
        String info = (String) SharePreferencesUtils.get(context, "_PAY", "info", "");
        // The saved pay info is URL-encoded and must carry the amount 25.00 and this order's
        // number, while the order stays unpaid at status 0.
        assertTrue(info, info.contains("total_amount%22%3A%2225.00") && info.contains(order(id).get("orderNo").getAsString()));
        assertEquals(0, order(id).get("status").getAsInt());

        click(failure.findViewById(R.id.btn_pay_again));
        PayFailureActivity again = waitStarted(PayFailureActivity.class);
        // A paid answer delivered to the retry screen finishes it and starts PaySuccess.
        alipayAnswersPaid(again);
        assertTrue(again.isFinishing());
        waitStarted(PaySuccessActivity.class);
        assertEquals(0, order(id).get("status").getAsInt());   // only the payment's own notice would change it

    }

    @Test
    public void aPaidOrderIsRemindedReceivedAndCommentedAndTheCommentShowsUnderTheGoods() {
        MainActivity main = start();
        int id = buy(1, -1);
        order(id).addProperty("status", 2);   // paid, as the payment's notice marks it
        View tab = goodsTab(myOrders(main));
        RecyclerView list = showTab(tab, R.id.ll_to_send, 1);
        TextView right = list.getChildAt(0).findViewById(R.id.tv_right);
        // A paid order offers 提醒发货, and one reminder raises remindCount to 1.
        assertEquals("提醒发货", right.getText().toString());
        click(right);
        waitFor(() -> "提醒成功".equals(toast()));
        assertEquals(1, order(id).get("remindCount").getAsInt());

        order(id).addProperty("status", 3);   // the team sends it
        order(id).addProperty("distributorName", "李师傅");
        order(id).addProperty("distributorPhone", "13700000002");
        // At status 3, with a delivery person set, the to-receive tab offers 确认收货, and confirming
        // through the TipsDialog moves the order to 4.
        list = showTab(tab, R.id.ll_to_receive, 1);
        right = list.getChildAt(0).findViewById(R.id.tv_right);
        assertEquals("确认收货", right.getText().toString());
        click(right);
        confirmTips();
        waitFor(() -> "已确认收货".equals(toast()));
        assertEquals(4, order(id).get("status").getAsInt());

        list = showTab(tab, R.id.ll_finished, 1);
        right = list.getChildAt(0).findViewById(R.id.tv_right);
        assertEquals("去评价", right.getText().toString());
        click(right);
        OrderCommentActivity comment = next(OrderCommentActivity.class);
        // Submitting before any text is typed is refused with a toast.
        click(comment.findViewById(R.id.tv_comment));
        assertEquals("请输入评价内容", toast());
        ((EditText) comment.findViewById(R.id.edt_content)).setText("结块了，效果一般");
        // ll_not_ok picks a rating, then the comment is submitted.
        click(comment.findViewById(R.id.ll_not_ok));
        click(comment.findViewById(R.id.tv_comment));
        waitFor(comment::isFinishing);
        assertEquals("评价成功", toast());

        Intent goods = new Intent(context, GoodsDetailActivity.class).putExtra("productId", productId);
        GoodsDetailActivity shownGoods = start(GoodsDetailActivity.class, goods);
        // The product page counts one comment and shows its text.
        waitFor(() -> shown(shownGoods).contains("商品评价（1）") && shown(shownGoods).contains("结块了，效果一般"));

        list = showTab(tab, R.id.ll_finished, 1);
        // Once commented, the finished row offers 查看详情, and its details show the received state,
        // the delivery person, a refund action and no right-hand button.
        assertEquals("查看详情", ((TextView) list.getChildAt(0).findViewById(R.id.tv_right)).getText().toString());
        click(list.getChildAt(0));
        OrderDetailsActivity details = details();
        assertTrue(shown(details).containsAll(List.of("已收货", "李师傅", "13700000002", "申请退款")));
        assertEquals(View.GONE, details.findViewById(R.id.ll_right).getVisibility());
    }

    @Test
    public void cancellingGivesStockAndCouponBackAndARefundIsAskedThenTheMerchantCalled() {
        MainActivity main = start();
        // A 5-off-20 coupon and an unused grant of it to this user, so buy(2, 1) costs 25 − 5 =
        // 20.
        insert("coupons", "couponId", "{name:'满20减5',reducePrice:5,fullPrice:20,endTime:'2099-12-31',remark:'',couponClass:2}");
        insert("couponGrants", "id", "{couponId:1,userFarmingId:" + user + ",status:0}");
        int first = buy(2, 1);
        assertEquals(20.0, order(first).get("realMoney").getAsDouble(), 0);
        int second = buy(1, -1);
        order(second).addProperty("status", 4);   // paid, sent and received
        View tab = goodsTab(myOrders(main));
        // Only the first order is unpaid, so the to-pay tab holds a single row.
        RecyclerView list = showTab(tab, R.id.ll_to_pay, 1);
        click(list.getChildAt(0));
        OrderDetailsActivity details = details();
        // ll_left asks for confirmation before opening the cancel screen.
        click(details.findViewById(R.id.ll_left));
        confirmTips();
        OrderCancelActivity cancel = next(OrderCancelActivity.class);
        submitReason(cancel, 1, "");
        waitFor(cancel::isFinishing);
        assertEquals("取消订单成功", toast());
        // Reason index 1 is stored as the second entry of the cancel list, together with its
        // number.
        assertEquals("2.多拍/错拍/不想要", order(first).get("cancelCause").getAsString());
        assertEquals(1, order(first).get("status").getAsInt());
        assertEquals(4, backend.store().get("productSkus", 1).get("stock").getAsInt());
        // Cancelling gives back the 2 items (2 + 2 = 4) and sets the coupon grant back to unused.
        assertEquals(0, backend.store().get("couponGrants", 1).get("status").getAsInt());
        // Calls onResume by hand, as the details screen would get it once the cancel screen above
        // it finishes, then expects 已取消 and a hidden bottom bar.
        resume(details);
        waitFor(() -> shown(details).contains("已取消"));
        assertEquals(View.GONE, details.findViewById(R.id.ll_nav_bottom).getVisibility());

        // The finished tab now holds the cancelled and the received order, and its first row is
        // the received one, which the refund below moves to status 6.
        list = showTab(tab, R.id.ll_finished, 2);
        click(list.getChildAt(0));
        OrderDetailsActivity received = details();
        click(received.findViewById(R.id.ll_left));
        confirmTips();
        OrderCancelActivity refund = next(OrderCancelActivity.class);
        assertEquals("申请退款", ((TextView) refund.findViewById(R.id.tv_title)).getText().toString());
        // The same index 1 gives a different stored text here, because the refund screen lists its
        // own reasons.
        submitReason(refund, 1, "袋子破了");
        waitFor(refund::isFinishing);
        assertEquals(6, order(second).get("status").getAsInt());
        assertEquals("2.质量问题", order(second).get("refundCause").getAsString());
        resume(received);
        waitFor(() -> shown(received).containsAll(List.of("退款申请中", "联系商家")));
        // While the refund is pending, ll_left dials the team's phone.
        click(received.findViewById(R.id.ll_left));
        dialed("13812345678");

        // The after-sale tab lists the refund order with a phone button that dials the same
        // number.
        list = showTab(tab, R.id.ll_after_buy, 1);
        TextView right = list.getChildAt(0).findViewById(R.id.tv_right);
        assertEquals("电话咨询", right.getText().toString());
        click(right);
        dialed("13812345678");

        click(tab.findViewById(R.id.ll_to_pay));
        waitFor(() -> tab.findViewById(R.id.ll_empty).isShown());
        // With both orders out of the unpaid state, the to-pay tab shows its empty view, and its
        // button switches Main to the Buy tab.
        click(tab.findViewById(R.id.btn_to_order));   // 去下单: to the Buy tab
        waitFor(() -> mainTab(main) instanceof BuyFragment);
    }

    @Test
    public void stepsTheStatusDoesNotAllowAreRefused() {
        start();
        int id = buy(1, -1);
        // At status 0, remind, confirm, refund and comment are each refused.
        assertEquals("订单未付款", refusal(api.remindSend(id).blockingFirst()));
        assertEquals("订单当前不能确认收货", refusal(api.confirmOrder(user, id).blockingFirst()));
        assertEquals("订单未收货或已完成，不能申请退款", refusal(api.refundProductOrder(user, id, "1.七天无理由", "").blockingFirst()));
        assertEquals("确认收货后才能评价", refusal(api.addProductAppraise(user, id, 1, "好", null).blockingFirst()));

        // At status 2, paying again, cancelling and confirming are refused.
        order(id).addProperty("status", 2);
        assertEquals("订单已付款", refusal(api.farmingOrderPayAli(id).blockingFirst()));
        assertEquals("订单已付款", refusal(api.farmingOrderPay(id).blockingFirst()));
        assertEquals("订单已付款，不能取消，请申请退款", refusal(api.cancelProductOrder(user, id, "1.信息填写有误", "").blockingFirst()));
        assertEquals("商家尚未发货", refusal(api.confirmOrder(user, id).blockingFirst()));
        order(id).addProperty("status", 3);
        // At status 3, a reminder is refused, and confirming succeeds and moves the order to 4;
        // one comment is accepted and a second is refused.
        assertEquals("订单已发货，无需提醒", refusal(api.remindSend(id).blockingFirst()));
        assertEquals(200, api.confirmOrder(user, id).blockingFirst().getCode());
        assertEquals(200, api.addProductAppraise(user, id, 1, "好", null).blockingFirst().getCode());
        assertEquals("订单已评价", refusal(api.addProductAppraise(user, id, 1, "再评", null).blockingFirst()));

        int other = buy(1, -1);
        // An unpaid order can be cancelled once; after that, both paying and cancelling again are
        // refused.
        assertEquals(200, api.cancelProductOrder(user, other, "4.其他原因", "").blockingFirst().getCode());
        assertEquals("订单已取消", refusal(api.farmingOrderPayAli(other).blockingFirst()));
        assertEquals("订单已取消", refusal(api.cancelProductOrder(user, other, "4.其他原因", "").blockingFirst()));

        // A newly signed-up account cannot see the first order and cannot list orders under the
        // first user's id.
        signUpAndLogin("13900000009", "abc123");
        assertEquals("订单不存在", refusal(api.findProdcutOrderById(id).blockingFirst()));
        assertEquals("无权操作其他用户的数据", refusal(api.findProdcutOrderByFarming(user, 4, 1, 20).blockingFirst()));
    }
}
