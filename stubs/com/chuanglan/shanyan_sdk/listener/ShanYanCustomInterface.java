/*
 * Stand-in for ShanYan's one-key login listener of a custom view's clicks (see ShanYanUIConfig).
 */
package com.chuanglan.shanyan_sdk.listener;

import android.content.Context;
import android.view.View;

public interface ShanYanCustomInterface {

    void onClick(Context context, View view);
}
