/*
 * Returns from the share screen to the home screen on click.
 */
package app.editor;

import android.content.Intent;
import android.view.View;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Activity.pipcamera_ShareActivity;
import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Splash.MainActivity;

public class HomeClickListener implements View.OnClickListener {

    public final pipcamera_ShareActivity activity;

    public HomeClickListener(pipcamera_ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, MainActivity.class);
        // With CLEAR_TOP, a home activity already in the task is brought back and every screen
        // above it is closed, so back does not return into them.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
