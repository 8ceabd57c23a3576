/*
 * Lets an on-screen back control in PhotoEditorActivity run the activity's own onBackPressed, the
 * same handling the system back key triggers.
 */
package app.ui.listeners;

import android.view.View;

import com.beltano.autobackgroundremover.activity.PhotoEditorActivity;

public final class BackClick implements View.OnClickListener {
    public final PhotoEditorActivity activity;

    public BackClick(PhotoEditorActivity photoEditorActivity) {
        this.activity = photoEditorActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
