/*
 * Exercises how SplashActivity passes on to Wel. One test lets the queued main-thread callbacks
 * run and expects Wel started, the splash finishing and an SDKInit log entry. The other expects a
 * pause and resume to start Wel exactly once.
 */
package demo;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import demo.ui.activity.Wel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launchInitialisesTheAdSdkAndEndsOnWel() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Lets callbacks posted to the main looper during setup run before the started intent and
        // the SDKInit log are read.
        idleMainLooper();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Wel.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals("suceess", ShadowLog.getLogsForTag("SDKInit").get(0).msg);
    }

    @Test
    public void resumeAfterAPauseGoesOnToWelOnce() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class)
                .create().start().resume();
        assertFalse(controller.get().isFinishing());

        controller.pause().resume();
        assertTrue(controller.get().isFinishing());
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Wel.class.getName(), next.getComponent().getClassName());

        idleMainLooper();
        // The read above emptied the queue, so null here means that no callback run by idling
        // started Wel a second time.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
