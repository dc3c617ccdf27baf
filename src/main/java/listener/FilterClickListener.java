/*
 * Toggles the editor's main seek bar between shown and gone on each click.
 */
package listener;

import android.view.View;
import android.widget.SeekBar;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Activity.pipcamera_PIP_photo_Activity;

public class FilterClickListener implements View.OnClickListener {

    public final pipcamera_PIP_photo_Activity activity;

    public FilterClickListener(pipcamera_PIP_photo_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SeekBar seekBar = this.activity.mainSeekBar;
        // GONE frees the bar's space in the layout; a bar left INVISIBLE counts as not shown and
        // becomes VISIBLE.
        seekBar.setVisibility(seekBar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
