/*
 * Applies the tapped colour to the editor's text sample and closes the colour dialog.
 */
package listener;

import android.view.View;
import android.widget.AdapterView;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Activity.pipcamera_PIP_photo_Activity;

public class ColorItemClickListener implements AdapterView.OnItemClickListener {

    public final pipcamera_PIP_photo_Activity activity;

    public ColorItemClickListener(pipcamera_PIP_photo_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list holds colour resource ids, which getColor resolves to an ARGB value on the next
        // line.
        int colorId = (Integer) pipcamera_PIP_photo_Activity.getColors(this.activity).get(position);
        // The resolved colour goes through the activity's setTextColor, and the sample shows the
        // value that call returns.
        this.activity.text_sample.setTextColor(pipcamera_PIP_photo_Activity.setTextColor(this.activity,
                this.activity.getResources().getColor(colorId)));
        this.activity.colorDialog.dismiss();
    }
}
