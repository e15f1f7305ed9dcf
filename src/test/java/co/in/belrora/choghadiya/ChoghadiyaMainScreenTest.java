/*
 * Robolectric tests that start the main screen under a chosen default time zone, and sometimes a
 * given location, then compare the time ranges it shows with what the logic calculator returns
 * when run directly for the same place, current date and device offset. givePlace seeds
 * permissions and the network's last known location, start sets the zone and builds the activity,
 * and view and text find cells by id name. Cell ids are built from the table, the slot row and a
 * weekday column. TimeZone.setDefault is process-wide, so each test that changes it relies on
 * restoreZone.
 */
package co.in.belrora.choghadiya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ChoghadiyaMainScreenTest {
	/**
	 * JUnit makes a new instance for each test method, so this holds the default zone as it was
	 * before that test changed it.
	 */
	private final TimeZone zone = TimeZone.getDefault();

	@After
	public void restoreZone() {
		TimeZone.setDefault(zone);
	}

	/** Grants the location permissions and makes lat, lon the network's last known place. */
	static void givePlace(double lat, double lon) {
		Application app = RuntimeEnvironment.getApplication();
		// Both permissions are granted so the screen has no reason to ask; the first test checks
		// that no request is made afterwards.
		shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
				Manifest.permission.ACCESS_COARSE_LOCATION);
		Location location = new Location(LocationManager.NETWORK_PROVIDER);
		location.setLatitude(lat);
		location.setLongitude(lon);
		shadowOf(app.getSystemService(LocationManager.class))
				.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location);
	}

	private static ChoghadiyaMainScreen start(String zoneId) {
		// The zone is set before the activity is built so its setup and the later daySlots call
		// work from the same zone.
		TimeZone.setDefault(TimeZone.getTimeZone(zoneId));
		return Robolectric.buildActivity(ChoghadiyaMainScreen.class).setup().get();
	}

	/** Starts the main screen on the equator in the whole-hour zone where now is localHour. */
	private static ChoghadiyaMainScreen startWhereNowIs(int localHour) {
		// Worked example: if UTC is 20:00 and localHour is 12, then 12 - 20 + 12 = 4 and 4 - 12 =
		// -8, so the offset is -8, the longitude is -120 and the zone is "GMT-08:00". Offsets
		// always fall in -12 to +11.
		int utcHour = Calendar.getInstance(TimeZone.getTimeZone("GMT")).get(Calendar.HOUR_OF_DAY);
		int offset = Math.floorMod(localHour - utcHour + 12, 24) - 12;
		// At 15 degrees of longitude per hour on the equator, the sun's time roughly matches the
		// clock, so local noon is day and 21:00 is night.
		givePlace(0, 15 * offset);
		// %+03d always prints a sign and two digits, such as +05 or -08, which the GMT+hh:mm id
		// format needs.
		return start(String.format("GMT%+03d:00", offset));
	}

	/** The view of the screen with this id name. */
	static View view(Activity screen, String name) {
		// Ids are looked up by name at run time because names like textViewDayTime00 are built
		// from strings.
		return screen.findViewById(screen.getResources().getIdentifier(name, "id", screen.getPackageName()));
	}

	static String text(Activity screen, String name) {
		return ((TextView) view(screen, name)).getText().toString();
	}

	private static boolean visible(ChoghadiyaMainScreen screen, int id) {
		return screen.findViewById(id).getVisibility() == View.VISIBLE;
	}

	/** The first and last day slots that the calculator gives for this place, as the screen shows them. */
	private static String daySlots(double lat, double lon) {
		co.in.belrora.choghadiya.logic.Choghadiya calculator = new co.in.belrora.choghadiya.logic.Choghadiya();
		// The offset is in hours at this moment, including any daylight time, and the division is
		// by a double so a zone like Asia/Kolkata gives 19800000 / 3600000.0 = 5.5.
		calculator.main(lat, lon, new Date(), TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3600000.0);
		// Twelve-hour h:mm with no AM/PM marker; the screen's cell text must match this exactly
		// for the equality checks.
		SimpleDateFormat format = new SimpleDateFormat("h:mm");
		// Rows 0 and 7 are the first and last of the eight day slots, and each list holds the
		// start at index 0 and the end at index 1.
		List first = calculator.getDayTimeCalArray()[0];
		List last = calculator.getDayTimeCalArray()[7];
		return format.format(first.get(0)) + " - " + format.format(first.get(1)) + " | "
				+ format.format(last.get(0)) + " - " + format.format(last.get(1));
	}

	private static String shownDaySlots(ChoghadiyaMainScreen screen) {
		// Column 0 of a row holds its time range, so this gives the same "a - b | c - d" shape
		// that daySlots builds.
		return text(screen, "textViewDayTime00") + " | " + text(screen, "textViewDayTime70");
	}

	private static int minutes(String hourMinute) {
		String[] parts = hourMinute.trim().split(":");
		// The hour is taken mod 12, so "12:30" gives 30 and "1:15" gives 75, and callers compare
		// differences mod 720.
		return Integer.parseInt(parts[0]) % 12 * 60 + Integer.parseInt(parts[1]);
	}

	@Test
	public void withoutPermissionItAsksForLocationAndUsesTheDefaultPlace() {
		ChoghadiyaMainScreen screen = start("Asia/Kolkata");
		// With no permission granted, the screen is expected to ask for both location permissions
		// with request code 8 and to fall back to 28, 78.
		PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
		assertEquals(8, request.requestCode);
		assertEquals(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION,
				Manifest.permission.ACCESS_COARSE_LOCATION), Arrays.asList(request.requestedPermissions));
		assertEquals(daySlots(28, 78), shownDaySlots(screen));

		givePlace(19.08, 72.88);
		screen = start("Asia/Kolkata");
		assertNull(shadowOf(screen).getLastRequestedPermission());
		assertEquals(daySlots(19.08, 72.88), shownDaySlots(screen));
		// This check makes sure the two places give different slots, so the equality above really
		// shows that the given place was used.
		assertNotEquals(daySlots(28, 78), shownDaySlots(screen));
	}

	@Test
	public void westOfGreenwichTheTablesUseANegativeOffset() {
		givePlace(40.71, -74.01);
		ChoghadiyaMainScreen screen = start("America/New_York");
		assertEquals(daySlots(40.71, -74.01), shownDaySlots(screen));
	}

	@Test
	public void inDaylightSavingTimeTheTablesFollowTheDeviceClock() throws Exception {
		// Sydney's and New York's daylight periods overlap, so at any date one of them is in
		// daylight time; the assertTrue below checks this.
		boolean summerInSydney = TimeZone.getTimeZone("Australia/Sydney").inDaylightTime(new Date());
		String zoneId = summerInSydney ? "Australia/Sydney" : "America/New_York";
		double lat = summerInSydney ? -33.87 : 40.71;
		double lon = summerInSydney ? 151.21 : -74.01;
		TimeZone.setDefault(TimeZone.getTimeZone(zoneId));
		assertTrue(TimeZone.getDefault().inDaylightTime(new Date()));
		// The expected slots are computed before the screen starts, from the zone that is now set.
		String expected = daySlots(lat, lon);
		// As on the process's first start, when initialize replaces the default zone
		Field initialized = ChoghadiyaMainScreen.class.getDeclaredField("s_initialized");
		initialized.setAccessible(true);
		initialized.set(null, false);
		givePlace(lat, lon);
		ChoghadiyaMainScreen screen = start(zoneId);
		assertEquals(expected, shownDaySlots(screen));
	}

	@Test
	public void theTableOfNowIsShownWithTodaysCurrentCellHighlighted() {
		for (String table : new String[] { "Day", "Night" }) {
			boolean day = table.equals("Day");
			// Noon gives the day table and 21:00 gives the night table.
			ChoghadiyaMainScreen screen = startWhereNowIs(day ? 12 : 21);
			assertEquals(day, visible(screen, R.id.tableLayoutDay));
			assertEquals(!day, visible(screen, R.id.tableLayoutNight));
			assertEquals(table + " Choghadiya", text(screen, "textViewChoghariya"));

			Calendar now = Calendar.getInstance();
			// DAY_OF_WEEK runs from 1 (Sunday) to 7 and is used as the column suffix of today's
			// cells.
			int weekday = now.get(Calendar.DAY_OF_WEEK);
			int slot = -1;
			for (int i = 0; i < 8; i++) {
				// The highlight is found as a ColorDrawable background, and the assertion fails on
				// a second highlighted cell in today's column.
				if (view(screen, "textView" + table + "Time" + i + weekday).getBackground() instanceof ColorDrawable) {
					assertEquals("one highlighted cell", -1, slot);
					slot = i;
				}
			}
			String range = text(screen, "textView" + table + "Time" + slot + "0");
			assertEquals(range, text(screen, "currentChoghariyaTime"));
			String[] ends = range.split(" - ");
			// Worked example: at 21:10 HOUR is 9, which gives 550, and a start of "8:47" gives
			// 527, so 23 minutes have passed; this must not exceed the slot's length, also taken
			// mod 720.
			int sinceStart = Math.floorMod(now.get(Calendar.HOUR) * 60 + now.get(Calendar.MINUTE)
					- minutes(ends[0]), 720);
			assertTrue(range, sinceStart <= Math.floorMod(minutes(ends[1]) - minutes(ends[0]), 720));

			// Keys are the slot names as the cells show them, and the symbol text must be the
			// description of the highlighted slot.
			Map<String, String> descriptions = new HashMap<>();
			descriptions.put("Udveg", screen.udveg);
			descriptions.put("Amrut", screen.amrit);
			descriptions.put("Rog", screen.rog);
			descriptions.put("Labh", screen.labh);
			descriptions.put("Shubh", screen.shubh);
			descriptions.put("Chal", screen.chal);
			descriptions.put("Kal", screen.kaal);
			String name = text(screen, "textView" + table + "Time" + slot + weekday);
			assertEquals(descriptions.get(name), text(screen, "textViewSymbol"));
		}
	}

	private static void touch(ChoghadiyaMainScreen screen, int button) {
		// Only an ACTION_DOWN event is sent, so these checks pass only if the buttons react to the
		// press alone.
		screen.findViewById(button).dispatchTouchEvent(
				MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
	}

	@Test
	public void dayAndNightButtonsSwitchTheTables() {
		ChoghadiyaMainScreen screen = start("Asia/Kolkata");
		touch(screen, R.id.imageButtonRightArrow);
		assertFalse(visible(screen, R.id.tableLayoutDay));
		assertTrue(visible(screen, R.id.tableLayoutNight));
		assertEquals("Night Choghadiya", text(screen, "textViewChoghariya"));
		touch(screen, R.id.imageButtonLeftArrow);
		assertTrue(visible(screen, R.id.tableLayoutDay));
		assertFalse(visible(screen, R.id.tableLayoutNight));
		assertEquals("Day Choghadiya", text(screen, "textViewChoghariya"));
	}

	@Test
	public void onResumeShowsTheErrorDialogOnlyWithoutPlayServices() {
		PackageInfo playServices = new PackageInfo();
		playServices.packageName = "com.google.android.gms";
		// With the Play services package installed, the availability check succeeds and no dialog
		// is expected.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(playServices);
		start("Asia/Kolkata");
		assertNull(ShadowDialog.getLatestDialog());

		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.removePackage("com.google.android.gms");
		start("Asia/Kolkata");
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}
}
