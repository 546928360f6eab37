/*
 * Builds one row view per education entry for MyBusinessCardActivity: createItemView inflates a
 * fresh 35dp-high item, fills year, level, school and major from the educations list at the given
 * index, and returns it to the caller. Nothing is recycled, and the holder and itemView fields are
 * overwritten on every call.
 */
package com.movie.information.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.EducationBean;
import com.movie.information.common.Utils;

import java.util.ArrayList;

public class EducationItemFactory {
	private Context context;
	private LayoutInflater inflater;
	ArrayList<EducationBean> educations;
	private MyBusinessCardEducationViewHolder holder;
	private View itemView;
	final MyBusinessCardActivity activity;

	public EducationItemFactory(MyBusinessCardActivity activity, Context context, ArrayList data) {
		this.activity = activity;
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		this.educations = data;
	}

	public View createItemView(int position) {
		itemView = inflater.inflate(R.layout.list_item_education, null);

		// Width fills the parent; height is 35dp converted to pixels for the device density.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, Utils.dip2px(context, 35.0F));
		itemView.setLayoutParams(params);

		holder = new MyBusinessCardEducationViewHolder(this);
		holder.timeView = (TextView) itemView.findViewById(R.id.tv_time);
		holder.levelView = (TextView) itemView.findViewById(R.id.tv_level);
		holder.schoolView = (TextView) itemView.findViewById(R.id.tv_school);
		// Selecting the text view lets it scroll as a marquee if its layout sets that ellipsizing.
		holder.schoolView.setSelected(true);
		holder.professionView = (TextView) itemView.findViewById(R.id.tv_profess);
		holder.professionView.setSelected(true);

		// 赋值
		String time = educations.get(position).getTime().split("\\.")[0];
		holder.timeView.setText(time + "届");

		// Any code other than "1" to "5", including null, falls back to the high-school label.
		if ("1".equals(educations.get(position).getLevel())) {
			// 高中
			holder.levelView.setText("高中");
		} else if ("2".equals(educations.get(position).getLevel())) {
			// 大专
			holder.levelView.setText("大专");
		} else if ("3".equals(educations.get(position).getLevel())) {
			// 本科
			holder.levelView.setText("本科");
		} else if ("4".equals(educations.get(position).getLevel())) {
			// 硕士
			holder.levelView.setText("硕士");
		} else if ("5".equals(educations.get(position).getLevel())) {
			// 博士
			holder.levelView.setText("博士");
		} else {
			// 默认高中
			holder.levelView.setText("高中");
		}

		holder.schoolView.setText(educations.get(position).getName());
		holder.professionView.setText(educations.get(position).getProfess());

		return itemView;
	}

}
