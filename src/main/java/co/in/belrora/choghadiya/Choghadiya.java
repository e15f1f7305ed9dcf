/*
 * Splash activity that shows the main layout, waits five seconds, then requests an interstitial ad
 * and moves on to ChoghadiyaMainScreen once the ad is closed or fails to load. The delayed
 * runnable, the ad listener and onDestroy share mInterstitialAd and handler. onDestroy drops a
 * request that is still pending so it does not run after the activity is gone.
 */
package co.in.belrora.choghadiya;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Choghadiya extends Activity {

    InterstitialAd mInterstitialAd;

    Handler handler;

    String TAG = "Choghadiya";

    /**
     * Builds a request with default settings and starts loading. The result arrives only through
     * the listener attached in onCreate. mInterstitialAd must already exist here, which the
     * five-second post in onCreate ensures.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest =
                new AdRequest.Builder()
                        .build();

        Log.i(TAG, "requestNewInterstitial -> Called.");

        mInterstitialAd.loadAd(adRequest);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreate -> Called.");

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this,
                "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id has to be set before loadAd is called in requestNewInterstitial.
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        // Declared final so the listener below can capture it; each callback starts the main
        // screen and closes this splash.
        final Intent intent = new Intent(this, ChoghadiyaMainScreen.class);

        // Both onAdClosed and onAdFailedToLoad move to the main screen, so the splash leaves on
        // either outcome. A successful load only shows the ad and then waits for it to be closed.
        mInterstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                Choghadiya.this.startActivity(intent);
                Choghadiya.this.finish();
            }

            @Override
            public void onAdFailedToLoad(int errorcode) {
                Log.i(TAG, "onAdFailedToLoad -> Ad not loaded.");
                Choghadiya.this.startActivity(intent);
                Choghadiya.this.finish();
            }

            @Override
            public void onAdLoaded() {
                // Shows the ad only if the ad reports itself ready; otherwise it logs, and
                // navigation waits for a close or failure callback.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Log.i(TAG, "onAdLoaded -> Ad not loaded.");
                }
            }
        });

        setContentView(R.layout.main);
        // The no-argument Handler binds to the looper of the calling thread, which is the UI
        // thread in onCreate, so the runnable runs there.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                Choghadiya.this.requestNewInterstitial();
            }
        }, 5000);


    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending runnable and message, including the five-second ad
        // request if it has not fired yet.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
