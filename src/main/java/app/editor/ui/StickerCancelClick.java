/*
 * Cancel handler of the sticker fragment: it runs the activity's back action, then, when the
 * fragment's context is the photo editor, asks it to clear its current fragment.
 */
package app.editor.ui;

import android.view.View;

import com.beltano.autobackgroundremover.activity.PhotoEditorActivity;

public final class StickerCancelClick implements View.OnClickListener {
    public final StickerFragment owner;

    public StickerCancelClick(StickerFragment stickerFragment) {
        owner = stickerFragment;
    }

    @Override
    public final void onClick(View v) {
        StickerFragment fragment = owner;
        fragment.getActivity().onBackPressed();

        if (fragment.getContext() instanceof PhotoEditorActivity)
            ((PhotoEditorActivity) fragment.getContext()).clearCurrentFragment();
    }
}
