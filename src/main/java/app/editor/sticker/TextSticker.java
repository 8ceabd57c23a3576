package app.editor.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import app.sticker.Sticker;

/**
 * A sticker of text laid out in a fixed box (textRect). The text tool fits the text into the box
 * between maxTextSize and minTextSize and hands over the finished staticLayout, which is drawn
 * centred in the box.
 */
public class TextSticker extends Sticker {
    public String text;
    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    /** The box the text is fitted into; it is also the sticker's size. */
    public final Rect textRect;
    public float maxTextSize;
    public float minTextSize;
    public float lineSpacingMultiplier = 1f;
    public StaticLayout staticLayout;

    public TextSticker(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        textRect = new Rect(0, 0, Math.round(240 * metrics.density), Math.round(120 * metrics.density));
        maxTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 32, metrics);
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 6, metrics);
        textPaint.setTextSize(maxTextSize);
    }

    /** Height of the text laid out at the given width and size. */
    public int getTextHeight(CharSequence text, int width, float textSize) {
        TextPaint paint = new TextPaint(textPaint);
        paint.setTextSize(textSize);
        return new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, 0f, true).getHeight();
    }

    @Override
    public int getWidth() {
        return textRect.width();
    }

    @Override
    public int getHeight() {
        return textRect.height();
    }

    @Override
    public void drawContent(Canvas canvas, int alpha) {
        textPaint.setAlpha(alpha);
        canvas.translate(0, (getHeight() - staticLayout.getHeight()) / 2f);
        staticLayout.draw(canvas);
    }
}
