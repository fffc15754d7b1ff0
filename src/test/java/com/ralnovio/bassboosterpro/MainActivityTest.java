/*
 * Robolectric tests that start MainActivity and check its bass boost, share and store buttons
 * through the view tree. JUnit builds a new instance for each test, so every test gets a freshly
 * set-up activity.
 */
package com.ralnovio.bassboosterpro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.audiofx.BassBoost;
import android.view.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * setup() drives the activity through create, start and resume.
	 */
	org.robolectric.android.controller.ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
	MainActivity activity = controller.get();
	View seek = activity.findViewById(R.id.circularSeekBar1);
	/**
	 * The tests take the buttons from this parent by index: child 1 is share and child 2 is more.
	 */
	ViewGroup layout = (ViewGroup) seek.getParent();
	String id = "details?id=com.ralnovio.bassboosterpro";

	BassBoost effect() {
		// Reads the private mBassBoost field by reflection, so renaming that field breaks these
		// tests.
		return org.robolectric.util.ReflectionHelpers.getField(activity, "mBassBoost");
	}

	@Test
	public void startAndResume() {
		BassBoost first = effect();
		controller.pause().resume();
		assertTrue(seek.isShown() && effect() != first && effect().getEnabled());
		// The effect from before the pause must now throw, which shows it was released on pause.
		assertThrows(IllegalStateException.class, () -> first.setEnabled(true));
	}

	@Test
	public void boostAndAdThrottle() {
		int w = seek.getWidth(), h = seek.getHeight();
		// Action 0 is ACTION_DOWN; bottom centre maps to progress 50, which the test expects as
		// strength 500.
		seek.dispatchTouchEvent(MotionEvent.obtain(0, 0, 0, w / 2, h - 1, 0));
		assertEquals(500, effect().getRoundedStrength());
		long last = activity.getPreferences(0).getLong("lastcall", 0);
		seek.dispatchTouchEvent(MotionEvent.obtain(0, 0, 0, w - 1, h / 2, 0));
		assertEquals(250, effect().getRoundedStrength());
		// The first touch must store lastcall, and the second touch must leave it unchanged.
		assertTrue(last > 0 && last == activity.getPreferences(0).getLong("lastcall", 0));
	}

	@Test
	public void share() {
		layout.getChildAt(1).performClick();
		Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND + "text/plain", send.getAction() + send.getType());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(id));
	}

	@Test
	public void more() {
		layout.getChildAt(2).performClick();
		assertEquals("market://" + id, shadowOf(activity).getNextStartedActivity().getDataString());
		// With checkActivities on, an intent that nothing resolves fails to start, so the market
		// link fails and the web store link registered here is expected instead.
		Intent web = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("http://play.google.com/store/apps/" + id));
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, activity.getPackageManager().resolveActivity(activity.getIntent(), 0));
		shadowOf(activity.getApplication()).checkActivities(true);
		layout.getChildAt(2).performClick();
		assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
	}
}
