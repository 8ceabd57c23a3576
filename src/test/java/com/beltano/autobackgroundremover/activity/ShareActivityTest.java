/*
 * Robolectric tests for the share screen, which opens with the picture path the editor left in
 * AppConstants.sharePath. Most tests first send a connectivity broadcast, because the share, rate
 * and app tiles only act once the screen has seen a connection. Delayed work such as the tile
 * bounce or the store launch is run by advancing the paused main looper's clock. Each started
 * intent is then read off the shadow activity and checked. The static helpers install and
 * sharedPicture are package-visible, so other screen tests can reuse them.
 */
package com.beltano.autobackgroundremover.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.beltano.autobackgroundremover.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

import app.ads.AdMobInterstitial;
import app.ads.FacebookInterstitial;
import app.util.AppConstants;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {
    /**
     * The three arrays are parallel: index i pairs a tile id with the package it targets and the
     * name shown when that package is missing.
     */
    static final int[] TILES = {R.id.whatsapp, R.id.facebook, R.id.twitter, R.id.instagram};
    static final String[] PACKAGES = {"com.whatsapp", "com.facebook.katana", "com.twitter.android", "com.instagram.android"};
    static final String[] NAMES = {"WhatsApp", "Facebook", "Twitter", "Instagram"};

    private ShareActivity activity;

    @Before
    public void setUp() throws IOException {
        // The editor's save leaves the picture's path here before it opens Share.
        AppConstants.sharePath = MyCreationActivityTest.savePictures(1).get(0);
        // setup() takes the activity through create, start and resume, so views and fields such as
        // bannerHeight are ready when each test begins.
        activity = Robolectric.buildActivity(ShareActivity.class).setup().get();
    }

    /**
     * Goes through the activity's own receiver, then idles the main looper so the queued broadcast
     * is actually delivered before the test continues.
     */
    private void connect() {
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Moves the looper clock forward, which runs every task posted with a delay up to that point
     * and no later.
     */
    private static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Registers a bare package with the shadow package manager, so a lookup by that package name
     * finds an installed app.
     */
    static void install(Activity activity, String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(activity.getPackageManager()).installPackage(info);
    }

    /** The SEND intent inside the chooser the screen started, checked for the picture and text. */
    static Intent sharedPicture(Activity activity, String path) {
        // getNextStartedActivity removes the intent it returns, so each call checks a different
        // launch and a second call on the same launch would get null.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals(Uri.fromFile(new File(path)), send.getParcelableExtra(Intent.EXTRA_STREAM));
        // The shared text is the app name followed by a fixed phrase and the store link.
        assertEquals(activity.getString(R.string.app_name)
                        + " Create By : http://play.google.com/store/apps/details?id=com.beltano.autobackgroundremover",
                send.getStringExtra(Intent.EXTRA_TEXT));
        return send;
    }

    @Test
    public void bannerFitsTheScreenAboveTheTiles() {
        ImageView banner = activity.findViewById(R.id.app_banner_image);
        assertNotNull(banner.getDrawable());
        int height = Resources.getSystem().getDisplayMetrics().heightPixels;
        // The banner gets the screen height less 200 dp, converted with the system density; for
        // example a 1600 px screen at density 2 gives 1600 - 400 = 1200.
        assertEquals(height - (int) (200 * Resources.getSystem().getDisplayMetrics().density), activity.bannerHeight);
        assertEquals(activity.bannerHeight, banner.getMaxHeight());
        assertEquals(activity.screenWidth, banner.getMaxWidth());
    }

    @Test
    public void shareOpensTheChooserWithTheSavedPicture() {
        connect();
        activity.findViewById(R.id.share).performClick();
        // A null package on the SEND intent means the chooser offers every app that can take an
        // image.
        assertNull(sharedPicture(activity, AppConstants.sharePath).getPackage());
    }

    @Test
    public void appTilesBounceThenShareToTheInstalledApp() {
        connect();
        for (int i = 0; i < TILES.length; i++) {
            install(activity, PACKAGES[i]);
            View tile = activity.findViewById(TILES[i]);
            tile.performClick();
            // The click starts the bounce at once, but the launch waits: nothing is started until
            // the clock passes the delay.
            assertNotNull(tile.getAnimation());
            assertNull(shadowOf(activity).getNextStartedActivity());
            // 1200 ms is enough for the delayed share to run, after which the SEND intent is tied
            // to that app's package.
            advance(1200);
            assertEquals(PACKAGES[i], sharedPicture(activity, AppConstants.sharePath).getPackage());
        }
    }

    @Test
    public void appTilesWithoutTheAppShowNotInstalled() {
        connect();
        for (int i = 0; i < TILES.length; i++) {
            // No package is installed in this test, so each tile, once its delay passes, toasts
            // "<name> have not been installed" and starts nothing.
            activity.findViewById(TILES[i]).performClick();
            advance(1200);
            assertEquals(NAMES[i] + " have not been installed", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void rateOpensTheStorePageAfterOneSecond() {
        connect();
        activity.findViewById(R.id.rate).performClick();
        // At 999 ms nothing has started; the extra millisecond crosses the one-second delay and
        // the store page opens.
        advance(999);
        assertNull(shadowOf(activity).getNextStartedActivity());
        advance(1);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=com.beltano.autobackgroundremover", store.getData().toString());
    }

    @Test
    public void backGoesToStart() {
        activity.findViewById(R.id.back).performClick();
        // Back both starts StartActivity and finishes this screen.
        assertEquals(StartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutAConnectionEveryShareAndRateTileAsksForOne() {
        // The first broadcast opens the gate; the network is then marked disconnected and a second
        // broadcast closes it.
        connect();
        // A disconnect broadcast closes the gate again.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setNetworkInfo(ConnectivityManager.TYPE_MOBILE,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE,
                        0, true, NetworkInfo.State.DISCONNECTED));
        connect();
        // adLoaded goes back to false when a broadcast reports no connection.
        assertFalse(activity.adLoaded);
        int[] gated = {R.id.share, R.id.rate, R.id.whatsapp, R.id.facebook, R.id.twitter, R.id.instagram};
        for (int id : gated) {
            // Cleared on each pass so the assertion sees the toast from this click alone.
            ShadowToast.reset();
            activity.findViewById(id).performClick();
            advance(1200);
            assertEquals(activity.getString(R.string.toast_internet_connection_required), ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void connectivityBroadcastLoadsTheNativeAdAndPreloadsInterstitials() {
        // The static interstitial slots are cleared so the non-null checks below prove this
        // broadcast filled them.
        FacebookInterstitial.facebookAd = null;
        AdMobInterstitial.interstitialAd = null;
        assertFalse(activity.adLoaded);
        connect();
        assertTrue(activity.adLoaded);
        assertNotNull(activity.nativeAd);
        assertNotNull(FacebookInterstitial.facebookAd);
        assertNotNull(AdMobInterstitial.interstitialAd);
    }
}
