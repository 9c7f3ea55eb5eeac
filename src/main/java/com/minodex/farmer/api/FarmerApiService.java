/*
 * Declares the app's backend calls as a Retrofit interface. Each method is a POST that takes one
 * argument, the request body built by the caller. Each result is an RxJava Observable of a
 * BaseResponse, typed with the endpoint's bean, or left raw where no data type is declared.
 * Retrofit builds the implementation, so no request is sent until a caller subscribes. The
 * endpoints cover accounts and passwords, products and categories, farmland and grain, product and
 * service orders with their wechat and ali payment paths, coupons, bills, notices, forum posts,
 * moments, comments, likes, collections and appraisals.
 */
package com.minodex.farmer.api;

import com.minodex.common.BaseResponse;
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

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Every path begins with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path segment that URL carries. Changing a path here changes the request for every
 * caller of that method. The body is sent exactly as the caller built it, so its content type and
 * fields are decided where the RequestBody is created.
 */
public interface FarmerApiService {
    /**
     * 用户登录
     */
    @POST("/ny/consumer/login")
    Observable<BaseResponse<User>> login(@Body RequestBody body);


    /**
     * 注册
     */
    @POST("/ny/consumer/register")
    Observable<BaseResponse<User>> register(@Body RequestBody body);

    /**
     * 检查验证码
     */
    @POST("/ny/common/checkVerCode")
    Observable<BaseResponse> checkVerCode(@Body RequestBody body);


    /**
     * 设置支付密码
     */
    @POST("/ny/consumer/setPayPwd")
    Observable<BaseResponse> setPayPwd(@Body RequestBody body);

    /**
     * 更新支付密码
     */
    @POST("/ny/consumer/updatePayPwd")
    Observable<BaseResponse> updatePayPwd(@Body RequestBody body);

    /**
     * 重置密码
     */
    @POST("/ny/consumer/resetPwd")
    Observable<BaseResponse> resetPwd(@Body RequestBody body);

    /**
     * 更改密码
     */
    @POST("/ny/consumer/updatePwd")
    Observable<BaseResponse> updatePwd(@Body RequestBody body);

    /**
     * 检查支付密码
     */
    @POST("/ny/consumer/checkPayPwd")
    Observable<BaseResponse> checkPayPwd(@Body RequestBody body);

    /**
     * 更新资料
     */
    @POST("/ny/consumer/updateInfo")
    Observable<BaseResponse> updateInfo(@Body RequestBody body);

    /**
     * 更改账户
     */
    @POST("/ny/consumer/updateAccount")
    Observable<BaseResponse> updateAccount(@Body RequestBody body);

    /**
     * 获取发送验证码
     */
    @POST("/ny/common/getVerCode")
    Observable<BaseResponse> getVerCode(@Body RequestBody body);

    /**
     * 查询农产品的列表
     */
    @POST("/ny/product/findProduct")
    Observable<BaseResponse<Products>> findProduct(@Body RequestBody body);


    /**
     * 查询产品详情
     */
    @POST("/ny/product/findProductById")
    Observable<BaseResponse<GoodsDetails>> findProductById(@Body RequestBody body);


    /**
     * 获取最新推送耕种信息
     */
    @POST("/ny/push/getNewPushInfoByFarmingId")
    Observable<BaseResponse<AllPushInfo>> getNewPushInfoByFarmingId(@Body RequestBody body);


    /**
     * 获取推送耕种信息列表
     */
    @POST("/ny/push/findPushInfoByFarmingId")
    Observable<BaseResponse<PushInfos>> findPushInfoByFarmingId(@Body RequestBody body);


    /**
     * 收藏产品
     */
    @POST("/ny/product/addProductCollect")
    Observable<BaseResponse> addCollectProduct(@Body RequestBody body);

    /**
     * 取消收藏产品
     */
    @POST("/ny/product/cancelProductCollect")
    Observable<BaseResponse> cancelProductCollect(@Body RequestBody body);

    /**
     * 查询耕种产品列表
     */
    @POST("/ny/consumer/findFarmingProduct")
    Observable<BaseResponse<FarmerSelfProduct>> findFarmingProduct(@Body RequestBody body);


    /**
     * 查询新发布的农产品
     */
    @POST("/ny/consumer/findNewProduct")
    Observable<BaseResponse<MinePublishProducts>> findNewProduct(@Body RequestBody body);


    /**
     * 查询我上架的农产品
     */
    @POST("/ny/consumer/findProductByFarmingId")
    Observable<BaseResponse<MinePublishProducts>> findProductByFarmingId(@Body RequestBody body);

    /**
     * 查询优惠券
     */
    @POST("/ny/coupon/findCoupon")
    Observable<BaseResponse<Coupons>> findCoupon(@Body RequestBody body);

    /**
     * 查询我的服务订单
     */
    @POST("/ny/order/service/findOrderByFarming")
    Observable<BaseResponse<ServiceOrders>> findOrderByFarming(@Body RequestBody body);


    /**
     * 按类型查询广告
     */
    @POST("/ny/adv/findAdvByType")
    Observable<BaseResponse<Advs>> findAdvByType(@Body RequestBody body);

    /**
     * 设置收货地址
     */
    @POST("/ny/consumer/setExpressAddr")
    Observable<BaseResponse> setExpressAddr(@Body RequestBody body);

    /**
     * 服务订单退款
     */
    @POST("/ny/order/service/farming/refundSerivceOrder")
    Observable<BaseResponse> refundSerivceOrder(@Body RequestBody body);

    /**
     * 取消服务订单
     */
    @POST("/ny/order/service/farming/cancelSerivceOrder")
    Observable<BaseResponse> cancelSerivceOrder(@Body RequestBody body);

    /**
     * 查询服务订单详情
     */
    @POST("/ny/order/service/findOrderById")
    Observable<BaseResponse<ServiceOrderDetails>> findOrderById(@Body RequestBody body);

    /**
     * 查询我的产品订单
     */
    @POST("/ny/order/product/findProdcutOrderByFarming")
    Observable<BaseResponse<BuyOrders>> findProdcutOrderByFarming(@Body RequestBody body);

    /**
     * 查询订单详情
     */
    @POST("/ny/order/product/findProdcutOrderById")
    Observable<BaseResponse<OrderDetails>> findProdcutOrderById(@Body RequestBody body);

    /**
     * 查询服务团队
     */
    @POST("/ny/erp/findServiceTeam")
    Observable<BaseResponse<Teams>> findServiceTeam(@Body RequestBody body);


    /**
     * 购买产品下单
     */
    @POST("/ny/order/product/addProductOrder")
    Observable<BaseResponse<Order>> addProductOrder(@Body RequestBody body);

    /**
     * 服务下单
     */
    @POST("/ny/order/service/addSerivceOrder")
    Observable<BaseResponse<Order>> addSerivceOrder(@Body RequestBody body);

    /**
     * 服务下单时使用优惠券
     */
    @POST("/ny/order/service/addSerivceOrderCoupou")
    Observable<BaseResponse> addSerivceOrderCoupou(@Body RequestBody body);

    /**
     * 查找所有的分类列表
     */
    @POST("/ny/productCategory/findCategory")
    Observable<BaseResponse<Categories>> findCategory(@Body RequestBody body);

    /**
     * 微信支付产品订单
     */
    @POST("/ny/wechat/pay/farmingOrderPay")
    Observable<BaseResponse<WxOrder>> farmingOrderPay(@Body RequestBody body);

    /**
     * 微信支付服务订单
     */
    @POST("/ny/wechat/pay/farmingServiceOrderPay")
    Observable<BaseResponse<WxOrder>> farmingServiceOrderPay(@Body RequestBody body);


    /**
     * 查询论坛列表
     */
    @POST("/ny/forum/fandForums")
    Observable<BaseResponse<FourmList>> fandForums(@Body RequestBody body);


    /**
     * 发布新的产品
     */
    @POST("/ny/consumer/addProduct")
    Observable<BaseResponse> addProduct(@Body RequestBody body);


    /**
     * 修改产品
     */
    @POST("/ny/consumer/updateProduct")
    Observable<BaseResponse> updateProduct(@Body RequestBody body);


    /**
     * 修改产品状态
     */
    @POST("/ny/consumer/updateProductStatus")
    Observable<BaseResponse> updateProductStatus(@Body RequestBody body);

    /**
     * 删除产品
     */
    @POST("/ny/consumer/delProduct")
    Observable<BaseResponse> delProduct(@Body RequestBody body);

    /**
     * 查找土地列表
     */
    @POST("/ny/fineland/findFineland")
    Observable<BaseResponse<GoodFields>> findFineland(@Body RequestBody body);

    /**
     * 查找土地详情
     */
    @POST("/ny/fineland/getFinelandById")
    Observable<BaseResponse<Fineland>> getFinelandById(@Body RequestBody body);


    /**
     * 查询产品订单账单
     */
    @POST("/ny/consumer/bill/findFarmingConsPOrder")
    Observable<BaseResponse<OrderBillList>> findFarmingConsPOrder(@Body RequestBody body);

    /**
     * 查询服务订单账单
     */
    @POST("/ny/consumer/bill/findFarmingConsSOrder")
    Observable<BaseResponse<OrderBillList>> findFarmingConsSOrder(@Body RequestBody body);


    /**
     * 查询粮食列表
     */
    @POST("/ny/grain/findGrain")
    Observable<BaseResponse<Grains>> findGrain(@Body RequestBody body);


    /**
     * 获取自定义地图信息
     */
    @POST("/ny/finelandBuild/findFinelandBuild")
    Observable<BaseResponse<Builds>> findFinelandBuild(@Body RequestBody body);

    /**
     * 查询统计信息
     */
    @POST("/ny/consumer/getMystats")
    Observable<BaseResponse<Statis>> getMystats(@Body RequestBody bodyRequest);

    /**
     * 添加分享（论坛）
     */
    @POST("/ny/forum/addForum")
    Observable<BaseResponse> addForum(@Body RequestBody bodyRequest);

    /**
     * 获取自己发布的产品详情
     */
    @POST("/ny/consumer/getProductById")
    Observable<BaseResponse<MineProductDetails>> getProductById(@Body RequestBody bodyRequest);

    /**
     * 获取自己的服务信息
     */
    @POST("/ny/consumer/getMySerivceInfo")
    Observable<BaseResponse<ServiceInfo>> getMySerivceInfo(@Body RequestBody bodyRequest);

    /**
     * 获取公告
     */
    @POST("/ny/notice/findNoticeByType")
    Observable<BaseResponse<Notices>> findNoticeByType(@Body RequestBody bodyRequest);

    /**
     * 热门搜索记录
     */
    @POST("/ny/hot/findProductHot")
    Observable<BaseResponse<SearchHot>> findProductHot(@Body RequestBody bodyRequest);


    /**
     * 领取优惠券
     */
    @POST("/ny/couponGrant/receiveCoupon")
    Observable<BaseResponse> receiveCoupon(@Body RequestBody bodyRequest);


    /**
     * 查询我的优惠券
     */
    @POST("/ny/couponGrant/findMyCoupon")
    Observable<BaseResponse<Coupons>> findMyCoupon(@Body RequestBody bodyRequest);

    /**
     * 查询可用的优惠券
     */
    @POST("/ny/couponGrant/findMyFitCoupon")
    Observable<BaseResponse<Coupons>> findMyFitCoupon(@Body RequestBody bodyRequest);


    // 论坛评论列表
    @POST("/ny/forum/findDiscussByForumId")
    Observable<BaseResponse<ForumComments>> findDiscussByForumId(@Body RequestBody bodyRequest);

    // 论坛点赞
    @POST("/ny/forum/addLike")
    Observable<BaseResponse> addForumLike(@Body RequestBody bodyRequest);

    /**
     * Posts to the same path as cancelLikeFourm, so either method undoes a forum like made through
     * addForumLike or addLikeFourm, which also share one path.
     */
    @POST("/ny/forum/cancelLike")
    Observable<BaseResponse> cancelForumLike(@Body RequestBody bodyRequest);


    // 论坛收藏
    @POST("/ny/forum/addCollect")
    Observable<BaseResponse> addForumCollect(@Body RequestBody bodyRequest);


    /**
     * Shares its path with cancelCollectFourm and undoes a collection added through
     * addForumCollect or addCollectFourm, which also post to one path.
     */
    @POST("/ny/forum/cancelCollect")
    Observable<BaseResponse> cancelForumCollect(@Body RequestBody bodyRequest);


    /**
     * Adds a comment to a forum post. The reply is a raw BaseResponse, so the updated list is read
     * back through findDiscussByForumId, typed as ForumComments.
     */
    @POST("/ny/forum/addDiscuss")
    Observable<BaseResponse> addForumDiscuss(@Body RequestBody bodyRequest);

    /**
     * 我收藏的论坛列表
     */
    @POST("/ny/forum/findMyCollectForum")
    Observable<BaseResponse<FourmList>> findMyCollectForum(@Body RequestBody bodyRequest);


    /**
     * 我点赞的论坛列表
     */
    @POST("/ny/forum/findMyLikeForum")
    Observable<BaseResponse<FourmList>> findMyLikeForum(@Body RequestBody bodyRequest);


    /**
     * 我的论坛列表
     */
    @POST("/ny/forum/fandMyForums")
    Observable<BaseResponse<FourmList>> fandMyForums(@Body RequestBody bodyRequest);


    /**
     * 删除我的论坛
     */
    @POST("/ny/forum/delMyForums")
    Observable<BaseResponse> delMyForums(@Body RequestBody bodyRequest);

    /**
     * 得到论坛详情
     */
    @POST("/ny/forum/fandForumById")
    Observable<BaseResponse<Forum>> fandForumById(@Body RequestBody bodyRequest);


    /**
     * 上传文件
     */
    @POST("/ny/file/uploadFile")
    Observable<BaseResponse<FarmerFile>> uploadFile(@Body RequestBody bodyRequest);

    /**
     * 点赞
     */
    @POST("/ny/moments/addLike")
    Observable<BaseResponse> addLike(@Body RequestBody bodyRequest);

    //取消点赞
    @POST("/ny/moments/cancelLike")
    Observable<BaseResponse> cancelLike(@Body RequestBody bodyRequest);

    //收藏
    @POST("/ny/moments/addCollect")
    Observable<BaseResponse> addCollect(@Body RequestBody bodyRequest);

    //取消收藏
    @POST("/ny/moments/cancelCollect")
    Observable<BaseResponse> cancelCollect(@Body RequestBody body);

    //收藏论坛
    @POST("/ny/forum/addCollect")
    Observable<BaseResponse> addCollectFourm(@Body RequestBody bodyRequest);

    //取消收藏论坛
    @POST("/ny/forum/cancelCollect")
    Observable<BaseResponse> cancelCollectFourm(@Body RequestBody bodyRequest);

    //我收藏的动态列表
    @POST("/ny/moments/findMyCollectMoments")
    Observable<BaseResponse<Moments>> findMyCollectMoments(@Body RequestBody bodyRequest);

    //论坛点赞
    @POST("/ny/forum/addLike")
    Observable<BaseResponse> addLikeFourm(@Body RequestBody bodyRequest);

    //取消论坛点赞
    @POST("/ny/forum/cancelLike")
    Observable<BaseResponse> cancelLikeFourm(@Body RequestBody bodyRequest);

    //我点赞的动态列表
    @POST("/ny/moments/findMyLikeMoments")
    Observable<BaseResponse<Moments>> findMyLikeMoments(@Body RequestBody bodyRequest);

    //删除我的动态
    @POST("/ny/moments/delMyMoments")
    Observable<BaseResponse> delMyMoments(@Body RequestBody bodyRequest);

    //得到动态详情
    @POST("/ny/moments/fandMomentsById")
    Observable<BaseResponse<Moment>> fandMomentsById(@Body RequestBody bodyRequest);


    /**
     * Posts a product appraisal under the product appraise path. findProductAppraise reads
     * appraisals from that same prefix, typed as Appraises.
     */
    @POST("/ny/appraise/product/addAppraise")
    Observable<BaseResponse> addProductAppraise(@Body RequestBody bodyRequest);


    /**
     * Posts a service appraisal under the erp appraise path, separate from product appraisals. No
     * method in this interface reads these back.
     */
    @POST("/ny/appraise/erp/addAppraise")
    Observable<BaseResponse> addServiceAppraise(@Body RequestBody bodyRequest);

    /**
     * Returns a product's appraisals as Appraises. Which product and page are returned depends
     * only on the fields the caller puts in the body, because the path is fixed.
     */
    @POST("/ny/appraise/product/findProductAppraise")
    Observable<BaseResponse<Appraises>> findProductAppraise(@Body RequestBody bodyRequest);


    /**
     * 分享
     */
    @POST("/ny/moments/addMoments")
    Observable<BaseResponse> addMoments(@Body RequestBody bodyRequest);


    /**
     * Lists moments from all users as Moments. fandMyMoments, findMyCollectMoments and
     * findMyLikeMoments return the same type, so one parsing path serves all four lists.
     */
    @POST("/ny/moments/fandMoments")
    Observable<BaseResponse<Moments>> fandMoments(@Body RequestBody bodyRequest);


    /**
     * Lists the user's own moments with the same Moments type as fandMoments. Entries are removed
     * through delMyMoments, and fandMomentsById loads one of them in detail.
     */
    @POST("/ny/moments/fandMyMoments")
    Observable<BaseResponse<Moments>> fandMyMoments(@Body RequestBody bodyRequest);

    /**
     * Adds a grain entry but returns only a raw BaseResponse, so the stored entry is seen through
     * a later findGrain call, typed as Grains.
     */
    @POST("/ny/grain/addGrain")
    Observable<BaseResponse> addGrain(@Body RequestBody bodyRequest);

    /**
     * Deletes the grain entry named by the body. The untyped response carries no Grains data, so a
     * list on screen stays stale until findGrain is called again.
     */
    @POST("/ny/grain/delGrain")
    Observable<BaseResponse> delGrain(@Body RequestBody bodyRequest);

    /**
     * Adds a farmland record with a raw response. Lists come back through findFineland as
     * GoodFields, and single records through getFinelandById as Fineland.
     */
    @POST("/ny/fineland/addFineland")
    Observable<BaseResponse> addFineland(@Body RequestBody bodyRequest);

    /**
     * Comments on a moment. It is kept apart from addForumDiscuss, which posts to the forum path,
     * and the comments are read with findDiscussByMomentsId.
     */
    @POST("/ny/moments/addDiscuss")
    Observable<BaseResponse> addDiscuss(@Body RequestBody bodyRequest);

    /**
     * Returns a moment's comments as Discusses. Forum comments use a different type,
     * ForumComments, from findDiscussByForumId, so the two lists are parsed differently.
     */
    @POST("/ny/moments/findDiscussByMomentsId")
    Observable<BaseResponse<Discusses>> findDiscussByMomentsId(@Body RequestBody bodyRequest);

    //取消订单
    @POST("/ny/order/product/farming/cancelProductOrder")
    Observable<BaseResponse> cancelProductOrder(@Body RequestBody body);

    //申请退款
    @POST("/ny/order/product/farming/refundProductOrder")
    Observable<BaseResponse> refundProductOrder(@Body RequestBody body);

    //提醒发货
    @POST("/ny/order/product/farming/remindSend")
    Observable<BaseResponse> remindSend(@Body RequestBody body);

    //确定收货
    @POST("/ny/order/product/farming/confirmOrder")
    Observable<BaseResponse> confirmOrder(@Body RequestBody body);

    /**
     * Reads the saved delivery address as ExpAddress. setExpressAddr writes that address and
     * returns only a raw BaseResponse, so this call is the way to see what is stored.
     */
    @POST("/ny/consumer/getExpressAddr")
    Observable<BaseResponse<ExpAddress>> getExpressAddr(@Body RequestBody body);

    /**
     * Requests payment data for a product order on the ali pay path. It is the counterpart of
     * farmingOrderPay, which returns a WxOrder from the wechat path for the same kind of order.
     */
    @POST("/ny/ali/pay/farmingOrderPay")
    Observable<BaseResponse<AliOrder>> farmingOrderPayAli(@Body RequestBody body);

    /**
     * The same pairing for service orders. It mirrors farmingServiceOrderPay but returns AliOrder
     * instead of WxOrder, so callers pick the method by payment channel before subscribing.
     */
    @POST("/ny/ali/pay/farmingServiceOrderPay")
    Observable<BaseResponse<AliOrder>> farmingServiceOrderPayAli(@Body RequestBody body);

    /**
     * Returns a bill summary as OrderBill. findFarmingConsPOrder and findFarmingConsSOrder instead
     * return per-order OrderBillList results for product and service orders.
     */
    @POST("/ny/consumer/bill/getMyBill")
    Observable<BaseResponse<OrderBill>> getMyBill(@Body RequestBody body);

    /**
     * Lists grain categories as GrainCategories from the grain path, separate from findCategory,
     * which returns product Categories from the productCategory path.
     */
    @POST("/ny/grain/findAllCategory")
    Observable<BaseResponse<GrainCategories>> findAllCategory(@Body RequestBody body);

    /**
     * Returns the open areas as OpenArea from the erp path, the same prefix that findServiceTeam
     * uses for Teams.
     */
    @POST("/ny/erp/findOpenArea")
    Observable<BaseResponse<OpenArea>> findOpenArea(@Body RequestBody body);

    /**
     * Sends a reminder for a service order, as remindSend does for product orders. The raw
     * response holds no typed data.
     */
    @POST("/ny/order/service/farming/remindSerivceOrder")
    Observable<BaseResponse> remindSerivceOrder(@Body RequestBody body);
}
