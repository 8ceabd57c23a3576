package app.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

/**
 * The magnifier in the corner of the remover screen: while a finger paints, it shows the working
 * image around the brush, twice as large, over a checker board so erased pixels show, with the
 * brush outline. The paint view calls show() on each move and hide() when the finger lifts.
 */
public class ShaderView extends View {

    private static final float ZOOM = 2f;
    private static final int CELL = 10;

    private final Paint imagePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint lightPaint = new Paint();
    private final Paint darkPaint = new Paint();
    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clip = new Path();
    private Bitmap bitmap;
    private float pointX;
    private float pointY;
    private float radius;
    private boolean round;
    private boolean shown;

    public ShaderView(Context context) {
        super(context);
        lightPaint.setColor(Color.WHITE);
        darkPaint.setColor(Color.LTGRAY);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(2f);
        outlinePaint.setColor(Color.RED);
    }

    /** Shows bitmap around (x, y), in its own pixels, with a brush of the given radius and shape. */
    public void show(Bitmap bitmap, float x, float y, float radius, boolean round) {
        this.bitmap = bitmap;
        this.pointX = x;
        this.pointY = y;
        this.radius = radius;
        this.round = round;
        this.shown = true;
        invalidate();
    }

    public void hide() {
        shown = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!shown || bitmap == null) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        canvas.save();
        clip.reset();
        clip.addCircle(cx, cy, Math.min(cx, cy), Path.Direction.CW);
        canvas.clipPath(clip);
        for (int y = 0; y < getHeight(); y += CELL) {
            for (int x = 0; x < getWidth(); x += CELL) {
                canvas.drawRect(x, y, x + CELL, y + CELL, ((x + y) / CELL) % 2 == 0 ? lightPaint : darkPaint);
            }
        }
        canvas.translate(cx, cy);
        canvas.scale(ZOOM, ZOOM);
        canvas.translate(-pointX, -pointY);
        canvas.drawBitmap(bitmap, 0f, 0f, imagePaint);
        if (round) {
            canvas.drawCircle(pointX, pointY, radius, outlinePaint);
        } else {
            canvas.drawRect(pointX - radius, pointY - radius, pointX + radius, pointY + radius, outlinePaint);
        }
        canvas.restore();
    }
}
