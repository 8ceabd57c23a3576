/*
 * Shared, stateless color-selection callback whose method discards the color; the density-12
 * picker registers its INSTANCE.
 */
package app.editor.ui;

import com.flask.colorpicker.OnColorSelectedListener;

/** Ignores selected colors. */
public final class ColorChangeIgnoreListener implements OnColorSelectedListener {

  public static final ColorChangeIgnoreListener INSTANCE = new ColorChangeIgnoreListener();

  @Override
  public final void onColorSelected(int color) {
  }
}
