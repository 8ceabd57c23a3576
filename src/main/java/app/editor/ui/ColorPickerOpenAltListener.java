/*
 * Builds and shows a flower-wheel color dialog that starts on the fragment's pickedColor, with 14
 * density steps and a hex edit field tinted with the framework holo_blue_bright color. Only the
 * "ok" button hands the chosen color on, to a ShadowColorCallback bound to the same fragment.
 */
package app.editor.ui;

import android.content.Context;
import android.view.View;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

/**
 * Opens the "Choose Color" flower-style color picker with a logging change listener, an ignoring
 * select listener and a chosen-color callback.
 */
public final class ColorPickerOpenAltListener implements View.OnClickListener {

  public final TextFragment fragment;

  public ColorPickerOpenAltListener(TextFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    Context activity = fragment.getActivity();
    ColorPickerDialogBuilder builder = ColorPickerDialogBuilder.with(activity);
    builder.setTitle("Choose Color");
    // The wheel opens on the fragment's current pickedColor.
    builder.initialColor(fragment.pickedColor);
    builder.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER);
    // This density is 14, while the text-color picker uses 12.
    builder.density(14);
    builder.setOnColorChangedListener(ColorChangeLoggerAlt.INSTANCE);
    builder.setOnColorSelectedListener(ColorChangeNoOpListener.INSTANCE);
    // "cancel" gets DialogDismissListener, which changes nothing.
    builder.setPositiveButton("ok", new ShadowColorCallback(fragment));
    builder.setNegativeButton("cancel", DialogDismissListener.INSTANCE);
    builder.showColorEdit(true);
    // The framework color resource is resolved against the fragment's activity before the edit
    // field is tinted.
    int blue = androidx.core.content.ContextCompat.getColor(fragment.getActivity(), android.R.color.holo_blue_bright);
    builder.setColorEditTextColor(blue);
    builder.build().show();
  }
}
