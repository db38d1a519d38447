package com.garnenix.wiatspahs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @After
    public void noAdFill() {
        InterstitialAd.setTestFill(false);
    }

    private static void tapRow(MainActivity home, int row) {
        RecyclerView list = home.findViewById(R.id.recycler_view);
        list.getChildAt(row).findViewById(R.id.wholeLayout).performClick();
    }

    @Test
    public void rowOpensItsCategory() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.recycler_view);
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("Motivation status",
                ((TextView) list.getChildAt(3).findViewById(R.id.singleText)).getText().toString());
        tapRow(home, 3);
        SingleActivityOne statuses = Screens.follow(SingleActivityOne.class);
        assertEquals("3", statuses.getIntent().getStringExtra("salt_type"));
        RecyclerView rows = statuses.findViewById(R.id.recycler_view);
        assertEquals("Don’t be the same, be better.",
                ((TextView) rows.getChildAt(0).findViewById(R.id.singleText)).getText().toString());
    }

    @Test
    public void closedInterstitialOpensTheTappedCategory() {
        InterstitialAd.setTestFill(true);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        tapRow(home, 4);
        assertEquals("4", Screens.next(SingleActivityOne.class).getStringExtra("salt_type"));
        tapRow(home, 1);
        assertEquals("1", Screens.next(SingleActivityOne.class).getStringExtra("salt_type"));
    }

    @Test
    public void launcherLeadsToTheStatusTexts() {
        Robolectric.buildActivity(FirstPage.class).setup().get().findViewById(R.id.agreeContinue).performClick();
        Phone_number phone = Screens.follow(Phone_number.class);
        ((EditText) phone.findViewById(R.id.edPhone)).setText("0123456789");
        phone.findViewById(R.id.btn_next).performClick();
        ActivityCode code = Screens.follow(ActivityCode.class);
        ((EditText) code.findViewById(R.id.editTextCode)).setText("404404");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Profile profile = Screens.follow(Profile.class);
        ((EditText) profile.findViewById(R.id.editText2)).setText("Anna");
        profile.findViewById(R.id.btn_next).performClick();
        tapRow(Screens.follow(MainActivity.class), 0);
        SingleActivityOne statuses = Screens.follow(SingleActivityOne.class);
        RecyclerView rows = statuses.findViewById(R.id.recycler_view);
        assertEquals(70, rows.getAdapter().getItemCount());
    }
}
