package app.util;

import android.content.SharedPreferences;

import java.util.ArrayList;

/**
 * Values that several screens share: the preferences that hold the tutorial flag, the tutorial
 * and demo state, the last saved picture, the saved creations, the effect names and the
 * developer id of the store page.
 */
public class AppConstants {
    /** The one preferences file; Start, the tutorial and RemoveBG all open it. */
    public static final String PREFS_NAME = "app_prefs";
    public static SharedPreferences preferences;
    /** True while the remover runs its tutorial; its tool listeners follow the tutorial then. */
    public static boolean needForTutorial;
    /** True when the remover opens the bundled demo image instead of a picked photo. */
    public static boolean isDemo;
    /** Absolute path of the PNG the editor saved last; the share screen sends it. */
    public static String sharePath;
    /** Absolute paths of the saved creations, filled by My Creations before its grid shows. */
    public static final ArrayList<String> creations = new ArrayList<>();
    /**
     * The effect list, in the order shown. Each name is a FilterType constant; a repeated name
     * gives a repeated tile.
     */
    public static final String[] filterNames = {"SEPIA", "HUE", "GRAYSCALE", "GAMMA", "POSTERIZE", "EMBOSS", "HIGHLIGHT_SHADOW", "MONOCHROME", "WHITE_BALANCE", "TONE_CURVE", "LOOKUP_AMATORKA", "SATURATION", "EXPOSURE", "GAUSSIAN_BLUR", "MONOCHROME", "RGB_DILATION", "TOON", "BULGE_DISTORTION", "EXPOSURE", "SWIRL", "COLOR_BALANCE", "LEVELS_FILTER_MIN", "LOOKUP_AMATORKA", "GAUSSIAN_BLUR", "BOX_BLUR", "RGB_DILATION", "SKETCH", "TOON", "SMOOTH_TOON", "BULGE_DISTORTION", "HAZE", "SWIRL", "FALSE_COLOR", "COLOR_BALANCE", "LEVELS_FILTER_MIN"};
    /** Store developer id appended to the developer-page link (a placeholder). */
    public static final String developerId = "Example+Studios";
}
