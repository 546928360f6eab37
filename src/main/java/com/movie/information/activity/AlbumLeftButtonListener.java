/*
 * Closes the album screen when the head bar's left button is pressed, by finishing the
 * AlbumActivity given at construction.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar;

/**
 * 返回监听
 * 
 * 
 */
class AlbumLeftButtonListener implements HeadBar.LeftButtonClickListener
{
    final AlbumActivity activity;

    AlbumLeftButtonListener(AlbumActivity parent)
    {
        activity = parent;
    }

    @Override
    public void onLeftButtonClicked(Button leftButton){
        activity.finish();
    }
}
