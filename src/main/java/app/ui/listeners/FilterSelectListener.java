package app.ui.listeners;

import android.view.View;

import app.filter.FilterType;
import app.filter.FilterWrapper;
import app.util.AppConstants;
import com.beltano.autobackgroundremover.activity.PhotoEditorActivity;

/**
 * Applies the filter for the tapped row and skips it when a filter of the same class is already
 * active.
 */
public class FilterSelectListener implements View.OnClickListener {
    public final PhotoEditorActivity.EffectAdapter owner;
    public final PhotoEditorActivity.EffectAdapter.EffectViewHolder item;

    @Override
    public void onClick(View view) {
        // The row position indexes filterNames. That entry must name a FilterType constant, or
        // valueOf throws IllegalArgumentException.
        jp.co.cyberagent.android.gpuimage.GPUImageFilter newFilter = c.i.b.b_2.r(owner.context, FilterType.valueOf(AppConstants.filterNames[item.getAdapterPosition()]));
        jp.co.cyberagent.android.gpuimage.GPUImageFilter filter = owner.activity.currentFilter;
        // A null new filter is applied only when no filter is set yet.
        if (filter == null || (newFilter != null && !filter.getClass().equals(newFilter.getClass()))) {
            PhotoEditorActivity photoEditorActivity = owner.activity;
            photoEditorActivity.currentFilter = newFilter;
            photoEditorActivity.gpuImageView.setFilter(newFilter);
            owner.activity.filterWrapper = new FilterWrapper(owner.activity.currentFilter);
            // The seek bar is shown only for filters that have a progress listener.
            owner.activity.filterSeekBar.setVisibility(owner.activity.filterWrapper.listener != null ? View.VISIBLE : View.GONE);
            PhotoEditorActivity photoEditorActivity2 = owner.activity;
            // The current seek bar progress is applied at once, so the new filter starts at the
            // slider's position.
            photoEditorActivity2.filterWrapper.applyProgress(photoEditorActivity2.filterSeekBar.getProgress());
            owner.activity.gpuImageView.requestRender();
        }
    }

    public FilterSelectListener(PhotoEditorActivity.EffectAdapter effectAdapter, PhotoEditorActivity.EffectAdapter.EffectViewHolder effectViewHolder) {
        this.owner = effectAdapter;
        this.item = effectViewHolder;
    }
}
