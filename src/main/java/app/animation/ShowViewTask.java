/*
 * A Runnable that sets the held SplashLoadingView to VISIBLE, reversing HideViewTask's GONE.
 */
package app.animation;

import android.view.View;

import com.beltano.autobackgroundremover.animation.SplashLoadingView;

public final class ShowViewTask implements Runnable {

    public final SplashLoadingView view;

    public ShowViewTask(SplashLoadingView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setVisibility(View.VISIBLE);
    }
}
