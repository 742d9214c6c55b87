/*
 * A Keyboard page built from an XML layout resource, adding nothing to the framework's Keyboard
 * class.
 */
package com.solrivia.lovekeyboard.awesomelovetheme.blackcj.customkeyboard;

import android.content.Context;
import android.inputmethodservice.Keyboard;

public class LatinKeyboard extends Keyboard {

    public LatinKeyboard(Context context, int xmlLayoutResId) {
        super(context, xmlLayoutResId);
    }
}
