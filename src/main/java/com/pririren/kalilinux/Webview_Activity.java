/*
 * Shows one bundled file in a full-screen WebView. The file is chosen by the "POS" extra, which is
 * passed to ContentRepository.getFileUrl. Both the hardware back key and the layout's back handler
 * start the list activity again and close this one, so leaving always returns to the list screen.
 */
package com.pririren.kalilinux;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

public class Webview_Activity extends Activity {
    WebView webView;
    ContentRepository contentRepository=ContentRepository.getInstance();
    int position;
    /**
     * Click handler for a view in the layout; it does the same as the back key.
     */
    public void BackPressed(View view) {
        Intent i = new Intent(this, cprogrammingexamples.class);
        startActivity(i);
        finish();
        super.onBackPressed();}
    public void onBackPressed() {
        // The list activity finishes itself when a row is tapped, so it is started again here;
        // otherwise back would leave the app's screens.
        Intent i = new Intent(this, cprogrammingexamples.class);
        startActivity(i);
        finish();
        super.onBackPressed();}
    @SuppressLint("WrongConstant")

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hides the status bar like the privacy page does.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_webview);
        webView = findViewById(R.id.webview);
        TextView tv=findViewById(R.id.heading_text);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        // A scale of 0 leaves the WebView on its default scale, and overview mode and the wide
        // viewport below then fit the page to the screen width.
        webView.setInitialScale(0);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        webView.setScrollbarFadingEnabled(false);
        webView.getSettings().setDisplayZoomControls(false);
        // Reads the adapter position put in by the list screen. It is used unchanged as the index
        // into the "files" array.
        position=getIntent().getExtras().getInt("POS");
        // Loads an empty URL when the lookup fails, because getFileUrl returns "" in that case.
        webView.loadUrl(contentRepository.getFileUrl(position));


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();


    }

}
