/*
 * Runs the game in Robolectric against local login, game and image servers. Before each test the
 * servers start and the static settings of the API, the account URLs and the game client are
 * pointed at them; after each, the shared game client reconnects and the servers stop. Tests tap
 * sprites and option markers by screen position, which only exists once the scene has been laid
 * out and drawn, and poll with real sleeps while idling the main looper, because replies arrive on
 * other threads. CityState.millisPerLevel sets how long a server task takes.
 */
package com.belleria.war2victory.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belleria.login.api.AccountSettings;
import com.belleria.sdk.app.AppContext;
import com.belleria.sdk.config.ApiConfig;
import com.belleria.sdk.config.LogConfig;
import com.belleria.stub.CityState;
import com.belleria.stub.GameServer;
import com.belleria.stub.ImageServer;
import com.belleria.stub.LoginServer;
import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.ViewIds;
import com.belleria.war2victory.game.building.BuildingSprite;
import com.belleria.war2victory.game.building.CityLayer;
import com.belleria.war2victory.game.building.Garrison;
import com.belleria.war2victory.game.building.GameModel;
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
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.Callable;

/** Starts the game as the launcher does, against the stand-in login and game servers. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameActivityTest {
	private final LoginServer loginServer = new LoginServer();
	/**
	 * The player name given here is the one the HUD must show.
	 */
	private final GameServer gameServer = new GameServer("Commander");
	private final ImageServer imageServer = new ImageServer(new File("target/image-server"));
	/**
	 * Read when the test object is built and restored in stopServers, since starting GameActivity
	 * changes the default handler.
	 */
	private final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
	private GameActivity activity;

	@Before
	public void startServers() throws Exception {
		loginServer.start();
		gameServer.start();
		ApiConfig.BASE_URL = loginServer.getBaseUrl();
		// The backup URL goes to the same server, so a retry on it reaches this login server as
		// well.
		ApiConfig.BACKUP_URL = loginServer.getBaseUrl();
		LogConfig.DEBUG = true;
		AppContext.init(RuntimeEnvironment.getApplication());
		// Called after the base URLs change, as aFailedLoginOrALostConnectionIsShown does again
		// after restarting the login server.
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
		// GameProtocol is one instance shared by every test, so it is reset before the game server
		// it talks to is stopped.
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
		// Gives up after 400 × 50 ms, about 20 s, without failing; the callers assert on the name
		// themselves.
		for (int i = 0; i < 400 && text(ViewIds.playerName).isEmpty(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	private void awaitMessage(String message) throws InterruptedException {
		// Polls for up to 200 × 50 ms, about 10 s, then fails if the message bar shows anything
		// else.
		for (int i = 0; i < 200 && !text(ViewIds.messageBar).equals(message); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(message, text(ViewIds.messageBar));
	}

	/** Runs the main looper, its clock with the wall clock, until the condition holds. */
	private void await(Callable<Boolean> condition) throws Exception {
		for (int i = 0; i < 400 && !condition.call(); i++) {
			Thread.sleep(25);
			// Moving the looper clock along by the slept 25 ms lets delayed posts and timers fire
			// as they would in real time; the whole wait is bounded at about 10 s.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
		}
		assertTrue(condition.call());
	}

	private void awaitCity() throws Exception {
		launch();
		await(new Callable<Boolean>() {
			public Boolean call() {
				return activity.getCurrentLayer() != null;
			}
		});
	}

	/** Draws the scene a few times, as its redraw loop does, so that pictures load and markers settle. */
	private void drawScene() {
		View scene = activity.getGameView();
		scene.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
		// An 800 × 480 layout gives the sprites the screen positions that tap and tapOption read.
		scene.layout(0, 0, 800, 480);
		for (int i = 0; i < 4; i++) {
			scene.draw(new Canvas(Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888)));
		}
	}

	private void touch(int x, int y) {
		long now = SystemClock.uptimeMillis();
		activity.getGameView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		// A down and an up at the same point, 50 ms apart, make a single tap.
		activity.getGameView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
	}

	private void tap(BuildingSprite sprite) {
		drawScene();
		// The sprite's screen position is current only after the drawScene just above.
		touch(sprite.getScreenX() + sprite.getWidth() / 2, sprite.getScreenY() + sprite.getHeight() / 2);
	}

	/** Taps the selected building's option marker at index. */
	private void tapOption(int index) {
		drawScene();
		// The option marker's rectangle comes from the current area's game model and is in screen
		// coordinates.
		android.graphics.Rect rect = activity.getCurrentArea().gameModel.getOptionRect(index);
		touch(rect.centerX(), rect.centerY());
	}

	private BuildingSprite slot(int index) {
		return activity.getCurrentArea().buildings.get(index);
	}

	private void awaitState(final BuildingSprite sprite, final int status, final int level) throws Exception {
		await(new Callable<Boolean>() {
			public Boolean call() {
				drawScene();
				// As these tests use it, status 1 is a running task and 0 none, and count is the
				// building's level.
				return sprite.state.status == status && sprite.state.count == level;
			}
		});
	}

	private void awaitCityLevel(final int level) throws Exception {
		await(new Callable<Boolean>() {
			public Boolean call() {
				drawScene();
				return text(ViewIds.cityLevel).equals("City level " + level);
			}
		});
	}

	private static void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// The click's results are posted to the main looper, so it is idled before the caller
		// looks at them.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startsLoggedInAndConnected() throws Exception {
		awaitCity();
		// createProtocol(1) gives the server clock here; a baseTime above 0 shows it was set from
		// the server.
		long clock = ((ServerClock) GameProtocol.getInstance().createProtocol(1)).baseTime;
		System.out.println("Logged in at " + ApiConfig.BASE_URL + ", connected to the game server on port "
				+ ServerConfig.serverPort + "; server clock " + clock + ", player " + text(ViewIds.playerName));
		assertEquals("Commander", text(ViewIds.playerName));
		assertTrue(GameProtocol.getInstance().isConnected() && clock > 0 && !activity.isLoading());
		// The city opens with its 39 lots and the hotspot, holding the buildings the server has.
		CityLayer city = (CityLayer) activity.getCurrentLayer();
		// The city layer holds 39 lots, with the hotspot kept apart from them.
		assertEquals(39, city.buildings.size());
		assertEquals(27, city.hotspot.state.type);
		assertEquals(1, slot(0).state.type);
		assertEquals(3, slot(0).state.count);
		assertEquals(2, slot(1).state.type);
		assertEquals(0, slot(2).state.type);
		awaitCityLevel(3);
		StringBuilder built = new StringBuilder();
		for (BuildingSprite sprite : city.buildings) {
			if (sprite.state.type != 0) {
				built.append(" [lot ").append(sprite.state.slot).append(": type ").append(sprite.state.type)
						.append(", level ").append(sprite.state.count).append(']');
			}
		}
		System.out.println("Opened on the city (" + text(ViewIds.cityLevel) + ", 39 lots and the hotspot):" + built);
		drawScene();
		writeScreen("target/screen.png");

		// The World scene button opens the world map; then the server pushes the battle of its march.
		activity.findViewById(ViewIds.sceneWorld).findViewById(ViewIds.scene_button).performClick();
		// About 4 s of 25 ms steps; the battle is pushed at step 120, about 3 s in, once the world
		// map has had time to open.
		for (int i = 0; i < 160; i++) {
			if (i == 120) {
				gameServer.pushBattle();
			}
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
			drawScene();
		}
		writeScreen("target/worldmap.png");
	}

	/**
	 * Lays out and draws the whole window, not just the scene, at 800 × 480 and saves it as a PNG.
	 */
	private void writeScreen(String file) throws Exception {
		View screen = activity.getWindow().getDecorView();
		screen.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
		screen.layout(0, 0, 800, 480);
		Bitmap picture = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);
		screen.draw(new android.graphics.Canvas(picture));
		FileOutputStream out = new FileOutputStream(file);
		picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("Screen written to " + file);
	}

	@Test
	public void anEmptyLotIsBuiltAndFinishesByTheClock() throws Exception {
		// One second per level lets the level-1 build finish well inside await's 10 s.
		CityState.millisPerLevel = 1000;
		awaitCity();
		BuildingSprite lot = slot(2);
		tap(lot);
		await(new Callable<Boolean>() {
			public Boolean call() {
				return ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing();
			}
		});
		// The choice of building kinds is a dialog whose view is a row of buttons, the farm first.
		LinearLayout kinds = (LinearLayout) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
		assertEquals("Farm", ((Button) kinds.getChildAt(0)).getText().toString());
		kinds.getChildAt(0).performClick();
		// Status 1 at level 0: the farm is under construction.
		awaitState(lot, 1, 0);
		assertEquals(2, lot.state.type);
		// The server's record for lot 2 already holds the new type.
		assertEquals(2, gameServer.getCity().find(1, 2).type);
		// The timer ends the task: the building reaches level 1 and settles once its animation ends.
		awaitState(lot, 0, 1);
		assertEquals(1, gameServer.getCity().find(1, 2).level);
		// A farm that reaches the top level (20) shows the last gain of its table.
		lot.state.count = 19;
		lot.state.status = 1;
		// With the level at 19 and a task running, advancing the status finishes it at level 20.
		lot.advanceStatus();
		assertEquals(20, lot.state.count);
	}

	@Test
	public void aBuildingIsUpgradedSpedUpAndFinished() throws Exception {
		// Ten minutes per level keeps the upgrade running while it is sped up and then finished.
		CityState.millisPerLevel = 600000;
		awaitCity();
		BuildingSprite farm = slot(1);
		tap(farm);
		assertEquals(farm, GameModel.selected);
		tapOption(0);
		click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
		// During the upgrade the farm is shown at its current level 2 with a task running.
		awaitState(farm, 1, 2);
		final long before = farm.state.endTime;
		tap(farm);
		tapOption(1);
		await(new Callable<Boolean>() {
			public Boolean call() {
				// The speed-up is taken as done once the end time falls below half its earlier
				// value plus 5000.
				return farm.state.endTime < before / 2 + 5000;
			}
		});
		tap(farm);
		tapOption(2);
		// Option 2 asks for confirmation with a message that opens with the level being upgraded.
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("Level 2,"));
		click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
		// Finishing ends the task at level 3, on the client and on the server alike.
		awaitState(farm, 0, 3);
		assertEquals(3, gameServer.getCity().find(1, 1).level);
		// The building's action (17003, 17009) takes the server's state of the building.
		gameServer.getCity().find(1, 1).level = 4;
		tap(farm);
		tapOption(1);
		// The client takes the level of 4 that was set on the server.
		awaitState(farm, 0, 4);
	}

	@Test
	public void theHudShowsTheCityLevelOnceTheTownHallsUpgradeHasFinished() throws Exception {
		CityState.millisPerLevel = 1000;
		awaitCity();
		awaitCityLevel(3);
		tap(slot(0));
		tapOption(0);
		click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
		// The HUD moves from 3 to 4 only once the town hall's upgrade has finished.
		awaitCityLevel(4);
	}

	@Test
	public void theHotspotOpensPanelB() throws Exception {
		awaitCity();
		tap(((CityLayer) activity.getCurrentLayer()).hotspot);
		assertEquals(2, activity.getPanelLayer().panel);
	}

	@Test
	public void theGarrisonShowsItsOwnBuildings() throws Exception {
		awaitCity();
		// Each scene button is found inside its own container, since all of them share one id.
		activity.findViewById(ViewIds.sceneGarrison).findViewById(ViewIds.scene_button).performClick();
		assertTrue(activity.getCurrentLayer() instanceof Garrison);
		await(new Callable<Boolean>() {
			public Boolean call() {
				return slot(0).state.type == 7 && slot(2).state.type == 15;
			}
		});
		activity.findViewById(ViewIds.sceneCity).findViewById(ViewIds.scene_button).performClick();
		assertTrue(activity.getCurrentLayer() instanceof CityLayer);
		// Back in the city, lot 0 holds the city's building again rather than the garrison's.
		assertEquals(1, slot(0).state.type);
	}

	private void awaitDialog(final String message) throws Exception {
		await(new Callable<Boolean>() {
			public Boolean call() {
				// String.valueOf turns a missing dialog or message into "null" instead of
				// throwing, so the poll just goes on.
				return message.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
			}
		});
	}

	@Test
	public void refusedRequestsShowTheServersAnswerAndChangeNothing() throws Exception {
		CityState.millisPerLevel = 600000;
		awaitCity();
		BuildingSprite farm = slot(1);
		tap(farm);
		tapOption(0);
		click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
		awaitState(farm, 1, 2);
		// The server has ended the task before the player finishes it: state 0, nothing to do.
		CityState.Building serverFarm = gameServer.getCity().find(1, 1);
		serverFarm.status = 0;
		// The client still shows the task as running while the server already has it finished.
		serverFarm.level = 3;
		tap(farm);
		tapOption(0);
		awaitDialog(activity.getString(StringIds.taskNotReady));
		assertEquals(1, farm.state.status);
		// Another task runs on the server: the upgrade is refused with the server's text.
		CityState.Building sawmill = gameServer.getCity().find(1, 3);
		// An end time of Long.MAX_VALUE keeps the sawmill's task running for the rest of the test.
		sawmill.endAt = Long.MAX_VALUE;
		sawmill.status = 1;
		BuildingSprite hall = slot(0);
		tap(hall);
		tapOption(0);
		click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
		awaitDialog("The builders are busy");
		// After the refusal neither the client nor the server has changed the town hall, and the
		// connection is kept.
		assertTrue(hall.state.status == 0 && hall.state.count == 3 && gameServer.getCity().find(1, 0).status == 0);
		assertTrue(GameProtocol.getInstance().isConnected());
	}

	@Test
	public void aRefusedRequestGoesBackToLogin() throws Exception {
		launch();
		awaitPlayer();
		// The name is cleared so that awaitPlayer waits for the profile of the new session.
		gameServer.closeSession("Signed in elsewhere");
		((TextView) activity.findViewById(ViewIds.playerName)).setText("");
		// Any request now meets the closed session.
		GameProtocol.getInstance().sendRequest(activity, 1);
		awaitMessage("Signed in elsewhere");
		// backToLogin logs in again and reconnects, and the new session sends the profile again.
		awaitPlayer();
		assertEquals("Commander", text(ViewIds.playerName));
	}

	@Test
	public void aFailedLoginOrALostConnectionIsShown() throws Exception {
		// With no login server the login fails, and the game shows loginFailed and stays
		// disconnected.
		loginServer.stop();
		launch();
		awaitMessage(activity.getString(StringIds.loginFailed));
		assertFalse(activity.isLoading() || GameProtocol.getInstance().isConnected());

		loginServer.start();
		// The restarted server can listen on another port, so the URLs are set and reset again.
		ApiConfig.BASE_URL = loginServer.getBaseUrl();
		AccountSettings.resetUrls();
		launch();
		awaitPlayer();
		// Stopping the game server once the player is shown makes the game report the lost
		// connection.
		gameServer.stop();
		awaitMessage(activity.getString(StringIds.connectionLost));
	}
}
