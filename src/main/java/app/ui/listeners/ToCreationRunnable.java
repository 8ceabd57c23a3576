/*
 * Moves from StartActivity to MyCreationActivity when run. It starts the new activity with a
 * fade-in/fade-out transition and finishes StartActivity, so that screen is dropped from the back
 * stack.
 */
package app.ui.listeners;

import android.content.Intent;

import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.activity.MyCreationActivity;
import com.beltano.autobackgroundremover.activity.StartActivity;

public final class ToCreationRunnable implements Runnable {
    public final StartActivity activity;

    @Override
    public final void run() {
        Intent intent = new Intent();
        intent.setClass(this.activity.getApplicationContext(), MyCreationActivity.class);
        this.activity.startActivity(intent);
        // This is called right after startActivity so that the fade pair applies to this
        // transition.
        this.activity.overridePendingTransition(R.anim.fade_in_anim, R.anim.fade_out_anim);
        this.activity.finish();
    }

    public ToCreationRunnable(StartActivity startActivity) {
        this.activity = startActivity;
    }
}
