/*
 * Stand-in for ShareSDK's GooglePlus platform (see cn.sharesdk.framework.ShareSDK): its name alone.
 */
package cn.sharesdk.google;

public class GooglePlus {

    public static final String NAME = "GooglePlus";
}
