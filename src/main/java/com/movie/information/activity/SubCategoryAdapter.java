/*
 * Backs SubCategorySelectedActivity's list with the CategoryBean_ items it is given. Each row
 * shows the category name and shows its icon only when that name equals the activity's selected
 * value, so redrawing the list after selected changes moves the mark. Rows are recycled by keeping
 * a CategoryViewHolder in each view's tag.
 */
package com.movie.information.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.CategoryBean_;

import java.util.ArrayList;

public class SubCategoryAdapter extends BaseAdapter {
    /**
     * Holds the row most recently bound; getView reassigns it on every call, so its value means
     * nothing between calls.
     */
    CategoryViewHolder holder;
    final SubCategorySelectedActivity activity;
    private ArrayList<CategoryBean_> categories;
    private Context context;
    private LayoutInflater inflater;

    public SubCategoryAdapter(SubCategorySelectedActivity subCategorySelectedActivity, Context context, ArrayList arrayList) {
        this.activity = subCategorySelectedActivity;
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.categories = arrayList;
    }

    @Override
    public int getCount() {
        return this.categories.size();
    }

    @Override
    public Object getItem(int arg0) {
        // Returns null for every position, and getItemId returns 0, so item lookups through the
        // adapter give nothing and the data has to come from the list itself.
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated with a null parent, so the root layout parameters of the row layout are not
            // applied against the list.
            convertView = this.inflater.inflate(R.layout.list_item_category, null);
            this.holder = new CategoryViewHolder(this);
            this.holder.icon = (ImageView) convertView.findViewById(R.id.img_category);
            this.holder.title = (TextView) convertView.findViewById(R.id.tv_category);
            convertView.setTag(this.holder);
        } else {
            this.holder = (CategoryViewHolder) convertView.getTag();
        }
        this.holder.title.setText(this.categories.get(position).getCategory_name());
        // activity.selected must be non-null here because equals is called on it; matching is by
        // name, so every row carrying the selected name is marked.
        if (this.activity.selected.equals(this.categories.get(position).getCategory_name())) {
            this.holder.icon.setVisibility(View.VISIBLE);
        } else {
            this.holder.icon.setVisibility(View.GONE);
        }
        return convertView;
    }
}
