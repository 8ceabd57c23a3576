/*
 * Robolectric tests for the splash screen: the storage permission request, the connectivity
 * receiver it registers, the loading dots and version label, and the timed hand-off to
 * StartActivity. The receiver is only registered once storage is granted or the request is
 * answered. Tests then send the connectivity broadcast by hand and advance the main looper's
 * clock. A connected broadcast preloads both interstitials into their static slots and, three
 * seconds later, opens StartActivity once.
 */
package com.beltano.autobackgroundremover.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.beltano.autobackgroundremover.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import app.ads.AdMobInterstitial;
import app.ads.FacebookInterstitial;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * One shared intent is used both to send the broadcast and to look up which receivers match
     * it.
     */
    private static final Intent CONNECTIVITY = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Static ad slots are reset so each test proves its own broadcast filled them, or left
        // them empty.
        FacebookInterstitial.facebookAd = null;
        AdMobInterstitial.interstitialAd = null;
    }

    /** Storage already granted: the splash registers its receiver at once. */
    private SplashActivity startGranted() {
        // Granting before the build makes the permission check pass, so no request is shown and
        // the receiver is registered during setup.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /** Robolectric does not deliver the sticky broadcast; the platform would. */
    private void broadcastConnectivity() {
        // Sent through the application, which is where the splash registers its receiver.
        app.sendBroadcast(CONNECTIVITY);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Checks the single hand-off: StartActivity is launched, the splash finishes, and the loading
     * dots are hidden.
     */
    private static void assertOpensStart(SplashActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals(View.GONE, activity.loadingView.getVisibility());
    }

    @Test
    public void asksForStorageOnceAndRegistersTheReceiverWhateverTheAnswer() {
        // Storage is not granted here, so setup ends with a pending request and no receiver yet.
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        assertNull(activity.receiver);

        // One answer per requested permission, as onRequestPermissionsResult expects the arrays to
        // line up.
        int[] answers = new int[request.requestedPermissions.length];
        Arrays.fill(answers, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(1, request.requestedPermissions, answers);
        assertNull(ShadowToast.getLatestToast());
        // A granted answer shows no toast and registers the receiver for the connectivity action.
        assertTrue(shadowOf(app).getReceiversForIntent(CONNECTIVITY).contains(activity.receiver));

        // A refusal only adds a toast.
        SplashActivity refused = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The same array is refilled with denials for a second, fresh splash.
        Arrays.fill(answers, PackageManager.PERMISSION_DENIED);
        refused.onRequestPermissionsResult(1, request.requestedPermissions, answers);
        assertEquals(app.getString(R.string.toast_permissions_denied), ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(app).getReceiversForIntent(CONNECTIVITY).contains(refused.receiver));

        // Once granted, a later launch asks nothing.
        SplashActivity again = startGranted();
        // With storage already granted, no request is recorded at all.
        assertNull(shadowOf(again).getLastRequestedPermission());
        assertTrue(shadowOf(app).getReceiversForIntent(CONNECTIVITY).contains(again.receiver));
    }

    @Test
    public void destroyWhileThePermissionRequestWaitsDoesNotThrow() {
        // The receiver is still null while the request waits, so destroying at that moment has
        // nothing registered to remove.
        Robolectric.buildActivity(SplashActivity.class).setup().destroy();
    }

    @Test
    public void showsTheDotsAndTheVersion() {
        SplashActivity activity = startGranted();
        assertEquals(View.VISIBLE, activity.loadingView.getVisibility());
        // Robolectric plays animations out while it idles, so only their start can be seen.
        assertTrue(activity.loadingView.indicator.started);
        assertEquals(activity.loadingView, activity.loadingView.indicator.getCallback());
        assertEquals("V : 1.0", ((TextView) activity.findViewById(R.id.app_version_text)).getText().toString());
    }

    @Test
    public void connectedPreloadsTheInterstitialsAndOpensStartOnceAfterThreeSeconds() {
        SplashActivity activity = startGranted();
        broadcastConnectivity();
        assertNotNull(FacebookInterstitial.facebookAd);
        assertNotNull(AdMobInterstitial.interstitialAd);
        // A second connected broadcast is ignored while launched.
        broadcastConnectivity();
        idleFor(2900);
        // peek leaves the intent in place; at 2900 ms there is none yet, and another 200 ms passes
        // the three-second mark.
        assertNull(shadowOf(activity).peekNextStartedActivity());
        idleFor(200);
        assertOpensStart(activity);
        // Only one StartActivity launch was queued despite two broadcasts.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void offlineOpensStartAfterThreeSecondsWithoutAds() {
        // With the default network inactive, the broadcast is read as offline: no ads are
        // preloaded, but the timed launch still happens.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);
        SplashActivity activity = startGranted();
        broadcastConnectivity();
        idleFor(3000);
        assertNull(FacebookInterstitial.facebookAd);
        assertOpensStart(activity);
    }
}
