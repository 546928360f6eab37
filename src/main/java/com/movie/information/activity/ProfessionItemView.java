/*
 * Builds one row view per profession for the card screen, with no adapter and no view reuse. Each
 * getView call inflates a fresh row, fixes its height to 35 dp and writes the profession name. It
 * fills as many of the five level images as the level string gives. The first row hides the
 * divider line and shows a spacer text, so lines appear only between rows.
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

public class ProfessionItemView {

	final MyBusinessCardActivity activity;

	private ArrayList<ProfessionBean> professions;

	private View itemView;

	/**
	 * Overwritten by every getView call. Nothing is stored in the row's tag, so a returned row
	 * keeps no link to its holder.
	 */
	private MyBusinessCardProfessionViewHolder holder;

	private Context context;

	private LayoutInflater inflater;

	public ProfessionItemView(MyBusinessCardActivity myBusinessCardActivity,
			Context context, ArrayList professions) {
		activity = myBusinessCardActivity;
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		this.professions = professions;
	}

	/**
	 * position indexes the list given to the constructor, so it must be between 0 and that list's
	 * size minus 1.
	 */
	public View getView(int position) {

		// Inflating with a null parent drops the layout parameters from the row's layout file,
		// which is why the height is set by hand below.
		itemView = inflater.inflate(R.layout.list_item_profess, null);

		holder = new MyBusinessCardProfessionViewHolder();

		holder.levelImage1 = (ImageView) itemView
				.findViewById(R.id.img_plevel1);
		holder.levelImage2 = (ImageView) itemView
				.findViewById(R.id.img_plevel2);
		holder.levelImage3 = (ImageView) itemView
				.findViewById(R.id.img_plevel3);
		holder.levelImage4 = (ImageView) itemView
				.findViewById(R.id.img_plevel4);
		holder.levelImage5 = (ImageView) itemView
				.findViewById(R.id.img_plevel5);
		holder.professionText = (TextView) itemView
				.findViewById(R.id.tv_profess);
		holder.blankText = (TextView) itemView.findViewById(R.id.tvvvvvv);
		holder.lineImage = (ImageView) itemView.findViewById(R.id.item_line);

		// 设置listItem高度
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				Utils.dip2px(context, 35.0F));
		// Utils.dip2px turns the 35 dp height into pixels with the context; the width matches the
		// parent.
		itemView.setLayoutParams(params);

		holder.professionText.setText(professions.get(position).getProfess());

		// The level is compared as a string from "0" to "5", and the number tells how many images
		// from the left are filled. For example, "3" fills images 1 to 3 and leaves 4 and 5 empty.
		// Calling equals on the literal keeps a null level from throwing.
		if ("0".equals(professions.get(position).getLevel())) {
			holder.levelImage1.setBackgroundResource(R.drawable.icon_plevel_empty);
			holder.levelImage2.setBackgroundResource(R.drawable.icon_plevel_empty);
			holder.levelImage3.setBackgroundResource(R.drawable.icon_plevel_empty);
			holder.levelImage4.setBackgroundResource(R.drawable.icon_plevel_empty);
			holder.levelImage5.setBackgroundResource(R.drawable.icon_plevel_empty);
		} else if ("1".equals(professions.get(position).getLevel())) {
			holder.levelImage1.setBackgroundResource(R.drawable.icon_plevel_fill);
			holder.levelImage2.setBackgroundResource(R.drawable.icon_plevel_empty);
			holder.levelImage3.setBackgroundResource(R.drawable.icon_plevel_empty);
			holder.levelImage4.setBackgroundResource(R.drawable.icon_plevel_empty);
			holder.levelImage5.setBackgroundResource(R.drawable.icon_plevel_empty);
		} else if ("2".equals(professions.get(position).getLevel())) {
			holder.levelImage1.setBackgroundResource(R.drawable.icon_plevel_fill);
			holder.levelImage2.setBackgroundResource(R.drawable.icon_plevel_fill);
			holder.levelImage3.setBackgroundResource(R.drawable.icon_plevel_empty);
			holder.levelImage4.setBackgroundResource(R.drawable.icon_plevel_empty);
			holder.levelImage5.setBackgroundResource(R.drawable.icon_plevel_empty);
		} else if ("3".equals(professions.get(position).getLevel())) {
			holder.levelImage1.setBackgroundResource(R.drawable.icon_plevel_fill);
			holder.levelImage2.setBackgroundResource(R.drawable.icon_plevel_fill);
			holder.levelImage3.setBackgroundResource(R.drawable.icon_plevel_fill);
			holder.levelImage4.setBackgroundResource(R.drawable.icon_plevel_empty);
			holder.levelImage5.setBackgroundResource(R.drawable.icon_plevel_empty);
		} else if ("4".equals(professions.get(position).getLevel())) {
			holder.levelImage1.setBackgroundResource(R.drawable.icon_plevel_fill);
			holder.levelImage2.setBackgroundResource(R.drawable.icon_plevel_fill);
			holder.levelImage3.setBackgroundResource(R.drawable.icon_plevel_fill);
			holder.levelImage4.setBackgroundResource(R.drawable.icon_plevel_fill);
			holder.levelImage5.setBackgroundResource(R.drawable.icon_plevel_empty);
		} else if ("5".equals(professions.get(position).getLevel())) {
			holder.levelImage1.setBackgroundResource(R.drawable.icon_plevel_fill);
			holder.levelImage2.setBackgroundResource(R.drawable.icon_plevel_fill);
			holder.levelImage3.setBackgroundResource(R.drawable.icon_plevel_fill);
			holder.levelImage4.setBackgroundResource(R.drawable.icon_plevel_fill);
			holder.levelImage5.setBackgroundResource(R.drawable.icon_plevel_fill);
		} else {
			// A null level or any value outside "0" to "5", such as "6", leaves all five images
			// empty, the same as "0".
			holder.levelImage1.setBackgroundResource(R.drawable.icon_plevel_empty);
			holder.levelImage2.setBackgroundResource(R.drawable.icon_plevel_empty);
			holder.levelImage3.setBackgroundResource(R.drawable.icon_plevel_empty);
			holder.levelImage4.setBackgroundResource(R.drawable.icon_plevel_empty);
			holder.levelImage5.setBackgroundResource(R.drawable.icon_plevel_empty);
		}

		// Position 0 makes the line INVISIBLE, which still keeps its space, and shows the spacer.
		// Every later row shows the line and removes the spacer with GONE.
		if (position == 0) {
			holder.lineImage.setVisibility(View.INVISIBLE);
			holder.blankText.setVisibility(View.VISIBLE);
		} else {
			holder.lineImage.setVisibility(View.VISIBLE);
			holder.blankText.setVisibility(View.GONE);
		}

		return itemView;
	}

}
