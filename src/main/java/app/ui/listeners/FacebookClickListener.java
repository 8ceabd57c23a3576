package app.ui.listeners;

import android.view.View;

import com.beltano.autobackgroundremover.activity.ViewCreationActivity;

/**
 * Shares the picture shown in View Creation with the Facebook app, or shows a toast when that app
 * is absent. It needs the screen's launched flag; otherwise it shows the internet toast.
 */
public final class FacebookClickListener implements View.OnClickListener {
    public final ViewCreationActivity activity;

    @Override
    public final void onClick(View view) {
        ShareClickListener.share(this.activity, "com.facebook.katana", "Facebook");
    }

    public FacebookClickListener(ViewCreationActivity activity) {
        this.activity = activity;
    }
}
