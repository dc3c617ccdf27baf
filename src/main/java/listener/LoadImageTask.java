/*
 * An AsyncTask that is also its own Runnable. doInBackground builds three bitmaps off the main
 * thread. onPostExecute keeps them in result and posts this task to panZoomView. run then puts
 * them on the activity's views. run reads result, so it must only run after onPostExecute has
 * stored it.
 */
package listener;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;

import common.MainAdapter;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Activity.pipcamera_PIP_photo_Activity;
import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Util.PanZoomViewDraw;

/**
 * Makes the blurred background and reads the frame and mask of assetPosition off the main thread.
 */
public class LoadImageTask extends AsyncTask<Void, Void, Bitmap[]> implements Runnable {

    public final pipcamera_PIP_photo_Activity activity;
    public Bitmap[] result;

    public LoadImageTask(pipcamera_PIP_photo_Activity activity) {
        this.activity = activity;
    }

    @Override
    public Bitmap[] doInBackground(Void... voids) {
        // The static assetPosition is read when doInBackground runs, not when the task is built.
        int position = pipcamera_PIP_photo_Activity.assetPosition;
        // The array order is fixed and run depends on it: index 0 is the blurred background, 1 the
        // frame and 2 the mask.
        return new Bitmap[]{this.activity.getBlurredBitmap(),
                MainAdapter.decodeAsset(this.activity, "frame", position),
                MainAdapter.decodeAsset(this.activity, "mask", position)};
    }

    @Override
    public void onPostExecute(Bitmap[] bitmaps) {
        this.result = bitmaps;
        // The mask is scaled to the view's size, so wait until the view is laid out.
        this.activity.panZoomView.post(this);
    }

    @Override
    public void run() {
        PanZoomViewDraw view = this.activity.panZoomView;
        this.activity.canvasLayout.setBackground(new BitmapDrawable(this.activity.getResources(), this.result[0]));
        // The mask is resized to the view's current pixel size, so it lines up with the view it
        // masks.
        view.setMask(Bitmap.createScaledBitmap(this.result[2], view.getWidth(), view.getHeight(), true));
        view.setImageBitmap(this.activity.scaledPreview);
        this.activity.selectedImageView.setImageBitmap(this.result[1]);
    }
}
