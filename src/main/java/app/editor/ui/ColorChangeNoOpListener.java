package app.editor.ui;

import d.c.a.e_2;

/** Ignores selected colors. */
public final class ColorChangeNoOpListener implements e_2 {

  /**
   * Holds no state, so one shared instance serves every picker it is added to.
   */
  public static final ColorChangeNoOpListener INSTANCE = new ColorChangeNoOpListener();

  @Override
  public final void a(int color) {
    int unused = TextFragment.DEFAULT_VALUE;
  }
}
