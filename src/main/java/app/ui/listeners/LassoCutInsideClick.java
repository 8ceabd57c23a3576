/*
 * A click passes true to paintView.reset, where LassoCutOutsideClick passes false for the outside
 * cut; otherwise the two listeners match.
 */
package app.ui.listeners;

import android.view.View;

import com.beltano.autobackgroundremover.activity.RemoveBGActivity;

public final class LassoCutInsideClick implements View.OnClickListener {
    /**
     * Held so that the click can reach the paint view and both lasso labels.
     */
    public final RemoveBGActivity activity;

    @Override
    public final void onClick(View view) {
        // Clearing the lasso hint animations leaves those texts in their current state.
        this.activity.paintView.reset(true);
        this.activity.lassoOutsideText.clearAnimation();
        this.activity.lassoInsideText.clearAnimation();
    }

    public LassoCutInsideClick(RemoveBGActivity removeBGActivity) {
        this.activity = removeBGActivity;
    }
}
