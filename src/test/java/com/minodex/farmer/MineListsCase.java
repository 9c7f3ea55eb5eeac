package com.minodex.farmer;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.minodex.farmer.activity.LoginActivity;
import com.minodex.farmer.activity.MainActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/**
 * Helpers of the Mine tab's list tests: two users with their own rows, the screen opened from the
 * Mine tab, the shown rows. A long screen lays every row of a list out.
 */
@Config(qualifiers = "w360dp-h1600dp")
public abstract class MineListsCase extends AppTestCase {
    ActivityController<MainActivity> mainScreen;
    MainActivity main;
    int me;
    int other;

    @After
    public void closeMain() {
        if (mainScreen != null) {
            mainScreen.pause().stop().destroy();
        }
    }


    /** Another user posts and asks first; then the user signs in and makes the test's own rows. */
    void users(Runnable others, Runnable mine) {
        other = signUpAndLogin("13900000001", "abc123").getUserFarmingId();
        others.run();
        me = signUpAndLogin("13900000000", "abc123").getUserFarmingId();
        mine.run();
    }

    /** Signs in again as an existing user (the app's requests carry the saved user's token). */
    void as(String account) {
        LoginActivity.saveUser(context, api().login(account, "abc123", "").blockingFirst().getResult());
    }

    int post(int uid, String content) {
        api().addMoments(uid, 0, content, Arrays.asList("http://p/" + content + ".jpg"), null, null, -1, -1).blockingFirst();
        return last("moments", "momentsId");
    }

    int ask(int uid, String content) {
        api().addForum(uid, 0, content, Arrays.asList("http://p/" + content + ".jpg"), null, null, -1, -1).blockingFirst();
        return last("forums", "forumId");
    }

    int last(String table, String idKey) {
        return backend.store().rows(table, r -> true).stream().mapToInt(r -> r.get(idKey).getAsInt()).max().getAsInt();
    }

    /** Main on the Mine tab, then the entry tapped there. */
    <T extends Activity> T fromMine(int entry, Class<T> type) {
        mainScreen = Robolectric.buildActivity(MainActivity.class, new Intent(context, MainActivity.class)).setup();
        main = mainScreen.get();
        click(main.findViewById(R.id.ll_mine));
        waitFor(() -> texts(main.getWindow().getDecorView()).contains("诚信分：100"));
        click(main.findViewById(entry));
        return next(type);
    }

    String count(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    static List<String> screen(Activity activity) {
        FoundTest.settle();
        return texts(activity.getWindow().getDecorView());
    }

    static View row(Activity activity, String text) {
        FoundTest.settle();
        return FoundTest.find(activity.getWindow().getDecorView(), text);
    }

    int rows(String table) {
        return backend.store().table(table).size();
    }
}
