package app.sticker;

import android.view.MotionEvent;

import com.beltano.autobackgroundremover.sticker.StickerView;

/**
 * Flip icon: lifting the finger on it mirrors the selected sticker left to right.
 */
public class FlipIconEvent implements IconEvent {
    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        Sticker sticker = stickerView.currentSticker;
        sticker.flipped = !sticker.flipped;
        stickerView.invalidate();
    }
}
