package app.background;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.squareup.picasso.Callback;

/**
 * Only onSuccess() hides the tile's progress bar. onError() shows a toast and leaves the progress bar visible.
 */
public class TileLoadCallback implements Callback {
    public final Context context;
    public final ProgressBar progressBar;

    public TileLoadCallback(Context context, ProgressBar progressBar) {
        this.context = context;
        this.progressBar = progressBar;
    }

    @Override
    public void onError() {
        Toast.makeText(context, "Background Not Found", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess() {
        progressBar.setVisibility(View.GONE);
    }
}
