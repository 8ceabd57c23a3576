package app.ui.listeners;

import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.activity.StartActivity;

import app.util.IntentHelper;

/**
 * Tutorial button handler (the layout with id rate). It bounces it, then runs TutorialRunnable.
 */
public final class TutorialButtonClick implements View.OnClickListener {
    public final StartActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.animation = AnimationUtils.loadAnimation(this.activity, R.anim.bounce_anim);
        IntentHelper.applyBounce(0.2, 20.0, this.activity.animation);
        this.activity.rateLayout.startAnimation(this.activity.animation);
        // The 1200 ms delay lets the bounce be seen before TutorialRunnable runs.
        new Handler().postDelayed(new TutorialRunnable(this.activity), 1200);
    }

    public TutorialButtonClick(StartActivity startActivity) {
        this.activity = startActivity;
    }
}
