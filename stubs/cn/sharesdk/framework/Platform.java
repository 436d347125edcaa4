/*
 * Stand-in for a ShareSDK platform (see ShareSDK). showUser fails when no dev info is registered
 * for the platform; otherwise the third-party user's answer is played through authorize or cancel.
 */
package cn.sharesdk.framework;

import java.util.HashMap;

public class Platform {

    /** The action that showUser's answers report under. */
    private static final int SHOW_USER = 1;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public PlatformDb getDb() {
        return db;
    }

    /** @return whether an authorization's token is held */
    public boolean isAuthValid() {
        return db.token != null;
    }

    public void removeAccount(boolean removeCookie) {
        db.userId = db.token = db.userName = db.userIcon = null;
        db.expiresTime = 0;
    }

    public void SSOSetting(boolean disabled) {
        // No platform clients are installed here, so there is no SSO to prefer or skip.
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void showUser(String account) {
        if (ShareSDK.getPlatformDevInfo(name) == null) {
            listener.onError(this, SHOW_USER,
                    new IllegalStateException("no dev info registered for " + name));
        }
    }

    /** Stand-in call: the user grants the authorization that showUser asked for. */
    public void authorize(String userId, String token, String userName, String userIcon, long expiresTime) {
        db.userId = userId;
        db.token = token;
        db.userName = userName;
        db.userIcon = userIcon;
        db.expiresTime = expiresTime;
        HashMap<String, Object> user = new HashMap<>();
        user.put("nickname", userName);
        user.put("icon", userIcon);
        listener.onComplete(this, SHOW_USER, user);
    }

    /** Stand-in call: the user turns the authorization down. */
    public void cancel() {
        listener.onCancel(this, SHOW_USER);
    }
}
