/*
 * Drives sign-up, password reset and the first-run agreement through the real screens under
 * Robolectric, checking toasts, which activity opens next, rows in the test backend's store and
 * the _User shared preferences. Helpers chain the screens: login() passes the agreement dialog,
 * toSetPassword and toResetPassword take a code from the store and submit it, and each waits on
 * isFinishing before taking the next activity. expect() clears the toast after matching so later
 * waits cannot match a stale one.
 */
package com.minodex.farmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.minodex.common.utils.SharePreferencesUtils;
import com.minodex.farmer.activity.FlashActivity;
import com.minodex.farmer.activity.LoginActivity;
import com.minodex.farmer.activity.MainActivity;
import com.minodex.farmer.activity.forget.ForgetPasswordActivity;
import com.minodex.farmer.activity.forget.ResetPasswordActivity;
import com.minodex.farmer.activity.mine.setting.ProtocolActivity;
import com.minodex.farmer.activity.signup.SetPasswordActivity;
import com.minodex.farmer.activity.signup.SignUpActivity;

import cc.ibooker.richtext.ClickSpan;
import cn.codestate.codec.Md5;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Sign-up, forgotten password and the first-run agreement, from the app's start. */
public class AccountTest extends AppTestCase {
    private static final String PHONE = "13700000001";

    private FlashActivity flash() {
        return start(FlashActivity.class, new Intent(context, FlashActivity.class));
    }

    /** Flash, the agreement accepted, then Login (no user saved). */
    private LoginActivity login() {
        flash();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        // The 2 s idle runs the main-looper tasks Flash leaves after the agreement, after which
        // Login must have been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return next(LoginActivity.class);
    }

    private void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Waits for the toast, then forgets it so the next wait sees only a new one. */
    private void expect(String toast) {
        waitFor(() -> toast.equals(toast()));
        ShadowToast.reset();
    }

    /** Phone typed, code asked for; the stand-in's code of that type, or null when refused. */
    private String sendCode(Activity screen, String phone, int type) {
        type(screen, R.id.edt_phone, phone);
        // Cleared first so the wait below ends on this request's own toast, success or error.
        ShadowToast.reset();
        click(screen.findViewById(R.id.btn_code));
        waitFor(() -> toast() != null);
        // Type 0 is the sign-up code and 1 the reset code, as toSetPassword and toResetPassword
        // use them.
        return backend.store().lastCode(phone, type);
    }

    private SetPasswordActivity toSetPassword(LoginActivity login, String phone) {
        click(login.findViewById(R.id.tv_sign_up));
        SignUpActivity signUp = next(SignUpActivity.class);
        type(signUp, R.id.edt_code, sendCode(signUp, phone, 0));
        click(signUp.findViewById(R.id.btn_next_step));
        // The code check answers asynchronously; the screen finishes only when it passes, and only
        // then has SetPassword been started.
        waitFor(signUp::isFinishing);
        return next(SetPasswordActivity.class);
    }

    private void setPassword(SetPasswordActivity setPassword, String password, String confirm, String teamCode) {
        type(setPassword, R.id.edt_password, password);
        type(setPassword, R.id.edt_confirm_password, confirm);
        type(setPassword, R.id.edt_team_code, teamCode);
        click(setPassword.findViewById(R.id.btn_register));
    }

    private ResetPasswordActivity toResetPassword(LoginActivity login, String phone) {
        click(login.findViewById(R.id.tv_forget_password));
        ForgetPasswordActivity forget = next(ForgetPasswordActivity.class);
        type(forget, R.id.edt_code, sendCode(forget, phone, 1));
        click(forget.findViewById(R.id.btn_next_step));
        // Same wait as in toSetPassword: ResetPassword is started only once the code check passes.
        waitFor(forget::isFinishing);
        return next(ResetPasswordActivity.class);
    }

    private void submitLogin(LoginActivity login, String phone, String password) {
        type(login, R.id.edt_phone, phone);
        type(login, R.id.edt_password, password);
        click(login.findViewById(R.id.btn_login));
    }

    @Test
    public void signUpSavesTheNewUserAndOpensMainInPlaceOfLogin() {
        LoginActivity login = login();
        SetPasswordActivity setPassword = toSetPassword(login, PHONE);
        // An empty team code registers without a service team.
        setPassword(setPassword, "pass123", "pass123", "");
        expect("注册成功");
        // Main must be the next started screen, and both Login and SetPassword must be finishing,
        // so neither stays under Main.
        next(MainActivity.class);
        assertTrue(login.isFinishing() && setPassword.isFinishing());
        JsonObject user = backend.store().first("users", u -> u.get("account").getAsString().equals(PHONE));
        // The stored loginPassword is the MD5 of what was typed, not the password itself.
        assertEquals(Md5.md5("pass123"), user.get("loginPassword").getAsString());
        // Token, farming id and account saved under _User must match the new user row; the
        // defaults "" and -1 make a missing key fail.
        assertEquals(user.get("token").getAsString(), SharePreferencesUtils.get(context, "_User", "token", ""));
        assertEquals(user.get("userFarmingId").getAsInt(), (int) SharePreferencesUtils.get(context, "_User", "farming_id", -1));
        assertEquals(PHONE, SharePreferencesUtils.get(context, "_User", "account", ""));
    }

    @Test
    public void aLocatedFarmerSignsUpWithThePlaceAndSeesItOnHome() {
        // Set before the flow starts; its last three comma-separated parts are the province, city
        // and district the user row and home screen must show.
        System.setProperty("farmer.location", "30.27,120.15,浙江省,杭州市,西湖区");
        try {
            SetPasswordActivity setPassword = toSetPassword(login(), PHONE);
            setPassword(setPassword, "pass123", "pass123", "");
            expect("注册成功");
            MainActivity main = next(MainActivity.class);
            JsonObject user = backend.store().first("users", u -> u.get("account").getAsString().equals(PHONE));
            assertEquals("浙江省/杭州市/西湖区", user.get("province").getAsString() + "/"
                    + user.get("city").getAsString() + "/" + user.get("district").getAsString());
            // Home shows the three parts joined without separators.
            assertTrue(texts(main.getWindow().getDecorView()).contains("浙江省杭州市西湖区"));
        } finally {
            // Cleared in finally so later tests in the same JVM run without this setting even when
            // an assertion fails.
            System.clearProperty("farmer.location");
        }
    }

    @Test
    public void signUpRefusesWrongCodesUnknownTeamsAndATakenNumber() {
        LoginActivity login = login();
        click(login.findViewById(R.id.tv_sign_up));
        SignUpActivity signUp = next(SignUpActivity.class);
        click(signUp.findViewById(R.id.btn_next_step));
        // Next step with no phone is refused on the screen at once, so the toast is read without
        // waiting.
        assertEquals("请先输入手机号码", toast());
        String code = sendCode(signUp, PHONE, 0);
        assertEquals("发送成功", toast());
        // The wrong code is chosen to differ from the sent one: 000001 if the sent code is 000000,
        // else 000000.
        type(signUp, R.id.edt_code, code.equals("000000") ? "000001" : "000000");
        click(signUp.findViewById(R.id.btn_next_step));
        expect("出错：验证码错误或已失效");
        // the code was sent to another number
        type(signUp, R.id.edt_phone, "13700000002");
        type(signUp, R.id.edt_code, code);
        click(signUp.findViewById(R.id.btn_next_step));
        expect("出错：验证码错误或已失效");
        // Both refusals keep the sign-up screen open.
        assertFalse(signUp.isFinishing());

        SetPasswordActivity setPassword = toSetPassword(login, PHONE);
        setPassword(setPassword, "pass123", "pass124", "");
        // Mismatched passwords are caught before any request, so the toast is checked without a
        // wait.
        assertEquals("两次输入的密码不一致", toast());
        JsonObject team = new JsonObject();
        team.addProperty("serviceName", "玄武植保队");
        team.addProperty("teamCode", "XW01");
        team.addProperty("address", "南京市玄武区");
        team.addProperty("teamPersonPhone", "13900000009");
        // insert returns the new row's id under erpServiceId, which registration must later save
        // as erp_service_id.
        int teamId = backend.store().insert("teams", "erpServiceId", team);
        // Kept to prove below that a code, once used, stops working.
        String used = backend.store().lastCode(PHONE, 0);
        setPassword(setPassword, "pass123", "pass123", "XX99");
        expect("出错：服务队编码不存在");
        // The unknown team code created no user.
        assertTrue(backend.store().table("users").isEmpty());
        // the refused attempt leaves the code good for the right team code
        setPassword(setPassword, "pass123", "pass123", "XW01");
        expect("注册成功");
        assertEquals(teamId, (int) SharePreferencesUtils.get(context, "_User", "erp_service_id", -1));
        assertEquals("玄武植保队", SharePreferencesUtils.get(context, "_User", "erp_service_name", ""));

        // the number is taken now, and the used code is gone
        SharePreferencesUtils.clear(context, "_User");
        // Login is started directly, skipping Flash and its dialog.
        LoginActivity again = start(LoginActivity.class, new Intent(context, LoginActivity.class));
        click(again.findViewById(R.id.tv_sign_up));
        SignUpActivity second = next(SignUpActivity.class);
        // No code is stored for a registered number, and the request ends with the taken-number
        // toast.
        assertNull(sendCode(second, PHONE, 0));
        expect("出错：该手机号已注册");
        type(second, R.id.edt_code, used);
        click(second.findViewById(R.id.btn_next_step));
        expect("出错：验证码错误或已失效");
        assertEquals(1, backend.store().table("users").size());
    }

    @Test
    public void resetPasswordReplacesTheOldOne() {
        // Clearing _User undoes the saved login so Flash leads to Login, as login() needs.
        signUpAndLogin(PHONE, "old123");
        SharePreferencesUtils.clear(context, "_User");
        LoginActivity login = login();
        ResetPasswordActivity reset = toResetPassword(login, PHONE);
        type(reset, R.id.edt_password, "new456");
        type(reset, R.id.edt_confirm_password, "new456");
        click(reset.findViewById(R.id.btn_complete));
        expect("重置密码成功");
        assertTrue(reset.isFinishing());
        // Logs in on the same Login screen opened before the reset.
        submitLogin(login, PHONE, "old123");
        expect("出错：密码错误");
        submitLogin(login, PHONE, "new456");
        // Only a successful login finishes the Login screen and opens Main.
        waitFor(login::isFinishing);
        next(MainActivity.class);
    }

    @Test
    public void resetRefusesUnknownNumbersWrongAndUsedCodes() {
        signUpAndLogin(PHONE, "old123");
        SharePreferencesUtils.clear(context, "_User");
        LoginActivity login = login();
        click(login.findViewById(R.id.tv_forget_password));
        ForgetPasswordActivity forget = next(ForgetPasswordActivity.class);
        assertNull(sendCode(forget, "13700000002", 1));
        expect("出错：该手机号未注册");
        String code = sendCode(forget, PHONE, 1);
        type(forget, R.id.edt_code, code.equals("000000") ? "000001" : "000000");
        click(forget.findViewById(R.id.btn_next_step));
        expect("出错：验证码错误或已失效");
        type(forget, R.id.edt_code, code);
        click(forget.findViewById(R.id.btn_next_step));
        waitFor(forget::isFinishing);
        // peekNextStartedActivity reads the reset intent without consuming it, so next() below
        // still finds it and the intent can be replayed later.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        ResetPasswordActivity reset = next(ResetPasswordActivity.class);
        type(reset, R.id.edt_password, "new456");
        type(reset, R.id.edt_confirm_password, "new456");
        click(reset.findViewById(R.id.btn_complete));
        expect("重置密码成功");
        // the same screen opened again with the used code
        ResetPasswordActivity twice = start(ResetPasswordActivity.class, opened);
        type(twice, R.id.edt_password, "new789");
        type(twice, R.id.edt_confirm_password, "new789");
        click(twice.findViewById(R.id.btn_complete));
        expect("出错：验证码错误或已失效");
        // The refused second reset leaves the password from the first; the store holds one user,
        // so first with an always-true filter returns it.
        assertEquals(Md5.md5("new456"), backend.store().first("users", u -> true).get("loginPassword").getAsString());
    }

    @Test
    public void agreementLinksOpenTheProtocolScreen() {
        flash();
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tv_message);
        Spanned text = (Spanned) message.getText();
        // The first link name is not in this closing sentence; it appears earlier in the message,
        // where the loop below still finds it.
        assertTrue(text.toString().endsWith("您可以通过阅读完整版《丰谷云用户服务条款》、《丰谷云隐私协议》了解详细信息。如您同意，请点击‘同意’开始接受我们的服务。"));
        String[][] links = {
                {"丰谷云用户注册协议", "https://api.portal.example/docs/zhuce"},
                {"丰谷云用户服务条款", "https://api.portal.example/docs/fuwu"},
                {"丰谷云隐私协议", "https://api.portal.example/docs/yinsi"}};
        for (String[] link : links) {
            // Adding 1 moves past the opening 《 so the offset lies inside the link name, where its
            // span must be.
            int at = text.toString().indexOf("《" + link[0] + "》") + 1;
            ClickSpan[] spans = text.getSpans(at, at, ClickSpan.class);
            assertEquals(1, spans.length);
            // Calls the span's click directly; no tap on the text is needed.
            spans[0].onClick(message);
            ProtocolActivity protocol = next(ProtocolActivity.class);
            assertEquals(link[0], ((TextView) protocol.findViewById(R.id.tv_title)).getText().toString());
            // The page's WebView is the first child of the ll_pay container; its last loaded URL
            // must be the link's.
            WebView web = (WebView) ((LinearLayout) protocol.findViewById(R.id.ll_pay)).getChildAt(0);
            assertEquals(link[1], shadowOf(web).getLastLoadedUrl());
        }
        // Opening the protocol screens must not dismiss the agreement dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
