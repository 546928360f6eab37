/*
 * List adapter for the category picker that shows one name per row. The row whose name equals the
 * activity's selectedValue gets a visible icon. The bean type of the rows, and so the name getter
 * used, depends on the first of the activity's district, gender, workState, province, city, level
 * and wType fields that equals "1". If none equals "1", rows are read as CategoryBean. Row views
 * are recycled through convertView, with a CategoryListViewHolder kept as the view's tag, and the
 * last row hides its divider.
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
import com.movie.information.bean.CategoryBean;
import com.movie.information.bean.CityBean;
import com.movie.information.bean.DistrictBean;
import com.movie.information.bean.GenderBean;
import com.movie.information.bean.LevelBean;
import com.movie.information.bean.ProvinceListBean;
import com.movie.information.bean.W_typeBean;
import com.movie.information.bean.WorkstateBean;

import java.io.Serializable;
import java.util.ArrayList;

public class CategoryListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * Held by reference as passed in. Each element must match the bean type chosen by the
     * activity's flags, or the cast in getView fails.
     */
    private ArrayList<Serializable> items;
    private Context context;
    /**
     * A shared field that is reassigned in every getView call, so it only reflects the row bound
     * most recently.
     */
    CategoryListViewHolder holder;
    final CategorySelectedActivity activity;

    public CategoryListAdapter(CategorySelectedActivity activity, Context context,
                               ArrayList items) {
        super();
        this.activity = activity;
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.items = items;
    }

    @Override
    public int getCount() {
        // The row count comes straight from the shared list, so edits to that list show up after
        // notifyDataSetChanged.
        return items.size();
    }

    /**
     * Always returns null, so a row's bean cannot be looked up through the adapter. getItemId
     * likewise returns 0 for every row.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A null convertView means a new row: it is inflated, and its views are looked up once and
        // cached in the tag. A recycled row takes its holder from the tag instead.
        View view = convertView;
        if (view == null) {
            view = inflater.inflate(R.layout.list_item_category, null);
            holder = new CategoryListViewHolder(this);
            holder.icon = (ImageView) view.findViewById(R.id.img_category);
            holder.nameView = (TextView) view.findViewById(R.id.tv_category);
            holder.lineView = (ImageView) view.findViewById(R.id.item_line);
            view.setTag(holder);
        } else {
            holder = (CategoryListViewHolder) view.getTag();
        }

        // The flags are checked in this fixed order, and only the first one equal to "1" counts.
        // For example, if both gender and city are "1", the rows are read as GenderBean. Every
        // branch sets the icon to VISIBLE or GONE, which matters because a recycled row may still
        // carry the previous row's state. selectedValue is dereferenced here, so it must not be
        // null.
        if (activity.district != null && activity.district.equals("1")) {
            holder.nameView.setText(((DistrictBean) items.get(position)).getCounty_name());
            if (activity.selectedValue.equals(((DistrictBean) items.get(position)).getCounty_name())) {
                holder.icon.setVisibility(View.VISIBLE);
            } else {
                holder.icon.setVisibility(View.GONE);
            }
        } else if (activity.gender != null && activity.gender.equals("1")) {
            holder.nameView.setText(((GenderBean) items.get(position)).getGender_name());
            if (activity.selectedValue.equals(((GenderBean) items.get(position)).getGender_name())) {
                holder.icon.setVisibility(View.VISIBLE);
            } else {
                holder.icon.setVisibility(View.GONE);
            }
        } else if (activity.workState != null && activity.workState.equals("1")) {
            holder.nameView.setText(((WorkstateBean) items.get(position)).getWork_state_name());
            if (activity.selectedValue.equals(((WorkstateBean) items.get(position)).getWork_state_name())) {
                holder.icon.setVisibility(View.VISIBLE);
            } else {
                holder.icon.setVisibility(View.GONE);
            }
        } else if (activity.province != null && activity.province.equals("1")) {
            holder.nameView.setText(((ProvinceListBean) items.get(position)).getProvince_name());
            if (activity.selectedValue.equals(((ProvinceListBean) items.get(position)).getProvince_name())) {
                holder.icon.setVisibility(View.VISIBLE);
            } else {
                holder.icon.setVisibility(View.GONE);
            }
        } else if (activity.city != null && activity.city.equals("1")) {
            holder.nameView.setText(((CityBean) items.get(position)).getCity_name());
            if (activity.selectedValue.equals(((CityBean) items.get(position)).getCity_name())) {
                holder.icon.setVisibility(View.VISIBLE);
            } else {
                holder.icon.setVisibility(View.GONE);
            }
        } else if (activity.level != null && activity.level.equals("1")) {
            holder.nameView.setText(((LevelBean) items.get(position)).getlevel_name());
            if (activity.selectedValue.equals(((LevelBean) items.get(position)).getlevel_name())) {
                holder.icon.setVisibility(View.VISIBLE);
            } else {
                holder.icon.setVisibility(View.GONE);
            }
        } else if (activity.wType != null && activity.wType.equals("1")) {
            holder.nameView.setText(((W_typeBean) items.get(position)).getW_type_name());
            if (activity.selectedValue.equals(((W_typeBean) items.get(position)).getW_type_name())) {
                holder.icon.setVisibility(View.VISIBLE);
            } else {
                holder.icon.setVisibility(View.GONE);
            }
        } else {
            holder.nameView.setText(((CategoryBean) items.get(position)).getCategory_name());
            if (activity.selectedValue.equals(((CategoryBean) items.get(position)).getCategory_name())) {
                holder.icon.setVisibility(View.VISIBLE);
            } else {
                holder.icon.setVisibility(View.GONE);
            }
        }
        // The last row, for example position 4 of 5 items, hides its divider and all other rows
        // show it. This again resets any state left on a recycled view.
        if (position == items.size() - 1) {
            holder.lineView.setVisibility(View.GONE);
        } else {
            holder.lineView.setVisibility(View.VISIBLE);
        }
        return view;
    }
}
