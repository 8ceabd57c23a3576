/*
 * Forwards slider moves to PhotoEditorActivity's current filter and re-renders the preview. The
 * touch start and stop callbacks do nothing, so the value is applied on every change while the
 * user drags.
 */
package app.ui.listeners;

import android.widget.SeekBar;

import app.filter.FilterWrapper;
import com.beltano.autobackgroundremover.activity.PhotoEditorActivity;

public class FilterSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final PhotoEditorActivity activity;

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // If the wrapper or its listener is null, setValue is skipped, but the render below still
        // runs.
        FilterWrapper filterWrapper = this.activity.filterWrapper;
        if (filterWrapper != null) {
            FilterWrapper.FilterListener filterListener = filterWrapper.listener;
            if (filterListener != null) {
                // progress is passed through unchanged; any mapping to the filter's own range
                // happens in the listener.
                filterListener.setValue(progress);
            }
        }
        this.activity.previewImageView.requestRender();
    }

    public FilterSeekBarListener(PhotoEditorActivity activity) {
        this.activity = activity;
    }
}
