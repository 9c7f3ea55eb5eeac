package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** One request to the stand-in: its JSON body (or uploaded file) and the caller's headers. */
public class Call {
    public final Store store;
    public final JsonObject body;
    private final String token;
    private final String account;
    /** The uploaded file of a multipart request, else null. */
    public final String fileName;
    public final byte[] fileBytes;

    Call(Store store, JsonObject body, String token, String account, String fileName, byte[] fileBytes) {
        this.store = store;
        this.body = body;
        this.token = token;
        this.account = account;
        this.fileName = fileName;
        this.fileBytes = fileBytes;
    }

    public boolean has(String key) {
        JsonElement e = body.get(key);
        return e != null && !e.isJsonNull();
    }

    public String s(String key) {
        return has(key) ? body.get(key).getAsString() : null;
    }

    /** A text the user must give: refused with the message when missing or blank. */
    public String need(String key, String message) {
        String value = s(key);
        if (value == null || value.trim().isEmpty()) {
            throw new Fail(message);
        }
        return value.trim();
    }

    public int i(String key) {
        if (!has(key)) {
            throw new Fail("缺少参数" + key);
        }
        return body.get(key).getAsInt();
    }

    public int i(String key, int def) {
        return has(key) ? body.get(key).getAsInt() : def;
    }

    public double d(String key, double def) {
        return has(key) ? body.get(key).getAsDouble() : def;
    }

    /**
     * The signed-in user: the account and token headers must name one user and that user's
     * current token; else 501, which the app answers by going to Login.
     */
    public JsonObject user() {
        JsonObject user = store.first("users", u -> u.get("account").getAsString().equals(account));
        if (user == null || token == null || token.isEmpty() || !user.has("token")
                || !token.equals(user.get("token").getAsString())) {
            throw new Fail(501, "登录已过期，请重新登录");
        }
        return user;
    }

    /**
     * The signed-in user, who must be the user the request names by userFarmingId (when it names
     * one): a request about another user's data is refused.
     */
    public JsonObject self() {
        JsonObject user = user();
        if (has("userFarmingId") && i("userFarmingId") != user.get("userFarmingId").getAsInt()) {
            throw new Fail("无权操作其他用户的数据");
        }
        return user;
    }

    public int selfId() {
        return self().get("userFarmingId").getAsInt();
    }

    public int userId() {
        return user().get("userFarmingId").getAsInt();
    }
}
