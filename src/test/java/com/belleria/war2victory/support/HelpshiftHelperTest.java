/*
 * Logs into local stub login and game servers, then checks what HelpshiftHelper passes on: the
 * player's id, name and email once the game shows the player, then the screen opened, its config
 * and metadata, and the init keys. The checks read static fields of dy after each step. Those
 * fields are overwritten as the test goes on, so the steps must run in the order shown.
 */
package com.belleria.war2victory.support;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.belleria.login.api.AccountSettings;
import com.belleria.sdk.app.AppContext;
import com.belleria.sdk.config.ApiConfig;
import com.belleria.stub.GameServer;
import com.belleria.stub.LoginServer;
import com.belleria.war2victory.ViewIds;
import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.imagecache.network.GameProtocol;
import com.belleria.war2victory.imagecache.network.ServerConfig;
import com.helpshift.dy;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The game hands the player from 1017 to the support SDK, which then opens its screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HelpshiftHelperTest {
	private final LoginServer loginServer = new LoginServer();
	private final GameServer gameServer = new GameServer("Commander");

	/**
	 * The shared GameProtocol instance is reset while the stubs still run, and only then are both
	 * servers stopped.
	 */
	@After
	public void stopServers() throws Exception {
		GameProtocol.getInstance().reconnect();
		gameServer.stop();
		loginServer.stop();
	}

	@Test
	public void logsThePlayerInAndOpensFaqsAndConversation() throws Exception {
		loginServer.start();
		gameServer.start();
		ApiConfig.BASE_URL = ApiConfig.BACKUP_URL = loginServer.getBaseUrl();
		AppContext.init(RuntimeEnvironment.getApplication());
		AccountSettings.resetUrls();
		ServerConfig.serverHost = "127.0.0.1";
		ServerConfig.serverPort = gameServer.getPort();
		ServerConfig.channel = "c";
		ServerConfig.sessionKey = "k";
		// The helper is set up before the activity is built and logs in.
		HelpshiftHelper.init(RuntimeEnvironment.getApplication(), "key", "domain", "app");

		GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		TextView name = (TextView) activity.findViewById(ViewIds.playerName);
		// Login runs on other threads over real sockets, so this waits in wall-clock time. It runs
		// up to 400 rounds of 50 ms, about 20 seconds, and runs main-looper tasks each round until
		// the name appears.
		for (int i = 0; i < 400 && name.getText().length() == 0; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// The user id "ck" is channel "c" followed by session key "k" as set above; the session
		// key alone is the tag checked below.
		assertEquals("ck Commander unknow@unknow.com", dy.userId + " " + dy.name + " " + dy.email);

		HelpshiftHelper.showFaqs();
		assertEquals("faqs", dy.screen);
		assertEquals(true, dy.config.get("hideNameAndEmail"));
		HelpshiftHelper.showConversation();
		assertEquals("conversation " + activity, dy.screen + " " + dy.activity);
		assertEquals("Commander", dy.metadata.get("PlayerName"));
		assertArrayEquals(new String[] { "k" }, (String[]) dy.metadata.get("hs-tags"));
		assertEquals("key domain app", dy.apiKey + " " + dy.domain + " " + dy.appId);
	}
}
