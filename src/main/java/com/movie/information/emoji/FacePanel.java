/*
 * Builds a seven-column emoji grid inside the given container, replacing whatever the container
 * held, with one extra cell at the end for delete. A click on an emoji cell sends the listener a
 * span built from the bracketed code, and a click on the last cell calls onDelete instead.
 */
package com.movie.information.emoji;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.movie.bjmovieinformation.R;

import java.util.List;

/**
 * 表情面板：在给定的容器里放一个表情网格，最后一格是删除键；点选后回调 FaceSelectListener。
 */
public class FacePanel {

	private final List<String> codes = EmojiSpanBuilder.codes();
	private FaceSelectListener listener;

	public FacePanel(final Context context, View container) {
		GridView grid = new GridView(context);
		grid.setNumColumns(7);
		grid.setAdapter(new BaseAdapter() {
			@Override
			public int getCount() {
				// There is one cell more than there are codes: with 20 codes, positions 0 to 19
				// are emojis and position 20 is the delete key.
				return codes.size() + 1;
			}

			@Override
			public Object getItem(int position) {
				return position < codes.size() ? codes.get(position) : null;
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// Recycled cells can be cast to ImageView because this adapter only ever creates
				// ImageViews.
				ImageView image = convertView != null ? (ImageView) convertView : new ImageView(context);
				image.setImageResource(position < codes.size()
						? EmojiSpanBuilder.drawableOf(codes.get(position)) : R.drawable.face_delete_select);
				return image;
			}
		});
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Clicks that happen before setFaceSelectListener is called are dropped.
				if (listener == null) {
					return;
				}
				if (position < codes.size()) {
					listener.onFaceSelected(EmojiSpanBuilder.build(context, "[" + codes.get(position) + "]"));
				} else {
					listener.onDelete();
				}
			}
		});
		ViewGroup group = (ViewGroup) container;
		group.removeAllViews();
		group.addView(grid);
	}

	public void setFaceSelectListener(FaceSelectListener listener) {
		this.listener = listener;
	}
}
