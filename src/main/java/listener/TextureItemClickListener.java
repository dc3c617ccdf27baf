/*
 * List click handler that uses position as an index into the activity's textureNames. It decodes
 * that asset and passes the bitmap to setTextTexture, which the test shows ending as a
 * BitmapShader on the text's paint.
 */
package listener;

import android.view.View;
import android.widget.AdapterView;

import common.BitmapUtils;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Activity.pipcamera_PIP_photo_Activity;

public class TextureItemClickListener implements AdapterView.OnItemClickListener {

    public final pipcamera_PIP_photo_Activity activity;

    public TextureItemClickListener(pipcamera_PIP_photo_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        pipcamera_PIP_photo_Activity.setTextTexture(this.activity,
                BitmapUtils.decodeAsset(this.activity, this.activity.textureNames.get(position)));
    }
}
