/*
 * Binds each ResourceInsuranceListBean in items to a recycled row that shows an image, a name,
 * labels and a publish time. Images are fetched through the owning activity's
 * asyncLoadImageSmallList. Label text is built in one StringBuffer shared by every row. The items
 * list is stored as passed, not copied, so callers change it in place and then call
 * notifyDataSetChanged.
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
import com.movie.information.bean.ResourceInsuranceListBean;

import java.util.ArrayList;

public class ResourceInsuranceListAdapter extends BaseAdapter
{

	private ArrayList<ResourceInsuranceListBean> items;
	private LayoutInflater inflater;
	private Context context;
	/**
	 * Shared scratch buffer for label text. getView empties it after each row, so one row's labels
	 * never carry into the next.
	 */
	private StringBuffer labelBuffer;
	/**
	 * Holder for the row being bound right now; every getView call reassigns it.
	 */
	ResourceInsuranceListViewHolder holder;
	
	final ResourceInsuranceListActivity activity;

	public ResourceInsuranceListAdapter(ResourceInsuranceListActivity activity, Context context, ArrayList items)
    {
        super();
        this.activity = activity;
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.items = items;
        labelBuffer = new StringBuffer("");
    }
	
	@Override
	public int getCount() {
		return this.items.size();
	}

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

		// A new row is inflated and its four views are looked up once. A recycled row gets the
		// same holder back from its tag, which avoids repeating findViewById.
		if(convertView == null)
		{
			convertView = inflater.inflate(R.layout.list_item_insurance, null);
			holder = new ResourceInsuranceListViewHolder(this);
            holder.image = (ImageView)convertView.findViewById(R.id.img);
            holder.name = (TextView)convertView.findViewById(R.id.tv_name);
            holder.label = (TextView)convertView.findViewById(R.id.tv_lable);
            holder.time = (TextView)convertView.findViewById(R.id.tv_time);
			convertView.setTag(holder);
		}else
		{
			holder = (ResourceInsuranceListViewHolder)convertView.getTag();
		}
		
		// A null URL cancels the row's earlier load, clears its image and shows the default image.
		// Any other URL is loaded asynchronously into the row's image view.
		if(items.get(position).getImage_url() != null)
		{
            activity.asyncLoadImageSmallList(holder.image,items.get(position).getImage_url());
		}else
		{
			activity.asyncLoadImageSmallList(holder.image,null);
			holder.image.setImageDrawable(null);
			holder.image.setBackgroundResource(R.drawable.list_default);
		}
		holder.name.setText(items.get(position).getName());
		holder.time.setText(items.get(position).getPublish_time());
		
		// join the labels with two spaces; the buffer is reused across rows
		if(items.get(position).getLables() != null)
		{
			// Example: labels ["A", "B", "C"] give "A  B  C", with no separator after the last
			// label. A null label list leaves the text empty.
			for( int i = 0; i < items.get(position).getLables().size(); i++)
			{
				labelBuffer.append(items.get(position).getLables().get(i));
				if(i != items.get(position).getLables().size() -1)
				{
					labelBuffer.append("  ");
				}
			}
		}
		holder.label.setText(labelBuffer.toString());
		// This must run after setText, or the next row would start with this row's labels already
		// in the buffer.
		labelBuffer.setLength(0);
		return convertView;
	}
}
