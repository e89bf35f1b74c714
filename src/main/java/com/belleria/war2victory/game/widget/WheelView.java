/*
 * Draws a vertical picker of adapter strings: the rows around currentItem as one multi-line text
 * layout, the selected row in a separate layout over a selection drawable, and an optional label
 * beside them. The package-visible fields and static helpers (scroller, scrollHandler, flinging,
 * scrollOffset, doScroll, startFlinging, finishScroll) are what the GestureListener and
 * ScrollHandler built with this view use. doScroll turns accumulated pixels into whole item steps
 * through setCurrentItem, which notifies the WheelListener. Layouts are cached, dropped whenever
 * the item, adapter or scroll state changes, and rebuilt lazily while measuring or drawing.
 */
package com.belleria.war2victory.game.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Layout;
import android.text.Layout.Alignment;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import com.belleria.war2victory.ColorIds;
import com.belleria.war2victory.DrawableIds;
import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.text.GameUtils;

public class WheelView extends View {

    /**
     * Read once when the class loads, so GameActivity.instance must already be set by then.
     */
    static private final int highlightColor = GameActivity.instance.getResources().getColor(ColorIds.wheel_text);
    static private final int textSize = GameUtils.dpToPx(11.0F);
    /**
     * A fifth of the text size; onDraw shifts the text up by it and onMeasure subtracts it twice
     * from the natural height.
     */
    static private final int lineOffset = WheelView.textSize / 5;

    private Drawable selectionDrawable;

    WheelAdapter adapter = null;
    private TextPaint itemPaint;
    private TextPaint labelPaint;
    // Text layouts
    private StaticLayout itemLayout;
    private StaticLayout labelLayout;

    private StaticLayout selectedLayout;
    // Label
    private String label;

    // Item space
    private static final int ADDITIONAL_ITEM_HEIGHT = 15;
    /**
     * Added to the measured item width and used as the left inset for item text.
     */
    private static final int ADDITIONAL_ITEM_WIDTH = 10;
    /**
     * Gap between items and label, added to the width only when there is a label.
     */
    private static final int LABEL_OFFSET = 20;

    // Padding
    private static final int PADDING = 10;

    /**
     * Taken twice, along with PADDING twice, from an imposed width before it is split between
     * items and label.
     */
    private static final int ADDITIONAL_WIDTH_PADDING = 10;

    private GestureDetector gestureDetector;

    /**
     * Pixel shift of the drawn rows from rest, positive toward the bottom; a positive shift moves
     * toward earlier items.
     */
    int scrollOffset;
    int pendingScroll;
    int currentItem = 0;
    private int itemWidth = 0;
    private int labelWidth = 0;
    /**
     * Visible rows; buildText lays out visibleCount / 2 + 1 items on each side of the current one,
     * 3 for 5, so a partly scrolled row is still filled.
     */
    private int visibleCount = 5;
    /**
     * Cached once a layout has at least three lines; until then getItemHeight falls back to the
     * view height divided by visibleCount.
     */
    private int itemHeight = 0;
    /**
     * When true, indexes outside the adapter wrap modulo its count instead of being rejected or
     * clamped.
     */
    boolean infiniteScroll = false;
    // Scrolling
    boolean flinging;

    private GestureDetector.SimpleOnGestureListener gestureListener = new GestureListener(this);

    Scroller scroller;

    private WheelListener listener;

    /**
     * Used as message what codes; cancelScrollMessages removes the literal 0 and 1.
     */
    private final int MESSAGE_SCROLL = 0;
    private final int MESSAGE_JUSTIFY = 1;

    public WheelView(Context context) {
        super(context);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Lazily creates the paints and selection drawable, sets the background, stores itemWidth and
     * labelWidth, and returns the width for the given spec.
     */
    private int computeWidth(int size, int mode) {
        if (itemPaint == null) {
            itemPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.FAKE_BOLD_TEXT_FLAG);
            itemPaint.setTextSize(textSize);
        }
        if (labelPaint == null) {
            labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG | Paint.FAKE_BOLD_TEXT_FLAG);
            labelPaint.setTextSize(textSize);
        }
        if (selectionDrawable == null) {
            selectionDrawable = getContext().getResources().getDrawable(DrawableIds.wheel_selection);
        }
        setBackgroundResource(DrawableIds.wheel_background);
        int width = 0;
        boolean recalculated = false;
        int charWidth = computeMaxItemLength();
        if (charWidth > 0) {
            // Widest item length times the rounded-up width of the digit 0; e.g. 4 characters at 7
            // px gives 28, plus ADDITIONAL_ITEM_WIDTH makes 38.
            itemWidth = (int)(charWidth * (float)Math.ceil(Layout.getDesiredWidth("0", itemPaint)));
        } else {
            itemWidth = 0;
        }
        itemWidth += ADDITIONAL_ITEM_WIDTH;
        labelWidth = 0;
        if (label != null && label.length() > 0) {
            labelWidth = (int)(float)Math.ceil(Layout.getDesiredWidth(label, labelPaint));
        }
        // An exact size is taken as given and the widths are then refit to it.
        if (mode == MeasureSpec.EXACTLY) {
            width = size;
            recalculated = true;
        } else {
            // Natural width is items plus label plus PADDING on both sides, and LABEL_OFFSET when
            // a label exists; e.g. 38 + 0 + 20 = 58.
            width = itemWidth + labelWidth + PADDING * 2;
            if (labelWidth > 0) {
                width += LABEL_OFFSET;
            }
            width = Math.max(width, this.getSuggestedMinimumWidth());
            if (mode == MeasureSpec.AT_MOST && size < width) {
                width = size;
                recalculated = true;
            }
        }
        if (recalculated) {
            // Removes 40 px of padding in all; e.g. width 200 leaves 160.
            int rw = width - PADDING * 2 - ADDITIONAL_WIDTH_PADDING * 2;
            if (rw <= 0) {
                itemWidth = labelWidth = 0;
            }
            // Splits the space in proportion to the natural widths; items 60 and label 40 in 160
            // give items 96 and label 64.
            if (labelWidth > 0) {
                double linit = rw * ((double)itemWidth);
                itemWidth = (int)(linit / (itemWidth + labelWidth));
                labelWidth = rw - itemWidth;
            } else {
                // Without a label all the space plus LABEL_OFFSET goes to items; e.g. 160 becomes
                // 180.
                itemWidth = rw + LABEL_OFFSET;
            }
        }
        if (itemWidth > 0) {
            buildLayouts(itemWidth, labelWidth);
        }
        return width;
    }

    /**
     * Joins texts from addItems before to addItems after the current item with newlines, always 2
     * * addItems + 1 lines even where an index has no text; e.g. visibleCount 5 at item 0 gives 7
     * lines, the first three empty. With useCurrentValue false the current line is left blank for
     * selectedLayout to draw.
     */
    private String buildText(boolean useCurrentValue) {
        StringBuilder itemsText = new StringBuilder();
        int addItems = visibleCount / 2 + 1;
        for (int i = currentItem - addItems; i <= currentItem + addItems; i++) {
            if (useCurrentValue || i != currentItem) {
                String text = getItemText(i);
                if (text != null) {
                    itemsText.append(text);
                }
            }
            if (i < currentItem + addItems) {
                itemsText.append("\n");
            }
        }
        return itemsText.toString();
    }

    public final int getCurrentItem() {
        return currentItem;
    }

    public final void bindScrollView(FriendlyScrollView scrollView) {
        scrollView.setWheelView(this);
    }

    public final void setOnItemSelectedListener(WheelListener listener) {
        this.listener = listener;
    }

    /**
     * Cached layouts and the scroll offset are dropped so the next draw rebuilds from the new
     * adapter; currentItem is kept.
     */
    public final void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        clearLayouts();
        invalidate();
    }

    /**
     * Does nothing when the item is already 0 or the adapter is empty.
     */
    public final void resetPosition() {
        setCurrentItem(0);
    }

    private void setCurrentItem(int index) {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }

        // With wrapping, e.g. -1 among 5 items becomes 4; without it an out-of-range index is
        // ignored.
        if (index < 0 || index >= adapter.getCount()) {
            if (infiniteScroll) {
                while (index < 0) {
                    index += adapter.getCount();
                }
                index %= adapter.getCount();
            } else {
                return;
            }
        }
        // Only a real change clears layouts, calls the listener with the new index and redraws.
        if (index != currentItem) {
            clearLayouts();
            int old = currentItem;
            currentItem = index;
            if (listener != null) {
                listener.onChanged(currentItem);
            }
            invalidate();
        }
    }

    private void init(Context context) {
        setFocusable(true);
        gestureDetector = new GestureDetector(context, gestureListener);
        // Without long press, holding still before dragging still yields scroll callbacks.
        gestureDetector.setIsLongpressEnabled(false);
        scroller = new Scroller(context);
    }

    // Adds the scrolled distance and moves the current item by the whole items passed
    static void doScroll(WheelView view, int delta) {
        int newItem = 0;
        view.scrollOffset += delta;
        // Whole items passed, truncated toward zero; e.g. offset 95 with height 40 gives 2.
        int count = view.scrollOffset / view.getItemHeight();
        int pos = view.currentItem - count;
        if (view.infiniteScroll && view.adapter.getCount() > 0) {
            while (pos < 0) {
                pos += view.adapter.getCount();
            }
            newItem = pos % view.adapter.getCount();
        } else if (view.flinging) {
            if (pos < 0) {
                count = view.currentItem;
            } else if (pos >= view.adapter.getCount()) {
                count = view.currentItem - view.adapter.getCount() + 1;
                newItem = view.adapter.getCount() - 1;
            } else {
                newItem = pos;
            }
        } else {
            // A drag clamps the item but keeps count, so the whole passed distance is used up.
            newItem = Math.min(Math.max(pos, 0), view.adapter.getCount() - 1);
        }
        // Saved because setCurrentItem clears layouts, which zeroes scrollOffset.
        int offset = view.scrollOffset;
        if (newItem != view.currentItem) {
            view.setCurrentItem(newItem);
        } else {
            view.invalidate();
        }
        // e.g. 95 - 40 * 2 leaves 15.
        view.scrollOffset = offset - view.getItemHeight() * count;
        // A surplus beyond the height is folded to between one and two heights; e.g. height 200
        // and 450 give 250.
        if (view.scrollOffset > view.getHeight()) {
            view.scrollOffset = view.scrollOffset % view.getHeight() + view.getHeight();
        }
    }

    /**
     * Null without an adapter, for an empty one, or for an out-of-range index without wrapping;
     * otherwise wraps, e.g. -7 among 5 becomes 3.
     */
    private String getItemText(int index) {
        if (adapter == null || adapter.getCount() == 0) {
            return null;
        }
        int count = adapter.getCount();
        if ((index < 0 || index >= count) && !infiniteScroll) {
            return null;
        }
        while (index < 0) {
            index = count + index;
        }

        index %= count;
        return adapter.getItem(index);
    }

    /**
     * Widens cached layouts that are no wider than requested and rebuilds any that are wider or
     * missing. During a fling the current item stays in itemLayout and selectedLayout is dropped.
     */
    private void buildLayouts(int itemsWidth, int labelWidth) {
        if (itemLayout != null && itemLayout.getWidth() <= itemsWidth) {
            itemLayout.increaseWidthTo(itemsWidth);
        } else {
            // Line spacing is 1x plus ADDITIONAL_ITEM_HEIGHT px, which fixes the row height
            // getItemHeight reads.
            itemLayout = new StaticLayout(buildText(flinging), itemPaint, itemsWidth, Alignment.ALIGN_NORMAL, 1, ADDITIONAL_ITEM_HEIGHT, false);
        }
        if (!flinging && (selectedLayout == null || selectedLayout.getWidth() > itemsWidth)) {
            String text = adapter != null ? adapter.getItem(currentItem) : null;
            selectedLayout = new StaticLayout(text != null ? text : "", labelPaint, itemsWidth, Alignment.ALIGN_NORMAL, 1, ADDITIONAL_ITEM_HEIGHT, false);
        } else if (flinging) {
            selectedLayout = null;
        } else {
            selectedLayout.increaseWidthTo(itemsWidth);
        }
        if (labelWidth > 0) {
            if (labelLayout != null && labelLayout.getWidth() <= labelWidth) {
                labelLayout.increaseWidthTo(labelWidth);
            } else {
                labelLayout = new StaticLayout(label, labelPaint, labelWidth, Alignment.ALIGN_NORMAL, 1, ADDITIONAL_ITEM_HEIGHT, false);
            }
        }
    }

    /**
     * The argument is sent as the message code, 0 or 1, not as a delay; pending messages of both
     * codes are removed first.
     */
    final void sendScrollMessage(int time) {
        cancelScrollMessages();
        scrollHandler.sendEmptyMessage(time);
    }

    /**
     * Zeroing scrollOffset here means callers that need it must save it first, as doScroll does.
     */
    private void clearLayouts() {
        itemLayout = null;
        selectedLayout = null;
        scrollOffset = 0;
    }

    /**
     * The next layout build then keeps the current item in the scrolling text; resetScrolling
     * clears the flag.
     */
    static void startFlinging(WheelView view) {
        if (!view.flinging) {
            view.flinging = true;
        }
    }

    private int computeMaxItemLength() {
        if (adapter == null) {
            return 0;
        }
        int adapterlength = adapter.getMaxLength();
        if (adapterlength > 0) {
            return adapterlength;
        }
        String maxText = null;
        int addItems = this.visibleCount / 2;
        // Scans from visibleCount / 2 before to visibleCount after the current item, within the
        // adapter; e.g. item 10 with 5 rows scans 8 to 14.
        for (int i = Math.max(currentItem - addItems, 0); i < Math.min(currentItem + visibleCount, adapter.getCount()); i++) {
            String text = adapter.getItem(i);
            if (text != null && (maxText == null || maxText.length() < text.length())) {
                maxText = text;
            }
        }
        return maxText != null ? maxText.length() : 0;
    }

    final int getItemHeight() {
        if (itemHeight != 0) {
            return itemHeight;
        } else if (itemLayout != null && itemLayout.getLineCount() > 2) {
            itemHeight = itemLayout.getLineTop(2) - itemLayout.getLineTop(1);
            return itemHeight;
        }
        return getHeight() / visibleCount;
    }

    final void cancelScrollMessages() {
        scrollHandler.removeMessages(0);
        scrollHandler.removeMessages(1);
    }

    /**
     * Assigned with the other instance fields, before the constructor body calls init.
     */
    Handler scrollHandler = new ScrollHandler(this);

    /**
     * Animates any leftover offset over 300 ms with the scroller and sends code 1, or resets at
     * once.
     */
    final void finishScroll() {
        if (adapter != null) {
            pendingScroll = 0;
            int offset = scrollOffset;
            int itemHeight = getItemHeight();
            boolean needToIncrease = offset > 0 ? currentItem < adapter.getCount() : currentItem > 0;
            // Past half an item the target moves one item plus 1 px further; e.g. height 40 and
            // offset 25 gives 25 - 41 = -16, while 15 stays 15.
            if ((infiniteScroll || needToIncrease) && Math.abs((float)offset) > (float)itemHeight / 2) {
                if (offset < 0) {
                    offset += itemHeight + 1;
                } else {
                    offset -= itemHeight + 1;
                }
            }
            // One pixel or less counts as at rest.
            if (Math.abs(offset) > 1) {
                scroller.startScroll(0, 0, 0, offset, 300);
                sendScrollMessage(1);
            } else {
                resetScrolling();
            }
        }
    }

    static void startScrolling(WheelView view) {
        view.sendScrollMessage(0);
    }

    /**
     * Ends a fling and drops layouts and offset, so the next draw rebuilds at rest with the
     * current item in selectedLayout.
     */
    final void resetScrolling() {
        if (flinging) {
            flinging = false;
        }
        clearLayouts();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Rebuilds whatever was cleared; with no item width yet, the current width is treated as
        // exact.
        if (itemLayout == null) {
            if (itemWidth == 0) {
                int w = getWidth();
                computeWidth(w, MeasureSpec.EXACTLY);
            } else {
                buildLayouts(itemWidth, labelWidth);
            }
        }
        // Selection box one row high, centred, inset 5 px; e.g. height 200 and row 40 spans 80 to
        // 120.
        int middleH = getHeight() / 2;
        int middleY = (getItemHeight() / 2);
        Rect r = new Rect(5, middleH - middleY, getWidth() - 5, middleH + middleY);
        selectionDrawable.setBounds(r);
        selectionDrawable.draw(canvas);
        if (itemWidth > 0) {
            canvas.save();
            // Shifts everything up by lineOffset; the nested saves keep later translations
            // relative to it.
            canvas.translate(ADDITIONAL_ITEM_WIDTH, -lineOffset);

            canvas.save();
            canvas.translate(ADDITIONAL_ITEM_WIDTH, -itemLayout.getLineTop(1) + scrollOffset);
            itemPaint.setColor(highlightColor);
            itemPaint.drawableState = getDrawableState();
            itemLayout.draw(canvas);
            canvas.restore();
            // draw label
            labelPaint.setColor(highlightColor);
            labelPaint.drawableState = getDrawableState();
            Rect bounds = new Rect();
            // The top of this line, with no lineTop(1) shift, matches where the current item's
            // line lands in the shifted item text, so label and selected text align with that row.
            itemLayout.getLineBounds(visibleCount / 2, bounds);
            if (labelLayout != null) {
                canvas.save();
                canvas.translate(itemLayout.getWidth() + LABEL_OFFSET, bounds.top);
                labelLayout.draw(canvas);
                canvas.restore();
            }

            if (selectedLayout != null) {
                canvas.save();
                canvas.translate(ADDITIONAL_ITEM_WIDTH, bounds.top + scrollOffset);
                selectedLayout.draw(canvas);
                canvas.restore();
            }

            canvas.restore();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int width = computeWidth(widthSize, widthMode);
        int height;
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            height = 0;
            if (itemLayout != null) {
                // e.g. 5 rows of 40 with lineOffset 6 give 200 - 12 - 15 = 173; with no layout yet
                // the height stays 0.
                height = Math.max(getItemHeight() * visibleCount - lineOffset * 2 - ADDITIONAL_ITEM_HEIGHT, getSuggestedMinimumHeight());
                if (heightMode == MeasureSpec.AT_MOST) {
                    height = Math.min(height, heightSize);
                }
            }
        }
        setMeasuredDimension(width, height);
    }

    /**
     * Claims every event, even without an adapter; an ACTION_UP the detector leaves unhandled goes
     * to finishScroll.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        WheelAdapter adapter = this.adapter;
        if (adapter == null) {
            return true;
        }
        if (!gestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP) {
            finishScroll();
        }
        return true;
    }
}
