/*
 * Robolectric tests for the styles screen, which shows eleven previews with ids stone_1 to
 * stone_11, stores the tapped one and closes. Previews load through the ImageLoader singleton, so
 * each test tears it down afterwards. The preview test waits in real time for loads to arrive on
 * the main looper. The banner test mirrors the one for the setup screen.
 */
package com.solrivia.lovekeyboard.awesomelovetheme.blackcj.customkeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.solrivia.lovekeyboard.awesomelovetheme.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StylesActivityTest {

    @After
    public void tearDown() {
        // Destroys the ImageLoader singleton so the next test's screen can set it up again.
        ImageLoader.getInstance().destroy();
    }

    private static ImageView preview(StylesActivity activity, int n) {
        Resources resources = activity.getResources();
        // Looks up a preview by the id named "stone_" plus n.
        return (ImageView) activity.findViewById(resources.getIdentifier("stone_" + n, "id", activity.getPackageName()));
    }

    @Test
    public void showsEachStyleItsOwnPreview() throws InterruptedException {
        StylesActivity activity = Robolectric.setupActivity(StylesActivity.class);
        for (int n = 1; n <= 11; n++) {
            // Loads finish off the main thread, so this sleeps for real and idles the looper to
            // run what they posted. It waits up to 200 × 50 ms = 10 s for each preview.
            for (int wait = 0; preview(activity, n).getDrawable() == null && wait < 200; wait++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        Resources resources = activity.getResources();
        for (int n = 1; n <= 11; n++) {
            BitmapDrawable shown = (BitmapDrawable) preview(activity, n).getDrawable();
            assertNotNull("stone_" + n, shown);
            int style = resources.getIdentifier("stone_" + n, "drawable", activity.getPackageName());
            // The top-left pixel of what is shown must match that of the drawable with the same
            // name, so each preview shows its own style.
            assertEquals("stone_" + n, BitmapFactory.decodeResource(resources, style).getPixel(0, 0),
                    shown.getBitmap().getPixel(0, 0));
        }
    }

    @Test
    public void tappingAStyleStoresItAndCloses() {
        StylesActivity activity = Robolectric.setupActivity(StylesActivity.class);
        // Tapping preview 11 stores "stone_11" as the style and "stone" as the theme, toasts
        // "style 11" and finishes.
        preview(activity, 11).performClick();
        SharedPreferences preferences = activity.getSharedPreferences("custom_keyboard", 0);
        assertEquals("stone_11", preferences.getString("selected_style", null));
        assertEquals("stone", preferences.getString("theme_selected", null));
        assertEquals("style 11", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerHidesAfterAFailedLoadAndWithoutNetwork() {
        StylesActivity online = Robolectric.buildActivity(StylesActivity.class).create().get();
        assertEquals(View.VISIBLE, online.findViewById(R.id.adView_styles).getVisibility());
        // Idling lets the failed load hide the banner; with no active network it is already hidden
        // at create.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, online.findViewById(R.id.adView_styles).getVisibility());

        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(
                ConnectivityManager.class)).setActiveNetworkInfo(null);
        StylesActivity offline = Robolectric.buildActivity(StylesActivity.class).create().get();
        assertEquals(View.GONE, offline.findViewById(R.id.adView_styles).getVisibility());
    }
}
