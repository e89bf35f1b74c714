/*
 * Runs the game against local login and game server stubs, with the city pre-filled with taverns,
 * and clicks spans built by ClickableTextParser and TaskTextFormatter or calls QuickActions. Each
 * test starts after openCity sees a current layer. It then checks the layer, the latest dialog,
 * the map's selected tile or a message bar's text. Work on other threads is awaited by polling
 * with the main looper idled. Private state of WorldMapView and ManagerHolder is read through
 * reflection so the tests can wait on it without showing the garrison.
 */
package com.belleria.war2victory.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.belleria.login.api.AccountSettings;
import com.belleria.sdk.app.AppContext;
import com.belleria.sdk.config.ApiConfig;
import com.belleria.stub.GameServer;
import com.belleria.stub.LoginServer;
import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.ViewIds;
import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.game.action.help.view.HelpCommand;
import com.belleria.war2victory.game.building.CityLayer;
import com.belleria.war2victory.game.building.Garrison;
import com.belleria.war2victory.game.building.ManagerHolder;
import com.belleria.war2victory.game.building.WorldMapView;
import com.belleria.war2victory.game.core.panel.window.W4TaskWindow;
import com.belleria.war2victory.game.ui.chat.ChatWindow;
import com.belleria.war2victory.game.ui.construction.BuildDialog;
import com.belleria.war2victory.game.ui.panel.view.OpenPanelCommand;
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
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

/** Coordinate and task links, and the quick actions they run, in the game opened on the city. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextLinksTest {
	private final LoginServer loginServer = new LoginServer();
	private final GameServer gameServer = new GameServer("Commander");
	private GameActivity activity;

	@Before
	public void openCity() throws Exception {
		loginServer.start();
		gameServer.start();
		ApiConfig.BASE_URL = ApiConfig.BACKUP_URL = loginServer.getBaseUrl();
		AppContext.init(RuntimeEnvironment.getApplication());
		AccountSettings.resetUrls();
		ServerConfig.serverHost = "127.0.0.1";
		ServerConfig.serverPort = gameServer.getPort();
		// Six taverns (13) at rest in the garrison: the quick actions look up the sixth of a kind.
		for (int slot = 3; slot < 8; slot++) {
			// Slots 3 to 7 give five taverns; slot 1 below adds the sixth.
			gameServer.getCity().put(3, slot, 13, 1);
		}
		gameServer.getCity().put(3, 1, 13, 1);
		activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		// Login finishes off the main thread; a non-null current layer shows the start flow has
		// put a layer up.
		await(new Callable<Boolean>() {
			public Boolean call() {
				return activity.getCurrentLayer() != null;
			}
		});
	}

	@After
	public void stopServers() throws Exception {
		// The shared protocol instance is reset before the stub servers it talks to stop.
		GameProtocol.getInstance().reconnect();
		gameServer.stop();
		loginServer.stop();
	}

	private void await(Callable<Boolean> condition) throws Exception {
		// Polls up to 400 times with 25 ms between checks, about 10 seconds, running main-looper
		// tasks each time. The final assert fails the test if the condition never holds.
		for (int i = 0; i < 400 && !condition.call(); i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(condition.call());
	}

	private static void click(CharSequence text) {
		Spanned spanned = (Spanned) text;
		// Exactly one link is expected per text. onClick gets a null view, so the link handlers
		// run without any TextView.
		ClickableSpan[] spans = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
		assertEquals(1, spans.length);
		spans[0].onClick(null);
	}

	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Waits for the garrison's buildings, which the start asks for, without making the garrison. */
	private void awaitGarrison() throws Exception {
		// The private field is opened with setAccessible and read from the object getLayers
		// returns; while it is null there is no garrison yet and the poll keeps going.
		final Field field = ManagerHolder.class.getDeclaredField("screenController");
		field.setAccessible(true);
		await(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				Garrison garrison = (Garrison) field.get(activity.getLayers());
				return garrison != null && garrison.findBuilding(13, 5) != null;
			}
		});
	}

	private static int selected(WorldMapView map, String name) throws Exception {
		Field field = WorldMapView.class.getDeclaredField(name);
		field.setAccessible(true);
		return field.getInt(map);
	}

	@Test
	public void aCoordinateLinkOpensTheWorldMapOnItsTile() throws Exception {
		CharSequence text = ClickableTextParser.buildClickableText("Meet at #12,7 now");
		assertEquals("Meet at [12,7] now", text.toString());
		Spanned spanned = (Spanned) text;
		// Offset 8 is the "[" after "Meet at ", so the span starts at the bracketed coordinate.
		assertEquals(8, spanned.getSpanStart(spanned.getSpans(0, text.length(), ClickableSpan.class)[0]));
		// The chat is open so the test can check that following the link closes it.
		ChatWindow.getInstance().show();

		click(text);
		final WorldMapView map = activity.getMapScene();
		// The map opens asynchronously, so the tile selection is polled rather than read once.
		await(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return selected(map, "selectedCol") == 12 && selected(map, "selectedRow") == 7;
			}
		});
		assertTrue(activity.isWorldMapShown());
		assertFalse(ChatWindow.getInstance().isShowing());

		// On the map a link moves the view there; a tile off the map is refused.
		click(ClickableTextParser.buildClickableText("#3,2"));
		// With the map already shown, the new column is set at once without a wait.
		assertEquals(3, selected(map, "selectedCol"));
		click(ClickableTextParser.buildClickableText("#30,2"));
		assertEquals(activity.getString(StringIds.invalidPositionTip), text(ViewIds.messageBar));
	}

	@Test
	public void aTaskLinkRunsItsAction() throws Exception {
		// Only the label is shown, and the code s2 after it picks the action. The following clicks
		// show s1, s3, w4 and w2 leading to the map, the city, the task window and the help
		// dialog.
		CharSequence garrison = TaskTextFormatter.formatMarkup("Go to the #garrison,s2,0# now");
		assertEquals("Go to the garrison now", garrison.toString());
		click(garrison);
		assertTrue(activity.getCurrentLayer() instanceof Garrison);
		click(TaskTextFormatter.formatMarkup("#map,s1,0#"));
		assertTrue(activity.getCurrentLayer() instanceof WorldMapView);
		click(TaskTextFormatter.formatMarkup("#city,s3,0#"));
		assertTrue(activity.getCurrentLayer() instanceof CityLayer);

		click(TaskTextFormatter.formatMarkup("#tasks,w4,0#"));
		assertTrue(ShadowDialog.getLatestDialog() instanceof W4TaskWindow);
		click(TaskTextFormatter.formatMarkup("#help,w2,0#"));
		assertTrue(ShadowDialog.getLatestDialog() instanceof HelpCommand);
		// An unrecognised code, x9 here, puts the unavailable tip on the message bar.
		click(TaskTextFormatter.formatMarkup("#what,x9,1#"));
		assertEquals(activity.getString(StringIds.taskUnavailableTip), text(ViewIds.messageBar));
	}

	@Test
	public void aQuickActionOpensItsCommandOrTellsWhyNot() throws Exception {
		// Without this wait, the actions below could run before the garrison's buildings have
		// arrived.
		awaitGarrison();
		QuickActions.startSearchAction();
		Dialog panel = ShadowDialog.getLatestDialog();
		assertTrue(panel instanceof OpenPanelCommand && panel.isShowing());

		// Slot 8 names a missing prerequisite, while slot 22 gets the generic unavailable text.
		QuickActions.dispatchSlotAction(8);
		assertEquals("Build Academy first.", text(ViewIds.tipBar));
		QuickActions.dispatchSlotAction(22);
		assertEquals(activity.getString(StringIds.actionUnavailable), text(ViewIds.tipBar));
	}

	@Test
	public void aGarrisonTaskLinkRightAfterTheStartOpensItsBuilding() throws Exception {
		// The garrison has not been shown.
		awaitGarrison();
		// One click switches to the garrison layer and opens a BuildDialog for kind 13.
		click(TaskTextFormatter.formatMarkup("#tavern,t1,13#"));
		assertTrue(activity.getCurrentLayer() instanceof Garrison);
		assertTrue(ShadowDialog.getLatestDialog() instanceof BuildDialog);
	}
}
