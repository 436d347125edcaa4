/*
 * Stand-in for ShareSDK's Facebook platform (see cn.sharesdk.framework.ShareSDK): its name alone.
 */
package cn.sharesdk.facebook;

public class Facebook {

    public static final String NAME = "Facebook";
}
