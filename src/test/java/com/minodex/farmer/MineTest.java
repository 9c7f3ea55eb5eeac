/*
 * Drives the Mine tab of MainActivity and the screens it opens under Robolectric, against a
 * backend store seeded with inserted rows or FarmerApiManager calls. Most tests start with
 * mineTab(), which opens the main screen, switches to Mine and waits for the honest-score text as
 * the sign that the profile loaded. Each test then taps an entry and checks the next activity,
 * started intent, toast, dialog, preference or stored row. The field main is shared by the helpers
 * and the tests that follow them. One test also detaches the Mine fragment and posts EventBus
 * events to check that nothing throws while it has no view.
 */
package com.minodex.farmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.minodex.common.utils.SharePreferencesUtils;
import com.minodex.farmer.activity.LoginActivity;
import com.minodex.farmer.activity.MainActivity;
import com.minodex.farmer.activity.mine.HonestActivity;
import com.minodex.farmer.activity.mine.MyAddressActivity;
import com.minodex.farmer.activity.mine.MyServiceActivity;
import com.minodex.farmer.activity.mine.setting.AboutActivity;
import com.minodex.farmer.activity.mine.setting.ProtocolActivity;
import com.minodex.farmer.activity.mine.setting.SettingsActivity;
import com.minodex.farmer.api.FarmerApiManager;
import com.minodex.farmer.event.LocationEvent;
import com.minodex.farmer.event.MessageEvent;
import com.minodex.farmer.event.ReceivedTicketEvent;
import com.minodex.farmer.fragment.MineFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The Mine tab and the screens it opens: stats, honest score, my service, address, about, protocol. */
public class MineTest extends AppTestCase {
    /**
     * Set by mineTab() or directly by a test, and read by each later click and text lookup.
     */
    private MainActivity main;

    /** A user on the Mine tab; the row is the user's own in the stand-in. */
    private JsonObject mineTab() {
        main = main();
        click(main.findViewById(R.id.ll_mine));
        // The score line appears only after the profile request answers, so waiting for it keeps
        // later taps from racing the load.
        waitFor(() -> texts(main.getWindow().getDecorView()).contains("诚信分：100"));
        return backend.store().first("users", u -> true);
    }

    private List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /**
     * Text is set straight into the field, skipping keyboard input.
     */
    private void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Lets the screen's loading requests answer before the user types (the answer refills the form). */
    private void settle() {
        // Measured in wall-clock time, so waitFor keeps pumping for about 300 ms while background
        // answers arrive.
        long end = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    private String startedClass() {
        // Each call takes the next started intent off the queue, so every entry tap must start
        // exactly one activity. A short class name may keep its leading dot, which is why callers
        // compare with endsWith.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getShortClassName();
    }

    @Test
    public void mineTabShowsNameAndStatsAndOpensItsScreens() {
        signUpAndLogin("13900000001", "abc123");
        // This user signed up first, so the first users row is the other user, not the one main()
        // signs in.
        int other = backend.store().first("users", u -> true).get("userFarmingId").getAsInt();
        main = main();
        int me = backend.store().first("users", u -> u.get("account").getAsString().equals("13900000000"))
                .get("userFarmingId").getAsInt();
        // Example: two like rows belong to me, one to the other user, and one collect row to me,
        // so the tab should show 2, 1 and 0.
        for (String[] row : new String[][]{{"momentLikes", "" + me}, {"forumLikes", "" + me}, {"momentLikes", "" + other},
                {"forumCollects", "" + me}}) {
            JsonObject like = new JsonObject();
            like.addProperty("userFarmingId", Integer.parseInt(row[1]));
            backend.store().insert(row[0], "id", like);
        }
        click(main.findViewById(R.id.ll_mine));
        waitFor(() -> texts(main).contains("诚信分：100"));
        List<String> shown = texts(main);
        assertTrue(shown.contains("农户0000"));
        // Moment likes and forum likes are added up, and the other user's like is left out: 1 + 1
        // = 2.
        assertEquals("2", ((android.widget.TextView) main.findViewById(R.id.tv_num_love)).getText().toString());
        assertEquals("1", ((android.widget.TextView) main.findViewById(R.id.tv_num_collect)).getText().toString());
        assertEquals("0", ((android.widget.TextView) main.findViewById(R.id.tv_num_discount)).getText().toString());

        // ids and screens are parallel arrays; the index in the failure message points at the
        // entry that opened the wrong screen.
        int[] ids = {R.id.rl_my_order, R.id.rl_my_cost, R.id.rl_my_service, R.id.rl_my_address, R.id.rl_my_field,
                R.id.rl_my_food_storage, R.id.rl_my_publish_products, R.id.rl_my_circle, R.id.rl_my_ask, R.id.rl_settings,
                R.id.ll_love, R.id.ll_collect, R.id.ll_coupons, R.id.ll_my_food_ticket, R.id.iv_message, R.id.tv_location};
        String[] screens = {"MyOrderActivity", "MyCostActivity", "MyServiceActivity", "MyAddressActivity", "MyFieldActivity",
                "MyFoodStorageActivity", "MyPublishProductsActivity", "MyCircleActivity", "MyAskActivity", "SettingsActivity",
                "MyLoveActivity", "MyCollectActivity", "MyCouponsActivity", "MyFoodTicketActivity", "MessageSortActivity",
                "ChooseCityActivity"};
        for (int i = 0; i < ids.length; i++) {
            click(main.findViewById(ids[i]));
            assertTrue(screens[i] + " <- " + i, startedClass().endsWith("." + screens[i]));
        }

        // The score opens the honest page with the score and its date.
        click(main.findViewById(R.id.tv_honest_score));
        HonestActivity honest = next(HonestActivity.class);
        // The date is read from the user's row, and the honest screen shows it followed by four
        // spaces and a label.
        String date = backend.store().get("users", me).get("creditDate").getAsString();
        assertTrue(texts(honest).contains("100"));
        assertTrue(texts(honest).contains(date + "    评估"));
    }

    @Test
    public void eventsWhileMineHasNoViewWaitForItsNextView() {
        mineTab();
        Fragment mine = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            mine = fragment instanceof MineFragment ? fragment : mine;
        }
        // the view goes and the fragment stays, as when it is replaced and kept on the back stack
        main.getSupportFragmentManager().beginTransaction().detach(mine).commitNow();
        // on a device an uncaught exception on the main thread ends the app
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        // Exceptions on this thread are collected instead of ending the test run; the finally
        // block puts the old handler back even if a post throws.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            EventBus.getDefault().post(new LocationEvent());
            EventBus.getDefault().post(new MessageEvent());
            EventBus.getDefault().post(new ReceivedTicketEvent());
            settle();
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(handler);
        }
        // An empty list means none of the three events threw while the view was missing.
        assertEquals(List.of(), crashes);
        main.getSupportFragmentManager().beginTransaction().attach(mine).commitNow();
        // The preference marks unread messages, so the MessageEvent after re-attaching has to show
        // the white dot.
        SharePreferencesUtils.put(context, "_Message", "all", true);
        EventBus.getDefault().post(new MessageEvent());
        assertEquals(View.VISIBLE, main.findViewById(R.id.view_dot_white).getVisibility());
    }

    @Test
    public void myServiceShowsTheTeamAndRefreshes() {
        // The team is inserted with a code that the registration below names, which ties the new
        // user to it.
        JsonObject team = new JsonObject();
        team.addProperty("serviceName", "东湖农机服务队");
        team.addProperty("teamCode", "DH001");
        team.addProperty("teamPerson", "王师傅");
        team.addProperty("teamPersonPhone", "13700000001");
        team.addProperty("address", "南京市玄武区东湖路1号");
        backend.store().insert("teams", "erpServiceId", team);
        FarmerApiManager api = FarmerApiManager.getFarmerApiManager();
        api.getVerCodeRegister("13900000002").blockingFirst();
        // lastCode reads back the code that getVerCodeRegister issued for this number.
        api.register("13900000002", "abc123", backend.store().lastCode("13900000002", 0), "", "DH001",
                "江苏省", "南京市", "玄武区").blockingFirst();
        LoginActivity.saveUser(context, api.login("13900000002", "abc123", "").blockingFirst().getResult());
        main = start(MainActivity.class, new Intent(context, MainActivity.class));
        click(main.findViewById(R.id.ll_mine));
        click(main.findViewById(R.id.rl_my_service));
        MyServiceActivity service = next(MyServiceActivity.class);
        // the saved values show at once; the first answer has come when its loading dialog is gone
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(texts(service).containsAll(List.of("东湖农机服务队", "DH001", "13700000001", "南京市玄武区东湖路1号")));

        // The operator changes the team's phone; a pull on the page shows it and keeps it.
        team.addProperty("teamPersonPhone", "13700000009");
        SwipeRefreshLayout refresh = service.findViewById(R.id.srl_service);
        // The spinner is turned on by hand so the later assertion can check that the answer turns
        // it off.
        refresh.setRefreshing(true);
        refresh(refresh);
        waitFor(() -> texts(service).contains("13700000009"));
        assertFalse(refresh.isRefreshing());
        // The new phone is also written to the saved user preferences.
        assertEquals("13700000009", SharePreferencesUtils.get(context, "_User", "phone", ""));
    }

    @Test
    public void addressIsSavedWithThePickedRegionAndShownAgain() {
        mineTab();
        click(main.findViewById(R.id.rl_my_address));
        MyAddressActivity address = next(MyAddressActivity.class);
        // Waits for the screen's loading answer first, because it refills the form and would
        // overwrite the typed text.
        settle();
        type(address, R.id.edt_nickname, "张三");
        type(address, R.id.edt_phone, "13912345678");
        type(address, R.id.edt_address, "中山路8号");
        type(address, R.id.edt_mail, "210000");
        click(address.findViewById(R.id.btn_save));
        // Saving without a region is refused before any request is sent.
        assertEquals("请输入省份", toast());
        click(address.findViewById(R.id.rl_zone));
        // Province, city and district are picked from three dialogs, one after another; each pick
        // opens the next.
        for (String place : new String[]{"江苏省", "南京市", "鼓楼区"}) {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            ShadowAlertDialog picker = shadowOf(dialog);
            int index = 0;
            // Steps to the item whose text matches; a missing place runs past the end of the item
            // array.
            while (!place.equals(picker.getItems()[index].toString())) {
                index++;
            }
            picker.clickOnItem(index);
            // Idling lets the next picker dialog open before the loop looks for it.
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertTrue(texts(address).contains("江苏省南京市鼓楼区"));
        click(address.findViewById(R.id.btn_save));
        // A successful save closes the screen.
        waitFor(address::isFinishing);
        assertEquals("保存成功", toast());
        // The address is kept as a nested expAddr object on the user's row.
        JsonObject saved = backend.store().first("users", u -> true).getAsJsonObject("expAddr");
        assertEquals("鼓楼区", saved.get("area").getAsString());

        click(main.findViewById(R.id.rl_my_address));
        MyAddressActivity again = next(MyAddressActivity.class);
        // Opening the screen again loads the saved address from the backend.
        waitFor(() -> texts(again).contains("江苏省南京市鼓楼区"));
        assertTrue(texts(again).containsAll(List.of("张三", "13912345678", "中山路8号", "210000")));
    }

    @Test
    public void addressRefusals() {
        JsonObject user = mineTab();
        click(main.findViewById(R.id.rl_my_address));
        MyAddressActivity address = next(MyAddressActivity.class);
        click(address.findViewById(R.id.btn_save));
        // A blank form is refused first for the missing consignee.
        assertEquals("请输入收货人", toast());
        FarmerApiManager api = FarmerApiManager.getFarmerApiManager();
        int me = user.get("userFarmingId").getAsInt();
        assertEquals("邮政编码格式不正确",
                api.setExpressAddr(me, "张三", "江苏省", "南京市", "鼓楼区", "中山路8号", "13912345678", "2100").blockingFirst().getMessage());
        assertEquals("手机号码格式不正确",
                api.setExpressAddr(me, "张三", "江苏省", "南京市", "鼓楼区", "中山路8号", "1391234", "210000").blockingFirst().getMessage());
        // me + 1 is another user's id, so the read is refused.
        assertEquals("无权操作其他用户的数据", api.getExpressAddr(me + 1).blockingFirst().getMessage());
        // None of the refused calls stored an address on the user row.
        assertFalse(user.has("expAddr"));
    }

    @Test
    public void aboutShowsTheVersionCallsAndShares() {
        mineTab();
        click(main.findViewById(R.id.rl_settings));
        SettingsActivity settings = next(SettingsActivity.class);
        click(settings.findViewById(R.id.rl_about));
        AboutActivity about = next(AboutActivity.class);
        assertTrue(texts(about).containsAll(List.of("关于农户服务", "版本 1.0.44", "4000000000")));
        // The phone entry starts a dial intent with the number from the About screen; it does not
        // place a call.
        click(about.findViewById(R.id.rl_company_mobile));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
        click(about.findViewById(R.id.rl_share));
        Dialog share = ShadowDialog.getLatestDialog();
        // The share dialog's friends option shows a toast, because the required client is not
        // installed.
        click(share.findViewById(R.id.ll_friends));
        // WeChat is a host that can't be had here.
        assertEquals("您还未安装微信客户端", toast());
    }

    @Test
    public void protocolLoadsTheStandInPage() throws Exception {
        mineTab();
        click(main.findViewById(R.id.rl_settings));
        SettingsActivity settings = next(SettingsActivity.class);
        click(settings.findViewById(R.id.rl_protocol));
        ProtocolActivity protocol = next(ProtocolActivity.class);
        assertTrue(texts(protocol).contains("用户协议和隐私政策"));
        // The WebView is the first child of the ll_pay container.
        WebView web = (WebView) ((ViewGroup) protocol.findViewById(R.id.ll_pay)).getChildAt(0);
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals(backend.url() + "/qn/agreement", url);
        // Fetching the URL over plain HTTP confirms that the backend really serves a page with the
        // title.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("用户协议和隐私政策"));
        }
        assertEquals(View.VISIBLE, web.getVisibility());
    }
}
