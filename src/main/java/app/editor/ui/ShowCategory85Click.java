package app.editor.ui;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Switches the symbol grid to category 85 and highlights its tab.
 */
public final class ShowCategory85Click implements View.OnClickListener {
    public final SymbolFragment owner;

    public ShowCategory85Click(SymbolFragment symbolFragment) {
        owner = symbolFragment;
    }

    @Override
    public final void onClick(View v) {
        SymbolFragment f = owner;
        // StickerSelectClick reads currentSet on every tap to pick urlsSet85, so it must match the
        // list shown.
        f.currentSet = 85;
        f.symbolList.setAdapter(f.new SymbolAdapter(f.getContext()));
        GridLayoutManager layoutManager = new GridLayoutManager(f.getActivity(), 3, RecyclerView.VERTICAL, false);
        f.symbolList.setLayoutManager(layoutManager);

        //categories
        f.symbolImage1.setColorFilter(Color.parseColor("#ffffffff"));
        f.symbolImage2.setColorFilter(Color.parseColor("#ffffffff"));
        f.symbolImage3.setColorFilter(Color.parseColor("#ffffffff"));
        f.symbolImage4.setColorFilter(Color.parseColor("#ffffffff"));
        // Only symbolImage5 gets the accent tint. The rest are reset to white, so exactly one tab
        // looks selected.
        f.symbolImage5.setColorFilter(Color.parseColor("#FFF64805"));
        f.symbolImage6.setColorFilter(Color.parseColor("#ffffffff"));
        f.symbolImage7.setColorFilter(Color.parseColor("#ffffffff"));
        f.symbolImage8.setColorFilter(Color.parseColor("#ffffffff"));
        f.symbolImage9.setColorFilter(Color.parseColor("#ffffffff"));

    }
}
