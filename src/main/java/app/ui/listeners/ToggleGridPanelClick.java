/*
 * Toggles the border list of PhotoEditorActivity: if it is hidden, the other editor panels are
 * closed and the list opens as one horizontal row; if it is visible, it is hidden.
 */
package app.ui.listeners;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.background.BorderAdapter;
import com.beltano.autobackgroundremover.activity.PhotoEditorActivity;

public final class ToggleGridPanelClick implements View.OnClickListener {
    public final PhotoEditorActivity activity;

    public ToggleGridPanelClick(PhotoEditorActivity photoEditorActivity) {
        this.activity = photoEditorActivity;
    }

    @Override
    public final void onClick(View view) {
        PhotoEditorActivity photoEditorActivity = this.activity;
        // GONE opens the list. The other panels are hidden and a fresh adapter is set on every
        // open. A one-span horizontal grid gives a single scrolling row.
        if (photoEditorActivity.borderRecyclerView.getVisibility() == View.GONE) {
            photoEditorActivity.adjustLayout.setVisibility(View.GONE);
            photoEditorActivity.gradientLayout.setVisibility(View.GONE);
            photoEditorActivity.backgroundEffectLayout.setVisibility(View.GONE);
            photoEditorActivity.filterLayout.setVisibility(View.GONE);
            photoEditorActivity.overlayLayout.setVisibility(View.GONE);
            photoEditorActivity.backgroundRecyclerView.setVisibility(View.GONE);
            photoEditorActivity.borderRecyclerView.setVisibility(View.VISIBLE);
            photoEditorActivity.borderRecyclerView.setAdapter(new BorderAdapter(photoEditorActivity));
            // A new layout manager is set on each open, so the row starts again from its beginning
            // instead of keeping the old scroll position.
            photoEditorActivity.borderRecyclerView.setLayoutManager(new GridLayoutManager(photoEditorActivity, 1, GridLayoutManager.HORIZONTAL, false));
        } else if (photoEditorActivity.borderRecyclerView.getVisibility() == View.VISIBLE) {
            // Only the list itself is hidden; the panels closed when it opened stay closed.
            photoEditorActivity.borderRecyclerView.setVisibility(View.GONE);
        }
    }
}
