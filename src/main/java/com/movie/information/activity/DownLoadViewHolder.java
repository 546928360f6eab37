/*
 * Row holder for DownLoadListAdapter. It caches the views found once per inflated row, so
 * rebinding a recycled row skips findViewById.
 */
package com.movie.information.activity;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

class DownLoadViewHolder {
    final DownLoadListAdapter adapter;
    
    DownLoadViewHolder(DownLoadListAdapter adapter2) {
        this.adapter = adapter2;
    }   
    
    public TextView nameView;

    TextView iconView;

    TextView actionView;

    ProgressBar progressBar;
    
    LinearLayout container;
}
