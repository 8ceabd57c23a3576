package app.ui.listeners;

import android.view.View;

import com.beltano.autobackgroundremover.activity.RemoveBGActivity;

public final class LassoCutOutsideClick implements View.OnClickListener {
    public final RemoveBGActivity activity;

    public LassoCutOutsideClick(RemoveBGActivity removeBGActivity) {
        this.activity = removeBGActivity;
    }

    @Override
    public final void onClick(View view) {
        // Applies the waiting lasso outline as a cut outside (reset(false)), then stops any running
        // animation on both lasso labels.
        this.activity.paintView.reset(false);
        this.activity.lassoOutsideText.clearAnimation();
        this.activity.lassoInsideText.clearAnimation();
    }
}
