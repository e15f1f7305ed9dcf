/*
 * Robolectric tests of the splash activity. The main screen is expected to open exactly five
 * seconds after the splash starts, with the splash finishing, while the ad load fails at once. If
 * the splash is paused, stopped and destroyed first, nothing is expected to open.
 */
package co.in.belrora.choghadiya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ChoghadiyaTest {
	@Test
	public void splashOpensTheMainScreenWhenTheAdFailsAfterFiveSeconds() {
		Choghadiya splash = Robolectric.buildActivity(Choghadiya.class).setup().get();
		// 4900 ms and then 100 ms more bracket the five-second delay: nothing at 4.9 s, the main
		// screen at 5 s.
		ShadowLooper.idleMainLooper(4900, TimeUnit.MILLISECONDS);
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertFalse(splash.isFinishing());
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		Intent started = shadowOf(splash).getNextStartedActivity();
		assertEquals(ChoghadiyaMainScreen.class.getName(), started.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void leavingTheSplashWithinFiveSecondsOpensNothing() {
		ActivityController<Choghadiya> controller = Robolectric.buildActivity(Choghadiya.class).setup();
		controller.pause().stop().destroy();
		// The looper is still run for the full five seconds after destroy, so any pending start
		// would have shown up.
		ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
		assertNull(shadowOf(controller.get()).getNextStartedActivity());
	}
}
