/*
 * Shows a list of titles in a custom font loaded from the app's assets, and opens
 * ViewPagerActivity with an "id" extra chosen by which row was tapped. The options menu adds two
 * entries: one shows a centred about dialog and the other opens the system share chooser with a
 * text message. The order of entries in options matters because onListItemClick maps row positions
 * to ids.
 */
package com.evrilix.taksali_nitnem;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class LauncherActivity extends ListActivity {
	/**
	 * Seventeen titles, stored as text that only reads correctly when drawn with the asset font;
	 * row position n later becomes id n+1.
	 */
	public static final String[] options = { "bynqI, qqkrw - Awdk", "jpu jI swihb", "jwpu swihb", "q\u00cd pRswid s\u00cdXy",
			"cOpeI swihb", "An\u00b5du swihb", "rhrwis swihb", "Ardwis", "kIrqn soihlw", "AMqkw - jpu jI swihb",
			"AMqkw - jwpu swihb", "AMqkw - q\u00cd pRswid s\u00cdXy", "AMqkw - cOpeI swihb", "AMqkw - An\u00b5du swihb",
			"AMqkw - rhrwis swihb", "AMqkw - kIrqn soihlw", "sRI rhrwis bwry ivcwr" };
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// custom array adapter that draws each row with the typeface from the assets
		final Typeface tf = Typeface.createFromAsset(getAssets(),
				"GURAKHAR.TTF");
		// The typeface is created once here and captured by the adapter, so rows reuse it instead
		// of loading the asset again.
		final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, options) {

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View view = super.getView(position, convertView, parent);
				TextView text = (TextView) view
						.findViewById(android.R.id.text1);
				// Font and size are set on every call, because a recycled convertView could
				// otherwise keep the default look.
				text.setTypeface(tf);
				// The single-argument setTextSize takes scaled pixels, so 25 also follows the
				// user's font-size setting.
				text.setTextSize(25);
				return view;
			}
		};
		setListAdapter(adapter);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// This is added to support the pop up menu
		menu.add(Menu.NONE, 1, Menu.NONE, "info");
		// Items 1 and 2 must match the id checks in onOptionsItemSelected.
		menu.add(Menu.NONE, 2, Menu.NONE, "share");
		return (super.onCreateOptionsMenu(menu));
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		int id = item.getItemId();

		// Gets called when user clicks on info menu
		if (id == 1) {
			// set up dialog
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setIcon(R.drawable.ic_launcher);
			builder.setTitle("About");
			builder.setMessage("Questions, comments & help:" + "\n"
					+ "help@app.example");
			builder.setPositiveButton("OK", null);

			// center the message text
			AlertDialog dialog = builder.show();
			// The message view exists only after show() has built the dialog, so this lookup must
			// come after show().
			TextView messageText = (TextView) dialog
					.findViewById(android.R.id.message);
			messageText.setGravity(Gravity.CENTER);

		}
		if (id == 2) {

			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			String shareBody = "Taksali Nitnem App:"
					+ "\n"
					+ "https://play.google.com/store/apps/details?id=com.evrilix.taksali_nitnem";
			sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
					"Taksali Nitnem App");
			sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
			startActivity(Intent.createChooser(sharingIntent, "Share via"));
		}
		// Returns true for every item, including ids other than 1 and 2, so no other handler gets
		// to see the selection.
		return (true);
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// Find out which item(index) was clicked on
		Intent intent;

		// Positions 1 to 16 each map to position plus one; position 0 falls to the default and
		// gets id 1. The result is id = position + 1 for all seventeen rows, so row 16 opens id
		// 17.
		switch (position) {
		case 1:
			intent = new Intent(this, ViewPagerActivity.class);
			intent.putExtra("id", 2);
			break;
		case 2:
			intent = new Intent(this, ViewPagerActivity.class);
			intent.putExtra("id", 3);
			break;
		case 3:
			intent = new Intent(this, ViewPagerActivity.class);
			intent.putExtra("id", 4);
			break;
		case 4:
			intent = new Intent(this, ViewPagerActivity.class);
			intent.putExtra("id", 5);
			break;
		case 5:
			intent = new Intent(this, ViewPagerActivity.class);
			intent.putExtra("id", 6);
			break;
		case 6:
			intent = new Intent(this, ViewPagerActivity.class);
			intent.putExtra("id", 7);
			break;
		case 7:
			intent = new Intent(this, ViewPagerActivity.class);
			intent.putExtra("id", 8);
			break;
		case 8:
			intent = new Intent(this, ViewPagerActivity.class);
			intent.putExtra("id", 9);
			break;
		case 9:
			intent = new Intent(this, ViewPagerActivity.class);
			intent.putExtra("id", 10);
			break;
		case 10:
			intent = new Intent(this, ViewPagerActivity.class);
			intent.putExtra("id", 11);
			break;
		case 11:
			intent = new Intent(this, ViewPagerActivity.class);
			intent.putExtra("id", 12);
			break;
		case 12:
			intent = new Intent(this, ViewPagerActivity.class);
			intent.putExtra("id", 13);
			break;
		case 13:
			intent = new Intent(this, ViewPagerActivity.class);
			intent.putExtra("id", 14);
			break;
		case 14:
			intent = new Intent(this, ViewPagerActivity.class);
			intent.putExtra("id", 15);
			break;
		case 15:
			intent = new Intent(this, ViewPagerActivity.class);
			intent.putExtra("id", 16);
			break;
		case 16:
			intent = new Intent(this, ViewPagerActivity.class);
			intent.putExtra("id", 17);
			break;
		// Besides position 0, this branch also catches any position above 16.
		default:
			intent = new Intent(this, ViewPagerActivity.class);
			intent.putExtra("id", 1);
			break;
		}
		startActivity(intent);
	}
}
