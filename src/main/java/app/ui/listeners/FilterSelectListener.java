/*
 * Applies the filter chosen in a list row. The row's adapter position picks a name from
 * AppConstants.filterNames, and that filter is built. If its class differs from the activity's
 * current filter, it is installed on the given view and wrapped in a fresh FilterWrapper. The
 * slider is shown only when the filter is adjustable.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import app.filter.FilterType;
import app.filter.FilterWrapper;
import app.util.AppConstants;
import com.beltano.autobackgroundremover.activity.PhotoEditorActivity;

import jp.co.cyberagent.android.gpuimage.GPUImageView;
import app.util.SharedHelpers;

public class FilterSelectListener implements View.OnClickListener {
    public final PhotoEditorActivity activity;
    /**
     * Row holder whose adapter position is read at click time, so it reflects any moves made since
     * binding.
     */
    public final RecyclerView.ViewHolder item;
    /** The view the filter goes on: the effect dialog's preview, or the photo for the filter panel. */
    public final GPUImageView gpuImageView;
    /** The slider that sets the filter's strength next to that view. */
    public final SeekBar filterSeekBar;

    @Override
    public void onClick(View view) {
        // The position must index filterNames and the name must match a FilterType constant, or
        // valueOf throws; a NO_POSITION row (-1) fails on the array index.
        jp.co.cyberagent.android.gpuimage.GPUImageFilter newFilter = SharedHelpers.createFilter(activity, FilterType.valueOf(AppConstants.filterNames[item.getAdapterPosition()]));
        jp.co.cyberagent.android.gpuimage.GPUImageFilter currentFilter = activity.currentFilter;
        // Tapping the filter already in use does nothing, and so does a null result when a filter
        // is set; with no current filter, even a null result is installed.
        if (currentFilter == null || (newFilter != null && !currentFilter.getClass().equals(newFilter.getClass()))) {
            activity.currentFilter = newFilter;
            gpuImageView.setFilter(newFilter);
            activity.filterWrapper = new FilterWrapper(activity.currentFilter);
            filterSeekBar.setVisibility(activity.filterWrapper.listener != null ? View.VISIBLE : View.GONE);
            // The slider keeps its old position, so the new filter starts at that value rather
            // than at its own default.
            activity.filterWrapper.applyProgress(filterSeekBar.getProgress());
            gpuImageView.requestRender();
        }
    }

    public FilterSelectListener(PhotoEditorActivity activity, RecyclerView.ViewHolder item, GPUImageView gpuImageView, SeekBar filterSeekBar) {
        this.activity = activity;
        this.item = item;
        this.gpuImageView = gpuImageView;
        this.filterSeekBar = filterSeekBar;
    }
}
