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
        if (photoEditorActivity.backgroundRecycler.getVisibility() == 8) {
            photoEditorActivity.adjustPanel.setVisibility(8);
            photoEditorActivity.gradientPanel.setVisibility(8);
            photoEditorActivity.blurPanel.setVisibility(8);
            photoEditorActivity.colorPanel.setVisibility(8);
            photoEditorActivity.stickerPanel.setVisibility(8);
            photoEditorActivity.opacityPanel.setVisibility(8);
            photoEditorActivity.shadowPanel.setVisibility(8);
            photoEditorActivity.backgroundRecycler.setVisibility(0);
            photoEditorActivity.backgroundRecycler.setAdapter(new BackgroundAdapter2(photoEditorActivity));
            GridLayoutManager gridLayoutManager = new GridLayoutManager(photoEditorActivity, 1, 0, false);
            photoEditorActivity.backgroundRecycler.setLayoutManager(gridLayoutManager);
        } else if (photoEditorActivity.backgroundRecycler.getVisibility() == 0) {
            photoEditorActivity.backgroundRecycler.setVisibility(8);
        }
    }
}
