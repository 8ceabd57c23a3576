// Stand-in for GPUImage's GPUImageHighlightShadowFilter (GPU rendering, not available on this host): it holds its
// parameters and draws nothing.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageHighlightShadowFilter extends GPUImageFilter {
    private float shadows;

    public void setShadows(float shadows) {
        this.shadows = shadows;
    }
}
