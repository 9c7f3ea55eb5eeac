/*
 * Checks the Mine tab's personal lists against the backend store. users(...) seeds content for the
 * other account and for me, fromMine opens a list from the Mine tab, and each test compares what
 * the screen shows with the row counts in the store after a delete, an unlike or an un-collect.
 * Calls made for the other account are preceded by as(...) with its phone, and as(...) with mine
 * is called again before the screens are used. The collection test swaps one backend route through
 * reflection to force a server error, and it restores that route in a finally block.
 */
package com.minodex.farmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import backend.Backend;
import backend.Call;
import backend.Fail;

import com.google.gson.JsonElement;
import com.minodex.common.BaseResponse;
import com.minodex.farmer.activity.ask.AskDetailsActivity;
import com.minodex.farmer.activity.circle.CircleDetailsActivity;
import com.minodex.farmer.activity.circle.ImageActivity;
import com.minodex.farmer.activity.mine.MyAskActivity;
import com.minodex.farmer.activity.mine.MyCircleActivity;
import com.minodex.farmer.activity.mine.collect.MyCollectActivity;
import com.minodex.farmer.activity.mine.collect.MyCollectAskFragment;
import com.minodex.farmer.activity.mine.love.MyLoveActivity;

import org.junit.Test;

import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * The Mine tab's own lists: my questions, my posts, my likes and my collections, each with only
 * the user's rows; deleting, unliking and un-collecting change the stand-in and the Mine counts.
 */
public class MyListsTest extends MineListsCase {
    @Test
    public void myQuestionsShowOnlyMineAndDeleteOneWithItsLikesAndComments() {
        // The other user's question is added first and mine follow in order, so the list has
        // content from both owners and two of mine to order.
        users(() -> ask(other, "别人的问题"), () -> {
            ask(me, "我的问题一");
            ask(me, "我的问题二");
        });
        // Looks up my first question's id in the store so the other account can like, collect and
        // comment on it, giving the delete something to take with it.
        int first = backend.store().first("forums", f -> f.get("content").getAsString().equals("我的问题一")).get("forumId").getAsInt();
        as("13900000001");
        api().addLikeFourm(other, first).blockingFirst();
        api().addCollectForum(other, first).blockingFirst();
        api().addForumDiscuss(other, first, "多施肥").blockingFirst();
        as("13900000000");
        MyAskActivity ask = fromMine(R.id.rl_my_ask, MyAskActivity.class);
        waitFor(() -> screen(ask).contains("我的问题一"));
        List<String> shown = screen(ask);
        // The newer question must appear above the older one.
        assertTrue(shown.indexOf("我的问题二") < shown.indexOf("我的问题一"));
        assertFalse(shown.contains("别人的问题"));

        // 图片打开大图
        RecyclerView images = row(ask, "我的问题一").findViewById(R.id.rv_framer_circle_img);
        // Tapping the first thumbnail opens ImageActivity, whose pager must hold exactly one page.
        click(images.getChildAt(0));
        ImageActivity image = next(ImageActivity.class);
        assertEquals(1, ((ViewPager) image.findViewById(R.id.vp)).getAdapter().getCount());

        // After the delete, 2 forums remain (the other user's and my second one), and no like,
        // collect or comment rows remain, since all three pointed at the deleted question.
        click(row(ask, "我的问题一").findViewById(R.id.tv_delete));
        waitFor(() -> !screen(ask).contains("我的问题一") && screen(ask).contains("我的问题二"));
        assertEquals("删除成功", toast());
        assertTrue(screen(ask).contains("我的问题二"));
        assertEquals(2, rows("forums"));
        assertEquals(0, rows("forumLikes") + rows("forumCollects") + rows("forumDiscusses"));

        click(row(ask, "我的问题二").findViewById(R.id.tv_delete));
        // Deleting my last question leaves the empty-state text.
        waitFor(() -> screen(ask).contains("暂无提问"));
    }

    @Test
    public void myPostsShowOnlyMineAndDeleteOne() {
        users(() -> post(other, "别人的动态"), () -> {
            post(me, "我的动态");
            api().addLike(me, post(me, "要删的动态")).blockingFirst();
        });
        MyCircleActivity circle = fromMine(R.id.rl_my_circle, MyCircleActivity.class);
        waitFor(() -> screen(circle).contains("要删的动态"));
        assertEquals("1", count(R.id.tv_num_love));
        assertTrue(screen(circle).contains("我的动态"));
        assertFalse(screen(circle).contains("别人的动态"));

        click(row(circle, "要删的动态").findViewById(R.id.tv_delete));
        waitFor(() -> !screen(circle).contains("要删的动态") && screen(circle).contains("我的动态"));
        assertEquals("删除成功", toast());
        // Two moments remain and no like rows remain, so the like was removed together with its
        // post.
        assertEquals(2, rows("moments"));
        assertEquals(0, rows("momentLikes"));

        // Tapping a row rather than its delete button opens the post's details.
        click(row(circle, "我的动态"));
        CircleDetailsActivity details = next(CircleDetailsActivity.class);
        waitFor(() -> screen(details).contains("我的动态"));
    }

    @Test
    public void myLikesListBothTabsAndUnlikingInDetailsChangesTheMineCount() {
        users(() -> {
            post(other, "喜欢的动态");
            post(other, "没赞的动态");
            ask(other, "喜欢的问题");
        }, () -> {
            api().addLike(me, 1).blockingFirst();
            api().addLikeFourm(me, 1).blockingFirst();
        });
        MyLoveActivity love = fromMine(R.id.ll_love, MyLoveActivity.class);
        assertEquals("2", count(R.id.tv_num_love));
        waitFor(() -> screen(love).contains("喜欢的动态"));
        assertFalse(screen(love).contains("没赞的动态"));
        // ll_ask switches the screen to its question tab.
        click(love.findViewById(R.id.ll_ask));
        waitFor(() -> screen(love).contains("喜欢的问题"));
        RecyclerView images = row(love, "喜欢的问题").findViewById(R.id.rv_framer_circle_img);
        click(images.getChildAt(0));
        assertEquals(1, ((ViewPager) next(ImageActivity.class).findViewById(R.id.vp)).getAdapter().getCount());

        click(row(love, "喜欢的问题"));
        AskDetailsActivity details = next(AskDetailsActivity.class);
        waitFor(() -> screen(details).contains("喜欢的问题"));
        // Unliking from the details screen lowers the Mine count to 1 and removes the only forum
        // like row.
        click(details.findViewById(R.id.ll_like));
        waitFor(() -> count(R.id.tv_num_love).equals("1"));
        assertEquals(0, rows("forumLikes"));
    }

    @Test
    public void myCollectionsUncollectAndCollectAgainFromBothTabs() {
        users(() -> {
            post(other, "收藏的动态");
            ask(other, "收藏的问题");
            ask(other, "没收藏的问题");
        }, () -> {
            api().addCollect(me, 1).blockingFirst();
            api().addCollectForum(me, 1).blockingFirst();
        });
        MyCollectActivity collect = fromMine(R.id.ll_collect, MyCollectActivity.class);
        assertEquals("2", count(R.id.tv_num_collect));
        waitFor(() -> screen(collect).contains("收藏的动态"));
        // Collect toggles in place on the row: the first tap lowers the count to 1, shows 收藏 and
        // removes the store row, and the second tap brings back 2 and 取消收藏.
        click(row(collect, "收藏的动态").findViewById(R.id.ll_collect));
        waitFor(() -> count(R.id.tv_num_collect).equals("1"));
        assertEquals("收藏", FoundTest.text(row(collect, "收藏的动态"), R.id.tv_collect));
        assertEquals(0, rows("momentCollects"));
        click(row(collect, "收藏的动态").findViewById(R.id.ll_collect));
        waitFor(() -> count(R.id.tv_num_collect).equals("2"));
        assertEquals("取消收藏", FoundTest.text(row(collect, "收藏的动态"), R.id.tv_collect));

        click(collect.findViewById(R.id.ll_ask));
        waitFor(() -> screen(collect).contains("收藏的问题"));
        assertFalse(screen(collect).contains("没收藏的问题"));
        RecyclerView images = row(collect, "收藏的问题").findViewById(R.id.rv_framer_circle_img);
        click(images.getChildAt(0));
        assertEquals(1, ((ViewPager) next(ImageActivity.class).findViewById(R.id.vp)).getAdapter().getCount());
        // Un-collecting the question from its own tab lowers the count to 1 and leaves no forum
        // collect rows.
        click(row(collect, "收藏的问题").findViewById(R.id.ll_collect));
        waitFor(() -> count(R.id.tv_num_collect).equals("1"));
        assertEquals(0, rows("forumCollects"));

        // A pull that the server answers with an error stops the spinner, so the list can be pulled again.
        SwipeRefreshLayout pull = null;
        // Takes the refresh layout from the question-collect fragment. If several fragments match,
        // the last one wins; if none matches, pull stays null.
        for (Fragment fragment : collect.getSupportFragmentManager().getFragments()) {
            pull = fragment instanceof MyCollectAskFragment ? fragment.getView().findViewById(R.id.srl_my_love) : pull;
        }
        Map<String, Function<Call, JsonElement>> routes = routes();
        // put returns the handler it replaced, and that handler is kept so the finally block can
        // put it back.
        Function<Call, JsonElement> list = routes.put("/ny/forum/findMyCollectForum", c -> {
            throw new Fail(500, "服务器繁忙");
        });
        try {
            // The spinner is switched on first, so the assertion below proves that the error
            // answer switched it off.
            pull.setRefreshing(true);
            refresh(pull);
            waitFor(() -> "出错：服务器繁忙".equals(toast()));
            assertFalse(pull.isRefreshing());
        } finally {
            // Restoring the handler keeps the failing route from leaking into later calls on the
            // same backend.
            routes.put("/ny/forum/findMyCollectForum", list);
        }
    }

    @SuppressWarnings("unchecked")
    private Map<String, Function<Call, JsonElement>> routes() {
        try {
            java.lang.reflect.Field routes = Backend.class.getDeclaredField("routes");
            routes.setAccessible(true);
            return (Map<String, Function<Call, JsonElement>>) routes.get(backend);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void onlyTheAuthorDeletesAndListsAnswerTheCallerOnly() {
        users(() -> {
            ask(other, "别人的问题");
            post(other, "别人的动态");
        }, () -> { });
        BaseResponse refused = api().delMyForums(me, 1).blockingFirst();
        assertEquals("只能删除自己发布的内容", refused.getMessage());
        assertEquals("只能删除自己发布的内容", api().delMyMoments(me, 1).blockingFirst().getMessage());
        assertEquals("问题不存在", api().delMyForums(me, 9).blockingFirst().getMessage());
        // 用别人的 id 查询
        assertEquals("无权操作其他用户的数据", api().fandMyForums(other, 1, 20).blockingFirst().getMessage());
        assertEquals(1, rows("forums"));

        // 收藏的动态被作者删除后，不再出现在收藏里
        api().addCollect(me, 1).blockingFirst();
        assertEquals(1, api().findMyCollectMoments(me, 1, 20).blockingFirst().getResult().getMomentsList().size());
        as("13900000001");
        assertEquals(200, api().delMyMoments(other, 1).blockingFirst().getCode());
        as("13900000000");
        assertEquals(0, api().findMyCollectMoments(me, 1, 20).blockingFirst().getResult().getMomentsList().size());
    }
}
