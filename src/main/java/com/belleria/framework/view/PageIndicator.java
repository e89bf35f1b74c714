/*
 * Shows the current page of a WSPullRefreshViewPager inside a LinearLayout, either as a row of
 * dots or as a "current/total" text. setTotal turns an item total into a page count at columns × 4
 * items per page, creates a new dot list and rebuilds the container's children. selectPage then
 * marks one page. setTotal must run before selectPage, since the dot list only exists after it.
 */
package com.belleria.framework.view;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belleria.war2victory.DrawableIds;

import java.util.ArrayList;

public final class PageIndicator {
    final WSPullRefreshViewPager pager;
    private int pageCount;
    private boolean useDots;
    private ImageView currentDot;
    private TextView pageText;
    private ArrayList<ImageView> dots;
    private LinearLayout dotContainer;

    public PageIndicator(final WSPullRefreshViewPager pager, final LinearLayout dotContainer) {
        this.pager = pager;
        this.pageCount = 0;
        this.useDots = true;
        this.dotContainer = dotContainer;
    }

    /**
     * Empties the list and the container before adding views. With a page count of zero nothing is
     * added and no page is selected.
     */
    private void rebuildIndicator() {
        this.dots.clear();
        this.dotContainer.removeAllViews();
        if (this.pageCount > 0) {
            // Up to 6 pages use one dot per page. Above 6, a single TextView shows the position
            // instead.
            this.useDots = (this.pageCount <= 6);
            if (this.useDots) {
                for (int i = 0; i < this.pageCount; ++i) {
                    final ImageView dot = new ImageView(this.pager.context);
                    final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    lp.setMargins(this.pager.indicatorMargin, 0, this.pager.indicatorMargin, 0);
                    dot.setLayoutParams(lp);
                    dot.setBackgroundResource(DrawableIds.pageDot);
                    this.dots.add(dot);
                    this.dotContainer.addView(dot);
                }
            } else {
                this.pageText = new TextView(this.pager.context);
                this.dotContainer.addView(this.pageText);
            }
            this.selectPage(0);
        }
    }

    public final void setTotal(final int totalPages) {
        final int columns = this.pager.columnCount;
        // Rounds up the number of pages. With 3 columns a page holds 12 items, so 24 items give 2
        // pages and 25 items give 3.
        this.pageCount = (totalPages % (columns * 4) == 0) ? (totalPages / (columns * 4)) : (totalPages / (columns * 4) + 1);
        this.dots = new ArrayList<ImageView>();
        this.rebuildIndicator();
    }

    public final void selectPage(final int index) {
        // In dot mode the index must lie in 0..pageCount-1, or ArrayList.get throws. The old dot
        // is reset before the new one gets the selected drawable. Text mode shows the index plus
        // one, e.g. "1/8" for index 0.
        if (this.useDots) {
            if (this.currentDot != null) {
                this.currentDot.setBackgroundResource(DrawableIds.pageDot);
            }
            (this.currentDot = this.dots.get(index)).setBackgroundResource(DrawableIds.pageDotSelected);
        } else {
            this.pageText.setText(index + 1 + "/" + this.pageCount);
        }
    }
}
