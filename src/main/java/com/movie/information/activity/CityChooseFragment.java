/*
 * Shows a searchable, letter-indexed list of cities for one city type, given with the current city
 * through the constructor. Cities load through CityListTask into allCities, one list shared with
 * the adapter and refilled by CityLoadTaskCallback. needsLoad is false while a load runs, so
 * refreshCities does not start a second one. The sidebar jumps to a letter section, a text watcher
 * handles typing, and Enter runs a name search that swaps the adapter's list for the matches.
 */
package com.movie.information.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.adapter.CityIdChooseAdapter;
import com.movie.information.common.SortModel;
import com.movie.information.common.Utils;
import com.movie.information.task.CityListTask;
import com.movie.information.view.AlphaView;
import com.movie.information.view.ClearEditText;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class CityChooseFragment extends BaseFragment implements
		View.OnKeyListener {

	/**
	 * A constructor with arguments is why ValidFragment is suppressed; if the system recreates the
	 * fragment through the no-argument path, these values are not restored.
	 */
	public CityChooseFragment(Activity activity_, String cityType_,
			String currentCity_) {
		activity = activity_;
		cityType = cityType_;
		currentCity = currentCity_;
	}

	private TextView emptyText;
	ListView cityListView;
	private EditText searchEditText;
	CityIdChooseAdapter cityAdapter;
	private AlphaView sideBar;
	Activity activity;
	List<SortModel> allCities;
	private List<SortModel> searchResults;
	boolean searchActive = false;
	private String cityType = "1";
	boolean needsLoad = true;
	private String currentCity = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_citychoose, container,
				false);
		searchResults = new ArrayList<SortModel>();
		initViews(view);
		return view;
	}

	private void initViews(View view) {
		searchEditText = (ClearEditText) view.findViewById(R.id.et_city);
		searchEditText.setOnKeyListener(this);
		searchEditText.addTextChangedListener(searchWatcher);

		cityListView = (ListView) view
				.findViewById(R.id.raiders_list_choose_city_lv);

		sideBar = (AlphaView) view.findViewById(R.id.sidrbar);
		emptyText = (TextView) view.findViewById(R.id.empty_text);
		sideBar.setTextView(emptyText);
		sideBar.setOnTouchingLetterChangedListener(new SideBarLetterListener(this));
		// This same instance goes to the adapter and is later cleared, refilled and passed to
		// updateList by the load callback.
		allCities = new ArrayList<SortModel>();
		cityAdapter = new CityIdChooseAdapter(activity, allCities,
				currentCity);
		cityListView.setAdapter(cityAdapter);
		cityListView.setOnItemClickListener(new CityChooseItemClickListener(this));

	}

	/**
	 * Runs the task with cityType as its only parameter; results come back through
	 * CityLoadTaskCallback.
	 */
	final void loadCities() {
		new CityListTask(new CityLoadTaskCallback(this)).execute(cityType);
	}

	/**
	 * Loads only while needsLoad is true; a task's onStart sets it false until onError or
	 * onSuccess, so calls during a load do nothing.
	 */
	public void refreshCities() {
		if (needsLoad) {
			loadCities();
		}
	}

	private TextWatcher searchWatcher = new CitySearchTextWatcher(this);

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_ENTER:
			// onKey fires for both key down and key up; the search runs on key up only.
			if (event.getAction() != KeyEvent.ACTION_UP) {
				break;
			}
			Utils.hideInput(activity);
			// Each search starts from an empty result list.
			searchResults.clear();
			// First pass: every city outside the 当前城市 and 热门城市 groups whose name passes
			// Utils.containsAny against the typed text.
			for (int i = 0; i < allCities.size(); i++) {
				if (!allCities.get(i).getSortLetters().equals("当前城市")
						&& !allCities.get(i).getSortLetters().equals("热门城市")) {
					if (Utils.containsAny(allCities.get(i).getName(),
							searchEditText.getText().toString())) {
						searchResults.add(allCities.get(i));
					}
				}
			}
			// 如果没有找到
			if (searchResults.size() != 0) {
				cityAdapter.updateList(searchResults);
				// Marks that the adapter now shows search results instead of the full list.
				searchActive = true;
			} else {
				// Only when the first pass finds nothing are 热门城市 entries tried; entries in 当前城市
				// are searched in neither pass.
				for (int i = 0; i < allCities.size(); i++) {
					if (allCities.get(i).getSortLetters().equals("热门城市")) {
						if (Utils.containsAny(allCities.get(i).getName(),
								searchEditText.getText().toString())) {
							searchResults.add(allCities.get(i));
						}
					}
				}
				if (searchResults.size() != 0) {
					cityAdapter.updateList(searchResults);
					searchActive = true;
				} else {
					Utils.showToast(activity, "没有您要找的城市！");
				}
			}

			break;
		}
		// Returning false leaves the key event unconsumed, so the edit text still gets its default
		// handling.
		return false;
	}

}
