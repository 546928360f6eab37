/*
 * Handles a tap on the left cell of an image-grid row by toggling the image at index position * 3
 * of the activity's allImages list in and out of the static SelectedImages.items list. The limit
 * is checked first. While maxCount plus the number already selected is below maxSize, a tap can
 * select or deselect. Once the limit is reached, a tap can only deselect, and a tap on an
 * unselected image sends message 0 to the activity's handler instead. Each change repaints the
 * holder's tick and caption background and rewrites the button label as the send or upload verb
 * plus the new count.
 */
package com.movie.information.activity;

import android.os.Message;
import android.view.View;

import com.movie.bjmovieinformation.R;
import com.movie.information.images.SelectedImages;

class FirstImageClickListener implements View.OnClickListener {

	@Override
	public void onClick(final View v) {
		// Example: with maxCount 2 and maxSize 9, five selected images give 7 < 9, so this branch
		// runs and one more image may still be added.
		if (this.adapter.activity.maxCount + SelectedImages.items.size() < this.adapter.activity.maxSize) {
			// The flag is flipped first, and the two branches below read the new value to decide
			// whether to add or remove.
			this.adapter.activity.allImages.get(this.position * 3).isSelected = !this.adapter.activity.allImages.get(this.position * 3).isSelected;
			if (this.adapter.activity.allImages.get(this.position * 3).isSelected) {
				this.adapter.activity.allImages.get(this.position * 3).setSelected(true);
				// The list holds the allImages object itself, and both remove calls pass that same
				// object back.
				SelectedImages.items.add(this.adapter.activity.allImages.get(this.position * 3));
				this.holder.firstSelected.setImageResource(R.drawable.image_selected_ok);
				this.holder.firstText.setBackgroundResource(R.drawable.line);
				// isChat picks the send label, otherwise the upload label; the count in
				// parentheses is the list size after the change, so a third selection shows (3).
				if(this.adapter.activity.isChat)
					this.adapter.activity.uploadButton.setText("发送" + "(" + SelectedImages.items.size() + ")");
				else
					this.adapter.activity.uploadButton.setText("上传" + "(" + SelectedImages.items.size() + ")");
			} else if (!this.adapter.activity.allImages.get(this.position * 3).isSelected) {
				this.holder.firstSelected.setImageResource(R.drawable.image_selected_no);
				this.adapter.activity.allImages.get(this.position * 3).setSelected(false);
				SelectedImages.items.remove(this.adapter.activity.allImages.get(this.position * 3));
				this.holder.firstText.setBackgroundColor(0x00000000);
				if(this.adapter.activity.isChat)
					this.adapter.activity.uploadButton.setText("发送" + "(" + SelectedImages.items.size() + ")");
				else
					this.adapter.activity.uploadButton.setText("上传" + "(" + SelectedImages.items.size() + ")");
			}
		} else if (this.adapter.activity.maxCount + SelectedImages.items.size() >= this.adapter.activity.maxSize) {
			// At the limit only deselection is allowed: the flag is cleared, the cell is repainted
			// and the entry is removed.
			if (this.adapter.activity.allImages.get(this.position * 3).isSelected) {
				this.adapter.activity.allImages.get(this.position * 3).isSelected = !this.adapter.activity.allImages
						.get(this.position * 3).isSelected;
				this.holder.firstSelected.setImageResource(R.drawable.image_selected_no);
				this.holder.firstText.setBackgroundColor(0x00000000);
				this.adapter.activity.allImages.get(this.position * 3).setSelected(false);
				SelectedImages.items.remove(this.adapter.activity.allImages.get(this.position * 3));
				if(this.adapter.activity.isChat)
					this.adapter.activity.uploadButton.setText("发送" + "(" + SelectedImages.items.size() + ")");
				else
					this.adapter.activity.uploadButton.setText("上传" + "(" + SelectedImages.items.size() + ")");
			} else {
				// An unselected image at the limit changes no state; the handler receives what =
				// 0.
				Message.obtain(this.adapter.activity.handler, 0).sendToTarget();
			}
		}
	}

	/**
	 * position is the row index, not the image index; every use multiplies it by 3 to reach the
	 * left cell.
	 */
	FirstImageClickListener(final ImageGridRowAdapter adapter, final int position, final ImageGridRowViewHolder holder) {
		super();
		this.adapter = adapter;
		this.position = position;
		this.holder = holder;

	}

	final ImageGridRowAdapter adapter;

	private final int position;

	private final ImageGridRowViewHolder holder;
}
