/*
 * Process-wide mutable settings held in static fields. SettingsResponseListener overwrites
 * showUpdate, versionCode, whatsNew and newPackage from the server reply, and
 * UpdateMarketClickListener reads newPackage.
 */
package app.promo;

public class AppConfig {

    public static String moreAppsUrl = "http://apps.example/MoreApp/moreapps.json";
    public static String newPackage = "";
    public static String pendingLink;
    public static String pipcameraUrl = "http://apps.example/MoreApp/studio/pipcamera.json";
    public static boolean showUpdate = false;
    public static String versionCode = "";
    public static String webUrl = "http://apps.example/MoreApp/web.html";
    public static String whatsNew = "";

}
