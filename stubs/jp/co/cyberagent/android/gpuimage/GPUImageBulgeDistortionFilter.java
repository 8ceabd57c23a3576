// Stand-in for GPUImage's GPUImageBulgeDistortionFilter (GPU rendering, not available on this host): it holds its
// parameters and draws nothing.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageBulgeDistortionFilter extends GPUImageFilter {
    private float scale;

    public void setScale(float scale) {
        this.scale = scale;
    }
}
