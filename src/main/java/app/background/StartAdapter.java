package app.background;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The tile grid of the start screen. Nothing in the app names its tiles, so it holds none and the
 * grid stays empty.
 */
public class StartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;

    public StartAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Not called while the grid has no tiles.
        return new RecyclerView.ViewHolder(new View(this.context)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }
}
