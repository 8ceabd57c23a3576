// Stand-in for GPUImage's GPUImageHazeFilter (GPU rendering, not available on this host): it holds its
// parameters and draws nothing.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageHazeFilter extends GPUImageFilter {
    private float distance;

    public void setDistance(float distance) {
        this.distance = distance;
    }
}
