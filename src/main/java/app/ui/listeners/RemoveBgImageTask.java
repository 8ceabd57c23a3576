/*
 * Loads the picture to cut out into RemoveBGActivity's static image: either the bundled demo
 * drawable or the image at imageUri, decoded against the screen size. It then fits the picture to
 * screenWidth by screenHeight and copies it into maskBitmap, and it records previewWidth and
 * previewHeight. After that it adds a transparent border of 2 dp on each side and fits the picture
 * again. Any exception or OutOfMemoryError sets importFailed, and the progress dialog is dismissed
 * at the end. screenWidth and screenHeight must already be measured before this runs.
 */
package app.ui.listeners;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Log;

import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.activity.RemoveBGActivity;

import app.util.AppConstants;
import app.util.SharedHelpers;

public final class RemoveBgImageTask implements Runnable {
    public final RemoveBGActivity activity;
    public final ProgressDialog progressDialog;

    @Override
    public final void run() {
        try {
            Bitmap bitmap;
            int targetWidth;
            if (AppConstants.isDemo) {
                bitmap = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.demo_image);
                RemoveBGActivity.image = bitmap;
                // The demo drawable is decoded at full size; only the shared scaleToFit below fits
                // it to the screen.
                targetWidth = RemoveBGActivity.screenWidth;
            } else {
                // The larger screen side is passed to decodeSampled together with the image URI.
                RemoveBGActivity.image = SharedHelpers.decodeSampled(RemoveBGActivity.imageUri, this.activity, Math.max(RemoveBGActivity.screenWidth, RemoveBGActivity.screenHeight));
                // The log line records the image width, the screen width and whether the image
                // already fitted.
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(RemoveBGActivity.image.getWidth());
                stringBuilder.append(" ");
                stringBuilder.append(RemoveBGActivity.screenWidth);
                stringBuilder.append(" Resizing Image ");
                // This branch is entered only when the image fits inside the screen on both sides.
                if (RemoveBGActivity.image.getWidth() <= RemoveBGActivity.screenWidth && RemoveBGActivity.image.getHeight() <= RemoveBGActivity.screenHeight) {
                    stringBuilder.append(false).append(" ").append(RemoveBGActivity.image.getHeight()).append(" ").append(RemoveBGActivity.screenHeight);
                    Log.i("texting", stringBuilder.toString());
                    // Inside the outer branch the first two tests are always false, so scaling
                    // happens only when both sides are strictly smaller. For example, on a
                    // 1080x1920 screen an 800x1200 image is scaled, but a 1080x1200 image is not.
                    if (RemoveBGActivity.image.getWidth() > RemoveBGActivity.screenWidth || RemoveBGActivity.image.getHeight() > RemoveBGActivity.screenHeight || RemoveBGActivity.image.getWidth() < RemoveBGActivity.screenWidth && RemoveBGActivity.image.getHeight() < RemoveBGActivity.screenHeight) {
                        RemoveBGActivity.image = SharedHelpers.scaleToFit(RemoveBGActivity.image, RemoveBGActivity.screenWidth, RemoveBGActivity.screenHeight);
                    }
                }
                // This runs whether or not the branch above was taken, so "true" is appended
                // either straight after " Resizing Image " or after the false part.
                Log.i("texting", stringBuilder.append(true).append(" ").append(RemoveBGActivity.image.getHeight()).append(" ").append(RemoveBGActivity.screenHeight).toString());
                bitmap = RemoveBGActivity.image;
                targetWidth = RemoveBGActivity.screenWidth;
            }
            // Both paths meet here with the picture in bitmap and targetWidth set to screenWidth.
            RemoveBGActivity.image = SharedHelpers.scaleToFit(bitmap, targetWidth, RemoveBGActivity.screenHeight);
            if (RemoveBGActivity.image == null) {
                // A null result marks the import as failed. The mask, preview size
                // and padding are then skipped.
                this.activity.importFailed = true;
            } else {
                // maskBitmap is a mutable copy of the fitted image, taken before padding, so it
                // matches previewWidth and previewHeight rather than the padded size.
                RemoveBGActivity.maskBitmap = RemoveBGActivity.image.copy(RemoveBGActivity.image.getConfig(), true);
                // The padding is added twice per axis. If dpToPx returns 6, an 800x1200 image
                // becomes 812x1212.
                int padding = SharedHelpers.dpToPx(this.activity, 2);
                RemoveBGActivity.previewWidth = RemoveBGActivity.image.getWidth();
                RemoveBGActivity.previewHeight = RemoveBGActivity.image.getHeight();
                // Pad the image with a transparent border on every side.
                Bitmap padded = Bitmap.createBitmap((RemoveBGActivity.image.getWidth() + padding) + padding, (RemoveBGActivity.image.getHeight() + padding) + padding, RemoveBGActivity.image.getConfig());
                Canvas canvas = new Canvas(padded);
                canvas.drawColor(Color.TRANSPARENT);
                canvas.drawBitmap(RemoveBGActivity.image, (float) padding, (float) padding, null);
                RemoveBGActivity.image = padded;
                // The padded bitmap goes through scaleToFit again when either side exceeds the screen,
                // or when both sides are smaller than it.
                if (padded.getWidth() > RemoveBGActivity.screenWidth || RemoveBGActivity.image.getHeight() > RemoveBGActivity.screenHeight || RemoveBGActivity.image.getWidth() < RemoveBGActivity.screenWidth && RemoveBGActivity.image.getHeight() < RemoveBGActivity.screenHeight) {
                    // If the fitted image already touched a screen side, the padded one now
                    // exceeds it by twice the padding, so this refit runs.
                    RemoveBGActivity.image = SharedHelpers.scaleToFit(RemoveBGActivity.image, RemoveBGActivity.screenWidth, RemoveBGActivity.screenHeight);
                }
            }
            // The one-second pause keeps the progress dialog on screen. An interrupt here lands in
            // the catch and marks the import as failed.
            Thread.sleep(1000);
        } catch (OutOfMemoryError | Exception e) {
            e.printStackTrace();
            this.activity.importFailed = true;
            this.progressDialog.dismiss();
        }
        // This is reached after both success and failure.
        this.progressDialog.dismiss();
    }

    public RemoveBgImageTask(RemoveBGActivity removeBGActivity, ProgressDialog progressDialog) {
        this.activity = removeBGActivity;
        this.progressDialog = progressDialog;
    }
}
