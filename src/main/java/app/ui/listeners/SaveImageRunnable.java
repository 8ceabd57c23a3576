package app.ui.listeners;

import com.beltano.autobackgroundremover.activity.PhotoEditorActivity;

public final class SaveImageRunnable implements Runnable {

  public final PhotoEditorActivity activity;

  public SaveImageRunnable(PhotoEditorActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void run() {
    // Builds a new SaveImageTask on every run, because an AsyncTask instance can execute only
    // once.
    this.activity.new SaveImageTask().execute(new String[0]);
  }
}
