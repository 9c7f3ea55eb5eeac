/*
 * Registers the app's route names in the router's table, mapping each name to the activity class
 * opened for it. Routing calls such as Router.build("Login") look up these exact, case-sensitive
 * keys, so a key changed here must be changed at every call site too. Each key appears once here;
 * because Map.put replaces, a repeated key would keep only the last class. The order of the puts
 * has no effect.
 */
package com.chenenyu.router.apt;

import com.chenenyu.router.template.RouteTable;

import java.util.Map;

@SuppressWarnings("unused")
public class AppRouteTable implements RouteTable {
    @Override
    public void handle(Map<String, Class<?>> routeTable) {
        // Keys mostly drop the Activity suffix of the class name but do not always match it
        // exactly, so trace a route by its key string rather than by its class name.
        routeTable.put("SetNickname", com.minodex.farmer.activity.mine.setting.SetNicknameActivity.class);
        routeTable.put("About", com.minodex.farmer.activity.mine.setting.AboutActivity.class);
        routeTable.put("PaySuccess", com.minodex.farmer.activity.buy.PaySuccessActivity.class);
        routeTable.put("ChooseCoupons", com.minodex.farmer.activity.mine.ChooseCouponsActivity.class);
        routeTable.put("OrderDetails", com.minodex.farmer.activity.buy.OrderDetailsActivity.class);
        // ServiceOrderDetails opens an activity in mine.order while OrderDetails opens one in buy;
        // the two keys lead to different activities.
        routeTable.put("ServiceOrderDetails", com.minodex.farmer.activity.mine.order.ServiceOrderDetailsActivity.class);
        routeTable.put("PublishFoodStorage", com.minodex.farmer.activity.mine.granary.PublishFoodStorageActivity.class);
        routeTable.put("PublishProduct", com.minodex.farmer.activity.mine.product.PublishProductActivity.class);
        routeTable.put("MyFoodTicket", com.minodex.farmer.activity.mine.ticket.MyFoodTicketActivity.class);
        // SignUp and SetPassword share the signup package, while ForgetPassword and ResetPassword
        // share the forget package and are separate from SetPassword.
        routeTable.put("SignUp", com.minodex.farmer.activity.signup.SignUpActivity.class);
        routeTable.put("OfficialMessage", com.minodex.farmer.activity.message.OfficialMessageActivity.class);
        routeTable.put("MyPublishProducts", com.minodex.farmer.activity.mine.product.MyPublishProductsActivity.class);
        routeTable.put("MyService", com.minodex.farmer.activity.mine.MyServiceActivity.class);
        routeTable.put("ForgetPassword", com.minodex.farmer.activity.forget.ForgetPasswordActivity.class);
        // Login is the route that toLogin in BaseActivity and BaseFragment opens after finishing
        // the current screen, so renaming it breaks the redirect that BaseObserver triggers on
        // codes 501, 502 and 503.
        routeTable.put("Login", com.minodex.farmer.activity.LoginActivity.class);
        routeTable.put("SetPassword", com.minodex.farmer.activity.signup.SetPasswordActivity.class);
        routeTable.put("ChoosePay", com.minodex.farmer.activity.buy.ChoosePayActivity.class);
        routeTable.put("Main", com.minodex.farmer.activity.MainActivity.class);
        routeTable.put("MyAsk", com.minodex.farmer.activity.mine.MyAskActivity.class);
        routeTable.put("PayFailure", com.minodex.farmer.activity.buy.PayFailureActivity.class);
        routeTable.put("MyCostHistory", com.minodex.farmer.activity.mine.MyCostHistoryActivity.class);
        routeTable.put("MyCollect", com.minodex.farmer.activity.mine.collect.MyCollectActivity.class);
        routeTable.put("FieldDetails", com.minodex.farmer.activity.mine.field.FieldDetailsActivity.class);
        routeTable.put("CouponsCenter", com.minodex.farmer.activity.mine.CouponsCenterActivity.class);
        // The key spells Password, but the class is UpdatePayPassWordActivity with a capital W;
        // UpdatePassword further down has the same difference.
        routeTable.put("UpdatePayPassword", com.minodex.farmer.activity.mine.setting.UpdatePayPassWordActivity.class);
        routeTable.put("AskDetails", com.minodex.farmer.activity.ask.AskDetailsActivity.class);
        routeTable.put("Flash", com.minodex.farmer.activity.FlashActivity.class);
        routeTable.put("OrderMessage", com.minodex.farmer.activity.message.OrderMessageActivity.class);
        routeTable.put("Ask", com.minodex.farmer.activity.ask.AskActivity.class);
        routeTable.put("Settings", com.minodex.farmer.activity.mine.setting.SettingsActivity.class);
        routeTable.put("OrderCancel", com.minodex.farmer.activity.mine.order.OrderCancelActivity.class);
        routeTable.put("SocialMessage", com.minodex.farmer.activity.message.SocialMessageActivity.class);
        routeTable.put("CircleDetails", com.minodex.farmer.activity.circle.CircleDetailsActivity.class);
        routeTable.put("SearchGoods", com.minodex.farmer.activity.buy.SearchGoodsActivity.class);
        routeTable.put("MyCost", com.minodex.farmer.activity.mine.MyCostActivity.class);
        routeTable.put("WorkRecord", com.minodex.farmer.activity.mine.field.WorkRecordActivity.class);
        // The plural key GoodsDetails maps to the singular GoodsDetailActivity class.
        routeTable.put("GoodsDetails", com.minodex.farmer.activity.buy.GoodsDetailActivity.class);
        routeTable.put("MyCoupons", com.minodex.farmer.activity.mine.MyCouponsActivity.class);
        routeTable.put("Honest", com.minodex.farmer.activity.mine.HonestActivity.class);
        routeTable.put("ChooseCity", com.minodex.farmer.activity.location.ChooseCityActivity.class);
        routeTable.put("MyAddress", com.minodex.farmer.activity.mine.MyAddressActivity.class);
        // MessageSort opens an activity in the message package, as do the OfficialMessage,
        // OrderMessage, SocialMessage and ProductMessage keys.
        routeTable.put("MessageSort", com.minodex.farmer.activity.message.MessageSortActivity.class);
        routeTable.put("ResetPassword", com.minodex.farmer.activity.forget.ResetPasswordActivity.class);
        routeTable.put("FarmerSelfProducts", com.minodex.farmer.activity.buy.FarmerSelfProductsActivity.class);
        routeTable.put("SetPayPassword", com.minodex.farmer.activity.mine.setting.SetPayPasswordActivity.class);
        // AddField, MyField, FieldDetails and WorkRecord all open activities in mine.field.
        routeTable.put("AddField", com.minodex.farmer.activity.mine.field.AddFieldActivity.class);
        routeTable.put("ProductMessage", com.minodex.farmer.activity.message.ProductMessageActivity.class);
        routeTable.put("FullVideo", com.minodex.farmer.activity.circle.FullVideoActivity.class);
        routeTable.put("Protocol", com.minodex.farmer.activity.mine.setting.ProtocolActivity.class);
        routeTable.put("MyOrder", com.minodex.farmer.activity.mine.order.MyOrderActivity.class);
        routeTable.put("MyField", com.minodex.farmer.activity.mine.field.MyFieldActivity.class);
        routeTable.put("FoodPrice", com.minodex.farmer.activity.mine.price.FoodPriceActivity.class);
        routeTable.put("HomeOperation", com.minodex.farmer.activity.home.HomeOperationActivity.class);
        routeTable.put("PublishCircle", com.minodex.farmer.activity.circle.PublishCircleActivity.class);
        routeTable.put("MyLove", com.minodex.farmer.activity.mine.love.MyLoveActivity.class);
        routeTable.put("OrderComment", com.minodex.farmer.activity.mine.order.OrderCommentActivity.class);
        // MyFoodStorage and PublishFoodStorage both open activities in mine.granary.
        routeTable.put("MyFoodStorage", com.minodex.farmer.activity.mine.granary.MyFoodStorageActivity.class);
        routeTable.put("UpdateMobile", com.minodex.farmer.activity.mine.setting.UpdateMobileActivity.class);
        // Image is a short generic key for an activity in the circle package, and callers must use
        // exactly this string.
        routeTable.put("Image", com.minodex.farmer.activity.circle.ImageActivity.class);
        routeTable.put("GoodsAppraise", com.minodex.farmer.activity.buy.GoodsAppraiseActivity.class);
        routeTable.put("UpdatePassword", com.minodex.farmer.activity.mine.setting.UpdatePassWordActivity.class);
        // A new route is one more put with a unique key, and its class literal makes the compiler
        // reject the entry if the activity is moved or renamed.
        routeTable.put("MyCircle", com.minodex.farmer.activity.mine.MyCircleActivity.class);
    }
}
