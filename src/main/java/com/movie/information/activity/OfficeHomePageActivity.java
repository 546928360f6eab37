/*
 * Contact screen with a back-enabled head bar and two rows. Tapping the phone row opens
 * PhonesListActivity with the phone number list passed under the "phones" extra. Tapping the email
 * row opens EmailActivity with an address under "email". onCreate fills the number list before the
 * rows get their click listener.
 */
package com.movie.information.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.movie.bjmovieinformation.R;
import com.movie.information.view.HeadBar;

import java.util.ArrayList;

public class OfficeHomePageActivity extends Activity implements View.OnClickListener
{
    private HeadBar headBar;
    Context context;
    private RelativeLayout emailLayout;
    private RelativeLayout phoneLayout;
    private ArrayList<String> phones;
    
    private void initHeadBar() {
        this.headBar = (HeadBar)this.findViewById(R.id.headbar);
        // The button and the text label each get their own back listener, so both need wiring if
        // the head bar changes.
        this.headBar.setOnLeftButtonClickListener(new OfficeHomeBackListener(this));
        this.headBar.setOnLeftTextViewClickListener(new OfficeHomeTextBackListener(this));
    }
    
    private void initLayouts() {
        this.phoneLayout = (RelativeLayout)this.findViewById(R.id.rl_phone);
        this.emailLayout = (RelativeLayout)this.findViewById(R.id.rl_email);
        this.phoneLayout.setOnClickListener(this);
        this.emailLayout.setOnClickListener(this);
    }
    
    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.rl_phone: {
                final Intent intent = new Intent();
                intent.setClass(this.context, PhonesListActivity.class);
                // Extra key "phones" must match the key PhonesListActivity reads.
                intent.putStringArrayListExtra("phones", this.phones);
                this.startActivity(intent);
                break;
            }
            case R.id.rl_email: {
                final Intent intent2 = new Intent();
                intent2.setClass(this.context, EmailActivity.class);
                intent2.putExtra("email", "contact@mail.example");
                this.startActivity(intent2);
                break;
            }
            default:
                break;
        }
    }
    
    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_officehomepage);
        this.context = this;
        (this.phones = new ArrayList<String>()).add("13000000001");
        this.phones.add("13000000002");
        this.initHeadBar();
        this.initLayouts();
    }
}
