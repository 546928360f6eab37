/*
 * Binds the activity's allImages to the image grid. For each cell it recomputes whether the image
 * is selected by matching its path against the static pendingImages list of
 * CommunityTopicPublishActivity. It then asks the activity's bitmapCache for the thumbnail, draws
 * the check mark and frame, and attaches an ImageGridItemClickListener that edits that same list.
 */
package com.movie.information.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.BitmapCache;
import com.movie.information.common.ImageItem;

/**
 * 图库显示的gridview的适配器
 *
 */
class ImageGridAdapter extends BaseAdapter {
	final CommunityImageGridActivity activity;
	// 缩略图加载回调
	BitmapCache.ImageCallback imageCallback = new ImageGridThumbnailCallback(this);

	
	ImageGridAdapter(CommunityImageGridActivity activity){
		this.activity = activity;
	}

	@Override
	public int getCount() {
		// A null allImages gives an empty grid.
		return activity.allImages != null ? activity.allImages.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageGridViewHolder viewHolder = null;
		if (convertView == null) { //重用的时候,避免重复使用findViewById()
			viewHolder = new ImageGridViewHolder(this);
			convertView = activity.getLayoutInflater().inflate(R.layout.item_image_grid, null);
			viewHolder.image = (ImageView) convertView.findViewById(R.id.image);
			viewHolder.checkMark = (ImageView) convertView.findViewById(R.id.isselected);
			viewHolder.itemText = (TextView) convertView.findViewById(R.id.item_image_grid_text);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ImageGridViewHolder) convertView.getTag();
		}
		//防止重用上的bug
		activity.allImages.get(position).isSelected = false;
		// pendingImages decides the state. The item's flag is overwritten on every bind and set
		// true only when the item's path is found in the list.
		if(CommunityTopicPublishActivity.pendingImages.size() != 0){
			for (int i = 0; i < CommunityTopicPublishActivity.pendingImages.size(); i++) {
				 // Paths are compared with equals, and the loop stops at the first match.
				 if (activity.allImages.get(position).getImagePath().equals(CommunityTopicPublishActivity.pendingImages.get(i))) {  
			    	 activity.allImages.get(position).isSelected = true;
			        break;
			     } else {
			    	 activity.allImages.get(position).isSelected = false;
			     }
		    }
		} else {
			activity.allImages.get(position).isSelected = false;  	
		}
		final ImageItem item = activity.allImages.get(position);
		// The path tag lets ImageGridThumbnailCallback drop a thumbnail that arrives after the
		// cell was rebound to another image.
		viewHolder.image.setTag(item.imagePath);
		activity.bitmapCache.displayBmp(viewHolder.image,item.thumbnailPath,item.imagePath,imageCallback);
		if (item.isSelected) {
			viewHolder.checkMark.setImageResource(R.drawable.check_p);	
			viewHolder.itemText.setBackgroundResource(R.drawable.bgd_relatly_line);
		} else {
			viewHolder.checkMark.setImageResource(R.drawable.check_n);
			viewHolder.itemText.setBackgroundColor(0x00000000);
		}
		// Each bind creates a new listener that captures this position, item and holder.
		viewHolder.image.setOnClickListener(new ImageGridItemClickListener(this, position, item, viewHolder));
		return convertView;
	}

}
