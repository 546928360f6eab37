/*
 * Click handler that deletes one picked image from the shared static selectedImages list and
 * redraws the image strip. It hides the scroll container once no images remain.
 */
package com.movie.information.activity;

import android.view.View;

class CommunityTopicPublishImageRemoveListener implements View.OnClickListener {

    final CommunityTopicPublishActivity activity;

    /**
     * Index into selectedImages, fixed at construction; it points at the intended image only while
     * the list keeps the order it had then.
     */
    private final int position;

    CommunityTopicPublishImageRemoveListener(CommunityTopicPublishActivity activity, int index) {
        this.activity = activity;
        position = index;
    }

    @Override
    public void onClick(View v) {
        CommunityTopicPublishActivity.selectedImages.remove(position);
        activity.refreshImageViews();
        if (CommunityTopicPublishActivity.selectedImages == null
                || CommunityTopicPublishActivity.selectedImages.size() == 0) {
            activity.imageScroll.setVisibility(View.GONE);
        }
    }
}
