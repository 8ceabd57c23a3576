/*
 * Takes the color chosen in a color-picker dialog and makes it the shadow color of a
 * TextFragment's preview text. It stores the choice in both pickedColor and shadowColor, then
 * redraws the shadow through updateShadow.
 */
package app.editor.ui;

import android.content.DialogInterface;

import com.flask.colorpicker.builder.ColorPickerClickListener;

public class ShadowColorCallback implements ColorPickerClickListener {
    public final TextFragment fragment;

    @Override
    public void onClick(DialogInterface dialogInterface, int selectedColor, Integer[] allColors) {
        fragment.pickedColor = selectedColor;
        fragment.shadowColor = selectedColor;
        // updateShadow must run after shadowColor is set, because it reads that field along with
        // the stored radius and offsets.
        fragment.updateShadow();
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

    public ShadowColorCallback(TextFragment textFragment) {
        this.fragment = textFragment;
    }
}
