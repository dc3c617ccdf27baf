package common;

import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BitmapUtilsTest {
    @Test
    public void samplesByPowerOfTwo() throws Exception {
        File f = File.createTempFile("pic", "");
        ImageIO.write(new BufferedImage(1600, 1200, BufferedImage.TYPE_INT_RGB), "png", f);
        // Decoding 1600 by 1200 toward 400 by 300 uses sample 4, which gives exactly 400 by 300.
        assertEquals(400, BitmapUtils.decodeSampledBitmap(f, 400, 300).getWidth());
        // With 301 rows requested, sample 4 would give 300 rows, below the request, so the sample
        // drops to 2 and the width becomes 800.
        assertEquals(800, BitmapUtils.decodeSampledBitmap(f, 400, 301).getWidth());
    }
}
