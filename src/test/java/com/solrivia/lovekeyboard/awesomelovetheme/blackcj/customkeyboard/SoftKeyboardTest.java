/*
 * Robolectric tests that drive the SoftKeyboard service as KeyboardView would: they call onPress
 * and onKey for keys found on the page the view shows, then read the result back from a real
 * EditText. setUp binds the service to that EditText's InputConnection and starts the input view,
 * so every test begins on the letters page with empty text. The tests cover shift, emoji entry and
 * deletion, page switches, long presses, vibration, the stored style and the drawn hints.
 */
package com.solrivia.lovekeyboard.awesomelovetheme.blackcj.customkeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.inputmethodservice.Keyboard;
import android.os.Vibrator;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.solrivia.lovekeyboard.awesomelovetheme.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCanvas;

@RunWith(RobolectricTestRunner.class)
public class SoftKeyboardTest {

    private SoftKeyboard service;
    private LatinKeyboardView view;
    private EditText editText;
    private EditorInfo info = new EditorInfo();
    private SharedPreferences preferences;

    @Before
    public void setUp() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        editText = new EditText(activity);
        activity.setContentView(editText);
        // onCreateInputView must run before onStartInputView, which uses the view it builds.
        // startInput binds the EditText's connection so that commits land in its text.
        service = Robolectric.buildService(SoftKeyboard.class).create().get();
        preferences = service.getSharedPreferences(MainActivity.APPPREF, 0);
        view = (LatinKeyboardView) service.onCreateInputView();
        service.onCreateInputMethodInterface().startInput(editText.onCreateInputConnection(info), info);
        service.onStartInputView(info, false);
    }

    /**
     * Finds the key by its first code on the page shown now, failing the test if it is absent; the
     * return after fail only satisfies the compiler.
     */
    private Keyboard.Key key(int code) {
        for (Keyboard.Key key : view.getKeyboard().getKeys()) {
            if (key.codes[0] == code) {
                return key;
            }
        }
        fail("no key " + code + " on this page");
        return null;
    }

    /** Sends what KeyboardView sends for a tap on the key with this code on the shown page. */
    private void tap(int code) {
        Keyboard.Key key = key(code);
        service.onPress(code);
        service.onKey(code, key.codes);
    }

    private String text() {
        return editText.getText().toString();
    }

    @Test
    public void shiftCapitalisesTheNextLetterOnly() {
        // Shift applies to 'h' only: onKey uppercases it and clears shift, so 'i' stays lower
        // case.
        tap(Keyboard.KEYCODE_SHIFT);
        assertTrue(view.isShifted());
        tap('h');
        tap('i');
        assertEquals("Hi", text());
        assertFalse(view.isShifted());
    }

    @Test
    public void emojiLandsAsOneCharacterAndOneDeleteRemovesIt() {
        tap('a');
        // Code 18 opens the emoji page, where 127801 is a key. Because that code point is above
        // 0xFFFF, it commits as the two-char pair asserted, and one delete removes both chars.
        tap(18);
        tap(127801);
        assertEquals("a\uD83C\uDF39", text());
        tap(Keyboard.KEYCODE_DELETE);
        assertEquals("a", text());
    }

    @Test
    public void longPressSendsTheHintedDigit() {
        // The test expects a long press on q to commit the digit "1".
        view.onLongPress(key('q'));
        assertEquals("1", text());
    }

    @Test
    public void pagesSwitchAndComeBack() {
        // Each tap fails unless its code is on the page showing at that moment, so the sequence
        // checks that every switch lands on the page holding the next key, ending where 'q' is.
        tap(-2);
        tap(-97);
        tap(-2);
        tap(-97);
        tap(-99);
        tap(18);
        tap(-99);
        tap('q');
        assertEquals("q", text());
    }

    @Test
    public void longPressOnHideOpensTheSetupScreenInANewTask() {
        // The test expects a long press on the hide key to start MainActivity with NEW_TASK set.
        view.onLongPress(key(Keyboard.KEYCODE_CANCEL));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void vibrationFollowsTheStoredFlag() {
        Vibrator vibrator = (Vibrator) service.getSystemService(Activity.VIBRATOR_SERVICE);
        // With the flag at "false", onPress skips vibrate; after "true" is written, the next press
        // makes the shadow vibrator report vibrating.
        preferences.edit().putString(MainActivity.vib_flag, "false").commit();
        tap('a');
        assertFalse(shadowOf(vibrator).isVibrating());
        preferences.edit().putString(MainActivity.vib_flag, "true").commit();
        tap('a');
        assertTrue(shadowOf(vibrator).isVibrating());
    }

    @Test
    public void storedStyleBecomesTheBackground() {
        preferences.edit().putString(StylesActivity.SELECTEDSTYLE, "stone_3").commit();
        // The style is read in onStartInputView, so it is called again after the write; "stone_3"
        // resolves to R.drawable.stone_3.
        service.onStartInputView(info, false);
        assertEquals(R.drawable.stone_3, shadowOf(view.getBackground()).getCreatedFromResId());
    }

    @Test
    public void storedThemeDrawsTheHints() {
        // The view is measured at 1080 px wide with free height and then laid out, so its keys
        // have positions to draw at.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Canvas plain = new Canvas(Bitmap.createBitmap(1080, view.getMeasuredHeight(), Bitmap.Config.ARGB_8888));
        view.onDraw(plain);
        // The theme is written between two draws of the same view with no restart, so the hints
        // must follow the preference at draw time: nothing is drawn before, and 26 text draws come
        // after, the first being "1".
        preferences.edit().putString(StylesActivity.SELECTEDTHEME, "stone").commit();
        Canvas themed = new Canvas(Bitmap.createBitmap(1080, view.getMeasuredHeight(), Bitmap.Config.ARGB_8888));
        view.onDraw(themed);
        ShadowCanvas shadow = shadowOf(themed);
        assertEquals(0, shadowOf(plain).getTextHistoryCount());
        assertEquals(26, shadow.getTextHistoryCount());
        assertEquals("1", shadow.getDrawnTextEvent(0).text);
    }
}
