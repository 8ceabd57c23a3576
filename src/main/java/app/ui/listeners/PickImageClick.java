/*
 * Closes every tool panel of PhotoEditorActivity and then opens the system picker so the user can
 * choose a new image.
 */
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
        // All seven panels are hidden, the same set ToggleGridPanelClick closes, so no panel is
        // still open over the editor when the user returns from the picker.
        photoEditorActivity.adjustLayout.setVisibility(View.GONE);
        photoEditorActivity.filterLayout.setVisibility(View.GONE);
        photoEditorActivity.overlayLayout.setVisibility(View.GONE);
        photoEditorActivity.gradientLayout.setVisibility(View.GONE);
        photoEditorActivity.borderRecyclerView.setVisibility(View.GONE);
        photoEditorActivity.backgroundRecyclerView.setVisibility(View.GONE);
        photoEditorActivity.backgroundEffectLayout.setVisibility(View.GONE);
        // Any image type may be picked. The result arrives in onActivityResult with
        // pickImageRequestCode as its request code.
        Intent intent = new Intent("android.intent.action.PICK").setType("image/*");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intent.putExtra("android.intent.extra.MIME_TYPES", 100);
        }
        // pickImageRequestCode is read from the activity, so this launch and the check on the
        // result compare the same value.
        photoEditorActivity.startActivityForResult(intent, photoEditorActivity.pickImageRequestCode);
    }
}
