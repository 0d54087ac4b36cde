/*
 * Drives the WSVibrator activity the way the engine would. It resolves the package's launch intent
 * and builds that activity under Robolectric. It then calls HasVibrator, Vibrate,
 * VibrateWithPattern and CancelVibrator in turn, printing what the shadow of the system vibrator
 * recorded after each call.
 */
package com.zenrano.plugins;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowVibrator;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the Unity engine's part: starts the game's activity from the app's launch intent, then calls
 * its methods as the game's scripts would. Run it with: mvn -q test -Dtest=UnityHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample
{
    @Test
    public void run()
    {
        // Sends android.util.Log output to standard output, so the activity's own log lines appear
        // among the printed results.
        ShadowLog.stream = System.out;
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() runs the create, start and resume steps before any call below.
        WSVibrator game = Robolectric.buildActivity(WSVibrator.class, launch).setup().get();
        ShadowVibrator device = shadowOf((Vibrator) game.getSystemService(Context.VIBRATOR_SERVICE));

        System.out.println("started " + launch.getComponent().getClassName());
        System.out.println("HasVibrator() = " + game.HasVibrator());
        game.Vibrate(300);
        System.out.println("Vibrate(300): vibrating=" + device.isVibrating() + ", milliseconds=" + device.getMilliseconds());
        // Starting from a 0 ms wait, the motor runs 100 ms, pauses 50 ms, then runs 200 ms, and
        // repeat -1 plays the pattern once.
        game.VibrateWithPattern(new long[] {0, 100, 50, 200}, -1);
        System.out.println("VibrateWithPattern([0, 100, 50, 200], -1): pattern="
                + Arrays.toString(device.getPattern()) + ", repeat=" + device.getRepeat());
        game.CancelVibrator();
        System.out.println("CancelVibrator(): cancelled=" + device.isCancelled() + ", vibrating=" + device.isVibrating());
    }
}
