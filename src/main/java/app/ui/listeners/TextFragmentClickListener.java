/*
 * Hides the other PhotoEditorActivity panels and shows a text fragment in fragment_layout. On the
 * first click it adds a new TextFragment under the tag "TextFragment"; afterwards it shows the
 * fragment held in the static currentFragment field.
 */
package app.ui.listeners;

import android.view.View;

import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.activity.PhotoEditorActivity;

import app.editor.ui.TextFragment;

public final class TextFragmentClickListener implements View.OnClickListener {

  public final PhotoEditorActivity activity;

  public TextFragmentClickListener(PhotoEditorActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    this.activity.adjustLayout.setVisibility(View.GONE);
    this.activity.backgroundRecyclerView.setVisibility(View.GONE);
    this.activity.backgroundEffectLayout.setVisibility(View.GONE);
    this.activity.filterLayout.setVisibility(View.GONE);
    this.activity.overlayLayout.setVisibility(View.GONE);
    this.activity.gradientLayout.setVisibility(View.GONE);
    this.activity.borderRecyclerView.setVisibility(View.GONE);
    // Making the container clickable lets it consume touches instead of passing them to the views
    // underneath.
    this.activity.fragmentLayout.setClickable(true);
    androidx.fragment.app.FragmentManager manager = (this.activity.fragmentManager = this.activity.getSupportFragmentManager());
    androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
    // The tag lookup marks an existing instance; without it, each click would add another
    // TextFragment to the container.
    if(this.activity.fragmentManager.findFragmentByTag("TextFragment") == null) {
      TextFragment fragment = new TextFragment();
      PhotoEditorActivity.currentFragment = fragment;
      transaction.add(R.id.fragment_layout, PhotoEditorActivity.currentFragment, "TextFragment");
    } else {
      // currentFragment is also assigned by StickerFragmentClickListener, so it holds whichever
      // fragment either listener added last.
      transaction.show(PhotoEditorActivity.currentFragment);
    }

    transaction.commit();
  }
}
