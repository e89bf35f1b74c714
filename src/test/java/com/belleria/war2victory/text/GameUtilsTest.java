/*
 * Checks GameUtils' time, number, markup and scaling helpers against fixed inputs, with a built
 * but not started GameActivity in the static instance field.
 */
package com.belleria.war2victory.text;

import static org.junit.Assert.assertEquals;

import com.belleria.war2victory.activity.GameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameUtilsTest {
	@Test
	public void formatsTimesAndNumbersAndScalesLayoutUnits() {
		GameActivity.instance = Robolectric.buildActivity(GameActivity.class).get();
		// 3725 s is 1 h 2 min 5 s. The next case shows that hours above 24 are not folded into
		// days: 90061000 ms gives 25:01:01.
		assertEquals("01:02:05", GameUtils.formatCountdown(3725).toString());
		assertEquals("25:01:01", GameUtils.formatHms(90061000L));
		assertEquals("1D1H1m", GameUtils.formatRemaining(90060000L));
		assertEquals("1.23M", GameUtils.formatAbbreviated(1234567L));
		assertEquals("-12,345", GameUtils.formatAbbreviated(-12345L));
		// 307 minutes read as 5 hours 7 minutes.
		assertEquals("5:07", GameUtils.formatCooldown((5 * 60 + 7) * 60000L));
		assertEquals("2 h", GameUtils.formatWaitTime(2 * 3600000L + 5));
		assertEquals(7, GameUtils.parseIntStripZeros("007"));
		assertEquals("<font color=0xffcc00>a</font><br>", GameUtils.convertMarkup("#c1a#e#b"));
		ScreenLayout.sizeLevel = 3;
		assertEquals(100, GameUtils.scaleToScreen(300));
		assertEquals(72, GameUtils.getBlockX(27));
	}
}
