/*
 * Volley listener that turns the more-apps JSON reply into MoreAppItem entries on LetsGoActivity's
 * list, shuffles them, and wires a new MoreAppsAdapter and layout manager into the activity's
 * RecyclerView. The reply must be an object whose moreapp array holds objects with appname,
 * appimage and applink strings. A null reply is ignored.
 */
package app.promo;

import android.util.Log;

import com.android.volley.Response;

import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Splash.LetsGoActivity;

public class MoreAppsResponseListener implements Response.Listener<String> {

    public final LetsGoActivity activity;

    public MoreAppsResponseListener(LetsGoActivity letsGoActivity) {
        this.activity = letsGoActivity;
    }

    @Override
    public void onResponse(String response) {
        if (response != null) {
            try {
                Log.e("response", "===:" + response);
                JSONArray appsArray = new JSONObject(response).getJSONArray("moreapp");
                for (int i = 0; i < appsArray.length(); i++) {
                    JSONObject appObject = appsArray.getJSONObject(i);
                    String appName = appObject.getString("appname");
                    String appImage = appObject.getString("appimage");
                    String appLink = appObject.getString("applink");
                    MoreAppItem moreAppItem = new MoreAppItem();
                    moreAppItem.name = appName;
                    moreAppItem.imageUrl = appImage;
                    moreAppItem.link = appLink;
                    // Entries are appended to the activity's existing list rather than to a fresh
                    // one.
                    LetsGoActivity.getMoreAppItems(activity).add(moreAppItem);
                }
                Collections.shuffle(LetsGoActivity.getMoreAppItems(activity));
                LetsGoActivity.setAdapter(activity, new MoreAppsAdapter(activity, LetsGoActivity.getMoreAppItems(activity)));
                LetsGoActivity.getRecyclerView(activity).setLayoutManager(LetsGoActivity.getLayoutManager(activity));
                LetsGoActivity.getRecyclerView(activity).setAdapter(LetsGoActivity.getAdapter(activity));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
