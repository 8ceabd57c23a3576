/*
 * Runs once after the given layout is measured while the background loads, and records its
 * measured height as maxHeight on PhotoEditorActivity and its shorter side as maxWidth.
 */
package app.ui.listeners;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.beltano.autobackgroundremover.activity.PhotoEditorActivity;

public class EditorLayoutSizer implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PhotoEditorActivity.LoadBackgroundTask editorHolder;
    public final RelativeLayout layout;

    public EditorLayoutSizer(PhotoEditorActivity.LoadBackgroundTask editorHolder, RelativeLayout layout) {
        this.editorHolder = editorHolder;
        this.layout = layout;
    }

    @Override
    public void onGlobalLayout() {
        // Removed before anything else so that later layout passes, which fire this callback
        // again, do not overwrite the stored sizes.
        this.layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        PhotoEditorActivity editor = this.editorHolder.host;
        // The activity is reached through the task's host field.
        editor.maxHeight = this.layout.getMeasuredHeight();
        int measuredWidth = this.layout.getMeasuredWidth();
        editor.maxWidth = measuredWidth;
        // Keep the shorter side
        if (editor.maxHeight < editor.maxWidth) {
            measuredWidth = this.layout.getMeasuredHeight();
        } else {
            measuredWidth = this.layout.getMeasuredWidth();
        }
        // Example: a layout 1080 wide by 720 tall gives maxHeight 720 and maxWidth 720. 720 wide
        // by 1080 tall keeps 1080 and 720.
        editor.maxWidth = measuredWidth;
    }
}
