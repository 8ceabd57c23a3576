/*
 * Drives the viewer for saved pictures under Robolectric. setUp saves three pictures, puts their
 * paths into the shared creations list, sets the start index to 1 and builds the activity. Tests
 * then click its buttons and check started intents, toasts, dialogs and files on disk. Until
 * connect() sends a connectivity broadcast, the viewer acts as if there were no network, as the
 * no-connection test shows. Static state such as the creations list, the start index and the
 * interstitial fields outlives each activity, so tests reset it before relying on it.
 */
package com.beltano.autobackgroundremover.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.LinearLayout;

import com.beltano.autobackgroundremover.R;
import com.facebook.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.List;

import app.ads.AdMobInterstitial;
import app.ads.FacebookInterstitial;
import app.util.AppConstants;

/**
 * Reuses MyCreationActivityTest's decoder shadow, whose savePictures helper writes the files this
 * class opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MyCreationActivityTest.ShadowFileImageDecoder.class)
public class ViewCreationActivityTest {
    /**
     * Paths of the three saved files, in pager order: index i is the picture on page i.
     */
    private List<String> paths;
    private ViewCreationActivity activity;

    @Before
    public void setUp() throws IOException {
        // My Creations fills the list and sets the tapped position before it opens the viewer.
        paths = MyCreationActivityTest.savePictures(3);
        // The list is static and outlives each test, so it is emptied before the new paths go in.
        AppConstants.creations.clear();
        AppConstants.creations.addAll(paths);
        // Set before the build because the viewer opens on this index, as the current-item check
        // of 1 shows.
        ViewCreationActivity.startPosition = 1;
        activity = Robolectric.buildActivity(ViewCreationActivity.class).setup().get();
        // Runs the work the activity posted during setup, so tests start from a settled screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void connect() {
        // Lets the activity recheck the network; the shadowed connection manager reports a
        // connected network unless a test changes it.
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String startedClass() {
        // getNextStartedActivity takes the intent off the queue, so two calls in one test read two
        // successive starts.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void pagerShowsAPagePerPictureFromTheTappedOne() {
        assertEquals(3, activity.viewPager.getAdapter().getCount());
        assertEquals(1, activity.viewPager.getCurrentItem());
        // Pages 0-2 are all within one page of the current one.
        assertEquals(3, activity.viewPager.getChildCount());
        // Jumps without smooth scrolling, so no animation has to run before the pages settle.
        activity.viewPager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Page 0 left the window, so it was destroyed and removed.
        assertEquals(2, activity.viewPager.getChildCount());
    }

    @Test
    public void shareOpensTheChooserWithThePictureShown() {
        connect();
        activity.viewPager.setCurrentItem(2, false);
        activity.findViewById(R.id.share).performClick();
        // The picture on page 2 is shared; a null package means no single app was targeted, which
        // leaves the choice to the chooser.
        assertNull(ShareActivityTest.sharedPicture(activity, paths.get(2)).getPackage());
    }

    @Test
    public void appTilesShareThePictureShownOnlyWithTheAppInstalled() {
        connect();
        int[] tiles = {R.id.whatsapp, R.id.facebook, R.id.twitter};
        // For each tile: a first click without the app gives its toast and starts nothing. After
        // install, the same click shares the picture on page 1, the start page, with that package.
        for (int i = 0; i < tiles.length; i++) {
            activity.findViewById(tiles[i]).performClick();
            assertEquals(ShareActivityTest.NAMES[i] + " have not been installed", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(activity).getNextStartedActivity());
            ShareActivityTest.install(activity, ShareActivityTest.PACKAGES[i]);
            activity.findViewById(tiles[i]).performClick();
            assertEquals(ShareActivityTest.PACKAGES[i], ShareActivityTest.sharedPicture(activity, paths.get(1)).getPackage());
        }
    }

    @Test
    public void withoutAConnectionShareAndRateAskForOne() {
        int[] gated = {R.id.share, R.id.whatsapp, R.id.facebook, R.id.twitter, R.id.rate};
        for (int id : gated) {
            // Cleared so each button's toast is checked on its own and not left over from the
            // previous one.
            ShadowToast.reset();
            activity.findViewById(id).performClick();
            // Waits out the one-second delay that rate uses, so a delayed start would be caught
            // too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
            assertEquals(activity.getString(R.string.toast_internet_connection_required), ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void deleteRemovesThePictureShownAndReturnsToMyCreations() {
        // Cancel must close the dialog and keep the file; only the confirm button deletes.
        activity.findViewById(R.id.delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.delete_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(new File(paths.get(1)).exists());

        activity.findViewById(R.id.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_delete).performClick();
        assertFalse(new File(paths.get(1)).exists());
        // Only the shown picture (index 1) goes; its neighbours stay on disk.
        assertTrue(new File(paths.get(0)).exists() && new File(paths.get(2)).exists());
        assertEquals(MyCreationActivity.class.getName(), startedClass());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeGoesToStartAndBackToMyCreations() {
        activity.findViewById(R.id.home).performClick();
        assertEquals(StartActivity.class.getName(), startedClass());
        assertTrue(activity.isFinishing());
        // After home has finished the activity, back still starts My Creations, read as the next
        // queued start.
        activity.onBackPressed();
        assertEquals(MyCreationActivity.class.getName(), startedClass());
    }

    @Test
    public void rateOpensTheStorePageAfterOneSecond() {
        connect();
        activity.findViewById(R.id.rate).performClick();
        // Nothing starts at once; the store page opens only after the delay elapses.
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("http://play.google.com/store/apps/details?id=com.beltano.autobackgroundremover",
                shadowOf(activity).getNextStartedActivity().getData().toString());
    }

    @Test
    public void connectivityBroadcastAddsTheBannerAndPreloadsInterstitials() {
        // Nulled so the later check proves that this broadcast created both interstitials.
        FacebookInterstitial.facebookAd = null;
        AdMobInterstitial.interstitialAd = null;
        connect();
        assertTrue(activity.launched);
        assertEquals(activity.adView, ((LinearLayout) activity.findViewById(R.id.facebook_banner_adview)).getChildAt(0));
        assertTrue(FacebookInterstitial.facebookAd != null && AdMobInterstitial.interstitialAd != null);
        // A second connected broadcast adds no second banner.
        connect();
        LinearLayout bannerLayout = activity.findViewById(R.id.facebook_banner_adview);
        assertEquals(1, bannerLayout.getChildCount());

        // Offline, then connected again: the new banner takes the old one's place.
        AdView first = activity.adView;
        // The same NetworkInfo object is flipped offline and back, so the activity's own lookup
        // sees each state.
        NetworkInfo network = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        shadowOf(network).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        connect();
        assertFalse(activity.launched);
        shadowOf(network).setConnectionStatus(NetworkInfo.State.CONNECTED);
        connect();
        // Reconnecting builds a fresh banner, and the layout still holds exactly one child, the
        // new one.
        assertNotSame(first, activity.adView);
        assertEquals(1, bannerLayout.getChildCount());
        assertSame(activity.adView, bannerLayout.getChildAt(0));
    }
}
