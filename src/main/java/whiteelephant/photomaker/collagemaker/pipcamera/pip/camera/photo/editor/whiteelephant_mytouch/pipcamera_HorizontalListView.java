/*
 * setAdapter builds every item view up front, without recycling, and makes this scroller each
 * item's click listener. A click is turned back into a position from the item's index in
 * itemLayout and forwarded to the registered item listener.
 */
package whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_mytouch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * A row of every adapter view at once inside a scroller; the items are the children of itemLayout.
 */
public class pipcamera_HorizontalListView extends HorizontalScrollView implements View.OnClickListener {

    public LinearLayout itemLayout;
    public ListAdapter adapter;
    public AdapterView.OnItemClickListener onItemClickListener;

    public pipcamera_HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A LinearLayout is horizontal by default, so the items line up in one row; it is the
        // scroller's only child.
        this.itemLayout = new LinearLayout(context);
        addView(this.itemLayout);
    }

    public void setAdapter(ListAdapter listAdapter) {
        this.adapter = listAdapter;
        // Old items are removed first, so calling setAdapter again replaces the row instead of
        // appending to it.
        this.itemLayout.removeAllViews();
        for (int i = 0; i < listAdapter.getCount(); i++) {
            View item = listAdapter.getView(i, null, this.itemLayout);
            item.setOnClickListener(this);
            this.itemLayout.addView(item);
        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public void onClick(View view) {
        int position = this.itemLayout.indexOfChild(view);
        // Passes null as the AdapterView parent and takes the id from the adapter; a listener must
        // be set before the first click.
        this.onItemClickListener.onItemClick(null, view, position, this.adapter.getItemId(position));
    }
}
