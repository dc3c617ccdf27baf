/*
 * Feeds a grid or list of plain colour swatches: each position holds a colour resource id, and
 * getView turns it into a square view filled with that colour.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public class ColorAdapter extends BaseAdapter {

    public Context context;
    public ArrayList<Integer> colorIds;

    public ColorAdapter(Context context, ArrayList<Integer> colorIds) {
        this.context = context;
        this.colorIds = colorIds;
    }

    @Override
    public int getCount() {
        return this.colorIds.size();
    }

    @Override
    public Object getItem(int position) {
        return this.colorIds.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View cell = new View(this.context);
        // 40 dp in pixels; on a density of 2.0 this gives an 80-pixel square, and the int cast
        // drops any fraction.
        int size = (int) (40 * this.context.getResources().getDisplayMetrics().density);
        cell.setLayoutParams(new AbsListView.LayoutParams(size, size));
        cell.setBackgroundColor(this.context.getResources().getColor(this.colorIds.get(position)));
        return cell;
    }
}
