/*
 * Opens a colour-picker dialog over the photo editor on each click, and the starting colour is
 * read from the activity's selectedColor every time. The dialog is rebuilt from scratch on every
 * click, so no picker state survives between clicks except what the activity itself holds.
 */
package app.ui.listeners;

import android.view.View;

import com.beltano.autobackgroundremover.activity.PhotoEditorActivity;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

public final class ColorPickerClickListener implements View.OnClickListener {
    public final PhotoEditorActivity activity;

    @Override
    public final void onClick(View view) {
        ColorPickerDialogBuilder builder = ColorPickerDialogBuilder.with(this.activity);
        builder.setTitle("Choose Color");
        builder.initialColor(this.activity.selectedColor);
        builder.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER);
        builder.density(14);
        // Changes are only logged and selections ignored. Only the ok button passes the chosen
        // color on; cancel goes to IgnoreDialogClick.
        builder.setOnColorChangedListener(ColorChangeLogger.INSTANCE);
        builder.setOnColorSelectedListener(IgnoreColorListener.INSTANCE);
        builder.setPositiveButton("ok", new ColorPickListener(this.activity));
        builder.setNegativeButton("cancel", IgnoreDialogClick.INSTANCE);
        builder.showColorEdit(true);
        // The hex field's text colour is resolved here from the platform's holo_blue_bright
        // resource through ContextCompat, which works on every API level.
        int editTextColor = androidx.core.content.ContextCompat.getColor(this.activity, android.R.color.holo_blue_bright);
        builder.setColorEditTextColor(editTextColor);
        // build() creates the dialog from all the settings above, so every setter must be called
        // before it.
        builder.build().show();
    }

    public ColorPickerClickListener(PhotoEditorActivity photoEditorActivity) {
        this.activity = photoEditorActivity;
    }
}
