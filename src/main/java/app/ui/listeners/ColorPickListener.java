/*
 * Handles the colour picker's confirm button: it stores the chosen colour on PhotoEditorActivity,
 * marks the background as a solid colour and paints the background layout with that colour.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.flask.colorpicker.builder.ColorPickerClickListener;

import com.beltano.autobackgroundremover.activity.PhotoEditorActivity;

public class ColorPickListener implements ColorPickerClickListener {
    public final PhotoEditorActivity activity;

    @Override
    public void onClick(DialogInterface dialogInterface, int selectedColor, Integer[] allColors) {
        // This must be set before the background call below, which reads the colour back from the
        // field rather than from the parameter.
        activity.selectedColor = selectedColor;
        // With the solid-colour flag set, the panel toggles warn instead of opening.
        activity.solidColorBackground = true;
        // A fresh RelativeLayout params object replaces the old one, so any earlier margins or
        // layout rules on the download layout are dropped.
        activity.imageDownloadLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        activity.backgroundLayout.setBackgroundColor(activity.selectedColor);
        if (allColors != null) {
            StringBuilder sb = null;
            for (Integer num : allColors) {
                if (num != null) {
                    if (sb == null) {
                        sb = new StringBuilder("Color List:");
                    }
                    sb.append("\r\n#");
                    sb.append(Integer.toHexString(num).toUpperCase());
                }
            }
        }
    }

    public ColorPickListener(PhotoEditorActivity photoEditorActivity) {
        this.activity = photoEditorActivity;
    }
}
