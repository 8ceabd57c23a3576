package app.editor.ui;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

public final class ColorSetFirstListener implements View.OnClickListener {

  public final SymbolFragment tabs;

  public ColorSetFirstListener(SymbolFragment tabs) {
    this.tabs = tabs;
  }

  @Override
  public final void onClick(View view) {
    SymbolFragment fragment = this.tabs;
    // Set before the replacement adapter is built; each click creates a new adapter and a
    // three-column vertical grid.
    fragment.itemCount = 83;
    fragment.recyclerView.setAdapter(fragment.new SymbolAdapter(fragment.getContext()));
    GridLayoutManager manager = new GridLayoutManager(fragment.getActivity(), 3, GridLayoutManager.VERTICAL, false);
    fragment.recyclerView.setLayoutManager(manager);
    // Highlights the selected tab.
    fragment.tabIcon1.setColorFilter(Color.parseColor("#FFF64805"));
    // Every icon's filter is rewritten, so the earlier highlight clears whichever tab was active;
    // only tabIcon1 gets #FFF64805.
    fragment.tabIcon2.setColorFilter(Color.parseColor("#ffffffff"));
    fragment.tabIcon3.setColorFilter(Color.parseColor("#ffffffff"));
    fragment.tabIcon4.setColorFilter(Color.parseColor("#ffffffff"));
    fragment.tabIcon5.setColorFilter(Color.parseColor("#ffffffff"));
    fragment.tabIcon6.setColorFilter(Color.parseColor("#ffffffff"));
    fragment.tabIcon7.setColorFilter(Color.parseColor("#ffffffff"));
    fragment.tabIcon8.setColorFilter(Color.parseColor("#ffffffff"));
    fragment.tabIcon9.setColorFilter(Color.parseColor("#ffffffff"));
  }
}
