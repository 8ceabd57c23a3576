/*
 * A click opens StartActivity, replaces the default transition with the fade pair, then finishes
 * View Creation, so pressing Back on the start screen does not come back to it.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.activity.StartActivity;
import com.beltano.autobackgroundremover.activity.ViewCreationActivity;

/**
 * Leaves View Creation for the start screen with a fade.
 */
public final class HomeClickListener implements View.OnClickListener {
    public final ViewCreationActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity.getApplicationContext(), StartActivity.class));
        // This has to follow startActivity so that the fade applies to this transition.
        this.activity.overridePendingTransition(R.anim.fade_in_anim, R.anim.fade_out_anim);
        this.activity.finish();
    }

    public HomeClickListener(ViewCreationActivity activity) {
        this.activity = activity;
    }
}
