/*
 * Drives the in-app message feature under Robolectric, seeding the backend store first and then
 * walking the screens. Data is seeded through API calls made as one of two signed-up users, or by
 * inserting pushInfos rows directly. Each UI test opens MainActivity, taps a tab's message icon to
 * reach MessageSortActivity, then follows a kind's list screen into the detail screen a row
 * launches. The helpers share the fields mainScreen, main, me and other, so users() must run
 * before as(), myPost() and official(), and openMain() before tab() or sorts(). The last test
 * calls the paging API directly to check page size, newest-first order, read marking and refusals.
 */
package com.minodex.farmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.minodex.common.BaseResponse;
import com.minodex.farmer.activity.MainActivity;
import com.minodex.farmer.activity.ask.AskDetailsActivity;
import com.minodex.farmer.activity.buy.OrderDetailsActivity;
import com.minodex.farmer.activity.circle.CircleDetailsActivity;
import com.minodex.farmer.activity.home.HomeOperationActivity;
import com.minodex.farmer.activity.message.MessageSortActivity;
import com.minodex.farmer.activity.message.OfficialMessageActivity;
import com.minodex.farmer.activity.message.OrderMessageActivity;
import com.minodex.farmer.activity.message.ProductMessageActivity;
import com.minodex.farmer.activity.message.SocialMessageActivity;
import com.minodex.farmer.activity.mine.order.ServiceOrderDetailsActivity;
import com.minodex.farmer.api.bean.PushInfos;
import com.minodex.farmer.api.bean.User;
import com.minodex.farmer.fragment.HomeFragment;
import com.minodex.farmer.fragment.MineFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

/**
 * 消息: the sorts from the Home and Mine tabs, the four lists, messages made by other users'
 * comments and likes and by order steps, reading them clearing the unread dot.
 * A long screen lays every row of a list out.
 */
@Config(qualifiers = "w360dp-h1600dp")
public class MessageTest extends AppTestCase {
    /**
     * Only openMain() sets this, so it stays null in a test that never opens the main screen, and
     * closeMain then has nothing to tear down.
     */
    ActivityController<MainActivity> mainScreen;
    MainActivity main;
    User me;
    User other;

    @After
    public void closeMain() {
        // Pausing, stopping and destroying the activity after each test keeps one test's screen
        // from living on into the next.
        if (mainScreen != null) {
            mainScreen.pause().stop().destroy();
        }
    }


    /** Me and another user; the other user's calls run while it is the saved user. */
    void users() {
        // The other user signs up first and me last, so me is the user signed in once users()
        // returns.
        other = signUpAndLogin("13900000002", "abc123");
        me = signUpAndLogin("13900000001", "abc123");
    }

    void as(User user, Runnable calls) {
        // Any user that is not me counts as the other side, so as(other, ...) switches back to me
        // afterwards.
        User back = user == me ? other : me;
        // Saving the login result switches which user the later api() requests run as; the
        // password must match the one users() signed up with.
        com.minodex.farmer.activity.LoginActivity.saveUser(context, api().login(user.getAccount(), "abc123", "").blockingFirst().getResult());
        // The calls end in blockingFirst, so every request they make has answered before the
        // switch back.
        calls.run();
        com.minodex.farmer.activity.LoginActivity.saveUser(context, api().login(back.getAccount(), "abc123", "").blockingFirst().getResult());
    }

    /** My post, answered with its momentsId. */
    int myPost(String content) {
        api().addMoments(me.getUserFarmingId(), 0, content, null, null, null, -1, -1).blockingFirst();
        // The new id is found by matching content in the store, so each post's text should be
        // unique; with duplicates the first stored match wins.
        return backend.store().first("moments", m -> m.get("content").getAsString().equals(content)).get("momentsId").getAsInt();
    }

    /** A 系统消息 as an operator sends it (sysMsg type 1 作业提醒 with noticeType, 2 社区动态 with momentsId). */
    void official(String title, int type, int noticeType, int momentsId) {
        // Official messages are written straight into the store rather than through an API call.
        JsonObject row = new JsonObject();
        row.addProperty("userFarmingId", me.getUserFarmingId());
        // pushType 1 is the kind that the list query with type 1 returns in the paging test.
        row.addProperty("pushType", 1);
        row.addProperty("title", title);
        // All three sysMsg fields are always written; an unused noticeType or momentsId is simply
        // 0.
        row.addProperty("pushContent", "{\"sysMsg\":{\"type\":" + type + ",\"noticeType\":" + noticeType + ",\"momentsId\":" + momentsId + "}}");
        // The day digit comes from type, so a type 2 row is dated later than a type 1 row and
        // shows as the newest; type must stay a single digit for the timestamp to keep its shape.
        row.addProperty("createDate", "2026-01-0" + type + " 08:00:00");
        // Rows start unread, so each call raises unread() by one.
        row.addProperty("read", false);
        row.addProperty("fromFarmingId", 0);
        row.addProperty("toContent", "");
        backend.store().insert("pushInfos", "id", row);
    }

    int unread() {
        // Counts unread rows of every user, not just me; the tests only make rows addressed to me.
        return backend.store().rows("pushInfos", p -> !p.get("read").getAsBoolean()).size();
    }

    void openMain() {
        // setup() takes the activity through create, start and resume before the first lookup.
        mainScreen = Robolectric.buildActivity(MainActivity.class, new Intent(context, MainActivity.class)).setup();
        main = mainScreen.get();
        settle();
    }

    static void settle() {
        // Runs the main looper's tasks that fall due within 50 ms of the paused clock, which
        // delivers posted UI updates.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    List<String> screen(Activity activity) {
        // Settling first lets pending answers fill the views before their texts are read.
        settle();
        return texts(activity.getWindow().getDecorView());
    }

    /** The list's row that shows the text, once the list has loaded. */
    View row(Activity activity, int list, String text) {
        RecyclerView rv = activity.findViewById(list);
        // A one-element array lets the lambda hand back the matching row.
        View[] found = new View[1];
        waitFor(() -> {
            // Only laid-out children are searched, which is why the test config asks for a tall
            // screen; if several rows match, the last one wins.
            for (int i = 0; i < rv.getChildCount(); i++) {
                if (texts(rv.getChildAt(i)).contains(text)) {
                    found[0] = rv.getChildAt(i);
                }
            }
            // waitFor repeats the scan until a row with the text exists.
            return found[0] != null;
        });
        return found[0];
    }

    /** A view of the tab's fragment (Home and Mine both have iv_message). */
    View tab(Class<?> fragment, int id) {
        // The first added fragment of the class is used, so the tab must already have been shown.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isInstance(f)) {
                return f.getView().findViewById(id);
            }
        }
        // Fails when the tab's fragment has not been added yet, for example Mine before ll_mine
        // was tapped.
        throw new AssertionError("no " + fragment);
    }

    /** The message icon of the tab opens the sorts, which show the newest of each kind. */
    MessageSortActivity sorts(Class<?> fragment) {
        click(tab(fragment, R.id.iv_message));
        MessageSortActivity sorts = next(MessageSortActivity.class);
        // The social line gets text once the sort screen's request has answered, even when it only
        // shows the no-message placeholder.
        waitFor(() -> ((TextView) sorts.findViewById(R.id.tv_social_content)).length() > 0);
        return sorts;
    }

    @Test
    public void homeIconShowsTheNewestOfEachKindAndOfficialMessagesOpenTheirScreens() {
        // Example: two official messages, with the type 2 one dated later, so it is the newest of
        // its kind.
        users();
        int post = myPost("今天插秧");
        official("施肥作业提醒", 1, 0, 0);
        official("你关注的动态更新了", 2, 0, post);
        openMain();
        MessageSortActivity sorts = sorts(HomeFragment.class);
        List<String> texts = screen(sorts);
        // The sort screen shows only the newest message of each kind, so the later title appears
        // and the earlier one does not.
        assertTrue(texts.toString(), texts.contains("你关注的动态更新了") && !texts.contains("施肥作业提醒"));
        // Three kinds have no messages, so the placeholder appears exactly three times, once for
        // each of them.
        assertEquals(texts.toString(), 3, texts.stream().filter("暂无消息"::equals).count());

        click(sorts.findViewById(R.id.rl_official_message));
        OfficialMessageActivity list = next(OfficialMessageActivity.class);
        click(row(list, R.id.rv_message_official, "施肥作业提醒"));
        // A noticeType message opens HomeOperationActivity, carrying the noticeType from the row's
        // sysMsg JSON.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeOperationActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(0, intent.getIntExtra("noticeType", -1));
        click(row(list, R.id.rv_message_official, "你关注的动态更新了"));
        // A message with a momentsId opens that post's details.
        assertEquals(post, next(CircleDetailsActivity.class).getIntent().getIntExtra("momentsId", -1));

        // 无消息的一类：空列表提示
        click(sorts.findViewById(R.id.rl_product_message));
        // The product kind has no messages, so its list shows the empty view.
        ProductMessageActivity products = next(ProductMessageActivity.class);
        waitFor(() -> products.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void othersCommentsAndLikesOnMyPostAndQuestionBecomeSocialMessagesThatOpenThem() {
        users();
        int post = myPost("今天插秧");
        api().addDiscuss(me.getUserFarmingId(), post, "我自己的评论").blockingFirst();
        api().addForum(me.getUserFarmingId(), 0, "稻瘟病怎么治", null, null, null, -1, -1).blockingFirst();
        as(other, () -> {
            api().addDiscuss(other.getUserFarmingId(), post, "秧苗真齐").blockingFirst();
            api().addLike(other.getUserFarmingId(), post).blockingFirst();
            api().addLikeFourm(other.getUserFarmingId(), 1).blockingFirst();
        });
        // The other user's comment, like and question like give exactly three rows, one each.
        assertEquals(3, backend.store().table("pushInfos").size());

        openMain();
        // The Mine tab is shown first so that its fragment exists for sorts(MineFragment.class).
        click(main.findViewById(R.id.ll_mine));
        MessageSortActivity sorts = sorts(MineFragment.class);
        assertTrue(screen(sorts).contains("赞了你的问题"));
        click(sorts.findViewById(R.id.rl_social_message));
        SocialMessageActivity list = next(SocialMessageActivity.class);
        // The social list reuses the rv_message_order id.
        click(row(list, R.id.rv_message_order, "赞了你的问题"));
        int question = backend.store().first("forums", f -> true).get("forumId").getAsInt();
        assertEquals(question, next(AskDetailsActivity.class).getIntent().getIntExtra("forumId", -1));
        // Called only for its waiting: it fails unless the like message is listed.
        row(list, R.id.rv_message_order, "赞了你的动态");
        View comment = row(list, R.id.rv_message_order, "评论了你的动态：秧苗真齐");
        List<String> texts = texts(comment);
        // A comment row shows both users' names and the post's text as well as the comment.
        assertTrue(texts.toString(), texts.contains("农户0002") && texts.contains("农户0001") && texts.contains("今天插秧"));
        click(comment);
        assertEquals(post, next(CircleDetailsActivity.class).getIntent().getIntExtra("momentsId", -1));
    }

    @Test
    public void readingAKindMarksItReadAndTheDotGoesOnceAllAreRead() {
        users();
        // Seeds two unread messages: one official, and one like by the other user.
        int post = myPost("今天插秧");
        official("施肥作业提醒", 1, 0, 0);
        as(other, () -> api().addLike(other.getUserFarmingId(), post).blockingFirst());
        openMain();
        View homeDot = tab(HomeFragment.class, R.id.view_dot_red);
        waitFor(() -> homeDot.getVisibility() == View.VISIBLE);

        // 打开消息页即隐藏红点；读了互动消息，仍有一条系统消息未读，再取统计时红点又出现
        MessageSortActivity sorts = sorts(HomeFragment.class);
        // Opening the sort screen hides the Home dot at once, before any list has been read.
        assertEquals(View.GONE, homeDot.getVisibility());
        click(sorts.findViewById(R.id.rl_social_message));
        row(next(SocialMessageActivity.class), R.id.rv_message_order, "赞了你的动态");
        // Viewing the social list marks its one message read, which leaves the official message
        // unread.
        assertEquals(1, unread());
        click(main.findViewById(R.id.ll_mine));
        View mineDot = tab(MineFragment.class, R.id.view_dot_white);
        // Showing the Mine tab fetches the counts again, and the remaining unread row brings its
        // dot back.
        waitFor(() -> mineDot.getVisibility() == View.VISIBLE);
        click(main.findViewById(R.id.ll_home));
        // Returning to Home also refetches, so its dot shows again.
        waitFor(() -> homeDot.getVisibility() == View.VISIBLE);

        click(sorts.findViewById(R.id.rl_official_message));
        row(next(OfficialMessageActivity.class), R.id.rv_message_official, "施肥作业提醒");
        // Reading the official list clears the last unread row.
        assertEquals(0, unread());
        click(main.findViewById(R.id.ll_mine));
        waitFor(() -> mineDot.getVisibility() == View.GONE);
        click(main.findViewById(R.id.ll_home));
        waitFor(() -> homeDot.getVisibility() == View.GONE);
    }

    @Test
    public void orderStepsSendOrderAndProductMessagesThatOpenTheirOrders() {
        users();
        // insert answers the new team key, which the service order is placed with.
        int team = backend.store().insert("teams", "erpServiceId", JsonParser.parseString(
                "{serviceName:'丰收服务队',teamCode:'T01',teamPerson:'王师傅',teamPersonPhone:'13812345678'}").getAsJsonObject());
        int orderId = api().addSerivceOrder(me.getUserFarmingId(), 0, 5, team, null).blockingFirst().getResult().getOrderId();
        api().cancelSerivceOrder(me.getUserFarmingId(), orderId, "不需要了", "").blockingFirst();
        backend.store().insert("products", "productId", JsonParser.parseString("{productName:'复合肥',title:'高效复合肥'}").getAsJsonObject());
        // The product id 1 assumes the products insert just above made the first row;
        // addProductOrder orders that same product.
        backend.store().insert("productSkus", "skuId", JsonParser.parseString("{productId:1,salePrice:12.5,stock:5}").getAsJsonObject());
        // The delivery address is set before the product order is placed.
        api().setExpressAddr(me.getUserFarmingId(), "张三", "江苏省", "南京市", "玄武区", "中山路1号", "13900000001", "210000").blockingFirst();
        int productOrderId = api().addProductOrder(me.getUserFarmingId(), 1, 12.5, 1, -1).blockingFirst().getResult().getOrderId();

        openMain();
        MessageSortActivity sorts = sorts(HomeFragment.class);
        // The cancelled service order and the submitted product order are the newest messages of
        // their two kinds.
        assertTrue(screen(sorts).containsAll(List.of("服务订单已取消", "商品订单已提交，请尽快付款")));
        click(sorts.findViewById(R.id.rl_product_message));
        click(row(next(ProductMessageActivity.class), R.id.rv_message_order, "商品订单已提交，请尽快付款"));
        assertEquals(productOrderId, next(OrderDetailsActivity.class).getIntent().getIntExtra("orderId", -1));
        // The sort screen object still holds its views, so its other entries can be tapped after
        // the product details opened.
        click(sorts.findViewById(R.id.rl_order_message));
        OrderMessageActivity orders = next(OrderMessageActivity.class);
        row(orders, R.id.rv_message_order, "服务订单已取消");
        // The earlier submitted-order message is still listed beneath the cancellation, and it too
        // opens the order.
        click(row(orders, R.id.rv_message_order, "服务订单已提交，等待服务队接单"));
        ServiceOrderDetailsActivity details = next(ServiceOrderDetailsActivity.class);
        String orderNo = backend.store().get("serviceOrders", orderId).get("orderNo").getAsString();
        // The details screen loads the order number that the store gave the service order.
        waitFor(() -> screen(details).contains("订单号：" + orderNo));
    }

    @Test
    public void listsArePagedNewestFirstAndOnlyTheOwnersKinds() {
        users();
        // All 25 messages share one createDate, so newest-first order has to fall back on
        // insertion order.
        for (int i = 1; i <= 25; i++) {
            official("消息" + i, 1, 0, 0);
        }
        List<PushInfos.PushInfosBean> first = api().findPushInfoByFarmingId(me.getUserFarmingId(), 1, 1, 20).blockingFirst().getResult().getPushInfos();
        // A page holds 20 rows, and the newest title comes first.
        assertEquals(20, first.size());
        assertEquals("消息25", first.get(0).getTitle());
        // Fetching the first page marks its 20 rows read: 25 − 20 leaves 5.
        assertEquals(5, unread());
        // Page 2 starts at the sixth-oldest title; fetching it reads the last 5.
        assertEquals("消息5", api().findPushInfoByFarmingId(me.getUserFarmingId(), 1, 2, 20).blockingFirst().getResult().getPushInfos().get(0).getTitle());
        assertEquals(0, unread());

        // While signed in as me, asking for the other user's messages is refused with a message,
        // not an error.
        BaseResponse<?> refused = api().findPushInfoByFarmingId(other.getUserFarmingId(), 1, 1, 20).blockingFirst();
        assertEquals("无权操作其他用户的数据", refused.getMessage());
        // Type 5 is rejected as an unknown message kind.
        assertEquals("消息类型不正确", api().findPushInfoByFarmingId(me.getUserFarmingId(), 5, 1, 20).blockingFirst().getMessage());
        assertEquals("无权操作其他用户的数据", api().getNewPushInfoByFarmingId(other.getUserFarmingId()).blockingFirst().getMessage());
    }
}
