/*
 * On application start, builds the OneSignal setup, shows messages that arrive while in focus as
 * notifications, passes true to c, then initializes it.
 */
package com.pririren.kalilinux;

import android.app.Application;

import com.onesignal.OneSignal;

public class YourAppClass extends Application {




    @Override
    public void onCreate() {
        super.onCreate();

        OneSignal.Builder init= OneSignal.startInit(this);
        init.inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification);
        init.c(true);
        init.init();



    }

}
