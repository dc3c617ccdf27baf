/*
 * Maps seek progress onto the alpha of the activity's text_sample.
 */
package listener;

import android.widget.SeekBar;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Activity.pipcamera_PIP_photo_Activity;

public class OpacitySeekListener implements SeekBar.OnSeekBarChangeListener {

    public final pipcamera_PIP_photo_Activity activity;

    public OpacitySeekListener(pipcamera_PIP_photo_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Float division: progress 40 gives alpha 0.4, progress 100 gives full opacity and 0 makes
        // the text invisible.
        this.activity.text_sample.setAlpha(progress / 100f);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
