/*
 * Shows the phone numbers passed in the "phones" extra as a list, with a head bar whose back
 * button and text each have a listener. Tapping a row starts a direct call to that number through
 * ACTION_CALL, which needs the CALL_PHONE permission.
 */
package com.movie.information.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.movie.bjmovieinformation.R;
import com.movie.information.view.HeadBar;

import java.util.ArrayList;

public class PhonesListActivity extends Activity implements AdapterView.OnItemClickListener
{
    private HeadBar headBar;
    private ListView phoneList;
    private PhonesListAdapter phonesAdapter;
    private ArrayList<String> phones;
    private Intent intent;
    private Context context;
    
    private void initHeadBar() {
        this.headBar = (HeadBar)this.findViewById(R.id.headbar);
        this.headBar.setOnLeftButtonClickListener(new PhonesListLeftClickListener(this));
        this.headBar.setOnLeftTextViewClickListener(new PhonesListLeftTextClickListener(this));
    }
    
    private void initList() {
        this.phoneList = (ListView)this.findViewById(R.id.listview);
        this.phoneList.setOnItemClickListener(this);
        // The adapter gets the same list object that onItemClick indexes, so row positions line up
        // with list entries.
        this.phonesAdapter = new PhonesListAdapter(this, this.context, this.phones);
        this.phoneList.setAdapter(this.phonesAdapter);
    }
    
    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_phones);
        this.context = this;
        this.intent = this.getIntent();
        if (this.intent != null) {
            this.phones = this.intent.getStringArrayListExtra("phones");
        }
        else {
            this.phones = new ArrayList<String>();
        }
        this.initHeadBar();
        this.initList();
    }
    
    @Override
    public void onItemClick(final AdapterView<?> adapterView, final View view, final int n, final long n2) {
        // Position n indexes phones directly and the number is placed after the tel: scheme.
        this.startActivity(new Intent("android.intent.action.CALL", Uri.parse("tel:" + this.phones.get(n))));
    }
}
