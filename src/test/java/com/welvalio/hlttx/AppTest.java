/*
 * Robolectric tests that run the app's activities in-process and check what each one shows, starts
 * and logs. The launch test follows the launcher intent to the entry screen, then to the game
 * activity it hands off to. The game test runs the game activity through its lifecycle and reads
 * the hook calls from the log in order. The sign-in test builds an auth response, sends it the way
 * the messaging library does, and runs whichever activity that starts.
 */
package com.welvalio.hlttx;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.unity3d.player.EnterActivity;
import com.unity3d.player.UnityPlayerActivityEx;
import com.welvalio.hlttx.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void launch() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        // The package's launcher intent has to resolve to the entry screen.
        assertEquals(EnterActivity.class.getName(), launch.getComponent().getClassName());
        EnterActivity enter = Robolectric.buildActivity(EnterActivity.class, launch).setup().get();
        // The expected text is three values joined by single spaces.
        assertEquals("10016 other 1.0.0", ((TextView) shadowOf(enter).getContentView()).getText().toString());
        // Popping the started intent shows that the entry screen launched the game activity during
        // setup.
        Intent next = shadowOf(enter).getNextStartedActivity();
        assertEquals(UnityPlayerActivityEx.class.getName(), next.getComponent().getClassName());
        assertTrue(enter.isFinishing());
    }

    @Test
    public void game() {
        ActivityController<UnityPlayerActivityEx> controller = Robolectric.buildActivity(UnityPlayerActivityEx.class).setup();
        UnityPlayerActivityEx game = controller.get();
        assertSame(UnityPlayerActivityEx.sUnityPlayer, shadowOf(game).getContentView());
        // This is called between setup, which ends in resume, and pause, so its log entry must
        // fall between theirs.
        game.onRequestPermissionsResult(7, new String[0], new int[0]);
        controller.pause().stop().destroy();
        // Stop is expected to log nothing.
        assertArrayEquals(new Object[] {"onResume :" + game, "onRequestPermissionsResult :7", "onPause :" + game,
                "onDestroy :" + game}, ShadowLog.getLogsForTag("HGRiskControl").stream().map(log -> log.msg).toArray());
    }

    @Test
    public void wechatLogin() {
        assertTrue(login(0, "c1").isFinishing());
        assertEquals("login :c1", ShadowLog.getLogsForTag("WXUtil").get(0).msg);
        // The error code of -2 still finishes the activity, but the log count staying at 1 shows
        // no second login was made.
        assertTrue(login(-2, "c2").isFinishing());
        assertEquals(1, ShadowLog.getLogsForTag("WXUtil").size());
    }

    private WXEntryActivity login(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.send(app, args);
        // The started intent is taken from the application's shadow, since send was called on the
        // application.
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
    }
}
