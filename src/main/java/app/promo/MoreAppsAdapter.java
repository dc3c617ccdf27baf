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
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        this.rowView = this.inflater.inflate(2131492908, viewGroup, false);
        return new MoreAppViewHolder(this.rowView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        MoreAppViewHolder moreAppViewHolder = (MoreAppViewHolder) holder;
        moreAppViewHolder.titleView.setText(((MoreAppItem) this.items.get(i)).name);
        RequestBuilder<Drawable> request = Glide.with(this.context).load(((MoreAppItem) this.items.get(i)).imageUrl);
        request = request.apply(new RequestOptions().placeholder(2131623953));
        request.into(moreAppViewHolder.iconView);
        moreAppViewHolder.container.setOnClickListener(new MoreAppClickListener(this, i));

    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public long getItemId(int i) {
        return (long) i;
    }

    class MoreAppViewHolder extends RecyclerView.ViewHolder {

        public FrameLayout container;
        public ImageView iconView;
        public TextView titleView;

        public MoreAppViewHolder(View view) {
            super(view);
            this.titleView = (TextView) view.findViewById(2131296654);
            this.titleView.setSelected(true);
            this.iconView = (ImageView) view.findViewById(2131296653);
            this.container = (FrameLayout) view.findViewById(2131296492);
        }
    }

}
