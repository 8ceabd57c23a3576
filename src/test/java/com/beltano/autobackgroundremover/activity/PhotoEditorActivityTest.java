/*
 * Tests the photo editor under Robolectric, opened on a 60x40 red bitmap put into the static
 * PhotoEditorActivity.thumbnailBitmap before the activity is built. The helpers drive the editor
 * as a user does: they tap and drag on the static stickerView, lay out a tile list so its cells
 * are bound and tap one, slide a SeekBar with its start and stop callbacks, and read a GPUImage
 * filter's private value by reflection. By default the connectivity manager reports a network, so
 * the tile lists are the online ones (72 backgrounds); goOffline removes it, and the lists fall
 * back to their 15 bundled tiles. AsyncTasks run inline, so idling the main looper is what
 * delivers their results.
 */
package com.beltano.autobackgroundremover.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.sticker.StickerView;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ads.AdMobInterstitial;
import app.ads.FacebookInterstitial;
import app.sticker.DrawableWrapper;
import app.sticker.Sticker;
import app.util.AppConstants;
import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSharpenFilter;

/**
 * The photo editor, opened on a 60x40 cut-out as the smoothing screen hands it on.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoEditorActivityTest {

    /**
     * Android's BitmapFactory.decodeStream returns null for a null stream (a failed download);
     * Robolectric 4.18.1's legacy shadow throws instead. This one answers as Android does and
     * leaves other streams to that shadow.
     */
    @Implements(BitmapFactory.class)
    public static class ShadowNullStreamBitmapFactory extends ShadowBitmapFactory {
        /**
         * Listed in a test's Config, this replaces BitmapFactory.decodeStream only for that test;
         * the other tests keep the default shadow.
         */
        @Implementation
        protected static Bitmap decodeStream(InputStream is, Rect outPadding, BitmapFactory.Options opts) {
            // A null stream gives null as on Android; any other stream goes to the inherited
            // shadow's decoder unchanged.
            return is == null ? null : ShadowBitmapFactory.decodeStream(is, outPadding, opts);
        }
    }

    /**
     * Kept as a field so tests can check with assertSame that a sticker carries this very bitmap.
     */
    private Bitmap cutOut;
    private PhotoEditorActivity activity;

    @Before
    public void setUp() {
        // AsyncTasks run in place; their results still go through the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Filled with red throughout, so any centre pixel of the cut-out or of a fitted copy of it
        // reads Color.RED.
        cutOut = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        cutOut.eraseColor(Color.RED);
        // The activity reads this static when it is created, so it must be set before
        // buildActivity.
        PhotoEditorActivity.thumbnailBitmap = cutOut;
        // A static; an editor of an earlier test may have left its tool open.
        PhotoEditorActivity.currentFragment = null;
        // setup() runs create, start, resume and visible; the idle after it runs what those steps
        // posted, such as the load of the default background.
        activity = Robolectric.buildActivity(PhotoEditorActivity.class).setup().get();
        idle();
    }

    private static void idle() {
        // Runs every task that is due on the main looper now; tasks posted with a delay stay
        // queued until the clock is advanced with idleFor.
        shadowOf(getMainLooper()).idle();
    }

    private static List<Sticker> stickers() {
        // The sticker view is a static of the activity, so this reads the list of the editor built
        // last.
        return PhotoEditorActivity.stickerView.stickers;
    }

    private static Bitmap pictureOf(Sticker sticker) {
        // Assumes the sticker is a DrawableWrapper around a BitmapDrawable; any other sticker
        // fails here with a ClassCastException.
        return ((BitmapDrawable) ((DrawableWrapper) sticker).drawable).getBitmap();
    }

    private void goOffline() {
        // Both the active network info and the network list are cleared, so neither query reports
        // a connection.
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        shadowOf(manager).clearAllNetworks();
    }

    /** Lays the list out so that its first cells are bound, and taps the picture of cell {@code position}. */
    private static void tapCell(RecyclerView list, int position) {
        // A 2000x2000 area is large enough to bind the first 15 cells of a list, which the offline
        // test needs to reach its last tile at position 14.
        int spec = View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY);
        list.measure(spec, spec);
        list.layout(0, 0, 2000, 2000);
        // The click goes to the cell's imageview child, which holds the listener, not to the
        // cell's root view.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.imageview).performClick();
        // Delivers the results of any task the tap started, such as a decode of the chosen
        // picture.
        idle();
    }

    private static void touch(int action, float x, float y) {
        // Down time and event time are the same instant; the meta state is 0.
        long now = SystemClock.uptimeMillis();
        // Coordinates are in the sticker view's own space, since the event is dispatched to that
        // view directly.
        PhotoEditorActivity.stickerView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    private static void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    private static void drag(float fromX, float fromY, float toX, float toY) {
        touch(MotionEvent.ACTION_DOWN, fromX, fromY);
        // A single move event carries the whole offset, to minus from, in one step.
        touch(MotionEvent.ACTION_MOVE, toX, toY);
        touch(MotionEvent.ACTION_UP, toX, toY);
    }

    /** Drags a slider as a user does: start of touch, then a new position. */
    private void slide(int id, int progress) {
        SeekBar bar = activity.findViewById(id);
        // The listener is taken from the shadow so that the start and stop callbacks, which
        // setProgress itself does not fire, can be sent around the change.
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(bar);
        bar.setProgress(progress);
        listener.onStopTrackingTouch(bar);
    }

    /** The value a stand-in filter holds (it has setters only); a fresh one holds 0. */
    private static float held(GPUImageFilter filter, String name) throws Exception {
        // getDeclaredField looks only at the filter's own class, so a value declared in a
        // superclass throws NoSuchFieldException.
        Field field = filter.getClass().getDeclaredField(name);
        field.setAccessible(true);
        // getFloat needs the field to be a float (or a type widened to it).
        return field.getFloat(filter);
    }

    private static Bitmap resource(Context context, int id) {
        // Decodes the bundled drawable so a test can compare its centre pixel with what the editor
        // shows.
        return BitmapFactory.decodeResource(context.getResources(), id);
    }

    private static int centrePixel(Bitmap bitmap) {
        // Integer division picks the centre: for the 60x40 cut-out that is pixel (30, 20).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void opensOnTheDefaultBackgroundWithTheCutOutAsTheSelectedSticker() throws Exception {
        // The canvas area is measured (shorter side kept) before the background is fitted into it.
        int side = Math.min(activity.findViewById(R.id.photoedit_layout).getWidth(),
                activity.findViewById(R.id.photoedit_layout).getHeight());
        // maxWidth is the measured side of the canvas area, so a picture fitted into it is never
        // wider than the shorter side.
        assertEquals(side, activity.maxWidth);
        Bitmap background = activity.photoView.capture();
        // Only the centre pixel is compared, since the fitted background is scaled and no longer
        // has the resource's size.
        assertEquals(centrePixel(resource(activity, R.drawable.background01)), centrePixel(background));
        ViewGroup.LayoutParams canvas = activity.imageDownloadLayout.getLayoutParams();
        // The canvas layout takes the size of the fitted background, so the stickers lie exactly
        // over the picture.
        assertEquals(background.getWidth(), canvas.width);
        assertEquals(background.getHeight(), canvas.height);
        assertEquals(1, stickers().size());
        assertSame(cutOut, pictureOf(stickers().get(0)));
        assertSame(stickers().get(0), PhotoEditorActivity.stickerView.currentSticker);
        assertFalse(activity.progressDialog.isShowing());
    }

    @Test
    public void theCutOutIsMovedResizedTurnedFlippedFadedAndDeletedByTouch() {
        StickerView view = PhotoEditorActivity.stickerView;
        Sticker sticker = stickers().get(0);
        // Centred in the 128x128 canvas: its corners are (34, 44) and (94, 84).
        assertEquals(34f, sticker.mapPoint(0, 0).x, 0.01f);
        // The corners follow from centring: (128 - 60) / 2 = 34 across and (128 - 40) / 2 = 44
        // down, around the centre (64, 64).
        assertEquals(44f, sticker.mapPoint(0, 0).y, 0.01f);
        // (2, 2) lies outside the sticker, so this tap clears the selection.
        tap(2, 2);
        assertNull(view.currentSticker);
        // The drag starts at the centre, inside the sticker, which selects it and moves it by
        // (-10, +10): the centre goes to (54, 74), the left-top corner to (24, 54) and the
        // right-bottom corner to (84, 94).
        drag(64, 64, 54, 74);
        assertSame(sticker, view.currentSticker);
        assertEquals(24f, sticker.mapPoint(0, 0).x, 0.01f);
        assertEquals(54f, sticker.mapPoint(0, 0).y, 0.01f);

        // Flip icon, right-top corner (84, 54).
        tap(84, 54);
        assertTrue(sticker.flipped);
        // The opacity slider fades the selected sticker; its icon (left-bottom) reads it back.
        ((SeekBar) activity.findViewById(R.id.symboleSeekBar)).setProgress(100);
        // Setting the opacity slider sets the selected sticker's opacity to the same value, here
        // 100.
        assertEquals(100, sticker.getOpacity());
        // The slider is moved to 30 and the opacity to 200 separately, so the value 200 read back
        // below can only come from the icon tap at the left-bottom corner (24, 94).
        activity.symbolSeekBar.setProgress(30);
        sticker.setOpacity(200);
        tap(24, 94);
        assertEquals(200, activity.symbolSeekBar.getProgress());
        // Resize icon, right-bottom corner (84, 94), dragged to twice its distance from the centre
        // (54, 74), turned by a quarter: twice as large and upright.
        drag(84, 94, 54 - 40, 74 + 60);
        // After the quarter turn the 60-pixel top edge runs straight down: 0 across and 60 × 2 =
        // 120 down.
        assertEquals(0f, sticker.mapPoint(60, 0).x - sticker.mapPoint(0, 0).x, 0.01f);
        assertEquals(120f, sticker.mapPoint(60, 0).y - sticker.mapPoint(0, 0).y, 0.01f);
        // The centre stays at x = 54, so resizing and turning happen about the centre, not about a
        // corner.
        assertEquals(54f, sticker.getCenter().x, 0.01f);
        // Delete icon, on the left-top corner wherever it has turned to.
        tap(sticker.mapPoint(0, 0).x, sticker.mapPoint(0, 0).y);
        // The delete icon's position is computed with mapPoint because the turn has moved the
        // left-top corner elsewhere on the screen.
        assertTrue(stickers().isEmpty());
        assertNull(view.currentSticker);
    }

    @Test
    public void copyAddsAnotherCutOutOnTop() {
        // The copy button adds a new sticker with the same cut-out bitmap.
        activity.findViewById(R.id.copy).performClick();
        idle();
        assertEquals(2, stickers().size());
        // The copy is appended at index 1, after the original, which puts it on top, and it
        // becomes the selected sticker.
        assertSame(cutOut, pictureOf(stickers().get(1)));
        assertSame(stickers().get(1), PhotoEditorActivity.stickerView.currentSticker);
    }

    @Test
    public void offlineATileAppliesItsBundledBackgroundAndMoreAsksForAConnection() throws Exception {
        // Going offline before the list is opened makes the list show only its 15 bundled tiles.
        goOffline();
        activity.findViewById(R.id.background).performClick();
        RecyclerView list = activity.backgroundRecyclerView;
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(15, list.getAdapter().getItemCount());
        tapCell(list, 1);
        // Offline tile 1 applies the bundled background02, compared by the centre pixel of what
        // the photo view shows.
        assertEquals(centrePixel(resource(activity, R.drawable.background02)), centrePixel(activity.photoView.capture()));
        assertFalse(activity.progressDialog.isShowing());
        // Tile 14, the last of the 15, is the more tile; offline it only shows the toast asking
        // for a connection.
        tapCell(list, 14);
        assertEquals(activity.getString(R.string.toast_internet_connection_required), ShadowToast.getTextOfLatestToast());
        // A second click on the background button hides the list it opened.
        activity.findViewById(R.id.background).performClick();
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void aListMadeOnlineScrollsOnWhenTheNetworkDropsBeforeTheBroadcast() {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Saves the network reported at start so each round can restore it before opening the next
        // list.
        NetworkInfo online = manager.getActiveNetworkInfo();
        int[] buttons = {R.id.background, R.id.overlay, R.id.gradient, R.id.border};
        RecyclerView[] lists = {activity.backgroundRecyclerView, activity.overlayRecyclerView,
                activity.gradientRecyclerView, activity.borderRecyclerView};
        int spec = View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY);
        for (int i = 0; i < buttons.length; i++) {
            // Online again before each button, so every list is built with its online adapter.
            shadowOf(manager).setActiveNetworkInfo(online);
            activity.findViewById(buttons[i]).performClick();
            RecyclerView list = lists[i];
            list.measure(spec, spec);
            list.layout(0, 0, 2000, 2000);
            int count = list.getAdapter().getItemCount();
            // The network is dropped after the list has been built and laid out, but no broadcast
            // is sent, so the list is not refilled.
            shadowOf(manager).setActiveNetworkInfo(null);
            // Scrolling binds tiles past the bundled ones, still from the online list.
            list.scrollBy(2000, 0);
            // The last bound child is at position 15 or beyond, past the bundled tiles, so the
            // online adapter still binds cells after the network has gone.
            assertTrue(list.getChildAdapterPosition(list.getChildAt(list.getChildCount() - 1)) >= 15);
            // The item count is unchanged, so the adapter made online was not swapped for the
            // offline one.
            assertEquals(count, list.getAdapter().getItemCount());
        }
    }

    @Test
    @Config(shadows = ShadowNullStreamBitmapFactory.class)
    public void onlineABackgroundDownloadThatFailsKeepsThePictureAndSaysSo() throws Exception {
        // The picture and the canvas width are recorded before the attempt so that the checks
        // below can show that nothing changed.
        Bitmap before = activity.photoView.capture();
        activity.findViewById(R.id.background).performClick();
        // 72 tiles is the online list; offline the same list has 15.
        assertEquals(72, activity.backgroundRecyclerView.getAdapter().getItemCount());
        // Tile 0 needs a download; here the download gives no stream, and with the null-stream
        // shadow its decode returns null instead of throwing.
        tapCell(activity.backgroundRecyclerView, 0);
        assertEquals("Background Not Found", ShadowToast.getTextOfLatestToast());
        assertEquals(centrePixel(before), centrePixel(activity.photoView.capture()));
        // The canvas width is unchanged, so the failed download did not resize the canvas either.
        assertEquals(before.getWidth(), activity.imageDownloadLayout.getLayoutParams().width);
    }

    @Test
    public void ownPhotoIsPickedCroppedAndFittedIntoTheCanvas() throws Exception {
        // The crop's output, a 600x300 picture (Robolectric's MediaStore decodes by these hints).
        Uri picture = Uri.fromFile(new File(activity.getCacheDir(), "own.png"));
        // The hints are keyed on this URI, so a decode of it yields a 600x300 bitmap without any
        // real file content.
        ShadowBitmapFactory.provideWidthAndHeightHints(picture, 600, 300);
        ShadowActivity shadow = shadowOf(activity);
        activity.findViewById(R.id.gallery).performClick();
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // receiveResult feeds the pick's result to the activity, which then starts the crop on the
        // chosen picture.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        // The crop result comes back under request code 69, so the editor must handle that code
        // for the cropped picture to appear.
        assertEquals(69, crop.requestCode);
        // The extra key is the one the crop library uses for its output URI; the editor reads the
        // cropped picture from it.
        shadow.receiveResult(crop.intent, Activity.RESULT_OK,
                new Intent().putExtra("com.yalantis.ucrop.OutputUri", picture));
        idle();
        Bitmap shown = activity.photoView.capture();
        // 600x300 shrunk into maxWidth x maxHeight, keeping its shape.
        assertEquals(activity.maxWidth, shown.getWidth());
        // A 2:1 picture fitted to maxWidth has half that height, rounded; for a maxWidth of 101
        // that is 50.5, rounded to 51.
        assertEquals(Math.round(activity.maxWidth / 2f), shown.getHeight());
        assertEquals(shown.getHeight(), activity.imageDownloadLayout.getLayoutParams().height);
    }

    @Test
    public void aPickedColourFillsTheCanvasThenThePhotoToolsRefuseAndSaveKeepsIt() {
        activity.findViewById(R.id.paint).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The picker's views are searched for the first swatch; which colour it holds does not
        // matter, as its tag is read back below.
        View swatch = firstSwatch(dialog.getWindow().getDecorView());
        swatch.performClick();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        int colour = (Integer) swatch.getTag();
        assertEquals(colour, ((ColorDrawable) activity.backgroundLayout.getBackground()).getColor());
        // A colour fill makes the canvas layout match its parent instead of taking the size of a
        // picture.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, activity.imageDownloadLayout.getLayoutParams().width);
        assertEquals(colour, activity.selectedColor);

        int[] tools = {R.id.adjust, R.id.blur, R.id.filter};
        View[] panels = {activity.adjustLayout, activity.backgroundEffectLayout, activity.filterLayout};
        for (int i = 0; i < tools.length; i++) {
            // Reset before each click, so the toast checked is the one this tool produced.
            ShadowToast.reset();
            activity.findViewById(tools[i]).performClick();
            assertEquals(activity.getString(R.string.toast_background_select), ShadowToast.getTextOfLatestToast());
            // Each tool's panel stays hidden because there is no photo for it to work on.
            assertEquals(View.GONE, panels[i].getVisibility());
        }
        // Save does not copy the photo over the colour.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        activity.findViewById(R.id.download).performClick();
        idle();
        // After the save the canvas background is still the colour, not a copy of the photo.
        assertTrue(activity.backgroundLayout.getBackground() instanceof ColorDrawable);
        // A started activity shows the save went through and moved on.
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }

    /** The picker's swatches carry their colour as their tag; returns the first one in {@code view}. */
    private static View firstSwatch(View view) {
        // A view with an Integer tag is returned itself, even a ViewGroup, before its children are
        // searched.
        if (view.getTag() instanceof Integer) {
            return view;
        }
        // The search is depth first in child order; for a view that is not a ViewGroup the loop
        // never runs, and the method returns null when nothing in the subtree matches.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = firstSwatch(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void anEffectIsPreviewedOnTheCutOutAndDoneAddsItAsASticker() throws Exception {
        activity.findViewById(R.id.effect).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The idle lets the dialog measure its preview area and fit the cut-out into it.
        idle();
        Bitmap preview = activity.previewImageView.capture();
        // The cut-out fitted to the measured preview area, one tile per effect name.
        assertEquals(activity.previewWidth, preview.getWidth());
        // The cut-out is red throughout, so a red centre shows the preview holds the unfiltered
        // cut-out.
        assertEquals(Color.RED, centrePixel(preview));
        RecyclerView list = activity.effectRecyclerView;
        assertEquals(AppConstants.filterNames.length, list.getAdapter().getItemCount());
        tapCell(list, 0);
        // Tile 0 is the sepia effect, which has a strength, so its slider is shown.
        assertTrue(activity.currentFilter instanceof GPUImageSepiaFilter);
        assertEquals(View.VISIBLE, activity.effectSeekBar.getVisibility());
        // The value is read before the slider moves, so a differing value afterwards shows the
        // slider wrote into this filter.
        float intensity = held(activity.currentFilter, "intensity");
        activity.effectSeekBar.setProgress(80);
        assertNotEquals(intensity, held(activity.currentFilter, "intensity"), 0.001f);
        // GRAYSCALE has no strength, so its slider goes.
        tapCell(list, 2);
        assertEquals(View.GONE, activity.effectSeekBar.getVisibility());

        // Done closes the dialog and adds the previewed picture as a second sticker.
        dialog.findViewById(R.id.effect_done).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(2, stickers().size());
        // The new sticker's bitmap is as wide as the preview, so it keeps the previewed size.
        assertEquals(preview.getWidth(), pictureOf(stickers().get(1)).getWidth());

        activity.findViewById(R.id.effect).performClick();
        dialog = ShadowDialog.getLatestDialog();
        // Cancel closes the dialog without adding a sticker: the count stays at 2.
        dialog.findViewById(R.id.effect_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(2, stickers().size());
    }

    @Test
    public void eachPhotoSliderInstallsItsFilterAndTheOthersSetAlpha() throws Exception {
        int[] buttons = {R.id.adjust, R.id.adjust, R.id.adjust, R.id.blur};
        int[] bars = {R.id.brightnessSeekBar, R.id.contrastSeekBar, R.id.sharpnessSeekBar, R.id.blurSeekBar};
        Class<?>[] filters = {GPUImageBrightnessFilter.class, GPUImageContrastFilter.class,
                GPUImageSharpenFilter.class, GPUImageGaussianBlurFilter.class};
        String[] values = {"brightness", "contrast", "sharpness", "blurSize"};
        for (int i = 0; i < bars.length; i++) {
            // Adjust is clicked only for the first of its three sliders, since brightness,
            // contrast and sharpness sit in the same panel, which is open already for the next
            // two.
            if (i != 1 && i != 2) {
                activity.findViewById(buttons[i]).performClick();
            }
            slide(bars[i], 70);
            // Each slider installs its own kind of filter as the current one.
            assertTrue(filters[i].isInstance(activity.currentFilter));
            assertNotEquals(0f, held(activity.currentFilter, values[i]), 0.001f);
        }
        // The last button clicked was blur, so its panel is open and the adjust panel has been
        // closed.
        assertEquals(View.VISIBLE, activity.backgroundEffectLayout.getVisibility());
        assertEquals(View.GONE, activity.adjustLayout.getVisibility());

        // An effect of the same filter class first: the panel's tile still reaches the photo.
        activity.findViewById(R.id.effect).performClick();
        idle();
        // Tile 0 of the effect dialog also gives a sepia filter, the same class as the filter
        // panel's first tile.
        tapCell(activity.effectRecyclerView, 0);
        GPUImageFilter effect = activity.currentFilter;
        ShadowDialog.getLatestDialog().findViewById(R.id.effect_cancel).performClick();
        // The filter panel: a tile puts its filter on the photo, and the panel's slider adjusts it.
        activity.findViewById(R.id.filter).performClick();
        assertEquals(View.VISIBLE, activity.filterLayout.getVisibility());
        assertEquals(View.GONE, activity.backgroundEffectLayout.getVisibility());
        tapCell(activity.filterRecyclerView, 0);
        assertTrue(activity.currentFilter instanceof GPUImageSepiaFilter);
        // A different instance shows that the panel's tile installs its own filter rather than
        // keeping the effect's.
        assertNotSame(effect, activity.currentFilter);
        assertEquals(View.VISIBLE, activity.filterSeekBar.getVisibility());
        float intensity = held(activity.currentFilter, "intensity");
        slide(R.id.filterSeekBar, 10);
        assertNotEquals(intensity, held(activity.currentFilter, "intensity"), 0.001f);

        slide(R.id.overlaySeekBar, 90);
        // The overlay and gradient sliders set the overlay image's alpha directly to their
        // progress instead of installing a filter.
        assertEquals(90, activity.overlayImage.getImageAlpha());
        slide(R.id.gradientSeekBar, 120);
        assertEquals(120, activity.overlayImage.getImageAlpha());
    }

    @Test
    public void overlayGradientAndBorderTilesSetTheirPictureAndTheCloseTileClearsIt() {
        // Offline, so the tile lists hold their bundled pictures and need no download.
        goOffline();
        activity.findViewById(R.id.overlay).performClick();
        assertEquals(View.VISIBLE, activity.overlayLayout.getVisibility());
        // The slider is set to 200 before the tap, so the alpha of 61 checked below is not the
        // slider's earlier value.
        activity.overlaySeekBar.setProgress(200);
        tapCell(activity.overlayRecyclerView, 1);
        Bitmap overlay = ((BitmapDrawable) activity.overlayImage.getDrawable()).getBitmap();
        // Overlay tile 1 shows the bundled overlay1, compared by centre pixel.
        assertEquals(centrePixel(resource(activity, R.drawable.overlay1)), centrePixel(overlay));
        assertEquals(61, activity.overlayImage.getImageAlpha());
        // Tile 0 clears the overlay: the image view is left with no drawable.
        tapCell(activity.overlayRecyclerView, 0);
        assertNull(activity.overlayImage.getDrawable());

        activity.findViewById(R.id.gradient).performClick();
        // Opening the gradient panel closes the overlay panel.
        assertEquals(View.GONE, activity.overlayLayout.getVisibility());
        assertEquals(10, activity.gradientRecyclerView.getAdapter().getItemCount());
        activity.gradientSeekBar.setProgress(200);
        // Gradient tiles draw into the same overlay image view, so the overlay checks apply to
        // them too.
        tapCell(activity.gradientRecyclerView, 3);
        assertNotNull(activity.overlayImage.getDrawable());
        assertEquals(61, activity.overlayImage.getImageAlpha());

        activity.findViewById(R.id.border).performClick();
        assertEquals(View.GONE, activity.gradientLayout.getVisibility());
        // Border tiles draw into a separate border image view, and tile 0 clears it as in the
        // other lists.
        tapCell(activity.borderRecyclerView, 2);
        assertNotNull(activity.borderImage.getDrawable());
        tapCell(activity.borderRecyclerView, 0);
        assertNull(activity.borderImage.getDrawable());
    }

    @Test
    public void saveWritesTheCanvasAsAPngInDcimAndOpensShare() throws Exception {
        // Saving needs mounted external storage; without it the save would not reach the file
        // write.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The canvas is drawn on the main thread only; the file is written on a worker thread.
        int[] draws = new int[2];
        // A 10x10 probe view added to the canvas counts its draws: index 0 for the main thread,
        // index 1 for any other thread.
        activity.imageDownloadLayout.addView(new View(activity) {
            @Override
            protected void onDraw(android.graphics.Canvas canvas) {
                draws[Looper.myLooper() == getMainLooper() ? 0 : 1]++;
            }
        }, new ViewGroup.LayoutParams(10, 10));
        // Lets the probe be laid out and drawn once before the counting that matters starts.
        idle();
        List<Runnable> background = new ArrayList<>();
        // Replaces the inline executor from setUp: the save task's background body is queued in
        // this list rather than run, so the test can run it on a thread of its own.
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        activity.findViewById(R.id.download).performClick();
        // The photo is first copied into the canvas background, the save starts a second later.
        assertTrue(activity.backgroundLayout.getBackground() instanceof BitmapDrawable);
        // Nothing is started yet, because the save itself begins a second later.
        assertNull(shadowOf(activity).getNextStartedActivity());
        int before = draws[0];
        // Advancing the clock by one second runs the delayed start of the save, which queues the
        // task body.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Takes the queued body; if the save queued nothing, remove(0) throws and the test fails
        // here.
        Thread worker = new Thread(background.remove(0));
        worker.start();
        worker.join();
        // The task's result is posted back to the main looper, and this idle delivers it.
        idle();
        // More main-thread draws than before, with none on the worker, show the canvas was drawn
        // on the main thread for the file.
        assertTrue(draws[0] > before);
        assertEquals(0, draws[1]);
        File saved = new File(AppConstants.sharePath);
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                activity.getString(R.string.app_name)), saved.getParentFile());
        Bitmap png = BitmapFactory.decodeFile(saved.getPath());
        // The PNG is as wide as the canvas layout, so the whole canvas was written.
        assertEquals(activity.imageDownloadLayout.getWidth(), png.getWidth());
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSaveThatCannotWriteItsFileStaysOnTheEditorAndSaysSo() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // A file where the folder should be: the picture cannot be created in it.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                activity.getString(R.string.app_name));
        folder.getParentFile().mkdirs();
        // createNewFile returns true only if nothing existed at that path, so a plain file now
        // sits where the folder would go.
        assertTrue(folder.createNewFile());
        // The border flag is read before the save so the check below shows the failed save leaves
        // it as it found it.
        boolean border = PhotoEditorActivity.stickerView.showBorder;
        activity.findViewById(R.id.download).performClick();
        // Runs the delayed start of the save; the write fails, and the editor reports it.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Image Not Saved", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        // The progress dialog opened for the save is closed again after the failure.
        assertFalse(activity.progressDialog.isShowing());
        assertEquals(border, PhotoEditorActivity.stickerView.showBorder);
    }

    @Test
    public void theCropMenuItemDoesNothing() {
        // clickMenuItem returns true when the menu item is found and clicked, so the item exists
        // and the assertions below show it starts nothing.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_crop));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backAsksFirstAndYesReturnsToStart() {
        activity.findViewById(R.id.back).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // No only closes the dialog; the editor stays open.
        dialog.findViewById(R.id.back_no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // The system back key opens the same dialog as the back button.
        activity.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.back_yes).performClick();
        assertEquals(StartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theConnectivityBroadcastRefillsTheOpenListOncePerConnectionAndPreloadsInterstitials() {
        // Both statics are cleared so that the non-null checks can only pass if this broadcast
        // loaded them.
        FacebookInterstitial.facebookAd = null;
        AdMobInterstitial.interstitialAd = null;
        activity.findViewById(R.id.background).performClick();
        // The list opened on start-up online is kept to be compared with the one after the
        // broadcast.
        RecyclerView.Adapter<?> first = activity.backgroundRecyclerView.getAdapter();
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        RecyclerView.Adapter<?> online = activity.backgroundRecyclerView.getAdapter();
        // The first broadcast replaces the list's adapter with a new one.
        assertNotSame(first, online);
        assertTrue(activity.adaptersLoaded);
        assertNotNull(FacebookInterstitial.facebookAd);
        assertNotNull(AdMobInterstitial.interstitialAd);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        // A second broadcast while still connected keeps the same adapter, so the refill happens
        // once per connection.
        assertSame(online, activity.backgroundRecyclerView.getAdapter());

        goOffline();
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        // A broadcast after the connection is lost clears the flag and brings the list back to its
        // 15 bundled tiles, so a later connection fills it again.
        assertFalse(activity.adaptersLoaded);
        assertEquals(15, activity.backgroundRecyclerView.getAdapter().getItemCount());
    }
}
