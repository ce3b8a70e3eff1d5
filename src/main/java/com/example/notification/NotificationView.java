package com.example.notification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The launch screen: shows the product's notice, then starts the next activity and closes.
 */
public abstract class NotificationView extends Activity {
    public abstract Class getNextActivity();

    public abstract String getChannel();

    public abstract String getVersionName();

    public abstract String getProductId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView notice = new TextView(this);
        notice.setText(getProductId() + " " + getChannel() + " " + getVersionName());
        setContentView(notice);
        // No next activity: stay on the notice.
        Class next = getNextActivity();
        if (next != null) {
            startActivity(new Intent(this, next));
            finish();
        }
    }
}
