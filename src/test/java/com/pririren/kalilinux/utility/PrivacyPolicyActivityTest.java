/*
 * Robolectric tests for the privacy policy screen and its network check. With a connected network
 * the screen loads the remote policy page and shows a progress dialog. Offline it loads the
 * bundled asset and shows a toast. Its WebViewClient turns load errors into toasts and closes the
 * dialog when the page finishes.
 */
package com.pririren.kalilinux.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.webkit.WebViewClient;

import com.pririren.kalilinux.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Robolectric starts with a connected active network, so the offline test must clear it before
     * opening the screen.
     */
    private final ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);

    private PrivacyPolicyActivity open() {
        return Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
    }

    @Test
    public void onlineLoadsRemotePolicyAndBackCloses() {
        PrivacyPolicyActivity activity = open();
        assertEquals("https://privacy.example/policy.html", shadowOf(activity.webView).getLastLoadedUrl());
        assertTrue(activity.progressDialog.isShowing());
        // Online there must be no toast, and the fback button must close the screen.
        assertNull(ShadowToast.getLatestToast());
        activity.findViewById(R.id.fback).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offlineLoadsBundledPolicyAndToasts() {
        // Set before open(), because the screen chooses between the remote and bundled page while
        // it is being set up. A null active network must count as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        PrivacyPolicyActivity activity = open();
        assertEquals("file:///android_asset/Privacypolicy.html", shadowOf(activity.webView).getLastLoadedUrl());
        assertEquals("Please connect to internet! ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pageEventsEndDialogOrToast() {
        PrivacyPolicyActivity activity = open();
        WebViewClient client = shadowOf(activity.webView).getWebViewClient();
        client.onReceivedError(activity.webView, -2, "net::ERR_NAME_NOT_RESOLVED", "https://privacy.example/policy.html");
        assertEquals("net::ERR_NAME_NOT_RESOLVED", ShadowToast.getTextOfLatestToast());
        // An error only shows its description as a toast and leaves the dialog up. onPageFinished
        // is what dismisses it.
        assertTrue(activity.progressDialog.isShowing());
        client.onPageFinished(activity.webView, "https://privacy.example/policy.html");
        assertFalse(activity.progressDialog.isShowing());
    }

    @Test
    public void networkCountsOnlyWhenConnected() {
        NetworkChecker checker = NetworkChecker.getInstance(app);
        assertTrue(checker.checkConnectivity(app));
        // A network that exists but is still CONNECTING must not count. The check needs a
        // connected state, not just a non-null network.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING));
        assertFalse(checker.checkConnectivity(app));
    }
}
