package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.activity.PhotoEditorActivity;

/**
 * Toggles the background panel. When a background is already chosen it only warns, and it can
 * close the panel but never open it.
 */
public final class ToggleBackgroundPanelListener implements View.OnClickListener {
    public final PhotoEditorActivity activity;

    @Override
    public final void onClick(android.view.View view) {
        // The toast shows on every click in this state, whether or not the panel then closes.
        if (this.activity.backgroundChosen) {
            android.widget.Toast.makeText(this.activity.getApplicationContext(), R.string.toast_background_select, android.widget.Toast.LENGTH_SHORT).show();
            if (this.activity.backgroundPanel.getVisibility() != View.VISIBLE) {
                return;
            }
        } else {
            // Opening hides all the other panels first, so only this one is on screen.
            if (this.activity.backgroundPanel.getVisibility() == View.GONE) {
                this.activity.filterPanel.setVisibility(View.GONE);
                this.activity.effectPanel.setVisibility(View.GONE);
                this.activity.brushPanel.setVisibility(View.GONE);
                this.activity.colorPanel.setVisibility(View.GONE);
                this.activity.effectListLayout.setVisibility(View.GONE);
                this.activity.adjustPanel.setVisibility(View.GONE);
                this.activity.sizePanel.setVisibility(View.GONE);
                this.activity.backgroundPanel.setVisibility(View.VISIBLE);
                return;
            }
            // An INVISIBLE panel is left as it is. Only a VISIBLE panel reaches the hide below.
            if (this.activity.backgroundPanel.getVisibility() != View.VISIBLE) {
                return;
            }
        }
        this.activity.backgroundPanel.setVisibility(View.GONE);
    }

    public ToggleBackgroundPanelListener(PhotoEditorActivity activity) {
        this.activity = activity;
    }
}
