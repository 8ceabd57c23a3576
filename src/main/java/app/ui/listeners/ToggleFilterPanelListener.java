package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import app.background.EffectAdapter;
import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.activity.PhotoEditorActivity;

/**
 * Toggles the filter panel, whose tiles put a filter on the background photo and whose slider sets
 * its strength. While a solid colour is the background it only warns, and it can close the panel
 * but never open it.
 */
public final class ToggleFilterPanelListener implements View.OnClickListener {
    public final PhotoEditorActivity activity;

    public ToggleFilterPanelListener(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.solidColorBackground) {
            Toast.makeText(this.activity.getApplicationContext(), R.string.toast_background_select, Toast.LENGTH_SHORT).show();
            if (this.activity.filterLayout.getVisibility() != View.VISIBLE) {
                return;
            }
        } else if (this.activity.filterLayout.getVisibility() == View.GONE) {
            this.activity.adjustLayout.setVisibility(View.GONE);
            this.activity.backgroundEffectLayout.setVisibility(View.GONE);
            this.activity.overlayLayout.setVisibility(View.GONE);
            this.activity.gradientLayout.setVisibility(View.GONE);
            this.activity.backgroundRecyclerView.setVisibility(View.GONE);
            this.activity.borderRecyclerView.setVisibility(View.GONE);
            this.activity.filterLayout.setVisibility(View.VISIBLE);
            // The effect dialog shares currentFilter; forgetting it lets a tile of the same filter
            // class still reach the photo.
            this.activity.currentFilter = null;
            // Thumbnails of the current photo, one per effect name, rebuilt on every open.
            this.activity.filterRecyclerView.setAdapter(new EffectAdapter(this.activity));
            this.activity.filterRecyclerView.setLayoutManager(new GridLayoutManager(this.activity, 1, GridLayoutManager.HORIZONTAL, false));
            return;
        }
        this.activity.filterLayout.setVisibility(View.GONE);
    }
}
