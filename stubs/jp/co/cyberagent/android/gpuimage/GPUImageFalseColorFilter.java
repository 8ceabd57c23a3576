// Stand-in for GPUImage's GPUImageFalseColorFilter (GPU rendering, not available on this host): it draws
// nothing.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageFalseColorFilter extends GPUImageFilter {
}
