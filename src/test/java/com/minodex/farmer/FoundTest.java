/*
 * Exercises the Found tab of MainActivity and the screens it opens against the local backend. Each
 * UI test signs up, seeds posts or questions through the API, builds Main, taps the tab, then
 * clicks through rows and checks the texts on screen and the row counts of backend tables. The
 * tall qualifier lets RecyclerViews lay out every row, which row() and find() need because they
 * only search laid-out views. Main is kept in mainScreen so closeMain can destroy it after each
 * test.
 */
package com.minodex.farmer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.minodex.farmer.activity.MainActivity;
import com.minodex.farmer.activity.ask.AskDetailsActivity;
import com.minodex.farmer.activity.circle.CircleDetailsActivity;
import com.minodex.farmer.activity.circle.FullVideoActivity;
import com.minodex.farmer.activity.circle.ImageActivity;
import com.minodex.farmer.activity.circle.PublishCircleActivity;
import com.minodex.farmer.activity.video.TrimVideoActivity;
import com.minodex.farmer.api.bean.Moment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;


import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/**
 * The Found tab and the screens it opens: posts, videos and questions from the stand-in, likes,
 * collections, details with comments, publishing. A long screen lays every row of a list out.
 */
@Config(qualifiers = "w360dp-h1600dp")
public class FoundTest extends AppTestCase {
    /**
     * Set only by openFound; it stays null in tests that never open Main, which closeMain checks.
     */
    ActivityController<MainActivity> mainScreen;
    MainActivity main;
    /**
     * Farming id of the user openFound signed up. post and ask publish as this user.
     */
    int uid;

    /** Ends Main, so its fragments leave the EventBus before the next test posts. */
    @After
    public void closeMain() {
        if (mainScreen != null) {
            // JUnit runs a subclass's @After methods before the base class's, so Main is gone
            // before newEventBus drops the default bus.
            mainScreen.pause().stop().destroy();
        }
    }

    /** Signs up, lets the test make its posts, opens Main and taps the Found tab. */
    void openFound(Runnable before) {
        uid = signUpAndLogin("13900000000", "abc123").getUserFarmingId();
        // Content is made before Main is built, so the tab's first load already includes it and no
        // refresh is needed.
        before.run();
        mainScreen = Robolectric.buildActivity(MainActivity.class, new Intent(context, MainActivity.class)).setup();
        main = mainScreen.get();
        click(main.findViewById(R.id.ll_found));
    }


    void post(int type, String content) {
        // Type 0 sends one picture URL, type 1 a video URL and a cover, and any other type sends
        // neither.
        api().addMoments(uid, type, content, type == 0 ? Arrays.asList("http://p/1.jpg") : null,
                type == 1 ? "http://v/1.mp4" : null, type == 1 ? "http://v/1.jpg" : null, -1, -1).blockingFirst();
    }

    void ask(String content) {
        api().addForum(uid, 0, content, null, null, null, -1, -1).blockingFirst();
    }

    static void settle() {
        // idleFor also advances the looper's clock by 50 ms, so messages posted with a short delay
        // run too, not only those already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    static List<String> screen(Activity activity) {
        settle();
        return texts(activity.getWindow().getDecorView());
    }

    /** The shown list row that holds the text, or null. */
    View row(String text) {
        settle();
        // Searches Main's whole window, so rows are found on whichever page of the tab is showing.
        return find(main.getWindow().getDecorView(), text);
    }

    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The row test comes before descending, so the outermost list row holding the text is
        // returned, not a row of a list nested inside it. texts() holds whole strings, so the
        // match is exact, not a substring.
        if (view.getParent() instanceof RecyclerView && texts(view).contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static String text(View parent, int id) {
        settle();
        // Settles first, so a text set by a delayed message is already in place when read.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    int rows(String table) {
        // Counts every row of the table, whatever user it belongs to, which is exact here because
        // each test starts from a cleared store.
        return backend.store().table(table).size();
    }

    /** Types into the comment sheet that the screen opened and sends it. */
    void comment(String content) {
        // Takes the latest dialog, so this must run right after the click that opened the comment
        // sheet.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_comment)).setText(content);
        click(dialog.findViewById(R.id.tv_publish_comment));
    }

    /** From the Found tab's float button: the bottom sheet's first (pictures) or second (video) choice. */
    PublishCircleActivity publish(int choice) {
        click(main.findViewById(R.id.tv_float));
        // The bottom sheet is the latest dialog once the float button has been tapped; choice is
        // the id of the entry to tap.
        click(ShadowDialog.getLatestDialog().findViewById(choice));
        return next(PublishCircleActivity.class);
    }

    /** The user picks the file in the gallery that the screen opened (storage already allowed). */
    static void pick(Activity activity, File file) {
        // Takes the screen's next started activity, so this must follow the click that opened the
        // gallery. The result goes back with the file's Uri as data.
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    static File file(String name, byte[] bytes) throws IOException {
        // The file lives in the app's cache dir, where the app under test can open it by path.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    @Test
    public void threePagesListPostsVideosAndQuestionsAndSearch() {
        openFound(() -> {
            post(0, "小麦返青了");
            post(1, "收割机视频");
            ask("玉米叶子发黄怎么办？");
        });
        // The first page loads on its own once Main opens. The poster's name is checked along with
        // the second post.
        waitFor(() -> screen(main).contains("小麦返青了"));
        assertTrue(screen(main).containsAll(Arrays.asList("收割机视频", "农户0000")));
        EditText search = main.findViewById(R.id.edt_city);
        search.setText("收割");
        // Firing the search action reloads the page with the keyword, so a post without it must
        // disappear while the matching one stays.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> !screen(main).contains("小麦返青了"));
        assertTrue(screen(main).contains("收割机视频"));
        // Each page button loads its own list: videos on one, questions on the other, with an
        // unanswered question marked 未解答.
        click(main.findViewById(R.id.ll_my_video));
        waitFor(() -> screen(main).contains("收割机视频"));
        click(main.findViewById(R.id.ll_my_ask));
        waitFor(() -> screen(main).contains("玉米叶子发黄怎么办？"));
        assertTrue(screen(main).contains("未解答"));
    }

    @Test
    public void likeCollectAndTheirUndoChangeTheStandInAndTheRows() {
        openFound(() -> {
            post(0, "小麦返青了");
            ask("玉米叶子发黄怎么办？");
        });
        waitFor(() -> row("小麦返青了") != null);
        // Rows are looked up again after every click, so each check reads whatever view currently
        // shows that post.
        click(row("小麦返青了").findViewById(R.id.ll_like));
        waitFor(() -> text(row("小麦返青了"), R.id.tv_like_num).equals("1"));
        // Each like or collect adds exactly one row to its table, and its undo removes it, so the
        // counts go 1 then 0.
        assertEquals(1, rows("momentLikes"));
        click(row("小麦返青了").findViewById(R.id.ll_like));
        waitFor(() -> text(row("小麦返青了"), R.id.tv_like_num).equals("0"));
        assertEquals(0, rows("momentLikes"));
        click(row("小麦返青了").findViewById(R.id.ll_collect));
        waitFor(() -> text(row("小麦返青了"), R.id.tv_collect).equals("取消收藏"));
        assertEquals(1, rows("momentCollects"));
        click(row("小麦返青了").findViewById(R.id.ll_collect));
        waitFor(() -> text(row("小麦返青了"), R.id.tv_collect).equals("收藏"));
        assertEquals(0, rows("momentCollects"));

        // Questions keep their own like and collect tables, checked the same way on the question
        // page.
        click(main.findViewById(R.id.ll_my_ask));
        waitFor(() -> row("玉米叶子发黄怎么办？") != null);
        click(row("玉米叶子发黄怎么办？").findViewById(R.id.ll_like));
        waitFor(() -> text(row("玉米叶子发黄怎么办？"), R.id.tv_like_num).equals("1"));
        click(row("玉米叶子发黄怎么办？").findViewById(R.id.ll_collect));
        waitFor(() -> text(row("玉米叶子发黄怎么办？"), R.id.tv_collect).equals("取消收藏"));
        assertEquals(1, rows("forumLikes"));
        assertEquals(1, rows("forumCollects"));
        click(row("玉米叶子发黄怎么办？").findViewById(R.id.ll_like));
        waitFor(() -> text(row("玉米叶子发黄怎么办？"), R.id.tv_like_num).equals("0"));
        click(row("玉米叶子发黄怎么办？").findViewById(R.id.ll_collect));
        waitFor(() -> text(row("玉米叶子发黄怎么办？"), R.id.tv_collect).equals("收藏"));
        assertEquals(0, rows("forumLikes") + rows("forumCollects"));
    }

    @Test
    public void fullScreenVideoAndImageViewerOpenWithTheirExtras() {
        openFound(() -> {
            post(0, "小麦返青了");
            post(1, "收割机视频");
        });
        waitFor(() -> row("收割机视频") != null);
        // The video area opens the full-screen player with the post's video and cover URLs as
        // extras.
        click(row("收割机视频").findViewById(R.id.fl_video));
        FullVideoActivity video = next(FullVideoActivity.class);
        assertEquals("http://v/1.mp4", video.getIntent().getStringExtra("videoUrl"));
        assertEquals("http://v/1.jpg", video.getIntent().getStringExtra("coverUrl"));
        assertTrue(screen(video).contains("视频"));

        // The post's pictures are a RecyclerView inside the row. Tapping its first child opens the
        // viewer with every picture URL, here the single one posted.
        RecyclerView images = row("小麦返青了").findViewById(R.id.rv_framer_circle_img);
        click(images.getChildAt(0));
        ImageActivity image = next(ImageActivity.class);
        assertEquals(Arrays.asList("http://p/1.jpg"), image.getIntent().getStringArrayListExtra("images"));
        assertEquals(1, ((ViewPager) image.findViewById(R.id.vp)).getAdapter().getCount());
    }

    @Test
    public void questionDetailsShowTheAnswerAndTakeComments() {
        openFound(() -> ask("玉米叶子发黄怎么办？"));
        // 专家的解答由后台写入
        backend.store().first("forums", f -> true).addProperty("answerContent", "缺氮，追施尿素");
        click(main.findViewById(R.id.ll_my_ask));
        waitFor(() -> row("玉米叶子发黄怎么办？") != null);
        assertTrue(screen(main).contains("已解答"));
        click(row("玉米叶子发黄怎么办？"));
        AskDetailsActivity details = next(AskDetailsActivity.class);
        waitFor(() -> screen(details).containsAll(Arrays.asList("玉米叶子发黄怎么办？", "缺氮，追施尿素", "评论（0）")));
        click(details.findViewById(R.id.ll_comment));
        // An empty comment is refused on the screen with a toast.
        comment("");
        assertEquals("请输入评论内容", toast());
        comment("可以叶面喷施");
        waitFor(() -> screen(details).containsAll(Arrays.asList("评论（1）", "农户0000：可以叶面喷施")));
        click(details.findViewById(R.id.ll_like));
        waitFor(() -> text(details.getWindow().getDecorView(), R.id.tv_like_num).equals("1"));
        click(details.findViewById(R.id.ll_collect));
        waitFor(() -> text(details.getWindow().getDecorView(), R.id.tv_collect).equals("取消收藏"));
        // Like, collect and comment each left exactly one row in their tables before the like is
        // undone.
        assertEquals(Arrays.asList(1, 1, 1), Arrays.asList(rows("forumLikes"), rows("forumCollects"), rows("forumDiscusses")));
        click(details.findViewById(R.id.ll_like));
        waitFor(() -> text(details.getWindow().getDecorView(), R.id.tv_like_num).equals("0"));
        assertEquals(0, rows("forumLikes"));
    }

    @Test
    public void askAQuestionFromTheFloatButton() {
        openFound(() -> { });
        click(main.findViewById(R.id.ll_my_ask));
        PublishCircleActivity publish = publish(R.id.tv_one);
        assertTrue(screen(publish).contains("提问"));
        click(publish.findViewById(R.id.tv_publish));
        // Publishing with empty content only toasts and leaves the screen open.
        assertEquals("请输入发圈内容", toast());
        ((EditText) publish.findViewById(R.id.edt_content)).setText("小麦什么时候浇返青水？");
        click(publish.findViewById(R.id.tv_publish));
        waitFor(publish::isFinishing);
        assertEquals("提问成功", toast());
        // The question is stored in forums, not moments, because the float button was used from
        // the question page.
        assertEquals("小麦什么时候浇返青水？", backend.store().first("forums", f -> true).get("content").getAsString());
        waitFor(() -> row("小麦什么时候浇返青水？") != null);
    }

    @Test
    public void postDetailsShowCommentsAndTakeCommentsAndLikes() {
        openFound(() -> post(0, "小麦返青了"));
        waitFor(() -> row("小麦返青了") != null);
        click(row("小麦返青了"));
        CircleDetailsActivity details = next(CircleDetailsActivity.class);
        waitFor(() -> screen(details).containsAll(Arrays.asList("小麦返青了", "评论（0）")));
        click(details.findViewById(R.id.ll_comment));
        comment("长得真好");
        waitFor(() -> screen(details).contains("农户0000：长得真好"));
        assertTrue(screen(details).contains("评论（1）"));
        assertEquals(1, rows("momentDiscusses"));
        click(details.findViewById(R.id.ll_like));
        waitFor(() -> text(details.getWindow().getDecorView(), R.id.tv_like_num).equals("1"));
        assertEquals(1, rows("momentLikes"));
    }

    @Test
    public void publishAPostWithAPicture() throws IOException {
        openFound(() -> { });
        // Storage is granted before publish, so tapping the add cell opens the gallery directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PublishCircleActivity publish = publish(R.id.tv_one);
        assertTrue(screen(publish).contains("发圈"));
        RecyclerView pictures = publish.findViewById(R.id.rv_pic);
        // The picture grid starts with only its add cell. One picked picture makes two children.
        click(pictures.getChildAt(0));
        // A real 40x30 PNG is written, so the picked file holds actual image data.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        pick(publish, file("field.png", png.toByteArray()));
        settle();
        assertEquals(2, pictures.getChildCount());
        ((EditText) publish.findViewById(R.id.edt_content)).setText("新买的播种机");
        click(publish.findViewById(R.id.tv_publish));
        waitFor(publish::isFinishing);
        assertEquals("发布成功", toast());
        JsonObject moment = backend.store().first("moments", m -> true);
        String url = moment.getAsJsonArray("imgs").get(0).getAsString();
        // The picture is uploaded before the post, and the post stores the URL the backend gave
        // under its /files/ path.
        assertTrue(url.startsWith(backend.url() + "/files/"));
        waitFor(() -> row("新买的播种机") != null);
    }


    @Test
    public void likesAndCollectionsArePerUserAndOnceAndTheStandInRefusesWhatItMust() {
        // Runs on the API alone with no screen. The first user's two posts get ids 1 and 2 in
        // order, and the later one, id 2, gets this user's like.
        int other = signUpAndLogin("13900000001", "abc123").getUserFarmingId();
        api().addMoments(other, 0, "旧帖", null, null, null, -1, -1).blockingFirst();
        api().addMoments(other, 0, "热帖", null, null, null, -1, -1).blockingFirst();
        api().addLike(other, 2).blockingFirst();
        // Each refusal checks one rule: a second like, cancelling a collect that doesn't exist,
        // missing post and question id 9, a blank comment, a video post without a video, and 201
        // characters, one over the question limit.
        assertEquals("已经点过赞了", refusal(api().addLike(other, 2)));
        assertEquals("还没有收藏", refusal(api().cancelCollect(other, 2)));
        assertEquals("动态不存在", refusal(api().addCollect(other, 9)));
        assertEquals("问题不存在", refusal(api().addForumLike(other, 9)));
        assertEquals("请输入评论内容", refusal(api().addDiscuss(other, 1, " ")));
        assertEquals("请上传视频", refusal(api().addMoments(other, 1, "视频", null, null, null, -1, -1)));
        assertEquals("问题不能超过200字", refusal(api().addForum(other, 0, new String(new char[201]).replace('\0', '问'), null, null, null, -1, -1)));

        // The second sign-up makes uid current while other is still passed, so acting for the
        // first user is refused.
        uid = signUpAndLogin("13900000000", "abc123").getUserFarmingId();
        assertEquals("无权操作其他用户的数据", refusal(api().addLike(other, 1)));
        // The fourth argument orders the list. With -1, 热帖 (the later post) comes first, with
        // likeNum 1 and isLike 0, since isLike is per requesting user. With 1, 旧帖 leads once uid
        // likes and comments on it (likes 1, comments 1), and 热帖 follows with its single like.
        List<Moment> newest = api().fandMoments(uid, 0, null, -1, 1, 20).blockingFirst().getResult().getMomentsList();
        assertEquals("热帖", newest.get(0).getContent());
        assertEquals(1, newest.get(0).getLikeNum());
        assertEquals(0, newest.get(0).getIsLike());
        api().addLike(uid, 1).blockingFirst();
        api().addDiscuss(uid, 1, "顶").blockingFirst();
        List<Moment> hot = api().fandMoments(uid, 0, null, 1, 1, 20).blockingFirst().getResult().getMomentsList();
        assertEquals(Arrays.asList("旧帖", 1, 1, 1), Arrays.asList(hot.get(0).getContent(), hot.get(0).getIsLike(), hot.get(0).getDiscussNum(), hot.get(1).getLikeNum()));
    }

    /**
     * The app copies the compressed video to the fixed /storage/emulated/0 (a device's storage);
     * the test makes that folder on this host and removes what it made.
     */
    @Test
    public void publishAVideo() throws IOException {
        List<File> made = new java.util.ArrayList<>();
        // Records each missing folder from /storage/emulated/0 up to the first existing ancestor,
        // deepest first. Deleting in list order then removes children before their parents.
        for (File dir = new File("/storage/emulated/0"); dir != null && !dir.exists(); dir = dir.getParentFile()) {
            made.add(dir);
        }
        // mkdirs returns false when the folder already exists, which is accepted only when nothing
        // had to be made.
        assertTrue("the app's video folder /storage/emulated/0 can't be made", new File("/storage/emulated/0").mkdirs() || made.isEmpty());
        try {
            publishVideo();
        } finally {
            // The compressed file is deleted before the folders, so the now-empty folders can be
            // removed.
            new File("/storage/emulated/0/compress_video.mp4").delete();
            made.forEach(File::delete);
        }
    }

    private void publishVideo() throws IOException {
        // A video post is seeded so the video page already lists one entry. At the end, exactly
        // one copy of it must remain beside the new post.
        openFound(() -> post(1, "收割机视频"));
        click(main.findViewById(R.id.ll_my_video));
        waitFor(() -> row("收割机视频") != null);
        click(main.findViewById(R.id.ll_my_circle));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PublishCircleActivity publish = publish(R.id.tv_two);
        // The add-video tap opens the gallery; its intent is answered later by pick.
        click(publish.findViewById(R.id.iv_add_video));
        // 相册里一段20秒的视频；读得出时长和第一帧（剪辑页和压缩后的文件都读）和它的视频帧
        File video = file("harvest.mp4", new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        byte[] frames = "keptframes".getBytes(StandardCharsets.UTF_8);
        // Robolectric's media shadows answer by data source. The extractor gives one avc track
        // whose samples are the frames bytes, and the player reports 20000 ms. The retriever gives
        // a frame and a duration of 20000 for both the picked file and the compressed output path.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video.getPath()), MediaFormat.createVideoFormat("video/avc", 32, 18), frames);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getPath()), new ShadowMediaPlayer.MediaInfo(20000, 0));
        for (String path : Arrays.asList(video.getPath(), "/storage/emulated/0/compress_video.mp4")) {
            ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(path), 0, Bitmap.createBitmap(32, 18, Bitmap.Config.ARGB_8888));
            ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(path), MediaMetadataRetriever.METADATA_KEY_DURATION, "20000");
        }
        pick(publish, video);
        // 20000 ms is over the 15 s limit, so the screen toasts and starts TrimVideoActivity
        // instead of accepting the file.
        assertEquals("视频长度不能大于15秒，请进行剪辑", toast());
        Intent toTrim = shadowOf(publish).getNextStartedActivity();
        // The trim screen is built from the very intent the publish screen started, and it shows
        // the full length and a kept span of 0 to 15 s.
        TrimVideoActivity trim = start(TrimVideoActivity.class, toTrim);
        assertTrue(screen(trim).containsAll(Arrays.asList("视频时长：00:20", "保留：00:00 - 00:15")));
        click(trim.findViewById(R.id.tv_finish));
        String trimmed = shadowOf(trim).getResultIntent().getStringExtra("path");
        // The result path must differ from the source, so what follows is known to work on the
        // trimmed file.
        assertNotEquals(video.getPath(), trimmed);
        // The trim screen's own result code and intent are fed back to the publish screen, as
        // Android would on finishing.
        shadowOf(publish).receiveResult(toTrim, shadowOf(trim).getResultCode(), shadowOf(trim).getResultIntent());
        // 上传的是剪出的视频（的压缩件）
        waitFor(() -> new File("/storage/emulated/0/compress_video.mp4").length() == frames.length);
        assertArrayEquals(frames, Files.readAllBytes(Paths.get("/storage/emulated/0/compress_video.mp4")));
        ((EditText) publish.findViewById(R.id.edt_content)).setText("新收割机");
        click(publish.findViewById(R.id.tv_publish));
        waitFor(publish::isFinishing);
        assertEquals("发布成功", toast());
        // Id 2, because the seeded video post took id 1.
        JsonObject moment = backend.store().get("moments", 2);
        assertEquals(1, moment.get("type").getAsInt());
        // The stored duration is the 20000 ms reported for the file, and the cover was uploaded
        // under /files/.
        assertEquals(20000, moment.get("videoDuration").getAsInt());
        assertTrue(moment.get("videoCover").getAsString().startsWith(backend.url() + "/files/"));
        waitFor(() -> row("新收割机") != null);
        click(main.findViewById(R.id.ll_my_video));
        waitFor(() -> screen(main).contains("新收割机"));
        // Counting by equality leaves out 新收割机, so this checks that the reload shows the seeded
        // post once, not twice.
        assertEquals(1, screen(main).stream().filter("收割机视频"::equals).count());
    }
}
