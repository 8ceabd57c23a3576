package com.beltano.autobackgroundremover.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.sticker.Sticker;
import app.sticker.StickerIcon;

/**
 * The editor's sticker layer: draws the stickers, the selected one framed with its corner icons.
 * Touches are handled by the editor's StickerTouchListener through the methods below.
 */
public class StickerView extends View {
    /** The opacity last chosen on the editor's slider, 0-255. */
    public static int opacity = 255;

    public final List<Sticker> stickers = new ArrayList<>();
    /** The selected sticker, framed and given the icons; null when none is. */
    public Sticker currentSticker;
    /** Whether the selected sticker's frame and icons are drawn. */
    public boolean showBorder = true;
    public List<StickerIcon> icons = new ArrayList<>();

    // Stickers added before the view had its final size; placed on the next layout.
    private final List<Sticker> unplaced = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix downMatrix = new Matrix();
    private PointF midPoint = new PointF();
    private float oldDistance, oldRotation;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2f);
    }

    public void setIcons(List<StickerIcon> icons) {
        this.icons = icons;
        invalidate();
    }

    /** Adds the sticker on top, selected; it is centred and shrunk to fit once the view is laid out. */
    public void addSticker(Sticker sticker) {
        stickers.add(sticker);
        unplaced.add(sticker);
        currentSticker = sticker;
        // The canvas is often resized together with the add, so the size is read after layout.
        requestLayout();
        invalidate();
    }

    public void remove(Sticker sticker) {
        if (!stickers.remove(sticker)) {
            Log.d("StickerView", "remove: the sticker is not in this StickerView");
            return;
        }
        unplaced.remove(sticker);
        if (currentSticker == sticker) {
            currentSticker = null;
        }
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left;
        int height = bottom - top;
        if (width == 0 || height == 0) {
            return;
        }
        for (Sticker sticker : unplaced) {
            float scale = Math.min(1f, Math.min((float) width / sticker.getWidth(), (float) height / sticker.getHeight()));
            sticker.matrix.setScale(scale, scale);
            sticker.matrix.postTranslate((width - sticker.getWidth() * scale) / 2f, (height - sticker.getHeight() * scale) / 2f);
        }
        unplaced.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (!showBorder || currentSticker == null) {
            return;
        }
        PointF[] corners = new PointF[4];
        for (int gravity = 0; gravity < 4; gravity++) {
            corners[gravity] = corner(gravity);
        }
        // Frame: left-top, right-top, right-bottom, left-bottom.
        int[] order = {StickerIcon.LEFT_TOP, StickerIcon.RIGHT_TOP, StickerIcon.RIGHT_BOTTOM, StickerIcon.LEFT_BOTTOM};
        for (int i = 0; i < 4; i++) {
            PointF from = corners[order[i]];
            PointF to = corners[order[(i + 1) % 4]];
            canvas.drawLine(from.x, from.y, to.x, to.y, borderPaint);
        }
        for (StickerIcon icon : icons) {
            PointF at = corners[icon.gravity];
            icon.matrix.setTranslate(at.x - icon.getWidth() / 2f, at.y - icon.getHeight() / 2f);
            icon.draw(canvas);
        }
    }

    /** The resize icon's drag: scales and turns the selected sticker around its centre after the finger. */
    public void zoomAndRotateCurrentSticker(MotionEvent event) {
        transform(distance(midPoint.x, midPoint.y, event.getX(), event.getY()),
                rotation(midPoint.x, midPoint.y, event.getX(), event.getY()));
    }

    /** Remembers the selected sticker's matrix and the pivot, distance and angle the gesture starts from. */
    public void startTransform(PointF pivot, float distance, float rotation) {
        midPoint = pivot;
        downMatrix.set(currentSticker.matrix);
        oldDistance = distance;
        oldRotation = rotation;
    }

    /** Scales and turns the selected sticker from where the gesture started, after the new distance and angle. */
    public void transform(float newDistance, float newRotation) {
        float scale = oldDistance == 0 ? 1f : newDistance / oldDistance;
        currentSticker.matrix.set(downMatrix);
        currentSticker.matrix.postScale(scale, scale, midPoint.x, midPoint.y);
        currentSticker.matrix.postRotate(newRotation - oldRotation, midPoint.x, midPoint.y);
    }

    /** Moves the selected sticker by (dx, dy) from where the gesture started. */
    public void moveCurrentSticker(float dx, float dy) {
        currentSticker.matrix.set(downMatrix);
        currentSticker.matrix.postTranslate(dx, dy);
    }

    /** The top sticker under the view point (x, y), or null. */
    public Sticker stickerAt(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    /** The icon of the selected, framed sticker under the view point (x, y), or null. */
    public StickerIcon iconAt(float x, float y) {
        if (!showBorder || currentSticker == null) {
            return null;
        }
        for (StickerIcon icon : icons) {
            PointF at = corner(icon.gravity);
            if (distance(at.x, at.y, x, y) <= icon.getRadius()) {
                return icon;
            }
        }
        return null;
    }

    // Where the selected sticker's corner of the given icon gravity is on the view.
    private PointF corner(int gravity) {
        boolean right = gravity == StickerIcon.RIGHT_TOP || gravity == StickerIcon.RIGHT_BOTTOM;
        boolean bottom = gravity == StickerIcon.LEFT_BOTTOM || gravity == StickerIcon.RIGHT_BOTTOM;
        return currentSticker.mapPoint(right ? currentSticker.getWidth() : 0, bottom ? currentSticker.getHeight() : 0);
    }

    public static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    public static float rotation(float x1, float y1, float x2, float y2) {
        return (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
    }
}
