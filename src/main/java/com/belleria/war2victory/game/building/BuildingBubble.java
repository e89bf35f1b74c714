/*
 * Keeps one bubble's status and times between updates and paints them on request. The owner calls
 * update with each new remaining time, and draw paints the latest values. setListenerTime starts a
 * short display of saved time. The listener fires from update, so it runs on the caller's thread.
 */
package com.belleria.war2victory.game.building;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * The timer bubble over a building: a bar of the time gone and the time left. A time saved by a
 * speed-up shows beside it for a while; when the time runs out the listener is told once.
 */
final class BuildingBubble {
	private static final int WIDTH = 100;
	private static final int HEIGHT = 26;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private BubbleStatus status = BubbleStatus.Hide;
	private long timeLeft;
	private long total;
	private String text = "";
	private BubbleListener listener;
	private long saved;
	private long savedUntil;

	static int getWidth() {
		return WIDTH;
	}

	static int getHeight() {
		return HEIGHT;
	}

	void setListener(BubbleListener listener) {
		this.listener = listener;
	}

	/**
	 * The saved amount shows for two seconds from this call, whatever updates come in meanwhile.
	 */
	void setListenerTime(long saved) {
		this.saved = saved;
		savedUntil = System.currentTimeMillis() + 2000;
	}

	void update(BubbleStatus status, long timeLeft, long total, String text) {
		// Fires only when a visible bubble goes from positive to zero or less. For example, 1500
		// then 0 fires, but 0 then 0 does not fire again.
		if (this.status != BubbleStatus.Hide && this.timeLeft > 0 && timeLeft <= 0 && listener != null) {
			listener.run();
		}
		this.status = status;
		this.timeLeft = timeLeft;
		this.total = total;
		this.text = text;
	}

	void draw(Canvas canvas, int x, int y) {
		if (status == BubbleStatus.Hide) {
			return;
		}
		paint.setColor(0xC0000000);
		canvas.drawRect(x, y, x + WIDTH, y + HEIGHT, paint);
		paint.setColor(status == BubbleStatus.Destroying ? 0xFFE53935 : 0xFF43A047);
		// With total 60000 and timeLeft 15000 the bar is 0.75 full, 72 of 96 pixels. A total of
		// zero draws it full, and the clamp keeps out-of-range times inside the bar.
		float done = total > 0 ? 1f - Math.max(0, Math.min(timeLeft, total)) / (float) total : 1f;
		canvas.drawRect(x + 2, y + 2, x + 2 + (WIDTH - 4) * done, y + HEIGHT - 2, paint);
		paint.setColor(0xFFFFFFFF);
		paint.setTextSize(16);
		paint.setTextAlign(Paint.Align.CENTER);
		long seconds = Math.max(0, timeLeft) / 1000;
		// For example, 125000 ms reads "2:05". trim removes the leading space when text is blank.
		canvas.drawText(String.format("%s %d:%02d", text, seconds / 60, seconds % 60).trim(), x + WIDTH / 2, y + HEIGHT - 8, paint);
		if (System.currentTimeMillis() < savedUntil) {
			paint.setColor(0xFF4FC3F7);
			canvas.drawText("-" + saved / 1000 + "s", x + WIDTH / 2, y - 4, paint);
		}
	}
}
