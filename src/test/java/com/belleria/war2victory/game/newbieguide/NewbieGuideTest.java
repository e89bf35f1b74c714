package com.belleria.war2victory.game.newbieguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.belleria.login.api.AccountSettings;
import com.belleria.sdk.app.AppContext;
import com.belleria.sdk.config.ApiConfig;
import com.belleria.stub.GameServer;
import com.belleria.stub.LoginServer;
import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.ViewIds;
import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.game.building.BuildingSprite;
import com.belleria.war2victory.game.building.GameModel;
import com.belleria.war2victory.game.ui.dialog.ArmyListWindow;
import com.belleria.war2victory.game.ui.dialog.PopupManager;
import com.belleria.war2victory.game.ui.mainui.MainUiManager;
import com.belleria.war2victory.game.ui.panel.PanelManager;
import com.belleria.war2victory.game.ui.select.SelectPanel;
import com.belleria.war2victory.imagecache.network.GameProtocol;
import com.belleria.war2victory.imagecache.network.PacketListener;
import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.imagecache.network.ServerConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/** The newbie guide in the started game, against the stand-in login and game servers. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "land")
public class NewbieGuideTest {
	private final LoginServer loginServer = new LoginServer();
	private final GameServer gameServer = new GameServer("Commander");
	private GameActivity activity;

	@Before
	public void startServers() throws Exception {
		// The overlay is one for the process; one left by an earlier game goes.
		if (GameActivity.instance != null) {
			GuideOverlay.getInstance().dismiss();
		}
		loginServer.start();
		gameServer.start();
		ApiConfig.BASE_URL = loginServer.getBaseUrl();
		ApiConfig.BACKUP_URL = loginServer.getBaseUrl();
		AppContext.init(RuntimeEnvironment.getApplication());
		AccountSettings.resetUrls();
		ServerConfig.serverHost = "127.0.0.1";
		ServerConfig.serverPort = gameServer.getPort();
	}

	@After
	public void stopServers() throws Exception {
		// The overlay goes before the connection and servers.
		GuideOverlay.getInstance().dismiss();
		GameProtocol.getInstance().reconnect();
		gameServer.stop();
		loginServer.stop();
	}

	private void launch() {
		// The servers are set up in each test before this, so the game opens on that test's tasks
		// and events.
		activity = Robolectric.buildActivity(GameActivity.class).setup().get();
	}

	/** Lets the network replies and the guide's ticks run, and draws the screen as its loop does. */
	private void tick(int times) throws InterruptedException {
		for (int i = 0; i < times; i++) {
			// The real sleep lets replies arrive, and the idle advances the main clock 100 ms so
			// timed guide ticks run.
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			View screen = activity.getWindow().getDecorView();
			// The decor must be laid out already, since a zero width or height makes createBitmap
			// throw.
			screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
		}
	}

	/** Lets the game run until the guide is shown, at most about ten seconds. */
	private NewbieGuideStep awaitGuide(int guide) throws InterruptedException {
		// This tries at most 500 ticks. Another guide shown meanwhile does not end the wait; only
		// the expected id does.
		for (int i = 0; i < 500 && (shown() == null || shown().getGuideId() != guide); i++) {
			tick(1);
		}
		// Nothing shown counts as id 0, so a failure reports the expected id against 0.
		assertEquals(guide, shown() == null ? 0 : shown().getGuideId());
		return shown();
	}

	/** Asks the game server for the protocols and lets the game run until they have come. */
	private void request(int... ids) throws InterruptedException {
		// This is an array so the listener can set it.
		final boolean[] came = new boolean[1];
		GameProtocol.getInstance().sendRequest(new PacketListener() {
			public void onResponse(Protocol protocol) {
				came[0] = true;
			}
		}, ids);
		for (int i = 0; i < 500 && !came[0]; i++) {
			tick(1);
		}
		// Three more ticks let the guide react to the reply.
		tick(3);
	}

	/** Starts the guide shown with its button, then taps the middle of each highlight it shows. */
	private void follow(int guide, int... tips) throws InterruptedException {
		awaitGuide(guide);
		// The same button that marks the guide done starts its steps, as in the skip test.
		overlayView(ViewIds.guideSkip).performClick();
		taps(tips);
	}

	/** Taps the middle of each highlight that the guide shows with its tip. */
	private void taps(int... tips) throws InterruptedException {
		// The step is taken once. Its highlight is read at each tap, after three ticks have moved
		// it to the next tip, so the tips must be given in the order shown.
		NewbieGuideStep step = shown();
		for (int tip : tips) {
			tick(3);
			assertEquals(activity.getString(tip), text(overlayView(ViewIds.guideHintText)));
			touch(step.highlightRect.centerX(), step.highlightRect.centerY());
		}
		tick(3);
	}

	private NewbieGuideStep shown() {
		return GuideOverlay.isShowing() ? GuideOverlay.getInstance().currentStep : null;
	}

	/** A view of the overlay shown now: each overlay made after a dismiss lies over the ones before. */
	private View overlayView(int id) {
		ViewGroup container = (ViewGroup) activity.findViewById(ViewIds.guideContainer);
		// The last child is the newest overlay.
		return container.getChildAt(container.getChildCount() - 1).findViewById(id);
	}

	private String text(View view) {
		return ((TextView) view).getText().toString();
	}

	/** A touch on the overlay at a point of the screen; true if the overlay swallowed it. */
	private boolean touch(int x, int y) {
		View blocker = overlayView(ViewIds.guideTouchBlocker);
		int[] at = new int[2];
		blocker.getLocationOnScreen(at);
		// The screen point is made relative to the blocker. Only the down is sent.
		MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x - at[0], y - at[1], 0);
		return blocker.dispatchTouchEvent(down);
	}

	private boolean done(int guide) {
		// The key is "5" and the guide id, so guide 20 is "520".
		return activity.getSharedPreferences("setting", Context.MODE_PRIVATE).getBoolean("5" + guide, false);
	}

	@Test
	public void tasksBecomeGuides() throws Exception {
		gameServer.getCity().find(1, 1).type = 1;
		// A finished task marks the task button; a later task whose guide cannot show keeps the first.
		gameServer.setTasks(5, 1, 95, 0, 90, 0);
		launch();
		awaitGuide(26);
		assertEquals(activity.getString(StringIds.taskButtonFinished),
				text(MainUiManager.getInstance().getTaskBar().getTaskButton()));

		// An empty list says so on the task button and shows the shop guide.
		GuideOverlay.getInstance().dismiss();
		gameServer.setTasks();
		NewbieGuideManager.getInstance().requestNextStep();
		awaitGuide(32);
		assertEquals(activity.getString(StringIds.taskButtonEmpty),
				text(MainUiManager.getInstance().getTaskBar().getTaskButton()));

		// Task 32 asks for the records (8005): a first record of another kind shows the training
		// guide at once; one of kind 78 shows the map guide, which opens the world map, and the next
		// request after it the training guide back in the city.
		GuideOverlay.getInstance().dismiss();
		gameServer.setTasks(32, 0);
		gameServer.setRecords(5);
		NewbieGuideManager.getInstance().requestNextStep();
		awaitGuide(4);
		GuideOverlay.getInstance().dismiss();
		gameServer.setRecords(78);
		NewbieGuideManager.getInstance().requestNextStep();
		follow(13, StringIds.mapGuideTip);
		assertTrue(activity.isWorldMapShown() && !activity.isLoading());
		NewbieGuideManager.getInstance().requestNextStep();
		follow(4, StringIds.buildingGuideTip);
		assertFalse(GuideOverlay.isShowing() || activity.isWorldMapShown());
		// The building guide leaves the building at 1, 1 selected.
		assertEquals(activity.getCityLayer().findBuilding(1, 1), GameModel.selected);
	}

	@Test
	public void eventsBecomeGuidesAndOneGuideShowsAtATime() throws Exception {
		for (int slot : new int[] { 0, 1, 3, 5 }) {
			gameServer.getCity().find(1, slot).type = 8;
		}
		gameServer.setEvents(51, 0, 139, 0);
		gameServer.setTasks(95, 0);
		launch();
		awaitGuide(5);

		// The army guide waits while a monster of the barbarian activity is attacked (4001).
		GuideOverlay.getInstance().dismiss();
		gameServer.setActivity(1, 0, 1);
		request(4001, 10001);
		awaitGuide(20);
	}

	@Test
	public void theOverlayLeadsTapByTapAndSkipMarksTheGuideDone() throws Exception {
		gameServer.setEvents(139, 0);
		launch();
		NewbieGuideStep step = awaitGuide(20);
		assertTrue(text(overlayView(ViewIds.guideContent)).contains("Menus"));
		// A touch outside the highlight and the back key are both taken by the overlay.
		assertTrue(touch(5, 5));
		assertTrue(overlayView(ViewIds.guideTouchBlocker).dispatchKeyEvent(
				new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));

		// Skip marks the guide done and closes the open panel and pop-ups.
		PanelManager.show(new SelectPanel());
		Dialog popup = new Dialog(activity);
		PopupManager.show(popup);
		overlayView(ViewIds.guideSkip).performClick();
		assertTrue(done(20));
		assertFalse(PanelManager.hasOpenPanel() || popup.isShowing());
		tick(3);
		assertEquals(activity.getString(StringIds.panelGuideTip1), text(overlayView(ViewIds.guideHintText)));
		assertEquals(View.VISIBLE, overlayView(ViewIds.guideHand).getVisibility());
		View second = MainUiManager.getInstance().menuBar.getButton(1);
		int[] at = new int[2];
		second.getLocationOnScreen(at);
		// The highlight is the second menu button's box on screen.
		assertEquals(new Rect(at[0], at[1], at[0] + second.getWidth(), at[1] + second.getHeight()), step.highlightRect);
		// The mask dims the screen around the highlight and leaves the highlight clear.
		View mask = overlayView(ViewIds.guideMask);
		Bitmap dimmed = Bitmap.createBitmap(mask.getWidth(), mask.getHeight(), Bitmap.Config.ARGB_8888);
		mask.draw(new Canvas(dimmed));
		assertEquals(0, Color.alpha(dimmed.getPixel(step.highlightRect.centerX(), step.highlightRect.centerY())));
		// 0xB2 is 178, about 70% of 255. The points 2 px below and right of the highlight are
		// dimmed.
		assertEquals(0xB2, Color.alpha(dimmed.getPixel(step.highlightRect.centerX(), step.highlightRect.bottom + 2)));
		assertEquals(0xB2, Color.alpha(dimmed.getPixel(step.highlightRect.right + 2, step.highlightRect.centerY())));

		// A tap outside the highlight changes nothing; one inside opens the second menu.
		touch(step.highlightRect.right + 5, step.highlightRect.bottom + 5);
		assertEquals(View.GONE, activity.findViewById(ViewIds.menuPanel).getVisibility());
		touch(step.highlightRect.centerX(), step.highlightRect.centerY());
		assertEquals(View.VISIBLE, activity.findViewById(ViewIds.menuPanel).getVisibility());
		tick(3);
		assertEquals(activity.getString(StringIds.panelGuideTip2), text(overlayView(ViewIds.guideHintText)));
		touch(step.highlightRect.centerX(), step.highlightRect.centerY());
		tick(3);
		assertFalse(GuideOverlay.isShowing());
		assertEquals(View.INVISIBLE, activity.findViewById(ViewIds.guideContainer).getVisibility());

		// A finished guide is not shown again.
		request(10001);
		assertNull(shown());
	}

	@Test
	public void theCityGuidesRunToTheirEnd() throws Exception {
		for (int slot : new int[] { 0, 1, 3, 5 }) {
			gameServer.getCity().find(1, slot).type = 10;
		}
		gameServer.setTasks(90, 0);
		launch();
		follow(8, StringIds.FOCUS_CITY_TIP_1, StringIds.FOCUS_CITY_TIP_2, StringIds.FOCUS_CITY_TIP_3,
				StringIds.FOCUS_CITY_TIP_4, StringIds.FOCUS_CITY_TIP_5, StringIds.TASK_BUTTON_TIP,
				StringIds.TASK_REWARD_TIP);
		assertFalse(GuideOverlay.isShowing());

		// The troop guide waits until the town is at work, then hands on to the rally guide.
		gameServer.setTasks(6022, 0);
		NewbieGuideManager.getInstance().requestNextStep();
		// The town and rally buildings are looked up before their guides run, so their states can
		// be changed mid-guide.
		BuildingSprite town = activity.getCityLayer().findBuilding(10, 3);
		follow(23, StringIds.TROOP_DEPLOY_TIP_1, StringIds.TROOP_DEPLOY_TIP_2, StringIds.TROOP_DEPLOY_TIP_3);
		assertEquals(23, shown().getGuideId());
		// With the town at work, the troop guide hands on to guide 24.
		town.state.status = 1;
		tick(3);
		BuildingSprite rally = activity.getCityLayer().findBuilding(10, 2);
		follow(24, StringIds.WINDOW_GUIDE_TIP_1, StringIds.WINDOW_GUIDE_TIP_2, StringIds.WINDOW_GUIDE_TIP_3,
				StringIds.WINDOW_GUIDE_TIP_4);
		assertFalse(PanelManager.hasOpenPanel());
		// The rally state is changed before the last two tips.
		rally.state.status = 3;
		taps(StringIds.WINDOW_GUIDE_TIP_5, StringIds.WINDOW_GUIDE_TIP_6);
		assertFalse(GuideOverlay.isShowing());
	}

	@Test
	public void theMenuGuidesRunToTheirEnd() throws Exception {
		gameServer.setEvents(72, 0);
		launch();
		// The first menu is open before guide 15 is awaited.
		activity.openFirstMenu();
		follow(15, StringIds.windowGuideTip1);
		// The army list takes no touches while the guide is shown, and takes them again after it.
		ArmyListWindow armies = (ArmyListWindow) activity.windowManager.getTopWindow();
		int touchless = WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
		assertEquals(touchless, armies.getWindow().getAttributes().flags & touchless);
		taps(StringIds.windowGuideTip2);
		assertFalse(GuideOverlay.isShowing());
		assertTrue(armies.getItem(1).getView(false).isSelected());
		assertEquals(0, armies.getWindow().getAttributes().flags & touchless);

		// The simple guide ends at once and hands on to guide 34, which has no step: no overlay stays.
		GuideOverlay.getInstance().showStep(NewbieGuideManager.createStep(31), true);
		overlayView(ViewIds.guideSkip).performClick();
		tick(3);
		assertFalse(GuideOverlay.isShowing());
		assertEquals(View.INVISIBLE, activity.findViewById(ViewIds.guideContainer).getVisibility());
	}
}
