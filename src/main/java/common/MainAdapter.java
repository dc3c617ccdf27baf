package common;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * The frame grid: one thumbnail per frame in assets.
 */
public class MainAdapter extends BaseAdapter {

    public static final int FRAME_COUNT = 4;
    public Context context;

    public MainAdapter(Context context) {
        this.context = context;
    }

    /**
     * The naming rule for frames and masks: kind "frame" gives frames/frame_N.png, "mask" gives
     * masks/mask_N.png. Returns null when the asset can't be read.
     */
    public static Bitmap decodeAsset(Context context, String kind, int position) {
        return BitmapUtils.decodeAsset(context, kind + "s/" + kind + "_" + position + ".png");
    }

    @Override
    public int getCount() {
        return FRAME_COUNT;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = new ImageView(this.context);
        imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        // Square cells, as tall as the column is wide.
        imageView.setAdjustViewBounds(true);
        imageView.setImageBitmap(decodeAsset(this.context, "frame", position));
        return imageView;
    }
}
