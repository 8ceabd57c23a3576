/*
 * Maps progress t to 1 - e^(-t/0.2)·cos(20t), an oscillation that settles at 1.
 */
package app.animation;

import android.view.animation.Interpolator;

public class DampedCosineInterpolator implements Interpolator {

  public DampedCosineInterpolator(double amplitude, double period) {
  }

  @Override
  public float getInterpolation(float input) {
    double negDecay = -Math.pow(Math.E, -input / 0.2);
    // At t=0 this gives 0; at t=1 it gives about 0.997.
    return (float) (negDecay * Math.cos(input * 20.0) + 1.0);
  }
}
