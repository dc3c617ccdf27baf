/*
 * Cycles the horizontal alignment of the editor's text sample on each click.
 */
package listener;

import android.view.Gravity;
import android.view.View;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Activity.pipcamera_PIP_photo_Activity;

public class AlignClickListener implements View.OnClickListener {

    public final pipcamera_PIP_photo_Activity activity;

    public AlignClickListener(pipcamera_PIP_photo_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Left -> centre -> right -> left, keeping the vertical gravity.
        int gravity = this.activity.text_sample.getGravity();
        int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        // For example, TOP | LEFT becomes TOP | CENTER_HORIZONTAL. Any horizontal value other than
        // left or centre, including none, goes to left.
        int next = horizontal == Gravity.LEFT ? Gravity.CENTER_HORIZONTAL
                : horizontal == Gravity.CENTER_HORIZONTAL ? Gravity.RIGHT : Gravity.LEFT;
        this.activity.text_sample.setGravity((gravity & Gravity.VERTICAL_GRAVITY_MASK) | next);
    }
}
