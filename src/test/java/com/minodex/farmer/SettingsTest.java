/*
 * Drives the settings screen and the account screens it opens under Robolectric, checking each
 * change on screen, in the stored user row and through direct FarmerApiManager calls. openSettings
 * signs up and logs in a user, opens the main screen, taps the Mine tab and its settings row, then
 * builds SettingsActivity from the intent that tap started. It fills the mainController,
 * settingsController and settings fields that the helpers and tests read, so each test calls it
 * first. It returns the user's stored row, which the tests read again after each screen acts.
 * open, fill and failure wrap the tap, type and wait steps the password and mobile screens share.
 */
package com.minodex.farmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.minodex.common.utils.SharePreferencesUtils;
import com.minodex.farmer.activity.LoginActivity;
import com.minodex.farmer.activity.MainActivity;
import com.minodex.farmer.activity.mine.setting.SetNicknameActivity;
import com.minodex.farmer.activity.mine.setting.SetPayPasswordActivity;
import com.minodex.farmer.activity.mine.setting.SettingsActivity;
import com.minodex.farmer.activity.mine.setting.UpdateMobileActivity;
import com.minodex.farmer.activity.mine.setting.UpdatePassWordActivity;
import com.minodex.farmer.activity.mine.setting.UpdatePayPassWordActivity;
import com.minodex.farmer.api.FarmerApiManager;

import cn.codestate.codec.Md5;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

/** Settings and the account screens it opens: avatar, nickname, mobile, passwords, log out. */
public class SettingsTest extends AppTestCase {
    /**
     * Kept past opening Settings so tests can drive Main's lifecycle and read its Mine tab after a
     * setting changes.
     */
    private ActivityController<MainActivity> mainController;
    private ActivityController<SettingsActivity> settingsController;
    private SettingsActivity settings;

    /** A signed-up user who went Main → Mine tab → Settings. */
    private JsonObject openSettings() {
        signUpAndLogin("13900000000", "abc123");
        mainController = Robolectric.buildActivity(MainActivity.class, new Intent(context, MainActivity.class)).setup();
        click(mainController.get().findViewById(R.id.ll_mine));
        click(mainController.get().findViewById(R.id.rl_settings));
        // getNextStartedActivity takes the intent the settings-row tap queued, so SettingsActivity
        // is built with whatever extras the Mine tab put on it.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        settingsController = Robolectric.buildActivity(SettingsActivity.class, intent).setup();
        settings = settingsController.get();
        // The predicate accepts any row, so with the single user signed up above this is that
        // user's row, which tests read again after the screens have acted.
        return backend.store().first("users", u -> true);
    }

    /**
     * Taps a settings row and hands the activity class to next, the way each test reaches the
     * screen that row opens.
     */
    private <T extends Activity> T open(int row, Class<T> type) {
        click(settings.findViewById(row));
        return next(type);
    }

    private void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Both password screens use the same three field ids and confirm button, so one helper serves
     * the login and the pay password changes.
     */
    private void fill(Activity activity, String old, String password, String confirm) {
        type(activity, R.id.edt_old, old);
        type(activity, R.id.edt_new, password);
        type(activity, R.id.edt_confirm, confirm);
        click(activity.findViewById(R.id.btn_confirm));
    }

    /**
     * Waits rather than reading the toast at once because refusals of this kind come back from a
     * server call; the returned text is the same expected string.
     */
    private String failure(String expected) {
        waitFor(() -> expected.equals(toast()));
        return toast();
    }

    @Test
    public void avatarIsPickedUploadedAndShownOnTheMineTab() throws Exception {
        JsonObject user = openSettings();
        // A blank 1600×1200 JPEG in the cache folder gives the picker result a real file to
        // upload.
        File picture = new File(context.getCacheDir(), "photo.jpg");
        ImageIO.write(new BufferedImage(1600, 1200, BufferedImage.TYPE_INT_RGB), "jpg", picture);
        // The storage permission is granted before the tap so the avatar choice goes straight to
        // the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(settings.findViewById(R.id.rl_avatar));
        // tv_one in the dialog the avatar row opens starts the picker, which the ACTION_PICK check
        // below confirms.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_one));
        Intent pick = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Feeds the picked file's URI back to Settings as if the picker returned it, which starts
        // the upload.
        shadowOf(settings).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        waitFor(() -> "设置头像成功".equals(toast()));
        // The row read here is the one openSettings returned, so the upload must have updated that
        // stored user's imageFace.
        String url = user.get("imageFace").getAsString();
        assertTrue(url.startsWith(backend.url() + "/files/"));
        // The saved image_face preference must hold the same URL the store now has.
        assertEquals(url, SharePreferencesUtils.get(context, "_User", "image_face", ""));
        // The Mine tab (UpdateAvatarEvent) swaps its placeholder for the uploaded picture.
        ImageView avatar = mainController.get().findViewById(R.id.iv_avatar);
        // Waits until the Mine tab's avatar bitmap no longer comes from the placeholder resource.
        waitFor(() -> shadowOf(((BitmapDrawable) avatar.getDrawable()).getBitmap()).getCreatedFromResId()
                != R.drawable.shezhi_touxiang);
    }

    @Test
    public void newNicknameShowsInSettingsAndOnTheMineTab() {
        JsonObject user = openSettings();
        SetNicknameActivity nickname = open(R.id.rl_nickname, SetNicknameActivity.class);
        // The field is prefilled with the current nickname before any typing.
        assertEquals("农户0000", ((EditText) nickname.findViewById(R.id.edt_nickname)).getText().toString());
        type(nickname, R.id.edt_nickname, "老王");
        click(nickname.findViewById(R.id.btn_commit));
        waitFor(nickname::isFinishing);
        assertEquals("老王", user.get("nickname").getAsString());
        // Pausing and resuming Settings makes it show the new nickname without reopening it.
        settingsController.pause().resume();
        assertTrue(texts(settings.getWindow().getDecorView()).contains("老王"));
        settingsController.pause().stop().destroy();
        // Settings is destroyed and Main taken through restart so the Mine tab refreshes on that
        // path; idling the main looper runs what the restart posted.
        mainController.pause().stop().restart().start().resume();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(texts(mainController.get().getWindow().getDecorView()).contains("老王"));
    }

    @Test
    public void nicknameRefusals() {
        openSettings();
        SetNicknameActivity nickname = open(R.id.rl_nickname, SetNicknameActivity.class);
        type(nickname, R.id.edt_nickname, "");
        click(nickname.findViewById(R.id.btn_commit));
        // An empty nickname is refused on the device, so the toast is read at once without
        // waiting.
        assertEquals("请输入昵称", toast());
        // Fourteen characters, one over the thirteen the message allows.
        type(nickname, R.id.edt_nickname, "一二三四五六七八九十一二三四");
        click(nickname.findViewById(R.id.btn_commit));
        assertEquals("昵称不能超过13个字符", toast());
        // Spaces alone pass the on-device checks and are refused by the server, so the message
        // carries the error prefix and is awaited.
        type(nickname, R.id.edt_nickname, "   ");
        click(nickname.findViewById(R.id.btn_commit));
        failure("出错：请输入昵称");
        assertFalse(nickname.isFinishing());
    }

    @Test
    public void newMobileLogsInAndTheOldDoesNot() {
        JsonObject user = openSettings();
        UpdateMobileActivity mobile = open(R.id.rl_mobile, UpdateMobileActivity.class);
        type(mobile, R.id.edt_phone, "13900000009");
        click(mobile.findViewById(R.id.btn_code));
        waitFor(() -> "发送成功".equals(toast()));
        // Types the verification code the store recorded for the new number.
        type(mobile, R.id.edt_code, backend.store().lastCode("13900000009", 2));
        // The login password is required together with the code to change the number.
        type(mobile, R.id.edt_login, "abc123");
        click(mobile.findViewById(R.id.btn_confirm));
        waitFor(mobile::isFinishing);
        assertEquals("修改成功", toast());
        assertEquals("13900000009", user.get("account").getAsString());
        // later requests name the new number
        SetNicknameActivity nickname = open(R.id.rl_nickname, SetNicknameActivity.class);
        type(nickname, R.id.edt_nickname, "老王");
        click(nickname.findViewById(R.id.btn_commit));
        waitFor(nickname::isFinishing);
        assertEquals("老王", user.get("nickname").getAsString());
        FarmerApiManager api = FarmerApiManager.getFarmerApiManager();
        // Direct API logins show the account was renamed: the new number logs in with the old
        // password, the old number is reported as missing.
        assertEquals(200, api.login("13900000009", "abc123", "").blockingFirst().getCode());
        assertEquals("账号不存在", api.login("13900000000", "abc123", "").blockingFirst().getMessage());
    }

    @Test
    public void mobileRefusals() {
        openSettings();
        // Signing up a second account makes its number taken; saveUser then restores the first
        // account's login so Settings acts for it.
        signUpAndLogin("13900000001", "abc123");
        LoginActivity.saveUser(context, FarmerApiManager.getFarmerApiManager().login("13900000000", "abc123", "").blockingFirst().getResult());
        UpdateMobileActivity mobile = open(R.id.rl_mobile, UpdateMobileActivity.class);
        type(mobile, R.id.edt_phone, "13900000001");
        click(mobile.findViewById(R.id.btn_code));
        // Asking for a code on a number already registered is refused by the server.
        failure("出错：该手机号已注册");
        type(mobile, R.id.edt_phone, "13900000009");
        click(mobile.findViewById(R.id.btn_code));
        waitFor(() -> "发送成功".equals(toast()));
        String code = backend.store().lastCode("13900000009", 2);
        // Picks a code sure to differ from the real one: 111111 when the real code is 000000,
        // otherwise 000000.
        type(mobile, R.id.edt_code, code.equals("000000") ? "111111" : "000000");
        type(mobile, R.id.edt_login, "abc123");
        click(mobile.findViewById(R.id.btn_confirm));
        failure("出错：验证码错误或已失效");
        type(mobile, R.id.edt_code, code);
        type(mobile, R.id.edt_login, "wrong1");
        click(mobile.findViewById(R.id.btn_confirm));
        failure("出错：登录密码错误");
        assertFalse(mobile.isFinishing());
        // Exactly one row still holds the original number, so none of the refused attempts changed
        // the account.
        assertEquals(1, backend.store().rows("users", u -> u.get("account").getAsString().equals("13900000000")).size());
    }

    @Test
    public void passwordChangeChecksTheOldOne() {
        JsonObject user = openSettings();
        UpdatePassWordActivity password = open(R.id.rl_pass, UpdatePassWordActivity.class);
        fill(password, "abc123", "new456", "new457");
        // Mismatched new passwords are caught on the device, so the toast is read without waiting.
        assertEquals("两次新密码输入不一致", toast());
        fill(password, "abc124", "new456", "new456");
        failure("出错：原密码错误");
        // After the wrong old password the stored hash is still the MD5 of the original.
        assertEquals(Md5.md5("abc123"), user.get("loginPassword").getAsString());
        fill(password, "abc123", "new456", "new456");
        waitFor(password::isFinishing);
        assertEquals("修改成功", toast());
        FarmerApiManager api = FarmerApiManager.getFarmerApiManager();
        assertEquals(200, api.login("13900000000", "new456", "").blockingFirst().getCode());
        // The old password now fails at login with the password-wrong message.
        assertEquals("密码错误", api.login("13900000000", "abc123", "").blockingFirst().getMessage());
    }

    @Test
    public void payPasswordIsSetFirstThenChangedWithTheOldOne() {
        JsonObject user = openSettings();
        // With no pay password stored the pay row opens the screen that sets one; after it is set
        // the same row opens the change screen.
        SetPayPasswordActivity set = open(R.id.rl_pay, SetPayPasswordActivity.class);
        type(set, R.id.edt_password, "123456");
        type(set, R.id.edt_confirm_password, "123457");
        click(set.findViewById(R.id.btn_complete));
        // Mismatched entries are refused on the device before any request.
        assertEquals("两次输入的密码不一致", toast());
        type(set, R.id.edt_confirm_password, "123456");
        click(set.findViewById(R.id.btn_complete));
        waitFor(set::isFinishing);
        assertEquals("设置支付密码成功", toast());
        assertEquals(Md5.md5("123456"), user.get("payPassword").getAsString());

        UpdatePayPassWordActivity change = open(R.id.rl_pay, UpdatePayPassWordActivity.class);
        fill(change, "123450", "654321", "654321");
        // A wrong old pay password is refused by the server.
        failure("出错：原支付密码错误");
        fill(change, "123456", "654321", "654321");
        waitFor(change::isFinishing);
        assertEquals(Md5.md5("654321"), user.get("payPassword").getAsString());
        FarmerApiManager api = FarmerApiManager.getFarmerApiManager();
        // checkPayPwd accepts the new pay password and refuses the old one.
        assertEquals(200, api.checkPayPwd("13900000000", "654321").blockingFirst().getCode());
        assertEquals("支付密码错误", api.checkPayPwd("13900000000", "123456").blockingFirst().getMessage());
        // a new login keeps that one is set
        SharePreferencesUtils.clear(context, "_User");
        LoginActivity.saveUser(context, api.login("13900000000", "abc123", "").blockingFirst().getResult());
        open(R.id.rl_pay, UpdatePayPassWordActivity.class);
    }

    @Test
    public void clearingTheCacheEmptiesTheCacheFolder() throws Exception {
        openSettings();
        // A file inside a subfolder and one at the cache root; the empty listing checked below
        // needs both and the subfolder removed.
        File glide = new File(context.getCacheDir(), "image_manager_disk_cache/0a1b.0");
        assertTrue(glide.getParentFile().mkdirs());
        ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "jpg", glide);
        ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "jpg", new File(context.getCacheDir(), "compress_1.jpg"));
        click(settings.findViewById(R.id.rl_cache));
        // tv_confirm in the dialog confirms the clearing.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        // Idling the main looper for a second lets the completion toast appear.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals("已完成", toast());
        assertEquals(0, context.getCacheDir().list().length);
    }

    @Test
    public void logOutClearsTheUserAndOpensLogin() {
        openSettings();
        // No upgrade server: the label says this is the latest version, and a check changes nothing.
        assertTrue(texts(settings.getWindow().getDecorView()).contains("版本更新(1.0.44)(已是最新版本)"));
        click(settings.findViewById(R.id.rl_version));
        assertFalse(settings.isFinishing());
        click(settings.findViewById(R.id.rl_exit));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        // Confirming log out finishes both Settings and Main.
        assertTrue(settings.isFinishing());
        assertTrue(mainController.get().isFinishing());
        assertEquals("", SharePreferencesUtils.get(context, "_User", "token", ""));
        // The token and farming_id reads fall back to their defaults, so both values were cleared
        // from the saved user.
        assertEquals(-1, (int) SharePreferencesUtils.get(context, "_User", "farming_id", -1));
        LoginActivity login = next(LoginActivity.class);
        assertNotEquals(null, login.findViewById(R.id.btn_login));
        List<String> shown = texts(login.getWindow().getDecorView());
        // The login screen no longer shows the logged-out user's nickname.
        assertFalse(shown.contains("农户0000"));
    }
}
