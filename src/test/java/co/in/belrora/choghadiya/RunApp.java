/*
 * Runs the app as a launch would, as a test that prints the result. It applies the optional tz,
 * lat and lon system properties, then builds whatever activity the package's launch intent names.
 * It advances five seconds of main-looper time and builds the activity the splash then started. It
 * prints the header, current slot, symbol and both tables, marking highlighted cells. Native
 * graphics mode and the fixed 360x740dp xhdpi qualifiers let the decor view be drawn into a real
 * bitmap and saved as a PNG.
 */
package co.in.belrora.choghadiya;

import static co.in.belrora.choghadiya.ChoghadiyaMainScreenTest.text;
import static co.in.belrora.choghadiya.ChoghadiyaMainScreenTest.view;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import java.io.FileOutputStream;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as the phone's launcher does: mvn -q test -Dtest=RunApp -Dtz=Asia/Kolkata
 * [-Dlat=19.08 -Dlon=72.88]. Prints the log and the main screen, and saves it to
 * target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class RunApp {
	private static Activity start(Intent intent) throws ClassNotFoundException {
		// The class comes from the intent's component name, and asSubclass throws
		// ClassCastException if it is not an Activity; passing the intent lets the activity read
		// its extras.
		return Robolectric.buildActivity(
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
				.setup().get();
	}

	@Test
	public void run() throws Exception {
		// Without -Dtz the JVM's own default zone is used.
		if (System.getProperty("tz") != null) {
			TimeZone.setDefault(TimeZone.getTimeZone(System.getProperty("tz")));
		}
		ShadowLog.stream = System.out;
		if (System.getProperty("lat") != null) {
			ChoghadiyaMainScreenTest.givePlace(Double.parseDouble(System.getProperty("lat")),
					Double.parseDouble(System.getProperty("lon")));
		}
		Application app = RuntimeEnvironment.getApplication();
		Activity splash = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		// Five seconds is the splash's delay before it opens the main screen.
		ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
		Activity main = start(shadowOf(splash).getNextStartedActivity());

		System.out.println("== " + main.getLocalClassName() + " at " + new java.util.Date());
		System.out.println("header: " + text(main, "textViewChoghariya"));
		System.out.println("current slot: " + text(main, "currentChoghariyaTime"));
		System.out.println("symbol: " + text(main, "textViewSymbol"));
		for (String table : new String[] { "Day", "Night" }) {
			System.out.println(table + " table" + (view(main, "tableLayout" + table).getVisibility() == View.VISIBLE ? " (visible):" : ":"));
			// Highlighted cells are gathered per table and printed after that table's rows.
			String highlighted = "";
			for (int i = 0; i < 8; i++) {
				StringBuilder row = new StringBuilder("  " + text(main, "textView" + table + "Time" + i + "0"));
				// Columns 1 to 7 are the weekdays; column 0 is the time range printed first.
				for (int j = 1; j < 8; j++) {
					String name = "textView" + table + "Time" + i + j;
					row.append(" | ").append(text(main, name));
					if (view(main, name).getBackground() instanceof ColorDrawable) {
						highlighted += "highlighted: " + name + " = " + text(main, name) + "\n";
					}
				}
				System.out.println(row);
			}
			System.out.print(highlighted);
		}

		View decor = main.getWindow().getDecorView();
		// The decor view has its size from the layout that setup ran, so the bitmap matches the
		// configured screen.
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		// The path is relative to the working directory, which mvn sets to the project folder.
		try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screenshot: target/main-screen.png");
	}
}
