package app.ui.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.beltano.autobackgroundremover.activity.PhotoEditorActivity;

/**
 * Opens a FLOWER-style color wheel dialog that starts at selectedColor.
 */
public final class ColorPickerClickListener implements View.OnClickListener {
    public final PhotoEditorActivity activity;

    @Override
    public final void onClick(View view) {
        d.c.a.h.c_2 builder = new d.c.a.h.c_2(this.activity);
        builder.a.setTitle("Choose Color");
        builder.e(this.activity.selectedColor);
        builder.f(d.c.a.c_2.b_2.FLOWER);
        // Wheel density is 14.
        builder.c.setDensity(14);
        // Changes are only logged and selections ignored. Only the ok button passes the chosen
        // color on.
        builder.c.r.add(ColorChangeLogger.INSTANCE);
        builder.c.s.add(IgnoreColorListener.INSTANCE);
        ColorPickListener pickListener = new ColorPickListener(this.activity);
        AlertDialog.Builder alertBuilder = builder.a;
        d.c.a.h.b_2 positiveListener = new d.c.a.h.b_2(builder, pickListener);
        // Ok is wired to ColorPickListener through the b_2 wrapper. Cancel goes to
        // IgnoreDialogClick.
        alertBuilder.setPositiveButton("ok", positiveListener);
        alertBuilder.setNegativeButton("cancel", IgnoreDialogClick.INSTANCE);
        builder.g = true;
        // The color entry text uses holo_blue_bright.
        int editTextColor = androidx.core.content.ContextCompat.getColor(this.activity, android.R.color.holo_blue_bright);
        builder.c.setColorEditTextColor(editTextColor);
        builder.a().show();
    }

    public ColorPickerClickListener(PhotoEditorActivity photoEditorActivity) {
        this.activity = photoEditorActivity;
    }
}
