/*
 * Supplies the rows of the folder popup from the activity's imageBuckets, one row per bucket,
 * labelled with its name and image count.
 */
package com.movie.information.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;

/**
 * 文件夹适配器
 *
 */
class ImageBucketListAdapter extends BaseAdapter {
	final CommunityImageGridActivity activity;
	
	ImageBucketListAdapter(CommunityImageGridActivity activity){
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return activity.imageBuckets.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the bucket.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		// A recycled row is reused as it is, and only its text is reset below.
		if (convertView == null) {
			view = activity.getLayoutInflater().inflate(R.layout.poplayoutitem, null);
		} else {
			view = convertView;
		}
		TextView tv = (TextView) view.findViewById(R.id.tv_content);
		// A bucket named Camera that holds 12 images shows "Camera(12)".
		tv.setText(activity.imageBuckets.get(position).bucketName + "(" + activity.imageBuckets.get(position).count + ")");
		return view;
	}
}
