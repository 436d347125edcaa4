package com.zenrotor.gamesdk.util;

import android.util.Log;

/**
 * The SDK's log, tagged "zenrotor".
 */
public class Logger {

    private static final String TAG = "zenrotor";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
