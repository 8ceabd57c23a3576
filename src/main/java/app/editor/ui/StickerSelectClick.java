/*
 * Places the symbol tapped in a SymbolFragment grid, choosing its source from the fragment's
 * isConnected flag and currentSet. Bundled drawables from defaultSymbolIds are added straight to
 * PhotoEditorActivity.stickerView. The picker is then closed by a back press and
 * clearCurrentFragment. For URL categories, this method only starts the load and does not close
 * the picker itself.
 */
package app.editor.ui;

import android.view.InflateException;
import android.view.View;

import com.beltano.autobackgroundremover.activity.PhotoEditorActivity;

import app.sticker.DrawableWrapper;

/**
 * Handles a tap on a symbol cell. Bundled drawables are placed at once; the network categories are
 * loaded through BitmapLoadTask from a URL.
 */
public final class StickerSelectClick implements View.OnClickListener {
    public final SymbolFragment.SymbolAdapter adapter;
    /**
     * holder supplies the tapped position, and adapter gives access to the owning fragment and its
     * arrays.
     */
    public final SymbolFragment.SymbolAdapter.SymbolHolder holder;

    public StickerSelectClick(SymbolFragment.SymbolAdapter symbolAdapter, SymbolFragment.SymbolAdapter.SymbolHolder symbolHolder) {
        adapter = symbolAdapter;
        holder = symbolHolder;
    }

    @Override
    public final void onClick(View v) {
        SymbolFragment fragment = adapter.fragment;

        // When online, category 83 still uses bundled drawables, and each other handled category
        // is fetched by URL.
        if (fragment.isConnected) {
            int currentCategory = fragment.currentSet;
            if (currentCategory == 83) {
                PhotoEditorActivity.stickerView.addSticker(new DrawableWrapper(androidx.core.content.ContextCompat.getDrawable(fragment.getContext(), fragment.defaultSymbolIds[holder.getAdapterPosition()])));

                // The sticker is added before the back press that dismisses the picker, and the
                // editor's current fragment is cleared only when the context is a
                // PhotoEditorActivity.
                fragment.getActivity().onBackPressed();

                if (fragment.getContext() instanceof PhotoEditorActivity)
                    ((PhotoEditorActivity) fragment.getContext()).clearCurrentFragment();

            } else {
                // The URL comes from the array matching currentSet, indexed by the tapped
                // position. For example, currentSet 105 at position 2 runs BitmapLoadTask with
                // urlsSet105[2]. A currentSet with no branch here does nothing on tap.
                if (currentCategory == 144) {
                    fragment.new BitmapLoadTask().execute(fragment.urlsSet144[holder.getAdapterPosition()]);
                } else if (currentCategory == 96) {
                    fragment.new BitmapLoadTask().execute(fragment.urlsSet96[holder.getAdapterPosition()]);

                } else if (currentCategory == 105) {
                    fragment.new BitmapLoadTask().execute(fragment.urlsSet105[holder.getAdapterPosition()]);

                } else if (currentCategory == 85) {
                    fragment.new BitmapLoadTask().execute(fragment.urlsSet85[holder.getAdapterPosition()]);

                } else if (currentCategory == 68) {
                    fragment.new BitmapLoadTask().execute(fragment.urlsSet68[holder.getAdapterPosition()]);

                } else if (currentCategory == 134) {
                    fragment.new BitmapLoadTask().execute(fragment.urlsSet134[holder.getAdapterPosition()]);

                } else if (currentCategory == 69) {
                    fragment.new BitmapLoadTask().execute(fragment.urlsSet69[holder.getAdapterPosition()]);

                } else if (currentCategory == 74) {
                    fragment.new BitmapLoadTask().execute(fragment.urlsSet74[holder.getAdapterPosition()]);

                }
            }
        } else {
            // When offline, defaultSymbolIds is used whatever currentSet holds, with the activity
            // as the drawable context. An InflateException is printed and skips the back press, so
            // the picker stays open.
            try {
                PhotoEditorActivity.stickerView.addSticker(new DrawableWrapper(androidx.core.content.ContextCompat.getDrawable(fragment.getActivity(), fragment.defaultSymbolIds[holder.getAdapterPosition()])));

                fragment.getActivity().onBackPressed();

                if (fragment.getContext() instanceof PhotoEditorActivity)
                    ((PhotoEditorActivity) fragment.getContext()).clearCurrentFragment();

            } catch (InflateException e) {
                e.printStackTrace();
            }

        }
    }


}
