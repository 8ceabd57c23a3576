package app.sticker;

import android.graphics.drawable.Drawable;

/**
 * An icon drawn on one corner of the selected sticker; a touch on it goes to iconEvent.
 */
public class StickerIcon extends DrawableWrapper {
    public static final int LEFT_TOP = 0;
    public static final int RIGHT_TOP = 1;
    public static final int LEFT_BOTTOM = 2;
    public static final int RIGHT_BOTTOM = 3;

    /** One of the four corners above. */
    public final int gravity;
    public IconEvent iconEvent;

    public StickerIcon(Drawable drawable, int gravity) {
        super(drawable);
        this.gravity = gravity;
    }

    /** Touches this far from the corner reach the icon. */
    public float getRadius() {
        return Math.max(getWidth(), getHeight()) / 2f;
    }
}
