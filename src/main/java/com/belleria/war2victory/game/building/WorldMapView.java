/*
 * Renders and drives an isometric world map. Terrain indices read from a bundled binary grid are
 * drawn as 214 by 108 pixel diamonds, and server tiles (players, fields, creeps, capitals, armies)
 * are layered over them, together with marches, battle effects and boss effects. Scrolling and
 * pinching move a cursor held in map pixels and a pair of matrices. Once a touch has settled, the
 * cells covering the screen are queued, missing tiles are requested with protocol 15001, and tile
 * batches taken from a static queue are merged into a capped cache. Protocol replies, onUpdate and
 * the WORLD_MAP observer callback together keep marches, health bars and effects up to date.
 */
package com.belleria.war2victory.game.building;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.MotionEvent;

import com.belleria.framework.GameView;
import com.belleria.framework.util.BitmapUtils;
import com.belleria.war2victory.DrawableIds;
import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.activity.touch.TouchEvent;
import com.belleria.war2victory.activity.touch.TouchHandler;
import com.belleria.war2victory.assets.AssetReader;
import com.belleria.war2victory.game.building.dialog.CapitalDialog;
import com.belleria.war2victory.game.building.effect.BattleEffect;
import com.belleria.war2victory.game.building.effect.BossEffect;
import com.belleria.war2victory.game.building.effect.CityAnimation;
import com.belleria.war2victory.game.building.effect.EffectRenderer;
import com.belleria.war2victory.game.building.effect.HealthBar;
import com.belleria.war2victory.game.building.effect.OwnerBadge;
import com.belleria.war2victory.game.building.effect.StayLayer;
import com.belleria.war2victory.game.event.EventManager;
import com.belleria.war2victory.game.event.EventType;
import com.belleria.war2victory.game.ui.mainui.MainUiManager;
import com.belleria.war2victory.game.ui.map.action.TileAction;
import com.belleria.war2victory.game.ui.tile.TileData;
import com.belleria.war2victory.animation.ImageLoader;
import com.belleria.war2victory.animation.ResourceType;
import com.belleria.war2victory.imagecache.network.GameProtocol;
import com.belleria.war2victory.imagecache.network.PacketListener;
import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.imagecache.network.ServerConfig;
import com.belleria.war2victory.imagecache.network.battle.BattleEvent;
import com.belleria.war2victory.imagecache.network.battle.BattleResult;
import com.belleria.war2victory.imagecache.network.cursor.MapCursor;
import com.belleria.war2victory.imagecache.network.map.CapitalTile;
import com.belleria.war2victory.imagecache.network.map.CreepTile;
import com.belleria.war2victory.imagecache.network.map.FieldTile;
import com.belleria.war2victory.imagecache.network.map.MapPoint;
import com.belleria.war2victory.imagecache.network.map.MapTile;
import com.belleria.war2victory.imagecache.network.march.MarchInfo;
import com.belleria.war2victory.imagecache.network.map.PlayerTile;
import com.belleria.war2victory.imagecache.network.map.TileArmy;
import com.belleria.war2victory.imagecache.network.map.TileType;
import com.belleria.war2victory.imagecache.network.range15000.MarchGroup;
import com.belleria.war2victory.imagecache.network.range15000.Protocol15001;
import com.belleria.war2victory.imagecache.network.range15000.Protocol15002;
import com.belleria.war2victory.imagecache.network.range2000.Protocol2001;
import com.belleria.war2victory.imagecache.network.range26000.Protocol26007;
import com.belleria.war2victory.imagecache.network.range26000.Protocol26008;
import com.belleria.war2victory.text.BitmapRecycler;
import com.belleria.war2victory.text.ScreenLayout;
import com.belleria.war2victory.text.SoundPlayer;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

public final class WorldMapView implements GameView, GameLayer, PacketListener, Observer {
    /**
     * Fill colour painted over the whole canvas before any tile is drawn, so it shows wherever no
     * tile bitmap covers the canvas.
     */
    private static final int background = Color.rgb(151, 140, 56);
    private static final int TILE_BORDER = DrawableIds.TILE_BORDER;
    /**
     * Vertical pixel offsets for the bobbing marker, one per drawn frame; the eight entries rise
     * to 8 and fall back again, so the cycle loops without a jump.
     */
    private static final int[] WAVE_OFFSETS = {0, 2, 4, 6, 8, 6, 4, 2};
    /**
     * Blocks of interleaved column,row pairs from collectVisibleTiles, waiting for
     * requestQueuedTiles to take one block per call; the field is static, so every instance shares
     * it.
     */
    static final LinkedList<Vector<Integer>> requestQueue = new LinkedList<>();
    /**
     * Tile batches waiting to be merged into the cache; onUpdate takes at most one batch per call,
     * and the 15001 reply handler takes one per pending entry.
     */
    public static final LinkedList<MapTile[]> tileQueue = new LinkedList<>();
    /**
     * Each value is told about every march whenever onDraw rebuilds the march list.
     */
    public static HashMap<Long, TileData> loadedTiles = new HashMap<>();
    /**
     * Upper zoom bound used by onDraw and onScale; updateScale raises it to 2.0 on wide screens,
     * and because the field is static the raised value stays.
     */
    public static float maxScale = 1.5F;

    private long lastTouchTime;
    /**
     * Set once loadMap has read the grid; reload clears it before reading again, and while it is
     * false onDraw paints only the background.
     */
    private boolean mapLoaded;
    /**
     * Selected cell, recomputed from the cursor on every draw; the focus pair below is the cell
     * passed first to the minimap route.
     */
    private int selectedCol;
    private int selectedRow;
    private int focusCol;
    private int focusRow;
    /**
     * Map-pixel position of the cell under the bobbing marker, set by taps and by focusTile.
     */
    private int overlayX;
    private int overlayY;
    private int waveFrame;
    /**
     * A map pixel p lands at p + origin - view on the unscaled canvas; the origin starts at the
     * centred tile slot from loadMap and is shifted by recenterOrigin near map corners.
     */
    int originX;
    int originY;
    /**
     * Top-left of a tile box centred on the screen; recenterOrigin resets the origin to this
     * value.
     */
    private int centerX;
    private int centerY;
    /**
     * Terrain image index for each [row][col], read from the map file; loadTileBitmap turns an
     * index into a bitmap.
     */
    private byte[][] tileGrid;
    private int mapRows;
    int mapCols;
    /**
     * False from onPause until the next onResume; onDraw does nothing while it is false.
     */
    private boolean drawEnabled;
    /**
     * Wall-clock bounds of the last enabled draw, read by getFrameDuration.
     */
    private long frameStart;
    private long frameEnd;
    /**
     * Cell that the next onResume focuses once setTarget has put the view in mode 30326.
     */
    private int targetCol;
    private int targetRow;
    private Bitmap highlightBitmap;
    private Bitmap waveBitmap;
    /**
     * Set by any move event and cleared when the march list is rebuilt.
     */
    private boolean moveDirty;
    /**
     * A single stay layer is shared by all stationed land armies, and the next one by army types 8
     * and 9; each is created when the first such army is drawn and is released in onPause.
     */
    private StayLayer selectedTileLayer;
    private StayLayer oceanLayer;
    /**
     * Lowest allowed zoom, either 1.0 or 1.5, as chosen by updateScale.
     */
    public float baseScale;
    /**
     * Screen centre, used as the pivot for canvas scaling and for pinch zoom.
     */
    public int centerScreenX;
    public int centerScreenY;
    /**
     * Translation introduced by scaling about the screen centre; see updateCenterOffset.
     */
    protected int offsetX;
    protected int offsetY;
    public Bitmap atomicBitmap;
    /**
     * Map-pixel top-left of the tile box at the centre slot; onScroll, setCursor and focusTile
     * move it.
     */
    private int cursorX;
    private int cursorY;
    /**
     * Copy of the cursor taken at the start of each draw and by collectVisibleTiles, so that march
     * and tile code within one frame work from the same position.
     */
    int viewX;
    int viewY;
    /**
     * A finger release still waiting to be turned into a tile request; onUpdate does this after
     * one second.
     */
    private boolean touchUp;
    /**
     * Observer ticks since the last refresh; update triggers a refresh when the count reaches 30.
     */
    private int idleTicks;
    /**
     * Set by a successful 15015 reply. The next draw rebuilds the routes from the march list and
     * clears it, and taps and trail ticks skip the routes while it is set.
     */
    private boolean armyRefresh;
    /**
     * {col,row} of the last tapped cell that held a tile.
     */
    private int[] selectedTile;
    /**
     * Zoom actually applied, recomputed in onDraw from the two matrices and clamped to [baseScale,
     * maxScale].
     */
    public float scale;
    /**
     * Base zoom; transformMatrix collects pinch zoom, and the product of the two gives the
     * requested scale.
     */
    protected Matrix scaleMatrix;
    protected Matrix transformMatrix;
    private final Matrix tmpMatrix;
    private final float[] matrixValues;
    private final float[] scaleValues;
    /**
     * Posted to the main handler while requestQueue holds blocks; refreshTask is posted by
     * resetIdle.
     */
    private final Runnable scrollTask;
    private final Runnable refreshTask;
    /**
     * In mode 26471 a resume focuses the cursor cell. Mode 30326, set by setTarget, focuses the
     * target cell once, after which onResume returns to 26471.
     */
    public int mode;
    /**
     * Shared scratch rectangle: drawLabel leaves it 25 pixels tall, and the capital branch reads
     * that height to size badges.
     */
    private final Rect labelRect;
    /**
     * {col,row} of cells where a finished march ended; update drains these into tile refreshes.
     */
    Vector<Integer[]> deathMarks;
    /**
     * Cells that fit across and down the screen at the current scale, plus a margin; the
     * constructor works through an example.
     */
    private int tilesAcross;
    private int tilesDown;
    /**
     * Lazy cache of terrain bitmaps with one slot for each index from 0 to 65.
     */
    private final Bitmap[] tileBitmaps;
    private final Bitmap[] unitBitmaps;
    private final Bitmap[] itemBitmaps;
    final HashMap<String, Bitmap> iconCache;
    /**
     * Maps a tile key to 15001 while a refresh for that key waits for its reply; the reply handler
     * sets handled entries to 0 instead of removing them.
     */
    private final SparseIntArray pendingMessages;
    /**
     * Capital badges already scaled, keyed by badge id.
     */
    private final SparseArray<Bitmap> badgeCache;
    /**
     * Resource bitmaps keyed by resource id, filled by loadCachedBitmap.
     */
    private final SparseArray<Bitmap> tileBitmapCache;
    private final Paint paint;
    /**
     * Text and measured width of the numbers 0 to 19; counts of 20 or more are centred using the
     * width of 19.
     */
    private final String[] numberStrings;
    private final int[] numberWidths;
    private final TouchHandler touchHandler;
    private final Handler handler;
    /**
     * Server tiles keyed by row * mapCols + col; incoming batches that would bring the cache to
     * 200 entries trigger trimTiles first.
     */
    final Hashtable<Integer, MapTile> tiles;
    /**
     * Tiles already cached for the most recently requested block; trimTiles keeps these.
     */
    final Hashtable<Integer, MapTile> visibleTiles;
    /**
     * Per-tile health bars, together with the stay layers and owner badges below, all keyed like
     * tiles.
     */
    private final SparseArray<HealthBar> creepViews;
    private final SparseArray<StayLayer> fieldViews;
    private final SparseArray<OwnerBadge> ownerBadges;
    private SharedPreferences preferences;
    private ArrayList<MarchRoute> armies;
    /**
     * Display options from settings keys 16 to 19 (1 means on), replaced later by setOptions; all
     * four are sent with each march request, and optionHpBar also gates handling of 26007 and
     * 26008 replies.
     */
    byte optionHpBar;
    byte optionNumbers;
    byte optionFlags;
    byte optionLabels;
    /**
     * tilesDown - 3, sent as the area size in march requests.
     */
    int maxRow;
    private EffectRenderer effectRenderer;
    private CityAnimation flagAnim;
    /**
     * Battle and boss animations keyed by tile key; trimTiles and onPause clear both maps.
     */
    private final SparseArray<BattleEffect> battleEffects;
    private final SparseArray<BossEffect> bossEffects;

    /**
     * Loads the unit and item bitmaps, measures the numbers 0 to 19, reads the display options,
     * registers for WORLD_MAP events and for the two battle protocols, and reads the map grid.
     */
    public WorldMapView() {
        this.idleTicks = 0;
        this.armyRefresh = false;
        this.selectedTile = new int[2];
        this.scale = 1.0F;
        this.scaleMatrix = new Matrix();
        this.transformMatrix = new Matrix();
        this.tmpMatrix = new Matrix();
        this.matrixValues = new float[9];
        this.scaleValues = new float[9];
        this.scrollTask = new ScrollTask(this);
        this.refreshTask = new RefreshTask(this);
        this.mode = 26471;
        this.labelRect = new Rect();
        this.deathMarks = new Vector<>();
        // updateScale writes into the three matrices and sets scale, so it must run after those
        // matrices exist and before the tile counts, which divide by scale.
        this.updateScale();
        // The division by 214 is integer division: a 1280 by 720 screen at scale 1.0 gives round(5
        // + 2.5) = 8 cells across and round(6 + 2.5) = 9 down, since 8.5 rounds up.
        this.tilesAcross = Math.round(ScreenLayout.longSide / 214 / this.scale
                + this.scale * 2.5F);
        this.tilesDown = Math.round(ScreenLayout.shortSide / 108 / this.scale
                + this.scale * 2.5F);
        // 66 slots, matching the bound that loadTileBitmap checks.
        this.tileBitmaps = new Bitmap[66];
        this.unitBitmaps = new Bitmap[MapAssets.unitImageNames.length];

        for (int unitIdx = 0; unitIdx < MapAssets.unitImageNames.length; unitIdx++) {
            this.unitBitmaps[unitIdx] = ImageLoader.loadBitmap(MapAssets.unitImageNames[unitIdx],
                    ResourceType.map);
        }
        this.itemBitmaps = new Bitmap[MapAssets.itemResIds.length];
        for (int itIdx = 0; itIdx < MapAssets.itemResIds.length; itIdx++) {
            this.itemBitmaps[itIdx] = ImageLoader.loadResource(MapAssets.itemResIds[itIdx]);
        }

        this.iconCache = new HashMap<>();
        this.pendingMessages = new SparseIntArray();
        this.badgeCache = new SparseArray<>();
        this.tileBitmapCache = new SparseArray<>();
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setTypeface(Typeface.create("BOLD", Typeface.BOLD));
        this.paint.setTextSize(17.0F);
        this.numberStrings = new String[20];

        for (int numIdx = 0; numIdx < 20; numIdx++) {
            this.numberStrings[numIdx] = Integer.toString(numIdx);
        }

        // Widths are measured with the 17 px bold paint set up above, which is the size used for
        // unhighlighted counts.
        this.numberWidths = new int[20];
        for (int numIdx = 0; numIdx < 20; numIdx++) {
            this.numberWidths[numIdx] = (int) this.paint.measureText(this.numberStrings[numIdx]);
        }
        this.touchHandler = new TouchHandler(this);
        this.handler = new Handler();
        // Initial capacity 201, one above the 200-entry total at which incoming batches trigger
        // trimTiles.
        this.tiles = new Hashtable<>(201);
        this.visibleTiles = new Hashtable<>();
        this.creepViews = new SparseArray<>();
        this.fieldViews = new SparseArray<>();
        this.ownerBadges = new SparseArray<>();

        this.preferences = GameActivity.instance.getSharedPreferences("setting", Context.MODE_PRIVATE);
        this.armies = new ArrayList<>();
        // Each option defaults to on (1) when the setting has never been saved.
        this.optionHpBar = (byte) (this.preferences.getBoolean("16", true) ? 1 : 0);
        this.optionNumbers = (byte) (this.preferences.getBoolean("17", true) ? 1 : 0);
        this.optionFlags = (byte) (this.preferences.getBoolean("18", true) ? 1 : 0);
        this.optionLabels = (byte) (this.preferences.getBoolean("19", true) ? 1 : 0);
        this.maxRow = this.tilesDown - 3;
        this.effectRenderer = new EffectRenderer();
        this.flagAnim = new CityAnimation();
        // From here on, update receives WORLD_MAP notifications.
        EventManager.getInstance().addObserver(EventType.WORLD_MAP, this);
        // The grid has to be read before any draw or tap, since both rely on mapCols and tileGrid.
        this.loadMap();
        ((Protocol26007) GameProtocol.getInstance().createProtocol(26007)).setListener(this);
        ((Protocol26008) GameProtocol.getInstance().createProtocol(26008)).setListener(this);
        this.battleEffects = new SparseArray<>();
        this.bossEffects = new SparseArray<>();
    }

    /**
     * Loads a terrain bitmap by its decimal name on first use. Indices of 66 or more give null,
     * and a failed load is tried again on the next call because null is never stored.
     */
    private Bitmap loadTileBitmap(int index) {
        Bitmap bitmap = null;
        if (index < 66) {
            bitmap = this.tileBitmaps[index];
            if (bitmap == null) {
                bitmap = ImageLoader.loadBitmap(Integer.toString(index), ResourceType.map);
                if (bitmap != null) {
                    this.tileBitmaps[index] = bitmap;
                }
            }
        }

        return bitmap;
    }

    /**
     * Stores the first count tiles of the batch under row * mapCols + col, replacing any tile
     * already held at that key.
     */
    private void addTiles(int count, MapTile[] newTiles) {
        for (int index = 0; index < count; index++) {
            MapTile tile = newTiles[index];
            int tileKey = tile.row * this.mapCols + tile.col;
            this.tiles.put(tileKey, tile);
        }
    }

    /**
     * Levels 0 to 5 draw the badge centred on x and 25 px above y; levels 6 to 11 do the same and
     * also call the effect renderer at (x, y); any other level draws nothing.
     */
    private void drawLevelBadge(Canvas canvas, Paint pnt, int x, int y, int level) {
        switch (level) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5: {
                Bitmap badgeBmp = ImageLoader.loadBitmap(MapAssets.levelBadgeNames[level], ResourceType.map);
                canvas.drawBitmap(badgeBmp, x - badgeBmp.getWidth() / 2, y - 25, pnt);
                break;
            }
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11: {
                Bitmap badgeBmp = ImageLoader.loadBitmap(MapAssets.levelBadgeNames[level], ResourceType.map);
                canvas.drawBitmap(badgeBmp, x - badgeBmp.getWidth() / 2, y - 25, pnt);
                this.effectRenderer.draw(canvas, pnt, x, y);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Draws one run of cells along a single map row, starting one column left of col. Each step
     * lands 107 px right and 54 px lower on screen, and onDraw calls this for rows in increasing
     * order, so nearer cells overdraw farther ones. Cells outside the map are skipped, and cells
     * with no tile get terrain only.
     */
    private void drawTileCell(Canvas canvas, Paint pnt, int viewOffX, int viewOffY, int radius, int row, int col, int limit, int rowCount, int colCount) {
        if (limit > radius) {
            limit = radius;
        }

        // Run length: an even limit gives 2*limit+2 cells and an odd one 2*limit+1, so limit 0
        // spans 2 cells, limit 3 spans 7 and limit 4 spans 10.
        int span = limit % 2 == 0 ? (limit << 1) + 2 : (limit << 1) + 1;
        int startCol = col - 1;

        for (int step = 0; step < span; step++) {
            int cellCol = startCol + step;
            if (row >= 0 && row < rowCount && cellCol >= 0 && cellCol < colCount) {
                // Map pixel of the cell's box; subtracting the view offset gives its position on
                // the unscaled canvas.
                int px = WorldMapView.colToPixelX(row, cellCol);
                int py = WorldMapView.rowToPixelY(row, cellCol);
                int dx = px - viewOffX;
                int dy = py - viewOffY;
                int tileKey = this.mapCols * row + cellCol;
                MapTile tile = this.tiles.get(tileKey);

                // labelX is the box's horizontal centre and labelY sits 27 px above the box
                // bottom; counts, icons and item rows are placed from these two points.
                int labelY = dy + 108 - 27;
                int labelX = dx + 107;
                if (tile == null) {
                    this.drawArmyOnTile(canvas, pnt, null, labelX, row, cellCol, dx, dy);
                } else {
                    // The text style is reset for each tile, because a highlighted field leaves
                    // the paint at 21 px gold.
                    pnt.setTextSize(17.0F);
                    pnt.setColor(-1);
                    switch (tile.type) {
                        case PLAYER:
                            PlayerTile player = (PlayerTile) tile;
                            Bitmap plBmp = this.loadTileBitmap(player.imageIndex);
                            // Tall bitmaps are aligned to the bottom of the 108 px box, so any
                            // extra height rises above the cell.
                            canvas.drawBitmap(plBmp, dx, dy - (plBmp.getHeight() - 108), pnt);
                            // Status 1 shows the flag animation: a progress of 40 or more draws it
                            // with false, 1 to 39 draws it with true, and 0 or below draws
                            // nothing.
                            if (player.status == 1) {
                                if (player.progress >= 40) {
                                    this.flagAnim.draw(canvas, pnt, labelX, dy + 108, false);
                                } else if (player.progress > 0) {
                                    this.flagAnim.draw(canvas, pnt, labelX, dy + 108, true);
                                }
                            }

                            if (player.guarded || player.sieged || player.frozen) {
                                Bitmap protectBmp = this.getIconBitmap("protect");
                                canvas.drawBitmap(protectBmp, dx, dy - (protectBmp.getHeight() - 108), pnt);
                            }

                            if (!player.labelHidden) {
                                Bitmap flagBmp = this.loadCachedBitmap(MapAssets.flagResIds[player.flagIndex]);
                                String label = player.name;
                                if (player.useAlias) {
                                    label = player.alias;
                                }

                                this.drawLabel(canvas, pnt, dy, labelX, flagBmp, label);
                                // The badge line is shown only with the real name. Its background
                                // spans from 10 px left of the centred text to the text's right
                                // end, and its bottom edge, at baseline - 19, meets the top of the
                                // name label's background.
                                if (!player.useAlias && player.badgeText.length() > 0) {
                                    int pbWidth = (int) pnt.measureText(player.badgeText, 0, player.badgeText.length());
                                    int pbX = labelX - (pbWidth >> 1) - 10;
                                    int pbY = dy + 8 - 2;
                                    Bitmap labelBg = this.loadCachedBitmap(DrawableIds.LABEL_BACKGROUND);
                                    canvas.drawBitmap(labelBg,
                                            new Rect(0, 0, labelBg.getWidth(), labelBg.getHeight()),
                                            new Rect(pbX - 2, pbY - 17 - 4 + 2 - labelBg.getHeight(), pbWidth + pbX,
                                                    pbY - 17 - 4 + 2), pnt);
                                    pnt.setColor(-1);
                                    canvas.drawText(player.badgeText, 0, player.badgeText.length(), pbX,
                                            pbY - labelBg.getHeight(), pnt);
                                }
                            }
                            break;
                        case SPACE:
                            // Empty-ground tiles carry an army record; drawArmyOnTile draws the
                            // terrain and the army together.
                            this.drawArmyOnTile(canvas, pnt, (TileArmy) tile, labelX, row, cellCol, dx, dy);
                            break;
                        case FIELDD:
                            Bitmap fieldBmp = this.loadTileBitmap(this.tileGrid[row][cellCol]);
                            FieldTile field = (FieldTile) tile;
                            // A field's stay layer is created once per tile key and reused until
                            // trimTiles or onPause drops it.
                            StayLayer stayLayer = this.fieldViews.get(tileKey);
                            if (stayLayer == null) {
                                stayLayer = new StayLayer(field.fieldType, field.col, field.row);
                                this.fieldViews.put(tileKey, stayLayer);
                            }

                            stayLayer.draw(canvas, pnt, fieldBmp, dx, dy - (fieldBmp.getHeight() - 108),
                                    dx, dy);
                            FieldTile field2 = (FieldTile) tile;
                            int fieldNum;
                            Bitmap sideBmp;
                            // Side 0 uses unit icon 1 and any other side uses icon 0; a non-zero
                            // highlight replaces either with icon 4. The number shown is value in
                            // every case.
                            if (field2.side == 0) {
                                fieldNum = field2.value;
                                sideBmp = this.unitBitmaps[1];
                            } else {
                                fieldNum = field2.value;
                                sideBmp = this.unitBitmaps[0];
                            }

                            if (field2.highlight != 0) {
                                fieldNum = field2.value;
                                sideBmp = this.unitBitmaps[4];
                            }

                            // A flagged field uses icon 7 and moves the number 1 px left and 2 px
                            // down.
                            if (field2.flagged == 1) {
                                int cnt = field2.value;
                                this.drawFieldNumber(canvas, pnt, field2, this.unitBitmaps[7], labelX, labelY, cnt, -1, 2);
                            } else {
                                this.drawFieldNumber(canvas, pnt, field2, sideBmp, labelX, labelY, fieldNum, 0, 0);
                            }

                            // A stack of 2 draws the level badge for side, while a stack of 3 uses
                            // side + 6, which adds the effect renderer; for example side 2 with
                            // stack 3 draws level 8.
                            if (field2.stack > 1) {
                                if (field2.stack == 3) {
                                    this.drawLevelBadge(canvas, pnt, labelX - 6, dy, field2.side + 6);
                                } else {
                                    this.drawLevelBadge(canvas, pnt, labelX - 6, dy, field2.side);
                                }
                            }
                            break;
                        case CREEP:
                        case SPCREEP:
                        case TSPCREEP:
                            Bitmap creepBmp = this.loadTileBitmap(this.tileGrid[row][cellCol]);
                            // Terrain is drawn as for an empty cell, and the creep graphics go on
                            // top.
                            this.drawArmyOnTile(canvas, pnt, null, labelX, row, cellCol, dx, dy);
                            CreepTile creep = (CreepTile) tile;
                            HealthBar healthBar = this.creepViews.get(tileKey);
                            // A health bar is created the first time this tile key is drawn,
                            // starting at hp*100/maxHp: 450 of 1200 gives 37. A maxHp of 0 skips
                            // that division and leaves the bar's default percent.
                            if (healthBar == null) {
                                healthBar = new HealthBar(creep);
                                healthBar.remainTime = creep.remainTime;
                                if (creep.maxHp != 0) {
                                    healthBar.setPercent(creep.hp * 100 / creep.maxHp);
                                }
                                healthBar.setPosition(labelX - 36, dy + 5);
                                healthBar.startAnimation();
                                this.creepViews.put(tileKey, healthBar);
                            }

                            // Everything below is skipped only when all three conditions hold:
                            // state is 1, the bar's countdown has run out, and kind is 1 or 2.
                            // Creeps of other kinds are always drawn.
                            if (creep.state != 1 || healthBar.remainTime > 0L || creep.kind != 2 && creep.kind != 1) {
                                // State 0 plays the bar's frame strip. Each frame shows for three
                                // draws, and the modulo (length - 1) * 3 cycles frames 0 to length
                                // - 2: with 5 frames the index runs 0 to 11 and shows frames 0 to
                                // 3. Any other state lets the bar draw itself over the terrain.
                                if (healthBar.state == 0) {
                                    int frameY = dy - 24;
                                    if (healthBar.frames != null) {
                                        if (BitmapRecycler.isValid(healthBar.frames[healthBar.frameIndex / 3])) {
                                            canvas.drawBitmap(healthBar.frames[healthBar.frameIndex / 3], dx, frameY, pnt);
                                        }

                                        healthBar.frameIndex++;
                                        healthBar.frameIndex %= (healthBar.frames.length - 1) * 3;
                                    }
                                } else {
                                    healthBar.drawFrame(canvas, pnt, creepBmp, dx, dy, dx, dy);
                                }

                                int count = creep.count;
                                Bitmap kindBmp = null;
                                if (count >= 0 && !healthBar.hidden) {
                                    // Counts of 20 or more are centred using the width of 19,
                                    // while the full number is still printed, so 153 is offset by
                                    // the width of "19" and shows as 153.
                                    int shown = count >= 20 ? 19 : count;
                                    int numX = labelX - (this.numberWidths[shown] >> 1) + 8;
                                    int numY = labelY - 9;
                                    int kindX = 0;
                                    // Each kind has its own icon and horizontal nudge. The icon's
                                    // y also moves by kindX / 3 with integer division, so kind 2
                                    // (-18) rises 6 px and kind 5 (-15) rises 5 px, while kind 3
                                    // (-2) does not move.
                                    if (creep.kind == 0) {
                                        kindBmp = this.unitBitmaps[0];
                                        kindX = -3;
                                    } else if (creep.kind == 1) {
                                        kindBmp = this.unitBitmaps[5];
                                        kindX = 0;
                                    } else if (creep.kind == 2) {
                                        kindBmp = this.unitBitmaps[6];
                                        kindX = -18;
                                    } else if (creep.kind == 3) {
                                        kindBmp = this.unitBitmaps[7];
                                        numY = labelY - 7;
                                        kindX = -2;
                                    } else if (creep.kind == 4) {
                                        kindBmp = this.unitBitmaps[8];
                                        kindX = -4;
                                    } else if (creep.kind == 5) {
                                        kindBmp = this.unitBitmaps[9];
                                        numY = labelY - 14;
                                        kindX = -15;
                                    }

                                    if (BitmapRecycler.isValid(kindBmp)) {
                                        canvas.drawBitmap(kindBmp, labelX - 6 + kindX, kindX / 3 + (labelY - 31), pnt);
                                    }

                                    canvas.drawText(Integer.toString(count), numX, numY, pnt);
                                }

                                // The bar is repositioned and its percent refreshed on every draw,
                                // so new hp from a replaced tile shows at once.
                                if (creep.maxHp != 0 && healthBar != null) {
                                    healthBar.setPosition(labelX - 36, dy + 5);
                                    healthBar.setPercent(creep.hp * 100 / creep.maxHp);
                                    healthBar.draw(canvas, pnt);
                                }
                            }

                            // The owner badge, boss effect and battle effect are drawn last and in
                            // that order, which leaves the battle effect on top.
                            OwnerBadge badge = this.ownerBadges.get(tileKey);
                            if (badge != null) {
                                badge.draw(canvas, pnt, dx, dy);
                            }

                            BossEffect bossEffect = this.bossEffects.get(tileKey);
                            if (bossEffect != null) {
                                bossEffect.draw(canvas, pnt, dx, dy);
                            }

                            BattleEffect battleEffect = this.battleEffects.get(tileKey);
                            if (battleEffect != null) {
                                battleEffect.draw(canvas, pnt, dx, dy);
                            }
                            break;
                        case CAPITIAL:
                            CapitalTile capital = (CapitalTile) tile;
                            Bitmap capBmp = this.loadTileBitmap(capital.imageIndex);
                            canvas.drawBitmap(capBmp, dx, dy - (capBmp.getHeight() - 108), pnt);
                            // levelIndex is clamped into the icon table: -2 uses icon 0, and a
                            // value past the end uses the last icon.
                            int levelIdx = capital.levelIndex;
                            if (levelIdx > MapAssets.levelIcons.length - 1) {
                                levelIdx = MapAssets.levelIcons.length - 1;
                            } else if (levelIdx < 0) {
                                levelIdx = 0;
                            }

                            Bitmap levelBmp = this.loadCachedBitmap(MapAssets.levelIcons[levelIdx]);
                            String capName = capital.name;
                            int badgeIdx = capital.badgeId;
                            Bitmap badgeBmp;
                            // Each badge id is scaled once, to a square as tall as labelRect. The
                            // rectangle is 0 tall until the first label is drawn, hence the 25
                            // fallback, and every drawLabel leaves it 25 tall, so the size comes
                            // out as 25 either way.
                            if (this.badgeCache.indexOfKey(badgeIdx) < 0) {
                                Bitmap rawBadge = ImageLoader.loadBitmap(Integer.toString(badgeIdx), ResourceType.badget);
                                if (this.labelRect.height() == 0) {
                                    badgeBmp = BitmapUtils.scale(rawBadge, 25, 25);
                                } else {
                                    badgeBmp = BitmapUtils.scale(rawBadge, this.labelRect.height(), this.labelRect.height());
                                }

                                this.badgeCache.append(badgeIdx, badgeBmp);
                            } else {
                                badgeBmp = this.badgeCache.get(badgeIdx);
                            }

                            // The rectangle is rebuilt from its own previous height; badgeSpan is
                            // twice that height (50 once any label has been drawn) and also places
                            // the troop count below.
                            int rectLeft = labelX - this.labelRect.height();
                            int rectTop = this.labelRect.bottom + 8;
                            int badgeSpan = this.labelRect.height() * 2;
                            int rectHeight = this.labelRect.height();
                            this.labelRect.set(rectLeft, rectTop, rectLeft + badgeSpan, rectHeight + rectTop);
                            if (this.highlightBitmap == null) {
                                this.highlightBitmap = this.loadCachedBitmap(TILE_BORDER);
                            }

                            // Argument order matters here. labelRect.width() in this call is read
                            // before drawLabel runs, when the rectangle is badgeSpan wide; the
                            // badge draw on the next line reads the rectangle drawLabel has just
                            // set, which is text width + 36 wide.
                            this.drawLabel(canvas, pnt, dy - levelBmp.getHeight(),
                                    this.labelRect.width() + dx + badgeBmp.getWidth()
                                            + (levelBmp.getWidth() >> 1) + 2, levelBmp, capName);
                            canvas.drawBitmap(badgeBmp, this.labelRect.width() + dx,
                                    dy - (levelBmp.getHeight() >> 1) - levelBmp.getHeight(), pnt);
                            Bitmap capBadge;
                            // Level 0 uses unit icon 1, and every other level uses icon 0.
                            if (capital.levelIndex == 0) {
                                capBadge = this.unitBitmaps[1];
                            } else {
                                capBadge = this.unitBitmaps[0];
                            }

                            // With a 25 px rectangle, the count's icon top lands at dy + 36 and
                            // its text baseline at dy + 58.
                            int baseY = dy + badgeSpan + 17;
                            int troopQty = capital.count;
                            if (BitmapRecycler.isValid(capBadge)) {
                                canvas.drawBitmap(capBadge, labelX - 6, baseY - 31, pnt);
                            }

                            if (troopQty >= 0) {
                                int shownQty = troopQty >= 20 ? 19 : troopQty;
                                int cbX = labelX - (this.numberWidths[shownQty] >> 1) + 11;
                                baseY -= 9;
                                if (capital != null) {
                                    pnt.setTextSize(17.0F);
                                    pnt.setColor(-1);
                                }

                                canvas.drawText(Integer.toString(troopQty), cbX, baseY, pnt);
                            }
                            break;
                        default:
                            break;
                    }

                    if (tile.iconCount > 0) {
                        ArrayList<Integer> icons = tile.icons;
                        if (tile.iconCount == 1) {
                            canvas.drawBitmap(this.itemBitmaps[icons.get(0).intValue()], labelX - 6, labelY - 62, pnt);
                        } else if (tile.iconCount == 2) {
                            canvas.drawBitmap(this.itemBitmaps[icons.get(0).intValue()], labelX - 6 - this.itemBitmaps[0].getWidth(), labelY - 62, pnt);
                            canvas.drawBitmap(this.itemBitmaps[icons.get(1).intValue()], labelX - 6 + this.itemBitmaps[0].getWidth(), labelY - 62, pnt);
                        } else if (tile.iconCount == 3) {
                            canvas.drawBitmap(this.itemBitmaps[icons.get(0).intValue()], labelX - 6, labelY - 62, pnt);
                            canvas.drawBitmap(this.itemBitmaps[icons.get(1).intValue()], labelX - 6 - this.itemBitmaps[0].getWidth(), labelY - 62, pnt);
                            canvas.drawBitmap(this.itemBitmaps[icons.get(2).intValue()], labelX - 6 + this.itemBitmaps[0].getWidth(), labelY - 62, pnt);
                        } else if (tile.iconCount == 4) {
                            canvas.drawBitmap(this.itemBitmaps[icons.get(0).intValue()], this.itemBitmaps[0].getWidth() + dx, labelY - 62, pnt);
                            canvas.drawBitmap(this.itemBitmaps[icons.get(1).intValue()], this.itemBitmaps[0].getWidth() * 2 + dx, labelY - 62, pnt);
                            canvas.drawBitmap(this.itemBitmaps[icons.get(2).intValue()], this.itemBitmaps[0].getWidth() * 3 + dx, labelY - 62, pnt);
                            canvas.drawBitmap(this.itemBitmaps[icons.get(3).intValue()], this.itemBitmaps[0].getWidth() * 4 + dx, labelY - 62, pnt);
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws the text centred on centerPx over a nine-patch background. It leaves labelRect set to
     * that background: from 28 px left of the text to 8 px right of it, and from 19 px above to 6
     * px below the baseline at dy + 6, so always 25 px tall. The colour is forced to white, and
     * the size comes from the caller's paint.
     */
    private void drawLabel(Canvas canvas, Paint pnt, int dy, int centerPx, Bitmap nineBmp, String text) {
        int textWidth = (int) pnt.measureText(text, 0, text.length());
        int lx = centerPx - (textWidth >> 1);
        int ly = dy + 8 - 2;
        this.labelRect.set(lx - 8 - 20, ly - 17 - 4 + 2, textWidth + lx + 8, ly + 8 - 2);
        Rect rect = this.labelRect;
        new NinePatch(nineBmp, nineBmp.getNinePatchChunk(), null).draw(canvas, rect);
        pnt.setColor(-1);
        canvas.drawText(text, 0, text.length(), lx, ly, pnt);
    }

    /**
     * Draws the cell's terrain, unless a stationed army replaces it with a stay layer that takes
     * the terrain as input. A moving army with atomicMark 1 adds the atomic overlay, and any army
     * with a number gets a level badge for that number. A null army draws terrain only.
     */
    private void drawArmyOnTile(Canvas canvas, Paint pnt, TileArmy army, int x, int row, int col, int offsetX, int offsetY) {
        Bitmap terrainBmp = this.loadTileBitmap(this.tileGrid[row][col]);
        if (BitmapRecycler.isValid(terrainBmp)) {
            int lift = terrainBmp.getHeight() - 108;
            if (army == null || !army.stationed) {
                canvas.drawBitmap(terrainBmp, offsetX, offsetY - lift, pnt);
            }
        }

        if (army != null) {
            if (army.stationed) {
                // Types 8 and 9 use the ocean stay animation and all other types the land one;
                // each layer is one shared object built with the position of the first army that
                // needed it.
                switch (army.type) {
                    case 8:
                    case 9:
                        if (this.oceanLayer == null) {
                            this.oceanLayer = new StayLayer("map_oceanArmyStay", army.col, army.row);
                        }

                        if (this.oceanLayer != null) {
                            int lift = terrainBmp.getHeight() - 108;
                            this.oceanLayer.draw(canvas, pnt, terrainBmp, offsetX, offsetY - lift, offsetX,
                                    offsetY);
                        }
                        break;
                    default:
                        if (this.selectedTileLayer == null) {
                            this.selectedTileLayer = new StayLayer("map_armyStay", army.col, army.row);
                        }

                        if (this.selectedTileLayer != null) {
                            int lift = terrainBmp.getHeight() - 108;
                            this.selectedTileLayer.draw(canvas, pnt, terrainBmp, offsetX, offsetY - lift,
                                    offsetX, offsetY);
                        }
                        break;
                }
            } else if (army.atomicMark == 1) {
                if (this.atomicBitmap == null) {
                    this.atomicBitmap = ImageLoader.loadPngBitmap("atomic", ResourceType.map);
                }

                if (BitmapRecycler.isValid(this.atomicBitmap)) {
                    int lift = this.atomicBitmap.getHeight() - 108;
                    canvas.drawBitmap(this.atomicBitmap, offsetX, offsetY - lift, pnt);
                }
            }
        }

        if (army != null && army.hasNumber) {
            this.drawLevelBadge(canvas, pnt, x - 6, offsetY, army.number);
        }
    }

    /**
     * Draws the icon at (x - 6, y - 31) and the number centred near x. A highlighted field prints
     * it in 21 px gold at y + shiftY, 9 px lower than the normal 17 px white text at y - 9 +
     * shiftY. A negative number draws only the icon. The paint keeps the last style set here, and
     * drawTileCell resets it for the next tile.
     */
    private void drawFieldNumber(Canvas canvas, Paint pnt, FieldTile field, Bitmap icon, int x,
                                 int y, int number, int shiftX, int shiftY) {
        if (BitmapRecycler.isValid(icon)) {
            canvas.drawBitmap(icon, x - 6, y - 31, pnt);
        }

        if (number >= 0) {
            int shown = number >= 20 ? 19 : number;
            int textX = x - (this.numberWidths[shown] >> 1) + 11 + shiftX;
            int textY = y - 9;
            if (field != null) {
                if (field.highlight != 0) {
                    pnt.setTextSize(21.0F);
                    pnt.setColor(Color.argb(255, 255, 213, 0));
                } else {
                    pnt.setTextSize(17.0F);
                    pnt.setColor(-1);
                    y = textY;
                }
            } else {
                y = textY;
            }

            canvas.drawText(Integer.toString(number), textX, y + shiftY, pnt);
        }
    }

    // Takes the next queued block of visible cells and requests the tiles not yet loaded.
    static void requestQueuedTiles(WorldMapView view) {
        // Only one block is handled per call, and visibleTiles is rebuilt from scratch to match
        // that block.
        Vector<Integer> cells = requestQueue.poll();
        if (cells != null) {
            view.visibleTiles.clear();
            Vector<Integer> missing = new Vector<>();
            // last = size - 2 makes the loop visit every complete col,row pair; an odd trailing
            // value is ignored, and an empty block sends nothing.
            int last = cells.size() - 2;
            for (int index = 0; index <= last; index += 2) {
                Integer col = cells.get(index);
                Integer row = cells.get(index + 1);
                // This is the same key as in tiles, written as col + row * mapCols.
                Integer tileKey = col.intValue() + row.intValue() * view.mapCols;
                if (!view.tiles.containsKey(tileKey)) {
                    missing.add(tileKey);
                } else {
                    view.visibleTiles.put(tileKey, view.tiles.get(tileKey));
                }
            }
            // Only keys that are not yet cached are requested; cached tiles go straight into
            // visibleTiles.
            if (missing.size() > 0) {
                ((Protocol15001) GameProtocol.getInstance().createProtocol(15001)).setTileKeys(missing);
                GameProtocol.getInstance().sendRequest(view, new int[]{15001});
            }
        }
    }

    // Barycentric test: is the point strictly inside the triangle given by xs and ys?
    private static boolean isPointInTriangle(int px, int py, int[] xs, int[] ys) {
        // u and v are the weights along the two edges from vertex 0. Because all three tests are
        // strict, a point exactly on an edge counts as outside, and onTap then keeps the middle
        // diamond. For (0,0),(107,0),(0,54), the point (6,7) gives u of about 0.13 and v of about
        // 0.06, so it is inside.
        float pointX = px - xs[0];
        float pointY = py - ys[0];
        float edge1X = xs[1] - xs[0];
        float edge1Y = ys[1] - ys[0];
        float edge2X = xs[2] - xs[0];
        float edge2Y = ys[2] - ys[0];
        float dot22 = edge2X * edge2X + edge2Y * edge2Y;
        float dot21 = edge2X * edge1X + edge2Y * edge1Y;
        float dot2p = edge2X * pointX + edge2Y * pointY;
        float dot11 = edge1X * edge1X + edge1Y * edge1Y;
        float dot1p = pointX * edge1X + pointY * edge1Y;
        float invDenom = 1.0F / (dot22 * dot11 - dot21 * dot21);
        float u = (dot11 * dot2p - dot21 * dot1p) * invDenom;
        float v = (dot1p * dot22 - dot21 * dot2p) * invDenom;
        return u > 0.0F && v > 0.0F && v + u < 1.0F;
    }

    /**
     * Loads a resource bitmap once and keeps it by resource id; a null result is looked up and
     * loaded again on the next call.
     */
    private Bitmap loadCachedBitmap(int resId) {
        Bitmap bitmap = this.tileBitmapCache.get(resId);
        if (bitmap == null) {
            bitmap = ImageLoader.loadResource(resId);
            this.tileBitmapCache.put(resId, bitmap);
        }

        return bitmap;
    }

    // Requests the marches around the screen centre.
    static void requestMarches(WorldMapView view) {
        // The screen centre in map pixels is the screen midpoint plus view minus origin; the
        // column sent is one less than the centre cell's column.
        int col = pixelToCol(ScreenLayout.longSide / 2 + view.viewX - view.originX, ScreenLayout.shortSide / 2 + view.viewY - view.originY) - 1;
        int row = pixelToRow(ScreenLayout.longSide / 2 + view.viewX - view.originX, ScreenLayout.shortSide / 2 + view.viewY - view.originY);
        ((MarchGroup) GameProtocol.getInstance().createProtocol(15015))
                .setArea(col, row, view.maxRow, view.optionHpBar, view.optionNumbers, view.optionFlags, view.optionLabels);
        GameProtocol.getInstance().sendRequest(false, view, new int[]{15015});
    }

    private void loadMap() {
        AssetReader reader = AssetReader.open(GameActivity.instance);
        // world.bin is read when worldMode is 1, and map.bin otherwise.
        DataInputStream stream = reader.openStream(ServerConfig.worldMode == 1 ? "map/world.bin" : "map/map.bin");
        short cols = 0;
        short rows = 0;
        byte[][] grid = null;
        try {
            // File layout: rows as a short, then cols, then rows*cols bytes in row-major order. A
            // failed read is caught and ignored, so the fields below hold whatever was read before
            // the failure.
            rows = stream.readShort();
            cols = stream.readShort();
            grid = new byte[rows][cols];
            for (int row = 0; row < rows; row++) {
                for (int col = 0; col < cols; col++) {
                    grid[row][col] = stream.readByte();
                }
            }
        } catch (IOException e) {
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                }
            }
            if (reader != null) {
                reader.close();
            }
        }
        this.mapRows = rows;
        this.mapCols = cols;
        this.tileGrid = grid;
        // Top-left of a centred tile box: for 1280 by 720 this is (1280-214)>>1 = 533 and
        // (720-108)>>1 = 306. The subtraction binds before the shift.
        this.centerX = ScreenLayout.longSide - 214 >> 1;
        this.centerY = ScreenLayout.shortSide - 108 >> 1;
        this.originX = this.centerX;
        this.originY = this.centerY;
        this.mapLoaded = true;
    }

    /**
     * Clamps into the map, stores the selection and redraws the minimap route from the focus cell
     * to it; a negative col becomes 0, and one at or past the end becomes mapCols - 1.
     */
    private void setSelectedTile(int col, int row) {
        if (col < 0) {
            col = 0;
        }
        if (col >= this.mapCols) {
            col = this.mapCols - 1;
        }
        if (row < 0) {
            row = 0;
        }
        if (row >= this.mapRows) {
            row = this.mapRows - 1;
        }
        this.selectedCol = col;
        this.selectedRow = row;
        MainUiManager.getInstance().minimap.setRoute(this.focusCol, this.focusRow, this.selectedCol, this.selectedRow, this.mapCols, this.mapRows);
    }

    // Returns (col, row) pairs of all cells that cover the screen.
    private Vector<Integer> collectVisibleTiles() {
        // Also copies the cursor into viewX/viewY, so every call, including those made through
        // isTileVisible, updates the view position that march and request code use.
        this.viewX = this.cursorX;
        this.viewY = this.cursorY;
        int px = this.viewX - this.originX;
        int py = this.viewY - this.originY;
        int rowsDown = this.tilesDown + 2;
        int colsAcross = this.tilesAcross + 3;
        Vector<Integer> cells = new Vector<>();
        // Starting one row down and one column left of the top-left cell adds a margin. Each outer
        // step moves 108 px down (row and col both +1), and each inner step moves 214 px right
        // (col +1, row -1).
        int startRow = pixelToRow(px, py) + 1;
        int startCol = pixelToCol(px, py) - 1;
        for (int down = 0; down < rowsDown; down++) {
            for (int across = 0; across < colsAcross; across++) {
                int row = startRow - across;
                int col = startCol + across;
                if (row >= 0 && row < this.mapRows && col >= 0 && col < this.mapCols) {
                    cells.add(Integer.valueOf(col));
                    cells.add(Integer.valueOf(row));
                }
                // col + 1 on the same row is the staggered cell 107 px right and 54 px lower,
                // which fills the gap between two cells of the line.
                col++;
                if (row >= 0 && row < this.mapRows && col >= 0 && col < this.mapCols) {
                    cells.add(Integer.valueOf(col));
                    cells.add(Integer.valueOf(row));
                }
            }
            startCol++;
            startRow++;
        }
        return cells;
    }

    /**
     * Clamps the same way as setSelectedTile, but sets the cell that the minimap route starts
     * from.
     */
    private void setFocusTile(int col, int row) {
        if (col < 0) {
            col = 0;
        }
        if (col >= this.mapCols) {
            col = this.mapCols - 1;
        }
        if (row < 0) {
            row = 0;
        }
        if (row >= this.mapRows) {
            row = this.mapRows - 1;
        }
        this.focusCol = col;
        this.focusRow = row;
        MainUiManager.getInstance().minimap.setRoute(this.focusCol, this.focusRow, this.selectedCol, this.selectedRow, this.mapCols, this.mapRows);
    }

    // Shifts the origin when the selection is close to a map corner.
    private void recenterOrigin() {
        // Resetting to the centre first stops the shifts from adding up over calls, and only the
        // first matching corner applies. Example: selected row 3, col 2 is both near the top and
        // near the left, so originY moves up by 108.
        this.originX = this.centerX;
        this.originY = this.centerY;
        boolean nearTop = this.selectedRow < 6;
        boolean nearLeft = this.selectedCol < 6;
        boolean nearBottom = this.selectedRow + 6 > this.mapRows;
        boolean nearRight = this.selectedCol + 6 > this.mapCols;
        if (nearTop && nearLeft) {
            this.originY -= 108;
        } else if (nearBottom && nearRight) {
            this.originY += 108;
        } else if (nearLeft && nearBottom) {
            this.originX -= 214;
        } else if (nearTop && nearRight) {
            this.originX += 214;
        }
    }

    private void setOverlayCoords(int row, int col) {
        this.overlayX = colToPixelX(row, col);
        this.overlayY = rowToPixelY(row, col);
    }

    /**
     * Empties the tile cache, keeps only the creep and field views whose cell is still on screen,
     * and drops every battle and boss effect. It then puts back the tiles of the last requested
     * block; callers run it when a batch would bring the cache to 200 entries.
     */
    private void trimTiles() {
        this.tiles.clear();
        for (int index = 0; index < this.creepViews.size(); index++) {
            HealthBar bar = this.creepViews.valueAt(index);
            // removeAt followed by index-- keeps the next entry from being skipped; each
            // isTileVisible call rebuilds the whole on-screen list.
            if (!this.isTileVisible(bar.col, bar.row)) {
                bar.stop();
                this.creepViews.removeAt(index);
                index--;
            }
        }
        for (int index = 0; index < this.fieldViews.size(); index++) {
            StayLayer layer = this.fieldViews.valueAt(index);
            if (!this.isTileVisible(layer.col, layer.row)) {
                this.fieldViews.removeAt(index);
                index--;
            }
        }
        if (this.bossEffects != null && this.bossEffects.size() > 0) {
            for (int index = 0; index < this.bossEffects.size(); index++) {
                this.bossEffects.valueAt(index).release();
            }
        }
        this.bossEffects.clear();
        this.battleEffects.clear();
        // The restored set is the one built by the last requestQueuedTiles call.
        this.tiles.putAll(this.visibleTiles);
    }

    /**
     * Linear scan over the pairs from collectVisibleTiles, which also syncs viewX/viewY to the
     * cursor.
     */
    private boolean isTileVisible(int col, int row) {
        Vector<Integer> cells = this.collectVisibleTiles();
        int size = cells.size();
        for (int index = 0; index < size; index += 2) {
            if (cells.get(index).intValue() == col && cells.get(index + 1).intValue() == row) {
                return true;
            }
        }
        return false;
    }

    /**
     * Inverse of the cell-to-pixel mapping: y/54 is col + row and x/107 is col - row, so half
     * their difference is the row. The cell at col 3, row 1 sits at (214, 216), giving (4 - 2) / 2
     * = 1. Integer division truncates toward zero, so any x from -106 to 106 gives 0 for x/107.
     */
    static int pixelToRow(int x, int y) {
        return (int) (0.5F * (y / 54 - x / 107));
    }

    /**
     * Screens more than seven tiles wide (over 1498 px) start at 1.5 and may zoom to 2.0; other
     * screens start at 1.0 and leave maxScale as it is. Any pinch zoom is discarded, because
     * transformMatrix is reset to identity.
     */
    private void updateScale() {
        if (ScreenLayout.longSide / 214.0F > 7.0F) {
            this.baseScale = 1.5F;
            maxScale = 2.0F;
        } else {
            this.baseScale = 1.0F;
        }

        this.scale = this.baseScale;
        this.centerScreenX = ScreenLayout.longSide / 2;
        this.centerScreenY = ScreenLayout.shortSide / 2;
        this.scaleMatrix.setScale(this.scale, this.scale);
        this.transformMatrix.setScale(1.0F, 1.0F);
        this.tmpMatrix.set(this.scaleMatrix);
        this.updateCenterOffset();
    }

    /**
     * Half the sum gives the column: for the cell at (214, 216), (216/54 + 214/107) / 2 = (4 + 2)
     * / 2 = 3.
     */
    static int pixelToCol(int x, int y) {
        return (int) (0.5F * (y / 54 + x / 107));
    }

    /**
     * canvas.scale about the centre maps p to p * scale + centre * (1 - scale); these offsets are
     * that second term, and onTap subtracts them. A centre of 640 at scale 1.5 gives offsetX =
     * -320.
     */
    private void updateCenterOffset() {
        this.offsetX = Math.round(this.centerScreenX * (1.0F - this.scale));
        this.offsetY = Math.round(this.centerScreenY * (1.0F - this.scale));
    }

    /**
     * Top-left of a cell's box in map pixels: each column step moves half a tile right and down,
     * and each row step half a tile left and down. Since 214 is even, the shift gives exactly (col
     * - row) * 107, negatives included.
     */
    private static int colToPixelX(int row, int col) {
        return (col - row) * 214 >> 1;
    }

    private static int rowToPixelY(int row, int col) {
        return (col + row) * 108 >> 1;
    }

    /**
     * Returns a cached icon if there is one; otherwise it starts an async load with a callback for
     * this name and, if that returns null at once, falls back to city icon 1. This method only
     * reads iconCache and stores nothing in it.
     */
    public final Bitmap getIconBitmap(String name) {
        Bitmap bitmap = this.iconCache.get(name);
        if (bitmap == null) {
            bitmap = ImageLoader.loadBitmapAsync(name, ResourceType.cityicon, new IconLoadCallback(this, name));
            if (bitmap == null) {
                bitmap = ImageLoader.loadBitmap("1", ResourceType.cityicon);
            }
        }

        return bitmap;
    }

    @Override
    public final void onResume() {
        // The cursor record for the current server time supplies the focus cell; without a record,
        // focus and view stay where they were.
        MapCursor mapCursor = ((Protocol2001) GameProtocol.getInstance()
                .createProtocol(2001)).getCursor(ServerConfig.serverTime);
        if (mapCursor != null) {
            this.setFocusTile(mapCursor.col, mapCursor.row);
            switch (this.mode) {
                case 26471:
                    this.focusTile(mapCursor.col, mapCursor.row);
                    this.refreshTile(mapCursor.col, mapCursor.row);
                    break;
                case 30326:
                    this.focusTile(this.targetCol, this.targetRow);
                    this.refreshTile(this.targetCol, this.targetRow);
                    break;
                default:
                    break;
            }
        }

        // The target mode applies to a single resume only.
        this.mode = 26471;
        this.drawEnabled = true;
        // Scale and tile counts are recomputed after the focus request has been queued, so that
        // request used the counts from before this resume; any pinch zoom is reset as well.
        this.updateScale();
        this.tilesAcross = Math.round(ScreenLayout.longSide / 214 / this.scale
                + this.scale * 2.5F);
        this.tilesDown = Math.round(ScreenLayout.shortSide / 108 / this.scale
                + this.scale * 2.5F);
    }

    public final void setOptions(byte optionHpBar, byte optionNumbers, byte optionFlags, byte optionLabels) {
        this.optionHpBar = optionHpBar;
        this.optionNumbers = optionNumbers;
        this.optionFlags = optionFlags;
        this.optionLabels = optionLabels;
        this.resetIdle();
    }

    public final void setCursor(float x, float y) {
        // Turns a point at a cell's centre into its box top-left by subtracting half a tile (107,
        // 54). recenterOrigin uses the selection from the last draw, because the selection is only
        // recomputed in onDraw.
        this.cursorX = Math.round(x) - 107;
        this.cursorY = Math.round(y) - 54;
        this.recenterOrigin();
    }

    @Override
    public final void onTap(int touchX, int touchY) {
        // Undoes the view transform: the touch point plus the scaled view offset, minus the
        // centre-scaling offset, is a position in map pixels times scale, and the tile size is
        // scaled to match.
        int x = Math.round((this.viewX - this.originX) * this.scale + touchX);
        int y = Math.round((this.viewY - this.originY) * this.scale + touchY);
        int dx = x - this.offsetX;
        int dy = y - this.offsetY;
        int tileW = Math.round(214.0F * this.scale);
        int tileH = Math.round(108.0F * this.scale);
        int[] cell = new int[]{0, 0};
        // isometric cell under the touch point
        int col = dx / tileW;
        int row = dy / tileH;
        // Division truncates toward zero, so negative positions step one box further to act as a
        // floor.
        if (dx < 0) {
            col--;
        }
        if (dy < 0) {
            row--;
        }
        // Box (col, row) holds the diamond whose map column is row + col and whose map row is row
        // - col. At scale 1 with no offsets, a touch at (321, 162) is box (1, 1), the centre of
        // the cell at column 2, row 0.
        cell[0] = row + col;
        cell[1] = row - col;
        // Position inside the box, wrapped into 0..tileW-1 and 0..tileH-1 for negative
        // coordinates.
        int localX = Math.round((float) dx % tileW);
        if (localX < 0) {
            localX += tileW;
        }
        int localY = Math.round((float) dy % tileH);
        if (localY < 0) {
            localY += tileH;
        }

        // corners of the bounding box belong to the neighbouring cells
        if (WorldMapView.isPointInTriangle(localX, localY, new int[]{0, tileW / 2, 0}, new int[]{0, 0, tileH / 2})) {
            // A hit in the top-left corner means one column less: at (220, 115) the box is (1, 1),
            // giving cell (2, 0); the local point (6, 7) lies in this triangle, so the tap selects
            // column 1, row 0. The other three corners move the row by -1, the column by +1 and
            // the row by +1.
            cell[0]--;
        } else if (WorldMapView.isPointInTriangle(localX, localY, new int[]{tileW / 2, tileW, tileW},
                new int[]{0, 0, tileH / 2})) {
            cell[1]--;
        } else if (WorldMapView.isPointInTriangle(localX, localY, new int[]{tileW, tileW, tileW / 2},
                new int[]{tileH / 2, tileH, tileH})) {
            cell[0]++;
        } else if (WorldMapView.isPointInTriangle(localX, localY, new int[]{0, tileW / 2, 0},
                new int[]{tileH / 2, tileH, tileH})) {
            cell[1]++;
        }

        // Marches are hit-tested first, in list order; the first hit selects that sprite and ends
        // the tap. Routes are skipped while a rebuild is pending.
        if (!this.armyRefresh) {
            for (int index = 0; index < this.armies.size(); index++) {
                MarchRoute route = this.armies.get(index);
                if (!route.trail.isFinished() && route.sprite.hitTest(touchX - this.offsetX, touchY - this.offsetY,
                        this.originX - this.viewX, this.originY - this.viewY, this.scale)) {
                    route.sprite.select();
                    return;
                }
            }
        }

        // In-map taps play sound 0 even when no tile is cached at that cell; out-of-map taps do
        // nothing here.
        if (cell[0] >= 0 && cell[0] < this.mapCols && cell[1] >= 0 && cell[1] < this.mapRows) {
            SoundPlayer.play((byte) 0);
            // The key here is row * mapCols + column, the key the tile was stored under.
            int key = cell[1] * this.mapCols + cell[0];
            MapTile tile = this.tiles.get(key);
            if (tile != null) {
                TileType type = tile.type;
                this.selectedTile[0] = cell[0];
                this.selectedTile[1] = cell[1];
                // Every handled type moves the bobbing marker to the tapped cell. Player tiles
                // pass their status and progress to the action, and capitals open a dialog instead
                // of running an action.
                switch (type) {
                    case PLAYER:
                        this.setOverlayCoords(cell[1], cell[0]);
                        TileAction action0 = new TileAction(cell[0], cell[1]);
                        action0.setStatus(((PlayerTile) tile).status, ((PlayerTile) tile).progress);
                        action0.execute();
                        break;
                    case SPACE:
                    case FIELDD:
                    case CREEP:
                    case SPCREEP:
                    case TSPCREEP:
                        this.setOverlayCoords(cell[1], cell[0]);
                        new TileAction(cell[0], cell[1]).execute();
                        break;
                    case CAPITIAL:
                        this.setOverlayCoords(cell[1], cell[0]);
                        new CapitalDialog().show((CapitalTile) tile);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public final void onDraw(Canvas canvas, Paint unusedPaint) {
        if (this.drawEnabled) {
            this.frameStart = System.currentTimeMillis();
            // The requested scale is the x scale of the base and pinch matrices combined. It is
            // clamped, and only a change recomputes the tile counts and the centring offsets.
            this.tmpMatrix.set(this.scaleMatrix);
            this.tmpMatrix.postConcat(this.transformMatrix);
            this.tmpMatrix.getValues(this.matrixValues);
            float newScale = this.matrixValues[0];
            if (this.scale != newScale) {
                if (newScale < this.baseScale) {
                    newScale = this.baseScale;
                } else if (newScale > maxScale) {
                    newScale = maxScale;
                }

                this.scale = newScale;
                this.tilesAcross = Math.round(ScreenLayout.longSide / 214 / this.scale + 2.5F * this.scale);
                this.tilesDown = Math.round(ScreenLayout.shortSide / 108 / this.scale + 2.5F * this.scale);
                this.updateCenterOffset();
            }

            // Everything below is drawn in unscaled pixels relative to the map and then scaled
            // about the screen centre.
            canvas.scale(this.scale, this.scale, this.centerScreenX, this.centerScreenY);
            canvas.drawColor(background);
            System.currentTimeMillis();
            if (this.mapLoaded) {
                this.effectRenderer.update();
                this.flagAnim.update();
                this.viewX = this.cursorX;
                this.viewY = this.cursorY;
                // The selection follows the cursor on every frame, which also redraws the minimap
                // route.
                int viewRow = pixelToRow(this.viewX, this.viewY);
                this.setSelectedTile(pixelToCol(this.viewX, this.viewY), viewRow);
                System.currentTimeMillis();
                Paint tilePaint = this.paint;
                // px, py is the map pixel that sits at the origin point; a cell's canvas position
                // is its map pixel minus this value.
                int px = this.viewX - this.originX;
                int py = this.viewY - this.originY;
                int startRow = pixelToRow(px, py) + 1;
                int startCol = pixelToCol(px, py) - 1;
                int rowCount = this.mapRows;
                int colCount = this.mapCols;
                int rowsDown = this.tilesDown + 2;
                int colsAcross = this.tilesAcross + 3;
                // The first pass goes from the row colsAcross above startRow down to startRow,
                // with runs growing from 2 cells; the second pass covers the rows below, with runs
                // shrinking as rowsDown - step falls. Rows run in increasing order, so nearer
                // cells cover farther ones. With tilesAcross 8, the first call draws row startRow
                // - 11 with limit 0, which is two cells.
                for (int step = colsAcross; step >= 0; step--) {
                    this.drawTileCell(canvas, tilePaint, px, py, colsAcross, startRow - step, startCol + step,
                            colsAcross - step, rowCount, colCount);
                }
                for (int step = 1; step < rowsDown; step++) {
                    this.drawTileCell(canvas, tilePaint, px, py, colsAcross, startRow + step, startCol + step,
                            rowsDown - step, rowCount, colCount);
                }

                System.currentTimeMillis();
                Paint wavePaint = this.paint;
                if (this.waveBitmap == null) {
                    this.waveBitmap = ImageLoader.loadBitmap("ani_mf", ResourceType.map);
                }

                // The post-increment reads the offset and then advances; wrapping at 8 gives the
                // 0,2,4,6,8,6,4,2 bob.
                int wave = WAVE_OFFSETS[this.waveFrame++];
                if (this.waveFrame >= WAVE_OFFSETS.length) {
                    this.waveFrame = 0;
                }

                // +107 - 15 puts the marker 15 px left of the cell's horizontal centre, and -16
                // plus the bob places it just above the box top.
                int markX = this.overlayX + this.originX + 107 - 15;
                int markY = wave + (this.overlayY + this.originY - 16);
                canvas.drawBitmap(this.waveBitmap, markX - this.viewX, markY - this.viewY, wavePaint);
                System.currentTimeMillis();
                Paint marchPaint = this.paint;
                // On a pending rebuild, the march list is replaced from the 15015 protocol object.
                // Each march's start and end cells become canvas points at their box centres
                // (+107, +54), and every loaded TileData is notified of each march.
                if (this.armyRefresh) {
                    MarchGroup group = (MarchGroup) GameProtocol.getInstance().createProtocol(15015);
                    if (group.marches.size() >= 0) {
                        this.armies.clear();
                        for (int index = 0; index < group.marches.size(); index++) {
                            MarchInfo info = group.marches.get(index);
                            int startPx = WorldMapView.colToPixelX(info.startRow, info.startCol);
                            int startPy = WorldMapView.rowToPixelY(info.startRow, info.startCol);
                            int endPx = WorldMapView.colToPixelX(info.endRow, info.endCol);
                            int endPy = WorldMapView.rowToPixelY(info.endRow, info.endCol);
                            float startX = startPx + this.originX - this.viewX + 107;
                            float startY = this.originY + startPy - this.viewY + 54;
                            float endX = this.originX + endPx - this.viewX + 107;
                            float endY = this.originY + endPy - this.viewY + 54;
                            this.armies.add(new MarchRoute(info, startX, startY, endX, endY,
                                    this.originX - this.viewX, this.originY - this.viewY));
                            Iterator<Long> iterator = WorldMapView.loadedTiles.keySet().iterator();
                            while (iterator.hasNext()) {
                                WorldMapView.loadedTiles.get(iterator.next()).onMarch(group.marches.get(index));
                            }
                        }
                    }

                    this.moveDirty = false;
                    this.armyRefresh = false;
                }

                // Only unfinished, visible routes are drawn: first the path, then the sprite, then
                // the trail, each offset by origin - view.
                for (int index = 0; index < this.armies.size(); index++) {
                    MarchRoute route = this.armies.get(index);
                    int shiftX = this.originX - this.viewX;
                    int shiftY = this.originY - this.viewY;
                    if (!route.trail.isFinished() && route.visible) {
                        route.draw(canvas, marchPaint, shiftX, shiftY);
                        route.sprite.draw(canvas, marchPaint, shiftX, shiftY);
                        route.trail.draw(canvas, shiftX, shiftY);
                    }
                }
            }

            this.frameEnd = System.currentTimeMillis();
            System.out.println("");
            long start = this.frameStart;
            long end = this.frameEnd;
        }
    }

    @Override
    public final void onResponse(Protocol message) {
        // With optionHpBar on and a successful reply, each 26007 event hides the routes carrying
        // its id; for an on-screen cell it also creates or updates that cell's owner badge. The
        // event list is emptied as it is read.
        if (message.protocolGroup == 26007) {
            if (this.optionHpBar != 0 && message.stateCode == 1) {
                Protocol26007 eventList = (Protocol26007) message;
                while (eventList.events.size() > 0) {
                    BattleEvent event = eventList.events.remove(0);
                    long eventId = event.id;
                    for (int index = 0; index < this.armies.size(); index++) {
                        MarchRoute route = this.armies.get(index);
                        if (route.routeId == eventId) {
                            route.visible = false;
                        }
                    }

                    if (this.isTileVisible(event.col, event.row)) {
                        OwnerBadge badge = this.ownerBadges.get(event.tileKey);
                        if (badge == null) {
                            badge = new OwnerBadge(eventId);
                            this.ownerBadges.put(event.tileKey, badge);
                        }

                        badge.update();
                    }
                }
            }
        } else if (message.protocolGroup == 15015) {
            // A successful march reply only flags the rebuild; the list itself is read during the
            // next onDraw.
            if (message.stateCode == 1) {
                this.armyRefresh = true;
            }
        } else if (message.protocolGroup == 15001) {
            if (message.stateCode == 1) {
                // Each pending key marked 15001 takes one queued batch, under the same cap and
                // trim as onUpdate, and then resyncs its health bar. The entry is then set to 0,
                // so later replies skip it, but it stays in the map.
                for (int index = 0; index < this.pendingMessages.size(); index++) {
                    int pending = this.pendingMessages.valueAt(index);
                    if (pending == 15001) {
                        if (tileQueue.size() > 0) {
                            MapTile[] batch = tileQueue.poll();
                            if (batch != null) {
                                int length = batch.length;
                                if (this.tiles.size() + length >= 200) {
                                    this.trimTiles();
                                }

                                this.addTiles(length, batch);
                            }
                        }

                        int tileKey = this.pendingMessages.keyAt(index);
                        MapTile tile = this.tiles.get(tileKey);
                        HealthBar bar = this.creepViews.get(tileKey);
                        // A health bar whose keyed tile is no longer cached is hidden.
                        if (bar != null) {
                            // The bar is re-initialised from the creep: state, countdown, percent
                            // and frames. Its frame array is then dropped and the animation
                            // restarted, and trend becomes 1 when hp has reached 0 and -1
                            // otherwise.
                            if (tile != null && tile.type != null && (tile.type == TileType.CREEP
                                    || tile.type == TileType.SPCREEP
                                    || tile.type == TileType.TSPCREEP)) {
                                CreepTile creepTile = (CreepTile) tile;
                                bar.state = creepTile.state;
                                bar.done = bar.state == 1;
                                bar.frameIndex = 0;
                                bar.remainTime = creepTile.remainTime;
                                bar.init(creepTile.percent, HealthBar.loadFrames(bar.kind), false);
                                if (bar.frames != null) {
                                    for (int frame = 0; frame < bar.frames.length; frame++) {
                                        bar.frames[frame] = null;
                                    }

                                    bar.frames = null;
                                }

                                bar.startAnimation();
                                bar.hidden = false;
                                bar.trend = creepTile.hp <= 0 ? 1 : -1;
                            } else {
                                bar.hidden = true;
                            }
                        }

                        this.pendingMessages.put(tileKey, 0);
                    }
                }
            }
        } else if (message.protocolGroup == 26008 && this.optionHpBar != 0 && message.stateCode == 1) {
            // Each 26008 result for an on-screen cell reuses or creates one battle effect for that
            // key and resets it. A result of 0 plays the lose animation, 1 the win animation, and
            // any other value none.
            Protocol26008 resultList = (Protocol26008) message;
            while (resultList.results.size() > 0) {
                BattleResult result = resultList.results.remove(0);
                if (this.isTileVisible(result.col, result.row)) {
                    BattleEffect effect = this.battleEffects.get(result.tileKey);
                    if (effect == null) {
                        effect = new BattleEffect(result.result, result.col, result.row, result.id);
                        this.battleEffects.put(result.tileKey, effect);
                    }

                    int outcome = result.result;
                    int effectCol = result.col;
                    int effectRow = result.row;
                    long eventId = result.id;
                    effect.resultType = outcome;
                    effect.eventId = eventId;
                    effect.active = true;
                    effect.done = true;
                    effect.col = effectCol;
                    effect.row = effectRow;
                    effect.play(outcome == 0 ? "map_lose" : outcome == 1 ? "map_win" : null, "1", true);
                    // A win also sets the cell's health bar trend to 1 and plays a boss-death
                    // effect: types 0 and 1 use the land animation, type 2 the sea animation, and
                    // other types none.
                    if (result.result == 1) {
                        HealthBar bar = this.creepViews.get(result.tileKey);
                        if (bar != null) {
                            bar.trend = 1;
                        }

                        BossEffect bossEffect = this.bossEffects.get(result.tileKey);
                        if (bossEffect == null) {
                            bossEffect = new BossEffect(result.type, result.col, result.row, result.result);
                            this.bossEffects.put(result.tileKey, bossEffect);
                        }

                        byte bossType = result.type;
                        int bossCol = result.col;
                        int bossRow = result.row;
                        int bossResult = result.result;
                        bossEffect.bossType = bossType;
                        bossEffect.result = bossResult;
                        bossEffect.col = bossCol;
                        bossEffect.row = bossRow;
                        bossEffect.active = true;
                        String animation;
                        switch (bossType) {
                            case 0:
                            case 1:
                                animation = "map_boss_dead_land";
                                break;
                            case 2:
                                animation = "map_boss_dead_sea";
                                break;
                            default:
                                animation = null;
                                break;
                        }

                        bossEffect.play(animation, "1", true);
                    }
                }
            }
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Release time is recorded so that onUpdate can wait a second before loading tiles.
        if (action == MotionEvent.ACTION_MOVE) {
            this.moveDirty = true;
        }

        if (action == MotionEvent.ACTION_UP) {
            this.touchUp = true;
            this.lastTouchTime = System.currentTimeMillis();
        }

        return this.touchHandler.handleTouch(event);
    }

    @Override
    public final boolean onScale(TouchEvent event) {
        // The gesture factor is applied to the current scale and clamped, and the pinch matrix is
        // then scaled about the screen centre by new / current. At scale 1.0 a gesture of 1.2
        // gives a factor of 1.2, and at maxScale a further spread clamps to a factor of 1.0. The
        // applied scale only changes in onDraw, and this method returns false in every case.
        float newScale = this.scale * event.getScale();
        if (newScale < this.baseScale) {
            newScale = this.baseScale;
        }

        if (newScale > maxScale) {
            newScale = maxScale;
        }

        this.transformMatrix.getValues(this.scaleValues);
        if (newScale != this.scaleValues[0]) {
            float factor = newScale / this.scale;
            this.transformMatrix.postScale(factor, factor, this.centerScreenX, this.centerScreenY);
        }

        return false;
    }

    @Override
    public final void onPause() {
        // Stops drawing, evicts unit images 1 to 3 and every flag resource, and drops every cached
        // tile, view and effect, so after a resume the tiles have to be requested again.
        this.drawEnabled = false;
        ImageLoader.evictBitmap(MapAssets.unitImageNames[1]);
        ImageLoader.evictBitmap(MapAssets.unitImageNames[2]);
        ImageLoader.evictBitmap(MapAssets.unitImageNames[3]);

        for (int index = 0; index < MapAssets.flagResIds.length; index++) {
            ImageLoader.evictResource(MapAssets.flagResIds[index]);
        }

        this.tiles.clear();
        this.visibleTiles.clear();

        for (int index = 0; index < this.creepViews.size(); index++) {
            this.creepViews.valueAt(index).release();
        }

        this.creepViews.clear();

        for (int index = 0; index < this.fieldViews.size(); index++) {
            this.fieldViews.valueAt(index).release();
        }

        this.fieldViews.clear();
        this.ownerBadges.clear();
        if (this.selectedTileLayer != null) {
            this.selectedTileLayer.release();
            this.selectedTileLayer = null;
        }

        if (this.oceanLayer != null) {
            this.oceanLayer.release();
            this.oceanLayer = null;
        }

        if (this.bossEffects != null && this.bossEffects.size() > 0) {
            for (int index = 0; index < this.bossEffects.size(); index++) {
                this.bossEffects.valueAt(index).release();
            }
        }

        this.bossEffects.clear();
        if (this.battleEffects != null && this.battleEffects.size() > 0) {
            for (int index = 0; index < this.battleEffects.size(); index++) {
                this.battleEffects.valueAt(index).release();
            }
        }

        this.battleEffects.clear();
        // Touch and march state are cleared so that nothing still pending fires after a resume.
        this.touchUp = false;
        this.armies.clear();
        this.armyRefresh = false;
    }

    @Override
    public final void onScroll(int deltaX, int deltaY) {
        // A drag moves the cursor opposite to the finger. The whole move is dropped if it would
        // put the cursor cell outside the map, so the view stops short of the edge rather than
        // being clamped. Because the cell conversion truncates toward zero, a cursor x slightly
        // below 0 still maps inside the map.
        int newX = this.cursorX - deltaX;
        int newY = this.cursorY - deltaY;
        int row = pixelToRow(newX, newY);
        int col = pixelToCol(newX, newY);
        if (row >= 0 && row < this.mapRows && col >= 0 && col < this.mapCols) {
            this.cursorX -= deltaX;
            this.cursorY -= deltaY;
        }
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onLongPress(int x, int y) {
    }

    @Override
    public final int getLayerType() {
        return 2;
    }

    public final boolean isInBounds(int col, int row) {
        return col >= 0 && col < this.mapCols && row >= 0 && row < this.mapRows;
    }

    @Override
    public final void onStop() {
    }

    public final void focusTile(int col, int row) {
        // The selection is clamped first, and the cursor, marker and origin all follow the clamped
        // cell, so an out-of-map request focuses the nearest edge cell. The visible block is then
        // queued and the idle count reset.
        this.setSelectedTile(col, row);
        int px = WorldMapView.colToPixelX(this.selectedRow, this.selectedCol);
        int py = WorldMapView.rowToPixelY(this.selectedRow, this.selectedCol);
        this.cursorX = px;
        this.cursorY = py;
        this.setOverlayCoords(this.selectedRow, this.selectedCol);
        this.recenterOrigin();
        requestQueue.add(this.collectVisibleTiles());
        this.resetIdle();
    }

    public final Bitmap getTileBitmap(int row, int col) {
        // Nothing here checks bounds, so row and col must lie inside the grid.
        return this.loadTileBitmap(this.tileGrid[row][col]);
    }

    @Override
    public final void onUpdate() {
        // One second after a release, the on-screen block is queued once; while a release is
        // pending, the minimap route is redrawn on every update.
        if (this.touchUp) {
            if (System.currentTimeMillis() - this.lastTouchTime > 1000L) {
                requestQueue.add(this.collectVisibleTiles());
                this.resetIdle();
                this.touchUp = false;
            }

            MainUiManager.getInstance().minimap.setRoute(this.focusCol, this.focusRow, this.selectedCol, this.selectedRow, this.mapCols, this.mapRows);
        }

        // scrollTask is posted on every update while blocks are waiting, possibly several times
        // before it runs.
        if (requestQueue.size() > 0) {
            this.handler.post(this.scrollTask);
        }

        // At most one batch is taken per update, and the cache is trimmed first if adding it would
        // reach 200 tiles: with 190 cached and a batch of 15, the cache falls back to the last
        // requested block before the 15 are added.
        if (tileQueue.size() > 0) {
            MapTile[] batch = tileQueue.poll();
            if (batch != null) {
                int length = batch.length;
                if (this.tiles.size() + length >= 200) {
                    this.trimTiles();
                }

                this.addTiles(length, batch);
            }
        }

        for (int index = 0; index < this.armies.size(); index++) {
            MarchRoute route = this.armies.get(index);
            // A route is hidden while a battle effect carrying its event id is active at its end
            // cell, and shown again otherwise.
            BattleEffect effect = this.battleEffects.get(route.info.endRow * this.mapCols + route.info.endCol);
            if (effect != null && route.routeId == effect.eventId) {
                if (effect.active) {
                    route.visible = false;
                } else if (!effect.active || route.info.totalTime - route.trail.getElapsed() > 5000L) {
                    route.visible = true;
                }
            }

            MarchRoute current = this.armies.get(index);
            int shiftX = this.originX - this.viewX;
            int shiftY = this.originY - this.viewY;
            // Unfinished routes advance their sprite on every update, but the trail only moves
            // while the session is not paused.
            if (!current.trail.isFinished()) {
                current.sprite.advance();
                MarchTrail trail = current.trail;
                if (!GameActivity.instance.getGame().getSession().paused) {
                    trail.move(shiftX, shiftY);
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
    }

    public final void refreshTile(int col, int row) {
        // Re-requests a single cell, but only if it is already cached; uncached or out-of-map
        // cells send nothing.
        if (row >= 0 && row < this.mapRows && col >= 0 && col < this.mapCols) {
            Vector<Integer> keys = new Vector<>();
            int tileKey = this.mapCols * row + col;
            if (this.tiles.containsKey(tileKey)) {
                keys.add(Integer.valueOf(tileKey));
            }
            if (keys.size() > 0) {
                ((Protocol15001) GameProtocol.getInstance().createProtocol(15001)).setTileKeys(keys);
                GameProtocol.getInstance().sendRequest(this, new int[]{15001});
            }
        }
    }

    public final void reload() {
        // mapLoaded is cleared before the grid is read again, and loadMap sets it once more at the
        // end.
        this.mapLoaded = false;
        this.loadMap();
    }

    public final void removeTile(int col, int row) {
        // Drops the given cell and the current focus cell from the cache, then moves the cursor
        // record for the current server time to the given cell; the focus fields themselves stay
        // unchanged.
        if (row >= 0 && row < this.mapRows && col >= 0 && col < this.mapCols) {
            int tileKey = this.mapCols * row + col;
            if (this.tiles.containsKey(tileKey)) {
                this.tiles.remove(Integer.valueOf(tileKey));
            }

            int focusKey = this.focusRow * this.mapCols + this.focusCol;
            if (this.tiles.containsKey(focusKey)) {
                this.tiles.remove(Integer.valueOf(focusKey));
            }

            MapCursor mapCursor = ((Protocol2001) GameProtocol.getInstance()
                    .createProtocol(2001)).getCursor(ServerConfig.serverTime);
            mapCursor.col = col;
            mapCursor.row = row;
        }
    }

    public final Bitmap getCursorBitmap() {
        // Terrain bitmap of the position held by protocol 15002.
        MapPoint position = ((Protocol15002) GameProtocol.getInstance()
                .createProtocol(15002)).position;
        return this.getTileBitmap(position.row, position.col);
    }

    public final void selectAndFocus(int col, int row) {
        // The focus key is computed before setFocusTile, so the re-request covers the new cell and
        // the previous focus cell, whichever of them are cached. The cursor record, the focus and
        // the selection then all move to the new cell.
        if (row >= 0 && row < this.mapRows && col >= 0 && col < this.mapCols) {
            Vector<Integer> keys = new Vector<>();
            int tileKey = this.mapCols * row + col;
            if (this.tiles.containsKey(tileKey)) {
                keys.add(Integer.valueOf(tileKey));
            }
            int focusKey = this.focusRow * this.mapCols + this.focusCol;
            if (this.tiles.containsKey(focusKey)) {
                keys.add(Integer.valueOf(focusKey));
            }
            if (keys.size() > 0) {
                ((Protocol15001) GameProtocol.getInstance().createProtocol(15001)).setTileKeys(keys);
                GameProtocol.getInstance().sendRequest(this, new int[]{15001});
            }
            MapCursor mapCursor = ((Protocol2001) GameProtocol.getInstance()
                    .createProtocol(2001)).getCursor(ServerConfig.serverTime);
            mapCursor.col = col;
            mapCursor.row = row;
            this.setFocusTile(col, row);
            this.setSelectedTile(col, row);
        }
    }

    public final void resetIdle() {
        // Restarts the idle count and posts refreshTask to the main handler.
        this.idleTicks = 0;
        this.handler.post(this.refreshTask);
    }

    public final void setTarget(int col, int row) {
        // Read by the next onResume, which then focuses this cell once instead of the cursor cell.
        this.mode = 30326;
        this.targetCol = col;
        this.targetRow = row;
    }

    public final long getFrameDuration() {
        // Duration of the last draw that ran while drawing was enabled; 0 before the first such
        // draw.
        return this.frameEnd - this.frameStart;
    }

    public final HealthBar getFieldAt(int col, int row) {
        // Returns the creep health bar for an on-screen cell, or null when the cell is off screen
        // or has no bar.
        if (this.isTileVisible(col, row)) {
            int tileKey = this.mapCols * row + col;
            HealthBar bar = this.creepViews.get(tileKey);
            if (bar != null) {
                return bar;
            }
        }

        return null;
    }

    @Override
    public final void update(Observable observable, Object data) {
        // Each WORLD_MAP notification takes 1000 ms off every health bar's countdown. A bar still
        // in state 0 that reaches 0 switches to state 1, drops its frames and restarts its
        // animation.
        if (this.creepViews.size() > 0) {
            int size = this.creepViews.size();
            for (int index = 0; index < size; index++) {
                HealthBar bar = this.creepViews.valueAt(index);
                if (bar != null) {
                    bar.remainTime -= 1000L;
                    if (bar.remainTime <= 0L && bar.state == 0) {
                        bar.state = 1;
                        bar.remainTime = 0L;
                        bar.done = true;
                        if (bar.frames != null) {
                            for (int frame = 0; frame < bar.frames.length; frame++) {
                                bar.frames[frame] = null;
                            }
                            bar.frames = null;
                        }
                        bar.startAnimation();
                        bar.hidden = false;
                    }
                }
            }
        }

        // Trails tick only when no rebuild is pending. A finished route whose action is 0, 1 or 4
        // and whose state is not 3 leaves a death mark at its end cell, and removing a route sets
        // idleTicks to 25.
        if (!this.armyRefresh) {
            for (int index = 0; index < this.armies.size(); index++) {
                MarchRoute route = this.armies.get(index);
                route.trail.tick();
                if (route.trail.isFinished()) {
                    if ((route.info.action == 1 || route.info.action == 0 || route.info.action == 4) && route.info.state != 3) {
                        Integer[] mark = {route.info.endCol, route.info.endRow};
                        this.deathMarks.add(mark);
                    }
                    this.armies.remove(index);
                    index--;
                    this.idleTicks = 25;
                }
            }
        }

        // An active battle effect on any marked cell holds back the idle count for this tick; a
        // pending one is cleared and its cell refreshed straight away.
        boolean battleActive = false;
        if (this.deathMarks != null && this.deathMarks.size() > 0) {
            for (int index = 0; index < this.deathMarks.size(); index++) {
                int markCol = this.deathMarks.get(index)[0];
                int markKey = this.deathMarks.get(index)[1].intValue() * this.mapCols + markCol;
                BattleEffect effect = this.battleEffects.get(markKey);
                if (effect != null) {
                    if (effect.active) {
                        battleActive = true;
                    }
                    if (effect.pending) {
                        effect.pending = false;
                        this.refreshTile(effect.col, effect.row);
                        this.resetIdle();
                    }
                }
            }
        }

        // Worked example: a route finishes, so idleTicks becomes 25 and then 26 in the same call,
        // and with no active battle the fourth following notification reaches 30. All marks are
        // then drained: cells without an active effect are marked pending 15001 and refreshed, and
        // any active one cancels the closing resetIdle. The count restarts at 0 either way.
        if (!battleActive) {
            this.idleTicks++;
            if (this.idleTicks >= 30) {
                boolean refresh = true;
                if (this.deathMarks.size() > 0) {
                    while (this.deathMarks.size() > 0) {
                        int markCol = this.deathMarks.get(0)[0];
                        int markRow = this.deathMarks.get(0)[1];
                        int markKey = this.mapCols * markRow + markCol;
                        BattleEffect effect = this.battleEffects.get(markKey);
                        if (effect != null && effect.active) {
                            refresh = false;
                        } else {
                            this.pendingMessages.put(markKey, 15001);
                            this.refreshTile(markCol, markRow);
                        }
                        this.deathMarks.remove(0);
                    }
                }
                this.idleTicks = 0;
                if (refresh) {
                    this.resetIdle();
                }
            }
        }
    }
}
