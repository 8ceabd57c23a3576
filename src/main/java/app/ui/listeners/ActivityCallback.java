package app.ui.listeners;

import com.beltano.autobackgroundremover.activity.RemoveBGActivity;
import app.view.PaintTouchListener;

/**
 * Holds the RemoveBGActivity for code that receives this callback. It adds no behavior of its own.
 */
public class ActivityCallback implements PaintTouchListener.ViewCallback {
    public final RemoveBGActivity activity;

    public ActivityCallback(RemoveBGActivity removeBGActivity) {
        this.activity = removeBGActivity;
    }
}
