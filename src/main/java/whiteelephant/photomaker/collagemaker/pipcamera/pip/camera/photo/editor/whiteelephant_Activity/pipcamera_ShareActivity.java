/*
 * Shows the finished picture and lets the user send it to other apps. onCreate starts a native ad
 * load and a ProgressTask on its own thread, fills the preview from the bitmap the editor screen
 * keeps in a static field, and wires the buttons to onClick. onClick builds an ACTION_SEND intent
 * with a promo text and a FileProvider URI for the file at AppConfig.pendingLink. It then targets
 * one app package, opens a full-screen preview, or offers a chooser. Static accessors expose the
 * progress counter, progress bar, handler and ad views to code that holds this activity, and
 * leaving through back sets the static shareFinished flag and RESULT_OK.
 */
package whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;

import app.editor.HomeClickListener;
import app.editor.ProgressTask;
import app.editor.ShareAdListener;
import app.editor.ShareNativeAdListener;
import app.promo.AppConfig;

import java.io.File;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.R;

public class pipcamera_ShareActivity extends AppCompatActivity implements View.OnClickListener {
    public ImageView backButton;
    public ImageView facebookButton;
    public ImageView hikeButton;
    public ImageView instagramButton;
    public TextView linkText;
    public FrameLayout adContainer;
    public ProgressBar progressBar;
    public ImageView homeButton;
    public ImageView previewImage;
    public ImageView shareButton;
    /**
     * Static, so it outlives this activity instance; onBackPressed sets it to true and nothing in
     * this class sets it back to false.
     */
    public static boolean shareFinished;
    public ImageView whatsAppButton;
    /**
     * Built during field initialisation on the thread creating the activity, the main thread, so
     * runnables posted to it from other threads run on the UI thread.
     */
    public Handler handler = new Handler();
    /**
     * Counter behind getProgress and setProgress; each new activity instance starts it at 0.
     */
    public int progress = 0;
    public LinearLayout nativeAdLayout;
    public RelativeLayout adRoot;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.pipcamera_activity_collage_share);

        // Replaces the process-wide VM policy with one that has no checks enabled, so StrictMode
        // reports no VM violations from here on, including file URIs handed to other apps.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        adRoot = (RelativeLayout) findViewById(R.id.nativeAdRoot);
        nativeAdLayout = (LinearLayout) findViewById(R.id.nativeAdLayout);
        // The ad request goes out before the other views are looked up; the listener keeps the
        // layout it is given.
        loadNativeAd(nativeAdLayout);

        progressBar = (ProgressBar) findViewById(R.id.progress);
        adContainer = (FrameLayout) findViewById(R.id.adContainer);

        ProgressTask progressTask = new ProgressTask(this);

        // ProgressTask runs on a plain background thread and holds this activity; Android lets
        // views change only on the UI thread, which the handler field reaches.
        new Thread(progressTask).start();

        linkText = (TextView) findViewById(R.id.linkText);
        // The same path is shown here as text and later shared as the file behind EXTRA_STREAM.
        linkText.setText(AppConfig.pendingLink);

        this.previewImage = (ImageView) findViewById(R.id.previewImage);
        // Reads the static bitmap left by the editor screen; when it is null the view stays empty.
        this.previewImage.setImageBitmap(pipcamera_PIP_photo_Activity.capturedBitmap);
        this.previewImage.setOnClickListener(this);

        this.whatsAppButton = (ImageView) findViewById(R.id.whatsAppButton);
        this.whatsAppButton.setOnClickListener(this);
        this.facebookButton = (ImageView) findViewById(R.id.facebookButton);
        this.facebookButton.setOnClickListener(this);
        this.instagramButton = (ImageView) findViewById(R.id.instagramButton);
        this.instagramButton.setOnClickListener(this);

        this.hikeButton = (ImageView) findViewById(R.id.hikeButton);
        this.hikeButton.setOnClickListener(this);
        this.shareButton = (ImageView) findViewById(R.id.shareButton);
        this.shareButton.setOnClickListener(this);

        this.backButton = (ImageView) findViewById(R.id.backButton);
        this.backButton.setOnClickListener(this);
        homeButton = (ImageView) findViewById(R.id.homeButton);
        // The home button has its own listener and never reaches onClick.
        homeButton.setOnClickListener(new HomeClickListener(this));

        Animation anim = AnimationUtils.loadAnimation(this, R.anim.slide_up_dialog);
        this.backButton.startAnimation(anim);

    }

    /**
     * The builder logs a step that fails and goes on with the settings that did succeed. When the
     * loader itself cannot be built, build() gives null and no request goes out.
     */
    public void loadNativeAd(LinearLayout nativeAdLayout) {

        String nativeAdID = getString(R.string.google_native_id);

        AdLoader.Builder builder = new AdLoader.Builder(this, nativeAdID);

        builder.forUnifiedNativeAd(new ShareNativeAdListener(this, nativeAdLayout));

        VideoOptions videoOptions = new VideoOptions.Builder().build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
        builder.withNativeAdOptions(adOptions);

        builder.withAdListener(new ShareAdListener(this));

        AdLoader adLoader = builder.build();

        if (adLoader != null) {
            adLoader.loadAd(new AdRequest.Builder().build());
        }

    }

    /**
     * These static helpers take the activity as a parameter, so any code holding a reference can
     * read or change the progress value and the views without touching the fields itself.
     */
    public static int getProgress(pipcamera_ShareActivity share){
        return share.progress;
    }

    public static int setProgress(pipcamera_ShareActivity share, int progress){
        share.progress= progress;
        return share.progress;
    }

    public static ProgressBar getProgressBar(pipcamera_ShareActivity share){
        return share.progressBar;
    }

    public static FrameLayout getAdContainer(pipcamera_ShareActivity share){
        return share.adContainer;
    }

    public static Handler getHandler(pipcamera_ShareActivity share){
        return share.handler;
    }

    public static RelativeLayout getAdRoot(pipcamera_ShareActivity share){
        return share.adRoot;
    }

    @Override
    @SuppressLint({"ResourceType"})
    public void onClick(View view) {
        // Built on every click, before the switch, so the four app cases only add a target
        // package; the preview and back cases build it as well.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");

        String shareBody = getResources().getString(R.string.app_name);
        String sharePath = "https://play.google.com/store/apps/details?id=" + getPackageName();
        String shareSubject = shareBody + " Created By : " + sharePath;

        shareIntent.putExtra(Intent.EXTRA_TEXT, shareSubject);
        // The authority is the package name plus ".provider" and must match a provider declared in
        // the manifest; getUriForFile throws IllegalArgumentException when the file lies outside
        // that provider's configured paths.
        shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(AppConfig.pendingLink)));

        switch (view.getId()) {
            case R.id.instagramButton:

                // When the named package is not installed, startActivity throws
                // ActivityNotFoundException and the catch shows a toast instead; the Facebook,
                // Hike and WhatsApp cases follow the same pattern.
                try {
                    shareIntent.setPackage("com.instagram.android");
                    startActivity(shareIntent);
                } catch (Exception e) {
                    Toast.makeText(this, "Instagram doesn't installed", Toast.LENGTH_SHORT).show();
                }
                return;
            case R.id.facebookButton:
                try {
                    shareIntent.setPackage("com.facebook.katana");
                    startActivity(shareIntent);
                } catch (Exception e) {
                    Toast.makeText(this, "Facebook doesn't installed", Toast.LENGTH_SHORT).show();
                }
                return;
            case R.id.hikeButton:
                try {
                    shareIntent.setPackage("com.bsb.hike");
                    startActivity(shareIntent);
                } catch (Exception e) {
                    Toast.makeText(this, "Hike doesn't installed", Toast.LENGTH_SHORT).show();
                }
                return;
            case R.id.whatsAppButton:
                try {
                    shareIntent.setPackage("com.whatsapp");
                    startActivity(shareIntent);
                } catch (Exception e) {
                    Toast.makeText(this, "WhatsApp doesn't installed", Toast.LENGTH_SHORT).show();
                }
                return;
            case R.id.previewImage:
                // Translucent theme, so the preview floats over this screen instead of replacing
                // it.
                Dialog mBottomSheetDialog = new Dialog(this, android.R.style.Theme_Translucent);
                DisplayMetrics displaymetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
                // The dialog window is sized to the whole display; on a 1080 by 2340 screen, d is
                // 1080.0 and d2 is 2340.0, and setLayout below gets (1080, 2340).
                double height = displaymetrics.heightPixels;
                double width = displaymetrics.widthPixels;
                double d = width * 1.0d;
                double d2 = 1.0d * height;
                // Must be requested before setContentView.
                mBottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                mBottomSheetDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                mBottomSheetDialog.setContentView(R.layout.pipcamera_bottom_sheet_preview);
                // Comes after setContentView, so the size applies to the window that now holds the
                // layout.
                mBottomSheetDialog.getWindow().setLayout((int) d, (int) d2);
                mBottomSheetDialog.setCanceledOnTouchOutside(true);
                // Without a bitmap the dialog still opens, with the image view left as the layout
                // defines it.
                if (pipcamera_PIP_photo_Activity.capturedBitmap != null) {
                    ((ImageView) mBottomSheetDialog.findViewById(R.id.bottomSheetPreview)).setImageBitmap(pipcamera_PIP_photo_Activity.capturedBitmap);
                }
                mBottomSheetDialog.show();

                return;
            case R.id.shareButton:

                Intent shareIntent2 = new Intent(Intent.ACTION_SEND);
                shareIntent2.setType("image/*");

                String shareBody2 = getResources().getString(R.string.app_name);
                String sharePath2 = "https://play.google.com/store/apps/details?id=" + getPackageName();
                String shareSubject2 = shareBody2 + " Create By : " + sharePath2;

                shareIntent2.putExtra(Intent.EXTRA_TEXT, shareSubject2);
                shareIntent2.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(AppConfig.pendingLink)));
                startActivity(Intent.createChooser(shareIntent2, "Share Image using"));
                return;
            case R.id.backButton:
                // Reuses onBackPressed so the on-screen back button also sets shareFinished and
                // RESULT_OK.
                onBackPressed();
                return;
            default:
                return;
        }
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onBackPressed() {
        // Set before leaving, so code that reads the static flag after this screen closes sees the
        // share step as done.
        shareFinished = true;
        // Set before the dispatcher finishes, so the result goes out.
        setResult(RESULT_OK);
        getOnBackPressedDispatcher().onBackPressed();
        finish();
    }
}
