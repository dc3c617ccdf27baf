/*
 * Shows AppConfig.whatsNew and wires the update and exit buttons to listeners that each get this
 * activity. openUrl offers a way to open a link in another app.
 */
package whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Splash;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.promo.AppConfig;
import app.promo.UpdateExitClickListener;
import app.promo.UpdateMarketClickListener;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.R;

public class UpdateActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.whiteelephant_activity_update);
        ((TextView) findViewById(R.id.whatsNewText)).setText(AppConfig.whatsNew);
        findViewById(R.id.updateButton).setOnClickListener(new UpdateMarketClickListener(this));
        findViewById(R.id.exitButton).setOnClickListener(new UpdateExitClickListener(this));
    }

    public void openUrl(String url) {
        try {
            // ACTION_VIEW lets the system choose an app for the URI. When none can take it, the
            // ActivityNotFoundException is caught and a long toast is shown instead of the
            // activity crashing.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }
}
