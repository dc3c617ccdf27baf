/*
 * Robolectric tests of UpdateActivity. The what's-new text and the target package come from static
 * AppConfig fields. The update button opens the Play Store page for that package and finishes, and
 * without a store it shows a toast instead. The exit button finishes without opening anything.
 */
package whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Splash;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;
import app.promo.AppConfig;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.R;

@RunWith(RobolectricTestRunner.class)
public class UpdateActivityTest {
    UpdateActivity a;

    @Before
    public void setUp() {
        AppConfig.whatsNew = "New frames";
        AppConfig.newPackage = "com.example.next";
        a = Robolectric.buildActivity(UpdateActivity.class).setup().get();
    }

    @Test
    public void update() {
        assertEquals("New frames", ((TextView) a.findViewById(R.id.whatsNewText)).getText().toString());
        a.findViewById(R.id.updateButton).performClick();
        assertEquals("market://details?id=com.example.next", shadowOf(a).getNextStartedActivity().getDataString());
        assertTrue(a.isFinishing());
    }

    @Test
    public void exitAndNoMarket() {
        // With checkActivities on, starting an intent that no activity resolves throws
        // ActivityNotFoundException, which stands for a device without Google Play.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        a.findViewById(R.id.updateButton).performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
        // A new instance is built so the exit check sees no intent left over from the update
        // click.
        a = Robolectric.buildActivity(UpdateActivity.class).setup().get();
        a.findViewById(R.id.exitButton).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
        assertTrue(a.isFinishing());
    }
}
