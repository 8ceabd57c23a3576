package app.sticker;

import android.view.MotionEvent;

import com.beltano.autobackgroundremover.sticker.StickerView;

/**
 * What a corner icon of the selected sticker does with a touch that starts on it.
 */
public interface IconEvent {
    void onActionDown(StickerView stickerView, MotionEvent event);

    void onActionMove(StickerView stickerView, MotionEvent event);

    void onActionUp(StickerView stickerView, MotionEvent event);
}
