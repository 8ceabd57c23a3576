/*
 * Advances the RemoveBGActivity tutorial to the stage given by state and works on the activity's
 * views directly. Each numbered stage hides the previous hint, shows and scale-animates the next
 * hint and its tool button, and enables that tool while disabling the previous one. Those enable
 * and disable pairs give the order auto, manual, restore, lasso, zoom. At most one branch matches
 * a given state, and a value outside 1 to 5 changes nothing. Because it changes views, it has to
 * run on the UI thread.
 */
package app.ui.listeners;

import android.view.View;

import com.beltano.autobackgroundremover.activity.RemoveBGActivity;

public final class ModeSwitchRunnable implements Runnable {
    public final RemoveBGActivity activity;
    public final int state;

    public ModeSwitchRunnable(RemoveBGActivity removeBGActivity, int state) {
        this.activity = removeBGActivity;
        this.state = state;
    }

    @Override
    public final void run() {
        RemoveBGActivity removeBGActivity = this.activity;
        int state = this.state;
        // State 2 moves from auto to manual: the description hint is hidden, clearAnimation stops
        // any animation still running on it, and auto is disabled so that only manual can be
        // tapped.
        if (state == 2) {
            removeBGActivity.tutorialDescLayout.setVisibility(View.GONE);
            removeBGActivity.tutorialDescLayout.clearAnimation();
            removeBGActivity.tutorialManualLayout.setVisibility(View.VISIBLE);
            removeBGActivity.tutorialManualLayout.startAnimation(removeBGActivity.scaleAnim);
            removeBGActivity.manualLayout.startAnimation(removeBGActivity.scaleAnim);
            removeBGActivity.manualImage.setEnabled(true);
            removeBGActivity.manualLayout.setEnabled(true);
            removeBGActivity.autoImage.setEnabled(false);
            removeBGActivity.autoLayout.setEnabled(false);
        }
        // State 1 moves from manual to restore, using the same hide, show, animate and enable
        // pattern.
        if (state == 1) {
            removeBGActivity.tutorialDescLayout.setVisibility(View.GONE);
            removeBGActivity.tutorialDescLayout.clearAnimation();
            removeBGActivity.tutorialRestoreLayout.setVisibility(View.VISIBLE);
            removeBGActivity.tutorialRestoreLayout.startAnimation(removeBGActivity.scaleAnim);
            removeBGActivity.restoreLayout.startAnimation(removeBGActivity.scaleAnim);
            removeBGActivity.restoreImage.setEnabled(true);
            removeBGActivity.restoreLayout.setEnabled(true);
            removeBGActivity.manualImage.setEnabled(false);
            removeBGActivity.manualLayout.setEnabled(false);
        }
        // State 4 moves from restore to lasso.
        if (state == 4) {
            removeBGActivity.tutorialDescLayout.setVisibility(View.GONE);
            removeBGActivity.tutorialDescLayout.clearAnimation();
            removeBGActivity.tutorialLassoHintLayout.setVisibility(View.VISIBLE);
            removeBGActivity.tutorialLassoHintLayout.startAnimation(removeBGActivity.scaleAnim);
            removeBGActivity.lassoLayout.startAnimation(removeBGActivity.scaleAnim);
            removeBGActivity.lassoImage.setEnabled(true);
            removeBGActivity.lassoLayout.setEnabled(true);
            removeBGActivity.restoreImage.setEnabled(false);
            removeBGActivity.restoreLayout.setEnabled(false);
        }
        // State 3 moves from lasso to zoom. Unlike the other stages it hides the lasso seekbar and
        // the lasso tutorial layout, which ShowResultRunnable makes visible for stage 5, instead
        // of the description hint.
        if (state == 3) {
            removeBGActivity.lassoSeekbarLayout.setVisibility(View.GONE);
            removeBGActivity.tutorialLassoLayout.setVisibility(View.GONE);
            removeBGActivity.tutorialZoomLayout.setVisibility(View.VISIBLE);
            removeBGActivity.tutorialZoomLayout.startAnimation(removeBGActivity.scaleAnim);
            removeBGActivity.zoomLayout.startAnimation(removeBGActivity.scaleAnim);
            removeBGActivity.zoomImage.setEnabled(true);
            removeBGActivity.zoomLayout.setEnabled(true);
            removeBGActivity.lassoImage.setEnabled(false);
            removeBGActivity.lassoLayout.setEnabled(false);
        }
        // State 5 replays the scale animation on the lasso cut hints and their texts and hides the
        // seekbar and the zoom hint; it enables or disables no tool, and it stops any animation on
        // the zoom image.
        if (state == 5) {
            removeBGActivity.tutorialDescLayout.setVisibility(View.GONE);
            removeBGActivity.tutorialDescLayout.clearAnimation();
            removeBGActivity.tutorialLassoCutOutsideLayout.startAnimation(removeBGActivity.scaleAnim);
            removeBGActivity.tutorialLassoCutInsideLayout.startAnimation(removeBGActivity.scaleAnim);
            removeBGActivity.lassoOutsideText.startAnimation(removeBGActivity.scaleAnim);
            removeBGActivity.lassoInsideText.startAnimation(removeBGActivity.scaleAnim);
            removeBGActivity.lassoSeekbarLayout.setVisibility(View.GONE);
            removeBGActivity.tutorialZoomLayout.setVisibility(View.GONE);
            removeBGActivity.zoomImage.clearAnimation();
        }
    }
}
