/*
 * Switches the symbol panel to the set numbered 134 and redraws the tab strip. It writes
 * currentSet, attaches a new SymbolAdapter and a new three-column grid to symbolList, then
 * recolors all nine tab icons.
 */
package app.editor.ui;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

public final class ColorSetThirdListener implements View.OnClickListener {

  public final SymbolFragment tabs;

  public ColorSetThirdListener(SymbolFragment tabs) {
    this.tabs = tabs;
  }

  @Override
  public final void onClick(View view) {
    SymbolFragment fragment = this.tabs;
    // currentSet is written before the new adapter is built, so the adapter is created while the
    // fragment already holds 134.
    fragment.currentSet = 134;
    // A fresh adapter is attached on each click rather than reusing the old one.
    fragment.symbolList.setAdapter(fragment.new SymbolAdapter(fragment.getContext()));
    // The grid is vertical with three columns and is not reversed; it replaces the previous layout
    // manager each time.
    GridLayoutManager manager = new GridLayoutManager(fragment.getActivity(), 3, GridLayoutManager.VERTICAL, false);
    fragment.symbolList.setLayoutManager(manager);
    // Highlights the selected tab.
    fragment.symbolImage1.setColorFilter(Color.parseColor("#ffffffff"));
    // Every icon's filter is rewritten, so the earlier highlight clears whichever tab was active;
    // only symbolImage7 gets #FFF64805.
    fragment.symbolImage2.setColorFilter(Color.parseColor("#ffffffff"));
    fragment.symbolImage3.setColorFilter(Color.parseColor("#ffffffff"));
    fragment.symbolImage4.setColorFilter(Color.parseColor("#ffffffff"));
    fragment.symbolImage5.setColorFilter(Color.parseColor("#ffffffff"));
    fragment.symbolImage6.setColorFilter(Color.parseColor("#ffffffff"));
    // Only this icon gets the highlight color; the other eight are set to opaque white.
    fragment.symbolImage7.setColorFilter(Color.parseColor("#FFF64805"));
    fragment.symbolImage8.setColorFilter(Color.parseColor("#ffffffff"));
    fragment.symbolImage9.setColorFilter(Color.parseColor("#ffffffff"));
  }
}
