/*
 * Switches the sticker fragment to asset folder 15. It sets the index, reads the folder's file
 * names from the assets, then installs a new adapter and grid on the shared recycler view.
 */
package app.editor.ui;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import java.io.IOException;

public final class Folder15Click implements View.OnClickListener {
    public final StickerFragment fragment;

    public Folder15Click(StickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        StickerFragment fragment = this.fragment;
        try {
            // Assigned first, so a failed listing still leaves index 15 with the previous
            // fileNames.
            fragment.folderIndex = 15;
            fragment.fileNames = fragment.getResources().getAssets().list("15");
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A fresh adapter rebinds the grid to the new names.
        fragment.recyclerView.setAdapter(fragment.new StickerAdapter());
        // Each click replaces the layout manager with a new grid of three columns scrolling
        // vertically.
        fragment.recyclerView
                .setLayoutManager(new GridLayoutManager(fragment.getActivity(), 3, GridLayoutManager.VERTICAL, false));
    }
}
