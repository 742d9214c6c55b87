/*
 * Robolectric tests for the setup screen, MainActivity. Each test first fixes the input-method
 * state through setKeyboard, because the screen is expected to read it while it is set up. Neither
 * enabled nor default gives step one, enabled only gives step two, and enabled and default gives
 * step three. inputMethodChanged changes that state later and broadcasts it, checking that the
 * screen moves between steps two and three without being rebuilt. The rest cover the sound and
 * vibration flags in the shared preference file, the styles and finish buttons, the help overlay,
 * the about dialog, the back key's rate-us dialog and the banner ad.
 */
package com.solrivia.lovekeyboard.awesomelovetheme.blackcj.customkeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SwitchCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.solrivia.lovekeyboard.awesomelovetheme.R;
import com.solrivia.lovekeyboard.awesomelovetheme.service.MyService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The package and service class that make up this keyboard's input method component;
     * setKeyboard enables it and names it as default.
     */
    private static final String PACKAGE = "com.solrivia.lovekeyboard.awesomelovetheme";
    private static final String KEYBOARD = PACKAGE + ".blackcj.customkeyboard.SoftKeyboard";

    private final Application application = RuntimeEnvironment.getApplication();
    /**
     * The tests expect the setup and styles screens to keep their flags and chosen style in the
     * file with this name.
     */
    private final SharedPreferences preferences = application.getSharedPreferences("custom_keyboard", 0);
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    /**
     * Enabled puts a single InputMethodInfo for this package in the enabled list, or leaves the
     * list empty. Default writes this component's flattened name as the default input method, or
     * else another component's name, so the default check fails while the enabled check can still
     * pass.
     */
    private void setKeyboard(boolean enabled, boolean isDefault) {
        InputMethodManager imm = (InputMethodManager) application.getSystemService(Application.INPUT_METHOD_SERVICE);
        shadowOf(imm).setEnabledInputMethodInfoList(enabled
                ? Collections.singletonList(new InputMethodInfo(PACKAGE, KEYBOARD, "LOVE", null))
                : Collections.<InputMethodInfo>emptyList());
        Settings.Secure.putString(application.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
                isDefault ? new ComponentName(PACKAGE, KEYBOARD).flattenToString() : "other/.Keyboard");
    }

    /**
     * setup() runs create, start and resume, so the state must be set before it for the screen to
     * pick it up.
     */
    private void start(boolean enabled, boolean isDefault) {
        setKeyboard(enabled, isDefault);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /**
     * Changes the state after setup and broadcasts ACTION_INPUT_METHOD_CHANGED. Idling the main
     * looper lets the screen's receiver run before the caller asserts.
     */
    private void inputMethodChanged(boolean isDefault) {
        setKeyboard(true, isDefault);
        application.sendBroadcast(new Intent(Intent.ACTION_INPUT_METHOD_CHANGED));
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    /**
     * Two drawables loaded from one resource share a ConstantState, so == tells whether the step's
     * background came from selected_yellow.
     */
    private boolean marked(int stepId) {
        return view(stepId).getBackground().getConstantState()
                == activity.getResources().getDrawable(R.drawable.selected_yellow).getConstantState();
    }

    /**
     * Gives the id of the child at this index in top_parent, so tests can check the order the
     * screen gives its sections.
     */
    private int topChild(int index) {
        return ((LinearLayout) view(R.id.top_parent)).getChildAt(index).getId();
    }

    private AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Clicks a dialog button, then idles so anything the button's listener posted has run.
     */
    private void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle();
    }

    @Test
    public void stepOneEnableOpensInputMethodSettingsAndStartsMyService() {
        // With neither enabled nor default, only the first step is marked and every later control
        // is hidden.
        start(false, false);
        assertTrue(marked(R.id.step_1));
        assertFalse(marked(R.id.step_2));
        assertFalse(marked(R.id.step_3));
        assertEquals("ENABLE", ((TextView) view(R.id.setting_button_text)).getText().toString());
        for (int id : new int[] {R.id.styles_button, R.id.text_sound, R.id.sound_switch, R.id.text_vib,
                R.id.vib_switch, R.id.finish_button}) {
            assertEquals(View.GONE, view(id).getVisibility());
        }

        // The button is expected to open the system input method settings and also start
        // MyService.
        view(R.id.setting_button).performClick();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertEquals(MyService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void stepTwoSwapsInstructionsAndStylesAndSwitchLeavesSettingsClosed() {
        // Enabled but not default is step two: the instructions move to the top and the styles
        // button sits third, still hidden.
        start(true, false);
        assertTrue(marked(R.id.step_2));
        assertFalse(marked(R.id.step_3));
        assertEquals("SWITCH", ((TextView) view(R.id.setting_button_text)).getText().toString());
        assertEquals(R.id.instructions_area, topChild(0));
        assertEquals(R.id.styles_button, topChild(2));
        assertEquals(View.GONE, view(R.id.styles_button).getVisibility());

        // In step two the button starts neither an activity nor a service.
        view(R.id.setting_button).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(shadowOf(activity).getNextStartedService());
    }

    @Test
    public void stepThreeShowsTheControlsAndInputMethodChangesMoveBetweenTwoAndThree() {
        // Enabled and default is step three: the styles button moves to the top and the controls
        // show.
        start(true, true);
        assertTrue(marked(R.id.step_3));
        assertEquals(R.id.styles_button, topChild(0));
        assertEquals("SELECT KEYBOARD", ((TextView) view(R.id.setting_button_text_styles)).getText().toString());
        for (int id : new int[] {R.id.styles_button, R.id.sound_switch, R.id.vib_switch, R.id.finish_button}) {
            assertEquals(View.VISIBLE, view(id).getVisibility());
        }

        // Losing default drops the same activity back to step two, and regaining it returns to
        // step three.
        inputMethodChanged(false);
        assertFalse(marked(R.id.step_3));
        assertEquals(R.id.instructions_area, topChild(0));
        assertEquals(View.GONE, view(R.id.finish_button).getVisibility());

        inputMethodChanged(true);
        assertTrue(marked(R.id.step_3));
        assertEquals(R.id.styles_button, topChild(0));
        assertEquals(View.VISIBLE, view(R.id.finish_button).getVisibility());
    }

    @Test
    public void soundAndVibrationStoreStringFlagsAndResumeRestoresThem() {
        start(true, true);
        SwitchCompat sound = (SwitchCompat) view(R.id.sound_switch);
        SwitchCompat vibration = (SwitchCompat) view(R.id.vib_switch);
        // The flag is already "true" with nothing written first, so setup is expected to store the
        // default itself.
        assertEquals("true", preferences.getString("flag_sound", null));

        // Clicking either the switch or its label flips the flag, which is kept as the strings
        // "true" and "false".
        sound.performClick();
        assertEquals("false", preferences.getString("flag_sound", null));
        view(R.id.text_vib).performClick();
        assertFalse(vibration.isChecked());
        assertEquals("false", preferences.getString("flag_vib", null));
        view(R.id.text_sound).performClick();
        assertTrue(sound.isChecked());
        assertEquals("true", preferences.getString("flag_sound", null));

        // Values written outside the screen show up after pause and resume, so resume is expected
        // to read them into the switches.
        preferences.edit().putString("flag_sound", "false").putString("flag_vib", "true").commit();
        controller.pause().resume();
        assertFalse(sound.isChecked());
        assertTrue(vibration.isChecked());
    }

    @Test
    public void stylesButtonOpensStylesActivityAtMostOncePerSecond() throws InterruptedException {
        start(true, true);
        // Two quick clicks start the styles screen only once. Each getNextStartedActivity call
        // consumes a recorded start, so the second call finds nothing left.
        view(R.id.styles_button).performClick();
        view(R.id.styles_button).performClick();
        assertEquals(StylesActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Waits just over the one second the guard needs; after that a click starts the styles
        // screen again.
        Thread.sleep(1001);
        view(R.id.styles_button).performClick();
        assertEquals(StylesActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void finishToastsOnlyWhenNoStyleIsStoredAndFinishes() {
        start(true, true);
        // With no "selected_style" stored, the finish button shows a toast, and it finishes either
        // way.
        view(R.id.finish_button).performClick();
        assertEquals("Please Select Keybaord ", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());

        // Clears the recorded toast so the second check sees only what the new activity shows.
        ShadowToast.reset();
        preferences.edit().putString("selected_style", "stone_1").commit();
        // A fresh activity, so the stored style is read from the start.
        start(true, true);
        view(R.id.finish_button).performClick();
        assertNull(ShadowToast.getLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void howToUseOverlayClosesWithItsIconOrBack() {
        start(false, false);
        // While the help overlay shows, the setting button is disabled. The close icon and back
        // both set the overlay to INVISIBLE and enable the button again.
        view(R.id.t_how_to_use).performClick();
        assertEquals(View.VISIBLE, view(R.id.setting_h).getVisibility());
        assertFalse(view(R.id.setting_button).isEnabled());
        view(R.id.i_how_to_close).performClick();
        assertEquals(View.INVISIBLE, view(R.id.setting_h).getVisibility());
        assertTrue(view(R.id.setting_button).isEnabled());

        view(R.id.t_how_to_use).performClick();
        activity.onBackPressed();
        assertEquals(View.INVISIBLE, view(R.id.setting_h).getVisibility());
        assertTrue(view(R.id.setting_button).isEnabled());
        // A back press that closes the overlay does not also open the rate-us dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aboutMenuItemOpensTheAboutDialogAndDismissClosesIt() {
        start(false, false);
        // The PopupMenu only supplies an empty Menu for the activity to fill.
        Menu menu = new PopupMenu(activity, view(R.id.t_how_to_use)).getMenu();
        activity.onCreateOptionsMenu(menu);
        MenuItem about = menu.findItem(R.id.about);
        assertEquals("About", about.getTitle().toString());

        activity.onOptionsItemSelected(about);
        AlertDialog dialog = latestDialog();
        assertEquals("LOVE Keyboard Themes \n Version: 1.0",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The negative button dismisses the about dialog.
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backShowsRateUsWhoseYesOpensTheMarketAndExitFinishes() {
        start(false, false);
        // Each back press flips "exit_msg", and each assert uses the opposite default so that a
        // missing key fails. The first press sets it true and shows the dialog, whose positive
        // button opens the market page for this package.
        activity.onBackPressed();
        assertTrue(preferences.getBoolean("exit_msg", false));
        click(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals(Uri.parse("market://details?id=" + PACKAGE), market.getData());

        // The second press sets the flag false; the third sets it true again with the dialog,
        // whose negative button finishes the activity and leaves the flag true.
        activity.onBackPressed();
        assertFalse(preferences.getBoolean("exit_msg", true));
        activity.onBackPressed();
        assertTrue(preferences.getBoolean("exit_msg", false));
        click(latestDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
        assertTrue(preferences.getBoolean("exit_msg", false));
    }

    @Test
    public void bannerHidesAfterAFailedLoadAndWithoutNetwork() {
        // With create() alone, the banner starts visible and hides once the looper has run the
        // failed load.
        MainActivity online = Robolectric.buildActivity(MainActivity.class).create().get();
        assertEquals(View.VISIBLE, online.findViewById(R.id.adView_main).getVisibility());
        idle();
        assertEquals(View.GONE, online.findViewById(R.id.adView_main).getVisibility());

        // With no active network, the banner is already hidden at create.
        shadowOf((ConnectivityManager) application.getSystemService(Application.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        MainActivity offline = Robolectric.buildActivity(MainActivity.class).create().get();
        assertEquals(View.GONE, offline.findViewById(R.id.adView_main).getVisibility());
    }
}
