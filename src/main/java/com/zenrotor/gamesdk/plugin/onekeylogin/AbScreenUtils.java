package com.zenrotor.gamesdk.plugin.onekeylogin;

import android.content.Context;

/**
 * Screen unit conversions.
 */
public class AbScreenUtils {

    /**
     * @return dp in pixels at the display's density, rounded
     */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
