package com.belleria.war2victory.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import com.belleria.login.api.LoginResult;
import com.belleria.login.api.LoginRetryUtil;
import com.belleria.sdk.app.AppContext;
import com.belleria.war2victory.LayoutIds;
import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.ViewIds;
import com.belleria.war2victory.game.ui.mainui.MainUiManager;
import com.belleria.war2victory.imagecache.network.GameListener;
import com.belleria.war2victory.imagecache.network.GameProtocol;
import com.belleria.war2victory.imagecache.network.PacketListener;
import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.imagecache.network.range1000.PlayerProfile;
import com.belleria.war2victory.support.HelpshiftHelper;
import com.belleria.war2victory.text.ScreenLayout;

/**
 * The game's only screen. It logs in with the device, connects to the game server and asks for
 * the server clock (1) and the player profile (1017).
 */
public class GameActivity extends Activity implements GameListener, PacketListener {
	public static GameActivity instance;
	public static boolean isExiting;
	public static boolean reconnectDisabled;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		CrashActivity.install(this);
		setContentView(LayoutIds.game);
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		ScreenLayout.shortSide = metrics.widthPixels;
		ScreenLayout.longSide = metrics.heightPixels;
		ScreenLayout.adjustForScreen();
		AppContext.init(getApplicationContext());
		GameProtocol.getInstance().setListener(this);
		login();
	}

	/** Logs in with the device on a worker thread; on success the game connection is opened. */
	private void login() {
		showLoading();
		new Thread(new Runnable() {
			public void run() {
				int result;
				try {
					result = LoginRetryUtil.loginWithRetry(0);
				} catch (Exception e) {
					result = LoginResult.RESULT_TYPE_ERROR;
				}
				final boolean loggedIn = result == LoginResult.RESULT_TYPE_NO_VERIFY;
				runOnUiThread(new Runnable() {
					public void run() {
						if (loggedIn) {
							GameProtocol.getInstance().connect();
						} else {
							hideLoading();
							MainUiManager.getInstance().messageBar.show(getString(StringIds.loginFailed));
						}
					}
				});
			}
		}, "login").start();
	}

	/** Drops the game connection and its pending requests, then logs in again. */
	public void backToLogin() {
		GameProtocol.getInstance().reconnect();
		GameProtocol.getInstance().clearRequests();
		login();
	}

	public void onConnected() {
		runOnUiThread(new Runnable() {
			public void run() {
				GameProtocol.getInstance().sendRequest(GameActivity.this, 1, 1017);
			}
		});
	}

	public void onConnectionError() {
		onDisconnected();
	}

	public void onDisconnected() {
		runOnUiThread(new Runnable() {
			public void run() {
				hideLoading();
				MainUiManager.getInstance().messageBar.show(getString(StringIds.connectionLost));
			}
		});
	}

	public void onResponse(Protocol protocol) {
		if (protocol instanceof PlayerProfile) {
			((TextView) findViewById(ViewIds.playerName)).setText(((PlayerProfile) protocol).name);
			hideLoading();
			HelpshiftHelper.login();
		}
	}

	public boolean isLoading() {
		return findViewById(ViewIds.loading).getVisibility() == View.VISIBLE;
	}

	public void showLoading() {
		findViewById(ViewIds.loading).setVisibility(View.VISIBLE);
	}

	public void hideLoading() {
		findViewById(ViewIds.loading).setVisibility(View.GONE);
	}
}
