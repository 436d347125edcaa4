/*
 * Drives ThirdLoginImpl and reads back what it set: the app key and policy answer given to MobSDK,
 * each platform's dev info in ShareSDK, and the results that reach ZenroTorCore. A login result
 * arrives only through the platform's listener, so each test calls authorize or cancel on the
 * platform after loginByThird. ShareSDK and ZenroTorCore hold static state that outlives each
 * test, so tests read the latest result, compare against a count taken first, or restore what they
 * change.
 */
package com.zenrotor.gamesdk.plugin.sdklogin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mob.MobSDK;
import com.zenrotor.gamesdk.inner.ZenroTorCore;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.google.GooglePlus;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

@RunWith(RobolectricTestRunner.class)
public class ThirdLoginImplTest {

    private final ThirdLoginImpl login = new ThirdLoginImpl();

    /**
     * Takes the most recent result. It throws IndexOutOfBoundsException if no result has arrived
     * yet.
     */
    private static Object[] lastResult() {
        List<Object[]> results = ZenroTorCore.getInstance().getThirdAuthResults();
        return results.get(results.size() - 1);
    }

    @Test
    public void initShareSdkUsesDefaultKeyOnlyWhilePlaceholderStands() {
        // While shareSdkAppkey keeps its initial value, init gets default_shareSdkAppkey, and the
        // policy grant is submitted as true.
        login.initShareSdk(RuntimeEnvironment.getApplication());
        assertEquals(ThirdLoginImpl.default_shareSdkAppkey, MobSDK.getAppkey());
        assertTrue(MobSDK.getPolicyGrantResult());

        String placeholder = ThirdLoginImpl.shareSdkAppkey;
        ThirdLoginImpl.shareSdkAppkey = "entryKey";
        try {
            login.initShareSdk(RuntimeEnvironment.getApplication());
            assertEquals("entryKey", MobSDK.getAppkey());
        } finally {
            // Restores the static key so later tests see the initial value again.
            ThirdLoginImpl.shareSdkAppkey = placeholder;
        }
    }

    /**
     * Type codes map 2 to QQ, 3 to Wechat, 9 to Facebook and 11 to GooglePlus. Each platform
     * stores the pair under its own keys: QQ uses AppId/AppKey, Wechat AppId/AppSecret, Facebook
     * ConsumerKey/ConsumerSecret. GooglePlus keeps only ClientID, and the appKey appears nowhere
     * in its map.
     */
    @Test
    public void initThirdTypeRegistersEachPlatformsKeys() {
        login.initThirdType("{\"type\":2,\"appId\":\"qqId\",\"appKey\":\"qqKey\"}");
        login.initThirdType("{\"type\":3,\"appId\":\"wxId\",\"appKey\":\"wxKey\"}");
        login.initThirdType("{\"type\":9,\"appId\":\"fbId\",\"appKey\":\"fbKey\"}");
        login.initThirdType("{\"type\":11,\"appId\":\"ggId\",\"appKey\":\"ggKey\"}");

        Map<String, Object> qq = ShareSDK.getPlatformDevInfo(QQ.NAME);
        assertEquals("qqId", qq.get("AppId"));
        assertEquals("qqKey", qq.get("AppKey"));
        Map<String, Object> wechat = ShareSDK.getPlatformDevInfo(Wechat.NAME);
        assertEquals("wxId", wechat.get("AppId"));
        assertEquals("wxKey", wechat.get("AppSecret"));
        Map<String, Object> facebook = ShareSDK.getPlatformDevInfo(Facebook.NAME);
        assertEquals("fbId", facebook.get("ConsumerKey"));
        assertEquals("fbKey", facebook.get("ConsumerSecret"));
        Map<String, Object> google = ShareSDK.getPlatformDevInfo(GooglePlus.NAME);
        assertEquals("ggId", google.get("ClientID"));
        assertFalse(google.containsValue("ggKey"));
    }

    @Test
    public void initThirdTypeRegistersNothingForEmptyOrIncompleteJson() {
        // The QQ entry may be null or a map left by another test. assertSame holds either way, as
        // long as none of the three calls replaces it.
        Map<String, Object> before = ShareSDK.getPlatformDevInfo(QQ.NAME);
        login.initThirdType("");
        login.initThirdType(null);
        login.initThirdType("{\"type\":2,\"appId\":\"noKey\"}");
        assertSame(before, ShareSDK.getPlatformDevInfo(QQ.NAME));
    }

    @Test
    public void loginByThirdReportsTheAuthorizedUser() {
        login.initThirdType("{\"type\":2,\"appId\":\"qqId\",\"appKey\":\"qqKey\"}");
        login.loginByThird(ThirdLoginImpl.LOGIN_QQ);
        // The expiry of 7200999 ms comes out as "7200", so expires_date is the expiry in whole
        // seconds: 7200999 / 1000 truncates to 7200.
        ShareSDK.getPlatform(QQ.NAME).authorize("openid1", "token1", "Nick", "http://icon", 7200999L);

        Object[] result = lastResult();
        // Code 1 with the success text, and data is the bean serialised as JSON under its field
        // names.
        assertEquals(1, result[0]);
        assertEquals("登录成功", result[1]);
        JsonObject bean = JsonParser.parseString((String) result[2]).getAsJsonObject();
        assertEquals("openid1", bean.get("openid").getAsString());
        assertEquals("token1", bean.get("access_token").getAsString());
        assertEquals(2, bean.get("type").getAsInt());
        assertEquals("http://icon", bean.get("head_img").getAsString());
        assertEquals("Nick", bean.get("nickname").getAsString());
        assertEquals("7200", bean.get("expires_date").getAsString());
    }

    @Test
    public void loginOnUnregisteredPlatformReportsFailure() {
        // A null dev info makes showUser report an error at once. This also clears any GooglePlus
        // entry an earlier test registered.
        ShareSDK.setPlatformDevInfo(GooglePlus.NAME, null);
        login.loginByThird(ThirdLoginImpl.LOGIN_GOOGLE);
        assertArrayEquals(new Object[]{-1, "登录失败", null}, lastResult());
    }

    @Test
    public void cancelReportsCancelWithNoData() {
        login.initThirdType("{\"type\":3,\"appId\":\"wxId\",\"appKey\":\"wxKey\"}");
        login.loginByThird(ThirdLoginImpl.LOGIN_WX);
        // Cancel gives code 0 and null data.
        ShareSDK.getPlatform(Wechat.NAME).cancel();
        assertArrayEquals(new Object[]{0, "登录取消", null}, lastResult());
    }

    @Test
    public void earlierAuthorizationIsRemovedBeforeNewLogin() {
        login.initThirdType("{\"type\":9,\"appId\":\"fbId\",\"appKey\":\"fbKey\"}");
        // getPlatform returns the same instance per name, so this reference sees what the second
        // login does to the account.
        Platform facebook = ShareSDK.getPlatform(Facebook.NAME);
        login.loginByThird(ThirdLoginImpl.LOGIN_FACEBOOK);
        facebook.authorize("fbUser", "fbToken", "Fb", "http://fb", 1000L);
        assertTrue(facebook.isAuthValid());

        // A new login clears the held account before any answer comes back: the token is gone and
        // isAuthValid turns false.
        login.loginByThird(ThirdLoginImpl.LOGIN_FACEBOOK);
        assertFalse(facebook.isAuthValid());
        assertNull(facebook.getDb().getToken());
    }

    @Test
    public void unsupportedTypeReportsFailure() {
        int before = ZenroTorCore.getInstance().getThirdAuthResults().size();
        // The unsupported type adds exactly one failure result straight away, with no authorize or
        // cancel call needed.
        login.loginByThird(ThirdLoginImpl.LOGIN_WB);
        assertEquals(before + 1, ZenroTorCore.getInstance().getThirdAuthResults().size());
        assertArrayEquals(new Object[]{-1, "登录失败", null}, lastResult());
    }
}
