package app.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;

/**
 * Something the sticker view shows over the picture: content of getWidth() x getHeight() pixels,
 * placed on the view by matrix (move, scale, turn), mirrored when flipped and drawn at an opacity.
 */
public abstract class Sticker {
    /** Maps the sticker's own pixels onto the view. */
    public final Matrix matrix = new Matrix();
    /** Mirrored left to right inside its frame, so the frame and its icons stay in place. */
    public boolean flipped;
    private int opacity = 255;

    public abstract int getWidth();

    public abstract int getHeight();

    /** Draws the content at its own size, at the given alpha (0-255). */
    public abstract void drawContent(Canvas canvas, int alpha);

    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        if (flipped) {
            canvas.scale(-1f, 1f, getWidth() / 2f, getHeight() / 2f);
        }
        drawContent(canvas, opacity);
        canvas.restore();
    }

    /** Alpha 0-255, from the editor's opacity slider. */
    public void setOpacity(int opacity) {
        this.opacity = opacity;
    }

    public int getOpacity() {
        return opacity;
    }

    /** Where the sticker's own point (x, y) lands on the view. */
    public PointF mapPoint(float x, float y) {
        float[] point = {x, y};
        matrix.mapPoints(point);
        return new PointF(point[0], point[1]);
    }

    public PointF getCenter() {
        return mapPoint(getWidth() / 2f, getHeight() / 2f);
    }

    /** Whether the view point (x, y) falls on the sticker. */
    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[0] <= getWidth() && point[1] >= 0 && point[1] <= getHeight();
    }
}
