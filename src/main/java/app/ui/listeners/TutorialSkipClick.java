package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.beltano.autobackgroundremover.activity.StartActivity;
import app.util.AppConstants;

public final class TutorialSkipClick implements View.OnClickListener {
    public final ActivityCallback host;
    public final Dialog dialog;

    public TutorialSkipClick(ActivityCallback callback, Dialog dialog) {
        this.host = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ActivityCallback callback = this.host;
        // Storing needForTutorial as false marks the tutorial as no longer needed. apply updates the
        // in-memory preferences at once and writes to disk in the background.
        SharedPreferences.Editor editor = AppConstants.preferences.edit();
        editor.putBoolean("needForTutorial", false);
        editor.apply();
        this.dialog.dismiss();
        // The start below still goes through after finish, because finish only schedules the
        // close.
        callback.activity.finish();
        callback.activity.startActivity(new Intent(callback.activity.getApplicationContext(), StartActivity.class));
    }
}
