/*
 * Switches the sticker fragment to asset folder 14. It records the index, lists that folder's file
 * names, then gives the grid a new adapter and a three-column vertical layout.
 */
package app.editor.ui;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import java.io.IOException;

public final class Folder14Click implements View.OnClickListener {
    public final StickerFragment fragment;

    public Folder14Click(StickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        StickerFragment fragment = this.fragment;
        try {
            // Set before listing, so the index changes even when list throws; fileNames then keeps
            // its old array.
            fragment.folderIndex = 14;
            fragment.fileNames = fragment.getResources().getAssets().list("14");
        } catch (IOException e) {
            e.printStackTrace();
        }
        fragment.recyclerView.setAdapter(fragment.new StickerAdapter());
        fragment.recyclerView
                .setLayoutManager(new GridLayoutManager(fragment.getActivity(), 3, GridLayoutManager.VERTICAL, false));
    }
}
