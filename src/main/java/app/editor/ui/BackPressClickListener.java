package app.editor.ui;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.beltano.autobackgroundremover.activity.PhotoEditorActivity;

public final class BackPressClickListener implements View.OnClickListener {

  public final TextFragment fragment;

  public BackPressClickListener(TextFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    Fragment owner = this.fragment;
    ComponentActivity activity = owner.e();
    // The back press happens first; the host is notified only when j() returns a
    // PhotoEditorActivity, and other hosts just go back.
    activity.onBackPressed();
    if (owner.j() instanceof PhotoEditorActivity) {
      ((PhotoEditorActivity) owner.j()).onEditorFragmentClosed();
    }
  }
}
