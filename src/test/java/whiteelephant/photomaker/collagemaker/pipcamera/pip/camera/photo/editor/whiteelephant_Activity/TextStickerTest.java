/*
 * Drives the editor activity's text dialog under Robolectric. setUp builds the activity and opens
 * the dialog. The helpers click dialog views, save stickers and send touches to the canvas. Each
 * test then checks what the text sample and the canvas show.
 */
package whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Activity;

import static android.view.View.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.*;
import android.graphics.drawable.ColorDrawable;
import android.os.*;
import android.view.*;
import android.widget.*;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import sticker.StickerView;
import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.R;

@RunWith(RobolectricTestRunner.class)
public class TextStickerTest {
    pipcamera_PIP_photo_Activity a;
    Dialog d;
    TextView s;

    @Before
    public void setUp() {
        // Storage is marked mounted before the activity is built, so its setup sees mounted
        // external storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        a = Robolectric.buildActivity(pipcamera_PIP_photo_Activity.class).setup().get();
        d = a.textDialog;
        s = a.text_sample;
        // LEGACY graphics draws no text, so a background gives the saved sticker real pixels
        s.setBackgroundColor(Color.BLUE);
        open();
    }

    void open() {
        a.findViewById(R.id.lay_font).performClick();
        // Idling runs the work the click posted, so the dialog is up when open returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    View v(int id) {
        return d.findViewById(id);
    }

    void click(int id) {
        v(id).performClick();
    }

    StickerView save() {
        click(R.id.btsave);
        shadowOf(Looper.getMainLooper()).idle();
        // Relies on the new sticker being added as the canvas's last child.
        return (StickerView) a.canvasLayout.getChildAt(a.canvasLayout.getChildCount() - 1);
    }

    boolean touch(int action, float x, float y) {
        // Action codes 0, 1 and 2 are ACTION_DOWN, ACTION_UP and ACTION_MOVE.
        return a.canvasLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    Object fd(Typeface t) {
        // Typefaces are compared by the shadow's font description rather than by object identity.
        return shadowOf(t).getFontDescription();
    }

    @Test
    public void textDialogPutsStyledTextOnCanvas() {
        assertTrue(d.isShowing());
        ((EditText) v(R.id.text1)).setText("Hi");
        click(R.id.btnapply);
        assertEquals("Hi", s.getText().toString());
        click(R.id.text_done);
        // text_done hides the panel, and hiddenbtn brings it back while hiding itself.
        assertEquals(GONE, v(R.id.linearLayout).getVisibility());
        click(R.id.hiddenbtn);
        assertEquals(VISIBLE, v(R.id.linearLayout).getVisibility());
        assertEquals(GONE, v(R.id.hiddenbtn).getVisibility());
        Typeface t = s.getTypeface();
        RecyclerView fonts = (RecyclerView) v(R.id.fontlayout);
        assertEquals(20, fonts.getAdapter().getItemCount());
        TextView f = (TextView) fonts.getChildAt(2);
        f.performClick();
        assertNotSame(t, s.getTypeface());
        // The third font cell gives a new Typeface object whose description matches the cell's own
        // typeface.
        assertEquals(fd(f.getTypeface()), fd(s.getTypeface()));
        click(R.id.cbutton);
        assertTrue(a.colorDialog.isShowing());
        GridView g = a.colorDialog.findViewById(R.id.grid);
        assertEquals(67, g.getAdapter().getCount());
        // Cell 9's colour is read from its background, then compared with the text colour after
        // the pick, which also closes the colour dialog.
        int c = ((ColorDrawable) g.getAdapter().getView(9, null, g).getBackground()).getColor();
        g.performItemClick(null, 9, 9);
        assertEquals(c, s.getCurrentTextColor());
        assertFalse(a.colorDialog.isShowing());
        ((ViewGroup) ((ViewGroup) v(R.id.texturelist)).getChildAt(0)).getChildAt(1).performClick();
        assertTrue(s.getPaint().getShader() instanceof BitmapShader);
        click(R.id.btclear);
        // Clear drops the texture shader and brings back the picked colour c.
        assertNull(s.getPaint().getShader());
        assertEquals(c, s.getCurrentTextColor());
        ((SeekBar) v(R.id.seekTextShadowOffset)).setProgress(8);
        ((SeekBar) v(R.id.seekTextShadowRadius)).setProgress(4);
        ((SeekBar) v(R.id.seekTransparency)).setProgress(40);
        // Offset was set before radius, so the radius listener's redraw kept 8; 40 percent opacity
        // is alpha 0.4.
        assertEquals(8, s.getShadowDy(), 0);
        assertEquals(4, s.getShadowRadius(), 0);
        assertEquals(.4f, s.getAlpha(), 1e-6);
        // Each align click moves to the next of right, left and centre.
        for (int gr : new int[]{Gravity.RIGHT, Gravity.LEFT, Gravity.CENTER_HORIZONTAL}) {
            click(R.id.btalign);
            assertEquals(gr, s.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        }
        int n = a.canvasLayout.getChildCount();
        StickerView st = save();
        assertFalse(d.isShowing());
        assertEquals(n + 1, a.canvasLayout.getChildCount());
        assertTrue(st.inEdit);
        assertEquals(s.getHeight(), st.bitmap.getHeight());
        // The sticker is cropped to the text view's height, which is smaller than the container
        // that was captured.
        assertTrue(s.getHeight() < a.textContainer.getHeight());
        // ORing with 0xFF000000 forces full alpha, so only red, green and blue are compared.
        assertEquals(Color.BLUE, st.bitmap.getPixel(1, 1) | 0xFF000000);
        open();
        // Cancel closes the dialog and adds nothing to the canvas.
        click(R.id.btcancel);
        assertFalse(d.isShowing());
        assertEquals(n + 1, a.canvasLayout.getChildCount());
    }

    @Test
    public void emptyTextAddsNoSticker() {
        // With no background and no text drawn, the sample captures as null.
        s.setBackground(null);
        int n = a.canvasLayout.getChildCount();
        click(R.id.btsave);
        assertEquals(n, a.canvasLayout.getChildCount());
        // A capture of the canvas itself still gives a bitmap.
        assertNotNull(a.captureView(a.canvasLayout));
    }

    @Test
    public void clearWithNoColourPickedKeepsOwnColour() {
        int c = s.getCurrentTextColor();
        ((ViewGroup) ((ViewGroup) v(R.id.texturelist)).getChildAt(0)).getChildAt(1).performClick();
        click(R.id.btclear);
        // With no colour picked, clear restores the sample's original colour.
        assertEquals(c, s.getCurrentTextColor());
    }

    @Test
    public void everyFontIndexLoads() {
        for (int i = 0; i < 20; i++) {
            Typeface t = s.getTypeface();
            a.setFont(i);
            // Each index must give a fresh Typeface whose description equals that of
            // typefaces.get(i).
            assertNotSame(t, s.getTypeface());
            assertEquals(fd(a.typefaces.get(i)), fd(s.getTypeface()));
        }
    }

    @Test
    public void oneStickerInEditAndDeleteTakesItOff() {
        StickerView first = save();
        open();
        StickerView second = save();
        // Saving the second sticker takes edit away from the first.
        assertFalse(first.inEdit);
        assertTrue(second.inEdit);
        RectF r = second.getBitmapRect();
        assertTrue(touch(0, r.centerX(), r.centerY()));
        touch(2, r.centerX(), r.centerY() + 100);
        touch(1, r.centerX(), r.centerY() + 100);
        // Down at the centre, a move 100 px down, then up: the top moves by exactly 100.
        assertEquals(100, second.getBitmapRect().top - r.top, 0);
        // The second sticker has moved away, so this down at the old centre lands on the first,
        // which takes edit.
        assertTrue(touch(0, r.centerX(), r.centerY()));
        assertTrue(first.inEdit);
        assertFalse(second.inEdit);
        // Both came from the same text and the first never moved, so r's top-left corner is the
        // first sticker's delete circle.
        assertTrue(touch(0, r.left, r.top));
        assertEquals(-1, a.canvasLayout.indexOfChild(first));
        // Deletion removes the first sticker from the view tree and from stickerViews, and leaves
        // the second.
        assertFalse(a.stickerViews.contains(first));
        assertTrue(a.stickerViews.contains(second));
    }
}
