/*
 * Exercises the farmer's own product screens and the matching server rules under Robolectric, with
 * the backend's store seeded and read directly. Each test seeds rows with insert, opens
 * MainActivity through main(), then moves between screens with click and next. It uses waitFor
 * because lists and toasts arrive after asynchronous calls. The field main must be set by a test
 * before myProducts runs, since that helper taps its tabs. Product lists report one more adapter
 * item than there are products, the trailing row that reads 没有更多了, so the counts below are
 * products plus one.
 */
package com.minodex.farmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.minodex.farmer.activity.MainActivity;
import com.minodex.farmer.activity.buy.FarmerSelfProductsActivity;
import com.minodex.farmer.activity.mine.product.MyPublishProductsActivity;
import com.minodex.farmer.activity.mine.product.PublishProductActivity;
import com.minodex.farmer.fragment.BuyFragment;
import com.minodex.farmer.fragment.product.OffProductFragment;
import com.minodex.farmer.fragment.product.OnProductFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** My published products: publish, read, take off and put back on sale, delete; the farmers' products in the Buy tab. */
public class ProductTest extends AppTestCase {
    /**
     * Main screen of the running test; each test assigns it from main() before any helper that
     * navigates from it.
     */
    private MainActivity main;

    /**
     * Categories are keyed by categoryId and every other table by productId, and the parsed row
     * goes to the store as is. JsonParser accepts the unquoted names and single quotes the callers
     * use, so "{categoryName:'水果'}" becomes a category row.
     */
    private int insert(String table, String json) {
        return backend.store().insert(table, table.equals("categories") ? "categoryId" : "productId",
                JsonParser.parseString(json).getAsJsonObject());
    }


    /**
     * Reads userFarmingId from the first users row; the tests take that row to be the signed-in
     * farmer, so it is read before signUpAndLogin adds anyone else.
     */
    private int me() {
        return backend.store().first("users", u -> true).get("userFarmingId").getAsInt();
    }

    /** A product published by the user through the stand-in, as the publish screen sends it. */
    private void publish(String title) {
        // Sends category 水果, the name title+"名", the title itself, price 5.5, a phone and one
        // picture URL, and blocks on the first answer. For example, publish("苹果") stores a product
        // titled 苹果 and named 苹果名, and the lists show the title.
        assertEquals(200, api().addProduct(me(), "水果", title + "名", title, 5.5, "13912345678",
                List.of(backend.url() + "/files/a.jpg")).blockingFirst().getCode());
    }

    /** Mine tab → 我发布的产品. */
    private MyPublishProductsActivity myProducts() {
        // Two taps, then next returns the activity those taps started.
        click(main.findViewById(R.id.ll_mine));
        click(main.findViewById(R.id.rl_my_publish_products));
        return next(MyPublishProductsActivity.class);
    }

    /**
     * Returns the root view of the first attached fragment of the given type, so the screen's page
     * switching need not be known; if none is attached, an AssertionError names the missing type.
     */
    private static View tab(MyPublishProductsActivity screen, Class<? extends Fragment> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Counts adapter items, not laid-out children, so rows that are off screen still count, as
     * does the trailing 没有更多了 row.
     */
    private static int count(View root, int id) {
        return ((RecyclerView) root.findViewById(id)).getAdapter().getItemCount();
    }

    private static View row(View root, int id, int position) {
        RecyclerView rv = root.findViewById(id);
        // Scrolling and idling the main looper first makes the RecyclerView bind the row; for an
        // unbound position findViewHolderForAdapterPosition gives null and itemView would throw.
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Answers the TipsDialog the screen showed with 确认. */
    private void confirm(String message) {
        // Checks that the latest dialog shows the expected message before pressing 确认, so a
        // confirmation for the wrong action fails here instead of being answered.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains(message));
        click(dialog.findViewById(R.id.tv_confirm));
    }

    /**
     * Replaces the whole text at once, so the price field can be retyped between presses of 发布.
     */
    private void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps the category row and picks the named category in the dialog. */
    private void chooseCategory(PublishProductActivity publish, String name) {
        click(publish.findViewById(R.id.tv_category));
        // Waits until the latest dialog is a showing AlertDialog, since it may appear only after
        // the click's work has run.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        int i = 0;
        // Linear search of the adapter by each item's toString; there is no bound, so the name
        // must be among the categories the test inserted.
        while (!name.equals(items.getAdapter().getItem(i).toString())) {
            i++;
        }
        // Clicks through the ListView with a view from its own adapter and with both position and
        // id set to i, which runs the dialog's item listener as a tap would.
        items.performItemClick(items.getAdapter().getView(i, null, items), i, i);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the add cell of the picture grid and picks a picture in the gallery (storage allowed). */
    private void pickPicture(PublishProductActivity publish) throws IOException {
        RecyclerView pictures = publish.findViewById(R.id.rv_pic);
        // The add cell is the last child of the picture grid, so after one picture the grid holds
        // two cells, as fillAndPublish checks.
        click(pictures.getChildAt(pictures.getChildCount() - 1));
        // A 1200×1600 ARGB bitmap saved as lossless PNG gives real image bytes for the FoundTest
        // helpers to offer as apple.png.
        Bitmap bitmap = Bitmap.createBitmap(1200, 1600, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        FoundTest.pick(publish, FoundTest.file("apple.png", png.toByteArray()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fills the form the way a user does, checking each message the screen gives for what is missing. */
    private void fillAndPublish(PublishProductActivity publish) throws IOException {
        // Each press of 发布 below shows the toast of the first check that fails, so the fields are
        // filled in the order the checks run: empty fields, then price "." as not a number, "0" as
        // not above zero, "1000000" with seven digits where six is the most, then category, then
        // picture.
        assertEquals("我要卖", ((android.widget.TextView) publish.findViewById(R.id.tv_title)).getText().toString());
        click(publish.findViewById(R.id.btn_publish));
        assertEquals("请输入完整信息", toast());
        type(publish, R.id.edt_product_name, "红富士");
        type(publish, R.id.edt_title, "自家果园红富士苹果");
        type(publish, R.id.edt_contact, "13912345678");
        type(publish, R.id.edt_price, ".");
        click(publish.findViewById(R.id.btn_publish));
        assertEquals("请输入正确的金额", toast());
        type(publish, R.id.edt_price, "0");
        click(publish.findViewById(R.id.btn_publish));
        assertEquals("此商品信息金额需大于0，请重新输入", toast());
        type(publish, R.id.edt_price, "1000000");
        click(publish.findViewById(R.id.btn_publish));
        assertEquals("此商品信息金额过大，最高只能6位，请重新输入", toast());
        type(publish, R.id.edt_price, "6.8");
        click(publish.findViewById(R.id.btn_publish));
        // Price 6.8 passes, so the next missing item is the category.
        assertEquals("请选择分类", toast());
        chooseCategory(publish, "水果");
        assertTrue(texts(publish.getWindow().getDecorView()).contains("水果"));
        click(publish.findViewById(R.id.btn_publish));
        assertEquals("请先上传图片", toast());
        pickPicture(publish);
        // Two grid cells: the picked picture plus the add cell.
        assertEquals(2, count(publish.getWindow().getDecorView(), R.id.rv_pic));
        click(publish.findViewById(R.id.btn_publish));
        // The screen finishes only after the publish call succeeds, and only then does 发布成功 show.
        waitFor(publish::isFinishing);
        assertEquals("发布成功", toast());
    }

    @Test
    public void myProductsGoOffSaleBackOnSaleAndAreDeleted() {
        // One category, so that publish, which sends 水果, is accepted; products 苹果 and 梨 then get
        // keys 1 and 2.
        insert("categories", "{categoryName:'水果'}");
        main = main();
        publish("苹果");
        publish("梨");
        MyPublishProductsActivity screen = myProducts();
        View on = tab(screen, OnProductFragment.class);
        // Two products plus the trailing row.
        waitFor(() -> count(on, R.id.rv_product_on) == 3);
        // Newest first: row 0 is 梨 (key 2), still 审核中, with its price, zero views and the 删除 and
        // 下架 buttons.
        assertEquals(List.of("梨", "审核中", "¥", "5.5", "0浏览", "删除", "下架"), texts(row(on, R.id.rv_product_on, 0)));
        // Row 1 is 苹果, key 1, which is taken off sale here; that is why key 1 shows status 1
        // afterwards.
        click(row(on, R.id.rv_product_on, 1).findViewById(R.id.btn_down));
        confirm("确认下架吗？");
        waitFor(() -> count(on, R.id.rv_product_on) == 2);
        assertEquals("下架成功", toast());
        assertEquals(1, backend.store().get("farmerProducts", 1).get("status").getAsInt());
        click(screen.findViewById(R.id.tv_off));
        View off = tab(screen, OffProductFragment.class);
        // 苹果 plus the trailing row.
        waitFor(() -> count(off, R.id.rv_product_off) == 2);
        View apple = row(off, R.id.rv_product_off, 0);
        assertEquals(List.of("苹果", "审核中", "¥", "5.5", "0浏览", "删除", "上架"), texts(apple));
        click(apple.findViewById(R.id.btn_up));
        confirm("确认重新上架吗？");
        // After 苹果 goes back on sale, the off-sale page is empty.
        waitFor(() -> off.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        assertEquals("上架成功", toast());
        click(screen.findViewById(R.id.tv_on));
        waitFor(() -> count(on, R.id.rv_product_on) == 3);
        // Row 0 is 梨 again, so deleting it leaves only key 1 in farmerProducts.
        click(row(on, R.id.rv_product_on, 0).findViewById(R.id.btn_delete));
        confirm("确认删除商品吗？");
        waitFor(() -> count(on, R.id.rv_product_on) == 2);
        assertEquals("删除成功", toast());
        assertEquals(List.of(1), List.copyOf(backend.store().table("farmerProducts").keySet()));
    }

    @Test
    public void publishedFromTheBuyTabAndShownThereOnceApproved() throws IOException {
        // Two categories, so chooseCategory has to search past 蔬菜 to reach 水果; the storage
        // permission lets pickPicture's gallery pick go ahead.
        insert("categories", "{categoryName:'蔬菜'}");
        insert("categories", "{categoryName:'水果'}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main = main();
        click(main.findViewById(R.id.ll_buy));
        // tv_float on the Buy tab opens the publish screen.
        click(main.findViewById(R.id.tv_float));
        fillAndPublish(next(PublishProductActivity.class));
        JsonObject row = backend.store().get("farmerProducts", 1);
        // A new product is stored with status 0 (on sale), examineStatus 1 (the 审核中 state) and the
        // last price typed, 6.8.
        assertEquals(0, row.get("status").getAsInt());
        assertEquals(1, row.get("examineStatus").getAsInt());
        assertEquals(6.8, row.get("productSalePrice").getAsDouble(), 0);
        String picture = row.getAsJsonArray("pics").get(0).getAsString();
        assertTrue(picture.startsWith(backend.url() + "/files/"));
        // not shown to buyers while 审核中; shown after the operator approves it
        View buy = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BuyFragment).findFirst().get().getView();
        // The strip of farmers' own products stays hidden while the only product awaits review.
        assertEquals(View.GONE, buy.findViewById(R.id.ll_myself).getVisibility());
        // The test relies on get having returned the stored object itself, so setting
        // examineStatus 2 here approves the product for the refresh below.
        row.addProperty("examineStatus", 2);
        refresh(buy.findViewById(R.id.srl_banner));
        // The strip shows the one approved product with no trailing row, while the full list
        // opened next counts it plus its trailing row.
        waitFor(() -> count(buy, R.id.rv_myself) == 1);
        click(buy.findViewById(R.id.tv_more_myself));
        FarmerSelfProductsActivity all = next(FarmerSelfProductsActivity.class);
        waitFor(() -> count(all.getWindow().getDecorView(), R.id.rv_product) == 2);
        assertTrue(texts(all.getWindow().getDecorView()).contains("自家果园红富士苹果"));
        // opening it from the strip shows it read-only and counts a view
        click(row(buy, R.id.rv_myself, 0));
        PublishProductActivity details = next(PublishProductActivity.class);
        waitFor(() -> texts(details.getWindow().getDecorView()).contains("红富士"));
        // Read-only details: the title reads 商品详情, the fields appear as plain text with a 拨打
        // action, the grid holds only the picture and no add cell, and the publish button is
        // hidden.
        assertEquals(Arrays.asList("商品详情", "商品名称", "红富士", "商品标题", "自家果园红富士苹果", "商品图片", "价格", "元", "6.8",
                "分类", "水果", "联系电话", "拨打", "13912345678"), texts(details.getWindow().getDecorView()));
        assertEquals(1, count(details.getWindow().getDecorView(), R.id.rv_pic));
        assertEquals(View.GONE, details.findViewById(R.id.btn_publish).getVisibility());
        // Opening the product from the strip made the server add one to browseNum.
        assertEquals(1, row.get("browseNum").getAsInt());
    }

    @Test
    public void publishedFromMyProductsShowsOnSaleThereAndOpensReadOnly() throws IOException {
        insert("categories", "{categoryName:'水果'}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main = main();
        MyPublishProductsActivity screen = myProducts();
        View on = tab(screen, OnProductFragment.class);
        // The on-sale page starts empty, which shows the publish button used next.
        waitFor(() -> on.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        click(on.findViewById(R.id.btn_publish_product));
        fillAndPublish(next(PublishProductActivity.class));
        // The new product plus the trailing row; the row shows the title, not the name 红富士.
        waitFor(() -> count(on, R.id.rv_product_on) == 2);
        assertEquals(List.of("自家果园红富士苹果", "审核中", "¥", "6.8", "0浏览", "删除", "下架"), texts(row(on, R.id.rv_product_on, 0)));
        click(row(on, R.id.rv_product_on, 0));
        PublishProductActivity details = next(PublishProductActivity.class);
        waitFor(() -> texts(details.getWindow().getDecorView()).contains("13912345678"));
        assertTrue(texts(details.getWindow().getDecorView()).containsAll(List.of("商品详情", "红富士", "6.8", "水果")));
    }

    @Test
    public void twentyProductsAreListedOnceWhenScrolledToTheEnd() {
        main = main();
        for (int i = 1; i <= 20; i++) {
            // Rows go straight into the store already approved and on sale, with keys 1 to 20.
            insert("farmerProducts", "{userFarmingId:" + me() + ",title:'产品" + i + "',productSalePrice:1,browseNum:0,"
                    + "coverUrl:'',status:0,examineStatus:2}");
        }
        View on = tab(myProducts(), OnProductFragment.class);
        // All twenty plus the trailing row.
        waitFor(() -> count(on, R.id.rv_product_on) == 21);
        RecyclerView list = on.findViewById(R.id.rv_product_on);
        list.smoothScrollToPosition(20);
        // Three seconds of looper time let the smooth scroll and any load it starts complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor(() -> texts(row(on, R.id.rv_product_on, 20)).contains("没有更多了"));
        // The count is still 21 after the end is reached, so no row was listed twice.
        assertEquals(21, count(on, R.id.rv_product_on));
    }


    @Test
    public void onlyTheOwnerChangesAProductAndPublishingFollowsTheRules() {
        insert("categories", "{categoryName:'水果'}");
        main = main();
        int me = me();
        List<String> pics = List.of(backend.url() + "/files/a.jpg");
        // Each bad field gets its own message: a name of only a space counts as empty, 粮食 is not a
        // category row, and a null picture list and a price of 0 are refused.
        assertEquals("请输入商品名称", refusal(api().addProduct(me, "水果", " ", "标题", 5, "139", pics)));
        assertEquals("分类不存在", refusal(api().addProduct(me, "粮食", "米", "标题", 5, "139", pics)));
        assertEquals("请先上传图片", refusal(api().addProduct(me, "水果", "米", "标题", 5, "139", null)));
        assertEquals("价格需大于0且不超过6位", refusal(api().addProduct(me, "水果", "米", "标题", 0, "139", pics)));
        publish("苹果");
        // Product 1 is already on sale (status 0), so asking for status 0 again is refused.
        assertEquals("产品已上架", refusal(api().updateProductStatus(me, 1, 0)));
        assertEquals("产品不存在", refusal(api().getProductById(7)));
        // After signUpAndLogin the session belongs to the new user, so reading the first farmer's
        // products is refused, while the new user's own list is empty.
        int other = signUpAndLogin("13900000001", "abc123").getUserFarmingId();
        assertEquals("无权操作其他用户的数据", refusal(api().findProductByFarmingId(me, 0)));
        assertEquals(0, api().findProductByFarmingId(other, 0).blockingFirst().getResult().getProducts().size());
        // The other user can neither change the status of product 1 nor delete it, and it is still
        // stored afterwards.
        assertEquals("不是你发布的产品", refusal(api().updateProductStatus(other, 1, 1)));
        assertEquals("不是你发布的产品", refusal(api().delProduct(other, 1)));
        assertFalse(backend.store().table("farmerProducts").isEmpty());
    }
}
