/*
 * Covers service orders from placing through paying, cancelling, refunding and commenting, mixing
 * screen taps with direct API calls. start seeds a team and signs in; it must run before order,
 * which uses the team key that start stores. The team's side of an order is done by writing the
 * order's row in the store through team(), after which resume or a new openRow makes the screens
 * reload. The status values these tests use are 1 cancelled, 2 in service, 3 quoted and unpaid, 4
 * paid, 5 commented, 6 refund asked and 8 refund turned down. Pay requests are checked through
 * what the app writes under the _PAY preferences, and the tests deliver the pay answers to the
 * app.
 */
package com.minodex.farmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.minodex.common.utils.SharePreferencesUtils;
import com.minodex.farmer.activity.MainActivity;
import com.minodex.farmer.fragment.HomeFragment;
import com.minodex.farmer.activity.buy.PayFailureActivity;
import com.minodex.farmer.activity.buy.PaySuccessActivity;
import com.minodex.farmer.activity.mine.ChooseCouponsActivity;
import com.minodex.farmer.activity.mine.order.MyOrderActivity;
import com.minodex.farmer.activity.mine.order.OrderCancelActivity;
import com.minodex.farmer.activity.mine.order.OrderCommentActivity;
import com.minodex.farmer.activity.mine.order.ServiceOrderDetailsActivity;
import com.minodex.farmer.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Service orders: My orders' service tab, the details and their steps, paying, cancel, refund, comment. */
public class ServiceOrderTest extends OrdersTestCase {
    /**
     * Store key of the team made by start; order() places every order with it.
     */
    private int team;

    /** Signed in on Main, with a team to order from. */
    private MainActivity start() {
        // Inserts with erpServiceId as the key column and keeps the team's key; signedIn then
        // gives the Main screen.
        team = insert("teams", "erpServiceId", "{serviceName:'玄武农机队',teamCode:'XW01',teamPerson:'王队长',teamPersonPhone:'13700000001'}");
        return signedIn();
    }

    /** An order as the app places it (HomeOperation's call). */
    private int order(int serviceType) {
        // Orders 3 mu from the team for the current user and returns the new order's id.
        // serviceType 1 shows as 打药 and 0 as 施肥 on the details screen.
        return api.addSerivceOrder(user, serviceType, 3, team, null).blockingFirst().getResult().getOrderId();
    }

    /** The team's steps, done in the team's own app: the status and, once quoted, the money. */
    private JsonObject team(int orderId, int status, String total, double discount, String pay) {
        // Writes straight into the stored order, as the team's own app would, and returns the row
        // so a caller can add more fields. Total and pay are strings and the discount is a number,
        // which the screen shows as 20.0.
        JsonObject order = backend.store().get("serviceOrders", orderId);
        order.addProperty("status", status);
        order.addProperty("serviceTotalMoney", total);
        order.addProperty("serviceDiscountMoney", discount);
        order.addProperty("servicePayMoney", pay);
        order.addProperty("serviceContactsName", "李师傅");
        order.addProperty("serviceContactsPhone", "13700000002");
        return order;
    }

    /** Taps the list tab, then the only row, and opens its details. */
    private ServiceOrderDetailsActivity openRow(MyOrderActivity orders, int tab) {
        click(orders.findViewById(tab));
        RecyclerView list = orders.findViewById(R.id.rv_service_order);
        // Two items means the one order plus the list's trailing row; a laid-out child is also
        // needed before getChildAt(0) can be clicked.
        waitFor(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() > 0);
        click(list.getChildAt(0));
        ServiceOrderDetailsActivity details = next(ServiceOrderDetailsActivity.class);
        // tv_order gets text only once the details have loaded, so the caller can read the screen
        // straight away.
        waitFor(() -> ((TextView) details.findViewById(R.id.tv_order)).length() > 0);
        return details;
    }

    /**
     * Read from the store on each call, so the server's latest change is seen.
     */
    private int status(int orderId) {
        return backend.store().get("serviceOrders", orderId).get("status").getAsInt();
    }

    private String order(int orderId, String key) {
        return backend.store().get("serviceOrders", orderId).get(key).getAsString();
    }

    @Test
    public void anOrderWaitsUnderItsTabAndIsRemindedThenCancelledFromItsDetails() {
        MainActivity main = start();
        int id = order(1);
        MyOrderActivity orders = myOrders(main);
        ServiceOrderDetailsActivity details = openRow(orders, R.id.ll_to_receive);
        List<String> texts = shown(details);
        // The pending order shows 未确认, its service type, the team fields and the ordered mu, with
        // 取消订单 and 提醒接单 as its two actions.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("未确认", "打药", "团队名称：玄武农机队",
                "团队编号：XW01", "植保亩数：3.0", "取消订单", "提醒接单")));

        click(details.findViewById(R.id.btn_right));
        waitFor(() -> "已提醒接单".equals(toast()));
        // One reminder sets remindCount to 1; the number is read as a string.
        assertEquals("1", order(id, "remindCount"));

        click(details.findViewById(R.id.ll_left));
        OrderCancelActivity cancel = next(OrderCancelActivity.class);
        assertEquals("取消订单", ((TextView) cancel.findViewById(R.id.tv_title)).getText().toString());
        // Committing with no type picked is refused on the screen itself.
        click(cancel.findViewById(R.id.btn_commit));
        assertEquals("请选择取消类型", toast());
        // Picking index 1 stores the reason with its 1-based number, 2.重复下单了, and stores the typed
        // details separately.
        submitReason(cancel, 1, "下错了");
        waitFor(cancel::isFinishing);
        assertEquals("取消订单成功", toast());
        assertEquals(1, status(id));
        assertEquals("2.重复下单了", order(id, "cancelCause"));
        assertEquals("下错了", order(id, "cancelDetails"));

        // resume makes the details reload; a cancelled order shows 已取消 and no bottom action bar.
        resume(details);
        waitFor(() -> shown(details).contains("已取消"));
        assertEquals(View.GONE, details.findViewById(R.id.ll_nav_bottom).getVisibility());
        // the cancelled order has left 待接单 for 已完成
        click(orders.findViewById(R.id.ll_finished));
        RecyclerView list = orders.findViewById(R.id.rv_service_order);
        // One cancelled order plus the trailing row under 已完成.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        click(orders.findViewById(R.id.ll_to_receive));
        waitFor(() -> orders.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        // With nothing left to receive, the empty state's 下单 button closes My orders and Main
        // shows Home.
        click(orders.findViewById(R.id.btn_to_order));   // 下单: back to Home to order
        assertTrue(orders.isFinishing());
        waitFor(() -> mainTab(main) instanceof HomeFragment);
    }

    @Test
    public void payingAQuotedOrderAnswersUnpaidAndOnlyAPaidAnswerShowsPaySuccess() throws Exception {
        MainActivity main = start();
        int id = order(0);
        // ordered 3 mu, worked 2.5
        team(id, 3, "200", 20, "180").addProperty("muNumberActual", 2.5);
        ServiceOrderDetailsActivity details = openRow(myOrders(main), R.id.ll_to_pay);
        assertTrue(shown(details).containsAll(Arrays.asList("施肥", "200", "20.0", "180", "去付款")));
        assertEquals("2.5", ((TextView) details.findViewById(R.id.tv_actual_mu_value)).getText().toString());
        click(details.findViewById(R.id.btn_right));
        // Paying through Alipay ends here in PayFailureActivity; the request was saved as pay type
        // 1.
        choosePay(details, R.id.rl_ali);
        waitStarted(PayFailureActivity.class);
        assertEquals(1, (int) SharePreferencesUtils.get(context, "_PAY", "type", -1));
        String info = (String) SharePreferencesUtils.get(context, "_PAY", "info", "");
        // The URL-encoded info must hold total_amount "180.00" (%22%3A%22 encodes the ":" between
        // name and quoted value) and the order number.
        assertTrue(info, info.contains("total_amount%22%3A%22180.00") && info.contains(order(id, "orderNo")));
        // WeChat: the SDK has no WeChat app to hand the request to
        click(details.findViewById(R.id.btn_right));
        choosePay(details, R.id.rl_wx);
        // The WeChat request is saved with packageValue Sign=WXPay, and no activity is started in
        // this test's environment.
        waitFor(() -> "Sign=WXPay".equals(SharePreferencesUtils.get(context, "_PAY", "packageValue", "")));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // alipayAnswersPaid delivers a paid answer, after which PaySuccessActivity opens.
        alipayAnswersPaid(details);
        PaySuccessActivity success = waitStarted(PaySuccessActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // One second in, the countdown reads 4 s; another 4.1 s takes it past its end and the
        // screen finishes itself.
        assertEquals("4s后支付成功将进入我的订单", ((TextView) success.findViewById(R.id.tv_wait_time)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4100));
        assertTrue(success.isFinishing());
        // nothing in the app tells the backend: only the payment's own notice would mark it paid
        assertEquals(3, status(id));
    }

    /**
     * WeChat's answer to the pay request, sent to the app as WeChat sends it (the SDK's own
     * message channel); the WeChat app itself can't be had.
     */
    private WXPayEntryActivity weChatAnswers(int errCode) {
        // Builds the pay answer WeChat would return: errCode set on a PayResp, written into a
        // Bundle with the token entry the channel carries, and sent through MMessageActV2 to
        // WXPayEntryActivity in this app's package. send must return true, and next gives the
        // activity it started.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = context.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = bundle;
        assertTrue(MMessageActV2.send(context, args));
        return next(WXPayEntryActivity.class);
    }

    @Test
    public void weChatsPaidAnswerOpensPaySuccessAndACancelPayFailureWhichAsksWeChatAgain() {
        MainActivity main = start();
        team(order(0), 3, "200", 20, "180");
        ServiceOrderDetailsActivity details = openRow(myOrders(main), R.id.ll_to_pay);
        click(details.findViewById(R.id.btn_right));
        choosePay(details, R.id.rl_wx);
        waitFor(() -> "Sign=WXPay".equals(SharePreferencesUtils.get(context, "_PAY", "packageValue", "")));
        // ERR_OK makes the entry activity finish at once and open PaySuccessActivity.
        assertTrue(weChatAnswers(BaseResp.ErrCode.ERR_OK).isFinishing());
        next(PaySuccessActivity.class);
        // ERR_USER_CANCEL leads to PayFailureActivity instead, and its btn_pay_again closes it.
        assertTrue(weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL).isFinishing());
        PayFailureActivity failure = next(PayFailureActivity.class);
        click(failure.findViewById(R.id.btn_pay_again));
        assertTrue(failure.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPaidOrderIsCommentedWithAPictureAndThenOnlyOffersARefund() throws Exception {
        MainActivity main = start();
        int id = order(3);
        // Status 4 with 120 paid lists under 已完成 and offers 申请退款 and 去评价.
        team(id, 4, "120", 0, "120");   // paid, as the payment's notice marks it
        ServiceOrderDetailsActivity details = openRow(myOrders(main), R.id.ll_finished);
        assertTrue(shown(details).containsAll(Arrays.asList("已付款", "申请退款", "去评价")));

        click(details.findViewById(R.id.btn_right));
        OrderCommentActivity comment = next(OrderCommentActivity.class);
        ((EditText) comment.findViewById(R.id.edt_content)).setText("收割干净，服务及时");
        click(comment.findViewById(R.id.tv_comment));
        // Pressing 评价 with text but no satisfaction choice is refused; ll_ok then picks satisfied,
        // which is stored as appraiseType 1.
        assertEquals("请选择是否满意", toast());
        click(comment.findViewById(R.id.ll_ok));

        // A 2000×3000 JPEG at quality 100 makes a large file for the upload checks.
        Bitmap photo = Bitmap.createBitmap(2000, 3000, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(90, 160, 60));
        File file = new File(context.getCacheDir(), "field.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // a picture picked first and then replaced in the same slot is not sent
        File first = new File(context.getCacheDir(), "first.jpg");
        try (FileOutputStream out = new FileOutputStream(first)) {
            Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        click(comment.findViewById(R.id.iv_comment_1));
        // Robolectric does not deliver activity results by itself, so each pick's result is handed
        // back with receiveResult.
        shadowOf(comment).receiveResult(shadowOf(comment).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(first)));
        click(comment.findViewById(R.id.iv_comment_1));
        ShadowActivity.IntentForResult pick = shadowOf(comment).getNextStartedActivityForResult();
        // The slot asks the gallery with ACTION_PICK on external images.
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
        shadowOf(comment).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));

        click(comment.findViewById(R.id.tv_comment));
        waitFor(comment::isFinishing);
        assertEquals("评价成功", toast());
        JsonObject appraise = backend.store().first("serviceAppraises", a -> true);
        assertEquals(1, appraise.get("appraiseType").getAsInt());
        assertEquals("收割干净，服务及时", appraise.get("appraiseContent").getAsString());
        // One image only: the replaced pick is not sent.
        assertEquals(1, appraise.getAsJsonArray("appraiseImgs").size());
        String url = appraise.getAsJsonArray("appraiseImgs").get(0).getAsString();
        byte[] uploaded;
        // The stored URL is fetched from the backend to get the bytes that were actually uploaded.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            uploaded = in.readAllBytes();
        }
        BitmapFactory.Options size = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the size, which shows the upload was scaled to 720 wide
        // and is smaller than the source file.
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(uploaded, 0, uploaded.length, size);
        assertEquals(720, size.outWidth);
        assertTrue(uploaded.length < file.length());
        // Commenting moves the order from 4 to 5.
        assertEquals(5, status(id));

        resume(details);
        waitFor(() -> shown(details).contains("已付款，已评价"));
        // A commented order keeps only 申请退款, on the left.
        assertEquals(View.GONE, details.findViewById(R.id.ll_right).getVisibility());
        assertEquals("申请退款", ((TextView) details.findViewById(R.id.tv_left)).getText().toString());
    }

    @Test
    public void aRefundIsAskedWithAReasonAndAgainAfterTheTeamCancelsIt() {
        MainActivity main = start();
        int id = order(0);
        // Status 5, commented, is a state where a refund may be asked.
        team(id, 5, "100", 0, "100");
        MyOrderActivity orders = myOrders(main);
        ServiceOrderDetailsActivity details = openRow(orders, R.id.ll_finished);
        click(details.findViewById(R.id.ll_left));
        OrderCancelActivity refund = next(OrderCancelActivity.class);
        assertEquals("申请退款", ((TextView) refund.findViewById(R.id.tv_title)).getText().toString());
        // Index 4 with empty details stores 5.服务态度 and moves the order to 6.
        submitReason(refund, 4, "");
        waitFor(refund::isFinishing);
        assertEquals("退款申请提交成功，等待服务商处理", toast());
        assertEquals(6, status(id));
        assertEquals("5.服务态度", order(id, "refundCause"));

        resume(details);
        waitFor(() -> shown(details).contains("已发起退款申请，正在处理"));
        // While the refund is pending, the left button dials the contact phone that team() set,
        // 13700000002.
        click(details.findViewById(R.id.ll_left));
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:13700000002", call.getDataString());
        // The ll_after_buy tab lists the order plus the trailing row.
        click(orders.findViewById(R.id.ll_after_buy));
        RecyclerView list = orders.findViewById(R.id.rv_service_order);
        waitFor(() -> list.getAdapter().getItemCount() == 2);

        // Status 8 shows 已取消退款. btn_right then asks through a tips dialog and, once that is
        // confirmed, opens the refund form again; a second request sets status 6 once more.
        team(id, 8, "100", 0, "100");   // the team turned it down
        resume(details);
        waitFor(() -> shown(details).contains("已取消退款"));
        click(details.findViewById(R.id.btn_right));
        confirmTips();
        OrderCancelActivity again = next(OrderCancelActivity.class);
        submitReason(again, 2, "亩数不对");
        waitFor(again::isFinishing);
        assertEquals(6, status(id));
    }


    @Test
    public void theFirstFittingCouponIsChosenAndUsedAndAlipayAskedForTheReducedPrice() {
        MainActivity main = start();
        int id = order(1);
        // Quoted 200 with 180 to pay and no discount yet.
        team(id, 3, "200", 0, "180");
        // operator coupons: the first for services over 100 元, one for goods, one over 500 元; the user holds all three
        insert("coupons", "couponId", "{name:'服务满100减20',reducePrice:20,fullPrice:100,endTime:'2099-12-31',remark:'',couponClass:1}");
        insert("coupons", "couponId", "{name:'满20减5',reducePrice:5,fullPrice:20,endTime:'2099-12-31',remark:'',couponClass:2}");
        insert("coupons", "couponId", "{name:'服务满500减50',reducePrice:50,fullPrice:500,endTime:'2099-12-31',remark:'',couponClass:1}");
        // Three grants, keys 1 to 3, one per coupon, all unused (status 0).
        for (int c = 1; c <= 3; c++) {
            insert("couponGrants", "id", "{couponId:" + c + ",userFarmingId:" + user + ",status:0}");
        }
        ServiceOrderDetailsActivity details = openRow(myOrders(main), R.id.ll_to_pay);
        click(details.findViewById(R.id.rl_coupons));
        ShadowActivity.IntentForResult asked = shadowOf(details).getNextStartedActivityForResult();
        ChooseCouponsActivity choose = next(ChooseCouponsActivity.class);
        RecyclerView list = choose.findViewById(R.id.rv_coupons);
        // Only one coupon fits: 180 to pay reaches the 100 threshold of 服务满100减20, 满20减5 is class
        // 2 and not for services, and 500 is above 180.
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == 1);
        assertTrue(texts(list).contains("服务满100减20"));
        click(list.getChildAt(0).findViewById(R.id.btn_use));
        // The chosen coupon's result is carried back to the details by hand, and the screen shows
        // 20 off.
        shadowOf(details).receiveResult(asked.intent, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        assertEquals("-¥20.0", ((TextView) details.findViewById(R.id.tv_coupons)).getText().toString());

        click(details.findViewById(R.id.btn_right));
        // The pay button first asks 确定使用该优惠券？ (the dialog's second text); confirming adds the
        // coupon to the order on the server.
        assertEquals("确定使用该优惠券？", texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).get(1));
        confirmTips();
        waitFor(() -> "添加优惠券成功".equals(toast()));
        choosePay(details, R.id.rl_ali);
        waitStarted(PayFailureActivity.class);
        String info = (String) SharePreferencesUtils.get(context, "_PAY", "info", "");
        // Alipay is now asked for 180 − 20 = 160.00. The stored pay money becomes "160" and the
        // used grant's status becomes 1, while grant 3 stays at 0.
        assertTrue(info, info.contains("total_amount%22%3A%22160.00"));
        JsonObject order = backend.store().get("serviceOrders", id);
        assertEquals("160", order.get("servicePayMoney").getAsString());
        assertEquals(1, backend.store().get("couponGrants", order.get("couponGrantId").getAsInt()).get("status").getAsInt());
        assertEquals(0, backend.store().get("couponGrants", 3).get("status").getAsInt());

        resume(details);
        waitFor(() -> "160".equals(((TextView) details.findViewById(R.id.tv_actual_money_value)).getText().toString()));
        // After the reload the coupon row no longer responds to taps, and the server refuses a
        // second coupon.
        assertFalse(details.findViewById(R.id.rl_coupons).isClickable());
        assertEquals("-¥20.0", ((TextView) details.findViewById(R.id.tv_coupons)).getText().toString());
        assertEquals("该订单已使用优惠券", refusal(api.addSerivceOrderCoupou(user, id, 3).blockingFirst()));
    }

    @Test
    public void stepsTheStatusDoesNotAllowAreRefused() {
        start();
        int id = order(0);
        // Placed but not yet accepted: paying, refunding and commenting are all refused, and
        // cancelling needs a reason.
        assertEquals("订单当前不能付款", refusal(api.farmingServiceOrderPayAli(id).blockingFirst()));
        assertEquals("订单未付款或已完成，不能申请退款", refusal(api.refundSerivceOrder(user, id, "1.其他", "").blockingFirst()));
        assertEquals("订单未付款，不能评价", refusal(api.addServiceAppraise(user, id, 1, "好", null).blockingFirst()));
        assertEquals("请选择取消原因", refusal(api.cancelSerivceOrder(user, id, "", "").blockingFirst()));

        team(id, 2, "0", 0, "0");   // accepted: in service
        // In service (2), reminding and cancelling are refused.
        assertEquals("服务队已接单，无需提醒", refusal(api.remindSerivceOrder(id).blockingFirst()));
        assertEquals("服务队已接单，不能取消订单", refusal(api.cancelSerivceOrder(user, id, "1.其他", "").blockingFirst()));
        team(id, 3, "0", 0, "0");
        // Status 3 with total "0" counts as not quoted, so paying is refused.
        assertEquals("服务队尚未报价", refusal(api.farmingServiceOrderPay(id).blockingFirst()));
        team(id, 4, "50", 0, "50");
        // Paid (4): both pay calls are refused. One comment with a picture is accepted and a
        // second refused; one refund request is accepted, leaving status 6, and a second is
        // refused.
        assertEquals("订单已付款", refusal(api.farmingServiceOrderPayAli(id).blockingFirst()));
        assertEquals("订单已付款", refusal(api.farmingServiceOrderPay(id).blockingFirst()));
        assertEquals(200, api.addServiceAppraise(user, id, 0, "一般", Collections.singletonList("/files/a.jpg")).blockingFirst().getCode());
        assertEquals("订单已评价", refusal(api.addServiceAppraise(user, id, 1, "再评", null).blockingFirst()));
        assertEquals(200, api.refundSerivceOrder(user, id, "1.其他", "").blockingFirst().getCode());
        assertEquals("退款申请正在处理", refusal(api.refundSerivceOrder(user, id, "1.其他", "").blockingFirst()));

        // another farmer sees and changes none of it
        signUpAndLogin("13900000009", "abc123");
        // The second farmer's id is found by account, since signUpAndLogin's result is not kept
        // here.
        int other = backend.store().first("users", u -> u.get("account").getAsString().equals("13900000009")).get("userFarmingId").getAsInt();
        // The session is now the second farmer's, so the first farmer's order reads as missing,
        // and cancelling it or listing that farmer's orders is refused.
        assertEquals("订单不存在", refusal(api.findOrderById(id).blockingFirst()));
        assertEquals("无权操作其他用户的数据", refusal(api.cancelSerivceOrder(user, id, "1.其他", "").blockingFirst()));
        assertEquals("无权操作其他用户的数据", refusal(api.findOrderByFarming(user, 0, 1, 20).blockingFirst()));
        // The second farmer's own list, with status filter -1, is empty, and the order keeps the
        // refund-requested status 6.
        assertTrue(api.findOrderByFarming(other, -1, 1, 20).blockingFirst().getResult().getOrders().isEmpty());
        assertEquals(6, status(id));
    }
}
