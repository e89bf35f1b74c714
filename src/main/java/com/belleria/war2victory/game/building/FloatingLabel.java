/*
 * Draws a text label over a background image, offset from the anchor it is given by the point at
 * the given radius and angle. In rising mode each draw slides the label 20 px to the right, up to
 * 80 px, and fades it in to match. The text is measured once at construction, with a size picked
 * from the screen size level.
 */
package com.belleria.war2victory.game.building;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.belleria.war2victory.DrawableIds;
import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.text.ScreenLayout;

public final class FloatingLabel {
    final GameModel owner;
    private Bitmap icon;
    private String text;
    private int originX;
    private int originY;
    private Paint paint;
    private int slideX;
    private boolean rising;
    private int fallY;
    private int alpha;
    private int textWidth;

    public FloatingLabel(final GameModel owner, final String text, final int radius, final double angle) {
        this.slideX = 0;
        this.fallY = 0;
        this.alpha = 0;
        this.originX = 0;
        this.originY = 0;
        this.textWidth = 0;
        this.rising = true;
        this.owner = owner;
        this.icon = BitmapFactory.decodeResource(GameActivity.instance.getResources(), DrawableIds.labelBackground);
        this.text = text;
        (this.paint = new Paint()).setAntiAlias(true);
        // Text size is 32 for size level 1, 28 for level 2, and 24 otherwise.
        this.paint.setTextSize((float)((ScreenLayout.sizeLevel == 1) ? 32 : ((ScreenLayout.sizeLevel == 2) ? 28 : 24)));
        this.paint.setColor(-1);
        // Measured once; changing text or size later would leave this width stale, and the
        // horizontal centring would be off.
        this.textWidth = (int)this.paint.measureText(this.text);
        this.originX = (int)(radius * Math.cos(Math.toRadians(angle)));
        this.originY = (int)(radius * Math.sin(Math.toRadians(angle)));
    }

    public final void reset() {
        this.alpha = 0;
        this.slideX = 0;
        this.rising = true;
    }

    public final void draw(final Canvas canvas, final int x, final int y) {
        this.paint.setAlpha(this.alpha);
        if (this.rising) {
            // Starts 80 px to the left of the resting spot; since slideX stops at 80, the label
            // ends exactly at originX.
            canvas.drawBitmap(this.icon, x - this.icon.getWidth() / 2 + this.originX - 80 + this.slideX, y - this.originY, this.paint);
            // Centres the text horizontally on the label and vertically within the background
            // image, raised by 4 px.
            canvas.drawText(this.text, x + this.originX - this.textWidth / 2 - 80 + this.slideX, y - this.originY + this.icon.getHeight() / 2 + this.paint.getTextSize() / 2.0f - 4.0f, this.paint);
            this.slideX += 20;
            this.slideX = ((this.slideX <= 80) ? this.slideX : 80);
            // Alpha follows the slide: slideX of 20, 40, 60, 80 gives 63, 127, 191, 255.
            this.alpha = this.slideX * 255 / 80;
        }
        else {
            canvas.drawBitmap(this.icon, x - this.icon.getWidth() / 2 + this.originX - 80 + this.slideX, y - this.fallY, this.paint);
            canvas.drawText(this.text, x + this.originX - this.textWidth / 2 - 80 + this.slideX, y - this.fallY + this.icon.getHeight() / 2 + this.paint.getTextSize() / 2.0f - 4.0f, this.paint);
            this.fallY -= 40;
            this.fallY = ((this.fallY <= 0) ? 0 : this.fallY);
            // Skips the alpha update when originY is zero, which would otherwise divide by zero.
            if(originY != 0)
        	{
        		this.alpha = this.fallY * 255 / this.originY;
        	}
        }
    }
}
