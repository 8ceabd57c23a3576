/*
 * Opens or closes PhotoEditorActivity's overlay picker by reading the overlay layout's current
 * visibility and flipping it.
 */
package app.ui.listeners;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.beltano.autobackgroundremover.activity.PhotoEditorActivity;

import app.background.OverlayAdapter;

/**
 * Toggles the overlay picker. Opening it hides every other editor panel; closing it hides only
 * itself.
 */
public final class GridToggleClickListener implements View.OnClickListener {

  public final PhotoEditorActivity activity;

  public GridToggleClickListener(PhotoEditorActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // Only GONE and VISIBLE are handled, so an INVISIBLE overlay layout leaves every panel as it
    // is.
    if(this.activity.overlayLayout.getVisibility() == View.GONE) {
      this.activity.adjustLayout.setVisibility(View.GONE);
      this.activity.filterLayout.setVisibility(View.GONE);
      this.activity.gradientLayout.setVisibility(View.GONE);
      this.activity.backgroundEffectLayout.setVisibility(View.GONE);
      this.activity.backgroundRecyclerView.setVisibility(View.GONE);
      this.activity.borderRecyclerView.setVisibility(View.GONE);
      this.activity.overlayLayout.setVisibility(View.VISIBLE);
      // A new OverlayAdapter and layout manager are attached on every opening, so the list is
      // rebuilt each time the panel opens.
      this.activity.overlayRecyclerView.setAdapter(new OverlayAdapter(this.activity));
      // Span count 1, horizontal, gives a single row that scrolls sideways.
      GridLayoutManager manager = new GridLayoutManager(this.activity, 1, GridLayoutManager.HORIZONTAL, false);
      this.activity.overlayRecyclerView.setLayoutManager(manager);
    } else if(this.activity.overlayLayout.getVisibility() == View.VISIBLE) {
      // Closing leaves the adapter and layout manager attached, and the next opening replaces
      // them.
      this.activity.overlayLayout.setVisibility(View.GONE);
    }

  }
}
