/*
 * Plain JUnit check of the calculator for Delhi's coordinates on one date. It expects sunrise and
 * sunset within two minutes of reference times, and the night to start where the day ends and to
 * end at the next sunrise. It expects eight equal slots that join end to start, and slot names in
 * each weekday column that follow CYCLE.
 */
package co.in.belrora.choghadiya.logic;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;

public class ChoghadiyaTest {
	/** Each slot's name follows the next in this order by day, two back by night. */
	private static final String[] CYCLE = { "Udveg", "Chal", "Labh", "Amrut", "Kal", "Shubh", "Rog" };

	private final TimeZone zone = TimeZone.getDefault();

	@After
	public void restoreZone() {
		TimeZone.setDefault(zone);
	}

	private static Choghadiya calculate(String zone, double lat, double lon, int year, int month,
			int day, double offset) {
		TimeZone.setDefault(TimeZone.getTimeZone(zone));
		Calendar date = Calendar.getInstance();
		// Noon keeps the date on the 17th in the chosen zone, whatever the offset.
		date.set(year, month, day, 12, 0, 0);
		Choghadiya choghadiya = new Choghadiya();
		choghadiya.main(lat, lon, date.getTime(), offset);
		return choghadiya;
	}

	private static int minutes(String hourMinute) {
		String[] parts = hourMinute.split(":");
		return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
	}

	private static void assertNear(String expected, String actual) {
		// The last argument is the allowed difference: two minutes.
		assertEquals(expected + " vs " + actual, minutes(expected), minutes(actual), 2);
	}

	@Test
	public void delhiSlotsRunFromSunriseToSunsetAndOnToTheNextSunrise() {
		Choghadiya delhi = calculate("Asia/Kolkata", 28.61, 77.21, 2026, Calendar.DECEMBER, 17, 5.5);
		String[][] day = delhi.getDaytimecal();
		String[][] night = delhi.getNighttimecal();
		assertNear("7:07", day[0][0]);
		assertNear("17:27", day[7][1]);
		assertEquals(day[7][1], night[0][0]);
		assertNear("7:07", night[7][1]);
		// Integer division, so a slot may differ from this by a minute, which the one-minute delta
		// below allows.
		int dayUnit = (minutes(day[7][1]) - minutes(day[0][0])) / 8;
		for (int i = 0; i < 8; i++) {
			assertEquals(dayUnit, minutes(day[i][1]) - minutes(day[i][0]), 1);
			if (i > 0) {
				assertEquals(day[i - 1][1], day[i][0]);
				assertEquals(night[i - 1][1], night[i][0]);
			}
			for (int weekday = 0; weekday < 7; weekday++) {
				// Columns 0 and 1 are start and end, so weekdays start at column 2; for example,
				// weekday 1, slot 0 gives CYCLE[3], "Amrut".
				assertEquals(CYCLE[(3 * weekday + i) % 7], day[i][weekday + 2]);
				// Night, weekday 0: slot 0 gives CYCLE[5], "Shubh", and slot 1 gives (5 + 5) % 7 =
				// 3, "Amrut".
				assertEquals(CYCLE[(5 + 3 * weekday + 5 * i) % 7], night[i][weekday + 2]);
			}
		}
	}
}
