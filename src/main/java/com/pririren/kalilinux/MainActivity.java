/*
 * Sets up a full-screen launcher screen and reads the bundled content.json asset once into the
 * json field of the shared ContentRepository instance. Its two click handlers open the menu screen
 * or the privacy policy screen.
 */
package com.pririren.kalilinux;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.pririren.kalilinux.utility.PrivacyPolicyActivity;

import org.json.JSONObject;

import java.io.InputStream;
import java.util.Scanner;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        try {
            InputStream in = getAssets().open("content.json");
            // The "\A" delimiter makes next() return the whole stream as one token. If the asset
            // is missing or is not valid JSON, the exception is only printed and json keeps
            // whatever value it had before.
            ContentRepository.getInstance().json = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void Start(View view) {
        startActivity(new Intent(this, cprogrammingexamples.class));
    }

    public void PrivacyPolicy(View view) {
        startActivity(new Intent(this, PrivacyPolicyActivity.class));
    }
}
