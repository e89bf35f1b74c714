/*
 * Represents one building slot on the scrolling army map. It draws the slot's bitmap, level badge,
 * label and timer bubbles, tests taps against the bitmap's opaque pixels, and moves the slot
 * through its build and demolish states. Requests go out through GameProtocol with this sprite as
 * the listener, and onResponse reads the replies back from the protocol objects. Three fields link
 * each request to its reply: pendingAction picks the branch for group 17009, needsRefresh decides
 * whether a success opens the progress dialog, and upgrading gates group 17007. drawBuilding
 * stores drawX and drawY, which the badge, label and bubble drawing then reuse, so it has to run
 * first in each frame.
 */
package com.belleria.war2victory.game.building;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;

import com.belleria.framework.animation.FrameAnimation;
import com.belleria.war2victory.LoadingIds;
import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.game.newbieguide.GuideOverlay;
import com.belleria.war2victory.game.progress.ProgressTracker;
import com.belleria.war2victory.game.session.GameManager;
import com.belleria.war2victory.game.data.GameSession;
import com.belleria.war2victory.game.task.TaskIds;
import com.belleria.war2victory.game.task.TaskQueue;
import com.belleria.war2victory.game.task.UpgradeInfo;
import com.belleria.war2victory.game.ui.construction.BuildDialog;
import com.belleria.war2victory.game.ui.construction.BuildSelectDialog;
import com.belleria.war2victory.game.ui.construction.DialogManager;
import com.belleria.war2victory.game.ui.construction.ProgressDialog;
import com.belleria.war2victory.game.ui.construction.TaskDialog;
import com.belleria.war2victory.game.ui.construction.UpgradeConfirmDialog;
import com.belleria.war2victory.game.ui.construction.UpgradeDialog;
import com.belleria.war2victory.game.ui.dialog.PopupManager;
import com.belleria.war2victory.game.ui.error.ErrorDialog;
import com.belleria.war2victory.game.ui.mainui.MainUiManager;
import com.belleria.war2victory.game.ui.mainui.building.BuildingManager;
import com.belleria.war2victory.game.ui.production.ProductionManager;
import com.belleria.war2victory.game.ui.tech.TechTreeManager;
import com.belleria.war2victory.game.ui.window.GameWindow;
import com.belleria.war2victory.animation.ImageLoader;
import com.belleria.war2victory.animation.ResourceType;
import com.belleria.war2victory.imagecache.network.GameProtocol;
import com.belleria.war2victory.imagecache.network.PacketListener;
import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.imagecache.network.ServerConfig;
import com.belleria.war2victory.imagecache.network.building.BuildingData;
import com.belleria.war2victory.imagecache.network.range17000.Protocol17007;
import com.belleria.war2victory.imagecache.network.range17000.Protocol17006;
import com.belleria.war2victory.imagecache.network.range17000.Protocol17005;
import com.belleria.war2victory.imagecache.network.range17000.Protocol17009;
import com.belleria.war2victory.imagecache.network.range17000.Protocol17003;
import com.belleria.war2victory.imagecache.network.range8000.ArmyConfig;
import com.belleria.war2victory.imagecache.network.range8000.Protocol8019;
import com.belleria.war2victory.imagecache.network.range8000.Protocol8005;
import com.belleria.war2victory.imagecache.network.city.ConstructionTask;
import com.belleria.war2victory.imagecache.network.production.ProductionInfo;
import com.belleria.war2victory.imagecache.network.range1000.QueueRequest;
import com.belleria.war2victory.imagecache.network.tech.TechInfo;
import com.belleria.war2victory.log.Logger;
import com.belleria.war2victory.text.BitmapRecycler;
import com.belleria.war2victory.text.BuildingImages;
import com.belleria.war2victory.text.GameUtils;
import com.belleria.war2victory.text.LoadingManager;
import com.belleria.war2victory.text.MessageBox;
import com.belleria.war2victory.text.ScreenLayout;

/**
 * Each request method passes this object to sendRequest, so all replies for the slot come back
 * through onResponse.
 */
public final class BuildingSprite implements PacketListener
{
    /**
     * Supplies the scroll offsets, the zoom pivot and scale used for the on-screen rectangle, and
     * the refreshView and selection callbacks.
     */
    private final ArmyBase map;
    /**
     * Starts at -1 so that the constructor's setType(0) counts as a change and clears the bitmap
     * state.
     */
    private int buildingType = -1;
    /**
     * Set before a load is attempted. If the load fails, drawBuilding skips the slot from then on
     * instead of retrying every frame; only setType or releaseBitmap clear the flag.
     */
    private boolean bitmapLoaded = false;
    private int width;
    private int height;
    private Bitmap sprite;
    /**
     * setState replaces the whole object, so anyone keeping the old reference no longer sees
     * updates.
     */
    public BuildingData state;
    /**
     * cellX and cellY are the slot's fixed map position; the current scroll or map offset is added
     * to them before drawing.
     */
    public final int cellX;
    public final int cellY;
    /**
     * Sent with the slot request that interact issues when the slot is empty.
     */
    private final int targetId;
    /**
     * offsetX and offsetY are the per-type anchor offsets from GameUtils.getBlockX/Y. They are
     * subtracted from drawX/drawY to get the bitmap's top-left corner.
     */
    private int offsetX;
    private int offsetY;
    /**
     * fadingIn and alpha drive the label fade in drawFloatText, which moves alpha 50 per call.
     * From 255 a fade-out passes 205, 155, 105, 55 and 5, and then reaches 0, after which the
     * label is skipped.
     */
    private boolean fadingIn;
    private int alpha;
    /**
     * Static, so one badge bitmap is loaded lazily and shared by every slot.
     */
    private static Bitmap levelBadge;
    /**
     * 在地图上的短形
     */
    public int screenX = 0;
    public int screenY = 0;
    public int screenW = 0;
    public int screenH = 0;

    /**
     * 地表坐标
     */
    private int drawX;
    private int drawY;
    /**
     * Captured once at construction from the GameManager session.
     */
    private final GameSession gameData = GameManager.getInstance().getSession();
    /**
     * Created by setState for status 1 or 2. drawBuilding drops it whenever the status is 0, 2, 3
     * or 5.
     */
    private BuildingEffect effect;
    /**
     * Created by advanceStatus and stepped by updateAnimation. When it finishes, the status
     * settles and the field is cleared.
     */
    private FrameAnimation animation;
    /**
     * textStep counts the frames of the rising label, and textOffset is how far the label has
     * risen so far.
     */
    private int textStep;
    private int textOffset;
    private String floatText;
    /**
     * 0 is set by the upgrade, build and clear paths, 1 by requestFinish, 4 by requestAction and 6
     * by an empty-slot tap; startTask stores the caller's value. The 17009 reply branches on 4, 5
     * and 6, and resets 4 and 5 to -1 once handled.
     */
    int pendingAction;
    /**
     * When true, a successful reply opens the progress dialog through showInfoDialog.
     */
    private boolean needsRefresh;
    /**
     * Set only by requestSpeed and cleared by requestBuild, requestFinish and startTask. The 17007
     * reply is applied only while it is true.
     */
    public boolean upgrading;
    /**
     * All three bubbles are created lazily by drawBubbles. Only the main bubble gets a
     * BubbleListener.
     */
    private BuildingBubble bubble;
    private BuildingBubble factoryBubble;
    private BuildingBubble techBubble;
    /**
     * When true, a successful 8019 reply sends a queue request and requestSpeed instead of closing
     * the loading screen and opening a dialog.
     */
    private boolean deferred;
    /**
     * Filled by fillTaskIds and handed to ProgressTracker.track after a successful reply.
     */
    private int[] taskIds;
    /**
     * Set by queueHide and consumed by the next successful 17007 reply while upgrading.
     */
    private boolean hideQueued = false;
    GameWindow mainWindow;

    /**
     * Five rows, used for building types 2 to 6 in that order by advanceStatus; each row holds 20
     * entries, one for each level from 1 to 20, indexed by the level just reached less one.
     */
    public static int[][] levelCosts =
    { { 100, 220, 495, 880, 1375, 1980, 2695, 3520, 4455, 5500, 6670, 7950, 9330, 10830, 12440, 14160, 16000, 18000,
            20000, 22200 }, { 100, 220, 495, 880, 1375, 1980, 2695, 3520, 4455, 5500, 6600, 7800, 9330, 10830, 12440,
            14160, 16000, 18000, 20000, 22200 }, { 100, 220, 495, 880, 1375, 1980, 2695, 3520, 4455, 5500, 6600, 7800,
            9330, 10830, 12440, 14160, 16000, 18000, 20000, 22200 }, { 100, 220, 495, 880, 1375, 1980, 2695, 3520,
            4455, 5500, 6600, 7800, 9330, 10830, 12440, 14160, 16000, 18000, 20000, 22200 }, { 100, 220, 495, 880,
            1375, 1980, 2695, 3520, 4455, 5500, 6600, 7800, 9330, 10830, 12440, 14160, 16000, 18000, 20000, 22200 } };

    public BuildingSprite(final ArmyBase gameMap, final int posX, final int posY, final int targetId)
    {
        // Starts fully opaque with fadingIn set, so the label shows at once. The empty state and
        // setType(0) begin every slot as type 0.
        mainWindow = GameActivity.instance.windowManager;
        map = gameMap;
        fadingIn = true;
        alpha = 255;
        state = new BuildingData();
        cellX = posX;
        cellY = posY;
        this.targetId = targetId;
        setType(0);
    }

    /**
     * Brings the drawn bitmap type back in line with state.type. setType does nothing when they
     * already match.
     */
    public static void refreshState(final BuildingSprite build)
    {
        build.setType(build.state.type);
    }

    private void setStatus(final int value)
    {
        state.status = value;
    }

    /**
     * Turns the unscaled draw rectangle into the scaled on-screen rectangle, pulled toward
     * (map.pivotX, map.pivotY) by (1 - scale). For example, with scale 0.5, x 100 and pivotX
     * 300, x becomes 200 and the width is halved. isHit and the visibility test both rely on this
     * rectangle.
     */
    private void updateScreenRect()
    {
        // drawX/drawY is the anchor point, so subtracting the block offsets gives the bitmap's
        // top-left corner before scaling.
        screenX = drawX - offsetX;
        screenY = drawY - offsetY;
        screenW = width;
        screenH = height;
        // The compound assignment narrows the floating result back to int, so fractions are cut
        // off. Example: 100 + (300 - 100) * 0.5 gives 200 exactly, but 101 + 99.5 becomes 200.
        screenX += (map.pivotX - screenX) * (1 - map.scale);
        screenY += (map.pivotY - screenY) * (1 - map.scale);
        screenW *= map.scale;
        screenH *= map.scale;
    }

    private void updatePosition()
    {

        // Uses the map's own offsets instead of scroll arguments. getScreenX and getScreenY call
        // it so that the rectangle is current when it is queried outside drawing.
        drawX = map.getOffsetX() + cellX;
        drawY = map.getOffsetY() + cellY;

        updateScreenRect();
    }

    private final void refreshMapIfSelected()
    {
        // Refreshes the map's selection only when a listener exists and this sprite is the
        // selected one.
        if (map.listener != null && GameModel.selected == this)
        {
            map.refreshSelection();
        }
    }

    private void fillTaskIds()
    {
        // The array is allocated once and refilled on every call, so it always holds the current
        // TaskIds values when a request is made.
        if (taskIds == null)
        {
            taskIds = new int[4];
        }
        taskIds[0] = TaskIds.first;
        taskIds[1] = TaskIds.third;
        taskIds[2] = TaskIds.second;
        taskIds[3] = TaskIds.fourth;
    }

    public final void reset()
    {
        // Clears identity and level and drops both overlays. The status is left as it is.
        // setType(0) makes the next draw load the type-0 image.
        state.uid = 0;
        state.count = 0;
        state.type = 0;
        effect = null;
        animation = null;
        setType(state.type);
    }

    /**
     * 修改位图
     * 
     * @param buildType
     */
    public final void setType(final int buildType)
    {
        // A change drops the bitmap so that drawBuilding loads the new image. drawBubbles calls
        // this every frame with 14/25 or 8/24, which costs nothing until the value actually
        // switches.
        if (buildingType != buildType)
        {
            buildingType = buildType;
            sprite = null;
            bitmapLoaded = false;
        }
    }

    /**
     * 绘制建筑在地图上面进度等数字
     * 
     * @param canvas
     */
    public final void drawFloatText(final Canvas canvas)
    {
        int type = state.type;
        // Types 0, 26 and 27 get no label, badge or bubble; interact also treats them specially.
        if (type == 0 || type == 26 || type == 27)
        {
            return;
        }
        if (!fadingIn && alpha <= 0)
        {
            return;
        }

        // Example: fading in from alpha 230, adding 50 would reach 280, so alpha is clamped to
        // 255.
        if (fadingIn && alpha < 255)
        {
            if (alpha + 50 > 255)
            {
                alpha = 255;
            }
            else
            {
                alpha += 50;
            }
        }
        else if (!fadingIn && alpha > 0)
        {
            if (alpha - 50 < 0)
            {
                alpha = 0;
            }
            else
            {
                alpha -= 50;
            }
        }

        // The label is anchored at a type-specific right-hand point relative to the bitmap corner.
        // It is then raised 20 px.
        int drawWidth = GameUtils.getRightX(type);
        int drawX = this.drawX - offsetX + drawWidth;
        int drawY = this.drawY - offsetY;
        int drawHeight = GameUtils.getRightY(type);

        drawY = drawY + drawHeight - 20;

        Paint mPaint = GameUtils.getBlackTextPaint();
        // Works on a copy so that the shared black paint keeps its own alignment, stroke and
        // alpha.
        Paint paint = new Paint(mPaint);
        paint.setTextAlign(Paint.Align.CENTER);
        // The first pass draws a thick black stroke as an outline. The second pass fills the light
        // colour on top. Alpha is set again because setARGB resets it to 255.
        paint.setStrokeWidth(3);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setAlpha(alpha);
        // 阴影
        canvas.drawText(state.label, drawX, drawY, paint);
        paint.setARGB(255, 242, 247, 214);

        paint.setStyle(Paint.Style.FILL);
        paint.setAlpha(alpha);
        canvas.drawText(state.label, drawX, drawY, paint);
    }

    public final void drawLevelBadge(final Canvas canvas, final Paint mPaint)
    {
        int type = state.type;
        if (type == 0 || type == 26 || type == 27)
        {
            return;
        }

        if (levelBadge == null)
        {
            levelBadge = ImageLoader.loadBitmap("b_level_g", ResourceType.building);
        }
        int badgeHeight = levelBadge.getHeight();
        int badgeWidth = levelBadge.getWidth();

        int drawWidth = GameUtils.getLeftX(type);
        // Centres the badge on the type's left anchor by subtracting half its width here and half
        // its height below.
        int drawX = this.drawX - offsetX + drawWidth - (badgeWidth / 2);

        int drawY = this.drawY - offsetY;
        int drawHeight = GameUtils.getLeftY(type);
        drawY = drawY + drawHeight - (badgeHeight / 2);
        canvas.drawBitmap(levelBadge, drawX, drawY, mPaint);

        // The badge shows the level, kept in state.count.
        String make = String.valueOf(state.count);
        Paint paint = GameUtils.getWhiteTextPaint();
        // x is the badge centre. The baseline is lowered by half the text size minus 3 so the
        // digits sit around the middle of the badge.
        canvas.drawText(make, badgeWidth / 2 + drawX, drawY + badgeHeight / 2 + (int) paint.getTextSize() / 2 - 3,
                paint);
    }

    /**
     * 绘制建筑物
     * 
     * @param canvas
     * @param mPaint
     */
    public final void drawBuilding(final Canvas canvas, final Paint mPaint, final int scrollX, final int scrollY,
            final boolean isSelected)
    {
        System.currentTimeMillis();

        // Runs when no load has been tried yet, or when the current bitmap is still valid. A
        // failed load therefore stops drawing until the type changes or the bitmap is released.
        if (!bitmapLoaded || BitmapRecycler.isValid(sprite))
        {
            if (!BitmapRecycler.isValid(sprite))
            {
                bitmapLoaded = true;
                // BuildingImages.paths is indexed by the drawn type, not by state.type, which lets
                // the alternate working images (24, 25) be chosen.
                sprite = ImageLoader.loadBitmap(BuildingImages.paths[buildingType], ResourceType.building);
                if (sprite != null)
                {
                    // Size and anchor offsets are refreshed only on a successful load; otherwise
                    // the previous values stay.
                    width = sprite.getWidth();
                    height = sprite.getHeight();
                    offsetX = GameUtils.getBlockX(buildingType);
                    offsetY = GameUtils.getBlockY(buildingType);
                }
            }

            System.currentTimeMillis();

            if (sprite != null)
            {
                // Stores the anchor in the fields that the badge, label and bubble methods read
                // later in the same frame.
                drawX = cellX + scrollX;
                drawY = cellY + scrollY;

                System.currentTimeMillis();

                int drawX = this.drawX - offsetX;
                int drawY = this.drawY - offsetY;

                // The scaled rectangle must be current before the visibility test and any hit
                // test.
                updateScreenRect();

                System.currentTimeMillis();

                // On API 26/27 the on-screen test is skipped
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1 ||
                        GameUtils.rectOverlapsF(screenX, screenY, screenW, screenH, ScreenLayout.longSide, ScreenLayout.shortSide))
                {
                    System.currentTimeMillis();

                    // Status 0 draws normally, 1/2/3/5 draw greyed and 4 draws dimmed; none of
                    // these is drawn while isSelected, except status 0. On API 26/27, status 0 is
                    // drawn only when selected.
                    switch (state.status)
                    {
                        case 0:
                            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O && Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1 || isSelected)
                            {
                                canvas.drawBitmap(sprite, drawX, drawY, mPaint);
                            }

                            System.currentTimeMillis();

                            break;
                        case 1:
                        case 2:
                        case 3:
                        case 5:
                            if (isSelected)
                            {
                                break;
                            }
                            canvas.drawBitmap(sprite, drawX, drawY, GameUtils.getGrayPaint());
                            break;
                        case 4:
                            if (!isSelected)
                            {
                                canvas.drawBitmap(sprite, drawX, drawY, GameUtils.getDimPaint());
                            }
                            break;
                        default:
                            break;
                    }
                    // The construction effect is dropped once the slot is idle, demolishing, or
                    // finishing (status 3 or 5).
                    if (state.status == 0 ||
                            state.status == 5 ||
                            state.status == 2 ||
                            state.status == 3)
                    {
                        if (effect != null)
                        {
                            effect = null;
                        }
                    }

                    // A selected sprite gets no effect, animation or rising text.
                    if (!isSelected)
                    {

                        if (effect != null)
                        {
                            effect.draw(canvas, this.drawX, this.drawY);
                        }

                        if (animation != null)
                        {
                            // The frame animation is centred on the bitmap's middle.
                            int animDrawX = this.drawX - offsetX + width / 2;
                            int animDrawY = this.drawY - offsetY + height / 2;
                            animation.draw(canvas, animDrawX, animDrawY);
                            // Only the status-3 level-up text that advanceStatus sets for types 2
                            // to 6 is drawn here.
                            if (state.status == 3 && floatText != null
                                    && state.type >= 2 && state.type <= 6)
                            {
                                Paint paint = GameUtils.getCyanTextPaint();

                                // Full opacity for steps 0 to 3, then 30 less per step: step 4
                                // gives 195, and from step 11 (255 - 270) it is clamped to 0.
                                if (textStep > 3)
                                {
                                    int alpha = 255 - (textStep - 2) * 30;
                                    paint.setAlpha((alpha < 0) ? 0 : alpha);
                                }
                                else
                                {
                                    paint.setAlpha(255);
                                }

                                // The rise slows by 3 px per step: 40, 37, ... 1, then 0 from step
                                // 14 on. That is 287 px in total above a start of 40 - offsetY.
                                int moveRange = 40 - textStep * 3;
                                textOffset += (moveRange < 0) ? 0 : moveRange;
                                animDrawX = this.drawX - offsetX + width / 2;
                                animDrawY = this.drawY - offsetY + height / 2;
                                canvas.drawText(floatText, animDrawX, animDrawY - textOffset, paint);
                                textStep++;
                            }
                        }
                    }

                    System.currentTimeMillis();
                }
            }
        }
    }

    @Override
    public final void onResponse(final Protocol result)
    {
        // Each branch reads the reply's data from the object that GameProtocol.createProtocol
        // returns for the same group.
        switch (result.protocolGroup)
        {
            case 2012:
                TaskQueue.getInstance().clear();
                break;
            case 8019:
            {

                // Before inspecting the result, a request for group 1005 is sent with this sprite
                // as the listener.
                GameProtocol.getInstance().sendRequest(false, this, new int[] { 1005 });
                Protocol8019 armyResult = (Protocol8019) GameProtocol.getInstance()
                        .createProtocol(8019);
                // -2 opens the error dialog, -1 shows the reply's message, and 1 continues. Any
                // other code only closes the loading screen.
                switch (armyResult.resultCode)
                {
                    case -2:
                        GameActivity.instance.hideLoading();
                        PopupManager.show(new ErrorDialog(GameActivity.instance));
                        break;
                    case -1:
                        GameActivity.instance.hideLoading();
                        MainUiManager.getInstance().errorBox.showError(result.errorMessage);
                        break;
                    case 1:
                        if (deferred)
                        {
                            QueueRequest queueRequest = (QueueRequest) GameProtocol.getInstance()
                                    .createProtocol(1005);
                            ArmyConfig config = (ArmyConfig) GameProtocol.getInstance()
                                    .createProtocol(8020);
                            // Sends the negated amount of the first entry of the first group in
                            // the 8020 config, then asks for the timing update.
                            queueRequest.send(-config.groups.get(0).entries.get(0).amount);
                            requestSpeed();
                        }
                        else
                        {
                            GameActivity.instance.hideLoading();
                            // On success, mode 0 opens the task dialog, mode 1 adopts the 17006
                            // data and may show progress, and mode -1 shows the army message.
                            switch (armyResult.mode)
                            {
                                case 0:
                                    PopupManager.show(new TaskDialog(GameActivity.instance));
                                    break;
                                case 1:
                                    Protocol17006 buildingInfo = (Protocol17006) GameProtocol.getInstance()
                                            .createProtocol(17006);
                                    setState(buildingInfo.data);
                                    if (needsRefresh)
                                    {
                                        showInfoDialog();
                                    }
                                    break;
                                case -1:
                                    MainUiManager.getInstance().errorBox.showError(armyResult.message);
                                    break;
                            }
                        }
                        break;
                    default:
                        GameActivity.instance.hideLoading();
                        break;
                }
            }
                break;
            case 17004:
                if (result.stateCode == 1)
                {
                    // A confirmed 17004 returns the slot to idle with no effect and no timer.
                    setStatus(0);
                    effect = null;
                    refreshState(this);
                    state.endTime = 0;
                    // A slot left at level 0 becomes an empty type-0 slot, so it is redrawn as
                    // empty after refreshView.
                    if (state.count == 0)
                    {
                        state.type = 0;
                        setType(state.type);
                    }
                    map.refreshView();
                }
                break;

            case 17005:
                GameActivity.instance.hideLoading();
                if (result.stateCode == 0)
                {
                    PopupManager.show(new TaskDialog(GameActivity.instance));
                }
                else if (result.stateCode == 1)
                {
                    Protocol17005 constructInfo = (Protocol17005) GameProtocol.getInstance()
                            .createProtocol(17005);
                    // The extra 100 comes before setState adds its own 1000. Example: 5000 becomes
                    // 5100 and then 6100, while 500 becomes 600 and is then raised to 1000.
                    constructInfo.data.endTime += 100;
                    setState(constructInfo.data);
                }
                break;

            case 17006:
                GameActivity.instance.hideLoading();
                if (result.stateCode == -1)
                {
                    // The guide overlay is dismissed first so that the message box can be seen.
                    if (GuideOverlay.isShowing())
                    {
                        GuideOverlay.getInstance().dismiss();
                    }
                    MessageBox.show(result.errorMessage, null);
                }
                else if (result.stateCode == 0)
                {
                    PopupManager.show(new TaskDialog(GameActivity.instance));
                }
                else if (result.stateCode == 1)
                {
                    LoadingManager.getInstance().start(LoadingIds.actionAccepted);
                    BuildingData info = ((Protocol17006) GameProtocol.getInstance()
                            .createProtocol(17006)).data;
                    setState(info);
                    // Reaching level 9 counts down the construction task with id 55. When its
                    // remaining count reaches zero, the task is removed from its kind list and
                    // from the main list, and the total is lowered.
                    if (info.count == 9)
                    {
                        Protocol8005 cq = (Protocol8005) GameProtocol.getInstance()
                                .createProtocol(8005);
                        ConstructionTask task = null;
                        if ((task = cq.findTask(55L)) != null)
                        {
                            task.remaining--;
                            if (task.remaining <= 0)
                            {
                                switch (task.kind)
                                {
                                    case 3:
                                        cq.typeThree.remove(task);
                                        break;
                                    case 4:
                                        cq.typeFour.remove(task);
                                        break;
                                    case 5:
                                        cq.typeFive.remove(task);
                                        break;
                                    case 6:
                                        cq.typeSix.remove(task);
                                        break;
                                    case 7:
                                        cq.typeSeven.remove(task);
                                        break;
                                    default:
                                        break;
                                }
                                cq.tasks.remove(task);
                                cq.count--;
                            }
                        }
                    }

                    QueueRequest queueRequest = (QueueRequest) GameProtocol.getInstance()
                            .createProtocol(1005);

                    // Both branches open the progress dialog when needsRefresh is set.
                    if (ServerConfig.debugMode
                            && state.type == 1
                            && state.count == 4
                            && queueRequest.status == 1
                            && !ServerConfig.forceUpdate)
                    {
                        if (needsRefresh)
                        {
                            showInfoDialog();
                        }
                    }
                    else
                    {
                        if (needsRefresh)
                        {
                            showInfoDialog();
                        }
                    }
                    // requestUpgrade and requestBuild set pendingAction to 0 before sending, so
                    // their success skips tracking unless the value was changed in between.
                    if (pendingAction != 0)
                    {
                        ProgressTracker.track(taskIds);
                    }
                }
                break;

            case 17007:
                GameActivity.instance.hideLoading();
                if (result.stateCode == 1)
                {
                    Protocol17007 info = (Protocol17007) GameProtocol.getInstance().createProtocol(17007);
                    // Replies that arrive when no requestSpeed is outstanding are ignored.
                    if (upgrading)
                    {

                        if (bubble != null)
                        {
                            // A queued hide wins: the bubble is hidden, the timer is zeroed, and
                            // break leaves the switch before the server's end time is adopted.
                            if (hideQueued)
                            {
                                hideQueued = false;
                                bubble.update(BubbleStatus.Hide, 0, state.remaining, "");
                                BuildingManager.getInstance().refresh();

                                state.endTime = 0;
                                break;
                            }

                            if (info.endTime > 0)
                            {
                                // The listener gets the time saved. Example: a local end of 60000
                                // and a server end of 45000 give 15000.
                                bubble.setListenerTime(state.endTime - info.endTime);
                            }
                        }
                        BuildingManager.getInstance().refresh();

                        state.endTime = info.endTime;
                    }
                }
                else if (result.stateCode == 0 && upgrading)
                {
                    state.endTime = 0;
                }

                break;

            case 17009:
                // Reply to requestAction. Setting -1 first keeps a later 17009 from being handled
                // twice.
                if (pendingAction == 4)
                {
                    pendingAction = -1;
                    Protocol17003 upgradeResult = (Protocol17003) GameProtocol.getInstance()
                            .createProtocol(17003);

                    if (upgradeResult.result == 1)
                    {
                        LoadingManager.getInstance().start(LoadingIds.actionAccepted);
                        setState(upgradeResult.data);
                        ProgressTracker.track(taskIds);

                        if (needsRefresh)
                        {
                            showInfoDialog();
                        }
                    }
                    else if (upgradeResult.result == 0)
                    {
                        PopupManager.show(new TaskDialog(GameActivity.instance));
                    }
                    else if (result.stateCode == -1)
                    {
                        if (GuideOverlay.isShowing())
                        {
                            GuideOverlay.getInstance().dismiss();
                        }
                        MessageBox.show(result.errorMessage, null);
                    }
                }
                else if (pendingAction == 5)
                {
                    pendingAction = -1;
                    // The result is read from the session's protocol, not from the reply passed
                    // in.
                    GameSession data = GameManager.getInstance().getSession();
                    Protocol production = data.getProtocol();
                    if (production.stateCode == 1)
                    {
                        setType(data.getType());
                        ProgressTracker.track(taskIds);
                        if (needsRefresh)
                        {
                            showInfoDialog();
                        }
                    }
                    else if (production.stateCode == 0)
                    {
                        PopupManager.show(new TaskDialog(GameActivity.instance));
                    }
                    else if (result.stateCode == -1)
                    {
                        if (GuideOverlay.isShowing())
                        {
                            GuideOverlay.getInstance().dismiss();
                        }
                        MessageBox.show(result.errorMessage, null);
                    }
                }
                else if (pendingAction == 6)
                {
                    // Reply to an empty-slot tap. The status set to 4 by interact goes back to 0
                    // while the build chooser is shown.
                    GameActivity.instance.hideLoading();

                    DialogManager.getInstance();
                    BuildSelectDialog dialog = new BuildSelectDialog(this);
                    mainWindow.show(dialog);
                    setStatus(0);
                }
                else
                {
                    GameActivity.instance.hideLoading();
                    int stateCode = result.stateCode;
                }
                // The loading screen is closed after every 17009 branch.
                GameActivity.instance.hideLoading();
                break;
            default:
                break;
        }
    }

    public final void setState(final BuildingData data)
    {
        // The passed object becomes the slot's state, so the changes below are made to that same
        // object.
        state = data;
        // Example: an end time of 800 becomes 1000, and 5000 becomes 6000.
        if (data.endTime <= 1000)
        {
            data.endTime = 1000;
        }
        else
        {
            data.endTime += 1000;
        }

        // For an empty slot, setStatus(0) writes to the new state, so the check below sees 0. An
        // empty slot is never registered and never gets an effect.
        if (data.type != 0)
        {
            refreshState(this);
        }
        else
        {
            setStatus(0);
        }

        if (data.status != 0)
        {
            // Every busy slot (non-zero status) is registered with DialogManager.
            DialogManager.getInstance().register(this);
        }

        // Statuses 1 and 2 get a fresh construction effect. Other statuses keep whatever effect
        // exists until drawBuilding drops it.
        switch (state.status)
        {
            case 1:
                effect = new BuildingEffect(this);
                break;
            case 2:
                effect = new BuildingEffect(this);
                break;
            default:
                break;
        }

        setStatus(data.status);
    }

    public final void applyStateFrom(final Protocol17007 state)
    {
        // Unlike setState, this copies fields into the existing state. The end time is only raised
        // to a minimum of 1000 and gets no offset.
        this.state.type = state.type;
        this.state.slot = state.slot;
        setStatus(state.status);
        this.state.endTime = state.endTime;
        this.state.progress = state.progress;
        if (this.state.endTime < 1000)
        {
            this.state.endTime = 1000;
        }
    }

    public final void setFadeIn(final boolean b)
    {
        fadingIn = b;
    }

    public final void showUpgradeDialog(final boolean needsRefresh, final UpgradeInfo upgradeInfo)
    {
        fillTaskIds();
        // The plain upgrade dialog is used only when autoReconnect is on and the slot is type 1 at
        // level 4.
        if (!ServerConfig.autoReconnect || state.type != 1 || state.count != 4)
        {
            // A confirmation keeps needsRefresh for the reply and clears deferred, so a later 8019
            // success opens a dialog instead of chaining.
            if (upgradeInfo.needsConfirm)
            {
                deferred = false;
                this.needsRefresh = needsRefresh;
                PopupManager.show(new UpgradeConfirmDialog(GameActivity.instance, this, needsRefresh, upgradeInfo));

            }
            else
            {
                requestBuild(needsRefresh);
            }
            return;
        }
        PopupManager.show(new UpgradeDialog(GameActivity.instance, this, needsRefresh));
    }

    public final boolean isHit(final int x, final int y)
    {
        // A pixel test counts taps on transparent corners as misses.
        boolean result = false;
        if (GameUtils.isInsideRect(x, y, screenX, screenY, screenW, screenH))
        {
            try
            {
                // Maps the tap back to unscaled bitmap pixels. Example: at scale 0.5, a tap 10 px
                // right of screenX reads pixel column 20.
                int dx = (int) ((x - screenX) / map.scale);
                int dy = (int) ((y - screenY) / map.scale);
                int alpha = Color.alpha(sprite.getPixel(dx, dy));
                result = (alpha > 0) ? true : false;
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        return result;
    }

    public final int getWidth()
    {
        // Unscaled width from the last successful load, 0 before any load.
        return width;
    }

    public final int getCellX(final int screenX)
    {
        // The argument is an offset added to the fixed cell position.
        return cellX + screenX;
    }

    public final void drawBubbles(final Canvas canvas)
    {
        int type = state.type;

        if (type == 0 || type == 26 || type == 27)
        {
            return;
        }

        if (bubble == null)
        {
            // Only the main bubble has a listener, which is bound to this sprite.
            bubble = new BuildingBubble();

            BubbleListener listener = new BubbleListener(this);
            bubble.setListener(listener);
        }

        int drawWidth = GameUtils.getCenterX(type);
        int drawX = this.drawX - offsetX + drawWidth;

        // The bubble is centred horizontally on the type's centre anchor.
        drawX -= BuildingBubble.getWidth() / 2;

        int drawY = this.drawY - offsetY;
        int drawHeight = GameUtils.getCenterY(type);
        drawY += drawHeight;

        BubbleStatus status = BubbleStatus.Hide;

        // Status 1 shows a build timer and status 2 a demolish timer. Every other status hides the
        // bubble.
        if (state.status != 0)
        {

            if (state.status == 1)
            {
                status = BubbleStatus.Building;
            }
            else if (state.status == 2)
            {
                status = BubbleStatus.Destroying;
            }
            else if (state.status == 3)
            {
                status = BubbleStatus.Hide;
            }
        }

        bubble.update(status, state.endTime, state.remaining, "");
        bubble.draw(canvas, drawX, drawY);

        // Types 7 and 14 add a production bubble. It stacks 4 px above the main bubble when that
        // one is visible.
        if (state.type == 14 || state.type == 7)
        {
            if (factoryBubble == null)
            {
                factoryBubble = new BuildingBubble();
            }

            if (status != BubbleStatus.Hide)
            {
                drawY -= BuildingBubble.getHeight() + 4;
            }

            BubbleStatus productStatus = BubbleStatus.Hide;
            // The bubble shows only while the first production entry of this uid still has time
            // left.
            ProductionInfo production = ProductionManager.getInstance().findProduction(state.uid);
            if (production == null)
            {
                productStatus = BubbleStatus.Hide;
            }
            else if (production.entries.size() == 0)
            {
                productStatus = BubbleStatus.Hide;
            }
            else if (production.entries.get(0).remainingTime <= 0)
            {
                productStatus = BubbleStatus.Hide;
            }
            else
            {
                productStatus = BubbleStatus.FactroyCreating;
            }

            if (productStatus == BubbleStatus.Hide)
            {
                factoryBubble.update(productStatus, 0, 0, "");
                // For type 14 only the drawn image changes: 25 while producing, 14 otherwise.
                // state.type stays 14.
                if (state.type == 14)
                {
                    setType(14);
                }
            }
            else
            {
                if (state.type == 14)
                    setType(25);
                // The label comes from the first entry's item id, looked up in the server item
                // table.
                String informationTextId = TextFormatter.format(production.entries.get(0).itemId, ServerConfig.itemTable);

                factoryBubble.update(productStatus, production.entries.get(0).remainingTime,
                        production.entries.get(0).totalTime, informationTextId);
            }

            factoryBubble.draw(canvas, drawX, drawY);
        }

        // Type 8 gets a research bubble in the same stacked position and switches its image
        // between 8 and 24.
        if (state.type == 8)
        {
            if (techBubble == null)
            {
                techBubble = new BuildingBubble();
            }

            if (status != BubbleStatus.Hide)
            {
                drawY -= BuildingBubble.getHeight() + 4;
            }

            BubbleStatus techStatus = BubbleStatus.Hide;
            TechInfo tech = TechTreeManager.getInstance().getCurrent();
            if (tech == null)
            {
                techStatus = BubbleStatus.Hide;
            }
            else if (tech.remainingTime <= 0)
            {
                techStatus = BubbleStatus.Hide;
            }
            else
            {
                techStatus = BubbleStatus.TechCreating;
            }

            if (techStatus == BubbleStatus.Hide)
            {
                techBubble.update(techStatus, 0, 0, "");
                setType(8);
            }
            else
            {
                setType(24);

                // The label is the current research level.
                techBubble.update(techStatus, tech.remainingTime, tech.totalTime, tech.level + "");
            }

            techBubble.draw(canvas, drawX, drawY);
        }
    }

    public final void requestUpgrade(final boolean needsRefresh)
    {
        // Resets pendingAction so that the 17006 reply does not track progress.
        pendingAction = 0;
        this.needsRefresh = needsRefresh;
        Protocol17006 request = (Protocol17006) GameProtocol.getInstance().createProtocol(17006);
        request.id = state.uid;
        GameActivity.instance.showLoading();
        // The reply to 17006 is handled by onResponse. This call passes false as the first
        // argument, where requestBuild passes true.
        GameProtocol.getInstance().sendRequest(false, this,
                new int[] { 17006, 2026, 8005 });
    }

    public final int getHeight()
    {
        return height;
    }

    public final int getCellY(final int screenY)
    {
        return cellY + screenY;
    }

    public final void requestBuild(final boolean needsRefresh)
    {
        // Clears upgrading so that a late 17007 reply is ignored, and resets pendingCount before
        // the request.
        upgrading = false;
        pendingAction = 0;
        this.needsRefresh = needsRefresh;
        state.pendingCount = 0;
        Protocol17006 p = (Protocol17006) GameProtocol.getInstance().createProtocol(17006);
        p.id = state.uid;
        GameActivity.instance.showLoading();
        GameProtocol.getInstance().sendRequest(true, this,
                new int[] { 17006, 2026, 8005 });
    }

    public final int getType()
    {
        return buildingType;
    }

    public final void clearPending(final boolean needsRefresh)
    {
        pendingAction = 0;
        this.needsRefresh = needsRefresh;
        if (gameData != null)
        {
            GameSession session = gameData;
            BuildingData b = state;
        }
    }

    public final void interact(final int slotPos)
    {
        // The slot position is stored before the tracker attaches to this sprite.
        state.slot = slotPos;
        ProgressTracker.attach(this);
        // An idle slot becomes status 4, which drawBuilding dims until the tap is resolved.
        if (state.status == 0)
        {
            setStatus(4);
        }
        if (state.type == 0)
        {
            // Empty slot: the 17009 reply with pendingAction 6 opens the build chooser.
            pendingAction = 6;
            GameActivity.instance.showLoading();

            Protocol17009 slotRequest = (Protocol17009) GameProtocol.getInstance().createProtocol(17009);
            slotRequest.setTargetId(targetId);

            GameProtocol.getInstance().sendRequest(
                    false,
                    this,
                    new int[] { 4001,
                            2026,
                            17009 });
        }
        else if (state.type == 26)
        {
            // Types 26 and 27 open panels directly and return to idle.
            GameActivity.instance.showPanelA();
            setStatus(0);
        }
        else if (state.type == 27)
        {
            GameActivity.instance.showPanelB();
            setStatus(0);
        }
        else
        {
            // -1 means the status is outside 1 to 5, and then nothing is selected. A slot that
            // started idle is now status 4, so it is always selected.
            int n = getAnimationKind();
            if (n != -1)
            {
                map.selectSprite(this, n);
            }

            // Starts fading out the label.
            if (fadingIn)
            {
                fadingIn = false;
            }
        }
        int networkId = LoadingIds.buildingTapped;
        LoadingManager.getInstance().start(networkId);
    }

    public final void requestAction(final int reportCount)
    {
        GameActivity.instance.showLoading();
        fillTaskIds();
        // Value 4 routes the 17009 reply to the upgrade-result branch, and needsRefresh false
        // keeps it from opening the progress dialog.
        pendingAction = 4;
        needsRefresh = false;
        Protocol17003 upgradeResult = (Protocol17003) GameProtocol.getInstance().createProtocol(
                17003);
        int previousSlot = state.slot;
        // The new slot is the argument, and the previous slot is the one held before this call.
        upgradeResult.slot = reportCount;
        upgradeResult.previousSlot = previousSlot;
        GameProtocol.getInstance().sendRequest(false, this,
                new int[] { 17003, 17009 });
    }

    public final void releaseBitmap()
    {
        // Type-0 bitmaps are never released. For other types the cache entry is evicted and
        // bitmapLoaded is cleared, so the next draw reloads the image.
        if (buildingType != 0)
        {
            bitmapLoaded = false;
            if (sprite != null && !sprite.isRecycled())
            {
                ImageLoader.evictBitmap(ImageLoader.cacheKey(BuildingImages.paths[buildingType], ResourceType.building));
            }
            sprite = null;
        }
    }

    public final void updateAnimation()
    {
        // Holds this sprite's monitor, so the step runs apart from any other code that
        // synchronises on the same sprite.
        synchronized (this)
        {
            if (effect != null)
            {
                // The effect is stepped every call, even when there is no animation.
                effect.update();
            }
            if (animation == null)
            {
                return;
            }

            animation.update();
            if (animation.isFinished())
            {
                switch (state.status)
                {
                    // End of the level-up animation: the slot goes idle and its image is resynced.
                    // Resource-related types refresh the HUD.
                    case 3:
                        setStatus(0);
                        animation = null;
                        refreshMapIfSelected();
                        refreshState(this);

                        int type = state.type;
                        if (type == 2
                                || type == 3
                                || type == 14
                                || type == 4
                                || type == 5
                                || type == 6
                                || type == 10
                                || type == 1)
                        {
                            MainUiManager.getInstance().refreshHud();
                        }

                        map.refreshView();
                        break;
                    // End of the demolish animation: back to idle and redraw.
                    case 5:
                        refreshMapIfSelected();
                        setStatus(0);
                        animation = null;
                        map.refreshView();
                        break;
                    default:
                        // Any other status is forced to idle without a map redraw.
                        state.status = 0;
                        refreshState(this);
                        break;
                }
                animation = null;
            }
        }
    }

    public final void startTask(final int action)
    {
        upgrading = false;

        DialogManager.getInstance();
        // The dialog is shown before the action is stored. pendingAction holds the caller's value
        // only after show returns.
        BuildDialog dialog = new BuildDialog(state, this);
        dialog.show();

        pendingAction = action;
    }

    public final void advanceStatus()
    {
        // Called when a timer ends. Status 1 becomes 3 (level up) and status 2 becomes 5 (level
        // down), each with its own animation. Other statuses are only logged.
        switch (state.status)
        {
            case 1:
            {
                LoadingManager.getInstance().start(LoadingIds.buildFinished);
                setStatus(3);
                animation = new FrameAnimation(GameUtils.getAnimFramesB());

                state.count += 1;
                floatText = null;
                textStep = 0;
                // The rising label starts 40 px above the anchor, corrected by the type's vertical
                // offset.
                textOffset = 40 - offsetY;
                if (state.count >= 0)
                {
                    int type = state.type;
                    if (type == 2)
                    {
                        // levelCosts is indexed by the new level less one. For example, reaching
                        // level 3 on type 2 shows the gain label followed by 495.
                        int cost = levelCosts[0][state.count - 1];
                        this.floatText = GameActivity.instance.getString(StringIds.gainLabel0) + cost;
                    }
                    else if (type == 3)
                    {
                        // Same lookup as type 2, on row 1.
                        int cost = levelCosts[1][state.count - 1];
                        this.floatText = GameActivity.instance.getString(StringIds.gainLabel1) + cost;
                    }
                    else if (type == 4)
                    {
                        int cost = levelCosts[2][state.count - 1];
                        this.floatText = GameActivity.instance.getString(StringIds.gainLabel2) + cost;
                    }
                    else if (type == 5)
                    {
                        int cost = levelCosts[3][state.count - 1];
                        this.floatText = GameActivity.instance.getString(StringIds.gainLabel3) + cost;
                    }
                    else if (type == 6)
                    {
                        int cost = levelCosts[4][state.count - 1];
                        this.floatText = GameActivity.instance.getString(StringIds.gainLabel4) + cost;
                    }
                }

                // 更新动画
                map.refreshView();
            }
                break;
            case 2:
            {
                setStatus(5);
                animation = new FrameAnimation(GameUtils.getAnimFramesA());
                state.count -= 1;
                // When a demolition reaches level 0, a dialog task is posted to the UI thread. The
                // slot becomes empty, except types 22 and 7, which keep their type.
                if (state.count <= 0)
                {
                    GameActivity.instance.runOnUiThread(new ShowDialogTask(this));

                    if (state.type != 22
                            && state.type != 7)
                    {
                        state.type = 0;
                    }
                    refreshState(this);
                    map.refreshView();
                }
            }
                break;

            default:
            {
                Logger.log(StringIds.statusLogTag, "info.status = " + state.status);
                break;
            }
        }
    }

    public final int getScreenX()
    {
        // Recomputes from the map's own offsets so that the value is current outside drawing.
        updatePosition();
        return screenX;
    }

    public final int getScreenY()
    {
        updatePosition();
        return screenY;
    }

    public final ArmyBase getMap()
    {
        return map;
    }

    /**
     * 动画
     */
    public final int getAnimationKind()
    {
        // Types 1, 7 to 15 and 22 count as full buildings, and the rest as minor ones. Example:
        // status 3 for type 1 at level 1 gives 1, and type 22 at level 0 gives 3.
        int kind = 4;
        int type = state.type;
        int count = state.count;
        switch (state.status)
        {
            case 1:
                // Building, status 1: minor types and level-0 full types give 5, and other full
                // types give 4.
                if (type != 1 && type != 22 && (type < 7 || type > 15))
                {
                    return 5;
                }
                if (count == 0)
                {
                    break;
                }
                return kind;
            case 2:
                // Demolishing, status 2: minor types and type 7 at level 0 give 5, and the rest
                // give 4.
                if (type != 1 && type != 22 && (type < 7 || type > 15) || type == 7 && count == 0)
                {
                    break;
                }
                return kind;
            case 3:
            case 4:
            case 5:
                // Finishing or busy, statuses 3 to 5: minor types give 2. Full types give 0, or 1
                // for type 1 at level 1, or 3 for types 7 and 22 at level 0.
                if (type != 1 && type != 22 && (type < 7 || type > 15))
                {
                    return 2;
                }
                kind = 0;
                if (type == 1 && count == 1)
                {
                    kind = 1;
                }
                if (type != 7 && type != 22 || count != 0)
                {
                    return kind;
                }
                return 3;
            default:
                return -1;
        }

        return 5;
    }

    /**
     * 详细资料
     */
    public final void showDetail()
    {
        // The detail popup is offered only while a build or demolition is running.
        if (state.status == 1
                || state.status == 2)
        {
            PopupManager.show(new DetailDialogTask(this));
        }
    }

    public final void showNotice()
    {
        if (state.status == 1
                || state.status == 2)
        {
            showInfoDialog();
        }
    }

    public final void requestFinish()
    {
        upgrading = false;
        fillTaskIds();
        DialogManager.getInstance();
        GameActivity.instance.showLoading();
        // Value 1 is not matched by any 17009 branch. The 17005 reply adopts the new data when its
        // stateCode is 1.
        pendingAction = 1;
        state.pendingCount = 0;
        Protocol17005 constructInfo = (Protocol17005) GameProtocol.getInstance().createProtocol(
                17005);
        constructInfo.setId(state.uid);
        GameProtocol.getInstance().sendRequest(false, this,
                new int[] { 17005 });
    }

    public final void queueHide()
    {
        // Makes the next successful 17007 reply hide the bubble and zero the timer instead of
        // adopting the server time.
        hideQueued = true;
    }

    /**
     * 建筑资讯更新
     */
    public final void requestSpeed()
    {
        // Must be set before sending, or onResponse ignores the 17007 reply.
        upgrading = true;

        Protocol17007 p = (Protocol17007) GameProtocol.getInstance().createProtocol(17007);
        // The request is filled from the current state before sending.
        p.fillFrom(state);
        GameProtocol.getInstance().sendRequest(false, this,
                new int[] { 17007 });
    }

    public final void showInfoDialog()
    {
        // Shows the current state. onResponse calls this after a success when needsRefresh is set.
        ProgressDialog DetailDialog = new ProgressDialog(state, this);
        DetailDialog.show();
    }

    public final int getPendingAction()
    {
        return pendingAction;
    }
}
