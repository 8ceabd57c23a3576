package app.ui.listeners;

import android.view.View;

import java.io.File;

import app.util.AppConstants;
import com.beltano.autobackgroundremover.activity.ViewCreationActivity;

/**
 * Deletes the file of the picture shown in View Creation, then goes back to My Creations, which
 * lists the folder again without it.
 */
public final class DeleteConfirmClickListener implements View.OnClickListener {
    public final ViewCreationActivity activity;

    @Override
    public final void onClick(View view) {
        new File(AppConstants.creations.get(this.activity.viewPager.getCurrentItem())).delete();
        this.activity.onBackPressed();
    }

    public DeleteConfirmClickListener(ViewCreationActivity activity) {
        this.activity = activity;
    }
}
