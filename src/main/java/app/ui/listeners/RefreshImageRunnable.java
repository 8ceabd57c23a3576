package app.ui.listeners;

import android.util.Log;

import app.view.AnimatedImageView;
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
        // running is cleared even when no frame is left.
        animatedImageView.running = false;
        android.util.Log.i("testings", new StringBuilder().append(animatedImageView.currentIndex + 1 >= animatedImageView.frames.size()).append(" Curindx ").append(animatedImageView.currentIndex).append(" ").append(animatedImageView.frames.size()).toString());
        // Example: with 5 frames and currentIndex 3, the index becomes 4 and current reports 5.
        // Then 4+1 >= 5, so the last report sends false.
        if (animatedImageView.currentIndex + 1 < animatedImageView.frames.size()) {
            // The frame prepared earlier is shown before the index moves and the next frame is
            // prepared.
            animatedImageView.setImageBitmap(animatedImageView.currentFrame);
            animatedImageView.currentIndex++;
            animatedImageView.prepareFrame();
            if (animatedImageView.callback != null) {
                ((AnimationCallbackHandler) animatedImageView.callback).onCurrentChanged(true, animatedImageView.currentIndex + 1);
                ((AnimationCallbackHandler) animatedImageView.callback).onRemainingChanged(true, animatedImageView.allFrames.size() - (animatedImageView.currentIndex + 1));
            }
            if (animatedImageView.currentIndex + 1 >= animatedImageView.frames.size() && animatedImageView.callback != null) {
                ((AnimationCallbackHandler) animatedImageView.callback).onRemainingChanged(false, animatedImageView.allFrames.size() - (animatedImageView.currentIndex + 1));
            }
        }
    }

    public RefreshImageRunnable(RemoveBGActivity removeBGActivity) {
        this.activity = removeBGActivity;
    }
}
