/*
 * Drives the app's screens under Robolectric. The helpers start activities with string extras,
 * click views by their text or by the toolbar arrow, read the next started intent and count SQLite
 * leaks. After each click the main looper is idled so posted work runs before the asserts. The
 * tests cover the splash handoff, operator buttons, sharing and rating, the exit dialog, back
 * arrows, and how DashBoard and ContentPage show the package database.
 */
package com.mirezo.afghaninternetpacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.StrictMode;
import android.os.strictmode.SqliteObjectLeakedViolation;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import helpers.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * This is the store listing for this package, and share and rating intents are compared
     * against it.
     */
    static final String LISTING = "https://play.google.com/store/apps/details?id=com.mirezo.afghaninternetpacks";

    /**
     * Extras come as key and value pairs, for example "operatorName", "mtn", "dataID", "1", and an
     * odd count throws at the last key. setup runs the activity through create, start and resume.
     */
    static <T extends Activity> T start(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Clicks the first view whose text contains the given text, compared case-insensitively, and
     * throws if none matches.
     */
    static void click(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The navigation button is an ImageButton child of the toolbar, and every ImageButton child
     * gets clicked.
     */
    static void clickHomeArrow(Activity activity) {
        Toolbar toolbar = activity.findViewById(R.id.my_toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Counts leaked-SQLite violations raised while the job runs and during the collection after
     * it. Unclosed objects report only from their finalizers, so gc and runFinalization come
     * before the count is read. The policy stays in place after the method returns.
     */
    static int sqliteLeaks(Runnable job) {
        AtomicInteger leaks = new AtomicInteger();
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectLeakedSqlLiteObjects()
                .penaltyListener(Runnable::run, violation -> leaks.addAndGet(violation instanceof SqliteObjectLeakedViolation ? 1 : 0)).build());
        job.run();
        System.gc();
        System.runFinalization();
        return leaks.get();
    }

    /**
     * Each call removes and returns the next intent the activity started, or null.
     */
    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void splashOpensMainActivityAndFinishes() throws InterruptedException {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Polls up to 100 times every 100 ms, about 10 seconds, because LaunchThread sleeps on a
        // real thread and its posted start runs only when the looper is idled.
        for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(MainActivity.class.getName(), next(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mainScreenShowsToolbarLoadsBannerAndUpdatesConsent() throws InterruptedException {
        MainActivity main = start(MainActivity.class);
        assertEquals("Afghan Internet Packs", main.getSupportActionBar().getTitle());
        // AdView.loadAd sets its text to "Ad", so this shows the banner load was requested.
        assertEquals("Ad", text(main, R.id.adView));
        // ConsentComponents works on its own executor thread, so the log shows up later; the loop
        // waits up to about 5 seconds.
        for (int i = 0; i < 50 && ShadowLog.getLogsForTag("Consent").isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Consent information updated for MainActivity", ShadowLog.getLogsForTag("Consent").get(0).msg);
    }

    @Test
    public void operatorButtonsOpenDashBoardForTheirTable() {
        MainActivity main = start(MainActivity.class);
        // Each pair holds the button text and the table the DashBoard intent must carry under
        // "operatiorName".
        String[][] buttons = {{"MTN", "mtn"}, {"Salaam", "salaam"}, {"Roshan", "roshan"},
                {"Afghan Wireless", "afghanwireless"}, {"Etisalat", "etisalat"}};
        for (String[] button : buttons) {
            click(main, button[0]);
            Intent intent = next(main);
            assertEquals(DashBoard.class.getName(), intent.getComponent().getClassName());
            assertEquals(button[1], intent.getStringExtra("operatiorName"));
        }
    }

    /**
     * A share is a chooser that wraps an ACTION_SEND in EXTRA_INTENT, with the app name and the
     * listing as its text.
     */
    static void assertShared(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Afghan Internet Packs. " + LISTING, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shareButtonAndEveryScreensMenuItemShareTheListing() {
        MainActivity main = start(MainActivity.class);
        click(main, "Share");
        assertShared(next(main));
        // DashBoard gets "operatiorName", as the operator buttons send it, and ContentPage gets
        // "operatorName" and "dataID", as PackageClickListener sends them.
        Activity[] screens = {main, start(DashBoard.class, "operatiorName", "mtn"),
                start(ContentPage.class, "operatorName", "mtn", "dataID", "1"), start(FreeApps.class)};
        for (Activity screen : screens) {
            shadowOf(screen).clickMenuItem(R.id.share);
            assertShared(next(screen));
        }
    }

    @Test
    public void ratingOpensTheListing() {
        MainActivity main = start(MainActivity.class);
        click(main, "Rate");
        Intent intent = next(main);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(LISTING, intent.getDataString());
    }

    @Test
    public void moreAndAllListOpenFreeAppsWhoseButtonOpensTheStore() {
        MainActivity main = start(MainActivity.class);
        // Both "More Apps" and "All List" are expected to open FreeApps, and its "Our apps" view
        // is expected to start a view intent.
        click(main, "More Apps");
        assertEquals(FreeApps.class.getName(), next(main).getComponent().getClassName());
        click(main, "All List");
        assertEquals(FreeApps.class.getName(), next(main).getComponent().getClassName());
        FreeApps freeApps = start(FreeApps.class);
        click(freeApps, "Our apps");
        assertEquals(Intent.ACTION_VIEW, next(freeApps).getAction());
    }

    @Test
    public void exitButtonFinishes() {
        MainActivity main = start(MainActivity.class);
        click(main, "Exit");
        assertTrue(main.isFinishing());
    }

    /**
     * Opens the exit dialog either by a back press or by the toolbar arrow, and checks that it is
     * showing.
     */
    static MainActivity showExitDialog(boolean byHomeArrow) {
        MainActivity main = start(MainActivity.class);
        if (byHomeArrow) {
            clickHomeArrow(main);
        } else {
            main.onBackPressed();
        }
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        return main;
    }

    /**
     * Clicks a button of the latest dialog by its DialogInterface constant and returns the dialog
     * so its labels can still be read.
     */
    static AlertDialog clickDialogButton(int which) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void exitDialogButtons() {
        MainActivity main = showExitDialog(false);
        // The negative button, labelled "Yes", is expected to finish MainActivity.
        assertEquals("Yes", clickDialogButton(DialogInterface.BUTTON_NEGATIVE).getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertTrue(main.isFinishing());

        main = showExitDialog(true);
        // The positive button, labelled "Rate Us", is expected to open the listing.
        assertEquals("Rate Us", clickDialogButton(DialogInterface.BUTTON_POSITIVE).getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals(LISTING, next(main).getDataString());

        main = showExitDialog(false);
        // The neutral button is expected to close the dialog and leave the activity running.
        assertTrue(!clickDialogButton(DialogInterface.BUTTON_NEUTRAL).isShowing() && !main.isFinishing());
    }

    @Test
    public void backArrowFinishesTheInnerScreens() {
        // On these inner screens the arrow is expected to finish the activity directly, with no
        // dialog.
        Activity[] screens = {start(DashBoard.class, "operatiorName", "mtn"),
                start(ContentPage.class, "operatorName", "mtn", "dataID", "1"), start(FreeApps.class)};
        for (Activity screen : screens) {
            clickHomeArrow(screen);
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void dashBoardListsTheOperatorsPackagesAndLoadsAds() {
        DashBoard dashBoard = start(DashBoard.class, "operatiorName", "salaam");
        LinearLayout linear = dashBoard.findViewById(R.id.linear);
        // salaam's rows are expected in table order, with three children in all; the third is not
        // checked.
        assertEquals("2 GB - 1 Day", ((TextView) linear.getChildAt(0)).getText().toString());
        assertEquals("20 GB - 30 Days", ((TextView) linear.getChildAt(1)).getText().toString());
        assertEquals(3, linear.getChildCount());
        assertEquals("Ad", text(dashBoard, R.id.adView));
        // RewardedLoadCallback stores the ad once the load answers.
        assertNotNull(dashBoard.rewardedAd);
    }

    @Test
    public void dashBoardOfAnEmptyTableShowsNotFound() {
        // Deletes roshan's rows in the packages.db the app itself opens.
        new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase().delete("roshan", null, null);
        // DashBoard must close every SQLite object even when it finds no rows, and then show the
        // "Not Found" toast.
        assertEquals(0, sqliteLeaks(() -> start(DashBoard.class, "operatiorName", "roshan")));
        assertEquals("Not Found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void packageButtonOpensContentPageForItsRow() {
        DashBoard dashBoard = start(DashBoard.class, "operatiorName", "etisalat");
        // This is etisalat's second row, so dataID is expected to be "2".
        click(dashBoard, "8 GB - 7 Days");
        Intent intent = next(dashBoard);
        assertEquals(ContentPage.class.getName(), intent.getComponent().getClassName());
        assertEquals("etisalat", intent.getStringExtra("operatorName"));
        assertEquals("2", intent.getStringExtra("dataID"));
    }

    @Test
    public void contentPageShowsTheRowsFields() {
        ContentPage page = start(ContentPage.class, "operatorName", "mtn", "dataID", "1");
        // mtn row 1's fields, listed in the same order as the view ids below.
        String[] expected = {"1 GB", "Daily bundle", "50 AFN", "1 Day", "Recharge 50 AFN", "*555*1#", "No",
                "Daily", "*555#", "*555*0#", "24Hours", "Sample row"};
        int[] views = {R.id.dataName, R.id.offerId, R.id.bdtId, R.id.validityId, R.id.rechargeActivationId,
                R.id.activationCodeId, R.id.autoRenewalId, R.id.typeId, R.id.balanceCheckCodeId,
                R.id.packageCancelCodeId, R.id.durationId, R.id.moreId};
        for (int i = 0; i < views.length; i++) {
            assertEquals(expected[i], text(page, views[i]));
        }
        assertEquals("Ad", text(page, R.id.adView));
    }

    @Test
    public void contentPageOfAMissingIdShowsNotFound() {
        // No mtn row has id 99, and the screen still must leak no SQLite object.
        assertEquals(0, sqliteLeaks(() -> start(ContentPage.class, "operatorName", "mtn", "dataID", "99")));
        assertEquals("Not Found", ShadowToast.getTextOfLatestToast());
    }
}
