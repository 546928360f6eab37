/*
 * Supplies the share-content hook for the talent detail screen; it keeps a reference to the
 * activity, but its onShare body reads none of it.
 */
package com.movie.information.activity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

// 分享回调，不改动分享内容
class TalentShareCallback implements ShareContentCustomizeCallback {
	final ResourceTalentDetailActivity activity;

	TalentShareCallback( final ResourceTalentDetailActivity activity ) {

		this.activity = activity;
	}

	@Override
	public void onShare( Platform platform, ShareParams paramsToShare )
	{
	}
}
