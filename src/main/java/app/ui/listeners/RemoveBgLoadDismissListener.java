/*
 * Runs when the import progress dialog closes and turns the prepared picture into the editing
 * canvas. If importFailed is set, it toasts and finishes the activity. Otherwise it builds a paint
 * view and a hidden preview from the static image and maskBitmap, and stores a checkerboard shader
 * in a static field. It then sets default tool values, attaches a ShaderView, wires undo/redo and
 * a tutorial-dependent action listener, and finally recycles the static source image.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.activity.RemoveBGActivity;

import app.editor.core.views.AnimatedImageView;
import app.ui.view.ShaderView;
import app.util.AppConstants;
import app.util.SharedHelpers;

public final class RemoveBgLoadDismissListener implements DialogInterface.OnDismissListener {

  public final RemoveBGActivity activity;

  public RemoveBgLoadDismissListener(RemoveBGActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void onDismiss(DialogInterface dialogInterface) {
    if(this.activity.importFailed) {
      Toast.makeText(this.activity, this.activity.getResources().getString(R.string.import_error), Toast.LENGTH_SHORT).show();
      this.activity.finish();
    } else {
      this.activity.paintView = new AnimatedImageView(this.activity);
      this.activity.previewImage = new ImageView(this.activity);
      this.activity.paintView.setImageBitmap(RemoveBGActivity.image);
      ImageView preview = this.activity.previewImage;
      Bitmap source = RemoveBGActivity.image;
      Paint paint = new Paint();
      paint.setColor(Color.GREEN);
      paint.setAlpha(80);
      // For example, if padding comes out as 6 px, a 1000x800 preview gives 1012x812 bitmaps, with
      // the mask drawn at (6, 6).
      int padding = SharedHelpers.dpToPx(this.activity, 2);
      // preview: mask with a translucent green overlay, padded on every side
      Bitmap overlayBitmap = Bitmap.createBitmap(RemoveBGActivity.previewWidth + padding + padding, RemoveBGActivity.previewHeight + padding + padding, source.getConfig());
      Canvas overlayCanvas = new Canvas(overlayBitmap);
      overlayCanvas.drawColor(Color.TRANSPARENT);
      float offset = padding;
      overlayCanvas.drawBitmap(RemoveBGActivity.maskBitmap, offset, offset, null);
      // The green rectangle, at alpha 80 of 255, covers exactly the mask area from (padding,
      // padding) to (previewWidth + padding, previewHeight + padding), so the border stays clear.
      overlayCanvas.drawRect(offset, offset, RemoveBGActivity.previewWidth + padding, RemoveBGActivity.previewHeight + padding, paint);
      // A second padded copy without the green tint. After scaling it backs the static
      // checkerBoardShader, which repeats on both axes.
      Bitmap maskCopy = Bitmap.createBitmap(RemoveBGActivity.previewWidth + padding + padding, RemoveBGActivity.previewHeight + padding + padding, source.getConfig());
      Canvas maskCanvas = new Canvas(maskCopy);
      maskCanvas.drawColor(Color.TRANSPARENT);
      offset = padding;
      maskCanvas.drawBitmap(RemoveBGActivity.maskBitmap, offset, offset, null);
      Bitmap scaledMask = SharedHelpers.scaleToFit(maskCopy, RemoveBGActivity.screenWidth, RemoveBGActivity.screenHeight);
      Shader.TileMode tileMode = Shader.TileMode.REPEAT;
      RemoveBGActivity.checkerBoardShader = new BitmapShader(scaledMask, tileMode, tileMode);
      // The tinted preview is set here but hidden further down, so it starts invisible beneath the
      // paint view.
      preview.setImageBitmap(SharedHelpers.scaleToFit(overlayBitmap, RemoveBGActivity.screenWidth, RemoveBGActivity.screenHeight));
      this.activity.paintView.setPaintEnabled(false);
      this.activity.paintView.setMode(0);
      this.activity.paintView.invalidate();
      // Default starting values are manual offset 225, manual radius 18 and auto threshold 20.
      // SeekBar.setProgress can fire each bar's change listener.
      this.activity.manualOffsetSeekBar.setProgress(225);
      this.activity.manualRadiusSeekBar.setProgress(18);
      this.activity.autoThresholdSeekBar.setProgress(20);
      RelativeLayout doneLayout = this.activity.findViewById(R.id.done_layout);
      // The params are read before the ShaderView is added and set back afterwards. This reapplies
      // the same object and requests a new layout.
      RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) doneLayout.getLayoutParams();
      ShaderView shaderView = new ShaderView(this.activity);
      shaderView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
      doneLayout.addView(shaderView);
      this.activity.paintView.setShaderView(shaderView);
      // Clearing the views and resetting the scale to 1 drops any earlier content and zoom.
      // previewImage is added before paintView, so the paint view is drawn on top.
      this.activity.imageLayout.removeAllViews();
      this.activity.imageLayout.setScaleX(1.0F);
      this.activity.imageLayout.setScaleY(1.0F);
      this.activity.imageLayout.addView(this.activity.previewImage);
      this.activity.imageLayout.addView(this.activity.paintView);
      doneLayout.setLayoutParams(layoutParams);
      this.activity.paintView.invalidate();
      this.activity.previewImage.setVisibility(View.GONE);
      this.activity.paintView.setUndoRedoListener(new UndoRedoButtons(this.activity));
      // After this line RemoveBGActivity.image is recycled and must not be drawn or
      // read.
      RemoveBGActivity.image.recycle();
      // The tutorial flag is checked only once, here. The listener chosen stays on the paint view
      // for this load.
      if(AppConstants.needForTutorial) {
        this.activity.paintView.setActionListener(new TutorialStageListener(this.activity));
      } else {
        this.activity.paintView.setActionListener(new RemoveBgStageListener(this.activity));
      }

    }
  }
}
