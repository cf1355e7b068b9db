/*
 * Forwards item clicks of the one ListView to onListItemClick, which subclasses override.
 * setListAdapter and setSelection also act on that view, so all three need initViews to have run
 * first.
 */
package com.peltavel.zjjzqyb.ui.base;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.peltavel.zjjzqyb.base.WhiteToolbarActivity;

/**
 * A toolbar screen around one ListView (id android.R.id.list in the content layout), with the
 * helpers of a ListActivity. initViews must run after setContentView.
 */
public class YSListActivity extends WhiteToolbarActivity {
    private ListView listView;

    protected void initViews() {
        // The layout must contain a ListView with this id; otherwise every later call fails on a
        // null view.
        listView = (ListView) findViewById(android.R.id.list);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onListItemClick(listView, view, position, id);
            }
        });
    }

    public void setListAdapter(ListAdapter adapter) {
        listView.setAdapter(adapter);
    }

    public void setSelection(int position) {
        listView.setSelection(position);
    }

    /**
     * Does nothing by default, so a subclass that doesn't override it ignores taps.
     */
    protected void onListItemClick(ListView l, View v, int position, long id) {
    }
}
