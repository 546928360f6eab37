/*
 * Adapter that shows a list of CertificateListBean rows, each with a profession text, five level
 * icons and an action button. getView inflates the row layout only when no recycled view is given,
 * and caches the child views in a CertificateViewHolder stored as the view's tag. It then fills
 * the text and icons for the position and attaches a new CertificateItemClickListener to the
 * button. The listener reads the certificates field through the adapter when clicked, so the
 * list's contents at click time decide which id is sent.
 */
package com.movie.information.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.CertificateListBean;

import java.util.ArrayList;

public class CertificateListAdapter extends BaseAdapter {
	/**
	 * Owning activity; the click listener uses its context and startActivity to open the next
	 * screen.
	 */
	final CertificateListActivity activity;
	
	public CertificateListAdapter(CertificateListActivity activity, Context context, ArrayList<CertificateListBean> certificates) {
		this.activity = activity;
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		this.certificates = certificates;
	}
	
	@Override
	public int getCount() {
		// Row count is the current size of the certificates list, so the list view only sees
		// changes to it after notifyDataSetChanged is called.
		return certificates.size();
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
		// A null convertView means no row is available for reuse, so the layout is inflated and
		// its child views are looked up once. Recycled rows reuse the holder saved in their tag.
		if(convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_occupationgv, null);
			viewHolder = new CertificateViewHolder(this);
			viewHolder.level1 = (ImageView)convertView.findViewById(R.id.img_plevel1);
			viewHolder.level2 = (ImageView)convertView.findViewById(R.id.img_plevel2);
			viewHolder.level3 = (ImageView)convertView.findViewById(R.id.img_plevel3);
			viewHolder.level4 = (ImageView)convertView.findViewById(R.id.img_plevel4);
			viewHolder.level5 = (ImageView)convertView.findViewById(R.id.img_plevel5);
			viewHolder.professionText = (TextView)convertView.findViewById(R.id.occupationgv_item_tv);
			viewHolder.actionButton = (Button)convertView.findViewById(R.id.occupationgv_item_btn);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (CertificateViewHolder)convertView.getTag();
		}
		viewHolder.professionText.setText(certificates.get(position).getProfess());
		// The level is a string from "0" to "5". Each level from 1 to 5 fills that many icons from
		// the left and empties the rest; for example "3" fills level1 to level3 and empties level4
		// and level5. Any other value leaves the icons as the recycled row last had them.
		String mLevelString = certificates.get(position).getLevel();
		// "0" empties all five icons. This check is separate from the chain below, and none of
		// that chain's cases match "0".
		if(mLevelString.equals("0")){
			viewHolder.level1.setBackgroundResource(R.drawable.icon_plevel_empty);
			viewHolder.level2.setBackgroundResource(R.drawable.icon_plevel_empty);
			viewHolder.level3.setBackgroundResource(R.drawable.icon_plevel_empty);
			viewHolder.level4.setBackgroundResource(R.drawable.icon_plevel_empty);
			viewHolder.level5.setBackgroundResource(R.drawable.icon_plevel_empty);
		}
		if(mLevelString.equals("1")){
			viewHolder.level1.setBackgroundResource(R.drawable.icon_plevel_fill);
			viewHolder.level2.setBackgroundResource(R.drawable.icon_plevel_empty);
			viewHolder.level3.setBackgroundResource(R.drawable.icon_plevel_empty);
			viewHolder.level4.setBackgroundResource(R.drawable.icon_plevel_empty);
			viewHolder.level5.setBackgroundResource(R.drawable.icon_plevel_empty);
		}else if(mLevelString.equals("2")){
			viewHolder.level1.setBackgroundResource(R.drawable.icon_plevel_fill);
			viewHolder.level2.setBackgroundResource(R.drawable.icon_plevel_fill);
			viewHolder.level3.setBackgroundResource(R.drawable.icon_plevel_empty);
			viewHolder.level4.setBackgroundResource(R.drawable.icon_plevel_empty);
			viewHolder.level5.setBackgroundResource(R.drawable.icon_plevel_empty);
		}else if(mLevelString.equals("3")){
			viewHolder.level1.setBackgroundResource(R.drawable.icon_plevel_fill);
			viewHolder.level2.setBackgroundResource(R.drawable.icon_plevel_fill);
			viewHolder.level3.setBackgroundResource(R.drawable.icon_plevel_fill);
			viewHolder.level4.setBackgroundResource(R.drawable.icon_plevel_empty);
			viewHolder.level5.setBackgroundResource(R.drawable.icon_plevel_empty);
		}else if(mLevelString.equals("4")){
			viewHolder.level1.setBackgroundResource(R.drawable.icon_plevel_fill);
			viewHolder.level2.setBackgroundResource(R.drawable.icon_plevel_fill);
			viewHolder.level3.setBackgroundResource(R.drawable.icon_plevel_fill);
			viewHolder.level4.setBackgroundResource(R.drawable.icon_plevel_fill);
			viewHolder.level5.setBackgroundResource(R.drawable.icon_plevel_empty);
		}else if(mLevelString.equals("5")){
			viewHolder.level1.setBackgroundResource(R.drawable.icon_plevel_fill);
			viewHolder.level2.setBackgroundResource(R.drawable.icon_plevel_fill);
			viewHolder.level3.setBackgroundResource(R.drawable.icon_plevel_fill);
			viewHolder.level4.setBackgroundResource(R.drawable.icon_plevel_fill);
			viewHolder.level5.setBackgroundResource(R.drawable.icon_plevel_fill);
		}
		// A new listener is set on every bind. Without it, a recycled button would keep the
		// listener and position of the row it showed before.
		viewHolder.actionButton.setOnClickListener(new CertificateItemClickListener(this, position));
		return convertView;
	}
	
	private Context context;
	private LayoutInflater inflater;
	ArrayList<CertificateListBean> certificates;
	/**
	 * Reassigned on every getView call, so it always refers to the holder of the row bound most
	 * recently.
	 */
	CertificateViewHolder viewHolder;
}
