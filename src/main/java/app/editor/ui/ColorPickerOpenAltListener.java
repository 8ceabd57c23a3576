package app.editor.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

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
    d.c.a.h.c_2 builder = new d.c.a.h.c_2(activity);
    builder.a.setTitle("Choose Color");
    builder.e(fragment.pickedColor);
    builder.f(d.c.a.c_2.b_2.FLOWER);
    // Density 14 here versus 12 in ColorPickerOpenClickListener, which also uses TextColorCallback
    // instead of ShadowColorCallback.
    builder.c.setDensity(14);
    d.c.a.d_2 colorListener = ColorChangeLoggerAlt.INSTANCE;
    // The stateless singletons are added to each new builder's r and s lists.
    builder.c.r.add(colorListener);
    d.c.a.e_2 colorSelectListener = ColorChangeNoOpListener.INSTANCE;
    builder.c.s.add(colorSelectListener);
    ShadowColorCallback colorCallback = new ShadowColorCallback(fragment);
    AlertDialog.Builder dialogBuilder = builder.a;
    // The callback is wrapped with the builder in b_2 and bound next to the "ok" label; "cancel"
    // gets DialogDismissListener, which changes nothing.
    d.c.a.h.b_2 colorSelectionListener = new d.c.a.h.b_2(builder, colorCallback);
    dialogBuilder.setPositiveButton("ok", colorSelectionListener);
    DialogInterface.OnClickListener dialogInterfaceListener = DialogDismissListener.INSTANCE;
    dialogBuilder.setNegativeButton("cancel", dialogInterfaceListener);
    builder.g = true;
    int blue = androidx.core.content.ContextCompat.getColor(fragment.getActivity(), android.R.color.holo_blue_bright);
    builder.c.setColorEditTextColor(blue);
    builder.a().show();
  }
}
