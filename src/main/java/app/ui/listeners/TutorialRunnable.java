/*
 * Loads the app's preferences into AppConstants, reads the needForTutorial flag, writes true for
 * that key, and then shows a cancellable tutorial dialog. The dialog's OK button runs
 * OpenRemoveBgClick with both the activity and the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;

import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.activity.StartActivity;

import app.util.AppConstants;

public final class TutorialRunnable implements Runnable {

  public final StartActivity activity;

  public TutorialRunnable(StartActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void run() {
    AppConstants.preferences = this.activity.getSharedPreferences(AppConstants.PREFS_NAME, Context.MODE_PRIVATE);
    // The flag defaults to true when the key has never been saved.
    AppConstants.needForTutorial = AppConstants.preferences.getBoolean("needForTutorial", true);
    SharedPreferences.Editor editor = AppConstants.preferences.edit();
    editor.putBoolean("needForTutorial", true);
    // apply() commits asynchronously, so the dialog is shown without waiting for the disk write.
    editor.apply();
    Dialog dialog = new Dialog(this.activity, android.R.style.Theme_Translucent_NoTitleBar);
    dialog.setCancelable(true);
    dialog.getActionBar();
    dialog.setContentView(R.layout.dialog_tutorial);
    dialog.findViewById(R.id.tutorial_ok).setOnClickListener(new OpenRemoveBgClick(this.activity, dialog));
    dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    dialog.show();
  }
}
