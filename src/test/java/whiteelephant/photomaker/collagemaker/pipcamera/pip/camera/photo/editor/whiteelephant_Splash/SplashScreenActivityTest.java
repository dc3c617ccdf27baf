/*
 * Robolectric tests that run SplashScreenActivity against a local HTTP server from
 * StartApp.serveStubs and check which screen it opens and when. Each test points
 * AppConfig.pipcameraUrl at one settings file. runSplash then launches the activity and advances
 * the main looper until an activity start is recorded, checking the elapsed looper time and that
 * the splash is finishing. The server is started before every test and stopped after it.
 */
package whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;

import app.promo.AppConfig;

import com.sun.net.httpserver.HttpServer;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.StartApp;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    private HttpServer server;

    @Before
    public void serve() throws Exception {
        server = StartApp.serveStubs();
        // Settings body whose one entry has flag true; the test that reads it expects
        // LetsGoActivity and AppConfig.showUpdate set.
        byte[] flagged = "{\"setting\":[{\"packagename\":\"p\",\"flag\":true,\"version_code\":\"1.0\",\"whatsnew_in\":\"\",\"new_package\":\"p\"}]}".getBytes();
        server.createContext("/flag.json", exchange -> {
            // A fixed content length is sent, so it must match the number of bytes written on the
            // next line.
            exchange.sendResponseHeaders(200, flagged.length);
            exchange.getResponseBody().write(flagged);
            exchange.close();
        });
    }

    @After
    public void stop() {
        // A delay of 0 stops the server at once, without waiting for open exchanges to finish.
        server.stop(0);
    }

    private SplashScreenActivity splash;

    /**
     * Runs the splash on the given settings file until it starts the next screen, no sooner than
     * minMillis (the looper's time) and no later than maxMillis; returns that screen's name.
     */
    private String runSplash(String file, long minMillis, long maxMillis) throws Exception {
        AppConfig.pipcameraUrl = AppConfig.pipcameraUrl.replace("settings.json", file);
        long start = SystemClock.uptimeMillis();
        splash = Robolectric.setupActivity(SplashScreenActivity.class);
        // Each step sleeps 10 ms of real time, so work on other threads can progress, then runs
        // 100 ms of looper time; 200 steps cap the wait at 200 × 100 = 20000 ms, which is why the
        // slow tests allow up to 20000.
        for (int step = 0; step < 200 && shadowOf(splash).peekNextStartedActivity() == null; step++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        // Under Robolectric's paused looper, uptimeMillis advances with idleMainLooper, so elapsed
        // counts the 100 ms steps rather than wall time.
        long elapsed = SystemClock.uptimeMillis() - start;
        assertTrue(elapsed + " ms", elapsed >= minMillis && elapsed < maxMillis);
        assertTrue(splash.isFinishing());
        // getNextStartedActivity removes the intent it returns; the short class name is relative
        // to the app package, for example ".whiteelephant_Splash.MainActivity".
        return shadowOf(splash).getNextStartedActivity().getComponent().getShortClassName();
    }

    @Test
    public void settingsWithoutFlagGoHomeAfterFiveSeconds() throws Exception {
        assertEquals(".whiteelephant_Splash.MainActivity", runSplash("settings.json", 5000, 20000));
        assertFalse(AppConfig.showUpdate);
        assertEquals(100, SplashScreenActivity.getProgressBar(splash).getProgress());
    }

    @Test
    public void flagShowsTheInterstitialThenMoreApps() throws Exception {
        assertEquals(".whiteelephant_Splash.LetsGoActivity", runSplash("flag.json", 5000, 20000));
        assertTrue(AppConfig.showUpdate);
        assertTrue(SplashScreenActivity.getInterstitialAd(splash).isLoaded());
    }

    @Test
    public void fetchErrorGoesOnHome() throws Exception {
        // Expects the fetch of missing.json to fail and the splash to move on in under 5000 ms,
        // sooner than the five-second path of the other tests.
        assertEquals(".whiteelephant_Splash.MainActivity", runSplash("missing.json", 0, 5000));
    }
}
