/*
 * A single process-wide checker that reports whether the device has an active network that is
 * available and connected.
 */
package com.pririren.kalilinux.utility;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class NetworkChecker {
    ConnectivityManager connectivityManager;
    boolean connected = false;
    private static NetworkChecker instance = new NetworkChecker();

    /**
     * The context is not used; every caller gets the same instance.
     */
    public static NetworkChecker getInstance(Context ctx) {
        return instance;
    }

    /**
     * Returns false when there is no active network. If the lookup throws, it logs and returns
     * whatever the last successful check stored in connected, which is false before any success.
     */
    public boolean checkConnectivity(Context ctx) {
        try {
            connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            connected = (networkInfo != null && networkInfo.isAvailable()
                    && networkInfo.isConnected());
            return connected;
        } catch (Exception e) {
            System.out
                    .println("CheckConnectivity Exception: " + e.getMessage());
            Log.v("connectivity", e.toString());
        }
        return connected;
    }
}
