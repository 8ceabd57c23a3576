package app.ads;

import d.d.b.b.a.x.b_2;
import d.d.b.b.a.x.c_2;

/**
 * An ad event callback which ignores errors and events.
 */
public final class IgnoringCallback implements c_2 {

  /**
   * Single shared instance; a() discards every event it is given.
   */
  public static final IgnoringCallback instance = new IgnoringCallback();

  @Override
  public final void a(b_2 adEvent) {
  }
}
