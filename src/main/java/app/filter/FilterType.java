package app.filter;

/**
 * The effects and adjustments the editor applies. {@link app.util.SharedHelpers#createFilter}
 * builds the GPUImage filter for each.
 * The effect list finds them with valueOf on AppConstants.filterNames, so the names must stay as
 * written there.
 */
public enum FilterType {
    SEPIA,
    HUE,
    GRAYSCALE,
    GAMMA,
    POSTERIZE,
    EMBOSS,
    HIGHLIGHT_SHADOW,
    MONOCHROME,
    WHITE_BALANCE,
    TONE_CURVE,
    LOOKUP_AMATORKA,
    SATURATION,
    EXPOSURE,
    GAUSSIAN_BLUR,
    RGB_DILATION,
    TOON,
    BULGE_DISTORTION,
    SWIRL,
    COLOR_BALANCE,
    LEVELS_FILTER_MIN,
    BOX_BLUR,
    SKETCH,
    SMOOTH_TOON,
    HAZE,
    FALSE_COLOR,
    BRIGHTNESS,
    CONTRAST,
    SHARPEN
}
