/*
 * Caches the four views of one investment list row, so a recycled row can be rebound without
 * looking them up again.
 */
package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

class ResourceInvestmentViewHolder
{
    final ResourceInvestmentListAdapter adapter;

    public ImageView image;
    public TextView name;
    public TextView label;
    public TextView time;

    ResourceInvestmentViewHolder(ResourceInvestmentListAdapter adapter1)
    {

        super();
        adapter = adapter1;
    }

}
