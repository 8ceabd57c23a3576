package app.ui.listeners;

import android.util.Log;

import app.editor.core.views.AnimatedImageView;
import com.beltano.autobackgroundremover.activity.RemoveBGActivity;

/**
 * Moves the paint view forward one frame if another frame exists, then reports the new position to
 * the callback.
 */
public final class RefreshImageRunnable implements Runnable {
    public final RemoveBGActivity activity;

    @Override
    public final void run() {
        AnimatedImageView animatedImageView = this.activity.paintView;
        // previewMode is cleared even when no frame is left.
        animatedImageView.previewMode = false;
        Log.i("testings", new StringBuilder().append(animatedImageView.currentIndex + 1 >= animatedImageView.historyList.size()).append(" Curindx ").append(animatedImageView.currentIndex).append(" ").append(animatedImageView.historyList.size()).toString());
        // Example: with 5 frames and currentIndex 3, the index becomes 4 and current reports 5.
        // Then 4+1 >= 5, so the last report sends false.
        if (animatedImageView.currentIndex + 1 < animatedImageView.historyList.size()) {
            // The source is shown before the index moves and the canvas is rebuilt up to the new
            // index.
            animatedImageView.setImageBitmap(animatedImageView.sourceBitmap);
            animatedImageView.currentIndex++;
            animatedImageView.refreshCanvas();
            if (animatedImageView.callback != null) {
                animatedImageView.callback.setUndoState(true, animatedImageView.currentIndex + 1);
                animatedImageView.callback.setRedoState(true, animatedImageView.historyList.size() - (animatedImageView.currentIndex + 1));
            }
            if (animatedImageView.currentIndex + 1 >= animatedImageView.historyList.size() && animatedImageView.callback != null) {
                animatedImageView.callback.setRedoState(false, animatedImageView.historyList.size() - (animatedImageView.currentIndex + 1));
            }
        }
    }

    public RefreshImageRunnable(RemoveBGActivity removeBGActivity) {
        this.activity = removeBGActivity;
    }
}
