/*
 * Opens the link of the more-apps entry at a fixed position with a browsable view intent. If no
 * installed app can handle the link, a long toast is shown instead.
 */
package app.promo;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

public class MoreAppClickListener implements View.OnClickListener {

    public final MoreAppsAdapter adapter;
    /**
     * Row position captured at bind time. MoreAppsAdapter creates a new listener on every bind, so
     * a recycled row never keeps a stale position.
     */
    public final int position;

    public MoreAppClickListener(MoreAppsAdapter moreAppsAdapter, int position) {
        this.adapter = moreAppsAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setData(Uri.parse(adapter.items.get(position).link));
            adapter.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(adapter.context, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }

    }
}
