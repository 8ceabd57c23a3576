/*
 * Picks, once and by the filter's runtime class, a lambda that maps slider progress linearly into
 * that filter's parameter range and calls its setter on the same filter instance. The constructor
 * stores that lambda, and applyProgress forwards each slider change to it. The branches are tested
 * in order and the first match wins, so a filter that is an instance of two checked classes takes
 * the earlier branch. A filter of any other class gets a null listener, and progress is then
 * ignored.
 */
package app.filter;

import jp.co.cyberagent.android.gpuimage.GPUImageBoxBlurFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageBulgeDistortionFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHazeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSmoothToonFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSwirlFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageToonFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageWhiteBalanceFilter;

/**
 * Connects a slider to a filter: listener turns the slider's 0-100 into a value of the filter's
 * own parameter and sets it. Filters without a single strength parameter get no listener, and
 * the editor hides the slider for them.
 */
public class FilterWrapper {

    /** Receives slider progress, 0-100. */
    public interface FilterListener {
        /**
         * Nothing here clamps the value, so progress outside 0-100 extrapolates past the ends of
         * the filter's range.
         */
        void setValue(int percent);
    }

    /**
     * Fixed for the wrapper's lifetime; a different filter needs a new wrapper, because the lambda
     * holds the filter it was built for.
     */
    public final FilterListener listener;

    public FilterWrapper(GPUImageFilter filter) {
        // Null when no branch below matches the filter's class.
        this.listener = listenerFor(filter);
    }

    /** Sets the filter to the slider's position; does nothing for a filter without a listener. */
    public void applyProgress(int percent) {
        // The null check is what makes unsupported filters a no-op rather than a
        // NullPointerException.
        if (listener != null) {
            listener.setValue(percent);
        }
    }

    // Linear from min at 0 to max at 100.
    private static float range(int percent, float min, float max) {
        // Float arithmetic, so no integer division. With min -1 and max 1, percent 50 gives -1 + 2
        // * 50 / 100 = 0, and percent 75 gives 0.5.
        return min + (max - min) * percent / 100f;
    }

    // Where a value leaves the image unchanged inside the range, it sits at the slider's middle
    // (brightness, contrast, sharpness, exposure, saturation, bulge, haze); the other ranges run
    // from none to a strong effect.
    private static FilterListener listenerFor(GPUImageFilter filter) {
        // Each branch casts to a final local so the lambda captures the typed filter and calls its
        // setter without casting on every slider move.
        if (filter instanceof GPUImageBrightnessFilter) {
            GPUImageBrightnessFilter f = (GPUImageBrightnessFilter) filter;
            // 0 gives -1, 50 gives 0 and 100 gives 1.
            return p -> f.setBrightness(range(p, -1f, 1f));
        } else if (filter instanceof GPUImageContrastFilter) {
            GPUImageContrastFilter f = (GPUImageContrastFilter) filter;
            return p -> f.setContrast(range(p, 0f, 2f));
        } else if (filter instanceof GPUImageSharpenFilter) {
            GPUImageSharpenFilter f = (GPUImageSharpenFilter) filter;
            // Symmetric about zero, so the slider's middle gives sharpness 0; 25 gives -2.
            return p -> f.setSharpness(range(p, -4f, 4f));
        } else if (filter instanceof GPUImageExposureFilter) {
            GPUImageExposureFilter f = (GPUImageExposureFilter) filter;
            return p -> f.setExposure(range(p, -2f, 2f));
        } else if (filter instanceof GPUImageSaturationFilter) {
            GPUImageSaturationFilter f = (GPUImageSaturationFilter) filter;
            return p -> f.setSaturation(range(p, 0f, 2f));
        } else if (filter instanceof GPUImageGaussianBlurFilter) {
            GPUImageGaussianBlurFilter f = (GPUImageGaussianBlurFilter) filter;
            // Both blur branches share the 0-3 range, so at 0 the blur size is 0.
            return p -> f.setBlurSize(range(p, 0f, 3f));
        } else if (filter instanceof GPUImageBoxBlurFilter) {
            GPUImageBoxBlurFilter f = (GPUImageBoxBlurFilter) filter;
            return p -> f.setBlurSize(range(p, 0f, 3f));
        } else if (filter instanceof GPUImageSmoothToonFilter) {
            GPUImageSmoothToonFilter f = (GPUImageSmoothToonFilter) filter;
            return p -> f.setBlurSize(range(p, 0f, 2f));
        } else if (filter instanceof GPUImageSepiaFilter) {
            GPUImageSepiaFilter f = (GPUImageSepiaFilter) filter;
            return p -> f.setIntensity(range(p, 0f, 1f));
        } else if (filter instanceof GPUImageMonochromeFilter) {
            GPUImageMonochromeFilter f = (GPUImageMonochromeFilter) filter;
            return p -> f.setIntensity(range(p, 0f, 1f));
        } else if (filter instanceof GPUImageLookupFilter) {
            GPUImageLookupFilter f = (GPUImageLookupFilter) filter;
            return p -> f.setIntensity(range(p, 0f, 1f));
        } else if (filter instanceof GPUImageEmbossFilter) {
            GPUImageEmbossFilter f = (GPUImageEmbossFilter) filter;
            return p -> f.setIntensity(range(p, 0f, 4f));
        } else if (filter instanceof GPUImageHueFilter) {
            GPUImageHueFilter f = (GPUImageHueFilter) filter;
            // Spans a full turn in degrees; 25 gives 90.
            return p -> f.setHue(range(p, 0f, 360f));
        } else if (filter instanceof GPUImageGammaFilter) {
            GPUImageGammaFilter f = (GPUImageGammaFilter) filter;
            return p -> f.setGamma(range(p, 0f, 3f));
        } else if (filter instanceof GPUImagePosterizeFilter) {
            // Math.round turns the float range into whole levels: 0 gives 2, 50 gives 2 + 30 * 0.5
            // = 17, and 100 gives 32.
            GPUImagePosterizeFilter f = (GPUImagePosterizeFilter) filter;
            // At least two levels, or every pixel would get the same colour.
            return p -> f.setColorLevels(Math.round(range(p, 2f, 32f)));
        } else if (filter instanceof GPUImageHighlightShadowFilter) {
            GPUImageHighlightShadowFilter f = (GPUImageHighlightShadowFilter) filter;
            // Only the shadows parameter follows the slider; highlights keep whatever value the
            // filter already has.
            return p -> f.setShadows(range(p, 0f, 1f));
        } else if (filter instanceof GPUImageWhiteBalanceFilter) {
            // Colour temperature in kelvin, warm at 0 to cool at 100.
            GPUImageWhiteBalanceFilter f = (GPUImageWhiteBalanceFilter) filter;
            // 25 gives 2000 + 6000 * 0.25 = 3500 kelvin, and 50 gives 5000.
            return p -> f.setTemperature(range(p, 2000f, 8000f));
        } else if (filter instanceof GPUImageToonFilter) {
            GPUImageToonFilter f = (GPUImageToonFilter) filter;
            return p -> f.setThreshold(range(p, 0f, 1f));
        } else if (filter instanceof GPUImageBulgeDistortionFilter) {
            GPUImageBulgeDistortionFilter f = (GPUImageBulgeDistortionFilter) filter;
            // The middle of the slider gives scale 0; the two halves bulge in opposite directions.
            return p -> f.setScale(range(p, -1f, 1f));
        } else if (filter instanceof GPUImageSwirlFilter) {
            GPUImageSwirlFilter f = (GPUImageSwirlFilter) filter;
            // Percent 50 gives an angle of 1.
            return p -> f.setAngle(range(p, 0f, 2f));
        } else if (filter instanceof GPUImageHazeFilter) {
            GPUImageHazeFilter f = (GPUImageHazeFilter) filter;
            // Narrow range centred on zero: 50 gives distance 0, 100 gives 0.3.
            return p -> f.setDistance(range(p, -0.3f, 0.3f));
        }
        // Reached by every filter without a branch above; FilterWrapper keeps this null and
        // applyProgress then skips the call.
        return null;
    }
}
