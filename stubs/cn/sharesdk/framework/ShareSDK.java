/*
 * Stand-in for ShareSDK, the vendor's third-party sign-in service, which no registry here serves.
 * It keeps each platform's dev info and hands out one Platform per name.
 */
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {

    private static final Map<String, HashMap<String, Object>> devInfos = new HashMap<>();
    private static final Map<String, Platform> platforms = new HashMap<>();

    public static void setPlatformDevInfo(String name, HashMap<String, Object> devInfo) {
        devInfos.put(name, devInfo);
    }

    /** @return the dev info registered for that platform, or null */
    public static HashMap<String, Object> getPlatformDevInfo(String name) {
        return devInfos.get(name);
    }

    public static Platform getPlatform(String name) {
        return platforms.computeIfAbsent(name, Platform::new);
    }
}
