/*
 * serveStubs starts a local HTTP server and rewrites AppConfig's URLs before the splash is built,
 * so the splash's network calls reach that server. The test then advances the main looper in small
 * steps. Each time a screen starts an explicit intent, it builds that activity and watches it
 * next.
 */
package whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.promo.AppConfig;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Splash.SplashScreenActivity;

/**
 * The app's start under Robolectric (README): serves the stand-in settings and more-apps JSON of
 * stubs/ on 127.0.0.1, points AppConfig's URLs there, launches the splash, lets it run on and prints
 * each screen that opens.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /**
     * Serves the files of stubs/ on 127.0.0.1 (404 for others) and points AppConfig's URLs there;
     * the JSON files' http://127.0.0.1/ addresses are given this server's port.
     */
    public static HttpServer serveStubs() throws IOException {
        // Port 0 lets the system choose a free port, read back into base; binding to the loopback
        // interface keeps the server local.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        server.createContext("/", exchange -> {
            // The request path is resolved under stubs: /settings.json maps to
            // stubs/settings.json.
            File file = new File("stubs", exchange.getRequestURI().getPath());
            // Anything that isn't a regular file gets an empty body, answered below with 404.
            byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
            if (file.getName().endsWith(".json")) {
                // Only JSON bodies are rewritten, so the addresses they hold gain this run's port.
                body = new String(body, "UTF-8").replace("http://127.0.0.1/", base).getBytes("UTF-8");
            }
            // A length of -1 tells the server that no body follows; this also covers an existing
            // empty file served with 200.
            exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        AppConfig.pipcameraUrl = base + "settings.json";
        AppConfig.moreAppsUrl = base + "moreapps.json";
        AppConfig.webUrl = base;
        return server;
    }

    @Test
    public void start() throws Exception {
        HttpServer server = serveStubs();
        Activity screen = Robolectric.setupActivity(SplashScreenActivity.class);
        System.out.println("screen: " + screen.getClass().getSimpleName());
        // 150 rounds of 20 ms real sleep plus 100 ms of looper time give about 3 s of waiting and
        // 15 s of simulated time, letting server threads answer between rounds.
        for (int step = 0; step < 150; step++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next == null) {
                continue;
            }
            // An intent with no component, such as a view intent, is printed but not started.
            if (next.getComponent() == null) {
                System.out.println("opens: " + next);
                continue;
            }
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // Built from the intent and taken through setup, this becomes the screen whose started
            // intents later rounds check; each round takes at most one intent.
            screen = Robolectric.buildActivity(type, next).setup().get();
            System.out.println("screen: " + type.getSimpleName());
        }
        // stop(0) closes the server at once, without waiting for open exchanges.
        server.stop(0);
    }
}
