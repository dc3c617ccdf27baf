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
        this.activity.text_sample.getPaint().setShader(null);
        this.activity.text_sample.setTextColor(pipcamera_PIP_photo_Activity.getTextColor(this.activity));
        this.activity.text_sample.invalidate();
    }
}
