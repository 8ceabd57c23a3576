package app.ui.listeners;

import android.util.Log;

import com.beltano.autobackgroundremover.activity.RemoveBGActivity;
import app.editor.core.views.AnimatedImageView;

public final class UndoRunnable implements Runnable {
    public final RemoveBGActivity activity;

    public UndoRunnable(RemoveBGActivity removeBGActivity) {
        this.activity = removeBGActivity;
    }

    @Override
    public final void run() {
        // Leaves preview mode and shows the source bitmap before redrawing from history.
        AnimatedImageView animatedImageView = this.activity.paintView;
        animatedImageView.previewMode = false;
        animatedImageView.setImageBitmap(animatedImageView.sourceBitmap);
        Log.i("testings", "Performing UNDO Curindx " + animatedImageView.currentIndex + "  " + animatedImageView.historyList.size());
        // A currentIndex of -1 means no step is applied, so nothing is undone from there.
        if (animatedImageView.currentIndex >= 0) {
            animatedImageView.currentIndex--;
            animatedImageView.refreshCanvas();
            Log.i("testings", " Curindx " + animatedImageView.currentIndex + "  " + animatedImageView.historyList.size());
            // Undo count is currentIndex + 1 and redo count is historyList size minus that.
            // Example: 3 steps, index 2 to 1 gives undo 2 and redo 1. callback must be an
            // UndoRedoButtons.
            if (animatedImageView.callback != null) {
                ((UndoRedoButtons) animatedImageView.callback).setUndoState(true, animatedImageView.currentIndex + 1);
                ((UndoRedoButtons) animatedImageView.callback).setRedoState(true, animatedImageView.historyList.size() - (animatedImageView.currentIndex + 1));
            }
            // Reaching -1 disables undo with a count of 0.
            if (animatedImageView.currentIndex < 0 && animatedImageView.callback != null) {
                ((UndoRedoButtons) animatedImageView.callback).setUndoState(false, animatedImageView.currentIndex + 1);
            }
        }
    }
}
