/*
 * Stand-in for MobSDK, the vendor's start-up of its services (ShareSDK's sign-in among them),
 * which no registry here serves. It keeps what it was given, readable back.
 */
package com.mob;

import android.content.Context;

public class MobSDK {

    private static String appkey;
    private static Boolean policyGrantResult;

    public static void init(Context context, String appkey) {
        MobSDK.appkey = appkey;
    }

    public static void submitPolicyGrantResult(boolean granted, Object callback) {
        policyGrantResult = granted;
    }

    public static String getAppkey() {
        return appkey;
    }

    /** @return the last answer submitted, or null before any */
    public static Boolean getPolicyGrantResult() {
        return policyGrantResult;
    }
}
