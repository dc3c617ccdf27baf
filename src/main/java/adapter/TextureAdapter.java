/*
 * Shows asset images as 48 dp square thumbnails, one per asset path in names. getView decodes the
 * asset through BitmapUtils.decodeAsset each time it builds a cell, and centre-crops it to fill
 * the square.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import common.BitmapUtils;

import java.util.ArrayList;

public class TextureAdapter extends BaseAdapter {

    public ArrayList<String> names;
    public Context context;

    public TextureAdapter(ArrayList<String> names, Context context) {
        this.names = names;
        this.context = context;
    }

    @Override
    public int getCount() {
        return this.names.size();
    }

    @Override
    public Object getItem(int position) {
        return this.names.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = new ImageView(this.context);
        // On a density of 1.5, 48 dp becomes 72 pixels.
        int size = (int) (48 * this.context.getResources().getDisplayMetrics().density);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // decodeAsset returns null for an unreadable path, which leaves the ImageView empty rather
        // than throwing.
        imageView.setImageBitmap(BitmapUtils.decodeAsset(this.context, this.names.get(position)));
        return imageView;
    }
}
