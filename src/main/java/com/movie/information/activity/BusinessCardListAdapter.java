/*
 * Binds business card beans to the rows of the card list screen. getView reuses a recycled row
 * through the holder kept in its tag and asks the owning activity to load the card image. It turns
 * gender and work state codes into icons, backgrounds and labels. It joins the card's role names
 * into one line through a buffer that all rows share.
 */
package com.movie.information.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.BusinessCardListBean;

import java.util.ArrayList;

public class BusinessCardListAdapter extends BaseAdapter {

	final MyBusinessCardListActivity activity;

	private ArrayList<BusinessCardListBean> cards;

	/**
	 * Reassigned on every getView call, so it only refers to the row being bound during that call.
	 */
	private BusinessCardViewHolder holder;

	private Context context;

	private LayoutInflater inflater;

	/* 用于拼接角色名称 */
	private StringBuffer positionBuffer;

	public BusinessCardListAdapter(MyBusinessCardListActivity myBusinessCardListActivity, Context context,
			ArrayList cards) {
		activity = myBusinessCardListActivity;
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		this.cards = cards;
		positionBuffer = new StringBuffer();
	}

	@Override
	public int getCount() {
		return cards.size();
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
		// A null convertView means no row is free for reuse. A new row is inflated, and its child
		// views are looked up once and stored in its tag. A recycled row reads its holder back
		// from the tag instead.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_card_item, null);
			holder = new BusinessCardViewHolder();

			holder.cardImage = (ImageView) convertView
					.findViewById(R.id.card_img);
			holder.genderImage = (ImageView) convertView
					.findViewById(R.id.img_gender);
			holder.nameText = (TextView) convertView.findViewById(R.id.tv_name);
			holder.ageText = (TextView) convertView.findViewById(R.id.tv_age);
			holder.workStateText = (TextView) convertView
					.findViewById(R.id.tv_workstate);
			holder.cityText = (TextView) convertView.findViewById(R.id.tv_city);
			holder.positionText = (TextView) convertView
					.findViewById(R.id.tv_position);
			holder.genderLayout = (RelativeLayout) convertView
					.findViewById(R.id.rl_gender);

			convertView.setTag(holder);
		} else {
			holder = (BusinessCardViewHolder) convertView.getTag();
		}

		// 网络异步加载名片图片
		activity.asyncLoadImageSmallList(holder.cardImage, cards.get(position)
				.getImage_url());

		// Gender "2" gets the female icon on a red background. "1", null and any other value all
		// get the male icon on blue.
		if (cards.get(position).getGender() != null
				&& cards.get(position).getGender().equals("1")) {
			holder.genderImage.setBackgroundResource(R.drawable.male);
			holder.genderLayout.setBackgroundResource(R.drawable.blue_corner);
		} else if (cards.get(position).getGender() != null
				&& cards.get(position).getGender().equals("2")) {
			holder.genderImage.setBackgroundResource(R.drawable.female);
			holder.genderLayout.setBackgroundResource(R.drawable.red_corner);
		} else {
			holder.genderImage.setBackgroundResource(R.drawable.male);
			holder.genderLayout.setBackgroundResource(R.drawable.blue_corner);
		}

		holder.nameText.setText(cards.get(position).getName());
		holder.ageText.setText(cards.get(position).getAge());

		// 根据状态设置不同颜色
		if (cards.get(position).getWork_state() != null
				&& cards.get(position).getWork_state().equals("1")) {
			holder.workStateText.setBackgroundResource(R.drawable.green_corner);
			holder.workStateText.setText("工作中");
		} else if (cards.get(position).getWork_state() != null
				&& cards.get(position).getWork_state().equals("2")) {
			holder.workStateText.setBackgroundResource(R.drawable.yellow_corner);
			holder.workStateText.setText("等待中");
		} else if (cards.get(position).getWork_state() != null
				&& cards.get(position).getWork_state().equals("3")) {
			holder.workStateText.setBackgroundResource(R.drawable.gray_corner);
			holder.workStateText.setText("保密");
		} else {
			// A null or unknown work state falls back to the same green background and label as
			// state "1". Every branch sets both values, so a recycled row never keeps the state of
			// its previous card.
			holder.workStateText.setBackgroundResource(R.drawable.green_corner);
			holder.workStateText.setText("工作中");
		}

		holder.cityText.setText(cards.get(position).getWork_city());

		// 设置角色名称
		if (cards.get(position).getPosition() != null) {
			// Each role is followed by two spaces, so ["A","B"] shows "A  B  ".
			for (int i = 0; i < cards.get(position).getPosition().size(); i++) {
				positionBuffer.append(cards.get(position).getPosition()
						.get(i));
				positionBuffer.append("  ");
			}
		}
		// The text is set even when the card has no roles, so a recycled row shows an empty line
		// instead of the roles it showed before.
		holder.positionText.setText(positionBuffer.toString());
		// Clearing after each row keeps the shared buffer per row. Without it, a card with ["C"]
		// bound after one with ["A","B"] would show "A  B  C  ".
		positionBuffer.setLength(0);

		return convertView;
	}

}
