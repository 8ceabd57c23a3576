package app.ui.listeners;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.background.BackgroundAdapter;
import com.beltano.autobackgroundremover.activity.PhotoEditorActivity;

/**
 * Toggles the background list. Opening it hides the other panels and fills the list afresh, with
 * the bundled or the online backgrounds as the connection allows.
 */
public final class BackgroundClickListener implements View.OnClickListener {
    public final PhotoEditorActivity activity;

    public BackgroundClickListener(PhotoEditorActivity photoEditorActivity) {
        this.activity = photoEditorActivity;
    }

    @Override
    public final void onClick(View view) {
        PhotoEditorActivity photoEditorActivity = this.activity;
        if (photoEditorActivity.backgroundRecyclerView.getVisibility() == View.GONE) {
            photoEditorActivity.adjustLayout.setVisibility(View.GONE);
            photoEditorActivity.backgroundEffectLayout.setVisibility(View.GONE);
            photoEditorActivity.filterLayout.setVisibility(View.GONE);
            photoEditorActivity.overlayLayout.setVisibility(View.GONE);
            photoEditorActivity.gradientLayout.setVisibility(View.GONE);
            photoEditorActivity.borderRecyclerView.setVisibility(View.GONE);
            photoEditorActivity.backgroundRecyclerView.setVisibility(View.VISIBLE);
            photoEditorActivity.backgroundRecyclerView.setAdapter(new BackgroundAdapter(photoEditorActivity));
            // One row that scrolls horizontally, as NetworkReceiver sets it.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(photoEditorActivity, 1, GridLayoutManager.HORIZONTAL, false);
            photoEditorActivity.backgroundRecyclerView.setLayoutManager(gridLayoutManager);
        } else {
            photoEditorActivity.backgroundRecyclerView.setVisibility(View.GONE);
        }
    }
}
