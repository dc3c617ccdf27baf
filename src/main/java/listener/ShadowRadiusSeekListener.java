/*
 * Stores progress as the shadow radius, then reuses the parent's redraw by calling it with the
 * current offset instead of its own progress.
 */
package listener;

import android.widget.SeekBar;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Activity.pipcamera_PIP_photo_Activity;

public class ShadowRadiusSeekListener extends ShadowOffsetSeekListener {

    public ShadowRadiusSeekListener(pipcamera_PIP_photo_Activity activity) {
        super(activity);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // This must come before the super call, because that call reads shadowRadius when it
        // redraws.
        this.activity.shadowRadius = progress;
        // The offset stays; the shadow is drawn anew with the new radius.
        super.onProgressChanged(seekBar, this.activity.shadowOffset, fromUser);
    }
}
