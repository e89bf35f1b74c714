/*
 * Static helpers for the game's screens: they convert layout-table coordinates into screen pixels,
 * hand out lazily built shared Paint objects and cached animation frames, format counts, durations
 * and server times as display strings, and wrap bitmap recycling, the clipboard and a queue
 * cancellation request. Every coordinate getter passes through scaleToScreen, so it follows
 * ScreenLayout's current scale factor. The text paints instead fix their size once, from
 * ScreenLayout.sizeLevel, the first time they are built. The server-time formatters add the
 * ServerClock base time from GameProtocol to their argument and then format the sum in UTC.
 */
package com.belleria.war2victory.text;

import android.content.ClipData;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.text.format.DateFormat;
import android.text.format.Time;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.animation.ImageLoader;
import com.belleria.war2victory.animation.ResourceType;
import com.belleria.war2victory.game.task.TaskRef;
import com.belleria.war2victory.imagecache.network.GameProtocol;
import com.belleria.war2victory.imagecache.network.range1000.QueueRequest;
import com.belleria.war2victory.imagecache.network.core.ServerClock;
import com.belleria.war2victory.imagecache.network.range8000.ArmyConfig;
import com.belleria.war2victory.imagecache.network.armyconfig.ArmyConfigEntry;
import com.belleria.war2victory.imagecache.network.armyconfig.ArmyConfigGroup;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.regex.Pattern;

public final class GameUtils {
	/**
	 * Frame sets loaded on the first call to getAnimFramesA or getAnimFramesB; every later call
	 * returns this same array.
	 */
	private static Bitmap[] animFramesA;
	private static Bitmap[] animFramesB;
	/**
	 * Each paint is created once by its getter and then shared by every caller, so changing one
	 * changes drawing everywhere it is used.
	 */
	private static Paint grayPaint = null;
	private static Paint dimPaint = null;
	private static Paint whiteTextPaint = null;
	private static Paint blackTextPaint = null;
	private static Paint cyanTextPaint = null;
	/**
	 * Reused by every formatCountdown call, so the sequence that call returns changes on the next
	 * call.
	 */
	private static final StringBuffer timeBuffer = new StringBuffer();

	/**
	 * Layout tables store coordinate pairs in unscaled layout units, x at index 2n and y at 2n+1,
	 * and each get...X/get...Y pair in this class reads one pair and scales it; for example,
	 * blockCoords entry n=3 reads indices 6 and 7.
	 */
	public static int getBlockX(int n) {
		return scaleToScreen(LayoutTable.blockCoords[n * 2]);
	}

	public static int getBlockY(int n) {
		return scaleToScreen(LayoutTable.blockCoords[n * 2 + 1]);
	}

	public static Bitmap getBuildingBitmap() {
		return ImageLoader.loadBitmap(LayoutTable.imageIds[12], ResourceType.building);
	}

	public static int getCenterX(int n) {
		return scaleToScreen(LayoutTable.centerCoords[n * 2]);
	}

	public static int getCenterY(int n) {
		return scaleToScreen(LayoutTable.centerCoords[n * 2 + 1]);
	}

	/**
	 * The matrix rows scale red, green and blue to half, add 20 to blue and leave alpha unchanged,
	 * so a white pixel (255,255,255) draws as about (128,128,148), darker with a slight blue tint.
	 */
	public static Paint getDimPaint() {
		if (GameUtils.dimPaint == null) {
			GameUtils.dimPaint = new Paint();
			final ColorMatrix colorMatrix = new ColorMatrix();
			colorMatrix.set(new float[] { 0.5f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.5f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.5f, 0.0f, 20.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f });
			GameUtils.dimPaint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
		}
		return GameUtils.dimPaint;
	}

	public static int getFrameX(int n) {
		return scaleToScreen(LayoutTable.frameCoords[n * 2]);
	}

	public static int getFrameY(int n) {
		return scaleToScreen(LayoutTable.frameCoords[n * 2 + 1]);
	}

	/**
	 * Saturation 0 maps each pixel to its luminance, so bitmaps drawn with this paint appear in
	 * gray.
	 */
	public static Paint getGrayPaint() {
		if (GameUtils.grayPaint == null) {
			GameUtils.grayPaint = new Paint();
			final ColorMatrix colorMatrix = new ColorMatrix();
			colorMatrix.setSaturation(0.0f);
			GameUtils.grayPaint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
		}
		return GameUtils.grayPaint;
	}

	public static int getLeftX(int n) {
		return scaleToScreen(LayoutTable.leftCoords[n * 2]);
	}

	public static int getLeftY(int n) {
		return scaleToScreen(LayoutTable.leftCoords[n * 2 + 1]);
	}

	public static int getRightX(int n) {
		return scaleToScreen(LayoutTable.rightCoords[n * 2]);
	}

	public static int getRightY(int n) {
		return scaleToScreen(LayoutTable.rightCoords[n * 2 + 1]);
	}

	/**
	 * The black, white and cyan text paints share one setup: anti-aliased, centered on the given
	 * x, bold default typeface, and a size read from getTextSize only when first built, so a later
	 * change of ScreenLayout.sizeLevel does not resize them.
	 */
	public static Paint getBlackTextPaint() {
		if (GameUtils.blackTextPaint == null) {
			(GameUtils.blackTextPaint = new Paint()).setAntiAlias(true);
			GameUtils.blackTextPaint.setTextAlign(Paint.Align.CENTER);
			GameUtils.blackTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
			GameUtils.blackTextPaint.setTextSize(getTextSize());
			// -16777216 is 0xFF000000, opaque black.
			GameUtils.blackTextPaint.setColor(-16777216);
		}
		return GameUtils.blackTextPaint;
	}

	public static Paint getCyanTextPaint()
	{
		if (GameUtils.cyanTextPaint == null)
		{
			(GameUtils.cyanTextPaint = new Paint()).setAntiAlias(true);
			GameUtils.cyanTextPaint.setTextAlign(Paint.Align.CENTER);
			GameUtils.cyanTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
			GameUtils.cyanTextPaint.setTextSize(getTextSize());
			GameUtils.cyanTextPaint.setColor(Color.rgb(0x66, 0xff, 0xff));
		}
		return GameUtils.cyanTextPaint;
	}

	public static Paint getWhiteTextPaint() {
		if (GameUtils.whiteTextPaint == null) {
			(GameUtils.whiteTextPaint = new Paint()).setAntiAlias(true);
			GameUtils.whiteTextPaint.setTextAlign(Paint.Align.CENTER);
			GameUtils.whiteTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
			GameUtils.whiteTextPaint.setTextSize(getTextSize());
			// -1 is 0xFFFFFFFF, opaque white.
			GameUtils.whiteTextPaint.setColor(-1);
		}
		return GameUtils.whiteTextPaint;
	}

	/**
	 * Takes the ArmyConfig protocol object, finds the group whose id equals task.groupId and,
	 * inside it, the entry whose id equals task.entryId, then sends that entry's amount negated
	 * through the QueueRequest object; an amount of 5 sends -5. It stops after the first match and
	 * sends nothing if either id is absent.
	 */
	public static void cancelQueuedTask(TaskRef task) {
		final ArmyConfig config = (ArmyConfig) GameProtocol.getInstance()
				.createProtocol(8020);
		for (int i = 0; i < config.groups.size(); ++i) {
			final ArmyConfigGroup group = config.groups.get(i);
			if (group.id == task.groupId) {
				for (int j = 0; j < group.entries.size(); ++j) {
					final ArmyConfigEntry entry = group.entries.get(j);
					if (entry.id == task.entryId) {
						((QueueRequest) GameProtocol.getInstance().createProtocol(1005)).send(-entry.amount);
						return;
					}
				}
			}
		}
	}

	/**
	 * ScreenLayout.sizeLevel 1, 2 and 3 map to 40, 30 and 18 pixels; any other level, including 0,
	 * gets 16.
	 */
	private static float getTextSize() {
		if (ScreenLayout.sizeLevel == 1) {
			return 40.0f;
		}
		if (ScreenLayout.sizeLevel == 2) {
			return 30.0f;
		}
		if (ScreenLayout.sizeLevel == 3) {
			return 18.0f;
		}
		return 16.0f;
	}

	public static int getSlotX(int n) {
		return scaleToScreen(LayoutTable.slotCoords[n * 2]);
	}

	public static int getSlotY(int n) {
		return scaleToScreen(LayoutTable.slotCoords[n * 2 + 1]);
	}



	/**
	 * Expects "#RRGGBB": character 0 is skipped and each two-digit hex pair becomes one channel,
	 * so "#ff8000" gives rgb(255,128,0) with full alpha. A shorter string throws
	 * StringIndexOutOfBoundsException, and non-hex digits throw NumberFormatException.
	 */
	public static int parseHexColor(final String s) {
		return Color.rgb(Integer.parseInt(s.substring(1, 3), 16), Integer.parseInt(s.substring(3, 5), 16), Integer.parseInt(s.substring(5, 7), 16));
	}

	/**
	 * Strips leading '0' characters before parsing, so "007" gives 7. Null or empty input gives 0,
	 * and an all-zero string such as "000" is parsed unchanged to 0. Text that is not a decimal
	 * int throws NumberFormatException from Integer.valueOf.
	 */
	public static int parseIntStripZeros(String s) {
		int value = 0;
		if (s != null && s.length() > 0) {
			final int length = s.length();
			int start = 0;
			while (true) {
				if (start >= length) {
					// only zeros: parse the string unchanged
					start = 0;
					break;
				}
				if (s.charAt(start) != '0') {
					break;
				}
				++start;
			}
			if (start != 0) {
				s = s.substring(start, length);
			}
			if (s.length() > 0) {
				value = Integer.valueOf(s);
			}
			return value;
		}
		return value;
	}

	/**
	 * Recycles each bitmap that is non-null and not yet recycled, and ignores a null array. The
	 * array still holds the recycled objects afterwards.
	 */
	public static final void recycleBitmaps(final Bitmap[] array) {
		if (array != null) {
			for (int length = array.length, i = 0; i < length; ++i) {
				final Bitmap bitmap = array[i];
				if (bitmap != null && !bitmap.isRecycled()) {
					bitmap.recycle();
				}
			}
		}
	}

	/**
	 * Edges are excluded: with left=10 and width=20, x must be 11 through 29, so a touch at
	 * exactly x=10 or x=30 misses.
	 */
	public static boolean isInsideRect(final int x, final int y, final int left, final int top, final int width, final int height) {
		return x > left && x < left + width && y > top && y < top + height;
	}

	// true if the rectangle overlaps the area from the origin to (areaWidth, areaHeight)
	public static boolean rectOverlapsF(final float x, final float y, final float width, final float height, final float areaWidth, final float areaHeight) {
		// Edges count here, so a rectangle that only touches the area, such as x=-5 with width 5,
		// still overlaps.
		return x + width >= 0.0f && y + height >= 0.0f && x <= 0.0f + areaWidth && y <= 0.0f + areaHeight;
	}

	/**
	 * Null and already recycled bitmaps are skipped.
	 */
	public static final void recycleBitmap(final Bitmap bitmap) {
		if (bitmap != null && !bitmap.isRecycled()) {
			bitmap.recycle();
		}
	}

	// converts a layout coordinate to screen pixels
	public static int scaleToScreen(int n) {
		// Divides by 1.5 and then by the current ScreenLayout scale factor, truncating toward
		// zero; n=300 with a factor of 2.0 gives 200 and then 100.
		final double scaled = n / 1.5;
		final float scaleFactor = ScreenLayout.getScaleFactor();
		return (int) (scaled / scaleFactor);
	}

	/**
	 * Replaces the tokens #c1, #c2 and #c3 with opening font tags of fixed colors, #e with a
	 * closing font tag and #b with a line break, producing HTML-like text. A null string throws
	 * NullPointerException.
	 */
	public static String convertMarkup(String s) {
		s = Pattern.compile("#c1").matcher(s).replaceAll("<font color=0xffcc00>");
		s = Pattern.compile("#c2").matcher(s).replaceAll("<font color=0xff99ff>");
		s = Pattern.compile("#c3").matcher(s).replaceAll("<font color=0x99ff00>");
		s = Pattern.compile("#e").matcher(s).replaceAll("</font>");
		return Pattern.compile("#b").matcher(s).replaceAll("<br>");
	}

	/**
	 * Formats seconds as HH:MM:SS with each part padded to two digits and hours uncapped, so 3725
	 * gives "01:02:05" and 360000 gives "100:00:00"; zero or negative input gives "00:00:00". The
	 * result is the shared timeBuffer itself, so a caller that keeps it must copy it before the
	 * next call.
	 */
	public static final CharSequence formatCountdown(final int n) {
		final StringBuffer timeBuffer = GameUtils.timeBuffer;
		timeBuffer.delete(0, timeBuffer.length());
		if (n > 0) {
			final int hours = n / 3600;
			if (hours <= 9) {
				GameUtils.timeBuffer.append('0');
			}
			GameUtils.timeBuffer.append(hours);
			GameUtils.timeBuffer.append(':');
			final int rest = n % 3600;
			final int minutes = rest / 60;
			if (minutes <= 9) {
				GameUtils.timeBuffer.append('0');
			}
			GameUtils.timeBuffer.append(minutes);
			GameUtils.timeBuffer.append(':');
			final int seconds = rest % 60;
			if (seconds <= 9) {
				GameUtils.timeBuffer.append('0');
			}
			GameUtils.timeBuffer.append(seconds);
		}
		else {
			GameUtils.timeBuffer.append("00:00:00");
		}
		return GameUtils.timeBuffer;
	}

	/**
	 * Values under 100000 get grouping separators. From 100000 up to 100000000, the millions are
	 * computed as a float and cut to at most four characters, so 1234567 gives "1.23M", 12345678
	 * gives "12.3M" and 100000 gives "0.1M". Larger values use whole millions, so 250000000 gives
	 * "250M". Negative input gets a leading minus.
	 */
	public static String formatAbbreviated(final long n) {
		final StringBuilder sb = new StringBuilder();
		if (n < 0L) {
			sb.append("-");
		}
		final long abs = Math.abs(n);
		if (abs < 100000L) {
			sb.append(formatThousands(abs));
		}
		else if (abs < 100000000L) {
			final String string = String.valueOf(abs / 1000000.0f);
			final int length = string.length();
			if (length >= 4) {
				sb.append(string.substring(0, 4) + "M");
			}
			else {
				sb.append(string.substring(0, length) + "M");
			}
		}
		else {
			sb.append(String.valueOf(abs / 1000000L) + "M");
		}
		return sb.toString();
	}

	/**
	 * Input is in milliseconds. Zero or less shows the ready string, and a full day or more passes
	 * whole days to the days string. Anything else shows H:MM with unpadded hours and truncated
	 * minutes, so 5400000 gives "1:30" and 59000 gives "0:00".
	 */
	public static String formatCooldown(final long n) {
		String string;
		if (n <= 0L) {
			string = GameActivity.instance.getString(StringIds.cooldownReady);
		}
		else if (n >= 86400000L) {
			string = String.format(GameActivity.instance.getString(StringIds.cooldownDays), (int)(n / 86400000L));
		}
		else {
			final long totalMinutes = n / 1000L / 60L;
			final int minutes = (int)(totalMinutes % 60L);
			final int hours = (int)(totalMinutes / 60L);
			final StringBuilder sb = new StringBuilder();
			String s;
			if (minutes < 10) {
				s = "0";
			}
			else {
				s = "";
			}
			string = sb.append(hours).append(":").append(s).append(minutes).toString();
		}
		return string;
	}

	/**
	 * Formats an absolute millisecond time as a UTC yyyy-MM-dd date; zero or negative input
	 * returns the placeholder "00:00:00" instead of a date.
	 */
	public static String formatDate(final long n) {
		String string;
		if (n <= 0L) {
			string = "00:00:00";
		}
		else {
			final Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
			calendar.setTimeInMillis(n);
			string = DateFormat.format("yyyy-MM-dd", calendar).toString();
		}
		return string;
	}

	/**
	 * Treats n as an offset from the ServerClock base time and formats the sum in UTC down to the
	 * minute; a sum of zero or less returns "00:00:00".
	 */
	public static String formatDateMinute(final long n) {
		final long serverTime = ((ServerClock) GameProtocol.getInstance().createProtocol(1)).baseTime + n;
		String string;
		if (serverTime <= 0L) {
			string = "00:00:00";
		}
		else {
			final Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
			calendar.setTimeInMillis(serverTime);
			string = DateFormat.format("yyyy-MM-dd kk:mm", calendar).toString();
		}
		return string;
	}

	/**
	 * Produces a 14-character, digits-only UTC stamp running from year to second with no
	 * separators.
	 */
	public static String formatTimestamp(final long n) {
		String string;
		if (n <= 0L) {
			string = "00:00:00";
		}
		else {
			final Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
			calendar.setTimeInMillis(n);
			string = DateFormat.format("yyyyMMddkkmmss", calendar).toString();
		}
		return string;
	}

	/**
	 * Builds year-month-day hour:minute:second in UTC from android.text.format.Time fields. Time
	 * stores the month 0-based, so 1 is added. Only minutes and seconds are zero-padded, so month
	 * index 2, day 7 at 9:05:03 prints as -3-7 9:05:03 after the year.
	 */
	public static String formatServerDateTime(final long n) {
		final long serverTime = n + ((ServerClock) GameProtocol.getInstance().createProtocol(1)).baseTime;
		String s;
		if (serverTime <= 0L) {
			s = "00:00:00";
		}
		else {
			final Time time = new Time("UTC");
			time.set(serverTime);
			final StringBuilder sb = new StringBuilder();
			String seconds;
			if (time.second < 10) {
				seconds = "0" + time.second;
			}
			else {
				seconds = "" + time.second;
			}
			String minutes;
			if (time.minute < 10) {
				minutes = "0" + time.minute;
			}
			else {
				minutes = "" + time.minute;
			}
			s = sb.append(time.year).append("-").append(1 + time.month).append("-").append(time.monthDay).append(" ").append(time.hour).append(":").append(minutes).append(":").append(seconds).toString();
		}
		return s;
	}

	/**
	 * Same fields and padding as formatServerDateTime, but a newline instead of a space separates
	 * the date from the time, so the result shows on two lines.
	 */
	public static String formatServerDateTimeMultiline(final long n) {
		final long serverTime = n + ((ServerClock) GameProtocol.getInstance().createProtocol(1)).baseTime;
		String s;
		if (serverTime <= 0L) {
			s = "00:00:00";
		}
		else {
			final Time time = new Time("UTC");
			time.set(serverTime);
			final StringBuilder sb = new StringBuilder();
			String seconds;
			if (time.second < 10) {
				seconds = "0" + time.second;
			}
			else {
				seconds = "" + time.second;
			}
			String minutes;
			if (time.minute < 10) {
				minutes = "0" + time.minute;
			}
			else {
				minutes = "" + time.minute;
			}
			s = sb.append(time.year).append("-").append(1 + time.month).append("-").append(time.monthDay).append("\n").append(time.hour).append(":").append(minutes).append(":").append(seconds).toString();
		}
		return s;
	}

	/**
	 * Same server-time sum and padding as formatServerDateTime, but without the year, giving
	 * month-day hour:mm:ss.
	 */
	public static String formatServerMonthDayTime(final long n) {
		final long serverTime = ((ServerClock) GameProtocol.getInstance().createProtocol(1)).baseTime + n;
		String s;
		if (serverTime <= 0L) {
			s = "00:00:00";
		}
		else {
			final Time time = new Time("UTC");
			time.set(serverTime);
			String seconds;
			if (time.second < 10) {
				seconds = "0" + time.second;
			}
			else {
				seconds = Integer.toString(time.second);
			}
			String minutes;
			if (time.minute < 10) {
				minutes = "0" + time.minute;
			}
			else {
				minutes = Integer.toString(time.minute);
			}
			final StringBuilder sb = new StringBuilder();
			sb.append(time.month + 1);
			sb.append("-");
			sb.append(time.monthDay);
			sb.append(" ");
			sb.append(time.hour);
			sb.append(":");
			sb.append(minutes);
			sb.append(":");
			sb.append(seconds);
			s = sb.toString();
			sb.delete(0, sb.length());
		}
		return s;
	}

	public static String formatClock(final long n) {
		return formatHms(n);
	}

	/**
	 * Converts milliseconds to HH:MM:SS with each part padded to two digits and hours uncapped;
	 * 3725000 gives "01:02:05", and zero or negative input gives "00:00:00".
	 */
	public static String formatHms(final long n) {
		String string;
		if (n <= 0L) {
			string = "00:00:00";
		}
		else {
			final long totalSeconds = n / 1000L;
			final int seconds = (int)(totalSeconds % 60L);
			final long totalMinutes = totalSeconds / 60L;
			final int minutes = (int)(totalMinutes % 60L);
			final int hours = (int)(totalMinutes / 60L);
			final StringBuilder sb = new StringBuilder();
			String hoursPad;
			if (hours < 10) {
				hoursPad = "0";
			}
			else {
				hoursPad = "";
			}
			final StringBuilder withHours = sb.append(hoursPad).append(hours).append(":");
			String minutesPad;
			if (minutes < 10) {
				minutesPad = "0";
			}
			else {
				minutesPad = "";
			}
			final StringBuilder withMinutes = withHours.append(minutesPad).append(minutes).append(":");
			String secondsPad;
			if (seconds < 10) {
				secondsPad = "0";
			}
			else {
				secondsPad = "";
			}
			string = withMinutes.append(secondsPad).append(seconds).toString();
		}
		return string;
	}

	/**
	 * Converts milliseconds to a compact days/hours/minutes string by truncation and leaves out
	 * the day part when it is zero. 90061000 (one day, one hour, one minute, one second) gives
	 * "1D1H1m" and 3600000 gives "1H0m". Anything under a minute, including zero or negative
	 * input, gives "<1m".
	 */
	public static String formatRemaining(final long n) {
		String s;
		if (n <= 0L) {
			s = "<1m";
		}
		else {
			final long totalMinutes = n / 1000L / 60L;
			final int minutes = (int)(totalMinutes % 60L);
			final long totalHours = totalMinutes / 60L;
			final int hours = (int)(totalHours % 24L);
			final int days = (int)(totalHours / 24L);
			if (n / 1000L < 60L) {
				s = "<1m";
			}
			else {
				final StringBuilder sb = new StringBuilder();
				String daysPart;
				if (days <= 0) {
					daysPart = "";
				}
				else {
					daysPart = days + "D";
				}
				s = sb.append(daysPart).append(hours).append("H").append(minutes).append("m").toString();
			}
		}
		return s;
	}

	/**
	 * Uses the default locale's grouping separator, so 99999 becomes "99,999" in an English
	 * locale.
	 */
	public static String formatThousands(final long n) {
		return String.format("%1$,d", n);
	}

	/**
	 * Reports minutes below one hour, hours below one day and days otherwise, each by truncating
	 * division, so 5400000 ms reports 1 hour. The chosen format string receives a long, and zero
	 * or less shows the none string.
	 */
	public static String formatWaitTime(final long n) {
		String string;
		if (n <= 0L) {
			string = GameActivity.instance.getString(StringIds.waitNone);
		}
		else if (n < 3600000L) {
			string = String.format(GameActivity.instance.getString(StringIds.waitMinutes), n / 1000L / 60L);
		}
		else if (n < 86400000L) {
			string = String.format(GameActivity.instance.getString(StringIds.waitHours), n / 1000L / 60L / 60L);
		}
		else {
			string = String.format(GameActivity.instance.getString(StringIds.waitDays), n / 1000L / 60L / 60L / 24L);
		}
		return string;
	}

	/**
	 * Adding 0.5 before the int cast rounds positive results to the nearest pixel: density 2.0 and
	 * 10.3 dp give 21.1, stored as 21.
	 */
	public static int dpToPx(final float n) {
		return (int)(GameActivity.instance.getResources().getDisplayMetrics().density * n + 0.5f);
	}

	/**
	 * Builds a looping animation that shows each drawable resource id for 100 ms, in array order.
	 */
	public static final AnimationDrawable createAnimation(final int[] array) {
		final AnimationDrawable animationDrawable = new AnimationDrawable();
		for (int i = 0; i < array.length; ++i) {
			animationDrawable.addFrame(GameActivity.instance.getResources().getDrawable(array[i]), 100);
		}
		animationDrawable.setOneShot(false);
		return animationDrawable;
	}

	/**
	 * Loads the frames once; later calls return the same array without checking its bitmaps.
	 */
	public static Bitmap[] getAnimFramesA() {
		if (GameUtils.animFramesA == null) {
			GameUtils.animFramesA = ImageLoader.loadBitmaps(LayoutTable.animFrameIdsA, ResourceType.anim);
		}
		return GameUtils.animFramesA;
	}

	public static Bitmap[] getAnimFramesB() {
		if (GameUtils.animFramesB == null) {
			GameUtils.animFramesB = ImageLoader.loadBitmaps(LayoutTable.animFrameIdsB, ResourceType.anim);
		}
		return GameUtils.animFramesB;
	}

	/**
	 * On API 11 and later, the content ClipboardManager receives a plain-text clip labelled
	 * war2copy; older platforms use the text ClipboardManager's setText.
	 */
	public static void copyToClipboard(final String s) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			((android.content.ClipboardManager)GameActivity.instance.getSystemService("clipboard")).setPrimaryClip( ClipData.newPlainText("war2copy", s));
		}
		else {
			((android.text.ClipboardManager)GameActivity.instance.getSystemService("clipboard")).setText(s);
		}
	}
}
