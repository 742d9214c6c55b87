/*
 * Extends KeyboardView to paint theme icons and small symbol hints over the stock keys, and to
 * turn long presses into replacement key codes. The constructors open the private preferences file
 * custom_keyboard, and onDraw reads theme_selected from it on every pass. With no value stored,
 * only the stock drawing happens. Otherwise onDraw picks paddings by rotation through isPortrait,
 * lets the stone theme override some of them by screen width, and walks the keys, drawing an icon
 * chosen by each key's first code and a hint chosen by its label. onLongPress sends its
 * replacement codes through the view's action listener.
 */
package com.solrivia.lovekeyboard.awesomelovetheme.blackcj.customkeyboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodSubtype;

import com.solrivia.lovekeyboard.awesomelovetheme.R;
import com.solrivia.lovekeyboard.awesomelovetheme.helper.KeyCodes;

/**
 * An action listener must be attached before any long press, because onLongPress calls onKey on
 * the result of getOnKeyboardActionListener() directly. A keyboard must be set whenever a theme is
 * stored, because onDraw walks getKeyboard().getKeys(). No drawing state is kept in fields: every
 * size, paint and padding is rebuilt inside onDraw. A change to the stored theme or to the
 * rotation therefore shows on the next redraw.
 */
public class LatinKeyboardView extends KeyboardView {

    /**
     * Sent by onLongPress when the cancel key is held. The value is negative, so it can never
     * equal a character code. It also lies well below the small negative codes that Keyboard
     * defines for shift, mode change, cancel, done, delete and alt, so a listener can test for it
     * without a clash. A listener receiving it gets null as the codes array, unlike every other
     * long-press code in this class.
     */
    static final int KEYCODE_OPTIONS = -100;
    /**
     * Kept in the same negative range as KEYCODE_OPTIONS, one below it. Any new custom code must
     * stay distinct from both of these and from the Keyboard constants, or a listener comparing
     * codes would mix up the actions.
     */
    static final int KEYCODE_LANGUAGE_SWITCH = -101;
    /**
     * Replacement codes for the long-press cases that follow the ten digit cases in onLongPress.
     * Each is passed to onKey as the primary code in place of the held key's own code, and the
     * held key's codes array is still passed as the second argument. Changing a value here changes
     * what a long press types. The hint glyphs drawn by onDraw are literal strings and do not read
     * these constants, so the two must be kept in step by hand.
     */
    static final int KEYCODE_a = 64;
    static final int KEYCODE_b = 59;
    static final int KEYCODE_c = 39;
    static final int KEYCODE_d = 36;
    static final int KEYCODE_f = 38;
    static final int KEYCODE_g = 42;
    static final int KEYCODE_h = 45;
    static final int KEYCODE_j = 43;
    static final int KEYCODE_k = 40;
    static final int KEYCODE_l = 41;
    static final int KEYCODE_m = 63;
    static final int KEYCODE_n = 47;
    static final int KEYCODE_s = 35;
    static final int KEYCODE_v = 58;
    static final int KEYCODE_x = 34;
    static final int KEYCODE_z = 33;

    /**
     * These are the character codes of the digits '0' to '9'. onLongPress sends them for the top
     * letter row.
     */
    static final int KEYCODE_0 = 48;
    static final int KEYCODE_1 = 49;
    static final int KEYCODE_2 = 50;
    static final int KEYCODE_3 = 51;
    static final int KEYCODE_4 = 52;
    static final int KEYCODE_5 = 53;
    static final int KEYCODE_6 = 54;
    static final int KEYCODE_7 = 55;
    static final int KEYCODE_8 = 56;
    static final int KEYCODE_9 = 57;
    /**
     * The context given at construction. onDraw uses it to load every icon drawable, isPortrait
     * receives it to reach the window service, and the preferences below are opened through it.
     */
    Context context;
    /**
     * Handle to the private preferences file custom_keyboard, opened once per view. Only the
     * string under theme_selected is read, and only in onDraw. A null result there means no theme
     * and turns off all the custom drawing.
     */
    SharedPreferences sharedPreferences;

    /**
     * Two-argument form, the one LayoutInflater calls when the view is declared in an XML layout.
     * It must set context and sharedPreferences exactly as the three-argument form does, because
     * onDraw reads both fields without knowing which constructor ran.
     */
    public LatinKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        // The preferences are read again on every onDraw, so a stored
        // theme change shows on the next redraw without rebuilding the view.
        sharedPreferences = this.context.getSharedPreferences("custom_keyboard", Context.MODE_PRIVATE);
    }

    /**
     * Three-argument form for callers that pass a default style attribute; defStyle goes only to
     * KeyboardView. The body repeats the two-argument constructor, so either path leaves context
     * and sharedPreferences set before the first draw.
     */
    public LatinKeyboardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.context = context;
        sharedPreferences = this.context.getSharedPreferences("custom_keyboard", Context.MODE_PRIVATE);
    }

    // Long press on a letter key sends the secondary digit or symbol shown on it
    @Override
    protected boolean onLongPress(Keyboard.Key key) {

        // Reads codes[0] for every key, so each key in the layout must declare at least one code.
        // A long press on the cancel key sends KEYCODE_OPTIONS instead.
        // Returning true marks the long press as handled, so KeyboardView does not also send the
        // key's own code when the finger lifts.
        if (key.codes[0] == Keyboard.KEYCODE_CANCEL) {
            // Null goes out as the codes array here, so a listener handling KEYCODE_OPTIONS must
            // not index into its second argument. The cancel key's own code is not sent on a long
            // press.
            getOnKeyboardActionListener().onKey(KEYCODE_OPTIONS, null);
            return true;
        } else if (key.codes[0] == 113) {
            // The ten cases from here each map one held key to a digit constant: KEYCODE_1 through
            // KEYCODE_9, then KEYCODE_0 for the tenth. Each case compares codes[0] against a
            // literal, so only a key's first code counts; a value listed in a later slot of the
            // codes array is never matched. For example, a key with codes {113} sends KEYCODE_1,
            // value 49, and the listener still receives {113} as its codes argument.
            getOnKeyboardActionListener().onKey(KEYCODE_1, key.codes);
            return true;
        } else if (key.codes[0] == 119) {
            getOnKeyboardActionListener().onKey(KEYCODE_2, key.codes);
            return true;
        } else if (key.codes[0] == 101) {
            getOnKeyboardActionListener().onKey(KEYCODE_3, key.codes);
            return true;
        } else if (key.codes[0] == 114) {
            getOnKeyboardActionListener().onKey(KEYCODE_4, key.codes);
            return true;
        } else if (key.codes[0] == 116) {
            getOnKeyboardActionListener().onKey(KEYCODE_5, key.codes);
            return true;
        } else if (key.codes[0] == 121) {
            getOnKeyboardActionListener().onKey(KEYCODE_6, key.codes);
            return true;
        } else if (key.codes[0] == 117) {
            getOnKeyboardActionListener().onKey(KEYCODE_7, key.codes);
            return true;
        } else if (key.codes[0] == 105) {
            getOnKeyboardActionListener().onKey(KEYCODE_8, key.codes);
            return true;
        } else if (key.codes[0] == 111) {
            getOnKeyboardActionListener().onKey(KEYCODE_9, key.codes);
            return true;
        } else if (key.codes[0] == 112) {
            getOnKeyboardActionListener().onKey(KEYCODE_0, key.codes);
            return true;
        } else if (key.codes[0] == 97) {
            // From here the literals map to the letter constants declared at the top of the class
            // instead of digits. The chain is checked in source order and stops at the first
            // match, so a literal listed twice would only ever reach its earlier branch. Every
            // literal in the chain as written appears once, so reordering the branches would not
            // change any result.
            getOnKeyboardActionListener().onKey(KEYCODE_a, key.codes);
            return true;
        } else if (key.codes[0] == 115) {
            getOnKeyboardActionListener().onKey(KEYCODE_s, key.codes);
            return true;
        } else if (key.codes[0] == 100) {
            getOnKeyboardActionListener().onKey(KEYCODE_d, key.codes);
            return true;
        } else if (key.codes[0] == 102) {
            getOnKeyboardActionListener().onKey(KEYCODE_f, key.codes);
            return true;
        } else if (key.codes[0] == 103) {
            getOnKeyboardActionListener().onKey(KEYCODE_g, key.codes);
            return true;
        } else if (key.codes[0] == 104) {
            getOnKeyboardActionListener().onKey(KEYCODE_h, key.codes);
            return true;
        } else if (key.codes[0] == 106) {
            getOnKeyboardActionListener().onKey(KEYCODE_j, key.codes);
            return true;
        } else if (key.codes[0] == 107) {
            getOnKeyboardActionListener().onKey(KEYCODE_k, key.codes);
            return true;
        } else if (key.codes[0] == 108) {
            getOnKeyboardActionListener().onKey(KEYCODE_l, key.codes);
            return true;
        }
        else if (key.codes[0] == 122) {
            // The last seven cases cover one more row of keys and end with the KEYCODE_m case. As
            // in the rows above, the replacement code goes to the listener as soon as the long
            // press fires, not when the finger lifts. Keys outside this chain, such as space,
            // shift or the emoji keys drawn in onDraw, reach the final else.
            getOnKeyboardActionListener().onKey(KEYCODE_z, key.codes);
            return true;
        } else if (key.codes[0] == 120) {
            getOnKeyboardActionListener().onKey(KEYCODE_x, key.codes);
            return true;
        } else if (key.codes[0] == 99) {
            getOnKeyboardActionListener().onKey(KEYCODE_c, key.codes);
            return true;
        } else if (key.codes[0] == 118) {
            getOnKeyboardActionListener().onKey(KEYCODE_v, key.codes);
            return true;
        } else if (key.codes[0] == 98) {
            getOnKeyboardActionListener().onKey(KEYCODE_b, key.codes);
            return true;
        } else if (key.codes[0] == 110) {
            getOnKeyboardActionListener().onKey(KEYCODE_n, key.codes);
            return true;
        } else if (key.codes[0] == 109) {
            getOnKeyboardActionListener().onKey(KEYCODE_m, key.codes);
            return true;
        } else {
            // Any other key falls back to KeyboardView. The default opens the key's popup keyboard
            // when the layout gives it one, and otherwise returns false so that the press is
            // treated as an ordinary one.
            return super.onLongPress(key);
        }
    }

    /**
     * Marks every key for repainting. The next onDraw rereads the stored theme and the current
     * rotation. Calling this after either one changes therefore brings the icons and hint
     * positions up to date without building a new keyboard.
     */
    void setSubtypeOnSpaceKey(final InputMethodSubtype subtype) {
        invalidateAllKeys();
    }

    /**
     * Turns density-independent pixels into physical pixels using the display's dots per inch,
     * with 160 dpi as the baseline where one dp equals one pixel. The metrics come from this
     * view's own resources. For example, 10 dp on a 480 dpi screen gives 10 * (480 / 160) = 30 px,
     * and on a 160 dpi screen it stays 10 px. The float result is not rounded, so callers that
     * need whole pixels must round or cast it themselves.
     */
    public float convertDpToPixel(float dp, Context context) {
        Resources resources = getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // The literal 160f makes the division floating point. With an int 160, a densityDpi of 420
        // would give 420 / 160 = 2 and lose the fraction, so 10 dp would come out as 20 px instead
        // of 26.25.
        float px = dp * (metrics.densityDpi / 160f);
        return px;
    }

    /**
     * Inverse of convertDpToPixel. Because it is static it can run without a view, so it reads the
     * metrics from the given context's resources. For example, 30 px at 480 dpi gives 30 / (480 /
     * 160) = 10 dp. Converting a value one way and back returns the starting value up to float
     * rounding, since both directions use the same ratio.
     */
    public static float convertPixelsToDp(float px, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float dp = px / (metrics.densityDpi / 160f);
        return dp;
    }

    /**
     * Decides orientation from the default display's rotation alone: rotations 0 and 180 count as
     * portrait, 90 and 270 as landscape. No widths or heights are compared, so the answer is
     * relative to the display's natural orientation. onDraw calls this on every draw and takes its
     * whole set of paddings from the result.
     */
    public Boolean isPortrait(Context context){
        // getOrientation returns the same Surface rotation constant as getRotation. The context
        // must return a WindowManager for the window service, or the cast throws.
        final int rotation = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                .getOrientation();
        switch (rotation) {
            case Surface.ROTATION_0:
                return true;
            case Surface.ROTATION_90:
                return false;
            case Surface.ROTATION_180:
                return true;
            case Surface.ROTATION_270:
                return false;
            // Any value outside the four rotation constants counts as portrait, which makes the
            // portrait paddings the fallback.
            default:
                return true;
        }
    }

    /**
     * Paints the stock keyboard, then draws themed icons and letter hints over it in three stages.
     * First it picks paddings by rotation. Then the stone theme overrides some of them by screen
     * width. Finally, for each key, it draws an icon chosen by the key's first code and a hint
     * chosen by its label. Every dimension is fetched and cast to int on each call, so sizes
     * follow the current resources. With no stored theme, only what KeyboardView itself draws
     * appears.
     */
    @Override
    public void onDraw(Canvas canvas) {
        // Runs first so the stock key backgrounds and labels are already on the canvas and
        // everything drawn afterwards paints on top. Moving this call to the end would cover the
        // icons and hints with the stock drawing.
        super.onDraw(canvas);

        // Both sizes come from the system resources, so they describe the display rather than this
        // view's measured size. Only the width is used below, to pick the stone theme's
        // breakpoints.
        int height = Resources.getSystem().getDisplayMetrics().heightPixels;
        int width = Resources.getSystem().getDisplayMetrics().widthPixels;
        // Logs both sizes under the tag test on every draw. The output shows which stone
        // breakpoint band a device falls into.
        Log.i("test","Width"+width+" height "+height);
        // A new paint is made on every draw. Centre alignment makes each hint's x coordinate the
        // middle of its glyph rather than its left edge. This paint draws only the hint text;
        // icons draw through their own drawables.
        Paint keyPaint = new Paint();
        keyPaint.setTextAlign(Paint.Align.CENTER);

        // getDimension returns pixels as a float and the cast drops the fraction, so 26.9 becomes
        // 26. The stone theme may replace this size with _8sdp for narrower screens. When it does,
        // it must call setTextSize again, because the paint keeps the value it is given here.
        int textSize = (int) getResources().getDimension(R.dimen._10sdp);
        keyPaint.setTextSize(textSize);
        keyPaint.setColor(Color.WHITE);
        // All paddings start at zero, and each orientation branch below fills in only the ones it
        // needs. The ones a branch skips stay zero: symbolTopOffset, symbolRightPadding and
        // arrowBottomPadding in portrait, and pointerShift in landscape. So in portrait the symbol
        // box reaches the key's right edge and is not raised, while in landscape the 128070 and
        // 128080 icons get no pointer shift.
        int emoticonsTopPadding = 0;
        int emoticonsBottomPadding = 0;
        int emoticonsLeftPadding = 0;
        int emoticonsRightPadding = 0;
        int asteriskBaselineShift = 0;
        int symbolTopPadding = 0;
        int symbolTopOffset = 0;
        int symbolLeftPadding = 0;
        int symbolRightPadding = 0;
        int wideSymbolBottomPadding = 0;
        int narrowEmoticonInset = 0;
        int pointerShift = 0;
        int symbolText = 0;
        int spaceBarTopPadding=0;
        int arrowInset=0;
        int arrowTopPadding=0;
        int arrowBottomPadding=0;
        // Mirrors isPortrait and is read only by the stone theme block to pick its breakpoints.
        Boolean is_portrait=true;
        // Portrait paddings. symbolTopPadding, wideSymbolBottomPadding and asteriskBaselineShift
        // use the same dimensions as in landscape; the other paddings differ. A spacing change
        // therefore has to be made in both branches to keep the two orientations in step.
        if(isPortrait(context)){
            is_portrait=true;
            emoticonsTopPadding = (int) getResources().getDimension(R.dimen._9sdp);
            emoticonsBottomPadding = (int) getResources().getDimension(R.dimen._2sdp);
            symbolTopPadding = (int) getResources().getDimension(R.dimen._5sdp);
            wideSymbolBottomPadding = (int) getResources().getDimension(R.dimen._5sdp);
            narrowEmoticonInset = (int) getResources().getDimension(R.dimen._3sdp);
            pointerShift = (int) getResources().getDimension(R.dimen._1sdp);
            emoticonsLeftPadding = (int) getResources().getDimension(R.dimen._3sdp);
            emoticonsRightPadding = (int) getResources().getDimension(R.dimen._2sdp);
            symbolLeftPadding = (int) getResources().getDimension(R.dimen._1sdp);
            // Baseline offset for the letter hints, measured down from the key's top edge: each
            // hint is drawn at key.y plus this value. Portrait uses _43sdp here, landscape _38sdp,
            // and the stone theme may replace either one.
            symbolText = (int) getResources().getDimension(R.dimen._43sdp);
            asteriskBaselineShift = (int) getResources().getDimension(R.dimen._2sdp);
            arrowInset = (int) getResources().getDimension(R.dimen._5sdp);
            arrowTopPadding = (int) getResources().getDimension(R.dimen._8sdp);
            spaceBarTopPadding = (int) getResources().getDimension(R.dimen._12sdp);
        }else {
            is_portrait=false;
            emoticonsTopPadding = (int) getResources().getDimension(R.dimen._4sdp);
            symbolTopOffset = (int) getResources().getDimension(R.dimen._2sdp);
            emoticonsBottomPadding = (int) getResources().getDimension(R.dimen._12sdp);
            symbolTopPadding = (int) getResources().getDimension(R.dimen._5sdp);
            wideSymbolBottomPadding = (int) getResources().getDimension(R.dimen._5sdp);
            emoticonsLeftPadding = (int) getResources().getDimension(R.dimen._8sdp);
            emoticonsRightPadding = (int) getResources().getDimension(R.dimen._10sdp);
            narrowEmoticonInset = (int) getResources().getDimension(R.dimen._9sdp);
            symbolLeftPadding = (int) getResources().getDimension(R.dimen._7sdp);
            symbolRightPadding = (int) getResources().getDimension(R.dimen._9sdp);
            symbolText = (int) getResources().getDimension(R.dimen._38sdp);
            asteriskBaselineShift = (int) getResources().getDimension(R.dimen._2sdp);
            // arrowInset is cut from both sides of the arrow keys, so the arrow box is narrower
            // than the key by twice this value. For example, on a 150 px wide key with arrowInset
            // 45 px, the box is 150 - 2 * 45 = 60 px wide.
            arrowInset = (int) getResources().getDimension(R.dimen._17sdp);
            arrowTopPadding = (int) getResources().getDimension(R.dimen._6sdp);
            arrowBottomPadding = (int) getResources().getDimension(R.dimen._5sdp);
            spaceBarTopPadding = (int) getResources().getDimension(R.dimen._16sdp);
        }
        // Read on every draw with null as the default, so a preferences file without this key
        // turns the whole themed pass off. Any stored value turns on the icons and hints. Only the
        // exact string stone changes the spacing; any other value keeps the rotation defaults.
        String selectedTheme = sharedPreferences.getString("theme_selected", null);
        if (selectedTheme != null) {
            // Keys are drawn in list order. Several boxes extend past a key's bottom edge, so
            // where one key's box overlaps a key in the next row, the key later in the list paints
            // over the earlier one.
            for (final Keyboard.Key key : getKeyboard().getKeys()) {

                // The stone theme uses its own spacing, picked by screen width
                if (selectedTheme.equals("stone")) {

                        // Stone theme overrides. They sit inside the key loop and so run once per
                        // key, but each one assigns a fixed dimension rather than adding to a
                        // value. The padding is therefore the same for the first key as for the
                        // last, and the first key already sees the stone values because this block
                        // runs before the icon switch.
                        if (is_portrait) {
                            arrowTopPadding = (int) getResources().getDimension(R.dimen._5sdp);
                            // Portrait bands by display width in pixels. [480, 720) lowers the
                            // hint baseline to _33sdp and the hint text to _8sdp; [720, 1080] uses
                            // _42sdp; above 1080 uses _39sdp. For example, a width of 600 lands in
                            // the first band, while 720 and 1080 both land in the second. Below
                            // 480 no band matches, so symbolText and the text size keep their
                            // portrait defaults and only arrowTopPadding changes.
                            if (width >= 480 && width < 720) {
                                symbolText = (int) getResources().getDimension(R.dimen._33sdp);
                                textSize = (int) getResources().getDimension(R.dimen._8sdp);
                                keyPaint.setTextSize(textSize);
                            } else if (width >= 720 && width <= 1080) {
                                symbolText = (int) getResources().getDimension(R.dimen._42sdp);
                            } else if (width > 1080) {
                                symbolText = (int) getResources().getDimension(R.dimen._39sdp);
                            }
                        } else {
                            // Landscape stone overrides, applied before the width test so they
                            // hold in every band. Arrows start _2sdp from the top and get _6sdp
                            // extra below, and emoticon icons start only _1sdp down.
                            // emoticonsTopPadding also sets the top of the symbol box, so the
                            // symbol-box icons move up with it.
                            arrowTopPadding = (int) getResources().getDimension(R.dimen._2sdp);
                            arrowBottomPadding = (int) getResources().getDimension(R.dimen._6sdp);
                            emoticonsTopPadding = (int) getResources().getDimension(R.dimen._1sdp);
                            // Landscape bands: [850, 1180) gives _29sdp and smaller hint text,
                            // [1180, 1820] gives _37sdp, and above 1820 gives _34sdp. For example,
                            // a width of 2000 picks _34sdp and keeps the _10sdp text. A width of
                            // 800 matches no band and keeps the landscape default of _38sdp.
                            if (width >= 850 && width < 1180) {
                                symbolText = (int) getResources().getDimension(R.dimen._29sdp);
                                textSize = (int) getResources().getDimension(R.dimen._8sdp);
                                keyPaint.setTextSize(textSize);
                            } else if (width >= 1180 && width <= 1820) {
                                symbolText = (int) getResources().getDimension(R.dimen._37sdp);
                            } else if (width > 1820) {
                                symbolText = (int) getResources().getDimension(R.dimen._34sdp);
                            }
                        }

                }

                // Chooses an icon from the key's first code only, so every key in the layout must
                // have at least one code. A key with no matching case draws nothing extra and
                // keeps its stock look. Java rejects duplicate case labels, so every label here,
                // including those taken from Keyboard, KeyEvent and KeyCodes, must be a
                // compile-time constant with a distinct value. Adding an icon case for a code that
                // is already listed will not compile.
                switch (key.codes[0]) {
                    // The D-pad left and right keys. The arrow box is
                    // inset by arrowInset on both sides. Its top and bottom both move down by
                    // arrowTopPadding, so it keeps the key's height plus arrowBottomPadding. For
                    // example, with key.y 100, height 120, arrowTopPadding 15 and
                    // arrowBottomPadding 0, the box runs from 115 to 235: still 120 tall, and 15
                    // px past the key's bottom edge.
                    case KeyEvent.KEYCODE_DPAD_LEFT:
                        // The bounds are worked out again for each key on each draw, so the icon
                        // follows the key's current position. The drawable is also fetched through
                        // the context's resources every time.
                        Drawable mLeftIcon = context.getResources().getDrawable(R.drawable.left_icon);
                        int left = (key.x) + arrowInset;
                        int top = (key.y) + arrowTopPadding;
                        int right = (key.x + key.width) - arrowInset;
                        int bottom = (key.y + key.height) + arrowTopPadding + arrowBottomPadding;
                        mLeftIcon.setBounds(left, top, right, bottom);
                        mLeftIcon.draw(canvas);
                        break;

                    // Repeats the left arrow's box exactly, so the two arrows stay the same size
                    // and sit at the same height. A spacing change meant for both arrows must be
                    // made in both cases.
                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                        Drawable mRightIcon = context.getResources().getDrawable(R.drawable.right_icon);
                        int left1 = (key.x) + arrowInset;
                        int top1 = (key.y) + arrowTopPadding;
                        int right1 = (key.x + key.width) - arrowInset;
                        int bottom1 = (key.y + key.height) + arrowTopPadding + arrowBottomPadding;
                        mRightIcon.setBounds(left1, top1, right1, bottom1);
                        mRightIcon.draw(canvas);
                        break;

                    // First case using the emoticon box. It is inset by emoticonsLeftPadding on
                    // the left and emoticonsRightPadding on the right, its top is lowered by
                    // emoticonsTopPadding, and its bottom is pushed emoticonsBottomPadding past
                    // the key. For example, with key x 0, y 0, width 100, height 120 and paddings
                    // of left 9, right 6, top 27 and bottom 6 px, the box runs from (9, 27) to
                    // (94, 126): 85 px wide and 99 px tall.
                    case 9728:
                        Drawable sunIcon = context.getResources().getDrawable(R.drawable.em_2600_copy);
                        int left2 = (key.x) + emoticonsLeftPadding;
                        int top2 = (key.y) + emoticonsTopPadding;
                        int right2 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom2 = (key.y + key.height) + emoticonsBottomPadding;
                        sunIcon.setBounds(left2, top2, right2, bottom2);
                        sunIcon.draw(canvas);
                        break;

                    // Uses the same emoticon box as the case above, so both icons render at one
                    // size for a given key.
                    case 9729:
                        Drawable cloudIcon = context.getResources().getDrawable(R.drawable.em_2601_copy);
                        int left3 = (key.x) + emoticonsLeftPadding;
                        int top3 = (key.y) + emoticonsTopPadding;
                        int right3 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom3 = (key.y + key.height) + emoticonsBottomPadding;
                        cloudIcon.setBounds(left3, top3, right3, bottom3);
                        cloudIcon.draw(canvas);
                        break;

                    // First case using the symbol box. Its sides use symbolLeftPadding and
                    // symbolRightPadding, and its top is raised by symbolTopOffset. In portrait,
                    // with key x 0, width 100, symbolLeftPadding 3 and emoticonsTopPadding 27 px,
                    // the box spans x 3 to 100 and starts at y 27. In landscape, with
                    // emoticonsTopPadding 12, offset 6, left 21 and right 27 px, it starts at y 6
                    // and spans x 21 to 73.
                    case 127801:
                        Drawable roseIcon = context.getResources().getDrawable(R.drawable.em_1f339_copy);
                        int left4 = (key.x) + symbolLeftPadding;
                        int top4 = (key.y) + emoticonsTopPadding - symbolTopOffset;
                        int right4 = (key.x + key.width) - symbolRightPadding;
                        int bottom4 = (key.y + key.height) + emoticonsBottomPadding;
                        roseIcon.setBounds(left4, top4, right4, bottom4);
                        roseIcon.draw(canvas);
                        break;

                    case 127800:
                        Drawable bloomPinkIcon = context.getResources().getDrawable(R.drawable.em_1f338_copy);
                        int left5 = (key.x) + symbolLeftPadding;
                        int top5 = (key.y) + emoticonsTopPadding - symbolTopOffset;
                        int right5 = (key.x + key.width) - symbolRightPadding;
                        int bottom5 = (key.y + key.height) + emoticonsBottomPadding;
                        bloomPinkIcon.setBounds(left5, top5, right5, bottom5);
                        bloomPinkIcon.draw(canvas);
                        break;

                    // This key and the ones after it, up to the 127775 case, reuse the symbol box
                    // unchanged. A change to the symbol paddings resizes all of them together.
                    case 127828:
                        Drawable hamburgerIcon = context.getResources().getDrawable(R.drawable.em_1f354_copy);
                        int left8 = (key.x) + symbolLeftPadding;
                        int top8 = (key.y) + emoticonsTopPadding - symbolTopOffset;
                        int right8 = (key.x + key.width) - symbolRightPadding;
                        int bottom8 = (key.y + key.height) + emoticonsBottomPadding;
                        hamburgerIcon.setBounds(left8, top8, right8, bottom8);
                        hamburgerIcon.draw(canvas);
                        break;

                    case 127829:
                        Drawable pizzaIcon = context.getResources().getDrawable(R.drawable.em_1f355_copy);
                        int left9 = (key.x) + symbolLeftPadding;
                        int top9 = (key.y) + emoticonsTopPadding - symbolTopOffset;
                        int right9 = (key.x + key.width) - symbolRightPadding;
                        int bottom9 = (key.y + key.height) + emoticonsBottomPadding;
                        pizzaIcon.setBounds(left9, top9, right9, bottom9);
                        pizzaIcon.draw(canvas);
                        break;

                    case 127830:
                        Drawable meatIcon = context.getResources().getDrawable(R.drawable.em_1f356_copy);
                        int left10 = (key.x) + symbolLeftPadding;
                        int top10 = (key.y) + emoticonsTopPadding - symbolTopOffset;
                        int right10 = (key.x + key.width) - symbolRightPadding;
                        int bottom10 = (key.y + key.height) + emoticonsBottomPadding;
                        meatIcon.setBounds(left10, top10, right10, bottom10);
                        meatIcon.draw(canvas);
                        break;

                    case 127831:
                        Drawable poultryLegIcon = context.getResources().getDrawable(R.drawable.em_1f357_copy);
                        int left11 = (key.x) + symbolLeftPadding;
                        int top11 = (key.y) + emoticonsTopPadding - symbolTopOffset;
                        int right11 = (key.x + key.width) - symbolRightPadding;
                        int bottom11 = (key.y + key.height) + emoticonsBottomPadding;
                        poultryLegIcon.setBounds(left11, top11, right11, bottom11);
                        poultryLegIcon.draw(canvas);
                        break;

                    case 127799:
                        Drawable tulipIcon = context.getResources().getDrawable(R.drawable.em_1f337_copy);
                        int left12 = (key.x) + symbolLeftPadding;
                        int top12 = (key.y) + emoticonsTopPadding - symbolTopOffset;
                        int right12 = (key.x + key.width) - symbolRightPadding;
                        int bottom12 = (key.y + key.height) + emoticonsBottomPadding;
                        tulipIcon.setBounds(left12, top12, right12, bottom12);
                        tulipIcon.draw(canvas);
                        break;

                    case 127776:
                        Drawable shootingStarIcon = context.getResources().getDrawable(R.drawable.em_1f320_copy);
                        int left15 = (key.x) + symbolLeftPadding;
                        int top15 = (key.y) + emoticonsTopPadding - symbolTopOffset;
                        int right15 = (key.x + key.width) - symbolRightPadding;
                        int bottom15 = (key.y + key.height) + emoticonsBottomPadding;
                        shootingStarIcon.setBounds(left15, top15, right15, bottom15);
                        shootingStarIcon.draw(canvas);
                        break;

                    // First case using the wide box. The icon spans the key's full width with no
                    // side insets. Its top is lowered by symbolTopPadding minus symbolTopOffset,
                    // and its bottom is pushed wideSymbolBottomPadding past the key. In portrait,
                    // with key y 0, height 120, symbolTopPadding 15, offset 0 and bottom padding
                    // 15 px, it runs from y 15 to 135.
                    case 127775:
                        Drawable glowingStarIcon = context.getResources().getDrawable(R.drawable.em_1f31f_copy);
                        int left16 = (key.x);
                        int top16 = (key.y) + symbolTopPadding - symbolTopOffset;
                        int right16 = (key.x + key.width);
                        int bottom16 = (key.y + key.height) + wideSymbolBottomPadding;
                        glowingStarIcon.setBounds(left16, top16, right16, bottom16);
                        glowingStarIcon.draw(canvas);
                        break;

                    // Back to the symbol box for this key and the next several. Only the 127872
                    // case among them uses the wide box again.
                    case 127877:
                        Drawable santaIcon = context.getResources().getDrawable(R.drawable.em_1f385_copy);
                        int left18 = (key.x) + symbolLeftPadding;
                        int top18 = (key.y) + emoticonsTopPadding - symbolTopOffset;
                        int right18 = (key.x + key.width) - symbolRightPadding;
                        int bottom18 = (key.y + key.height) + emoticonsBottomPadding;
                        santaIcon.setBounds(left18, top18, right18, bottom18);
                        santaIcon.draw(canvas);
                        break;

                    case 127878:
                        Drawable fireworksIcon = context.getResources().getDrawable(R.drawable.em_1f386_copy);
                        int left19 = (key.x) + symbolLeftPadding;
                        int top19 = (key.y) + emoticonsTopPadding - symbolTopOffset;
                        int right19 = (key.x + key.width) - symbolRightPadding;
                        int bottom19 = (key.y + key.height) + emoticonsBottomPadding;
                        fireworksIcon.setBounds(left19, top19, right19, bottom19);
                        fireworksIcon.draw(canvas);
                        break;

                    case 127879:
                        Drawable sparklerIcon = context.getResources().getDrawable(R.drawable.em_1f387_copy);
                        int left20 = (key.x) + symbolLeftPadding;
                        int top20 = (key.y) + emoticonsTopPadding - symbolTopOffset;
                        int right20 = (key.x + key.width) - symbolRightPadding;
                        int bottom20 = (key.y + key.height) + emoticonsBottomPadding;
                        sparklerIcon.setBounds(left20, top20, right20, bottom20);
                        sparklerIcon.draw(canvas);
                        break;

                    case 127880:
                        Drawable balloonIcon = context.getResources().getDrawable(R.drawable.em_1f388_copy);
                        int left21 = (key.x) + symbolLeftPadding;
                        int top21 = (key.y) + emoticonsTopPadding - symbolTopOffset;
                        int right21 = (key.x + key.width) - symbolRightPadding;
                        int bottom21 = (key.y + key.height) + emoticonsBottomPadding;
                        balloonIcon.setBounds(left21, top21, right21, bottom21);
                        balloonIcon.draw(canvas);
                        break;

                    case 127881:
                        Drawable partyPopperIcon = context.getResources().getDrawable(R.drawable.em_1f389_copy);
                        int left22 = (key.x) + symbolLeftPadding;
                        int top22 = (key.y) + emoticonsTopPadding - symbolTopOffset;
                        int right22 = (key.x + key.width) - symbolRightPadding;
                        int bottom22 = (key.y + key.height) + emoticonsBottomPadding;
                        partyPopperIcon.setBounds(left22, top22, right22, bottom22);
                        partyPopperIcon.draw(canvas);
                        break;

                    // Wide box like the 127775 case, so this icon fills the key's full width while
                    // its neighbours in the switch are inset.
                    case 127872:
                        Drawable ribbonIcon = context.getResources().getDrawable(R.drawable.em_1f380_copy);
                        int left23 = (key.x);
                        int top23 = (key.y) + symbolTopPadding - symbolTopOffset;
                        int right23 = (key.x + key.width);
                        int bottom23 = (key.y + key.height) + wideSymbolBottomPadding;
                        ribbonIcon.setBounds(left23, top23, right23, bottom23);
                        ribbonIcon.draw(canvas);
                        break;

                    case 127873:
                        Drawable presentIcon = context.getResources().getDrawable(R.drawable.em_1f381_copy);
                        int left24 = (key.x) + symbolLeftPadding;
                        int top24 = (key.y) + emoticonsTopPadding - symbolTopOffset;
                        int right24 = (key.x + key.width) - symbolRightPadding;
                        int bottom24 = (key.y + key.height) + emoticonsBottomPadding;
                        presentIcon.setBounds(left24, top24, right24, bottom24);
                        presentIcon.draw(canvas);
                        break;

                    // This box mixes rules. It has a fixed _1sdp left inset that does not change
                    // with orientation, no right inset at all, and the symbol box's top and
                    // bottom. The _1sdp dimension is looked up here on each draw rather than taken
                    // from a padding variable, so changing symbolLeftPadding does not move this
                    // icon.
                    case 127874:
                        Drawable birthdayCakeIcon = context.getResources().getDrawable(R.drawable.em1_1f382_copy);
                        int left25 = (key.x) + (int) getResources().getDimension(R.dimen._1sdp);
                        int top25 = (key.y) + emoticonsTopPadding - symbolTopOffset;
                        int right25 = key.x + key.width;
                        int bottom25 = (key.y + key.height) + emoticonsBottomPadding;
                        birthdayCakeIcon.setBounds(left25, top25, right25, bottom25);
                        birthdayCakeIcon.draw(canvas);
                        break;

                    case 127876:
                        Drawable christmasTreeIcon = context.getResources().getDrawable(R.drawable.em_1f384_copy);
                        int left26 = (key.x) + symbolLeftPadding;
                        int top26 = (key.y) + emoticonsTopPadding - symbolTopOffset;
                        int right26 = (key.x + key.width) - symbolRightPadding;
                        int bottom26 = (key.y + key.height) + emoticonsBottomPadding;
                        christmasTreeIcon.setBounds(left26, top26, right26, bottom26);
                        christmasTreeIcon.draw(canvas);
                        break;

                    case 127839:
                        Drawable friesIcon = context.getResources().getDrawable(R.drawable.em_1f35f_copy);
                        int left28 = (key.x) + symbolLeftPadding;
                        int top28 = (key.y) + emoticonsTopPadding - symbolTopOffset;
                        int right28 = (key.x + key.width) - symbolRightPadding;
                        int bottom28 = (key.y + key.height) + emoticonsBottomPadding;
                        friesIcon.setBounds(left28, top28, right28, bottom28);
                        friesIcon.draw(canvas);
                        break;

                    case 127851:
                        Drawable candyIcon = context.getResources().getDrawable(R.drawable.em_1f36b_copy);
                        int left30 = (key.x) + symbolLeftPadding;
                        int top30 = (key.y) + emoticonsTopPadding - symbolTopOffset;
                        int right30 = (key.x + key.width) - symbolRightPadding;
                        int bottom30 = (key.y + key.height) + emoticonsBottomPadding;
                        candyIcon.setBounds(left30, top30, right30, bottom30);
                        candyIcon.draw(canvas);
                        break;

                    // Left, top and bottom follow the symbol box, but the right edge sits flush
                    // with the key. In landscape this icon is therefore wider than its symbol-box
                    // neighbours by symbolRightPadding.
                    case 127848:
                        Drawable iceCreamIcon = context.getResources().getDrawable(R.drawable.em_1f368_copy);
                        int left31 = (key.x) + symbolLeftPadding;
                        int top31 = (key.y) + emoticonsTopPadding - symbolTopOffset;
                        int right31 = (key.x + key.width);
                        int bottom31 = (key.y + key.height) + emoticonsBottomPadding;
                        iceCreamIcon.setBounds(left31, top31, right31, bottom31);
                        iceCreamIcon.draw(canvas);
                        break;

                    case 127866:
                        Drawable beerDrinkIcon = context.getResources().getDrawable(R.drawable.em_1f37a_copy);
                        int left32 = (key.x) + symbolLeftPadding;
                        int top32 = (key.y) + emoticonsTopPadding - symbolTopOffset;
                        int right32 = (key.x + key.width) - symbolRightPadding;
                        int bottom32 = (key.y + key.height) + emoticonsBottomPadding;
                        beerDrinkIcon.setBounds(left32, top32, right32, bottom32);
                        beerDrinkIcon.draw(canvas);
                        break;

                    // Full width with symbolTopPadding on top, like the wide box, but its bottom
                    // uses emoticonsBottomPadding instead of wideSymbolBottomPadding. The bottom
                    // edge therefore follows the emoticon setting for the current orientation:
                    // _2sdp past the key in portrait and _12sdp in landscape, not the _5sdp used
                    // by the wide-box icons.
                    case 127863:
                        Drawable redWineIcon = context.getResources().getDrawable(R.drawable.em_1f377_copy);
                        int left33 = (key.x);
                        int top33 = (key.y) + symbolTopPadding - symbolTopOffset;
                        int right33 = (key.x + key.width);
                        int bottom33 = (key.y + key.height) + emoticonsBottomPadding;
                        redWineIcon.setBounds(left33, top33, right33, bottom33);
                        redWineIcon.draw(canvas);
                        break;

                    // Symbol box, like the food and celebration keys above it.
                    case 128276:
                        Drawable bellIcon = context.getResources().getDrawable(R.drawable.em_0669_copy);
                        int left34 = (key.x) + symbolLeftPadding;
                        int top34 = (key.y) + emoticonsTopPadding - symbolTopOffset;
                        int right34 = (key.x + key.width) - symbolRightPadding;
                        int bottom34 = (key.y + key.height) + emoticonsBottomPadding;
                        bellIcon.setBounds(left34, top34, right34, bottom34);
                        bellIcon.draw(canvas);
                        break;

                    // Same special box as the 127874 case: a fixed _1sdp left inset, no right
                    // inset, and the symbol box's top and bottom. Edit the two cases together to
                    // keep them alike.
                    case 128293:
                        Drawable fireIcon = context.getResources().getDrawable(R.drawable.em1_1f525_copy);
                        int left35 = (key.x) + (int) getResources().getDimension(R.dimen._1sdp);
                        int top35 = (key.y) + emoticonsTopPadding - symbolTopOffset;
                        int right35 = key.x + key.width;
                        int bottom35 = (key.y + key.height) + emoticonsBottomPadding;
                        fireIcon.setBounds(left35, top35, right35, bottom35);
                        fireIcon.draw(canvas);
                        break;

                    case 129420:
                        Drawable deerIcon = context.getResources().getDrawable(R.drawable.em_deer_1f98c_copy);
                        int left36 = (key.x) + symbolLeftPadding;
                        int top36 = (key.y) + emoticonsTopPadding - symbolTopOffset;
                        int right36 = (key.x + key.width) - symbolRightPadding;
                        int bottom36 = (key.y + key.height) + emoticonsBottomPadding;
                        deerIcon.setBounds(left36, top36, right36, bottom36);
                        deerIcon.draw(canvas);
                        break;

                    // Last wide-box case. The wide box is shared by this case and the 127775,
                    // 127872 and 127882 cases. Changing symbolTopPadding or
                    // wideSymbolBottomPadding moves all four, and symbolTopPadding also moves the
                    // top of the 127863 case.
                    case 127809:
                        Drawable mapleLeafIcon = context.getResources().getDrawable(R.drawable.em_1f341_copy);
                        int left42 = (key.x);
                        int top42 = (key.y) + symbolTopPadding - symbolTopOffset;
                        int right42 = (key.x + key.width);
                        int bottom42 = (key.y + key.height) + wideSymbolBottomPadding;
                        mapleLeafIcon.setBounds(left42, top42, right42, bottom42);
                        mapleLeafIcon.draw(canvas);
                        break;

                    // The delete key uses the emoticon box with the bottom pushed a further 1sdp down.
                    case Keyboard.KEYCODE_DELETE:
                        Drawable mDeleteIcon = context.getResources().getDrawable(R.drawable.del_icon);
                        int left48 = (key.x) + emoticonsLeftPadding;
                        int top48 = (key.y) + emoticonsTopPadding;
                        int right48 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom48 = (key.y + key.height) + emoticonsBottomPadding;
                        // The extra _1sdp is added only at this setBounds call, so bottom48 itself
                        // still holds the plain emoticon-box value.
                        mDeleteIcon.setBounds(left48, top48, right48,
                                bottom48 + (int) getResources().getDimension(R.dimen._1sdp));
                        mDeleteIcon.draw(canvas);
                        break;

                    // From here most face, hand and cat keys use the plain emoticon box, set by
                    // the four emoticon paddings. The exceptions further down are the 128070 and
                    // 128080 cases, which add pointerShift, and the 128551 and 128573 cases, which
                    // use narrowEmoticonInset on both sides.
                    case 128553:
                        Drawable wearyFaceIcon = context.getResources().getDrawable(R.drawable.em_1f629_copy);
                        int left51 = (key.x) + emoticonsLeftPadding;
                        int top51 = (key.y) + emoticonsTopPadding;
                        int right51 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom51 = (key.y + key.height) + emoticonsBottomPadding;
                        wearyFaceIcon.setBounds(left51, top51, right51, bottom51);
                        wearyFaceIcon.draw(canvas);
                        break;

                    case 128546:
                        Drawable cryingFaceIcon = context.getResources().getDrawable(R.drawable.em_1f622_copy);
                        int left52 = (key.x) + emoticonsLeftPadding;
                        int top52 = (key.y) + emoticonsTopPadding;
                        int right52 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom52 = (key.y + key.height) + emoticonsBottomPadding;
                        cryingFaceIcon.setBounds(left52, top52, right52, bottom52);
                        cryingFaceIcon.draw(canvas);
                        break;

                    case 128560:
                        Drawable coldSweatFaceIcon = context.getResources().getDrawable(R.drawable.em_1f630_copy);
                        int left53 = (key.x) + emoticonsLeftPadding;
                        int top53 = (key.y) + emoticonsTopPadding;
                        int right53 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom53 = (key.y + key.height) + emoticonsBottomPadding;
                        coldSweatFaceIcon.setBounds(left53, top53, right53, bottom53);
                        coldSweatFaceIcon.draw(canvas);
                        break;

                    case 128556:
                        Drawable grimacingFaceIcon = context.getResources().getDrawable(R.drawable.em_1f62c_copy);
                        int left54 = (key.x) + emoticonsLeftPadding;
                        int top54 = (key.y) + emoticonsTopPadding;
                        int right54 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom54 = (key.y + key.height) + emoticonsBottomPadding;
                        grimacingFaceIcon.setBounds(left54, top54, right54, bottom54);
                        grimacingFaceIcon.draw(canvas);
                        break;

                    case 128530:
                        Drawable unamusedFaceIcon = context.getResources().getDrawable(R.drawable.em_1f612_copy);
                        int left55 = (key.x) + emoticonsLeftPadding;
                        int top55 = (key.y) + emoticonsTopPadding;
                        int right55 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom55 = (key.y + key.height) + emoticonsBottomPadding;
                        unamusedFaceIcon.setBounds(left55, top55, right55, bottom55);
                        unamusedFaceIcon.draw(canvas);
                        break;

                    // The shift key uses the emoticon box with the top lowered a further 2sdp.
                    case Keyboard.KEYCODE_SHIFT:
                        Drawable mShiftIcon = context.getResources().getDrawable(R.drawable.shift_icon);
                        int left58 = (key.x) + emoticonsLeftPadding;
                        int top58 = (key.y) + emoticonsTopPadding +
                                (int) getResources().getDimension(R.dimen._2sdp);
                        int right58 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom58 = (key.y + key.height) + emoticonsBottomPadding;
                        mShiftIcon.setBounds(left58, top58, right58, bottom58);
                        mShiftIcon.draw(canvas);
                        break;
                    // Spans the full key width. Its top is lowered by spaceBarTopPadding plus a
                    // further _6sdp, and its bottom sits exactly at the key's bottom edge; it is
                    // the only icon here with no extra bottom padding. For example, with key y
                    // 300, height 120, spaceBarTopPadding 36 and _6sdp 18 px, the box runs from y
                    // 354 to 420, 66 px tall.
                    case 32:
                        Drawable mSpaceIcon = context.getResources().getDrawable(R.drawable.space_icon);
                        int left59 = (key.x);
                        int top59 = (key.y) + spaceBarTopPadding +
                                (int) getResources().getDimension(R.dimen._6sdp);
                        int right59 = (key.x + key.width);
                        int bottom59 = (key.y + key.height);
                        mSpaceIcon.setBounds(left59, top59, right59, bottom59);
                        mSpaceIcon.draw(canvas);
                        break;

                    // The enter key uses the plain emoticon box.
                    case KeyCodes.DONE:
                        // KeyCodes.DONE must stay a compile-time constant whose value differs from
                        // every other label in this switch, or the class will not compile.
                        Drawable mEnterIcon = context.getResources().getDrawable(R.drawable.enter_icon);
                        int left60 = (key.x) + emoticonsLeftPadding;
                        int top60 = (key.y) + emoticonsTopPadding;
                        int right60 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom60 = (key.y + key.height) + emoticonsBottomPadding;
                        mEnterIcon.setBounds(left60, top60, right60, bottom60);
                        mEnterIcon.draw(canvas);
                        break;

                    // Emoticon box, the same as the face keys that follow.
                    case 9994:
                        Drawable raisedFistIcon = context.getResources().getDrawable(R.drawable.em_270a_copy);
                        int left61 = (key.x) + emoticonsLeftPadding;
                        int top61 = (key.y) + emoticonsTopPadding;
                        int right61 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom61 = (key.y + key.height) + emoticonsBottomPadding;
                        raisedFistIcon.setBounds(left61, top61, right61, bottom61);
                        raisedFistIcon.draw(canvas);
                        break;

                    case 128544:
                        Drawable angryIcon = context.getResources().getDrawable(R.drawable.em_1f620_copy);
                        int left62 = (key.x) + emoticonsLeftPadding;
                        int top62 = (key.y) + emoticonsTopPadding;
                        int right62 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom62 = (key.y + key.height) + emoticonsBottomPadding;
                        angryIcon.setBounds(left62, top62, right62, bottom62);
                        angryIcon.draw(canvas);
                        break;

                    // One of the few keys outside the food and party run to use the symbol box.
                    // The 127811 case at the end is another.
                    case 9924:
                        Drawable snowmanIcon = context.getResources().getDrawable(R.drawable.em_26c4_copy);
                        int left63 = (key.x) + symbolLeftPadding;
                        int top63 = (key.y) + emoticonsTopPadding - symbolTopOffset;
                        int right63 = (key.x + key.width) - symbolRightPadding;
                        int bottom63 = (key.y + key.height) + emoticonsBottomPadding;
                        snowmanIcon.setBounds(left63, top63, right63, bottom63);
                        snowmanIcon.draw(canvas);
                        break;

                    // This drawable is also used by the case for code 18 just below, in the same
                    // emoticon box, so the two keys look identical. Replacing the image for one of
                    // them means editing both cases.
                    case 128522:
                        Drawable blushIcon = context.getResources().getDrawable(R.drawable.em_1f60a_copy);
                        int left67 = (key.x) + emoticonsLeftPadding;
                        int top67 = (key.y) + emoticonsTopPadding;
                        int right67 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom67 = (key.y + key.height) + emoticonsBottomPadding;
                        blushIcon.setBounds(left67, top67, right67, bottom67);
                        blushIcon.draw(canvas);
                        break;
                    case 18:
                        Drawable emojiKeyIcon = context.getResources().getDrawable(R.drawable.em_1f60a_copy);
                        int left68 = (key.x) + emoticonsLeftPadding;
                        int top68 = (key.y) + emoticonsTopPadding;
                        int right68 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom68 = (key.y + key.height) + emoticonsBottomPadding;
                        emojiKeyIcon.setBounds(left68, top68, right68, bottom68);
                        emojiKeyIcon.draw(canvas);
                        break;

                    case 128524:
                        Drawable relievedFaceIcon = context.getResources().getDrawable(R.drawable.em_1f60c_copy);
                        int left69 = (key.x) + emoticonsLeftPadding;
                        int top69 = (key.y) + emoticonsTopPadding;
                        int right69 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom69 = (key.y + key.height) + emoticonsBottomPadding;
                        relievedFaceIcon.setBounds(left69, top69, right69, bottom69);
                        relievedFaceIcon.draw(canvas);
                        break;

                    case 128529:
                        Drawable expressionlessFaceIcon = context.getResources().getDrawable(R.drawable.em_1f611_copy);
                        int left72 = (key.x) + emoticonsLeftPadding;
                        int top72 = (key.y) + emoticonsTopPadding;
                        int right72 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom72 = (key.y + key.height) + emoticonsBottomPadding;
                        expressionlessFaceIcon.setBounds(left72, top72, right72, bottom72);
                        expressionlessFaceIcon.draw(canvas);
                        break;

                    case 128540:
                        Drawable CrazyLookIcon = context.getResources().getDrawable(R.drawable.em_1f61c_copy);
                        int left73 = (key.x) + emoticonsLeftPadding;
                        int top73 = (key.y) + emoticonsTopPadding;
                        int right73 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom73 = (key.y + key.height) + emoticonsBottomPadding;
                        CrazyLookIcon.setBounds(left73, top73, right73, bottom73);
                        CrazyLookIcon.draw(canvas);
                        break;

                    case 128520:
                        Drawable smileFaceIcon = context.getResources().getDrawable(R.drawable.em_1f608_copy);
                        int left74 = (key.x) + emoticonsLeftPadding;
                        int top74 = (key.y) + emoticonsTopPadding;
                        int right74 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom74 = (key.y + key.height) + emoticonsBottomPadding;
                        smileFaceIcon.setBounds(left74, top74, right74, bottom74);
                        smileFaceIcon.draw(canvas);
                        break;

                    case 128569:
                        Drawable joyCatIcon = context.getResources().getDrawable(R.drawable.em_1f639_copy);
                        int left76 = (key.x) + emoticonsLeftPadding;
                        int top76 = (key.y) + emoticonsTopPadding;
                        int right76 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom76 = (key.y + key.height) + emoticonsBottomPadding;
                        joyCatIcon.setBounds(left76, top76, right76, bottom76);
                        joyCatIcon.draw(canvas);
                        break;

                    case 128583:
                        Drawable bowingIcon = context.getResources().getDrawable(R.drawable.em_1f647_copy);
                        int left77 = (key.x) + emoticonsLeftPadding;
                        int top77 = (key.y) + emoticonsTopPadding;
                        int right77 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom77 = (key.y + key.height) + emoticonsBottomPadding;
                        bowingIcon.setBounds(left77, top77, right77, bottom77);
                        bowingIcon.draw(canvas);
                        break;

                    case 128074:
                        Drawable oncomingFistIcon = context.getResources().getDrawable(R.drawable.em_1f44a_copy);
                        int left80 = (key.x) + emoticonsLeftPadding;
                        int top80 = (key.y) + emoticonsTopPadding;
                        int right80 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom80 = (key.y + key.height) + emoticonsBottomPadding;
                        oncomingFistIcon.setBounds(left80, top80, right80, bottom80);
                        oncomingFistIcon.draw(canvas);
                        break;

                    case 128584:
                        Drawable seeNoEvilIcon = context.getResources().getDrawable(R.drawable.em_1f648_copy);
                        int left81 = (key.x) + emoticonsLeftPadding;
                        int top81 = (key.y) + emoticonsTopPadding;
                        int right81 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom81 = (key.y + key.height) + emoticonsBottomPadding;
                        seeNoEvilIcon.setBounds(left81, top81, right81, bottom81);
                        seeNoEvilIcon.draw(canvas);
                        break;

                    case 128073:
                        Drawable pointRightIcon = context.getResources().getDrawable(R.drawable.em_1f449_copy);
                        int left82 = (key.x) + emoticonsLeftPadding;
                        int top82 = (key.y) + emoticonsTopPadding;
                        int right82 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom82 = (key.y + key.height) + emoticonsBottomPadding;
                        pointRightIcon.setBounds(left82, top82, right82, bottom82);
                        pointRightIcon.draw(canvas);
                        break;

                    case 128071:
                        Drawable pointDownIcon = context.getResources().getDrawable(R.drawable.em_1f447_copy);
                        int left83 = (key.x) + emoticonsLeftPadding;
                        int top83 = (key.y) + emoticonsTopPadding;
                        int right83 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom83 = (key.y + key.height) + emoticonsBottomPadding;
                        pointDownIcon.setBounds(left83, top83, right83, bottom83);
                        pointDownIcon.draw(canvas);
                        break;

                    case 128588:
                        Drawable raisingHandsIcon = context.getResources().getDrawable(R.drawable.em_1f64c_copy);
                        int left84 = (key.x) + emoticonsLeftPadding;
                        int top84 = (key.y) + emoticonsTopPadding;
                        int right84 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom84 = (key.y + key.height) + emoticonsBottomPadding;
                        raisingHandsIcon.setBounds(left84, top84, right84, bottom84);
                        raisingHandsIcon.draw(canvas);
                        break;

                    case 128078:
                        Drawable thumbsDownIcon = context.getResources().getDrawable(R.drawable.em_1f44e_copy);
                        int left85 = (key.x) + emoticonsLeftPadding;
                        int top85 = (key.y) + emoticonsTopPadding;
                        int right85 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom85 = (key.y + key.height) + emoticonsBottomPadding;
                        thumbsDownIcon.setBounds(left85, top85, right85, bottom85);
                        thumbsDownIcon.draw(canvas);
                        break;

                    case 128532:
                        Drawable pensiveFaceIcon = context.getResources().getDrawable(R.drawable.em_1f614_copy);
                        int left87 = (key.x) + emoticonsLeftPadding;
                        int top87 = (key.y) + emoticonsTopPadding;
                        int right87 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom87 = (key.y + key.height) + emoticonsBottomPadding;
                        pensiveFaceIcon.setBounds(left87, top87, right87, bottom87);
                        pensiveFaceIcon.draw(canvas);
                        break;

                    case 128525:
                        Drawable heartEyesIcon = context.getResources().getDrawable(R.drawable.em_1f60d_copy);
                        int left88 = (key.x) + emoticonsLeftPadding;
                        int top88 = (key.y) + emoticonsTopPadding;
                        int right88 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom88 = (key.y + key.height) + emoticonsBottomPadding;
                        heartEyesIcon.setBounds(left88, top88, right88, bottom88);
                        heartEyesIcon.draw(canvas);
                        break;

                    case 128516:
                        Drawable grinSmilingEyesIcon = context.getResources().getDrawable(R.drawable.em_1f604_copy);
                        int left89 = (key.x) + emoticonsLeftPadding;
                        int top89 = (key.y) + emoticonsTopPadding;
                        int right89 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom89 = (key.y + key.height) + emoticonsBottomPadding;
                        grinSmilingEyesIcon.setBounds(left89, top89, right89, bottom89);
                        grinSmilingEyesIcon.draw(canvas);
                        break;

                    case 128550:
                        Drawable frowningOpenMouthIcon = context.getResources().getDrawable(R.drawable.em_1f626_copy);
                        int left91 = (key.x) + emoticonsLeftPadding;
                        int top91 = (key.y) + emoticonsTopPadding;
                        int right91 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom91 = (key.y + key.height) + emoticonsBottomPadding;
                        frowningOpenMouthIcon.setBounds(left91, top91, right91, bottom91);
                        frowningOpenMouthIcon.draw(canvas);
                        break;

                    case 128519:
                        Drawable haloIcon = context.getResources().getDrawable(R.drawable.em_1f607_copy);
                        int left92 = (key.x) + emoticonsLeftPadding;
                        int top92 = (key.y) + emoticonsTopPadding;
                        int right92 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom92 = (key.y + key.height) + emoticonsBottomPadding;
                        haloIcon.setBounds(left92, top92, right92, bottom92);
                        haloIcon.draw(canvas);
                        break;

                    case 128564:
                        Drawable sleepingFaceIcon = context.getResources().getDrawable(R.drawable.em_1f634_copy);
                        int left93 = (key.x) + emoticonsLeftPadding;
                        int top93 = (key.y) + emoticonsTopPadding;
                        int right93 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom93 = (key.y + key.height) + emoticonsBottomPadding;
                        sleepingFaceIcon.setBounds(left93, top93, right93, bottom93);
                        sleepingFaceIcon.draw(canvas);
                        break;

                    case 128582:
                        Drawable okGestureIcon = context.getResources().getDrawable(R.drawable.em_1f646_copy);
                        int left95 = (key.x) + emoticonsLeftPadding;
                        int top95 = (key.y) + emoticonsTopPadding;
                        int right95 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom95 = (key.y + key.height) + emoticonsBottomPadding;
                        okGestureIcon.setBounds(left95, top95, right95, bottom95);
                        okGestureIcon.draw(canvas);
                        break;

                    case 128558:
                        Drawable openMouthIcon = context.getResources().getDrawable(R.drawable.em_1f62e_copy);
                        int left97 = (key.x) + emoticonsLeftPadding;
                        int top97 = (key.y) + emoticonsTopPadding;
                        int right97 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom97 = (key.y + key.height) + emoticonsBottomPadding;
                        openMouthIcon.setBounds(left97, top97, right97, bottom97);
                        openMouthIcon.draw(canvas);
                        break;


                    case 128554:
                        Drawable sleepyFaceIcon = context.getResources().getDrawable(R.drawable.em_1f62a_copy);
                        int left98 = (key.x) + emoticonsLeftPadding;
                        int top98 = (key.y) + emoticonsTopPadding;
                        int right98 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom98 = (key.y + key.height) + emoticonsBottomPadding;
                        sleepyFaceIcon.setBounds(left98, top98, right98, bottom98);
                        sleepyFaceIcon.draw(canvas);
                        break;

                    case 128539:
                        Drawable tongueOutIcon = context.getResources().getDrawable(R.drawable.em_1f61b_copy);
                        int left99 = (key.x) + emoticonsLeftPadding;
                        int top99 = (key.y) + emoticonsTopPadding;
                        int right99 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom99 = (key.y + key.height) + emoticonsBottomPadding;
                        tongueOutIcon.setBounds(left99, top99, right99, bottom99);
                        tongueOutIcon.draw(canvas);
                        break;

                    case 128566:
                        Drawable noMouthIcon = context.getResources().getDrawable(R.drawable.em_1f636_copy);
                        int left100 = (key.x) + emoticonsLeftPadding;
                        int top100 = (key.y) + emoticonsTopPadding;
                        int right100 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom100 = (key.y + key.height) + emoticonsBottomPadding;
                        noMouthIcon.setBounds(left100, top100, right100, bottom100);
                        noMouthIcon.draw(canvas);
                        break;

                    case 128535:
                        Drawable KissFaceIcon = context.getResources().getDrawable(R.drawable.em_1f617_copy);
                        int left101 = (key.x) + emoticonsLeftPadding;
                        int top101 = (key.y) + emoticonsTopPadding;
                        int right101 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom101 = (key.y + key.height) + emoticonsBottomPadding;
                        KissFaceIcon.setBounds(left101, top101, right101, bottom101);
                        KissFaceIcon.draw(canvas);
                        break;

                    case 128533:
                        Drawable confusedFaceIcon = context.getResources().getDrawable(R.drawable.em_1f615_copy);
                        int left102 = (key.x) + emoticonsLeftPadding;
                        int top102 = (key.y) + emoticonsTopPadding;
                        int right102 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom102 = (key.y + key.height) + emoticonsBottomPadding;
                        confusedFaceIcon.setBounds(left102, top102, right102, bottom102);
                        confusedFaceIcon.draw(canvas);
                        break;

                    case 128538:
                        Drawable kissClosedEyesIcon = context.getResources().getDrawable(R.drawable.em_1f61a_copy);
                        int left103 = (key.x) + emoticonsLeftPadding;
                        int top103 = (key.y) + emoticonsTopPadding;
                        int right103 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom103 = (key.y + key.height) + emoticonsBottomPadding;
                        kissClosedEyesIcon.setBounds(left103, top103, right103, bottom103);
                        kissClosedEyesIcon.draw(canvas);
                        break;

                    case 128513:
                        Drawable GrinFaceIcon = context.getResources().getDrawable(R.drawable.em_1f601_copy);
                        int left104 = (key.x) + emoticonsLeftPadding;
                        int top104 = (key.y) + emoticonsTopPadding;
                        int right104 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom104 = (key.y + key.height) + emoticonsBottomPadding;
                        GrinFaceIcon.setBounds(left104, top104, right104, bottom104);
                        GrinFaceIcon.draw(canvas);
                        break;

                    case 128561:
                        Drawable ScreamIcon = context.getResources().getDrawable(R.drawable.em_1f631_copy);
                        int left105 = (key.x) + emoticonsLeftPadding;
                        int top105 = (key.y) + emoticonsTopPadding;
                        int right105 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom105 = (key.y + key.height) + emoticonsBottomPadding;
                        ScreamIcon.setBounds(left105, top105, right105, bottom105);
                        ScreamIcon.draw(canvas);
                        break;

                    case 128527:
                        Drawable smirkIcon = context.getResources().getDrawable(R.drawable.em_1f60f_copy);
                        int left107 = (key.x) + emoticonsLeftPadding;
                        int top107 = (key.y) + emoticonsTopPadding;
                        int right107 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom107 = (key.y + key.height) + emoticonsBottomPadding;
                        smirkIcon.setBounds(left107, top107, right107, bottom107);
                        smirkIcon.draw(canvas);
                        break;

                    case 128515:
                        Drawable SmileIcon = context.getResources().getDrawable(R.drawable.em_1f603_copy);
                        int left108 = (key.x) + emoticonsLeftPadding;
                        int top108 = (key.y) + emoticonsTopPadding;
                        int right108 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom108 = (key.y + key.height) + emoticonsBottomPadding;
                        SmileIcon.setBounds(left108, top108, right108, bottom108);
                        SmileIcon.draw(canvas);
                        break;

                    case 128517:
                        Drawable LaughIcon = context.getResources().getDrawable(R.drawable.em_1f605_copy);
                        int left110 = (key.x) + emoticonsLeftPadding;
                        int top110 = (key.y) + emoticonsTopPadding;
                        int right110 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom110 = (key.y + key.height) + emoticonsBottomPadding;
                        LaughIcon.setBounds(left110, top110, right110, bottom110);
                        LaughIcon.draw(canvas);
                        break;
                    // Each case ends with break. Dropping one would fall through into the next
                    // case and draw a second icon over the first on the same key.
                    case 128512:
                        Drawable grinningFaceIcon = context.getResources().getDrawable(R.drawable.em_1f600_copy);
                        int left111 = (key.x) + emoticonsLeftPadding;
                        int top111 = (key.y) + emoticonsTopPadding;
                        int right111 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom111 = (key.y + key.height) + emoticonsBottomPadding;
                        grinningFaceIcon.setBounds(left111, top111, right111, bottom111);
                        grinningFaceIcon.draw(canvas);
                        break;
                    case 128514:
                        Drawable LolIcon = context.getResources().getDrawable(R.drawable.em_1f602_copy);
                        int left112 = (key.x) + emoticonsLeftPadding;
                        int top112 = (key.y) + emoticonsTopPadding;
                        int right112 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom112 = (key.y + key.height) + emoticonsBottomPadding;
                        LolIcon.setBounds(left112, top112, right112, bottom112);
                        LolIcon.draw(canvas);
                        break;
                    case 128523:
                        Drawable yummyFaceIcon = context.getResources().getDrawable(R.drawable.em_1f60b_copy);
                        int left113 = (key.x) + emoticonsLeftPadding;
                        int top113 = (key.y) + emoticonsTopPadding;
                        int right113 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom113 = (key.y + key.height) + emoticonsBottomPadding;
                        yummyFaceIcon.setBounds(left113, top113, right113, bottom113);
                        yummyFaceIcon.draw(canvas);
                        break;
                    case 128518:
                        Drawable laughingIcon = context.getResources().getDrawable(R.drawable.em_1f606_copy);
                        int left114 = (key.x) + emoticonsLeftPadding;
                        int top114 = (key.y) + emoticonsTopPadding;
                        int right114 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom114 = (key.y + key.height) + emoticonsBottomPadding;
                        laughingIcon.setBounds(left114, top114, right114, bottom114);
                        laughingIcon.draw(canvas);
                        break;

                    // The fourth wide-box case, full key width like the 127775, 127872 and 127809
                    // cases.
                    case 127882:
                        Drawable confettiIcon = context.getResources().getDrawable(R.drawable.em_1f38a_copy);
                        int left116 = (key.x);
                        int top116 = (key.y) + symbolTopPadding - symbolTopOffset;
                        int right116 = (key.x + key.width);
                        int bottom116 = (key.y + key.height) + wideSymbolBottomPadding;
                        confettiIcon.setBounds(left116, top116, right116, bottom116);
                        confettiIcon.draw(canvas);
                        break;

                    // Both side edges move left by pointerShift, so the box keeps the emoticon-box
                    // width and only slides. For example, with key x 0, width 100, left padding 9,
                    // right padding 6 and pointerShift 3 px, it spans x 6 to 91 instead of 9 to
                    // 94. In landscape pointerShift is zero, so this box matches the plain one.
                    case 128070:
                        Drawable pointUpIcon = context.getResources().getDrawable(R.drawable.em_1f446_copy);
                        int left117 = (key.x) + emoticonsLeftPadding - pointerShift;
                        int top117 = (key.y) + emoticonsTopPadding;
                        int right117 = (key.x + key.width) - emoticonsRightPadding - pointerShift;
                        int bottom117 = (key.y + key.height) + emoticonsBottomPadding;
                        pointUpIcon.setBounds(left117, top117, right117, bottom117);
                        pointUpIcon.draw(canvas);
                        break;

                    case 128072:
                        Drawable pointLeftIcon = context.getResources().getDrawable(R.drawable.em_1f448_copy);
                        int left118 = (key.x) + emoticonsLeftPadding;
                        int top118 = (key.y) + emoticonsTopPadding;
                        int right118 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom118 = (key.y + key.height) + emoticonsBottomPadding;
                        pointLeftIcon.setBounds(left118, top118, right118, bottom118);
                        pointLeftIcon.draw(canvas);
                        break;

                    case 128075:
                        Drawable waveIcon = context.getResources().getDrawable(R.drawable.em_1f44b_copy);
                        int left119 = (key.x) + emoticonsLeftPadding;
                        int top119 = (key.y) + emoticonsTopPadding;
                        int right119 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom119 = (key.y + key.height) + emoticonsBottomPadding;
                        waveIcon.setBounds(left119, top119, right119, bottom119);
                        waveIcon.draw(canvas);
                        break;

                    case 128076:
                        Drawable okHandIcon = context.getResources().getDrawable(R.drawable.em_1f44c_copy);
                        int left120 = (key.x) + emoticonsLeftPadding;
                        int top120 = (key.y) + emoticonsTopPadding;
                        int right120 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom120 = (key.y + key.height) + emoticonsBottomPadding;
                        okHandIcon.setBounds(left120, top120, right120, bottom120);
                        okHandIcon.draw(canvas);
                        break;

                    case 128077:
                        Drawable thumbsUpIcon = context.getResources().getDrawable(R.drawable.em_1f44d_copy);
                        int left121 = (key.x) + emoticonsLeftPadding;
                        int top121 = (key.y) + emoticonsTopPadding;
                        int right121 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom121 = (key.y + key.height) + emoticonsBottomPadding;
                        thumbsUpIcon.setBounds(left121, top121, right121, bottom121);
                        thumbsUpIcon.draw(canvas);
                        break;

                    case 128079:
                        Drawable clapHandsIcon = context.getResources().getDrawable(R.drawable.em_1f44f_copy);
                        int left122 = (key.x) + emoticonsLeftPadding;
                        int top122 = (key.y) + emoticonsTopPadding;
                        int right122 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom122 = (key.y + key.height) + emoticonsBottomPadding;
                        clapHandsIcon.setBounds(left122, top122, right122, bottom122);
                        clapHandsIcon.draw(canvas);
                        break;

                    // Only the top moves, down by pointerShift, so this box is pointerShift
                    // shorter than the plain emoticon box while keeping the same bottom. In
                    // landscape pointerShift is zero and the shift disappears.
                    case 128080:
                        Drawable openHandsIcon = context.getResources().getDrawable(R.drawable.em_1f450_copy);
                        int left123 = (key.x) + emoticonsLeftPadding;
                        int top123 = (key.y) + emoticonsTopPadding + pointerShift;
                        int right123 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom123 = (key.y + key.height) + emoticonsBottomPadding;
                        openHandsIcon.setBounds(left123, top123, right123, bottom123);
                        openHandsIcon.draw(canvas);
                        break;

                    case 128521:
                        Drawable winkIcon = context.getResources().getDrawable(R.drawable.em_1f609_copy);
                        int left124 = (key.x) + emoticonsLeftPadding;
                        int top124 = (key.y) + emoticonsTopPadding;
                        int right124 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom124 = (key.y + key.height) + emoticonsBottomPadding;
                        winkIcon.setBounds(left124, top124, right124, bottom124);
                        winkIcon.draw(canvas);
                        break;

                    case 128526:
                        Drawable sunglassesIcon = context.getResources().getDrawable(R.drawable.em_1f60e_copy);
                        int left125 = (key.x) + emoticonsLeftPadding;
                        int top125 = (key.y) + emoticonsTopPadding;
                        int right125 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom125 = (key.y + key.height) + emoticonsBottomPadding;
                        sunglassesIcon.setBounds(left125, top125, right125, bottom125);
                        sunglassesIcon.draw(canvas);
                        break;

                    case 128528:
                        Drawable neutralFaceIcon = context.getResources().getDrawable(R.drawable.em_1f610_copy);
                        int left126 = (key.x) + emoticonsLeftPadding;
                        int top126 = (key.y) + emoticonsTopPadding;
                        int right126 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom126 = (key.y + key.height) + emoticonsBottomPadding;
                        neutralFaceIcon.setBounds(left126, top126, right126, bottom126);
                        neutralFaceIcon.draw(canvas);
                        break;

                    case 128531:
                        Drawable sweatFaceIcon = context.getResources().getDrawable(R.drawable.em_1f613_copy);
                        int left127 = (key.x) + emoticonsLeftPadding;
                        int top127 = (key.y) + emoticonsTopPadding;
                        int right127 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom127 = (key.y + key.height) + emoticonsBottomPadding;
                        sweatFaceIcon.setBounds(left127, top127, right127, bottom127);
                        sweatFaceIcon.draw(canvas);
                        break;

                    case 128534:
                        Drawable confoundedIcon = context.getResources().getDrawable(R.drawable.em_1f616_copy);
                        int left128 = (key.x) + emoticonsLeftPadding;
                        int top128 = (key.y) + emoticonsTopPadding;
                        int right128 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom128 = (key.y + key.height) + emoticonsBottomPadding;
                        confoundedIcon.setBounds(left128, top128, right128, bottom128);
                        confoundedIcon.draw(canvas);
                        break;

                    case 128536:
                        Drawable blowKissIcon = context.getResources().getDrawable(R.drawable.em_1f618_copy);
                        int left129 = (key.x) + emoticonsLeftPadding;
                        int top129 = (key.y) + emoticonsTopPadding;
                        int right129 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom129 = (key.y + key.height) + emoticonsBottomPadding;
                        blowKissIcon.setBounds(left129, top129, right129, bottom129);
                        blowKissIcon.draw(canvas);
                        break;

                    case 128537:
                        Drawable kissSmileIcon = context.getResources().getDrawable(R.drawable.em_1f619_copy);
                        int left130 = (key.x) + emoticonsLeftPadding;
                        int top130 = (key.y) + emoticonsTopPadding;
                        int right130 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom130 = (key.y + key.height) + emoticonsBottomPadding;
                        kissSmileIcon.setBounds(left130, top130, right130, bottom130);
                        kissSmileIcon.draw(canvas);
                        break;

                    case 128541:
                        Drawable tongueSquintIcon = context.getResources().getDrawable(R.drawable.em_1f61d_copy);
                        int left131 = (key.x) + emoticonsLeftPadding;
                        int top131 = (key.y) + emoticonsTopPadding;
                        int right131 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom131 = (key.y + key.height) + emoticonsBottomPadding;
                        tongueSquintIcon.setBounds(left131, top131, right131, bottom131);
                        tongueSquintIcon.draw(canvas);
                        break;

                    case 128542:
                        Drawable disappointedIcon = context.getResources().getDrawable(R.drawable.em_1f61e_copy);
                        int left132 = (key.x) + emoticonsLeftPadding;
                        int top132 = (key.y) + emoticonsTopPadding;
                        int right132 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom132 = (key.y + key.height) + emoticonsBottomPadding;
                        disappointedIcon.setBounds(left132, top132, right132, bottom132);
                        disappointedIcon.draw(canvas);
                        break;

                    case 128543:
                        Drawable worriedIcon = context.getResources().getDrawable(R.drawable.em_1f61f_copy);
                        int left133 = (key.x) + emoticonsLeftPadding;
                        int top133 = (key.y) + emoticonsTopPadding;
                        int right133 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom133 = (key.y + key.height) + emoticonsBottomPadding;
                        worriedIcon.setBounds(left133, top133, right133, bottom133);
                        worriedIcon.draw(canvas);
                        break;

                    case 128545:
                        Drawable poutingIcon = context.getResources().getDrawable(R.drawable.em_1f621_copy);
                        int left134 = (key.x) + emoticonsLeftPadding;
                        int top134 = (key.y) + emoticonsTopPadding;
                        int right134 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom134 = (key.y + key.height) + emoticonsBottomPadding;
                        poutingIcon.setBounds(left134, top134, right134, bottom134);
                        poutingIcon.draw(canvas);
                        break;

                    case 128547:
                        Drawable perseveringIcon = context.getResources().getDrawable(R.drawable.em_1f623_copy);
                        int left135 = (key.x) + emoticonsLeftPadding;
                        int top135 = (key.y) + emoticonsTopPadding;
                        int right135 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom135 = (key.y + key.height) + emoticonsBottomPadding;
                        perseveringIcon.setBounds(left135, top135, right135, bottom135);
                        perseveringIcon.draw(canvas);
                        break;

                    case 128548:
                        Drawable steamFaceIcon = context.getResources().getDrawable(R.drawable.em_1f624_copy);
                        int left136 = (key.x) + emoticonsLeftPadding;
                        int top136 = (key.y) + emoticonsTopPadding;
                        int right136 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom136 = (key.y + key.height) + emoticonsBottomPadding;
                        steamFaceIcon.setBounds(left136, top136, right136, bottom136);
                        steamFaceIcon.draw(canvas);
                        break;

                    case 128549:
                        Drawable relievedSadIcon = context.getResources().getDrawable(R.drawable.em_1f625_copy);
                        int left137 = (key.x) + emoticonsLeftPadding;
                        int top137 = (key.y) + emoticonsTopPadding;
                        int right137 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom137 = (key.y + key.height) + emoticonsBottomPadding;
                        relievedSadIcon.setBounds(left137, top137, right137, bottom137);
                        relievedSadIcon.draw(canvas);
                        break;

                    // Uses narrowEmoticonInset on both sides instead of the separate left and
                    // right paddings, so the icon is centred on the key. For example, with key x
                    // 0, width 100 and an inset of 9 px, the box spans x 9 to 91.
                    case 128551:
                        Drawable anguishedIcon = context.getResources().getDrawable(R.drawable.em_1f627_copy);
                        int left138 = (key.x) + narrowEmoticonInset;
                        int top138 = (key.y) + emoticonsTopPadding;
                        int right138 = (key.x + key.width) - narrowEmoticonInset;
                        int bottom138 = (key.y + key.height) + emoticonsBottomPadding;
                        anguishedIcon.setBounds(left138, top138, right138, bottom138);
                        anguishedIcon.draw(canvas);
                        break;

                    case 128552:
                        Drawable fearfulIcon = context.getResources().getDrawable(R.drawable.em_1f628_copy);
                        int left139 = (key.x) + emoticonsLeftPadding;
                        int top139 = (key.y) + emoticonsTopPadding;
                        int right139 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom139 = (key.y + key.height) + emoticonsBottomPadding;
                        fearfulIcon.setBounds(left139, top139, right139, bottom139);
                        fearfulIcon.draw(canvas);
                        break;

                    case 128555:
                        Drawable tiredIcon = context.getResources().getDrawable(R.drawable.em_1f62b_copy);
                        int left140 = (key.x) + emoticonsLeftPadding;
                        int top140 = (key.y) + emoticonsTopPadding;
                        int right140 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom140 = (key.y + key.height) + emoticonsBottomPadding;
                        tiredIcon.setBounds(left140, top140, right140, bottom140);
                        tiredIcon.draw(canvas);
                        break;

                    case 128557:
                        Drawable sobIcon = context.getResources().getDrawable(R.drawable.em_1f62d_copy);
                        int left141 = (key.x) + emoticonsLeftPadding;
                        int top141 = (key.y) + emoticonsTopPadding;
                        int right141 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom141 = (key.y + key.height) + emoticonsBottomPadding;
                        sobIcon.setBounds(left141, top141, right141, bottom141);
                        sobIcon.draw(canvas);
                        break;

                    case 128559:
                        Drawable hushedIcon = context.getResources().getDrawable(R.drawable.em_1f62f_copy);
                        int left142 = (key.x) + emoticonsLeftPadding;
                        int top142 = (key.y) + emoticonsTopPadding;
                        int right142 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom142 = (key.y + key.height) + emoticonsBottomPadding;
                        hushedIcon.setBounds(left142, top142, right142, bottom142);
                        hushedIcon.draw(canvas);
                        break;

                    case 128562:
                        Drawable astonishedIcon = context.getResources().getDrawable(R.drawable.em_1f632_copy);
                        int left143 = (key.x) + emoticonsLeftPadding;
                        int top143 = (key.y) + emoticonsTopPadding;
                        int right143 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom143 = (key.y + key.height) + emoticonsBottomPadding;
                        astonishedIcon.setBounds(left143, top143, right143, bottom143);
                        astonishedIcon.draw(canvas);
                        break;

                    case 128563:
                        Drawable flushedIcon = context.getResources().getDrawable(R.drawable.em_1f633_copy);
                        int left144 = (key.x) + emoticonsLeftPadding;
                        int top144 = (key.y) + emoticonsTopPadding;
                        int right144 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom144 = (key.y + key.height) + emoticonsBottomPadding;
                        flushedIcon.setBounds(left144, top144, right144, bottom144);
                        flushedIcon.draw(canvas);
                        break;

                    case 128565:
                        Drawable dizzyIcon = context.getResources().getDrawable(R.drawable.em_1f635_copy);
                        int left145 = (key.x) + emoticonsLeftPadding;
                        int top145 = (key.y) + emoticonsTopPadding;
                        int right145 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom145 = (key.y + key.height) + emoticonsBottomPadding;
                        dizzyIcon.setBounds(left145, top145, right145, bottom145);
                        dizzyIcon.draw(canvas);
                        break;

                    case 128567:
                        Drawable maskIcon = context.getResources().getDrawable(R.drawable.em_1f637_copy);
                        int left146 = (key.x) + emoticonsLeftPadding;
                        int top146 = (key.y) + emoticonsTopPadding;
                        int right146 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom146 = (key.y + key.height) + emoticonsBottomPadding;
                        maskIcon.setBounds(left146, top146, right146, bottom146);
                        maskIcon.draw(canvas);
                        break;

                    case 128568:
                        Drawable grinCatIcon = context.getResources().getDrawable(R.drawable.em_1f638_copy);
                        int left147 = (key.x) + emoticonsLeftPadding;
                        int top147 = (key.y) + emoticonsTopPadding;
                        int right147 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom147 = (key.y + key.height) + emoticonsBottomPadding;
                        grinCatIcon.setBounds(left147, top147, right147, bottom147);
                        grinCatIcon.draw(canvas);
                        break;

                    case 128570:
                        Drawable smileCatIcon = context.getResources().getDrawable(R.drawable.em_1f63a_copy);
                        int left148 = (key.x) + emoticonsLeftPadding;
                        int top148 = (key.y) + emoticonsTopPadding;
                        int right148 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom148 = (key.y + key.height) + emoticonsBottomPadding;
                        smileCatIcon.setBounds(left148, top148, right148, bottom148);
                        smileCatIcon.draw(canvas);
                        break;

                    case 128571:
                        Drawable heartEyesCatIcon = context.getResources().getDrawable(R.drawable.em_1f63b_copy);
                        int left149 = (key.x) + emoticonsLeftPadding;
                        int top149 = (key.y) + emoticonsTopPadding;
                        int right149 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom149 = (key.y + key.height) + emoticonsBottomPadding;
                        heartEyesCatIcon.setBounds(left149, top149, right149, bottom149);
                        heartEyesCatIcon.draw(canvas);
                        break;

                    case 128572:
                        Drawable wrySmileCatIcon = context.getResources().getDrawable(R.drawable.em_1f63c_copy);
                        int left150 = (key.x) + emoticonsLeftPadding;
                        int top150 = (key.y) + emoticonsTopPadding;
                        int right150 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom150 = (key.y + key.height) + emoticonsBottomPadding;
                        wrySmileCatIcon.setBounds(left150, top150, right150, bottom150);
                        wrySmileCatIcon.draw(canvas);
                        break;

                    // The second and last case with the symmetric narrowEmoticonInset, matching
                    // the 128551 case.
                    case 128573:
                        Drawable kissCatIcon = context.getResources().getDrawable(R.drawable.em_1f63d_copy);
                        int left151 = (key.x) + narrowEmoticonInset;
                        int top151 = (key.y) + emoticonsTopPadding;
                        int right151 = (key.x + key.width) - narrowEmoticonInset;
                        int bottom151 = (key.y + key.height) + emoticonsBottomPadding;
                        kissCatIcon.setBounds(left151, top151, right151, bottom151);
                        kissCatIcon.draw(canvas);
                        break;

                    case 128574:
                        Drawable poutingCatIcon = context.getResources().getDrawable(R.drawable.em_1f63e_copy);
                        int left152 = (key.x) + emoticonsLeftPadding;
                        int top152 = (key.y) + emoticonsTopPadding;
                        int right152 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom152 = (key.y + key.height) + emoticonsBottomPadding;
                        poutingCatIcon.setBounds(left152, top152, right152, bottom152);
                        poutingCatIcon.draw(canvas);
                        break;

                    case 128575:
                        Drawable cryingCatIcon = context.getResources().getDrawable(R.drawable.em_1f63f_copy);
                        int left153 = (key.x) + emoticonsLeftPadding;
                        int top153 = (key.y) + emoticonsTopPadding;
                        int right153 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom153 = (key.y + key.height) + emoticonsBottomPadding;
                        cryingCatIcon.setBounds(left153, top153, right153, bottom153);
                        cryingCatIcon.draw(canvas);
                        break;

                    case 128576:
                        Drawable wearyCatIcon = context.getResources().getDrawable(R.drawable.em_1f640_copy);
                        int left154 = (key.x) + emoticonsLeftPadding;
                        int top154 = (key.y) + emoticonsTopPadding;
                        int right154 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom154 = (key.y + key.height) + emoticonsBottomPadding;
                        wearyCatIcon.setBounds(left154, top154, right154, bottom154);
                        wearyCatIcon.draw(canvas);
                        break;

                    case 128581:
                        Drawable noGestureIcon = context.getResources().getDrawable(R.drawable.em_1f645_copy);
                        int left155 = (key.x) + emoticonsLeftPadding;
                        int top155 = (key.y) + emoticonsTopPadding;
                        int right155 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom155 = (key.y + key.height) + emoticonsBottomPadding;
                        noGestureIcon.setBounds(left155, top155, right155, bottom155);
                        noGestureIcon.draw(canvas);
                        break;

                    case 128585:
                        Drawable hearNoEvilIcon = context.getResources().getDrawable(R.drawable.em_1f649_copy);
                        int left156 = (key.x) + emoticonsLeftPadding;
                        int top156 = (key.y) + emoticonsTopPadding;
                        int right156 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom156 = (key.y + key.height) + emoticonsBottomPadding;
                        hearNoEvilIcon.setBounds(left156, top156, right156, bottom156);
                        hearNoEvilIcon.draw(canvas);
                        break;

                    case 128586:
                        Drawable speakNoEvilIcon = context.getResources().getDrawable(R.drawable.em_1f64a_copy);
                        int left157 = (key.x) + emoticonsLeftPadding;
                        int top157 = (key.y) + emoticonsTopPadding;
                        int right157 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom157 = (key.y + key.height) + emoticonsBottomPadding;
                        speakNoEvilIcon.setBounds(left157, top157, right157, bottom157);
                        speakNoEvilIcon.draw(canvas);
                        break;

                    case 128587:
                        Drawable raiseHandIcon = context.getResources().getDrawable(R.drawable.em_1f64b_copy);
                        int left158 = (key.x) + emoticonsLeftPadding;
                        int top158 = (key.y) + emoticonsTopPadding;
                        int right158 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom158 = (key.y + key.height) + emoticonsBottomPadding;
                        raiseHandIcon.setBounds(left158, top158, right158, bottom158);
                        raiseHandIcon.draw(canvas);
                        break;

                    case 128589:
                        Drawable frowningPersonIcon = context.getResources().getDrawable(R.drawable.em_1f64d_copy);
                        int left159 = (key.x) + emoticonsLeftPadding;
                        int top159 = (key.y) + emoticonsTopPadding;
                        int right159 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom159 = (key.y + key.height) + emoticonsBottomPadding;
                        frowningPersonIcon.setBounds(left159, top159, right159, bottom159);
                        frowningPersonIcon.draw(canvas);
                        break;

                    // Emoticon box, shared with the next case.
                    case 9200:
                        Drawable alarmClockIcon = context.getResources().getDrawable(R.drawable.em_23f0_copy);
                        int left160 = (key.x) + emoticonsLeftPadding;
                        int top160 = (key.y) + emoticonsTopPadding;
                        int right160 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom160 = (key.y + key.height) + emoticonsBottomPadding;
                        alarmClockIcon.setBounds(left160, top160, right160, bottom160);
                        alarmClockIcon.draw(canvas);
                        break;

                    case 9203:
                        Drawable hourglassIcon = context.getResources().getDrawable(R.drawable.em_23f3_copy);
                        int left161 = (key.x) + emoticonsLeftPadding;
                        int top161 = (key.y) + emoticonsTopPadding;
                        int right161 = (key.x + key.width) - emoticonsRightPadding;
                        int bottom161 = (key.y + key.height) + emoticonsBottomPadding;
                        hourglassIcon.setBounds(left161, top161, right161, bottom161);
                        hourglassIcon.draw(canvas);
                        break;

                    // Last icon case, using the symbol box. Every key, with or without an icon,
                    // then goes on to the label check below, so a single key can get both an icon
                    // and a hint.
                    case 127811:
                        Drawable fallenLeafIcon = context.getResources().getDrawable(R.drawable.em_1f343_copy);
                        int left162 = (key.x) + symbolLeftPadding;
                        int top162 = (key.y) + emoticonsTopPadding - symbolTopOffset;
                        int right162 = (key.x + key.width) - symbolRightPadding;
                        int bottom162 = (key.y + key.height) + emoticonsBottomPadding;
                        fallenLeafIcon.setBounds(left162, top162, right162, bottom162);
                        fallenLeafIcon.draw(canvas);
                        break;
                }

                // Hints are chosen by the key's label, not its code. A key that types something
                // else but is labelled with a listed letter still gets that letter's hint.
                final CharSequence label = key.label;
                // A key whose label is null gets no hint.
                if (label != null) {
                    // A string switch compares with equals, so the match is exact and
                    // case-sensitive: a key labelled Q or qq gets no hint. Unlisted labels match
                    // no case and draw nothing.
                    switch (label.toString()) {
                        // Each hint is centred at key.x + key.width - _9sdp, which is _9sdp in
                        // from the key's right edge, with its baseline symbolText below the key's
                        // top. For example, with key x 200, width 100, _9sdp 27 px, y 50 and
                        // symbolText 129 px, the 1 is centred at x 273 on baseline y 179.
                        case "q":
                            canvas.drawText("1", key.x + (key.width - (int) getResources().getDimension(R.dimen._9sdp)),
                                    key.y + symbolText, keyPaint);
                            break;
                        case "w":
                            canvas.drawText("2", key.x + (key.width - (int) getResources().getDimension(R.dimen._9sdp)),
                                    key.y + symbolText, keyPaint);
                            break;
                        // Every hint in this row uses the same position rule as the q case; only
                        // the glyph changes.
                        case "e":
                            canvas.drawText("3", key.x + (key.width - (int) getResources().getDimension(R.dimen._9sdp)),
                                    key.y + symbolText, keyPaint);
                            break;
                        case "r":
                            canvas.drawText("4", key.x + (key.width - (int) getResources().getDimension(R.dimen._9sdp)),
                                    key.y + symbolText, keyPaint);
                            break;
                        case "t":
                            canvas.drawText("5", key.x + (key.width - (int) getResources().getDimension(R.dimen._9sdp)),
                                    key.y + symbolText, keyPaint);
                            break;
                        case "y":
                            canvas.drawText("6", key.x + (key.width - (int) getResources().getDimension(R.dimen._9sdp)),
                                    key.y + symbolText, keyPaint);
                            break;
                        case "u":
                            canvas.drawText("7", key.x + (key.width - (int) getResources().getDimension(R.dimen._9sdp)),
                                    key.y + symbolText, keyPaint);
                            break;
                        case "i":
                            canvas.drawText("8", key.x + (key.width - (int) getResources().getDimension(R.dimen._9sdp)),
                                    key.y + symbolText, keyPaint);
                            break;
                        case "o":
                            canvas.drawText("9", key.x + (key.width - (int) getResources().getDimension(R.dimen._9sdp)),
                                    key.y + symbolText, keyPaint);
                            break;
                        // The hint glyphs are fixed strings, so changing a code sent by
                        // onLongPress does not change what is drawn here.
                        case "p":
                            canvas.drawText("0", key.x + (key.width - (int) getResources().getDimension(R.dimen._9sdp)),
                                    key.y + symbolText, keyPaint);
                            break;
                        // This row draws symbols rather than digits, using the same position rule.
                        case "a":
                            canvas.drawText("@", key.x + (key.width - (int) getResources().getDimension(R.dimen._9sdp)),
                                    key.y + symbolText, keyPaint);
                            break;
                        case "s":
                            canvas.drawText("#", key.x + (key.width - (int) getResources().getDimension(R.dimen._9sdp)),
                                    key.y + symbolText, keyPaint);
                            break;
                        case "d":
                            canvas.drawText("$", key.x + (key.width - (int) getResources().getDimension(R.dimen._9sdp)),
                                    key.y + symbolText, keyPaint);
                            break;
                        case "f":
                            canvas.drawText("&", key.x + (key.width - (int) getResources().getDimension(R.dimen._9sdp)),
                                    key.y + symbolText, keyPaint);
                            break;
                        case "g":
                            // The "*" baseline is lowered by asteriskBaselineShift, 2sdp in both
                            // orientations, unlike every other hint.
                            canvas.drawText("*", key.x + (key.width - (int) getResources().getDimension(R.dimen._9sdp)),
                                    key.y + symbolText+asteriskBaselineShift, keyPaint);
                            break;
                        case "h":
                            canvas.drawText("-", key.x + (key.width - (int) getResources().getDimension(R.dimen._9sdp)),
                                    key.y + symbolText, keyPaint);
                            break;
                        case "j":
                            canvas.drawText("+", key.x + (key.width - (int) getResources().getDimension(R.dimen._9sdp)),
                                    key.y + symbolText, keyPaint);
                            break;
                        case "k":
                            canvas.drawText("(", key.x + (key.width - (int) getResources().getDimension(R.dimen._9sdp)),
                                    key.y + symbolText, keyPaint);
                            break;
                        case "l":
                            canvas.drawText(")", key.x + (key.width - (int) getResources().getDimension(R.dimen._9sdp)),
                                    key.y + symbolText, keyPaint);
                            break;
                        // The _9sdp dimension is looked up again for every hint, so changing that
                        // one resource moves every hint except the m case at once.
                        case "z":
                            canvas.drawText("!", key.x + (key.width - (int) getResources().getDimension(R.dimen._9sdp)),
                                    key.y + symbolText, keyPaint);
                            break;
                        // The escaped quote in the Java string draws as a single double-quote
                        // character.
                        case "x":
                            canvas.drawText("\"", key.x + (key.width - (int) getResources().getDimension(R.dimen._9sdp)),
                                    key.y + symbolText, keyPaint);
                            break;
                        case "c":
                            canvas.drawText("'", key.x + (key.width - (int) getResources().getDimension(R.dimen._9sdp)),
                                    key.y + symbolText, keyPaint);
                            break;
                        case "v":
                            canvas.drawText(":", key.x + (key.width - (int) getResources().getDimension(R.dimen._9sdp)),
                                    key.y + symbolText, keyPaint);
                            break;
                        case "b":
                            canvas.drawText(";", key.x + (key.width - (int) getResources().getDimension(R.dimen._9sdp)),
                                    key.y + symbolText, keyPaint);
                            break;
                        case "n":
                            canvas.drawText("/", key.x + (key.width - (int) getResources().getDimension(R.dimen._9sdp)),
                                    key.y + symbolText, keyPaint);
                            break;
                        // The only hint that uses _8sdp instead of _9sdp for its x offset, so its
                        // centre sits at key.x + key.width - _8sdp rather than the shared
                        // position.
                        case "m":
                            canvas.drawText("?", key.x + (key.width - (int) getResources().getDimension(R.dimen._8sdp)),
                                    key.y + symbolText, keyPaint);
                            break;
                    }
                }
            }
        }
    }
}
