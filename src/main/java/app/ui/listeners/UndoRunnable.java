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
        // Drops a waiting lasso cut and shows the source bitmap before redrawing from history.
        AnimatedImageView paintView = this.activity.paintView;
        paintView.lassoPending = false;
        paintView.setImageBitmap(paintView.sourceBitmap);
        Log.i("testings", "Performing UNDO Curindx " + paintView.currentIndex + "  " + paintView.historyList.size());
        // A currentIndex of -1 means no step is applied, so nothing is undone from there.
        if (paintView.currentIndex >= 0) {
            paintView.currentIndex--;
            paintView.refreshCanvas();
            Log.i("testings", " Curindx " + paintView.currentIndex + "  " + paintView.historyList.size());
            // Undo count is currentIndex + 1 and redo count is historyList size minus that.
            // Example: 3 steps, index 2 to 1 gives undo 2 and redo 1.
            if (paintView.callback != null) {
                paintView.callback.setUndoState(true, paintView.currentIndex + 1);
                paintView.callback.setRedoState(true, paintView.historyList.size() - (paintView.currentIndex + 1));
            }
            // Reaching -1 disables undo with a count of 0.
            if (paintView.currentIndex < 0 && paintView.callback != null) {
                paintView.callback.setUndoState(false, paintView.currentIndex + 1);
            }
        }
    }
}
