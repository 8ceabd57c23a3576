package app.opacity;

import android.view.MotionEvent;

import com.beltano.autobackgroundremover.activity.PhotoEditorActivity;
import com.beltano.autobackgroundremover.sticker.StickerView;

import app.sticker.IconEvent;

/**
 * Opacity icon: lifting the finger on it sets the editor's opacity slider to the selected
 * sticker's opacity, so the slider goes on from there.
 */
public class OpacityIconEvent implements IconEvent {
    public final PhotoEditorActivity activity;

    public OpacityIconEvent(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        activity.symbolSeekBar.setProgress(stickerView.currentSticker.getOpacity());
    }
}
