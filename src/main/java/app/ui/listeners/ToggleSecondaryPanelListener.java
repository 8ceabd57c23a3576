package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.activity.PhotoEditorActivity;

/**
 * Toggles the adjust panel the same way the blur panel is toggled. With a solid colour as the
 * background it warns, and it can only close the panel.
 */
public final class ToggleSecondaryPanelListener implements View.OnClickListener {
    public final PhotoEditorActivity activity;

    @Override
    public final void onClick(View view) {
        if (this.activity.solidColorBackground) {
            // The warning appears on every click while a background is chosen.
            Toast.makeText(this.activity.getApplicationContext(), R.string.toast_background_select, Toast.LENGTH_SHORT).show();
            if (this.activity.adjustLayout.getVisibility() != View.VISIBLE) {
                return;
            }
        } else {
            // The other panels are hidden first, so only the adjust panel shows.
            if (this.activity.adjustLayout.getVisibility() == View.GONE) {
                this.activity.filterLayout.setVisibility(View.GONE);
                this.activity.overlayLayout.setVisibility(View.GONE);
                this.activity.backgroundRecyclerView.setVisibility(View.GONE);
                this.activity.backgroundEffectLayout.setVisibility(View.GONE);
                this.activity.gradientLayout.setVisibility(View.GONE);
                this.activity.borderRecyclerView.setVisibility(View.GONE);
                this.activity.adjustLayout.setVisibility(View.VISIBLE);
                return;
            }
            // Only a VISIBLE panel falls through to the hide. An INVISIBLE one stays as it is.
            if (this.activity.adjustLayout.getVisibility() != View.VISIBLE) {
                return;
            }
        }
        this.activity.adjustLayout.setVisibility(View.GONE);
    }

    public ToggleSecondaryPanelListener(final PhotoEditorActivity photoEditorActivity) {
        this.activity = photoEditorActivity;
    }
}
