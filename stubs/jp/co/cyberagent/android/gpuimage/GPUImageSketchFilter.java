// Stand-in for GPUImage's GPUImageSketchFilter (GPU rendering, not available on this host): it draws
// nothing.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageSketchFilter extends GPUImageFilter {
}
