/*
 * Switches the eraser brush between round and square shapes on each click and swaps the shape
 * button's background to match; while paintView is still null the click does nothing.
 */
package app.ui.listeners;

import android.view.View;

import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.activity.RemoveBGActivity;
import app.editor.core.views.AnimatedImageView;

public final class EraserToggleClick implements View.OnClickListener {
    public final RemoveBGActivity activity;

    public EraserToggleClick(RemoveBGActivity removeBGActivity) {
        this.activity = removeBGActivity;
    }

    @Override
    public final void onClick(View view) {
        RemoveBGActivity removeBGActivity = this.activity;
        if (removeBGActivity.paintView != null) {
            AnimatedImageView paintView = this.activity.paintView;
            // A round brush becomes square here, and the early return keeps the code below from
            // switching it straight back to round.
            if (paintView.roundBrush) {
                paintView.roundBrush = false;
                // brushChanged is set on both paths together with invalidate, so the next draw of
                // paintView uses the new shape.
                paintView.brushChanged = true;
                paintView.invalidate();
                removeBGActivity.eraserShapeLayout.setBackgroundResource(R.drawable.rounded_corner_eraser_square);
                return;
            }
            // A square brush, including the initial false state, becomes round.
            paintView.roundBrush = true;
            paintView.brushChanged = true;
            removeBGActivity.eraserShapeLayout.setBackgroundResource(R.drawable.rounded_corner_eraser_round);
            this.activity.paintView.invalidate();
        }
    }
}
