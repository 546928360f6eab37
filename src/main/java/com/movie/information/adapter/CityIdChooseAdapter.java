/*
 * Backs a sorted city list with letter-group headers, ticking the city whose id matches the id
 * given at construction. getView binds each SortModel row and shows a header only on the first row
 * of each letter group, found through getSectionForPosition and getPositionForSection.
 * CityIdTouchListener writes selectedPosition on touch and refreshes the list, and while that
 * field is not -1 it takes over the tick. updateList swaps the backing list and redraws.
 */
package com.movie.information.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.SortModel;

import java.util.List;

public class CityIdChooseAdapter extends BaseAdapter implements SectionIndexer {
	private List<SortModel> cities = null;
	private Context context;
	/**
	 * -1 means no row has been touched; otherwise this is the index the tick follows, written by
	 * CityIdTouchListener.
	 */
	int selectedPosition = -1;
	/**
	 * Id of the preselected city, received through the constructor's mode argument; getView
	 * compares a null value as "".
	 */
	private String selectedCityId = "";
	public CityIdChooseAdapter(Context context, List<SortModel> list, String mode) {
		this.context = context;
		this.cities = list;
		selectedCityId = mode;
	}
	
	/**
	 * 当ListView数据发生变化时,调用此方法来更新ListView
	 * @param list
	 */
	public void updateList(List<SortModel> list) {
		this.cities = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return this.cities.size();
	}

	@Override
	public Object getItem(int position) {
		return this.cities.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getPositionForSection(int sectionIndex) {
		
		// Returns the first row whose uppercased sort-letter initial equals the section code, or
		// -1 when none does. For example, 65 ('A') on rows A, C gives 0.
		for (int i = 0; i < getCount(); i++) {
			String sortStr = cities.get(i).getSortLetters();
			char firstChar = sortStr.toUpperCase().charAt(0);
			if (firstChar == sectionIndex) {
				return i;
			}
		}
		
		return -1;
	}

	@Override
	public int getSectionForPosition(int position) {
		return cities.get(position).getSortLetters().charAt(0);
	}

	@Override
	public Object[] getSections() {
		return null;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final SortModel mContent = cities.get(position);
		CityIdViewHolder holder = null;

		if (convertView == null) {
            holder = new CityIdViewHolder(this);
			LayoutInflater mInflater = LayoutInflater.from(this.context);
			
			convertView = mInflater.inflate(R.layout.list_item_citychoose, null);
			holder.titleView = (TextView)convertView.findViewById(R.id.title);
			holder.catalogView = (TextView) convertView.findViewById(R.id.catalog);
			holder.gpsView = (TextView)convertView.findViewById(R.id.tv_gps);
			holder.selectedIcon = (ImageView)convertView.findViewById(R.id.img_selected);
			holder.touchArea = (RelativeLayout)convertView.findViewById(R.id.rl_touch);
			convertView.setTag(holder);
		} else {
			holder = (CityIdViewHolder)convertView.getTag();
		}

		// 根据position获取分类的首字母的Char ascii值
        if (position == getPositionForSection(getSectionForPosition(position)) && !cities.get(position).getSortLetters().equals("当前城市")) {
            holder.catalogView.setVisibility(View.VISIBLE);
            holder.catalogView.setText(mContent.getSortLetters());
        } else {
            holder.catalogView.setVisibility(View.GONE);
        }
		
	    
	    // Matching is by id, not by name, so each row's getId must be non-null for this equals
	    // call.
	    if(cities.get(position).getId().equals(selectedCityId == null? "" : selectedCityId)) holder.selectedIcon.setVisibility(View.VISIBLE);
	    else holder.selectedIcon.setVisibility(View.INVISIBLE);
	    
	    if(cities.get(position).getSortLetters().equals("当前城市")) holder.gpsView.setVisibility(View.VISIBLE);
	    else holder.gpsView.setVisibility(View.INVISIBLE);
	    
	    holder.touchArea.setOnTouchListener(new CityIdTouchListener(this,position));
	    // Once a row has been touched, only selectedPosition shows the tick, overriding the id
	    // match.
	    if(selectedPosition != -1){
	    	if(position == selectedPosition) holder.selectedIcon.setVisibility(View.VISIBLE);
            else holder.selectedIcon.setVisibility(View.INVISIBLE);
	    }
		
		// 得到相应的名称
		final String name = mContent.getName();
		String city_name = name;
		// Drops one trailing "市" from the shown name, e.g. "上海市" becomes "上海". An empty name makes
		// charAt(-1) throw.
		String this_name = String.valueOf(city_name.charAt(city_name.length() - 1));
		if(this_name.equals("市")) city_name = city_name.substring(0, city_name.length() - 1);
		holder.titleView.setText(city_name);
		
		return convertView;
	}
	
}
