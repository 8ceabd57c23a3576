package app.background;

import android.graphics.BitmapFactory;
import android.net.NetworkInfo;
import android.view.View;

import com.beltano.autobackgroundremover.activity.PhotoEditorActivity;

import app.network.NetworkUtils;

/**
 * A tap on a tile of the overlay list. The first tile clears the overlay; online the tile's
 * picture is downloaded and shown as the overlay, offline the bundled one is, and the last
 * offline tile ("more") asks for a connection.
 */
public final class OverlayClickListener implements View.OnClickListener {
    public final OverlayAdapter adapter;
    /** The connection seen when the tile was bound. */
    public final NetworkInfo networkInfo;
    public final OverlayAdapter.ImageViewHolder holder;

    public OverlayClickListener(OverlayAdapter adapter, NetworkInfo networkInfo, OverlayAdapter.ImageViewHolder holder) {
        this.adapter = adapter;
        this.networkInfo = networkInfo;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getAdapterPosition();
        PhotoEditorActivity activity = (PhotoEditorActivity) adapter.context;
        if (position == 0) {
            activity.overlayImage.setImageDrawable(null);
        } else if (networkInfo != null && networkInfo.isConnected()) {
            adapter.new BitmapLoadTask(null).execute(adapter.imageUrls[position]);
        } else if (position == adapter.drawableIds.length - 1) {
            NetworkUtils.showNoConnection(activity);
        } else {
            activity.showOverlay(BitmapFactory.decodeResource(activity.getResources(), adapter.drawableIds[position]));
        }
    }
}
