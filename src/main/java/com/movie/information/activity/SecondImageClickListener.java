/*
 * Handles a tap on the middle cell of an image-grid row by toggling the image at index position *
 * 3 + 1 of allImages in and out of the static SelectedImages.items list. While maxCount plus the
 * number already selected is below maxSize, a tap can select or deselect. At the limit, a tap can
 * only deselect, and a tap on an unselected image sends message 0 to the activity's handler. Every
 * change repaints the holder's middle tick and caption and rewrites the button as the send or
 * upload label with the new count.
 */
package com.movie.information.activity;

import android.os.Message;
import android.view.View;

import com.movie.bjmovieinformation.R;
import com.movie.information.images.SelectedImages;

class SecondImageClickListener implements View.OnClickListener {

	@Override
	public void onClick(final View v) {
		// Example: with maxCount 0 and maxSize 9, eight selected images give 8 < 9, so a ninth can
		// still be added here.
		if (this.adapter.activity.maxCount + SelectedImages.items.size() < this.adapter.activity.maxSize) {
			// The flag is flipped first, and the branches below use its new value to decide
			// between adding and removing.
			this.adapter.activity.allImages.get(this.position * 3 + 1).isSelected = !this.adapter.activity
					.allImages.get(this.position * 3 + 1).isSelected;
			if (this.adapter.activity.allImages.get(this.position * 3 + 1).isSelected) {
				this.adapter.activity.allImages.get(this.position * 3 + 1).setSelected(true);
				// The list stores the allImages object itself, which is the same object the remove
				// calls pass back.
				SelectedImages.items.add(this.adapter.activity.allImages.get(this.position * 3 + 1));
				this.holder.secondSelected.setImageResource(R.drawable.image_selected_ok);
				this.holder.secondText.setBackgroundResource(R.drawable.line);
				// isChat picks the send label, otherwise the upload label; the count is the list
				// size after this change.
				if(this.adapter.activity.isChat)
					this.adapter.activity.uploadButton.setText("发送" + "(" + SelectedImages.items.size() + ")");
				else
					this.adapter.activity.uploadButton.setText("上传" + "(" + SelectedImages.items.size() + ")");
			} else if (!this.adapter.activity.allImages.get(this.position * 3 + 1).isSelected) {
				this.holder.secondSelected.setImageResource(R.drawable.image_selected_no);
				this.adapter.activity.allImages.get(this.position * 3 + 1).setSelected(false);
				SelectedImages.items.remove(this.adapter.activity.allImages.get(this.position * 3 + 1));
				this.holder.secondText.setBackgroundColor(0x00000000);
				if(this.adapter.activity.isChat)
					this.adapter.activity.uploadButton.setText("发送" + "(" + SelectedImages.items.size() + ")");
				else
					this.adapter.activity.uploadButton.setText("上传" + "(" + SelectedImages.items.size() + ")");
			}
		} else if (this.adapter.activity.maxCount + SelectedImages.items.size() >= this.adapter.activity.maxSize) {
			// Once the limit is reached, only an already selected image reacts, by being
			// deselected and removed.
			if (this.adapter.activity.allImages.get(this.position * 3 + 1).isSelected) {
				this.adapter.activity.allImages.get(this.position * 3 + 1).isSelected = !this.adapter.activity
						.allImages.get(this.position * 3 + 1).isSelected;

				this.holder.secondSelected.setImageResource(R.drawable.image_selected_no);
				this.holder.secondText.setBackgroundColor(0x00000000);
				this.adapter.activity.allImages.get(this.position * 3 + 1).setSelected(false);
				SelectedImages.items.remove(this.adapter.activity.allImages.get(this.position * 3 + 1));
				if(this.adapter.activity.isChat)
					this.adapter.activity.uploadButton.setText("发送" + "(" + SelectedImages.items.size() + ")");
				else
					this.adapter.activity.uploadButton.setText("上传" + "(" + SelectedImages.items.size() + ")");
			} else {
				// An unselected image at the limit changes nothing; the handler only receives what
				// = 0.
				Message.obtain(this.adapter.activity.handler, 0).sendToTarget();
			}
		}
	}

	/**
	 * position is the row index; every use adds the offset as position * 3 + 1 to reach the middle
	 * cell.
	 */
	SecondImageClickListener(final ImageGridRowAdapter adapter, final int position, final ImageGridRowViewHolder holder) {
		super();
		this.adapter = adapter;
		this.position = position;
		this.holder = holder;

	}

	final ImageGridRowAdapter adapter;

	private final int position;

	private final ImageGridRowViewHolder holder;

}
