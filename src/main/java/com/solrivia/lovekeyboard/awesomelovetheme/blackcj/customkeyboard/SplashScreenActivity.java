/*
 * Shows a splash screen with a three-dot bouncing progress animation and, after five seconds in
 * the foreground, opens MainActivity, requests an interstitial 50 ms later and closes itself. The
 * timer is posted in onResume and removed in onPause, so leaving and coming back starts the full
 * delay again. The back key does nothing here.
 */
package com.solrivia.lovekeyboard.awesomelovetheme.blackcj.customkeyboard;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.ProgressBar;

import com.github.ybq.android.spinkit.sprite.Sprite;
import com.github.ybq.android.spinkit.style.ThreeBounce;
import com.solrivia.lovekeyboard.awesomelovetheme.R;
import com.solrivia.lovekeyboard.awesomelovetheme.ads.InterstitialAdSingleton;

public class SplashScreenActivity extends AppCompatActivity {
    /**
     * Delay in milliseconds before moving on, counted from the latest onResume.
     */
    private static int SPLASH_TIME_OUT = 5000;

    Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        getSupportActionBar().hide();
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.spin_kit);
        Sprite threeBounce = new ThreeBounce();
        progressBar.setIndeterminateDrawable(threeBounce);

    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            Intent i = new Intent(SplashScreenActivity.this, MainActivity.class);
            startActivity(i);
            Handler handler = new Handler();
            Runnable r = new Runnable() {
                public void run() {
                    showInterstitialAd();
                }
            };
            handler.postDelayed(r, 50);
            // Finishing removes the splash from the back stack, so back from MainActivity does not
            // return here.
            finish();
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume posts a new run. The pause removal ensures only one is pending, so at most
        // one MainActivity launch is scheduled.
        mHandler.postDelayed(runnable, SPLASH_TIME_OUT);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mHandler.removeCallbacks(runnable);
    }

    /**
     * Empty on purpose: the system back key cannot close the splash before the timer fires.
     */
    @Override
    public void onBackPressed() {
    }

    private void showInterstitialAd() {
        InterstitialAdSingleton.getInstance(getApplicationContext()).showInterstitial();
    }
}
