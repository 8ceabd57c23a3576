// Stand-in for GPUImage's GPUImageFilter (GPU rendering, not available on this host): a filter is
// only held by the views and GPUImage objects that get it; it draws nothing.
package jp.co.cyberagent.android.gpuimage;

/**
 * Base of every filter the app builds. The subclasses keep the parameters they are given.
 */
public class GPUImageFilter {
}
