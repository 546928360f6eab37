/*
 * Lays out the top-level equipment categories fetched for ResourceEquipmentListActivity. One to
 * five categories become radio-tab labels; six or more switch the screen to a separate category
 * view. The fetched list is copied into the activity's categoryList, and in the one-to-five cases
 * the first category's id becomes categoryId. Any non-empty result ends with loadList(false),
 * while an empty result changes nothing. No progress dialog is used, and errors are only toasted.
 */
package com.movie.information.activity;

import android.os.AsyncTask;
import android.view.View;

import com.movie.information.bean.CategoryBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.ArrayList;
import java.util.List;

class EquipmentCategoryListCallback implements ResultCallback<List<CategoryBean>> {

	final ResourceEquipmentListActivity activity;

	EquipmentCategoryListCallback(ResourceEquipmentListActivity resourceEquipmentListActivity) {
		this.activity = resourceEquipmentListActivity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {

	}
	
	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable throwable,
			String result) {
		Utils.showToast(activity.context, result);
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, List<CategoryBean> result) {
		if (result.size() > 0) {

			// categoryList is created on first use and cleared before it is filled, so a repeated
			// fetch replaces the old entries instead of appending to them.
			if (activity.categoryList == null) {
				activity.categoryList = new ArrayList<CategoryBean>();
			}
			activity.categoryList.clear();
			activity.categoryList.addAll(result);

			// Each branch from one to five labels tabs 1..n in list order and hides the remaining
			// tabs. For example, three categories label tab1 to tab3 and hide tab4 and tab5.
			if (result.size() == 1) {
				CategoryBean bean = result.get(0);
				activity.tab1Button.setText(bean.getCategory_name());
				activity.tab2Button.setVisibility(View.GONE);
				activity.tab3Button.setVisibility(View.GONE);
				activity.tab4Button.setVisibility(View.GONE);
				activity.tab5Button.setVisibility(View.GONE);
				// The activity becomes the radio-group listener only in the tab cases, and only
				// after the labels are set.
				activity.radioGroup.setOnCheckedChangeListener(activity);

				// The first category's id, the one tab1 is labelled with, becomes categoryId.
				activity.categoryId = result.get(0).getCategory_id();
			} else if (result.size() == 2) {
				CategoryBean bean1 = result.get(0);
				activity.tab1Button.setText(bean1.getCategory_name());
				CategoryBean bean2 = result.get(1);
				activity.tab2Button.setText(bean2.getCategory_name());
				activity.tab3Button.setVisibility(View.GONE);
				activity.tab4Button.setVisibility(View.GONE);
				activity.tab5Button.setVisibility(View.GONE);
				activity.radioGroup.setOnCheckedChangeListener(activity);

				activity.categoryId = result.get(0).getCategory_id();
			} else if (result.size() == 3) {
				CategoryBean bean1 = result.get(0);
				activity.tab1Button.setText(bean1.getCategory_name());
				CategoryBean bean2 = result.get(1);
				activity.tab2Button.setText(bean2.getCategory_name());
				CategoryBean bean3 = result.get(2);
				activity.tab3Button.setText(bean3.getCategory_name());
				activity.tab4Button.setVisibility(View.GONE);
				activity.tab5Button.setVisibility(View.GONE);
				activity.radioGroup.setOnCheckedChangeListener(activity);

				activity.categoryId = result.get(0).getCategory_id();
			} else if (result.size() == 4) {
				CategoryBean bean1 = result.get(0);
				activity.tab1Button.setText(bean1.getCategory_name());
				CategoryBean bean2 = result.get(1);
				activity.tab2Button.setText(bean2.getCategory_name());
				CategoryBean bean3 = result.get(2);
				activity.tab3Button.setText(bean3.getCategory_name());
				CategoryBean bean4 = result.get(3);
				activity.tab4Button.setText(bean4.getCategory_name());
				activity.tab5Button.setVisibility(View.GONE);
				activity.radioGroup.setOnCheckedChangeListener(activity);

				activity.categoryId = result.get(0).getCategory_id();
			} else if (result.size() == 5) {
				CategoryBean bean1 = result.get(0);
				activity.tab1Button.setText(bean1.getCategory_name());
				CategoryBean bean2 = result.get(1);
				activity.tab2Button.setText(bean2.getCategory_name());
				CategoryBean bean3 = result.get(2);
				activity.tab3Button.setText(bean3.getCategory_name());
				CategoryBean bean4 = result.get(3);
				activity.tab4Button.setText(bean4.getCategory_name());
				CategoryBean bean5 = result.get(4);
				activity.tab5Button.setText(bean5.getCategory_name());
				activity.radioGroup.setOnCheckedChangeListener(activity);

				activity.categoryId = result.get(0).getCategory_id();
			} else {
				// Six or more categories do not fit the five tabs, so the tab bar is hidden and
				// categoryView is shown instead. In this case categoryId and the radio-group
				// listener are left unchanged.
				activity.actionBarView.setVisibility(View.GONE);
				activity.categoryView.setVisibility(View.VISIBLE);
			}
			// The reload runs after categoryId is assigned, so any read of categoryId inside
			// loadList sees the new value.
			activity.loadList(false);
		}
	}
}
