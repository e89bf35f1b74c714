/*
 * Custom View that shows a row of TimelineCard reels and drives them from a background loop. setup
 * records the sizes and starts InitThread, which fills the card statics. updateData builds the
 * cards once and gives each a target from a SlotResult, and it relies on those statics already
 * being set. startThread runs the loop, which staggers startSpin calls while playing and posts
 * InvalidateRunnable to the main Handler about every 50 ms. onDraw then calls each card's draw,
 * which also advances its animation.
 */
package com.belleria.framework.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;

import com.belleria.war2victory.animation.ImageCallback;
import com.belleria.war2victory.animation.data.slot.SlotItem;
import com.belleria.war2victory.animation.data.slot.SlotResult;

import java.util.ArrayList;

public final class TimelineView extends View implements ImageCallback, Runnable {
    /**
     * Keeps the background loop in run() going; startThread sets it and stopThread clears it.
     */
    private boolean animating;
    /**
     * True from startAnimation until the loop finds no card still spinning.
     */
    private boolean playing;
    int cardWidth;
    int cardMargin;
    private int cellWidth;
    ArrayList<SlotItem> items;
    private final ArrayList<TimelineCard> cards = new ArrayList<TimelineCard>();
    public boolean loaded;
    private boolean laidOut;
    int height;
    Bitmap background;
    int width;
    private int tick;
    private int revealCount;
    private boolean revealDone;
    int itemCount;
    private Thread drawThread;
    private Thread updateThread = new Thread(new InvalidateRunnable(this));
    private Handler handler = new Handler(getContext().getMainLooper());
    private final Paint textPaint = new Paint();

    public TimelineView(final Context context) {
        super(context);
        this.textPaint.setTextSize(11.0f);
    }

    public final void setup(final int screenWidth, final int viewHeight, final ArrayList<SlotItem> items) {
        this.width = screenWidth;
        this.height = viewHeight;
        this.items = items;
        this.itemCount = items.size();
        // Card width is a quarter of the height plus 20, capped at one seventh of the screen
        // width. With height 240 and width 480: margin 60, width 80, cap 68, so width 68 and
        // margin 48.
        this.cardMargin = viewHeight / 4;
        this.cardWidth = this.cardMargin + 20;
        final int maxCardWidth = screenWidth / 7;
        if (this.cardWidth > maxCardWidth) {
            this.cardWidth = maxCardWidth;
            this.cardMargin = this.cardWidth - 20;
        }
        if (!this.loaded) {
            new InitThread(this).start();
        }
    }

    @Override
    public final void onBitmapLoaded(final Bitmap bitmap) {
    }

    public final void updateData(final SlotResult data) {
        final int totalCells = data.normalCount + data.bonusCount;
        if (!this.laidOut) {
            // Equal gaps share the width left after the cards. With width 480, cardWidth 68 and 5
            // cards the gap is (480 - 340) / 6 = 23, and card i starts at 23 × (i + 1) + 68 × i,
            // so the second card starts at 114.
            int availableWidth = this.width - this.cardWidth * totalCells;
            final int spacingSlots = totalCells + 1;
            this.cellWidth = availableWidth / spacingSlots;
            availableWidth = 0;
            // availableWidth is used here as the loop counter over the normal cards.
            while (availableWidth < data.normalCount) {
                final int cardLeft = this.cellWidth * (availableWidth + 1) + this.cardWidth * availableWidth;
                final TimelineCard card = new TimelineCard(cardLeft);
                card.typeCount = TimelineCard.totalSlots;
                this.cards.add(card);
                ++availableWidth;
            }
            int bonusIndex = 0;
            while (bonusIndex < data.bonusCount) {
                final int cardIndex = data.normalCount + bonusIndex;
                final int cardLeft2 = this.cellWidth * (cardIndex + 1) + this.cardWidth * cardIndex;
                final TimelineCard card2 = new TimelineCard(cardLeft2);
                card2.highlight();
                // Bonus cards are highlighted and cycle through one more index, so their reels can
                // land on the extra entry.
                card2.typeCount = TimelineCard.totalSlots + 1;
                this.cards.add(card2);
                ++bonusIndex;
            }
            this.laidOut = true;
        }
        for (int cardCount = this.cards.size(), i = 0; i < cardCount; ++i) {
            final TimelineCard card3 = this.cards.get(i);
            // The default target is the last index: the last real item for normal cards and the
            // extra entry for bonus cards.
            card3.setTarget(card3.typeCount - 1);
        }
        final ArrayList<SlotItem> r = data.items;
        // Result item j sets the target of card j to the first list item with the same name;
        // unmatched names keep the default. There must not be more result items than cards, or
        // cards.get throws.
        for (int n = r.size(), j = 0; j < n; ++j) {
            final SlotItem resource = r.get(j);
            final TimelineCard card4 = this.cards.get(j);
            for (int size = this.items.size(), k = 0; k < size; ++k) {
                if (this.items.get(k).name.equals(resource.name)) {
                    card4.setTarget(k);
                    break;
                }
            }
        }
    }

    public final boolean isPlaying() {
        return this.playing;
    }

    /**
     * Resets the staggered-start state; the loop in run() acts on it only while the thread runs.
     */
    public final void startAnimation() {
        this.playing = true;
        this.revealDone = false;
        this.tick = 0;
        this.revealCount = 0;
    }

    public final void startThread() {
        // Only starts the thread when the loop is not already running. stopThread clears the
        // reference, so the next call creates a fresh Thread.
        if (this.drawThread == null) {
            this.drawThread = new Thread(this);
        }
        if (!this.animating) {
            this.animating = true;
            this.drawThread.start();
        }
    }

    public final void stopThread() {
        this.animating = false;
        this.drawThread = null;
    }

    @Override
    protected final void onDraw(final Canvas canvas) {
        canvas.clipRect(0, 0, this.width, this.height);
        final int cardCount = this.cards.size();
        for (int i = 0; i < cardCount; ++i) {
            final TimelineCard card = this.cards.get(i);
            card.draw(canvas, this.textPaint);
        }
    }

    @Override
    public final void run() {
        while (this.animating) {
            final long frameStart = SystemClock.uptimeMillis();
            if (this.playing) {
                final int cardCount = this.cards.size();
                // 每隔一帧启动下一张卡片的转动
                if (!this.revealDone) {
                    if (this.tick % 2 == 0) {
                        if (this.revealCount < cardCount) {
                            this.cards.get(this.revealCount).startSpin();
                            ++this.revealCount;
                        } else {
                            this.revealDone = true;
                        }
                    }
                    ++this.tick;
                }
                int j = 0;
                boolean allDone = true;
                // Playing stays true while any card is still animating.
                while (j < cardCount) {
                    if (this.cards.get(j).isAnimating()) {
                        allDone = false;
                        break;
                    }
                    ++j;
                }
                if (this.playing && allDone) {
                    this.playing = false;
                }
            }
            // invalidate must run on the UI thread, so the loop posts it instead of calling it.
            this.handler.post(this.updateThread);
            final long elapsed = SystemClock.uptimeMillis() - frameStart;
            // Sleeps for what remains of a 50 ms frame, about 20 fps; a frame that takes longer
            // than 50 ms is not followed by a sleep.
            final long sleepTime = 50L - elapsed;
            if (sleepTime > 0L) {
                try {
                    Thread.sleep(sleepTime);
                } catch (InterruptedException ex) {
                }
            }
        }
    }
}
