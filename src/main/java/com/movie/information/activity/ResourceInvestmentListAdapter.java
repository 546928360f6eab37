/*
 * Binds investment list beans to list_item_investment rows. Each row shows a thumbnail loaded
 * through the activity, the name, a formatted publish time, and the item's labels joined by two
 * spaces. Rows are recycled through a view holder stored as the view's tag. getCount follows the
 * size of the list passed in, so later changes to that list appear after notifyDataSetChanged.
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
import com.movie.information.bean.ResourceInvestmentListBean;
import com.movie.information.common.DateUtils;

import java.util.ArrayList;

public class ResourceInvestmentListAdapter extends BaseAdapter
{

    final ResourceInvestmentListActivity activity;

    /**
     * Holds the caller's list by reference; it is not copied.
     */
    private ArrayList<ResourceInvestmentListBean> beans;
    private LayoutInflater inflater;
    private Context context;
    /**
     * One buffer is shared by every row and emptied after each bind.
     */
    private StringBuffer labelBuffer;

    /**
     * Holder of the row bound most recently; every getView call overwrites it.
     */
    ResourceInvestmentViewHolder holder;

    public ResourceInvestmentListAdapter(ResourceInvestmentListActivity resourceinvestmentlistactivity, Context context,
                                         ArrayList beans)
    {
        super();
        activity = resourceinvestmentlistactivity;
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.beans = beans;
        labelBuffer = new StringBuffer("");
    }

    @Override
    public int getCount()
    {
        return beans.size();
    }

    @Override
    public Object getItem(int position)
    {
        return null;
    }

    @Override
    public long getItemId(int position)
    {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // A new row inflates the layout, looks up its four views once, and stores them in the tag;
        // a recycled row reads them back.
        if (convertView == null)
        {
            convertView = inflater.inflate(R.layout.list_item_investment, null);
            holder = new ResourceInvestmentViewHolder(this);
            holder.image = (ImageView) convertView.findViewById(R.id.img);
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.label = (TextView) convertView.findViewById(R.id.tv_lable);
            holder.time = (TextView) convertView.findViewById(R.id.tv_time);
            convertView.setTag(holder);
        }
        else
        {
            holder = (ResourceInvestmentViewHolder) convertView.getTag();
        }

        // A null pic_url shows the loader's empty-URL image and cancels the row's earlier load.
        activity.asyncLoadImageSmallList(holder.image, beans.get(position).getPic_url());

        holder.name.setText(beans.get(position).getName());
        holder.time.setText(DateUtils.getTimeInformation(beans.get(position).getPublish_time()));

        // Example: labels [a, b, c] give "a  b  c", with no separator after the last label. Null
        // labels leave the label text empty.
        if(beans.get(position).getLables() != null)
        {
            for (int i = 0; i < beans.get(position).getLables().size(); i++)
            {
                labelBuffer.append(beans.get(position).getLables().get(i));
                if (i != beans.get(position).getLables().size() - 1)
                {
                    labelBuffer.append("  ");
                }
            }
        }

        holder.label.setText(labelBuffer.toString());
        // Reset so the next row does not start with this row's labels.
        labelBuffer.setLength(0);
        return convertView;
    }
}
