/*
 * WebView client for WebActivity. It keeps http and https pages inside the WebView, hands other
 * schemes to an external app, and shows a short toast with the error description when a page fails
 * to load.
 */
package app.promo;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Splash.WebActivity;

public class MiniWebViewClient extends WebViewClient {

    public final WebActivity activity;

    public MiniWebViewClient(WebActivity webActivity) {
        this.activity = webActivity;
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        Toast.makeText(activity, description, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Returning false lets the WebView load the page itself. The check is case-sensitive, so a
        // link starting with HTTP: takes the external-app path.
        if (url.startsWith("http:") || url.startsWith("https:")) {
            return false;
        }
        // Non-web schemes are handed to other apps; one that no app handles is not loaded
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        return true;
    }
}
