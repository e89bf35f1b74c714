package com.belleria.war2victory.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belleria.login.api.AccountSettings;
import com.belleria.sdk.app.AppContext;
import com.belleria.sdk.config.ApiConfig;
import com.belleria.sdk.config.LogConfig;
import com.belleria.stub.GameServer;
import com.belleria.stub.ImageServer;
import com.belleria.stub.LoginServer;
import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.ViewIds;
import com.belleria.war2victory.imagecache.network.GameProtocol;
import com.belleria.war2victory.imagecache.network.ServerConfig;
import com.belleria.war2victory.imagecache.network.core.ServerClock;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** Starts the game as the launcher does, against the stand-in login and game servers. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameActivityTest {
	private final LoginServer loginServer = new LoginServer();
	private final GameServer gameServer = new GameServer("Commander");
	private final ImageServer imageServer = new ImageServer(new File("target/image-server"));
	private final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
	private GameActivity activity;

	@Before
	public void startServers() throws Exception {
		loginServer.start();
		gameServer.start();
		ApiConfig.BASE_URL = loginServer.getBaseUrl();
		ApiConfig.BACKUP_URL = loginServer.getBaseUrl();
		LogConfig.DEBUG = true;
		AppContext.init(RuntimeEnvironment.getApplication());
		AccountSettings.resetUrls();
		ServerConfig.serverHost = "127.0.0.1";
		ServerConfig.serverPort = gameServer.getPort();
		imageServer.start();
		ServerConfig.imageDirectory = imageServer.getBaseUrl();
	}

	private void launch() {
		activity = Robolectric.buildActivity(GameActivity.class).setup().get();
	}

	@After
	public void stopServers() throws Exception {
		Thread.setDefaultUncaughtExceptionHandler(previous);
		GameProtocol.getInstance().reconnect();
		gameServer.stop();
		loginServer.stop();
		imageServer.stop();
	}

	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Runs the main looper until the player's name shows. */
	private void awaitPlayer() throws InterruptedException {
		for (int i = 0; i < 400 && text(ViewIds.playerName).isEmpty(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	private void awaitMessage(String message) throws InterruptedException {
		for (int i = 0; i < 200 && !text(ViewIds.messageBar).equals(message); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(message, text(ViewIds.messageBar));
	}

	@Test
	public void startsLoggedInAndConnected() throws Exception {
		launch();
		awaitPlayer();
		long clock = ((ServerClock) GameProtocol.getInstance().createProtocol(1)).baseTime;
		System.out.println("Logged in at " + ApiConfig.BASE_URL + ", connected to the game server on port "
				+ ServerConfig.serverPort + "; server clock " + clock + ", player " + text(ViewIds.playerName));
		assertEquals("Commander", text(ViewIds.playerName));
		assertTrue(GameProtocol.getInstance().isConnected() && clock > 0 && !activity.isLoading());

		View screen = activity.getWindow().getDecorView();
		screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		screen.layout(0, 0, 480, 800);
		Bitmap picture = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		screen.draw(new android.graphics.Canvas(picture));
		FileOutputStream out = new FileOutputStream("target/screen.png");
		picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("Screen written to target/screen.png");
	}

	@Test
	public void aRefusedRequestGoesBackToLogin() throws Exception {
		launch();
		awaitPlayer();
		gameServer.closeSession("Signed in elsewhere");
		((TextView) activity.findViewById(ViewIds.playerName)).setText("");
		GameProtocol.getInstance().sendRequest(activity, 1);
		awaitMessage("Signed in elsewhere");
		// backToLogin logs in again and reconnects, and the new session sends the profile again.
		awaitPlayer();
		assertEquals("Commander", text(ViewIds.playerName));
	}

	@Test
	public void aFailedLoginOrALostConnectionIsShown() throws Exception {
		loginServer.stop();
		launch();
		awaitMessage(activity.getString(StringIds.loginFailed));
		assertFalse(activity.isLoading() || GameProtocol.getInstance().isConnected());

		loginServer.start();
		ApiConfig.BASE_URL = loginServer.getBaseUrl();
		AccountSettings.resetUrls();
		launch();
		awaitPlayer();
		gameServer.stop();
		awaitMessage(activity.getString(StringIds.connectionLost));
	}
}
