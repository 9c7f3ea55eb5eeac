package com.minodex.farmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonParser;
import com.minodex.farmer.activity.MainActivity;
import com.minodex.farmer.activity.buy.ChoosePayActivity;
import com.minodex.farmer.activity.mine.order.MyOrderActivity;
import com.minodex.farmer.activity.mine.order.OrderCancelActivity;
import com.minodex.farmer.api.FarmerApiManager;
import com.minodex.farmer.dialog.TipsDialog;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** What the order tests share: My orders, the pay picker, a paid answer, reasons, dialogs. */
public abstract class OrdersTestCase extends AppTestCase {
    protected FarmerApiManager api;
    protected int user;

    protected int insert(String table, String idKey, String json) {
        return backend.store().insert(table, idKey, JsonParser.parseString(json).getAsJsonObject());
    }

    /** Signed in on Main (the app's host is known only once the stand-in runs). */
    protected MainActivity signedIn() {
        MainActivity main = main();
        api = FarmerApiManager.getFarmerApiManager();
        user = backend.store().first("users", u -> true).get("userFarmingId").getAsInt();
        return main;
    }

    /** Mine → 我的订单, its service list loaded. */
    protected MyOrderActivity myOrders(MainActivity main) {
        click(main.findViewById(R.id.ll_mine));
        click(main.findViewById(R.id.rl_my_order));
        MyOrderActivity orders = next(MyOrderActivity.class);
        RecyclerView list = orders.findViewById(R.id.rv_service_order);
        waitFor(() -> orders.findViewById(R.id.ll_empty).isShown() || list.getAdapter().getItemCount() > 1);
        return orders;
    }

    /** The tab Main shows now. */
    protected Fragment mainTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        return null;
    }

    protected List<String> shown(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The screen comes back to the front (the one above it finished). */
    protected void resume(Activity activity) {
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
    }

    protected <T extends Activity> T waitStarted(Class<T> type) {
        waitFor(() -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return i != null && i.getComponent().getClassName().equals(type.getName());
        });
        return next(type);
    }

    /** Answers the pay-method picker the screen asked for by tapping one of its rows. */
    protected void choosePay(Activity from, int row) {
        ShadowActivity.IntentForResult asked = shadowOf(from).getNextStartedActivityForResult();
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChoosePayActivity.class.getName(), asked.intent.getComponent().getClassName());
        ChoosePayActivity pay = start(ChoosePayActivity.class, asked.intent);
        click(pay.findViewById(row));
        assertTrue(pay.isFinishing());
        shadowOf(from).receiveResult(asked.intent, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
    }

    /**
     * Alipay answering "paid", handed to the screen's result handler as PayTask's thread hands it
     * its answer. Only a test can make it: the Alipay app can't be had (PayTask itself can't be
     * shadowed either: Robolectric fails to instrument it).
     */
    protected void alipayAnswersPaid(Activity screen) throws Exception {
        Field field = screen.getClass().getDeclaredField("mAliPayHandler");
        field.setAccessible(true);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "9000");
        result.put("result", "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\"}}");
        result.put("memo", "");
        Message msg = new Message();
        msg.obj = result;
        ((Handler) field.get(screen)).sendMessage(msg);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the numbered reason in OrderCancel's list, types details and submits. */
    protected void submitReason(OrderCancelActivity cancel, int reason, String details) {
        click(cancel.findViewById(R.id.rl_reason));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, reason, reason);
        ((EditText) cancel.findViewById(R.id.edt_reason)).setText(details);
        click(cancel.findViewById(R.id.btn_commit));
    }

    /** Confirms the TipsDialog the last tap opened. */
    protected void confirmTips() {
        TipsDialog tips = (TipsDialog) ShadowDialog.getLatestDialog();
        click(tips.findViewById(R.id.tv_confirm));
    }

}
