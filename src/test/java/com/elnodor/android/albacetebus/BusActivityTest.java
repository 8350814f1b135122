/*
 * Robolectric tests that tap BusActivity's buttons by label and check which activity each tap
 * starts. The tap helper clicks the matching sibling of R.id.add and pops the next started intent
 * from the activity's shadow, so each call reports only what that tap started.
 */
package com.elnodor.android.albacetebus;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BusActivityTest {
	/**
	 * JUnit builds a new test instance per test, so each test gets its own created, started and
	 * resumed BusActivity.
	 */
	private final ActivityController<BusActivity> controller = Robolectric.buildActivity(BusActivity.class).setup();

	private Intent tap(Activity activity, String label) {
		ViewGroup root = (ViewGroup) activity.findViewById(R.id.add).getParent();
		// Stops before the last child, the ad container at index 8, because only the other
		// children are Buttons.
		for (int i = 0; i < root.getChildCount() - 1; i++) {
			if (label.equals(((Button) root.getChildAt(i)).getText().toString())) {
				root.getChildAt(i).performClick();
			}
		}
		// Null when the tap started nothing; the intent leaves the queue, so a later call does not
		// see it again.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void startShowsButtonsBannerAndTracker() {
		ViewGroup root = (ViewGroup) controller.get().findViewById(R.id.add).getParent();
		String labels = "";
		for (int i = 0; i < root.getChildCount() - 1; i++) {
			labels += ((Button) root.getChildAt(i)).getText() + ",";
		}
		assertEquals("Línea A,Línea B,Línea C,Línea D,Línea E,Línea F,Línea G,Todas las líneas,", labels);
		assertTrue(((ViewGroup) root.getChildAt(8)).getChildAt(0) instanceof AdView);
		assertNotNull(BusActivity.tracker());
	}

	@Test
	public void lineTapShowsInterstitialOnceThenOpensLine() {
		// The first tap on a line starts nothing and the second starts DisplayOption with the
		// button's string-resource name; a recreated activity again starts nothing on its first
		// tap.
		assertNull(tap(controller.get(), "Línea C"));
		Intent intent = tap(controller.get(), "Línea C");
		assertEquals(DisplayOption.class.getName(), intent.getComponent().getClassName());
		assertEquals("lineaC", intent.getStringExtra(BusActivity.EXTRA_MESSAGE));
		assertNull(tap(controller.recreate().get(), "Línea C"));
	}

	@Test
	public void lineTapWithUnloadedInterstitialOpensLineAtOnce() {
		// A fresh InterstitialAd was never loaded, so the tap must start the activity straight
		// away.
		controller.get().mInterstitialAd = new InterstitialAd(controller.get());
		assertNotNull(tap(controller.get(), "Línea C"));
	}

	@Test
	public void todasLineasOpensAtOnceAndDisplayOptionShowsItsLabel() {
		Intent intent = tap(controller.get(), "Todas las líneas");
		assertEquals("todasLineas", intent.getStringExtra(BusActivity.EXTRA_MESSAGE));
		Activity display = Robolectric.buildActivity(DisplayOption.class, intent).setup().get();
		// DisplayOption sets one TextView as its content, so child 0 holds the resolved label.
		TextView shown = (TextView) ((ViewGroup) display.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("Todas las líneas", shown.getText().toString());
	}
}
