package app.ui.listeners;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;

import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.activity.PhotoEditorActivity;

/**
 * Opens the full-screen effect dialog over the editor.
 */
public final class EffectDialogClickListener implements View.OnClickListener {
    public final PhotoEditorActivity activity;

    @Override
    public final void onClick(View view) {
        // The dialog is not cancelable, so the back key does not close it. Only the done and
        // cancel buttons do.
        Dialog dialog = new Dialog(this.activity, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        dialog.setCancelable(false);
        dialog.getActionBar();
        dialog.setContentView(R.layout.dialog_effect);
        // These lookups must come after setContentView, because before it findViewById finds
        // nothing.
        this.activity.effectSeekBar = dialog.findViewById(R.id.effect_seekbar);
        this.activity.previewContainer = dialog.findViewById(R.id.effect_main_layout);
        this.activity.previewLayout = dialog.findViewById(R.id.effect_gpu_layout);
        this.activity.previewImageView = dialog.findViewById(R.id.effect_gpu_imageview);
        this.activity.effectRecyclerView = dialog.findViewById(R.id.effect_recyclerview);
        // The photo's filter panel shares currentFilter; forgetting it lets a tile of the same
        // filter class still reach the preview.
        this.activity.currentFilter = null;
        // The effects are for the cut-out: the list's thumbnails are made from it and Done adds the
        // result as a sticker. They load while the listeners below are attached.
        this.activity.new LoadPreviewTask().execute(new Bitmap[]{PhotoEditorActivity.thumbnailBitmap});
        this.activity.effectSeekBar.setOnSeekBarChangeListener(new FilterSeekBarListener(this.activity));
        dialog.findViewById(R.id.effect_done).setOnClickListener(new ApplyFilterListener(this.activity, dialog));
        // Cancel closes the dialog without adding anything.
        dialog.findViewById(R.id.effect_cancel).setOnClickListener(new PhotoEditorHideListener(this.activity, dialog));
        // The window animation is set before show() so that it applies when the dialog opens.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();
    }

    public EffectDialogClickListener(PhotoEditorActivity photoEditorActivity) {
        this.activity = photoEditorActivity;
    }
}
