/*
 * Starts deleting a photo on long press: the position picks the item from listphtos and its image
 * id goes to DeletPhoto.
 */
package com.movie.information.activity;

import android.view.View;
import android.widget.AdapterView;

class PhotoLongClickListener implements AdapterView.OnItemLongClickListener {

    final MyPhotoListActivity activity;

    PhotoLongClickListener(MyPhotoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view,
                                   int position, long id) {
        String photoid = activity.listphtos.get(position).getImage_id();
        activity.DeletPhoto(photoid);
        // Returning true consumes the press, so no ordinary item click follows.
        return true;
    }
}
