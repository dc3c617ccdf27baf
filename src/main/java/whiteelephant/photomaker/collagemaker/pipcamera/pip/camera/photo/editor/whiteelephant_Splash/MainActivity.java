/*
 * Home screen that loads a native ad, asks for storage and network permissions on Android 6.0 and
 * later, and hands each button to its own listener built with this activity. Those listeners reach
 * back through public fields and static helpers such as startImagePicker, shareApp, setExitPending
 * and getAdRoot. A picked image returns through onActivityResult, which stores its URI in
 * BitmapUtils.selectedImageUri and opens the PIP editor. Back either finishes at once when
 * AppConfig.showUpdate is set or needs a second press while exitPending is true.
 */
package whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Splash;

import common.BitmapUtils;
import app.promo.AppConfig;
import app.promo.CreationAdListener;
import app.promo.DelayedMainLoadTask;
import app.promo.DeveloperClickListener;
import app.promo.MainActionClickListener;
import app.promo.MainMoreClickListener;
import app.promo.MainNativeAdListener;
import app.promo.MainOptionClickListener;
import app.promo.NativeAdLoadedListener;
import app.promo.OpenWebClickListener;
import app.promo.RateAppClickListener;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;

import java.io.File;
import java.io.FileOutputStream;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.R;
import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Activity.pipcamera_PIP_photo_Activity;

public class MainActivity extends AppCompatActivity {
    public RelativeLayout moreButton;
    public ImageView developerButton;
    public ImageView webButton;
    public RelativeLayout optionButton;
    public ImageView actionButton;
    public ImageView rateButton;
    /**
     * Holds the URI of the last shared promo image, written by shareApp.
     */
    public Uri sharedUri;

    /**
     * True between the first back press and whatever the delayed task posted in onBackPressed
     * does; while true, the next back press leaves the screen.
     */
    public boolean exitPending;

    public RelativeLayout adRoot;
    public LinearLayout adLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.whiteelephant_activity_main);

        adLayout = (LinearLayout) findViewById(R.id.nativeAdLayout);
        adRoot = (RelativeLayout) findViewById(R.id.nativeAdRoot);

        // The ad request goes out before the permission check, so it does not wait for the user's
        // answer.
        loadNativeAd(adLayout);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // If any one of the five permissions is missing, all five are requested together with
            // request code 10.
            if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED

                    || ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_NETWORK_STATE) != PackageManager.PERMISSION_GRANTED

                    || ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_WIFI_STATE) != PackageManager.PERMISSION_GRANTED) {

                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,

                        Manifest.permission.INTERNET,
                        Manifest.permission.ACCESS_NETWORK_STATE,
                        Manifest.permission.ACCESS_WIFI_STATE


                }, 10);
            }
        }

        developerButton = (ImageView) findViewById(R.id.developerButton);
        webButton = (ImageView) findViewById(R.id.webButton);
        actionButton = (ImageView) findViewById(R.id.actionButton);
        rateButton = (ImageView) findViewById(R.id.rateButton);
        optionButton = (RelativeLayout) findViewById(R.id.optionButton);
        moreButton = (RelativeLayout) findViewById(R.id.moreButton);

        developerButton.setOnClickListener(new DeveloperClickListener(this));
        webButton.setOnClickListener(new OpenWebClickListener(this));
        actionButton.setOnClickListener(new MainActionClickListener(this));
        rateButton.setOnClickListener(new RateAppClickListener(this));
        optionButton.setOnClickListener(new MainOptionClickListener(this));
        moreButton.setOnClickListener(new MainMoreClickListener(this));
    }

    public final void openImagePicker() {
        // The final setData call decides which URI the picker browses: images in external storage.
        // Request code 2 routes the result to the branch in onActivityResult that reads the picked
        // URI.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        intent.setType("image/*");
        intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 2);
    }

    public static void shareApp(MainActivity act) {
        // Writes the bundled drawable as image.png in the external cache directory, overwriting
        // any earlier copy; PNG is lossless, so the quality value 100 has no effect.
        Bitmap bitmap = BitmapFactory.decodeResource(act.getResources(), R.drawable.share_app_image);
        File file = new File(act.getExternalCacheDir() + "/image.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } catch (Exception e) {
            // Any failure to open or write the file stops the share by rethrowing as an unchecked
            // exception.
            throw new RuntimeException(e);
        }

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        String shareBody = "https://play.google.com/store/apps/details?id=" + act.getPackageName();
        intent.putExtra(Intent.EXTRA_TEXT, shareBody);


        // From Android 6.0 the file goes out as a content URI through the package's FileProvider;
        // on older releases as a plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            act.sharedUri = FileProvider.getUriForFile(act, act.getPackageName() + ".provider", file);

        } else {
            act.sharedUri = Uri.fromFile(file);
        }

        intent.putExtra(Intent.EXTRA_STREAM, act.sharedUri);
        act.startActivity(Intent.createChooser(intent, "Share Image using"));
    }

    /**
     * Returns the value it was given, not the field's old value.
     */
    public static boolean setExitPending(MainActivity main, boolean val){
        main.exitPending = val;
        return val;
    }
    public static void startImagePicker(MainActivity main){
        main.openImagePicker();
    }
    public static RelativeLayout getAdRoot(MainActivity main){
        return main.adRoot;
    }




    @Override
    public void onBackPressed() {

        // When an update is flagged, one press finishes the screen and skips the double-press
        // step.
        if(!AppConfig.showUpdate) {
            if (exitPending) {
                getOnBackPressedDispatcher().onBackPressed();
            } else {
                exitPending = true;

                Toast.makeText(this, "click back again to exit", Toast.LENGTH_SHORT).show();

                // The second press must come while exitPending is still true; this task runs after
                // 2000 ms and gets the activity.
                new Handler().postDelayed(new DelayedMainLoadTask(this), 2000L);
            }
        } else {
            this.finish();

        }
        }

    public void openUrl(String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {

            Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

    public void showLoadingDialog() {

        LoadingDialog loadingDialog = new LoadingDialog();
        // Not cancelable, so the dialog stays up until code dismisses it; the ad listener receives
        // both the ad and the dialog.
        loadingDialog.setCancelable(false);
        loadingDialog.show(getFragmentManager(), "");

        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.google_interstitial_id));

        AdRequest adRequest = new AdRequest.Builder().build();

        interstitialAd.loadAd(adRequest);

        interstitialAd.setAdListener(new CreationAdListener(this, interstitialAd, loadingDialog));

    }

    /**
     * The builder logs a step that fails and goes on with the settings that did succeed. When the
     * loader itself cannot be built, build() gives null and no request goes out.
     */
    public  void loadNativeAd(LinearLayout adLayout) {

        String nativeAdID = getResources().getString(R.string.google_native_id);

        AdLoader.Builder builder = new AdLoader.Builder(this, nativeAdID);

        // The listener gets the layout that the loaded ad should fill.
        builder.forUnifiedNativeAd(new NativeAdLoadedListener(this, adLayout));

        VideoOptions videoOptions = new VideoOptions.Builder().build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
        builder.withNativeAdOptions(adOptions);

        // Separate listener for the loader's ad events, built with this activity.
        builder.withAdListener(new MainNativeAdListener(this));

        AdLoader adLoader = builder.build();

        if (adLoader != null) {
            adLoader.loadAd(new AdRequest.Builder().build());
        }


}
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        Intent intent;

        // Non-OK results are ignored. Code 1 clears selectedImageUri before the editor opens. Code 2
        // takes the picked image URI from data.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // Clearing the URI before opening the editor keeps an earlier pick from being
                    // reused.
                    BitmapUtils.selectedImageUri = null;
                    intent = new Intent(this, pipcamera_PIP_photo_Activity.class);
                    startActivity(intent);
                    return;
                case 2:
                    // Code 2 is the request sent by openImagePicker.
                    BitmapUtils.selectedImageUri = data.getData();
                    intent = new Intent(this, pipcamera_PIP_photo_Activity.class);
                    startActivity(intent);
                    return;
                default:
                    return;
            }
        }
    }
}
