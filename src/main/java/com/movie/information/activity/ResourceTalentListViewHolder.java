/*
 * Holds the child views of one talent list row, so a reused row can be filled without looking its
 * views up again.
 */
package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 单项viewholder
 */
class ResourceTalentListViewHolder
{
    public ImageView avatar;
    public TextView name;
    public ImageView genderIcon;
    public RelativeLayout genderLayout;
    public TextView workState;
    public TextView age;
    public TextView city;
    public TextView position;
}
