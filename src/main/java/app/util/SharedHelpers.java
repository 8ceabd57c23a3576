package app.util;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.facebook.ads.InterstitialAd;

import java.io.IOException;
import java.io.InputStream;

import app.filter.FilterType;

import jp.co.cyberagent.android.gpuimage.GPUImageBoxBlurFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageBulgeDistortionFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageColorBalanceFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFalseColorFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHazeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLevelsFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageRGBDilationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSketchFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSmoothToonFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSwirlFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageToonFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageWhiteBalanceFilter;

/**
 * Helpers the screens share: scaling and decoding bitmaps, dp to pixels, the GPUImage filter of a
 * FilterType, and the start button's two interstitials with their "Ad Loading..." dialog.
 */
public class SharedHelpers {
    /** The start button's Facebook interstitial; shown once it loads. */
    public static InterstitialAd startFacebookAd;
    /** The AdMob interstitial tried when the Facebook one fails. */
    public static com.google.android.gms.ads.InterstitialAd startAdMobAd;
    /** "Ad Loading..." dialog, dismissed when an ad shows or fails. */
    public static ProgressDialog adLoadingDialog;

    /** Shrinks src to fit inside maxW x maxH, keeping its aspect; one that fits is returned as it is. */
    public static Bitmap shrinkToFit(Bitmap src, int maxW, int maxH) {
        if (src.getWidth() <= maxW && src.getHeight() <= maxH) {
            return src;
        }
        return scaleToFit(src, maxW, maxH);
    }

    /** Scales src up or down to the largest size that fits inside w x h, keeping its aspect. */
    public static Bitmap scaleToFit(Bitmap src, int w, int h) {
        float scale = Math.min((float) w / src.getWidth(), (float) h / src.getHeight());
        return scaled(src, Math.round(src.getWidth() * scale), Math.round(src.getHeight() * scale));
    }

    /** The drawable resId stretched to w x h, for backdrops that fill a view. */
    public static Bitmap decodeStretched(Context context, int resId, int w, int h) {
        return scaled(decodeResource(context, resId), w, h);
    }

    public static Bitmap decodeResource(Context context, int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }

    /**
     * Decodes a picked image, halving it while its longer side stays at least maxSide, so the
     * caller scales a bitmap of about maxSide, never one smaller than needed.
     */
    public static Bitmap decodeSampled(Uri uri, Context context, int maxSide) throws IOException {
        ContentResolver resolver = context.getContentResolver();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = resolver.openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        int longer = Math.max(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (longer / (options.inSampleSize * 2) >= maxSide) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try (InputStream in = resolver.openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("Not an image: " + uri);
        }
        return bitmap;
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** A new filter of the given type at its defaults. None reads a resource, so context goes unused. */
    public static GPUImageFilter createFilter(Context context, FilterType type) {
        switch (type) {
            case SEPIA: return new GPUImageSepiaFilter();
            case HUE: return new GPUImageHueFilter();
            case GRAYSCALE: return new GPUImageGrayscaleFilter();
            case GAMMA: return new GPUImageGammaFilter();
            case POSTERIZE: return new GPUImagePosterizeFilter();
            case EMBOSS: return new GPUImageEmbossFilter();
            case HIGHLIGHT_SHADOW: return new GPUImageHighlightShadowFilter();
            case MONOCHROME: return new GPUImageMonochromeFilter();
            case WHITE_BALANCE: return new GPUImageWhiteBalanceFilter();
            case TONE_CURVE: return new GPUImageToneCurveFilter();
            case LOOKUP_AMATORKA: return new GPUImageLookupFilter();
            case SATURATION: return new GPUImageSaturationFilter();
            case EXPOSURE: return new GPUImageExposureFilter();
            case GAUSSIAN_BLUR: return new GPUImageGaussianBlurFilter();
            case RGB_DILATION: return new GPUImageRGBDilationFilter();
            case TOON: return new GPUImageToonFilter();
            case BULGE_DISTORTION: return new GPUImageBulgeDistortionFilter();
            case SWIRL: return new GPUImageSwirlFilter();
            case COLOR_BALANCE: return new GPUImageColorBalanceFilter();
            case LEVELS_FILTER_MIN: return new GPUImageLevelsFilter();
            case BOX_BLUR: return new GPUImageBoxBlurFilter();
            case SKETCH: return new GPUImageSketchFilter();
            case SMOOTH_TOON: return new GPUImageSmoothToonFilter();
            case HAZE: return new GPUImageHazeFilter();
            case FALSE_COLOR: return new GPUImageFalseColorFilter();
            case BRIGHTNESS: return new GPUImageBrightnessFilter();
            case CONTRAST: return new GPUImageContrastFilter();
            case SHARPEN: return new GPUImageSharpenFilter();
            default: throw new IllegalArgumentException("No filter for " + type);
        }
    }

    // At least one pixel a side, for boxes that are not measured yet.
    private static Bitmap scaled(Bitmap src, int w, int h) {
        return Bitmap.createScaledBitmap(src, Math.max(1, w), Math.max(1, h), true);
    }
}
