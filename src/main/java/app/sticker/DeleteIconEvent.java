package app.sticker;

import android.view.MotionEvent;

import com.beltano.autobackgroundremover.sticker.StickerView;

/**
 * Delete icon: lifting the finger on it removes the selected sticker.
 */
public class DeleteIconEvent implements IconEvent {
    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.remove(stickerView.currentSticker);
    }
}
