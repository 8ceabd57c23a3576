/*
 * Runs for a tutorial stage held by a TutorialStageListener; only stage 5 has an effect: it makes
 * the lasso seekbar and lasso tutorial layouts visible and scale-animates the outside and inside
 * texts.
 */
package app.ui.listeners;

import android.view.View;

public final class ShowResultRunnable implements Runnable {
    public final TutorialStageListener task;
    public final int position;

    public ShowResultRunnable(TutorialStageListener listener, int stage) {
        this.task = listener;
        this.position = stage;
    }

    @Override
    public final void run() {
        TutorialStageListener listener = this.task;
        // Any other stage value leaves the views unchanged.
        if (this.position == 5) {
            listener.activity.lassoSeekbarLayout.setVisibility(View.VISIBLE);
            listener.activity.tutorialLassoLayout.setVisibility(View.VISIBLE);
            listener.activity.lassoOutsideText.startAnimation(listener.activity.scaleAnim);
            listener.activity.lassoInsideText.startAnimation(listener.activity.scaleAnim);
        }
    }
}
