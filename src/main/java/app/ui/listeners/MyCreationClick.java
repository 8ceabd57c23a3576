/*
 * Handles the My Creation tile on the start screen. It plays a bounce on the tile, then posts
 * ToCreationRunnable to run 1200 ms later if NetworkUtils reports a connection. Offline, it calls
 * NetworkUtils.showNoConnection and posts nothing, but the bounce has already started.
 */
package app.ui.listeners;

import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.activity.StartActivity;
import app.network.NetworkUtils;
import app.util.IntentHelper;

public final class MyCreationClick implements View.OnClickListener {
    public final StartActivity activity;

    public MyCreationClick(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override
    public final void onClick(View view) {
        StartActivity startActivity = this.activity;
        // A new animation is loaded on every click and replaces the one in the shared activity
        // field.
        startActivity.animation = AnimationUtils.loadAnimation(startActivity, R.anim.bounce_anim);
        IntentHelper.applyBounce(0.2d, 20.0d, startActivity.animation);
        startActivity.myCreationLayout.startAnimation(startActivity.animation);
        if (NetworkUtils.isConnected(startActivity)) {
            new Handler().postDelayed(new ToCreationRunnable(startActivity), 1200);
        } else {
            NetworkUtils.showNoConnection(startActivity);
        }
    }
}
