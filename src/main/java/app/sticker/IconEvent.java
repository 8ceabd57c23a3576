package app.sticker;

import android.view.MotionEvent;

import com.beltano.autobackgroundremover.sticker.StickerView;

/**
 * What a corner icon of the selected sticker does with a touch that starts on it.
 */
public interface IconEvent {
    default void onActionMove(StickerView stickerView, MotionEvent event) {
    }

    default void onActionUp(StickerView stickerView, MotionEvent event) {
    }
}
