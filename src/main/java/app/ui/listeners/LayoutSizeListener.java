/*
 * Records the measured size of RemoveBGActivity's root layout into the activity's static
 * screenHeight and screenWidth after a layout pass. It removes itself first, so it runs only once.
 */
package app.ui.listeners;

import android.view.ViewTreeObserver;

import com.beltano.autobackgroundremover.activity.RemoveBGActivity;

public class LayoutSizeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final RemoveBGActivity.LoadImageTask holder;

    public LayoutSizeListener(RemoveBGActivity.LoadImageTask loadImageTask) {
        this.holder = loadImageTask;
    }

    @Override
    public void onGlobalLayout() {
        this.holder.activity.rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        RemoveBGActivity.screenHeight = this.holder.activity.rootLayout.getMeasuredHeight();
        RemoveBGActivity.screenWidth = this.holder.activity.rootLayout.getMeasuredWidth();
        // screenWidth ends up as the smaller side: for a 1080x1920 layout it stays 1080, and for
        // 1920x1080 it becomes 1080.
        RemoveBGActivity.screenWidth = RemoveBGActivity.screenHeight < RemoveBGActivity.screenWidth ? this.holder.activity.rootLayout.getMeasuredHeight() : this.holder.activity.rootLayout.getMeasuredWidth();
    }
}
