package app.ui.listeners;

import android.view.ViewTreeObserver;

import com.beltano.autobackgroundremover.activity.PhotoEditorActivity;

/**
 * One-shot listener that records the preview area's size once layout has measured it.
 */
public class EditorLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PhotoEditorActivity.LoadPreviewTask editorHolder;

    public EditorLayoutListener(PhotoEditorActivity.LoadPreviewTask loadPreviewTask) {
        this.editorHolder = loadPreviewTask;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first, so later layout passes do not overwrite the stored sizes.
        this.editorHolder.host.previewLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        PhotoEditorActivity photoEditorActivity = this.editorHolder.host;
        int measuredHeight = photoEditorActivity.previewLayout.getMeasuredHeight();
        photoEditorActivity.previewHeight = measuredHeight;
        PhotoEditorActivity photoEditorActivity2 = this.editorHolder.host;
        int measuredWidth = photoEditorActivity2.previewLayout.getMeasuredWidth();
        photoEditorActivity2.previewWidth = measuredWidth;
        PhotoEditorActivity photoEditorActivity3 = this.editorHolder.host;
        // Keep the shorter side
        if (photoEditorActivity3.previewHeight < photoEditorActivity3.previewWidth) {
            measuredWidth = photoEditorActivity3.previewLayout.getMeasuredHeight();
        } else {
            measuredWidth = photoEditorActivity3.previewLayout.getMeasuredWidth();
        }
        // Example: 1080 wide by 720 tall gives previewHeight 720 and previewWidth 720. 720 wide by
        // 1080 tall keeps previewHeight 1080 and previewWidth 720.
        photoEditorActivity3.previewWidth = measuredWidth;
    }
}
