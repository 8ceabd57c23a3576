/*
 * Receives history updates from AnimatedImageView through its callback and passes each one to
 * RemoveBGActivity.showToolState with the matching text, image, icon and enabled flag.
 * UndoRunnable calls setUndoState and setRedoState after each undo, so these two methods decide
 * what the buttons show.
 */
package app.ui.listeners;

import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.activity.RemoveBGActivity;
import app.editor.core.views.AnimatedImageView;

/**
 * Maps history state onto the undo and redo buttons. Enabled uses the white icon and disabled the
 * black one. The count goes to showToolState along with the label.
 */
public class UndoRedoButtons implements AnimatedImageView.AnimationCallback {
    public final RemoveBGActivity activity;

    public UndoRedoButtons(RemoveBGActivity removeBGActivity) {
        this.activity = removeBGActivity;
    }

    @Override
    public void setRedoState(boolean enabled, int count) {
        // Example from UndoRunnable: with 3 steps and the index going from 2 to 1, this receives
        // true and 1, so redo shows a count of 1 with the white icon.
        if (enabled) {
            RemoveBGActivity removeBGActivity = this.activity;
            removeBGActivity.showToolState(removeBGActivity.redoText, count, this.activity.redoImage, R.drawable.redo_white, true);
            return;
        }
        RemoveBGActivity removeBGActivity = this.activity;
        removeBGActivity.showToolState(removeBGActivity.redoText, count, this.activity.redoImage, R.drawable.redo_black, false);
    }

    @Override
    public void setUndoState(boolean enabled, int count) {
        if (enabled) {
            RemoveBGActivity removeBGActivity = this.activity;
            removeBGActivity.showToolState(removeBGActivity.undoText, count, this.activity.undoImage, R.drawable.undo_white, true);
            return;
        }
        // The disabled path is reached when UndoRunnable's index drops below 0, and it passes a
        // count of 0.
        RemoveBGActivity removeBGActivity = this.activity;
        removeBGActivity.showToolState(removeBGActivity.undoText, count, this.activity.undoImage, R.drawable.undo_black, false);
    }
}
