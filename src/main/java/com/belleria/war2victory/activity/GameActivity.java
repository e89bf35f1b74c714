package com.belleria.war2victory.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belleria.login.api.LoginResult;
import com.belleria.login.api.LoginRetryUtil;
import com.belleria.sdk.app.AppContext;
import com.belleria.war2victory.LayoutIds;
import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.ViewIds;
import com.belleria.war2victory.game.building.ArmyBase;
import com.belleria.war2victory.game.building.CityLayer;
import com.belleria.war2victory.game.building.GameLayer;
import com.belleria.war2victory.game.building.Garrison;
import com.belleria.war2victory.game.building.ManagerHolder;
import com.belleria.war2victory.game.building.PanelLayer;
import com.belleria.war2victory.game.newbieguide.NewbieGuideManager;
import com.belleria.war2victory.game.ui.construction.DialogManager;
import com.belleria.war2victory.game.building.WorldMapView;
import com.belleria.war2victory.game.event.EventManager;
import com.belleria.war2victory.game.session.GameManager;
import com.belleria.war2victory.game.ui.mainui.MainUiManager;
import com.belleria.war2victory.game.ui.mainui.menu.MenuPanel;
import com.belleria.war2victory.game.ui.window.GameWindow;
import com.belleria.war2victory.imagecache.network.DataTables;
import com.belleria.war2victory.imagecache.network.GameListener;
import com.belleria.war2victory.imagecache.network.GameProtocol;
import com.belleria.war2victory.imagecache.network.PacketListener;
import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.imagecache.network.entry.NamedEntry;
import com.belleria.war2victory.imagecache.network.range1000.PlayerProfile;
import com.belleria.war2victory.imagecache.network.range10000.Protocol10001;
import com.belleria.war2victory.imagecache.network.range17000.Protocol17002;
import com.belleria.war2victory.layout.view.SceneButtonItem;
import com.belleria.war2victory.imagecache.network.range2000.Protocol2001;
import com.belleria.war2victory.support.HelpshiftHelper;
import com.belleria.war2victory.text.ScreenLayout;

/**
 * The game's only screen. It logs in with the device, connects to the game server and asks for
 * the server clock (1) and the player profile (1017); once the profile has come it asks for the
 * build queue (1005) and the city's buildings (17002) and opens on the city. Then it asks for the
 * garrison's buildings and the event list (10001), whose reply goes to the newbie guide, and after
 * it the guide's next step.
 */
public class GameActivity extends Activity implements GameListener, PacketListener {
	public static GameActivity instance;
	public static boolean isExiting;
	public static boolean reconnectDisabled;
	public final GameWindow windowManager = new GameWindow();
	public DialogManager dialogs;
	public MainUiManager hud;
	private SceneView gameView;
	private final ManagerHolder layers = new ManagerHolder();
	private final SceneManager sceneManager = new SceneManager(this);
	private ArmyBase currentLayer;
	public final EventManager events = EventManager.getInstance();
	private boolean worldMapShown;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set first: TouchHandler builds its detectors from GameActivity.instance.
		instance = this;
		dialogs = DialogManager.getInstance();
		CrashActivity.install(this);
		setContentView(LayoutIds.game);
		hud = MainUiManager.getInstance();
		SparseArray<NamedEntry> names = new SparseArray<NamedEntry>();
		for (String name : getResources().getStringArray(StringIds.buildingNames)) {
			NamedEntry entry = new NamedEntry();
			entry.name = name;
			// Keys follow the array order: the third name gets key 2.
			names.put(names.size(), entry);
		}
		DataTables.setEntries(names);
		// Added at index 0 below, under the layout's own views, which draw over the scene.
		gameView = new SceneView(this);
		((ViewGroup) findViewById(ViewIds.gameScreen)).addView(gameView, 0);
		sceneButton(ViewIds.sceneCity, 1);
		sceneButton(ViewIds.sceneGarrison, 2);
		sceneButton(ViewIds.sceneWorld, 0);
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		ScreenLayout.shortSide = metrics.widthPixels;
		ScreenLayout.longSide = metrics.heightPixels;
		ScreenLayout.adjustForScreen();
		// Comes before login below, as AppContext requires before any login call.
		AppContext.init(getApplicationContext());
		// The listener is in place before login can connect.
		GameProtocol.getInstance().setListener(this);
		// 10001 replies go to the newbie guide as well as to onResponse.
		GameProtocol.getInstance().createProtocol(10001).setListener(NewbieGuideManager.getInstance());
		login();
	}

	/** A HUD scene button: item 0 switches to the world map, item 1 to the city, item 2 to the garrison. */
	private void sceneButton(int viewId, final int item) {
		SceneButtonItem button = (SceneButtonItem) findViewById(viewId);
		button.setItemIndex(item);
		button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (item == 0) {
					switchToWorldMap();
				} else if (item == 1) {
					switchToCity();
				} else {
					switchToGarrison();
				}
			}
		});
	}

	/** Logs in with the device on a worker thread; on success the game connection is opened. */
	private void login() {
		showLoading();
		new Thread(new Runnable() {
			public void run() {
				int result;
				try {
					// Any exception counts as a failed login, the same as an error result.
					result = LoginRetryUtil.loginWithRetry(0);
				} catch (Exception e) {
					result = LoginResult.RESULT_TYPE_ERROR;
				}
				// Only the no-verify result lets the game connect.
				final boolean loggedIn = result == LoginResult.RESULT_TYPE_NO_VERIFY;
				runOnUiThread(new Runnable() {
					public void run() {
						if (loggedIn) {
							// Loading stays shown until the city's buildings arrive or the link
							// drops.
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
		// Order: the old link goes, then its pending requests, then a new login.
		GameProtocol.getInstance().reconnect();
		GameProtocol.getInstance().clearRequests();
		login();
	}

	public void onConnected() {
		// Requests go out from the UI thread, whatever thread reports the connection.
		runOnUiThread(new Runnable() {
			public void run() {
				GameProtocol.getInstance().sendRequest(GameActivity.this, 1, 1017);
			}
		});
	}

	public void onConnectionError() {
		// A failed connect ends like a dropped one: loading hidden, message shown.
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
			// The city's buildings (area 1), also after the garrison's were asked for last.
			((Protocol17002) GameProtocol.getInstance().createProtocol(17002)).targetId = 1;
			GameProtocol.getInstance().sendRequest(this, 1005, 17002);
			HelpshiftHelper.login();
		} else if (protocol instanceof Protocol17002) {
			hideLoading();
			// Only the first reply opens the city; later ones, such as the garrison's, leave the
			// scene.
			if (currentLayer == null) {
				switchToCity();
			}
			// The garrison is made now, and so asks for its buildings (area 3): quick actions find them.
			getGarrison();
			MainUiManager.getInstance().refreshHud();
			// 10001 follows every buildings reply, not only the first.
			GameProtocol.getInstance().sendRequest(this, 10001);
		} else if (protocol instanceof Protocol10001) {
			NewbieGuideManager.getInstance().requestNextStep();
		} else if (protocol instanceof Protocol2001 && worldMapShown) {
			// The map opens on the cursor that has just come.
			getMapScene().onResume();
			gameView.invalidate();
		}
	}

	public void openFirstMenu() {
		MenuPanel.getInstance().open(0);
	}

	public void openSecondMenu() {
		MenuPanel.getInstance().open(1);
	}

	public void openThirdMenu() {
		MenuPanel.getInstance().open(2);
	}

	public SceneView getGameView() {
		return gameView;
	}

	/** The one holder of the city, garrison, panel and world map layers. */
	public ManagerHolder getLayers() {
		return layers;
	}

	public SceneManager getSceneManager() {
		return sceneManager;
	}

	/** Goes back to the default scene, the city. */
	public void switchToDefaultScene() {
		switchToCity();
	}

	public CityLayer getCityLayer() {
		return layers.getCityLayer();
	}

	public Garrison getGarrison() {
		return layers.getGarrison();
	}

	public PanelLayer getPanelLayer() {
		return layers.getPanelLayer();
	}

	/** The scene shown now: the world map, or else the building area (null before the city has opened). */
	public GameLayer getCurrentLayer() {
		return worldMapShown ? getMapScene() : currentLayer;
	}

	/** The building area shown now or last, or null before the city has opened. */
	public ArmyBase getCurrentArea() {
		return currentLayer;
	}

	public void switchToCity() {
		showLayer(getCityLayer());
	}

	public void switchToGarrison() {
		showLayer(getGarrison());
	}

	private void showLayer(ArmyBase layer) {
		leaveWorldMap();
		// The same layer shown again gets onShow without onHide.
		if (currentLayer != null && currentLayer != layer) {
			currentLayer.onHide();
		}
		currentLayer = layer;
		// Then only the matching scene button stays checked.
		layer.onShow();
		((SceneButtonItem) findViewById(ViewIds.sceneCity)).setChecked(layer instanceof CityLayer);
		((SceneButtonItem) findViewById(ViewIds.sceneGarrison)).setChecked(layer instanceof Garrison);
		((SceneButtonItem) findViewById(ViewIds.sceneWorld)).setChecked(false);
		gameView.invalidate();
	}

	public void showPanelA() {
		// Panel 0 is none, 1 is A, 2 is B; onSceneTap resets to 0.
		getPanelLayer().panel = 1;
		gameView.invalidate();
	}

	public void showPanelB() {
		getPanelLayer().panel = 2;
		gameView.invalidate();
	}

	/** A tap closes the open panel, or else goes to the current layer. */
	void onSceneTap(int x, int y) {
		// currentLayer must be set: SceneView only calls this when an area is shown.
		if (getPanelLayer().panel != 0) {
			// A tap that closes a panel goes no further.
			getPanelLayer().panel = 0;
		} else {
			currentLayer.onTap(x, y);
		}
		gameView.invalidate();
	}

	public GameManager getGame() {
		return GameManager.getInstance();
	}

	/** The world map; it is made when first asked for. */
	public WorldMapView getMapScene() {
		return layers.getWorldMap();
	}

	public boolean isWorldMapShown() {
		return worldMapShown;
	}

	/** Shows the world map, centred on the player's map cursor (2001) once it has come; 15002 places the city. */
	public void switchToWorldMap() {
		// Already shown: nothing is re-sent or restarted.
		if (!worldMapShown) {
			if (currentLayer != null) {
				// currentLayer is kept: getCurrentArea still returns it while the map is shown.
				currentLayer.onHide();
			}
			worldMapShown = true;
			((SceneButtonItem) findViewById(ViewIds.sceneCity)).setChecked(false);
			((SceneButtonItem) findViewById(ViewIds.sceneGarrison)).setChecked(false);
			((SceneButtonItem) findViewById(ViewIds.sceneWorld)).setChecked(true);
			// Every opening starts the map anew and asks again for 2001 and 15002.
			getMapScene().onStart();
			GameProtocol.getInstance().sendRequest(this, 2001, 15002);
			gameView.invalidate();
		}
	}

	/** Shows the world map on the tile at col, row. */
	public void openWorldMapAt(int col, int row) {
		// Target set first; with the map already open only the target changes.
		getMapScene().setTarget(col, row);
		switchToWorldMap();
	}

	private void leaveWorldMap() {
		if (worldMapShown) {
			worldMapShown = false;
			// The map is paused, not stopped, each time another scene is shown.
			getMapScene().onPause();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The session pauses with the screen and goes on in onResume.
		getGame().getSession().paused = true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		getGame().getSession().paused = false;
	}

	public boolean isLoading() {
		// Loading is tracked only by this view's visibility.
		return findViewById(ViewIds.loading).getVisibility() == View.VISIBLE;
	}

	public void showLoading() {
		findViewById(ViewIds.loading).setVisibility(View.VISIBLE);
	}

	public void hideLoading() {
		findViewById(ViewIds.loading).setVisibility(View.GONE);
	}
}
