/*
 * Switches the sticker fragment to asset folder 3. It stores the index and that folder's file
 * names on the fragment, then resets the recycler view's adapter and three-column vertical grid.
 */
package app.editor.ui;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import java.io.IOException;

public final class Folder3Click implements View.OnClickListener {
    public final StickerFragment fragment;

    public Folder3Click(StickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        StickerFragment fragment = this.fragment;
        try {
            // Written before list runs, so an IOException leaves index 3 paired with the last
            // folder's names.
            fragment.folderIndex = 3;
            fragment.fileNames = fragment.getResources().getAssets().list("3");
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A fresh adapter rebinds the grid to the new names.
        fragment.recyclerView.setAdapter(fragment.new StickerAdapter());
        // A new manager per click: three spans, vertical, not reversed.
        GridLayoutManager manager = new GridLayoutManager(fragment.getActivity(), 3, GridLayoutManager.VERTICAL, false);
        fragment.recyclerView.setLayoutManager(manager);
    }
}
