package whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Splash;

import app.promo.AppConfig;
import app.promo.ErrorLogListener;
import app.promo.LetsGoAdListener;
import app.promo.LetsGoClickListener;
import app.promo.MoreAppItem;
import app.promo.MoreAppsAdapter;
import app.promo.MoreAppsResponseListener;
import app.promo.ResetFlagTask;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.R;

/**
 * More-apps screen. It loads the app list only after camera and storage permissions are granted,
 * or once none of them can be asked for again.
 */
public class LetsGoActivity extends AppCompatActivity {


    public MoreAppsAdapter adapter;
    public GridLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public String TAG = "string_req";

    public ArrayList<MoreAppItem> moreAppItems = new ArrayList<>();
    public ImageView backButton;
    /**
     * The first back press sets this and shows a toast. A second press while it is still true
     * exits.
     */
    public boolean backPressed;

    /**
     * The same code is checked in onRequestPermissionsResult.
     */
    public int reqPermission = 123;


    public String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };



    @Override
    public void onBackPressed() {

        if (backPressed) {
            getOnBackPressedDispatcher().onBackPressed();
        } else {
            backPressed = true;

            Toast.makeText(this, "click back again to exit", Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(new ResetFlagTask(this), 2000);
        }
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.whiteelephant_activity_more_apps);

        int res;
        boolean result = true;
        // runtime permissions only need checking from Android 6.0 on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && permissions != null) {
            // Stops at the first permission that is not granted. Then the whole array is requested
            // again.
            for (String permission : permissions) {
                res = ContextCompat.checkSelfPermission(this, permission);
                if (!(res == PackageManager.PERMISSION_GRANTED)) {
                    result = false;
                    break;
                }
            }
        }
        if (result) {
            loadMoreApps();
        } else {
            ActivityCompat.requestPermissions(this, permissions, reqPermission);
        }
    }



    public final void loadMoreApps() {
        recyclerView = (RecyclerView) findViewById(R.id.recycle_view);
        recyclerView.setFocusable(false);
        // Three columns, scrolling vertically.
        layoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);

        backButton = (ImageView) findViewById(R.id.moreAppsBackButton);
        backButton.setOnClickListener(new LetsGoClickListener(this));

        StringRequest call = new StringRequest(Request.Method.GET, AppConfig.moreAppsUrl, new MoreAppsResponseListener(this), new ErrorLogListener(this));

        // TAG is not empty, so requests are tagged "string_req" rather than AppController's
        // default tag.
        AppController.getInstance().addToRequestQueue(call, TAG);


        // Runs right after the request is queued and does not wait for the response.
        checkForUpdate();

    }

    /**
     * The dialog cannot be cancelled, and the ad listener receives both the ad and the dialog.
     */
    public void showLoadingDialog() {

        LoadingDialog loadingDialog = new LoadingDialog();
        loadingDialog.setCancelable(false);
        loadingDialog.show(getFragmentManager(), "");

        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.google_interstitial_id));

        AdRequest adRequest = new AdRequest.Builder().build();

        interstitialAd.loadAd(adRequest);

        interstitialAd.setAdListener(new LetsGoAdListener(this, interstitialAd, loadingDialog));

    }



    public static MoreAppsAdapter setAdapter(LetsGoActivity letsGoActivity, MoreAppsAdapter adapter){
        letsGoActivity.adapter = adapter;
        return letsGoActivity.adapter;
    }
    public static ArrayList getMoreAppItems(LetsGoActivity letsGoActivity){
        return letsGoActivity.moreAppItems;
    }
    public static MoreAppsAdapter getAdapter(LetsGoActivity letsGoActivity){
        return letsGoActivity.adapter;
    }
    public static GridLayoutManager getLayoutManager(LetsGoActivity letsGoActivity){
        return letsGoActivity.layoutManager;
    }
    public static RecyclerView getRecyclerView(LetsGoActivity letsGoActivity){
        return letsGoActivity.recyclerView;
    }


    /**
     * The parameter permissions shadows the field. Grants are counted only for reqPermission, so
     * with any other code the count stays 0. For example, 3 requested with 2 granted gives 2 ≠ 3,
     * and all three are asked for again, as long as the system still shows the request for one of
     * them. Once none can be asked again (denied for good, or never granted on this release), the
     * list loads without them.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        int result = 0;
        for (int i = 0; i < grantResults.length; i++) {
            if (requestCode == reqPermission && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                result++;
            }
        }
        boolean askAgain = false;
        for (String permission : this.permissions) {
            askAgain |= shouldShowRequestPermissionRationale(permission);
        }
        if (result == permissions.length || !askAgain) {
            loadMoreApps();
        } else {
            ActivityCompat.requestPermissions(this, this.permissions, reqPermission);
        }
    }

    public void openUpdateActivity() {
        startActivity(new Intent(this, UpdateActivity.class));
    }

    /**
     * A package name differing from AppConfig.newPackage always opens the update screen. Otherwise
     * both versions are compared part by part: "1.2" against "1.3" gives -1 and opens
     * UpdateActivity, while an equal or newer version does nothing.
     */
    public void checkForUpdate() {

        if (!AppConfig.newPackage.equalsIgnoreCase(getPackageName())) {
            openUpdateActivity();
        } else {
            try {
                PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                String version = pInfo.versionName;
                String latest = AppConfig.versionCode;

                int compare = compareVersions(version, latest);
                if (compare <= 0) {
                    if (compare < 0) {
                        startActivity(new Intent(this, UpdateActivity.class));
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Compares dotted versions one whole number at a time, so "1.10" is newer than "1.9" and
     * "1.2.3" newer than "1.2". A missing part counts as 0.
     */
    public static int compareVersions(String version, String latest) {
        String[] parts = version.split("\\.");
        String[] latestParts = latest.split("\\.");
        for (int i = 0; i < Math.max(parts.length, latestParts.length); i++) {
            int part = i < parts.length ? Integer.parseInt(parts[i]) : 0;
            int latestPart = i < latestParts.length ? Integer.parseInt(latestParts[i]) : 0;
            if (part != latestPart) {
                return Integer.compare(part, latestPart);
            }
        }
        return 0;
    }


}
