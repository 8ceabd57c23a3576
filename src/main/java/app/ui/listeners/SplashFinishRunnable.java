/*
 * Leaves the splash screen in the same steps as SplashEndRunnable: it fades out and hides the
 * loading view, opens StartActivity with a fade, and finishes SplashActivity.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.activity.SplashActivity;
import com.beltano.autobackgroundremover.activity.StartActivity;
import com.beltano.autobackgroundremover.animation.SplashLoadingView;

public final class SplashFinishRunnable implements Runnable {
    public final SplashActivity.ConnectivityReceiver host;

    public SplashFinishRunnable(SplashActivity.ConnectivityReceiver receiver) {
        this.host = receiver;
    }

    @Override
    public final void run() {
        SplashLoadingView loadingView = this.host.host.loadingView;
        // host is the connectivity receiver and host.host is its SplashActivity.
        loadingView.startAnimation(AnimationUtils.loadAnimation(loadingView.getContext(), android.R.anim.fade_out));
        loadingView.setVisibility(View.GONE);
        Intent intent = new Intent();
        intent.setClass(this.host.host.getApplicationContext(), StartActivity.class);
        this.host.host.startActivity(intent);
        // The transition is set straight after startActivity, which is when
        // overridePendingTransition applies to this launch.
        this.host.host.overridePendingTransition(R.anim.fade_in_anim, R.anim.fade_out_anim);
        // Calling finish after startActivity takes the splash off the back stack, so pressing back
        // in StartActivity cannot reopen it.
        this.host.host.finish();
    }
}
