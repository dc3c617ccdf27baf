package listener;

import android.widget.SeekBar;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Activity.pipcamera_PIP_photo_Activity;

public class ShadowRadiusSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final pipcamera_PIP_photo_Activity activity;

    public ShadowRadiusSeekListener(pipcamera_PIP_photo_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.activity.shadowRadius = progress;
        this.activity.text_sample.setShadowLayer(this.activity.shadowRadius, this.activity.shadowOffset,
                this.activity.shadowOffset, this.activity.shadowColor);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
