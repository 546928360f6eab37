/*
 * Opens ImageGridActivity for the tapped album in TestPicActivity and closes the picker, so back
 * navigation does not return to it.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

class ImageItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    final TestPicActivity activity;

    ImageItemClickListener(TestPicActivity testpicactivity) {
        activity = testpicactivity;
    }

    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
        Intent intent = new Intent(activity, ImageGridActivity.class);
        // The cast needs the album's list object to implement Serializable; otherwise a
        // ClassCastException is thrown here.
        intent.putExtra("imagelist", (Serializable) activity.imageList.get(i).imageList);
        activity.startActivity(intent);
        activity.finish();
    }
}
