/*
 * Click listener that closes the add-work screen by finishing the AddWorkActivity it was given.
 */
package com.movie.information.activity;

import android.view.View;

/**
 * 关闭
 */
class AddWorkCloseListener implements View.OnClickListener
{
    /** activity */
    private final AddWorkActivity activity;

    AddWorkCloseListener(AddWorkActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.finish();
    }
}
