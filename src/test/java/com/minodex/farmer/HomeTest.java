/*
 * Tests the Home tab: the advert banner and the unread dot, choosing a city, and ordering farm
 * work from HomeOperationActivity. row builds store rows from alternating key and value arguments,
 * and team inserts a team row and returns its generated id. mainInTeam signs up through
 * FarmerApiManager with a team code, saves the login result with LoginActivity.saveUser and starts
 * Main, so an order placed from Main can be tied to that team. The order tests then compare the
 * toasts, the activity that opens next and the stored serviceOrders row.
 */
package com.minodex.farmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.minodex.common.utils.SharePreferencesUtils;
import com.minodex.farmer.activity.LoginActivity;
import com.minodex.farmer.activity.MainActivity;
import com.minodex.farmer.activity.home.HomeOperationActivity;
import com.minodex.farmer.activity.location.ChooseCityActivity;
import com.minodex.farmer.activity.mine.order.MyOrderActivity;
import com.minodex.farmer.api.FarmerApiManager;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The Home tab: adverts, the unread dot, the city (ChooseCity) and ordering farm work (HomeOperation). */
public class HomeTest extends AppTestCase {
    private JsonObject row(Object... pairs) {
        JsonObject row = new JsonObject();
        // Arguments are read in pairs, so an odd count throws ArrayIndexOutOfBoundsException at
        // pairs[i + 1].
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            if (v instanceof Number) {
                row.addProperty((String) pairs[i], (Number) v);
            } else {
                row.addProperty((String) pairs[i], (String) v);
            }
        }
        return row;
    }

    private int team(String name, String code) {
        // The returned id is the erpServiceId that insert generates, which the order tests compare
        // against.
        return backend.store().insert("teams", "erpServiceId", row("serviceName", name, "teamCode", code,
                "teamPerson", "王队长", "teamPersonPhone", "13700000001", "address", "玄武区农机站",
                "province", "江苏省", "city", "南京市", "district", "玄武区"));
    }

    /** Sign-up with a team code, as SetPassword sends it, then Main. */
    private MainActivity mainInTeam(String account, String teamCode) {
        FarmerApiManager api = FarmerApiManager.getFarmerApiManager();
        api.getVerCodeRegister(account).blockingFirst();
        // The verification code is the last one the store issued for this account, so the code
        // request above must come first.
        api.register(account, "abc123", backend.store().lastCode(account, 0), "", teamCode, "江苏省", "南京市", "玄武区").blockingFirst();
        // Saving the login result is what lets Main start already logged in.
        LoginActivity.saveUser(context, api.login(account, "abc123", "").blockingFirst().getResult());
        return start(MainActivity.class, new Intent(context, MainActivity.class));
    }

    private HomeOperationActivity openOperation(MainActivity main, int entry) {
        click(main.findViewById(entry));
        return next(HomeOperationActivity.class);
    }

    /**
     * Reads the text from the latest toast's own view and joins it, rather than going through
     * toast().
     */
    private String okToast() {
        return String.join("", texts(ShadowToast.getLatestToast().getView()));
    }

    @Test
    public void homeShowsAdvertsUnreadDotAndOpensAProductAdvert() {
        backend.store().insert("advs", "advId", row("advType", 0, "advName", "春耕", "advCover", "/files/a.jpg",
                "advSkipLinkType", 2, "productId", 7));
        backend.store().insert("advs", "advId", row("advType", 0, "advName", "秋收", "advCover", "/files/b.jpg",
                "advSkipLinkType", 3));
        // This advert has advType 1, and the banner shows 2 pages, so only the two advType 0
        // adverts reach it.
        backend.store().insert("advs", "advId", row("advType", 1, "advName", "商城", "advCover", "/files/c.jpg"));
        signUpAndLogin("13900000000", "abc123");
        int userId = backend.store().first("users", u -> true).get("userFarmingId").getAsInt();
        JsonObject push = row("userFarmingId", userId, "pushType", 1, "title", "通知");
        // Stored as a boolean so that the unread push turns on the red dot.
        push.addProperty("read", false);
        backend.store().insert("pushInfos", "id", push);
        MainActivity main = start(MainActivity.class, new Intent(context, MainActivity.class));

        ViewPager pager = (ViewPager) ((Banner) main.findViewById(R.id.banner_ad)).getChildAt(0);
        waitFor(() -> pager.getAdapter() != null && main.findViewById(R.id.view_dot_red).getVisibility() == View.VISIBLE);
        assertEquals(2, pager.getAdapter().getCount());
        // The pager is given a 720×320 size and laid out so that its first page view exists and
        // can be clicked.
        pager.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 720, 320);
        click(pager.getChildAt(0));
        Intent goods = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The first advert has advSkipLinkType 2 and productId 7, so a tap on it opens goods
        // detail for product 7.
        assertTrue(goods.getComponent().getClassName().endsWith("GoodsDetailActivity"));
        assertEquals(7, goods.getIntExtra("productId", -1));
    }

    @Test
    public void chooseCityListsOpenAreasAndTheChoiceShowsOnHome() {
        for (String city : new String[]{"南京市", "北京市", "上海市"}) {
            backend.store().insert("openAreas", "areaId", row("name", city));
        }
        MainActivity main = main();
        click(main.findViewById(R.id.tv_location));
        ChooseCityActivity choose = next(ChooseCityActivity.class);
        RecyclerView list = choose.findViewById(R.id.rv_city);
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == 3);
        // The cities were inserted as 南京, 北京, 上海 but are listed as 北京, 南京, 上海, so the list does
        // not follow insertion order.
        assertEquals(Arrays.asList("北京市", "南京市", "上海市"), texts(list));
        ((EditText) choose.findViewById(R.id.edt_city)).setText("京");
        // Idling the main looper runs the filtering set off by the text change before the list is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("北京市", "南京市"), texts(list));
        // After the filter only 北京市 and 南京市 remain, so child 1 is 南京市.
        click(list.getChildAt(1));
        // The choice is saved under "city" in the "_User" preferences and also shows on the choose
        // screen, on Home and on the Mine tab.
        assertEquals("南京市", SharePreferencesUtils.get(context, "_User", "city", ""));
        assertEquals("南京市", ((TextView) choose.findViewById(R.id.tv_location)).getText().toString());
        assertEquals("南京市", ((TextView) main.findViewById(R.id.tv_location)).getText().toString());
        click(main.findViewById(R.id.ll_mine));
        assertTrue(texts(main.getWindow().getDecorView()).contains("南京市"));
    }

    @Test
    public void seedEntryShowsTheNoticeAndPlacesAnOrderWithTheTeam() {
        int teamId = team("玄武农机队", "XW01");
        backend.store().insert("notices", "noticeId", row("noticeType", 2, "noticeTitle", "小麦播种优惠",
                "noticeContent", "本周播种每亩减5元"));
        backend.store().insert("notices", "noticeId", row("noticeType", 0, "noticeTitle", "施肥公告"));
        MainActivity main = mainInTeam("13900000001", "XW01");
        HomeOperationActivity operation = openOperation(main, R.id.ll_seed);
        waitFor(() -> texts(operation.getWindow().getDecorView()).contains("小麦播种优惠"));
        List<String> shown = texts(operation.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("播种", "小麦播种优惠", "本周播种每亩减5元", "播种亩数")));

        click(operation.findViewById(R.id.rl_choose_team));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Only one team is stored, yet the dialog has 2 items, so the team sits at position 1
        // behind another entry.
        assertEquals(2, dialog.getListView().getAdapter().getCount());
        assertEquals("玄武农机队", dialog.getListView().getAdapter().getItem(1));
        dialog.getListView().performItemClick(null, 1, 1);
        // Two taps on the plus icon from an empty field give 2 亩, which is stored as muNumber 2.0.
        click(operation.findViewById(R.id.iv_num_operation_jia));
        click(operation.findViewById(R.id.iv_num_operation_jia));
        click(operation.findViewById(R.id.btn_order));
        waitFor(operation::isFinishing);
        assertEquals("下单成功", okToast());
        // After a successful order the next activity is the order list.
        next(MyOrderActivity.class);

        JsonObject order = backend.store().first("serviceOrders", o -> true);
        // serviceType 2 matches the seed entry used here; the order also copies the team's id,
        // name and code, starts at status 0 and gets an "FW" number.
        assertEquals(2, order.get("serviceType").getAsInt());
        assertEquals(2.0, order.get("muNumber").getAsDouble(), 0);
        assertEquals(teamId, order.get("erpServiceId").getAsInt());
        assertEquals("玄武农机队", order.get("teamName").getAsString());
        assertEquals("XW01", order.get("teamCode").getAsString());
        assertEquals(0, order.get("status").getAsInt());
        assertTrue(order.get("orderNo").getAsString().startsWith("FW"));
    }

    @Test
    public void ordersAreRefusedWithoutTeamOrAcresOrForAnothersFields() {
        // This notice belongs to team 99, which the user is not in, so the fertilization page
        // finds no notices.
        backend.store().insert("notices", "noticeId", row("noticeType", 0, "noticeTitle", "别队公告", "erpServiceId", 99));
        MainActivity main = main();
        int userId = backend.store().first("users", u -> true).get("userFarmingId").getAsInt();
        HomeOperationActivity operation = openOperation(main, R.id.ll_fertilization);
        waitFor(() -> "当前公告为空".equals(toast()));
        EditText acres = operation.findViewById(R.id.edt_num_operation);
        click(operation.findViewById(R.id.btn_order));
        assertEquals("请输入亩数", toast());
        // "0" is not empty, so it gets the separate greater-than-zero message.
        acres.setText("0");
        click(operation.findViewById(R.id.btn_order));
        assertEquals("亩数需要大于0", toast());
        // the icons count on from a typed number
        acres.setText("5");
        // The plus icon counts on from the typed 5, giving 6.
        click(operation.findViewById(R.id.iv_num_operation_jia));
        assertEquals("6", acres.getText().toString());
        acres.setText("3");
        click(operation.findViewById(R.id.btn_order));
        // With acres valid but no team, the refusal comes from the server with the "出错：" prefix,
        // and the page stays open.
        waitFor(() -> "出错：请选择服务团队".equals(toast()));
        assertFalse(operation.isFinishing());

        // With a team saved as at login, fields brought from MyField must be the user's own.
        SharePreferencesUtils.put(context, "_User", "erp_service_id", team("玄武农机队", "XW01"));
        // This field belongs to userFarmingId 99, not to the logged-in user.
        int other = backend.store().insert("finelands", "finelandId", row("userFarmingId", 99, "name", "东地", "addr", "村东"));
        Intent intent = new Intent(context, HomeOperationActivity.class).putExtra("noticeType", 1)
                .putIntegerArrayListExtra("finelands", new ArrayList<>(Arrays.asList(other)));
        HomeOperationActivity fields = start(HomeOperationActivity.class, intent);
        ((EditText) fields.findViewById(R.id.edt_num_operation)).setText("3");
        click(fields.findViewById(R.id.btn_order));
        // the notices' own toast may come after this answer
        waitFor(() -> ShadowToast.showedToast("出错：地块不存在"));
        // The refused order must leave no row behind.
        assertTrue(backend.store().rows("serviceOrders", o -> true).isEmpty());

        int mine = backend.store().insert("finelands", "finelandId", row("userFarmingId", userId, "name", "西地",
                "province", "江苏省", "city", "南京市", "area", "玄武区", "addr", "村西"));
        intent.putIntegerArrayListExtra("finelands", new ArrayList<>(Arrays.asList(mine)));
        HomeOperationActivity own = start(HomeOperationActivity.class, intent);
        ((EditText) own.findViewById(R.id.edt_num_operation)).setText("3");
        click(own.findViewById(R.id.btn_order));
        waitFor(own::isFinishing);
        JsonObject order = backend.store().first("serviceOrders", o -> true);
        // The field ids are stored as a JSON array, here just the user's own field, and the
        // service address is taken from its addr.
        assertEquals("[" + mine + "]", order.get("finelandIds").toString());
        assertEquals("村西", order.get("serviceAddress").getAsString());
    }
}
