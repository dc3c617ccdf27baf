/*
 * Hides the editor's input row and shows hiddenbtn in its place; HiddenClickListener does the
 * opposite, so the two swap the same pair of views.
 */
package listener;

import android.view.View;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Activity.pipcamera_PIP_photo_Activity;

public class DoneClickListener implements View.OnClickListener {

    public final pipcamera_PIP_photo_Activity activity;

    public DoneClickListener(pipcamera_PIP_photo_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.inputRow.setVisibility(View.GONE);
        this.activity.hiddenbtn.setVisibility(View.VISIBLE);
    }
}
