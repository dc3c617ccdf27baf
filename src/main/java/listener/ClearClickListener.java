/*
 * Removes any shader from the text sample's paint and falls back to a plain colour.
 */
package listener;

import android.view.View;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Activity.pipcamera_PIP_photo_Activity;

public class ClearClickListener implements View.OnClickListener {

    public final pipcamera_PIP_photo_Activity activity;

    public ClearClickListener(pipcamera_PIP_photo_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A shader on the paint overrides the text colour, so it must be removed before any colour
        // can show.
        this.activity.text_sample.getPaint().setShader(null);
        // 0 means no colour was picked yet: the sample keeps its own colour.
        int color = pipcamera_PIP_photo_Activity.getTextColor(this.activity);
        this.activity.text_sample.setTextColor(color != 0 ? color : this.activity.text_sample.getCurrentTextColor());
        // Changing the paint directly requests no redraw, and setTextColor skips one when the
        // colour is unchanged.
        this.activity.text_sample.invalidate();
    }
}
