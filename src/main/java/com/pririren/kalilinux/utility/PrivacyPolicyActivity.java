/*
 * Shows the privacy policy full-screen in a WebView with a progress dialog while it loads. When
 * NetworkChecker reports a connection it loads the remote policy page; otherwise it loads the
 * bundled asset copy and asks the user to connect. The WebViewClient closes the dialog when a page
 * finishes and shows load errors as toasts. Both the back key and the on-screen back button just
 * finish the activity.
 */
package com.pririren.kalilinux.utility;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import com.pririren.kalilinux.R;

public class PrivacyPolicyActivity extends Activity {
    ImageView backButton;

    ProgressDialog progressDialog;
    WebView webView;

    /**
     * Finishing here, instead of calling super, closes only this screen.
     */
    @Override
    public void onBackPressed() {
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        progressDialog = new ProgressDialog(PrivacyPolicyActivity.this,
                AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        progressDialog.setMessage("Please wait...");
        // Cancelable by back or by an outside touch, so the user is never stuck behind it if the
        // page never finishes.
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(true);

        backButton = findViewById(R.id.fback);
        webView = findViewById(R.id.webView1);

        backButton.setOnClickListener(new BackClickListener());

        webView.getSettings().setJavaScriptEnabled(true);

        // The dialog is shown before loadUrl, and this client is set first so that onPageFinished
        // can dismiss it.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progressDialog.dismiss();
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(PrivacyPolicyActivity.this, description, Toast.LENGTH_SHORT).show();
            }
        });

        // Reads connectivity once, at creation; a later change does not switch the page.
        if (NetworkChecker.getInstance(getApplicationContext()).checkConnectivity(getApplicationContext())) {
            progressDialog.show();

            try{
                webView.loadUrl("https://privacy.example/policy.html");
            }catch (Exception e){
                // Dismisses the dialog if loadUrl itself throws, because onPageFinished would then
                // never run.
                progressDialog.dismiss();
            }

        } else {

            progressDialog.show();

            try{
                webView.loadUrl("file:///android_asset/Privacypolicy.html");
            }catch (Exception e){
                progressDialog.dismiss();

            }


            // The offline case still shows the bundled copy, so the toast is only a hint.
            Toast.makeText(getApplicationContext(), "Please connect to internet! ", Toast.LENGTH_LONG).show();
        }

    }
    /**
     * Routes the on-screen back button through onBackPressed so both paths close the screen the
     * same way.
     */
    class BackClickListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {

            onBackPressed();

        }

    }


}
