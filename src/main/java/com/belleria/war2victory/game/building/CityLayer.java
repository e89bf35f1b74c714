/*
 * Shows the city map: 39 building slots at fixed map coordinates scaled to the screen, plus a
 * separate hotspot sprite at a fortieth position. The level and building data come from the
 * protocol objects for groups 1005 and 17002 held by GameProtocol, and replies to onResponse
 * update the shared static selectedLevel, capped at 39. The background bitmap is recycled when the
 * layer hides and reloaded on the next drawBackground call. Taps go to the base layer first and
 * then to the hotspot.
 */
package com.belleria.war2victory.game.building;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import com.belleria.war2victory.animation.ImageLoader;
import com.belleria.war2victory.animation.ResourceType;
import com.belleria.war2victory.imagecache.network.GameProtocol;
import com.belleria.war2victory.imagecache.network.PacketListener;
import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.imagecache.network.range17000.Protocol17002;
import com.belleria.war2victory.imagecache.network.range1000.QueueRequest;
import com.belleria.war2victory.text.GameUtils;

import java.util.ArrayList;

public final class CityLayer extends ArmyBase implements PacketListener
{
	public BuildingSprite hotspot;
	/**
	 * Static, so every CityLayer instance shares one level, and it is written from onShow,
	 * onResponse and createHotspot.
	 */
	protected static int selectedLevel = 0;// current level, capped at 39
	
	/**
	 * Holds 40 entries: indexes 0 to 38 are the building slots that initSlots reads, and index 39
	 * is used only by createHotspot.
	 */
	public static ArrayList<Point> positions = new ArrayList<Point>();// slot positions in map coordinates; the last entry is the hotspot
	
	static
	{
		positions.add(new Point(1800, 350));
		positions.add(new Point(428, 577));
		positions.add(new Point(928, 577));
		positions.add(new Point(1550, 500));
		positions.add(new Point(2050, 500));
		positions.add(new Point(678, 726));
		positions.add(new Point(1178, 726));
		positions.add(new Point(1800, 649));
		positions.add(new Point(2301, 649));
		positions.add(new Point(928, 876));
		positions.add(new Point(1428, 876));
		positions.add(new Point(2050, 799));
		positions.add(new Point(1178, 1026));
		positions.add(new Point(1678, 1026));
		positions.add(new Point(1428, 1176));
		positions.add(new Point(2550, 949));
		positions.add(new Point(2301, 1099));
		positions.add(new Point(2550, 1249));
		positions.add(new Point(1800, 1399));
		positions.add(new Point(1550, 1549));
		positions.add(new Point(2050, 1549));
		positions.add(new Point(1300, 1699));
		positions.add(new Point(1800, 1699));
		positions.add(new Point(2301, 1699));
		positions.add(new Point(1050, 1849));
		positions.add(new Point(1550, 1849));
		positions.add(new Point(2050, 1849));
		positions.add(new Point(2550, 1849));
		positions.add(new Point(800, 2009));
		positions.add(new Point(1300, 2009));
		positions.add(new Point(1800, 2009));
		positions.add(new Point(2301, 2009));
		positions.add(new Point(550, 1099));
		positions.add(new Point(800, 1249));
		positions.add(new Point(550, 1399));
		positions.add(new Point(1050, 1399));
		positions.add(new Point(800, 1549));
		positions.add(new Point(550, 1699));
		positions.add(new Point(2550, 500));
		positions.add(new Point(1202, 333));// hotspot
	}

	/**
	 * Returns a new Point, so the shared positions list is never modified by scaling.
	 */
	private static Point scaledPosition(final int index)
    {
        final Point point = positions.get(index);
        final int screenX = GameUtils.scaleToScreen(point.x);
        final int screenY = GameUtils.scaleToScreen(point.y);
        return new Point(screenX, screenY);
    }

    @Override
    public final int getLevel()
    {
        return selectedLevel;
    }

    @Override
    protected final void initSlots()
    {
        // The count of 39 must stay within positions and below the hotspot's index 39, or the
        // hotspot position would be taken as a slot.
        final int[] xs = new int[39];
        final int[] ys = new int[39];
        for (int i = 0; i < 39; ++i)
        {
            final Point point = scaledPosition(i);
            xs[i] = point.x;
            ys[i] = point.y;
        }
        this.setSlots(39, xs, ys, 1);
    }

    @Override
    public final int getLayerType() {
        return 1;
    }
    
    public Bitmap background;

    /**
     * mapWidth and mapHeight are taken from the background before initLayout and createHotspot
     * run.
     */
    public CityLayer() {
        background = ImageLoader.loadAssetBitmap("res_bg", ResourceType.building, ".png");
        this.mapWidth = background.getWidth();
        this.mapHeight = background.getHeight();
        this.initLayout();
        this.createHotspot();
    }

    @Override
    public final void onTap(final int x, final int y)
    {
        // The base layer handles the tap first, and then a hit on the hotspot triggers interact(0)
        // as well.
        super.onTap(x, y);
        if (hotspot.isHit(x, y))
        {
            hotspot.interact(0);
        }
    }

    @Override
    public final void onShow()
    {
        super.onShow();
        this.visible = true;
        // Copies the level from the QueueRequest that createHotspot filled in, so the layer shows
        // the level it last loaded.
        final QueueRequest resource = (QueueRequest)GameProtocol.getInstance().createProtocol(1005);
        CityLayer.selectedLevel = resource.level;
        this.showBuildings();
    }

    @Override
    public final void onHide()
    {
        super.onHide();
        this.visible = false;
        // Recycles the bitmap before clearing the reference; drawBackground sees the null and
        // reloads it the next time the layer draws.
        GameUtils.recycleBitmap(background);
        background = null;
        this.hideBuildings();
    }

    @Override
    public final void drawBackground(final Canvas canvas, final int x, final int y, final Paint paint) {
        if(background == null)
        {
            background = ImageLoader.loadAssetBitmap("res_bg", ResourceType.building, ".png");
        }
        canvas.drawBitmap(background, x, y, paint);
    }

    @Override
    public final void draw(final Canvas canvas, final Paint paint)
    {
        super.draw(canvas, paint);
        // Drawn after the base layer so the hotspot appears above the slot buildings, offset by
        // the current scroll.
        hotspot.drawBuilding(canvas, paint, ArmyBase.scrollX, ArmyBase.scrollY, true);
    }

    @Override
    public final void onResponse(final Protocol protocol)
    {
        // Only groups 1005 and 17002 change the level; any other group leaves it as it was, but
        // the cap below still applies.
        switch (protocol.protocolGroup)
        {
            case 1005:
            {
                CityLayer.selectedLevel = ((QueueRequest)protocol).level;
                break;
            }
            case 17002:
            {
                CityLayer.selectedLevel = ((Protocol17002)protocol).level;
                break;
            }
        }
        // Caps the level at 39, the number of slots; for example, a reply with level 45 is stored
        // as 39.
        if (CityLayer.selectedLevel > 39)
        {
            CityLayer.selectedLevel = 39;
        }
    }

    public final void requestLevel()
    {
        // Asks for group 17002 with this layer as listener, so the reply arrives in onResponse and
        // updates selectedLevel there.
        GameProtocol.getInstance().sendRequest(false, this, new int[] { 17002 });
    }

    @Override
    public final BuildingSprite findBuilding(final int type, final int index)
    {
        // Type 27 always maps to the hotspot, whatever the index; every other type is looked up by
        // the base layer.
        if (type == 27)
        {
            return hotspot;
        }
        return super.findBuilding(type, index);
    }

    @Override
    protected final void showBuildings()
    {
        for (int i = 0; i < buildings.size(); i++)
        {
            buildings.get(i);
        }
    }

    @Override
    protected final void hideBuildings()
    {
        for (int i = 0; i < buildings.size(); i++)
        {
            buildings.get(i);
        }
    }

    /**
     * Reads the level and building data from the 17002 object and copies the level into the 1005
     * object, so a later onShow picks up the same value. Then it places the hotspot at position 39
     * and marks it type 27, which findBuilding relies on.
     */
    public final void createHotspot()
    {
        final QueueRequest queue = (QueueRequest)GameProtocol.getInstance().createProtocol(1005);
        final Protocol17002 reply = (Protocol17002) GameProtocol.getInstance().createProtocol(17002);
        CityLayer.selectedLevel = reply.level;
        queue.level = CityLayer.selectedLevel;
        this.setBuildingData(reply.buildingData);
        final Point point = scaledPosition(39);
        hotspot = new BuildingSprite(this, point.x, point.y, 1);
        // The type is set both on the sprite's state and through setType before refreshState runs.
        this.hotspot.state.type = 27;
        this.hotspot.setType(27);
        BuildingSprite.refreshState(this.hotspot);
    }

    public final void mapWidthUnused() {
    }
}
