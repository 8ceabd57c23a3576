package app.editor.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.beltano.autobackgroundremover.activity.PhotoEditorActivity;

public final class BackPressFromPanelListener implements View.OnClickListener {

  public final SloganFragment panel;

  public BackPressFromPanelListener(SloganFragment panel) {
    this.panel = panel;
  }

  @Override
  public final void onClick(View view) {
    Fragment fragment = this.panel;
    // The back press happens first; the host is notified only when getContext() returns a
    // PhotoEditorActivity, and other hosts just go back.
    fragment.getActivity().onBackPressed();
    if (fragment.getContext() instanceof PhotoEditorActivity) {
      ((PhotoEditorActivity) fragment.getContext()).clearCurrentFragment();
    }
  }
}
