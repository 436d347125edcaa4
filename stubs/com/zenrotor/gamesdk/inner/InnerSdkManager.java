/*
 * Stand-in for the game SDK's manager of its own screens; its login screen talks to the SDK's own
 * sign-in server and is not here. It logs each request to show the login and keeps it.
 */
package com.zenrotor.gamesdk.inner;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class InnerSdkManager {

    private static final InnerSdkManager INSTANCE = new InnerSdkManager();

    /** Each request's two flags, in the order received. */
    private final List<boolean[]> loginRequests = new ArrayList<>();

    public static InnerSdkManager getInstance() {
        return INSTANCE;
    }

    public void showLogin(boolean first, boolean second) {
        Log.i("InnerSdkManager", "showLogin " + first + " " + second);
        loginRequests.add(new boolean[]{first, second});
    }

    public List<boolean[]> getLoginRequests() {
        return loginRequests;
    }
}
