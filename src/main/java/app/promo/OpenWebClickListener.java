/*
 * Click handler that opens WebActivity. The intent's component is built from the application
 * context, but it is launched from the activity, so the new screen joins the current task.
 */
package app.promo;

import android.content.Intent;
import android.view.View;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Splash.MainActivity;
import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Splash.WebActivity;

public class OpenWebClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public OpenWebClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(this.activity.getApplicationContext(), WebActivity.class));
    }
}
