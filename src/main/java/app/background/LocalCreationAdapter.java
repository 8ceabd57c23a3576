/*
 * Shows each file path in the shared AppConstants.creations list as an image in a RecyclerView.
 * Both the item count and binding read that list, so positions stay matched only while it is
 * unchanged between notifications. onCreateViewHolder builds the row layout through
 * IntentHelper.inflate and wraps it in a CreationViewHolder. onBindViewHolder then loads the file
 * at that position and attaches a click listener tied to this adapter and holder.
 */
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
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CreationViewHolder creationViewHolder = (CreationViewHolder) holder;
        // The stored string is treated as a local file path and turned into a file URI, so the
        // image is decoded from disk on each bind.
        creationViewHolder.imageView.setImageURI(Uri.fromFile(new File(AppConstants.creations.get(position))));
        // A fresh listener is set on every bind, so a recycled view never keeps the listener from
        // its previous item.
        creationViewHolder.imageView.setOnClickListener(new CreationClickListener(this, creationViewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = IntentHelper.inflate(parent, R.layout.item_my_creation, parent, false);
        return new CreationViewHolder(view);
    }

    public static class CreationViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public CreationViewHolder(View view) {
            super(view);
            // The ImageView is looked up once per holder, so later binds skip the view-tree
            // search.
            this.imageView = view.findViewById(R.id.imageview);
        }
    }
}
