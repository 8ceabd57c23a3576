/*
 * Stores 1 in the static RemoveBGActivity.savedStep, which all instances share, and then has the
 * activity select the auto tool, so the step is recorded before the tool changes.
 */
package app.ui.listeners;

import android.view.View;

import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.activity.RemoveBGActivity;

public final class AutoModeClick implements View.OnClickListener {
    public final RemoveBGActivity activity;

    public AutoModeClick(RemoveBGActivity removeBGActivity) {
        this.activity = removeBGActivity;
    }

    @Override
    public final void onClick(View view) {
        RemoveBGActivity.savedStep = 1;
        this.activity.selectTool(R.id.auto);
    }
}
