package app.ui.listeners;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.beltano.autobackgroundremover.activity.PhotoEditorActivity;

import app.background.BackgroundAdapter3;

/**
 * Toggles the background picker. Opening it hides every other editor panel; closing it hides only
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
    if(this.activity.backgroundLayout.getVisibility() == View.GONE) {
      this.activity.adjustLayout.setVisibility(View.GONE);
      this.activity.cropLayout.setVisibility(View.GONE);
      this.activity.textLayout.setVisibility(View.GONE);
      this.activity.brushLayout.setVisibility(View.GONE);
      this.activity.stickerLayout.setVisibility(View.GONE);
      this.activity.effectLayout.setVisibility(View.GONE);
      this.activity.shapeLayout.setVisibility(View.GONE);
      this.activity.backgroundLayout.setVisibility(View.VISIBLE);
      // A new adapter and layout manager are installed each time the picker opens.
      this.activity.backgroundRecycler.setAdapter(new BackgroundAdapter3(this.activity));
      // Span count 1 with orientation 0 (horizontal) gives a single row that scrolls sideways.
      GridLayoutManager manager = new GridLayoutManager(this.activity, 1, 0, false);
      this.activity.backgroundRecycler.setLayoutManager(manager);
    } else if(this.activity.backgroundLayout.getVisibility() == View.VISIBLE) {
      this.activity.backgroundLayout.setVisibility(View.GONE);
    }

  }
}
