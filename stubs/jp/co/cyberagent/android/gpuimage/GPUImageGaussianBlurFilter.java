// Stand-in for GPUImage's GPUImageGaussianBlurFilter (GPU rendering, not available on this host): it holds its
// parameters and draws nothing.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageGaussianBlurFilter extends GPUImageFilter {
    private float blurSize;

    public void setBlurSize(float blurSize) {
        this.blurSize = blurSize;
    }
}
