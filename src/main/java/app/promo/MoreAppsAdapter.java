/*
 * RecyclerView adapter that shows one cell per MoreAppItem: the name as text, the icon loaded by
 * Glide, and a MoreAppClickListener on the cell container. The list is held by reference, so items
 * added to it later appear only once the adapter is notified or replaced. MoreAppsResponseListener
 * builds a new adapter after filling and shuffling the list.
 */
package app.promo;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.R;

public class MoreAppsAdapter extends RecyclerView.Adapter {

    public Context context;
    public View rowView;

    public ArrayList<MoreAppItem> items;
    public LayoutInflater inflater;

    public MoreAppsAdapter(FragmentActivity activity, ArrayList<MoreAppItem> appItems) {
        this.context = activity;
        this.items = appItems;
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The parent is passed for layout params, but false keeps the view unattached, since
        // RecyclerView attaches holder views itself.
        this.rowView = this.inflater.inflate(R.layout.whiteelephant_more_apps_cell, viewGroup, false);
        return new MoreAppViewHolder(this.rowView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MoreAppViewHolder moreAppViewHolder = (MoreAppViewHolder) holder;
        moreAppViewHolder.titleView.setText(this.items.get(position).name);
        RequestBuilder<Drawable> request = Glide.with(this.context).load(this.items.get(position).imageUrl);
        // The launcher icon is shown while the remote image loads.
        request = request.apply(new RequestOptions().placeholder(R.mipmap.ic_launcher));
        request.into(moreAppViewHolder.iconView);
        moreAppViewHolder.container.setOnClickListener(new MoreAppClickListener(this, position));

    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public long getItemId(int position) {
        // Each item's id is its position, so ids change whenever the list is reordered.
        return position;
    }

    class MoreAppViewHolder extends RecyclerView.ViewHolder {

        public FrameLayout container;
        public ImageView iconView;
        public TextView titleView;

        public MoreAppViewHolder(View view) {
            super(view);
            this.titleView = (TextView) view.findViewById(R.id.more_app_name);
            // Selecting the TextView lets it scroll long names if its layout uses marquee
            // ellipsizing.
            this.titleView.setSelected(true);
            this.iconView = (ImageView) view.findViewById(R.id.more_app_icon);
            this.container = (FrameLayout) view.findViewById(R.id.more_app_container);
        }
    }

}
