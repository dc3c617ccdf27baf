/*
 * The sticker's position is derived, not stored: getBitmapRect centres the bitmap in the view and
 * adds offsetX and offsetY, and both onDraw and onTouchEvent go through it. A touch down on the
 * delete circle calls onDeleteClick, and a down on the bitmap calls onEdit and starts a drag. Each
 * later move adds the finger's change in position to the offsets. bitmap and operationListener
 * must be set before the view is drawn or touched.
 */
package sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bitmap drawn centred plus a dragged offset. While in edit it has a frame and a delete circle
 * at its top-left corner. Touches that miss it return false and reach the views below.
 */
public class StickerView extends View {

    public Bitmap bitmap;
    public OperationListener operationListener;
    public boolean inEdit;
    public float offsetX;
    public float offsetY;
    /**
     * Last touch point, updated after each handled event so that a move adds only the distance
     * since the previous event.
     */
    public float lastX;
    public float lastY;
    public float radius;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public interface OperationListener {
        void onEdit(StickerView stickerView);

        void onDeleteClick();
    }

    public StickerView(Context context) {
        super(context);
        // 12 dp in pixels: at density 2 the delete circle has a 24 px radius.
        this.radius = 12 * context.getResources().getDisplayMetrics().density;
        this.paint.setStrokeWidth(3);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    public void setOperationListener(OperationListener listener) {
        this.operationListener = listener;
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    public RectF getBitmapRect() {
        // Example: view 500 wide, bitmap 200 wide, offsetX 30 gives left = (500 - 200) / 2 + 30 =
        // 180.
        float left = (getWidth() - this.bitmap.getWidth()) / 2f + this.offsetX;
        float top = (getHeight() - this.bitmap.getHeight()) / 2f + this.offsetY;
        return new RectF(left, top, left + this.bitmap.getWidth(), top + this.bitmap.getHeight());
    }

    @Override
    public void onDraw(Canvas canvas) {
        RectF rect = getBitmapRect();
        canvas.drawBitmap(this.bitmap, rect.left, rect.top, null);
        if (this.inEdit) {
            this.paint.setStyle(Paint.Style.STROKE);
            this.paint.setColor(Color.WHITE);
            canvas.drawRect(rect, this.paint);
            this.paint.setStyle(Paint.Style.FILL);
            this.paint.setColor(Color.RED);
            // The delete circle is centred on the bitmap's top-left corner, the same point the hit
            // test in onTouchEvent measures from.
            canvas.drawCircle(rect.left, rect.top, this.radius, this.paint);
            this.paint.setColor(Color.WHITE);
            float d = this.radius / 2;
            canvas.drawLine(rect.left - d, rect.top - d, rect.left + d, rect.top + d, this.paint);
            canvas.drawLine(rect.left - d, rect.top + d, rect.left + d, rect.top - d, this.paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            RectF rect = getBitmapRect();
            // Delete is checked before the bounds test, so the part of the circle outside the
            // bitmap still counts, but only while in edit.
            if (this.inEdit && Math.hypot(x - rect.left, y - rect.top) <= this.radius) {
                this.operationListener.onDeleteClick();
                return true;
            }
            if (!rect.contains(x, y)) {
                // Returning false leaves lastX and lastY unchanged and lets the parent offer the
                // touch to views beneath; the rest of that gesture then doesn't come here.
                return false;
            }
            this.operationListener.onEdit(this);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Example: down at y 100, then a move to y 200, grows offsetY by 100, and the bitmap
            // follows.
            this.offsetX += x - this.lastX;
            this.offsetY += y - this.lastY;
            invalidate();
        }
        this.lastX = x;
        this.lastY = y;
        return true;
    }
}
