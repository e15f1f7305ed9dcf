package co.in.belrora.choghadiya.logic;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Sunrise and sunset at one place on the calendar day that a date falls on in the device zone,
 * with the sun's upper edge at the horizon with refraction (zenith 90.833 degrees). Each Date
 * carries the local clock time (UT plus offset hours) as its GMT reading, on that day.
 */
public class SunriseSunset {
	private static final double ZENITH = 90.833;

	private Date sunrise;
	private Date sunset;

	/**
	 * lat and lon in degrees, north and east positive; offset in hours east of GMT.
	 */
	public SunriseSunset(double lat, double lon, Date date, double offset) {
		Calendar local = Calendar.getInstance();
		local.setTime(date);
		Calendar day = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
		day.clear();
		day.set(local.get(Calendar.YEAR), local.get(Calendar.MONTH),
				local.get(Calendar.DAY_OF_MONTH));
		int dayOfYear = local.get(Calendar.DAY_OF_YEAR);
		sunrise = new Date(day.getTimeInMillis()
				+ (long) (localHour(lat, lon, dayOfYear, offset, true) * 3600000));
		sunset = new Date(day.getTimeInMillis()
				+ (long) (localHour(lat, lon, dayOfYear, offset, false) * 3600000));
	}

	/**
	 * The local clock hour, 0 to 24, of the sunrise or sunset on that day of the year.
	 */
	private static double localHour(double lat, double lon, int dayOfYear, double offset,
			boolean rising) {
		double lonHour = lon / 15;
		double t = dayOfYear + ((rising ? 6 : 18) - lonHour) / 24;
		// The sun's mean anomaly, then its true longitude.
		double m = 0.9856 * t - 3.289;
		double l = normalize(m + 1.916 * sin(m) + 0.020 * sin(2 * m) + 282.634, 360);
		// Right ascension, in the same quadrant as l, in hours.
		double ra = normalize(Math.toDegrees(Math.atan(0.91764 * Math.tan(Math.toRadians(l)))), 360);
		ra = (ra + Math.floor(l / 90) * 90 - Math.floor(ra / 90) * 90) / 15;
		double sinDec = 0.39782 * sin(l);
		double cosDec = Math.cos(Math.asin(sinDec));
		double cosH = (cos(ZENITH) - sinDec * sin(lat)) / (cosDec * cos(lat));
		double h = Math.toDegrees(Math.acos(cosH));
		if (rising) {
			h = 360 - h;
		}
		double meanTime = h / 15 + ra - 0.06571 * t - 6.622;
		return normalize(meanTime - lonHour + offset, 24);
	}

	private static double normalize(double value, double range) {
		return ((value % range) + range) % range;
	}

	private static double sin(double degrees) {
		return Math.sin(Math.toRadians(degrees));
	}

	private static double cos(double degrees) {
		return Math.cos(Math.toRadians(degrees));
	}

	public Date getSunrise() {
		return sunrise;
	}

	public Date getSunset() {
		return sunset;
	}
}
