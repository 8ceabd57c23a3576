/*
 * Robolectric tests for the smoothing screen, which takes the remover's cut-out from
 * RemoveBGActivity's static fields and feathers its edges against the original picture. setUp
 * parks every AsyncTask background body in a list, so each test decides when the picture load or a
 * save runs, then idles the main looper to deliver results to the views. The tests cover the first
 * layout and backdrop, feathering by the seek bar, a picture that cannot be opened, saving PNGs
 * with and without storage, handing on to the editor, the back dialog and the banner shown after a
 * connectivity broadcast.
 */
package com.beltano.autobackgroundremover.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.beltano.autobackgroundremover.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.editor.core.views.PaintTouchListener;
import app.ui.listeners.SmoothBannerAdListener;

@RunWith(RobolectricTestRunner.class)
public class PhotoSmoothActivityTest {
    /**
     * Background bodies captured by the overridden executor, in arrival order; a test that
     * triggers a load or save must drain this list or the work never happens.
     */
    private final List<Runnable> background = new ArrayList<>();
    /**
     * The 40x30 red cut-out handed in; tests compare identity with it to tell the untouched
     * cut-out from a new feathered bitmap.
     */
    private Bitmap cutOut;
    /**
     * Kept so the banner test can take the activity through pause, stop and destroy.
     */
    private ActivityController<PhotoSmoothActivity> controller;
    private PhotoSmoothActivity activity;

    /** Hands on a 40x30 cut-out and a 100x60 PNG picture, as the remover does, and loads the screen. */
    @Before
    public void setUp() throws Exception {
        // Each AsyncTask's background part waits until the test runs it.
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        Application app = RuntimeEnvironment.getApplication();
        cutOut = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        cutOut.eraseColor(Color.RED);
        // Written as a real PNG in the cache directory so the screen decodes it through a file
        // Uri.
        File picture = new File(app.getCacheDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The screen reads these static fields when it is created, so they must be set before
        // buildActivity; thumbnailBitmap is cleared so the add-background test sees only the value
        // this screen stores.
        RemoveBGActivity.resultBitmap = cutOut;
        RemoveBGActivity.imageUri = Uri.fromFile(picture);
        PhotoEditorActivity.thumbnailBitmap = null;

        // setup() drives create, start, resume and visible; the picture decode is only queued in
        // background, not run.
        controller = Robolectric.buildActivity(PhotoSmoothActivity.class).setup();
        activity = controller.get();
        // Runs just the first queued task, the picture load, leaving any later work queued.
        background.remove(0).run();
        // On a device the first layout pass ends while the picture decodes.
        activity.smoothLayout.getViewTreeObserver().dispatchOnGlobalLayout();
        // Delivers the load's result and posted layout work, so every test starts with the picture
        // in place.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The loop rechecks emptiness each pass, so tasks queued by a running task also run; the final
     * idle then lets their results reach the views.
     */
    private void runBackground() {
        while (!background.isEmpty()) {
            background.remove(0).run();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Setting progress fires the bar's change listener, which is how the screen learns the radius;
     * 0 selects the unfeathered cut-out.
     */
    private void feather(int radius) {
        ((SeekBar) activity.findViewById(R.id.smoothSeekBar)).setProgress(radius);
    }

    /**
     * Throws ClassCastException if the view's drawable is not a BitmapDrawable.
     */
    private Bitmap shown(int id) {
        return ((BitmapDrawable) ((ImageView) activity.findViewById(id)).getDrawable()).getBitmap();
    }

    /**
     * The save button opens a choice dialog; the latest dialog shown is that one.
     */
    private Dialog openSaveDialog() {
        activity.findViewById(R.id.save).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void load_showsCutOutOverBackdropSizedToShorterSide() {
        int w = activity.smoothLayout.getMeasuredWidth();
        int h = activity.smoothLayout.getMeasuredHeight();
        assertTrue(w > 0 && h > 0);
        assertEquals(h, activity.imageHeight);
        // The backdrop is square-limited: its width is the shorter of the layout's two sides while
        // its height is the full layout height.
        assertEquals(Math.min(w, h), activity.imageWidth);
        Bitmap backdrop = shown(R.id.backgroundImageView);
        assertEquals(activity.imageWidth, backdrop.getWidth());
        assertEquals(activity.imageHeight, backdrop.getHeight());
        assertSame(cutOut, shown(R.id.imageView));
        assertSame(cutOut, activity.resultBitmap);
        // The picture is halved while its width stays at least the cut-out's: 100 -> 50.
        assertEquals(50, activity.sourceBitmap.getWidth());
        // Touch editing must be switched on once loading ends.
        View.OnTouchListener touch = shadowOf(activity.imageView).getOnTouchListener();
        assertTrue(((PaintTouchListener) touch).enabled);
        // The wait dialog shown during the load must be closed by now.
        assertFalse(activity.progressDialog.isShowing());
    }

    @Test
    public void feather_atRadiusMakesNewResultAndZeroGoesBackToCutOut() {
        // A radius of 5 must produce a new bitmap of the cut-out's 40x30 size rather than change
        // the cut-out in place.
        feather(5);
        Bitmap feathered = activity.resultBitmap;
        assertNotSame(cutOut, feathered);
        assertEquals(40, feathered.getWidth());
        assertEquals(30, feathered.getHeight());
        assertSame(feathered, shown(R.id.imageView));
        // The picture is scaled to the cut-out's size so the two line up.
        assertEquals(40, activity.sourceBitmap.getWidth());
        assertEquals(30, activity.sourceBitmap.getHeight());

        // Radius 0 brings back the very same cut-out object, not a copy of it.
        feather(0);
        assertSame(cutOut, shown(R.id.imageView));
        assertSame(cutOut, activity.resultBitmap);
    }

    @Test
    public void feather_worksWhenThePictureCannotBeOpened() {
        // A Uri to a file that does not exist makes the picture load fail.
        RemoveBGActivity.imageUri = Uri.fromFile(new File(activity.getCacheDir(), "missing.png"));
        PhotoSmoothActivity failed = Robolectric.buildActivity(PhotoSmoothActivity.class).setup().get();
        // Runs the failing load and delivers its result before the bar is moved.
        runBackground();
        ((SeekBar) failed.findViewById(R.id.smoothSeekBar)).setProgress(5);
        // Feathering must still give a 40 px wide result with no picture to line up against.
        assertNotSame(cutOut, failed.resultBitmap);
        assertEquals(40, failed.resultBitmap.getWidth());
    }

    @Test
    public void savePng_writesOnePngPerSaveIntoTheCreationsFolder() {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                activity.getString(R.string.app_name));
        // Without storage nothing is written, and the wait dialog still closes.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        openSaveDialog().findViewById(R.id.save_png).performClick();
        runBackground();
        // With storage removed the folder is not even created.
        assertFalse(folder.exists());
        assertFalse(activity.progressDialog.isShowing());

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Two saves in a row must leave two files, so the names given by successive saves must
        // differ.
        for (int i = 0; i < 2; i++) {
            Dialog dialog = openSaveDialog();
            dialog.findViewById(R.id.save_png).performClick();
            // The choice dialog closes on the click, before the write runs.
            assertFalse(dialog.isShowing());
            runBackground();
        }
        File[] files = folder.listFiles();
        assertEquals(2, files.length);
        for (File file : files) {
            assertTrue(file.getName().endsWith(".png"));
            assertTrue(file.length() > 0);
        }
        assertFalse(activity.progressDialog.isShowing());
        // Saving keeps the user on this screen.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void addBackground_opensEditorWithSmoothedCutOut() {
        // Feathering first makes resultBitmap differ from cutOut, so the identity checks below
        // show the editor gets the smoothed bitmap.
        feather(5);
        Dialog dialog = openSaveDialog();
        dialog.findViewById(R.id.save_addBG).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoEditorActivity.class.getName(), next.getComponent().getClassName());
        assertSame(activity.resultBitmap, PhotoEditorActivity.thumbnailBitmap);
        assertNotSame(cutOut, PhotoEditorActivity.thumbnailBitmap);
        assertTrue(activity.isFinishing());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void back_noClosesDialogAndYesGoesToStart() {
        // The first visit answers no and must only dismiss; the second answers yes and must leave.
        activity.findViewById(R.id.back).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.back_no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.findViewById(R.id.back).performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.back_yes).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void connectivityBroadcast_loadsBannerThatRevealsItsLayout() {
        View bannerLayout = activity.findViewById(R.id.admob_banner_layout);
        // No ad view exists until connectivity is reported.
        assertNull(activity.adView);
        // Delivered to the receiver the activity registered; idling runs its handling.
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.adLoaded);
        assertSame(activity.findViewById(R.id.admob_banner_adview), activity.adView);
        // The stand-in never fills, so the layout stays hidden until an ad loads.
        assertEquals(View.GONE, bannerLayout.getVisibility());
        // Calling onAdLoaded by hand through a listener built on the activity's receiver is what
        // reveals the banner layout.
        new SmoothBannerAdListener(activity.receiver).onAdLoaded();
        assertEquals(View.VISIBLE, bannerLayout.getVisibility());

        // After destroy no receiver may remain for the connectivity action, so the activity must
        // unregister it.
        controller.pause().stop().destroy();
        assertFalse(shadowOf(RuntimeEnvironment.getApplication())
                .hasReceiverForIntent(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)));
    }
}
