package app.background;

import android.view.View;
import android.widget.Toast;

import d.e.a.e_2;

/**
 * Only b() hides the holder's progress bar. a() shows a toast and leaves the progress bar visible.
 */
public class BackgroundLoadCallback2 implements e_2 {
    public final BackgroundAdapter adapter;
    public final BackgroundAdapter.ImageHolder imageHolder;

    public BackgroundLoadCallback2(BackgroundAdapter adapter, BackgroundAdapter.ImageHolder imageHolder) {
        this.adapter = adapter;
        this.imageHolder = imageHolder;
    }

    @Override
    public void a() {
        Toast.makeText(adapter.context, "Background Not Found", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void b() {
        imageHolder.progressBar.setVisibility(View.GONE);
    }
}
