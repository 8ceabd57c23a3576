/*
 * Runs once after smoothLayout is measured on the smoothing screen; it sets imageHeight to the
 * measured height and imageWidth to the shorter of height and width.
 */
package app.ui.listeners;

import android.view.ViewTreeObserver;

import com.beltano.autobackgroundremover.activity.PhotoSmoothActivity;

public class SmoothLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PhotoSmoothActivity.LoadSmoothImageTask smoothTask;

    public SmoothLayoutListener(PhotoSmoothActivity.LoadSmoothImageTask task) {
        this.smoothTask = task;
    }

    @Override
    public void onGlobalLayout() {
        // Unregistering first stops later layout passes from repeating this work.
        this.smoothTask.host.smoothLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        PhotoSmoothActivity host = this.smoothTask.host;
        host.imageHeight = host.smoothLayout.getMeasuredHeight();
        int measuredWidth = host.smoothLayout.getMeasuredWidth();
        host.imageWidth = measuredWidth;
        // Keep the shorter side
        if (host.imageHeight < host.imageWidth) {
            measuredWidth = host.smoothLayout.getMeasuredHeight();
        } else {
            measuredWidth = host.smoothLayout.getMeasuredWidth();
        }
        // Example: 720 wide by 1280 tall stores height 1280 and width 720.
        host.imageWidth = measuredWidth;
    }
}
