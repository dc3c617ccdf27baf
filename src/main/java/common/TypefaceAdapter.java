/*
 * Lists typefaces in a RecyclerView as sample text, one row per typeface. A tap is reported by
 * passing the row's position to a FontSelectListener. Rows are plain TextViews built in code, and
 * the adapter itself is every row's click handler.
 */
package common;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import callback.FontSelectListener;

public class TypefaceAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    public Context context;
    public ArrayList<Typeface> typefaces;
    public FontSelectListener listener;

    public TypefaceAdapter(Context context, ArrayList<Typeface> typefaces, FontSelectListener listener) {
        this.context = context;
        this.typefaces = typefaces;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        TextView textView = new TextView(this.context);
        textView.setText("Abc");
        textView.setTextSize(20);
        textView.setPadding(24, 12, 24, 12);
        textView.setOnClickListener(this);
        return new RecyclerView.ViewHolder(textView) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setTypeface(this.typefaces.get(position));
        // The tag is rewritten on every bind, so a recycled row reports its current position, not
        // the one it was created for.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return this.typefaces.size();
    }

    @Override
    public void onClick(View view) {
        // The tag is an Integer boxed from the bound position.
        this.listener.setFont((Integer) view.getTag());
    }
}
