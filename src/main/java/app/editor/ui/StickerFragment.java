package app.editor.ui;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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
 * Sticker picker: sixteen tiles preview the asset folders "1" to "16", and a grid below shows the
 * stickers of the selected folder.
 */
public class StickerFragment extends Fragment {
    /**
     * Bare names listed from folder folderIndex. The adapter joins them as folderIndex + "/" +
     * name, so every listener must update both fields together.
     */
    public String[] fileNames;
    public int folderIndex;
    public RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_sticker, viewGroup, false);
        this.recyclerView = (RecyclerView) inflate.findViewById(R.id.sticker_recyclerview);
        RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(R.id.sticker1);
        RelativeLayout relativeLayout2 = (RelativeLayout) inflate.findViewById(R.id.sticker2);
        RelativeLayout relativeLayout3 = (RelativeLayout) inflate.findViewById(R.id.sticker3);
        RelativeLayout relativeLayout4 = (RelativeLayout) inflate.findViewById(R.id.sticker4);
        RelativeLayout relativeLayout5 = (RelativeLayout) inflate.findViewById(R.id.sticker5);
        RelativeLayout relativeLayout6 = (RelativeLayout) inflate.findViewById(R.id.sticker6);
        RelativeLayout relativeLayout7 = (RelativeLayout) inflate.findViewById(R.id.sticker7);
        RelativeLayout relativeLayout8 = (RelativeLayout) inflate.findViewById(R.id.sticker8);
        RelativeLayout relativeLayout9 = (RelativeLayout) inflate.findViewById(R.id.sticker9);
        RelativeLayout relativeLayout10 = (RelativeLayout) inflate.findViewById(R.id.sticker10);
        RelativeLayout relativeLayout11 = (RelativeLayout) inflate.findViewById(R.id.sticker11);
        RelativeLayout relativeLayout12 = (RelativeLayout) inflate.findViewById(R.id.sticker12);
        RelativeLayout relativeLayout13 = (RelativeLayout) inflate.findViewById(R.id.sticker13);
        RelativeLayout relativeLayout14 = (RelativeLayout) inflate.findViewById(R.id.sticker14);
        RelativeLayout relativeLayout15 = (RelativeLayout) inflate.findViewById(R.id.sticker15);
        RelativeLayout relativeLayout16 = (RelativeLayout) inflate.findViewById(R.id.sticker16);
        // Preview image for each sticker folder
        try {
            // All sixteen opens share one try, so the first missing asset leaves that tile and
            // every later tile without a background. Tile n always previews a file from folder n.
            relativeLayout.setBackground(new BitmapDrawable(BitmapFactory.decodeStream(getContext().getAssets().open("1/63.png"))));
            relativeLayout2.setBackground(new BitmapDrawable(BitmapFactory.decodeStream(getContext().getAssets().open("2/6.png"))));
            relativeLayout3.setBackground(new BitmapDrawable(BitmapFactory.decodeStream(getContext().getAssets().open("3/18.png"))));
            relativeLayout4.setBackground(new BitmapDrawable(BitmapFactory.decodeStream(getContext().getAssets().open("4/32.png"))));
            relativeLayout5.setBackground(new BitmapDrawable(BitmapFactory.decodeStream(getContext().getAssets().open("5/11.png"))));
            relativeLayout6.setBackground(new BitmapDrawable(BitmapFactory.decodeStream(getContext().getAssets().open("6/41.png"))));
            relativeLayout7.setBackground(new BitmapDrawable(BitmapFactory.decodeStream(getContext().getAssets().open("7/45.png"))));
            relativeLayout8.setBackground(new BitmapDrawable(BitmapFactory.decodeStream(getContext().getAssets().open("8/35.png"))));
            relativeLayout9.setBackground(new BitmapDrawable(BitmapFactory.decodeStream(getContext().getAssets().open("9/10.png"))));
            relativeLayout10.setBackground(new BitmapDrawable(BitmapFactory.decodeStream(getContext().getAssets().open("10/32.png"))));
            relativeLayout11.setBackground(new BitmapDrawable(BitmapFactory.decodeStream(getContext().getAssets().open("11/33.png"))));
            relativeLayout12.setBackground(new BitmapDrawable(BitmapFactory.decodeStream(getContext().getAssets().open("12/21.png"))));
            relativeLayout13.setBackground(new BitmapDrawable(BitmapFactory.decodeStream(getContext().getAssets().open("13/1.png"))));
            relativeLayout14.setBackground(new BitmapDrawable(BitmapFactory.decodeStream(getContext().getAssets().open("14/1.png"))));
            relativeLayout15.setBackground(new BitmapDrawable(BitmapFactory.decodeStream(getContext().getAssets().open("15/1.png"))));
            relativeLayout16.setBackground(new BitmapDrawable(BitmapFactory.decodeStream(getContext().getAssets().open("16/1.png"))));
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            // Folder 1 is shown first. Both fields are set before the adapter exists, because
            // getItemCount reads fileNames.
            this.folderIndex = 1;
            this.fileNames = getResources().getAssets().list("1");
        } catch (IOException e) {
            e.printStackTrace();
        }
        this.recyclerView.setAdapter(new StickerAdapter());
        // 3 columns, orientation 1 (vertical), not reversed. The folder listeners rebuild the same
        // layout.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3, 1, false);
        this.recyclerView.setLayoutManager(gridLayoutManager);
        inflate.findViewById(R.id.sticker_cancel).setOnClickListener(new ClosePhotoEditorClick(this));
        inflate.findViewById(R.id.sticker_more).setOnClickListener(new DeveloperPageClickListener(this));
        // Tiles 3, 9, 14 and 15 load the folder with their own number, so this tile-to-listener
        // order must stay aligned with the preview paths above.
        relativeLayout.setOnClickListener(new Folder1Click(this));
        relativeLayout2.setOnClickListener(new Folder2Click(this));
        relativeLayout3.setOnClickListener(new Category3Listener(this));
        relativeLayout4.setOnClickListener(new Folder4Click(this));
        relativeLayout5.setOnClickListener(new FontGridSize5Listener(this));
        relativeLayout6.setOnClickListener(new Folder6Click(this));
        relativeLayout7.setOnClickListener(new Folder7Click(this));
        relativeLayout8.setOnClickListener(new Folder8Click(this));
        relativeLayout9.setOnClickListener(new Category9Listener(this));
        relativeLayout10.setOnClickListener(new FontGridSize10Listener(this));
        relativeLayout11.setOnClickListener(new FontGridSize11Listener(this));
        relativeLayout12.setOnClickListener(new FontGridSize12Listener(this));
        relativeLayout13.setOnClickListener(new FontGridSize13Listener(this));
        relativeLayout14.setOnClickListener(new Category14Listener(this));
        relativeLayout15.setOnClickListener(new Category15Listener(this));
        relativeLayout16.setOnClickListener(new FontGridSize16Listener(this));
        return inflate;
    }

    /**
     * Adapter over the fragment's current folder. Each folder switch installs a new instance.
     */
    public class StickerAdapter extends RecyclerView.Adapter {

        // Outer fragment, read by StickerSelectListener
        public final StickerFragment fragment = StickerFragment.this;

        public class StickerHolder extends RecyclerView.ViewHolder {

            public final ImageView imageView;

            public StickerHolder(View view) {
                super(view);
                this.imageView = (ImageView) view.findViewById(R.id.imageview);
            }
        }

        public StickerAdapter() {
        }

        @Override
        public int getItemCount() {
            // Reads the array at call time, so the count follows whatever the fragment holds now.
            return StickerFragment.this.fileNames.length;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            InputStream open;
            StickerHolder stickerHolder2 = (StickerHolder) viewHolder;
            // A copy of the current names goes to each click listener, which looks up the tapped
            // entry in it.
            final ArrayList arrayList = new ArrayList(Arrays.asList(fileNames));
            try {
                // Example: folderIndex 3 and name "18.png" open "3/18.png". folderIndex is read at
                // bind time.
                open = StickerFragment.this.getResources().getAssets().open(folderIndex + "/" + ((String) arrayList.get(i)));
            } catch (IOException e) {
                e.printStackTrace();
                open = null;
            }
            stickerHolder2.imageView.setImageDrawable(Drawable.createFromStream(open, null));
            stickerHolder2.imageView.setOnClickListener(new StickerSelectListener(this,arrayList,stickerHolder2));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new StickerHolder(IntentHelper.inflate(viewGroup, R.layout.item_sticker, viewGroup, false));
        }
    }
}
