/*
 * Click handler for PhotoEditorActivity's backgroundEffectLayout. What a tap does depends on the
 * solidColorBackground flag and on the panel's current visibility, and opening the panel also
 * hides six other panels.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.activity.PhotoEditorActivity;

/**
 * Toggles the blur panel. While a solid colour is the background it only warns, and it can close
 * the panel but never open it.
 */
public final class ToggleBackgroundPanelListener implements View.OnClickListener {
    public final PhotoEditorActivity activity;

    @Override
    public final void onClick(View view) {
        if (this.activity.solidColorBackground) {
            Toast.makeText(this.activity.getApplicationContext(), R.string.toast_background_select, Toast.LENGTH_SHORT).show();
            // In the warned case, an open panel falls through to the close below, while a hidden
            // or invisible panel is left as it is.
            if (this.activity.backgroundEffectLayout.getVisibility() != View.VISIBLE) {
                return;
            }
        } else {
            // The panel opens only from GONE; an INVISIBLE panel is neither opened nor closed.
            if (this.activity.backgroundEffectLayout.getVisibility() == View.GONE) {
                this.activity.filterLayout.setVisibility(View.GONE);
                this.activity.overlayLayout.setVisibility(View.GONE);
                this.activity.backgroundRecyclerView.setVisibility(View.GONE);
                this.activity.adjustLayout.setVisibility(View.GONE);
                this.activity.gradientLayout.setVisibility(View.GONE);
                this.activity.borderRecyclerView.setVisibility(View.GONE);
                this.activity.backgroundEffectLayout.setVisibility(View.VISIBLE);
                return;
            }
            if (this.activity.backgroundEffectLayout.getVisibility() != View.VISIBLE) {
                return;
            }
        }
        // This is reached only when the panel is VISIBLE, whether or not the solid-colour flag is
        // set.
        this.activity.backgroundEffectLayout.setVisibility(View.GONE);
    }

    public ToggleBackgroundPanelListener(PhotoEditorActivity activity) {
        this.activity = activity;
    }
}
