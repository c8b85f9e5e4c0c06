package com.onesignal;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the push SDK and its service, which can't be had here: it takes the options the app
 * sets and logs them on init(); no notification is ever received.
 */
public class OneSignal {

    public enum OSInFocusDisplayOption { Notification }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static class Builder {
        OSInFocusDisplayOption inFocusDisplay;
        boolean c;

        /**
         * Returns void in this stub. The SDK's Builder returns itself for chaining.
         */
        public void inFocusDisplaying(OSInFocusDisplayOption option) {
            inFocusDisplay = option;
        }

        public void c(boolean value) {
            c = value;
        }

        public void init() {
            Log.i("OneSignal", "init: inFocusDisplaying=" + inFocusDisplay + ", c=" + c);
        }
    }
}
