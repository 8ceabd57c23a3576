package app.editor.ui;

import android.view.InflateException;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.beltano.autobackgroundremover.activity.PhotoEditorActivity;
import com.beltano.autobackgroundremover.sticker.StickerView;

import app.sticker.DrawableWrapper;

/**
 * Handles a tap on a symbol cell. Bundled drawables are placed at once; the network categories are
 * loaded through BitmapLoadTask from a URL.
 */
public final class StickerSelectClick implements View.OnClickListener {
    public final SymbolFragment.SymbolAdapter adapter;
    public final SymbolFragment.SymbolAdapter.SymbolHolder holder;

    public StickerSelectClick(SymbolFragment.SymbolAdapter symbolAdapter, SymbolFragment.SymbolAdapter.SymbolHolder symbolHolder) {
        adapter = symbolAdapter;
        holder = symbolHolder;
    }

    @Override
    public final void onClick(View v) {
        SymbolFragment.SymbolAdapter a = adapter;
        SymbolFragment.SymbolAdapter.SymbolHolder h = holder;

        SymbolFragment symbolFragment = a.fragment;

        // While offline, every tap uses defaultSymbolIds whatever currentSet holds, so the tapped
        // position must index that bundled array.
        if (symbolFragment.isConnected) {
            int currentCategory = symbolFragment.currentSet;
            // Category 83 is served from defaultSymbolIds, so it needs no download even when
            // connected.
            if (currentCategory == 83) {
                StickerView stickerView = PhotoEditorActivity.stickerView;
                stickerView.addSticker(new DrawableWrapper(androidx.core.content.ContextCompat.getDrawable(symbolFragment.getContext(), a.fragment.defaultSymbolIds[h.getAdapterPosition()])));

                ComponentActivity activity = a.fragment.getActivity();
                activity.onBackPressed();

                if (a.fragment.getContext() instanceof PhotoEditorActivity)
                    ((PhotoEditorActivity) a.fragment.getContext()).clearCurrentFragment();

            } else {
                // Each category indexes its own URL array by adapter position, which must stay
                // below that array's length. A currentSet with no branch here makes the tap do
                // nothing.
                if (currentCategory == 144) {
                    a.fragment.new BitmapLoadTask().execute(a.fragment.urlsSet144[h.getAdapterPosition()]);
                } else if (currentCategory == 96) {
                    a.fragment.new BitmapLoadTask().execute(a.fragment.urlsSet96[h.getAdapterPosition()]);

                } else if (currentCategory == 105) {
                    a.fragment.new BitmapLoadTask().execute(a.fragment.urlsSet105[h.getAdapterPosition()]);

                } else if (currentCategory == 85) {
                    a.fragment.new BitmapLoadTask().execute(a.fragment.urlsSet85[h.getAdapterPosition()]);

                } else if (currentCategory == 68) {
                    a.fragment.new BitmapLoadTask().execute(a.fragment.urlsSet68[h.getAdapterPosition()]);

                } else if (currentCategory == 134) {
                    a.fragment.new BitmapLoadTask().execute(a.fragment.urlsSet134[h.getAdapterPosition()]);

                } else if (currentCategory == 69) {
                    a.fragment.new BitmapLoadTask().execute(a.fragment.urlsSet69[h.getAdapterPosition()]);

                } else if (currentCategory == 74) {
                    a.fragment.new BitmapLoadTask().execute(a.fragment.urlsSet74[h.getAdapterPosition()]);

                }
            }
        } else {
            // Only InflateException is caught, so other failures propagate out of the click.
            try {
                StickerView stickerView = PhotoEditorActivity.stickerView;
                stickerView.addSticker(new DrawableWrapper(androidx.core.content.ContextCompat.getDrawable(symbolFragment.getActivity(), a.fragment.defaultSymbolIds[h.getAdapterPosition()])));

                ComponentActivity activity = a.fragment.getActivity();
                activity.onBackPressed();

                if (a.fragment.getContext() instanceof PhotoEditorActivity)
                    ((PhotoEditorActivity) a.fragment.getContext()).clearCurrentFragment();

            } catch (InflateException e) {
                e.printStackTrace();
            }

        }
    }


}
