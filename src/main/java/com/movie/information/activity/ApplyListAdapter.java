/*
 * Supplies the rows of the friend application list shown by FriendNewActivity. getView inflates or
 * reuses a row and fills avatar, name and message from the ApplyListBean at that position. It then
 * picks the right-hand part of the row from the bean's apply_state and behavior_state: an agree
 * button, a waiting label, an added label or a rejected label. Avatar and name taps hand the
 * applicant's id to the activity, and the agree button opens the confirm dialog.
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
import com.movie.information.bean.ApplyListBean;

import java.util.ArrayList;

public class ApplyListAdapter extends BaseAdapter {

	Context context;
	ArrayList<ApplyListBean> items;
	/**
	 * Reassigned on every getView call; the accept and reject dialog listeners read it when a
	 * dialog button is pressed, so they get whichever row was bound last.
	 */
	ApplyViewHolder holder;
	private LayoutInflater inflater;
	private String imageUrl;
	final FriendNewActivity activity;

	public ApplyListAdapter(FriendNewActivity activity, Context context,
			@SuppressWarnings("rawtypes") ArrayList items) {
		this.activity = activity;
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(final int position, View v, ViewGroup arg2) {
		// Rows are recycled: a view is inflated only when none is passed in, and its holder is
		// stored as the tag so later calls skip the findViewById lookups.
		if (v == null) {
			v = inflater.inflate(R.layout.list_item_friendnew,
					null);
			holder = new ApplyViewHolder(this);
			// 头像
			holder.avatar = (ImageView) v.findViewById(R.id.img_url);
			// 昵称
			holder.nameView = (TextView) v.findViewById(R.id.tv_name);
			// 验证消息
			holder.messageView = (TextView) v.findViewById(R.id.tv_message);
			// 接受状态
			holder.stateView = (TextView) v.findViewById(R.id.tv_state);
			// 同意按钮
			holder.agreeButton = (Button) v.findViewById(R.id.btn_agree);

			v.setTag(holder);
		} else {
			holder = (ApplyViewHolder) v.getTag();
		}
		
		// 头像
		imageUrl = items.get(position).getImage_url();
		// A null URL shows the loader's empty-URL image and cancels the row's earlier load.
		activity.asyncLoadImageSmallList(holder.avatar, imageUrl);
		// A new listener is attached on every bind, so a recycled row always carries the position
		// it currently shows.
		holder.avatar.setOnClickListener(new ApplyImageClickListener(this, position));
		
		// 昵称
		holder.nameView.setText(items.get(position).getFriend_name());
		holder.nameView.setOnClickListener(new ApplyNameClickListener(this, position));
		// 验证消息
		holder.messageView.setText(items.get(position).getMessage());
		// 接受状态
		if (items.get(position).getApply_state().equals("2")) {
			if (items.get(position).getBehavior_state().equals("2")) {
				holder.agreeButton.setVisibility(View.VISIBLE);
				holder.stateView.setVisibility(View.GONE);
				holder.agreeButton.setOnClickListener(new AgreeButtonClickListener(this, position));
			} else if (items.get(position).getBehavior_state().equals("1")) {
				holder.agreeButton.setVisibility(View.GONE);
				holder.stateView.setVisibility(View.VISIBLE);
				holder.stateView.setText("等待验证");
				holder.stateView.setTextColor(activity.getResources().getColor(R.color.green));
			}
		} else if (items.get(position).getApply_state().equals("1")) {
			holder.agreeButton.setVisibility(View.GONE);
			holder.stateView.setVisibility(View.VISIBLE);
			holder.stateView.setText("已添加");
			holder.stateView.setTextColor(activity.getResources().getColor(R.color.item_text_light_black));
		} else if (items.get(position).getApply_state().equals("3")) {
			holder.agreeButton.setVisibility(View.GONE);
			holder.stateView.setVisibility(View.VISIBLE);
			holder.stateView.setText("已拒绝");
			holder.stateView.setTextColor(activity.getResources().getColor(R.color.item_text_light_black));
		}
		return v;
	}
}
