/*
 * Two-tab notice screen in which a RadioGroup and a ViewPager select between the urgent and
 * ordinary notice fragments. A checked radio button moves the pager, saves the register type "1"
 * or "2" through Utils, restyles both buttons and scrolls the tab strip. Page changes come in
 * through NoticePageChangeListener. onCreate must run initViews, bindListeners and initFragments
 * in that order, because later steps use the views and fragments set up by earlier ones. onResume
 * reloads both fragments each time the screen returns.
 */
package com.movie.information.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.adapter.NoticeFragmentListPagerAdapter;
import com.movie.information.common.Utils;

import java.util.ArrayList;

public class NoticeActivity extends FragmentActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener
{
    ArrayList<Fragment> fragments;
    private RadioGroup radioGroup;
    RadioButton urgentButton;
    RadioButton normalButton;
    private ViewPager viewPager;
    private HorizontalScrollView scrollView;
    private NoticeFragmentListPagerAdapter adapter;
    private float tabOffset;
    EmergencyNoticesFragment urgentFragment;
    OrdinaryNoticeFragment normalFragment;
    Context context;
    EditText searchEdit;
    private ImageView backImage;
    private TextView backText;
    
    private void initViews() {
        this.searchEdit = (EditText)this.findViewById(R.id.notice_sousuo);
        this.searchEdit.setOnEditorActionListener(new NoticeEditorActionListener(this));
        this.backImage = (ImageView)this.findViewById(R.id.img_back);
        this.backImage.setOnClickListener(this);
        this.backText = (TextView)this.findViewById(R.id.tv_back);
        this.backText.setOnClickListener(this);
        this.radioGroup = (RadioGroup)this.findViewById(R.id.noticie_rg);
        this.urgentButton = (RadioButton)this.findViewById(R.id.noticie_rb1);
        this.normalButton = (RadioButton)this.findViewById(R.id.noticie_rb2);
        this.scrollView = (HorizontalScrollView)this.findViewById(R.id.horizontalScrollView);
        this.viewPager = (ViewPager)this.findViewById(R.id.notice_pager);
        this.urgentButton.setText("紧急通告");
        this.normalButton.setText("普通通告");
    }
    
    /**
     * Keeps pager, radio buttons and data aligned: performClick checks the button, which fires
     * onCheckedChanged, so the pager position and saved register type are set a second time before
     * the fragment reloads. Indices other than 0 and 1 are ignored.
     */
    final void switchTab(final int currentItem) {
        if (currentItem == 0) {
            this.viewPager.setCurrentItem(0);
            this.urgentButton.performClick();
            // The urgent list is reloaded with an empty filter, while the ordinary list is
            // searched with an empty query.
            this.urgentFragment.loadNotices("");
            this.adapter.notifyDataSetChanged();
        }
        else if (currentItem == 1) {
            this.viewPager.setCurrentItem(1);
            this.normalButton.performClick();
            this.normalFragment.searchNotices("");
            this.adapter.notifyDataSetChanged();
        }
    }
    
    private void bindListeners() {
        this.radioGroup.setOnCheckedChangeListener(this);
        this.viewPager.setOnPageChangeListener(new NoticePageChangeListener(this));
    }
    
    private void initFragments() {
        this.fragments = new ArrayList<Fragment>();
        // Looks up fragments that the fragment manager may still hold from an earlier instance,
        // using tags of the form android:switcher:<pager id>:<position>. Existing ones are reused
        // so that no duplicates are created after a configuration change.
        final Fragment urgent = this.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.notice_pager + ":0");
        final Fragment normal = this.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.notice_pager + ":1");
        this.fragments.add(this.urgentFragment = (urgent != null) ? (EmergencyNoticesFragment)urgent : new EmergencyNoticesFragment(this));
        this.fragments.add(this.normalFragment = (normal != null) ? (OrdinaryNoticeFragment)normal : new OrdinaryNoticeFragment(this));
        this.adapter = new NoticeFragmentListPagerAdapter(this.getSupportFragmentManager(), this.fragments);
        this.viewPager.setAdapter(this.adapter);
        this.viewPager.setCurrentItem(0);
        // Stores register type "1" to match page 0, which is shown first.
        Utils.saveRegisterType(this.context, "1");
    }
    
    /**
     * Applies the selected and unselected drawables and colours to the two buttons. It returns the
     * selected tab's dimension as a scroll anchor, or 0 if neither button is checked.
     */
    private float updateTabStyle() {
        float n2 = 0.0f;
        if (this.urgentButton.isChecked()) {
            this.urgentButton.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.btn_left_click));
            this.normalButton.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.btn_right_normal));
            this.urgentButton.setTextColor(this.getResources().getColor(R.color.white));
            this.normalButton.setTextColor(this.getResources().getColor(R.color.notice_name));
            n2 = this.getResources().getDimension(R.dimen.rdo1);
        }
        else if (this.normalButton.isChecked()) {
            this.normalButton.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.btn_right_click));
            this.urgentButton.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.btn_left_normal));
            this.normalButton.setTextColor(this.getResources().getColor(R.color.white));
            this.urgentButton.setTextColor(this.getResources().getColor(R.color.notice_name));
            n2 = this.getResources().getDimension(R.dimen.rdo2);
        }
        return n2;
    }
    
    @Override
    public void onCheckedChanged(final RadioGroup radioGroup, final int n) {
        // Half the display width; subtracting it from the tab offset centres the chosen tab. For
        // example, with a 600 px offset on a 1080 px screen the strip scrolls to 600 - 540 = 60.
        final int n2 = ((WindowManager)this.getSystemService("window")).getDefaultDisplay().getWidth() / 2;
        if (n == R.id.noticie_rb1) {
            this.viewPager.setCurrentItem(0);
            Utils.saveRegisterType(this.context, "1");
        }
        else if (n == R.id.noticie_rb2) {
            this.viewPager.setCurrentItem(1);
            Utils.saveRegisterType(this.context, "2");
        }
        this.tabOffset = this.updateTabStyle();
        this.scrollView.smoothScrollTo((int)this.tabOffset - n2, 0);
    }
    
    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.img_back:
            case R.id.tv_back:
                // The keyboard is hidden after finish() so that the soft input is not left open
                // over the previous screen.
                this.finish();
                Utils.hideInput(this.context);
                break;
            default:
                break;
        }
    }
    
    @Override
    protected void onCreate(final Bundle bundle) {
        // The window feature must be requested before any content is set, otherwise the platform
        // throws.
        this.requestWindowFeature(1);
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_notice);
        this.context = this;
        this.initViews();
        this.bindListeners();
        this.initFragments();
        // Because bindListeners already ran, checking the button fires onCheckedChanged, which
        // selects page 0 and saves type "1"; the style is then recomputed here.
        this.urgentButton.setChecked(true);
        this.tabOffset = this.updateTabStyle();
    }
    
    @Override
    protected void onResume() {
        this.urgentFragment.loadNotices("");
        // The ordinary list is searched with the text currently in the search box, so a typed
        // query is applied again on resume.
        this.normalFragment.searchNotices(this.searchEdit.getText().toString());
        super.onResume();
    }
    
    @Override
    protected void onStop() {
        super.onStop();
    }
}
