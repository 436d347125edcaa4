/*
 * Stand-in for the core of the game SDK that hosts these plug-ins; its login flow talks to the
 * SDK's own sign-in server and is not here. It logs each third-party auth result and keeps it.
 */
package com.zenrotor.gamesdk.inner;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class ZenroTorCore {

    private static final ZenroTorCore INSTANCE = new ZenroTorCore();

    /** Each result as {code, msg, data}, in the order received. */
    private final List<Object[]> thirdAuthResults = new ArrayList<>();

    public static ZenroTorCore getInstance() {
        return INSTANCE;
    }

    public void callbackThirdAuthResult(int code, String msg, String data) {
        Log.i("ZenroTorCore", "third auth result " + code + " " + msg + " " + data);
        thirdAuthResults.add(new Object[]{code, msg, data});
    }

    public List<Object[]> getThirdAuthResults() {
        return thirdAuthResults;
    }
}
