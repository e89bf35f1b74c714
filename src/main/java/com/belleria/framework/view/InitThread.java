/*
 * Runs on a background thread to fill TimelineCard's shared static state from a TimelineView, and
 * it must finish before any TimelineCard is built, because the card constructor reads these sizes.
 * It copies the view's sizes and derives the reel geometry, then copies each SlotItem's icon id,
 * name and count into parallel arrays that gain one extra entry at the end. After that it loads
 * and scales the wheel, card, blink and background bitmaps, and it sets the view's loaded flag as
 * its last step.
 */
package com.belleria.framework.view;

import android.graphics.Bitmap;

import com.belleria.framework.util.BitmapUtils;
import com.belleria.war2victory.DrawableIds;
import com.belleria.war2victory.animation.ImageLoader;
import com.belleria.war2victory.animation.data.slot.SlotItem;

final class InitThread extends Thread {
    final TimelineView view;

    InitThread(final TimelineView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        TimelineCard.cardWidth = this.view.cardWidth;
        TimelineCard.cardHeight = this.view.height;
        TimelineCard.iconSize = this.view.cardMargin;
        TimelineCard.wheelHeight = TimelineCard.cardWidth / 3;
        TimelineCard.cardGap = 16;
        // One reel step is a wheel band, a card-width icon area, the gap and another wheel band;
        // with cardWidth 60 that gives 20 + 60 + 16 + 20 = 116.
        TimelineCard.cycleHeight = TimelineCard.wheelHeight + TimelineCard.cardWidth + TimelineCard.cardGap + TimelineCard.wheelHeight;
        TimelineCard.totalSlots = this.view.items.size();
        // The arrays have itemCount + 1 entries so that index itemCount can hold the entry that
        // only bonus cards reach, since those cards use typeCount = totalSlots + 1.
        TimelineCard.cardTypes = new int[this.view.itemCount + 1];
        TimelineCard.cardNames = new String[this.view.itemCount + 1];
        TimelineCard.cardValues = new int[this.view.itemCount + 1];
        for (int id = 0; id < this.view.itemCount; ++id) {
            final SlotItem item = this.view.items.get(id);
            TimelineCard.cardTypes[id] = item.iconId;
            TimelineCard.cardNames[id] = item.name;
            TimelineCard.cardValues[id] = item.count;
        }
        // In the extra entry, type -1 makes TimelineCard.loadIcon use the empty-slot icon. A value
        // of 10000 is above the 500 limit, so a card that stops on it draws the locked patch
        // instead of the blink frames.
        TimelineCard.cardTypes[this.view.itemCount] = -1;
        TimelineCard.cardNames[this.view.itemCount] = " ";
        TimelineCard.cardValues[this.view.itemCount] = 10000;
        // Two frames each for the top and bottom wheel, scaled to cardWidth × wheelHeight;
        // TimelineCard.draw switches between them every 5 ticks.
        TimelineCard.wheelTop = new Bitmap[2];
        final Bitmap wt0 = ImageLoader.loadResource(DrawableIds.wheelTop0);
        TimelineCard.wheelTop[0] = BitmapUtils.scale(wt0, this.view.cardWidth, TimelineCard.wheelHeight);
        final Bitmap wt2 = ImageLoader.loadResource(DrawableIds.wheelTop1);
        TimelineCard.wheelTop[1] = BitmapUtils.scale(wt2, this.view.cardWidth, TimelineCard.wheelHeight);
        TimelineCard.wheelBottom = new Bitmap[2];
        final Bitmap wb0 = ImageLoader.loadResource(DrawableIds.wheelBottom0);
        TimelineCard.wheelBottom[0] = BitmapUtils.scale(wb0, this.view.cardWidth, TimelineCard.wheelHeight);
        final Bitmap wb2 = ImageLoader.loadResource(DrawableIds.wheelBottom1);
        TimelineCard.wheelBottom[1] = BitmapUtils.scale(wb2, this.view.cardWidth, TimelineCard.wheelHeight);
        // These three are left unscaled because TimelineCard.drawPatch draws them as nine-patches
        // stretched to a Rect.
        TimelineCard.cardBackground = ImageLoader.loadResource(DrawableIds.cardBackground);
        TimelineCard.cardHighlight = ImageLoader.loadResource(DrawableIds.cardHighlight);
        TimelineCard.cardLocked = ImageLoader.loadResource(DrawableIds.cardLocked);
        TimelineCard.blinkFrames = new Bitmap[4];
        TimelineCard.blinkFrames[0] = ImageLoader.loadResource(DrawableIds.blinkFrame0);
        TimelineCard.blinkFrames[1] = ImageLoader.loadResource(DrawableIds.blinkFrame1);
        TimelineCard.blinkFrames[2] = ImageLoader.loadResource(DrawableIds.blinkFrame2);
        TimelineCard.blinkFrames[3] = ImageLoader.loadResource(DrawableIds.blinkFrame3);
        final Bitmap bgRaw = ImageLoader.loadResource(DrawableIds.timelineBackground);
        // If the background resource gives null, the view keeps its previous background value.
        if (bgRaw != null) {
            this.view.background = BitmapUtils.scale(bgRaw, this.view.width, this.view.height);
        }
        // Set only after every static above is filled; TimelineView.setup skips starting another
        // InitThread once this is true.
        this.view.loaded = true;
    }
}
