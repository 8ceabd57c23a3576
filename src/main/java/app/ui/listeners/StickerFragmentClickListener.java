package app.ui.listeners;

import android.view.View;

import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.activity.PhotoEditorActivity;

import app.editor.ui.StickerFragment;

/**
 * Hides every editor panel and brings up the sticker fragment in fragment_layout.
 */
public final class StickerFragmentClickListener implements View.OnClickListener {

  public final PhotoEditorActivity activity;

  public StickerFragmentClickListener(PhotoEditorActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    this.activity.adjustLayout.setVisibility(View.GONE);
    this.activity.backgroundLayout.setVisibility(View.GONE);
    this.activity.brushLayout.setVisibility(View.GONE);
    this.activity.stickerLayout.setVisibility(View.GONE);
    this.activity.effectLayout.setVisibility(View.GONE);
    this.activity.shapeLayout.setVisibility(View.GONE);
    this.activity.brushLayout.setVisibility(View.GONE);
    this.activity.textLayout.setVisibility(View.GONE);
    this.activity.canvasView.setClickable(true);
    androidx.fragment.app.FragmentManager manager = (this.activity.fragmentManager = this.activity.getSupportFragmentManager());
    androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
    // A new StickerFragment is created only when none is found under the tag "StickerFragment".
    if(this.activity.fragmentManager.findFragmentByTag("StickerFragment") == null) {
      StickerFragment fragment = new StickerFragment();
      // currentFragment is a static field that TextFragmentClickListener also sets. The else
      // branch uses whatever it holds at that moment.
      PhotoEditorActivity.currentFragment = fragment;
      transaction.add(R.id.fragment_layout, PhotoEditorActivity.currentFragment, String.valueOf(PhotoEditorActivity.currentFragment));
    } else {
      transaction.show(PhotoEditorActivity.currentFragment);
    }

    transaction.commit();
  }
}
