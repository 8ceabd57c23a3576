// Stand-in for GPUImage's GPUImageLevelsFilter (GPU rendering, not available on this host): it draws
// nothing.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageLevelsFilter extends GPUImageFilter {
}
