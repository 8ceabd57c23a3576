package app.editor.core.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.AsyncTask;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.beltano.autobackgroundremover.activity.RemoveBGActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.view.ShaderView;
import app.util.SharedHelpers;

/**
 * The eraser canvas of RemoveBGActivity. It shows a working copy of the image it is given and
 * changes its pixels under the finger: MODE 1 erases with the brush, 2 erases the touched colour
 * around the stroke, 3 draws a lasso that reset() cuts, 4 brings the original pixels back; MODE 0
 * leaves touches to the zoom listener of the parent. Every stroke is one history step, and the
 * working image is always sourceBitmap with steps 0..currentIndex replayed. Pixels change through
 * the bitmap's pixel calls; the canvas only draws the brush cursor and the lasso outline.
 */
public class AnimatedImageView extends ImageView {

    /** Shows the undo and redo counts after each change of the history. */
    public interface AnimationCallback {
        void setUndoState(boolean enabled, int count);

        void setRedoState(boolean enabled, int count);
    }

    /**
     * Told when a stroke starts (0) and ends (1), and what it did: 1 manual erase, 2 auto erase,
     * 4 restore, 5 lasso outline closed, 3 lasso cut applied.
     */
    public interface ActionListener {
        void onStageStart(int stage);

        void onStageDone(int stage);
    }

    /** One history step: the tool, its points in bitmap pixels and the settings it ran with. */
    public static class Step {
        public final int mode;
        public final float[] points;
        public final int radius;
        public final boolean round;
        public final int color;
        public int threshold;
        public final boolean inside;

        public Step(int mode, float[] points, int radius, boolean round, int color, int threshold, boolean inside) {
            this.mode = mode;
            this.points = points;
            this.radius = radius;
            this.round = round;
            this.color = color;
            this.threshold = threshold;
            this.inside = inside;
        }
    }

    /** ThresholdTask's step argument meaning "the last auto step". */
    public static final int defaultMask = -1;

    public Bitmap sourceBitmap;
    public boolean processing;
    public boolean roundBrush;
    public boolean brushChanged;
    /** A closed lasso outline waits for a cut; clearing it (undo/redo) drops the outline. */
    public boolean lassoPending;
    public int currentIndex = -1;
    public final List<Step> historyList = new ArrayList<>();
    public AnimationCallback callback;

    private ActionListener actionListener;
    private ShaderView shaderView;
    private Bitmap workBitmap;
    private int[] sourcePixels;
    private int[] pixels;
    private int width;
    private int height;
    private int mode;
    private boolean paintEnabled;
    private int offset;
    private int radius = 20;
    private int threshold = 30;
    private float scale = 1f;

    // The stroke in progress, in bitmap pixels, and the rectangle it changed since the last flush.
    private float[] stroke = new float[64];
    private int strokeLength;
    private int strokeColor;
    private Step strokeStep;
    private int dirtyLeft;
    private int dirtyTop;
    private int dirtyRight;
    private int dirtyBottom;
    private boolean touching;
    private float touchX;
    private float touchY;
    private final Path lassoPath = new Path();
    private final Paint cursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint lassoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AnimatedImageView(Context context) {
        super(context);
        cursorPaint.setStyle(Paint.Style.STROKE);
        cursorPaint.setStrokeWidth(3f);
        cursorPaint.setColor(Color.RED);
        lassoPaint.setStyle(Paint.Style.STROKE);
        lassoPaint.setStrokeWidth(4f);
        lassoPaint.setColor(Color.YELLOW);
    }

    /**
     * A new image is copied (the caller may recycle it) and starts an empty history; the view's
     * own sourceBitmap is only shown, as undo does before it replays the history.
     */
    @Override
    public void setImageBitmap(Bitmap bitmap) {
        if (bitmap != null && bitmap != sourceBitmap && bitmap != workBitmap) {
            sourceBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false);
            workBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            width = bitmap.getWidth();
            height = bitmap.getHeight();
            sourcePixels = new int[width * height];
            sourceBitmap.getPixels(sourcePixels, 0, width, 0, 0, width, height);
            pixels = sourcePixels.clone();
            historyList.clear();
            currentIndex = -1;
            lassoPending = false;
            bitmap = workBitmap;
        }
        super.setImageBitmap(bitmap);
    }

    public void setPaintEnabled(boolean enabled) {
        this.paintEnabled = enabled;
    }

    /** A new mode drops a lasso outline that was not cut. */
    public void setMode(int mode) {
        this.mode = mode;
        lassoPending = false;
        lassoPath.reset();
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getOffset() {
        return offset;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    /** The zoom of the parent: brush and offset are divided by it to keep their on-screen size. */
    public void updateScale(float scale) {
        this.scale = scale;
        cursorPaint.setStrokeWidth(3f / this.scale);
        lassoPaint.setStrokeWidth(4f / this.scale);
    }

    public void setShaderView(ShaderView shaderView) {
        this.shaderView = shaderView;
    }

    public void setUndoRedoListener(AnimationCallback callback) {
        this.callback = callback;
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the parent's zoom listener have the gesture.
        if (!paintEnabled || mode == 0 || workBitmap == null || processing) {
            return false;
        }
        touchX = event.getX();
        touchY = event.getY() - offset / scale;
        float[] point = {touchX, touchY};
        Matrix inverse = new Matrix();
        if (getImageMatrix().invert(inverse)) {
            point[0] -= getPaddingLeft();
            point[1] -= getPaddingTop();
            inverse.mapPoints(point);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            touching = true;
            strokeLength = 0;
            addPoint(point);
            showWork();
            if (mode == 3) {
                lassoPending = false;
                lassoPath.reset();
                lassoPath.moveTo(touchX, touchY);
            } else {
                strokeColor = sourcePixels[clamp((int) point[1], height) * width + clamp((int) point[0], width)];
                // The stroke's settings; its points are added when it ends.
                strokeStep = new Step(mode, null, brushRadius(), roundBrush, strokeColor, threshold, false);
                paintSegment(0);
            }
            if (actionListener != null) {
                actionListener.onStageStart(0);
            }
        } else if (action == MotionEvent.ACTION_MOVE && touching) {
            addPoint(point);
            if (mode == 3) {
                lassoPath.lineTo(touchX, touchY);
            } else {
                paintSegment(strokeLength - 2);
            }
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && touching) {
            touching = false;
            if (shaderView != null) {
                shaderView.hide();
            }
            if (actionListener != null) {
                actionListener.onStageStart(1);
            }
            if (mode == 3) {
                // An outline needs three points to enclose anything.
                if (strokeLength >= 3) {
                    lassoPath.close();
                    lassoPending = true;
                    if (actionListener != null) {
                        actionListener.onStageDone(5);
                    }
                } else {
                    lassoPath.reset();
                }
            } else {
                Step step = strokeStep;
                addStep(new Step(step.mode, Arrays.copyOf(stroke, strokeLength * 2), step.radius, step.round, step.color, step.threshold, false));
                if (actionListener != null) {
                    actionListener.onStageDone(mode);
                }
            }
        }
        if (touching && shaderView != null) {
            shaderView.show(workBitmap, point[0], point[1], brushRadius(), roundBrush);
        }
        invalidate();
        return true;
    }

    /**
     * Applies the waiting lasso outline: inside true clears what it encloses ("cut inside"),
     * false clears everything around it ("cut outside").
     */
    public void reset(boolean inside) {
        if (!lassoPending) {
            return;
        }
        lassoPending = false;
        lassoPath.reset();
        Step step = new Step(3, Arrays.copyOf(stroke, strokeLength * 2), 0, false, 0, 0, inside);
        apply(step, pixels);
        workBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        addStep(step);
        showWork();
        invalidate();
        if (actionListener != null) {
            actionListener.onStageDone(3);
        }
    }

    /** Rebuilds the working image from sourceBitmap and the steps up to currentIndex, and shows it. */
    public void refreshCanvas() {
        if (sourceBitmap == null) {
            return;
        }
        pixels = replay();
        workBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        showWork();
        invalidate();
    }

    /** The cut-out without the transparent border RemoveBgImageTask padded the image with. */
    public Bitmap getFinalBitmap() {
        int pad = SharedHelpers.dpToPx(getContext(), 2);
        // The padded image may have been scaled to the screen afterwards, and the border with it.
        pad = Math.round(pad * (float) width / (RemoveBGActivity.previewWidth + 2 * pad));
        int w = Math.max(1, width - 2 * pad);
        int h = Math.max(1, height - 2 * pad);
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, pad * width + pad, width, 0, 0, w, h);
        return result;
    }

    /**
     * Recomputes an auto step (defaultMask: the last one applied) with the current threshold off
     * the UI thread, then shows the result and clears processing.
     */
    public class ThresholdTask extends AsyncTask<Void, Void, int[]> {
        public final int step;

        public ThresholdTask(int step) {
            this.step = step;
        }

        @Override
        protected int[] doInBackground(Void... params) {
            int index = step;
            if (index == defaultMask) {
                for (int i = Math.min(currentIndex, historyList.size() - 1); i >= 0 && index < 0; i--) {
                    if (historyList.get(i).mode == 2) {
                        index = i;
                    }
                }
            }
            if (index < 0 || index >= historyList.size()) {
                return null;
            }
            historyList.get(index).threshold = threshold;
            return replay();
        }

        @Override
        protected void onPostExecute(int[] result) {
            if (result != null) {
                pixels = result;
                workBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
                showWork();
                invalidate();
            }
            processing = false;
            notifyHistory();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mode == 3 && (touching || lassoPending)) {
            canvas.drawPath(lassoPath, lassoPaint);
        } else if (touching && mode != 0) {
            float r = radius / scale;
            if (roundBrush || mode == 2) {
                canvas.drawCircle(touchX, touchY, r, cursorPaint);
            } else {
                canvas.drawRect(touchX - r, touchY - r, touchX + r, touchY + r, cursorPaint);
            }
        }
    }

    private void showWork() {
        super.setImageBitmap(workBitmap);
    }

    /** The brush radius in bitmap pixels: the set radius on screen, undone by zoom and the image's own scale. */
    private int brushRadius() {
        float[] ends = {0f, 0f, radius / scale, 0f};
        Matrix inverse = new Matrix();
        if (getImageMatrix().invert(inverse)) {
            inverse.mapPoints(ends);
        }
        return Math.max(1, Math.round(Math.abs(ends[2] - ends[0])));
    }

    private void addPoint(float[] point) {
        if (stroke.length < strokeLength * 2 + 2) {
            stroke = Arrays.copyOf(stroke, stroke.length * 2);
        }
        stroke[strokeLength * 2] = point[0];
        stroke[strokeLength * 2 + 1] = point[1];
        strokeLength++;
    }

    /** A new step drops the undone ones after currentIndex. */
    private void addStep(Step step) {
        while (historyList.size() > currentIndex + 1) {
            historyList.remove(historyList.size() - 1);
        }
        historyList.add(step);
        currentIndex = historyList.size() - 1;
        notifyHistory();
    }

    private void notifyHistory() {
        if (callback != null) {
            int redo = historyList.size() - (currentIndex + 1);
            callback.setUndoState(currentIndex >= 0, currentIndex + 1);
            callback.setRedoState(redo > 0, redo);
        }
    }

    private int[] replay() {
        int[] result = sourcePixels.clone();
        for (int i = 0; i <= currentIndex && i < historyList.size(); i++) {
            apply(historyList.get(i), result);
        }
        return result;
    }

    private void apply(Step step, int[] target) {
        if (step.mode == 3) {
            cutLasso(step, target);
            return;
        }
        for (int i = 0; i < step.points.length / 2; i++) {
            paintPoints(step, step.points, i == 0 ? 0 : i - 1, i, target);
        }
    }

    /** Paints the stroke in progress from point `from` to its last point into pixels and the working bitmap. */
    private void paintSegment(int from) {
        dirtyLeft = width;
        dirtyTop = height;
        dirtyRight = -1;
        dirtyBottom = -1;
        paintPoints(strokeStep, stroke, from, strokeLength - 1, pixels);
        if (dirtyRight >= dirtyLeft && dirtyBottom >= dirtyTop) {
            int w = dirtyRight - dirtyLeft + 1;
            int offsetInArray = dirtyTop * width + dirtyLeft;
            workBitmap.setPixels(pixels, offsetInArray, width, dirtyLeft, dirtyTop, w, dirtyBottom - dirtyTop + 1);
        }
    }

    /** Stamps the brush along the segment between points from and to, a quarter radius apart. */
    private void paintPoints(Step step, float[] points, int from, int to, int[] target) {
        float x0 = points[from * 2];
        float y0 = points[from * 2 + 1];
        float x1 = points[to * 2];
        float y1 = points[to * 2 + 1];
        float length = (float) Math.hypot(x1 - x0, y1 - y0);
        int count = from == to ? 0 : Math.max(1, (int) Math.ceil(length / Math.max(1f, step.radius / 4f)));
        for (int i = (from == to ? 0 : 1); i <= count; i++) {
            float t = count == 0 ? 0f : (float) i / count;
            stamp(step, x0 + (x1 - x0) * t, y0 + (y1 - y0) * t, target);
        }
    }

    /** One brush stamp: manual clears, restore copies the source back, auto clears the stroke colour. */
    private void stamp(Step step, float cx, float cy, int[] target) {
        int r = step.radius;
        int left = Math.max(0, (int) Math.floor(cx - r));
        int top = Math.max(0, (int) Math.floor(cy - r));
        int right = Math.min(width - 1, (int) Math.ceil(cx + r));
        int bottom = Math.min(height - 1, (int) Math.ceil(cy + r));
        // Auto always works on a round area around the target.
        boolean round = step.round || step.mode == 2;
        float limit = r * r;
        long maxDistance = (long) step.threshold * step.threshold;
        for (int y = top; y <= bottom; y++) {
            float dy = y - cy;
            for (int x = left; x <= right; x++) {
                float dx = x - cx;
                if (round ? dx * dx + dy * dy > limit : Math.abs(dx) > r || Math.abs(dy) > r) {
                    continue;
                }
                int pixel = y * width + x;
                if (step.mode == 4) {
                    target[pixel] = sourcePixels[pixel];
                } else if (step.mode == 1 || distance(sourcePixels[pixel], step.color) <= maxDistance) {
                    target[pixel] = Color.TRANSPARENT;
                }
            }
        }
        dirtyLeft = Math.min(dirtyLeft, left);
        dirtyTop = Math.min(dirtyTop, top);
        dirtyRight = Math.max(dirtyRight, right);
        dirtyBottom = Math.max(dirtyBottom, bottom);
    }

    /** Squared distance of two colours over alpha, red, green and blue. */
    private static long distance(int a, int b) {
        long sum = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int d = ((a >>> shift) & 0xff) - ((b >>> shift) & 0xff);
            sum += d * d;
        }
        return sum;
    }

    /** Clears the pixels inside (or outside) the closed outline, row by row between edge crossings. */
    private void cutLasso(Step step, int[] target) {
        float[] points = step.points;
        int pointCount = points.length / 2;
        float[] crossings = new float[pointCount];
        for (int y = 0; y < height; y++) {
            float cy = y + 0.5f;
            int count = 0;
            for (int i = 0, j = pointCount - 1; i < pointCount; j = i++) {
                float yi = points[i * 2 + 1];
                float yj = points[j * 2 + 1];
                if ((yi > cy) != (yj > cy)) {
                    crossings[count++] = points[i * 2] + (cy - yi) / (yj - yi) * (points[j * 2] - points[i * 2]);
                }
            }
            Arrays.sort(crossings, 0, count);
            int span = 0;
            for (int x = 0; x < width; x++) {
                float cx = x + 0.5f;
                while (span < count && crossings[span] <= cx) {
                    span++;
                }
                // An odd number of crossings to the left means the pixel is enclosed.
                if ((span % 2 == 1) == step.inside) {
                    target[y * width + x] = Color.TRANSPARENT;
                }
            }
        }
    }

    private static int clamp(int value, int size) {
        return Math.max(0, Math.min(size - 1, value));
    }
}
