/*
 * Stand-in for ShanYan's one-key login page config, a sign-in service that no registry here serves.
 * The builder records each setter's arguments under the setter's name, so that the built config
 * can be read back, and keeps the custom views in order; a custom view given a
 * ShanYanCustomInterface calls its onClick when clicked, as the login page does.
 */
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShanYanUIConfig {

    private final Map<String, Object[]> settings;
    private final List<View> customViews;

    private ShanYanUIConfig(Builder builder) {
        settings = new HashMap<>(builder.settings);
        customViews = new ArrayList<>(builder.customViews);
    }

    /** @return the arguments last given to that setter, or null */
    public Object[] get(String setterName) {
        return settings.get(setterName);
    }

    public List<View> getCustomViews() {
        return customViews;
    }

    public static class Builder {

        private final Map<String, Object[]> settings = new HashMap<>();
        private final List<View> customViews = new ArrayList<>();

        private Builder record(String setterName, Object... args) {
            settings.put(setterName, args);
            return this;
        }

        public Builder addCustomView(View view, boolean finishOnClick, boolean onNavBar,
                                     final ShanYanCustomInterface customInterface) {
            customViews.add(view);
            if (customInterface != null) {
                view.setOnClickListener(v -> customInterface.onClick(v.getContext(), v));
            }
            return record("addCustomView", view, finishOnClick, onNavBar, customInterface);
        }

        public Builder setDialogTheme(boolean isDialog, int width, int height, int offsetX, int offsetY,
                                      boolean isBottom) {
            return record("setDialogTheme", isDialog, width, height, offsetX, offsetY, isBottom);
        }

        public Builder setAuthBGImgPath(Drawable value) {
            return record("setAuthBGImgPath", value);
        }

        public Builder setAuthNavTransparent(boolean value) {
            return record("setAuthNavTransparent", value);
        }

        public Builder setAuthNavHidden(boolean value) {
            return record("setAuthNavHidden", value);
        }

        public Builder setNavColor(int value) {
            return record("setNavColor", value);
        }

        public Builder setNavText(String value) {
            return record("setNavText", value);
        }

        public Builder setNavReturnImgPath(Drawable value) {
            return record("setNavReturnImgPath", value);
        }

        public Builder setNavReturnBtnOffsetX(int value) {
            return record("setNavReturnBtnOffsetX", value);
        }

        public Builder setNavReturnBtnOffsetY(int value) {
            return record("setNavReturnBtnOffsetY", value);
        }

        public Builder setNavReturnBtnWidth(int value) {
            return record("setNavReturnBtnWidth", value);
        }

        public Builder setNavReturnBtnHeight(int value) {
            return record("setNavReturnBtnHeight", value);
        }

        public Builder setLogoHidden(boolean value) {
            return record("setLogoHidden", value);
        }

        public Builder setLogoImgPath(Drawable value) {
            return record("setLogoImgPath", value);
        }

        public Builder setLogoOffsetY(int value) {
            return record("setLogoOffsetY", value);
        }

        public Builder setLogoHeight(int value) {
            return record("setLogoHeight", value);
        }

        public Builder setLogoWidth(int value) {
            return record("setLogoWidth", value);
        }

        public Builder setNumFieldOffsetY(int value) {
            return record("setNumFieldOffsetY", value);
        }

        public Builder setNumberColor(int value) {
            return record("setNumberColor", value);
        }

        public Builder setNumberSize(int value) {
            return record("setNumberSize", value);
        }

        public Builder setNumberBold(boolean value) {
            return record("setNumberBold", value);
        }

        public Builder setSloganOffsetY(int value) {
            return record("setSloganOffsetY", value);
        }

        public Builder setSloganTextSize(int value) {
            return record("setSloganTextSize", value);
        }

        public Builder setSloganTextColor(int value) {
            return record("setSloganTextColor", value);
        }

        public Builder setLogBtnOffsetY(int value) {
            return record("setLogBtnOffsetY", value);
        }

        public Builder setLogBtnWidth(int value) {
            return record("setLogBtnWidth", value);
        }

        public Builder setLogBtnHeight(int value) {
            return record("setLogBtnHeight", value);
        }

        public Builder setLogBtnImgPath(Drawable value) {
            return record("setLogBtnImgPath", value);
        }

        public Builder setLogBtnText(String value) {
            return record("setLogBtnText", value);
        }

        public Builder setLogBtnTextSize(int value) {
            return record("setLogBtnTextSize", value);
        }

        public Builder setPrivacyState(boolean value) {
            return record("setPrivacyState", value);
        }

        public Builder setCheckBoxWH(int width, int height) {
            return record("setCheckBoxWH", width, height);
        }

        public Builder setPrivacyOffsetX(int value) {
            return record("setPrivacyOffsetX", value);
        }

        public Builder setPrivacyOffsetBottomY(int value) {
            return record("setPrivacyOffsetBottomY", value);
        }

        public Builder setPrivacyOffsetGravityLeft(boolean value) {
            return record("setPrivacyOffsetGravityLeft", value);
        }

        public Builder setPrivacyTextSize(int value) {
            return record("setPrivacyTextSize", value);
        }

        public Builder setOperatorPrivacyAtLast(boolean value) {
            return record("setOperatorPrivacyAtLast", value);
        }

        public Builder setPrivacySmhHidden(boolean value) {
            return record("setPrivacySmhHidden", value);
        }

        public Builder setUncheckedImgPath(Drawable value) {
            return record("setUncheckedImgPath", value);
        }

        public Builder setCheckedImgPath(Drawable value) {
            return record("setCheckedImgPath", value);
        }

        public Builder setCheckBoxMargin(int left, int top, int right, int bottom) {
            return record("setCheckBoxMargin", left, top, right, bottom);
        }

        public Builder setAppPrivacyColor(int textColor, int linkColor) {
            return record("setAppPrivacyColor", textColor, linkColor);
        }

        public Builder setAppPrivacyOne(String title, String url) {
            return record("setAppPrivacyOne", title, url);
        }

        public Builder setAppPrivacyTwo(String title, String url) {
            return record("setAppPrivacyTwo", title, url);
        }

        public Builder setPrivacyText(String text1, String text2, String text3, String text4, String text5) {
            return record("setPrivacyText", text1, text2, text3, text4, text5);
        }

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig(this);
        }
    }
}
