// Stand-in for GPUImage's GPUImageColorBalanceFilter (GPU rendering, not available on this host): it draws
// nothing.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageColorBalanceFilter extends GPUImageFilter {
}
