package app.ui.listeners;

public final class ShowResultRunnable implements Runnable {
    public final RemoveBgProgressListener task;
    public final int position;

    public ShowResultRunnable(RemoveBgProgressListener removeBgProgressListener, int i) {
        this.task = removeBgProgressListener;
        this.position = i;
    }

    @Override
    public final void run() {
        RemoveBgProgressListener removeBgProgressListener = this.task;
        int i = this.position;
        // Only position 5 acts. It shows the lasso seekbar and lasso tutorial and starts scaleAnim
        // on both lasso labels. Every other position does nothing.
        if (i == 5) {
            removeBgProgressListener.activity.lassoSeekbarLayout.setVisibility(0);
            removeBgProgressListener.activity.tutorialLassoLayout.setVisibility(0);
            removeBgProgressListener.activity.lassoOutsideText.startAnimation(removeBgProgressListener.activity.scaleAnim);
            removeBgProgressListener.activity.lassoInsideText.startAnimation(removeBgProgressListener.activity.scaleAnim);
        }
    }
}
