/*
 * Extends the Unity player activity so that its player can be reached from a static field, and
 * also passes the resume, pause, destroy and permission-result callbacks to the
 * HGRiskControlSystemCenter singleton. The resume, pause and destroy forwards are wrapped in try
 * blocks, so an exception there is only logged and the lifecycle carries on.
 */
package com.unity3d.player;

import android.os.Bundle;
import android.util.Log;

import com.example.HGRiskControlSystemCenter;

public class UnityPlayerActivityEx extends UnityPlayerActivity {

    /**
     * Null until the first onCreate; after that it holds the player of the most recently created
     * instance.
     */
    public static UnityPlayer sUnityPlayer = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate, which creates mUnityPlayer.
        sUnityPlayer = mUnityPlayer;
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Runs after super.onResume, so the Unity player has already resumed when the
            // singleton is told.
            HGRiskControlSystemCenter.getInstance().onResume(this);
        } catch (Exception e) {
            Log.i("Unity", "onResume :" + e.getStackTrace().toString());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            HGRiskControlSystemCenter.getInstance().onPause(this);
        } catch (Exception e) {
            Log.i("Unity", "onPause :" + e.getStackTrace().toString());
        }
    }

    @Override
    protected void onDestroy() {
        try{
            // Called before super.onDestroy, so the singleton sees the activity before the base
            // class tears it down.
            HGRiskControlSystemCenter.getInstance().onDestroy(this);
        } catch (Exception e){
            Log.i("Unity", "onPause :" + e.getStackTrace().toString());
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Unlike the lifecycle forwards, this call has no try block, so an exception here reaches
        // the caller.
        HGRiskControlSystemCenter.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
