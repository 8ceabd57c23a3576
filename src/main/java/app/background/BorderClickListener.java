package app.background;

import android.net.NetworkInfo;
import android.view.View;

import com.beltano.autobackgroundremover.activity.PhotoEditorActivity;

import app.network.NetworkUtils;

/**
 * A tap on a tile of the border list. The first tile clears the border; online the tile's frame
 * is downloaded into the border image, offline the bundled one is shown, and the last offline
 * tile ("more") asks for a connection.
 */
public final class BorderClickListener implements View.OnClickListener {
    public final BorderAdapter adapter;
    /** The connection seen when the tile was bound. */
    public final NetworkInfo networkInfo;
    public final BorderAdapter.ImageHolder holder;

    public BorderClickListener(BorderAdapter adapter, NetworkInfo networkInfo, BorderAdapter.ImageHolder holder) {
        this.adapter = adapter;
        this.networkInfo = networkInfo;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getAdapterPosition();
        PhotoEditorActivity activity = (PhotoEditorActivity) adapter.context;
        if (position == 0) {
            activity.borderImage.setImageDrawable(null);
        } else if (networkInfo != null && networkInfo.isConnected()) {
            adapter.new ImageLoadTask(null).execute(adapter.imageUrls[position]);
        } else if (position == adapter.iconIds.length - 1) {
            NetworkUtils.showNoConnection(activity);
        } else {
            activity.borderImage.setImageResource(adapter.iconIds[position]);
        }
    }
}
