// Stand-in for GPUImage's GPUImageSharpenFilter (GPU rendering, not available on this host): it holds its
// parameters and draws nothing.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageSharpenFilter extends GPUImageFilter {
    private float sharpness;

    public void setSharpness(float sharpness) {
        this.sharpness = sharpness;
    }
}
