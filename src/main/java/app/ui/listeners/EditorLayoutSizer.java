package app.ui.listeners;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.beltano.autobackgroundremover.activity.PhotoEditorActivity;

/**
 * One-shot listener that stores the given layout's measured size as the editor's background size.
 */
public class EditorLayoutSizer implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PhotoEditorActivity.LoadBackgroundTask editorHolder;
    public final RelativeLayout layout;

    public EditorLayoutSizer(PhotoEditorActivity.LoadBackgroundTask loadBackgroundTask, RelativeLayout relativeLayout) {
        this.editorHolder = loadBackgroundTask;
        this.layout = relativeLayout;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first, so the sizes come from the first completed layout only.
        this.layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        PhotoEditorActivity photoEditorActivity = this.editorHolder.host;
        int measuredHeight = this.layout.getMeasuredHeight();
        photoEditorActivity.maxHeight = measuredHeight;
        PhotoEditorActivity photoEditorActivity2 = this.editorHolder.host;
        int measuredWidth = this.layout.getMeasuredWidth();
        photoEditorActivity2.maxWidth = measuredWidth;
        PhotoEditorActivity photoEditorActivity3 = this.editorHolder.host;
        // Keep the shorter side
        if (photoEditorActivity3.maxHeight < photoEditorActivity3.maxWidth) {
            measuredWidth = this.layout.getMeasuredHeight();
        } else {
            measuredWidth = this.layout.getMeasuredWidth();
        }
        // Example: a layout 1080 wide by 720 tall gives maxHeight 720 and maxWidth 720. 720 wide
        // by 1080 tall keeps 1080 and 720.
        photoEditorActivity3.maxWidth = measuredWidth;
    }
}
