package app.editor.ui;

import android.content.DialogInterface;

/** Negative-button handler of the color-picker dialog; applies no change. */
public final class DialogDismissListener implements DialogInterface.OnClickListener {

  /**
   * Holds no state, so one instance is shared across all dialogs.
   */
  public static final DialogDismissListener INSTANCE = new DialogDismissListener();

  @Override
  public final void onClick(DialogInterface dialog, int which) {
  }
}
