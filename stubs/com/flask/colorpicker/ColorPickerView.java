// Stand-in for the colour picker library's colour view (the library is served on JitPack only): a
// plain palette of swatches in place of a colour wheel.
package com.flask.colorpicker;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Offers a row of greys and rows of light, full and dark hues, {@code density} swatches a row. A
 * tap on a swatch (each carries its colour as its tag) picks that colour and tells the listeners.
 */
public class ColorPickerView extends LinearLayout {

    /** The wheel types the code asks for. */
    public enum WHEEL_TYPE {
        FLOWER
    }

    private final List<OnColorChangedListener> colorChangedListeners = new ArrayList<>();
    private final List<OnColorSelectedListener> colorSelectedListeners = new ArrayList<>();

    private final LinearLayout palette;
    private final View preview;
    private final TextView colorText;
    private final List<Integer> colors = new ArrayList<>();
    private int selectedColor;

    public ColorPickerView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        int padding = dp(16);
        setPadding(padding, padding, padding, 0);
        palette = new LinearLayout(context);
        palette.setOrientation(VERTICAL);
        addView(palette);
        preview = new View(context);
        LayoutParams previewParams = new LayoutParams(LayoutParams.MATCH_PARENT, dp(32));
        previewParams.topMargin = dp(8);
        addView(preview, previewParams);
        colorText = new TextView(context);
        addView(colorText);
        setDensity(10);
        setSelectedColor(0xFFFFFFFF);
    }

    /** Rebuilds the palette with {@code density} swatches a row. */
    public void setDensity(int density) {
        palette.removeAllViews();
        colors.clear();
        // Saturation and value of each row; the first row, without saturation, runs white to black.
        float[][] rows = {{0f, 1f}, {0.4f, 1f}, {1f, 1f}, {1f, 0.5f}};
        for (int row = 0; row < rows.length; row++) {
            LinearLayout line = new LinearLayout(getContext());
            for (int i = 0; i < density; i++) {
                int color = row == 0
                        ? hsv(0f, 0f, 1f - i / (float) (density - 1))
                        : hsv(360f * i / density, rows[row][0], rows[row][1]);
                line.addView(swatch(color), new LayoutParams(0, dp(32), 1f));
            }
            palette.addView(line);
        }
    }

    public void addOnColorChangedListener(OnColorChangedListener listener) {
        colorChangedListeners.add(listener);
    }

    public void addOnColorSelectedListener(OnColorSelectedListener listener) {
        colorSelectedListeners.add(listener);
    }

    public void setColorEditTextColor(int color) {
        colorText.setTextColor(color);
    }

    public void setColorTextVisible(boolean visible) {
        colorText.setVisibility(visible ? VISIBLE : GONE);
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    /** Picks a colour without telling the listeners (the initial colour). */
    public void setSelectedColor(int color) {
        selectedColor = color;
        preview.setBackgroundColor(color);
        colorText.setText(String.format(Locale.ROOT, "#%08X", color));
    }

    /** All offered colours, row by row. */
    public Integer[] getAllColors() {
        return colors.toArray(new Integer[0]);
    }

    private View swatch(final int color) {
        colors.add(color);
        View view = new View(getContext());
        view.setBackgroundColor(color);
        view.setTag(color);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedColor(color);
                for (OnColorChangedListener listener : colorChangedListeners) {
                    listener.onColorChanged(color);
                }
                for (OnColorSelectedListener listener : colorSelectedListeners) {
                    listener.onColorSelected(color);
                }
            }
        });
        return view;
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    /** An opaque colour from hue (degrees), saturation and value (0 to 1). */
    private static int hsv(float hue, float saturation, float value) {
        float sector = hue / 60f;
        int index = (int) sector % 6;
        float fraction = sector - (int) sector;
        float p = value * (1f - saturation);
        float q = value * (1f - saturation * fraction);
        float t = value * (1f - saturation * (1f - fraction));
        float[][] rgb = {{value, t, p}, {q, value, p}, {p, value, t},
                {p, q, value}, {t, p, value}, {value, p, q}};
        return 0xFF000000 | channel(rgb[index][0]) << 16 | channel(rgb[index][1]) << 8
                | channel(rgb[index][2]);
    }

    private static int channel(float component) {
        return Math.round(component * 255f);
    }
}
