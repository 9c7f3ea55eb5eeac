/*
 * Wraps the backend calls of the farmer app so that each one is a single Java method returning an
 * RxJava Observable, produced by a Retrofit-generated FarmerApiService. The first call to
 * getFarmerApiService builds one OkHttpClient, a Retrofit instance rooted at HOST, and the service
 * proxy, all under the class lock, and later calls reuse them. The client carries a logging
 * interceptor and a header interceptor that stamps the stored token and account onto every
 * request. Apart from uploadFile, which sends a multipart body, each request method either packs
 * its arguments into a Gson JsonObject sent as an application/json body or forwards to a sibling
 * with a fixed type code. Several methods treat -1 or an empty string as "leave this key out".
 * Retrofit's RxJava2 adapter makes the returned Observables cold, so nothing goes over the network
 * until a caller subscribes, and each new subscription sends the request again.
 */
package com.minodex.farmer.api;

import android.text.TextUtils;

import cn.codestate.codec.Md5;

import com.minodex.common.BaseResponse;
import com.minodex.common.utils.SharePreferencesUtils;
import com.minodex.farmer.FarmerApp;
import com.minodex.farmer.api.bean.Advs;
import com.minodex.farmer.api.bean.AliOrder;
import com.minodex.farmer.api.bean.AllPushInfo;
import com.minodex.farmer.api.bean.Appraises;
import com.minodex.farmer.api.bean.Builds;
import com.minodex.farmer.api.bean.BuyOrders;
import com.minodex.farmer.api.bean.Categories;
import com.minodex.farmer.api.bean.Coupons;
import com.minodex.farmer.api.bean.Discusses;
import com.minodex.farmer.api.bean.ExpAddress;
import com.minodex.farmer.api.bean.FarmerFile;
import com.minodex.farmer.api.bean.FarmerSelfProduct;
import com.minodex.farmer.api.bean.Fineland;
import com.minodex.farmer.api.bean.Forum;
import com.minodex.farmer.api.bean.ForumComments;
import com.minodex.farmer.api.bean.FourmList;
import com.minodex.farmer.api.bean.GoodFields;
import com.minodex.farmer.api.bean.GoodsDetails;
import com.minodex.farmer.api.bean.GrainCategories;
import com.minodex.farmer.api.bean.Grains;
import com.minodex.farmer.api.bean.MineProductDetails;
import com.minodex.farmer.api.bean.MinePublishProducts;
import com.minodex.farmer.api.bean.Moment;
import com.minodex.farmer.api.bean.Moments;
import com.minodex.farmer.api.bean.Notices;
import com.minodex.farmer.api.bean.OpenArea;
import com.minodex.farmer.api.bean.Order;
import com.minodex.farmer.api.bean.OrderBill;
import com.minodex.farmer.api.bean.OrderBillList;
import com.minodex.farmer.api.bean.OrderDetails;
import com.minodex.farmer.api.bean.Products;
import com.minodex.farmer.api.bean.PushInfos;
import com.minodex.farmer.api.bean.SearchHot;
import com.minodex.farmer.api.bean.ServiceInfo;
import com.minodex.farmer.api.bean.ServiceOrderDetails;
import com.minodex.farmer.api.bean.ServiceOrders;
import com.minodex.farmer.api.bean.Statis;
import com.minodex.farmer.api.bean.Teams;
import com.minodex.farmer.api.bean.User;
import com.minodex.farmer.api.bean.WxOrder;
import com.minodex.okloginterceptor.Level;
import com.minodex.okloginterceptor.LoggingInterceptor;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 自由网络框架管家
 */
public class FarmerApiManager {

    // The backend's address is a setting (system property farmer.host), defaulting to the real host.
     public static final String HOST = System.getProperty("farmer.host", "https://api.farmer.example");
    /**
     * HOST is read from the system properties once, when this class initializes. Setting
     * farmer.host after that changes neither HOST nor the page addresses derived from it. Each of
     * these constants is HOST with a fixed path appended, so all of them follow the same host.
     */
    public static final String API_PROTOCOL = HOST + "/qn/agreement";
    public static final String API_PROTOCOL_FUWU = HOST + "/qn/fuwu";
    public static final String API_PROTOCOL_YINSI = HOST + "/qn/yinsi";
    public static final String API_PROTOCOL_ZHUCE = HOST + "/qn/zhuce";
    public static final String API_SHARE = HOST + "/qn/farmingApp";

    /**
     * Shared client for every request made through the service. It is not volatile, so it is read
     * and written only inside the static synchronized getFarmerApiService, where the
     * FarmerApiManager.class monitor provides visibility between threads.
     */
    private static OkHttpClient sOkHttpClient;
    /**
     * Retrofit instance bound to sOkHttpClient and HOST. It is only used to create the service
     * proxy, and it is set in the same branch as the client.
     */
    private static Retrofit sRetrofit;
    /**
     * Cached service proxy returned by getFarmerApiService. Every request method below reaches the
     * network through it, including uploadFile.
     */
    private static volatile FarmerApiService sFarmerApiService;
    /**
     * Lazily created instance behind getFarmerApiManager. It is volatile so that a thread passing
     * the unlocked first null check sees a fully constructed object, not a partly initialized one.
     */
    private static volatile FarmerApiManager sFarmerApiManager;


    //单例静态内部类
    public static class FarmerHolder {

        private static FarmerApiManager INSTANCE = new FarmerApiManager();
    }


    /**
     * Returns the shared manager and creates it on first use. The outer check skips locking once
     * the instance exists. The inner check, taken under the lock, stops two threads that both saw
     * null from each creating an instance. The block locks the same FarmerApiManager.class monitor
     * as the static synchronized getFarmerApiService, so the two never run at the same time.
     */
    public static FarmerApiManager getFarmerApiManager() {
        if (sFarmerApiManager == null) {
            synchronized (FarmerApiManager.class) {
                if (sFarmerApiManager == null) {
                    sFarmerApiManager = new FarmerApiManager();
                }
            }
        }
        return sFarmerApiManager;
    }

    /**
     * Static synchronized, so concurrent first callers queue up, and only the thread that finds
     * sOkHttpClient still null performs the setup. Later callers get the cached proxy without
     * building anything. The client, Retrofit and service are assigned together in one branch.
     */
    public static synchronized FarmerApiService getFarmerApiService() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The null check on the client is the single "already initialized" flag for all three
        // cached objects, so they must be assigned together.
        if (sOkHttpClient == null) {
            // OkHttp runs application interceptors in the order they are added. The logging
            // interceptor therefore wraps the header interceptor below and receives each request
            // before the token and account headers are attached.
            sOkHttpClient = builder
                    .addInterceptor(new LoggingInterceptor.Builder()//构建日志拦截器
                            .loggable(false) //是否开启日志打印
                            .setLevel(Level.BASIC) //打印的等级
                            .log(4) // 打印类型
                            .enableAndroidStudio_v3_LogsHack(true)
                            .executor(new ThreadPoolExecutor(1, 1, 0L,
                                    TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>()))
                            .build()
                    )
                    .addInterceptor(new Interceptor() {
                        // Runs for every call made through this client, uploads included. It reads
                        // the saved login values at request time, not when the client is built. A
                        // login or logout therefore takes effect on the next request without
                        // rebuilding the client or the service.
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            // Both values come from the "_User" preference store with "" as the
                            // fallback argument. The cast assumes the stored values are strings.
                            String token = (String) SharePreferencesUtils.get(FarmerApp.getContext(), "_User", "token", "");
                            String account = (String) SharePreferencesUtils.get(FarmerApp.getContext(), "_User", "account", "");
                            System.out.println("账号："+account);
                            // OkHttp requests are immutable, so a copy with the two extra headers
                            // is built. addHeader appends rather than replaces, so a token or
                            // account header already set on the request stays alongside the new
                            // one.
                            Request build = chain.request().newBuilder()
                                    .addHeader("token", token)
                                    .addHeader("account", account)
                                    .build();
                            // Only the rebuilt request continues down the chain. Proceeding with
                            // chain.request() would send the call without the token and account
                            // headers.
                            return chain.proceed(build);
                        }
                    })
                    .build();
            // Relative paths in FarmerApiService resolve against baseUrl(HOST). Retrofit rejects a
            // base URL that has path segments but no trailing slash, so a farmer.host value with a
            // path must end in "/". The RxJava2 adapter lets service methods return Observable.
            // The Gson converter turns response bodies into BaseResponse objects with their typed
            // payload.
            sRetrofit = new Retrofit.Builder()
                    .client(sOkHttpClient)
                    .baseUrl(HOST)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            // Retrofit generates the FarmerApiService implementation here. Each request method
            // below calls the service method of the same or nearly the same name with the body it
            // built.
            sFarmerApiService = sRetrofit.create(FarmerApiService.class);
        }
        return sFarmerApiService;
    }


    /**
     * Shared body for all getVerCode* wrappers: the mobile number and the integer type go into one
     * JSON object. RequestBody.create with a MediaType that has no charset encodes the string as
     * UTF-8.
     */
    public Observable<BaseResponse> getVerCode(String mobile, int type) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("mobile", mobile);
        jsonObject.addProperty("type", type);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().getVerCode(body);
    }

    /**
     * Same body as getVerCode plus verCode. Each check* wrapper below pairs with the get* wrapper
     * of the same suffix and passes the same number. For example, getVerCodeFarmerForget and
     * checkVerCodeFarmerForget both use 1.
     */
    public Observable<BaseResponse> checkVerCode(String mobile, int type, String verCode) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("mobile", mobile);
        jsonObject.addProperty("type", type);
        jsonObject.addProperty("verCode", verCode);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().checkVerCode(body);
    }

    /**
     * The wrappers fix the type code so that callers never pass raw numbers. getVerCodeRegister(m)
     * sends {"mobile":m,"type":0}, and the following wrappers use 1 through 5 in declaration
     * order.
     */
    public Observable<BaseResponse> getVerCodeRegister(String mobile) {
        return getVerCode(mobile, 0);
    }

    public Observable<BaseResponse> getVerCodeFarmerForget(String mobile) {
        return getVerCode(mobile, 1);

    }

    public Observable<BaseResponse> getVerCodeFarmerModifyPhone(String mobile) {
        return getVerCode(mobile, 2);
    }

    public Observable<BaseResponse> getVerCodeServiceModifyPhone(String mobile) {
        return getVerCode(mobile, 3);

    }


    public Observable<BaseResponse> getVerCodeServiceForget(String mobile) {
        return getVerCode(mobile, 4);

    }

    public Observable<BaseResponse> getVerCodeServiceBinding(String mobile) {
        return getVerCode(mobile, 5);
    }

    /**
     * checkVerCodeRegister(m, "1234") sends {"mobile":m,"type":0,"verCode":"1234"}. Keys appear in
     * addProperty call order because Gson's JsonObject keeps insertion order.
     */
    public Observable<BaseResponse> checkVerCodeRegister(String mobile, String verCode) {
        return checkVerCode(mobile, 0,verCode);
    }

    public Observable<BaseResponse> checkVerCodeFarmerForget(String mobile,String verCode) {
        return checkVerCode(mobile, 1,verCode);

    }

    public Observable<BaseResponse> checkVerCodeFarmerModifyPhone(String mobile,String verCode) {
        return checkVerCode(mobile, 2,verCode);
    }

    public Observable<BaseResponse> checkVerCodeServiceModifyPhone(String mobile,String verCode) {
        return checkVerCode(mobile, 3,verCode);

    }


    public Observable<BaseResponse> checkVerCodeServiceForget(String mobile,String verCode) {
        return checkVerCode(mobile, 4,verCode);

    }

    public Observable<BaseResponse> checkVerCodeServiceBinding(String mobile,String verCode) {
        return checkVerCode(mobile, 5,verCode);
    }

    /**
     * Builds the registration body, sending the password as the result of Md5.md5 rather than as
     * given. teamCode is left out when null or empty. pushCid, province, city and district are
     * always added, and a null string among them is written as JSON null, not dropped.
     */
    public Observable<BaseResponse<User>> register(String account, String loginPassword, String verCode, String pushCid,
                                                   String teamCode, String province, String city, String district) {


        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("account", account);
        jsonObject.addProperty("loginPassword", Md5.md5(loginPassword));
        jsonObject.addProperty("verCode", verCode);
        jsonObject.addProperty("pushCid", pushCid);
        // TextUtils.isEmpty is true for both null and "". An unset team code therefore removes the
        // key entirely instead of sending an empty string or null.
        if (!TextUtils.isEmpty(teamCode)) {
            jsonObject.addProperty("teamCode", teamCode);
        }
        jsonObject.addProperty("province", province);
        jsonObject.addProperty("city", city);
        jsonObject.addProperty("district", district);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().register(body);
    }

    /**
     * The password goes through the same Md5.md5 call as in register, resetPwd and updateAccount,
     * so all of them send it in the same form. Changing the transform in one place but not the
     * others would make these calls send different values for the same password.
     */
    public Observable<BaseResponse<User>> login(String account, String loginPassword, String pushCid) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("account", account);
        jsonObject.addProperty("loginPassword", Md5.md5(loginPassword));
        jsonObject.addProperty("pushCid", pushCid);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().login(body);
    }

    /**
     * Only teamCode is sent. Unlike register, there is no empty check here, so a null code reaches
     * the server as JSON null.
     */
    public Observable<BaseResponse<Teams>> findServiceTeam(String teamCode) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("teamCode", teamCode);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().findServiceTeam(body);
    }

    /**
     * Shared body for the advert queries. findAdvHome and findAdvBuy below call this with advType
     * 0 and 1.
     */
    public Observable<BaseResponse<Advs>> findAdvByType(int advType) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("advType", advType);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().findAdvByType(body);
    }

    /**
     * The service method takes a body argument even though no parameters are needed, so an empty
     * object is sent and the body text is exactly {}.
     */
    public Observable<BaseResponse<OpenArea>> findOpenArea() {
        JsonObject jsonObject = new JsonObject();
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().findOpenArea(body);
    }


    public Observable<BaseResponse<Advs>> findAdvHome() {
        return findAdvByType(0);
    }

    public Observable<BaseResponse<Advs>> findAdvBuy() {
        return findAdvByType(1);
    }

    /**
     * noticeType：公告类型(0:化肥公告  1:农药公告  2:种子公告)
     */
    public Observable<BaseResponse<Notices>> findNoticeByType(int userFarmingId, int noticeType) {
        // Both ids are always sent. The three wrappers below only fix noticeType to 0, 1 and 2,
        // following the list in the doc comment.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userFarmingId", userFarmingId);
        jsonObject.addProperty("noticeType", noticeType);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().findNoticeByType(body);
    }

    /**
     * Each wrapper passes the caller's userFarmingId through unchanged and only pins the notice
     * type.
     */
    public Observable<BaseResponse<Notices>> findNoticeFertilizer(int userFarmingId) {
        return findNoticeByType(userFarmingId, 0);
    }

    public Observable<BaseResponse<Notices>> findNoticeInsecticide(int userFarmingId) {
        return findNoticeByType(userFarmingId, 1);
    }


    public Observable<BaseResponse<Notices>> findNoticeSeed(int userFarmingId) {
        return findNoticeByType(userFarmingId, 2);
    }


    /**
     * Creates a service order. A teamId of -1 means no team was chosen and drops the key. A
     * non-empty finelandIds list becomes a "finelands" array. For example, (5, 2, 3.5, -1, [3, 8])
     * yields {"userFarmingId":5,"serviceType":2,"muNumber":3.5,"finelands":[3,8]}.
     */
    public Observable<BaseResponse<Order>> addSerivceOrder(int userFarmingId, int serviceType, double muNumber, int teamId, List<Integer> finelandIds) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userFarmingId", userFarmingId);
        jsonObject.addProperty("serviceType", serviceType);
        jsonObject.addProperty("muNumber", muNumber);
        if (teamId != -1) {
            jsonObject.addProperty("teamId", teamId);
        }
        // A null or empty list leaves finelands out of the body, so this method never sends an
        // empty array.
        if (finelandIds != null && finelandIds.size() > 0) {
            JsonArray jsonArray = new JsonArray();
            for (Integer finelandId : finelandIds) {
                jsonArray.add(finelandId);
            }
            jsonObject.add("finelands", jsonArray);
        }
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().addSerivceOrder(body);
    }

    /**
     * Product search. For example, findProduct(7, -1, 2, -1, "", 10, 1, -1, 1) sends
     * {"erpServiceId":7,"orderByObj":2,"isSelf":1,"pageSize":10,"pageNum":1}. Every -1 argument
     * and the empty keyword are missing from the body.
     */
    public Observable<BaseResponse<Products>> findProduct(int erpServiceId, int categoryId, int orderByObj, int orderByType, String keyword,
                                                          int pageSize, int pageNum, int isDiscount, int isSelf) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("erpServiceId", erpServiceId);
        // Each -1 check drops its key, which is how callers skip that filter or ordering. 0 is a
        // real value and is sent as 0.
        if (categoryId != -1) {
            jsonObject.addProperty("categoryId", categoryId);
        }
        if (orderByObj != -1) {
            jsonObject.addProperty("orderByObj", orderByObj);
        }
        if (orderByType != -1) {
            jsonObject.addProperty("orderByType", orderByType);
        }
        if (isDiscount != -1) {
            jsonObject.addProperty("isDiscount", isDiscount);
        }
        if (isSelf != -1) {
            jsonObject.addProperty("isSelf", isSelf);
        }
        // Whitespace is not trimmed. A keyword of " " is non-empty, so it is sent as is.
        if (!TextUtils.isEmpty(keyword)) {
            jsonObject.addProperty("keyword", keyword);
        }
        // pageSize and pageNum are always sent and never validated here, so zero or negative
        // values reach the server unchanged.
        jsonObject.addProperty("pageSize", pageSize);
        jsonObject.addProperty("pageNum", pageNum);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().findProduct(body);
    }



    /**
     * Takes no arguments, so the body is the empty object {}.
     */
    public Observable<BaseResponse<Categories>> findCategory() {
        JsonObject jsonObject = new JsonObject();
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().findCategory(body);
    }

    /**
     * The new login password is passed through Md5.md5, the same transform login uses, together
     * with the account and the verification code.
     */
    public Observable<BaseResponse> resetPwd(String account, String loginPassword, String verCode){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("account", account);
        jsonObject.addProperty("loginPassword", Md5.md5(loginPassword));
        jsonObject.addProperty("verCode", verCode);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().resetPwd(body);
    }

    /**
     * Partial profile update. account is always sent, while imageFace and nickname are sent only
     * when non-empty, so a null argument leaves that key out. The JSON key is "nickname" in lower
     * case, although the parameter is nickName.
     */
    public Observable<BaseResponse> updateInfo(String account,String imageFace,String nickName){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("account", account);
        if (!TextUtils.isEmpty(imageFace)){
            jsonObject.addProperty("imageFace", imageFace);
        }
        if (!TextUtils.isEmpty(nickName)){
            jsonObject.addProperty("nickname", nickName);
        }
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().updateInfo(body);
    }

    /**
     * Passes null for the face image, so the body holds only account and nickname.
     */
    public Observable<BaseResponse> updateNickname(String account,String nickName){
        return updateInfo(account,null,nickName);
    }

    /**
     * Mirror of updateNickname: the body holds only account and imageFace.
     */
    public Observable<BaseResponse> updateImageFace(String account,String imgFace){
        return updateInfo(account,imgFace,null);
    }


    /**
     * newAccount is sent under the key "mobile". The password is sent as the Md5.md5 result, like
     * every other password field in this class.
     */
    public Observable<BaseResponse> updateAccount(String account,String newAccount,String loginPassword, String verCode){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("account", account);
        jsonObject.addProperty("mobile", newAccount);
        jsonObject.addProperty("verCode", verCode);
        jsonObject.addProperty("loginPassword", Md5.md5(loginPassword));

        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().updateAccount(body);
    }


    /**
     * Both old and new login passwords are passed through Md5.md5 separately before being placed
     * under oldPassword and newPassword.
     */
    public Observable<BaseResponse> updatePwd(String account,String oldLoginPassword,String newLoginPassword){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("account", account);
        jsonObject.addProperty("oldPassword", Md5.md5(oldLoginPassword));
        jsonObject.addProperty("newPassword", Md5.md5(newLoginPassword));
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().updatePwd(body);
    }

    /**
     * Payment password counterpart of updatePwd. It uses its own keys, oldPayPassword and
     * newPayPassword, and the same Md5.md5 transform.
     */
    public Observable<BaseResponse> updatePayPwd(String account,String oldPayPassword,String newPayPassword){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("account", account);
        jsonObject.addProperty("oldPayPassword", Md5.md5(oldPayPassword));
        jsonObject.addProperty("newPayPassword", Md5.md5(newPayPassword));
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().updatePayPwd(body);
    }

    /**
     * Sets a payment password without an old one. checkPayPwd uses the same Md5.md5 call, so a
     * value set here and a value checked there go through the same transform.
     */
    public Observable<BaseResponse> setPayPwd(String account,String payPassword){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("account", account);
        jsonObject.addProperty("payPassword", Md5.md5(payPassword));
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().setPayPwd(body);
    }

    /**
     * All eight fields are always added. Unlike updateInfo, null strings here become JSON null
     * instead of being left out.
     */
    public Observable<BaseResponse> setExpressAddr(int userFarmingId,String name,String province,String city,String area,
                                                   String address,String phone,String postalCode){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userFarmingId", userFarmingId);
        jsonObject.addProperty("name", name);
        jsonObject.addProperty("province", province);
        jsonObject.addProperty("city", city);
        jsonObject.addProperty("area", area);
        jsonObject.addProperty("address", address);
        jsonObject.addProperty("phone", phone);
        jsonObject.addProperty("postalCode", postalCode);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().setExpressAddr(body);
    }
    /**
     * Only the user id is sent, and the stored address comes back as ExpAddress.
     */
    public Observable<BaseResponse<ExpAddress>> getExpressAddr(int userFarmingId){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userFarmingId", userFarmingId);

        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().getExpressAddr(body);
    }

    /**
     * Uploads one file as multipart form data under the part name "file", using the file's own
     * name as the filename. The content type is guessed from the path by getMimeType. A null file
     * fails at file.getPath() before any request is built.
     */
    public Observable<BaseResponse<FarmerFile>> uploadFile(File file){
        // RequestBody.create with a File does not read the file here. The bytes are streamed from
        // disk when OkHttp writes the request, so the file must still exist at subscription time.
        RequestBody requestFile = RequestBody.create(MediaType.parse(getMimeType(file.getPath())),file);
        MultipartBody body = new MultipartBody.Builder()
                .addFormDataPart("file", file.getName(), requestFile)
                .build();
        return getFarmerApiService().uploadFile(body);
    }



    /**
     * Maps a path to a MIME type using the platform's filename map, which works from the
     * extension. For example, "photo.png" maps to image/png, while a name with an unknown or
     * missing extension gets no match.
     */
    private String getMimeType(String path) {
        String type = null;
        type = URLConnection.getFileNameMap().getContentTypeFor(path);
        // No match falls back to application/octet-stream, so MediaType.parse always receives a
        // non-null string.
        if (type == null) {
            type = "application/octet-stream";
        }
        return type;
    }

    /**
     * Fetches one product's details with both the user id and the product id. Compare
     * getProductById, which sends only productId and returns MineProductDetails.
     */
    public Observable<BaseResponse<GoodsDetails>> findProductById(int userFarmingId,int productId){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userFarmingId", userFarmingId);
        jsonObject.addProperty("productId", productId);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().findProductById(body);
    }
    /**
     * Loads a single moment by id, and the user id is sent with it.
     */
    public Observable<BaseResponse<Moment>> fandMomentsById(int userFarmingId, int  momentsId){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userFarmingId", userFarmingId);
        jsonObject.addProperty("momentsId", momentsId);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().fandMomentsById(body);
    }



    /**
     *  type  类型(0文本，1图片，2 视频)
     */
    public Observable<BaseResponse> addMoments(int userFarmingId, int type, String content, List<String> imgUrls,
                                               String videoUrl, String videoCover, long videoDuration, long videoSize){
        // type picks text, image or video as the doc comment lists. The video fields are added
        // only when set, so a text or image post can pass null strings and -1 for both longs. For
        // example, type 1 with ["a.jpg","b.jpg"] and no video sends userFarmingId, content, type
        // and "imgs":["a.jpg","b.jpg"].
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userFarmingId", userFarmingId);
        jsonObject.addProperty("content", content);
        jsonObject.addProperty("type", type);
        if (!TextUtils.isEmpty(videoUrl)){
            jsonObject.addProperty("videoUrl",videoUrl);
        }
        if (!TextUtils.isEmpty(videoCover)){
            jsonObject.addProperty("videoCover",videoCover);
        }
        // -1 marks duration and size as absent. 0 is a real value and is sent as 0.
        if (videoDuration != -1){
            jsonObject.addProperty("videoDuration",videoDuration);
        }
        if (videoSize != -1){
            jsonObject.addProperty("videoSize",videoSize);
        }

        // A null or empty image list leaves imgs out entirely rather than sending [].
        if (imgUrls != null && imgUrls.size() > 0){
            JsonArray jsonArray = new JsonArray();
            for (String imgUrl : imgUrls) {
                jsonArray.add(imgUrl);
            }
            jsonObject.add("imgs", jsonArray);
        }
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().addMoments(body);
    }

    /**
     * @param type 类型(0文本，1图片，2 视频)，-1 表示不限
     */
    public Observable<BaseResponse<Moments>> fandMoments(int userFarmingId, int type, String keyword, int orderByType,
                                                         int pageSize, int pageNum){
        // keyword is dropped when null or empty. orderByType has no sentinel and is always sent,
        // so callers must pass a real ordering value.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userFarmingId", userFarmingId);
        if (type != -1){
            jsonObject.addProperty("type", type);
        }
        if (!TextUtils.isEmpty(keyword)){
            jsonObject.addProperty("keyword", keyword);
        }
        jsonObject.addProperty("orderByType", orderByType);
        jsonObject.addProperty("pageSize", pageSize);
        jsonObject.addProperty("pageNum", pageNum);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().fandMoments(body);
    }

    /**
     * Adds a comment to a moment. content is sent even when null, as JSON null.
     */
    public Observable<BaseResponse> addDiscuss(int userFarmingId, int momentsId, String content){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userFarmingId", userFarmingId);
        jsonObject.addProperty("momentsId", momentsId);
        jsonObject.addProperty("content", content);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().addDiscuss(body);
    }

    /**
     * Forum counterpart of addDiscuss: same shape, with forumId in place of momentsId.
     */
    public Observable<BaseResponse> addForumDiscuss(int userFarmingId, int forumId, String content){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userFarmingId", userFarmingId);
        jsonObject.addProperty("forumId", forumId);
        jsonObject.addProperty("content", content);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().addForumDiscuss(body);
    }

    /**
     * Deletes one of the user's forum posts. The user id travels with the post id in the body.
     */
    public Observable<BaseResponse> delMyForums(int userFarmingId, int forumId){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userFarmingId", userFarmingId);
        jsonObject.addProperty("forumId", forumId);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().delMyForums(body);
    }

    /**
     * Moment counterpart of delMyForums, with momentsId as the key.
     */
    public Observable<BaseResponse> delMyMoments(int userFarmingId, int momentsId){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userFarmingId", userFarmingId);
        jsonObject.addProperty("momentsId", momentsId);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().delMyMoments(body);
    }

    /**
     * Pages through a moment's comments. No user id is sent, only the moment id and paging values.
     */
    public Observable<BaseResponse<Discusses>> findDiscussByMomentsId(int momentsId, int pageSize, int pageNum){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("momentsId", momentsId);
        jsonObject.addProperty("pageSize", pageSize);
        jsonObject.addProperty("pageNum", pageNum);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().findDiscussByMomentsId(body);
    }

    /**
     * Forum counterpart of findDiscussByMomentsId. It returns ForumComments rather than Discusses.
     */
    public Observable<BaseResponse<ForumComments>> findDiscussByForumId(int forumId, int pageSize, int pageNum){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("forumId", forumId);
        jsonObject.addProperty("pageSize", pageSize);
        jsonObject.addProperty("pageNum", pageNum);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().findDiscussByForumId(body);
    }

    /**
     * Like a moment. The body has the same two keys as cancelLike, addCollect and cancelCollect,
     * and only the service endpoint differs.
     */
    public Observable<BaseResponse> addLike(int userFarmingId, int momentsId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userFarmingId", userFarmingId);
        jsonObject.addProperty("momentsId", momentsId);
        String jsonStr = jsonObject.toString();
        System.out.println("请求参数："+jsonStr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().addLike(body);
    }

    /**
     * Body identical to addLike. If the key names change, these four moment methods must change
     * together.
     */
    public Observable<BaseResponse> cancelLike(int userFarmingId, int momentsId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userFarmingId", userFarmingId);
        jsonObject.addProperty("momentsId", momentsId);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().cancelLike(body);
    }

    /**
     * Collects a moment for the user, using the same userFarmingId and momentsId body as the like
     * calls.
     */
    public Observable<BaseResponse> addCollect(int userFarmingId, int momentsId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userFarmingId", userFarmingId);
        jsonObject.addProperty("momentsId", momentsId);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().addCollect(body);
    }

    public Observable<BaseResponse> cancelCollect(int userFarmingId, int momentsId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userFarmingId", userFarmingId);
        jsonObject.addProperty("momentsId", momentsId);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().cancelCollect(body);
    }

    /**
     * The second parameter is named momentsId but is sent under the key forumId. The same holds
     * for the three forum methods that follow.
     */
    public Observable<BaseResponse> addForumLike(int userFarmingId, int momentsId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userFarmingId", userFarmingId);
        jsonObject.addProperty("forumId", momentsId);
        String jsonStr = jsonObject.toString();
        System.out.println("请求参数："+jsonStr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().addForumLike(body);
    }

    public Observable<BaseResponse> cancelForumLike(int userFarmingId, int momentsId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userFarmingId", userFarmingId);
        jsonObject.addProperty("forumId", momentsId);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().cancelForumLike(body);
    }

    public Observable<BaseResponse> addForumCollect(int userFarmingId, int momentsId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userFarmingId", userFarmingId);
        jsonObject.addProperty("forumId", momentsId);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().addForumCollect(body);
    }

    public Observable<BaseResponse> cancelForumCollect(int userFarmingId, int momentsId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userFarmingId", userFarmingId);
        jsonObject.addProperty("forumId", momentsId);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().cancelForumCollect(body);
    }

    /**
     * Product collect uses the key productId. Its cancel counterpart is cancelProductCollect.
     */
    public Observable<BaseResponse> addCollectProduct(int userFarmingId, int productId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userFarmingId", userFarmingId);
        jsonObject.addProperty("productId", productId);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().addCollectProduct(body);
    }

    /**
     * Same body as addCollectProduct, sent to the cancel endpoint.
     */
    public Observable<BaseResponse> cancelProductCollect(int userFarmingId, int productId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userFarmingId", userFarmingId);
        jsonObject.addProperty("productId", productId);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().cancelProductCollect(body);
    }

    /**
     * Handles videoCover, the two -1 longs and the imgs list with the same rules as addMoments,
     * but sends the body to the forum endpoint.
     */
    public Observable<BaseResponse> addForum(int userFarmingId, int type, String content, List<String> imgUrls,
                                               String videoUrl, String videoCover, long videoDuration, long videoSize){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userFarmingId", userFarmingId);
        jsonObject.addProperty("type", type);
        jsonObject.addProperty("content", content);
        jsonObject.addProperty("videoUrl", videoUrl);
        if (!TextUtils.isEmpty(videoUrl)){
            jsonObject.addProperty("videoUrl",videoUrl);
        }
        if (!TextUtils.isEmpty(videoCover)){
            jsonObject.addProperty("videoCover",videoCover);
        }
        if (videoDuration != -1){
            jsonObject.addProperty("videoDuration",videoDuration);
        }
        if (videoSize != -1){
            jsonObject.addProperty("videoSize",videoSize);
        }

        // As in addMoments, a null or empty list omits imgs.
        if (imgUrls != null && imgUrls.size() > 0){
            JsonArray jsonArray = new JsonArray();
            for (String imgUrl : imgUrls) {
                jsonArray.add(imgUrl);
            }
            jsonObject.add("imgs", jsonArray);
        }
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().addForum(body);
    }

    /**
     * Places a product order. totalMoney is supplied by the caller and not recomputed here. A
     * couponId of -1 means no coupon and drops the key. For example, (5, 40, 99.5, 2, -1) sends
     * {"userFarmingId":5,"productSkuId":40,"totalMoney":99.5,"productTotal":2}.
     */
    public Observable<BaseResponse<Order>> addProductOrder(int userFarmingId,int productSkuId,double totalMoney,int productTotal,int couponId){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userFarmingId", userFarmingId);
        jsonObject.addProperty("productSkuId", productSkuId);
        jsonObject.addProperty("totalMoney", totalMoney);
        jsonObject.addProperty("productTotal", productTotal);
        if (couponId != -1){
            jsonObject.addProperty("couponId", couponId);
        }
        String jsonStr = jsonObject.toString();

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().addProductOrder(body);
    }


    /**
     * The four pay methods share one body, {"orderId":n}. The two ending in Ali return AliOrder
     * and the other two return WxOrder. The Service variants target service orders and the others
     * target product orders.
     */
    public Observable<BaseResponse<WxOrder>> farmingServiceOrderPay(int orderId){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderId", orderId);

        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().farmingServiceOrderPay(body);
    }

    /**
     * Product-order counterpart of farmingServiceOrderPay, with the same body and result type.
     */
    public Observable<BaseResponse<WxOrder>> farmingOrderPay(int orderId){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderId", orderId);

        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().farmingOrderPay(body);
    }


    /**
     * Same body as farmingServiceOrderPay, but the result is parsed as AliOrder.
     */
    public Observable<BaseResponse<AliOrder>> farmingServiceOrderPayAli(int orderId){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderId", orderId);

        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().farmingServiceOrderPayAli(body);
    }

    public Observable<BaseResponse<AliOrder>> farmingOrderPayAli(int orderId){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderId", orderId);

        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().farmingOrderPayAli(body);
    }


    /**
     * status has no -1 sentinel and is always sent, so callers must pass an actual status code.
     * The result is the product-order list type BuyOrders.
     */
    public Observable<BaseResponse<BuyOrders>> findProdcutOrderByFarming(int userFarmingId, int status,int pageSize,int pageNum){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userFarmingId", userFarmingId);
        jsonObject.addProperty("status", status);
        jsonObject.addProperty("pageSize", pageSize);
        jsonObject.addProperty("pageNum", pageNum);

        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().findProdcutOrderByFarming(body);
    }

    /**
     * Service-order counterpart of findProdcutOrderByFarming, returning ServiceOrders. Its body
     * keys are identical.
     */
    public Observable<BaseResponse<ServiceOrders>> findOrderByFarming(int userFarmingId, int status,int pageSize,int pageNum){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userFarmingId", userFarmingId);
        jsonObject.addProperty("status", status);
        jsonObject.addProperty("pageSize", pageSize);
        jsonObject.addProperty("pageNum", pageNum);

        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().findOrderByFarming(body);
    }


    /**
     * Looks up a single field by its own id, without the user id.
     */
    public Observable<BaseResponse<Fineland>> getFinelandById(int finelandId){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("finelandId", finelandId);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().getFinelandById(body);
    }
    /**
     * Lists the user's fields by userFarmingId, and the result is parsed as GoodFields.
     */
    public Observable<BaseResponse<GoodFields>> findFineland(int userFarmingId){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userFarmingId", userFarmingId);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().findFineland(body);
    }

    /**
     * All thirteen fields are always sent, and nothing is skipped on null or zero. The numeric
     * ones are doubles, so for example a square of 12 is written as 12.0.
     */
    public Observable<BaseResponse> addFineland(int userFarmingId, String name, double square, String province, String city, String area, String addr,
                                                String crops, double pesticide, double yield, double expend,
                                                double price, double manure){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userFarmingId", userFarmingId);
        jsonObject.addProperty("name", name);
        jsonObject.addProperty("square", square);
        jsonObject.addProperty("province", province);
        jsonObject.addProperty("city", city);
        jsonObject.addProperty("area", area);
        jsonObject.addProperty("addr", addr);
        jsonObject.addProperty("crops", crops);
        jsonObject.addProperty("pesticide", pesticide);
        jsonObject.addProperty("yield", yield);
        jsonObject.addProperty("expend", expend);
        jsonObject.addProperty("price", price);
        jsonObject.addProperty("manure", manure);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().addFineland(body);
    }


    /**
     * No parameters, so the body is {}. It returns GrainCategories, separate from the product
     * categories of findCategory.
     */
    public Observable<BaseResponse<GrainCategories>> findAllCategory(){
        JsonObject jsonObject = new JsonObject();

        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().findAllCategory(body);
    }

    /**
     * Records a grain entry by category name and weight. weight is a double and is sent as is.
     */
    public Observable<BaseResponse> addGrain(int userFarmingId, String categoryName, double weight){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userFarmingId", userFarmingId);
        jsonObject.addProperty("categoryName", categoryName);
        jsonObject.addProperty("weight", weight);

        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().addGrain(body);
    }

    /**
     * Removes one grain entry. The user id is sent with the grain id.
     */
    public Observable<BaseResponse> delGrain(int userFarmingId, int grainId){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userFarmingId", userFarmingId);
        jsonObject.addProperty("grainId", grainId);

        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().delGrain(body);
    }

    /**
     * Pages through the user's grain entries with the usual pageSize and pageNum keys.
     */
    public Observable<BaseResponse<Grains>> findGrain(int userFarmingId, int pageSize, int pageNum){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userFarmingId", userFarmingId);
        jsonObject.addProperty("pageSize", pageSize);
        jsonObject.addProperty("pageNum", pageNum);

        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().findGrain(body);
    }


    /**
     * Product-order details by orderId alone. findOrderById is the service-order counterpart.
     */
    public Observable<BaseResponse<OrderDetails>> findProdcutOrderById(int orderId){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderId", orderId);

        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().findProdcutOrderById(body);
    }

    /**
     * Same body as findProdcutOrderById, parsed as ServiceOrderDetails.
     */
    public Observable<BaseResponse<ServiceOrderDetails>> findOrderById(int orderId){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderId", orderId);

        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().findOrderById(body);
    }


    /**
     * Sends only the order id. remindSend below builds the same body for a different endpoint.
     */
    public Observable<BaseResponse> remindSerivceOrder(int orderId){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderId", orderId);

        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().remindSerivceOrder(body);
    }

    /**
     * Rates a service order. appraiseImgs becomes an array only when the list is non-empty, and
     * appraiseContent is sent even if null.
     */
    public Observable<BaseResponse> addServiceAppraise(int userFarmingId,int orderId,int appraiseType,String appraiseContent,
                                                       List<String> appraiseImgs){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userFarmingId", userFarmingId);
        jsonObject.addProperty("orderId", orderId);
        jsonObject.addProperty("appraiseType", appraiseType);
        jsonObject.addProperty("appraiseContent", appraiseContent);

        if (appraiseImgs != null && appraiseImgs.size() > 0){

            JsonArray jsonArray = new JsonArray();
            for (String appraiseImg : appraiseImgs) {
                jsonArray.add(appraiseImg);
            }
            jsonObject.add("appraiseImgs", jsonArray);
        }


        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().addServiceAppraise(body);
    }

    /**
     * Same body as addServiceAppraise, including the appraiseImgs rule, sent to the product
     * appraisal endpoint.
     */
    public Observable<BaseResponse> addProductAppraise(int userFarmingId, int orderId, int appraiseType, String appraiseContent,
                                                       List<String> appraiseImgs){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userFarmingId", userFarmingId);
        jsonObject.addProperty("orderId", orderId);
        jsonObject.addProperty("appraiseType", appraiseType);
        jsonObject.addProperty("appraiseContent", appraiseContent);

        if (appraiseImgs != null && appraiseImgs.size() > 0){

            JsonArray jsonArray = new JsonArray();
            for (String appraiseImg : appraiseImgs) {
                jsonArray.add(appraiseImg);
            }
            jsonObject.add("appraiseImgs", jsonArray);
        }


        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().addProductAppraise(body);
    }



    /**
     * Requests a refund on a service order. Both text fields are always sent, as JSON null when
     * null.
     */
    public Observable<BaseResponse> refundSerivceOrder(int userFarmingId,int orderId,String refundCause,String refundDetails){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userFarmingId", userFarmingId);
        jsonObject.addProperty("orderId", orderId);
        jsonObject.addProperty("refundCause", refundCause);
        jsonObject.addProperty("refundDetails", refundDetails);

        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().refundSerivceOrder(body);
    }


    /**
     * Cancels a service order. The key names differ from the refund call: cancelCause and
     * cancelDetails.
     */
    public Observable<BaseResponse> cancelSerivceOrder(int userFarmingId,int orderId,String cancelCause,String cancelDetails){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userFarmingId", userFarmingId);
        jsonObject.addProperty("orderId", orderId);
        jsonObject.addProperty("cancelCause", cancelCause);
        jsonObject.addProperty("cancelDetails", cancelDetails);

        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().cancelSerivceOrder(body);
    }

    /**
     * Product-order counterpart of cancelSerivceOrder, with the same four keys.
     */
    public Observable<BaseResponse> cancelProductOrder(int userFarmingId,int orderId,String cancelCause,String cancelDetails){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userFarmingId", userFarmingId);
        jsonObject.addProperty("orderId", orderId);
        jsonObject.addProperty("cancelCause", cancelCause);
        jsonObject.addProperty("cancelDetails", cancelDetails);

        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().cancelProductOrder(body);
    }

    /**
     * Verifies the payment password, sent through the same Md5.md5 transform as setPayPwd and
     * updatePayPwd.
     */
    public Observable<BaseResponse> checkPayPwd(String account,String payPassword){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("account", account);
        jsonObject.addProperty("payPassword", Md5.md5(payPassword));
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().checkPayPwd(body);
    }

    /**
     * type  类型(0文本，1图片，2 视频)，-1 表示不限
     */
    public Observable<BaseResponse<FourmList>> fandForums(int userFarmingId, int type, String keyword,
                                                          int pageSize, int pageNum){
        // Forum listing with the same type and keyword rules as fandMoments, but without an
        // orderByType field.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userFarmingId", userFarmingId);
        if (type != -1){
            jsonObject.addProperty("type", type);
        }
        if (!TextUtils.isEmpty(keyword)){
            jsonObject.addProperty("keyword", keyword);
        }

        jsonObject.addProperty("pageSize", pageSize);
        jsonObject.addProperty("pageNum", pageNum);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().fandForums(body);
    }

    /**
     * Only the order id is sent. The body matches remindSerivceOrder.
     */
    public Observable<BaseResponse> remindSend(int orderId){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderId", orderId);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().remindSend(body);
    }

    /**
     * The four "my" lists below share one body of userFarmingId, pageSize and pageNum. They differ
     * by endpoint and by result type, FourmList for forums and Moments for moments.
     */
    public Observable<BaseResponse<FourmList>> findMyCollectForum(int userFarmingId, int pageSize, int pageNum){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userFarmingId", userFarmingId);
        jsonObject.addProperty("pageSize", pageSize);
        jsonObject.addProperty("pageNum", pageNum);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().findMyCollectForum(body);
    }

    /**
     * Moments the user liked, paged like the other "my" lists.
     */
    public Observable<BaseResponse<Moments>> findMyLikeMoments(int userFarmingId, int pageSize, int pageNum){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userFarmingId", userFarmingId);
        jsonObject.addProperty("pageSize", pageSize);
        jsonObject.addProperty("pageNum", pageNum);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().findMyLikeMoments(body);
    }

    /**
     * Moments the user collected, with the same body as findMyLikeMoments.
     */
    public Observable<BaseResponse<Moments>> findMyCollectMoments(int userFarmingId, int pageSize, int pageNum){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userFarmingId", userFarmingId);
        jsonObject.addProperty("pageSize", pageSize);
        jsonObject.addProperty("pageNum", pageNum);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().findMyCollectMoments(body);
    }

    /**
     * Forum posts the user liked, returning FourmList.
     */
    public Observable<BaseResponse<FourmList>> findMyLikeForum(int userFarmingId, int pageSize, int pageNum){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userFarmingId", userFarmingId);
        jsonObject.addProperty("pageSize", pageSize);
        jsonObject.addProperty("pageNum", pageNum);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().findMyLikeForum(body);
    }

    /**
     * Takes the post id under its own name, forumId. addForumLike above builds the same body from
     * a parameter named momentsId.
     */
    public Observable<BaseResponse> addLikeFourm(int userFarmingId,int forumId){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userFarmingId", userFarmingId);
        jsonObject.addProperty("forumId", forumId);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().addLikeFourm(body);
    }

    /**
     * Same body as addLikeFourm, sent to the cancel endpoint.
     */
    public Observable<BaseResponse> cancelLikeFourm(int userFarmingId,int forumId){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userFarmingId", userFarmingId);
        jsonObject.addProperty("forumId", forumId);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().cancelLikeFourm(body);
    }

    /**
     * This wrapper is spelled addCollectForum, but it calls the service method addCollectFourm.
     */
    public Observable<BaseResponse> addCollectForum(int userFarmingId,int forumId){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userFarmingId", userFarmingId);
        jsonObject.addProperty("forumId", forumId);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().addCollectFourm(body);
    }

    /**
     * Same two keys as addCollectForum, sent to the cancel endpoint.
     */
    public Observable<BaseResponse> cancelCollectFourm(int userFarmingId,int forumId){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userFarmingId", userFarmingId);
        jsonObject.addProperty("forumId", forumId);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().cancelCollectFourm(body);
    }

    /**
     * Fetches the user's statistics, sending only the user id.
     */
    public Observable<BaseResponse<Statis>> getMystats(int userFarmingId){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userFarmingId", userFarmingId);

        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().getMystats(body);
    }

    /**
     * No parameters, so the body is {}. The result is the hot-search list, SearchHot.
     */
    public Observable<BaseResponse<SearchHot>> findProductHot(){
        JsonObject jsonObject = new JsonObject();
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().findProductHot(body);
    }


    /**
     * findMyCoupon and findCoupon send the identical body {"userFarmingId":n}, and only the
     * endpoint distinguishes them.
     */
    public Observable<BaseResponse<Coupons>> findMyCoupon(int userFarmingId){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userFarmingId", userFarmingId);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().findMyCoupon(body);
    }

    /**
     * Same body as findMyCoupon, sent to a different endpoint.
     */
    public Observable<BaseResponse<Coupons>> findCoupon(int userFarmingId){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userFarmingId", userFarmingId);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().findCoupon(body);
    }

    /**
     * Claims a coupon by its configuration id for the given user.
     */
    public Observable<BaseResponse> receiveCoupon(int userFarmingId,int couponConfigId){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userFarmingId", userFarmingId);
        jsonObject.addProperty("couponConfigId", couponConfigId);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().receiveCoupon(body);
    }


    /**
     * Loads one forum post by id, without the user id.
     */
    public Observable<BaseResponse<Forum>> fandForumById(int forumId){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("forumId", forumId);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().fandForumById(body);
    }


    /**
     * Asks for coupons usable on an order. orderMoney is a double taken from the caller, and
     * couponClass is always sent.
     */
    public Observable<BaseResponse<Coupons>> findMyFitCoupon(int userFarmingId, int couponClass, double orderMoney){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userFarmingId", userFarmingId);
        jsonObject.addProperty("couponClass", couponClass);
        jsonObject.addProperty("orderMoney", orderMoney);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().findMyFitCoupon(body);
    }


    public Observable<BaseResponse> addSerivceOrderCoupou(int userFarmingId, int orderId, double couopuId){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userFarmingId", userFarmingId);
        jsonObject.addProperty("orderId", orderId);
        jsonObject.addProperty("couponId", couopuId);

        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().addSerivceOrderCoupou(body);
    }



    /**
     * findFarmingConsSOrder and findFarmingConsPOrder build the same paged body. Both return
     * OrderBillList and differ only by endpoint.
     */
    public Observable<BaseResponse<OrderBillList>> findFarmingConsSOrder(int userFarmingId, int pageSize, int pageNum){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userFarmingId", userFarmingId);

        jsonObject.addProperty("pageSize", pageSize);
        jsonObject.addProperty("pageNum", pageNum);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().findFarmingConsSOrder(body);
    }

    /**
     * Same body as findFarmingConsSOrder, sent to its own endpoint.
     */
    public Observable<BaseResponse<OrderBillList>> findFarmingConsPOrder(int userFarmingId, int pageSize, int pageNum){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userFarmingId", userFarmingId);

        jsonObject.addProperty("pageSize", pageSize);
        jsonObject.addProperty("pageNum", pageNum);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().findFarmingConsPOrder(body);
    }


    /**
     * Fetches the user's bill summary as OrderBill, by user id only.
     */
    public Observable<BaseResponse<OrderBill>> getMyBill(int userFarmingId){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userFarmingId", userFarmingId);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().getMyBill(body);
    }


    /**
     * Pages through a product's appraisals. No user id is sent.
     */
    public Observable<BaseResponse<Appraises>> findProductAppraise(int productId, int pageSize, int pageNum){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("productId", productId);
        jsonObject.addProperty("pageSize", pageSize);
        jsonObject.addProperty("pageNum", pageNum);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().findProductAppraise(body);
    }

    /**
     * Confirms an order on behalf of the user, with the user id and the order id.
     */
    public Observable<BaseResponse> confirmOrder(int userFarmingId, int orderId){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userFarmingId", userFarmingId);
        jsonObject.addProperty("orderId", orderId);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().confirmOrder(body);
    }

    /**
     * Product-order counterpart of refundSerivceOrder, with the same four keys.
     */
    public Observable<BaseResponse> refundProductOrder(int userFarmingId,int orderId,String refundCause,String refundDetails){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userFarmingId", userFarmingId);
        jsonObject.addProperty("orderId", orderId);
        jsonObject.addProperty("refundCause", refundCause);
        jsonObject.addProperty("refundDetails", refundDetails);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().refundProductOrder(body);
    }


    /**
     * Lists the build records of one field, by finelandId only.
     */
    public Observable<BaseResponse<Builds>> findFinelandBuild(int finelandId){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("finelandId", finelandId);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().findFinelandBuild(body);
    }


    /**
     * Pages through the user's own moments. fandMyForums below does the same for forum posts.
     */
    public Observable<BaseResponse<Moments>> fandMyMoments(int userFarmingId, int pageSize, int pageNum){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userFarmingId", userFarmingId);
        jsonObject.addProperty("pageSize", pageSize);
        jsonObject.addProperty("pageNum", pageNum);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().fandMyMoments(body);
    }

    /**
     * Same body as fandMyMoments, returning FourmList.
     */
    public Observable<BaseResponse<FourmList>> fandMyForums(int userFarmingId, int pageSize, int pageNum){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userFarmingId", userFarmingId);
        jsonObject.addProperty("pageSize", pageSize);
        jsonObject.addProperty("pageNum", pageNum);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().fandMyForums(body);
    }



    /**
     *   pushType  类型(0物流信息，1商品优惠信息，2 商品信息)
     */
    public Observable<BaseResponse<PushInfos>> findPushInfoByFarmingId(int userFarmingId, int pushType, int pageSize, int pageNum){
        // pushType has no sentinel, so each call fetches a single push type. The key order puts
        // pushType first, which does not matter to JSON parsing.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("pushType", pushType);
        jsonObject.addProperty("userFarmingId", userFarmingId);
        jsonObject.addProperty("pageSize", pageSize);
        jsonObject.addProperty("pageNum", pageNum);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().findPushInfoByFarmingId(body);
    }


    /**
     * Only the user id is sent. The result type AllPushInfo differs from the paged PushInfos of
     * findPushInfoByFarmingId.
     */
    public Observable<BaseResponse<AllPushInfo>> getNewPushInfoByFarmingId(int userFarmingId){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userFarmingId", userFarmingId);

        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().getNewPushInfoByFarmingId(body);
    }


    /**
     * Lists the user's published products filtered by status. status is always sent, with no
     * sentinel.
     */
    public Observable<BaseResponse<MinePublishProducts>> findProductByFarmingId(int userFarmingId, int status){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userFarmingId", userFarmingId);
        jsonObject.addProperty("status", status);

        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().findProductByFarmingId(body);
    }


    /**
     * Same result type as findProductByFarmingId, but without a status filter.
     */
    public Observable<BaseResponse<MinePublishProducts>> findNewProduct(int userFarmingId){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userFarmingId", userFarmingId);


        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().findNewProduct(body);
    }

    /**
     * Publishes a product. productSalePrice is a double, and pics becomes an array only when the
     * list is non-empty. Null strings are written as JSON null.
     */
    public Observable<BaseResponse> addProduct(int userFarmingId,String productCategoryName,String productName,String title,
                                               double productSalePrice,String phone,List<String> pics){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userFarmingId", userFarmingId);
        jsonObject.addProperty("productCategoryName", productCategoryName);
        jsonObject.addProperty("productName", productName);
        jsonObject.addProperty("title", title);
        jsonObject.addProperty("productSalePrice", productSalePrice);
        jsonObject.addProperty("phone", phone);

        if (null != pics && pics.size() > 0){
            JsonArray jsonArray = new JsonArray();
            for (String pic : pics) {
                jsonArray.add(pic);
            }
            jsonObject.add("pics", jsonArray);
        }

        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().addProduct(body);
    }

    /**
     * Deletes one of the user's products, sending both ids.
     */
    public Observable<BaseResponse> delProduct(int userFarmingId,int productId){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userFarmingId", userFarmingId);
        jsonObject.addProperty("productId", productId);


        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().delProduct(body);
    }


    /**
     * Sends the full product again, not a patch. Every field is added, with null strings as JSON
     * null, and pics is included only when the list is non-empty.
     */
    public Observable<BaseResponse> updateProduct(int userFarmingId,int productId,String productCategoryName,String productName,String title,
                                                  String productSalePrice,String phone,List<String> pics){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userFarmingId", userFarmingId);
        jsonObject.addProperty("productId", productId);
        jsonObject.addProperty("productCategoryName", productCategoryName);
        jsonObject.addProperty("productName", productName);
        jsonObject.addProperty("title", title);
        jsonObject.addProperty("productSalePrice", productSalePrice);
        jsonObject.addProperty("phone", phone);

        if (null != pics && pics.size() > 0){
            JsonArray jsonArray = new JsonArray();
            for (String pic : pics) {
                jsonArray.add(pic);
            }
            jsonObject.add("pics", jsonArray);
        }

        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().updateProduct(body);
    }



    /**
     * Changes only the status of a product. All three ints are always sent.
     */
    public Observable<BaseResponse> updateProductStatus(int userFarmingId,int productId,int status){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userFarmingId", userFarmingId);
        jsonObject.addProperty("productId", productId);
        jsonObject.addProperty("status", status);

        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().updateProductStatus(body);
    }



    /**
     * Sends only productId and returns MineProductDetails, unlike findProductById, which also
     * needs the user id.
     */
    public Observable<BaseResponse<MineProductDetails>> getProductById(int productId){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("productId", productId);

        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().getProductById(body);
    }

    /**
     * Paged listing that sends no user id, only pageSize and pageNum.
     */
    public Observable<BaseResponse<FarmerSelfProduct>> findFarmingProduct(int pageSize,int pageNum){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("pageSize", pageSize);
        jsonObject.addProperty("pageNum", pageNum);

        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().findFarmingProduct(body);
    }



    /**
     * Fetches the service information for the user, by userFarmingId only.
     */
    public Observable<BaseResponse<ServiceInfo>> getMySerivceInfo(int userFarmingId){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userFarmingId", userFarmingId);

        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return getFarmerApiService().getMySerivceInfo(body);
    }
}
