/*
 * Runs a three-step keyboard setup screen. Step 1 holds until SoftKeyboard is an enabled input
 * method, step 2 until it is also the default, and step 3 once it is the default. onResume and an
 * ACTION_INPUT_METHOD_CHANGED receiver both set setup_step and then call setScreen, which restyles
 * and reorders the layout for that step. The settings button opens the input method settings or
 * the picker depending on the step. Sound and vibration toggles are stored as the strings
 * "true"/"false" in the custom_keyboard preferences file. The three navigation buttons share one
 * click timestamp, and back press closes the help overlay or shows a rate dialog.
 */
package com.solrivia.lovekeyboard.awesomelovetheme.blackcj.customkeyboard;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.solrivia.lovekeyboard.awesomelovetheme.R;
import com.solrivia.lovekeyboard.awesomelovetheme.ads.InterstitialAdSingleton;
import com.solrivia.lovekeyboard.awesomelovetheme.helper.UncachedInputMethodManagerUtils;
import com.solrivia.lovekeyboard.awesomelovetheme.service.MyService;

import java.util.List;

public class MainActivity extends AppCompatActivity {

    /**
     * Current setup stage, 1 to 3, starting at 1; setScreen acts only on these three values, so
     * any other value leaves the screen unchanged.
     */
    private int setup_step = 1;
    private InputMethodManager mImm;

    RelativeLayout stylesButton;
    private RelativeLayout settingsButton;
    private RelativeLayout finishButton;
    ActivityManager activityManager;
    List<ActivityManager.RunningAppProcessInfo> pidsTask;
    /**
     * Name of the private preferences file that holds the selected style, the sound and vibration
     * flags and the exit_msg flag.
     */
    public static final String APPPREF = "custom_keyboard";
    /**
     * Key whose mere presence marks that a keyboard style was chosen; the code here only tests it
     * with contains and never reads its value.
     */
    public static final String SELECTEDSTYLE = "selected_style";
    SharedPreferences sharedPreferences;
    boolean flag_sound, flag_vib;
    SwitchCompat sound_switch, vib_switch;
    /**
     * Preference keys for the sound and vibration flags, stored as strings; a missing key is read
     * as "true".
     */
    static String sound_flag = "flag_sound";
    static String vib_flag = "flag_vib";
    private InputMethodChangeReceiver mReceiver;
    /**
     * Last MainActivity instance created, set in onCreate, so the static finishActivity can close
     * it from outside.
     */
    private static Activity activity;
    private boolean exit_msg;
    SharedPreferences preferences;
    private AdView mAdView;
    RelativeLayout setting_h;
    ImageView i_how_to_close;
    TextView t_how_to_use;
    ImageView text_sound, text_vib;

    /**
     * Minimum gap between accepted clicks, shared by the styles, settings and finish buttons
     * through mLastClickTime.
     */
    private static final long MIN_DELAY_MS = 1000;
    /**
     * Timestamp of the latest click on any of the three guarded buttons, updated even when that
     * click is rejected.
     */
    private long mLastClickTime;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The title is built as HTML so the app name shows in the given font color.
        getSupportActionBar().setTitle(Html.fromHtml("<font color=\"#f3c11d\">" + getString(R.string.app_name) + "</font>"));
        // Opened before any listener or onResume reads it, since all flag reads and writes go
        // through this field.
        sharedPreferences = getSharedPreferences(APPPREF, MODE_PRIVATE);
        // Each new instance overwrites the static reference, so finishActivity closes the most
        // recently created instance.
        activity = this;

        initializeAds();

        stylesButton = (RelativeLayout) findViewById(R.id.styles_button);
        stylesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every click resets the timer; clicks closer than MIN_DELAY_MS are ignored
                long lastClickTime = mLastClickTime;
                long now = System.currentTimeMillis();
                mLastClickTime = now;
                if (now - lastClickTime < MIN_DELAY_MS) {
                    return;
                }
                Intent intent = new Intent(MainActivity.this, StylesActivity.class);
                startActivity(intent);
                // The interstitial is requested 50 ms after StylesActivity is started, through the
                // application-context singleton.
                Handler handler = new Handler();
                Runnable r = new Runnable() {
                    public void run() {
                       showInterstitialAd();
                    }
                };
                handler.postDelayed(r, 50);
            }
        });

        // Registered here and unregistered in onDestroy, so the receiver lives as long as this
        // activity and can move between steps 2 and 3 while the screen is shown.
        mReceiver = new InputMethodChangeReceiver();
        IntentFilter filter = new IntentFilter(Intent.ACTION_INPUT_METHOD_CHANGED);
        registerReceiver(mReceiver, filter);

        mImm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        settingsButton = (RelativeLayout) findViewById(R.id.setting_button);
        finishButton = (RelativeLayout) findViewById(R.id.finish_button);
        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the same mLastClickTime as the styles button, so a click on one button also
                // blocks the others for MIN_DELAY_MS.
                long lastClickTime = mLastClickTime;
                long now = System.currentTimeMillis();
                mLastClickTime = now;
                if (now - lastClickTime < MIN_DELAY_MS) {
                    return;
                }
                // Step 1 opens the system input method settings so the user can enable the
                // keyboard, and starts MyService. Steps 2 and 3 show the system picker so the user
                // can make it the default.
                if (setup_step == 1) {
                    enableKeyBoard();

                    Intent intent = new Intent(MainActivity.this , MyService.class);
                    startService(intent);

                } else {
                    InputMethodManager mIMM = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    mIMM.showInputMethodPicker();
                }
            }
        });

        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long lastClickTime = mLastClickTime;
                long now = System.currentTimeMillis();
                mLastClickTime = now;
                if (now - lastClickTime < MIN_DELAY_MS) {
                    return;
                }
                // The toast is only a hint; the activity finishes whether or not a style was
                // chosen.
                if (!sharedPreferences.contains(SELECTEDSTYLE)) {
                    String msgtext = "Please Select Keybaord ";
                    Toast.makeText(v.getContext(), msgtext, Toast.LENGTH_SHORT).show();
                }
                finish();
            }
        });

        vib_switch = (SwitchCompat) findViewById(R.id.vib_switch);
        sound_switch = (SwitchCompat) findViewById(R.id.sound_switch);
        text_sound = (ImageView) findViewById(R.id.text_sound);
        text_vib = (ImageView) findViewById(R.id.text_vib);

        // One shared listener handles both switches and tells them apart by view id.
        vib_switch.setOnCheckedChangeListener(switchListeners);
        sound_switch.setOnCheckedChangeListener(switchListeners);

        text_vib.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored value read here is overwritten in both branches; the new state comes
                // from the switch itself. setChecked also fires switchListeners, which writes the
                // same value again.
                flag_vib = Boolean.parseBoolean(sharedPreferences.getString(vib_flag, "true"));
                if (vib_switch.isChecked()) {
                    vib_switch.setChecked(false);
                    flag_vib = false;
                    sharedPreferences.edit().putString(vib_flag, String.valueOf(flag_vib)).apply();
                } else {
                    vib_switch.setChecked(true);
                    flag_vib = true;
                    sharedPreferences.edit().putString(vib_flag, String.valueOf(flag_vib)).apply();
                }
            }
        });

        text_sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as the vibration icon: the switch state decides the new value, and
                // setChecked triggers switchListeners, which stores it a second time.
                flag_sound = Boolean.parseBoolean(sharedPreferences.getString(sound_flag, "true"));
                if (sound_switch.isChecked()) {
                    sound_switch.setChecked(false);
                    flag_sound = false;
                    sharedPreferences.edit().putString(sound_flag, String.valueOf(flag_sound)).apply();
                } else {
                    sound_switch.setChecked(true);
                    flag_sound = true;
                    sharedPreferences.edit().putString(sound_flag, String.valueOf(flag_sound)).apply();
                }
            }
        });

        setting_h = (RelativeLayout) findViewById(R.id.setting_h);
        i_how_to_close = (ImageView) findViewById(R.id.i_how_to_close);
        t_how_to_use = (TextView) findViewById(R.id.t_how_to_use);
        // Showing the help overlay disables the settings button until the close icon or back press
        // hides it again.
        t_how_to_use.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setting_h.setVisibility(View.VISIBLE);
                settingsButton.setEnabled(false);
            }
        });
        i_how_to_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setting_h.setVisibility(View.INVISIBLE);
                settingsButton.setEnabled(true);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.options_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the about item is handled here; every item is still passed to the superclass.
        if (item.getItemId() == R.id.about) {
            aboutUs();
        }
        return super.onOptionsItemSelected(item);
    }

    public void exitAlert() {
        // This is the same preferences file as sharedPreferences.
        preferences = getSharedPreferences(APPPREF, MODE_PRIVATE);
        if (preferences.contains("exit_msg")) {
            exit_msg = preferences.getBoolean("exit_msg", true);
        } else {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("exit_msg", true);
            editor.commit();
        }
        AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
        alertbox.setTitle("Rate Us");
        // The title is the same on both branches; the branches differ only in which value they
        // store, the opposite of the field's current value.
        if (exit_msg) {
            alertbox.setTitle("Rate Us");
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("exit_msg", false);
            editor.commit();
        } else {
            alertbox.setTitle("Rate Us");
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("exit_msg", true);
            editor.commit();
        }
        alertbox.setMessage("We would like to know your experience, please give us your feedback.");
        alertbox.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
                rateApp();
            }
        });
        alertbox.setNegativeButton("EXIT", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
                SharedPreferences.Editor editor = preferences.edit();
                // Stores the opposite of the field as it was when the dialog was built before
                // finishing; YES leaves the activity open.
                editor.putBoolean("exit_msg", !exit_msg);
                editor.commit();
                finish();
            }
        });
        alertbox.create().show();
    }

    public void rateApp() {
        // The market: scheme opens the store listing for this package; the code does not check
        // that any app can handle the intent.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
        startActivity(intent);
    }

    private void aboutUs() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("About Us");
        // Shows a fixed title and message with a single Dismiss button that only closes the
        // dialog.
        builder.setMessage("LOVE Keyboard Themes \n Version: 1.0");
        builder.setNegativeButton("Dismiss", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Assigned in an instance initializer, which runs before onCreate, so the switches can be
     * given this listener there.
     */
    CompoundButton.OnCheckedChangeListener switchListeners;

    {
        switchListeners = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Writes the new checked state as "true" or "false" under the matching key. It
                // runs on user taps and also on every setChecked call that changes the state,
                // including those in onResume and the icon handlers.
                switch (buttonView.getId()) {
                    case R.id.sound_switch:
                        Log.i("test", "sound_switch");
                        if (isChecked) {
                            flag_sound = true;
                            sharedPreferences.edit().putString(sound_flag, String.valueOf(flag_sound)).apply();
                        } else {
                            flag_sound = false;
                            sharedPreferences.edit().putString(sound_flag, String.valueOf(flag_sound)).apply();
                        }
                        break;
                    case R.id.vib_switch:
                        Log.i("test", "vib_switch");
                        if (isChecked) {
                            flag_vib = true;
                            sharedPreferences.edit().putString(vib_flag, String.valueOf(flag_vib)).apply();
                        } else {
                            flag_vib = false;
                            sharedPreferences.edit().putString(vib_flag, String.valueOf(flag_vib)).apply();
                        }
                        break;
                }
            }
        };
    }

    public boolean isInputMethodEnabled() {
        // Reads the system default input method as a flattened component name and compares it with
        // this app's SoftKeyboard component; only an exact match counts as the default.
        ComponentName enabledInputMethod =
                ComponentName.unflattenFromString(Settings.Secure.getString(getContentResolver(),
                        Settings.Secure.DEFAULT_INPUT_METHOD));
        return new ComponentName(this, SoftKeyboard.class).equals(enabledInputMethod);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void setScreen() {
        // Step 1 and step 2 hide the styles button and step 3 shows it, after the per-step method
        // has restyled the rest.
        switch (setup_step) {
            case 1:
                setupScreen_1();
                stylesButton.setVisibility(View.GONE);
                break;
            case 2:
                setupScreen_2();
                stylesButton.setVisibility(View.GONE);
                break;
            case 3:
                setupScreen_3();
                stylesButton.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void enableKeyBoard() {
        // Started for a result with request code 0, but this class does not override
        // onActivityResult; the next onResume recomputes the step instead.
        Intent enableKeyboard = new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS);
        startActivityForResult(enableKeyboard, 0);
    }

    private void updateSetupStep() {
        // Enabled but not the default gives step 2, and default gives step 3. For example, a
        // keyboard that is enabled while another keyboard is still the default yields step 2.
        if (UncachedInputMethodManagerUtils.isThisImeEnabled(MainActivity.this, mImm)) {
            setup_step = 2;
            if (isInputMethodEnabled()) {
                setup_step = 3;
            }
        } else {
            setup_step = 1;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void setupScreen_1() {
        // Step 1 marks only the first indicator and clears both connector lines, labels the
        // settings button ENABLE, and hides the sound, vibration, styles and finish controls.
        findViewById(R.id.step_1).setBackground(getResources().getDrawable(R.drawable.selected_yellow));
        findViewById(R.id.step_2).setBackground(getResources().getDrawable(R.drawable.unseleted_page_drawable));
        findViewById(R.id.step_3).setBackground(getResources().getDrawable(R.drawable.unseleted_page_drawable));
        findViewById(R.id.st_line1).setBackgroundResource(0);
        findViewById(R.id.st_line2).setBackgroundResource(0);

        ((TextView) findViewById(R.id.setting_button_text)).setText("ENABLE");

        findViewById(R.id.instructions_text_bottom).setVisibility(View.GONE);
        findViewById(R.id.instructions_text_bottom).setVisibility(View.GONE);

        findViewById(R.id.styles_button).setVisibility(View.GONE);

        findViewById(R.id.text_sound).setVisibility(View.GONE);
        findViewById(R.id.sound_switch).setVisibility(View.GONE);

        findViewById(R.id.text_vib).setVisibility(View.GONE);
        findViewById(R.id.vib_switch).setVisibility(View.GONE);

        t_how_to_use.setVisibility(View.VISIBLE);
        finishButton.setVisibility(View.GONE);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void setupScreen_2() {
        // Step 2 fills the first two indicators and the first line, labels the settings button
        // SWITCH, and hides the same controls as step 1.
        findViewById(R.id.step_1).setBackground(getResources().getDrawable(R.drawable.selected_yellow));
        findViewById(R.id.step_2).setBackground(getResources().getDrawable(R.drawable.selected_yellow));
        findViewById(R.id.step_3).setBackground(getResources().getDrawable(R.drawable.unseleted_page_drawable));
        findViewById(R.id.st_line1).setBackgroundColor(ContextCompat.getColor(this, R.color.orange));
        findViewById(R.id.st_line2).setBackgroundResource(0);

        ((TextView) findViewById(R.id.setting_button_text)).setText("SWITCH");

        findViewById(R.id.instructions_text_bottom).setVisibility(View.GONE);

        findViewById(R.id.styles_button).setVisibility(View.GONE);

        findViewById(R.id.text_sound).setVisibility(View.GONE);
        findViewById(R.id.sound_switch).setVisibility(View.GONE);

        findViewById(R.id.text_vib).setVisibility(View.GONE);
        findViewById(R.id.vib_switch).setVisibility(View.GONE);
        t_how_to_use.setVisibility(View.VISIBLE);
        finishButton.setVisibility(View.GONE);


        RelativeLayout stylesLayout = (RelativeLayout) findViewById(R.id.styles_button);
        LinearLayout instructionsLayout = (LinearLayout) findViewById(R.id.instructions_area);

        // Swaps the children at index 0 and 2 of top_parent. Index 2 is removed first so index 0
        // still points to the same child, and adding at 0 and then at 2 puts the middle child back
        // at index 1.
        LinearLayout topParentLayout = (LinearLayout) findViewById(R.id.top_parent);
        topParentLayout.removeViewAt(2);
        topParentLayout.removeViewAt(0);
        topParentLayout.addView(instructionsLayout, 0);
        topParentLayout.addView(stylesLayout, 2);

        RelativeLayout settingLayout = (RelativeLayout) findViewById(R.id.setting_button);
        // The settings button is enlarged to 130 by 130 and the styles button shrunk to 40 by 140,
        // the reverse of step 3.
        settingLayout.getLayoutParams().height = ((int) getResources().getDimension(R.dimen._130sdp));
        settingLayout.getLayoutParams().width = ((int) getResources().getDimension(R.dimen._130sdp));
        settingLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.effect_button_yellow));

        stylesLayout.getLayoutParams().height = ((int) getResources().getDimension(R.dimen._40sdp));
        stylesLayout.getLayoutParams().width = ((int) getResources().getDimension(R.dimen._140sdp));

        TextView stylesText = (TextView) findViewById(R.id.setting_button_text_styles);
        stylesText.setVisibility(View.GONE);
        // The styles label is both hidden and emptied.
        stylesText.setText("");
        stylesLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.effect_button_select));
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void setupScreen_3() {
        // Step 3 fills all three indicators and both lines, shows the styles button, the sound and
        // vibration controls and the finish button, and clears the settings label.
        findViewById(R.id.step_1).setBackground(getResources().getDrawable(R.drawable.selected_yellow));
        findViewById(R.id.step_2).setBackground(getResources().getDrawable(R.drawable.selected_yellow));
        findViewById(R.id.step_3).setBackground(getResources().getDrawable(R.drawable.selected_yellow));
        findViewById(R.id.st_line1).setBackgroundColor(ContextCompat.getColor(this, R.color.orange));
        findViewById(R.id.st_line2).setBackgroundColor(ContextCompat.getColor(this, R.color.orange));

        RelativeLayout stylesLayout = (RelativeLayout) findViewById(R.id.styles_button);
        stylesLayout.setVisibility(View.VISIBLE);

        findViewById(R.id.text_sound).setVisibility(View.VISIBLE);
        findViewById(R.id.sound_switch).setVisibility(View.VISIBLE);

        findViewById(R.id.text_vib).setVisibility(View.VISIBLE);
        findViewById(R.id.vib_switch).setVisibility(View.VISIBLE);

        t_how_to_use.setVisibility(View.GONE);
        ((TextView) findViewById(R.id.setting_button_text)).setText("");
        finishButton.setVisibility(View.VISIBLE);


        LinearLayout instructionsLayout = (LinearLayout) findViewById(R.id.instructions_area);
        LinearLayout topParentLayout = (LinearLayout) findViewById(R.id.top_parent);
        RelativeLayout settingLayout = (RelativeLayout) findViewById(R.id.setting_button);
        // The same index-0/index-2 swap as step 2, with the styles and instruction views added in
        // the opposite order.
        topParentLayout.removeViewAt(2);
        topParentLayout.removeViewAt(0);
        topParentLayout.addView(stylesLayout, 0);
        topParentLayout.addView(instructionsLayout, 2);

        // The settings button shrinks to 40 by 140 with the disabled background, and the styles
        // button grows to 130 by 130 with the yellow background.
        settingLayout.getLayoutParams().height = ((int) getResources().getDimension(R.dimen._40sdp));
        settingLayout.getLayoutParams().width = ((int) getResources().getDimension(R.dimen._140sdp));
        settingLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.effect_button_disable));

        stylesLayout.getLayoutParams().height = ((int) getResources().getDimension(R.dimen._130sdp));
        stylesLayout.getLayoutParams().width = ((int) getResources().getDimension(R.dimen._130sdp));

        TextView stylesText = (TextView) findViewById(R.id.setting_button_text_styles);
        stylesText.setVisibility(View.VISIBLE);
        stylesText.setText("SELECT KEYBOARD");
        stylesLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.effect_button_yellow));
    }

    public static void finishActivity() {
        // Throws if called before any MainActivity's onCreate has set the static reference.
        activity.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A missing key is read as "true", so both switches start on when no value has been stored
        // yet.
        flag_sound = Boolean.parseBoolean(sharedPreferences.getString(sound_flag, "true"));
        flag_vib = Boolean.parseBoolean(sharedPreferences.getString(vib_flag, "true"));
        // Changing the switch here fires switchListeners, which writes back the value just read.
        if (flag_sound) {
            sound_switch.setChecked(true);
        } else {
            sound_switch.setChecked(false);
        }
        if (flag_vib) {
            vib_switch.setChecked(true);
        } else {
            vib_switch.setChecked(false);
        }
        // Recomputed on each resume so returning from the system settings or the picker moves the
        // screen to the right step.
        this.updateSetupStep();
        this.setScreen();
    }

    @Override
    protected void onDestroy() {
        // Balances the registerReceiver call in onCreate.
        unregisterReceiver(mReceiver);
        super.onDestroy();
    }

    public class InputMethodChangeReceiver extends BroadcastReceiver {
        @Override
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        public void onReceive(Context context, Intent intent) {
            // This receiver never sets step 1: a change of input method is read as the keyboard
            // already being enabled, so only the default check decides between 2 and 3.
            if (intent.getAction().equals(Intent.ACTION_INPUT_METHOD_CHANGED)) {
                if (isInputMethodEnabled()) {
                    setup_step = 3;
                } else {
                    setup_step = 2;
                }
                MainActivity.this.setScreen();
            }
        }
    }
    
    private void showInterstitialAd() {
        // Shown through the app-wide singleton with the application context, not this activity.
        InterstitialAdSingleton.getInstance(getApplicationContext()).showInterstitial();
    }

    private void initializeAds() {
        // The banner is requested only when a network is present; otherwise it is hidden and no
        // request is made, though the listener is still attached.
        if (isNetworkConnected()) {
            mAdView = (AdView) findViewById(R.id.adView_main);
            mAdView.setVisibility(View.VISIBLE);
            final AdRequest request = new AdRequest.Builder().build();
            mAdView.loadAd(request);
        } else {
            mAdView = (AdView) findViewById(R.id.adView_main);
            mAdView.setVisibility(View.GONE);
        }
        mAdView.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // A failed load hides the banner and a successful one shows it, so the view is
                // visible only while an ad has loaded.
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
                mAdView.setVisibility(View.VISIBLE);
            }
        });
    }

    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns true whenever the system reports any active network, without checking whether
        // that network is actually connected.
        return cm.getActiveNetworkInfo() != null;
    }
    @Override
    public void onBackPressed() {
        // Back first closes the help overlay and re-enables the settings button; only when the
        // overlay is not visible does it show the toast and the rate dialog.
        if (setting_h.getVisibility() == View.VISIBLE) {
            setting_h.setVisibility(View.INVISIBLE);
            settingsButton.setEnabled(true);
        } else {
            if (!sharedPreferences.contains(SELECTEDSTYLE)) {
                String msgtext = "Please Select Keybaord ";
                Toast.makeText(this, msgtext, Toast.LENGTH_SHORT).show();
            }
            exitAlert();
        }
    }

}
