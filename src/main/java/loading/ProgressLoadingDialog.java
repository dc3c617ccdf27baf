/*
 * Title-less dialog whose only content is a spinner; it runs callback right after each show.
 */
package loading;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;

public class ProgressLoadingDialog extends Dialog {

    /**
     * Run each time the dialog is shown.
     */
    public Runnable callback;

    public ProgressLoadingDialog(Context context) {
        super(context);
        // requestWindowFeature has to come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
    }

    @Override
    public void show() {
        super.show();
        // callback runs after super.show, on the caller's thread, with no null check, so it must
        // be set before show is called.
        this.callback.run();
    }
}
