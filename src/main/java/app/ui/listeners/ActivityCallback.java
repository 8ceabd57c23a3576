package app.ui.listeners;

import android.app.Dialog;

import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.activity.RemoveBGActivity;
import app.editor.core.views.PaintTouchListener;

/**
 * The zoom step's gesture callback, the last step of the tutorial: when a zoom gesture ends it
 * offers to leave the tutorial (TutorialSkipClick) or to go on trying the zoom.
 */
public class ActivityCallback implements PaintTouchListener.ViewCallback {
    public final RemoveBGActivity activity;

    public ActivityCallback(RemoveBGActivity removeBGActivity) {
        this.activity = removeBGActivity;
    }

    @Override
    public void onGestureEnd() {
        Dialog dialog = new Dialog(this.activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_skip);
        dialog.findViewById(R.id.skip_skip).setOnClickListener(new TutorialSkipClick(this, dialog));
        dialog.findViewById(R.id.skip_continue).setOnClickListener(new DismissDialogClickListener(dialog));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();
    }
}
