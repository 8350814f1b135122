/*
 * Runs as a test to walk the app by script: it opens the launch activity and, for each
 * comma-separated label in the taps property, prints the screen's texts, clicks the view whose
 * text equals the label and follows any activity started.
 */
package com.elnodor.android.albacetebus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start command: opens the launcher activity, taps the labels in -Dtaps and prints each screen. */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void run() throws Exception {
		Activity activity = null;
		Intent next = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.elnodor.android.albacetebus");
		// The appended comma and the -1 limit leave an empty last label, so the final screen
		// prints before returning: "Línea C" gives ["Línea C", ""].
		for (String label : (System.getProperty("taps", "") + ",").split(",", -1)) {
			// When a tap starts nothing, the same activity is printed again.
			if (next != null) {
				activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
						.asSubclass(Activity.class), next).setup().get();
			}
			System.out.println("== " + activity.getClass().getName());
			print(activity.findViewById(android.R.id.content));
			if (label.isEmpty()) {
				return;
			}
			View button = null;
			ArrayList<View> found = new ArrayList<>();
			// findViewsWithText matches text containing the label ignoring case, so the loop keeps
			// only an exact match, the last one if several.
			activity.findViewById(android.R.id.content).findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
			for (View view : found) {
				if (label.equals(((TextView) view).getText().toString())) {
					button = view;
				}
			}
			if (button == null) {
				System.out.println("no button: " + label);
				return;
			}
			System.out.println("tap: " + label);
			button.performClick();
			next = shadowOf(activity).getNextStartedActivity();
		}
	}

	private void print(View view) {
		if (view instanceof TextView) {
			System.out.println(((TextView) view).getText());
		}
		// Depth-first, parent before children; Buttons are TextViews, so their labels print too.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			print(((ViewGroup) view).getChildAt(i));
		}
	}
}
