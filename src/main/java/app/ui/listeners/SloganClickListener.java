package app.ui.listeners;

import android.view.View;

import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.activity.PhotoEditorActivity;

import app.editor.ui.SloganFragment;

/**
 * Shows the slogan tool in fragment_layout.
 */
public final class SloganClickListener implements View.OnClickListener {
    public final PhotoEditorActivity activity;

    @Override
    public final void onClick(View view) {
        // The fragment area is made clickable for the slogan fragment.
        this.activity.fragmentLayout.setClickable(true);
        this.activity.fragmentManager = this.activity.getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = this.activity.fragmentManager.beginTransaction();
        // When the lookup returns null, a new fragment is created and kept in a static field.
        // Later clicks pass that same instance to show.
        if (this.activity.fragmentManager.findFragmentByTag("SloganFragment") == null) {
            SloganFragment sloganFragment = new SloganFragment();
            PhotoEditorActivity.currentFragment = sloganFragment;
            transaction.add(R.id.fragment_layout, sloganFragment, "SloganFragment");
        } else {
            transaction.show(PhotoEditorActivity.currentFragment);
        }
        // The transaction takes effect only after this call.
        transaction.commit();
    }

    public SloganClickListener(PhotoEditorActivity activity) {
        this.activity = activity;
    }
}
