package com.belleria.war2victory.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.qihoo.gamecenter.sdk.support.wxlogin.WxLogin;

// WeChat answers the game's WeChat login here; the answer goes to the SDK's current WeChat login.
public class WXEntryActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() on the newest answer rather than the one that first started this
        // screen.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        if (WxLogin.getCurrent() != null) {
            WxLogin.getCurrent().handleIntent(intent);
        }
        // Finishes even when no login is current, so this screen never stays open.
        finish();
    }
}
