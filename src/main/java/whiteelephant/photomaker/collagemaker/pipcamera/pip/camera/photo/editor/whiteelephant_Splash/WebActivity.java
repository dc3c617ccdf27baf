/*
 * Screen holding one WebView that loads AppConfig.webUrl.
 */
package whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Splash;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import app.promo.AppConfig;
import app.promo.MiniWebViewClient;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.R;

public class WebActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.whiteelephant_activity_web);
        WebView webView = (WebView) findViewById(R.id.webView);
        // The client is set before loadUrl, so the first page load already goes through
        // MiniWebViewClient, which is given this activity.
        webView.setWebViewClient(new MiniWebViewClient(this));
        webView.loadUrl(AppConfig.webUrl);
    }
}
