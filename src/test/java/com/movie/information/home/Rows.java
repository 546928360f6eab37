/*
 * Flattens a ListView into strings for assertions. Each data row's view is built from the adapter,
 * and its TextView texts are appended depth first, each followed by a bar. A row with texts A and
 * B, for example, becomes "A|B|". A list without an adapter gives an empty list.
 */
package com.movie.information.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Reads what a list shows: the texts of each row below the headers, joined per row. */
final class Rows {

	private Rows() {
	}

	static List<String> of(ListView list) {
		ListAdapter a = list.getAdapter();
		List<String> rows = new ArrayList<String>();
		if (a == null)
			return rows;
		// Header and footer positions are skipped, so index 0 of the result is the first data row.
		for (int i = list.getHeaderViewsCount(); i < a.getCount() - list.getFooterViewsCount(); i++) {
			StringBuilder b = new StringBuilder();
			texts(a.getView(i, null, list), b);
			rows.add(b.toString());
		}
		return rows;
	}

	private static void texts(View v, StringBuilder b) {
		// A TextView is also checked as a ViewGroup, so a view that is both gets its own text
		// before its children's.
		if (v instanceof TextView)
			b.append(((TextView) v).getText()).append('|');
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				texts(((ViewGroup) v).getChildAt(i), b);
	}
}
