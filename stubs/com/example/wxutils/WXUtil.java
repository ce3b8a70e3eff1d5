// Stand-in for the publisher's WeChat sign-in, which can't be had: it logs the auth code it is handed.
package com.example.wxutils;

import android.util.Log;

public class WXUtil {
    public static void login(String code) {
        Log.i("WXUtil", "login :" + code);
    }
}
