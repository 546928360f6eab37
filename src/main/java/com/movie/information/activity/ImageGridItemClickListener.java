/*
 * Toggles one grid image in or out of the static pendingImages list of
 * CommunityTopicPublishActivity, keeping selectedImages plus pendingImages at no more than nine.
 * Each toggle redraws the cell's check mark and frame, and updates the upload button to "完成(n)",
 * where n is that total. Clicking an unselected image when nine are already chosen sends message 0
 * to the activity's handler instead.
 */
package com.movie.information.activity;

import android.os.Message;
import android.view.View;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.ImageItem;

/**
 * onclick监听
 *
 */
class ImageGridItemClickListener implements View.OnClickListener{
	final ImageGridAdapter adapter;
	/**
	 * Position, item and holder are fixed when ImageGridAdapter binds the cell.
	 */
	private final int position;
	private final ImageItem item;
	private final ImageGridViewHolder holder;
	
	ImageGridItemClickListener(ImageGridAdapter adapter, int position, ImageItem item, ImageGridViewHolder holder){
		this.adapter = adapter;
		this.position = position;
		this.item = item;
		this.holder = holder;
	}
	
	@Override
	public void onClick(View v) {
		String picpath = adapter.activity.allImages.get(position).imagePath;
		System.out.println("----picpath----" + picpath);
		// With 3 uploaded and 5 pending, the total is 8, so the click may select a ninth image and
		// the button then reads "完成(9)".
		if(CommunityTopicPublishActivity.selectedImages.size() + CommunityTopicPublishActivity.pendingImages.size() < 9) {
			item.isSelected = !item.isSelected;
			if (item.isSelected) {
				holder.checkMark.setVisibility(View.VISIBLE);
				adapter.activity.allImages.get(position).setSelected(true);
				CommunityTopicPublishActivity.pendingImages.add(adapter.activity.allImages.get(position).getImagePath());
				holder.checkMark.setImageResource(R.drawable.check_p);
				holder.itemText.setBackgroundResource(R.drawable.bgd_relatly_line);
		    	adapter.activity.uploadButton.setText("完成(" + (CommunityTopicPublishActivity.selectedImages.size() + CommunityTopicPublishActivity.pendingImages.size()) + ")");
			} else if (!item.isSelected) {
				holder.checkMark.setImageResource(R.drawable.check_n);
				adapter.activity.allImages.get(position).setSelected(false);
			    // Only the first entry equal to this path is removed.
			    for(int i=0;i<CommunityTopicPublishActivity.pendingImages.size();i++){
			   		 if(adapter.activity.allImages.get(position).getImagePath().equals(CommunityTopicPublishActivity.pendingImages.get(i))){
				   		 CommunityTopicPublishActivity.pendingImages.remove(i);
				   		 break;
			   		 }
				}
			    holder.itemText.setBackgroundColor(0x00000000);
				adapter.activity.uploadButton.setText("完成(" + (CommunityTopicPublishActivity.selectedImages.size() + CommunityTopicPublishActivity.pendingImages.size()) + ")");
			}
		} else if(CommunityTopicPublishActivity.selectedImages.size() + CommunityTopicPublishActivity.pendingImages.size() >= 9) {
			if(item.isSelected){
				item.isSelected = !item.isSelected;
				holder.checkMark.setImageResource(R.drawable.check_n);
				adapter.activity.allImages.get(position).setSelected(false);
			    for(int i=0;i<CommunityTopicPublishActivity.pendingImages.size();i++){
		    		if(adapter.activity.allImages.get(position).getImagePath().equals(CommunityTopicPublishActivity.pendingImages.get(i))){
				   		 CommunityTopicPublishActivity.pendingImages.remove(i);
				   		 break;
			   		 }
				}
			    holder.itemText.setBackgroundColor(0x00000000);
				adapter.activity.uploadButton.setText("完成(" + (CommunityTopicPublishActivity.selectedImages.size() + CommunityTopicPublishActivity.pendingImages.size()) + ")");
			    return;   	
			}
			// Message.obtain ties message 0 to the activity's handler, and sendToTarget delivers
			// it there.
			Message message = Message.obtain(adapter.activity.handler, 0);
			message.sendToTarget();
		}
	}
}
