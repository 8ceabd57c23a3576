package app.ui.listeners;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.background.BackgroundAdapter2;
import com.beltano.autobackgroundremover.activity.PhotoEditorActivity;

public final class ToggleGridPanelClick implements View.OnClickListener {
    public final PhotoEditorActivity activity;

    public ToggleGridPanelClick(PhotoEditorActivity photoEditorActivity) {
        this.activity = photoEditorActivity;
    }

    @Override
    public final void onClick(View view) {
        PhotoEditorActivity photoEditorActivity = this.activity;
        // GONE (8) opens the list. The other panels are hidden and a fresh adapter is set on every
        // open. A one-span grid with orientation 0 (horizontal) gives a single scrolling row.
        if (photoEditorActivity.borderRecyclerView.getVisibility() == 8) {
            photoEditorActivity.adjustLayout.setVisibility(8);
            photoEditorActivity.gradientLayout.setVisibility(8);
            photoEditorActivity.backgroundEffectLayout.setVisibility(8);
            photoEditorActivity.filterLayout.setVisibility(8);
            photoEditorActivity.overlayLayout.setVisibility(8);
            photoEditorActivity.backgroundRecyclerView.setVisibility(8);
            photoEditorActivity.borderRecyclerView.setVisibility(0);
            photoEditorActivity.borderRecyclerView.setAdapter(new BackgroundAdapter2(photoEditorActivity));
            GridLayoutManager gridLayoutManager = new GridLayoutManager(photoEditorActivity, 1, 0, false);
            photoEditorActivity.borderRecyclerView.setLayoutManager(gridLayoutManager);
        } else if (photoEditorActivity.borderRecyclerView.getVisibility() == 0) {
            photoEditorActivity.borderRecyclerView.setVisibility(8);
        }
    }
}
