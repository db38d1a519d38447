/*
 * Drives the home screen in Robolectric. It checks the category list and that tapping a row starts
 * the status list with that row's index as "salt_type", both with an empty interstitial and with a
 * filled one. It also walks the whole path from the launcher screen through phone, code and
 * profile entry to a category's texts. The interstitial fill flag is static and shared by every
 * test, so it is reset after each one.
 */
package com.garnenix.wiatspahs;

import static org.junit.Assert.assertEquals;
import static com.garnenix.wiatspahs.Screens.open;
import static com.garnenix.wiatspahs.Screens.type;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * A test that turns fill on would otherwise leave later tests creating interstitials that
     * load, changing what a row tap does.
     */
    @After
    public void noAdFill() {
        InterstitialAd.setTestFill(false);
    }

    /**
     * Clicks the wholeLayout view inside the row rather than the row view itself; getChildAt only
     * reaches rows that are laid out, so row must be on screen after setup.
     */
    private static void tapRow(MainActivity home, int row) {
        RecyclerView list = home.findViewById(R.id.recycler_view);
        list.getChildAt(row).findViewById(R.id.wholeLayout).performClick();
    }

    @Test
    public void rowOpensItsCategory() {
        MainActivity home = open(MainActivity.class);
        RecyclerView list = home.findViewById(R.id.recycler_view);
        // Six rows, one per string in MainActivity's list, so row 3 is "Motivation status".
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("Motivation status",
                ((TextView) list.getChildAt(3).findViewById(R.id.singleText)).getText().toString());
        tapRow(home, 3);
        SingleActivityOne statuses = Screens.follow(SingleActivityOne.class);
        // The index travels as text, "3", not as an int extra.
        assertEquals("3", statuses.getIntent().getStringExtra("salt_type"));
        RecyclerView rows = statuses.findViewById(R.id.recycler_view);
        // The first motivation text, which shows the list was chosen from the extra.
        assertEquals("Don’t be the same, be better.",
                ((TextView) rows.getChildAt(0).findViewById(R.id.singleText)).getText().toString());
    }

    @Test
    public void closedInterstitialOpensTheTappedCategory() {
        // With fill on, the home screen's interstitial loads in onCreate, so the first tap finds
        // it loaded and the second finds it already shown; both taps must still start the tapped
        // category.
        InterstitialAd.setTestFill(true);
        MainActivity home = open(MainActivity.class);
        tapRow(home, 4);
        assertEquals("4", Screens.next(SingleActivityOne.class).getStringExtra("salt_type"));
        tapRow(home, 1);
        assertEquals("1", Screens.next(SingleActivityOne.class).getStringExtra("salt_type"));
    }

    @Test
    public void launcherLeadsToTheStatusTexts() {
        open(FirstPage.class).findViewById(R.id.agreeContinue).performClick();
        Phone_number phone = Screens.follow(Phone_number.class);
        type(phone, R.id.edPhone, "0123456789");
        phone.findViewById(R.id.btn_next).performClick();
        ActivityCode code = Screens.follow(ActivityCode.class);
        type(code, R.id.editTextCode, "404404");
        // The code screen starts Profile only after three seconds of main-looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Profile profile = Screens.follow(Profile.class);
        type(profile, R.id.editText2, "Anna");
        profile.findViewById(R.id.btn_next).performClick();
        tapRow(Screens.follow(MainActivity.class), 0);
        SingleActivityOne statuses = Screens.follow(SingleActivityOne.class);
        RecyclerView rows = statuses.findViewById(R.id.recycler_view);
        // The one-word category, row 0, holds 70 texts.
        assertEquals(70, rows.getAdapter().getItemCount());
    }
}
