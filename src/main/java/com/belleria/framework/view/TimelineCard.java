/*
 * Draws and animates one reel column of a slot-style display. The static fields hold geometry,
 * item data and bitmaps that InitThread fills before any card is built; each instance holds its
 * own scroll offset and three consecutive item indices (top, mid, bottom), drawn one cycleHeight
 * apart. TimelineView sets typeCount and the target, then calls startSpin, and calls draw once per
 * frame from onDraw. Each draw call first moves the animation forward one frame and then paints
 * the card.
 */
package com.belleria.framework.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.SparseArray;

import com.belleria.framework.util.BitmapUtils;
import com.belleria.war2victory.DrawableIds;
import com.belleria.war2victory.animation.ImageCallback;
import com.belleria.war2victory.animation.ImageLoader;
import com.belleria.war2victory.animation.ResourceType;

import java.util.Random;

public final class TimelineCard {
    /**
     * Vertical offset of the icon strip. It goes down by speed each frame, jumps to 0 after a full
     * step, and rests at resetY.
     */
    private int offsetY;
    private final int originX;
    /**
     * Number of item indices the reel cycles through. TimelineView sets totalSlots for normal
     * cards and totalSlots + 1 for bonus cards, which adds the extra entry.
     */
    public int typeCount;
    private int wheelIndex;
    private int tickCount;
    private int speed;
    /**
     * Counts completed reel steps in a spin. It picks the acceleration, cruise and braking stages
     * and goes back to 0 when the reel stops.
     */
    private int phase;
    private boolean animating;
    private int targetIndex;
    private boolean highlighted;
    /**
     * NinePatch objects keyed by the bitmap's hashCode, so each nine-patch bitmap is wrapped only
     * once per card.
     */
    public SparseArray<NinePatch> patchCache;
    private final Rect drawRect;
    private final Rect slotRect;
    private int blinkIndex;
    private int topIndex;
    private int midIndex;
    private int bottomIndex;
    private final int resetY;
    private final int stopY;
    private final int anchor = 2;
    private final Random random = new Random();
    /**
     * Set by InitThread from the view's item list. All cards share these statics, so they depend
     * on InitThread having run.
     */
    public static int totalSlots;
    public static int[] cardTypes;
    public static String[] cardNames;
    public static int[] cardValues;
    public static Bitmap[] wheelTop;
    public static Bitmap[] wheelBottom;
    public static Bitmap cardBackground;
    public static Bitmap cardHighlight;
    public static Bitmap cardLocked;
    public static Bitmap[] blinkFrames;
    public static int cardWidth;
    public static int cardHeight;
    public static int iconSize;
    public static int wheelHeight;
    public static int cardGap;
    public static int cycleHeight;

    public TimelineCard(final int x) {
        this.originX = x;
        this.patchCache = new SparseArray<NinePatch>();
        this.drawRect = new Rect();
        this.slotRect = new Rect();
        this.drawRect.left = x;
        // The background rect reaches 10 px above and below the card height.
        this.drawRect.top = -10;
        this.drawRect.right = this.drawRect.left + TimelineCard.cardWidth;
        this.drawRect.bottom = this.drawRect.top + TimelineCard.cardHeight + 20;
        this.slotRect.left = x;
        // Centres an iconSize box in the card height, moved up 10 px. With cardHeight 200 and
        // iconSize 50 the top is 65.
        this.slotRect.top = (TimelineCard.cardHeight - TimelineCard.iconSize) / 2 - 10;
        this.slotRect.right = this.slotRect.left + TimelineCard.cardWidth;
        this.slotRect.bottom = this.slotRect.top + TimelineCard.cardWidth + TimelineCard.cardGap;
        this.topIndex = 0;
        this.midIndex = 1;
        this.bottomIndex = 2;
        // At this rest offset the middle icon's top is resetY + wheelHeight + 10 + cycleHeight =
        // slotRect.top + 10, which lines it up with the slot.
        this.resetY = this.slotRect.top - TimelineCard.wheelHeight - TimelineCard.cycleHeight;
        this.offsetY = this.resetY;
        this.stopY = TimelineCard.cardHeight - this.speed;
    }

    private void drawPatch(final Canvas canvas, final Bitmap bitmap, final Rect rect) {
        // The hashCode key means each distinct Bitmap object gets its own cached NinePatch.
        final int key = bitmap.hashCode();
        NinePatch patch;
        if (this.patchCache.indexOfKey(key) < 0) {
            final byte[] chunk = bitmap.getNinePatchChunk();
            patch = new NinePatch(bitmap, chunk, null);
            this.patchCache.put(key, patch);
        } else {
            patch = this.patchCache.get(key);
        }
        patch.draw(canvas, rect);
    }

    /**
     * Gives a square icon of iconSize for an item type, or null if the loader returns nothing;
     * draw then skips that icon. Type -1 is the extra entry and uses the empty-slot resource.
     */
    private static Bitmap loadIcon(final int cardType) {
        Bitmap icon;
        if (cardType != -1) {
            // No callback is passed, so an icon that is not ready is simply asked for again on the
            // next draw.
            final Bitmap raw = ImageLoader.loadBitmapAsync(cardType, ResourceType.cimelia, (ImageCallback) null);
            icon = null;
            if (raw != null) {
                icon = BitmapUtils.scale(raw, TimelineCard.iconSize, TimelineCard.iconSize);
            }
        } else {
            final Bitmap locked = ImageLoader.loadResource(DrawableIds.emptySlotIcon);
            icon = null;
            if (locked != null) {
                icon = BitmapUtils.scale(locked, TimelineCard.iconSize, TimelineCard.iconSize);
            }
        }
        return icon;
    }

    /**
     * The index refers to the static arrays and must be below typeCount for the stop condition to
     * be met.
     */
    public final void setTarget(final int targetIndex) {
        this.targetIndex = targetIndex;
    }

    public final void draw(final Canvas canvas, final Paint paint) {
        if (this.animating) {
            // When the next move would pass a full cycleHeight, the strip goes back to 0 and all
            // three indices move forward one item with wrap-around, so the icons appear to scroll
            // on.
            if (this.offsetY - this.speed <= -TimelineCard.cycleHeight) {
                this.offsetY = 0;
                ++this.topIndex;
                if (this.topIndex >= this.typeCount) {
                    this.topIndex = 0;
                }
                ++this.midIndex;
                if (this.midIndex >= this.typeCount) {
                    this.midIndex = 0;
                }
                ++this.bottomIndex;
                if (this.bottomIndex >= this.typeCount) {
                    this.bottomIndex = 0;
                }
                ++this.phase;
            }
            // 先加速，接近目标后减速
            if (this.phase <= 8) {
                this.speed += 2;
            } else if (this.phase >= 22) {
                int distToTarget;
                if (this.midIndex <= this.targetIndex) {
                    distToTarget = this.targetIndex - this.midIndex;
                } else {
                    // Forward distance with wrap-around: with typeCount 8, mid 6 and target 1, the
                    // distance is 1 + 8 - 6 = 3. The limit is 8 / 4 * 3 = 6, so braking applies.
                    distToTarget = this.targetIndex + this.typeCount - this.midIndex;
                }
                if (distToTarget >= 0 && distToTarget < this.typeCount / 4 * 3) {
                    this.speed -= 2;
                    if (this.speed < 4) {
                        this.speed = 4;
                    }
                }
            }
            this.offsetY -= this.speed;
            // The reel stops only after 30 steps, with the target in the middle row and the offset
            // back at or above the rest position; it then snaps exactly to resetY.
            if (this.phase >= 30 && this.midIndex == this.targetIndex && this.offsetY <= this.resetY) {
                this.offsetY = this.resetY;
                this.phase = 0;
                this.animating = false;
            }
        }
        ++this.tickCount;
        // Wraps the frame counter so it stays bounded; it only drives the modulo-based frame
        // switching.
        if (this.tickCount > 100000) {
            this.tickCount = 0;
        }
        final int iconTop = this.offsetY + TimelineCard.wheelHeight + 10;
        final int iconLeft = this.originX + 10;
        if (this.highlighted) {
            this.drawPatch(canvas, TimelineCard.cardHighlight, this.drawRect);
        } else {
            this.drawPatch(canvas, TimelineCard.cardBackground, this.drawRect);
        }
        if (!this.animating) {
            // After stopping, items with a value of 500 or less play the blink frames, switching
            // every 2 ticks. Larger values, including the extra entry's 10000, show the locked
            // patch.
            if (TimelineCard.cardValues[this.midIndex] <= 500) {
                canvas.drawBitmap(TimelineCard.blinkFrames[this.blinkIndex], (Rect) null, this.slotRect, (Paint) null);
                if (this.tickCount % 2 == 0) {
                    ++this.blinkIndex;
                    if (this.blinkIndex >= TimelineCard.blinkFrames.length) {
                        this.blinkIndex = 0;
                    }
                }
            } else {
                this.drawPatch(canvas, TimelineCard.cardLocked, this.slotRect);
            }
            // Wheel frames are drawn only on bonus cards whose target is not the extra last index,
            // above and below the slot, switching every 5 ticks.
            if (this.typeCount > TimelineCard.totalSlots && this.targetIndex != this.typeCount - 1) {
                canvas.drawBitmap(TimelineCard.wheelTop[this.wheelIndex], (float) this.originX, (float) (this.slotRect.top - TimelineCard.wheelHeight), (Paint) null);
                canvas.drawBitmap(TimelineCard.wheelBottom[this.wheelIndex], (float) this.originX, (float) this.slotRect.bottom, (Paint) null);
                if (this.tickCount % 5 == 0) {
                    ++this.wheelIndex;
                    if (this.wheelIndex >= TimelineCard.wheelTop.length) {
                        this.wheelIndex = 0;
                    }
                }
            }
        }
        // Each draw asks for all three icons, stacked one cycleHeight apart from iconTop.
        final Bitmap topIcon = loadIcon(TimelineCard.cardTypes[this.topIndex]);
        if (topIcon != null) {
            canvas.drawBitmap(topIcon, (float) iconLeft, (float) iconTop, (Paint) null);
        }
        final Bitmap midIcon = loadIcon(TimelineCard.cardTypes[this.midIndex]);
        if (midIcon != null) {
            canvas.drawBitmap(midIcon, (float) iconLeft, (float) (iconTop + TimelineCard.cycleHeight), (Paint) null);
        }
        final Bitmap bottomIcon = loadIcon(TimelineCard.cardTypes[this.bottomIndex]);
        if (bottomIcon != null) {
            canvas.drawBitmap(bottomIcon, (float) iconLeft, (float) (iconTop + TimelineCard.cycleHeight * 2), (Paint) null);
        }
        if (!this.animating) {
            String label = TimelineCard.cardNames[this.midIndex];
            // Names longer than 3 characters are cut to their first 3 followed by "...", then
            // centred on the card in white just above the slot bottom.
            if (label.length() > 3) {
                label = label.substring(0, 3) + "...";
            }
            final int textWidth = (int) paint.measureText(label, 0, label.length());
            final int textX = (TimelineCard.cardWidth - textWidth) / 2 + this.originX;
            final float textY = 3.0f + (this.slotRect.bottom - paint.getTextSize());
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(-1);
            canvas.drawText(label, 0, label.length(), (float) textX, textY, paint);
        }
    }

    public final boolean isAnimating() {
        return this.animating;
    }

    /**
     * Resets the speed to the minimum of 4 and restarts the blink and wheel frames. The phase is
     * not touched here; it was set to 0 when the last spin stopped.
     */
    public final void startSpin() {
        this.animating = true;
        this.speed = 4;
        this.blinkIndex = 0;
        this.wheelIndex = 0;
    }

    public final void highlight() {
        this.highlighted = true;
    }
}
