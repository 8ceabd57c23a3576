/*
 * Shows the symbol picker in PhotoEditorActivity. It hides seven editor panels and makes the
 * fragment container clickable. In one transaction, it then either adds a new SymbolFragment under
 * the tag SymbolFragment or shows the instance already added.
 */
package app.ui.listeners;

import android.view.View;

import app.editor.ui.SymbolFragment;
import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.activity.PhotoEditorActivity;

public final class ShowSymbolFragmentListener implements View.OnClickListener {
    public final PhotoEditorActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.filterLayout.setVisibility(View.GONE);
        this.activity.overlayLayout.setVisibility(View.GONE);
        this.activity.backgroundRecyclerView.setVisibility(View.GONE);
        this.activity.backgroundEffectLayout.setVisibility(View.GONE);
        this.activity.gradientLayout.setVisibility(View.GONE);
        this.activity.borderRecyclerView.setVisibility(View.GONE);
        this.activity.adjustLayout.setVisibility(View.GONE);
        // A clickable container consumes taps, so they do not reach the views beneath it.
        this.activity.fragmentLayout.setClickable(true);
        // The manager is also stored on the activity, and the tag lookup below goes through that
        // stored field.
        final androidx.fragment.app.FragmentManager fragmentManager = (this.activity.fragmentManager = this.activity.getSupportFragmentManager());
        final androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (this.activity.fragmentManager.findFragmentByTag("SymbolFragment") == null) {
            final SymbolFragment symbolFragment = new SymbolFragment();
            // Kept in a static field so the else branch can reach the instance that was already
            // added, and back can close it.
            PhotoEditorActivity.currentFragment = symbolFragment;
            fragmentTransaction.add(R.id.fragment_layout, symbolFragment, "SymbolFragment");
        } else {
            // This depends on currentFragment still holding the instance that was added; the tag
            // check alone does not confirm this.
            fragmentTransaction.show(PhotoEditorActivity.currentFragment);
        }
        // Nothing is added or shown until this commit; on a second tap, the tag lookup finds the
        // fragment added by the first.
        fragmentTransaction.commit();
    }

    public ShowSymbolFragmentListener(PhotoEditorActivity activity) {
        this.activity = activity;
    }
}
