package app.editor.ui;

import android.content.DialogInterface;

/** Negative-button handler of the color-picker dialog; applies no change. */
public final class DialogCancelListener implements DialogInterface.OnClickListener {

  /**
   * Holds no state, so one instance is shared across all dialogs.
   */
  public static final DialogCancelListener INSTANCE = new DialogCancelListener();

  @Override
  public final void onClick(DialogInterface dialog, int which) {
  }
}
