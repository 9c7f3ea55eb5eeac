package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Random;
import java.util.UUID;

/**
 * Accounts: verification codes (an SMS gateway can't be had, so the code is printed and kept in
 * the Store for tests), sign-up, login with the MD5 password the app sends, a new token per
 * login, password, pay password and profile changes.
 */
class AccountApi {
    private static final Random RANDOM = new Random();

    static void register(Backend b) {
        b.route("/ny/common/getVerCode", AccountApi::getVerCode);
        b.route("/ny/common/checkVerCode", AccountApi::checkVerCode);
        b.route("/ny/consumer/register", AccountApi::register);
        b.route("/ny/consumer/login", AccountApi::login);
        b.route("/ny/consumer/resetPwd", AccountApi::resetPwd);
        b.route("/ny/consumer/updatePwd", AccountApi::updatePwd);
        b.route("/ny/consumer/setPayPwd", AccountApi::setPayPwd);
        b.route("/ny/consumer/updatePayPwd", AccountApi::updatePayPwd);
        b.route("/ny/consumer/checkPayPwd", AccountApi::checkPayPwd);
        b.route("/ny/consumer/updateInfo", AccountApi::updateInfo);
        b.route("/ny/consumer/updateAccount", AccountApi::updateAccount);
    }

    static JsonObject findUser(Store store, String account) {
        return store.first("users", u -> u.get("account").getAsString().equals(account));
    }

    /** The user as the app's User bean reads it (no password). */
    static JsonObject userJson(Store store, JsonObject user) {
        JsonObject out = new JsonObject();
        for (String key : new String[]{"userFarmingId", "account", "token", "nickname", "imageFace", "payPassword"}) {
            out.add(key, user.get(key));
        }
        if (user.has("erpServiceId")) {
            JsonObject team = store.get("teams", user.get("erpServiceId").getAsInt());
            JsonObject info = new JsonObject();
            info.add("serviceId", team.get("erpServiceId"));
            for (String key : new String[]{"serviceName", "teamCode", "address", "teamPersonPhone"}) {
                info.add(key, team.get(key));
            }
            out.add("serviceInfo", info);
        }
        return out;
    }

    private static String mobile(Call c, String key) {
        String mobile = c.need(key, "请输入手机号码");
        if (!mobile.matches("1[3-9]\\d{9}")) {
            throw new Fail("手机号码格式不正确");
        }
        return mobile;
    }

    /** Type 0 sign-up, 1 forgotten password, 2 new mobile of a signed-in user. */
    private static JsonElement getVerCode(Call c) {
        String mobile = mobile(c, "mobile");
        int type = c.i("type");
        boolean taken = findUser(c.store, mobile) != null;
        if ((type == 0 || type == 2) && taken) {
            throw new Fail("该手机号已注册");
        }
        if (type == 1 && !taken) {
            throw new Fail("该手机号未注册");
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        c.store.codes.put(mobile + "#" + type, code);
        System.out.println("[短信] " + mobile + " 的验证码：" + code);
        return JsonNull.INSTANCE;
    }

    private static void check(Call c, String mobile, int type, String code) {
        if (code == null || !code.equals(c.store.lastCode(mobile, type))) {
            throw new Fail("验证码错误或已失效");
        }
    }

    private static JsonElement checkVerCode(Call c) {
        check(c, c.s("mobile"), c.i("type"), c.s("verCode"));
        return JsonNull.INSTANCE;
    }

    /** A code is good for one sign-up, reset or change of mobile. */
    private static void use(Call c, String mobile, int type, String code) {
        check(c, mobile, type, code);
        c.store.codes.remove(mobile + "#" + type);
    }

    private static JsonElement register(Call c) {
        String account = mobile(c, "account");
        if (findUser(c.store, account) != null) {
            throw new Fail("该手机号已注册");
        }
        String password = c.need("loginPassword", "请输入密码");
        JsonObject team = null;
        if (c.has("teamCode")) {
            team = c.store.first("teams", t -> t.get("teamCode").getAsString().equals(c.s("teamCode")));
            if (team == null) {
                throw new Fail("服务队编码不存在");
            }
        }
        use(c, account, 0, c.s("verCode"));
        JsonObject user = new JsonObject();
        user.addProperty("account", account);
        user.addProperty("loginPassword", password);
        user.addProperty("nickname", "农户" + account.substring(7));
        user.addProperty("imageFace", "");
        user.addProperty("payPassword", "");
        // 新用户的诚信分从满分 100 开始
        user.addProperty("creditNumber", 100);
        user.addProperty("creditDate", Store.now().substring(0, 10));
        for (String key : new String[]{"pushCid", "province", "city", "district"}) {
            user.addProperty(key, c.s(key));
        }
        if (team != null) {
            user.add("erpServiceId", team.get("erpServiceId"));
        }
        user.addProperty("token", UUID.randomUUID().toString());
        c.store.insert("users", "userFarmingId", user);
        return userJson(c.store, user);
    }

    private static JsonElement login(Call c) {
        JsonObject user = findUser(c.store, c.need("account", "请输入手机号码"));
        if (user == null) {
            throw new Fail("账号不存在");
        }
        if (!user.get("loginPassword").getAsString().equals(c.s("loginPassword"))) {
            throw new Fail("密码错误");
        }
        user.addProperty("token", UUID.randomUUID().toString());
        user.addProperty("pushCid", c.s("pushCid"));
        return userJson(c.store, user);
    }

    private static JsonElement resetPwd(Call c) {
        JsonObject user = findUser(c.store, c.need("account", "请输入手机号码"));
        if (user == null) {
            throw new Fail("账号不存在");
        }
        use(c, user.get("account").getAsString(), 1, c.s("verCode"));
        user.addProperty("loginPassword", c.need("loginPassword", "请输入新密码"));
        return JsonNull.INSTANCE;
    }

    private static JsonElement updatePwd(Call c) {
        JsonObject user = c.user();
        if (!user.get("loginPassword").getAsString().equals(c.s("oldPassword"))) {
            throw new Fail("原密码错误");
        }
        user.addProperty("loginPassword", c.need("newPassword", "请输入新密码"));
        return JsonNull.INSTANCE;
    }

    /** The first pay password; once set it is changed only with the old one (updatePayPwd). */
    private static JsonElement setPayPwd(Call c) {
        JsonObject user = c.user();
        if (!user.get("payPassword").getAsString().isEmpty()) {
            throw new Fail("已设置支付密码，请修改支付密码");
        }
        user.addProperty("payPassword", c.need("payPassword", "请输入支付密码"));
        return JsonNull.INSTANCE;
    }

    private static JsonElement updatePayPwd(Call c) {
        JsonObject user = c.user();
        if (user.get("payPassword").getAsString().isEmpty()) {
            throw new Fail("尚未设置支付密码");
        }
        if (!user.get("payPassword").getAsString().equals(c.s("oldPayPassword"))) {
            throw new Fail("原支付密码错误");
        }
        user.addProperty("payPassword", c.need("newPayPassword", "请输入新支付密码"));
        return JsonNull.INSTANCE;
    }

    private static JsonElement checkPayPwd(Call c) {
        JsonObject user = c.user();
        if (user.get("payPassword").getAsString().isEmpty()
                || !user.get("payPassword").getAsString().equals(c.s("payPassword"))) {
            throw new Fail("支付密码错误");
        }
        return JsonNull.INSTANCE;
    }

    private static JsonElement updateInfo(Call c) {
        JsonObject user = c.user();
        if (c.has("imageFace")) {
            user.addProperty("imageFace", c.s("imageFace"));
        }
        if (c.has("nickname")) {
            user.addProperty("nickname", c.need("nickname", "请输入昵称"));
        }
        return JsonNull.INSTANCE;
    }

    private static JsonElement updateAccount(Call c) {
        JsonObject user = c.user();
        if (!user.get("loginPassword").getAsString().equals(c.s("loginPassword"))) {
            throw new Fail("登录密码错误");
        }
        String mobile = mobile(c, "mobile");
        if (findUser(c.store, mobile) != null) {
            throw new Fail("该手机号已注册");
        }
        use(c, mobile, 2, c.s("verCode"));
        user.addProperty("account", mobile);
        return JsonNull.INSTANCE;
    }
}
