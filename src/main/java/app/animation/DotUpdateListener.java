/*
 * Writes each animation frame's value into one slot of a ThreeDotsDrawable's scales array and
 * requests a redraw, so the next draw uses the new dot size.
 */
package app.animation;

import android.animation.ValueAnimator;

public final class DotUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final ThreeDotsDrawable owner;
    public final int index;

    public DotUpdateListener(ThreeDotsDrawable owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        owner.scales[this.index] = (Float) animation.getAnimatedValue();
        owner.invalidateSelf();
    }
}
