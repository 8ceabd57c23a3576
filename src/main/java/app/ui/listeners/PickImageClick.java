package app.ui.listeners;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.beltano.autobackgroundremover.activity.PhotoEditorActivity;

public final class PickImageClick implements View.OnClickListener {
    public final PhotoEditorActivity activity;

    public PickImageClick(PhotoEditorActivity photoEditorActivity) {
        this.activity = photoEditorActivity;
    }

    @Override
    public final void onClick(View view) {
        PhotoEditorActivity photoEditorActivity = this.activity;
        // Every tool panel and the background list are hidden first, so none is left open when the
        // picker closes.
        photoEditorActivity.adjustLayout.setVisibility(8);
        photoEditorActivity.filterLayout.setVisibility(8);
        photoEditorActivity.overlayLayout.setVisibility(8);
        photoEditorActivity.gradientLayout.setVisibility(8);
        photoEditorActivity.borderRecyclerView.setVisibility(8);
        photoEditorActivity.backgroundRecyclerView.setVisibility(8);
        photoEditorActivity.backgroundEffectLayout.setVisibility(8);
        // Any image type may be picked. The result arrives in onActivityResult with
        // pickImageRequestCode as its request code.
        Intent intent = new Intent("android.intent.action.PICK").setType("image/*");
        if (Build.VERSION.SDK_INT >= 19) {
            intent.putExtra("android.intent.extra.MIME_TYPES", 100);
        }
        photoEditorActivity.startActivityForResult(intent, photoEditorActivity.pickImageRequestCode);
    }
}
