/*
 * Checks the one-key login page configs that ConfigUtils builds for portrait and landscape by
 * reading back the arguments each setter recorded and the layout of the custom views. Both tests
 * end by clicking the second custom view, the "other login" button, and checking that
 * InnerSdkManager was asked to show the regular login with the flags true, false.
 */
package com.zenrotor.gamesdk.plugin.onekeylogin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.zenrotor.gamesdk.inner.InnerSdkManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** Clicks the "other login" button and checks that it asked for the SDK's regular login. */
    private static void assertOtherLoginOpensRegularLogin(ShanYanUIConfig config) {
        // Index 1 is the "other login" button. The cast also pins that custom view as a Button.
        Button otherLogin = (Button) config.getCustomViews().get(1);
        assertEquals("其它方式登录", otherLogin.getText().toString());
        List<boolean[]> requests = InnerSdkManager.getInstance().getLoginRequests();
        // InnerSdkManager is one shared instance whose request list grows across tests, so the
        // count is taken first. The new request is then read at index before, not at a fixed
        // index.
        int before = requests.size();
        otherLogin.performClick();
        assertEquals(before + 1, requests.size());
        assertArrayEquals(new boolean[]{true, false}, requests.get(before));
    }

    /**
     * Throws ClassCastException unless the view was given RelativeLayout params, so a change of
     * layout type fails here.
     */
    private int topMargin(View view) {
        return ((RelativeLayout.LayoutParams) view.getLayoutParams()).topMargin;
    }

    @Test
    public void portraitConfigOpensRegularLoginFromOtherLoginButton() {
        ShanYanUIConfig config = ConfigUtils.getEConfig(context);

        // The arguments read as dialog mode, width 305, height 375, both offsets 0, not at the
        // bottom. The landscape test expects 365 by 293 instead.
        assertArrayEquals(new Object[]{true, 305, 375, 0, 0, false}, config.get("setDialogTheme"));
        // Only checks that a drawable was set, not which one.
        assertNotNull(config.get("setLogoImgPath")[0]);
        assertNotNull(config.get("setCheckedImgPath")[0]);
        // The expected margin goes through the same rounding: at density 1.0, (int)(253 * 1.0 +
        // 0.5) gives 253 px; at density 2.0 it gives 506 px.
        assertEquals(AbScreenUtils.dp2px(context, 253), topMargin(config.getCustomViews().get(1)));
        assertOtherLoginOpensRegularLogin(config);
    }

    @Test
    public void landscapeConfigHasItsOwnLayout() {
        ShanYanUIConfig config = ConfigUtils.getEConfigLandScape(context);

        assertArrayEquals(new Object[]{true, 365, 293, 0, 0, false}, config.get("setDialogTheme"));
        assertArrayEquals(new Object[]{0xffffff}, config.get("setNavColor"));
        assertArrayEquals(new Object[]{15}, config.get("setNavReturnBtnOffsetX"));
        assertArrayEquals(new Object[]{25}, config.get("setLogoOffsetY"));
        assertArrayEquals(new Object[]{32}, config.get("setLogoHeight"));
        assertArrayEquals(new Object[]{141}, config.get("setLogoWidth"));
        assertArrayEquals(new Object[]{129}, config.get("setLogBtnOffsetY"));
        assertArrayEquals(new Object[]{64}, config.get("setPrivacyOffsetX"));
        assertArrayEquals(new Object[]{4, 8, 4, 8}, config.get("setCheckBoxMargin"));
        assertEquals(AbScreenUtils.dp2px(context, 187), topMargin(config.getCustomViews().get(1)));
        assertOtherLoginOpensRegularLogin(config);
    }
}
