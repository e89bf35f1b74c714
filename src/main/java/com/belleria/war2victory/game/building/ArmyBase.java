package com.belleria.war2victory.game.building;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.imagecache.network.GameProtocol;
import com.belleria.war2victory.imagecache.network.PacketListener;
import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.imagecache.network.building.BuildingData;
import com.belleria.war2victory.imagecache.network.range17000.Protocol17002;

import java.util.ArrayList;
import java.util.List;

/**
 * A drawn, tappable area of building slots (the city or the garrison). The layers share one
 * scroll position; each slot holds a BuildingSprite, and the selected one shows the GameModel's
 * option markers.
 */
public abstract class ArmyBase implements GameLayer {
	/**
	 * Static, so every area shares one scroll offset; only initLayout and centerOn move it here.
	 */
	public static int scrollX;
	public static int scrollY;
	public int mapWidth;
	public int mapHeight;
	public boolean visible;
	public float scale = 1f;
	public int pivotX;
	public int pivotY;
	public BuildingMarker selectedMarker;
	public GameModel listener;
	public final GameModel gameModel = new GameModel(this);
	public final ArrayList<BuildingSprite> buildings = new ArrayList<BuildingSprite>();
	/**
	 * The area id sent with each request; a reply for another id is dropped.
	 */
	private int targetId;

	public abstract int getLevel();

	protected abstract void initSlots();

	public abstract int getLayerType();

	public abstract void drawBackground(Canvas canvas, int x, int y, Paint paint);

	/** Puts an empty lot on each of the count positions; targetId is the area the lots belong to. */
	protected final void setSlots(int count, int[] xs, int[] ys, int targetId) {
		this.targetId = targetId;
		// Cleared first, so laying the slots out again does not append to the old ones.
		buildings.clear();
		for (int i = 0; i < count; i++) {
			buildings.add(new BuildingSprite(this, xs[i], ys[i], targetId));
		}
	}

	/** Lays out the slots and shows the map from its top left corner. */
	protected final void initLayout() {
		initSlots();
		scrollX = 0;
		scrollY = 0;
	}

	/** Gives each slot the building the server lists for it; the other slots become empty lots. */
	public final void setBuildingData(List<BuildingData> list) {
		for (BuildingSprite sprite : buildings) {
			sprite.reset();
		}
		for (BuildingData data : list) {
			// An entry whose slot lies outside the laid-out slots is skipped.
			if (data.slot >= 0 && data.slot < buildings.size()) {
				buildings.get(data.slot).setState(data);
			}
		}
		refreshView();
	}

	/** Asks the server for this area's buildings again. */
	public void refresh() {
		Protocol17002 request = (Protocol17002) GameProtocol.getInstance().createProtocol(17002);
		request.targetId = targetId;
		GameProtocol.getInstance().sendRequest(new PacketListener() {
			public void onResponse(Protocol protocol) {
				// A reply counts only if it succeeded (state 1) and is still for this area, as
				// setSlots may have changed targetId meanwhile.
				if (protocol.stateCode == 1 && ((Protocol17002) protocol).targetId == targetId) {
					setBuildingData(((Protocol17002) protocol).buildingData);
				}
			}
		}, 17002);
	}

	/** Turns every slot back into an empty lot and drops the selection. */
	public void reset() {
		for (BuildingSprite sprite : buildings) {
			sprite.reset();
		}
		gameModel.clear();
	}

	public final int getOffsetX() {
		return scrollX;
	}

	public final int getOffsetY() {
		return scrollY;
	}

	public final int getCenterX() {
		// selected is shared by all areas, so this may be a building of another area.
		return GameModel.selected == null ? 0 : GameModel.selected.cellX;
	}

	public final int getCenterY() {
		return GameModel.selected == null ? 0 : GameModel.selected.cellY;
	}

	public final void refreshSelection() {
		if (GameModel.selected != null) {
			gameModel.select(GameModel.selected);
		}
	}

	public final void refreshView() {
		GameActivity.instance.getGameView().postInvalidate();
	}

	public final void selectSprite(BuildingSprite sprite, int kind) {
		gameModel.select(sprite);
		listener = gameModel;
		refreshView();
	}

	/** An option marker takes the tap first, then the building under it. */
	public void onTap(int x, int y) {
		if (gameModel.onTap(x, y)) {
			return;
		}
		// The menu closes before the search, so a tap on empty ground only drops the selection.
		gameModel.clear();
		for (int i = 0; i < buildings.size(); i++) {
			if (buildings.get(i).isHit(x, y)) {
				buildings.get(i).interact(i);
				// Only the first slot in list order that is hit takes the tap.
				break;
			}
		}
		refreshView();
	}

	public void onShow() {
	}

	public void onHide() {
		gameModel.clear();
	}

	public void draw(Canvas canvas, Paint paint) {
		drawBackground(canvas, scrollX, scrollY, paint);
		// All buildings are drawn before any overlay, so a badge, bubble or text never sits under
		// a neighbouring building.
		for (BuildingSprite sprite : buildings) {
			sprite.updateAnimation();
			sprite.drawBuilding(canvas, paint, scrollX, scrollY, false);
		}
		for (BuildingSprite sprite : buildings) {
			sprite.drawLevelBadge(canvas, paint);
			sprite.drawBubbles(canvas);
			sprite.drawFloatText(canvas);
		}
		gameModel.draw(canvas);
	}

	/** Scrolls the area so that the building is in the middle of the screen, as far as it reaches. */
	public final void centerOn(BuildingSprite sprite) {
		int width = GameActivity.instance.getGameView().getWidth();
		int height = GameActivity.instance.getGameView().getHeight();
		// The offset is clamped between min(width - mapWidth, 0) and 0, so no map edge leaves the
		// screen; width 800 and mapWidth 2000 allow -1200 to 0.
		scrollX = Math.max(Math.min(width / 2 - (sprite.getScreenX() - scrollX) - sprite.getWidth() / 2, 0),
				Math.min(width - mapWidth, 0));
		scrollY = Math.max(Math.min(height / 2 - (sprite.getScreenY() - scrollY) - sprite.getHeight() / 2, 0),
				Math.min(height - mapHeight, 0));
		refreshView();
	}

	/** The index-th building of the given type, or null. */
	public BuildingSprite findBuilding(int type, int index) {
		for (BuildingSprite sprite : buildings) {
			// index counts down only on buildings of that type, so index 0 is the first of them.
			if (sprite.state.type == type && index-- == 0) {
				return sprite;
			}
		}
		return null;
	}

	protected void showBuildings() {
	}

	protected void hideBuildings() {
	}
}
