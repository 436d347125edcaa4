/*
 * Connects the SDK's third-party login to ShareSDK. initShareSdk chooses an app key and
 * initialises MobSDK. initThirdType parses a JSON object with type, appId and appKey and stores
 * that platform's developer info. loginByThird then fetches the matching Platform, clears any
 * valid stored authorization and starts showUser with a listener bound to the requested type. Each
 * outcome becomes one callbackThirdAuthResult call with code 1, 0 or -1, and only the success path
 * attaches data, a Gson JSON of the user fields.
 */
package com.zenrotor.gamesdk.plugin.sdklogin;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.google.GooglePlus;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.zenrotor.gamesdk.inner.ZenroTorCore;
import com.zenrotor.gamesdk.model.ThirdLoginRequestBean;
import com.zenrotor.gamesdk.util.Logger;
import com.zenrotor.gamesdk.util.MResource;
import com.google.gson.Gson;
import com.mob.MobSDK;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Registers platform keys with ShareSDK, runs third-party authorization and reports each outcome
 * through ZenroTorCore.callbackThirdAuthResult.
 */
public class ThirdLoginImpl {



    /**
     * Type codes shared by initThirdType, loginByThird and the type field of the success payload;
     * only 2, 3, 9 and 11 map to a platform in this class.
     */
    public final static int  LOGIN_DEF      = 1;//默认

    /***内部扩展支持的登录*/
    public final static int  LOGIN_QQ       = 2;
    public final static int  LOGIN_WX       = 3;
    public final static int  LOGIN_WB       = 4;
    public final static int  LOGIN_WEB_QQ   = 5;
    public final static int  LOGIN_WEB_WX   = 6;
    public final static int  LOGIN_WEB_WB   = 7;

    /***更多登录扩展方式*/
    public final static int LOGIN_FACEBOOK = 9;
    public final static int LOGIN_LINE = 10;
    public final static int LOGIN_GOOGLE = 11;
    public final static int LOGIN_PHONE = 12;



    private final static String TAG = ThirdLoginImpl.class.getSimpleName();
    public static String default_shareSdkAppkey = "YOUR_SHARESDK_APPKEY";
    /**
     * initShareSdk compares this value against its own literal text: while it still reads
     * "${sharesdk_appkey}", the default key is used. Because the field is public and static, it
     * must be assigned before initShareSdk runs to have any effect.
     */
    public static String shareSdkAppkey = "${sharesdk_appkey}";

    /**
     * Passed as the first argument of callbackThirdAuthResult: 1 on success, 0 on cancel, -1 on
     * any failure.
     */
    int CODE_SUCCESS=1;
    int CODE_CANCEL=0;
    int CODE_FAIL=-1;

    private Handler mHandler = new Handler();


    /**
     * sharesdk 初始化、主要是授权登录
     */
    public void initShareSdk(Context context){
        if ("${sharesdk_appkey}".equals(shareSdkAppkey)){//如果登录入口已经配置了shareSDK的密钥、就以登录入口密钥为准、否则用默认的
            MobSDK.init(context, default_shareSdkAppkey);
        }else{
            MobSDK.init(context, shareSdkAppkey);
        }
        // Reports the privacy-policy grant to MobSDK as accepted right after init, with no result
        // callback.
        MobSDK.submitPolicyGrantResult(true, null);
    }

    /**
     * 初始化第三方登录的一些设置
     */
    public void initThirdType(String json){

        // Null or empty input only logs and returns, so no platform gets registered.
        if (TextUtils.isEmpty(json)){
            Logger.e("initThirdType: json was null");
            return;
        }
        // If type, appId or appKey is missing, JSONObject throws, the catch below handles it and
        // nothing is registered. For example, {"type":2,"appId":"x"} registers nothing because
        // appKey is absent.
        try {
            JSONObject jsonObject = new JSONObject(json);
            int thirdType=jsonObject.getInt("type");
            String appId=jsonObject.getString("appId");
            String appKey=jsonObject.getString("appKey");

            // Types other than 2, 3, 9 and 11 pass through with no effect.
            switch (thirdType){
                case LOGIN_QQ:
                    initQQ(appId, appKey);
                    break;
                case LOGIN_WX:
                    initWx(appId, appKey);
                    break;

                case LOGIN_GOOGLE://google
                    initGoogle(appId, appKey);
                    break;
                case LOGIN_FACEBOOK://facebook
                    initFacebook(appId, appKey);
                    break;
            }

        }catch (Exception e){
            // The error is only printed; the caller gets no sign that registration failed.
            e.printStackTrace();
        }


    }

    private void initQQ(String appId,String appKey) {
        Log.e("zenrotor", "注入了参数qq "+appId);

        // QQ receives appId as AppId and appKey as AppKey, with client sharing and the platform
        // enabled.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("Id", "7");
        hashMap.put("SortId", "7");
        hashMap.put("AppId", appId);
        hashMap.put("AppKey", appKey);
        hashMap.put("ShareByAppClient", true);
        hashMap.put("Enable", true);
        ShareSDK.setPlatformDevInfo(QQ.NAME, hashMap);
    }

    private void initWx(String appId,String appKey){
        Log.e("zenrotor", "注入了参数Wx "+appId);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("Id", "4");
        hashMap.put("SortId", "4");
        hashMap.put("AppId", appId);
        // For WeChat, the appKey argument is stored under AppSecret, not AppKey.
        hashMap.put("AppSecret", appKey);
        hashMap.put("BypassApproval", false);
        hashMap.put("Enable", true);
        ShareSDK.setPlatformDevInfo(Wechat.NAME, hashMap);

    }


    public void initGoogle(String appId,String appKey) {
        Log.e("zenrotor", "注入了参数Google"+appId);

        HashMap<String,Object> hashMap = new HashMap<String,Object>();
        hashMap.put("Id", "21");
        hashMap.put("SortId", "21");
        // Google uses only appId, stored as ClientID; appKey is never read here.
        hashMap.put("ClientID", appId);
        hashMap.put("callbackUri", "http://localhost");
        hashMap.put("ShareByAppClient", true);
        hashMap.put("Enable", true);

        ShareSDK.setPlatformDevInfo(GooglePlus.NAME, hashMap);
    }

    public void initFacebook(String appId,String appKey) {

        Log.e("zenrotor", "注入了参数Facebook "+appId);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("Id", "8");
        hashMap.put("SortId", "8");
        // Facebook takes appId as ConsumerKey and appKey as ConsumerSecret.
        hashMap.put("ConsumerKey", appId);
        hashMap.put("ConsumerSecret", appKey);
        hashMap.put("ShareByAppClient", true);
        hashMap.put("Enable", true);
        hashMap.put("callbackUri", "https://mob.com");
        ShareSDK.setPlatformDevInfo(Facebook.NAME, hashMap);
    }


    /**
     * 第三方登陆
     *
     * @param thirdtype 2:qq,3:wx,9:facebook,11:google
     */
    public void loginByThird(final int thirdtype) {
        Platform platform = null;
        switch (thirdtype) {
            case LOGIN_QQ:
                platform = ShareSDK.getPlatform(QQ.NAME);
                break;
            case LOGIN_WX:
                platform = ShareSDK.getPlatform(Wechat.NAME);
                break;
            case LOGIN_FACEBOOK:
                platform = ShareSDK.getPlatform(Facebook.NAME);
                break;
            case LOGIN_GOOGLE:
                platform = ShareSDK.getPlatform(GooglePlus.NAME);
                break;
        }
        // An unsupported type reports a failure and returns before a listener is set.
        if (null == platform) {
            ZenroTorCore.getInstance().callbackThirdAuthResult(CODE_FAIL,MResource.getStringByName("R.string.LoginFailed"),null);
            return;
        }

        // Drops any still-valid stored authorization first, so this call always goes through
        // authorization again.
        if (platform.isAuthValid()) {
            platform.removeAccount(true);
        }

        platform.SSOSetting(false);//值为false，则使用sso为优先
        // 授权状态监听
        platform.setPlatformActionListener(new MyPlatformActionListener(thirdtype));

        //执行授权并获取用户信息
        platform.showUser(null);

        Log.e(TAG, "调起第三方登录");
    }



    /**
     * Holds the requested type so the success payload records which login was asked for;
     * loginByThird creates one instance per call.
     */
    private class MyPlatformActionListener implements PlatformActionListener {

        private int type;

        public MyPlatformActionListener(int type) {
            this.type = type;
        }

        // 回调成功，返回用户信息
        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
            Log.e(TAG, "onComplete");

            ThirdLoginRequestBean loginRequestBean = new ThirdLoginRequestBean();
            // The user fields come from the platform's local store via getDb, not from the hashMap
            // argument, which is never read.
            loginRequestBean.setOpenid(platform.getDb().getUserId());
            loginRequestBean.setAccess_token(platform.getDb().getToken());
            loginRequestBean.setType(type);
            loginRequestBean.setHead_img(platform.getDb().getUserIcon());
            loginRequestBean.setNickname(platform.getDb().getUserName());
            // Integer division by 1000 before conversion to a string, so 7200000 becomes "7200".
            loginRequestBean.setExpires_date(""+ (platform.getDb().getExpiresTime()/1000));

            //回调授权结果
            ZenroTorCore.getInstance().callbackThirdAuthResult(CODE_SUCCESS,MResource.getStringByName("R.string.LoginSuccess"),new Gson().toJson(loginRequestBean));

        }

        // 失败的回调，返回错误码、错误描述
        @Override
        public void onError(Platform platform, int action, Throwable throwable) {
            Log.e(TAG, "第三方登陆onError=" + action, throwable);


            // Only the code and the message reach the caller; the throwable is logged above but
            // not passed on.
            ZenroTorCore.getInstance().callbackThirdAuthResult(CODE_FAIL,MResource.getStringByName("R.string.LoginFailed"),null);


        }

        // 取消操作的回调
        @Override
        public void onCancel(Platform platform, int action) {
            Log.e(TAG, "第三方登陆onCancel=");

            // Cancel reports code 0 with null data, the same shape as a failure but with a
            // different code and message.
            ZenroTorCore.getInstance().callbackThirdAuthResult(CODE_CANCEL,MResource.getStringByName("R.string.LoginCancel"),null);

        }
    }
}
