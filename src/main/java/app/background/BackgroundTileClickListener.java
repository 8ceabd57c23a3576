package app.background;

import android.graphics.BitmapFactory;
import android.net.NetworkInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.beltano.autobackgroundremover.activity.PhotoEditorActivity;

import app.network.NetworkUtils;

/**
 * A tap on a tile of the background list (BackgroundAdapter) or of the gradient list
 * (GradientAdapter), whichever built it. Online the tile's picture is downloaded by that
 * adapter's task; offline the bundled one is used, and the last tile ("more") asks for a
 * connection. The first gradient tile clears the gradient.
 */
public final class BackgroundTileClickListener implements View.OnClickListener {
    public final BackgroundAdapter backgroundAdapter;
    public final GradientAdapter gradientAdapter;
    /** The connection seen when the tile was bound. */
    public final NetworkInfo networkInfo;
    public final RecyclerView.ViewHolder holder;

    public BackgroundTileClickListener(BackgroundAdapter adapter, NetworkInfo networkInfo, BackgroundAdapter.BackgroundViewHolder holder) {
        this.backgroundAdapter = adapter;
        this.gradientAdapter = null;
        this.networkInfo = networkInfo;
        this.holder = holder;
    }

    public BackgroundTileClickListener(GradientAdapter adapter, NetworkInfo networkInfo, GradientAdapter.BackgroundViewHolder holder) {
        this.backgroundAdapter = null;
        this.gradientAdapter = adapter;
        this.networkInfo = networkInfo;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getAdapterPosition();
        boolean online = networkInfo != null && networkInfo.isConnected();
        if (backgroundAdapter != null) {
            PhotoEditorActivity activity = (PhotoEditorActivity) backgroundAdapter.context;
            if (online) {
                // The tile shows imageUrls[position], so that is the picture applied.
                backgroundAdapter.new ImageLoadTask(null).execute(new String[]{BackgroundAdapter.imageUrls[position]});
            } else if (position == BackgroundAdapter.backgroundResIds.length - 1) {
                NetworkUtils.showNoConnection(activity);
            } else {
                activity.new LoadImageTask().execute(BitmapFactory.decodeResource(activity.getResources(), BackgroundAdapter.backgroundResIds[position]));
            }
            return;
        }
        PhotoEditorActivity activity = (PhotoEditorActivity) gradientAdapter.context;
        if (position == 0) {
            activity.overlayImage.setImageDrawable(null);
        } else if (online) {
            gradientAdapter.new BackgroundLoadTask(null).execute(gradientAdapter.imageUrls[position]);
        } else if (position == gradientAdapter.fallbackImages.length - 1) {
            NetworkUtils.showNoConnection(activity);
        } else {
            // As BackgroundLoadTask shows a downloaded gradient.
            activity.overlayImage.setImageResource(gradientAdapter.fallbackImages[position]);
            activity.gradientSeekBar.setProgress(61);
        }
    }
}
