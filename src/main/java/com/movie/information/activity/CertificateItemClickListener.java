/*
 * Click handler for one certificate row's action button. It opens RankVerificationActivity and
 * passes the id of the certificate at its stored position as the "id" extra.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.view.View;

class CertificateItemClickListener implements View.OnClickListener {
	final CertificateListAdapter adapter;
	
	CertificateItemClickListener(CertificateListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(adapter.activity.context, RankVerificationActivity.class);
		intent.putExtra("id", adapter.certificates.get(position).getId());
		adapter.activity.startActivity(intent);
	}
	
	private final int position;
}
