/*
 * Opens the status list screen directly with a chosen "salt_type" and checks its rows without
 * passing through the home screen. The tests cover each category's first text and divider, a
 * number past the last category, and a row's copy and share buttons.
 */
package com.garnenix.wiatspahs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StatusListTest {

    /**
     * The type goes in as a String, the same form the home screen's rows pass it.
     */
    private static RecyclerView open(String saltType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleActivityOne.class);
        intent.putExtra("salt_type", saltType);
        return Robolectric.buildActivity(SingleActivityOne.class, intent).setup().get()
                .findViewById(R.id.recycler_view);
    }

    /**
     * row is a child index, so it only reaches rows laid out on screen.
     */
    private static String text(RecyclerView rows, int row) {
        return ((TextView) rows.getChildAt(row).findViewById(R.id.singleText)).getText().toString();
    }

    @Test
    public void eachCategoryShowsItsTextsWithDividers() {
        // Listed in index order 0 to 5, matching the order of the home screen's categories.
        String[] first = {"Contented", "We cannot change anything unless we accept it.", "Love is all you need.",
                "Don’t be the same, be better.", "I get sad when my food comes to an end.",
                "You know you are desperate for an answer when you look at the second page of Google."};
        for (int type = 0; type < first.length; type++) {
            RecyclerView rows = open(String.valueOf(type));
            assertEquals(first[type], text(rows, 0));
            // The first decoration added to the list is the inset divider.
            assertTrue(rows.getItemDecorationAt(0) instanceof MyDividerItemDecoration);
        }
    }

    @Test
    public void otherNumberShowsNoRows() {
        // 6 is one past the last category: no adapter is set at all, so there are no rows.
        RecyclerView rows = open("6");
        assertNull(rows.getAdapter());
        assertEquals(0, rows.getChildCount());
    }

    @Test
    public void copyPutsTheRowsTextOnTheClipboard() {
        RecyclerView rows = open("2");
        // Copying row 1 puts that row's text as the first item of the primary clip and shows
        // "Copied".
        rows.getChildAt(1).findViewById(R.id.copyText).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text(rows, 1), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOffersTheRowsTextAsPlainText() {
        RecyclerView rows = open("5");
        // Share starts a chooser titled "Share via" that wraps a plain-text ACTION_SEND carrying
        // row 2's text.
        rows.getChildAt(2).findViewById(R.id.shareText).performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(text(rows, 2), send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
