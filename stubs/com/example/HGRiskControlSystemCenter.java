// Stand-in for the publisher's risk-control SDK, which can't be had: it logs each hook it is told of.
package com.example;

import android.app.Activity;
import android.util.Log;

public class HGRiskControlSystemCenter {
    // A placeholder WeChat app id, not a registered one.
    public static String wxAppId = "wx0000000000000000";

    private static final HGRiskControlSystemCenter INSTANCE = new HGRiskControlSystemCenter();

    public static HGRiskControlSystemCenter getInstance() {
        return INSTANCE;
    }

    public void onResume(Activity activity) {
        Log.i("HGRiskControl", "onResume :" + activity);
    }

    public void onPause(Activity activity) {
        Log.i("HGRiskControl", "onPause :" + activity);
    }

    public void onDestroy(Activity activity) {
        Log.i("HGRiskControl", "onDestroy :" + activity);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.i("HGRiskControl", "onRequestPermissionsResult :" + requestCode);
    }
}
