/*
 * A base Drawable for loading indicators driven by ValueAnimators. A subclass supplies the
 * animators and any per-animator update listeners in createAnimators, and draws in drawDots. start
 * creates the animators once, reattaches the listeners and starts them; the listeners change
 * subclass state and invalidate the drawable so that draw repaints.
 */
package app.animation;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public abstract class AnimatorDrawable extends Drawable implements Animatable {

    public static final Rect EMPTY_RECT = new Rect();
    public final Paint paint;
    public ArrayList<ValueAnimator> animators;
    /**
     * Filled by subclasses inside createAnimators. Entries are keyed by the same animator
     * instances that start iterates, which is why the animators are created only once.
     */
    public final HashMap<ValueAnimator, ValueAnimator.AnimatorUpdateListener> listeners = new HashMap<>();
    public int alpha = 255;

    public boolean started;

    /**
     * Starts as an empty rect, so drawing before any bounds are set works with zero width and
     * height.
     */
    public Rect bounds = EMPTY_RECT;

    public AnimatorDrawable() {
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    @Override
    public void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        // Keeps its own copy rather than the passed rect, so later changes to that rect do not
        // move the drawing.
        bounds = new Rect(rect.left, rect.top, rect.right, rect.bottom);
    }

    @Override
    public void start() {
        // The started flag keeps createAnimators from running more than once, so the listeners map
        // never collects entries for discarded animators.
        if (!started) {
            animators = createAnimators();
            started = true;
        }

        if (animators == null) {
            return;
        }

        Iterator<ValueAnimator> iterator = animators.iterator();

        // Only the first animator is checked. If it is already started, the whole set is treated
        // as running and start returns.
        boolean isStarted = iterator.hasNext() && iterator.next().isStarted();
        if (isStarted) {
            return;
        }

        for (int i = 0; i < animators.size(); i++) {
            ValueAnimator animator = animators.get(i);
            ValueAnimator.AnimatorUpdateListener updateListener = listeners.get(animator);
            if (updateListener != null) {
                // Listeners are added again on each start because stop removes them all.
                animator.addUpdateListener(updateListener);
            }
            animator.start();
        }
        invalidateSelf();
    }

    @Override
    public void stop() {
        if (animators == null) {
            return;
        }

        for (ValueAnimator animator : animators) {
            if (animator == null || !animator.isStarted()) {
                continue;
            }


            // Listeners are removed before end so that the jump to the final value does not reach
            // the subclass state.
            animator.removeAllUpdateListeners();
            animator.end();
        }
    }

    @Override
    public boolean isRunning() {
        if (animators == null) {
            return false;
        }
        // noinspection LoopStatementThatDoesntLoop
        for (ValueAnimator animator : animators) {
            // Returns on the first element, so the result reflects only the first animator; an
            // empty list gives false.
            return animator.isRunning();
        }
        return false;
    }

    @Override
    public void draw(Canvas canvas) {
        drawDots(canvas, paint);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    @Override
    public int getAlpha() {
        return this.alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    public abstract void drawDots(Canvas canvas, Paint paint);

    public abstract ArrayList<ValueAnimator> createAnimators();
}
