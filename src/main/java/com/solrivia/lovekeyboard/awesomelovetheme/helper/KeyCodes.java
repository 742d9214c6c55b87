/*
 * Named integer key codes kept as constants; DONE is the only positive value, the rest are
 * negative.
 */
package com.solrivia.lovekeyboard.awesomelovetheme.helper;

public class KeyCodes {
    public static final int DONE = 10;

    public static final int SYMBOLS = -2;

    public static final int URDYSHIFT = -98;
    public static final int SYMBOLSSHIFT = -97;
    public static final int QWERTY = -99;

    public static final int PASHTOBUTTON = -3;
}
