/*
 * Runs both website screen classes through one shared checker and adds separate tests for the
 * geolocation prompt and the startup dialog. The checker builds a screen with and without a page
 * extra, then reads the shadow WebView's last loaded URL and reload, goBack and started-activity
 * counts. It calls the WebView client, chrome client and download listener directly, builds the
 * options menu by hand and recreates the screen from saved state. Each check reads the shadow of
 * R.id.webView1 through the webView helper.
 */
package com.mivorio.dev467526.app485568;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.internal.view.menu.MenuItemWrapper;
import com.actionbarsherlock.internal.view.menu.MenuWrapper;
import com.android.internal.view.menu.MenuBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/**
 * The two kinds of website screen: the Website298899 group and the Website298909 group.
 */
@RunWith(RobolectricTestRunner.class)
public class WebsiteTest {
    private static final String PAGE_EXTRA = "com.mivorio.dev467526.app485568.NAVIGATION_PAGE";

    @Test
    public void screen298899OpensPagesAndDrivesItsMenu() {
        checkScreen(Website298899.class, "Website298899");
    }

    @Test
    public void screen298909OpensPagesAndDrivesItsMenu() {
        checkScreen(Website298909.class, "Website298909");
    }

    private static void checkScreen(Class<? extends SherlockActivity> type, String name) {
        // The page extra names an asset page; without it, the content string's page loads.
        Intent intent = new Intent().putExtra(PAGE_EXTRA, "/index.html");
        SherlockActivity withPage = Robolectric.buildActivity(type, intent).setup().get();
        assertEquals("file:///android_asset/" + name + "/index.html", webView(withPage).getLastLoadedUrl());
        // Without the extra the same index.html loads; the controller is kept for the
        // saveInstanceState step at the end.
        ActivityController<? extends SherlockActivity> controller = Robolectric.buildActivity(type).setup();
        SherlockActivity activity = controller.get();
        ShadowWebView web = webView(activity);
        assertEquals("file:///android_asset/" + name + "/index.html", web.getLastLoadedUrl());
        assertEquals(name.replace("Website", "Website "), activity.getSupportActionBar().getTitle());

        // A page that starts loading before the menu is built shows its spinner once it is.
        web.getWebViewClient().onPageStarted(null, "file:///x", null);
        // A MenuBuilder wrapped in MenuWrapper stands in for the Sherlock menu; filling it after
        // the page has started must already show the ProgressBar.
        MenuBuilder menu = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(new MenuWrapper(menu));
        assertTrue(menu.findItem(R.id.refresh).getActionView() instanceof ProgressBar);
        web.getWebViewClient().onPageFinished(null, "file:///x");
        // onPageFinished clears the action view to null, and the next onPageStarted restores the
        // spinner, so the state follows every load, not only the first.
        assertNull(menu.findItem(R.id.refresh).getActionView());
        web.getWebViewClient().onPageStarted(null, "file:///x", null);
        assertTrue(menu.findItem(R.id.refresh).getActionView() instanceof ProgressBar);

        // A fresh wrapper around the same MenuBuilder finds the same refresh item; selecting it
        // must reload exactly once.
        activity.onOptionsItemSelected(new MenuWrapper(menu).findItem(R.id.refresh));
        assertEquals(1, web.getReloadInvocations());

        // Back walks the page history first, then leaves.
        web.setCanGoBack(true);
        // With history available, back must call goBack once and leave the activity running.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        web.setCanGoBack(false);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // With canGoBack false the goBack count stays at 1, so back no longer steps through the
        // history.
        assertEquals(1, web.getGoBackInvocations());

        // Home returns to the Dashboard.
        assertTrue(activity.onOptionsItemSelected(new MenuItemWrapper(new RoboMenuItem(android.R.id.home))));
        // getNextStartedActivity removes the oldest recorded intent, so this and the download
        // check each consume their own intent.
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(Dashboard.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        // A download is handed to another app.
        web.getDownloadListener().onDownloadStart("https://example.com/file.pdf", "", "", "application/pdf", 1);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://example.com/file.pdf"), view.getData());

        // Recreated without a page extra, the screen restores its saved state instead of loading.
        Bundle saved = new Bundle();
        controller.saveInstanceState(saved);
        // Activity writes this key when it saves its views, so its presence shows the bundle
        // carries the WebView hierarchy.
        assertTrue(saved.containsKey("android:viewHierarchyState"));
        // Only create(saved) runs, and a null last URL shows the screen restored state rather than
        // calling loadUrl.
        SherlockActivity restored = Robolectric.buildActivity(type).create(saved).get();
        assertNull(webView(restored).getLastLoadedUrl());
    }

    @Test
    public void geolocationPromptAnswersWithTheScreensFlag() {
        Website298909 activity = Robolectric.buildActivity(Website298909.class).setup().get();
        // A one-element array lets the lambdas write the answer, since captured locals must be
        // effectively final.
        final boolean[] allowed = new boolean[1];
        // The flag is changed after setup, so the chrome client must read it on each prompt, not
        // once at creation.
        activity.geolocationEnabled = true;
        webView(activity).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://example.com",
                (origin, allow, retain) -> allowed[0] = allow);
        assertTrue(allowed[0]);
        activity.geolocationEnabled = false;
        webView(activity).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://example.com",
                (origin, allow, retain) -> allowed[0] = allow);
        assertFalse(allowed[0]);
    }

    @Test
    public void startupDialogShowsOnFirstStartOnly() {
        Robolectric.buildActivity(Website298899.class).setup();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals("Tap a screen to open its page.", shadowOf(dialog).getMessage().toString());
        dialog.dismiss();
        // reset() forgets the first dialog, so the null check below sees only what the second
        // screen shows; a first-start mark left by Website298899 therefore keeps Website298909
        // silent.
        ShadowDialog.reset();
        Robolectric.buildActivity(Website298909.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
    }

    private static ShadowWebView webView(SherlockActivity activity) {
        // A layout without webView1 would make this cast or shadowOf fail before any assertion
        // runs.
        return shadowOf((WebView) activity.findViewById(R.id.webView1));
    }
}
