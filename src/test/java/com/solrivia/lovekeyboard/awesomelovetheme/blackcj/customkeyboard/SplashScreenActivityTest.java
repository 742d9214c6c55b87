/*
 * Robolectric tests for the launcher's splash screen, run with native graphics so the spinner can
 * be measured and drawn. Time moves on only through idleFor on the paused main looper. The checks
 * pin down when the five-second countdown ends, what it starts, how pause and back affect it, and
 * when the interstitial singleton is created afterwards.
 */
package com.solrivia.lovekeyboard.awesomelovetheme.blackcj.customkeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import com.github.ybq.android.spinkit.style.ThreeBounce;
import com.solrivia.lovekeyboard.awesomelovetheme.R;
import com.solrivia.lovekeyboard.awesomelovetheme.ads.InterstitialAdSingleton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashScreenActivityTest {

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void launcherSpinsThenOpensMainActivityAfterFiveSecondsAndAsksForAnAd() {
        // Clears the singleton's static instance, so one made by an earlier test cannot hide when
        // this one is created.
        ReflectionHelpers.setStaticField(InterstitialAdSingleton.class, "instance", null);
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.solrivia.lovekeyboard.awesomelovetheme");
        assertEquals(SplashScreenActivity.class.getName(), launcher.getComponent().getClassName());
        SplashScreenActivity activity =
                Robolectric.buildActivity(SplashScreenActivity.class, launcher).setup().get();
        ProgressBar spinner = (ProgressBar) activity.findViewById(R.id.spin_kit);
        assertTrue(spinner.getIndeterminateDrawable() instanceof ThreeBounce);
        assertTrue(spinner.isShown() && spinner.getWidth() > 0 && spinner.getHeight() > 0);
        View window = activity.getWindow().getDecorView();
        // Draws the whole window once into a bitmap before asking whether the spinner's animation
        // runs.
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        assertTrue(((Animatable) spinner.getIndeterminateDrawable()).isRunning());

        // At 4900 ms nothing has started; at 5000 ms MainActivity starts and the splash finishes.
        idleFor(4900);
        assertNull(shadowOf(activity).getNextStartedActivity());
        idleFor(100);
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The interstitial singleton does not exist yet when MainActivity starts, and it does
        // within 50 ms more.
        assertNull(ReflectionHelpers.getStaticField(InterstitialAdSingleton.class, "instance"));
        idleFor(50);
        assertNotNull(ReflectionHelpers.getStaticField(InterstitialAdSingleton.class, "instance"));
    }

    @Test
    public void pauseRestartsTheCountdownAndBackIsIgnored() {
        ActivityController<SplashScreenActivity> controller =
                Robolectric.buildActivity(SplashScreenActivity.class).setup();
        SplashScreenActivity activity = controller.get();
        // Runs 4000 ms, pauses for 2000 and resumes. A countdown that kept going or merely paused
        // would have reached 5000 ms by now (9900 or 7900). Nothing starts after 3900 ms more, so
        // resume restarted the five seconds.
        idleFor(4000);
        controller.pause();
        idleFor(2000);
        controller.resume();
        idleFor(3900);
        // Back during the countdown neither finishes the splash nor starts anything.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // 1100 ms more brings the time since resume to 5000 ms, and MainActivity starts.
        idleFor(1100);
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
