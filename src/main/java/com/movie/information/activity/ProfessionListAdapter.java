/*
 * Builds one row per profession for MyProfessionalListActivity. getView inflates a fresh row,
 * shows the profession name and a five-star level, and wires two listeners per row. The add button
 * opens the work-adding screen through ProfessionAddClickListener, and a long press passes the
 * profession id to the activity's deleteProfession. Only the first row hides its divider line and
 * shows the blank spacer.
 */
package com.movie.information.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.ProfessionBean;
import com.movie.information.common.Utils;

import java.util.ArrayList;

public class ProfessionListAdapter {
	final MyProfessionalListActivity activity;
	private LayoutInflater inflater;
	private Context context;
	/**
	 * Kept by reference from the constructor. Both listeners look up their profession by position
	 * when they fire, so that index must still exist then.
	 */
	ArrayList<ProfessionBean> professions;
	private ProfessionListViewHolder holder;
	
	private View itemView;
	
	public ProfessionListAdapter(MyProfessionalListActivity activity, Context context, ArrayList profess) {
		this.activity = activity;
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		this.professions = profess;
	}
	
	/**
	 * position must lie in 0..professions.size()-1. Nothing is recycled: the holder and itemView
	 * fields are replaced on each call, and only the returned view belongs to the row.
	 */
	public View getView(int position) {
		itemView = inflater.inflate(
				R.layout.list_item_profess_2, null);
		holder = new ProfessionListViewHolder(this);
		holder.levelImage1 = (ImageView) itemView.findViewById(R.id.img_plevel1);
		holder.levelImage2 = (ImageView) itemView.findViewById(R.id.img_plevel2);
		holder.levelImage3 = (ImageView) itemView.findViewById(R.id.img_plevel3);
		holder.levelImage4 = (ImageView) itemView.findViewById(R.id.img_plevel4);
		holder.levelImage5 = (ImageView) itemView.findViewById(R.id.img_plevel5);
		holder.professionText = (TextView) itemView.findViewById(R.id.tv_profess);
		holder.blankView = (TextView) itemView.findViewById(R.id.tvvvvvv);
		holder.addButton = (TextView) itemView.findViewById(R.id.add_btn);
		holder.lineView = (ImageView) itemView.findViewById(R.id.item_line);
		
		// The row is inflated with a null parent, which drops the layout root's own params, so the
		// 35 dp height is set here through Utils.dip2px.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				android.view.ViewGroup.LayoutParams.MATCH_PARENT,
				Utils.dip2px(context, 35));
		itemView.setLayoutParams(lp);
		
		holder.professionText.setText(professions.get(position).getProfess());
		
		// Both listeners capture the position now, so they act on whatever profession sits at that
		// index when they are triggered.
		holder.addButton.setOnClickListener(new ProfessionAddClickListener(this, position));
		itemView.setOnLongClickListener(new ProfessionLongClickListener(this, position));
		
		// 设置星级
		if ( "0".equals(professions.get(position).getLevel()) ) {
			// Level is a string from "0" to "5" giving the number of filled stars from the left.
			// For example, "3" fills stars 1 to 3 and leaves stars 4 and 5 empty.
			holder.levelImage1.setBackgroundResource(R.drawable.icon_plevel_empty);
			holder.levelImage2.setBackgroundResource(R.drawable.icon_plevel_empty);
			holder.levelImage3.setBackgroundResource(R.drawable.icon_plevel_empty);
			holder.levelImage4.setBackgroundResource(R.drawable.icon_plevel_empty);
			holder.levelImage5.setBackgroundResource(R.drawable.icon_plevel_empty);
			
		} else if ( "1".equals(professions.get(position).getLevel()) ) {
			holder.levelImage1.setBackgroundResource(R.drawable.icon_plevel_fill);
			holder.levelImage2.setBackgroundResource(R.drawable.icon_plevel_empty);
			holder.levelImage3.setBackgroundResource(R.drawable.icon_plevel_empty);
			holder.levelImage4.setBackgroundResource(R.drawable.icon_plevel_empty);
			holder.levelImage5.setBackgroundResource(R.drawable.icon_plevel_empty);
			
		} else if ( "2".equals(professions.get(position).getLevel()) ) {
			holder.levelImage1.setBackgroundResource(R.drawable.icon_plevel_fill);
			holder.levelImage2.setBackgroundResource(R.drawable.icon_plevel_fill);
			holder.levelImage3.setBackgroundResource(R.drawable.icon_plevel_empty);
			holder.levelImage4.setBackgroundResource(R.drawable.icon_plevel_empty);
			holder.levelImage5.setBackgroundResource(R.drawable.icon_plevel_empty);
			
		} else if ( "3".equals(professions.get(position).getLevel()) ) {
			holder.levelImage1.setBackgroundResource(R.drawable.icon_plevel_fill);
			holder.levelImage2.setBackgroundResource(R.drawable.icon_plevel_fill);
			holder.levelImage3.setBackgroundResource(R.drawable.icon_plevel_fill);
			holder.levelImage4.setBackgroundResource(R.drawable.icon_plevel_empty);
			holder.levelImage5.setBackgroundResource(R.drawable.icon_plevel_empty);
			
		} else if ( "4".equals(professions.get(position).getLevel()) ) {
			holder.levelImage1.setBackgroundResource(R.drawable.icon_plevel_fill);
			holder.levelImage2.setBackgroundResource(R.drawable.icon_plevel_fill);
			holder.levelImage3.setBackgroundResource(R.drawable.icon_plevel_fill);
			holder.levelImage4.setBackgroundResource(R.drawable.icon_plevel_fill);
			holder.levelImage5.setBackgroundResource(R.drawable.icon_plevel_empty);
			
		} else if ( "5".equals(professions.get(position).getLevel()) ) {
			holder.levelImage1.setBackgroundResource(R.drawable.icon_plevel_fill);
			holder.levelImage2.setBackgroundResource(R.drawable.icon_plevel_fill);
			holder.levelImage3.setBackgroundResource(R.drawable.icon_plevel_fill);
			holder.levelImage4.setBackgroundResource(R.drawable.icon_plevel_fill);
			holder.levelImage5.setBackgroundResource(R.drawable.icon_plevel_fill);
			
		} else {
			// Any other level, including null or text such as "6" or " 3", falls here and shows
			// five empty stars, the same as "0".
			holder.levelImage1.setBackgroundResource(R.drawable.icon_plevel_empty);
			holder.levelImage2.setBackgroundResource(R.drawable.icon_plevel_empty);
			holder.levelImage3.setBackgroundResource(R.drawable.icon_plevel_empty);
			holder.levelImage4.setBackgroundResource(R.drawable.icon_plevel_empty);
			holder.levelImage5.setBackgroundResource(R.drawable.icon_plevel_empty);
		}
		
		// INVISIBLE keeps the line's space in row 0, while GONE removes the spacer's space
		// entirely on later rows.
		if ( position == 0 ) {
			holder.lineView.setVisibility(View.INVISIBLE);
			holder.blankView.setVisibility(View.VISIBLE);
		} else {
			holder.lineView.setVisibility(View.VISIBLE);
			holder.blankView.setVisibility(View.GONE);
		}
		// A TextView only runs a marquee while it is selected, so this is what lets a
		// marquee-ellipsized name scroll.
		holder.professionText.setSelected(true);
		
		return itemView;
		
	}
	

}
