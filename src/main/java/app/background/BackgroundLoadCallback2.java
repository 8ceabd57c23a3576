package app.background;

import android.view.View;
import android.widget.Toast;

import com.squareup.picasso.Callback;

/**
 * Only onSuccess() hides the holder's progress bar. onError() shows a toast and leaves the progress bar visible.
 */
public class BackgroundLoadCallback2 implements Callback {
    public final BackgroundAdapter adapter;
    public final BackgroundAdapter.ImageHolder imageHolder;

    public BackgroundLoadCallback2(BackgroundAdapter adapter, BackgroundAdapter.ImageHolder imageHolder) {
        this.adapter = adapter;
        this.imageHolder = imageHolder;
    }

    @Override
    public void onError() {
        Toast.makeText(adapter.context, "Background Not Found", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess() {
        imageHolder.progressBar.setVisibility(View.GONE);
    }
}
