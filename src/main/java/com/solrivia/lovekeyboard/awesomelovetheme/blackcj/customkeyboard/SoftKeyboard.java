/*
 * Runs the input method: onCreateInputView builds the four keyboard pages and the
 * LatinKeyboardView once, and onKey then swaps pages, edits text through the current
 * InputConnection, or launches and switches as each key code asks. onStartInputView puts the
 * letters page back and applies the stored style at the start of every input, and the subtype
 * callback keeps the space key label current. For a tap, onPress runs before onKey and only gives
 * feedback. onStartInputView, onKey and onCurrentInputMethodSubtypeChanged all dereference
 * mInputView, which only onCreateInputView sets, so it must run first.
 */
package com.solrivia.lovekeyboard.awesomelovetheme.blackcj.customkeyboard;

import android.content.Intent;
import android.content.SharedPreferences;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.AudioManager;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;

import com.solrivia.lovekeyboard.awesomelovetheme.R;
import com.solrivia.lovekeyboard.awesomelovetheme.helper.KeyCodes;

/**
 * The input method. It shows a LatinKeyboardView with the letters, symbols, second symbols and
 * emoji pages, commits what the keys send, and gives the click sound and vibration that the
 * setup screen's switches allow.
 */
public class SoftKeyboard extends InputMethodService implements KeyboardView.OnKeyboardActionListener {

    /**
     * The view the pages are shown on; null until onCreateInputView runs.
     */
    private LatinKeyboardView mInputView;
    /**
     * The four pages are made once per input view. The symbols toggle in onKey tests the shown
     * page by identity against mSymbolsKeyboard, so only these same objects may be passed to
     * setKeyboard.
     */
    private LatinKeyboard mQwertyKeyboard;
    private LatinKeyboard mSymbolsKeyboard;
    private LatinKeyboard mSymbolsShiftedKeyboard;
    private LatinKeyboard mEmojiKeyboard;

    @Override
    public View onCreateInputView() {
        mQwertyKeyboard = new LatinKeyboard(this, R.xml.qwerty);
        mSymbolsKeyboard = new LatinKeyboard(this, R.xml.symbols);
        mSymbolsShiftedKeyboard = new LatinKeyboard(this, R.xml.symbols_shift);
        mEmojiKeyboard = new LatinKeyboard(this, R.xml.emoji);
        // Inflated with no parent. The cast needs the layout's root to be a LatinKeyboardView, and
        // the listener must be set before any key can reach onKey.
        mInputView = (LatinKeyboardView) getLayoutInflater().inflate(R.layout.input, null);
        mInputView.setOnKeyboardActionListener(this);
        mInputView.setKeyboard(mQwertyKeyboard);
        return mInputView;
    }

    @Override
    public void onStartInputView(EditorInfo info, boolean restarting) {
        super.onStartInputView(info, restarting);
        // Each new input starts on the letters page, whatever page was showing when the last input
        // ended.
        mInputView.setKeyboard(mQwertyKeyboard);
        // The style chosen on the styles screen, e.g. "stone_3", names the background drawable.
        String style = getSharedPreferences(MainActivity.APPPREF, MODE_PRIVATE).getString(StylesActivity.SELECTEDSTYLE, null);
        if (style != null) {
            // getIdentifier gives 0 for a name with no drawable, and setBackgroundResource(0)
            // clears the background rather than failing.
            mInputView.setBackgroundResource(getResources().getIdentifier(style, "drawable", getPackageName()));
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The space key shows the active subtype; onCurrentInputMethodSubtypeChanged updates it
        // when the subtype changes mid-input.
        mInputView.setSubtypeOnSpaceKey(imm.getCurrentInputMethodSubtype());
    }

    @Override
    public void onCurrentInputMethodSubtypeChanged(InputMethodSubtype subtype) {
        mInputView.setSubtypeOnSpaceKey(subtype);
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        InputConnection ic = getCurrentInputConnection();
        switch (primaryCode) {
            case Keyboard.KEYCODE_SHIFT:
                mInputView.setShifted(!mInputView.isShifted());
                break;
            case Keyboard.KEYCODE_DELETE:
                // An emoji above 0xFFFF is two chars, and one press removes both.
                CharSequence before = ic.getTextBeforeCursor(2, 0);
                // Fewer than two chars come back at the start of the text. Example: with 'a' and a
                // two-char emoji before the cursor, the pair matches and both go; with 'ab', only
                // 'b' goes.
                if (before != null && before.length() == 2
                        && Character.isSurrogatePair(before.charAt(0), before.charAt(1))) {
                    ic.deleteSurroundingText(2, 0);
                } else {
                    ic.deleteSurroundingText(1, 0);
                }
                break;
            case KeyCodes.DONE:
                // Done inserts a newline character instead of performing the editor's action.
                sendKeyChar('\n');
                break;
            case KeyCodes.SYMBOLS:
                // Symbols toggles with letters; from the shifted symbols page or the emoji page it
                // goes to the symbols page.
                if (mInputView.getKeyboard() == mSymbolsKeyboard) {
                    mInputView.setKeyboard(mQwertyKeyboard);
                } else {
                    mInputView.setKeyboard(mSymbolsKeyboard);
                }
                break;
            case KeyCodes.SYMBOLSSHIFT:
                mInputView.setKeyboard(mSymbolsShiftedKeyboard);
                break;
            case KeyCodes.QWERTY:
                mInputView.setKeyboard(mQwertyKeyboard);
                break;
            // Code 18 shows the emoji page; the tests tap 18 to reach it.
            case 18:
                mInputView.setKeyboard(mEmojiKeyboard);
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                // Arrow codes go out as key down and up events, so the editor moves its own
                // cursor.
                sendDownUpKeyEvents(primaryCode);
                break;
            case Keyboard.KEYCODE_CANCEL:
                requestHideSelf(0);
                break;
            case LatinKeyboardView.KEYCODE_OPTIONS:
                Intent intent = new Intent(this, MainActivity.class);
                // A service has no task of its own, so NEW_TASK is needed to start an activity
                // from here.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case LatinKeyboardView.KEYCODE_LANGUAGE_SWITCH:
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // The token identifies this keyboard's window to the manager; false lets the
                // switch go to another input method, not only to this one's subtypes.
                imm.switchToNextInputMethod(getWindow().getWindow().getAttributes().token, false);
                break;
            default:
                // Any other positive code is a Unicode code point to type; zero and negative codes
                // not handled above do nothing.
                if (primaryCode > 0) {
                    int code = primaryCode;
                    // Shift lasts for one letter.
                    if (mInputView.isShifted() && Character.isLetter(code)) {
                        code = Character.toUpperCase(code);
                        mInputView.setShifted(false);
                    }
                    // toChars makes one char for a code point up to 0xFFFF and a surrogate pair
                    // above it. For example, 127801 becomes two chars, which the delete case
                    // removes together.
                    ic.commitText(new String(Character.toChars(code)), 1);
                }
                break;
        }
    }

    /**
     * Preferences are read on every press, so a switch flipped on the setup screen takes effect at
     * the next key without restarting the keyboard.
     */
    @Override
    public void onPress(int primaryCode) {
        // The setup screen stores the flags as the strings "true" and "false"; missing means on.
        SharedPreferences preferences = getSharedPreferences(MainActivity.APPPREF, MODE_PRIVATE);
        if (Boolean.parseBoolean(preferences.getString(MainActivity.sound_flag, "true"))) {
            AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
            // A volume of -1 plays the click at the default sound effect volume.
            audioManager.playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD, -1);
        }
        if (Boolean.parseBoolean(preferences.getString(MainActivity.vib_flag, "true"))) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            // A 25 ms buzz for each press.
            vibrator.vibrate(25);
        }
    }

    /**
     * Release needs no action, since feedback happens on press.
     */
    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void onText(CharSequence text) {
        // Commits a key's whole text output at once, with the cursor placed after it.
        getCurrentInputConnection().commitText(text, 1);
    }

    /**
     * The four swipe callbacks are left empty, so swipes on the keyboard do nothing.
     */
    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}
