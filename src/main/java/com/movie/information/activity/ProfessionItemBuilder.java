/*
 * Builds one 35dp row per profession entry on the talent detail screen, showing the profession
 * name and a five-icon rating drawn from its level code. Every createView call inflates a new view
 * and a new holder, so rows are not reused and the view and holder fields are overwritten on each
 * call. The row at position 0 also shows a top label and hides its divider, while every later row
 * does the reverse.
 */
package com.movie.information.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.ProfessionBean_;
import com.movie.information.common.Utils;

import java.util.ArrayList;

public class ProfessionItemBuilder {

	final ResourceTalentDetailActivity activity;
	private Context context;
	private LayoutInflater inflater;
	private ArrayList<ProfessionBean_> professions;
	private View view;
	private ProfessionItemHolder holder;

	/**
	 * Keeps the activity and the list as given; the list is read again on each createView, so
	 * later changes to it show in rows built afterwards.
	 */
	public ProfessionItemBuilder(ResourceTalentDetailActivity activity,final Context context, final ArrayList professions )
	{
		this.activity = activity;
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		this.professions = professions;
	}
	
	public View createView( int position ){
		
		// Inflating with a null parent leaves the row unattached here, and the layout root's own
		// size is dropped, which is why LinearLayout params are set by hand below.
		view = inflater.inflate(R.layout.list_item_profess, null);

		holder = new ProfessionItemHolder( this );
		holder.level1 = (ImageView) view.findViewById(R.id.img_plevel1);
		holder.level2 = (ImageView) view.findViewById(R.id.img_plevel2);
		holder.level3 = (ImageView) view.findViewById(R.id.img_plevel3);
		holder.level4 = (ImageView) view.findViewById(R.id.img_plevel4);
		holder.level5 = (ImageView) view.findViewById(R.id.img_plevel5);
		holder.profession = (TextView) view.findViewById(R.id.tv_profess);
		holder.line = (ImageView) view.findViewById(R.id.item_line);
		holder.topLabel = (TextView) view.findViewById(R.id.tvvvvvv);

		// The 35dp height comes only from these params, since the inflate above had no parent to
		// supply the layout's own size.
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				Utils.dip2px(context, 35));
		view.setLayoutParams(param);

		holder.profession.setText(professions.get(position).getProfess());

		// Level code N from "0" to "5" fills the first N icons and leaves the rest empty; for "3",
		// icons 1 to 3 get the filled drawable and icons 4 and 5 the empty one.
		if ("0".equals(professions.get(position).getLevel())) {
			holder.level1.setBackgroundResource(R.drawable.icon_plevel_empty);
			holder.level2.setBackgroundResource(R.drawable.icon_plevel_empty);
			holder.level3.setBackgroundResource(R.drawable.icon_plevel_empty);
			holder.level4.setBackgroundResource(R.drawable.icon_plevel_empty);
			holder.level5.setBackgroundResource(R.drawable.icon_plevel_empty);
		} else if ("1".equals(professions.get(position).getLevel())) {
			holder.level1.setBackgroundResource(R.drawable.icon_plevel_fill);
			holder.level2.setBackgroundResource(R.drawable.icon_plevel_empty);
			holder.level3.setBackgroundResource(R.drawable.icon_plevel_empty);
			holder.level4.setBackgroundResource(R.drawable.icon_plevel_empty);
			holder.level5.setBackgroundResource(R.drawable.icon_plevel_empty);
		} else if ("2".equals(professions.get(position).getLevel())) {
			holder.level1.setBackgroundResource(R.drawable.icon_plevel_fill);
			holder.level2.setBackgroundResource(R.drawable.icon_plevel_fill);
			holder.level3.setBackgroundResource(R.drawable.icon_plevel_empty);
			holder.level4.setBackgroundResource(R.drawable.icon_plevel_empty);
			holder.level5.setBackgroundResource(R.drawable.icon_plevel_empty);
		} else if ("3".equals(professions.get(position).getLevel())) {
			holder.level1.setBackgroundResource(R.drawable.icon_plevel_fill);
			holder.level2.setBackgroundResource(R.drawable.icon_plevel_fill);
			holder.level3.setBackgroundResource(R.drawable.icon_plevel_fill);
			holder.level4.setBackgroundResource(R.drawable.icon_plevel_empty);
			holder.level5.setBackgroundResource(R.drawable.icon_plevel_empty);
		} else if ("4".equals(professions.get(position).getLevel())) {
			holder.level1.setBackgroundResource(R.drawable.icon_plevel_fill);
			holder.level2.setBackgroundResource(R.drawable.icon_plevel_fill);
			holder.level3.setBackgroundResource(R.drawable.icon_plevel_fill);
			holder.level4.setBackgroundResource(R.drawable.icon_plevel_fill);
			holder.level5.setBackgroundResource(R.drawable.icon_plevel_empty);
		} else if ("5".equals(professions.get(position).getLevel())) {
			holder.level1.setBackgroundResource(R.drawable.icon_plevel_fill);
			holder.level2.setBackgroundResource(R.drawable.icon_plevel_fill);
			holder.level3.setBackgroundResource(R.drawable.icon_plevel_fill);
			holder.level4.setBackgroundResource(R.drawable.icon_plevel_fill);
			holder.level5.setBackgroundResource(R.drawable.icon_plevel_fill);
		} else {
			holder.level1.setBackgroundResource(R.drawable.icon_plevel_empty);
			holder.level2.setBackgroundResource(R.drawable.icon_plevel_empty);
			holder.level3.setBackgroundResource(R.drawable.icon_plevel_empty);
			holder.level4.setBackgroundResource(R.drawable.icon_plevel_empty);
			holder.level5.setBackgroundResource(R.drawable.icon_plevel_empty);
		}
		
		// The first row shows the top label and makes the divider INVISIBLE so it still keeps its
		// space; every later row shows the divider and removes the label with GONE so the label
		// takes no space.
		if(position == 0){
			holder.line.setVisibility(View.INVISIBLE);
			holder.topLabel.setVisibility(View.VISIBLE);
		} else {
			holder.line.setVisibility(View.VISIBLE);
			holder.topLabel.setVisibility(View.GONE);
		}
		
		return view;
	}

}
