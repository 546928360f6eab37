/*
 * When a notice's text is long-pressed, copies its raw, unparsed content, read from the owner's
 * notices at the position captured during binding.
 */
package com.movie.information.activity;

import android.view.View;

import com.movie.information.common.Utils;

class NoticeContentLongClickListener implements View.OnLongClickListener {
	
	final EmergencyNoticesAdapter adapter;
	private final int position;
	
	NoticeContentLongClickListener(EmergencyNoticesAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public boolean onLongClick(View v) {
		Utils.showToast(adapter.owner.context, "已复制");
        Utils.copyFromtext(adapter.context, adapter.owner.notices.get(position).getContent());
		// Returning true marks the long press as handled; the "copied" toast is shown before the
		// copy call runs.
		return true;
	}
}
