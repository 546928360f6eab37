/*
 * Long-press on an album row opens the delete-or-edit choice for that album and hides the soft
 * keyboard.
 */
package com.movie.information.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemLongClickListener;

import com.movie.information.bean.AlbumListBean;
import com.movie.information.common.Utils;

class MyAlbumItemLongClickListener implements OnItemLongClickListener{
	
	   final MyAlbumActivity activity;

	   MyAlbumItemLongClickListener(MyAlbumActivity activity) {
	      this.activity = activity;
	   }

		@Override
		public boolean onItemLongClick(AdapterView<?> parent, View view,
				int position, long rowId) {
			// List positions run one ahead of mAlbumList indexes, so position 1 reads album 0.
			String id = activity.mAlbumList.get(position - 1).getId();
			String name = activity.mAlbumList.get(position - 1).getName();
			activity.DeletOrEditAlbum(id, name);
			
			// 隐藏软键盘
			Utils.hideInput(activity.mContext);
			// Returning true consumes the long press, so no normal item click follows it.
			return true;
		}
		
	}
