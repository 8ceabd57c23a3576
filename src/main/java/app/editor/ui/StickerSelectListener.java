/*
 * Handles a tap on a sticker grid tile. It opens the tapped image from assets at folderIndex/name,
 * wraps it in a DrawableWrapper and adds it to the editor's shared stickerView. It then closes the
 * panel with a back press. The name comes from the list copied at bind time, indexed by the
 * holder's current adapter position.
 */
package app.editor.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.beltano.autobackgroundremover.activity.PhotoEditorActivity;

import app.sticker.DrawableWrapper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public final class StickerSelectListener implements View.OnClickListener {
    public final StickerFragment.StickerAdapter adapter;
    public final ArrayList fileNames;
    public final StickerFragment.StickerAdapter.StickerHolder holder;

    public StickerSelectListener(StickerFragment.StickerAdapter stickerAdapter, ArrayList fileNames, StickerFragment.StickerAdapter.StickerHolder stickerHolder) {
        this.adapter = stickerAdapter;
        this.fileNames = fileNames;
        this.holder = stickerHolder;
    }

    @Override
    public final void onClick(View view) {
        Drawable drawable = null;
        try {
            // The adapter position is read at click time, so a holder reused for another row
            // resolves the row it shows now.
            InputStream inputStream = adapter.fragment.getResources().getAssets().open(adapter.fragment.folderIndex + "/" + ((String) fileNames.get(holder.getAdapterPosition())));
            drawable = Drawable.createFromStream(inputStream, null);
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // If opening the asset failed, drawable is still null at this point and is wrapped as it
        // is.
        PhotoEditorActivity.stickerView.addSticker(new DrawableWrapper(drawable));
        adapter.fragment.getActivity().onBackPressed();
        // instanceof is false for null or for any other host type, so clearCurrentFragment runs only
        // when getContext() is a PhotoEditorActivity.
        if (adapter.fragment.getContext() instanceof PhotoEditorActivity) {
            ((PhotoEditorActivity) adapter.fragment.getContext()).clearCurrentFragment();
        }
    }
}
