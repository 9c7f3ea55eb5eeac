/*
 * Drives the coupon flow end to end against the backend store. coupon() writes coupon rows
 * straight into the store. The UI test opens My coupons from the Mine tab, receives a coupon in
 * the coupon centre, and checks the list, the Mine count and the grant table. The API test calls
 * receiveCoupon directly to check each refusal. Both tests need users(...) to run first so that me
 * and other exist, and calls made for the other account are preceded by as(...) with its phone.
 */
package com.minodex.farmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.minodex.farmer.activity.mine.CouponsCenterActivity;
import com.minodex.farmer.activity.mine.MyCouponsActivity;
import com.minodex.farmer.api.bean.Coupons;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** My coupons and the coupon centre: receiving a coupon once, the list and the Mine tab's count. */
public class MyCouponsTest extends MineListsCase {

    /** A coupon as the operator puts it in (there is no operator screen). */
    int coupon(String name, int couponClass, String endTime) {
        // Every coupon gets the same 20-off-100 rule, so only name, class and end date differ
        // between test coupons; the store assigns the couponId, which is returned for the receive
        // calls.
        JsonObject row = new JsonObject();
        row.addProperty("name", name);
        row.addProperty("reducePrice", 20.0);
        row.addProperty("fullPrice", 100.0);
        row.addProperty("endTime", endTime);
        row.addProperty("remark", "满100元可用");
        row.addProperty("couponClass", couponClass);
        return backend.store().insert("coupons", "couponId", row);
    }

    /**
     * Reads my coupons through the API with blockingFirst, without any screen, so the result can
     * be compared with rows written into the store.
     */
    List<Coupons.CouponsBean> mine() {
        return api().findMyCoupon(me).blockingFirst().getResult().getCoupons();
    }

    @Test
    public void receiveInTheCentreShowsUnderMyCouponsAndInTheMineCount() {
        // Two coupons end far in the future and one has already ended, so the centre must list two
        // of the three.
        coupon("植保服务券", 1, "2099-12-31");
        coupon("商品券", 2, "2099-12-31");
        coupon("过期券", 3, "2000-01-01");
        users(() -> { }, () -> { });
        MyCouponsActivity coupons = fromMine(R.id.ll_coupons, MyCouponsActivity.class);
        // Nothing has been received yet, so the list shows its empty text and the Mine count reads
        // 0.
        waitFor(() -> screen(coupons).contains("暂无优惠券"));
        assertEquals("0", count(R.id.tv_num_discount));
        click(coupons.findViewById(R.id.coupons_center));
        CouponsCenterActivity centre = next(CouponsCenterActivity.class);
        waitFor(() -> screen(centre).contains("商品券"));
        // Besides the two coupon names, the centre shows 植保服务优惠, and the coupon whose end date has
        // passed is left out.
        assertTrue(screen(centre).contains("植保服务优惠"));
        assertFalse(screen(centre).contains("过期券"));

        // Receiving changes only that row's button to 已领取 and drops its click listener, so it
        // cannot be tapped again; the other row keeps 立即领取.
        click(row(centre, "植保服务券").findViewById(R.id.btn_use));
        waitFor(() -> FoundTest.text(row(centre, "植保服务券"), R.id.btn_use).equals("已领取"));
        assertEquals("领取成功", toast());
        assertEquals("立即领取", FoundTest.text(row(centre, "商品券"), R.id.btn_use));
        assertFalse(row(centre, "植保服务券").findViewById(R.id.btn_use).hasOnClickListeners());
        // The Mine count and the My coupons screen, which is still open, update without being
        // reopened; waitFor polls until they do, and exactly one grant row exists afterwards.
        waitFor(() -> count(R.id.tv_num_discount).equals("1"));
        waitFor(() -> screen(coupons).contains("植保服务券"));
        assertFalse(screen(coupons).contains("商品券"));
        assertEquals(1, rows("couponGrants"));

        // 分享：未装微信时提示
        click(row(coupons, "植保服务券").findViewById(R.id.btn_use));
        // The share dialog's friends entry answers with the not-installed toast because no WeChat
        // client is present under the test runtime.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_friends));
        assertEquals("您还未安装微信客户端", toast());
    }

    @Test
    public void aCouponIsReceivedOnceWhileValidAndAUsedOneLeavesMyList() {
        int service = coupon("植保服务券", 1, "2099-12-31");
        int old = coupon("过期券", 3, "2000-01-01");
        users(() -> { }, () -> { });
        // The first receive returns 200. A repeat, the expired coupon, the unknown id 99 and a
        // call made with the other user's id each come back with a message, and the grant count of
        // 1 below shows that none of them stored a row.
        assertEquals(200, api().receiveCoupon(me, service).blockingFirst().getCode());
        assertEquals("已经领取过了", api().receiveCoupon(me, service).blockingFirst().getMessage());
        assertEquals("优惠券已过期", api().receiveCoupon(me, old).blockingFirst().getMessage());
        assertEquals("优惠券不存在", api().receiveCoupon(me, 99).blockingFirst().getMessage());
        assertEquals("无权操作其他用户的数据", api().receiveCoupon(other, service).blockingFirst().getMessage());
        assertEquals(1, rows("couponGrants"));
        assertEquals(1, mine().size());

        // 另一个用户仍可领取
        as("13900000001");
        // isReceive is reported per caller: 0 for the other account, which has received nothing,
        // and 1 for me.
        assertEquals(0, api().findCoupon(other).blockingFirst().getResult().getCoupons().get(0).getIsReceive());
        as("13900000000");
        assertEquals(1, api().findCoupon(me).blockingFirst().getResult().getCoupons().get(0).getIsReceive());

        // 用过的券不再列在我的优惠券里
        backend.store().first("couponGrants", g -> true).addProperty("status", 1);
        assertEquals(0, mine().size());
        assertEquals(1, api().findCoupon(me).blockingFirst().getResult().getCoupons().get(0).getIsReceive());
    }
}
