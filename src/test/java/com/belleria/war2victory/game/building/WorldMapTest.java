/*
 * Opens the game's world map in Robolectric against local login and game servers, then checks it
 * by feeding MotionEvents straight into the game view and reading pixel colours from an 800 by 480
 * picture of the window. Setup points the static server settings at those servers, waits for
 * loading to end, switches to the world scene and waits for two tiles. frame() redraws that one
 * shared picture, and shows() reads it shifted by sceneTop(). tileCentre() depends on the map's
 * current scroll offsets, so it must be called after any scroll it should reflect.
 */
package com.belleria.war2victory.game.building;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belleria.login.api.AccountSettings;
import com.belleria.sdk.app.AppContext;
import com.belleria.sdk.config.ApiConfig;
import com.belleria.stub.GameServer;
import com.belleria.stub.LoginServer;
import com.belleria.war2victory.ViewIds;
import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.game.ui.map.action.TileAction;
import com.belleria.war2victory.game.ui.map.view.MapFieldGainView;
import com.belleria.war2victory.game.ui.march.MarchTask;
import com.belleria.war2victory.game.ui.map.view.CreepPowerBar;
import com.belleria.war2victory.layout.view.MapPlayerCityAnimationView;
import com.belleria.war2victory.layout.view.NetAnimationView;
import com.belleria.war2victory.imagecache.network.GameProtocol;
import com.belleria.war2victory.imagecache.network.ServerConfig;
import com.belleria.war2victory.imagecache.network.map.PlayerTile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.Set;

/**
 * The world map as the game opens it, against the stand-in servers: the world is 16 rows by 24
 * columns, the player's city at column 10, row 7 in the middle of the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-mdpi")
public class WorldMapTest {
	private final LoginServer loginServer = new LoginServer();
	private final GameServer gameServer = new GameServer("Commander");
	private GameActivity activity;
	private WorldMapView map;
	/**
	 * One picture for every frame(), overwritten each time; 800 by 480 matches the mdpi
	 * qualifiers, where one dp is one pixel.
	 */
	private final Bitmap screen = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);

	@Before
	public void openWorldMap() throws Exception {
		loginServer.start();
		gameServer.start();
		// These are static settings, so they must be set before the activity is built.
		ApiConfig.BASE_URL = loginServer.getBaseUrl();
		ApiConfig.BACKUP_URL = loginServer.getBaseUrl();
		AppContext.init(RuntimeEnvironment.getApplication());
		AccountSettings.resetUrls();
		ServerConfig.serverHost = "127.0.0.1";
		ServerConfig.serverPort = gameServer.getPort();
		// A finished task: with none, the shop guide opens and holds the scene's touches.
		gameServer.setTasks(7, 1);
		activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		// At most 400 rounds of about 25 ms each, near ten seconds; nothing asserts here, so a
		// load that never ends fails later in await().
		for (int i = 0; i < 400 && activity.isLoading(); i++) {
			idle();
		}
		activity.findViewById(ViewIds.sceneWorld).findViewById(ViewIds.scene_button).performClick();
		map = activity.getMapScene();
		await(new Condition() {
			public boolean met() {
				// Keys are row * 24 + column: 178 is column 10, row 7, the player's city, and 155
				// is column 11, row 6.
				return map.tiles.get(7 * 24 + 10) != null && map.tiles.get(6 * 24 + 11) != null;
			}
		});
	}

	@After
	public void stopServers() throws Exception {
		// GameProtocol.getInstance() is one object for the process and outlives this test, so it
		// is reconnected before the servers it talks to stop.
		GameProtocol.getInstance().reconnect();
		gameServer.stop();
		loginServer.stop();
	}

	private interface Condition {
		boolean met();
	}

	private void idle() throws InterruptedException {
		// The real sleep gives other threads time to work; the idle then runs what is queued on
		// the paused main looper.
		Thread.sleep(25);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Draws frames until the condition holds. */
	private void await(Condition condition) throws InterruptedException {
		// At most 300 rounds, each drawing a frame so drawn state moves on; the final assertTrue
		// turns a timeout into a failure.
		for (int i = 0; i < 300 && !condition.met(); i++) {
			idle();
			frame();
		}
		assertTrue(condition.met());
	}

	private Bitmap frame() {
		View decor = activity.getWindow().getDecorView();
		decor.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
		decor.layout(0, 0, 800, 480);
		decor.draw(new Canvas(screen));
		return screen;
	}

	private View sceneView() {
		return activity.getGameView();
	}

	/** The top of the scene in the screen picture, below the action bar. */
	private int sceneTop() {
		int[] location = new int[2];
		// screen pictures the whole window, so shows() adds this y to scene coordinates.
		sceneView().getLocationInWindow(location);
		return location[1];
	}

	private void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// The event goes to the game view itself, so x and y are scene coordinates.
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		sceneView().dispatchTouchEvent(event);
		event.recycle();
	}

	private void tap(int[] point) throws InterruptedException {
		touch(MotionEvent.ACTION_DOWN, point[0], point[1]);
		touch(MotionEvent.ACTION_UP, point[0], point[1]);
		idle();
	}

	/** A scene point a little right of and below a tile's centre, at scale 1. */
	private int[] tileCentre(int col, int row) {
		// For column 10, row 7: (10 - 7) * 107 + 112 = 433 and (10 + 7) * 54 + 59 = 977 before the
		// view offsets, which the first test expects to bring to 405, 245.
		return new int[] {(col - row) * 107 + 112 - map.viewX + map.originX,
				(col + row) * 54 + 59 - map.viewY + map.originY};
	}

	private boolean shows(int x, int y, int expected) {
		// Alpha is ignored; red, green and blue may each differ by at most 23. For 0x1E88E5 the
		// red byte is 30, so a red of 50 passes and one of 54 fails.
		int color = screen.getPixel(x, y + sceneTop());
		return Math.abs((color >> 16 & 0xff) - (expected >> 16 & 0xff)) < 24
				&& Math.abs((color >> 8 & 0xff) - (expected >> 8 & 0xff)) < 24
				&& Math.abs((color & 0xff) - (expected & 0xff)) < 24;
	}

	@Test
	public void opensOnTheCursorWithTheServersTiles() throws Exception {
		frame();
		assertEquals("Commander", ((PlayerTile) map.tiles.get(7 * 24 + 10)).name);
		assertEquals(405, tileCentre(10, 7)[0]);
		assertEquals(245, tileCentre(10, 7)[1]);
		// The player's keep is blue, the capital's castle gold, a creep purple with its health bar.
		assertTrue(shows(380, 240, 0x1E88E5));
		int[] capital = tileCentre(11, 6);
		assertTrue(shows(capital[0] - 40, capital[1] - 20, 0xFFC107));
		int[] creep = tileCentre(9, 9);
		assertTrue(shows(creep[0] - 25, creep[1] - 13, 0xAD1457));
		assertTrue(shows(creep[0] - 30, creep[1] - 49, 0xE53935));
	}

	@Test
	public void dragScrollsAndPinchZooms() throws Exception {
		// This is a copy, since map.tiles changes as tiles arrive and the later check needs the
		// keys as they were.
		final Set<Integer> before = new HashSet<Integer>(map.tiles.keySet());
		touch(MotionEvent.ACTION_DOWN, 400, 240);
		for (int step = 1; step <= 10; step++) {
			touch(MotionEvent.ACTION_MOVE, 400 - step * 30, 240 - step * 15);
		}
		// Ten moves of 30 left and 15 up end at 100, 90; the view moves against the finger, so
		// viewX grows by the 300 pixels the finger went left.
		touch(MotionEvent.ACTION_UP, 100, 90);
		frame();
		assertEquals(321 + 300, map.viewX);
		// A second after the finger is lifted the tiles that came into view are asked for.
		Thread.sleep(1100);
		await(new Condition() {
			public boolean met() {
				return !before.containsAll(map.tiles.keySet());
			}
		});
		long now = SystemClock.uptimeMillis();
		pinch(now, MotionEvent.ACTION_DOWN, 300, 500);
		pinch(now, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 300, 500);
		for (int step = 1; step <= 10; step++) {
			// The fingers spread 20 pixels further apart each step, from 200 to 600 apart,
			// threefold, which the test expects to stop at WorldMapView.maxScale.
			pinch(now + step * 20, MotionEvent.ACTION_MOVE, 300 - step * 20, 500 + step * 20);
		}
		frame();
		assertEquals(WorldMapView.maxScale, map.scale, 0.01f);
	}

	private void pinch(long time, int action, float left, float right) {
		MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
		ids[1].id = 1;
		MotionEvent.PointerCoords[] points = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
		points[0].x = left;
		points[1].x = right;
		points[0].y = points[1].y = 240;
		// ACTION_DOWN lists only the first finger, the only one down then; the other actions
		// passed here list both.
		int count = action == MotionEvent.ACTION_DOWN ? 1 : 2;
		MotionEvent event = MotionEvent.obtain(time, time, action, count, ids, points, 0, 0, 1, 1, 0, 0, 0, 0);
		sceneView().dispatchTouchEvent(event);
		event.recycle();
	}

	@Test
	public void tappingATileOpensItsWindow() throws Exception {
		tap(tileCentre(11, 6));
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		ShadowAlertDialog.getLatestAlertDialog().dismiss();
		// Columns and rows differ, so only the one tile key finds the wood field at column 11, row 8.
		tap(tileCentre(11, 8));
		await(new Condition() {
			public boolean met() {
				return ShadowDialog.getLatestDialog() instanceof TileAction && ShadowDialog.getLatestDialog().isShowing();
			}
		});
		assertEquals("field_wood", shadowOf(ShadowDialog.getLatestDialog()).getTitle());
	}

	@Test
	public void aQuickSecondTapIsATapOfItsOwn() throws Exception {
		tap(tileCentre(11, 6));
		ShadowAlertDialog.getLatestAlertDialog().dismiss();
		// If this tap made no dialog, getLatestAlertDialog would still return the dismissed one,
		// which is not showing, so the check passes only when a new window opens.
		tap(tileCentre(11, 6));
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	// The trucks left the city for the creep at column 12, row 7 a quarter of their way ago.
	private final int[] troop = {400 + 214 * 300 / 1201, 240 + 108 * 300 / 1201 - 10};

	/**
	 * With integer division, troop is 400 + 53 = 453 across and 240 + 26 - 10 = 256 down in scene
	 * coordinates; either brown counts.
	 */
	private final Condition troopShows = new Condition() {
		public boolean met() {
			return shows(troop[0], troop[1], 0x5D4037) || shows(troop[0], troop[1], 0x795548);
		}
	};

	@Test
	public void aMarchMovesAndItsTroopOpensItsWindow() throws Exception {
		await(troopShows);
		tap(new int[] {troop[0] + 2, troop[1]});
		assertTrue(ShadowDialog.getLatestDialog() instanceof MarchTask);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		// The expected viewX is 321 + 53 = 374, with 3 pixels of slack.
		frame();
		// The camera is centred on the troop.
		assertEquals(321 + 214 * 300 / 1201, map.viewX, 3);
	}

	@Test
	public void framesOfOneMomentLeaveTheTroopInPlace() throws Exception {
		await(troopShows);
		// The two frames are drawn back to back, with no sleep or looper idle between them, and
		// the troop must still be at the same point.
		frame();
		frame();
		assertTrue(troopShows.met());
	}

	@Test
	public void aPushedBattlePlaysOnItsTile() throws Exception {
		await(troopShows);
		gameServer.pushBattle();
		final int[] creep = tileCentre(12, 7);
		// The win animation's ring around the creep tile's point 107, 30.
		await(new Condition() {
			public boolean met() {
				return shows(creep[0] + 7, creep[1] - 29, 0x43A047) || shows(creep[0] + 19, creep[1] - 29, 0x43A047);
			}
		});
		// The march that reached its battle is no longer drawn.
		assertTrue(!troopShows.met());
	}

	/**
	 * Searches depth-first, checking the view itself before its children, and returns the first
	 * match in that order, or null if there is none.
	 */
	private static <T> T find(View view, Class<T> type) {
		if (type.isInstance(view)) {
			return type.cast(view);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				T found = find(((ViewGroup) view).getChildAt(i), type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	@Test
	public void aTappedGainRecordIsShown() throws Exception {
		tap(tileCentre(11, 8));
		await(new Condition() {
			public boolean met() {
				return ShadowDialog.getLatestDialog() instanceof TileAction;
			}
		});
		idle();
		MapFieldGainView bar = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), MapFieldGainView.class);
		// The first record, 200 of the field's 1000, sits a tenth of the bar's inner width in.
		int unit = bar.getWidth() / 8;
		// For a 400-pixel bar, unit is 50 and x = 50 + 300 / 10 = 80.
		int x = unit + (bar.getWidth() - 2 * unit) / 10;
		Bitmap picture = Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888);
		bar.draw(new Canvas(picture));
		int unpressed = picture.getPixel(x, unit / 2);
		long now = SystemClock.uptimeMillis();
		bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, unit / 2, 0));
		// The pressed record is highlighted.
		bar.draw(new Canvas(picture));
		assertTrue(picture.getPixel(x, unit / 2) != unpressed);
		bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, unit / 2, 0));
		idle();
		assertEquals("Wood: 200 wood gathered by Commander",
				((TextView) activity.findViewById(ViewIds.messageBar)).getText().toString());
	}

	@Test
	public void theMapViewsDraw() throws Exception {
		// After a drag the minimap shows the cursor's tile, 10, 7 (green), and the centre's, 13, 10 (red).
		touch(MotionEvent.ACTION_DOWN, 400, 240);
		for (int step = 1; step <= 5; step++) {
			touch(MotionEvent.ACTION_MOVE, 400, 240 - step * 80);
		}
		touch(MotionEvent.ACTION_UP, 400, -160);
		// frame() lays the window out first, so the minimap has a size; Bitmap.createBitmap throws
		// for a zero width or height.
		frame();
		View minimap = activity.findViewById(ViewIds.minimap);
		Bitmap dots = Bitmap.createBitmap(minimap.getWidth(), minimap.getHeight(), Bitmap.Config.ARGB_8888);
		minimap.draw(new Canvas(dots));
		assertEquals(0xFF00FF00, dots.getPixel(107, 58));
		assertEquals(0xFFFF0000, dots.getPixel(101, 74));

		MapPlayerCityAnimationView city = new MapPlayerCityAnimationView(activity);
		NetAnimationView net = new NetAnimationView(activity);
		CreepPowerBar power = new CreepPowerBar(activity);
		Bitmap picture = Bitmap.createBitmap(214, 108, Bitmap.Config.ARGB_8888);
		// These views are made outside any window, so each is measured and laid out at 214 by 108
		// by hand before drawing.
		for (View view : new View[] {city, net, power}) {
			view.measure(View.MeasureSpec.makeMeasureSpec(214, View.MeasureSpec.EXACTLY),
					View.MeasureSpec.makeMeasureSpec(108, View.MeasureSpec.EXACTLY));
			view.layout(0, 0, 214, 108);
		}
		city.startAnimation(true);
		city.draw(new Canvas(picture));
		assertEquals(0xFF1E88E5, picture.getPixel(112, 16));
		net.showTextWithMap("map_win", "1");
		for (int i = 0; i < 50 && picture.getPixel(119, 30) != 0xFF43A047; i++) {
			idle();
			net.draw(new Canvas(picture));
		}
		assertEquals(0xFF43A047, picture.getPixel(119, 30));
		power.setProgress(200, 33);
		// picture still holds the net animation, so it is cleared to transparent before the bar is
		// drawn and compared.
		picture.eraseColor(0);
		power.draw(new Canvas(picture));
		// On row 4 the bar's picture changes somewhere between x 60 and 75 and is the same from 75
		// to 150.
		assertTrue(picture.getPixel(60, 4) != picture.getPixel(75, 4) && picture.getPixel(75, 4) == picture.getPixel(150, 4));
	}
}
