/*
 * Checks that MainActivity shows exactly one of its four tab fragments at a time, switching when a
 * tab is tapped or when ToBuyTabEvent or ToHomeTabEvent is posted on the default EventBus. shown
 * returns the first visible fragment, or null if none is visible, and reads the main field, so
 * each test sets main before calling it. The second test rebuilds Main with recreate and counts
 * visible fragments, so a restored Main must not show two tabs at once.
 */
package com.minodex.farmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.minodex.farmer.activity.MainActivity;
import com.minodex.farmer.event.ToBuyTabEvent;
import com.minodex.farmer.event.ToHomeTabEvent;
import com.minodex.farmer.fragment.BuyFragment;
import com.minodex.farmer.fragment.FoundFragment;
import com.minodex.farmer.fragment.HomeFragment;
import com.minodex.farmer.fragment.MineFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Main hosts the four tabs; a tap or the order lists' events switch between them. */
public class MainTest extends AppTestCase {
    private MainActivity main;

    private Fragment shown() {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void tabsAndTabEventsSwitchTheShownFragment() {
        signUpAndLogin("13800000005", "abc123");
        main = start(MainActivity.class, new Intent(context, MainActivity.class));
        // Home is the tab shown when Main first starts.
        assertTrue(shown() instanceof HomeFragment);
        click(main.findViewById(R.id.ll_buy));
        assertTrue(shown() instanceof BuyFragment);
        click(main.findViewById(R.id.ll_found));
        assertTrue(shown() instanceof FoundFragment);
        click(main.findViewById(R.id.ll_mine));
        assertTrue(shown() instanceof MineFragment);
        // For account 13800000005 the Mine tab shows "农户0005".
        assertTrue(texts(main.getWindow().getDecorView()).contains("农户0005"));
        EventBus.getDefault().post(new ToBuyTabEvent());
        // The switch after a posted event is waited for, not asserted at once.
        waitFor(() -> shown() instanceof BuyFragment);
        EventBus.getDefault().post(new ToHomeTabEvent());
        waitFor(() -> shown() instanceof HomeFragment);
    }

    @Test
    public void aRecreatedMainShowsOneTab() {
        signUpAndLogin("13800000005", "abc123");
        main = Robolectric.buildActivity(MainActivity.class, new Intent(context, MainActivity.class))
                .setup().recreate().get();
        // Idling the main looper runs pending fragment work after recreate before visibility is
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        int visible = 0;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            visible += fragment.isVisible() ? 1 : 0;
        }
        assertEquals(1, visible);
        assertTrue(shown() instanceof HomeFragment);
    }
}
