/*
 * Runs once after the preview layout is measured, stores its measured height in previewHeight and
 * the shorter of its two sides in previewWidth.
 */
package app.ui.listeners;

import android.view.ViewTreeObserver;

import com.beltano.autobackgroundremover.activity.PhotoEditorActivity;

public class EditorLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PhotoEditorActivity.LoadPreviewTask editorHolder;

    public EditorLayoutListener(PhotoEditorActivity.LoadPreviewTask editorHolder) {
        this.editorHolder = editorHolder;
    }

    @Override
    public void onGlobalLayout() {
        // Unregistering first makes this listener run once, because global layout fires again on
        // later layout passes.
        this.editorHolder.host.previewLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        PhotoEditorActivity editor = this.editorHolder.host;
        editor.previewHeight = editor.previewLayout.getMeasuredHeight();
        int measuredWidth = editor.previewLayout.getMeasuredWidth();
        editor.previewWidth = measuredWidth;
        // Keep the shorter side
        if (editor.previewHeight < editor.previewWidth) {
            measuredWidth = editor.previewLayout.getMeasuredHeight();
        } else {
            measuredWidth = editor.previewLayout.getMeasuredWidth();
        }
        // Example: 1080 wide by 1920 tall leaves previewHeight 1920 and previewWidth 1080, while
        // 1920 wide by 1080 tall gives 1080 for both.
        editor.previewWidth = measuredWidth;
    }
}
