/*
 * A Runnable that sets the held SplashLoadingView to GONE, so the view stops taking layout space
 * as well as disappearing.
 */
package app.animation;

import android.view.View;

import com.beltano.autobackgroundremover.animation.SplashLoadingView;

public final class HideViewTask implements Runnable {

    public final SplashLoadingView view;

    public HideViewTask(SplashLoadingView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setVisibility(View.GONE);
    }
}
