/*
 * Drives the picture-in-picture editor under Robolectric, from loading a picked or camera photo
 * into a frame and mask, through the flip, rotate, filter and camera tools, to saving, sharing and
 * going back. setUp resets the static state the editor reads on launch (selected URI, frame
 * position, asset mode) and writes a 400x300 temp_photo.jpg with normal orientation, so start()
 * has a default photo. Background tasks run inline and idle() flushes the main looper, so
 * assertions after a click see finished results. The last test checks content cropping and the pan
 * and zoom view's touch rules directly, without starting the editor.
 */
package whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Activity;

import static android.graphics.Bitmap.Config.ARGB_8888;
import static android.graphics.Color.*;
import static android.os.Looper.getMainLooper;
import static android.view.MotionEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.*;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.*;
import android.widget.*;
import app.promo.AppConfig;
import common.*;
import java.io.*;
import java.time.Duration;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.*;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.*;
import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Splash.MainActivity;
import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Util.PanZoomViewDraw;

@RunWith(RobolectricTestRunner.class)
public class pipcamera_PIP_photo_ActivityTest {
    pipcamera_PIP_photo_Activity a;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetFileProvider();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Runs each AsyncTask on the calling thread, so loading and saving finish before the next
        // statement.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        BitmapUtils.selectedImageUri = null;
        pipcamera_PIP_photo_Activity.assetPosition = 0;
        pipcamera_PIP_photo_Activity.assetMode = true;
        jpeg("temp_photo.jpg", 400, 300, 1);
    }

    /**
     * Writes halves(w, h) as a JPEG, then stamps the EXIF orientation tag, so the editor must
     * apply it on load; 1 means no rotation.
     */
    static File jpeg(String name, int w, int h, int orientation) throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), name);
        try (OutputStream o = new FileOutputStream(f)) { halves(w, h).compress(Bitmap.CompressFormat.JPEG, 90, o); }
        ExifInterface e = new ExifInterface(f.getPath());
        e.setAttribute(ExifInterface.TAG_ORIENTATION, "" + orientation);
        e.saveAttributes();
        return f;
    }

    // left half red, right half blue
    static Bitmap halves(int w, int h) {
        int[] c = new int[w * h];
        // A pixel is red when its column i % w is below w / 2; for w = 400, columns 0 to 199 are
        // red and 200 to 399 are blue.
        for (int i = 0; i < c.length; i++) c[i] = i % w < w / 2 ? RED : BLUE;
        return Bitmap.createBitmap(c, w, h, ARGB_8888);
    }

    void start() {
        a = Robolectric.buildActivity(pipcamera_PIP_photo_Activity.class).setup().get();
        // Flushes the work the activity posted to the main looper during setup.
        idle();
    }

    void idle() { shadowOf(getMainLooper()).idle(); }

    void click(int id) { a.findViewById(id).performClick(); }

    /**
     * Confirms the latest alert dialog, then checks that the loading dialog stays up until one
     * simulated second has passed and is closed after it.
     */
    void yes() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(a.loadingDialog.isShowing());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(a.loadingDialog.isShowing());
    }

    static Bitmap bmp(ImageView v) { return ((BitmapDrawable) v.getDrawable()).getBitmap(); }

    /**
     * Returns the bitmap the shadow records as the source of b, so the tests can tell which bitmap
     * a transform started from.
     */
    static Bitmap from(Bitmap b) { return shadowOf(b).getCreatedFromBitmap(); }

    // where the matrix b was made with maps (1, 2)
    static void maps(Bitmap b, float x, float y) {
        // A quarter turn sends (1, 2) to (-2, 1) and a horizontal mirror sends it to (-1, 2),
        // which is how the tests tell rotate from flip.
        float[] p = {1, 2};
        shadowOf(b).getCreatedFromMatrix().mapPoints(p);
        assertArrayEquals(new float[]{x, y}, p, 1e-5f);
    }

    @Test
    public void pickedPhotoShowsInFrameAndSaveOpensShare() throws Exception {
        File pick = jpeg("pick.jpg", 400, 300, ExifInterface.ORIENTATION_ROTATE_90);
        Uri u = Uri.parse("content://t/1");
        ShadowContentResolver r = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        // The fake cursor returns the picked file's path for any column, and the registered stream
        // serves the same file, so both path and stream lookups of the URI reach pick.jpg.
        r.setCursor(u, new BaseCursor() {
            public int getColumnIndexOrThrow(String c) { return 0; }
            public boolean moveToFirst() { return true; }
            public String getString(int i) { return pick.getPath(); }
            public void close() {}
        });
        r.registerInputStream(u, new FileInputStream(pick));
        BitmapUtils.selectedImageUri = u;
        pipcamera_PIP_photo_Activity.assetPosition = 2;
        start();
        // The pick carries EXIF ROTATE_90, so the loaded bitmap is made with a quarter-turn
        // matrix.
        maps(from(a.sourceBitmap), -2, 1);
        assertEquals(313, a.scaledPreview.getHeight());
        assertSame(a.scaledPreview, a.panZoomView.image);
        assertSame(a.scaledPreview, from(((BitmapDrawable) a.canvasLayout.getBackground()).getBitmap()));
        assertEquals(a.panZoomView.getWidth(), a.panZoomView.mask.getWidth());
        assertTrue(from(a.panZoomView.mask).sameAs(MainAdapter.decodeAsset(a, "mask", 2)));
        assertTrue(bmp(a.selectedImageView).sameAs(MainAdapter.decodeAsset(a, "frame", 2)));

        // A 1x1 overlay is attached as a sticker so that saving has an active overlay to take out
        // of edit mode.
        a.overlayBitmap = Bitmap.createBitmap(1, 1, ARGB_8888);
        pipcamera_PIP_photo_Activity.attachSticker(a);
        click(R.id.lay_right_tool);
        yes();
        assertFalse(a.activeOverlay.inEdit);
        // The saved file's path is published in AppConfig.pendingLink, and the file must land in
        // appFolder.
        File out = new File(AppConfig.pendingLink);
        assertEquals(a.appFolder, out.getParentFile());
        assertEquals(pipcamera_PIP_photo_Activity.capturedBitmap.getHeight(), BitmapFactory.decodeFile(out.getPath()).getHeight());
        // The share screen is started for a result under request code 111; returning -1
        // (RESULT_OK) with shareFinished set finishes the editor.
        IntentForResult f = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(pipcamera_ShareActivity.class.getName(), f.intent.getComponent().getClassName());
        assertEquals(111, f.requestCode);
        pipcamera_ShareActivity.shareFinished = true;
        shadowOf(a).receiveResult(f.intent, -1, null);
        assertTrue(a.isFinishing());
    }

    @Test
    public void failedSaveOpensNoShare() {
        start();
        // A folder that does not exist makes the write fail, which must show the toast and skip
        // the share screen.
        a.appFolder = new File(a.appFolder, "missing");
        click(R.id.lay_right_tool);
        yes();
        assertEquals("Image not saved", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivityForResult());
    }

    @Test
    public void frameGridPickReloadsEditorWithThatFrame() {
        start();
        // The layer tool asks for confirmation, then opens the frame grid for a result.
        click(R.id.lay_layer);
        yes();
        IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(5, r.requestCode);
        // The grid activity is built from the editor's own started intent, so it sees the same
        // extras.
        pipcamera_PIPGridAcivity g = Robolectric.buildActivity(pipcamera_PIPGridAcivity.class, r.intent).setup().get();
        GridView grid = g.findViewById(R.id.frameGrid);
        assertEquals(4, grid.getChildCount());
        assertTrue(bmp((ImageView) grid.getChildAt(3)).sameAs(MainAdapter.decodeAsset(g, "frame", 3)));
        // Clicking position 3 must finish the grid with fromAsset set; feeding that result back
        // makes the editor show frame 3.
        grid.performItemClick(grid.getChildAt(3), 3, 3);
        assertTrue(g.isFinishing());
        Intent d = shadowOf(g).getResultIntent();
        assertTrue(d.getBooleanExtra("fromAsset", false));
        shadowOf(a).receiveResult(r.intent, shadowOf(g).getResultCode(), d);
        idle();
        assertTrue(bmp(a.selectedImageView).sameAs(MainAdapter.decodeAsset(a, "frame", 3)));
    }

    @Test
    public void toolsRotateFlipBlurCameraAndBack() throws Exception {
        start();
        Bitmap s = a.sourceBitmap;
        // Flip derives the new source from the previous one through a mirror matrix, so (1, 2)
        // maps to (-1, 2).
        click(R.id.img_flip);
        assertSame(s, from(a.sourceBitmap));
        maps(a.sourceBitmap, -1, 2);
        s = a.sourceBitmap;
        // Rotate builds on the flipped bitmap: the 400x300 source becomes 300 wide, and the pan
        // and zoom view gets the new preview.
        click(R.id.img_rotate);
        assertSame(s, from(a.sourceBitmap));
        maps(a.sourceBitmap, -2, 1);
        assertEquals(300, a.sourceBitmap.getWidth());
        assertSame(a.scaledPreview, a.panZoomView.image);

        click(R.id.lay_filter);
        assertTrue(a.mainSeekBar.isShown());
        Drawable bg = a.canvasLayout.getBackground();
        // Moving the seek bar rebuilds the canvas background, so a different drawable object is
        // expected.
        a.mainSeekBar.setProgress(10);
        assertNotSame(bg, a.canvasLayout.getBackground());

        click(R.id.lay_options);
        // Item 0 starts the camera under request code 3, with an output URI from the app's file
        // provider under the external path.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(3, r.requestCode);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, r.intent.getAction());
        assertEquals("content://" + a.getPackageName() + ".provider/external/temp_photo.jpg",
                r.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT).toString());
        // The camera result is simulated by overwriting temp_photo.jpg with a 100x200 image before
        // delivering RESULT_OK; a source width of 100 shows the file was reloaded.
        jpeg("temp_photo.jpg", 100, 200, 1);
        shadowOf(a).receiveResult(r.intent, -1, null);
        idle();
        assertEquals(100, a.sourceBitmap.getWidth());
        assertSame(a.scaledPreview, a.panZoomView.image);

        click(R.id.lay_options);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // Item 1 only dismisses the dialog.
        shadowOf(d).clickOnItem(1);
        assertFalse(d.isShowing());
        a.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void cameraWithoutExternalStorageUsesAppFiles() {
        // With storage unmounted, the camera output URI uses the provider's files path instead of
        // the external one.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        start();
        click(R.id.lay_options);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("content://" + a.getPackageName() + ".provider/files/temp_photo.jpg",
                shadowOf(a).getNextStartedActivity().getParcelableExtra(MediaStore.EXTRA_OUTPUT).toString());
    }

    /**
     * Builds a MotionEvent with one pointer per x value, all at y 0; pointer ids start at id, so
     * passing 1 mimics the second finger going on alone.
     */
    static MotionEvent ev(int action, int id, float... xs) {
        int n = xs.length;
        PointerProperties[] pp = new PointerProperties[n];
        PointerCoords[] pc = new PointerCoords[n];
        for (int i = 0; i < n; i++) {
            (pp[i] = new PointerProperties()).id = i + id;
            (pc[i] = new PointerCoords()).x = xs[i];
        }
        return obtain(0, 0, action, n, pp, pc, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /**
     * Draws into a 200x200 offscreen bitmap; the view clamps its offset and scale during draw, so
     * asserts after a draw see the clamped values.
     */
    static void draw(View v) { v.draw(new Canvas(Bitmap.createBitmap(200, 200, ARGB_8888))); }

    @Test
    public void cropToContentAndPanZoomRules() {
        a = new pipcamera_PIP_photo_Activity();
        Bitmap b = Bitmap.createBitmap(10, 8, ARGB_8888);
        // Only (3, 2) and (7, 4) are non-transparent, so the crop spans x 3 to 7 and y 2 to 4:
        // width 5, height 3, with (3, 2) at its top left.
        b.setPixel(3, 2, 0x80000000);
        b.setPixel(7, 4, WHITE);
        Bitmap c = a.cropToContent(b);
        assertEquals(5, c.getWidth());
        assertEquals(3, c.getHeight());
        assertEquals(0x80000000, c.getPixel(0, 0));
        // A fully transparent bitmap has no content and gives null.
        assertNull(a.cropToContent(Bitmap.createBitmap(4, 4, ARGB_8888)));

        PanZoomViewDraw v = new PanZoomViewDraw(RuntimeEnvironment.getApplication());
        v.setLayoutParams(new ViewGroup.LayoutParams(200, 200));
        v.layout(0, 0, 200, 200);
        v.setMask(Bitmap.createBitmap(200, 200, ARGB_8888));
        v.setImageBitmap(halves(400, 200));
        draw(v);
        // a 400 px drag adds 200 to the offset, clamped on draw to -100: the crop starts at x 200
        v.onTouchEvent(ev(ACTION_DOWN, 0, 450));
        v.onTouchEvent(ev(ACTION_MOVE, 0, 50));
        // Before any draw, the move is stored unclamped.
        assertEquals(-200, v.offsetX, 0);
        draw(v);
        assertEquals(-100, v.offsetX, 0);
        assertEquals(BLUE, v.getCroppedBitmap().getPixel(0, 0));
        // pinch: span 250 -> 500 doubles the scale, capped at 5; on draw never below the fit scale 1
        v.onTouchEvent(ev(ACTION_POINTER_DOWN | 256, 0, 0, 200));
        v.onTouchEvent(ev(ACTION_MOVE, 0, 0, 250));
        v.onTouchEvent(ev(ACTION_MOVE, 0, 0, 500));
        assertEquals(2, v.scaleFactor, 0.01);
        // A span of 5000 would be a 20-fold zoom; the cap holds the scale at 5.
        v.onTouchEvent(ev(ACTION_MOVE, 0, 0, 5000));
        assertEquals(5, v.scaleFactor, 0.01);
        // Shrinking the span to 200 pushes the scale below 1 until the next draw restores it.
        v.onTouchEvent(ev(ACTION_MOVE, 0, 0, 200));
        draw(v);
        assertEquals(1, v.scaleFactor, 0.01);
        // the first finger lifts: panning goes on with the second (100 px at scale 1 adds 50)
        v.onTouchEvent(ev(ACTION_POINTER_UP, 0, 0, 200));
        v.onTouchEvent(ev(ACTION_MOVE, 1, 300));
        // The offset clamped to -100 on the last draw, plus 50, gives -50.
        assertEquals(-50, v.offsetX, 0);
    }
}
