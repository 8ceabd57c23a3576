// Stand-in for GPUImage's GPUImageView (GPU rendering, not available on this host): it shows the
// image it is given in a plain ImageView; the filter is held but draws nothing.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * View that shows an image through a filter; here the image is shown as it is.
 */
public class GPUImageView extends FrameLayout {
    private final ImageView imageView;
    private Bitmap image;
    private GPUImageFilter filter;
    private float ratio;

    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImage(Bitmap bitmap) {
        image = bitmap;
        imageView.setImageBitmap(bitmap);
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
        requestRender();
    }

    // Only held: the ImageView already keeps the image's aspect (FIT_CENTER).
    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public void requestRender() {
        imageView.invalidate();
    }

    /** The shown image as a new bitmap, or null before any image is set. */
    public Bitmap capture() throws InterruptedException {
        return image == null ? null : image.copy(Bitmap.Config.ARGB_8888, true);
    }
}
