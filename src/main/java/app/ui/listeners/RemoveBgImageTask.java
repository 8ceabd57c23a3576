package app.ui.listeners;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.Log;

import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.activity.RemoveBGActivity;

import app.util.AppConstants;
import app.util.SharedHelpers;

/**
 * Prepares the working bitmaps for background removal. The progress dialog is dismissed whether
 * preparation succeeds or fails.
 */
public final class RemoveBgImageTask implements Runnable {
    public final RemoveBGActivity activity;
    public final ProgressDialog progressDialog;

    @Override
    public final void run() {
        try {
            Bitmap decodeResource;
            int i;
            // Demo mode loads the bundled image and skips the URI, so no image choice is needed.
            if (AppConstants.isDemo) {
                decodeResource = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.demo_image);
                RemoveBGActivity.image = decodeResource;
                i = RemoveBGActivity.screenWidth;
            } else {
                // The larger screen side is passed to L together with the image URI.
                RemoveBGActivity.image = SharedHelpers.decodeSampled(RemoveBGActivity.imageUri, this.activity, Math.max(RemoveBGActivity.screenWidth, RemoveBGActivity.screenHeight));
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(RemoveBGActivity.image.getWidth());
                stringBuilder.append(" ");
                stringBuilder.append(RemoveBGActivity.screenWidth);
                stringBuilder.append(" Resizing Image ");
                if (RemoveBGActivity.image.getWidth() <= RemoveBGActivity.screenWidth && RemoveBGActivity.image.getHeight() <= RemoveBGActivity.screenHeight) {
                    stringBuilder.append(false).append(" ").append(RemoveBGActivity.image.getHeight()).append(" ").append(RemoveBGActivity.screenHeight);
                    Log.i("texting", stringBuilder.toString());
                    // Inside this branch both sides already fit the screen. Only the last clause
                    // can hold, where both sides are strictly smaller.
                    if (RemoveBGActivity.image.getWidth() > RemoveBGActivity.screenWidth || RemoveBGActivity.image.getHeight() > RemoveBGActivity.screenHeight || RemoveBGActivity.image.getWidth() < RemoveBGActivity.screenWidth && RemoveBGActivity.image.getHeight() < RemoveBGActivity.screenHeight) {
                        RemoveBGActivity.image = SharedHelpers.scaleToFit(RemoveBGActivity.image, RemoveBGActivity.screenWidth, RemoveBGActivity.screenHeight);
                    }
                }
                Log.i("texting", stringBuilder.append(true).append(" ").append(RemoveBGActivity.image.getHeight()).append(" ").append(RemoveBGActivity.screenHeight).toString());
                decodeResource = RemoveBGActivity.image;
                i = RemoveBGActivity.screenWidth;
            }
            // Both paths meet here with the bitmap in decodeResource and i set to screenWidth.
            RemoveBGActivity.image = SharedHelpers.scaleToFit(decodeResource, i, RemoveBGActivity.screenHeight);
            if (RemoveBGActivity.image == null) {
                // A null result still marks the activity as initialized. The mask, preview size
                // and padding are then skipped.
                this.activity.initialized = true;
            } else {
                // The mask is a mutable copy of the unpadded image, with the same config.
                RemoveBGActivity.maskBitmap = RemoveBGActivity.image.copy(RemoveBGActivity.image.getConfig(), true);
                i = SharedHelpers.dpToPx(this.activity, 2);
                // The preview size is recorded before padding, so it excludes the border.
                RemoveBGActivity.previewWidth = RemoveBGActivity.image.getWidth();
                RemoveBGActivity.previewHeight = RemoveBGActivity.image.getHeight();
                // Pad the image with a transparent border on every side.
                Bitmap createBitmap = Bitmap.createBitmap((RemoveBGActivity.image.getWidth() + i) + i, (RemoveBGActivity.image.getHeight() + i) + i, RemoveBGActivity.image.getConfig());
                Canvas canvas = new Canvas(createBitmap);
                canvas.drawColor(0);
                canvas.drawBitmap(RemoveBGActivity.image, (float) i, (float) i, null);
                RemoveBGActivity.image = createBitmap;
                // The padded bitmap goes through g0 again when either side exceeds the screen, or
                // when both sides are smaller than it.
                if (createBitmap.getWidth() > RemoveBGActivity.screenWidth || RemoveBGActivity.image.getHeight() > RemoveBGActivity.screenHeight || RemoveBGActivity.image.getWidth() < RemoveBGActivity.screenWidth && RemoveBGActivity.image.getHeight() < RemoveBGActivity.screenHeight) {
                    RemoveBGActivity.image = SharedHelpers.scaleToFit(RemoveBGActivity.image, RemoveBGActivity.screenWidth, RemoveBGActivity.screenHeight);
                }
            }
            // Keeps the progress dialog up for at least one more second after the work finishes.
            Thread.sleep(1000);
        } catch (OutOfMemoryError | Exception e) {
            e.printStackTrace();
            this.activity.initialized = true;
            this.progressDialog.dismiss();
        }
        this.progressDialog.dismiss();
    }

    public RemoveBgImageTask(RemoveBGActivity removeBGActivity, ProgressDialog progressDialog) {
        this.activity = removeBGActivity;
        this.progressDialog = progressDialog;
    }
}
