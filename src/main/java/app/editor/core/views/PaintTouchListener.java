package app.editor.core.views;

import android.view.MotionEvent;
import android.view.View;

/**
 * Zoom and pan of the touched view: one finger drags it (translation), two fingers pinch its
 * scale. The scale lives in the view's scaleX/scaleY, where the remover screen reads it back.
 * When the last finger lifts, viewCallback hears that the gesture ended.
 */
public class PaintTouchListener implements View.OnTouchListener {

    /** Told when a zoom or pan gesture ends. */
    public interface ViewCallback {
        void onGestureEnd();
    }

    private static final float MIN_SCALE = 0.5f;
    private static final float MAX_SCALE = 8f;

    public ViewCallback viewCallback;
    /** False lets touches pass through untouched. */
    public boolean enabled = true;

    private float startRawX;
    private float startRawY;
    private float startTranslationX;
    private float startTranslationY;
    private float startSpan;
    private float startScale;
    private boolean pinching;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (!enabled) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pinching = false;
                startRawX = event.getRawX();
                startRawY = event.getRawY();
                startTranslationX = view.getTranslationX();
                startTranslationY = view.getTranslationY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    // A pinch ends the drag until all fingers lift.
                    pinching = true;
                    startSpan = span(view, event);
                    startScale = view.getScaleX();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (pinching) {
                    if (event.getPointerCount() >= 2 && startSpan > 0f) {
                        float scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, startScale * span(view, event) / startSpan));
                        view.setScaleX(scale);
                        view.setScaleY(scale);
                    }
                } else {
                    view.setTranslationX(startTranslationX + event.getRawX() - startRawX);
                    view.setTranslationY(startTranslationY + event.getRawY() - startRawY);
                }
                break;
            case MotionEvent.ACTION_UP:
                pinching = false;
                if (viewCallback != null) {
                    viewCallback.onGestureEnd();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                pinching = false;
                break;
            default:
                break;
        }
        return true;
    }

    /** Distance of the first two fingers on screen: the event's own coordinates shrink with the view's scale. */
    private static float span(View view, MotionEvent event) {
        float dx = (event.getX(0) - event.getX(1)) * view.getScaleX();
        float dy = (event.getY(0) - event.getY(1)) * view.getScaleY();
        return (float) Math.hypot(dx, dy);
    }
}
