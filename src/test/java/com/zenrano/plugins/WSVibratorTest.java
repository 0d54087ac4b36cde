/*
 * Checks that the manifest's launcher entry resolves to WSVibrator and that its methods reach the
 * device vibrator. Each test builds a new activity through start(), which uses the launch intent
 * so the activity runs as it does when the app is opened. Results are read back through
 * deviceVibrator, the Robolectric shadow of the vibrator service that the activity looks up.
 */
package com.zenrano.plugins;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;

import com.talbenor.doodlewars.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowVibrator;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WSVibratorTest
{
    private static Intent launchIntent()
    {
        Context app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    private static WSVibrator start()
    {
        return Robolectric.buildActivity(WSVibrator.class, launchIntent()).setup().get();
    }

    /**
     * The service is looked up through the activity itself, so the shadow holds the calls that the
     * activity made.
     */
    private static ShadowVibrator deviceVibrator(WSVibrator activity)
    {
        return shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE));
    }

    @Test
    public void launchStartsWSVibratorAndTakesTheVibrator() throws Exception
    {
        Intent intent = launchIntent();
        assertNotNull(intent);
        assertEquals(WSVibrator.class.getName(), intent.getComponent().getClassName());

        WSVibrator activity = start();
        // Label, icon and theme come from the packaged app's manifest and resources, not from
        // anything WSVibrator sets at run time.
        assertEquals("Doodle Wars", activity.getApplicationInfo().loadLabel(activity.getPackageManager()));
        assertEquals(R.drawable.app_icon, activity.getApplicationInfo().icon);
        assertEquals(R.style.UnityThemeSelector,
                activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).theme);
        // The field must already be set when setup() returns, and the log line under the tag
        // WSVibrator shows that it was created during that lifecycle.
        assertNotNull(activity.vibrator);
        assertTrue(ShadowLog.getLogsForTag("WSVibrator").stream()
                .anyMatch(log -> log.msg.equals("creating vibrator")));
    }

    @Test
    public void hasVibratorFollowsTheDevice()
    {
        WSVibrator activity = start();
        assertTrue(activity.HasVibrator());
        // Turning the shadow off after startup shows that HasVibrator asks the device on each
        // call, rather than keeping a value from creation.
        deviceVibrator(activity).setHasVibrator(false);
        assertFalse(activity.HasVibrator());
    }

    @Test
    public void vibrateRunsForTheGivenMilliseconds()
    {
        WSVibrator activity = start();
        activity.Vibrate(250);
        assertTrue(deviceVibrator(activity).isVibrating());
        assertEquals(250, deviceVibrator(activity).getMilliseconds());
    }

    @Test
    public void vibrateWithPatternHandsOnPatternAndRepeat()
    {
        WSVibrator activity = start();
        long[] pattern = {0, 100, 50, 200};
        // Repeat 2 makes Android loop from index 2, the 50 ms pause, and the test only checks that
        // pattern and repeat are passed on unchanged.
        activity.VibrateWithPattern(pattern, 2);
        assertArrayEquals(pattern, deviceVibrator(activity).getPattern());
        assertEquals(2, deviceVibrator(activity).getRepeat());
    }

    @Test
    public void cancelVibratorStopsVibrating()
    {
        WSVibrator activity = start();
        activity.Vibrate(1000);
        // The 1000 ms vibration is still running when the cancel arrives, so isCancelled true
        // together with isVibrating false shows that the stop took effect.
        activity.CancelVibrator();
        assertTrue(deviceVibrator(activity).isCancelled());
        assertFalse(deviceVibrator(activity).isVibrating());
    }
}
