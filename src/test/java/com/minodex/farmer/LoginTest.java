/*
 * Drives LoginActivity with typed phone and password and checks the toasts, the next activity and
 * the "_User" preferences. register signs an account up, which also logs it in, then clears
 * "_User", so each login starts logged out. Only input that passes the format checks reaches the
 * server, and only a successful answer saves the user and opens Main.
 */
package com.minodex.farmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;

import com.minodex.common.utils.SharePreferencesUtils;
import com.minodex.farmer.activity.LoginActivity;
import com.minodex.farmer.activity.MainActivity;
import com.minodex.farmer.api.FarmerApiManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Login against the stand-in: the right password saves the user and opens Main. */
public class LoginTest extends AppTestCase {
    private LoginActivity login(String phone, String password) {
        LoginActivity login = start(LoginActivity.class, new Intent(context, LoginActivity.class));
        ((EditText) login.findViewById(R.id.edt_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.edt_password)).setText(password);
        click(login.findViewById(R.id.btn_login));
        return login;
    }

    private void register(String phone, String password) {
        signUpAndLogin(phone, password);
        // Without the clear, the sign-up's saved token would already be in preferences and hide
        // whether login saved it.
        SharePreferencesUtils.clear(context, "_User");
    }

    @Test
    public void rightPasswordSavesTheUserAndOpensMain() {
        register("13800000002", "secret1");
        LoginActivity login = login("13800000002", "secret1");
        waitFor(login::isFinishing);
        next(MainActivity.class);
        // On success the token, account and farming_id in preferences all match the stored user
        // row.
        String token = (String) SharePreferencesUtils.get(context, "_User", "token", "");
        assertEquals(backend.store().first("users", u -> true).get("token").getAsString(), token);
        assertEquals("13800000002", SharePreferencesUtils.get(context, "_User", "account", ""));
        assertEquals(backend.store().first("users", u -> true).get("userFarmingId").getAsInt(),
                (int) SharePreferencesUtils.get(context, "_User", "farming_id", -1));
    }

    @Test
    public void wrongPasswordOrUnknownAccountIsRefused() {
        register("13800000003", "secret1");
        LoginActivity login = login("13800000003", "secret2");
        // Server refusals show with the "出错：" prefix and leave the login screen open.
        waitFor(() -> "出错：密码错误".equals(toast()));
        assertFalse(login.isFinishing());
        login("13800000009", "secret1");
        waitFor(() -> "出错：账号不存在".equals(toast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // No failed attempt saves a token, so it stays at its empty default.
        assertEquals("", SharePreferencesUtils.get(context, "_User", "token", ""));
    }

    @Test
    public void badInputIsCaughtBeforeAnyRequest() {
        login("", "x");
        // These messages are checked without waiting, since they come from the format checks and
        // not from a reply.
        assertEquals("请先输入手机号码", toast());
        login("1380000", "x");
        // A seven-digit number fails the phone format check.
        assertEquals("请输入正确格式的手机号码", toast());
        login("13800000004", "");
        assertEquals("请输入密码", toast());
    }
}
