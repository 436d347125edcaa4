/*
 * Builds the ShanYan one-key-login authorization page settings in two variants: getEConfig for
 * portrait and getEConfigLandScape for landscape. Each call creates new views from the given
 * Context, a close icon and an alternate-login button. It registers them on a
 * ShanYanUIConfig.Builder together with the dialog size, background, logo, number field, slogan,
 * login button and privacy-agreement settings. Every drawable is looked up by name through
 * MResource.getIdByName rather than through compiled R fields. Tapping the alternate-login button
 * hands control to InnerSdkManager.showLogin(true, false); in this class, only
 * setPrivacyLayoutVisible reads the static privacyLayout.
 */
package com.zenrotor.gamesdk.plugin.onekeylogin;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.zenrotor.gamesdk.inner.InnerSdkManager;
import com.zenrotor.gamesdk.util.MResource;

/**
 * 拉起授权页设置自定义配置信息
 */
public class ConfigUtils {

    /**
     * Static, so one value is shared by every caller of this class; setPrivacyLayoutVisible does
     * nothing while it is null.
     */
    private static RelativeLayout privacyLayout;


    /**
     * 显示隐私栏
     */
    public static void setPrivacyLayoutVisible() {
        // Without this guard, a call made before the layout is set would throw a
        // NullPointerException.
        if (privacyLayout != null) {
            privacyLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Creates new views on every call, so each returned config carries its own close icon and
     * button, and both belong to the Context passed in.
     */
    public static ShanYanUIConfig getEConfig(Context context) {
        //布局中添加一个自定义控件关闭授权页按钮
        ImageView closeImage = new ImageView(context);
        // The drawable id is resolved by name at run time, so the name string must match a
        // drawable resource exactly.
        closeImage.setImageResource(MResource.getIdByName(context,"R.drawable.ic_close"));
        RelativeLayout.LayoutParams closeImageLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT
                , RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Places the close icon 15 from the left and 10 from the top, both converted through
        // AbScreenUtils.dp2px, with no right or bottom margin.
        closeImageLp.setMargins(AbScreenUtils.dp2px(context, 15), AbScreenUtils.dp2px(context, 10),
                0, 0);
        closeImage.setLayoutParams(closeImageLp);

        //第二种类型其他方式登录   授权页面布局中添加一个自定义文字
        TextView otherLoginTypeText = new TextView(context);
        otherLoginTypeText.setText("其他方式登录");
        otherLoginTypeText.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
        RelativeLayout.LayoutParams otherLoginTypeTextLayP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT
                , RelativeLayout.LayoutParams.WRAP_CONTENT);
        // This params object is also handed to secondLogin below, not copied, so the button too
        // sits 253 down and centred horizontally. Changing the margin or the rule here moves both
        // views.
        otherLoginTypeTextLayP.setMargins(0, AbScreenUtils.dp2px(context, 253), 0, 0);
        otherLoginTypeTextLayP.addRule(RelativeLayout.CENTER_HORIZONTAL);
        otherLoginTypeText.setLayoutParams(otherLoginTypeTextLayP);

        //第三方登录授权其他方式   授权页面布局中添加自定义按钮
        Button secondLogin = new Button(context);
        secondLogin.setBackgroundResource(MResource.getIdByName(context,"R.drawable.button_blue_border_rectangle"));
        // The height and width are set after conversion, at 48 by 162, the same numbers given to
        // setLogBtnHeight and setLogBtnWidth, so the two buttons match in size.
        secondLogin.setHeight(AbScreenUtils.dp2px(context, 48));
        secondLogin.setWidth(AbScreenUtils.dp2px(context, 162));

        secondLogin.setText("其它方式登录");
        secondLogin.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // This is the same colour as the second argument of setAppPrivacyColor below.
        secondLogin.setTextColor(Color.parseColor("#6B3FF2"));
        secondLogin.setGravity(Gravity.CENTER);
        secondLogin.setLayoutParams(otherLoginTypeTextLayP);

        // The vertical offsets increase down the page, so each element lies below the one before:
        // logo 50, number field 132, slogan 159 and login button 195, with the alternate-login
        // button's 253 margin after them. Moving one of these may require moving its neighbours.
        // The navigation bar is set both transparent and hidden, and the close icon is added as a
        // custom view with no click listener. The privacy checkbox starts unchecked, and the
        // agreement text is left-aligned, 32 in from the side and 12 up from the bottom, with 8 of
        // margin on every side of the 18 by 18 checkbox.
        return new ShanYanUIConfig.Builder()
                .setDialogTheme(true,305,375,0,0,false)
                .setAuthBGImgPath(context.getResources().getDrawable(MResource.getIdByName(context,"R.drawable.login_demo_dialog_bg_one")))

                //导航栏设置、返回按钮设置       导航栏透明  隐藏导航栏
                .setAuthNavTransparent(true)
                .setAuthNavHidden(true)

                .addCustomView(closeImage,true, false, null)

                //导航栏文字
                .setNavText("")
                .setNavReturnImgPath(context.getResources().getDrawable(MResource.getIdByName(context,"R.drawable.ic_close")))
                .setNavReturnBtnOffsetX(10)
                .setNavReturnBtnOffsetY(10)
                .setNavReturnBtnWidth(25)
                .setNavReturnBtnHeight(25)

                //logo配置
                .setLogoHidden(false)
                .setLogoImgPath(context.getResources().getDrawable(MResource.getIdByName(context,"R.drawable.logo")))
                .setLogoOffsetY(50)                //以授权页导航栏的底部为起始位置，给logo设置偏移量(dp为单位)
                .setLogoHeight(37)
                .setLogoWidth(164)

                //号码框配置    号码框距离导航栏下边沿自定义偏移量  字体颜色    字体加粗
                .setNumFieldOffsetY(132)
                .setNumberColor(Color.parseColor("#333333"))
                .setNumberSize(14)
                .setNumberBold(true)

                //slogan配置
                .setSloganOffsetY(159)
                .setSloganTextSize(11)
                .setSloganTextColor(Color.parseColor("#838383"))
                .setLogBtnOffsetY(195)

                //授权页按钮 按钮图片   按钮高  按钮宽  按钮文字大小
                .setLogBtnWidth(162)
                .setLogBtnHeight(48)
                .setLogBtnImgPath(context.getResources().getDrawable(MResource.getIdByName(context,"R.drawable.button_blue_rectangle")))
                .setLogBtnText("一键登录")
                .setLogBtnTextSize(14)

                .addCustomView(secondLogin,true, false, new ShanYanCustomInterface() {
                    // Runs when the alternate-login button is tapped; its Context parameter
                    // shadows the context argument of the enclosing method.
                    @Override
                    public void onClick(Context context, View view) {
                        // The handler does nothing beyond this call, which passes the flags true
                        // and false.
                        InnerSdkManager.getInstance().showLogin(true, false);

                    }
                })

                //隐私条款复选框初始不勾选
                .setPrivacyState(false)
                .setCheckBoxWH(18, 18)
                .setPrivacyOffsetX(32)
                .setPrivacyOffsetBottomY(12)
                .setPrivacyOffsetGravityLeft(true)      //隐私条款内容居左显示
                .setPrivacyTextSize(11)
                .setOperatorPrivacyAtLast(true)
                .setPrivacySmhHidden(true)
                .setUncheckedImgPath(context.getResources().getDrawable(MResource.getIdByName(context,"R.drawable.ic_weixuanzhong")))
                .setCheckedImgPath(context.getResources().getDrawable(MResource.getIdByName(context,"R.drawable.ic_xuanzhong")))
                .setCheckBoxMargin(8, 8, 8, 8)
                .setAppPrivacyColor(Color.parseColor("#838383"), Color.parseColor("#6B3FF2"))
                .setAppPrivacyOne("《用户协议》", "https://api.253.com/api_doc/yin-si-zheng-ce/wei-hu-wang-luo-an-quan-sheng-ming.html")
                .setAppPrivacyTwo("《隐私政策》", "https://api.253.com/api_doc/yin-si-zheng-ce/ge-ren-xin-xi-bao-hu-sheng-ming.html")
                .setPrivacyText("登录即代表您已同意", "、","和","","")
                .build();
    }


    //横屏
    public static ShanYanUIConfig getEConfigLandScape(Context context) {
        // Landscape variant with the same views and callbacks as getEConfig but shorter vertical
        // offsets. Change both methods together when adding or moving a view.
        //布局中添加一个自定义控件关闭授权页按钮
        ImageView closeImage = new ImageView(context);
        closeImage.setImageResource(MResource.getIdByName(context,"R.drawable.ic_close"));
        RelativeLayout.LayoutParams closeImageLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT
                , RelativeLayout.LayoutParams.WRAP_CONTENT);
        closeImageLp.setMargins(AbScreenUtils.dp2px(context, 15), AbScreenUtils.dp2px(context, 10),
                0, 0);
        closeImage.setLayoutParams(closeImageLp);

        //第二种类型其他方式登录   授权页面布局中添加一个自定义文字
        TextView otherLoginTypeText = new TextView(context);
        otherLoginTypeText.setText("其他方式登录");
        otherLoginTypeText.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
        RelativeLayout.LayoutParams otherLoginTypeTextLayP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT
                , RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The top margin is 187 here instead of the portrait 253. As in portrait, secondLogin
        // reuses these params, so this value also sets the button's position.
        otherLoginTypeTextLayP.setMargins(0, AbScreenUtils.dp2px(context, 187), 0, 0);
        otherLoginTypeTextLayP.addRule(RelativeLayout.CENTER_HORIZONTAL);
        otherLoginTypeText.setLayoutParams(otherLoginTypeTextLayP);

        //第三方登录授权其他方式   授权页面布局中添加自定义按钮
        Button secondLogin = new Button(context);
        secondLogin.setBackgroundResource(MResource.getIdByName(context,"R.drawable.button_blue_border_rectangle"));
        secondLogin.setHeight(AbScreenUtils.dp2px(context, 48));
        secondLogin.setWidth(AbScreenUtils.dp2px(context, 162));

        secondLogin.setText("其它方式登录");
        secondLogin.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        secondLogin.setTextColor(Color.parseColor("#6B3FF2"));
        secondLogin.setGravity(Gravity.CENTER);
        secondLogin.setLayoutParams(otherLoginTypeTextLayP);

        // Differences from portrait: dialog theme values 365 and 293 instead of 305 and 375,
        // return button X offset 15, logo offset 25 at 141 by 32, number field 82, slogan 103,
        // login button 129, and privacy text 64 in from the side. The checkbox margins are 4, 8,
        // 4, 8 instead of 8 on every side. setNavColor is set here only, and the bar is still
        // hidden.
        return new ShanYanUIConfig.Builder()

                .setDialogTheme(true,365,293,0,0,false)
                .setAuthBGImgPath(context.getResources().getDrawable(MResource.getIdByName(context,"R.drawable.login_demo_dialog_bg_one")))
                //导航栏的背景颜色
                .setAuthNavTransparent(true).setAuthNavHidden(true)
                .setNavColor(0xffffff)
                //导航栏设置、返回按钮设置
                .setNavText("")
                .setNavReturnImgPath(context.getResources().getDrawable(MResource.getIdByName(context,"R.drawable.ic_close")))
                .setNavReturnBtnOffsetX(15)
                .setNavReturnBtnOffsetY(10)
                .setNavReturnBtnWidth(25)
                .setNavReturnBtnHeight(25)

                .addCustomView(closeImage,true, false, null)

                //logo配置相关
                .setLogoHidden(false)
                .setLogoImgPath(context.getResources().getDrawable(MResource.getIdByName(context,"R.drawable.logo")))//以授权页导航栏的底部为起始位置，给logo设置偏移量(dp为单位)
                .setLogoOffsetY(25)
                .setLogoHeight(32)
                .setLogoWidth(141)

                //号码配置相关

                .setNumFieldOffsetY(82)
                .setNumberColor(Color.parseColor("#333333"))
                .setNumberSize(14)
                .setNumberBold(true)


                //Slogan配置相关

                .setSloganOffsetY(103)
                .setSloganTextSize(11)
                .setSloganTextColor(Color.parseColor("#838383"))

                //登陆按钮配置相关
                .setLogBtnOffsetY(129)
                .setLogBtnWidth(162)
                .setLogBtnHeight(48)
                .setLogBtnImgPath(context.getResources().getDrawable(MResource.getIdByName(context,"R.drawable.button_blue_rectangle")))
                .setLogBtnText("一键登录")
                .setLogBtnTextSize(14)
                .addCustomView(secondLogin,true, false, new ShanYanCustomInterface() {
                    @Override
                    public void onClick(Context context, View view) {
                        // Same hand-off, with the same flags, as the portrait button's click
                        // handler.
                        InnerSdkManager.getInstance().showLogin(true, false);

                    }
                })

                //隐私条款复选框初始不勾选
                .setPrivacyState(false)
                .setCheckBoxWH(18, 18)
                .setPrivacyOffsetX(64)
                .setPrivacyOffsetBottomY(12)
                .setPrivacyOffsetGravityLeft(true)      //隐私条款内容居左显示
                .setPrivacyTextSize(11)
                .setOperatorPrivacyAtLast(true)
                .setPrivacySmhHidden(true)
                .setUncheckedImgPath(context.getResources().getDrawable(MResource.getIdByName(context,"R.drawable.ic_weixuanzhong")))
                .setCheckedImgPath(context.getResources().getDrawable(MResource.getIdByName(context,"R.drawable.ic_xuanzhong")))
                .setCheckBoxMargin(4, 8, 4, 8)
                .setAppPrivacyColor(Color.parseColor("#838383"), Color.parseColor("#6B3FF2"))
                .setAppPrivacyOne("《用户协议》", "https://api.253.com/api_doc/yin-si-zheng-ce/wei-hu-wang-luo-an-quan-sheng-ming.html")
                .setAppPrivacyTwo("《隐私政策》", "https://api.253.com/api_doc/yin-si-zheng-ce/ge-ren-xin-xi-bao-hu-sheng-ming.html")
                .setPrivacyText("登录即代表您已同意", "、","和","","")
                .build();
    }

}
