/*
 * Switches the owning StickerFragment to asset folder "4": records the index, lists that folder's
 * file names, then installs a fresh StickerAdapter in a three-column vertical grid.
 */
package app.editor.ui;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;

public final class Folder4Click implements View.OnClickListener {
    public final StickerFragment owner;

    @Override
    public final void onClick(View v) {
        StickerFragment fragment = owner;
        try {
            fragment.folderIndex = 4;
            // On IOException the trace is printed, and fileNames keeps its old array even though
            // folderIndex is already 4.
            fragment.fileNames = fragment.getResources().getAssets().list("4");

        } catch (IOException e) {
            e.printStackTrace();
        }

        fragment.recyclerView.setAdapter(fragment.new StickerAdapter());
        GridLayoutManager layoutManager = new GridLayoutManager(fragment.getActivity(), 3, RecyclerView.VERTICAL, false);
        fragment.recyclerView.setLayoutManager(layoutManager);
    }

    public Folder4Click(StickerFragment stickerFragment) {
        owner = stickerFragment;
    }
}
