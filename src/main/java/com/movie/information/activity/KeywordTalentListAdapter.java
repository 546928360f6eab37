/*
 * Binds the activity's talent list to rows showing photo, gender icon, name, age, work state, city
 * and joined positions. Like the other keyword adapters it reads the list it was given by
 * reference, so changes made elsewhere appear after notifyDataSetChanged. New rows are inflated
 * once and their views cached in a KeywordTalentViewHolder tag. Every bound field is set on each
 * call, so a recycled row shows no leftover values from its earlier item.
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
import com.movie.information.bean.ResourceTalentListBean;

import java.util.ArrayList;

/**
 *演员, 导演的 适配器
 */
public class KeywordTalentListAdapter extends BaseAdapter {

	private ArrayList<ResourceTalentListBean> items;
	//演员和导演信息
	private StringBuffer buffer;
	private Context context;
	private LayoutInflater inflater;
	final KeywordSearchActivity activity;
	KeywordTalentViewHolder holder;
	/**
	 * Only the URL of the most recently bound row; getView overwrites it before each use.
	 */
	private String imageUrl;


	public KeywordTalentListAdapter(KeywordSearchActivity activity, Context context,
			ArrayList items) {
		this.activity = activity;
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.items = items;
		buffer = new StringBuffer();
	}

	@Override
	public int getCount() {
		return items.size();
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
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_talent, null);
			holder = new KeywordTalentViewHolder(this);
			holder.image = (ImageView) convertView.findViewById(R.id.img_url);
			holder.genderIcon = (ImageView) convertView
					.findViewById(R.id.img_gender);
			holder.name = (TextView) convertView.findViewById(R.id.tv_name);
			holder.age = (TextView) convertView.findViewById(R.id.tv_age);
			holder.workState = (TextView) convertView
					.findViewById(R.id.tv_workstate);
			holder.city = (TextView) convertView.findViewById(R.id.tv_city);
			holder.position = (TextView) convertView
					.findViewById(R.id.tv_position);
			convertView.setTag(holder);
		} else {
			// 取出holder
			holder = (KeywordTalentViewHolder) convertView.getTag();
		}

		
		imageUrl  = items.get(position).getImage_url();
		activity.asyncLoadImageSmallList(holder.image, imageUrl);
		

		// Gender values "0" and "1" both set the male drawable, and any other value sets the
		// female one.
		if (items.get(position).getGender().equals("0")) {
			holder.genderIcon.setBackgroundResource(R.drawable.male);
		} else if (items.get(position).getGender().equals("1")) {
			holder.genderIcon.setBackgroundResource(R.drawable.male);
		} else {
			holder.genderIcon.setBackgroundResource(R.drawable.female);
		}

		holder.name.setText(items.get(position).getName());

		holder.age.setText(items.get(position).getAge());

		// Work state "1" gives a green label, "2" yellow, "3" gray. Any other value, for example
		// "0", falls back to the same green label and text as "1".
		if (items.get(position).getWork_state().equals("1")) {
			holder.workState.setBackgroundResource(R.drawable.green_corner);
			holder.workState.setText("工作中");
		} else if (items.get(position).getWork_state().equals("2")) {
			holder.workState.setBackgroundResource(R.drawable.yellow_corner);
			holder.workState.setText("等待中");
		} else if (items.get(position).getWork_state().equals("3")) {
			holder.workState.setBackgroundResource(R.drawable.gray_corner);
			holder.workState.setText("保密");
		} else {
			holder.workState.setBackgroundResource(R.drawable.green_corner);
			holder.workState.setText("工作中");
		}

		holder.city.setText(items.get(position).getWork_city());

		// The shared buffer joins positions with two spaces after each, so [p, q] shows "p  q  ".
		// A null list shows empty text, and setLength(0) afterwards keeps the next row from
		// inheriting it.
		if (items.get(position).getPosition() != null) {
			for (int j = 0; j < items.get(position).getPosition().size(); j++) {
				buffer.append(items.get(position).getPosition().get(j));
				buffer.append("  ");
			}
		}
		holder.position.setText(buffer.toString());
		buffer.setLength(0);

		return convertView;
	}

	

	

}
