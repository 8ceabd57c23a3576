package app.ads;

import d.d.b.b.a.x.b_2;
import d.d.b.b.a.x.c_2;

/**
 * An ad event callback which does nothing.
 */
public final class NoOpCallback implements c_2 {

  /**
   * Single shared instance; the callback holds no state, so one is enough.
   */
  public static final NoOpCallback instance = new NoOpCallback();

  @Override
  public final void a(b_2 adEvent) {
  }
}
