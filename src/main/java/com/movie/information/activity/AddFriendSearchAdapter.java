/*
 * Binds each searched user to a recycled row. The avatar loads through the activity's small-image
 * loader, and name and hometown fill the text views. Two click listeners carry the row position to
 * the user-card and friend-request handlers. Views are looked up once per inflated row and reused
 * through its tag.
 */
package com.movie.information.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.SearchUserBean;

import java.util.ArrayList;

/**
 * Row adapter for the users an add-friend search found: avatar, name and hometown; the row opens
 * the user's card and the button asks for the verification message of a friend request.
 */
public class AddFriendSearchAdapter extends BaseAdapter {

	Context context;
	ArrayList<SearchUserBean> users;
	/**
	 * holder is shared adapter state and points at whichever row getView bound last.
	 */
	ItemViewHolder holder;
	private LayoutInflater inflater;
	final AddFriendSearchResultActivity activity;

	public AddFriendSearchAdapter(AddFriendSearchResultActivity activity, Context context,
			ArrayList<SearchUserBean> users) {
		this.activity = activity;
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.users = users;
	}

	@Override
	public int getCount() {
		return users.size();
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
		if (v == null) {
			v = inflater.inflate(R.layout.list_item_addfriendsearch, null);
			holder = new ItemViewHolder(this);
			holder.layout = (RelativeLayout) v.findViewById(R.id.rl_item);
			// 头像
			holder.image = (ImageView) v.findViewById(R.id.img_url);
			// 姓名
			holder.title = (TextView) v.findViewById(R.id.tv_name);
			// 籍贯
			holder.subtitle = (TextView) v.findViewById(R.id.tv_message);
			// 添加按钮
			holder.button = (Button) v.findViewById(R.id.btn_add);
			// The tag keeps the holder, so a recycled row skips the findViewById calls.
			v.setTag(holder);
		} else {
			holder = (ItemViewHolder) v.getTag();
		}
		SearchUserBean user = users.get(position);
		activity.asyncLoadImageSmallList(holder.image, user.getImage_url());
		holder.title.setText(user.getName());
		holder.subtitle.setText(user.getBorn_city_name());
		// New listeners are set on every bind, so a recycled row reports its current position, not
		// the one it was first inflated for.
		holder.layout.setOnClickListener(new SearchUserDetailClickListener(this, position));
		holder.button.setOnClickListener(new SearchUserClickListener(this, position));
		return v;
	}
}
