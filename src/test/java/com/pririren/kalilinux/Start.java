/*
 * Finds each screen's activity class from the component name in its intent, so one show step
 * serves both the launcher and whatever Start opens. print then walks that screen's view tree
 * depth-first, printing the text of every TextView and only the class name of any other leaf view.
 */
package com.pririren.kalilinux;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start here (mvn test -Dtest=Start): launches the manifest's launcher activity under
 * its application, prints what its screen shows, then presses Start and prints the next screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity main = show(launch);
        main.findViewById(R.id.start).performClick();
        show(shadowOf(main).getNextStartedActivity());
    }

    private Activity show(Intent intent) throws Exception {
        // asSubclass throws ClassCastException when the named class is not an Activity, which ends
        // the run.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        System.out.println(RuntimeEnvironment.getApplication().getClass().getSimpleName() + " > " + type.getSimpleName());
        // android.R.id.content is the frame holding the views set with setContentView, so only the
        // activity's own views are printed.
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content));
        return activity;
    }

    private void print(View view) {
        // TextView is tested before ViewGroup, so TextView subclasses such as Button print their
        // text. An empty ViewGroup prints nothing at all.
        if (view instanceof TextView) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        } else {
            System.out.println("  " + view.getClass().getSimpleName());
        }
    }
}
