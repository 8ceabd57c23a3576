// Stand-in for GPUImage's GPUImageHueFilter (GPU rendering, not available on this host): it holds its
// parameters and draws nothing.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageHueFilter extends GPUImageFilter {
    private float hue;

    public void setHue(float hue) {
        this.hue = hue;
    }
}
