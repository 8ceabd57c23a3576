package app.ui.listeners;

import android.view.View;

import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.activity.PhotoEditorActivity;

import app.editor.ui.TextFragment;

/**
 * Hides every editor panel and brings up the text tool fragment in fragment_layout.
 */
public final class TextFragmentClickListener implements View.OnClickListener {

  public final PhotoEditorActivity activity;

  public TextFragmentClickListener(PhotoEditorActivity activity) {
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
    c.m.a.k manager = (c.m.a.k) (this.activity.fragmentManager = this.activity.m());
    c.m.a.a transaction = new c.m.a.a(manager);
    // A new TextFragment is created only when none is found under the tag "TextFragment".
    if(this.activity.fragmentManager.a("TextFragment") == null) {
      TextFragment fragment = new TextFragment();
      // currentFragment is a static field that StickerFragmentClickListener also sets. The else
      // branch uses whatever it holds at that moment.
      PhotoEditorActivity.currentFragment = fragment;
      transaction.b(R.id.fragment_layout, PhotoEditorActivity.currentFragment, String.valueOf(PhotoEditorActivity.currentFragment));
    } else {
      transaction.m(PhotoEditorActivity.currentFragment);
    }

    transaction.e();
  }
}
