/*
 * Click handler for PhotoEditorActivity's gradient panel. Unlike the blur panel toggle, it ignores
 * the solid-colour flag, so it opens even while a plain colour is the background.
 */
package app.ui.listeners;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.background.GradientAdapter;
import com.beltano.autobackgroundremover.activity.PhotoEditorActivity;

/**
 * Toggles the gradient list. Opening it first hides every other editor panel, so only one panel
 * shows at a time.
 */
public final class ToolsPanelToggleListener implements View.OnClickListener {
    public final PhotoEditorActivity activity;

    @Override
    public final void onClick(View view) {
        // Only GONE counts as closed; six other panels are hidden before the gradient panel shows.
        if (this.activity.gradientLayout.getVisibility() == View.GONE) {
            this.activity.filterLayout.setVisibility(View.GONE);
            this.activity.adjustLayout.setVisibility(View.GONE);
            this.activity.backgroundRecyclerView.setVisibility(View.GONE);
            this.activity.backgroundEffectLayout.setVisibility(View.GONE);
            this.activity.overlayLayout.setVisibility(View.GONE);
            this.activity.borderRecyclerView.setVisibility(View.GONE);
            this.activity.gradientLayout.setVisibility(View.VISIBLE);
            // A new GradientAdapter and layout manager are created on every open, so each opening
            // rebuilds the list instead of reusing the earlier one.
            this.activity.gradientRecyclerView.setAdapter(new GradientAdapter(this.activity));
            // Span count 1, horizontal, gives a single row.
            this.activity.gradientRecyclerView.setLayoutManager(new GridLayoutManager(this.activity, 1, GridLayoutManager.HORIZONTAL, false));
            return;
        }
        // An INVISIBLE panel matches neither test, so the tap leaves it unchanged.
        if (this.activity.gradientLayout.getVisibility() == View.VISIBLE) {
            this.activity.gradientLayout.setVisibility(View.GONE);
        }
    }

    public ToolsPanelToggleListener(PhotoEditorActivity activity) {
        this.activity = activity;
    }
}
