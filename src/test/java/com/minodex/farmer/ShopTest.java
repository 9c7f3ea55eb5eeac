/*
 * Exercises the Buy tab, search, goods details, appraisals and farmers' products against rows
 * written straight into the backend store. insert, product and goods seed products, skus, teams
 * and categories as lenient JSON, and buyTab opens Main, switches to the Buy tab and returns
 * BuyFragment's view. count reads a list's adapter size, and row scrolls to a position and idles
 * the main looper so its holder is laid out; most product lists count one trailing footer row
 * beyond their items. Screens opened for a result are answered by hand with receiveResult.
 * ordersCouponsAndCollectsFollowTheRules calls FarmerApiManager directly, and outcome turns each
 * response into "成功" or its message.
 */
package com.minodex.farmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.minodex.common.BaseResponse;
import com.minodex.farmer.activity.MainActivity;
import com.minodex.farmer.activity.buy.FarmerSelfProductsActivity;
import com.minodex.farmer.activity.buy.GoodsAppraiseActivity;
import com.minodex.farmer.activity.buy.GoodsDetailActivity;
import com.minodex.farmer.activity.buy.OrderDetailsActivity;
import com.minodex.farmer.activity.buy.SearchGoodsActivity;
import com.minodex.farmer.activity.mine.ChooseCouponsActivity;
import com.minodex.farmer.api.FarmerApiManager;
import com.minodex.farmer.fragment.BuyFragment;

import io.reactivex.Observable;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The Buy tab, search, goods details (collect, sku, coupon, buy), appraisals, farmers' products. */
public class ShopTest extends AppTestCase {
    /**
     * Set by buyTab or directly by a test; the search test answers Main's result request through
     * it.
     */
    private MainActivity main;

    private int insert(String table, String idKey, String json) {
        // Gson's parseString reads the single-quoted, unquoted-key JSON used here; the id the
        // store assigns under idKey is returned so callers can link rows.
        return backend.store().insert(table, idKey, JsonParser.parseString(json).getAsJsonObject());
    }

    /** A shop product (operator data) with one sku. */
    private int product(String name, int categoryId, double price, String extra) {
        // extra adds flags such as isSelf or isDiscount after a comma, and adds nothing when it is
        // empty.
        int id = insert("products", "productId", "{productName:'" + name + "',title:'" + name + "介绍',productType:0,"
                + "coverUrl:'',categoryId:" + categoryId + (extra.isEmpty() ? "" : "," + extra) + "}");
        // One sku with stock 10 and no property values, so the product can be listed and sorted by
        // price.
        insert("productSkus", "skuId", "{productId:" + id + ",salePrice:" + price + ",stock:10,propertyValueIds:[]}");
        return id;
    }

    /** 复合肥 of team 1, in 颜色 (红 1, 绿 2) × 规格 (1kg 3, 5kg 4); 红 5kg costs 12.5, stock 5. */
    private int goods() {
        // The team goes in first so its id matches erpServiceId:1 below; its phone is the number
        // the call button dials.
        insert("teams", "erpServiceId", "{serviceName:'丰收服务队',teamCode:'T01',teamPersonPhone:'13812345678'}");
        int cat = insert("categories", "categoryId", "{categoryName:'化肥'}");
        int id = insert("products", "productId", "{productName:'复合肥',title:'高效复合肥',productType:0,coverUrl:'',"
                + "categoryId:" + cat + ",erpServiceId:1,productImgs:[],propertys:["
                + "{propertyName:'颜色',propertyValues:[{propertyId:1,propertyValue:'红'},{propertyId:2,propertyValue:'绿'}]},"
                + "{propertyName:'规格',propertyValues:[{propertyId:3,propertyValue:'1kg'},{propertyId:4,propertyValue:'5kg'}]}]}");
        // Each property pair lines up with prices[i]; in a fresh store these skus take ids 1 to 4,
        // so sku 2 is 红 5kg at 12.5, the one the order tests read.
        int[][] skus = {{1, 3}, {1, 4}, {2, 3}, {2, 4}};
        double[] prices = {3, 12.5, 3, 12};
        for (int i = 0; i < 4; i++) {
            insert("productSkus", "skuId", "{productId:" + id + ",salePrice:" + prices[i] + ",stock:5,propertyValueIds:["
                    + skus[i][0] + "," + skus[i][1] + "]}");
        }
        return id;
    }

    private int userId() {
        // The first user row's userFarmingId, used as the acting user in API calls and coupon
        // grants.
        return backend.store().first("users", u -> true).get("userFarmingId").getAsInt();
    }

    private void setAddress() {
        // Waited on so the address exists before any screen loads it.
        FarmerApiManager.getFarmerApiManager().setExpressAddr(userId(), "张三", "江苏省", "南京市", "玄武区",
                "中山路1号", "13900000000", "210000").blockingFirst();
    }

    private View buyTab() {
        main = main();
        click(main.findViewById(R.id.ll_buy));
        // Main hosts several fragments; the Buy tab's view is the one under BuyFragment, and its
        // absence fails the test.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof BuyFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no Buy tab");
    }

    private static int count(View root, int id) {
        return ((RecyclerView) root.findViewById(id)).getAdapter().getItemCount();
    }

    private RecyclerView.ViewHolder row(View root, int id, int position) {
        RecyclerView rv = root.findViewById(id);
        // findViewHolderForAdapterPosition finds only laid-out rows, so the list scrolls there and
        // the looper idles first; the holder can still be null.
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(position);
    }

    /** The product names the list holds, in its order. */
    private List<String> names(View tab, int rows) {
        List<String> out = new ArrayList<>();
        // count − 1 leaves out the trailing footer row, and rows caps how many titles are read.
        for (int i = 0; i < rows && i < count(tab, R.id.rv_product) - 1; i++) {
            RecyclerView.ViewHolder holder = row(tab, R.id.rv_product, i);
            // Rows not laid out are skipped rather than failing.
            if (holder != null) {
                out.add(((TextView) holder.itemView.findViewById(R.id.tv_goods_title)).getText().toString());
            }
        }
        return out;
    }

    @Test
    public void buyTabListsCategoriesProductsAndLoadsMore() {
        int veg = insert("categories", "categoryId", "{categoryName:'蔬菜'}");
        int fert = insert("categories", "categoryId", "{categoryName:'化肥'}");
        // 25 fertilizer products plus the vegetable make 26: the first page shows 20 plus the
        // footer (21), the second brings all 26 plus the footer (27).
        for (int i = 1; i <= 25; i++) {
            product("化肥" + i, fert, 10 + i, "");
        }
        product("青菜", veg, 2, "isSelf:1,isDiscount:1");
        // a farmer's product, on sale and approved, as publishing leaves it once approved
        insert("farmerProducts", "productId", "{userFarmingId:9,title:'自家大米',productSalePrice:4.5,browseNum:0,"
                + "coverUrl:'',status:0,examineStatus:2}");
        View tab = buyTab();
        // products, categories, the discount strip and farmers' products come in four answers
        waitFor(() -> count(tab, R.id.rv_product) == 21 && count(tab, R.id.rv_product_category) == 2
                && count(tab, R.id.rv_discount) == 1 && count(tab, R.id.rv_myself) == 1);
        assertTrue(texts(tab.findViewById(R.id.rv_product_category)).containsAll(List.of("蔬菜", "化肥")));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.ll_myself).getVisibility());
        // scrolling to the end loads the second page
        RecyclerView rv = tab.findViewById(R.id.rv_product);
        // Scrolling to the footer at position 20 asks for the next page; three seconds of idling
        // let the scroll and the request finish.
        rv.smoothScrollToPosition(20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor(() -> count(tab, R.id.rv_product) == 27);
        // Row 26, after the 26 products, is the footer, now saying there is no more.
        assertTrue(texts(row(tab, R.id.rv_product, 26).itemView).contains("没有更多了"));
        // a category chip filters the list, a second tap clears it
        click(row(tab, R.id.rv_product_category, 0).itemView);
        waitFor(() -> count(tab, R.id.rv_product) == 2);
        assertEquals(List.of("青菜"), names(tab, 1));
        // The type tag shows on this row, the only product seeded with isSelf and isDiscount.
        assertEquals(View.VISIBLE, row(tab, R.id.rv_product, 0).itemView.findViewById(R.id.tv_goods_type).getVisibility());
        click(row(tab, R.id.rv_product_category, 0).itemView);
        waitFor(() -> count(tab, R.id.rv_product) == 21);
    }

    @Test
    public void sortingAndTheSelfFilterChangeTheOrderShown() {
        product("乙", 1, 30, "isSelf:1");
        product("甲", 1, 10, "");
        product("丙", 1, 20, "isSelf:1");
        View tab = buyTab();
        waitFor(() -> count(tab, R.id.rv_product) == 4);
        // Before any sort the list keeps the order the products were inserted.
        assertEquals(List.of("乙", "甲", "丙"), names(tab, 3));
        click(tab.findViewById(R.id.ll_price));
        // The first price tap sorts high to low (30, 20, 10); the second sorts low to high (10,
        // 20, 30).
        waitFor(() -> names(tab, 3).equals(List.of("乙", "丙", "甲")));
        click(tab.findViewById(R.id.ll_price));
        waitFor(() -> names(tab, 3).equals(List.of("甲", "丙", "乙")));
        click(tab.findViewById(R.id.ll_self));
        // The self filter keeps the two isSelf products, 丙 at 20 and 乙 at 30, still low to high,
        // plus the footer.
        waitFor(() -> count(tab, R.id.rv_product) == 3);
        assertEquals(List.of("丙", "乙"), names(tab, 2));
        // 人气 counts the views of the goods page
        FarmerApiManager.getFarmerApiManager().findProductById(userId(), 1).blockingFirst();
        // Turning the self filter off again brings back all three products before the popularity
        // sort.
        click(tab.findViewById(R.id.ll_self));
        waitFor(() -> count(tab, R.id.rv_product) == 4);
        click(tab.findViewById(R.id.ll_hot));
        waitFor(() -> names(tab, 3).equals(List.of("乙", "甲", "丙")));
    }

    @Test
    public void searchOffersHotWordsAndHistoryAndFiltersTheBuyTab() {
        product("复合肥", 1, 10, "");
        product("尿素", 1, 8, "");
        insert("hotWords", "id", "{hotName:'尿素',hotNumber:5}");
        insert("hotWords", "id", "{hotName:'种子',hotNumber:9}");
        View tab = buyTab();
        waitFor(() -> count(tab, R.id.rv_product) == 3);
        click(tab.findViewById(R.id.tv_search));
        // Peeking leaves the intent for next and keeps it as the request to answer with
        // receiveResult later.
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        SearchGoodsActivity search = next(SearchGoodsActivity.class);
        waitFor(() -> count(search.getWindow().getDecorView(), R.id.rv_search_hot) == 2);
        // 种子 with 9 ranks above 尿素 with 5; each hot row shows its rank, the word and its count.
        assertEquals(List.of("1", "种子", "9"), texts(row(search.getWindow().getDecorView(), R.id.rv_search_hot, 0).itemView));
        click(search.findViewById(R.id.tv_search));
        // Searching with an empty field is refused on the device.
        assertEquals("请输入需要搜索的信息", toast());
        ((EditText) search.findViewById(R.id.edt_search)).setText(" 复合 ");
        click(search.findViewById(R.id.tv_search));
        assertTrue(search.isFinishing());
        // The search result is delivered to Main by hand.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        // Only 复合肥 matches, so the list holds it plus the footer.
        waitFor(() -> count(tab, R.id.rv_product) == 2);
        assertEquals(List.of("复合肥"), names(tab, 1));
        assertEquals("复合", ((TextView) tab.findViewById(R.id.tv_search)).getText().toString());
        // the next search shows the history; a hot word searches at once
        click(tab.findViewById(R.id.tv_search));
        SearchGoodsActivity again = next(SearchGoodsActivity.class);
        assertEquals(List.of("复合"), texts(again.findViewById(R.id.flowLayout)));
        waitFor(() -> count(again.getWindow().getDecorView(), R.id.rv_search_hot) == 2);
        // Clearing the history empties the history row at once.
        click(again.findViewById(R.id.iv_clear_search_history));
        assertEquals(0, ((ViewGroup) again.findViewById(R.id.flowLayout)).getChildCount());
        // Tapping the second hot word, 尿素, returns it as the keyword without typing.
        click(row(again.getWindow().getDecorView(), R.id.rv_search_hot, 1).itemView);
        assertEquals("尿素", shadowOf(again).getResultIntent().getStringExtra("keyword"));
    }

    @Test
    public void goodsDetailsCollectChooseSkuAndCouponThenBuy() {
        int productId = goods();
        // Two coupons in class 2 with thresholds of 20 and 50, the class a product order accepts.
        insert("coupons", "couponId", "{name:'满20减5',reducePrice:5,fullPrice:20,endTime:'2099-12-31',remark:'',couponClass:2}");
        insert("coupons", "couponId", "{name:'满50减10',reducePrice:10,fullPrice:50,endTime:'2099-12-31',remark:'',couponClass:2}");
        View tab = buyTab();
        waitFor(() -> count(tab, R.id.rv_product) == 2);
        // the user's received coupons
        insert("couponGrants", "id", "{couponId:1,userFarmingId:" + userId() + ",status:0}");
        insert("couponGrants", "id", "{couponId:2,userFarmingId:" + userId() + ",status:0}");
        setAddress();
        click(row(tab, R.id.rv_product, 0).itemView);
        GoodsDetailActivity goods = next(GoodsDetailActivity.class);
        waitFor(() -> texts(goods.findViewById(R.id.tv_addr)).contains("江苏省南京市玄武区中山路1号")
                && texts(goods.findViewById(R.id.tv_comment_title)).contains("商品评价（0）"));
        List<String> shown = texts(goods.getWindow().getDecorView());
        // 3.0 is the lowest sku price, shown before a sku is chosen.
        assertTrue(shown.toString(), shown.containsAll(List.of("复合肥", "高效复合肥", "3.0", "选择颜色 规格", "商品评价（0）")));
        // collect and un-collect
        click(goods.findViewById(R.id.ll_collect));
        waitFor(() -> "收藏成功".equals(toast()));
        assertEquals(1, backend.store().rows("productCollects", r -> true).size());
        click(goods.findViewById(R.id.ll_collect));
        waitFor(() -> "取消收藏成功".equals(toast()));
        assertEquals(0, backend.store().rows("productCollects", r -> true).size());
        click(goods.findViewById(R.id.btn_buy));
        // Buying before choosing a sku and quantity is refused on the device.
        assertEquals("请选好需要购买的数量规格", toast());
        // choose 红 5kg, two of them
        click(goods.findViewById(R.id.rl_num));
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView props = dialog.findViewById(R.id.rv_sku);
        // Child 0 of the first property row is 红 and child 1 of the second is 5kg, picking sku 2
        // at 12.5 with stock 5.
        click(((ViewGroup) row(props, R.id.rv_sku, 0).itemView.findViewById(R.id.tfl_property)).getChildAt(0));
        click(((ViewGroup) row(props, R.id.rv_sku, 1).itemView.findViewById(R.id.tfl_property)).getChildAt(1));
        assertTrue(texts(dialog.getWindow().getDecorView()).containsAll(List.of("¥12.5", "(库存为:5)")));
        // The quantity starts at 0, so two taps make 2.
        click(dialog.findViewById(R.id.iv_num_operation_jia));
        click(dialog.findViewById(R.id.iv_num_operation_jia));
        click(dialog.findViewById(R.id.btn_confirm));
        assertFalse(dialog.isShowing());
        assertEquals("红 5kg  2件", texts(goods.findViewById(R.id.tv_num)).get(0));
        // a coupon for 25.0: only 满20减5 fits
        click(goods.findViewById(R.id.rl_coupons));
        Intent request = shadowOf(goods).peekNextStartedActivity();
        ChooseCouponsActivity coupons = next(ChooseCouponsActivity.class);
        waitFor(() -> count(coupons.getWindow().getDecorView(), R.id.rv_coupons) == 1);
        click(row(coupons.getWindow().getDecorView(), R.id.rv_coupons, 0).itemView.findViewById(R.id.btn_use));
        // The chosen coupon is delivered back to the goods screen by hand.
        shadowOf(goods).receiveResult(request, Activity.RESULT_OK, shadowOf(coupons).getResultIntent());
        assertEquals("-¥5.0", texts(goods.findViewById(R.id.tv_coupons)).get(0));
        // buy: the order waits for payment and the order screen opens
        click(goods.findViewById(R.id.btn_buy));
        waitFor(() -> !backend.store().rows("productOrders", r -> true).isEmpty());
        JsonObject order = backend.store().get("productOrders", 1);
        assertEquals(0, order.get("status").getAsInt());
        // Two at 12.5 is 25.0, less the 5 coupon is 20.0.
        assertEquals(20.0, order.get("realMoney").getAsDouble(), 0.001);
        assertEquals(2, order.get("productTotal").getAsInt());
        assertEquals(productId, order.get("productId").getAsInt());
        assertEquals("中山路1号", order.get("receiveAddr").getAsString());
        assertEquals("丰收服务队", order.get("teamName").getAsString());
        // Buying marks coupon grant 1 used (status 1) and takes sku 2's stock from 5 to 3.
        assertEquals(1, backend.store().get("couponGrants", 1).get("status").getAsInt());
        assertEquals(3, backend.store().get("productSkus", 2).get("stock").getAsInt());
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // The order screen opens on the new order's id, 1.
        assertEquals(1, next(OrderDetailsActivity.class).getIntent().getIntExtra("orderId", -1));
    }

    @Test
    public void goodsAppraisalsCallAndShare() {
        int productId = goods();
        // A second account signs up; the appraisals below belong to user id 1.
        signUpAndLogin("13900000001", "abc123");
        for (int i = 1; i <= 3; i++) {
            // a buyer's appraisals
            insert("productAppraises", "appraiseId", "{userFarmingId:1,productId:" + productId + ",orderId:" + i
                    + ",appraiseType:1,appraiseContent:'评价" + i + "',appraiseImgs:[],appraiseTime:'2026-01-0" + i + "'}");
        }
        main = main();
        GoodsDetailActivity goods = start(GoodsDetailActivity.class,
                new Intent(context, GoodsDetailActivity.class).putExtra("productId", productId));
        // The goods page shows all three appraisals.
        waitFor(() -> count(goods.getWindow().getDecorView(), R.id.rv_comment) == 3);
        assertTrue(texts(goods.getWindow().getDecorView()).containsAll(List.of("商品评价（3）", "农户0001", "评价3")));
        click(goods.findViewById(R.id.ll_call));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the team's phone from goods().
        assertEquals("tel:13812345678", dial.getDataString());
        click(goods.findViewById(R.id.ll_share));
        Dialog share = ShadowDialog.getLatestDialog();
        click(share.findViewById(R.id.ll_friends));
        // Sharing to friends is refused with the client-not-installed message.
        assertEquals("您还未安装微信客户端", toast());
        click(goods.findViewById(R.id.tv_comment_all));
        GoodsAppraiseActivity all = next(GoodsAppraiseActivity.class);
        // The full appraisal list holds the three appraisals plus the footer, newest first, so row
        // 0 is 评价3.
        waitFor(() -> count(all.getWindow().getDecorView(), R.id.rv_message_comment) == 4);
        assertEquals(List.of("农户0001", "时间：2026-01-03", "评价3"),
                texts(row(all.getWindow().getDecorView(), R.id.rv_message_comment, 0).itemView));
    }

    @Test
    public void farmersProductsListOnlyThoseOnSaleAndApproved() {
        insert("farmerProducts", "productId", "{userFarmingId:9,title:'自家大米',productSalePrice:4.5,browseNum:3,coverUrl:'',status:0,examineStatus:2}");
        insert("farmerProducts", "productId", "{userFarmingId:9,title:'审核中的鸡蛋',productSalePrice:1,browseNum:0,coverUrl:'',status:0,examineStatus:1}");
        insert("farmerProducts", "productId", "{userFarmingId:9,title:'下架的土豆',productSalePrice:2,browseNum:0,coverUrl:'',status:1,examineStatus:2}");
        insert("farmerProducts", "productId", "{userFarmingId:9,title:'新摘的苹果',productSalePrice:6,browseNum:0,coverUrl:'',status:0,examineStatus:2}");
        View tab = buyTab();
        // Only the two products with status 0 and examineStatus 2, the rice and the apples, appear
        // on the tab.
        waitFor(() -> count(tab, R.id.rv_myself) == 2);
        click(tab.findViewById(R.id.tv_more_myself));
        FarmerSelfProductsActivity list = next(FarmerSelfProductsActivity.class);
        // The full list holds the same two plus the footer, with the later-inserted apples first.
        waitFor(() -> count(list.getWindow().getDecorView(), R.id.rv_product) == 3);
        assertEquals(List.of("新摘的苹果", "¥", "6.0", "0浏览"), texts(row(list.getWindow().getDecorView(), R.id.rv_product, 0).itemView));
        assertTrue(texts(row(list.getWindow().getDecorView(), R.id.rv_product, 1).itemView).contains("自家大米"));
        click(row(list.getWindow().getDecorView(), R.id.rv_product, 0).itemView);
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Opening the apples passes their product id, 4, and editType 0 to the next screen.
        assertEquals(4, open.getIntExtra("productId", -1));
        assertEquals(0, open.getIntExtra("editType", -1));
    }

    /** "成功", or the stand-in's reason for refusing. */
    private String outcome(Observable<? extends BaseResponse> call) {
        BaseResponse r = call.blockingFirst();
        // A code of 200 counts as success; any other response gives its message so tests compare
        // refusals as text.
        return r.getCode() == 200 ? "成功" : r.getMessage();
    }

    @Test
    public void ordersCouponsAndCollectsFollowTheRules() {
        goods();
        main = main();
        int me = userId();
        FarmerApiManager api = FarmerApiManager.getFarmerApiManager();
        // A service coupon (class 1), a general coupon of 30 (class 3) and an expired one (class
        // 2), all granted to the user below.
        insert("coupons", "couponId", "{name:'服务券',reducePrice:5,fullPrice:0,endTime:'2099-12-31',remark:'',couponClass:1}");
        insert("coupons", "couponId", "{name:'通用券',reducePrice:30,fullPrice:0,endTime:'2099-12-31',remark:'',couponClass:3}");
        insert("coupons", "couponId", "{name:'过期券',reducePrice:1,fullPrice:0,endTime:'2020-01-01',remark:'',couponClass:2}");
        for (int c = 1; c <= 3; c++) {
            insert("couponGrants", "id", "{couponId:" + c + ",userFarmingId:" + me + ",status:0}");
        }
        // The arguments are user, sku, expected total, quantity and coupon, with -1 where no
        // coupon is used; before an address is set, no order is accepted.
        assertEquals("请先设置收货地址", outcome(api.addProductOrder(me, 2, 12.5, 1, -1)));
        setAddress();
        // Six of sku 2 at 12.5 totals 75, but only 5 are in stock.
        assertEquals("库存不足", outcome(api.addProductOrder(me, 2, 75, 6, -1)));
        // A total of 10 for one sku 2 does not match its 12.5, so the order is refused.
        assertEquals("商品价格已变动，请重新下单", outcome(api.addProductOrder(me, 2, 10, 1, -1)));
        assertEquals("商品规格不存在", outcome(api.addProductOrder(me, 99, 10, 1, -1)));
        // Ordering for another user's id is refused.
        assertEquals("无权操作其他用户的数据", outcome(api.addProductOrder(me + 1, 2, 12.5, 1, -1)));
        // only the general coupon fits a product order
        assertEquals(1, api.findMyFitCoupon(me, 2, 12.5).blockingFirst().getResult().getCoupons().size());
        // The service coupon (1) and the expired coupon (3) are both refused.
        assertEquals("优惠券不可用", outcome(api.addProductOrder(me, 2, 12.5, 1, 1)));
        assertEquals("优惠券不可用", outcome(api.addProductOrder(me, 2, 12.5, 1, 3)));
        assertEquals("成功", outcome(api.addProductOrder(me, 2, 12.5, 1, 2)));
        // 12.5 less the 30 coupon comes out at 0.0 rather than below zero.
        assertEquals(0.0, backend.store().get("productOrders", 1).get("realMoney").getAsDouble(), 0.001);
        // The general coupon is used now, so it is refused and no coupon fits any longer.
        assertEquals("优惠券不可用", outcome(api.addProductOrder(me, 2, 12.5, 1, 2)));
        assertEquals(0, api.findMyFitCoupon(me, 2, 12.5).blockingFirst().getResult().getCoupons().size());
        // Only the successful order took stock: 5 − 1 = 4.
        assertEquals(4, backend.store().get("productSkus", 2).get("stock").getAsInt());
        // collecting twice, un-collecting what isn't collected, a missing product
        assertEquals("成功", outcome(api.addCollectProduct(me, 1)));
        assertEquals("已收藏该商品", outcome(api.addCollectProduct(me, 1)));
        assertEquals("成功", outcome(api.cancelProductCollect(me, 1)));
        assertEquals("未收藏该商品", outcome(api.cancelProductCollect(me, 1)));
        assertEquals("商品不存在", outcome(api.findProductById(me, 99)));
    }

    @Test
    public void buyingWithoutAnAddressIsCaughtOnScreen() {
        goods();
        main = main();
        // The goods screen opens straight on product 1 with no address set.
        GoodsDetailActivity goods = start(GoodsDetailActivity.class,
                new Intent(context, GoodsDetailActivity.class).putExtra("productId", 1));
        // Without an address the address row prompts to set one.
        waitFor(() -> texts(goods.findViewById(R.id.tv_addr)).contains("设置收货地址"));
        waitFor(() -> texts(goods.findViewById(R.id.tv_title)).contains("复合肥"));
        click(goods.findViewById(R.id.rl_num));
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.btn_confirm));
        // Confirming before choosing the properties is refused.
        assertEquals("请选择好参数", toast());
        RecyclerView props = dialog.findViewById(R.id.rv_sku);
        // Child 1 of the first row is 绿 and child 0 of the second is 1kg, a sku with stock 5.
        click(((ViewGroup) row(props, R.id.rv_sku, 0).itemView.findViewById(R.id.tfl_property)).getChildAt(1));
        click(((ViewGroup) row(props, R.id.rv_sku, 1).itemView.findViewById(R.id.tfl_property)).getChildAt(0));
        click(dialog.findViewById(R.id.btn_confirm));
        // The quantity is still 0, so confirming asks for one.
        assertEquals("请选择数量", toast());
        for (int i = 0; i < 6; i++) {
            click(dialog.findViewById(R.id.iv_num_operation_jia));
        }
        click(dialog.findViewById(R.id.btn_confirm));
        // Six exceeds the stock of 5; one minus tap brings it to 5, which the dialog accepts.
        assertEquals("库存不足", toast());
        click(dialog.findViewById(R.id.iv_num_operation_jian));
        click(dialog.findViewById(R.id.btn_confirm));
        click(goods.findViewById(R.id.btn_buy));
        // Buying is then stopped on the device for the missing address, and no order is stored.
        assertEquals("请输入收货地址", toast());
        assertTrue(backend.store().rows("productOrders", r -> true).isEmpty());
    }
}
