/*
 * Draws a title centred on a background image, moved up by baseOffset, with the canvas scaled
 * about that point by alpha / 255 so that fading it out also shrinks it. The text is drawn twice:
 * first a plain pass with a black drop shadow, then a pass without shadow, filled with a vertical
 * gradient. A null title becomes an empty string, and the text size depends on the screen size
 * level.
 */
package com.belleria.war2victory.game.building;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

import com.belleria.war2victory.DrawableIds;
import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.text.ScreenLayout;

public final class TitleLabel {
    final GameModel owner;
    private Bitmap icon;
    private Paint paint;
    private String text;
    private int baseOffset;
    private TextPaint textPaint;
    private int textHeight;
    private boolean visible;
    private LinearGradient gradient;

    public TitleLabel(final GameModel owner, final String text, final int baseOffset) {
        this.baseOffset = 0;
        this.textHeight = 0;
        this.visible = true;
        this.owner = owner;
        this.baseOffset = baseOffset;
        this.icon = BitmapFactory.decodeResource(GameActivity.instance.getResources(), DrawableIds.titleBackground);
        this.text = text;
        if (this.text == null) {
            this.text = "";
        }
        (this.paint = new Paint()).setAntiAlias(true);
        (this.textPaint = new TextPaint(1)).setTextSize((float)((ScreenLayout.sizeLevel == 1) ? 40 : ((ScreenLayout.sizeLevel == 2) ? 38 : ((ScreenLayout.sizeLevel == 3) ? 30 : 28))));
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.textPaint.density = GameActivity.instance.getResources().getDisplayMetrics().density;
        this.textHeight = (int)this.textPaint.getTextSize();
        // A vertical gradient spanning one text height, reused on every draw for the fill pass.
        this.gradient = new LinearGradient(0.0f, 0.0f, 0.0f, (float)this.textHeight, -13312, -25600, Shader.TileMode.CLAMP);
    }

    public final void show() {
        this.visible = true;
    }

    public final void draw(final Canvas canvas, final int x, int y, final int alpha) {
        // save and restore wrap the scale, so the scaling never affects later drawing on the same
        // canvas.
        canvas.save();
        y -= this.baseOffset;
        // At alpha 0 the scale is zero and nothing is visible; at 255 the title is drawn at full
        // size.
        canvas.scale(alpha / 255.0f, alpha / 255.0f, (float)x, (float)y);
        this.paint.setAlpha(alpha);
        this.textPaint.setAlpha(alpha);
        if (this.visible) {
            canvas.drawBitmap(this.icon, x - this.icon.getWidth() / 2, y - this.icon.getHeight() / 2, this.paint);
            final int top = y - this.icon.getHeight() / 2;
            final int bottom = y + this.icon.getHeight() / 2;
            final Paint.FontMetricsInt fontMetricsInt = this.textPaint.getFontMetricsInt();
            // Centres the font's full extent in the image: with y 100 and image height 60, top is
            // 70 and bottom 130; with font top -30 and bottom 8, the baseline is (60 - 8 - 30) / 2
            // + 70 + 30 = 111.
            final int baseline = (bottom - top - fontMetricsInt.bottom + fontMetricsInt.top) / 2 + top - fontMetricsInt.top;
            this.textPaint.setShadowLayer(2.0f, 2.0f, 2.0f, -16777216);
            // Clears the gradient left over from the previous draw, so the shadow pass uses plain
            // paint.
            this.textPaint.setShader((Shader)null);
            canvas.drawText(this.text, (float)x, (float)baseline, this.textPaint);
            // The shadow is removed before the gradient pass, so the shadow is drawn only once,
            // beneath the filled text.
            this.textPaint.clearShadowLayer();
            this.textPaint.setShader((Shader)this.gradient);
            canvas.drawText(this.text, (float)x, (float)baseline, this.textPaint);
        }
        canvas.restore();
    }
}
