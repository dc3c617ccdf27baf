/*
 * Shows a full-screen splash that starts a Volley GET for settings from AppConfig.pipcameraUrl and
 * animates a value from 0 to 100, giving this activity to the response, error and progress
 * listeners. Those listeners act through the static helpers below, which start an interstitial,
 * read or change the shared adShowing flag, and hand off to LetsGoActivity. adShowing becomes true
 * once an ad load is requested and false at each hand-off.
 */
package whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Splash;

import app.promo.AppConfig;
import app.promo.ProgressUpdateListener;
import app.promo.SettingsErrorListener;
import app.promo.SettingsRequest;
import app.promo.SettingsResponseListener;
import app.promo.SplashAdListener;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.R;

public class SplashScreenActivity extends AppCompatActivity {
    public InterstitialAd interstitialAd;
    public ProgressBar progressBar;
    /**
     * True from the moment an interstitial load is requested until the splash hands off to
     * LetsGoActivity.
     */
    public boolean adShowing = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.whiteelephant_splash);


        Request<String> settingsRequest=new SettingsRequest(SplashScreenActivity.this,Request.Method.GET,AppConfig.pipcameraUrl,new SettingsResponseListener(this),new SettingsErrorListener(this));
        // Volley's policy here sets a 75-second initial timeout, one retry and a backoff
        // multiplier of 1.
        settingsRequest.setRetryPolicy(new DefaultRetryPolicy(75000,1,1));
        // A new request queue is created just for this request.
        Volley.newRequestQueue(SplashScreenActivity.this).add(settingsRequest);


        this.progressBar = (ProgressBar) findViewById(R.id.splash_progress);
        TextView percentageText = (TextView) findViewById(R.id.splash_text);
        // The value runs from 0 to 100 over the 3000 ms set below, and ProgressUpdateListener
        // receives each update.
        ValueAnimator animator = ValueAnimator.ofInt(0, 100);
        animator.addUpdateListener(new ProgressUpdateListener(this));
        animator.setDuration(3000);
        animator.start();
    }

    /**
     * Because the super call is left out, the back key does nothing while the splash is showing.
     */
    @Override
    public void onBackPressed() {
    }

    public final void showInterstitialAd() {
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_unit_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        this.interstitialAd.loadAd(adRequest);
        // Set as soon as the load is requested, not when the ad actually appears.
        this.adShowing = true;
        this.interstitialAd.setAdListener(new SplashAdListener(this));
    }

    // Helpers used by the splash listeners
    public static void openLetsGo(SplashScreenActivity activity) {
        activity.adShowing = false;
        activity.startActivity(new Intent(activity, LetsGoActivity.class));
        // Finishing removes the splash from the back stack, so pressing back in LetsGoActivity
        // does not return here.
        activity.finish();
    }

    /**
     * Does exactly what openLetsGo does.
     */
    public static void proceedToLetsGo(SplashScreenActivity activity) {
        activity.adShowing = false;
        activity.startActivity(new Intent(activity, LetsGoActivity.class));
        activity.finish();
    }

    public static ProgressBar getProgressBar(SplashScreenActivity activity) {
        return activity.progressBar;
    }

    public static boolean setAdShowing(SplashScreenActivity activity, boolean adShowing) {
        activity.adShowing = adShowing;
        // Returns the value it stored, so a caller can assign and test in one expression.
        return adShowing;
    }

    public static void startInterstitialAd(SplashScreenActivity activity) {
        activity.showInterstitialAd();
    }

    public static InterstitialAd getInterstitialAd(SplashScreenActivity activity) {
        return activity.interstitialAd;
    }

    public static boolean isAdShowing(SplashScreenActivity activity) {
        return activity.adShowing;
    }
}
