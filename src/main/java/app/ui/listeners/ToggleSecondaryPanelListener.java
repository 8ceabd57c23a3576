package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.activity.PhotoEditorActivity;

/**
 * Toggles the colour panel the same way the background panel is toggled. With a background chosen
 * it warns, and it can only close the panel.
 */
public final class ToggleSecondaryPanelListener implements View.OnClickListener {
    public final PhotoEditorActivity activity;

    @Override
    public final void onClick(android.view.View view) {
        if (this.activity.backgroundChosen) {
            // The warning appears on every click while a background is chosen.
            android.widget.Toast.makeText(this.activity.getApplicationContext(), R.string.toast_background_select, android.widget.Toast.LENGTH_SHORT).show();
            if (this.activity.colorPanel.getVisibility() != View.VISIBLE) {
                return;
            }
        } else {
            // The other panels are hidden first, so only the colour panel shows.
            if (this.activity.colorPanel.getVisibility() == View.GONE) {
                this.activity.filterPanel.setVisibility(View.GONE);
                this.activity.effectPanel.setVisibility(View.GONE);
                this.activity.brushPanel.setVisibility(View.GONE);
                this.activity.backgroundPanel.setVisibility(View.GONE);
                this.activity.effectListLayout.setVisibility(View.GONE);
                this.activity.adjustPanel.setVisibility(View.GONE);
                this.activity.sizePanel.setVisibility(View.GONE);
                this.activity.colorPanel.setVisibility(View.VISIBLE);
                return;
            }
            // Only a VISIBLE panel falls through to the hide. An INVISIBLE one stays as it is.
            if (this.activity.colorPanel.getVisibility() != View.VISIBLE) {
                return;
            }
        }
        this.activity.colorPanel.setVisibility(View.GONE);
    }

    public ToggleSecondaryPanelListener(final PhotoEditorActivity photoEditorActivity) {
        this.activity = photoEditorActivity;
    }
}
