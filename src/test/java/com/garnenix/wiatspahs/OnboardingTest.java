/*
 * Drives each onboarding screen on its own in Robolectric and checks what it produces. That covers
 * the agree button's start of the phone screen, phone validation, the code screen's notification
 * and timed verification, the profile's name check, and the same path with a filled interstitial.
 * Screens.next takes started intents in order, so each test reads the ones it caused.
 * nothingStarted then confirms that refused input started nothing more.
 */
package com.garnenix.wiatspahs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.garnenix.wiatspahs.Screens.open;
import static com.garnenix.wiatspahs.Screens.type;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Looper;
import android.widget.EditText;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    /**
     * Fill is static, so it is turned off after every test to keep interstitials unloaded by
     * default.
     */
    @After
    public void noAdFill() {
        InterstitialAd.setTestFill(false);
    }

    /**
     * True once every started intent has been read; Screens.next removes each one it checks, so
     * earlier starts must be consumed first.
     */
    private static boolean nothingStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() == null;
    }

    @Test
    public void agreeOpensPhoneScreen() {
        open(FirstPage.class).findViewById(R.id.agreeContinue).performClick();
        Screens.next(Phone_number.class);
    }

    @Test
    public void phoneOfEightCharactersOpensCodeScreen() {
        Phone_number phone = open(Phone_number.class);
        // Eight characters is the shortest accepted length; the refused case below uses seven.
        type(phone, R.id.edPhone, "12345678");
        phone.findViewById(R.id.btn_next).performClick();
        Screens.next(ActivityCode.class);
    }

    @Test
    public void emptyOrShortPhoneIsRefused() {
        // Empty and seven-character input each get a fresh screen and must show the field error
        // and the toast, and start nothing.
        for (String entry : new String[] {"", "1234567"}) {
            Phone_number phone = open(Phone_number.class);
            type(phone, R.id.edPhone, entry);
            phone.findViewById(R.id.btn_next).performClick();
            assertEquals("enter a valid phone", ((EditText) phone.findViewById(R.id.edPhone)).getError().toString());
            assertEquals("Correct the phone field and try again", ShadowToast.getTextOfLatestToast());
            assertTrue(nothingStarted());
        }
    }

    @Test
    public void copyDataFindsNothing() {
        // With no data to copy, the button only shows a toast.
        open(Phone_number.class).findViewById(R.id.copyData).performClick();
        assertEquals("Unfortunately no data found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void codeScreenPostsCodeThatOpensHome() throws Exception {
        // Opening the code screen is enough to post exactly one notification, titled "Verification
        // code" with the code 404404 as its text.
        open(ActivityCode.class);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("Verification code", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("404404", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Sending the notification's content intent starts the home screen directly, skipping the
        // profile.
        notification.contentIntent.send();
        Screens.next(MainActivity.class);
    }

    @Test
    public void rightCodeOpensProfileAfterThreeSeconds() {
        ActivityCode code = open(ActivityCode.class);
        // No button is pressed: typing the six-digit code is what starts verification and shows
        // the progress dialog.
        type(code, R.id.editTextCode, "404404");
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("verifying code", shadowOf(dialog).getMessage().toString());
        // After 2900 ms nothing has started; 100 ms more reaches 3000 ms, when the dialog is gone
        // and Profile starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertTrue(nothingStarted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(dialog.isShowing());
        Screens.next(Profile.class);
    }

    @Test
    public void codeScreenClosedWithinThreeSecondsOpensNoProfileOfItsOwn() {
        // After recreate, exactly one Profile start is expected. The first next() reads it and
        // nothingStarted shows there is no second from the replaced instance.
        ActivityController<ActivityCode> rotated = Robolectric.buildActivity(ActivityCode.class).setup();
        type(rotated.get(), R.id.editTextCode, "404404");
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        rotated.recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(dialog.isShowing());
        Screens.next(Profile.class);
        assertTrue(nothingStarted());

        // A screen destroyed before the three seconds end must leave its dialog closed and start
        // no Profile at all.
        ActivityController<ActivityCode> left = Robolectric.buildActivity(ActivityCode.class).setup();
        type(left.get(), R.id.editTextCode, "404404");
        left.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(nothingStarted());
    }

    @Test
    public void wrongOrShortCodeIsRefused() {
        ActivityCode code = open(ActivityCode.class);
        // Five digits trigger nothing: no toast and no dialog, so checking waits for a full six
        // characters.
        type(code, R.id.editTextCode, "40440");
        assertNull(ShadowToast.getLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        // Six wrong digits show "Incorrect code", leave no dialog showing, and start nothing even
        // after the three-second wait.
        type(code, R.id.editTextCode, "123456");
        assertEquals("Incorrect code", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(nothingStarted());
    }

    @Test
    public void nameOfFourCharactersOpensHome() {
        Profile profile = open(Profile.class);
        // Four characters is the shortest accepted name; three is refused below with a different
        // toast than an empty field.
        type(profile, R.id.editText2, "Anna");
        profile.findViewById(R.id.btn_next).performClick();
        Screens.next(MainActivity.class);
    }

    @Test
    public void emptyOrShortNameIsRefused() {
        Profile profile = open(Profile.class);
        profile.findViewById(R.id.btn_next).performClick();
        assertEquals("Invalid name", ShadowToast.getTextOfLatestToast());
        type(profile, R.id.editText2, "Ann");
        profile.findViewById(R.id.btn_next).performClick();
        assertEquals("enter at least four characters", ShadowToast.getTextOfLatestToast());
        assertTrue(nothingStarted());
    }

    @Test
    public void profileImageAsksToFinishSetup() {
        open(Profile.class).findViewById(R.id.profile_image).performClick();
        assertEquals("Finish setup first then update profile image", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void secondPageShowsItsLayout() {
        SecondPage page = open(SecondPage.class);
        // Only checks that the screen set a content layout and that it is visible.
        assertTrue(((android.view.ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0).isShown());
    }

    @Test
    public void closedInterstitialLeadsToTheNoAdScreens() {
        // With fill on, each screen's interstitial loads at creation, as the phone screen's
        // assertion shows; every screen must still reach its next one after the ad is shown and
        // reported closed.
        InterstitialAd.setTestFill(true);
        Phone_number phone = open(Phone_number.class);
        assertTrue(phone.mInterstitialAd.isLoaded());
        type(phone, R.id.edPhone, "12345678");
        phone.findViewById(R.id.btn_next).performClick();
        Screens.next(ActivityCode.class);

        ActivityCode code = open(ActivityCode.class);
        type(code, R.id.editTextCode, "404404");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Screens.next(Profile.class);

        Profile profile = open(Profile.class);
        type(profile, R.id.editText2, "Anna");
        profile.findViewById(R.id.btn_next).performClick();
        Screens.next(MainActivity.class);
    }
}
