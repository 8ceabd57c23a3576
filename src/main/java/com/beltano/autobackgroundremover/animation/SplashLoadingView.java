package com.beltano.autobackgroundremover.animation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import app.animation.AnimatorDrawable;
import app.animation.HideViewTask;
import app.animation.ShowViewTask;
import app.animation.ThreeDotsDrawable;

/**
 * The loading indicator of the splash screen: the three pulsing dots of ThreeDotsDrawable, drawn
 * in the padded area. The dots run only while the view is attached and shown. show() and hide()
 * change the visibility through ShowViewTask and HideViewTask, posted to the view's queue, so
 * they may be called from any thread.
 */
public class SplashLoadingView extends View {

    public final AnimatorDrawable indicator = new ThreeDotsDrawable();
    public final ShowViewTask showTask = new ShowViewTask(this);
    public final HideViewTask hideTask = new HideViewTask(this);

    public SplashLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The drawable asks this view to redraw at every animation frame.
        indicator.setCallback(this);
    }

    public void show() {
        // A pending hide would undo the show, so it is dropped.
        removeCallbacks(hideTask);
        post(showTask);
    }

    public void hide() {
        removeCallbacks(showTask);
        post(hideTask);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        indicator.setBounds(0, 0, w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        indicator.draw(canvas);
        canvas.restore();
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return who == indicator || super.verifyDrawable(who);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(showTask);
        removeCallbacks(hideTask);
        indicator.stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Before Android 6 the View constructor calls this, before the fields are set.
        if (indicator != null) {
            updateAnimation();
        }
    }

    /** Runs the dots while the view is shown on screen and stops them otherwise. */
    public void updateAnimation() {
        if (isAttachedToWindow() && isShown()) {
            indicator.start();
        } else {
            indicator.stop();
        }
    }
}
