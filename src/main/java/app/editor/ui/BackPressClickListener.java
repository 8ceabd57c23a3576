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
    ComponentActivity activity = owner.getActivity();
    // The back press happens first; the host is notified only when getContext() returns a
    // PhotoEditorActivity, and other hosts just go back.
    activity.onBackPressed();
    if (owner.getContext() instanceof PhotoEditorActivity) {
      ((PhotoEditorActivity) owner.getContext()).clearCurrentFragment();
    }
  }
}
