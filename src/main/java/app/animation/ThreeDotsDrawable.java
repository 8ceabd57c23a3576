/*
 * Draws three dots in a row. Each dot pulses in size through a staggered repeating animator whose
 * DotUpdateListener writes that dot's scale into the scales array.
 */
package app.animation;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

public class ThreeDotsDrawable extends AnimatorDrawable {

  public final float[] scales = new float[] { 1.0f, 1.0f, 1.0f };

  @Override
  public void drawDots(Canvas canvas, Paint paint) {
    // The three diameters plus two 4px gaps fill the shorter side: 6r + 8 = min. For example,
    // 100x50 bounds give r = 7.
    float dotRadius = (Math.min(this.bounds.width(), this.bounds.height()) - 8.0f) / 6.0f;
    // This puts the middle dot at the horizontal centre. With r = 7 and a width of 100, the dot
    // centres are 32, 50 and 68.
    float startX = (this.bounds.width() >> 1) - ((dotRadius * 2.0f) + 4.0f);
    float y = this.bounds.height() >> 1;
    for (int i = 0; i < 3; i++) {
      canvas.save();
      canvas.translate(startX + (i * dotRadius * 2.0f) + (i * 4.0f), y);
      canvas.scale(this.scales[i], this.scales[i]);
      canvas.drawCircle(0.0f, 0.0f, dotRadius, paint);
      canvas.restore();
    }
  }

  @Override
  public ArrayList<ValueAnimator> createAnimators() {
    ArrayList<ValueAnimator> animators = new ArrayList<>();

    final int[] delays = new int[] {120, 240, 360};
    for (int i = 0; i < 3; i++) {
      // Each dot shrinks to 30% and grows back every 750 ms, repeating without end.
      ValueAnimator scaleAnim = ValueAnimator.ofFloat(1.0f, 0.3f, 1.0f);
      scaleAnim.setDuration(750);
      scaleAnim.setRepeatCount(ValueAnimator.INFINITE);
      // The delays stagger the dots into a wave. ValueAnimator applies a start delay only before
      // the first run, not between repeats.
      scaleAnim.setStartDelay(delays[i]);
      listeners.put(scaleAnim, new DotUpdateListener(this, i));
      animators.add(scaleAnim);
    }

    return animators;
  }
}
