// Stand-in for GPUImage's GPUImageSwirlFilter (GPU rendering, not available on this host): it holds its
// parameters and draws nothing.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageSwirlFilter extends GPUImageFilter {
    private float angle;

    public void setAngle(float angle) {
        this.angle = angle;
    }
}
