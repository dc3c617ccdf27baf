package listener;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

import java.io.IOException;
import java.io.InputStream;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Activity.pipcamera_PIP_photo_Activity;

public class TextureItemClickListener implements AdapterView.OnItemClickListener {

    public final pipcamera_PIP_photo_Activity activity;

    public TextureItemClickListener(pipcamera_PIP_photo_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            InputStream in = this.activity.getAssets().open(this.activity.textureNames.get(position));
            pipcamera_PIP_photo_Activity.setTextTexture(this.activity, BitmapFactory.decodeStream(in));
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
