package dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * "Yes" calls the listener, "No" only dismisses. position and flag are not used.
 */
public class ConfirmDialog {

    public AlertDialog dialog;

    public ConfirmDialog(Activity activity, int position, boolean flag, DialogInterface.OnClickListener listener) {
        this.dialog = new AlertDialog.Builder(activity)
                .setMessage("Are you sure?")
                .setPositiveButton("Yes", listener)
                .setNegativeButton("No", null)
                .create();
    }
}
