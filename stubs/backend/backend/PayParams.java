package backend;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * The pay parameters a backend hands the app for an order: the Alipay order string (AliOrder
 * info) and the WeChat PayReq fields (WxOrder info). They only describe the payment; nothing is
 * paid by asking for them. The merchant ids and keys of a real backend can't be had here, so the
 * ids are the stand-in's own and the signs are plain digests, which the payment apps would reject.
 */
class PayParams {
    private static final String ALI_APP_ID = "standin";
    private static final String WX_APP_ID = "standin";
    private static final String WX_MCH_ID = "standin";

    /** Alipay's app-pay order string for the order number, amount (元) and subject. */
    static JsonObject ali(String orderNo, BigDecimal money, String subject) {
        JsonObject biz = new JsonObject();
        biz.addProperty("out_trade_no", orderNo);
        biz.addProperty("total_amount", money.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
        biz.addProperty("subject", subject);
        biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
        Map<String, String> params = new TreeMap<>();
        params.put("app_id", ALI_APP_ID);
        params.put("method", "alipay.trade.app.pay");
        params.put("charset", "utf-8");
        params.put("sign_type", "RSA2");
        params.put("timestamp", Store.now());
        params.put("version", "1.0");
        params.put("biz_content", biz.toString());
        StringBuilder plain = new StringBuilder();
        StringBuilder encoded = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            plain.append(plain.length() > 0 ? "&" : "").append(e.getKey()).append('=').append(e.getValue());
            encoded.append(encoded.length() > 0 ? "&" : "").append(e.getKey()).append('=').append(encode(e.getValue()));
        }
        encoded.append("&sign=").append(encode(digest("SHA-256", plain.toString())));
        JsonObject out = new JsonObject();
        out.addProperty("info", encoded.toString());
        return out;
    }

    /** WeChat's PayReq fields for a prepay made for the order number. */
    static JsonObject wx(String orderNo) {
        Map<String, String> params = new TreeMap<>();
        params.put("appid", WX_APP_ID);
        params.put("partnerid", WX_MCH_ID);
        params.put("prepayid", "wx" + orderNo + UUID.randomUUID().toString().replace("-", "").substring(0, 8));
        params.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        params.put("package", "Sign=WXPay");
        StringBuilder plain = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            plain.append(plain.length() > 0 ? "&" : "").append(e.getKey()).append('=').append(e.getValue());
        }
        JsonObject info = new JsonObject();
        info.addProperty("appid", params.get("appid"));
        info.addProperty("mch_id", params.get("partnerid"));
        info.addProperty("prepay_id", params.get("prepayid"));
        info.addProperty("nonceStr", params.get("noncestr"));
        info.addProperty("timeStamp", params.get("timestamp"));
        info.addProperty("packageX", params.get("package"));
        info.addProperty("sign", digest("MD5", plain.toString()).toUpperCase());
        JsonObject out = new JsonObject();
        out.add("info", info);
        return out;
    }

    private static String encode(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static String digest(String algorithm, String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(s.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
