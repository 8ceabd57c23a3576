package app.ui.listeners;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.background.RemoteBackgroundAdapter;
import com.beltano.autobackgroundremover.activity.PhotoEditorActivity;

/**
 * Toggles the effect list. Opening it first hides every other editor panel, so only one panel
 * shows at a time.
 */
public final class ToolsPanelToggleListener implements View.OnClickListener {
    public final PhotoEditorActivity activity;

    @Override
    public final void onClick(android.view.View view) {
        if (this.activity.effectListLayout.getVisibility() == View.GONE) {
            this.activity.filterPanel.setVisibility(View.GONE);
            this.activity.colorPanel.setVisibility(View.GONE);
            this.activity.sizePanel.setVisibility(View.GONE);
            this.activity.brushPanel.setVisibility(View.GONE);
            this.activity.backgroundPanel.setVisibility(View.GONE);
            this.activity.effectPanel.setVisibility(View.GONE);
            this.activity.adjustPanel.setVisibility(View.GONE);
            this.activity.effectListLayout.setVisibility(View.VISIBLE);
            // A new adapter and layout manager are attached on every open, so the list is rebuilt
            // each time.
            this.activity.effectRecyclerView.setAdapter(new RemoteBackgroundAdapter(this.activity));
            // Span count 1 with orientation 0 gives a single horizontal row.
            final GridLayoutManager gridLayoutManager = new GridLayoutManager(this.activity, 1, 0, false);
            this.activity.effectRecyclerView.setLayoutManager(gridLayoutManager);
            return;
        }
        // A list that is INVISIBLE is left unchanged.
        if (this.activity.effectListLayout.getVisibility() == View.VISIBLE) {
            this.activity.effectListLayout.setVisibility(View.GONE);
        }
    }

    public ToolsPanelToggleListener(PhotoEditorActivity activity) {
        this.activity = activity;
    }
}
