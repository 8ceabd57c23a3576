/*
 * Forwards AnimatedImageView stage events to the UI thread. A stage start posts
 * SeekBarVisibilityRunnable and a stage end posts FooterShowRunnable, and each receives this
 * listener and the stage number.
 */
package app.ui.listeners;

import com.beltano.autobackgroundremover.activity.RemoveBGActivity;

import app.editor.core.views.AnimatedImageView;

public class RemoveBgStageListener implements AnimatedImageView.ActionListener {
    public final RemoveBGActivity activity;

    public RemoveBgStageListener(RemoveBGActivity removeBGActivity) {
        this.activity = removeBGActivity;
    }

    @Override
    public void onStageStart(int stage) {
        this.activity.runOnUiThread(new SeekBarVisibilityRunnable(this, stage));
    }

    @Override
    public void onStageDone(int stage) {
        this.activity.runOnUiThread(new FooterShowRunnable(this, stage));
    }
}
