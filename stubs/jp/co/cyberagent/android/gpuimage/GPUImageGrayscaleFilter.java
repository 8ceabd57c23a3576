// Stand-in for GPUImage's GPUImageGrayscaleFilter (GPU rendering, not available on this host): it draws
// nothing.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageGrayscaleFilter extends GPUImageFilter {
}
