/*
 * Carries a background resource, an enabled flag and a count, and applies all three at once to an
 * image button and its label. It is a Runnable so it can be posted to the UI thread. The count is
 * shown as its decimal string, so 3 becomes "3".
 */
package app.ui.listeners;

import android.widget.ImageView;
import android.widget.TextView;

public final class ImageButtonUpdateTask implements Runnable {
    public final int backgroundRes;
    public final boolean enabled;
    public final ImageView imageView;
    public final TextView textView;
    public final int count;

    @Override
    public final void run() {
        this.imageView.setBackgroundResource(this.backgroundRes);
        this.imageView.setEnabled(this.enabled);
        this.textView.setText(String.valueOf(this.count));
    }

    public ImageButtonUpdateTask(ImageView imageView, int backgroundRes, boolean enabled, TextView textView, int count) {
        this.imageView = imageView;
        this.backgroundRes = backgroundRes;
        this.enabled = enabled;
        this.textView = textView;
        this.count = count;
    }
}
