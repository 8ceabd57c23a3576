package app.sticker;

import android.view.MotionEvent;

import com.beltano.autobackgroundremover.sticker.StickerView;

/**
 * Resize icon: dragging it scales and turns the selected sticker around its centre, so that the
 * corner follows the finger.
 */
public class ResizeIconEvent implements IconEvent {
    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        stickerView.zoomAndRotateCurrentSticker(event);
    }
}
