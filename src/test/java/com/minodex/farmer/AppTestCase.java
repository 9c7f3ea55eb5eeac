package com.minodex.farmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import backend.Backend;

import com.minodex.common.BaseResponse;
import com.minodex.farmer.activity.LoginActivity;
import com.minodex.farmer.activity.MainActivity;
import com.minodex.farmer.api.FarmerApiManager;
import com.minodex.farmer.api.bean.User;
import com.minodex.farmer.aspect.ClickFilterHook;

import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Base of the app's tests: the backend stand-in runs on 127.0.0.1 with empty state, screens are
 * started the way the app starts them and driven through their views.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected Backend backend;
    protected Context context;

    @Before
    public void startBackend() {
        backend = Backend.shared();
        backend.store().clear();
        context = RuntimeEnvironment.getApplication();
    }

    /**
     * Screens left open by a test stay subscribed to the default EventBus of this JVM: start the
     * next test with a new one.
     */
    @After
    public void newEventBus() throws ReflectiveOperationException {
        Field instance = EventBus.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * Idles the main looper until the condition holds (network answers arrive from other
     * threads); a condition that throws counts as not yet holding.
     */
    protected void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        RuntimeException last = null;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (condition.getAsBoolean()) {
                    return;
                }
            } catch (RuntimeException notYet) {
                // e.g. a list whose adapter the answer hasn't set yet
                last = notYet;
            }
            if (System.currentTimeMillis() >= end) {
                throw new AssertionError("timed out waiting", last);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * A tap as a user makes it: more than a second after the last one, which the woven
     * click filter would otherwise drop.
     */
    protected void click(View view) {
        ClickFilterHook.ajc$inlineAccessFieldSet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick(0L);
        assertTrue("not clickable: " + view, view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the layout's refresh listener, as a pull on it does. */
    protected void refresh(SwipeRefreshLayout layout) {
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static FarmerApiManager api() {
        return FarmerApiManager.getFarmerApiManager();
    }

    /** The stand-in's reason for refusing the call (code 400). */
    protected static String refusal(Observable<? extends BaseResponse> call) {
        return refusal(call.blockingFirst());
    }

    protected static String refusal(BaseResponse<?> response) {
        assertEquals(400, response.getCode());
        return response.getMessage();
    }

    /** Signs a user up through the stand-in's code and log-in paths and saves it as Login does. */
    protected User signUpAndLogin(String account, String password) {
        FarmerApiManager api = FarmerApiManager.getFarmerApiManager();
        api.getVerCodeRegister(account).blockingFirst();
        String code = backend.store().lastCode(account, 0);
        api.register(account, password, code, "", null, "江苏省", "南京市", "玄武区").blockingFirst();
        User user = api.login(account, password, "").blockingFirst().getResult();
        LoginActivity.saveUser(context, user);
        return user;
    }

    /** A signed-up, logged-in user on the main screen, as after Flash or Login. */
    protected MainActivity main() {
        signUpAndLogin("13900000000", "abc123");
        return start(MainActivity.class, new Intent(context, MainActivity.class));
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** The activity the app started last, created and shown. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("no activity started", intent != null);
        assertTrue("started " + intent.getComponent(), intent.getComponent().getClassName().equals(type.getName()));
        return start(type, intent);
    }

    /** Every visible text on the screen, in view order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
