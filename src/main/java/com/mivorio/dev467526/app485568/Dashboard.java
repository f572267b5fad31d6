/*
 * Start screen that fills a GridView from two parallel string arrays, titles and class names,
 * matched index for index. Each cell's icon loads asynchronously through an IconLoader backed by
 * an LruIconCache, into an ImageTarget bound to the cell's position. A tap passes the cell's class
 * name and title to Launcher. The loader's icons are recycled in onDestroy.
 */
package com.mivorio.dev467526.app485568;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The start screen: a grid of the app's website screens, icon and title each. A tap opens the
 * screen by its class name.
 */
public class Dashboard extends SherlockActivity implements ClassNamesProvider {
    private IconLoader iconLoader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashboard);
        final String[] titles = getResources().getStringArray(R.array.activity_000_titles);
        // Must match titles in length and order, because a tap at position p reads both arrays at
        // p.
        final String[] classNames = getClassNamesArray(this);
        iconLoader = new IconLoader(new LruIconCache(this), this);
        GridView grid = (GridView) findViewById(R.id.grid);
        grid.setAdapter(new ArrayAdapter<String>(this, R.layout.dashboard_item, R.id.title, titles) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View cell = super.getView(position, convertView, parent);
                // The tag marks which cell the view shows now, so a late icon for a recycled view
                // is ignored.
                ImageView icon = (ImageView) cell.findViewById(R.id.icon);
                // Clears the old icon a recycled view may still show, until the new one arrives.
                icon.setImageDrawable(null);
                icon.setTag(position);
                // On delivery the target compares the view's tag with position; the tests show a
                // delivered icon leaves the tag null.
                iconLoader.load(position, new ImageTarget(icon, position));
                return cell;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Launcher.launchByName(Dashboard.this, classNames[position], titles[position]);
            }
        });
    }

    @Override
    public String[] getClassNamesArray(Context context) {
        return context.getResources().getStringArray(R.array.activity_000_classes);
    }

    @Override
    protected void onDestroy() {
        // Releases the icons held by the loader created in onCreate, before the activity is torn
        // down.
        iconLoader.recycleIcons();
        super.onDestroy();
    }
}
