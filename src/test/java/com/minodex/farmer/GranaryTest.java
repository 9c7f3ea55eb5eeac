/*
 * Drives the granary and food-ticket screens that open from the Mine tab, seeding grain categories
 * into the backend store and checking both the text on screen and the rows the store keeps.
 * mineTab opens Main and taps Mine, and storage goes one step further into the grain list. Grain
 * is added either straight through FarmerApiManager, with blockingFirst waiting for the answer, or
 * through the publish screen. Because farmingId reads whichever user row comes first, it is called
 * only after a user exists and, in the rules test, before a second one is signed up.
 */
package com.minodex.farmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.minodex.common.BaseResponse;
import com.minodex.farmer.activity.MainActivity;
import com.minodex.farmer.activity.mine.granary.MyFoodStorageActivity;
import com.minodex.farmer.activity.mine.granary.PublishFoodStorageActivity;
import com.minodex.farmer.activity.mine.ticket.MyFoodTicketActivity;
import com.minodex.farmer.api.FarmerApiManager;
import com.minodex.farmer.api.bean.Grains;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** 我的粮仓 and 我的粮票, opened from the Mine tab. */
public class GranaryTest extends AppTestCase {
    /** A grain category with today's price per 千克, as an operator keeps it. */
    private void category(String name, Double price) {
        JsonObject row = new JsonObject();
        row.addProperty("categoryName", name);
        // The price property is left out entirely when price is null, giving a category with no
        // price for today; the rules test relies on this to get "暂无报价".
        if (price != null) {
            row.addProperty("price", price);
        }
        backend.store().insert("grainCategories", "categoryId", row);
    }

    private MainActivity mineTab() {
        MainActivity main = main();
        click(main.findViewById(R.id.ll_mine));
        return main;
    }

    private MyFoodStorageActivity storage() {
        click(mineTab().findViewById(R.id.rl_my_food_storage));
        return next(MyFoodStorageActivity.class);
    }

    private int farmingId() {
        // This takes the first row of users whatever it holds, so it names the current user only
        // while the store has one user; with two users the rules test filters by account instead.
        return backend.store().first("users", u -> true).get("userFarmingId").getAsInt();
    }

    private RecyclerView list(MyFoodStorageActivity activity) {
        return activity.findViewById(R.id.rv_food_storage);
    }

    @Test
    public void storageListsTheUsersGrainWithTodaysPriceAndTotal() {
        category("小麦", 2.5);
        MainActivity main = mineTab();
        // The Mine tab is opened first so that a user row exists for farmingId, and the grain is
        // stored before the list opens so the list's first load already includes it.
        FarmerApiManager.getFarmerApiManager().addGrain(farmingId(), "小麦", 50).blockingFirst();
        click(main.findViewById(R.id.rl_my_food_storage));
        MyFoodStorageActivity storage = next(MyFoodStorageActivity.class);
        // One grain row gives an item count of 3, and the empty list in the publish test gives 2,
        // so the adapter holds two items besides the grain rows.
        waitFor(() -> list(storage).getAdapter().getItemCount() == 3);
        List<String> texts = texts(storage.getWindow().getDecorView());
        // 50 千克 at 2.50 元/千克 gives the 125.00元 total.
        assertTrue(texts.toString(), texts.containsAll(List.of("我的粮仓", "小麦", "50.0千克", "2.50元/千克", "125.00元", "添加粮食")));
    }

    @Test
    public void publishingAStorageAddsItToTheList() {
        category("小麦", 2.5);
        category("玉米", 1.8);
        MyFoodStorageActivity storage = storage();
        waitFor(() -> list(storage).getAdapter().getItemCount() == 2);
        click(storage.findViewById(R.id.btn_publish_storage));
        PublishFoodStorageActivity publish = next(PublishFoodStorageActivity.class);
        click(publish.findViewById(R.id.btn_publish));
        // Publishing with no category chosen is refused before the weight is checked.
        assertEquals("请选择粮食品种", toast());
        click(publish.findViewById(R.id.tv_category));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The categories come back in insertion order, 小麦 then 玉米, so 玉米 sits at position 1.
        assertEquals(2, dialog.getListView().getAdapter().getCount());
        assertEquals("玉米", dialog.getListView().getAdapter().getItem(1));
        dialog.getListView().performItemClick(null, 1, 1);
        assertEquals("玉米", ((android.widget.TextView) publish.findViewById(R.id.tv_category)).getText().toString());
        click(publish.findViewById(R.id.btn_publish));
        assertEquals("请输入重量", toast());
        ((EditText) publish.findViewById(R.id.edt_weight)).setText(".");
        click(publish.findViewById(R.id.btn_publish));
        assertEquals("请输入正确的重量", toast());
        ((EditText) publish.findViewById(R.id.edt_weight)).setText("200");
        click(publish.findViewById(R.id.btn_publish));
        waitFor(publish::isFinishing);
        assertEquals("添加成功", toast());
        // The count goes from 2 to 3 once the publish screen finishes and the list reloads.
        waitFor(() -> list(storage).getAdapter().getItemCount() == 3);
        // 200 千克 at 1.80 元/千克 gives 360.00元.
        assertTrue(texts(storage.getWindow().getDecorView()).containsAll(List.of("玉米", "200.0千克", "1.80元/千克", "360.00元")));
        JsonObject grain = backend.store().first("grains", g -> true);
        // The stored row belongs to the logged-in user, although the publish screen never asks for
        // a farming id.
        assertEquals(farmingId(), grain.get("userFarmingId").getAsInt());
    }

    @Test
    public void deletingAStorageRemovesIt() {
        category("小麦", 2.5);
        MainActivity main = mineTab();
        FarmerApiManager.getFarmerApiManager().addGrain(farmingId(), "小麦", 50).blockingFirst();
        click(main.findViewById(R.id.rl_my_food_storage));
        MyFoodStorageActivity storage = next(MyFoodStorageActivity.class);
        waitFor(() -> list(storage).getAdapter().getItemCount() == 3);
        // Child 0 is the row for the single grain, and its delete view is tapped.
        click(list(storage).getChildAt(0).findViewById(R.id.tv_delete));
        waitFor(() -> "删除成功".equals(toast()));
        waitFor(() -> list(storage).getAdapter().getItemCount() == 2);
        assertFalse(texts(storage.getWindow().getDecorView()).contains("小麦"));
        // The store is checked as well as the screen, so the row must really be deleted and not
        // just hidden.
        assertTrue(backend.store().table("grains").isEmpty());
    }

    @Test
    public void grainRulesRefuseWhatTheStateDoesNotAllow() {
        FarmerApiManager api = FarmerApiManager.getFarmerApiManager();
        category("小麦", 2.5);
        category("高粱", null);
        signUpAndLogin("13900000001", "abc123");
        // Read while only the first user exists, so this is that user's farming id.
        int other = farmingId();
        api.addGrain(other, "小麦", 10).blockingFirst();
        int othersGrain = backend.store().first("grains", g -> true).get("id").getAsInt();
        signUpAndLogin("13900000002", "abc123");
        int me = backend.store().first("users", u -> u.get("account").getAsString().equals("13900000002")).get("userFarmingId").getAsInt();
        assertEquals("粮食品种不存在", api.addGrain(me, "大米", 10).blockingFirst().getMessage());
        assertEquals("重量必须大于0", api.addGrain(me, "小麦", 0).blockingFirst().getMessage());
        assertEquals("无权操作其他用户的数据", api.addGrain(other, "小麦", 5).blockingFirst().getMessage());
        assertEquals("无权操作其他用户的数据", api.findGrain(other, 1, 20).blockingFirst().getMessage());
        // Deleting another user's grain is answered as "not found" rather than with the permission
        // message.
        assertEquals("粮食不存在", api.delGrain(me, othersGrain).blockingFirst().getMessage());
        // None of the refused calls above wrote a row; only the other user's 10 千克 of 小麦 remains.
        assertEquals(1, backend.store().table("grains").size());
        // a category without today's price, and only the caller's own rows
        assertEquals(200, api.addGrain(me, "高粱", 3).blockingFirst().getCode());
        BaseResponse<Grains> mine = api.findGrain(me, 1, 20).blockingFirst();
        // Only the caller's own row is listed, although the other user's grain is also stored.
        assertEquals(1, mine.getResult().getWarehouses().size());
        assertEquals("暂无报价", mine.getResult().getWarehouses().get(0).getToDayPrice());
    }

    @Test
    public void foodTicketOpensWithItsTitleAndGoesBack() {
        click(mineTab().findViewById(R.id.ll_my_food_ticket));
        MyFoodTicketActivity ticket = next(MyFoodTicketActivity.class);
        // The ticket screen shows no text except its title.
        assertEquals(List.of("我的粮票"), texts(ticket.getWindow().getDecorView()));
        click(ticket.findViewById(R.id.iv_back));
        assertTrue(ticket.isFinishing());
    }
}
