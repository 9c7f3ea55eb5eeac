/*
 * Drives the start-up screen under Robolectric along three paths: accepting the agreement with no
 * saved user, accepting with a saved user and then starting again, and refusing. Each test starts
 * FlashActivity, answers the agreement dialog by clicking its confirm or cancel view, then
 * advances the main looper's clock so delayed work runs before the next screen is checked.
 */
package com.minodex.farmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.minodex.farmer.activity.FlashActivity;
import com.minodex.farmer.activity.LoginActivity;
import com.minodex.farmer.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The start: Flash asks once for the agreement, then opens Login, or Main for a saved user. */
public class StartTest extends AppTestCase {
    private FlashActivity flash() {
        return start(FlashActivity.class, new Intent(context, FlashActivity.class));
    }

    private void agree() {
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        // Runs main-looper tasks posted with delays of up to two seconds, so the test only checks
        // the started activity after that delayed work has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void withoutSavedUserFlashOpensLogin() {
        flash();
        agree();
        next(LoginActivity.class);
    }

    @Test
    public void withSavedUserFlashOpensMainAndAsksForTheAgreementOnce() {
        signUpAndLogin("13800000001", "abc123");
        flash();
        agree();
        next(MainActivity.class);
        FlashActivity again = flash();
        // The latest dialog may still be the one from the first start, so it passes if no dialog
        // exists or the latest one is no longer showing.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        next(MainActivity.class);
        assertTrue(again.isFinishing());
    }

    @Test
    public void refusingTheAgreementClosesTheApp() {
        FlashActivity flash = flash();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(flash.isFinishing());
        // Null here means no activity was started after the refusal.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
