/*
 * Builds a sticker picker: sixteen folder tiles, each showing one preview image from asset folders
 * 1 to 16, above a three-column grid of the stickers in one folder. folderIndex and fileNames are
 * state shared between the fragment and its helpers. onCreateView sets them to folder 1, and the
 * adapter reads both to count tiles and to form each asset path as folderIndex/name.
 * StickerSelectListener reads folderIndex again when a sticker is tapped. Each folder tile, the
 * cancel button and the more button get listeners that receive this fragment.
 */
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

public class StickerFragment extends Fragment {
    /**
     * Null until onCreateView lists folder 1, and still null if that listing throws. getItemCount
     * reads its length directly.
     */
    public String[] fileNames;
    /**
     * Asset folder number, set to 1 here. It is joined with a file name as folderIndex + "/" +
     * name; for example, 3 and 5.png give 3/5.png.
     */
    public int folderIndex;
    public RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sticker, container, false);
        this.recyclerView = view.findViewById(R.id.sticker_recyclerview);
        // Tiles are looked up one id at a time. Tile n later gets a preview image from folder n
        // and a listener for folder n.
        RelativeLayout sticker1Tile = view.findViewById(R.id.sticker1);
        RelativeLayout sticker2Tile = view.findViewById(R.id.sticker2);
        RelativeLayout sticker3Tile = view.findViewById(R.id.sticker3);
        RelativeLayout sticker4Tile = view.findViewById(R.id.sticker4);
        RelativeLayout sticker5Tile = view.findViewById(R.id.sticker5);
        RelativeLayout sticker6Tile = view.findViewById(R.id.sticker6);
        RelativeLayout sticker7Tile = view.findViewById(R.id.sticker7);
        RelativeLayout sticker8Tile = view.findViewById(R.id.sticker8);
        RelativeLayout sticker9Tile = view.findViewById(R.id.sticker9);
        RelativeLayout sticker10Tile = view.findViewById(R.id.sticker10);
        RelativeLayout sticker11Tile = view.findViewById(R.id.sticker11);
        RelativeLayout sticker12Tile = view.findViewById(R.id.sticker12);
        RelativeLayout sticker13Tile = view.findViewById(R.id.sticker13);
        RelativeLayout sticker14Tile = view.findViewById(R.id.sticker14);
        RelativeLayout sticker15Tile = view.findViewById(R.id.sticker15);
        RelativeLayout sticker16Tile = view.findViewById(R.id.sticker16);
        // Preview image for each sticker folder
        try {
            // All sixteen decodes share one try block, so an IOException on any preview skips
            // every tile after it in this block.
            sticker1Tile.setBackground(new BitmapDrawable(BitmapFactory.decodeStream(getContext().getAssets().open("1/63.png"))));
            sticker2Tile.setBackground(new BitmapDrawable(BitmapFactory.decodeStream(getContext().getAssets().open("2/6.png"))));
            sticker3Tile.setBackground(new BitmapDrawable(BitmapFactory.decodeStream(getContext().getAssets().open("3/18.png"))));
            sticker4Tile.setBackground(new BitmapDrawable(BitmapFactory.decodeStream(getContext().getAssets().open("4/32.png"))));
            sticker5Tile.setBackground(new BitmapDrawable(BitmapFactory.decodeStream(getContext().getAssets().open("5/11.png"))));
            sticker6Tile.setBackground(new BitmapDrawable(BitmapFactory.decodeStream(getContext().getAssets().open("6/41.png"))));
            sticker7Tile.setBackground(new BitmapDrawable(BitmapFactory.decodeStream(getContext().getAssets().open("7/45.png"))));
            sticker8Tile.setBackground(new BitmapDrawable(BitmapFactory.decodeStream(getContext().getAssets().open("8/35.png"))));
            sticker9Tile.setBackground(new BitmapDrawable(BitmapFactory.decodeStream(getContext().getAssets().open("9/10.png"))));
            sticker10Tile.setBackground(new BitmapDrawable(BitmapFactory.decodeStream(getContext().getAssets().open("10/32.png"))));
            sticker11Tile.setBackground(new BitmapDrawable(BitmapFactory.decodeStream(getContext().getAssets().open("11/33.png"))));
            sticker12Tile.setBackground(new BitmapDrawable(BitmapFactory.decodeStream(getContext().getAssets().open("12/21.png"))));
            sticker13Tile.setBackground(new BitmapDrawable(BitmapFactory.decodeStream(getContext().getAssets().open("13/1.png"))));
            sticker14Tile.setBackground(new BitmapDrawable(BitmapFactory.decodeStream(getContext().getAssets().open("14/1.png"))));
            sticker15Tile.setBackground(new BitmapDrawable(BitmapFactory.decodeStream(getContext().getAssets().open("15/1.png"))));
            sticker16Tile.setBackground(new BitmapDrawable(BitmapFactory.decodeStream(getContext().getAssets().open("16/1.png"))));
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            // folderIndex is set before the listing, so it already matches fileNames when the
            // adapter first binds. Folder 1 is the grid shown when the panel opens.
            this.folderIndex = 1;
            this.fileNames = getResources().getAssets().list("1");
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The adapter is attached only after fileNames is set, because getItemCount reads that
        // array.
        this.recyclerView.setAdapter(new StickerAdapter());
        // The folder listeners rebuild the same three-column vertical grid.
        this.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false));
        view.findViewById(R.id.sticker_cancel).setOnClickListener(new StickerCancelClick(this));
        view.findViewById(R.id.sticker_more).setOnClickListener(new DeveloperPageClickListener(this));
        // Tile n loads folder n, so this tile-to-listener order must stay aligned with the preview
        // paths above.
        sticker1Tile.setOnClickListener(new Folder1Click(this));
        sticker2Tile.setOnClickListener(new Folder2Click(this));
        sticker3Tile.setOnClickListener(new Folder3Click(this));
        sticker4Tile.setOnClickListener(new Folder4Click(this));
        sticker5Tile.setOnClickListener(new Folder5Click(this));
        sticker6Tile.setOnClickListener(new Folder6Click(this));
        sticker7Tile.setOnClickListener(new Folder7Click(this));
        sticker8Tile.setOnClickListener(new Folder8Click(this));
        sticker9Tile.setOnClickListener(new Folder9Click(this));
        sticker10Tile.setOnClickListener(new Folder10Click(this));
        sticker11Tile.setOnClickListener(new Folder11Click(this));
        sticker12Tile.setOnClickListener(new Folder12Click(this));
        sticker13Tile.setOnClickListener(new Folder13Click(this));
        sticker14Tile.setOnClickListener(new Folder14Click(this));
        sticker15Tile.setOnClickListener(new Folder15Click(this));
        sticker16Tile.setOnClickListener(new Folder16Click(this));
        return view;
    }

    /**
     * Grid adapter that reads the outer fragment's folderIndex and fileNames each time it binds a
     * tile.
     */
    public class StickerAdapter extends RecyclerView.Adapter {

        // Outer fragment, read by StickerSelectListener
        public final StickerFragment fragment = StickerFragment.this;

        public class StickerHolder extends RecyclerView.ViewHolder {

            public final ImageView imageView;

            public StickerHolder(View view) {
                super(view);
                this.imageView = view.findViewById(R.id.imageview);
            }
        }

        public StickerAdapter() {
        }

        @Override
        public int getItemCount() {
            // Counts whatever array is in fileNames at that moment, so replacing the array changes
            // how many tiles the grid reports.
            return StickerFragment.this.fileNames.length;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            InputStream stream;
            StickerHolder stickerHolder = (StickerHolder) viewHolder;
            // The copy gives StickerSelectListener a snapshot of the names as they were at bind
            // time. The listener indexes that snapshot with the holder's adapter position when the
            // tile is tapped.
            final ArrayList names = new ArrayList(Arrays.asList(fileNames));
            try {
                // The path uses folderIndex as it is at bind time; for example, folder 4 and name
                // 12.png open 4/12.png.
                stream = StickerFragment.this.getResources().getAssets().open(folderIndex + "/" + ((String) names.get(position)));
            } catch (IOException e) {
                e.printStackTrace();
                // An unreadable asset is only logged, and binding continues with a null stream.
                stream = null;
            }
            stickerHolder.imageView.setImageDrawable(Drawable.createFromStream(stream, null));
            // A new listener is made on each bind and replaces the previous one on this view, so
            // it carries the newest names list.
            stickerHolder.imageView.setOnClickListener(new StickerSelectListener(this,names,stickerHolder));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new StickerHolder(IntentHelper.inflate(parent, R.layout.item_sticker, parent, false));
        }
    }
}
