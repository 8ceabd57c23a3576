package app.editor.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Opens the "Choose Color" flower-style color picker with a logging change listener, an ignoring
 * select listener and a chosen-color callback.
 */
public final class ColorPickerOpenClickListener implements View.OnClickListener {

  public final TextFragment fragment;

  public ColorPickerOpenClickListener(TextFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    Context activity = fragment.getActivity();
    d.c.a.h.c_2 builder = new d.c.a.h.c_2(activity);
    builder.a.setTitle("Choose Color");
    builder.e(fragment.pickedColor);
    builder.f(d.c.a.c_2.b_2.FLOWER);
    // Density 12 here versus 14 in ColorPickerOpenAltListener, which also uses ShadowColorCallback
    // instead of TextColorCallback.
    builder.c.setDensity(12);
    d.c.a.d_2 colorListener = ColorChangeLogger.INSTANCE;
    // The stateless singletons are added to each new builder's r and s lists.
    builder.c.r.add(colorListener);
    d.c.a.e_2 colorSelectListener = ColorChangeIgnoreListener.INSTANCE;
    builder.c.s.add(colorSelectListener);
    TextColorCallback colorCallback = new TextColorCallback(fragment);
    AlertDialog.Builder dialogBuilder = builder.a;
    // The callback is wrapped with the builder in b_2 and bound next to the "ok" label; "cancel"
    // gets DialogCancelListener, which changes nothing.
    d.c.a.h.b_2 colorSelectionListener = new d.c.a.h.b_2(builder, colorCallback);
    dialogBuilder.setPositiveButton("ok", colorSelectionListener);
    DialogInterface.OnClickListener dialogInterfaceListener = DialogCancelListener.INSTANCE;
    dialogBuilder.setNegativeButton("cancel", dialogInterfaceListener);
    builder.g = true;
    int blue = androidx.core.content.ContextCompat.getColor(fragment.getActivity(), android.R.color.holo_blue_bright);
    builder.c.setColorEditTextColor(blue);
    builder.a().show();
  }
}
