/*
 * Displays one bitmap scaled up to cover the whole view, lets the user pan it with one finger and
 * pinch-zoom it, and cuts the result to the shape of a mask bitmap. setImageBitmap stores the
 * image and flags a refit, and onDraw then computes the covering scale, clamps scale and offset so
 * no gap shows, draws the image and applies the mask. onTouchEvent and ScaleListener only change
 * offsetX, offsetY and scaleFactor and request a redraw. cropBitmap turns the same state into the
 * sub-bitmap that is on screen.
 */
package whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

public class PanZoomViewDraw extends View {
    private static final String TAG = "Util.PanZoomViewDraw";
    public Bitmap image;
    public float lastTouchX;
    public float lastTouchY;

    public boolean needsFit = true;
    /**
     * Held in image pixels and applied twice when drawing, once by the canvas translate and once
     * as the bitmap position, so on screen the picture moves by 2 × offset × scaleFactor.
     */
    public float offsetX;
    public float offsetY;
    public int activePointerId = MotionEvent.INVALID_POINTER_ID;
    public Bitmap mask = null;
    public boolean panEnabled = true;
    public ScaleGestureDetector scaleDetector;
    public float scaleFactor = 1.f;
    public float viewHeight;
    public float viewWidth;
    public boolean zoomEnabled = true;
    /**
     * The smallest scale at which the image covers the view; it is set by the fit in onDraw and
     * enforced on every draw.
     */
    public float minScale;

    /**
     * get raw image
     */
    public Bitmap getBitmap() {
        return getImageBitmap();
    }

    /**
     * get cropped based on current drawn parameters
     */
    public Bitmap getCroppedBitmap() {
        return cropBitmap(0, 0);
    }

    public BitmapDrawable getDrawable() {
        return getImageDrawable();
    }

    public Bitmap getImageBitmap() {
        return this.image;
    }

    public BitmapDrawable getImageDrawable() {
        return new BitmapDrawable(getContext().getResources(), this.image);
    }

    @Override
    public void onDraw(final Canvas canvas) {
        if (this.image == null) {
            Log.w(TAG, "nothing to draw - bitmap is null");
            super.onDraw(canvas);
            return;
        }
        if (this.needsFit && this.image.getHeight() > 0 && this.image.getWidth() > 0) {
            // scale the new image so that it fills the view
            this.minScale = Math.max(this.viewWidth / this.image.getWidth(), this.viewHeight / this.image.getHeight());

            Log.d(TAG, "minScaleFactor: " + minScale);
            this.scaleFactor = minScale;

            this.offsetY = 0f;
            this.offsetX = 0f;

            this.needsFit = false;
        }
        // A pinch can push scaleFactor below minScale, and it is raised back here on every draw,
        // so the image never shrinks below covering the view.
        this.scaleFactor = Math.max(this.scaleFactor, this.minScale);
        canvas.save();

        // Halved because the offset is applied twice below. In the example above, minY = (1920/2 -
        // 1280)/2 = -160, so offsetY ranges over [-160, 0], which shifts the image by up to 320
        // image rows, exactly the overflow.
        int minX = (int) ((this.viewWidth / scaleFactor - this.image.getWidth()) / 2.0F);
        int maxX = 0;
        int minY = (int) ((this.viewHeight / scaleFactor - this.image.getHeight()) / 2.0F);
        int maxY = 0;
        Log.d(TAG, "minX: " + minX + " maxX: " + maxX + " minY: " + minY + " maxY: " + maxY);


        if (this.offsetX > maxX)
            this.offsetX = maxX;
        if (this.offsetX < minX)
            this.offsetX = minX;
        if (this.offsetY > maxY)
            this.offsetY = maxY;
        if (this.offsetY < minY)
            this.offsetY = minY;
        canvas.scale(scaleFactor, scaleFactor);
        canvas.translate(offsetX, offsetY);
        super.onDraw(canvas);
        // Drawing at the offset after already translating by it is what doubles the shift.
        canvas.drawBitmap(this.image, offsetX, offsetY, null);
        canvas.restore();

        // After restore, the mask is drawn unscaled at the view's origin, and DST_IN keeps only
        // the already drawn pixels where the mask is opaque.
        Paint maskPaint = new Paint();
        maskPaint.setFilterBitmap(false);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        maskPaint.setAntiAlias(true);
        canvas.drawBitmap(this.mask, 0.0f, 0.0f, maskPaint);
        maskPaint.setXfermode(null);
    }

    @Override
    public void onSizeChanged(int xNew, int yNew, int xOld, int yOld) {
        super.onSizeChanged(xNew, yNew, xOld, yOld);
        // These are only recorded here; minScale is recomputed from them at the first draw after a
        // new image is set.
        this.viewHeight = yNew;
        this.viewWidth = xNew;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (this.zoomEnabled) {
            // The detector sees every event first, so a pinch updates scaleFactor before the pan
            // logic below runs.
            this.scaleDetector.onTouchEvent(motionEvent);
        }
        if (this.panEnabled) {
            boolean isActivePointer = true;
            switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    float x = motionEvent.getX();
                    float y = motionEvent.getY();
                    this.lastTouchX = x;
                    this.lastTouchY = y;
                    this.activePointerId = motionEvent.getPointerId(0);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    this.activePointerId = MotionEvent.INVALID_POINTER_ID;
                    break;
                case MotionEvent.ACTION_MOVE:
                    int activeIndex = motionEvent.findPointerIndex(this.activePointerId);
                    x = motionEvent.getX(activeIndex);
                    y = motionEvent.getY(activeIndex);
                    // Panning pauses during a pinch, but the last position is still updated below,
                    // so the next move does not jump.
                    if (!this.scaleDetector.isInProgress()) {
                        // Dividing by the scale turns screen pixels into image pixels, and the
                        // extra 2 makes up for the doubled shift. A 100-pixel drag at scale 2 adds
                        // 25, which moves the image 2 × 25 × 2 = 100 pixels, so the image follows
                        // the finger.
                        float dx = (x - this.lastTouchX) / (this.scaleFactor * 2);
                        float dy = (y - this.lastTouchY) / (this.scaleFactor * 2);
                        this.offsetX += dx;
                        this.offsetY += dy;
                        Log.v(TAG, "moving by " + dx + "," + dy + " mScaleFactor: " + this.scaleFactor);
                        invalidate();
                    }
                    this.lastTouchX = x;
                    this.lastTouchY = y;
                    break;
            }
            // When the active pointer goes up, tracking re-anchors to another one: index 1 if it
            // was index 0, else index 0.
            int pointerIndex = (motionEvent.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
            if (motionEvent.getPointerId(pointerIndex) != this.activePointerId) {
                isActivePointer = false;
            }
            if (isActivePointer && (motionEvent.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_UP) {
                int newIndex = pointerIndex == 0 ? 1 : 0;
                this.lastTouchX = motionEvent.getX(newIndex);
                this.lastTouchY = motionEvent.getY(newIndex);
                this.activePointerId = motionEvent.getPointerId(newIndex);
            }
        }
        return true;
    }

    public Bitmap cropBitmap(int outputWidth, int outputHeight) {
        // The doubled offset is undone here: offsetY = -160 gives top = 320, and height = 1920 /
        // 2.0 = 960, so rows 320 to 1280 are cut, the same rows that are on screen.
        int left = -1 * ((int) this.offsetX) * 2;
        int top = -1 * ((int) this.offsetY) * 2;
        int width = (int) (this.viewWidth / this.scaleFactor);
        int height = (int) (this.viewHeight / this.scaleFactor);
        Log.e(TAG, "origX: " + left + " origY: " + top + " width: " + width + " height: " + height + " outputWidth: " + outputWidth + " outputHeight: " + outputHeight + "getLayoutParams().width: " + getLayoutParams().width + " getLayoutParams().height: " + getLayoutParams().height);
        Bitmap cropped = Bitmap.createBitmap(this.image, left, top, width, height);
        // The crop is scaled only when both sizes are positive; getCroppedBitmap passes 0, 0 and
        // so gets the crop at image resolution.
        if (outputWidth > 0 && outputHeight > 0) {
            return Bitmap.createScaledBitmap(cropped, outputWidth, outputHeight, true);
        }
        return cropped;
    }

    public void resetOffset() {
        this.offsetX = 0f;
        this.offsetY = 0f;
    }

    public void resetScale() {
        this.scaleFactor = 1.f;
    }

    public void setBitmap(Bitmap newImage) {
        setImageBitmap(newImage);
    }

    public void setImageBitmap(Bitmap newImage) {
        this.image = newImage;
        resetScale();
        resetOffset();
        // At its next draw, a non-empty image is refitted, and the resets above are replaced by
        // minScale and a zero offset.
        this.needsFit = true;
        invalidate();
    }

    public void setImageDrawable(Drawable drawable) {
        // Only a BitmapDrawable is accepted; any other Drawable fails the cast.
        setImageBitmap(((BitmapDrawable) drawable).getBitmap());
    }

    public void setMask(Bitmap bitmap) {
        this.mask = bitmap;
    }

    public void setPanEnabled(boolean enabled) {
        this.panEnabled = enabled;
    }

    public void setZoomEnabled(final boolean enabled) {
        this.zoomEnabled = enabled;
    }

    public PanZoomViewDraw(final Context context) {
        super(context);
        initDetector();
    }

    public PanZoomViewDraw(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initDetector();
    }

    public PanZoomViewDraw(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        initDetector();
    }

    public final void initDetector() {
        this.scaleDetector = new ScaleGestureDetector(getContext(), new ScaleListener());
        // A software layer gives the view its own bitmap to draw into, so the DST_IN mask in
        // onDraw acts on this view's drawing.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }


    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        public ScaleListener() {
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {

            // The 0.1 to 5.0 range below is applied after multiplying; onDraw still raises the
            // result to minScale, which wins if it is above 5.0.
            scaleFactor *= detector.getScaleFactor();
            // Don't let the object get too small or too large.
            scaleFactor = Math.max(0.1f, Math.min(scaleFactor, 5.0f));
            invalidate();
            return true;
        }
    }
}
