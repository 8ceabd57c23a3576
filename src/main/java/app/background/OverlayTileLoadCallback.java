package app.background;

import android.view.View;
import android.widget.Toast;

import com.squareup.picasso.Callback;

/**
 * Reacts to the outcome of a row's image load in OverlayAdapter. The adapter is kept for its
 * context.
 */
public class OverlayTileLoadCallback implements Callback {
    public final OverlayAdapter.ImageViewHolder holder;
    public final OverlayAdapter adapter;

    public OverlayTileLoadCallback(OverlayAdapter adapter, OverlayAdapter.ImageViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onSuccess() {
        this.holder.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onError() {
        // Uses the adapter's context for the toast.
        Toast.makeText(this.adapter.context, "Background Not Found", Toast.LENGTH_SHORT).show();
    }
}
