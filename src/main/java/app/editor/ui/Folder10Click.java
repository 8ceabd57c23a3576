package app.editor.ui;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import java.io.IOException;

public final class Folder10Click implements View.OnClickListener {

  public final StickerFragment owner;

  public Folder10Click(StickerFragment owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(View view) {
    StickerFragment fragment = this.owner;
    try {
      // folderIndex changes even when listing throws, and fileNames then keeps its previous array;
      // a missing folder gives an empty array instead.
      fragment.folderIndex = 10;
      fragment.fileNames = fragment.getResources().getAssets().list("10");
    } catch (IOException e) {
      e.printStackTrace();
    }
    fragment.recyclerView.setAdapter(fragment.new StickerAdapter());
    // Each click builds a new adapter and a three-column vertical grid.
    GridLayoutManager manager = new GridLayoutManager(fragment.getActivity(), 3, GridLayoutManager.VERTICAL, false);
    fragment.recyclerView.setLayoutManager(manager);
  }
}
