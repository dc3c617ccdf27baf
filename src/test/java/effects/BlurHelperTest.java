package effects;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BlurHelperTest {
    @Test
    public void boxBlurClampsEdges() {
        Bitmap b = Bitmap.createBitmap(4, 1, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xff000000);
        b.setPixel(0, 0, 0xffffffff);
        Bitmap o = new BlurHelper(null).blur(b, 1);
        // window of 3: the white edge pixel counts twice at x 0, once at x 1
        assertEquals(0xffaaaaaa, o.getPixel(0, 0));
        // 255 / 3 = 85 = 0x55.
        assertEquals(0xff555555, o.getPixel(1, 0));
        // The window of pixels 1 to 3 is all black, so the white no longer reaches it.
        assertEquals(0xff000000, o.getPixel(2, 0));
    }
}
