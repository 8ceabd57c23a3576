package app.background;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltano.autobackgroundremover.R;

import app.util.IntentHelper;
import app.util.AppConstants;

import java.io.File;

/**
 * Lists saved creations from AppConstants.creations. Count and binding read that shared list, so
 * changes to it need an adapter notify.
 */
public class LocalCreationAdapter extends RecyclerView.Adapter {

    public final Context context;

    public LocalCreationAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return AppConstants.creations.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CreationViewHolder creationViewHolder = (CreationViewHolder) viewHolder;
        creationViewHolder.imageView.setImageURI(Uri.fromFile(new File(AppConstants.creations.get(i))));
        // The click listener holds the holder, not the position, so it can read the row's current
        // position when tapped.
        creationViewHolder.imageView.setOnClickListener(new CreationClickListener(this, creationViewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = IntentHelper.inflate(viewGroup, R.layout.item_my_creation, viewGroup, false);
        return new CreationViewHolder(inflate);
    }

    public static class CreationViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public CreationViewHolder(View view) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.imageview);
        }
    }
}
