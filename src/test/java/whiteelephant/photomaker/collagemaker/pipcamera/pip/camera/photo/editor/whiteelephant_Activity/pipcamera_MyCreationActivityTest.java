/*
 * Checks that the creations screen lists only JPEG files from the app folder on external storage:
 * an empty folder gives an empty grid, and after three files are written a newly built screen
 * shows two thumbnails.
 */
package whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Activity;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.GridView;
import android.widget.ImageView;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.R;

@RunWith(RobolectricTestRunner.class)
public class pipcamera_MyCreationActivityTest {

    GridView grid() {
        return Robolectric.buildActivity(pipcamera_MyCreationActivity.class).setup().get().findViewById(R.id.creationGrid);
    }

    @Test
    public void showsSavedJpegs() throws Exception {
        // Runs before the folder exists or holds any file, so the adapter must cope with no files
        // at all.
        assertEquals(0, grid().getAdapter().getCount());
        File dir = new File(Environment.getExternalStorageDirectory(), RuntimeEnvironment.getApplication().getString(R.string.app_folder));
        dir.mkdirs();
        // All three files get JPEG bytes, so the .png one is left out by its extension alone; the
        // count of 2 covers the .jpeg and .jpg files.
        for (String n : new String[]{"a.jpeg", "b.jpg", "c.png"}) {
            FileOutputStream out = new FileOutputStream(new File(dir, n));
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
        }
        // A new activity is built here because the first one was set up before the files existed.
        GridView g = grid();
        assertEquals(2, g.getAdapter().getCount());
        assertNotNull(((ImageView) g.getAdapter().getView(0, null, g)).getDrawable());
    }
}
