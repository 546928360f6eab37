/*
 * Lays out the image picker as rows of three cells over ImageGridActivity.allImages, where row
 * position covers indices position * 3 to position * 3 + 2. For each row, getView reuses or
 * inflates a view holder and recomputes each cell's isSelected by matching imageId against the
 * static SelectedImages.items list. It starts thumbnail loads through the activity's bitmapCache
 * unless uploading is set, then paints each cell's tick and caption. Each cell gets a new First,
 * Second or Third click listener that toggles selection. ImageGridBitmapCallback sets a loaded
 * bitmap only on a view whose tag still matches.
 */
package com.movie.information.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.images.SelectedImages;

class ImageGridRowAdapter extends BaseAdapter {
	/**
	 * A single callback instance serves every load started from this adapter.
	 */
	com.movie.information.images.ImageLoadCallback imageCallback = new com.movie.information.activity.ImageGridBitmapCallback(this);

	// Each row shows three images
	@Override
	public int getCount() {
		// Example: 7 images give 7/3 + 1 = 3 rows and 6 give 2. Any count up to 3, including 0,
		// gives one row, and a null list gives 0.
		int size = 0;
		if(activity.allImages !=null){
			if(activity.allImages.size() <= 3)
	    		size = 1;
	    	else if(activity.allImages.size() > 3 && activity.allImages.size() % 3 > 0)
	    		size = (activity.allImages.size()/3 + 1);
	    	else if(activity.allImages.size() > 3 && activity.allImages.size() % 3 == 0)
	    		size = (activity.allImages.size()/3);
		}
		return size;
	}

	@Override
	public Object getItem(int position) {
		// Rows are addressed by index only, so no item object is returned.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageGridRowViewHolder viewHolder = null;
		// The twelve child views are looked up only when a row is first inflated; a recycled row
		// brings its holder in the view tag.
		if (convertView == null) {
			viewHolder = new ImageGridRowViewHolder(this);
			convertView = activity.getLayoutInflater().inflate(R.layout.list_item_imagegrid, null);
			viewHolder.firstImage = (ImageView) convertView.findViewById(R.id.image1);
			viewHolder.firstSelected = (ImageView) convertView.findViewById(R.id.isselected1);
			viewHolder.firstText = (TextView) convertView.findViewById(R.id.item_image_grid_text1);
	
			viewHolder.secondImage = (ImageView) convertView.findViewById(R.id.image2);
			viewHolder.secondSelected = (ImageView) convertView.findViewById(R.id.isselected2);
			viewHolder.secondText = (TextView) convertView.findViewById(R.id.item_image_grid_text2);
	
			viewHolder.thirdImage = (ImageView) convertView.findViewById(R.id.image3);
			viewHolder.thirdSelected = (ImageView) convertView.findViewById(R.id.isselected3);
			viewHolder.thirdText = (TextView) convertView.findViewById(R.id.item_image_grid_text3);
	
			viewHolder.firstLayout = (RelativeLayout) convertView.findViewById(R.id.rl1);
			viewHolder.secondLayout = (RelativeLayout) convertView.findViewById(R.id.rl2);
			viewHolder.thirdLayout = (RelativeLayout) convertView.findViewById(R.id.rl3);
			convertView.setTag(viewHolder);
		} else
			viewHolder = (ImageGridRowViewHolder) convertView.getTag();

		// The row's flags are cleared first so the matching below starts from unselected; each
		// size check guards the cells of a last, partial row.
		if(activity.allImages.size() > position * 3)
			activity.allImages.get(position * 3).isSelected = false;
		
		if(activity.allImages.size() > position * 3 +1)
			activity.allImages.get(position * 3 +1).isSelected = false;
		if(activity.allImages.size() > position * 3 +2)
			activity.allImages.get(position * 3 +2).isSelected = false;

		if(activity.allImages.size() > position * 3){
			// This loop matches by imageId rather than by object, so a selected entry made from a
			// different object still counts. A miss re-clears the flag, and break stops at the
			// first hit.
			for(int i = 0;i < SelectedImages.items.size();i++){
				if(activity.allImages.get(position*3).imageId.equals(SelectedImages.items.get(i).imageId)){
					activity.allImages.get(position*3).isSelected = true;
					break;
				}else{
					activity.allImages.get(position*3).isSelected = false;
				}
			}
		}
		
		if(activity.allImages.size() > position * 3 +1){
			for(int i = 0;i < SelectedImages.items.size();i++){
				if(activity.allImages.get(position*3 + 1).imageId.equals(SelectedImages.items.get(i).imageId)){
					activity.allImages.get(position*3 + 1).isSelected = true;
					break;
				}else{
					activity.allImages.get(position*3 + 1).isSelected = false;
				}
			}
		}
		
		if(activity.allImages.size() > position * 3 + 2){
			for(int i = 0;i < SelectedImages.items.size();i++){
				if(activity.allImages.get(position*3 + 2).imageId.equals(SelectedImages.items.get(i).imageId)){
					activity.allImages.get(position*3 + 2).isSelected = true;
					break;
				}else{
					activity.allImages.get(position*3 + 2).isSelected = false;
				}
			}
		}

		if(activity.allImages.size() > position * 3){
			viewHolder.firstLayout.setVisibility(View.VISIBLE);
			// The tag is set before loadBitmap so that even a load finishing at once finds the
			// path the callback compares against.
			viewHolder.firstImage.setTag(activity.allImages.get(position * 3).imagePath);
			// While uploading is true, no load is started for this cell.
			if(!activity.uploading)
				activity.bitmapCache.loadBitmap(viewHolder.firstImage, activity.allImages.get(position * 3).thumbnailPath, activity.allImages.get(position * 3).imagePath, imageCallback);
			if (activity.allImages.get(position * 3).isSelected) {
				viewHolder.firstSelected.setImageResource(R.drawable.image_selected_ok);
				viewHolder.firstText.setBackgroundResource(R.drawable.line);
			} else {
				viewHolder.firstSelected.setImageResource(R.drawable.image_selected_no);
				viewHolder.firstText.setBackgroundColor(0x00000000);
			}	
			
			// A new listener on each bind captures this row's position and holder, so a recycled
			// view never toggles the image of its previous row.
			viewHolder.firstImage.setOnClickListener(new FirstImageClickListener(this, position, viewHolder));
		}else{
			// INVISIBLE rather than GONE keeps the empty cell's space, so the row keeps its three
			// columns.
			viewHolder.firstLayout.setVisibility(View.INVISIBLE);
		}
		
		if(activity.allImages.size() > position * 3 +1){
			viewHolder.secondLayout.setVisibility(View.VISIBLE);
			viewHolder.secondImage.setTag(activity.allImages.get(position * 3 + 1).imagePath);
			if(!activity.uploading)
				activity.bitmapCache.loadBitmap(viewHolder.secondImage, activity.allImages.get(position * 3 + 1).thumbnailPath,
						activity.allImages.get(position * 3 + 1).imagePath, imageCallback);
			if (activity.allImages.get(position * 3 + 1).isSelected) {
				viewHolder.secondSelected.setImageResource(R.drawable.image_selected_ok);
				viewHolder.secondText.setBackgroundResource(R.drawable.line);
			} else {
				viewHolder.secondSelected.setImageResource(R.drawable.image_selected_no);
				viewHolder.secondText.setBackgroundColor(0x00000000);
			}	
			viewHolder.secondImage.setOnClickListener(new SecondImageClickListener(this, position, viewHolder));
		}else{
			viewHolder.secondLayout.setVisibility(View.INVISIBLE);
		}
		
		if(activity.allImages.size() >position * 3 +2){
			viewHolder.thirdLayout.setVisibility(View.VISIBLE);
			viewHolder.thirdImage.setTag(activity.allImages.get(position * 3 + 2).imagePath);
			if(!activity.uploading)
				activity.bitmapCache.loadBitmap(viewHolder.thirdImage, activity.allImages.get(position * 3 + 2).thumbnailPath,
						activity.allImages.get(position * 3 + 2).imagePath, imageCallback);
			if (activity.allImages.get(position * 3 + 2).isSelected) {
				viewHolder.thirdSelected.setImageResource(R.drawable.image_selected_ok);
				viewHolder.thirdText.setBackgroundResource(R.drawable.line);
			} else {
				viewHolder.thirdSelected.setImageResource(R.drawable.image_selected_no);
				viewHolder.thirdText.setBackgroundColor(0x00000000);
			}
			
			viewHolder.thirdImage.setOnClickListener(new ThirdImageClickListener(this, position, viewHolder));
		}else{
			viewHolder.thirdLayout.setVisibility(View.INVISIBLE);
		}
		
		// The row view and the column count 3 are passed to the activity's setItemHeight before
		// the row is returned.
		this.activity.setItemHeight(convertView, 3);
		return convertView;
	}

	ImageGridRowAdapter(final ImageGridActivity activity) {
		super();
		this.activity = activity;
	}

	final ImageGridActivity activity;
}
