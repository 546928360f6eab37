/*
 * Row click handler for MessageTemporaryAdapter: asks the activity to fetch the card detail for
 * the target id of the message at the captured position.
 */
package com.movie.information.activity;

import android.view.View;
import android.view.View.OnClickListener;

class MessageItemClickListener implements OnClickListener{
	private final int position;
	
	   final MessageTemporaryAdapter adapter;

	   MessageItemClickListener(MessageTemporaryAdapter adapter, int position) {
	       this.adapter = adapter;
	      this.position = position;
	   }


		@Override
		public void onClick(View v) {
			adapter.activity.fetchCardDetail(adapter.messages.get(position).getTargetId());
		}
		
	}
