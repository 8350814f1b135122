package com.elnodor.android.albacetebus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class DisplayOption extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The message is the name of the string resource that labels the tapped button.
		Intent intent = getIntent();
		String message = intent.getStringExtra(BusActivity.EXTRA_MESSAGE);
		// A name with no matching string resource gives 0, and setText(0) then throws
		// Resources.NotFoundException.
		int id = getResources().getIdentifier(message, "string", getPackageName());

		TextView textView = new TextView(this);
		textView.setTextSize(40);
		textView.setText(id);
		setContentView(textView);
	}
}
