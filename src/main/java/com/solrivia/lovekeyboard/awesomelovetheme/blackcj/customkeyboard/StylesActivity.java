/*
 * Lets the user pick one of eleven stone keyboard styles by tapping its preview image, saves the
 * choice to the "custom_keyboard" preferences, and then closes the screen. onCreate opens the
 * preferences and a single shared editor, initializes the Universal Image Loader singleton, sets
 * up the banner ad, binds and fills the eleven ImageViews, and only then attaches their click
 * listeners. Each tap writes the style key plus the theme name "stone" through that editor.
 * keyboardSelected then clears every preview's background, shows a toast and finishes the
 * activity.
 */
package com.solrivia.lovekeyboard.awesomelovetheme.blackcj.customkeyboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.solrivia.lovekeyboard.awesomelovetheme.R;

public class StylesActivity extends AppCompatActivity {
    /**
     * These two keys are written together on every tap, and SELECTEDTHEME always receives the
     * literal "stone" from this screen.
     */
    public static final String SELECTEDTHEME = "theme_selected";
    public static final String SELECTEDSTYLE = "selected_style";
    /**
     * Values stored under SELECTEDSTYLE, one per preview, where the listener on stoneStyle_n
     * writes STONESTYLE_n.
     */
    public static final String STONESTYLE_1 = "stone_1";
    public static final String STONESTYLE_2 = "stone_2";
    public static final String STONESTYLE_3 = "stone_3";
    public static final String STONESTYLE_4 = "stone_4";
    public static final String STONESTYLE_5 = "stone_5";
    public static final String STONESTYLE_6 = "stone_6";
    public static final String STONESTYLE_7 = "stone_7";
    public static final String STONESTYLE_8 = "stone_8";
    public static final String STONESTYLE_9 = "stone_9";
    public static final String STONESTYLE_10 = "stone_10";
    public static final String STONESTYLE_11 = "stone_11";

    /**
     * Both are set in onCreate, and the one editor is reused by all eleven click listeners, each
     * of which commits its own pair of writes with apply.
     */
    SharedPreferences sharedPref;
    SharedPreferences.Editor editor;
    /**
     * These stay null until init binds them, so regClicks and keyboardSelected both require init
     * to have run first.
     */
    ImageView stoneStyle_1, stoneStyle_2, stoneStyle_3, stoneStyle_4, stoneStyle_5, stoneStyle_6,
            stoneStyle_7, stoneStyle_8, stoneStyle_9,stoneStyle_10, stoneStyle_11;
    /**
     * A process-wide singleton, initialized in onCreate before init asks it to display the
     * previews.
     */
    ImageLoader imageLoader;
    /**
     * Found in initializeAds, where its listener hides it on a load failure and shows it when an
     * ad loads.
     */
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initializeAds and init look up views by id, because
        // findViewById returns null for ids not in the current content view.
        setContentView(R.layout.activity_styles);

        // The app name is wrapped in a font tag so the action bar renders the title in a fixed
        // color.
        getSupportActionBar().setTitle(Html.fromHtml("<font color=\"#f3c11d\">" + getString(R.string.app_name) + "</font>"));

        // MODE_PRIVATE limits the file to this app, and the file name plus the keys above
        // determine where the saved selection lives.
        sharedPref = getSharedPreferences("custom_keyboard", MODE_PRIVATE);
        editor = sharedPref.edit();

        // Uses the default configuration, and displayImage in init depends on this init call
        // having happened first.
        ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(this).build();
        imageLoader = ImageLoader.getInstance();
        imageLoader.init(configuration);

        // The order matters because init fills the view fields that regClicks dereferences, so
        // calling regClicks first would hit null fields.
        initializeAds();
        init();
        regClicks();
    }

    /**
     * Attaches one listener per preview, and all eleven run the same steps, differing only in the
     * style constant and the toast label.
     */
    private void regClicks() {

        stoneStyle_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putString(SELECTEDSTYLE, STONESTYLE_1);
                editor.putString(SELECTEDTHEME, "stone");
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so finishing the activity right after it does not wait on storage.
                editor.apply();
                // Runs before the style toast, so "keyboard selected" is queued ahead of "style 1"
                // and both appear while the activity is finishing.
                keyboardSelected();
                Toast.makeText(StylesActivity.this, "style 1", Toast.LENGTH_SHORT).show();
            }
        });

        stoneStyle_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putString(SELECTEDSTYLE, STONESTYLE_2);
                editor.putString(SELECTEDTHEME, "stone");
                editor.apply();
                keyboardSelected();
                Toast.makeText(StylesActivity.this, "style 2", Toast.LENGTH_SHORT).show();
            }
        });

        stoneStyle_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putString(SELECTEDSTYLE, STONESTYLE_3);
                editor.putString(SELECTEDTHEME, "stone");
                editor.apply();
                keyboardSelected();
                Toast.makeText(StylesActivity.this, "style 3", Toast.LENGTH_SHORT).show();
            }
        });

        stoneStyle_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putString(SELECTEDSTYLE, STONESTYLE_4);
                editor.putString(SELECTEDTHEME, "stone");
                editor.apply();
                keyboardSelected();
                Toast.makeText(StylesActivity.this, "style 4", Toast.LENGTH_SHORT).show();
            }
        });

        stoneStyle_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putString(SELECTEDSTYLE, STONESTYLE_5);
                editor.putString(SELECTEDTHEME, "stone");
                editor.apply();
                keyboardSelected();
                Toast.makeText(StylesActivity.this, "style 5", Toast.LENGTH_SHORT).show();
            }
        });

        stoneStyle_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putString(SELECTEDSTYLE, STONESTYLE_6);
                editor.putString(SELECTEDTHEME, "stone");
                editor.apply();
                keyboardSelected();
                Toast.makeText(StylesActivity.this, "style 6", Toast.LENGTH_SHORT).show();
            }
        });

        stoneStyle_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putString(SELECTEDSTYLE, STONESTYLE_7);
                editor.putString(SELECTEDTHEME, "stone");
                editor.apply();
                keyboardSelected();
                Toast.makeText(StylesActivity.this, "style 7", Toast.LENGTH_SHORT).show();
            }
        });

        stoneStyle_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putString(SELECTEDSTYLE, STONESTYLE_8);
                editor.putString(SELECTEDTHEME, "stone");
                editor.apply();
                keyboardSelected();
                Toast.makeText(StylesActivity.this, "style 8", Toast.LENGTH_SHORT).show();
            }
        });

        stoneStyle_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putString(SELECTEDSTYLE, STONESTYLE_9);
                editor.putString(SELECTEDTHEME, "stone");
                editor.apply();
                keyboardSelected();
                Toast.makeText(StylesActivity.this, "style 9", Toast.LENGTH_SHORT).show();
            }
        });
        stoneStyle_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putString(SELECTEDSTYLE, STONESTYLE_10);
                editor.putString(SELECTEDTHEME, "stone");
                editor.apply();
                keyboardSelected();
                Toast.makeText(StylesActivity.this, "style 10", Toast.LENGTH_SHORT).show();
            }
        });
        stoneStyle_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putString(SELECTEDSTYLE, STONESTYLE_11);
                editor.putString(SELECTEDTHEME, "stone");
                editor.apply();
                keyboardSelected();
                Toast.makeText(StylesActivity.this, "style 11", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Strips the background from all eleven previews, confirms with a toast and ends the activity,
     * so every selection path closes this screen right after saving.
     */
    public void keyboardSelected() {
        stoneStyle_1.setBackgroundResource(0);
        stoneStyle_2.setBackgroundResource(0);
        stoneStyle_3.setBackgroundResource(0);
        stoneStyle_4.setBackgroundResource(0);
        stoneStyle_5.setBackgroundResource(0);
        stoneStyle_6.setBackgroundResource(0);
        stoneStyle_7.setBackgroundResource(0);
        stoneStyle_8.setBackgroundResource(0);
        stoneStyle_9.setBackgroundResource(0);
        stoneStyle_10.setBackgroundResource(0);
        stoneStyle_11.setBackgroundResource(0);

        Toast.makeText(this, "keyboard selected", Toast.LENGTH_SHORT).show();
        // After this call, the toasts queued by the click listener still show, because they are
        // not tied to the activity's window.
        finish();
    }

    /**
     * Binds the eleven previews by id, has the image loader show each one from a drawable URI, and
     * gives each one the same minimum width.
     */
    private void init() {
        stoneStyle_1 = (ImageView) findViewById(R.id.stone_1);
        stoneStyle_2 = (ImageView) findViewById(R.id.stone_2);

        stoneStyle_3 = (ImageView) findViewById(R.id.stone_3);
        stoneStyle_4 = (ImageView) findViewById(R.id.stone_4);
        stoneStyle_5 = (ImageView) findViewById(R.id.stone_5);
        stoneStyle_6 = (ImageView) findViewById(R.id.stone_6);
        stoneStyle_7 = (ImageView) findViewById(R.id.stone_7);
        stoneStyle_8 = (ImageView) findViewById(R.id.stone_8);
        stoneStyle_9 = (ImageView) findViewById(R.id.stone_9);
        stoneStyle_10 = (ImageView) findViewById(R.id.stone_10);
        stoneStyle_11 = (ImageView) findViewById(R.id.stone_11);


        imageLoader.displayImage("drawable://2131100060", stoneStyle_1);
        // getDimension returns pixels as a float, and the int cast truncates it, so for example
        // 412.7 becomes a minimum width of 412 pixels.
        stoneStyle_1.setMinimumWidth((int) getResources().getDimension(R.dimen._300sdp));


        imageLoader.displayImage("drawable://2131100061", stoneStyle_2);
        stoneStyle_2.setMinimumWidth((int) getResources().getDimension(R.dimen._300sdp));


        imageLoader.displayImage("drawable://2131100063", stoneStyle_3);
        stoneStyle_3.setMinimumWidth((int) getResources().getDimension(R.dimen._300sdp));


        imageLoader.displayImage("drawable://2131100064", stoneStyle_4);
        stoneStyle_4.setMinimumWidth((int) getResources().getDimension(R.dimen._300sdp));

        imageLoader.displayImage("drawable://2131100065", stoneStyle_5);
        stoneStyle_5.setMinimumWidth((int) getResources().getDimension(R.dimen._300sdp));

        imageLoader.displayImage("drawable://2131100066", stoneStyle_6);
        stoneStyle_6.setMinimumWidth((int) getResources().getDimension(R.dimen._300sdp));

        imageLoader.displayImage("drawable://2131100067", stoneStyle_7);
        stoneStyle_7.setMinimumWidth((int) getResources().getDimension(R.dimen._300sdp));

        imageLoader.displayImage("drawable://2131100068", stoneStyle_8);
        stoneStyle_8.setMinimumWidth((int) getResources().getDimension(R.dimen._300sdp));

        imageLoader.displayImage("drawable://2131100069", stoneStyle_9);
        stoneStyle_9.setMinimumWidth((int) getResources().getDimension(R.dimen._300sdp));

        imageLoader.displayImage("drawable://2131100070", stoneStyle_10);
        stoneStyle_10.setMinimumWidth((int) getResources().getDimension(R.dimen._300sdp));

        imageLoader.displayImage("drawable://2131100062", stoneStyle_11);
        stoneStyle_11.setMinimumWidth((int) getResources().getDimension(R.dimen._300sdp));
    }

    /**
     * Makes the banner visible and requests an ad only when some network is active, otherwise
     * hides it. In both cases the listener below then adjusts visibility from the load result.
     */
    private void initializeAds() {

        if (isNetworkConnected()) {

            // Both branches look up the view so that mAdView is non-null when setAdListener is
            // called after the if.
            mAdView = (AdView) findViewById(R.id.adView_styles);
            mAdView.setVisibility(View.VISIBLE);

            // A default request with no extra targeting parameters.
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        } else {
            mAdView = (AdView) findViewById(R.id.adView_styles);
            mAdView.setVisibility(View.GONE);
        }

        // Only the failure and loaded callbacks change any state, and the other overrides just
        // defer to the base class.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                // GONE rather than INVISIBLE, so a failed banner takes no layout space.
                mAdView.setVisibility(View.GONE);
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Restores visibility once an ad is received.
                mAdView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Counts any active network as connected, whether or not it reaches the internet.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo returns null when no network is active, so for example airplane
        // mode with Wi-Fi off yields false and the banner is hidden.
        return cm.getActiveNetworkInfo() != null;
    }
}
