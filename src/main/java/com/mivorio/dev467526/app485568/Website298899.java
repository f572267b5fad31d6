/*
 * Shows a single web page in a WebView inside an action-bar activity, opening either a bundled
 * asset named by the launching intent or a default address from string resources. onCreate builds
 * the view, attaches this screen's chrome, view and download listeners, and picks what to load.
 * The later lifecycle callbacks pause and resume the WebView and cookie syncing, and pass start,
 * stop, pause, resume, destroy and back-press events to ActivityHooks. onCreateOptionsMenu stores
 * the refresh item, which showProgress and hideProgress then switch between a spinner and its
 * normal look. onSaveInstanceState and onCreate together carry the WebView's history across
 * recreation.
 */
package com.mivorio.dev467526.app485568;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

public class Website298899 extends SherlockActivity {
	/**
	 * -1 means no mode chosen yet; onCreate asks ActionBarHelper only in that case, and onStart
	 * reuses the stored value.
	 */
	int actionBarMode = -1;
	
	/**
	 * Static, so one provider is shared by every instance of this activity.
	 */
	private static IconProvider iconFactory = new IconProvider();

	// Calls a no-argument WebView method by name; any failure is ignored.
	private void invokeWebViewMethod(String name) {
		if (webView != null) {
			try {
				// Reflection lets this run where WebView lacks the named public method; getMethod
				// then throws NoSuchMethodException, which is swallowed like the other two.
				WebView.class.getMethod(name).invoke(webView);
			} catch (NoSuchMethodException ex) { // No-op
			} catch (IllegalAccessException ex) {
			} catch (InvocationTargetException ex) {
			}
		}
	}
	private int spareCounter = -1;
	boolean unusedFlag = false;
	/**
	 * Read when the menu is built so that a menu created during a load starts with the spinner
	 * shown.
	 */
	boolean pageLoading = false;
	/**
	 * Checked only once in onCreate, so changing it afterwards does not affect the current
	 * WebView.
	 */
	boolean geolocationEnabled = false;
	
	/**
	 * Null until onCreateOptionsMenu runs; both progress methods do nothing while it is null.
	 */
	private MenuItem refreshItem;
	
	protected final void showProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}
	
	protected final void hideProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}

	@Override
	public void onBackPressed() {
		// The hook runs before the default handling, which may finish the activity.
		ActivityHooks.onActivityBackPressed(this);
	
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.website298899);
		if (actionBarMode == -1){
			actionBarMode = ActionBarHelper.getActionBarMode(this);
		}
		ActionBar ab = getSupportActionBar();
		if (ab != null) {
			int iconId = iconFactory.getIconId(this, "button_grid");
			ActionBarHelper.setupHomeButton(ab, false, iconId);
			ActionBarHelper.setupActionBar(this, ab, actionBarMode);
		}
		// Must come before onPause and onResume, whose CookieSyncManager.getInstance calls need an
		// instance to exist.
		CookieSyncManager.createInstance(this);
		webView = ((WebView) findViewById(R.id.webView1));
		webView.setWebChromeClient(new Website298899ChromeClient(this));
		if (geolocationEnabled) webView.getSettings().setGeolocationEnabled(true);
		webView.setWebViewClient(new Website298899ViewClient(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		// Built from the package name; for package "a.b" the path is "/data/data/a.b/databases/".
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);
		// Plugin state is set only above API 7 (ECLAIR_MR1).
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		// All four zoom settings follow zoomEnabled, which its field initializer has already set
		// to true by the time onCreate runs.
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		webView.setDownloadListener(new Website298899DownloadListener(this));
		String url = "";
		Intent intent = getIntent();
		// getStringExtra gives null when the extra is absent; url keeps "" only when there is no
		// intent.
		if (intent != null) {url = intent.getStringExtra("com.mivorio.dev467526.app485568.NAVIGATION_PAGE");}
		if (url != null && !url.equals("")) {
			url = "file:///android_asset/Website298899" + url;
			webView.loadUrl(url);
		} else {
			// An intent page takes priority; saved history is restored only when none was given,
			// and the resource default is used only on a fresh start.
			if (savedInstanceState != null)
				webView.restoreState(savedInstanceState);
			else
				webView.loadUrl(getString(R.string.Website298899_webview_content));
		}
		ActivityHooks.setupContentLayout(this, (LinearLayout)findViewById(R.id.contentLayout), AdPosition.NONE);
		AppStartup.init(this);
	}
	
	private boolean zoomEnabled = true;
	WebView webView;
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog d = null;
		switch(id){
		case 0:
			d = DialogFactory.createDialog(this);
			break;
		default:
			d = super.onCreateDialog(id);
			break;
		}
		return d;
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu){
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		inflater.inflate(R.menu.default_options_menu, menu);
		
		// findItem gives null if neither menu has a refresh item, which the progress methods
		// tolerate.
		refreshItem = menu.findItem(R.id.refresh);
		if( pageLoading ) showProgress();
	
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	protected void onDestroy() {
		ActivityHooks.onActivityDestroy(this);
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// While the WebView has history, Back steps back a page and the event is consumed; webView
		// is assumed set, since onCreate assigned it.
		if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
			webView.goBack();
			return true;
		} 
		else
			return super.onKeyDown( keyCode, event );
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item){
		boolean bResult = false;
		switch(item.getItemId()){
		case R.id.refresh:
			if (webView != null) webView.reload();
			// The item counts as handled even when there is no WebView to reload.
			bResult = true;
			break;
		default:
			// ActionBarHelper gets the first chance; the superclass sees the item only if it
			// declines.
			bResult = ActionBarHelper.handleMenuItem(this, item);
			if(!bResult) bResult = super.onOptionsItemSelected(item);
			break;
		}
		return bResult;
	}
	
	@Override
	protected void onPause() {
		// The hook and superclass run before the WebView is paused, the reverse of the order in
		// onResume.
		ActivityHooks.onActivityPause(this);
		super.onPause();
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}
	
	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}

	@Override
	protected void onResume() {
		super.onResume();
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		ActivityHooks.onActivityResume(this);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle bundle) {
		// The WebView's state goes into the bundle beside the activity's own; onCreate reads it back with restoreState.
		super.onSaveInstanceState(bundle);
		webView.saveState(bundle);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		ActivityHooks.onActivityStart(this);
		// Reapplies the stored mode on every start, not only after onCreate.
		ActionBarHelper.updateActionBar(getSupportActionBar(), actionBarMode);
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		ActivityHooks.onActivityStop(this);
	}
}
