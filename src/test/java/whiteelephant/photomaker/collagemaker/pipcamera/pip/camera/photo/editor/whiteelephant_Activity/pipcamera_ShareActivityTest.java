/*
 * Exercises the share screen shown after saving: it previews the static captured bitmap, shows the
 * saved path from AppConfig.pendingLink, loads a native ad in the background, and offers share,
 * per-app share, back and home actions. setUp writes a small JPEG and sets both statics before
 * building the activity, so the screen finds them when it is created. resetStatics runs on entry
 * and exit of every test, so shareFinished and provider state do not carry over between tests.
 */
package whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import app.editor.ShareAdListener;
import app.promo.AppConfig;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.R;
import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.TestSupport;
import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Splash.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class pipcamera_ShareActivityTest {
    Bitmap bmp = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
    File file;
    pipcamera_ShareActivity a;
    ShadowActivity s;

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        file = new File(Environment.getExternalStorageDirectory(), "s.jpeg");
        try (FileOutputStream o = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, o);
        }
        AppConfig.pendingLink = file.getPath();
        pipcamera_PIP_photo_Activity.capturedBitmap = bmp;
        a = Robolectric.buildActivity(pipcamera_ShareActivity.class).setup().get();
        s = shadowOf(a);
    }

    @Before
    @After
    public void resetStatics() throws Exception {
        pipcamera_ShareActivity.shareFinished = false;
        TestSupport.resetFileProvider();
    }

    Bitmap shown(View v) {
        return ((BitmapDrawable) ((ImageView) v).getDrawable()).getBitmap();
    }

    @Test
    public void shareJob() throws Exception {
        assertSame(bmp, shown(a.previewImage));
        assertEquals(file.getPath(), a.linkText.getText().toString());
        // The ad loads off the main thread, so this polls for up to 250 rounds of 20 ms, about 5
        // s, idling the main looper each round to deliver posted results.
        for (int i = 0; i < 250 && a.adContainer.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        // Once loaded, progress reaches 100 and the bar is hidden while the container shows; the
        // outer ad root stays gone.
        assertEquals(100, a.progressBar.getProgress());
        assertEquals(View.GONE, a.progressBar.getVisibility());
        assertEquals(View.VISIBLE, a.adContainer.getVisibility());
        assertTrue(a.nativeAdLayout.getChildAt(0) instanceof UnifiedNativeAdView);
        assertEquals(View.GONE, a.adRoot.getVisibility());

        // Tapping the preview opens a dialog that shows the same bitmap instance.
        a.previewImage.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertSame(bmp, shown(d.findViewById(R.id.bottomSheetPreview)));

        a.shareButton.performClick();
        Intent c = s.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, c.getAction());
        // The chooser wraps the send intent; its stream URI goes through the app's own provider
        // and must read back the whole file.
        Uri u = c.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(a.getPackageName() + ".provider", u.getAuthority());
        assertEquals(file.length(), a.getContentResolver().openInputStream(u).available());

        a.backButton.performClick();
        assertTrue(a.isFinishing());
        // Back reports RESULT_OK and raises the static shareFinished flag.
        assertEquals(Activity.RESULT_OK, s.getResultCode());
        assertTrue(pipcamera_ShareActivity.shareFinished);
    }

    @Test
    public void appButtonsShareOrToast() throws Exception {
        // With activity checking on, starting an intent that no activity handles fails, so each
        // button must first show its not-installed toast.
        shadowOf(a.getApplication()).checkActivities(true);
        View[] b = {a.instagramButton, a.facebookButton, a.hikeButton, a.whatsAppButton};
        String[] n = {"Instagram", "Facebook", "Hike", "WhatsApp"};
        String[] p = {"com.instagram.android", "com.facebook.katana", "com.bsb.hike", "com.whatsapp"};
        for (int i = 0; i < 4; i++) {
            b[i].performClick();
            assertEquals(n[i] + " doesn't installed", ShadowToast.getTextOfLatestToast());
            ComponentName cn = new ComponentName(p[i], p[i] + ".Share");
            shadowOf(a.getPackageManager()).addActivityIfNotPresent(cn);
            IntentFilter f = new IntentFilter(Intent.ACTION_SEND, "image/*");
            f.addCategory(Intent.CATEGORY_DEFAULT);
            shadowOf(a.getPackageManager()).addIntentFilterForActivity(cn, f);
            // Clears toasts so the null check proves the second click showed none.
            ShadowToast.reset();
            b[i].performClick();
            assertNull(ShadowToast.getLatestToast());
            Intent t = s.getNextStartedActivity();
            // The intent is pinned to the target package and carries the image stream.
            assertEquals(p[i], t.getPackage());
            assertNotNull(t.getParcelableExtra(Intent.EXTRA_STREAM));
        }
    }

    @Test
    public void homeAndAdFailure() {
        a.adRoot.setVisibility(View.VISIBLE);
        // A load failure hides the ad root even after it was made visible.
        new ShareAdListener(a).onAdFailedToLoad(3);
        assertEquals(View.GONE, a.adRoot.getVisibility());
        a.homeButton.performClick();
        Intent h = s.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), h.getComponent().getClassName());
        // Home opens the main screen with CLEAR_TOP set and finishes this one.
        assertTrue((h.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(a.isFinishing());
    }
}
