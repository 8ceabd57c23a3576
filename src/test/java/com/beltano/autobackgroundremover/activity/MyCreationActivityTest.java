/*
 * Tests the screen that lists the pictures saved in DCIM/<app_name>/ as a grid, under Robolectric.
 * Each test first writes PNGs with savePictures, then calls start, because the screen reads the
 * folder when it is created; start drains the main looper so that the load task's result lands
 * before the assertions. The tests share static state with the app: AppConstants.creations holds
 * the listed paths, ViewCreationActivity.startPosition is set by a tile tap, and two interstitial
 * statics are reset by the ad test so that a non-null value proves this run set them.
 */
package com.beltano.autobackgroundremover.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.beltano.autobackgroundremover.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.ads.AdMobInterstitial;
import app.ads.FacebookInterstitial;
import app.util.AppConstants;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MyCreationActivityTest.ShadowFileImageDecoder.class)
public class MyCreationActivityTest {

    /**
     * Robolectric 4.18.1's legacy ImageDecoder shadow lacks the SDK 31+ file-descriptor decoder
     * that ImageView.setImageURI reaches for a file:// picture (it returns null and the view
     * throws); this one reads the file through the shadow's stream decoder.
     */
    @Implements(value = ImageDecoder.class, isInAndroidSdk = false)
    public static class ShadowFileImageDecoder extends ShadowImageDecoder {
        /**
         * minSdk = 31 limits the replacement to SDK 31 and later, where ImageView reaches this
         * native entry; lower SDKs keep the inherited behaviour.
         */
        @Implementation(minSdk = 31)
        protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation,
                ImageDecoder.Source src) {
            // The FileInputStream wraps the given descriptor, and the 8192-byte array is the
            // working storage that the stream variant of nCreate takes.
            return nCreate(new FileInputStream(fd), new byte[8192], preferAnimation, src);
        }
    }

    /** Saves n small PNGs in DCIM/<app_name>/, where the editor saves, and returns their paths. */
    static List<String> savePictures(int n) throws IOException {
        // The folder name comes from the app_name string resource, so it is the same folder the
        // screen loads from.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                RuntimeEnvironment.getApplication().getString(R.string.app_name));
        // The folder is either left from an earlier call or created now; if neither holds, the
        // test fails here rather than on a later write.
        assertTrue(dir.isDirectory() || dir.mkdirs());
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            // Names run creation0.png, creation1.png and so on, so calling again with the same n
            // overwrites the same files instead of adding more.
            File file = new File(dir, "creation" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // An 8x8 blank bitmap is enough for a tile; PNG is lossless, so the quality of 100
                // has no effect.
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Absolute paths, so they can be compared as a set with the paths the screen collects.
            paths.add(file.getAbsolutePath());
        }
        return paths;
    }

    /** Starts the screen as Start does and lets its load task finish. */
    static MyCreationActivity start() {
        // setup() takes the activity through create, start, resume and visible.
        MyCreationActivity activity = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        // With the inline executor from setUp the background work is done already; this idle
        // delivers its posted result on the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Before
    public void setUp() {
        // The task's background half runs at once; its result still goes through the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Test
    public void listsEverySavedPictureInATwoColumnGrid() throws IOException {
        List<String> paths = savePictures(3);
        MyCreationActivity activity = start();
        RecyclerView grid = activity.recyclerView;
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals(2, ((androidx.recyclerview.widget.GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Compared as sets because the order in which the folder is listed is not fixed.
        assertEquals(new HashSet<>(paths), new HashSet<>(AppConstants.creations));
        // The progress dialog shown during the load must be gone once the result has arrived.
        assertTrue(!activity.progressDialog.isShowing());
    }

    @Test
    public void emptyFolderHidesTheGridAndARestartDoesNotKeepOldPaths() throws IOException {
        savePictures(2);
        start();
        // The paths come from the static list the first start filled, so every saved picture is
        // deleted before the second start.
        for (String path : new ArrayList<>(AppConstants.creations)) {
            assertTrue(new File(path).delete());
        }
        MyCreationActivity activity = start();
        assertEquals(View.GONE, activity.recyclerView.getVisibility());
        // An empty list after the second start shows that the load rebuilds the list rather than
        // appending to the paths of the first run.
        assertTrue(AppConstants.creations.isEmpty());
    }

    @Test
    public void tileOpensViewCreationOnThatPicture() throws IOException {
        savePictures(3);
        MyCreationActivity activity = start();
        RecyclerView grid = activity.recyclerView;
        // Without a measure and layout the RecyclerView binds no holders and
        // findViewHolderForAdapterPosition returns null; 480x800 holds all three tiles in two
        // columns.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);
        // Position 2 is the third tile, the first one in the second row.
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewCreationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, ViewCreationActivity.startPosition);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backGoesToStartAndMoreOpensTheDeveloperPage() {
        MyCreationActivity activity = start();
        // The more button opens an ACTION_VIEW on the store's developer page built from
        // AppConstants.developerId.
        activity.findViewById(R.id.more).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=" + AppConstants.developerId,
                store.getData().toString());
        activity.findViewById(R.id.back).performClick();
        assertEquals(StartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void connectivityBroadcastRequestsTheBannerAndPreloadsInterstitials() {
        // Both statics are cleared so that the non-null checks below can only pass if this
        // broadcast loaded them.
        FacebookInterstitial.facebookAd = null;
        AdMobInterstitial.interstitialAd = null;
        MyCreationActivity activity = start();
        // The broadcast reaches the connectivity receiver the screen registered; the idle that
        // follows delivers it.
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.adLoaded);
        assertEquals(activity.findViewById(R.id.admob_banner_adview), activity.adView);
        assertNotNull(FacebookInterstitial.facebookAd);
        assertNotNull(AdMobInterstitial.interstitialAd);
        // The stand-in never fills, so the banner row stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.admob_banner_layout).getVisibility());
    }
}
