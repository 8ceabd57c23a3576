// Stand-in for GPUImage's GPUImageToonFilter (GPU rendering, not available on this host): it holds its
// parameters and draws nothing.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageToonFilter extends GPUImageFilter {
    private float threshold;

    public void setThreshold(float threshold) {
        this.threshold = threshold;
    }
}
