/*
 * Covers the launch screen that requests camera and storage permissions, fills a three-column grid
 * of more apps while a stub server runs, checks for an update and handles back presses. Permission
 * answers are simulated by feeding a result intent straight into the activity, with results in the
 * order of P. The update check compares AppConfig.newPackage and AppConfig.versionCode with the
 * installed package and version name. setUp points them at this package and "1.0", and
 * permissionCount raises the version to "1.1" to bring up the update screen.
 */
package whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Splash;

import static android.Manifest.permission.*;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.promo.AppConfig;
import app.promo.MoreAppItem;
import com.sun.net.httpserver.HttpServer;
import java.time.Duration;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.R;
import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.StartApp;

@RunWith(RobolectricTestRunner.class)
public class LetsGoActivityTest {
    /**
     * Order matters: answer() pairs each result with the permission at the same index.
     */
    static final String[] P = {CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};
    Application app = RuntimeEnvironment.getApplication();
    HttpServer server;

    @Before
    public void setUp() throws Exception {
        // Starts the stub HTTP server used while each test runs; tearDown stops it.
        server = StartApp.serveStubs();
        AppConfig.newPackage = app.getPackageName();
        AppConfig.versionCode = "1.0";
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    LetsGoActivity start() {
        return Robolectric.buildActivity(LetsGoActivity.class).setup().get();
    }

    @Test
    public void moreApps() throws Exception {
        shadowOf(app).grantPermissions(P);
        LetsGoActivity a = start();
        RecyclerView rv = a.recyclerView;
        // The list arrives asynchronously, so this polls for up to 500 rounds of 20 ms, about 10
        // s, until an adapter is set, idling the main looper so posted results are delivered.
        for (int i = 0; i < 500 && rv.getAdapter() == null; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(3, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        // The grid has no window, so it is measured and laid out by hand at 480x800 to create its
        // children; three cells are expected.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        assertEquals(3, rv.getChildCount());
        View cell = rv.getChildAt(1);
        MoreAppItem item = a.moreAppItems.get(1);
        assertEquals(item.name, ((TextView) cell.findViewById(R.id.more_app_name)).getText().toString());
        assertNotNull(((ImageView) cell.findViewById(R.id.more_app_icon)).getDrawable());
        // A tap opens the item's link; once activity checking is on, the same tap finds no handler
        // and shows the toast instead.
        cell.performClick();
        assertEquals(item.link, shadowOf(a).getNextStartedActivity().getDataString());
        shadowOf(app).checkActivities(true);
        cell.performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());

        // Back shows a dialog that closes after the looper idles, then starts the main screen; the
        // null check confirms only one launch.
        a.backButton.performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void backTwiceExits() {
        LetsGoActivity a = start();
        a.onBackPressed();
        assertEquals("click back again to exit", ShadowToast.getTextOfLatestToast());
        // The second press at 1999 ms still falls inside the window and exits; at 2 s it does not,
        // so the window is shorter than 2 s.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1999));
        a.onBackPressed();
        assertTrue(a.isFinishing());
        a = start();
        a.onBackPressed();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        a.onBackPressed();
        assertFalse(a.isFinishing());
    }

    /**
     * Simulates the framework's permission result: resultCode -1, the names in P, and one result
     * per name, 0 for granted and -1 for denied.
     */
    void answer(LetsGoActivity a, int code, int... r) {
        shadowOf(a).internalCallDispatchActivityResult("@android:requestPermissions:", code, -1, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", P)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", r));
    }

    @Test
    public void permissionCount() {
        // READ_EXTERNAL_STORAGE is left ungranted, yet the request lists all three permissions
        // under code 123.
        shadowOf(app).grantPermissions(CAMERA, WRITE_EXTERNAL_STORAGE);
        LetsGoActivity a = start();
        PermissionsRequest r = shadowOf(a).getLastRequestedPermission();
        assertArrayEquals(P, r.requestedPermissions);
        assertEquals(123, r.requestCode);
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(READ_EXTERNAL_STORAGE, true);
        // A denial while a rationale may be shown brings a new request; an answer under code 124
        // is ignored and the list stays unloaded.
        answer(a, 123, 0, -1, 0);
        answer(a, 124, 0, 0, 0);
        assertNull(a.recyclerView);
        assertNotSame(r, shadowOf(a).getLastRequestedPermission());
        // With versionCode raised to "1.1", a full grant both loads the list and opens the update
        // screen.
        AppConfig.versionCode = "1.1";
        answer(a, 123, 0, 0, 0);
        assertNotNull(a.recyclerView);
        assertEquals(UpdateActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // denied for good (or never granted on this release): not asked again, the list loads
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(READ_EXTERNAL_STORAGE, false);
        a = start();
        r = shadowOf(a).getLastRequestedPermission();
        answer(a, 123, 0, -1, 0);
        // The same request object means no new prompt was made.
        assertSame(r, shadowOf(a).getLastRequestedPermission());
        assertNotNull(a.recyclerView);
    }

    @Test
    public void versionCompare() {
        LetsGoActivity a = start();
        // Drained so that each case below reads only what checkForUpdate started.
        shadowOf(a).getNextStartedActivity(); // the permission request
        String p = app.getPackageName();
        // new package, installed version, latest version, update screen expected
        String[][] cases = {{"com.example.next", "1.0", "1.0", "y"}, {p, "1.0", "1.1", "y"}, {p, "1.0", "1.0", null},
                {p, "1.0", "0.9", null}, {p, "1.10", "1.9", null}, {p, "1.2", "1.2.1", "y"}};
        // A different package asks for an update; otherwise dotted parts compare as numbers, so
        // installed 1.10 needs nothing against 1.9, while 1.2.1 is newer than 1.2.
        for (String[] c : cases) {
            AppConfig.newPackage = c[0];
            // Sets the installed version name that the check reads.
            shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(p).versionName = c[1];
            AppConfig.versionCode = c[2];
            a.checkForUpdate();
            Intent i = shadowOf(a).getNextStartedActivity();
            // The message names both versions, so a failing case can be found.
            assertEquals(c[1] + " " + c[2], c[3] == null, i == null);
            if (i != null) assertEquals(UpdateActivity.class.getName(), i.getComponent().getClassName());
        }
    }
}
