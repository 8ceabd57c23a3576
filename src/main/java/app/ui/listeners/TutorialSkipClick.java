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

    public TutorialSkipClick(ActivityCallback activityCallback, Dialog dialog) {
        this.host = activityCallback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ActivityCallback activityCallback = this.host;
        Dialog dialog = this.dialog;
        // Storing needForTutorial as false marks the tutorial as no longer needed. apply updates the
        // in-memory preferences at once and writes to disk in the background.
        SharedPreferences.Editor edit = AppConstants.preferences.edit();
        edit.putBoolean("needForTutorial", false);
        edit.apply();
        dialog.dismiss();
        // The start below still goes through after finish, because finish only schedules the
        // close.
        activityCallback.activity.finish();
        activityCallback.activity.startActivity(new Intent(activityCallback.activity.getApplicationContext(), StartActivity.class));
    }
}
