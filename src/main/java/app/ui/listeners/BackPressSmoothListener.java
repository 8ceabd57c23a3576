/*
 * Click handler that routes a button tap to PhotoSmoothActivity's back handling, so the button
 * takes the same path as the system back key.
 */
package app.ui.listeners;

import android.view.View;

import com.beltano.autobackgroundremover.activity.PhotoSmoothActivity;

public final class BackPressSmoothListener implements View.OnClickListener {
    public final PhotoSmoothActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }

    public BackPressSmoothListener(PhotoSmoothActivity activity) {
        this.activity = activity;
    }
}
