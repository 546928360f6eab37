/*
 * Static definition page whose head bar shows a back label. Its left button and left text each get
 * a separate listener.
 */
package com.movie.information.activity;

import android.app.Activity;
import android.os.Bundle;

import com.movie.bjmovieinformation.R;
import com.movie.information.view.HeadBar;

public class ProffessLevelDefActivity extends Activity
{
    private HeadBar headBar;
    
    private void initViews() {
        this.headBar = (HeadBar)this.findViewById(R.id.headbar);
        this.headBar.setLeftTvText("返回");
        this.headBar.setOnLeftButtonClickListener(new ProffessLevelDefLeftButtonClickListener(this));
        this.headBar.setOnLeftTextViewClickListener(new ProffessLevelDefLeftTextClickListener(this));
    }
    
    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_proffessleveldef);
        // initViews looks views up, so it must run after setContentView.
        this.initViews();
    }
}
