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

/**
 * Grid of slogan images listed from the "slogan" assets folder, 3 per row.
 */
public class SloganFragment extends Fragment {
    /**
     * Starts as an empty array, so if listing fails, getItemCount returns 0.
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
                this.imageView = (ImageView) view.findViewById(R.id.imageview);
            }
        }

        public SloganAdapter() {
        }

        @Override
        public int getItemCount() {
            return SloganFragment.this.fileNames.length;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            SloganHolder sloganHolder2 = (SloganHolder) viewHolder;
            InputStream open;
            // This copy of the names is handed to SloganSelectClick together with the holder.
            ArrayList arrayList = new ArrayList(Arrays.asList(fileNames));
            try {
                // list() returns bare entry names, so the folder prefix is added back here:
                // "slogan/" + name.
                open = SloganFragment.this.getResources().getAssets().open("slogan/" + ((String) arrayList.get(i)));
            } catch (IOException e) {
                e.printStackTrace();
                open = null;
            }
            sloganHolder2.imageView.setImageDrawable(Drawable.createFromStream(open, null));
            sloganHolder2.imageView.setOnClickListener(new SloganSelectClick(this, arrayList, sloganHolder2));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new SloganHolder(IntentHelper.inflate(viewGroup, R.layout.item_slogan, viewGroup, false));
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_slogan, viewGroup, false);
        this.recyclerView = (RecyclerView) inflate.findViewById(R.id.slogan_recyclerview);
        try {
            this.fileNames = getResources().getAssets().list("slogan");
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The adapter is set after fileNames is listed, because getItemCount reads that array.
        this.recyclerView.setAdapter(new SloganAdapter());
        // 3 columns, orientation 1 (vertical), not reversed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3, 1, false);
        this.recyclerView.setLayoutManager(gridLayoutManager);
        inflate.findViewById(R.id.slogan_cancel).setOnClickListener(new BackPressFromPanelListener(this));
        inflate.findViewById(R.id.slogan_more).setOnClickListener(new OpenStorePageClick(this));
        return inflate;
    }
}
