/*
 * Takes the color chosen in a color-picker dialog and makes it the text color of a TextFragment.
 * It records the choice in pickedColor and textColor and sets it directly on the preview TextView.
 * The preview changes at once, and the shadow is left alone.
 */
package app.editor.ui;

import android.content.DialogInterface;

import com.flask.colorpicker.builder.ColorPickerClickListener;

public class TextColorCallback implements ColorPickerClickListener {
    public final TextFragment fragment;

    @Override
    public void onClick(DialogInterface dialogInterface, int selectedColor, Integer[] allColors) {
        fragment.pickedColor = selectedColor;
        fragment.textColor = selectedColor;
        fragment.previewText.setTextColor(selectedColor);
        // Builds a list of all picked colors; the result is not used
        if (allColors != null) {
            StringBuilder sb = null;
            for (Integer num : allColors) {
                if (num != null) {
                    if (sb == null) {
                        sb = new StringBuilder("Color List:");
                    }
                    sb.append("\r\n#");
                    sb.append(Integer.toHexString(num.intValue()).toUpperCase());
                }
            }
        }
    }

    public TextColorCallback(TextFragment fragment) {
        this.fragment = fragment;
    }
}
