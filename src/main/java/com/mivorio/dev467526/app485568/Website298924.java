/*
 * Shows one WebView page inside an action-bar activity. onCreate configures the view and chooses
 * the first page, each lifecycle callback passes its stage to ActivityHooks, and the menu and back
 * key drive reload and history navigation. The first page is the NAVIGATION_PAGE intent extra
 * under an asset path; without it, state saved by onSaveInstanceState is restored, and failing
 * that a URL from a string resource is loaded. onPause pauses the WebView and stops cookie sync,
 * and onResume restarts both.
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
import java.lang.reflect.Method;

public class Website298924 extends SherlockActivity {
	private static IconProvider iconResolver = new IconProvider();

	/**
	 * Assigned in onCreate. onKeyDown and onSaveInstanceState use it without a null check, while
	 * the reflective helper and the refresh handler check for null first.
	 */
	WebView                 webView;
	/**
	 * Stays null until onCreateOptionsMenu finds the refresh item, so progress calls made before
	 * the menu exists do nothing.
	 */
	private MenuItem        refreshItem;
	/**
	 * -1 means not chosen yet. onCreate fills it from ActionBarHelper, and onStart passes it to
	 * updateActionBar.
	 */
	int                     actionBarMode       = -1;
	private int             requestedOrientation = -1;
	boolean                 autoOpenDialer      = false;
	boolean                 showProgressOnCreate = false;
	boolean					geolocationEnabled	= false;
	private boolean         zoomEnabled         = true;

  // Invokes a no-argument WebView method by name, ignoring any failure
  private void callWebViewMethod(String name)
  {
	  if (webView == null)
	  	return;

		try {
		  // getMethod finds only public no-argument methods. InvocationTargetException wraps
		  // whatever the WebView method itself throws, so that is dropped too.
		  Method method = WebView.class.getMethod(name);
		  method.invoke(webView);
		}
		catch (NoSuchMethodException     e)	{
		}
		catch (IllegalAccessException	   e)	{
		}
		catch (InvocationTargetException e)	{
		}
  }

  protected final void showRefreshProgress()
  {
  	if (refreshItem == null)
  		return;

  	refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
  }

  protected final void hideRefreshProgress()
  {
  	if (refreshItem == null)
  		return;

  	refreshItem.setActionView(null);
  }

	@Override
	public void onBackPressed()
	{
		ActivityHooks.onActivityBackPressed(this);
		super.onBackPressed();
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.website298924);

		// -1 means no mode read yet, so a value set before onCreate is kept.
		if (actionBarMode == -1)
			actionBarMode = ActionBarHelper.getActionBarMode(this);

		ActionBar actionBar = this.getSupportActionBar();
		if (actionBar != null) {
			ActionBarHelper.setupHomeButton(actionBar, false, iconResolver.getIconId(this, "button_grid"));
			ActionBarHelper.setupActionBar(this, actionBar, actionBarMode);
		}

		// Creates the cookie sync singleton that onPause and onResume fetch with getInstance, so
		// it must exist before either runs.
		CookieSyncManager.createInstance(this);	  
		webView = (WebView) findViewById(R.id.webView1);
		webView.setWebChromeClient(new Website298924ChromeClient(this));
		if (geolocationEnabled)
			webView.getSettings().setGeolocationEnabled(true);
		webView.setWebViewClient(new Website298924ViewClient(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");	
		webView.getSettings().setDomStorageEnabled(true);	

		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1)
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);

		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		webView.setDownloadListener(new Website298924DownloadListener(this));
		
		// getStringExtra returns null when the extra is absent, so both null and empty mean no
		// requested page.
		String initialPage = "";
		Intent intent = getIntent();
		if (intent != null)
			initialPage = intent.getStringExtra("com.mivorio.dev467526.app485568.NAVIGATION_PAGE");
		
		// A requested page wins over saved state. Without one, a non-null bundle restores the
		// history written by onSaveInstanceState, and a fresh start loads the resource URL.
		if (initialPage == null || initialPage.equals(""))
			if (savedInstanceState != null)
				webView.restoreState(savedInstanceState);
			else
				webView.loadUrl(getString(R.string.Website298924_webview_content));
		else {
			String url = "file:///android_asset/Website298924" + initialPage;
			webView.loadUrl(url);
		}

		ActivityHooks.setupContentLayout(this, (LinearLayout) findViewById(R.id.contentLayout), AdPosition.NONE);
		AppStartup.init(this);
	}
	
	@Override
	protected Dialog onCreateDialog(int id) 
	{
		Dialog dialog;
		switch(id) {
		// Id 0 is built by DialogFactory. Every other id goes to the default Activity handling,
		// which returns null for ids it does not know.
		case 0:
			dialog = DialogFactory.createDialog(this);
			break;
		default:
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		MenuInflater inflater = getSupportMenuInflater();

		inflater.inflate(R.menu.webview_options_menu, menu);
		inflater.inflate(R.menu.default_options_menu, menu);

		refreshItem = menu.findItem(R.id.refresh);

		if (showProgressOnCreate)
		  showRefreshProgress();

		return super.onCreateOptionsMenu(menu);
	}

	@Override  
	protected void onDestroy()  
	{  
		ActivityHooks.onActivityDestroy(this);
		super.onDestroy();  
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back walks the WebView history while any remains; only when there is none does the key
		// reach the default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	public boolean onOptionsItemSelected(MenuItem item)
	{
		boolean result;

		switch (item.getItemId()) {
			// Refresh counts as handled even when webView is null, so it never reaches
			// ActionBarHelper or super.
			case R.id.refresh:
				 if (webView != null)
				 	 webView.reload();
				 result = true;
				 break;
			default:
				if (ActionBarHelper.handleMenuItem(this, item))
					result = true;
				else
			    	result = super.onOptionsItemSelected(item);
		}
		return result;
	}

	@Override
	protected void onPause()
	{
		// Here the hook runs before super, whereas onResume calls its hook only after super, the
		// WebView and cookie sync have resumed.
		ActivityHooks.onActivityPause(this);
		super.onPause();
		callWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog)
	{
		super.onPrepareDialog(id, dialog);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		callWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		ActivityHooks.onActivityResume(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		// Writes the WebView history into the same bundle that onCreate later hands to
		// restoreState.
		webView.saveState(outState);
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		ActivityHooks.onActivityStart(this);
		ActionBarHelper.updateActionBar(getSupportActionBar(), actionBarMode);
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		ActivityHooks.onActivityStop(this);
	}
}
