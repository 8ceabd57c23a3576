package app.ui.listeners;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.activity.PhotoEditorActivity;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * Opens the full-screen effect dialog, hiding the tool buttons while it is shown.
 */
public final class EffectDialogClickListener implements View.OnClickListener {
    public final PhotoEditorActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.filterButton.setVisibility(View.GONE);
        this.activity.stickerButton.setVisibility(View.GONE);
        this.activity.textButton.setVisibility(View.GONE);
        this.activity.colorButton.setVisibility(View.GONE);
        this.activity.effectButton.setVisibility(View.GONE);
        this.activity.sloganButton.setVisibility(View.GONE);
        this.activity.adjustButton.setVisibility(View.GONE);
        this.activity.brushButton.setVisibility(View.GONE);
        this.activity.toolbarLayout.setVisibility(View.VISIBLE);
        // The dialog is not cancelable, so the back key does not close it. Only the done and
        // cancel buttons do.
        Dialog dialog = new Dialog(this.activity, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        dialog.setCancelable(false);
        dialog.getActionBar();
        dialog.setContentView(R.layout.dialog_effect);
        // These lookups must come after setContentView, because before it findViewById finds
        // nothing.
        this.activity.effectSeekBar = (SeekBar) dialog.findViewById(R.id.effect_seekbar);
        this.activity.effectMainLayout = (RelativeLayout) dialog.findViewById(R.id.effect_main_layout);
        this.activity.effectGpuLayout = (RelativeLayout) dialog.findViewById(R.id.effect_gpu_layout);
        this.activity.effectGpuView = (GPUImageView) dialog.findViewById(R.id.effect_gpu_imageview);
        this.activity.effectRecyclerView = (RecyclerView) dialog.findViewById(R.id.effect_recyclerview);
        // Effects load from sourceBitmap while the listeners below are attached.
        this.activity.new LoadEffectTask().execute(new Bitmap[]{PhotoEditorActivity.sourceBitmap});
        this.activity.effectSeekBar.setOnSeekBarChangeListener(new FilterSeekBarListener(this.activity));
        dialog.findViewById(R.id.effect_done).setOnClickListener(new ApplyFilterListener(this.activity, dialog));
        // Cancel hides the toolbar again, undoing the change made above.
        dialog.findViewById(R.id.effect_cancel).setOnClickListener(new PhotoEditorHideListener(this.activity, dialog));
        // The window animation is set before show() so that it applies when the dialog opens.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();
    }

    public EffectDialogClickListener(PhotoEditorActivity photoEditorActivity) {
        this.activity = photoEditorActivity;
    }
}
