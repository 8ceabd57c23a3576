/*
 * Click handler that forwards a tap to ShareActivity's back handling, so it behaves like pressing
 * the system back key.
 */
package app.ui.listeners;

import android.view.View;

import com.beltano.autobackgroundremover.activity.ShareActivity;

public final class ShareBackPressListener implements View.OnClickListener {
    public final ShareActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }

    public ShareBackPressListener(ShareActivity activity) {
        this.activity = activity;
    }
}
