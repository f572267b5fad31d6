package com.mivorio.dev467526.app485568;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The start screen: a grid of the app's website screens.
 */
public class Dashboard extends SherlockActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashboard);
        String[] titles = getResources().getStringArray(R.array.activity_000_titles);
        GridView grid = (GridView) findViewById(R.id.grid);
        grid.setAdapter(new ArrayAdapter<String>(this, R.layout.dashboard_item, R.id.title, titles));
    }
}
