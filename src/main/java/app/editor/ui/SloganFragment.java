/*
 * Shows the slogan images from the asset folder "slogan" as a three-column grid and passes a
 * tapped image to SloganSelectClick. onCreateView lists the folder's file names into fileNames
 * before it attaches the adapter. The adapter reads that array both for its item count and for
 * each tile's asset path. The cancel and more buttons get listeners that receive this fragment.
 */
package app.editor.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beltano.autobackgroundremover.R;

import app.util.IntentHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

public class SloganFragment extends Fragment {
    /**
     * Starts as an empty array, so if listing the assets throws, the grid reports zero items
     * instead of reading a null array.
     */
    public String[] fileNames = new String[0];
    public RecyclerView recyclerView;

    public class SloganAdapter extends RecyclerView.Adapter {

        // Outer fragment, read by SloganSelectClick
        public final SloganFragment fragment = SloganFragment.this;

        public class SloganHolder extends RecyclerView.ViewHolder {

            public final ImageView imageView;

            public SloganHolder(View view) {
                super(view);
                this.imageView = view.findViewById(R.id.imageview);
            }
        }

        public SloganAdapter() {
        }

        @Override
        public int getItemCount() {
            return SloganFragment.this.fileNames.length;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            SloganHolder sloganHolder = (SloganHolder) viewHolder;
            InputStream stream;
            // This copy of the names is handed to SloganSelectClick together with the holder.
            ArrayList names = new ArrayList(Arrays.asList(fileNames));
            try {
                // The position indexes the copied names; for example, position 2 with names a.png,
                // b.png, c.png opens slogan/c.png.
                stream = SloganFragment.this.getResources().getAssets().open("slogan/" + ((String) names.get(position)));
            } catch (IOException e) {
                e.printStackTrace();
                // A failed open is only logged and leaves the stream null, and binding goes on
                // with that null stream.
                stream = null;
            }
            sloganHolder.imageView.setImageDrawable(Drawable.createFromStream(stream, null));
            // A new listener is attached on every bind and replaces the one left from the holder's
            // previous position.
            sloganHolder.imageView.setOnClickListener(new SloganSelectClick(this, names, sloganHolder));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SloganHolder(IntentHelper.inflate(parent, R.layout.item_slogan, parent, false));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_slogan, container, false);
        this.recyclerView = view.findViewById(R.id.slogan_recyclerview);
        try {
            // The folder is listed before the adapter is created below, so the first layout
            // already sees the full count. A failure keeps the earlier empty array.
            this.fileNames = getResources().getAssets().list("slogan");
        } catch (IOException e) {
            e.printStackTrace();
        }
        this.recyclerView.setAdapter(new SloganAdapter());
        this.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false));
        view.findViewById(R.id.slogan_cancel).setOnClickListener(new BackPressFromPanelListener(this));
        view.findViewById(R.id.slogan_more).setOnClickListener(new OpenStorePageClick(this));
        return view;
    }
}
