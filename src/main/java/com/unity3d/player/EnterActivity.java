/*
 * Gives the NotificationView base its fixed launch settings: the next activity, loaded by class
 * name, plus constant channel, version name and product id strings.
 */
package com.unity3d.player;

import com.example.notification.NotificationView;

public class EnterActivity extends NotificationView {
    @Override
    public Class getNextActivity() {
        try {
            // The class is looked up at run time, so if it is absent this returns null rather than
            // throwing.
            return getClassLoader().loadClass("com.unity3d.player.UnityPlayerActivityEx");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    @Override
    public String getChannel() {
        return "other";
    }

    @Override
    public String getVersionName() {
        return "1.0.0";
    }

    @Override
    public String getProductId() {
        return "10016";
    }
}
