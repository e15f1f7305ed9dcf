/*
 * Shows a choghadiya timetable screen: it locates the device or falls back to fixed coordinates,
 * passes latitude, longitude, the current minute and the zone offset to the Choghadiya calculator,
 * and renders the day and night tables it returns. onCreate does all the work in one pass and in a
 * set order: initialize fixes the default time zone before any date is read, and setContentView
 * comes before every findViewById. The current time is then tested against each of the sixteen
 * slot ranges, eight for the day and eight for the night. A matching slot decides which table is
 * visible and fills the title and range labels, and setSymbol recolors today's cell and shows its
 * description and icon. The arrow buttons switch tables afterwards, analytics hits and a banner ad
 * are added around this flow, and onResume checks Play services.
 */
package co.in.belrora.choghadiya;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class ChoghadiyaMainScreen extends Activity {

	/**
	 * Static, so every instance of this activity in the process shares it; it stays true after the
	 * first initialize call until the process ends.
	 */
	private static boolean s_initialized = false;
	/**
	 * tblLayoutDay and tblLayoutNight are shown one at a time: every path that makes one VISIBLE
	 * sets the other to GONE.
	 */
	TableLayout tblLayoutDay;
	TableLayout tblLayoutNight;
	/**
	 * Static counter sent with the onCreate analytics event; it keeps counting across activity
	 * recreations in one process and starts again at 0 in a new process.
	 */
	static int count = 0;

	/**
	 * Log tag for every Log.i call in this class; the ParseException message logs under its own
	 * tag instead.
	 */
	String TAG = "ChoghadiyaMainScreen";
	/**
	 * The left arrow switches to the day table and the right arrow to the night table, through the
	 * listeners attached near the end of onCreate's try block.
	 */
	ImageButton imageButtonLeftArrowButton;
	ImageButton imageButtonRightArrowButton;

	/**
	 * Title label; the slot matching and the arrow listeners set it to "Day Choghadiya" or "Night
	 * Choghadiya".
	 */
	TextView textViewChoghariya;

	/**
	 * Descriptions that setSymbol writes into textViewSymbol; amrit is used for the name "Amrut"
	 * and kaal for "Kal", and shubh also serves as the fallback for any unrecognised name.
	 */
	String shubh = "Shubh signifies auspicious and is Lucky time to commence any work.";
	String labh = "Labh time signify gain and will yield profit in your endeavours.";
	String amrit = "Amrit means ambrosia, it promises you delicious success.";
	String chal = "Chal signifies anxiety and brings nervousness, results are intermediate.";
	String udveg = "Udveg signifies turmoil, unfavourable time. Results might destroy peace of mind.";
	String rog = "Rog means disease and is unfavourable time to start any new work.";
	String kaal = "Kaal means end. Is unauspicious time and yields unfavourable results.";

	/**
	 * Container that the banner AdView is appended to at the end of onCreate.
	 */
	LinearLayout linearLayoutGoogleAds;
	/**
	 * imageViewSymbol and textViewSymbol show the icon and description of the current slot; only
	 * setSymbol writes them.
	 */
	ImageView imageViewSymbol;
	TextView textViewSymbol;
	/**
	 * Shows the range text of the slot that contains the current time, for example "9:10 - 10:40".
	 */
	TextView currentChoghariyaTime;

	// Day Calendar Time
	// Row = time slot; column 0 = time range, columns 1-7 = Sunday to Saturday
	TextView textViewDayTime00;
	/**
	 * Fields ending in 0 get range text in onCreate; fields ending in 1 to 7 are never given text
	 * here and are only recolored when they hold the current slot.
	 */
	TextView textViewDayTime01;
	TextView textViewDayTime02;
	TextView textViewDayTime03;
	TextView textViewDayTime04;
	TextView textViewDayTime05;
	TextView textViewDayTime06;
	TextView textViewDayTime07;
	TextView textViewDayTime10;
	TextView textViewDayTime11;
	TextView textViewDayTime12;
	TextView textViewDayTime13;
	TextView textViewDayTime14;
	TextView textViewDayTime15;
	TextView textViewDayTime16;
	TextView textViewDayTime17;
	TextView textViewDayTime20;
	TextView textViewDayTime21;
	TextView textViewDayTime22;
	TextView textViewDayTime23;
	TextView textViewDayTime24;
	TextView textViewDayTime25;
	TextView textViewDayTime26;
	TextView textViewDayTime27;
	TextView textViewDayTime30;
	TextView textViewDayTime31;
	TextView textViewDayTime32;
	TextView textViewDayTime33;
	TextView textViewDayTime34;
	TextView textViewDayTime35;
	TextView textViewDayTime36;
	TextView textViewDayTime37;
	TextView textViewDayTime40;
	TextView textViewDayTime41;
	TextView textViewDayTime42;
	TextView textViewDayTime43;
	TextView textViewDayTime44;
	TextView textViewDayTime45;
	TextView textViewDayTime46;
	TextView textViewDayTime47;
	TextView textViewDayTime50;
	TextView textViewDayTime51;
	TextView textViewDayTime52;
	TextView textViewDayTime53;
	TextView textViewDayTime54;
	TextView textViewDayTime55;
	TextView textViewDayTime56;
	TextView textViewDayTime57;
	TextView textViewDayTime60;
	TextView textViewDayTime61;
	TextView textViewDayTime62;
	TextView textViewDayTime63;
	TextView textViewDayTime64;
	TextView textViewDayTime65;
	TextView textViewDayTime66;
	TextView textViewDayTime67;
	TextView textViewDayTime70;
	TextView textViewDayTime71;
	TextView textViewDayTime72;
	TextView textViewDayTime73;
	TextView textViewDayTime74;
	TextView textViewDayTime75;
	TextView textViewDayTime76;
	TextView textViewDayTime77;

	// Night Calendar Time
	// Row = time slot; column 0 = time range, columns 1-7 = Sunday to Saturday
	TextView textViewNightTime00;
	/**
	 * The first digit equals the index into nightTimeChoghariyaArray and into the night string
	 * table that feed this row.
	 */
	TextView textViewNightTime01;
	TextView textViewNightTime02;
	TextView textViewNightTime03;
	TextView textViewNightTime04;
	TextView textViewNightTime05;
	TextView textViewNightTime06;
	TextView textViewNightTime07;
	TextView textViewNightTime10;
	TextView textViewNightTime11;
	TextView textViewNightTime12;
	TextView textViewNightTime13;
	TextView textViewNightTime14;
	TextView textViewNightTime15;
	TextView textViewNightTime16;
	TextView textViewNightTime17;
	TextView textViewNightTime20;
	TextView textViewNightTime21;
	TextView textViewNightTime22;
	TextView textViewNightTime23;
	TextView textViewNightTime24;
	TextView textViewNightTime25;
	TextView textViewNightTime26;
	TextView textViewNightTime27;
	TextView textViewNightTime30;
	TextView textViewNightTime31;
	TextView textViewNightTime32;
	TextView textViewNightTime33;
	TextView textViewNightTime34;
	TextView textViewNightTime35;
	TextView textViewNightTime36;
	TextView textViewNightTime37;
	TextView textViewNightTime40;
	TextView textViewNightTime41;
	TextView textViewNightTime42;
	TextView textViewNightTime43;
	TextView textViewNightTime44;
	TextView textViewNightTime45;
	TextView textViewNightTime46;
	TextView textViewNightTime47;
	TextView textViewNightTime50;
	TextView textViewNightTime51;
	TextView textViewNightTime52;
	TextView textViewNightTime53;
	TextView textViewNightTime54;
	TextView textViewNightTime55;
	TextView textViewNightTime56;
	TextView textViewNightTime57;
	TextView textViewNightTime60;
	TextView textViewNightTime61;
	TextView textViewNightTime62;
	TextView textViewNightTime63;
	TextView textViewNightTime64;
	TextView textViewNightTime65;
	TextView textViewNightTime66;
	TextView textViewNightTime67;
	TextView textViewNightTime70;
	TextView textViewNightTime71;
	TextView textViewNightTime72;
	TextView textViewNightTime73;
	TextView textViewNightTime74;
	TextView textViewNightTime75;
	TextView textViewNightTime76;
	TextView textViewNightTime77;

	/**
	 * Created lazily by getDefaultTracker and used for every analytics hit, including those in
	 * onResume and in the ad touch listener.
	 */
	Tracker tracker;

	/**
	 * Looks up the name in row i, column j + 1 of the table, so the string table has one more
	 * leading column than the day index: for Tuesday (j = 3) in slot 2 it reads
	 * dayTimeChoghariya[2][4]. The name is matched case-insensitively and fills textViewSymbol,
	 * imageViewSymbol and the given cell's background. A null or unrecognised name reaches the
	 * last branch and is shown as Shubh. An index past the table's bounds throws
	 * ArrayIndexOutOfBoundsException, which the try block in onCreate catches.
	 */
	void setSymbol(int i, int j, String dayTimeChoghariya[][],
			TextView choghariyaTextView) {

		// Red for Udveg, Rog and Kal, green #00cc00 for Amrut, Labh, Shubh and the fallback,
		// orange #F49A15 for Chal; every branch sets the background, so it replaces any color the
		// caller set on the cell first.
		if ("Udveg".equalsIgnoreCase(dayTimeChoghariya[i][j + 1])) {
			textViewSymbol.setText(udveg);
			imageViewSymbol.setImageResource(R.drawable.udveg_icon);
			choghariyaTextView.setBackgroundColor(Color.RED);
		} else if ("Amrut".equalsIgnoreCase(dayTimeChoghariya[i][j + 1])) {
			textViewSymbol.setText(amrit);
			imageViewSymbol.setImageResource(R.drawable.amrit_icon);
			choghariyaTextView.setBackgroundColor(Color.parseColor("#00cc00"));
		} else if ("Rog".equalsIgnoreCase(dayTimeChoghariya[i][j + 1])) {
			textViewSymbol.setText(rog);
			imageViewSymbol.setImageResource(R.drawable.rog_icon);
			choghariyaTextView.setBackgroundColor(Color.RED);
		} else if ("Labh".equalsIgnoreCase(dayTimeChoghariya[i][j + 1])) {
			textViewSymbol.setText(labh);
			imageViewSymbol.setImageResource(R.drawable.labh_icon);
			choghariyaTextView.setBackgroundColor(Color.parseColor("#00cc00"));
		} else if ("Shubh".equalsIgnoreCase(dayTimeChoghariya[i][j + 1])) {
			textViewSymbol.setText(shubh);
			imageViewSymbol.setImageResource(R.drawable.shubh_icon);
			choghariyaTextView.setBackgroundColor(Color.parseColor("#00cc00"));
		} else if ("Chal".equalsIgnoreCase(dayTimeChoghariya[i][j + 1])) {
			textViewSymbol.setText(chal);
			imageViewSymbol.setImageResource(R.drawable.chal_icon);
			choghariyaTextView.setBackgroundColor(Color.parseColor("#F49A15"));
		} else if ("Kal".equalsIgnoreCase(dayTimeChoghariya[i][j + 1])) {
			textViewSymbol.setText(kaal);
			imageViewSymbol.setImageResource(R.drawable.kaal_icon);
			choghariyaTextView.setBackgroundColor(Color.RED);
		} else {
			textViewSymbol.setText(shubh);
			imageViewSymbol.setImageResource(R.drawable.shubh_icon);
			choghariyaTextView.setBackgroundColor(Color.parseColor("#00cc00"));
		}

	}

	/**
	 * Synchronized on this activity, so concurrent callers on one instance get the same Tracker.
	 * The first call builds it from the R.xml.app_tracker configuration and turns on advertising
	 * ID collection; later calls return the stored one.
	 */
	public synchronized Tracker getDefaultTracker() {

		if (tracker == null) {
			tracker = GoogleAnalytics.getInstance(this).newTracker(
					R.xml.app_tracker);
			tracker.enableAdvertisingIdCollection(true);
		}

		return tracker;
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}

	/**
	 * Callback base whose methods all have empty bodies, so a subclass overrides only the events
	 * it needs. It is an inner class, so each instance holds a reference to the enclosing
	 * activity.
	 */
	public abstract class AdListener {

		public void onAdLoaded() {
		}

		public void onAdFailedToLoad(int errorCode) {
		}

		public void onAdOpened() {
		}

		public void onAdClosed() {
		}

		public void onAdLeftApplication() {
		}
	}

	/**
	 * Returns true only when both fine and coarse location are already granted. Otherwise it asks
	 * for just the missing ones under request code 8 and returns false at once; the user's answer
	 * arrives later, so in that onCreate pass loc stays null and the fixed coordinates are used.
	 * Example: coarse granted and fine denied gives a one-entry request.
	 */
	private boolean checkAndRequestPermissions() {
		int locationPermission = ContextCompat.checkSelfPermission(this,
				Manifest.permission.ACCESS_FINE_LOCATION);
		int coarselocationPermission = ContextCompat.checkSelfPermission(this,
				Manifest.permission.ACCESS_COARSE_LOCATION);

		List<String> listPermissionsNeeded = new ArrayList<>();
		if (locationPermission != PackageManager.PERMISSION_GRANTED) {
			listPermissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION);
		}

		if (coarselocationPermission != PackageManager.PERMISSION_GRANTED) {
			listPermissionsNeeded
					.add(Manifest.permission.ACCESS_COARSE_LOCATION);
		}

		if (!listPermissionsNeeded.isEmpty()) {
			ActivityCompat.requestPermissions(this,
					listPermissionsNeeded.toArray(new String[listPermissionsNeeded
							.size()]), 8);
			return false;
		}
		return true;
	}

	/**
	 * Last known location read in onCreate; null when permission is not yet granted or when
	 * neither provider has a cached fix, which leads to the fixed coordinates.
	 */
	Location loc = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Log.i(TAG, TimeZone.getDefault().getRawOffset() + "");
		// initialize must run before any date work below. getTimezoneOffset, Calendar.getInstance
		// and every SimpleDateFormat read the default zone, and this makes them all use the
		// zone of the same ID. Both log lines print the same raw offset, since the swap keeps it.
		initialize();
		Log.i(TAG, TimeZone.getDefault().getRawOffset() + "");

		// Obtain the shared Tracker instance.
		tracker = getDefaultTracker();

		Log.i(TAG, "Setting screen name: OnCreateCalled");
		// Screen-view hit sent before any layout or location work, so it is recorded even if a
		// later step fails.
		tracker.setScreenName("Image~OnCreateCalled");
		tracker.send(new HitBuilders.ScreenViewBuilder().build());

		// Must come before every findViewById below; without the layout they return null and the
		// later setText or setVisibility calls throw.
		setContentView(R.layout.main3);

		// getLastKnownLocation throws SecurityException without the permission, so the lookup only
		// runs inside this check.
		boolean permission = checkAndRequestPermissions();

		if (permission) {
			LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
			Log.i(TAG, "LocationManager : " + lm);
			// The network provider's cached fix is tried first and GPS only when it has none; no
			// fresh update is requested, so either fix may be old, and both calls may return null.
			loc = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
			if (loc == null) {
				loc = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
			}
		}

		// Every lookup below relies on the ids in the main3 layout; an id missing from it gives
		// null, and the first use of that field throws NullPointerException.
		imageButtonLeftArrowButton = (ImageButton) findViewById(R.id.imageButtonLeftArrow);
		imageButtonRightArrowButton = (ImageButton) findViewById(R.id.imageButtonRightArrow);

		tblLayoutDay = (TableLayout) findViewById(R.id.tableLayoutDay);
		tblLayoutNight = (TableLayout) findViewById(R.id.tableLayoutNight);

		textViewChoghariya = (TextView) findViewById(R.id.textViewChoghariya);

		linearLayoutGoogleAds = (LinearLayout) findViewById(R.id.linearLayoutGoogleAds);

		// Day Calendar Time
		// Time column
		textViewDayTime00 = (TextView) findViewById(R.id.textViewDayTime00);
		textViewDayTime10 = (TextView) findViewById(R.id.textViewDayTime10);
		textViewDayTime20 = (TextView) findViewById(R.id.textViewDayTime20);
		textViewDayTime30 = (TextView) findViewById(R.id.textViewDayTime30);
		textViewDayTime40 = (TextView) findViewById(R.id.textViewDayTime40);
		textViewDayTime50 = (TextView) findViewById(R.id.textViewDayTime50);
		textViewDayTime60 = (TextView) findViewById(R.id.textViewDayTime60);
		textViewDayTime70 = (TextView) findViewById(R.id.textViewDayTime70);
		// Sunday column
		textViewDayTime01 = (TextView) findViewById(R.id.textViewDayTime01);
		textViewDayTime11 = (TextView) findViewById(R.id.textViewDayTime11);
		textViewDayTime21 = (TextView) findViewById(R.id.textViewDayTime21);
		textViewDayTime31 = (TextView) findViewById(R.id.textViewDayTime31);
		textViewDayTime41 = (TextView) findViewById(R.id.textViewDayTime41);
		textViewDayTime51 = (TextView) findViewById(R.id.textViewDayTime51);
		textViewDayTime61 = (TextView) findViewById(R.id.textViewDayTime61);
		textViewDayTime71 = (TextView) findViewById(R.id.textViewDayTime71);
		// Monday column
		textViewDayTime02 = (TextView) findViewById(R.id.textViewDayTime02);
		textViewDayTime12 = (TextView) findViewById(R.id.textViewDayTime12);
		textViewDayTime22 = (TextView) findViewById(R.id.textViewDayTime22);
		textViewDayTime32 = (TextView) findViewById(R.id.textViewDayTime32);
		textViewDayTime42 = (TextView) findViewById(R.id.textViewDayTime42);
		textViewDayTime52 = (TextView) findViewById(R.id.textViewDayTime52);
		textViewDayTime62 = (TextView) findViewById(R.id.textViewDayTime62);
		textViewDayTime72 = (TextView) findViewById(R.id.textViewDayTime72);
		// Tuesday column
		textViewDayTime03 = (TextView) findViewById(R.id.textViewDayTime03);
		textViewDayTime13 = (TextView) findViewById(R.id.textViewDayTime13);
		textViewDayTime23 = (TextView) findViewById(R.id.textViewDayTime23);
		textViewDayTime33 = (TextView) findViewById(R.id.textViewDayTime33);
		textViewDayTime43 = (TextView) findViewById(R.id.textViewDayTime43);
		textViewDayTime53 = (TextView) findViewById(R.id.textViewDayTime53);
		textViewDayTime63 = (TextView) findViewById(R.id.textViewDayTime63);
		textViewDayTime73 = (TextView) findViewById(R.id.textViewDayTime73);
		// Wednesday column
		textViewDayTime04 = (TextView) findViewById(R.id.textViewDayTime04);
		textViewDayTime14 = (TextView) findViewById(R.id.textViewDayTime14);
		textViewDayTime24 = (TextView) findViewById(R.id.textViewDayTime24);
		textViewDayTime34 = (TextView) findViewById(R.id.textViewDayTime34);
		textViewDayTime44 = (TextView) findViewById(R.id.textViewDayTime44);
		textViewDayTime54 = (TextView) findViewById(R.id.textViewDayTime54);
		textViewDayTime64 = (TextView) findViewById(R.id.textViewDayTime64);
		textViewDayTime74 = (TextView) findViewById(R.id.textViewDayTime74);
		// Thursday column
		textViewDayTime05 = (TextView) findViewById(R.id.textViewDayTime05);
		textViewDayTime15 = (TextView) findViewById(R.id.textViewDayTime15);
		textViewDayTime25 = (TextView) findViewById(R.id.textViewDayTime25);
		textViewDayTime35 = (TextView) findViewById(R.id.textViewDayTime35);
		textViewDayTime45 = (TextView) findViewById(R.id.textViewDayTime45);
		textViewDayTime55 = (TextView) findViewById(R.id.textViewDayTime55);
		textViewDayTime65 = (TextView) findViewById(R.id.textViewDayTime65);
		textViewDayTime75 = (TextView) findViewById(R.id.textViewDayTime75);
		// Friday column
		textViewDayTime06 = (TextView) findViewById(R.id.textViewDayTime06);
		textViewDayTime16 = (TextView) findViewById(R.id.textViewDayTime16);
		textViewDayTime26 = (TextView) findViewById(R.id.textViewDayTime26);
		textViewDayTime36 = (TextView) findViewById(R.id.textViewDayTime36);
		textViewDayTime46 = (TextView) findViewById(R.id.textViewDayTime46);
		textViewDayTime56 = (TextView) findViewById(R.id.textViewDayTime56);
		textViewDayTime66 = (TextView) findViewById(R.id.textViewDayTime66);
		textViewDayTime76 = (TextView) findViewById(R.id.textViewDayTime76);
		// Saturday column
		textViewDayTime07 = (TextView) findViewById(R.id.textViewDayTime07);
		textViewDayTime17 = (TextView) findViewById(R.id.textViewDayTime17);
		textViewDayTime27 = (TextView) findViewById(R.id.textViewDayTime27);
		textViewDayTime37 = (TextView) findViewById(R.id.textViewDayTime37);
		textViewDayTime47 = (TextView) findViewById(R.id.textViewDayTime47);
		textViewDayTime57 = (TextView) findViewById(R.id.textViewDayTime57);
		textViewDayTime67 = (TextView) findViewById(R.id.textViewDayTime67);
		textViewDayTime77 = (TextView) findViewById(R.id.textViewDayTime77);

		// Night Calendar Time
		// Time column
		textViewNightTime00 = (TextView) findViewById(R.id.textViewNightTime00);
		textViewNightTime10 = (TextView) findViewById(R.id.textViewNightTime10);
		textViewNightTime20 = (TextView) findViewById(R.id.textViewNightTime20);
		textViewNightTime30 = (TextView) findViewById(R.id.textViewNightTime30);
		textViewNightTime40 = (TextView) findViewById(R.id.textViewNightTime40);
		textViewNightTime50 = (TextView) findViewById(R.id.textViewNightTime50);
		textViewNightTime60 = (TextView) findViewById(R.id.textViewNightTime60);
		textViewNightTime70 = (TextView) findViewById(R.id.textViewNightTime70);
		// Sunday column
		textViewNightTime01 = (TextView) findViewById(R.id.textViewNightTime01);
		textViewNightTime11 = (TextView) findViewById(R.id.textViewNightTime11);
		textViewNightTime21 = (TextView) findViewById(R.id.textViewNightTime21);
		textViewNightTime31 = (TextView) findViewById(R.id.textViewNightTime31);
		textViewNightTime41 = (TextView) findViewById(R.id.textViewNightTime41);
		textViewNightTime51 = (TextView) findViewById(R.id.textViewNightTime51);
		textViewNightTime61 = (TextView) findViewById(R.id.textViewNightTime61);
		textViewNightTime71 = (TextView) findViewById(R.id.textViewNightTime71);
		// Monday column
		textViewNightTime02 = (TextView) findViewById(R.id.textViewNightTime02);
		textViewNightTime12 = (TextView) findViewById(R.id.textViewNightTime12);
		textViewNightTime22 = (TextView) findViewById(R.id.textViewNightTime22);
		textViewNightTime32 = (TextView) findViewById(R.id.textViewNightTime32);
		textViewNightTime42 = (TextView) findViewById(R.id.textViewNightTime42);
		textViewNightTime52 = (TextView) findViewById(R.id.textViewNightTime52);
		textViewNightTime62 = (TextView) findViewById(R.id.textViewNightTime62);
		textViewNightTime72 = (TextView) findViewById(R.id.textViewNightTime72);
		// Tuesday column
		textViewNightTime03 = (TextView) findViewById(R.id.textViewNightTime03);
		textViewNightTime13 = (TextView) findViewById(R.id.textViewNightTime13);
		textViewNightTime23 = (TextView) findViewById(R.id.textViewNightTime23);
		textViewNightTime33 = (TextView) findViewById(R.id.textViewNightTime33);
		textViewNightTime43 = (TextView) findViewById(R.id.textViewNightTime43);
		textViewNightTime53 = (TextView) findViewById(R.id.textViewNightTime53);
		textViewNightTime63 = (TextView) findViewById(R.id.textViewNightTime63);
		textViewNightTime73 = (TextView) findViewById(R.id.textViewNightTime73);
		// Wednesday column
		textViewNightTime04 = (TextView) findViewById(R.id.textViewNightTime04);
		textViewNightTime14 = (TextView) findViewById(R.id.textViewNightTime14);
		textViewNightTime24 = (TextView) findViewById(R.id.textViewNightTime24);
		textViewNightTime34 = (TextView) findViewById(R.id.textViewNightTime34);
		textViewNightTime44 = (TextView) findViewById(R.id.textViewNightTime44);
		textViewNightTime54 = (TextView) findViewById(R.id.textViewNightTime54);
		textViewNightTime64 = (TextView) findViewById(R.id.textViewNightTime64);
		textViewNightTime74 = (TextView) findViewById(R.id.textViewNightTime74);
		// Thursday column
		textViewNightTime05 = (TextView) findViewById(R.id.textViewNightTime05);
		textViewNightTime15 = (TextView) findViewById(R.id.textViewNightTime15);
		textViewNightTime25 = (TextView) findViewById(R.id.textViewNightTime25);
		textViewNightTime35 = (TextView) findViewById(R.id.textViewNightTime35);
		textViewNightTime45 = (TextView) findViewById(R.id.textViewNightTime45);
		textViewNightTime55 = (TextView) findViewById(R.id.textViewNightTime55);
		textViewNightTime65 = (TextView) findViewById(R.id.textViewNightTime65);
		textViewNightTime75 = (TextView) findViewById(R.id.textViewNightTime75);
		// Friday column
		textViewNightTime06 = (TextView) findViewById(R.id.textViewNightTime06);
		textViewNightTime16 = (TextView) findViewById(R.id.textViewNightTime16);
		textViewNightTime26 = (TextView) findViewById(R.id.textViewNightTime26);
		textViewNightTime36 = (TextView) findViewById(R.id.textViewNightTime36);
		textViewNightTime46 = (TextView) findViewById(R.id.textViewNightTime46);
		textViewNightTime56 = (TextView) findViewById(R.id.textViewNightTime56);
		textViewNightTime66 = (TextView) findViewById(R.id.textViewNightTime66);
		textViewNightTime76 = (TextView) findViewById(R.id.textViewNightTime76);
		// Saturday column
		textViewNightTime07 = (TextView) findViewById(R.id.textViewNightTime07);
		textViewNightTime17 = (TextView) findViewById(R.id.textViewNightTime17);
		textViewNightTime27 = (TextView) findViewById(R.id.textViewNightTime27);
		textViewNightTime37 = (TextView) findViewById(R.id.textViewNightTime37);
		textViewNightTime47 = (TextView) findViewById(R.id.textViewNightTime47);
		textViewNightTime57 = (TextView) findViewById(R.id.textViewNightTime57);
		textViewNightTime67 = (TextView) findViewById(R.id.textViewNightTime67);
		textViewNightTime77 = (TextView) findViewById(R.id.textViewNightTime77);

		imageViewSymbol = (ImageView) findViewById(R.id.imageViewSymbol);
		textViewSymbol = (TextView) findViewById(R.id.textViewSymbol);
		currentChoghariyaTime = (TextView) findViewById(R.id.currentChoghariyaTime);

		// Current Date
		Date currentDate1 = new Date(System.currentTimeMillis());
		// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, matching grid columns 1 to 7, so
		// day picks which cell of the current row is highlighted; on a Wednesday it is 4. It is
		// read after initialize, so it uses the replaced default zone.
		int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
		// dfZone is the offset in hours east of UTC. getTimezoneOffset returns minutes, positive
		// west of UTC, divided here by -60.0. UTC+5:30 gives -330, so 5.5. UTC-5 gives 300, so
		// -5.0. UTC gives 0 / -60.0, so -0.0. During daylight saving this includes the DST shift.
		double dfZone = currentDate1.getTimezoneOffset() / -60.0;
		Log.i(TAG, "date.getTimezoneOffset( ) : "
				+ currentDate1.getTimezoneOffset());

		Log.i(TAG, "dfZone Calc From Javascript : " + dfZone);

		// Both start at 0 and are overwritten by one of the two branches below.
		double dfLatDec = 0;
		double dfLonDec = 0;
		// Assigning default location
		if (loc == null) {
			// Fallback used whenever loc is null: latitude 28.00 and longitude 78.00, in the same
			// degree units that Location returns.
			dfLatDec = Double.parseDouble("28.00");
			dfLonDec = Double.parseDouble("78.00");
		} else {
			// Degrees from the Location, with north and east positive.
			dfLatDec = loc.getLatitude();
			dfLonDec = loc.getLongitude();
		}
		// Taken separately from currentDate1 and kept at full millisecond precision; this is the
		// value compared with every slot boundary, while the minute-truncated dateInput goes only
		// to the calculator.
		Date currentDate = new Date(System.currentTimeMillis());

		Log.i(TAG, "currentDate :- " + currentDate);

		Date dateInput = null;
		// Formatting and then parsing with this pattern keeps only the minute, so 10:42:37.512
		// becomes 10:42:00.000 in the default zone. On a ParseException dateInput stays null and
		// is still passed to calculator.main.
		String sDateTimeFormat = "yyyy/MM/dd H:mm";
		SimpleDateFormat dfmtDateTime = new SimpleDateFormat(sDateTimeFormat);
		// Formatting and parsing both use the default zone, so the round trip keeps the same
		// wall-clock minute.
		String sDateTime = dfmtDateTime.format(currentDate);
		Log.i(TAG, "sDateTime : " + sDateTime);
		try {
			dateInput = dfmtDateTime.parse(sDateTime);
		} catch (ParseException e) {
			Log.d("SunCalc", "That is an invalid date.");
		}

		Log.i(TAG, "dateInput : " + dateInput);
		Log.i(TAG, "dfZone : " + dfZone);

		/************************************************************************/
		co.in.belrora.choghadiya.logic.Choghadiya calculator = new co.in.belrora.choghadiya.logic.Choghadiya();

		// The four getters below are read only after main has run. main receives latitude,
		// longitude, the minute-truncated date and the zone hours east of UTC computed above.
		calculator.main(dfLatDec, dfLonDec, dateInput, dfZone);

		// Slot names indexed by slot row, then column; the row matches the time-slot row of the
		// day grid, and setSymbol reads column j + 1.
		String dayTimeChoghariya[][] = calculator.getDaytimecal();

		String nightTimeChoghariya[][] = calculator.getNighttimecal();

		// Raw List array with one entry per slot 0 to 7; get(0) is the slot start and get(1) its
		// end, cast to Date below. An array shorter than 8, a list with fewer than two items or an
		// element that is not a Date throws inside the try and is caught there.
		List dayTimeChoghariyaArray[] = calculator.getDayTimeCalArray();

		List nightTimeChoghariyaArray[] = calculator.getNightTimeCalArray();

		String strDateFormatNToAMPM = "h:mm";

		// "h:mm" is a 12-hour clock with no AM/PM marker, so 18:05 and 6:05 both print as "6:05".
		// A range reads like "6:05 - 7:35", formatted in the default zone.
		SimpleDateFormat sdfNToAMPM = new SimpleDateFormat(
				strDateFormatNToAMPM);

		// Everything from here to the catch shares one handler: an exception in any step skips all
		// remaining steps in the block, including the time-column text and the arrow listeners,
		// while the analytics and ad code after the catch still runs.
		try {

			// Each range string joins a slot's start and end formatted with sdfNToAMPM; a slot
			// from 13:20 to 14:50 becomes "1:20 - 2:50". The strings are reused for the
			// current-slot label, the time column and the button listeners.
			Date dayTime00 = (Date) dayTimeChoghariyaArray[0].get(0);
			Date dayTime01 = (Date) dayTimeChoghariyaArray[0].get(1);
			String dayTime00to01 = sdfNToAMPM.format(dayTime00) + " - "
					+ sdfNToAMPM.format(dayTime01);

			Date dayTime10 = (Date) dayTimeChoghariyaArray[1].get(0);
			Date dayTime11 = (Date) dayTimeChoghariyaArray[1].get(1);
			String dayTime10to11 = sdfNToAMPM.format(dayTime10) + " - "
					+ sdfNToAMPM.format(dayTime11);

			Date dayTime20 = (Date) dayTimeChoghariyaArray[2].get(0);
			Date dayTime21 = (Date) dayTimeChoghariyaArray[2].get(1);
			String dayTime20to21 = sdfNToAMPM.format(dayTime20) + " - "
					+ sdfNToAMPM.format(dayTime21);

			Date dayTime30 = (Date) dayTimeChoghariyaArray[3].get(0);
			Date dayTime31 = (Date) dayTimeChoghariyaArray[3].get(1);
			String dayTime30to31 = sdfNToAMPM.format(dayTime30) + " - "
					+ sdfNToAMPM.format(dayTime31);

			Date dayTime40 = (Date) dayTimeChoghariyaArray[4].get(0);
			Date dayTime41 = (Date) dayTimeChoghariyaArray[4].get(1);
			String dayTime40to41 = sdfNToAMPM.format(dayTime40) + " - "
					+ sdfNToAMPM.format(dayTime41);

			Date dayTime50 = (Date) dayTimeChoghariyaArray[5].get(0);
			Date dayTime51 = (Date) dayTimeChoghariyaArray[5].get(1);
			String dayTime50to51 = sdfNToAMPM.format(dayTime50) + " - "
					+ sdfNToAMPM.format(dayTime51);

			Date dayTime60 = (Date) dayTimeChoghariyaArray[6].get(0);
			Date dayTime61 = (Date) dayTimeChoghariyaArray[6].get(1);
			String dayTime60to61 = sdfNToAMPM.format(dayTime60) + " - "
					+ sdfNToAMPM.format(dayTime61);

			Date dayTime70 = (Date) dayTimeChoghariyaArray[7].get(0);
			Date dayTime71 = (Date) dayTimeChoghariyaArray[7].get(1);
			String dayTime70to71 = sdfNToAMPM.format(dayTime70) + " - "
					+ sdfNToAMPM.format(dayTime71);

			// Night Calendar

			Date nightTime00 = (Date) nightTimeChoghariyaArray[0].get(0);
			// Night ranges follow the same pattern from nightTimeChoghariyaArray; the pattern has
			// no date part, so a slot that crosses midnight prints as, for example, "11:50 -
			// 1:20".
			Date nightTime01 = (Date) nightTimeChoghariyaArray[0].get(1);
			String nightTime00to01 = sdfNToAMPM.format(nightTime00) + " - "
					+ sdfNToAMPM.format(nightTime01);

			Date nightTime10 = (Date) nightTimeChoghariyaArray[1].get(0);
			Date nightTime11 = (Date) nightTimeChoghariyaArray[1].get(1);
			String nightTime10to11 = sdfNToAMPM.format(nightTime10) + " - "
					+ sdfNToAMPM.format(nightTime11);

			Date nightTime20 = (Date) nightTimeChoghariyaArray[2].get(0);
			Date nightTime21 = (Date) nightTimeChoghariyaArray[2].get(1);
			String nightTime20to21 = sdfNToAMPM.format(nightTime20) + " - "
					+ sdfNToAMPM.format(nightTime21);

			Date nightTime30 = (Date) nightTimeChoghariyaArray[3].get(0);
			Date nightTime31 = (Date) nightTimeChoghariyaArray[3].get(1);
			String nightTime30to31 = sdfNToAMPM.format(nightTime30) + " - "
					+ sdfNToAMPM.format(nightTime31);

			Date nightTime40 = (Date) nightTimeChoghariyaArray[4].get(0);
			Date nightTime41 = (Date) nightTimeChoghariyaArray[4].get(1);
			String nightTime40to41 = sdfNToAMPM.format(nightTime40) + " - "
					+ sdfNToAMPM.format(nightTime41);

			Date nightTime50 = (Date) nightTimeChoghariyaArray[5].get(0);
			Date nightTime51 = (Date) nightTimeChoghariyaArray[5].get(1);
			String nightTime50to51 = sdfNToAMPM.format(nightTime50) + " - "
					+ sdfNToAMPM.format(nightTime51);

			Date nightTime60 = (Date) nightTimeChoghariyaArray[6].get(0);
			Date nightTime61 = (Date) nightTimeChoghariyaArray[6].get(1);
			String nightTime60to61 = sdfNToAMPM.format(nightTime60) + " - "
					+ sdfNToAMPM.format(nightTime61);

			Date nightTime70 = (Date) nightTimeChoghariyaArray[7].get(0);
			Date nightTime71 = (Date) nightTimeChoghariyaArray[7].get(1);
			String nightTime70to71 = sdfNToAMPM.format(nightTime70) + " - "
					+ sdfNToAMPM.format(nightTime71);

			Log.i(TAG, "currentDate :- " + currentDate + ", dayTime00 :- "
					+ dayTime00 + ", dayTime01 :- " + dayTime01);

			/*******************************************************************
			 * Day Choghadiya
			 ******************************************************************/

			if ((currentDate.after(dayTime00) && currentDate
					.before(dayTime01))
					|| (currentDate.equals(dayTime00))
					|| (currentDate.equals(dayTime01))) {
				// Day slot 0 matches when currentDate is strictly inside the range or equal to
				// either end, to the millisecond. The blocks below are separate ifs, not an else
				// chain, so every matching slot applies in turn and the last match sets the
				// visible table, title and range label; a time exactly on a boundary shared by two
				// slots highlights both cells. When no slot matches, none of these views is
				// changed.
				tblLayoutDay.setVisibility(View.VISIBLE); 
				tblLayoutNight.setVisibility(View.GONE);
				textViewChoghariya.setText("Day Choghadiya");
				currentChoghariyaTime.setText(dayTime00to01);
				// Calendar gives 1 to 7, so exactly one of these branches runs and only today's
				// column is touched.
				if (day == 1) {
					// The light-blue highlight is set first, and setSymbol then sets this cell's
					// background again from the slot name.
					textViewDayTime01.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					// Row 0, Sunday column 1: setSymbol reads dayTimeChoghariya[0][2].
					setSymbol(0, 1, dayTimeChoghariya, textViewDayTime01);
				} else if (day == 2) {
					textViewDayTime02.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(0, 2, dayTimeChoghariya, textViewDayTime02);
				} else if (day == 3) {
					textViewDayTime03.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(0, 3, dayTimeChoghariya, textViewDayTime03);
				} else if (day == 4) {
					textViewDayTime04.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(0, 4, dayTimeChoghariya, textViewDayTime04);
				} else if (day == 5) {
					textViewDayTime05.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(0, 5, dayTimeChoghariya, textViewDayTime05);
				} else if (day == 6) {
					textViewDayTime06.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(0, 6, dayTimeChoghariya, textViewDayTime06);
				} else if (day == 7) {
					textViewDayTime07.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(0, 7, dayTimeChoghariya, textViewDayTime07);
				}
			}

			// dayTime10
			if ((currentDate.after(dayTime10) && currentDate
					.before(dayTime11))
					|| (currentDate.equals(dayTime10))
					|| (currentDate.equals(dayTime11))) {

				// Day slot 1, bounded by the second start and end dates; a match here replaces the
				// label any earlier match wrote.
				tblLayoutDay.setVisibility(View.VISIBLE);
				tblLayoutNight.setVisibility(View.GONE);
				textViewChoghariya.setText("Day Choghadiya");
				currentChoghariyaTime.setText(dayTime10to11);

				if (day == 1) {
					textViewDayTime11.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					// Row 1, Sunday: setSymbol reads dayTimeChoghariya[1][2].
					setSymbol(1, 1, dayTimeChoghariya, textViewDayTime11);
				} else if (day == 2) {
					textViewDayTime12.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(1, 2, dayTimeChoghariya, textViewDayTime12);
				} else if (day == 3) {
					textViewDayTime13.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(1, 3, dayTimeChoghariya, textViewDayTime13);
				} else if (day == 4) {
					textViewDayTime14.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(1, 4, dayTimeChoghariya, textViewDayTime14);
				} else if (day == 5) {
					textViewDayTime15.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(1, 5, dayTimeChoghariya, textViewDayTime15);
				} else if (day == 6) {
					textViewDayTime16.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(1, 6, dayTimeChoghariya, textViewDayTime16);
				} else if (day == 7) {
					textViewDayTime17.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(1, 7, dayTimeChoghariya, textViewDayTime17);
				}

			}

			// dayTime20
			if ((currentDate.after(dayTime20) && currentDate
					.before(dayTime21))
					|| (currentDate.equals(dayTime20))
					|| (currentDate.equals(dayTime21))) {
				// For a current time of 11:00 with slot 2 running from 10:40 to 12:10, this block
				// matches and the label reads "10:40 - 12:10".
				tblLayoutDay.setVisibility(View.VISIBLE);
				tblLayoutNight.setVisibility(View.GONE);
				textViewChoghariya.setText("Day Choghadiya");
				currentChoghariyaTime.setText(dayTime20to21);

				if (day == 1) {
					textViewDayTime21.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(2, 1, dayTimeChoghariya, textViewDayTime21);
				} else if (day == 2) {
					textViewDayTime22.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(2, 2, dayTimeChoghariya, textViewDayTime22);
				} else if (day == 3) {
					textViewDayTime23.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(2, 3, dayTimeChoghariya, textViewDayTime23);
				} else if (day == 4) {
					textViewDayTime24.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(2, 4, dayTimeChoghariya, textViewDayTime24);
				} else if (day == 5) {
					textViewDayTime25.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(2, 5, dayTimeChoghariya, textViewDayTime25);
				} else if (day == 6) {
					textViewDayTime26.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(2, 6, dayTimeChoghariya, textViewDayTime26);
				} else if (day == 7) {
					textViewDayTime27.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					// Saturday is day 7, so the cell is column 7 and setSymbol reads
					// dayTimeChoghariya[2][8].
					setSymbol(2, 7, dayTimeChoghariya, textViewDayTime27);
				}
			}

			// dayTime30
			if ((currentDate.after(dayTime30) && currentDate
					.before(dayTime31))
					|| (currentDate.equals(dayTime30))
					|| (currentDate.equals(dayTime31))) {
				// Day slot 3; a later match, if any, replaces the range text written here.
				tblLayoutDay.setVisibility(View.VISIBLE);
				tblLayoutNight.setVisibility(View.GONE);
				textViewChoghariya.setText("Day Choghadiya");
				currentChoghariyaTime.setText(dayTime30to31);

				if (day == 1) {
					textViewDayTime31.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(3, 1, dayTimeChoghariya, textViewDayTime31);
				} else if (day == 2) {
					textViewDayTime32.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(3, 2, dayTimeChoghariya, textViewDayTime32);
				} else if (day == 3) {
					textViewDayTime33.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(3, 3, dayTimeChoghariya, textViewDayTime33);
				} else if (day == 4) {
					textViewDayTime34.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(3, 4, dayTimeChoghariya, textViewDayTime34);
				} else if (day == 5) {
					textViewDayTime35.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(3, 5, dayTimeChoghariya, textViewDayTime35);
				} else if (day == 6) {
					textViewDayTime36.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(3, 6, dayTimeChoghariya, textViewDayTime36);
				} else if (day == 7) {
					textViewDayTime37.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(3, 7, dayTimeChoghariya, textViewDayTime37);
				}
			}

			// dayTime40
			if ((currentDate.after(dayTime40) && currentDate
					.before(dayTime41))
					|| (currentDate.equals(dayTime40))
					|| (currentDate.equals(dayTime41))) {
				// Day slot 4: with a match on a Thursday (day 5), textViewDayTime45 is highlighted
				// and setSymbol reads dayTimeChoghariya[4][6].
				tblLayoutDay.setVisibility(View.VISIBLE);
				tblLayoutNight.setVisibility(View.GONE);
				textViewChoghariya.setText("Day Choghadiya");
				currentChoghariyaTime.setText(dayTime40to41);

				if (day == 1) {
					textViewDayTime41.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(4, 1, dayTimeChoghariya, textViewDayTime41);
				} else if (day == 2) {
					textViewDayTime42.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(4, 2, dayTimeChoghariya, textViewDayTime42);
				} else if (day == 3) {
					textViewDayTime43.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(4, 3, dayTimeChoghariya, textViewDayTime43);
				} else if (day == 4) {
					textViewDayTime44.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(4, 4, dayTimeChoghariya, textViewDayTime44);
				} else if (day == 5) {
					textViewDayTime45.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(4, 5, dayTimeChoghariya, textViewDayTime45);
				} else if (day == 6) {
					textViewDayTime46.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(4, 6, dayTimeChoghariya, textViewDayTime46);
				} else if (day == 7) {
					textViewDayTime47.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(4, 7, dayTimeChoghariya, textViewDayTime47);
				}
			}

			// dayTime50
			if ((currentDate.after(dayTime50) && currentDate
					.before(dayTime51))
					|| (currentDate.equals(dayTime50))
					|| (currentDate.equals(dayTime51))) {
				// Day slot 5, bounded by dayTimeChoghariyaArray[5]; same inclusive test at both
				// ends.
				tblLayoutDay.setVisibility(View.VISIBLE);
				tblLayoutNight.setVisibility(View.GONE);
				textViewChoghariya.setText("Day Choghadiya");
				currentChoghariyaTime.setText(dayTime50to51);

				if (day == 1) {
					textViewDayTime51.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(5, 1, dayTimeChoghariya, textViewDayTime51);
				} else if (day == 2) {
					textViewDayTime52.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(5, 2, dayTimeChoghariya, textViewDayTime52);
				} else if (day == 3) {
					textViewDayTime53.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(5, 3, dayTimeChoghariya, textViewDayTime53);
				} else if (day == 4) {
					textViewDayTime54.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(5, 4, dayTimeChoghariya, textViewDayTime54);
				} else if (day == 5) {
					textViewDayTime55.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(5, 5, dayTimeChoghariya, textViewDayTime55);
				} else if (day == 6) {
					textViewDayTime56.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(5, 6, dayTimeChoghariya, textViewDayTime56);
				} else if (day == 7) {
					textViewDayTime57.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(5, 7, dayTimeChoghariya, textViewDayTime57);
				}
			}

			// dayTime60
			if ((currentDate.after(dayTime60) && currentDate
					.before(dayTime61))
					|| (currentDate.equals(dayTime60))
					|| (currentDate.equals(dayTime61))) {
				// Day slot 6; its highlighted cell is textViewDayTime6 followed by the day number.
				tblLayoutDay.setVisibility(View.VISIBLE);
				tblLayoutNight.setVisibility(View.GONE);
				textViewChoghariya.setText("Day Choghadiya");
				currentChoghariyaTime.setText(dayTime60to61);

				if (day == 1) {
					textViewDayTime61.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(6, 1, dayTimeChoghariya, textViewDayTime61);
				} else if (day == 2) {
					textViewDayTime62.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(6, 2, dayTimeChoghariya, textViewDayTime62);
				} else if (day == 3) {
					textViewDayTime63.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(6, 3, dayTimeChoghariya, textViewDayTime63);
				} else if (day == 4) {
					textViewDayTime64.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(6, 4, dayTimeChoghariya, textViewDayTime64);
				} else if (day == 5) {
					textViewDayTime65.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(6, 5, dayTimeChoghariya, textViewDayTime65);
				} else if (day == 6) {
					textViewDayTime66.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(6, 6, dayTimeChoghariya, textViewDayTime66);
				} else if (day == 7) {
					textViewDayTime67.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(6, 7, dayTimeChoghariya, textViewDayTime67);
				}
			}

			// dayTime70
			if ((currentDate.after(dayTime70) && currentDate
					.before(dayTime71))
					|| (currentDate.equals(dayTime70))
					|| (currentDate.equals(dayTime71))) {
				// Last day slot; the night blocks run after it, so a time that matches both a day
				// and a night slot ends with the night table visible.
				tblLayoutDay.setVisibility(View.VISIBLE);
				tblLayoutNight.setVisibility(View.GONE);
				textViewChoghariya.setText("Day Choghadiya");
				currentChoghariyaTime.setText(dayTime70to71);

				if (day == 1) {
					textViewDayTime71.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(7, 1, dayTimeChoghariya, textViewDayTime71);
				} else if (day == 2) {
					textViewDayTime72.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(7, 2, dayTimeChoghariya, textViewDayTime72);
				} else if (day == 3) {
					textViewDayTime73.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(7, 3, dayTimeChoghariya, textViewDayTime73);
				} else if (day == 4) {
					textViewDayTime74.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(7, 4, dayTimeChoghariya, textViewDayTime74);
				} else if (day == 5) {
					textViewDayTime75.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(7, 5, dayTimeChoghariya, textViewDayTime75);
				} else if (day == 6) {
					textViewDayTime76.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(7, 6, dayTimeChoghariya, textViewDayTime76);
				} else if (day == 7) {
					textViewDayTime77.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(7, 7, dayTimeChoghariya, textViewDayTime77);
				}
			}

			Log.i(TAG, "tester current time:-" + currentDate);

			/*******************************************************************
			 * Night Choghadiya
			 ******************************************************************/

			if ((currentDate.after(nightTime00) && currentDate
					.before(nightTime01))
					|| (currentDate.equals(nightTime00))
					|| (currentDate.equals(nightTime01))) {
				// Night slots mirror the day logic, but they hide the day table, show the night
				// one, and pass nightTimeChoghariya to setSymbol.
				tblLayoutDay.setVisibility(View.GONE);
				tblLayoutNight.setVisibility(View.VISIBLE);
				textViewChoghariya.setText("Night Choghadiya");
				currentChoghariyaTime.setText(nightTime00to01);
				if (day == 1) {
					textViewNightTime01.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					// Row 0, Sunday: setSymbol reads nightTimeChoghariya[0][2].
					setSymbol(0, 1, nightTimeChoghariya, textViewNightTime01);
				} else if (day == 2) {
					textViewNightTime02.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(0, 2, nightTimeChoghariya, textViewNightTime02);
				} else if (day == 3) {
					textViewNightTime03.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(0, 3, nightTimeChoghariya, textViewNightTime03);
				} else if (day == 4) {
					textViewNightTime04.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(0, 4, nightTimeChoghariya, textViewNightTime04);
				} else if (day == 5) {
					textViewNightTime05.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(0, 5, nightTimeChoghariya, textViewNightTime05);
				} else if (day == 6) {
					textViewNightTime06.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(0, 6, nightTimeChoghariya, textViewNightTime06);
				} else if (day == 7) {
					textViewNightTime07.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(0, 7, nightTimeChoghariya, textViewNightTime07);
				}
			}

			// nightTime10
			if ((currentDate.after(nightTime10) && currentDate
					.before(nightTime11))
					|| (currentDate.equals(nightTime10))
					|| (currentDate.equals(nightTime11))) {

				// Night slot 1; its bounds come from nightTimeChoghariyaArray[1].
				tblLayoutDay.setVisibility(View.GONE);
				tblLayoutNight.setVisibility(View.VISIBLE);
				textViewChoghariya.setText("Night Choghadiya");
				currentChoghariyaTime.setText(nightTime10to11);

				if (day == 1) {
					textViewNightTime11.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(1, 1, nightTimeChoghariya, textViewNightTime11);
				} else if (day == 2) {
					textViewNightTime12.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(1, 2, nightTimeChoghariya, textViewNightTime12);
				} else if (day == 3) {
					textViewNightTime13.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(1, 3, nightTimeChoghariya, textViewNightTime13);
				} else if (day == 4) {
					textViewNightTime14.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(1, 4, nightTimeChoghariya, textViewNightTime14);
				} else if (day == 5) {
					textViewNightTime15.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(1, 5, nightTimeChoghariya, textViewNightTime15);
				} else if (day == 6) {
					textViewNightTime16.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(1, 6, nightTimeChoghariya, textViewNightTime16);
				} else if (day == 7) {
					textViewNightTime17.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(1, 7, nightTimeChoghariya, textViewNightTime17);
				}
			}

			// nightTime20
			if ((currentDate.after(nightTime20) && currentDate
					.before(nightTime21))
					|| (currentDate.equals(nightTime20))
					|| (currentDate.equals(nightTime21))) {
				// Night slot 2 on a Friday (day 6) colors textViewNightTime26 and reads
				// nightTimeChoghariya[2][7].
				tblLayoutDay.setVisibility(View.GONE);
				tblLayoutNight.setVisibility(View.VISIBLE);
				textViewChoghariya.setText("Night Choghadiya");
				currentChoghariyaTime.setText(nightTime20to21);

				if (day == 1) {
					textViewNightTime21.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(2, 1, nightTimeChoghariya, textViewNightTime21);
				} else if (day == 2) {
					textViewNightTime22.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(2, 2, nightTimeChoghariya, textViewNightTime22);
				} else if (day == 3) {
					textViewNightTime23.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(2, 3, nightTimeChoghariya, textViewNightTime23);
				} else if (day == 4) {
					textViewNightTime24.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(2, 4, nightTimeChoghariya, textViewNightTime24);
				} else if (day == 5) {
					textViewNightTime25.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(2, 5, nightTimeChoghariya, textViewNightTime25);
				} else if (day == 6) {
					textViewNightTime26.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(2, 6, nightTimeChoghariya, textViewNightTime26);
				} else if (day == 7) {
					textViewNightTime27.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(2, 7, nightTimeChoghariya, textViewNightTime27);
				}
			}

			// nightTime30
			Log.i(TAG, "g1 currentDate" + currentDate);
			// These logs print the current time and both bounds of night slots 3, 4 and 5 whether
			// or not those slots match.
			Log.i(TAG, "g1 nightTime30" + nightTime30);
			Log.i(TAG, "g1 nightTime31" + nightTime31);
			if ((currentDate.after(nightTime30) && currentDate
					.before(nightTime31))
					|| (currentDate.equals(nightTime30))
					|| (currentDate.equals(nightTime31))) {
				// Night slot 3; its label also goes to the log before it is shown.
				tblLayoutDay.setVisibility(View.GONE);
				tblLayoutNight.setVisibility(View.VISIBLE);
				textViewChoghariya.setText("Night Choghadiya");
				Log.i(TAG, "g1 nightTime30to31" + nightTime30to31);
				currentChoghariyaTime.setText(nightTime30to31);

				if (day == 1) {
					textViewNightTime31.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(3, 1, nightTimeChoghariya, textViewNightTime31);
				} else if (day == 2) {
					textViewNightTime32.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(3, 2, nightTimeChoghariya, textViewNightTime32);
				} else if (day == 3) {
					textViewNightTime33.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(3, 3, nightTimeChoghariya, textViewNightTime33);
				} else if (day == 4) {
					textViewNightTime34.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(3, 4, nightTimeChoghariya, textViewNightTime34);
				} else if (day == 5) {
					textViewNightTime35.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(3, 5, nightTimeChoghariya, textViewNightTime35);
				} else if (day == 6) {
					textViewNightTime36.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(3, 6, nightTimeChoghariya, textViewNightTime36);
				} else if (day == 7) {
					textViewNightTime37.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(3, 7, nightTimeChoghariya, textViewNightTime37);
				}
			}

			// nightTime40
			Log.i(TAG, "g2 currentDate" + currentDate);
			Log.i(TAG, "g2 nightTime40" + nightTime40);
			Log.i(TAG, "g2 nightTime41" + nightTime41);
			if ((currentDate.after(nightTime40) && currentDate
					.before(nightTime41))
					|| (currentDate.equals(nightTime40))
					|| (currentDate.equals(nightTime41))) {
				// Night slot 4, bounded by nightTimeChoghariyaArray[4].
				tblLayoutDay.setVisibility(View.GONE);
				tblLayoutNight.setVisibility(View.VISIBLE);
				textViewChoghariya.setText("Night Choghadiya");
				Log.i(TAG, "g2 nightTime40to41" + nightTime40to41);
				currentChoghariyaTime.setText(nightTime40to41);

				if (day == 1) {
					textViewNightTime41.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(4, 1, nightTimeChoghariya, textViewNightTime41);
				} else if (day == 2) {
					textViewNightTime42.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(4, 2, nightTimeChoghariya, textViewNightTime42);
				} else if (day == 3) {
					textViewNightTime43.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(4, 3, nightTimeChoghariya, textViewNightTime43);
				} else if (day == 4) {
					textViewNightTime44.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(4, 4, nightTimeChoghariya, textViewNightTime44);
				} else if (day == 5) {
					textViewNightTime45.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(4, 5, nightTimeChoghariya, textViewNightTime45);
				} else if (day == 6) {
					textViewNightTime46.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(4, 6, nightTimeChoghariya, textViewNightTime46);
				} else if (day == 7) {
					textViewNightTime47.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(4, 7, nightTimeChoghariya, textViewNightTime47);
				}
			}

			// nightTime50
			Log.i(TAG, "g3 currentDate" + currentDate);
			Log.i(TAG, "g3 nightTime50" + nightTime50);
			Log.i(TAG, "g3 nightTime51" + nightTime51);

			if ((currentDate.after(nightTime50) && currentDate
					.before(nightTime51))
					|| (currentDate.equals(nightTime50))
					|| (currentDate.equals(nightTime51))) {
				// Night slot 5, bounded by nightTimeChoghariyaArray[5].
				tblLayoutDay.setVisibility(View.GONE);
				tblLayoutNight.setVisibility(View.VISIBLE);
				textViewChoghariya.setText("Night Choghadiya");
				Log.i(TAG, "g3 nightTime50to51" + nightTime50to51);
				currentChoghariyaTime.setText(nightTime50to51);

				if (day == 1) {
					textViewNightTime51.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(5, 1, nightTimeChoghariya, textViewNightTime51);
				} else if (day == 2) {
					textViewNightTime52.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(5, 2, nightTimeChoghariya, textViewNightTime52);
				} else if (day == 3) {
					textViewNightTime53.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(5, 3, nightTimeChoghariya, textViewNightTime53);
				} else if (day == 4) {
					textViewNightTime54.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(5, 4, nightTimeChoghariya, textViewNightTime54);
				} else if (day == 5) {
					textViewNightTime55.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(5, 5, nightTimeChoghariya, textViewNightTime55);
				} else if (day == 6) {
					textViewNightTime56.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(5, 6, nightTimeChoghariya, textViewNightTime56);
				} else if (day == 7) {
					textViewNightTime57.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(5, 7, nightTimeChoghariya, textViewNightTime57);
				}
			}

			// nightTime60
			if ((currentDate.after(nightTime60) && currentDate
					.before(nightTime61))
					|| (currentDate.equals(nightTime60))
					|| (currentDate.equals(nightTime61))) {
				// Night slot 6, bounded by nightTimeChoghariyaArray[6].
				tblLayoutDay.setVisibility(View.GONE);
				tblLayoutNight.setVisibility(View.VISIBLE);
				textViewChoghariya.setText("Night Choghadiya");
				currentChoghariyaTime.setText(nightTime60to61);

				if (day == 1) {
					textViewNightTime61.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(6, 1, nightTimeChoghariya, textViewNightTime61);
				} else if (day == 2) {
					textViewNightTime62.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(6, 2, nightTimeChoghariya, textViewNightTime62);
				} else if (day == 3) {
					textViewNightTime63.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(6, 3, nightTimeChoghariya, textViewNightTime63);
				} else if (day == 4) {
					textViewNightTime64.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(6, 4, nightTimeChoghariya, textViewNightTime64);
				} else if (day == 5) {
					textViewNightTime65.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(6, 5, nightTimeChoghariya, textViewNightTime65);
				} else if (day == 6) {
					textViewNightTime66.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(6, 6, nightTimeChoghariya, textViewNightTime66);
				} else if (day == 7) {
					textViewNightTime67.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(6, 7, nightTimeChoghariya, textViewNightTime67);
				}
			}

			// nightTime70
			if ((currentDate.after(nightTime70) && currentDate
					.before(nightTime71))
					|| (currentDate.equals(nightTime70))
					|| (currentDate.equals(nightTime71))) {
				// Final night slot; if it matches, it is the last of the sixteen tests to set the
				// table, title and label.
				tblLayoutDay.setVisibility(View.GONE);
				tblLayoutNight.setVisibility(View.VISIBLE);
				textViewChoghariya.setText("Night Choghadiya");
				currentChoghariyaTime.setText(nightTime70to71);

				if (day == 1) {
					textViewNightTime71.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(7, 1, nightTimeChoghariya, textViewNightTime71);
				} else if (day == 2) {
					textViewNightTime72.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(7, 2, nightTimeChoghariya, textViewNightTime72);
				} else if (day == 3) {
					textViewNightTime73.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(7, 3, nightTimeChoghariya, textViewNightTime73);
				} else if (day == 4) {
					textViewNightTime74.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(7, 4, nightTimeChoghariya, textViewNightTime74);
				} else if (day == 5) {
					textViewNightTime75.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(7, 5, nightTimeChoghariya, textViewNightTime75);
				} else if (day == 6) {
					textViewNightTime76.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(7, 6, nightTimeChoghariya, textViewNightTime76);
				} else if (day == 7) {
					textViewNightTime77.setBackgroundColor(Color
							.parseColor("#a7f5ff"));
					setSymbol(7, 7, nightTimeChoghariya, textViewNightTime77);
				}
			}

			// Day Choghariya

			textViewDayTime00.setText(dayTime00to01);
			// Fills the time column of both grids whatever slot matched; it runs after the slot
			// blocks, so an exception there leaves these cells without text from this code.
			textViewDayTime10.setText(dayTime10to11);
			textViewDayTime20.setText(dayTime20to21);
			textViewDayTime30.setText(dayTime30to31);
			textViewDayTime40.setText(dayTime40to41);
			textViewDayTime50.setText(dayTime50to51);
			textViewDayTime60.setText(dayTime60to61);
			textViewDayTime70.setText(dayTime70to71);

			// Night Choghariya

			textViewNightTime00.setText(nightTime00to01);
			textViewNightTime10.setText(nightTime10to11);
			textViewNightTime20.setText(nightTime20to21);
			textViewNightTime30.setText(nightTime30to31);
			textViewNightTime40.setText(nightTime40to41);
			textViewNightTime50.setText(nightTime50to51);
			textViewNightTime60.setText(nightTime60to61);
			textViewNightTime70.setText(nightTime70to71);

			// Set Option on Day Night Button
			// Day Button

			imageButtonLeftArrowButton
					.setOnClickListener(new View.OnClickListener() {

						// Shows the day table and rewrites its time column with the same strings
						// set above; it does not touch the current-slot label, the symbol or the
						// highlight.
						public void onClick(View v) {
							tblLayoutDay.setVisibility(View.VISIBLE);
							tblLayoutNight.setVisibility(View.GONE);
							textViewChoghariya.setText("Day Choghadiya");

							textViewDayTime00.setText(dayTime00to01);
							textViewDayTime10.setText(dayTime10to11);
							textViewDayTime20.setText(dayTime20to21);
							textViewDayTime30.setText(dayTime30to31);
							textViewDayTime40.setText(dayTime40to41);
							textViewDayTime50.setText(dayTime50to51);
							textViewDayTime60.setText(dayTime60to61);
							textViewDayTime70.setText(dayTime70to71);

						}
					});

			imageButtonLeftArrowButton
					.setOnTouchListener(new View.OnTouchListener() {

						// Runs for every touch event on the left arrow, such as each down, move
						// and up, repeats the same switch to the day table and returns true each
						// time.
						public boolean onTouch(View v, MotionEvent event) {
							tblLayoutDay.setVisibility(View.VISIBLE);
							tblLayoutNight.setVisibility(View.GONE);
							textViewChoghariya.setText("Day Choghadiya");

							textViewDayTime00.setText(dayTime00to01);
							textViewDayTime10.setText(dayTime10to11);
							textViewDayTime20.setText(dayTime20to21);
							textViewDayTime30.setText(dayTime30to31);
							textViewDayTime40.setText(dayTime40to41);
							textViewDayTime50.setText(dayTime50to51);
							textViewDayTime60.setText(dayTime60to61);
							textViewDayTime70.setText(dayTime70to71);

							return true;
						}
					});

			// Night Button

			imageButtonRightArrowButton
					.setOnClickListener(new View.OnClickListener() {

						// Mirror of the left-arrow handler for the night table; the current-slot
						// label and highlight are again left as they are.
						public void onClick(View v) {
							tblLayoutDay.setVisibility(View.GONE);
							tblLayoutNight.setVisibility(View.VISIBLE);
							textViewChoghariya.setText("Night Choghadiya");

							textViewNightTime00.setText(nightTime00to01);
							textViewNightTime10.setText(nightTime10to11);
							textViewNightTime20.setText(nightTime20to21);
							textViewNightTime30.setText(nightTime30to31);
							textViewNightTime40.setText(nightTime40to41);
							textViewNightTime50.setText(nightTime50to51);
							textViewNightTime60.setText(nightTime60to61);
							textViewNightTime70.setText(nightTime70to71);

						}
					});

			imageButtonRightArrowButton
					.setOnTouchListener(new View.OnTouchListener() {

						public boolean onTouch(View v, MotionEvent event) {
							// Same switch to the night table, run for every touch event on the
							// right arrow and returning true each time.
							tblLayoutDay.setVisibility(View.GONE);
							tblLayoutNight.setVisibility(View.VISIBLE);
							textViewChoghariya.setText("Night Choghadiya");

							textViewNightTime00.setText(nightTime00to01);
							textViewNightTime10.setText(nightTime10to11);
							textViewNightTime20.setText(nightTime20to21);
							textViewNightTime30.setText(nightTime30to31);
							textViewNightTime40.setText(nightTime40to41);
							textViewNightTime50.setText(nightTime50to51);
							textViewNightTime60.setText(nightTime60to61);
							textViewNightTime70.setText(nightTime70to71);

							return true;
						}
					});

		} catch (Exception e) {
			// The stack trace is only printed; the screen keeps whatever was set before the
			// failure.
			e.printStackTrace();
		}

		Log.i(TAG, "Setting screen name: Choghariya Opened");
		// Second screen-view hit, sent after the table work whether or not it succeeded.
		tracker.setScreenName("Image~Choghadiya Opened");
		tracker.send(new HitBuilders.ScreenViewBuilder().build());

		// count is read and then increased, so the first onCreate in a process sends "count :0"
		// and the next one "count :1".
		tracker.send(new HitBuilders.EventBuilder().setCategory("app onCreate")
				.setAction("count :" + (count++)).build());

		// Create the adView.

		Log.i(TAG, "Creating the adView");

		// A new banner view is built on each onCreate and appended to linearLayoutGoogleAds; a
		// recreated activity starts from a fresh layout, so banners do not pile up across
		// recreations.
		AdView adView = new AdView(this);
		adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		// The ad unit ID and size are both set before loadAd, which the Mobile Ads SDK requires.
		adView.setAdSize(AdSize.BANNER);

		// Add the adView to your view hierarchy.
		linearLayoutGoogleAds.addView(adView);

		AdRequest adRequest = new AdRequest.Builder().build();

		// Loading is asynchronous; onCreate returns without waiting for the ad.
		adView.loadAd(adRequest);

		adView.setOnTouchListener(new View.OnTouchListener() {

			public boolean onTouch(View view, MotionEvent event) {

				// Sends an analytics event whose action holds the touch's event time and the input
				// device ID; the listener returns true for each touch event.
				tracker.send(new HitBuilders.EventBuilder().setCategory(
						"admod touched").setAction(
						"Time : "
								+ new Date(event.getEventTime()).toString()
								+ ", Device : " + event.getDeviceId()).build());
				return true;
			}
		});
	}

	@Override
	public void onCreate(Bundle savedInstanceState,
			PersistableBundle persistentState) {
		// Only delegates; all setup lives in the one-argument onCreate, which this overload does
		// not call.
		super.onCreate(savedInstanceState, persistentState);
	}

	@Override
	protected void onResume() {
		// tracker is assigned in onCreate, which runs before the first onResume, so it is non-null
		// here.
		tracker.setScreenName("Choghadiya~OnResume");
		tracker.send(new HitBuilders.ScreenViewBuilder().build());

		// Checked on every resume, so an unresolved problem shows the dialog again each time the
		// screen returns to the foreground.
		int isAvailable = GooglePlayServicesUtil
				.isGooglePlayServicesAvailable(ChoghadiyaMainScreen.this);
		// SUCCESS needs no action.
		if (isAvailable == ConnectionResult.SUCCESS) {
			// worked
		} else if (GooglePlayServicesUtil.isUserRecoverableError(isAvailable)) {
			// The dialog's outcome comes back to this activity under request code
			// GPS_ERRORDIALOG_REQUEST.
			Dialog dialog = GooglePlayServicesUtil
					.getErrorDialog(isAvailable, ChoghadiyaMainScreen.this,
							GPS_ERRORDIALOG_REQUEST);
			dialog.show();
		} else {
			// Unable to connect
			Toast.makeText(ChoghadiyaMainScreen.this,
					"Connect Connect to Maps", Toast.LENGTH_SHORT).show();
		}
		// super.onResume runs after the check; Android requires the call but allows it at the end
		// of the method.
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Request code for the Play services error dialog; it differs from the location-permission
	 * code 8, so the results of the two can be told apart.
	 */
	private final static int GPS_ERRORDIALOG_REQUEST = 9001;

	/**
	 * Runs once per process: the static flag and synchronized stop two activity instances from
	 * both swapping the zone. TimeZone.setDefault changes the zone for every Calendar, Date and
	 * SimpleDateFormat in the process that uses the default, not only this screen. The ID, raw
	 * offset and daylight-saving rules are kept, so a UTC+5:30 device still reports 19800000 ms
	 * and times formatted during summer match the device clock.
	 */
	private synchronized void initialize() {

		// Later calls, including those from a recreated activity in the same process, skip the
		// replacement.
		if (!s_initialized) {
			TimeZone l_defaultTimeZone = TimeZone.getDefault();
			String l_id = l_defaultTimeZone.getID();
			// Replace the default zone with the zone of the same ID, its DST rules kept
			TimeZone l_timeZone = TimeZone.getTimeZone(l_id);
			TimeZone.setDefault(l_timeZone);

			// Set only after setDefault returns, so if getTimeZone or setDefault throws, the next
			// call tries again.
			s_initialized = true;
		}
	}

}
