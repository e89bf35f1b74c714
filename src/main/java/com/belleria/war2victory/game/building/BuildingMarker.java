/*
 * Draws a building icon with a text label that slides out from its anchor along a fixed angle and
 * fades in, one step per draw call. Each draw records a square hit rectangle, scaled about the
 * layer's pivot, that contains tests taps against. The getHit* accessors rebuild that rectangle
 * from the map view's centre instead of from the last drawn position. Hiding the marker clears the
 * layer's selected marker, and restart starts the slide again from the anchor.
 */
package com.belleria.war2victory.game.building;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.belleria.war2victory.animation.ImageLoader;
import com.belleria.war2victory.animation.ResourceType;
import com.belleria.war2victory.text.GameUtils;

public final class BuildingMarker {
    final GameModel owner;
    private int hitX;
    private int hitY;
    private int hitWidth;
    private int hitHeight;
    private Bitmap icon;
    private Paint paint;
    private int radius;
    private double angle;
    private FloatingLabel label;
    private int alpha;
    private boolean rising;
    private int travel;
    private int offsetX;
    private int offsetY;
    private boolean active;
    private String name;
    private int baseX;
    private int baseY;
    /**
     * The owning layer, which supplies the pivot and scale for hit testing and whose
     * selectedMarker is cleared when this marker deactivates.
     */
    private ArmyBase layer;

    public BuildingMarker(final GameModel gameModel, final ArmyBase layer, final String labelText, final String name, final int radius, final double angle) {
        this.alpha = 0;
        this.travel = 0;
        this.offsetX = 0;
        this.offsetY = 0;
        this.baseX = 0;
        this.baseY = 0;
        this.rising = true;
        this.active = true;
        this.owner = gameModel;
        this.name = name;
        this.layer = layer;
        this.icon = ImageLoader.loadBitmap(name, ResourceType.building);
        this.radius = radius;
        this.angle = angle;
        (this.paint = new Paint()).setAntiAlias(true);
        this.label = new FloatingLabel(gameModel, labelText, radius, angle);
        // The final slide offset, fixed at construction; the hit rectangle uses it, so taps land
        // on where the icon ends up rather than on its current animated spot.
        this.baseX = (int) (radius * Math.cos(Math.toRadians(angle)));
        this.baseY = (int) (radius * Math.sin(Math.toRadians(angle)));
    }

    private void setActive(final boolean value) {
        // The assignment and test happen together, so any deactivation, whether from hide or from
        // the end of a retreat, also drops the layer's selection.
        if (!(this.active = value)) {
            this.layer.selectedMarker = null;
        }
    }

    /**
     * Builds the hit box centred on the icon's resting spot, where y subtracts baseY because
     * screen y grows downward; width and height both come from the icon width, so the box is
     * always square.
     */
    private void computeBounds(final int x, final int y) {
        this.hitX = this.baseX + x - this.icon.getWidth() / 2;
        this.hitY = y - this.baseY - this.icon.getWidth() / 2;
        this.hitWidth = this.icon.getWidth();
        this.hitHeight = this.icon.getWidth();
        // Scales the corner toward the layer pivot by the layer scale: with pivotX 400, hitX 200
        // and scale 0.5, hitX becomes 200 + 200 * 0.5 = 300, and a 64 px width becomes 32.
        this.hitX = (int) (this.hitX + (this.layer.pivotX - this.hitX) * (1.0f - this.layer.scale));
        this.hitY = (int) (this.hitY + (this.layer.pivotY - this.hitY) * (1.0f - this.layer.scale));
        this.hitWidth = (int) (this.hitWidth * this.layer.scale);
        this.hitHeight = (int) (this.hitHeight * this.layer.scale);
    }

    private void updateBounds() {
        final int centerX = GameController.getMapView().getCenterX();
        final int centerY = GameController.getMapView().getCenterY();
        // Converts the map view centre to screen coordinates and applies the zoom-dependent block
        // and frame offsets, giving the same kind of anchor that draw receives.
        this.computeBounds(GameController.toScreenX(centerX) - GameUtils.getBlockX(GameController.getZoomLevel()) + GameUtils.getFrameX(GameController.getZoomLevel()), GameController.toScreenY(centerY) - GameUtils.getBlockY(GameController.getZoomLevel()) + GameUtils.getFrameY(GameController.getZoomLevel()));
    }

    public final int getAlpha() {
        return this.alpha;
    }

    public final void draw(final Canvas canvas, final int x, final int y) {
        if (this.active) {
            this.paint.setAlpha(this.alpha);
            // Bounds are refreshed on every draw so contains reflects the latest anchor, pivot and
            // scale.
            this.computeBounds(x, y);
            canvas.drawBitmap(this.icon, x - this.icon.getWidth() / 2 + this.offsetX, y - this.icon.getHeight() / 2 - this.offsetY, this.paint);
            this.label.draw(canvas, x, this.icon.getHeight() / 2 + y + 2);
            // Each frame moves 40 px toward radius; with radius 100, travel goes 40, 80, 100 and
            // alpha 102, 204, 255. Radius must be nonzero because it divides here.
            if (this.rising) {
                this.travel += 40;
                this.travel = ((this.travel > this.radius) ? this.radius : this.travel);
                this.offsetX = (int) (this.travel * Math.cos(Math.toRadians(this.angle)));
                this.offsetY = (int) (this.travel * Math.sin(Math.toRadians(this.angle)));
                this.alpha = this.travel * 255 / this.radius;
            } else {
                this.travel -= 40;
                this.travel = ((this.travel <= 0) ? 0 : this.travel);
                this.offsetX = (int) (this.travel * Math.cos(Math.toRadians(this.angle)));
                this.offsetY = (int) (this.travel * Math.sin(Math.toRadians(this.angle)));
                this.alpha = this.travel * 255 / this.radius;
                if (this.travel == 0) {
                    this.setActive(false);
                }
            }
        }
    }

    /**
     * Uses the rectangle from the last draw or getHit* call; before either has run, all four
     * bounds are still zero.
     */
    public final boolean contains(final int x, final int y) {
        return GameUtils.isInsideRect(x, y, this.hitX, this.hitY, this.hitWidth, this.hitHeight);
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Each getter recomputes from the map view centre, so it may differ from the rectangle the
     * last draw stored.
     */
    public final int getHitX() {
        this.updateBounds();
        return this.hitX;
    }

    public final int getHitY() {
        this.updateBounds();
        return this.hitY;
    }

    public final int getHitWidth() {
        this.updateBounds();
        return this.hitWidth;
    }

    public final int getHitHeight() {
        this.updateBounds();
        return this.hitHeight;
    }

    /**
     * Restarts fully transparent at the anchor and resets the label too, so the icon and label
     * slide out together again.
     */
    public final void restart() {
        this.setActive(true);
        this.alpha = 0;
        this.travel = 0;
        this.label.reset();
        this.rising = true;
    }

    public final void hide() {
        this.setActive(false);
    }
}
