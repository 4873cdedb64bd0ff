/*
 * Robolectric tests for LauncherActivity: the list of seventeen titles and their look, the intent
 * a tapped row starts, and the two options menu actions. Each test runs on its own freshly created
 * activity. Menu actions go through select, which finds an item by title in the options menu
 * Robolectric recorded and passes it to onOptionsItemSelected, as a real tap would.
 */
package com.evrilix.taksali_nitnem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    /**
     * JUnit makes a new instance of the test class per test, so setupActivity creates, starts and
     * resumes a separate activity for every test.
     */
    private final LauncherActivity activity = Robolectric.setupActivity(LauncherActivity.class);

    private void select(String title) {
        Menu menu = shadowOf(activity).getOptionsMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            // contentEquals compares against the CharSequence title without turning it into a
            // String; the first matching item wins.
            if (title.contentEquals(item.getTitle())) {
                activity.onOptionsItemSelected(item);
                return;
            }
        }
        // Throwing here keeps a renamed or missing menu item from letting a test pass without
        // doing anything.
        throw new AssertionError("no menu item " + title);
    }

    @Test
    public void listsTheSeventeenTitlesInTheAssetFontAtSize25() {
        ListView list = activity.getListView();
        assertEquals(17, list.getAdapter().getCount());
        for (int row = 0; row < 17; row++) {
            // Asking the adapter directly, with no view to recycle, checks every row, including
            // rows that may not be laid out on screen.
            TextView text = (TextView) list.getAdapter().getView(row, null, list);
            assertEquals(LauncherActivity.options[row], text.getText().toString());
            assertEquals("GURAKHAR.TTF",
                    shadowOf(text.getTypeface()).getFontDescription().getFamilyName());
            // A delta of zero demands exactly 25, with no rounding allowed.
            assertEquals(25f, text.getTextSize(), 0f);
        }
    }

    @Test
    public void tappingRowOpensThatBaniWithIdRowPlusOne() {
        // Rows 0, 8 and 16 cover the first, a middle and the last row; for example row 16 must
        // carry id 17.
        for (int row : new int[]{0, 8, 16}) {
            // The clicked view is null and both position and id are the row, which is enough for
            // the list's click listener.
            activity.getListView().performItemClick(null, row, row);
            // getNextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only the intent from its own click.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(ViewPagerActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(row + 1, started.getIntExtra("id", -1));
        }
    }

    @Test
    public void infoShowsTheAboutDialogWithTheHelpAddressCentred() {
        select("info");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("About", shadowOf(dialog).getTitle().toString());
        ImageView icon = (ImageView) dialog.findViewById(android.R.id.icon);
        // The icon counts only if its drawable was created from the launcher icon resource.
        assertEquals(R.drawable.ic_launcher, shadowOf(icon.getDrawable()).getCreatedFromResId());
        TextView message = (TextView) dialog.findViewById(android.R.id.message);
        // Only the presence of the help address in the message is checked, not the rest of the
        // wording.
        assertTrue(message.getText().toString().contains("help@app.example"));
        assertEquals(Gravity.CENTER, message.getGravity());
        assertEquals("OK", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void shareOpensAChooserAroundPlainTextWithSubjectAndText() {
        select("share");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        // The chooser carries the actual send intent inside EXTRA_INTENT, so the type and extras
        // are checked on that inner intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Taksali Nitnem App", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // Only the prefix is fixed, so the rest of the shared text can change without breaking the
        // test.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Taksali Nitnem App:\n"));
    }
}
