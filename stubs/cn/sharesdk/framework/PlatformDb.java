/*
 * Stand-in for ShareSDK's store of a platform's authorized account (see ShareSDK).
 */
package cn.sharesdk.framework;

public class PlatformDb {

    String userId;
    String token;
    String userName;
    String userIcon;
    long expiresTime;

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    /** @return how long the token stays valid, in ms */
    public long getExpiresTime() {
        return expiresTime;
    }
}
