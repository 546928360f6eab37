/*
 * Feeds the folder list of ImageGridActivity's popup by reading activity.imageGroups on every
 * call, so the rows follow that list as it stands. Each row shows the bucket name followed by its
 * image count in brackets. For example, a bucket named Camera with 12 images reads "Camera(12)".
 */
package com.movie.information.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.images.ImageBucket2;

class FolderPopAdapter extends BaseAdapter {

	final ImageGridActivity activity;

	FolderPopAdapter(ImageGridActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return activity.imageGroups.size();
	}

	@Override
	public Object getItem(int arg0) {
		// The position itself serves as both the item and its id; ImageFolderItemClickListener
		// uses the same position to index imageGroups.
		return arg0;
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int arg0, View arg1, ViewGroup arg2) {
		View view = arg1;
		if (view == null) {
			view = activity.getLayoutInflater().inflate(R.layout.poplayoutitem, null);
		}
		TextView textView = (TextView) view.findViewById(R.id.tv_content);
		textView.setText(activity.imageGroups.get(arg0).bucketName + "("
				+ activity.imageGroups.get(arg0).count + ")");
		return view;
	}
}
