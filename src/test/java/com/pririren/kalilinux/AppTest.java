/*
 * Robolectric tests that drive the app from its launcher screen through the menu, each content
 * page and the privacy policy. They check which activity each click starts, what it is passed and
 * what it loads. Started intents are read from the application's queue and then built by hand, so
 * each test walks the screens in order. Titles and files are parallel arrays: the row at index i
 * must show titles[i], and its page must load files[i] from the assets.
 */
package com.pririren.kalilinux;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pririren.kalilinux.utility.DotsProgressBar;
import com.pririren.kalilinux.utility.PrivacyPolicyActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final String[] titles = {"Terminal basics", "Files and folders"};
    private final String[] files = {"terminal.html", "files.html"};
    private MainActivity main;

    /**
     * Before building MainActivity, checks that the manifest's launcher intent really targets it,
     * so every test starts from the real entry point.
     */
    @Before
    public void launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * Takes the next intent from the application's queue of started activities. Each click that
     * starts a screen needs exactly one call, or a later call reads a stale intent.
     */
    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Fails unless the intent names the given type, then creates, starts and resumes the activity
     * with that intent so its onCreate sees the extras.
     */
    private <T extends Activity> T start(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void appStartSetsUpPush() {
        // The application must be YourAppClass, and the first log entry under the OneSignal tag
        // must carry the push options it sets at startup.
        assertTrue(app instanceof YourAppClass);
        assertEquals("init: inFocusDisplaying=Notification, c=true", ShadowLog.getLogsForTag("OneSignal").get(0).msg);
    }

    @Test
    public void launcherOpensMenuAndPrivacyPolicy() {
        assertTrue(main.findViewById(R.id.dots) instanceof DotsProgressBar);
        main.findViewById(R.id.privacy).performClick();
        start(PrivacyPolicyActivity.class, next());
        main.findViewById(R.id.start).performClick();
        RecyclerView list = start(cprogrammingexamples.class, next()).findViewById(R.id.recyclerview);
        assertEquals(titles.length, list.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) list.getChildAt(i)).getText().toString());
        }
    }

    @Test
    public void eachMenuRowOpensThePageOfItsIndex() {
        for (int i = 0; i < titles.length; i++) {
            cprogrammingexamples menu = start(cprogrammingexamples.class, new Intent(main, cprogrammingexamples.class));
            RecyclerView list = menu.findViewById(R.id.recyclerview);
            list.getChildAt(i).performClick();
            assertTrue(menu.isFinishing());
            Intent intent = next();
            assertEquals(i, intent.getIntExtra("POS", -1));
            assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
            Webview_Activity page = start(Webview_Activity.class, intent);
            assertEquals("file:///android_asset/" + files[i], shadowOf(page.webView).getLastLoadedUrl());
        }
    }

    @Test
    public void menuBackFinishes() {
        cprogrammingexamples menu = start(cprogrammingexamples.class, new Intent(main, cprogrammingexamples.class));
        menu.findViewById(R.id.back).performClick();
        assertTrue(menu.isFinishing());
        menu = start(cprogrammingexamples.class, new Intent(main, cprogrammingexamples.class));
        menu.onBackPressed();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void pageBackOpensFreshMenu() {
        // The same intent serves both exits. The back button and the system back key must each
        // finish the page and start a new menu screen.
        Intent intent = new Intent(main, Webview_Activity.class).putExtra("POS", 0);
        Webview_Activity page = start(Webview_Activity.class, intent);
        page.findViewById(R.id.back).performClick();
        assertTrue(page.isFinishing());
        start(cprogrammingexamples.class, next());
        page = start(Webview_Activity.class, intent);
        page.onBackPressed();
        assertTrue(page.isFinishing());
        start(cprogrammingexamples.class, next());
    }

    @Test
    public void repositoryFallsBackToEmpty() {
        ContentRepository content = ContentRepository.getInstance();
        // Index 2 is past the two entries, so getFileUrl must return "" rather than throw. An
        // empty JSON object must give an empty menu list.
        assertEquals("", content.getFileUrl(files.length));
        content.json = new JSONObject();
        assertTrue(content.getMenus().isEmpty());
    }
}
