package com.zenrotor.gamesdk;

import android.content.Context;
import android.view.View;

import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.zenrotor.gamesdk.inner.InnerSdkManager;
import com.zenrotor.gamesdk.inner.ZenroTorCore;
import com.zenrotor.gamesdk.plugin.onekeylogin.ConfigUtils;
import com.zenrotor.gamesdk.plugin.sdklogin.ThirdLoginImpl;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

/**
 * Does the host SDK's part for both plug-ins: a QQ login, then the one-key login page's
 * "other login" button. Run it with: mvn -q test -Dtest=LoginPluginExample
 */
@RunWith(RobolectricTestRunner.class)
public class LoginPluginExample {

    @Test
    public void run() {
        Context context = RuntimeEnvironment.getApplication();

        ThirdLoginImpl thirdLogin = new ThirdLoginImpl();
        thirdLogin.initShareSdk(context);
        thirdLogin.initThirdType("{\"type\":2,\"appId\":\"1101234567\",\"appKey\":\"qqAppKey\"}");
        thirdLogin.loginByThird(ThirdLoginImpl.LOGIN_QQ);
        // The QQ user grants the login: open id, token, name, avatar, and two hours to expiry.
        ShareSDK.getPlatform(QQ.NAME).authorize("qqOpenId", "qqToken", "QQ user",
                "https://example.com/avatar.png", 2 * 60 * 60 * 1000L);
        for (Object[] result : ZenroTorCore.getInstance().getThirdAuthResults()) {
            System.out.println("callbackThirdAuthResult: " + Arrays.toString(result));
        }

        ShanYanUIConfig config = ConfigUtils.getEConfig(context);
        View otherLogin = config.getCustomViews().get(1);
        otherLogin.performClick();
        for (boolean[] request : InnerSdkManager.getInstance().getLoginRequests()) {
            System.out.println("InnerSdkManager.showLogin: " + Arrays.toString(request));
        }
    }
}
