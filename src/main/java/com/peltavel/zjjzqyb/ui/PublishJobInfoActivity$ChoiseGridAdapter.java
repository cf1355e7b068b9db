/*
 * Adapter behind the tag GridView. Each cell is inflated from item_choise once and given a
 * CategoryViewHolder stored as the view's tag. On every getView call the cell is rebound to the
 * tag at its position.
 */
package com.peltavel.zjjzqyb.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.peltavel.zjjzqyb.R;

import java.util.List;

public class PublishJobInfoActivity$ChoiseGridAdapter extends ArrayAdapter<String> {

    private Context context;
    private List<String> items;
    private LayoutInflater inflater;
    final PublishJobInfoActivity activity;

    public PublishJobInfoActivity$ChoiseGridAdapter(PublishJobInfoActivity activity, Context context, List<String> items) {
        super(context, R.layout.item_choise, items);
        this.activity = activity;
        // getView reads the activity's tagOptions, not the items argument;
        // PublishJobInfoActivity$12 passes that same list for both.
        this.items = activity.tagOptions;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        PublishJobInfoActivity$ChoiseGridAdapter$CategoryViewHolder holder;
        if(convertView == null) {
            view = this.inflater.inflate(R.layout.item_choise, parent, false);
            holder = new PublishJobInfoActivity$ChoiseGridAdapter$CategoryViewHolder(this, view);
            // Keeping the holder in the view's tag lets a recycled convertView skip the view
            // lookups.
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (PublishJobInfoActivity$ChoiseGridAdapter$CategoryViewHolder)convertView.getTag();
        }

        holder.bind(position, this.items.get(position));
        return view;
    }
}
