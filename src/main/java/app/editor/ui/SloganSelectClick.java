/*
 * Adds the tapped slogan as a sticker and closes the slogan picker. It reads the asset file named
 * at the holder's adapter position and decodes it to a Drawable. It wraps that in DrawableWrapper
 * for PhotoEditorActivity's static stickerView, then presses back and clears the editor's current
 * fragment.
 */
package app.editor.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.beltano.autobackgroundremover.activity.PhotoEditorActivity;

import app.sticker.DrawableWrapper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public final class SloganSelectClick implements View.OnClickListener {
    public final SloganFragment.SloganAdapter adapter;
    public final ArrayList slogans;
    public final SloganFragment.SloganAdapter.SloganHolder holder;

    public SloganSelectClick(SloganFragment.SloganAdapter sloganAdapter, ArrayList slogans, SloganFragment.SloganAdapter.SloganHolder sloganHolder) {
        adapter = sloganAdapter;
        this.slogans = slogans;
        holder = sloganHolder;

    }

    @Override
    public final void onClick(View v) {
        Drawable stickerDrawable;
        try {
            // The path is "slogan/" plus the list entry at the holder's current adapter position,
            // so slogans must hold String file names in the adapter's order.
            InputStream inputStream = adapter.fragment.getResources().getAssets().open("slogan/" + ((String) slogans.get(holder.getAdapterPosition())));
            stickerDrawable = Drawable.createFromStream(inputStream, null);
            inputStream.close();

        } catch (IOException e) {
            stickerDrawable = null;
            e.printStackTrace();
        }
        PhotoEditorActivity.stickerView.addSticker(new DrawableWrapper(stickerDrawable));

        // The sticker is already on stickerView before back is pressed, so closing the picker
        // keeps the new sticker.
        adapter.fragment.getActivity().onBackPressed();

        if (adapter.fragment.getContext() instanceof PhotoEditorActivity) {
            ((PhotoEditorActivity) adapter.fragment.getContext()).clearCurrentFragment();
        }
    }
}
