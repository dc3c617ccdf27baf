/*
 * Seek bar listener that rebuilds the canvas background on every progress change, from the user or
 * from code, by passing the activity's scaledPreview and the progress to applyBlur.
 */
package listener;

import android.graphics.drawable.BitmapDrawable;
import android.widget.SeekBar;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Activity.pipcamera_PIP_photo_Activity;

public class MainSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final pipcamera_PIP_photo_Activity activity;

    public MainSeekListener(pipcamera_PIP_photo_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // A new BitmapDrawable is made each time, and the blur always starts from scaledPreview
        // rather than from the previous background.
        this.activity.canvasLayout.setBackground(new BitmapDrawable(this.activity.getResources(),
                pipcamera_PIP_photo_Activity.applyBlur(this.activity, this.activity.scaledPreview, progress)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
