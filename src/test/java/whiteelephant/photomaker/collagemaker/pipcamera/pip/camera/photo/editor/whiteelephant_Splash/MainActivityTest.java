/*
 * Checks the main menu screen: its native ad slot, store and developer links, the in-app web page,
 * picking a photo into the editor, sharing the app, opening saved creations, back-to-exit and the
 * storage permission request. setUp builds the activity and clears the launches made during
 * creation, so next() returns only what each test triggers. tearDown resets AppConfig.showUpdate
 * and the selected photo URI, statics that outlive the activity.
 */
package whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Splash;

import static android.Manifest.permission.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.webkit.WebView;
import android.widget.TextView;
import app.promo.AppConfig;
import app.promo.MainNativeAdListener;
import app.promo.MiniWebViewClient;
import com.sun.net.httpserver.HttpServer;
import common.BitmapUtils;
import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.R;
import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.StartApp;
import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.TestSupport;
import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Activity.pipcamera_MyCreationActivity;
import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Activity.pipcamera_PIP_photo_Activity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity a;

    @Before
    public void setUp() {
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(a).clearNextStartedActivities();
    }

    @After
    public void tearDown() {
        AppConfig.showUpdate = false;
        BitmapUtils.selectedImageUri = null;
    }

    Intent next() {
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void nativeAd() {
        // 8 is View.GONE and 0 is View.VISIBLE: the ad root starts hidden while the ad layout
        // already holds the test ad's headline, with no app icon.
        assertEquals(8, a.adRoot.getVisibility());
        assertEquals("Test ad", ((TextView) a.adLayout.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals(8, a.adLayout.findViewById(R.id.ad_app_icon).getVisibility());
        a.adRoot.setVisibility(0);
        // A load failure hides the root again after it was shown.
        new MainNativeAdListener(a).onAdFailedToLoad(3);
        assertEquals(8, a.adRoot.getVisibility());
    }

    @Test
    public void developerAndRate() {
        a.developerButton.performClick();
        Intent i = next();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Studio", i.getDataString());
        a.rateButton.performClick();
        assertEquals("market://details?id=" + a.getPackageName(), next().getDataString());
        // With activity checking on, the store intent finds no handler, so nothing starts and a
        // toast appears instead.
        shadowOf(a.getApplication()).checkActivities(true);
        a.rateButton.performClick();
        assertNull(next());
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void webPage() throws Exception {
        // The stub server backs the web page for this test and is stopped at the end.
        HttpServer s = StartApp.serveStubs();
        a.webButton.performClick();
        Intent i = next();
        assertEquals(WebActivity.class.getName(), i.getComponent().getClassName());
        WebActivity w = Robolectric.buildActivity(WebActivity.class, i).setup().get();
        WebView v = w.findViewById(R.id.webView);
        assertEquals(AppConfig.webUrl, shadowOf(v).getLastLoadedUrl());
        MiniWebViewClient c = (MiniWebViewClient) v.getWebViewClient();
        // http and https links stay in the WebView: the client returns false and no activity is
        // started.
        assertFalse(c.shouldOverrideUrlLoading(v, "https://x.org/"));
        assertFalse(c.shouldOverrideUrlLoading(v, "http://x.org/"));
        assertNull(shadowOf(w).getNextStartedActivity());
        // Other schemes are handed to an activity and return true, even when no activity can take
        // them.
        assertTrue(c.shouldOverrideUrlLoading(v, "mailto:a@b.org"));
        assertEquals("mailto:a@b.org", shadowOf(w).getNextStartedActivity().getDataString());
        shadowOf(w.getApplication()).checkActivities(true);
        assertTrue(c.shouldOverrideUrlLoading(v, "mailto:a@b.org"));
        s.stop(0);
    }

    @Test
    public void pickPhoto() {
        a.actionButton.performClick();
        Intent p = next();
        // The picker asks for external images under request code 2; a cancelled result opens
        // nothing.
        assertEquals(Intent.ACTION_PICK, p.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, p.getData());
        assertEquals(2, shadowOf(a).getNextStartedActivityForResult().requestCode);
        shadowOf(a).receiveResult(p, Activity.RESULT_CANCELED, null);
        assertNull(next());
        Uri u = Uri.parse("content://media/external/images/media/7");
        // A chosen URI is stored in BitmapUtils.selectedImageUri, and the editor is opened.
        shadowOf(a).receiveResult(p, Activity.RESULT_OK, new Intent().setData(u));
        assertEquals(pipcamera_PIP_photo_Activity.class.getName(), next().getComponent().getClassName());
        assertEquals(u, BitmapUtils.selectedImageUri);
    }

    @Test
    public void shareApp() throws Exception {
        TestSupport.resetFileProvider();
        a.optionButton.performClick();
        Intent c = next();
        assertEquals(Intent.ACTION_CHOOSER, c.getAction());
        Intent s = c.getParcelableExtra(Intent.EXTRA_INTENT);
        // The send intent carries the store link as text and an image.png written to the external
        // cache, exposed through the app's provider.
        assertEquals("https://play.google.com/store/apps/details?id=" + a.getPackageName(), s.getStringExtra(Intent.EXTRA_TEXT));
        Uri u = s.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(a.getPackageName() + ".provider", u.getAuthority());
        assertTrue(u.getPath().endsWith("/image.png"));
        assertTrue(new File(a.getExternalCacheDir(), "image.png").length() > 0);
    }

    @Test
    public void myCreations() {
        a.moreButton.performClick();
        // The creations button shows a dialog fragment; executing pending transactions makes it
        // appear now, and it closes once the looper idles, before the creations screen starts.
        a.getFragmentManager().executePendingTransactions();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(pipcamera_MyCreationActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void backTwiceExits() {
        a.onBackPressed();
        assertEquals("click back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void backRules() {
        a.onBackPressed();
        // After 2 s the first press has expired, so the second one does not exit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        a.onBackPressed();
        assertFalse(a.isFinishing());
        // With showUpdate set, a single back press finishes the screen.
        AppConfig.showUpdate = true;
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void storagePermission() {
        // On creation the screen asks for storage and other permissions under request code 10.
        PermissionsRequest r = shadowOf(a).getLastRequestedPermission();
        assertEquals(10, r.requestCode);
        assertTrue(Arrays.asList(r.requestedPermissions).contains(WRITE_EXTERNAL_STORAGE));
        // Once all of these are granted, a newly built screen makes no request.
        shadowOf(a.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, INTERNET, ACCESS_NETWORK_STATE, ACCESS_WIFI_STATE);
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(a).getLastRequestedPermission());
    }
}
