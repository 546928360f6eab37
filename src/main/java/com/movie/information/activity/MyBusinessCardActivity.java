/*
 * Displays one business card passed in through the "bean" serializable extra. onCreate reads the
 * card, sets the head-bar title to its name, looks up the views and, when a card is present, binds
 * it: coded fields become labels with colored backgrounds, and education, profession and work
 * entries are built by item helpers and appended as rows to two linear layouts.
 */
package com.movie.information.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.EducationBean;
import com.movie.information.bean.MyBusinessCardBean;
import com.movie.information.bean.ProfessionBean;
import com.movie.information.bean.WorkBean;
import com.movie.information.view.HeadBar;

import java.util.ArrayList;

public class MyBusinessCardActivity extends NetBaseActivity {
	
	Context context;
	private HeadBar headBar;
	private Intent intent;

	private ImageView avatarView;
	private TextView nameView;
	private ImageView genderView;
	private RelativeLayout genderLayout;
	private TextView ageView;
	private TextView realNameView;
	private TextView bornCityView;
	private TextView cityView;
	private TextView workStateView;
	
	private TextView remarkView;
	
	private LinearLayout professionLayout;
	private LinearLayout educationLayout;
	

	private EducationItemFactory educationAdapter;
	private ProfessionItemView professionAdapter;
	private WorkItemView workAdapter;
	
	/**
	 * Read from the intent in onCreate; null when the extra is missing, in which case bindCard is
	 * skipped.
	 */
	private MyBusinessCardBean card;
	private ArrayList<EducationBean> educations;
	private ArrayList<ProfessionBean> professions;
	private ArrayList<WorkBean> works;
	

	
	private void initHeadBar() {
		headBar = (HeadBar) findViewById(R.id.mycard_headbar);
		headBar.setCenterTextText(card.getName());
		headBar.setOnLeftButtonClickListener(new MyBusinessCardLeftButtonListener(this));
		headBar.setOnLeftTextViewClickListener(new MyBusinessCardLeftTextListener(this));
	}
	
	private void initViews() {
		avatarView = (ImageView) findViewById(R.id.mycard_img_url);
		nameView = (TextView) findViewById(R.id.mycard_tv_name);
		
		genderView = (ImageView) findViewById(R.id.mycard_img_gender);
		genderLayout = (RelativeLayout) findViewById(R.id.mycard_rl_gender);
		
		ageView = (TextView) findViewById(R.id.mycard_tv_age);
		realNameView = (TextView) findViewById(R.id.mycard_tv_real);
		workStateView = (TextView) findViewById(R.id.mycard_tv_workstate);
		bornCityView = (TextView) findViewById(R.id.mycard_tv_borncity);
		cityView = (TextView) findViewById(R.id.mycard_tv_city);
		remarkView = (TextView) findViewById(R.id.mycard_tv_remark);
		
		educationLayout = (LinearLayout) findViewById(R.id.mycard_ll_education);
		professionLayout = (LinearLayout) findViewById(R.id.mycard_ll_profess);
	}
	
	/**
	 * Requires initViews to have run and card to be non-null. Each code is compared with equals
	 * called on the literal, so a null code simply falls into the else branch.
	 */
	private void bindCard() {
		nameView.setText(card.getName());
		ageView.setText(card.getAge());
		// "1" gives the real-name label on light yellow; "0", null and any other value give the
		// gray not-real-name label.
		if ("0".equals(card.getIs_realname())) {
			realNameView.setText("未实名");
			realNameView.setBackgroundResource(R.drawable.gray_corner);
		} else if ("1".equals(card.getIs_realname())) {
			realNameView.setText("实名");
			realNameView.setBackgroundResource(R.drawable.light_yellow_corner);
		} else {
			realNameView.setText("未实名");
			realNameView.setBackgroundResource(R.drawable.gray_corner);
		}
		
		// "1" and "2" get the green and yellow labels; "3" and every other value, null included,
		// show the gray private label.
		if ("1".equals(card.getWork_state())) {
			workStateView.setText("工作中");
			workStateView.setBackgroundResource(R.drawable.green_corner);
		} else if ("2".equals(card.getWork_state())) {
			workStateView.setText("等待中");
			workStateView.setBackgroundResource(R.drawable.yellow_corner);
		} else if ("3".equals(card.getWork_state())) {
			workStateView.setText("保密");
			workStateView.setBackgroundResource(R.drawable.gray_corner);
		} else {
			workStateView.setText("保密");
			workStateView.setBackgroundResource(R.drawable.gray_corner);
		}
		bornCityView.setText(card.getBorn_province_name() + " " + card.getBorn_city_name());
		cityView.setText(card.getWork_province_name() + " " + card.getCity_name());
		remarkView.setText(card.getRemark());
		
		// A null image URL gets the default friend icon instead of an asynchronous load.
		if (card.getImage_url() != null) {
			asyncLoadImageSmallList(avatarView, card.getImage_url());
		} else {
			avatarView.setBackgroundResource(R.drawable.friend_icon_default);
		}
		
		// When gender is null the gender views keep their layout backgrounds; "2" selects the
		// female icon on red, and "1" or any other value the male icon on blue.
		if (card.getGender() != null) {
			if ("1".equals(card.getGender())) {
				genderView.setBackgroundResource(R.drawable.male);
				genderLayout.setBackgroundResource(R.drawable.blue_corner);
			} else if ("2".equals(card.getGender())) {
				genderView.setBackgroundResource(R.drawable.female);
				genderLayout.setBackgroundResource(R.drawable.red_corner);
			} else {
				genderView.setBackgroundResource(R.drawable.male);
				genderLayout.setBackgroundResource(R.drawable.blue_corner);
			}
		}
		
		educations = card.getEducation();
		if (educations != null) {
			educationAdapter = new EducationItemFactory(this, context, educations);
			// Rows are appended in list order, one view per index from createItemView.
			for (int i = 0; i < educations.size(); i++) {
				educationLayout.addView(educationAdapter.createItemView(i));
			}
		}
		
		professions = card.getProfession();
		if (professions != null) {
			professionAdapter = new ProfessionItemView(this, context, professions);
			// Profession and work rows share professionLayout: with profession A holding works A1
			// and A2 and profession B holding B1, the rows run A, A1, A2, B, B1.
			for (int i = 0; i < professions.size(); i++) {
				professionLayout.addView(professionAdapter.getView(i));
				// each profession is followed by its works
				works = professions.get(i).getWorks();
				if (works != null) {
					workAdapter = new WorkItemView(this, context, works);
					for (int j = 0; j < works.size(); j++) {
						professionLayout.addView(workAdapter.getView(j));
					}
				}
			}
		}

		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mycard);
		context = this;
		intent = getIntent();
		if (intent != null) {
			card  = (MyBusinessCardBean) intent.getSerializableExtra("bean");
		}

		initHeadBar();
		// Views are looked up before bindCard, which writes into them.
		initViews();
		if (card != null) {
			bindCard();
		}
	}

}
