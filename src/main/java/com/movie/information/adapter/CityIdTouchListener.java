/*
 * Moves the tick in CityIdChooseAdapter: pressing a row clears selectedPosition and redraws, and
 * lifting sets it to this row's position and redraws again. Returning false leaves the event
 * unconsumed, so the view's own touch handling still runs.
 */
package com.movie.information.adapter;

import android.view.MotionEvent;
import android.view.View;

class CityIdTouchListener implements View.OnTouchListener {
    final CityIdChooseAdapter adapter;
    private final int position;

    CityIdTouchListener(CityIdChooseAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                adapter.selectedPosition = -1;
                adapter.notifyDataSetChanged();
                break;
            case MotionEvent.ACTION_UP:
                adapter.selectedPosition = position;
                adapter.notifyDataSetChanged();
                break;

        }
        return false;
    }
}
