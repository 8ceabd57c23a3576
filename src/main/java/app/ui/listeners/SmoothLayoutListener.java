package app.ui.listeners;

import android.view.ViewTreeObserver;

import com.beltano.autobackgroundremover.activity.PhotoSmoothActivity;

/**
 * One-shot listener that records the smoothing area's size after layout.
 */
public class SmoothLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PhotoSmoothActivity.LoadSmoothImageTask smoothHolder;

    public SmoothLayoutListener(PhotoSmoothActivity.LoadSmoothImageTask loadSmoothImageTask) {
        this.smoothHolder = loadSmoothImageTask;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first, so later layout passes leave the stored sizes alone.
        this.smoothHolder.host.smoothLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        PhotoSmoothActivity photoSmoothActivity = this.smoothHolder.host;
        int measuredHeight = photoSmoothActivity.smoothLayout.getMeasuredHeight();
        photoSmoothActivity.imageHeight = measuredHeight;
        PhotoSmoothActivity photoSmoothActivity2 = this.smoothHolder.host;
        int measuredWidth = photoSmoothActivity2.smoothLayout.getMeasuredWidth();
        photoSmoothActivity2.imageWidth = measuredWidth;
        PhotoSmoothActivity photoSmoothActivity3 = this.smoothHolder.host;
        // Keep the shorter side
        if (photoSmoothActivity3.imageHeight < photoSmoothActivity3.imageWidth) {
            measuredWidth = photoSmoothActivity3.smoothLayout.getMeasuredHeight();
        } else {
            measuredWidth = photoSmoothActivity3.smoothLayout.getMeasuredWidth();
        }
        // Example: 1080 wide by 720 tall gives imageHeight 720 and imageWidth 720. 720 wide by
        // 1080 tall keeps 1080 and 720.
        photoSmoothActivity3.imageWidth = measuredWidth;
    }
}
