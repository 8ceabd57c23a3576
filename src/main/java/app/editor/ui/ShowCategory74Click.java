/*
 * Selects category 74 in the owning SymbolFragment. It sets currentSet, which StickerSelectClick
 * reads to pick the URL array. It then swaps in a new SymbolAdapter on a three-column vertical
 * grid and recolours the nine category icons.
 */
package app.editor.ui;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ShowCategory74Click implements View.OnClickListener {
    public final SymbolFragment owner;

    public ShowCategory74Click(SymbolFragment symbolFragment) {
        owner = symbolFragment;
    }

    @Override
    public final void onClick(View v) {
        SymbolFragment fragment = owner;
        fragment.currentSet = 74;
        // The adapter is built only after currentSet changes, so it is created while the category
        // is already 74.
        fragment.symbolList.setAdapter(fragment.new SymbolAdapter(fragment.getContext()));
        GridLayoutManager layoutManager = new GridLayoutManager(fragment.getActivity(), 3, RecyclerView.VERTICAL, false);
        fragment.symbolList.setLayoutManager(layoutManager);

        //categories
        fragment.symbolImage1.setColorFilter(Color.parseColor("#ffffffff"));
        fragment.symbolImage2.setColorFilter(Color.parseColor("#ffffffff"));
        fragment.symbolImage3.setColorFilter(Color.parseColor("#ffffffff"));
        fragment.symbolImage4.setColorFilter(Color.parseColor("#ffffffff"));
        fragment.symbolImage5.setColorFilter(Color.parseColor("#ffffffff"));
        fragment.symbolImage6.setColorFilter(Color.parseColor("#ffffffff"));
        fragment.symbolImage7.setColorFilter(Color.parseColor("#ffffffff"));
        fragment.symbolImage8.setColorFilter(Color.parseColor("#ffffffff"));
        // Only symbolImage9 gets this other colour; icons 1–8 are all set to opaque white, so the
        // tapped category stays marked.
        fragment.symbolImage9.setColorFilter(Color.parseColor("#FFF64805"));
    }
}
