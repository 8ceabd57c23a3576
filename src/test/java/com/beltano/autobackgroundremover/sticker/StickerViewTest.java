/*
 * Exercises the sticker view that the photo editor creates, through real touch dispatch on a fixed
 * 200x100 layout. setUp runs the editor with background tasks inline, removes the sticker it adds,
 * and lays the view out. add() wraps a blank bitmap of a given size, adds it and lays out again,
 * since placement waits for layout. touch() sends single-pointer events, and the pinch test builds
 * two-pointer events by hand.
 */
package com.beltano.autobackgroundremover.sticker;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.sticker.DrawableWrapper;
import app.sticker.Sticker;
import com.beltano.autobackgroundremover.activity.PhotoEditorActivity;

/**
 * The editor's sticker view, touched through the listener the editor installs on it: placement,
 * which sticker or icon a touch reaches, and the pinch.
 */
@RunWith(RobolectricTestRunner.class)
public class StickerViewTest {

    private PhotoEditorActivity activity;
    private StickerView view;

    @Before
    public void setUp() {
        // Runs AsyncTask work inline on the calling thread, so the editor's background steps
        // finish inside setup.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Set before the build so the editor has a picture to open; 20x20 keeps it small.
        PhotoEditorActivity.thumbnailBitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        activity = Robolectric.buildActivity(PhotoEditorActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        view = PhotoEditorActivity.stickerView;
        // Without the cut-out the editor adds, on a 200x100 view.
        view.remove(view.currentSticker);
        layOut();
    }

    private void layOut() {
        // EXACTLY specs force a 200x100 size whatever the view's layout params ask for.
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 100);
    }

    private BitmapDrawable picture(int width, int height) {
        return new BitmapDrawable(activity.getResources(), Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
    }

    private Sticker add(int width, int height) {
        Sticker sticker = new DrawableWrapper(picture(width, height));
        view.addSticker(sticker);
        layOut();
        return sticker;
    }

    private void touch(int action, float x, float y) {
        // Down and event times are 0 and meta state is 0; only action and position matter here.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void aStickerIsCentredOnceLaidOutAndShrunkOnlyWhenTooLarge() {
        Sticker small = new DrawableWrapper(picture(40, 20));
        view.addSticker(small);
        // Not placed before the layout that follows the add.
        assertEquals(0f, small.mapPoint(0, 0).x, 0.01f);
        layOut();
        // A 40x20 sticker in a 200x100 view is centred at ((200-40)/2, (100-20)/2) = (80, 40).
        assertEquals(80f, small.mapPoint(0, 0).x, 0.01f);
        assertEquals(40f, small.mapPoint(0, 0).y, 0.01f);

        // 400 wide does not fit 200, so it is scaled by 200/400 = 0.5 to 200x50 and centred: x 0,
        // y (100-50)/2 = 25, and its right edge maps to 200.
        Sticker large = add(400, 100);
        assertEquals(0f, large.mapPoint(0, 0).x, 0.01f);
        assertEquals(25f, large.mapPoint(0, 0).y, 0.01f);
        assertEquals(200f, large.mapPoint(400, 0).x, 0.01f);
        // Later layouts leave placed stickers where they are.
        large.matrix.postTranslate(5, 0);
        view.requestLayout();
        layOut();
        assertEquals(5f, large.mapPoint(0, 0).x, 0.01f);
    }

    @Test
    public void aTouchReachesTheTopStickerAndIconsOnlyOfTheSelectedFramedOne() {
        // Centred, bottom spans (50,20)-(150,80) and top (80,40)-(120,60). So (55,25) hits only
        // bottom, while (100,50) hits both and top, added last, wins.
        Sticker bottom = add(100, 60);
        Sticker top = add(40, 20);
        touch(MotionEvent.ACTION_DOWN, 55, 25);
        touch(MotionEvent.ACTION_UP, 55, 25);
        assertSame(bottom, view.currentSticker);
        touch(MotionEvent.ACTION_DOWN, 100, 50);
        touch(MotionEvent.ACTION_UP, 100, 50);
        assertSame(top, view.currentSticker);

        // Without the frame the delete icon at top's corner (80, 40) is not there: bottom is hit.
        view.showBorder = false;
        // (78, 38) is just outside top's bounds but inside bottom's, so only the frame's corner
        // icon could claim it.
        touch(MotionEvent.ACTION_DOWN, 78, 38);
        touch(MotionEvent.ACTION_UP, 78, 38);
        assertSame(bottom, view.currentSticker);
    }

    @Test
    public void twoFingersScaleAndTurnTheSelectedStickerAroundTheirMiddle() {
        // Large enough that the fingers miss its corner icons.
        Sticker sticker = add(80, 40);
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        ids[1].id = 1;
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        at[0].x = 90;
        at[0].y = 50;
        at[1].x = 110;
        at[1].y = 50;
        touch(MotionEvent.ACTION_DOWN, 90, 50);
        // The second pointer's index, 1, is packed into the action bits. The arguments after the
        // coords are meta state, buttons, x/y precision 1, device, edge flags, source and flags.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
        // Twice as far apart, turned by a quarter around (100, 50).
        at[0].x = 100;
        at[0].y = 30;
        at[1].x = 100;
        at[1].y = 70;
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
        assertEquals(100f, sticker.getCenter().x, 0.01f);
        assertEquals(50f, sticker.getCenter().y, 0.01f);
        // The 80-wide top edge, doubled to 160 and turned a quarter, runs straight down: dx 0, dy
        // 160.
        assertEquals(0f, sticker.mapPoint(80, 0).x - sticker.mapPoint(0, 0).x, 0.01f);
        assertEquals(160f, sticker.mapPoint(80, 0).y - sticker.mapPoint(0, 0).y, 0.01f);
    }
}
