/*
 * Robolectric tests for the background remover screen: fitting the cropped picture onto a bordered
 * canvas, the auto, manual, restore and lasso tools, pinch zoom, undo and redo, the backdrop tile,
 * the tool panel, done, back, the demo image and the guided tutorial. The load runs on a worker
 * thread after a delay, so start and waitFor advance the main looper and real time together until
 * the canvas exists. Strokes go straight to the paint view with the finger held below the target
 * by the view's offset, and results are read from the pixels of the bitmap it shows. Static fields
 * on RemoveBGActivity and AppConstants carry state between screens and tests, so setUp resets
 * them.
 */
package com.beltano.autobackgroundremover.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.beltano.autobackgroundremover.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.editor.core.views.AnimatedImageView;
import app.util.AppConstants;

/**
 * The background remover screen as StartActivity hands it on: RemoveBGActivity.imageUri (a cropped
 * file) or the tutorial's demo image, the tutorial flag in the preferences. The test picture is
 * red on its left half and dark red on its right half; on the default 320 px wide screen it is shown
 * 320 px wide, so x 80 is red and x 240 dark red.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoveBGActivityTest {
    /** Dark red: 55 away from red, so the default auto threshold of 30 keeps it apart. */
    private static final int DARK = 0xFFC80000;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Static flags outlive a test, so each test starts with demo mode and the tutorial off,
        // and with no result left from a previous done.
        AppConstants.isDemo = false;
        AppConstants.needForTutorial = false;
        RemoveBGActivity.resultBitmap = null;
        // A 60x40 picture split at column 30: i % 60 is the column of index i, so columns 0 to 29
        // are red and 30 to 59 dark red.
        Bitmap picture = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        int[] pixels = new int[60 * 40];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = i % 60 < 30 ? Color.RED : DARK;
        }
        // Stride 60 matches the row width, so the array maps row by row onto the bitmap.
        picture.setPixels(pixels, 0, 60, 0, 0, 60, 40);
        File file = new File(app.getCacheDir(), "cropped.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        RemoveBGActivity.imageUri = Uri.fromFile(file);
        // The screen reads the tutorial flag from preferences, so it is stored off here as well as
        // in AppConstants.
        tutorial(false);
    }

    private void tutorial(boolean on) {
        // commit() writes synchronously, so the value is in place before the activity reads it.
        app.getSharedPreferences(AppConstants.PREFS_NAME, 0).edit().putBoolean("needForTutorial", on).commit();
    }

    /** Starts the screen and runs its load (task, 1 s delay, worker thread) until the canvas is built or the screen closes. */
    private RemoveBGActivity start() {
        RemoveBGActivity activity = Robolectric.buildActivity(RemoveBGActivity.class).setup().get();
        waitFor(() -> activity.paintView != null || activity.isFinishing());
        return activity;
    }

    /**
     * Each pass advances the looper clock by 100 ms, so a 1 s delayed step fires after about ten
     * passes, and the 10 ms real sleep gives the worker thread time to post back; the assertion
     * fails once 15 s of wall time pass.
     */
    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A final idle delivers anything posted during the last pass.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * performClick skips touch dispatch, so a covered view still reacts; tap is used where that
     * must count.
     */
    private static void click(RemoveBGActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger tap through the window at the centre of the view's on-screen bounds, so a covered view misses it. */
    private static void tap(RemoveBGActivity activity, int id) {
        View view = activity.findViewById(id);
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // Centre in screen coordinates: a view at (10, 400) of size 60x40 is tapped at (40, 420).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        // Sending through the decor view lets the hierarchy choose which view takes the touch.
        View decor = activity.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** One finger stroke through the given bitmap points; the finger is held below them by the offset, at the zoom of the image layout. */
    private static void stroke(AnimatedImageView view, float... xy) {
        long t = SystemClock.uptimeMillis();
        // Converts the screen offset into the view's own units through the zoom of its parent:
        // offset 75 at scale 2 becomes 37.5.
        float offset = view.getOffset() / ((View) view.getParent()).getScaleX();
        for (int i = 0; i < xy.length; i += 2) {
            // The first point is the down and later ones are moves; the up repeats the last point,
            // so a single point makes a tap-like stroke.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, xy[i], xy[i + 1] + offset, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, xy[xy.length - 2], xy[xy.length - 1] + offset, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the bitmap the paint view shows now, which is where every edit lands.
     */
    private static int pixel(RemoveBGActivity activity, int x, int y) {
        return ((BitmapDrawable) activity.paintView.getDrawable()).getBitmap().getPixel(x, y);
    }

    private static String text(RemoveBGActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Intent nextStarted(RemoveBGActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void loadFitsTheCroppedImageAndBuildsTheCanvas() {
        // Built without start() so done can be pressed before the load has finished.
        RemoveBGActivity activity = Robolectric.buildActivity(RemoveBGActivity.class).setup().get();
        // Done before the canvas exists asks for an image.
        click(activity, R.id.done);
        assertEquals(app.getString(R.string.select), ShadowToast.getTextOfLatestToast());
        waitFor(() -> activity.paintView != null);

        // Holds only when screenWidth is the shorter side.
        assertEquals(Math.min(RemoveBGActivity.screenWidth, RemoveBGActivity.screenHeight), RemoveBGActivity.screenWidth);
        Bitmap source = activity.paintView.sourceBitmap;
        assertEquals(RemoveBGActivity.screenWidth, source.getWidth());
        // The 60x40 picture fitted to 320 wide: 40 * 320 / 60 = 213.3, kept as 213.
        assertEquals(320, RemoveBGActivity.previewWidth);
        assertEquals(213, RemoveBGActivity.previewHeight);
        // Column 80 lies in the left half and 240 in the right, either side of 160.
        assertEquals(Color.RED, source.getPixel(80, 107));
        assertEquals(DARK, source.getPixel(240, 107));
        // the 2 px transparent border
        assertEquals(Color.TRANSPARENT, source.getPixel(0, 0));
        assertNotNull(RemoveBGActivity.checkerBoardShader);
        assertEquals(2, activity.imageLayout.getChildCount());
        assertEquals(View.GONE, activity.previewImage.getVisibility());
        // the offset bar starts at 225: offset 225 - 150
        assertEquals(75, activity.paintView.getOffset());
        // -1 means no tool is chosen yet.
        assertEquals(-1, activity.paintView.currentIndex);
        // touches do nothing until a tool is chosen
        stroke(activity.paintView, 80, 107);
        assertEquals(Color.RED, pixel(activity, 80, 107));
    }

    @Test
    public void importFailureToastsAndCloses() {
        // A file that does not exist makes the load fail.
        RemoveBGActivity.imageUri = Uri.fromFile(new File(app.getCacheDir(), "missing.png"));
        // start returns because the screen is finishing; the canvas is never built.
        RemoveBGActivity activity = start();
        assertTrue(activity.isFinishing());
        assertEquals(app.getString(R.string.import_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void autoErasesTheTouchedColourAndTheThresholdBarRedoesIt() {
        RemoveBGActivity activity = start();
        // savedStep records the chosen tool: 1 for auto here, 0 for manual and 2 for lasso in the
        // tests below.
        click(activity, R.id.auto);
        assertEquals(View.VISIBLE, activity.autoSeekbarLayout.getVisibility());
        assertEquals(View.GONE, activity.downLayout.getVisibility());
        assertEquals(1, RemoveBGActivity.savedStep);

        // a stroke on the red half beside the border: the dark red within the brush stays, and
        // the bars step aside while the finger is down
        AnimatedImageView view = activity.paintView;
        long t = SystemClock.uptimeMillis();
        // Sent by hand so the bars can be checked between down and up; y is raised by the offset
        // so the brush lands on row 107.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 150, 107 + view.getOffset(), 0));
        assertEquals(View.GONE, activity.autoSeekbarLayout.getVisibility());
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 150, 107 + view.getOffset(), 0));
        assertEquals(View.VISIBLE, activity.autoSeekbarLayout.getVisibility());
        assertEquals(Color.TRANSPARENT, pixel(activity, 150, 107));
        assertEquals(DARK, pixel(activity, 165, 107));
        assertEquals(Color.RED, pixel(activity, 80, 107));
        // One stroke is one undo step.
        assertEquals("1", text(activity, R.id.undo_text));
        assertTrue(activity.undoImage.isEnabled());
        // a second stroke lower down, on the dark red: the red within the brush stays
        stroke(view, 170, 160);
        assertEquals(Color.TRANSPARENT, pixel(activity, 170, 160));
        assertEquals(Color.RED, pixel(activity, 155, 160));

        // releasing the threshold bar at 50 (threshold 60) redoes the last step only: its red goes
        // too, while the first step keeps threshold 30 and its dark red; no step is added
        SeekBar threshold = activity.autoThresholdSeekBar;
        // Setting progress alone does not redo the step; the stop-tracking callback does, so the
        // test calls it directly.
        threshold.setProgress(50);
        shadowOf(threshold).getOnSeekBarChangeListener().onStopTrackingTouch(threshold);
        // The redo runs off the main thread and clears processing when it is done.
        waitFor(() -> !view.processing);
        assertEquals(Color.TRANSPARENT, pixel(activity, 155, 160));
        assertEquals(DARK, pixel(activity, 165, 107));
        // Still two steps: redoing replaces the last step instead of adding one.
        assertEquals("2", text(activity, R.id.undo_text));
    }

    @Test
    public void manualErasesWithTheBrushAndRestoreBringsItBack() {
        RemoveBGActivity activity = start();
        click(activity, R.id.manual);
        assertEquals(View.VISIBLE, activity.manualSeekbarLayout.getVisibility());
        assertEquals(0, RemoveBGActivity.savedStep);
        // a drag with a square brush of radius 20 is one step, erased the whole way between its
        // two points (80, 107 is 47 px from one, 53 from the other) and in its corner
        stroke(activity.paintView, 80, 60, 80, 160);
        assertEquals("1", text(activity, R.id.undo_text));
        assertEquals(Color.TRANSPARENT, pixel(activity, 80, 107));
        // (98, 125) is 18 px off on both axes, about 25 px away, so it lies only inside a square
        // of radius 20; (102, 107) is 22 px right and outside.
        assertEquals(Color.TRANSPARENT, pixel(activity, 98, 125));
        assertEquals(Color.RED, pixel(activity, 102, 107));

        // round brush: the corner stays
        click(activity, R.id.eraser_shape_image);
        // The shape image toggles the brush to round.
        assertTrue(activity.paintView.roundBrush);
        stroke(activity.paintView, 240, 107);
        assertEquals(Color.TRANSPARENT, pixel(activity, 240, 107));
        // (258, 125) is 18 px off on both axes, about 25.5 px away, beyond radius 20, so the round
        // brush leaves it.
        assertEquals(DARK, pixel(activity, 258, 125));
        // radius bar 8 + 2
        activity.manualRadiusSeekBar.setProgress(8);
        stroke(activity.paintView, 200, 40);
        assertEquals(Color.TRANSPARENT, pixel(activity, 208, 40));
        assertEquals(DARK, pixel(activity, 214, 40));

        // restore: the preview shows and the original pixels come back under the brush
        click(activity, R.id.restore_text);
        assertEquals(View.VISIBLE, activity.previewImage.getVisibility());
        assertEquals(View.VISIBLE, activity.manualSeekbarLayout.getVisibility());
        stroke(activity.paintView, 80, 107);
        assertEquals(Color.RED, pixel(activity, 80, 107));
        assertEquals(Color.TRANSPARENT, pixel(activity, 240, 107));
        // Four steps: the square drag, two round strokes and the restore stroke.
        assertEquals("4", text(activity, R.id.undo_text));
    }

    @Test
    public void lassoCutsInsideOrOutsideTheOutline() {
        RemoveBGActivity activity = start();
        click(activity, R.id.lasso);
        assertEquals(2, RemoveBGActivity.savedStep);
        // A rectangle from (60, 60) to (120, 150) drawn through four points; lifting the finger
        // closes it.
        stroke(activity.paintView, 60, 60, 120, 60, 120, 150, 60, 150);
        // the closed outline shows the cut buttons
        assertEquals(View.VISIBLE, activity.lassoSeekbarLayout.getVisibility());
        // An outline is pending until a cut button uses it.
        assertTrue(activity.paintView.lassoPending);

        click(activity, R.id.lasso_inside_text);
        // The inside cut clears (90, 100) within the outline; (30, 100) outside it and the dark
        // red half stay.
        assertEquals(Color.TRANSPARENT, pixel(activity, 90, 100));
        assertEquals(Color.RED, pixel(activity, 30, 100));
        assertEquals(DARK, pixel(activity, 240, 100));

        // A second outline around the middle of the dark red half.
        stroke(activity.paintView, 200, 60, 280, 60, 280, 150, 200, 150);
        click(activity, R.id.lasso_outside_text);
        assertEquals(DARK, pixel(activity, 240, 100));
        assertEquals(Color.TRANSPARENT, pixel(activity, 30, 100));
        // The outside cut clears beyond the outline on both sides, including the red the first cut
        // left at (30, 100).
        assertEquals(Color.TRANSPARENT, pixel(activity, 300, 100));
        // Each cut is one step.
        assertEquals("2", text(activity, R.id.undo_text));
        // a second cut without a new outline does nothing
        click(activity, R.id.lasso_inside_text);
        assertEquals(DARK, pixel(activity, 240, 100));
        assertEquals("2", text(activity, R.id.undo_text));
    }

    @Test
    public void zoomPinchesTheImageAndTheBrushKeepsItsScreenSize() {
        RemoveBGActivity activity = start();
        // A window tap rather than performClick, so the label must be the top view at its centre.
        tap(activity, R.id.zoom_text);
        View layout = activity.imageLayout;
        // Zoom mode puts a touch listener on the image layout; the test feeds it events directly.
        View.OnTouchListener zoom = shadowOf(layout).getOnTouchListener();
        assertNotNull(zoom);
        // painting is off while zooming
        stroke(activity.paintView, 80, 107);
        assertEquals(Color.RED, pixel(activity, 80, 107));

        long t = SystemClock.uptimeMillis();
        zoom.onTouch(layout, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        // one finger pans
        float startX = layout.getTranslationX();
        // The single finger moves 30 px right, so the layout moves by 30.
        zoom.onTouch(layout, MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 130, 100, 0));
        assertEquals(startX + 30, layout.getTranslationX(), 0.01f);
        // Pointer index 1 goes down at x 140, 40 px from the first finger; moving it to 180 makes
        // the spacing 80, twice as wide, so the scale becomes 2.
        zoom.onTouch(layout, twoFingers(t, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 140));
        zoom.onTouch(layout, twoFingers(t, MotionEvent.ACTION_MOVE, 180));
        zoom.onTouch(layout, MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 100, 0));
        assertEquals(2f, layout.getScaleX(), 0.01f);

        // brush radius 20 on screen is 10 image pixels at twice the size
        click(activity, R.id.manual_text);
        assertEquals(null, shadowOf(layout).getOnTouchListener());
        stroke(activity.paintView, 80, 107);
        // At scale 2 the brush covers 10 image px, so 8 px to the right is erased and 14 px is
        // kept.
        assertEquals(Color.TRANSPARENT, pixel(activity, 80 + 8, 107));
        assertEquals(Color.RED, pixel(activity, 80 + 14, 107));

        // one tap on lasso after zoom selects it
        tap(activity, R.id.zoom_text);
        tap(activity, R.id.lasso_text);
        assertEquals(View.VISIBLE, activity.lassoSeekbarLayout.getVisibility());
    }

    /**
     * Both fingers sit at y 100, the first at x 100 and the second at secondX, so their spacing is
     * secondX - 100.
     */
    private static MotionEvent twoFingers(long t, int action, float secondX) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        for (int i = 0; i < 2; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = i == 0 ? 100 : secondX;
            coords[i].y = 100;
        }
        return MotionEvent.obtain(t, t, action, 2, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0);
    }

    @Test
    public void undoAndRedoStepThroughTheStrokes() {
        RemoveBGActivity activity = start();
        // The tool's label selects it as well as its icon.
        click(activity, R.id.manual_text);
        stroke(activity.paintView, 80, 107);
        stroke(activity.paintView, 240, 107);
        assertEquals("2", text(activity, R.id.undo_text));
        assertFalse(activity.redoImage.isEnabled());

        // Undo runs behind a wait dialog, so the test waits for both the counter and the dialog to
        // close.
        click(activity, R.id.undo);
        waitFor(() -> "1".equals(text(activity, R.id.undo_text)) && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("1", text(activity, R.id.redo_text));
        assertTrue(activity.redoImage.isEnabled());
        assertEquals(DARK, pixel(activity, 240, 107));
        assertEquals(Color.TRANSPARENT, pixel(activity, 80, 107));

        click(activity, R.id.undo);
        waitFor(() -> "0".equals(text(activity, R.id.undo_text)) && !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.undoImage.isEnabled());
        assertEquals(Color.RED, pixel(activity, 80, 107));

        click(activity, R.id.redo);
        waitFor(() -> "1".equals(text(activity, R.id.undo_text)) && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(Color.TRANSPARENT, pixel(activity, 80, 107));
        assertEquals(DARK, pixel(activity, 240, 107));
        click(activity, R.id.redo);
        waitFor(() -> "0".equals(text(activity, R.id.redo_text)) && !ShadowDialog.getLatestDialog().isShowing());
        // Nothing is left to redo, so the redo button is disabled.
        assertFalse(activity.redoImage.isEnabled());
        assertEquals(Color.TRANSPARENT, pixel(activity, 240, 107));

        // a new stroke after an undo drops the undone step
        click(activity, R.id.undo);
        waitFor(() -> "1".equals(text(activity, R.id.undo_text)) && !ShadowDialog.getLatestDialog().isShowing());
        stroke(activity.paintView, 160, 20);
        // The undo count is back to 2 and the redo count is cleared.
        assertEquals("2", text(activity, R.id.undo_text));
        assertEquals("0", text(activity, R.id.redo_text));
    }

    @Test
    public void backgroundTileCyclesThroughSixBackdrops() {
        RemoveBGActivity activity = start();
        // The backdrop step starts at 1; one click gives 2 and five more wrap it to 1, a cycle of
        // six.
        assertEquals(1, RemoveBGActivity.backdropStep);
        click(activity, R.id.bg_image);
        assertEquals(2, RemoveBGActivity.backdropStep);
        Bitmap backdrop = ((BitmapDrawable) activity.backgroundImage.getDrawable()).getBitmap();
        // The backdrop is drawn at the full screen size.
        assertEquals(RemoveBGActivity.screenWidth, backdrop.getWidth());
        assertEquals(RemoveBGActivity.screenHeight, backdrop.getHeight());
        assertNotNull(RemoveBGActivity.originalBitmap);
        for (int i = 0; i < 5; i++) {
            click(activity, R.id.bg_image);
        }
        assertEquals(1, RemoveBGActivity.backdropStep);
    }

    @Test
    public void toolPanelSlidesInAndOut() {
        RemoveBGActivity activity = start();
        click(activity, R.id.down_arrow);
        // The down arrow hides the tool panel and the up arrow shows it again.
        assertEquals(View.GONE, activity.downLayout.getVisibility());
        click(activity, R.id.up_arrow);
        assertEquals(View.VISIBLE, activity.downLayout.getVisibility());
        // a second tap on the chosen tool's label hides its bars again
        click(activity, R.id.manual_text);
        click(activity, R.id.manual_text);
        assertEquals(View.GONE, activity.manualSeekbarLayout.getVisibility());
    }

    @Test
    public void doneHandsTheCutOutToPhotoSmooth() {
        RemoveBGActivity activity = start();
        click(activity, R.id.manual_text);
        stroke(activity.paintView, 80, 107);
        click(activity, R.id.done);
        waitFor(activity::isFinishing);
        Bitmap result = RemoveBGActivity.resultBitmap;
        // the cut-out without the 2 px border
        assertEquals(activity.paintView.sourceBitmap.getWidth() - 4, result.getWidth());
        assertEquals(activity.paintView.sourceBitmap.getHeight() - 4, result.getHeight());
        // Coordinates shift by the border: canvas (80, 107) is result (78, 105), inside the erased
        // stroke, while result (20, 105) keeps its red.
        assertEquals(Color.TRANSPARENT, result.getPixel(78, 105));
        assertEquals(Color.RED, result.getPixel(20, 105));
        assertEquals(PhotoSmoothActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void backAsksBeforeLeavingToStart() {
        RemoveBGActivity activity = start();
        click(activity, R.id.back);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.back_no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        click(activity, R.id.back);
        ShadowDialog.getLatestDialog().findViewById(R.id.back_yes).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(StartActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void demoImageLoadsAndRefusesToBeSaved() {
        // Demo mode with no Uri loads the demo image, which fills a square preview of screenWidth
        // on both sides.
        AppConstants.isDemo = true;
        RemoveBGActivity.imageUri = null;
        RemoveBGActivity activity = start();
        assertEquals(RemoveBGActivity.screenWidth, RemoveBGActivity.previewWidth);
        assertEquals(RemoveBGActivity.screenWidth, RemoveBGActivity.previewHeight);
        click(activity, R.id.done);
        // The expected text is a literal, not a string resource.
        assertEquals("This Image Is Demo Image", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals(null, nextStarted(activity));
    }

    @Test
    public void tutorialUnlocksEachToolInTurnToItsEnd() {
        // With preferences cleared the tutorial flag is absent, and the screen is expected to
        // start the tutorial.
        app.getSharedPreferences(AppConstants.PREFS_NAME, 0).edit().clear().commit();
        AppConstants.isDemo = true;
        RemoveBGActivity activity = start();
        assertTrue(AppConstants.needForTutorial);
        assertEquals(View.VISIBLE, activity.tutorialUpArrowLayout.getVisibility());
        // The tools and done stay disabled until the panel is opened.
        assertFalse(activity.autoLayout.isEnabled());
        assertFalse(activity.doneLayout.isEnabled());

        // back offers to skip; continue stays
        activity.onBackPressed();
        Dialog skip = ShadowDialog.getLatestDialog();
        skip.findViewById(R.id.skip_continue).performClick();
        assertFalse(skip.isShowing());

        click(activity, R.id.up_arrow);
        assertEquals(View.VISIBLE, activity.downLayout.getVisibility());
        assertTrue(activity.autoLayout.isEnabled());
        // the panel stays while the tutorial runs
        click(activity, R.id.down_arrow);
        // While the tutorial runs the down arrow does not hide the panel.
        assertEquals(View.VISIBLE, activity.downLayout.getVisibility());

        click(activity, R.id.auto);
        assertEquals(app.getString(R.string.targate_drag), activity.tutorialDescText.getText().toString());
        // A stroke with auto finishes that step, enabling manual and disabling auto; each later
        // tool follows the same pattern.
        stroke(activity.paintView, 100, 100);
        assertTrue(activity.manualLayout.isEnabled());
        assertFalse(activity.autoLayout.isEnabled());

        click(activity, R.id.manual);
        stroke(activity.paintView, 100, 100);
        assertTrue(activity.restoreLayout.isEnabled());
        assertFalse(activity.manualLayout.isEnabled());

        click(activity, R.id.restore);
        assertEquals(app.getString(R.string.drag_bw), activity.tutorialDescText.getText().toString());
        stroke(activity.paintView, 100, 100);
        assertTrue(activity.lassoLayout.isEnabled());
        assertFalse(activity.restoreLayout.isEnabled());

        click(activity, R.id.lasso);
        // An outline of three points; the tutorial's lasso hint and the cut buttons must both
        // appear.
        stroke(activity.paintView, 50, 50, 150, 50, 150, 150);
        assertEquals(View.VISIBLE, activity.tutorialLassoLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.lassoSeekbarLayout.getVisibility());
        click(activity, R.id.lasso_outside_text);
        assertTrue(activity.zoomLayout.isEnabled());
        assertFalse(activity.lassoLayout.isEnabled());
        assertEquals(View.VISIBLE, activity.tutorialZoomLayout.getVisibility());

        // Tapped through the window, so the zoom button must be visible and uncovered.
        tap(activity, R.id.zoom);
        assertEquals(app.getString(R.string.zoom_pinch), activity.tutorialDescText.getText().toString());
        long t = SystemClock.uptimeMillis();
        // One touch on the image layout in zoom mode; the test then leaves through the skip button
        // of the latest dialog.
        activity.imageLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        activity.imageLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 100, 0));
        shadowOf(Looper.getMainLooper()).idle();

        // the end: leaving stores the tutorial as done and opens Start
        ShadowDialog.getLatestDialog().findViewById(R.id.skip_skip).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The stored flag must now be false; the default true would show it was never written.
        assertFalse(app.getSharedPreferences(AppConstants.PREFS_NAME, 0).getBoolean("needForTutorial", true));
        assertTrue(activity.isFinishing());
        assertEquals(StartActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }
}
