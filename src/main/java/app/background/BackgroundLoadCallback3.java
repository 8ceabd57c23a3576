package app.background;

import android.view.View;
import android.widget.Toast;

import d.e.a.e_2;

/**
 * Reacts to the outcome of a row's image load in BackgroundAdapter3. The adapter is kept for its
 * context.
 */
public class BackgroundLoadCallback3 implements e_2 {
    public final BackgroundAdapter3.ImageViewHolder holder;
    public final BackgroundAdapter3 adapter;

    public BackgroundLoadCallback3(BackgroundAdapter3 adapter3, BackgroundAdapter3.ImageViewHolder holder2) {
        this.adapter = adapter3;
        this.holder = holder2;
    }

    @Override
    public void b() {
        this.holder.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void a() {
        // Uses the adapter's context for the toast.
        Toast.makeText(this.adapter.context, "Background Not Found", Toast.LENGTH_SHORT).show();
    }
}
