package app.editor.core.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;

import com.beltano.autobackgroundremover.activity.RemoveBGActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The pixel rules of the eraser view, on small bitmaps, driven by touch events. */
@RunWith(RobolectricTestRunner.class)
public class AnimatedImageViewTest {

    private static final int GREY = 0xFF808080;
    private AnimatedImageView view;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        view = new AnimatedImageView(RuntimeEnvironment.getApplication());
        view.setImageBitmap(bitmap(21, GREY));
        view.setPaintEnabled(true);
        view.setActionListener(new AnimatedImageView.ActionListener() {
            @Override
            public void onStageStart(int stage) {
                events.add("start" + stage);
            }

            @Override
            public void onStageDone(int stage) {
                events.add("done" + stage);
            }
        });
        view.setUndoRedoListener(new AnimatedImageView.AnimationCallback() {
            @Override
            public void setUndoState(boolean enabled, int count) {
                events.add("undo" + enabled + count);
            }

            @Override
            public void setRedoState(boolean enabled, int count) {
                events.add("redo" + enabled + count);
            }
        });
    }

    private static Bitmap bitmap(int size, int color) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    private boolean touch(int action, float x, float y) {
        return view.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    private void stroke(float... xy) {
        touch(MotionEvent.ACTION_DOWN, xy[0], xy[1]);
        for (int i = 2; i < xy.length; i += 2) {
            touch(MotionEvent.ACTION_MOVE, xy[i], xy[i + 1]);
        }
        touch(MotionEvent.ACTION_UP, xy[xy.length - 2], xy[xy.length - 1]);
    }

    private int pixel(int x, int y) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(x, y);
    }

    @Test
    public void manualEraseFollowsTheStrokeWithARoundOrSquareBrush() {
        view.setMODE(1);
        view.setRadius(4);
        view.roundBrush = true;
        stroke(10, 10);
        assertEquals(Color.TRANSPARENT, pixel(14, 10));
        assertEquals(GREY, pixel(13, 13));
        assertEquals(Arrays.asList("start0", "start1", "undotrue1", "redofalse0", "done1"), events);

        view.roundBrush = false;
        view.brushChanged = true;
        stroke(10, 10);
        assertEquals(Color.TRANSPARENT, pixel(13, 13));
        assertEquals(GREY, pixel(15, 10));

        // A drag erases the whole way between the touch points, not only at them.
        stroke(2, 0, 2, 20);
        assertEquals(Color.TRANSPARENT, pixel(2, 11));
    }

    @Test
    public void autoErasesTheTouchedColourWithinTheThresholdAndTheBarRedoesIt() throws Exception {
        Bitmap image = bitmap(21, GREY);
        image.setPixel(12, 10, 0xFF948080); // 20 away in red
        image.setPixel(8, 10, Color.BLUE);
        view.setImageBitmap(image);
        view.setMODE(2);
        view.setRadius(5);
        view.setThreshold(10);
        stroke(10, 10);
        assertEquals(Color.TRANSPARENT, pixel(10, 10));
        assertEquals(0xFF948080, pixel(12, 10));
        assertEquals(GREY, pixel(10, 18)); // outside the brush
        assertEquals("done2", events.get(events.size() - 1));

        view.setThreshold(30);
        view.processing = true;
        view.new ThresholdTask(AnimatedImageView.defaultMask).execute().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(view.processing);
        assertEquals(Color.TRANSPARENT, pixel(12, 10));
        assertEquals(Color.BLUE, pixel(8, 10));
        assertEquals(1, view.historyList.size());
    }

    @Test
    public void restorePaintsTheOriginalPixelsBack() {
        view.setMODE(1);
        view.setRadius(6);
        stroke(10, 10);
        view.setMODE(4);
        view.setRadius(2);
        stroke(10, 10);
        assertEquals(GREY, pixel(10, 10));
        assertEquals(Color.TRANSPARENT, pixel(10, 15));
        assertEquals("done4", events.get(events.size() - 1));
    }

    @Test
    public void lassoCutsOutsideOrInsideTheClosedOutline() {
        view.setMODE(3);
        stroke(5, 5, 15, 5, 15, 15, 5, 15);
        assertEquals(Arrays.asList("start0", "start1", "done5"), events);
        assertEquals(GREY, pixel(2, 2)); // nothing cut before the choice
        view.reset(false);
        assertEquals(GREY, pixel(10, 10));
        assertEquals(Color.TRANSPARENT, pixel(2, 2));
        assertEquals("done3", events.get(events.size() - 1));

        stroke(5, 5, 15, 5, 15, 15, 5, 15);
        view.reset(true);
        assertEquals(Color.TRANSPARENT, pixel(10, 10));
        assertEquals(2, view.historyList.size());
        // Without a new outline a second cut does nothing.
        view.reset(true);
        assertEquals(2, view.historyList.size());
    }

    @Test
    public void theBrushSitsAboveTheFingerByTheOffsetAndKeepsItsSizeWhenZoomed() {
        view.setMODE(1);
        view.setRadius(4);
        view.roundBrush = true;
        view.setOffset(10);
        view.updateScale(2f);
        stroke(10, 15);
        assertEquals(Color.TRANSPARENT, pixel(10, 10));
        assertEquals(Color.TRANSPARENT, pixel(10, 12));
        assertEquals(GREY, pixel(10, 13));
        assertEquals(GREY, pixel(10, 15));
    }

    @Test
    public void undoAndRedoReplayTheHistoryAndANewStrokeDropsTheRedo() {
        view.setMODE(1);
        view.setRadius(1);
        stroke(2, 2);
        stroke(10, 10);
        stroke(18, 18);
        // As the undo runnable does: show the source, step back, rebuild.
        view.setImageBitmap(view.sourceBitmap);
        view.currentIndex--;
        view.refreshCanvas();
        assertEquals(GREY, pixel(18, 18));
        assertEquals(Color.TRANSPARENT, pixel(10, 10));
        view.currentIndex++;
        view.refreshCanvas();
        assertEquals(Color.TRANSPARENT, pixel(18, 18));

        view.currentIndex = 0;
        view.refreshCanvas();
        events.clear();
        stroke(18, 2);
        assertEquals(2, view.historyList.size());
        assertEquals(Arrays.asList("start0", "start1", "undotrue2", "redofalse0", "done1"), events);
        assertEquals(GREY, pixel(10, 10));
    }

    @Test
    public void touchesAreIgnoredWhenPaintingIsOff() {
        view.setMODE(1);
        view.setPaintEnabled(false);
        assertFalse(touch(MotionEvent.ACTION_DOWN, 10, 10));
        view.setPaintEnabled(true);
        view.setMODE(0);
        assertFalse(touch(MotionEvent.ACTION_DOWN, 10, 10));
        assertEquals(GREY, pixel(10, 10));
    }

    @Test
    public void finalBitmapDropsTheLoadersPadding() {
        view.setMODE(1);
        view.setRadius(1);
        stroke(2, 2); // the first pixel inside a 2-px border
        RemoveBGActivity.previewWidth = 17; // 21 = 17 + 2 * 2 dp at density 1
        try {
            Bitmap result = view.getFinalBitmap();
            assertEquals(17, result.getWidth());
            assertEquals(17, result.getHeight());
            assertEquals(Color.TRANSPARENT, result.getPixel(0, 0));
            assertEquals(GREY, result.getPixel(2, 2));
        } finally {
            RemoveBGActivity.previewWidth = 0;
        }
    }
}
