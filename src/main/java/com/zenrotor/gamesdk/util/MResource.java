package com.zenrotor.gamesdk.util;

import android.content.Context;

import com.zenrotor.dl.R;

/**
 * Looks up the plug-in's resources by name, such as "R.drawable.logo", in com.zenrotor.dl.R.
 */
public class MResource {

    /**
     * @param name "R.<type>.<name>"
     * @return the id that com.zenrotor.dl.R holds for it, or 0 when it holds none
     */
    public static int getIdByName(Context context, String name) {
        String[] parts = name.split("\\.");
        try {
            return Class.forName(R.class.getName() + "$" + parts[1]).getField(parts[2]).getInt(null);
        } catch (Exception e) {
            Logger.e("MResource: no resource " + name);
            return 0;
        }
    }

    /**
     * @param name "R.string.<name>"
     * @return that string's text, read through the running application
     */
    public static String getStringByName(String name) {
        Context application;
        try {
            application = (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("no running application", e);
        }
        return application.getString(getIdByName(application, name));
    }
}
