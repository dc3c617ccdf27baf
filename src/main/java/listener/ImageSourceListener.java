/*
 * Acts on a choice from an image-source dialog by matching the label text. "Take Photo" starts the
 * camera, which writes into the editor's temp file, and "Cancel" closes the dialog. Any other
 * label does nothing here.
 */
package listener;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Activity.pipcamera_PIP_photo_Activity;

public class ImageSourceListener implements DialogInterface.OnClickListener {

    public final pipcamera_PIP_photo_Activity activity;
    public final CharSequence[] options;

    public ImageSourceListener(pipcamera_PIP_photo_Activity activity, CharSequence[] options) {
        this.activity = activity;
        this.options = options;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Labels are compared as strings, so the options array must hold exactly these texts.
        if (this.options[which].equals("Take Photo")) {
            // The camera writes into tempFile; request 3 reads it back.
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The authority is the package name plus ".provider"; getUriForFile throws
            // IllegalArgumentException when no matching FileProvider path covers tempFile.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this.activity, this.activity.getPackageName() + ".provider", this.activity.tempFile));
            try {
                this.activity.startActivityForResult(intent, 3);
            } catch (SecurityException e) {
                // The camera permission was denied on the more-apps screen or revoked since.
                Toast.makeText(this.activity, "Camera permission is needed", Toast.LENGTH_SHORT).show();
            }
        } else if (this.options[which].equals("Cancel")) {
            dialog.dismiss();
        }
    }
}
