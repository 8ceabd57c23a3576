/*
 * Stores 2 in the static RemoveBGActivity.savedStep, which all instances share, and then has the
 * activity select the lasso tool; AutoModeClick does the same with 1.
 */
package app.ui.listeners;

import android.view.View;

import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.activity.RemoveBGActivity;

public final class LassoModeClick implements View.OnClickListener {
    public final RemoveBGActivity activity;

    public LassoModeClick(RemoveBGActivity removeBGActivity) {
        this.activity = removeBGActivity;
    }

    @Override
    public final void onClick(View view) {
        RemoveBGActivity.savedStep = 2;
        this.activity.selectTool(R.id.lasso);
    }
}
