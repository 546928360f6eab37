/*
 * Shows a city list grouped by sort letters, lets the user jump by letter or search by name, and
 * hands the picked city back to the host activity. onCreateView builds the views and an empty list
 * that the adapter shares. loadCities then starts CitySearchTask, and its CityLoadCallback fills
 * that list and refreshes the adapter. Pressing Enter in the search box filters the cities into
 * searchResults and sets hasSearchResults, which tells CityListItemClickListener which list a
 * clicked position indexes. canLoad is false while a load runs, so loadCitiesIfNeeded starts no
 * second one.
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
import com.movie.information.adapter.CityChooseAdapter;
import com.movie.information.common.SortModel;
import com.movie.information.common.Utils;
import com.movie.information.task.CitySearchTask;
import com.movie.information.view.AlphaView;
import com.movie.information.view.ClearEditText;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class CityChooseFragment2 extends BaseFragment implements View.OnKeyListener {
    private EditText searchEdit;
    private AlphaView sideBar;
    private TextView emptyText;

    /**
     * Full list shown by the adapter; CityLoadCallback clears and refills it on each successful
     * load.
     */
    ListView cityListView;
    List<SortModel> cities;
    CityChooseAdapter cityAdapter;
    /**
     * Matches from the last Enter search. After a search the adapter shows this list, so while
     * hasSearchResults is true a clicked position indexes it.
     */
    List<SortModel> searchResults;
    boolean hasSearchResults;

    private String cityId;
    /**
     * False from task start until success or error, so loadCitiesIfNeeded skips a load while one
     * is running.
     */
    boolean canLoad;

    Activity activity;
    String currentCityName;
    String currentCityId;
    String currentCityFlag;
    String cityParam;
    boolean fromHome;

    public CityChooseFragment2(Activity activity, String cityId, String currentCityName, String currentCityId, String currentCityFlag, String cityParam,
            boolean fromHome) {
        // Each default here is overwritten by the matching argument below, so the fields hold
        // exactly what the caller passed, null included; CityLoadCallback checks currentCityFlag
        // for null before comparing it.
        this.cityId = "1";
        this.hasSearchResults = false;
        this.canLoad = true;
        this.currentCityFlag = "";
        this.cityParam = "";
        this.fromHome = false;

        this.activity = activity;
        this.cityId = cityId;
        this.currentCityName = currentCityName;
        this.currentCityId = currentCityId;
        this.currentCityFlag = currentCityFlag;
        this.cityParam = cityParam;
        this.fromHome = fromHome;
    }

    private void initViews(View whole) {
        searchEdit = (ClearEditText) whole.findViewById(R.id.et_city);
        searchEdit.setOnKeyListener(this);
        searchEdit.addTextChangedListener(searchWatcher);
        cityListView = (ListView) whole.findViewById(R.id.raiders_list_choose_city_lv);
        sideBar = (AlphaView) whole.findViewById(R.id.sidrbar);
        emptyText = (TextView) whole.findViewById(R.id.empty_text);
        sideBar.setTextView(emptyText);
        sideBar.setOnTouchingLetterChangedListener(new SideBarLetterListener2(this));
        cities = new ArrayList<SortModel>();
        // The adapter is built over the same cities list that CityLoadCallback later fills, so
        // views must be initialised before any load result arrives.
        cityAdapter = new CityChooseAdapter(activity, cities, fromHome);
        cityListView.setAdapter(cityAdapter);
        cityListView.setOnItemClickListener(new CityListItemClickListener(this));
    }

    /**
     * Sends cityId and a type code to the task, "1" when opened from home and "2" otherwise; the
     * callback does all list and flag updates.
     */
    final void loadCities() {
        CitySearchTask citySearch = new CitySearchTask(new CityLoadCallback(this));
        String type = "";
        if (fromHome) {
            type = "1";
        } else {
            type = "2";
        }
        citySearch.execute(new String[] { cityId, type });
    }

    public void loadCitiesIfNeeded() {
        if (canLoad) {
            loadCities();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View whole = inflater.inflate(R.layout.fragment_citychoose, container, false);
        // Created before initViews, so onKey never works on a null result list.
        searchResults = new ArrayList<SortModel>();
        initViews(whole);
        return whole;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // onKey fires for both key down and key up, so the search runs only on key up.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            Utils.hideInput(activity);
            // Each search starts from an empty result list, so matches never carry over from an
            // earlier query.
            searchResults.clear();
            for (int i = 0; i < cities.size(); i++) {
                // The first pass skips the current-city entry and the hot-city group and matches
                // only the lettered groups against the typed text with Utils.containsAny.
                if ((cities.get(i).getSortLetters().equals("当前城市")) || (cities.get(i).getSortLetters().equals("热门城市")))
                    continue;
                String name = cities.get(i).getName();
                String tInput = searchEdit.getText().toString();
                if (!Utils.containsAny(name, tInput))
                    continue;
                searchResults.add(cities.get(i));
            }

            // The hot-city group is searched only when the first pass finds nothing, so a city
            // listed only under hot cities is still found. The current-city entry is never
            // searched.
            if (searchResults.size() == 0) {
                for (int i = 0; i < cities.size(); i++) {
                    if (!cities.get(i).getSortLetters().equals("热门城市")) {
                        continue;
                    }
                    if (Utils.containsAny(cities.get(i).getName(), searchEdit.getText().toString())) {
                        searchResults.add(cities.get(i));
                    }
                }
                if (searchResults.size() != 0) {
                    cityAdapter.updateList(searchResults);
                    this.hasSearchResults = true;
                } else {
                    // With no match in either pass, the adapter keeps its previous list and
                    // hasSearchResults keeps its old value.
                    Utils.showToast(activity, "没有您要找的城市！");
                }
            } else {
                cityAdapter.updateList(searchResults);
                this.hasSearchResults = true;
            }
            // Returning false leaves the key event unconsumed, so the EditText and other handlers
            // still receive it.
            return false;
        } else {
            return false;
        }
    }

    /**
     * Field initialisers run before the constructor body, so the watcher already exists when
     * initViews attaches it.
     */
    private TextWatcher searchWatcher = new CitySearchTextWatcher(this);
}
