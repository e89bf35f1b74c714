package com.belleria.war2victory.game.newbieguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Rect;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.belleria.login.api.AccountSettings;
import com.belleria.sdk.app.AppContext;
import com.belleria.sdk.config.ApiConfig;
import com.belleria.stub.GameServer;
import com.belleria.stub.LoginServer;
import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.ViewIds;
import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.game.ui.mainui.MainUiManager;
import com.belleria.war2victory.imagecache.network.GameProtocol;
import com.belleria.war2victory.imagecache.network.ServerConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/** The newbie guide in the started game, against the stand-in login and game servers. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
		GuideOverlay.getInstance().dismiss();
		GameProtocol.getInstance().reconnect();
		gameServer.stop();
		loginServer.stop();
	}

	/** Starts the game and waits until it has asked for the task list and shown its guide. */
	private void launch() throws InterruptedException {
		activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		TextView name = (TextView) activity.findViewById(ViewIds.playerName);
		for (int i = 0; i < 400 && name.getText().length() == 0; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		tick(30);
	}

	/** Lets the network replies and the guide's ticks run. */
	private void tick(int times) throws InterruptedException {
		for (int i = 0; i < times; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
	}

	private NewbieGuideStep shown() {
		return GuideOverlay.isShowing() ? GuideOverlay.getInstance().currentStep : null;
	}

	private View overlayView(int id) {
		return activity.findViewById(ViewIds.guideContainer).findViewById(id);
	}

	private String text(View view) {
		return ((TextView) view).getText().toString();
	}

	/** A touch on the overlay at a point of the screen; true if the overlay swallowed it. */
	private boolean touch(int x, int y) {
		View blocker = overlayView(ViewIds.guideTouchBlocker);
		int[] at = new int[2];
		blocker.getLocationOnScreen(at);
		MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x - at[0], y - at[1], 0);
		return blocker.dispatchTouchEvent(down);
	}

	private boolean done(int guide) {
		return activity.getSharedPreferences("setting", Context.MODE_PRIVATE).getBoolean("5" + guide, false);
	}

	@Test
	public void tasksBecomeGuides() throws Exception {
		gameServer.setTasks(5, 1, 95, 0);
		launch();
		assertEquals(26, shown().getGuideId());
		assertEquals(activity.getString(StringIds.taskButtonFinished),
				text(MainUiManager.getInstance().getTaskBar().getTaskButton()));

		// An empty list says so on the task button and shows the shop guide.
		GuideOverlay.getInstance().dismiss();
		gameServer.setTasks();
		NewbieGuideManager.getInstance().requestNextStep();
		tick(20);
		assertEquals(32, shown().getGuideId());
		assertEquals(activity.getString(StringIds.taskButtonEmpty),
				text(MainUiManager.getInstance().getTaskBar().getTaskButton()));
	}

	@Test
	public void eventsBecomeGuidesAndOneGuideShowsAtATime() throws Exception {
		gameServer.setEvents(51, 1, 139, 0);
		gameServer.setTasks(95, 0);
		launch();
		assertEquals(20, shown().getGuideId());
	}

	@Test
	public void theOverlayLeadsTapByTapAndSkipMarksTheGuideDone() throws Exception {
		gameServer.setEvents(139, 0);
		launch();
		NewbieGuideStep step = shown();
		assertEquals(20, step.getGuideId());
		assertTrue(text(overlayView(ViewIds.guideContent)).contains("Menus"));
		assertTrue(touch(5, 5));
		assertTrue(overlayView(ViewIds.guideTouchBlocker).dispatchKeyEvent(
				new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));

		overlayView(ViewIds.guideSkip).performClick();
		assertTrue(done(20));
		tick(3);
		assertEquals(activity.getString(StringIds.panelGuideTip1), text(overlayView(ViewIds.guideHintText)));
		assertEquals(View.VISIBLE, overlayView(ViewIds.guideHand).getVisibility());
		View second = MainUiManager.getInstance().menuBar.getButton(1);
		int[] at = new int[2];
		second.getLocationOnScreen(at);
		assertEquals(new Rect(at[0], at[1], at[0] + second.getWidth(), at[1] + second.getHeight()), step.highlightRect);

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
		GameProtocol.getInstance().sendRequest(activity, 10001);
		tick(20);
		assertNull(shown());
	}

	@Test
	public void aGuideThatChainsToNoGuideLeavesNoOverlay() throws Exception {
		launch();
		GuideOverlay.getInstance().showStep(NewbieGuideManager.createStep(31), true);
		overlayView(ViewIds.guideSkip).performClick();
		tick(3);
		assertFalse(GuideOverlay.isShowing());
		assertEquals(View.INVISIBLE, activity.findViewById(ViewIds.guideContainer).getVisibility());
	}
}
