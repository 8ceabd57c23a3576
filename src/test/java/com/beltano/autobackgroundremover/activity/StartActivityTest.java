/*
 * Robolectric tests for the start screen: its banner and three-column grid, the tutorial flag it
 * reads from shared preferences, and the tiles that lead onward. The start tile shows an
 * ad-loading dialog, then opens the image picker. The chosen image goes to the uCrop screen, and
 * the cropped image's URI is handed to RemoveBGActivity through a static field. The gallery and
 * tutorial tiles bounce, then act after a delay. Static state in AppConstants, SharedHelpers,
 * RemoveBGActivity and the interstitial classes is reset before each test, since the tests read
 * those fields directly.
 */
package com.beltano.autobackgroundremover.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beltano.autobackgroundremover.R;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.security.Permission;
import java.time.Duration;

import app.ads.AdMobInterstitial;
import app.ads.FacebookInterstitial;
import app.animation.DampedCosineInterpolator;
import app.background.StartAdapter;
import app.util.AppConstants;
import app.util.SharedHelpers;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The same preferences file the activity reads, so tests can seed it and check what the
        // activity wrote back.
        prefs = app.getSharedPreferences(AppConstants.PREFS_NAME, Context.MODE_PRIVATE);
        SharedHelpers.adLoadingDialog = null;
        RemoveBGActivity.imageUri = null;
        AppConstants.isDemo = false;
        FacebookInterstitial.facebookAd = null;
        AdMobInterstitial.interstitialAd = null;
    }

    private StartActivity start() {
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    private void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Pops the next launched intent, checks its target class, and requires this screen to be
     * finishing.
     */
    private static void assertOpened(Class<?> screen, StartActivity activity) {
        assertEquals(screen.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void buildsTheBannerAndGridAndClearsTheStoredTutorialFlag() {
        // commit() writes synchronously, so the flag is stored before the activity is built and
        // reads it.
        prefs.edit().putBoolean("needForTutorial", true).commit();
        StartActivity activity = start();
        ImageView banner = activity.findViewById(R.id.app_banner_image);
        // The 480x240 banner is scaled down to the screen's width, keeping its 2:1 aspect.
        Bitmap shown = ((BitmapDrawable) banner.getDrawable()).getBitmap();
        // For example, a 320 px wide screen shows the banner at 320 x 160.
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        assertEquals(width, shown.getWidth());
        assertEquals(width / 2, shown.getHeight());
        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        assertTrue(grid.getAdapter() instanceof StartAdapter);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // The stored flag is seen once, then cleared.
        assertTrue(AppConstants.needForTutorial);
        // The default is true, so reading false proves the activity wrote false after copying the
        // flag into AppConstants.
        assertFalse(prefs.getBoolean("needForTutorial", true));
    }

    @Test
    public void startTileLeadsThroughTheAdsPickerAndCropToTheRemover() {
        StartActivity activity = start();
        ShadowActivity shadow = shadowOf(activity);
        // isDemo is set first so the test can show that picking a real photo clears it.
        AppConstants.isDemo = true; // as after a tutorial
        activity.startLayout.performClick();
        assertTrue(activity.animation.getInterpolator() instanceof DampedCosineInterpolator);
        // The dialog stays up while the interstitials load and is dismissed once both have failed,
        // just before the picker opens.
        assertTrue(SharedHelpers.adLoadingDialog.isShowing());
        // The Facebook stand-in fails, then the AdMob one; the picker opens and the dialog goes.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(SharedHelpers.adLoadingDialog.isShowing());
        Intent pick = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());

        Uri photo = Uri.parse("content://media/external/images/media/1");
        // receiveResult delivers the picker's answer to the request that started it, which starts
        // the crop screen.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        Intent crop = shadow.getNextStartedActivity();
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(photo, crop.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        Uri output = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // The crop writes into a cache file named after the app.
        assertEquals(new File(activity.getCacheDir(), activity.getString(R.string.app_name)), new File(output.getPath()));
        // The extra defaults to true here, so false proves the screen turned free-style cropping
        // off.
        assertFalse(crop.getBooleanExtra(UCrop.Options.EXTRA_FREE_STYLE_CROP, true));

        // A successful crop stores the output URI for the remover, clears the demo flag and moves
        // on.
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        assertEquals(output, RemoveBGActivity.imageUri);
        assertFalse(AppConstants.isDemo);
        assertOpened(RemoveBGActivity.class, activity);
    }

    @Test
    public void cropErrorShowsItsMessage() {
        StartActivity activity = start();
        // The error's message is shown; with no throwable in the intent, a generic crop error
        // string is shown instead.
        activity.onActivityResult(UCrop.REQUEST_CROP, UCrop.RESULT_ERROR,
                new Intent().putExtra(UCrop.EXTRA_ERROR, new IllegalStateException("bad crop")));
        assertEquals("bad crop", ShadowToast.getTextOfLatestToast());
        activity.onActivityResult(UCrop.REQUEST_CROP, UCrop.RESULT_ERROR, new Intent());
        assertEquals(activity.getString(R.string.crop_unexpected_error), ShadowToast.getTextOfLatestToast());
        // A failed crop neither stores a URI nor opens another screen.
        assertNull(RemoveBGActivity.imageUri);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void offlineTilesShowOnlyTheNetworkMessage() {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);
        StartActivity activity = start();
        String message = activity.getString(R.string.toast_internet_connection_required);
        activity.startLayout.performClick();
        // Offline, the start tile never creates the ad dialog; it only toasts the network message.
        assertNull(SharedHelpers.adLoadingDialog);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        activity.myCreationLayout.performClick();
        // 2000 ms covers the gallery tile's delay, and it still only toasts.
        idleFor(2000);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void myCreationTileOpensTheGalleryAfterTheBounce() {
        StartActivity activity = start();
        activity.myCreationLayout.performClick();
        assertTrue(activity.animation.getInterpolator() instanceof DampedCosineInterpolator);
        // Nothing is started at 1100 ms; by 1200 ms the gallery has opened, so the delay falls
        // between the two.
        idleFor(1100);
        assertNull(shadowOf(activity).peekNextStartedActivity());
        idleFor(100);
        assertOpened(MyCreationActivity.class, activity);
    }

    @Test
    public void tutorialTileOpensTheRemoverOnTheDemoImage() {
        StartActivity activity = start();
        // This tile, named rateLayout, opens the tutorial: after the bounce a dialog shows and the
        // stored flag is set to true.
        activity.rateLayout.performClick();
        assertTrue(activity.animation.getInterpolator() instanceof DampedCosineInterpolator);
        idleFor(1200);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(prefs.getBoolean("needForTutorial", false));
        // Confirming turns on demo mode, closes the dialog and opens the remover.
        dialog.findViewById(R.id.tutorial_ok).performClick();
        assertTrue(AppConstants.isDemo);
        assertFalse(dialog.isShowing());
        assertOpened(RemoveBGActivity.class, activity);
    }

    @Test
    public void backAsksBeforeExiting() {
        StartActivity activity = start();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancel closes the dialog and leaves the screen running.
        dialog.findViewById(R.id.exit_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // The exit button is fetched before the security manager is swapped in.
        View exit = ShadowDialog.getLatestDialog().findViewById(R.id.exit_exit);
        // Turns the exit into an exception so the test run survives it.
        System.setSecurityManager(new SecurityManager() {
            // Every other permission check is allowed, which lets the finally block remove this
            // manager again.
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                // The status is put in the message so the test can check the exit code.
                throw new SecurityException("exit " + status);
            }
        });
        try {
            exit.performClick();
            fail("no exit");
        } catch (SecurityException e) {
            // Exit asks for status 0, and the screen is finishing by the time it does.
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(null);
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theCropMenuItemDoesNothing() {
        StartActivity activity = start();
        // clickMenuItem returns true when the item is handled, yet nothing is started and the
        // screen stays open.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_crop));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void connectivityBroadcastPreloadsTheInterstitials() {
        start();
        // The connectivity broadcast alone is enough to fill both static interstitial slots.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(FacebookInterstitial.facebookAd);
        assertNotNull(AdMobInterstitial.interstitialAd);
    }
}
