/*
 * Binds a list of CollectionBean rows to a list view, each row showing a type icon and a name from
 * the favorites list item layout. Rows are recycled through an ImageTextViewHolder kept as the row
 * view's tag, so inflation and view lookups happen only for new rows.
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
import com.movie.information.bean.CollectionBean;
import com.movie.information.common.VariableData;

import java.util.ArrayList;

public class CollectionAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Read by position on every bind; whoever changes this list must call notifyDataSetChanged so
     * the row count and contents stay in step.
     */
    private ArrayList<CollectionBean> data;
    /**
     * Holds the holder of the row bound most recently and is reassigned on every getView call.
     */
    ImageTextViewHolder viewHolder;
    final MyCollectionActivity activity;

    public CollectionAdapter(MyCollectionActivity activity, Context context, ArrayList data) {
        super();
        this.activity = activity;
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * The icon is picked by type id: a null type id gets the default icon, otherwise the resource
     * comes from VariableData.types_icon looked up by that id.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_favoriteslist, null);
            viewHolder = new ImageTextViewHolder(this);
            viewHolder.image = (ImageView) convertView.findViewById(R.id.favoriteslist_item_img);
            viewHolder.text = (TextView) convertView.findViewById(R.id.favoriteslist_item_tv);
            // Storing the holder as the tag lets a recycled convertView return it later without
            // repeating findViewById.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ImageTextViewHolder) convertView.getTag();
        }
        //通过此行进行设置具体的每个item中所显示的数据
        if (data.get(position).getType_id() == null)
            viewHolder.image.setBackgroundResource(R.drawable.friend_icon_default);
        else
            viewHolder.image.setBackgroundResource(VariableData.types_icon.get(data.get(position).getType_id()));
        viewHolder.text.setText(data.get(position).getName());
        return convertView;
    }
}
