/*
 * Redoes one step on the RemoveBGActivity paint view. When a history entry lies past currentIndex,
 * it resets the view to the source bitmap, advances the index and replays the canvas. It then
 * reports the new undo and redo counts through the view's callback.
 */
package app.ui.listeners;

import android.util.Log;

import app.editor.core.views.AnimatedImageView;
import com.beltano.autobackgroundremover.activity.RemoveBGActivity;

public final class RefreshImageRunnable implements Runnable {
    public final RemoveBGActivity activity;

    @Override
    public final void run() {
        AnimatedImageView paintView = this.activity.paintView;
        // lassoPending is cleared even when no frame is left.
        paintView.lassoPending = false;
        Log.i("testings", (paintView.currentIndex + 1 >= paintView.historyList.size()) + " Curindx " + paintView.currentIndex + " " + paintView.historyList.size());
        // Example: with 5 entries at index 2, the index moves to 3 and the callback gets 4 undo
        // steps and 1 redo step; at index 4 nothing is left, and the run only clears lassoPending.
        if (paintView.currentIndex + 1 < paintView.historyList.size()) {
            // The source is shown before the index moves and the canvas is rebuilt up to the new
            // index.
            paintView.setImageBitmap(paintView.sourceBitmap);
            paintView.currentIndex++;
            paintView.refreshCanvas();
            if (paintView.callback != null) {
                paintView.callback.setUndoState(true, paintView.currentIndex + 1);
                paintView.callback.setRedoState(true, paintView.historyList.size() - (paintView.currentIndex + 1));
            }
            // On reaching the last entry, redo is sent again as disabled with count 0, which
            // overrides the enabled call just made.
            if (paintView.currentIndex + 1 >= paintView.historyList.size() && paintView.callback != null) {
                paintView.callback.setRedoState(false, paintView.historyList.size() - (paintView.currentIndex + 1));
            }
        }
    }

    public RefreshImageRunnable(RemoveBGActivity removeBGActivity) {
        this.activity = removeBGActivity;
    }
}
