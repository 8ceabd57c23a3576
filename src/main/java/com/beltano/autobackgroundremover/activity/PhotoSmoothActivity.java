/*
 * Lets the user feather the edge of the cut-out held in RemoveBGActivity.resultBitmap, preview it
 * over a backdrop and save a bitmap as a PNG. LoadSmoothImageTask decodes the original picture
 * from RemoveBGActivity.imageUri into sourceBitmap and starts resultBitmap as the unchanged
 * cut-out. The seek bar then rebuilds resultBitmap from the cut-out's alpha and sourceBitmap at
 * every step. SaveImageTask writes the bitmap passed to execute into DCIM/<app_name> and shows a
 * toast when nothing was written. A connectivity receiver sets up the banner and interstitials on
 * the first connected broadcast, so adView stays null until then.
 */
package com.beltano.autobackgroundremover.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.beltano.autobackgroundremover.R;
import app.ads.AdMobInterstitial;
import app.ads.FacebookInterstitial;
import app.editor.core.views.PaintTouchListener;
import app.ui.listeners.SmoothBannerAdListener;
import app.ui.listeners.BackPressSmoothListener;
import app.ui.listeners.DismissDialogListener;
import app.ui.listeners.ExitToStartClick;
import app.ui.listeners.NoOpInitListener;
import app.ui.listeners.ShowSaveDialogListener;
import app.ui.listeners.SmoothLayoutListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;


import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;
import app.util.SharedHelpers;

public class PhotoSmoothActivity extends AppCompatActivity {
    public ImageView imageView, backgroundImageView;
    /**
     * sourceBitmap supplies the colours inside the feathered mask. resultBitmap is the bitmap
     * currently in imageView.
     */
    public Bitmap sourceBitmap, resultBitmap = null;
    public ProgressDialog progressDialog;
    /**
     * Read as the backdrop size in LoadSmoothImageTask.onPostExecute. No method of this class
     * assigns them, and as int fields they start at 0.
     */
    public int imageWidth, imageHeight;
    public RelativeLayout smoothLayout;
    public ConnectivityReceiver receiver;
    public AdView adView;
    /**
     * Same one-time ad-setup flag as in the other screens, cleared on each disconnect.
     */
    public boolean adLoaded;

    @Override
    public void onBackPressed() {
        final Dialog quitDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        quitDialog.setCancelable(true);
        quitDialog.getActionBar();
        quitDialog.setContentView(R.layout.dialog_back);
        quitDialog.findViewById(R.id.back_yes).setOnClickListener(new ExitToStartClick(this, quitDialog));
        quitDialog.findViewById(R.id.back_no).setOnClickListener(new DismissDialogListener(quitDialog));
        // The animation style is set before show() so that it applies to the dialog's entrance.
        quitDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        quitDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_photosmooth);

        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        receiver = new ConnectivityReceiver();
        // Unregistered in onDestroy; one receiver per onCreate.
        this.registerReceiver(receiver, filter);

        imageView = findViewById(R.id.imageView);
        backgroundImageView = findViewById(R.id.backgroundImageView);
        RelativeLayout backButton = findViewById(R.id.back);
        RelativeLayout saveButton = findViewById(R.id.save);
        smoothLayout = findViewById(R.id.smoothRelativeLayoutt);
        SeekBar seekBar = findViewById(R.id.smoothSeekBar);

        new LoadSmoothImageTask().execute();
        backButton.setOnClickListener(new BackPressSmoothListener(this));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The seek bar's progress is used directly as the blur radius, so a higher
                // position gives a wider, softer edge.
                int blurRadius = seekBar.getProgress();
                if (seekBar.getProgress() == 0) {
                    // Back to the cut-out as it is, so save and the editor take what is shown.
                    resultBitmap = RemoveBGActivity.resultBitmap;
                    imageView.setImageBitmap(resultBitmap);
                } else {
                    // Blur the alpha mask, shrink it inward by the radius and clip the source image with it
                    Bitmap cutout = RemoveBGActivity.resultBitmap;
                    Bitmap output = Bitmap.createBitmap(cutout.getWidth(), cutout.getHeight(), cutout.getConfig());
                    // Rescaled to the cut-out's exact size so that the SRC_IN draw at (0,0) lines
                    // up pixel for pixel with the mask.
                    sourceBitmap = Bitmap.createScaledBitmap(sourceBitmap, cutout.getWidth(), cutout.getHeight(), false);

                    Bitmap blurMask = Bitmap.createBitmap(cutout.getWidth(), cutout.getHeight(), cutout.getConfig());

                    // extractAlpha yields an ALPHA_8 bitmap holding only the cut-out's
                    // transparency, so the blur acts on its shape and not on its colours.
                    Bitmap alphaMask = cutout.extractAlpha();

                    Canvas blurCanvas = new Canvas();
                    blurCanvas.setBitmap(blurMask);
                    Paint blurPaint = new Paint();
                    blurPaint.setAntiAlias(true);
                    // A NORMAL blur spreads the mask's edge both inward and outward by about the
                    // radius.
                    blurPaint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL));
                    blurCanvas.drawBitmap(alphaMask, 0, 0, blurPaint);

                    Bitmap shrinkMask = Bitmap.createBitmap(blurMask.getWidth(), blurMask.getHeight(), blurMask.getConfig());

                    // Shrinks the blurred mask by the radius on every side and draws it offset by
                    // the radius, so the halo that spread outward is pulled back inside the
                    // original outline. For example, a 500x400 cut-out at radius 10 scales the
                    // mask to 480x380 and draws it at (10,10), leaving a 10-pixel transparent
                    // border.
                    Bitmap scaled = Bitmap.createScaledBitmap(blurMask, blurMask.getWidth() - 2 * blurRadius, blurMask.getHeight() - 2 * blurRadius, true);
                    Canvas shrinkCanvas = new Canvas();
                    shrinkCanvas.setBitmap(shrinkMask);
                    shrinkCanvas.drawBitmap(scaled, blurRadius, blurRadius, null);

                    Canvas outputCanvas = new Canvas();
                    outputCanvas.setBitmap(output);
                    Paint clipPaint = new Paint();
                    clipPaint.setAntiAlias(true);
                    // The shrunk mask is drawn first as the destination. SRC_IN then keeps the
                    // picture's pixels only where that mask has alpha, scaled by it, so the edge
                    // fades out instead of ending sharply.
                    outputCanvas.drawBitmap(shrinkMask, 0, 0, clipPaint);
                    clipPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                    outputCanvas.drawBitmap(sourceBitmap, 0, 0, clipPaint);
                    // shrinkMask has already been composited into output, so its pixels can be
                    // released.
                    shrinkMask.recycle();
                    // The previous resultBitmap is not recycled here; at progress 0 it is the
                    // shared cut-out itself.
                    resultBitmap = output;
                    imageView.setImageBitmap(resultBitmap);
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        saveButton.setOnClickListener(new ShowSaveDialogListener(this));
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
        // Pairs with the registerReceiver call in onCreate.
        unregisterReceiver(receiver);
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    public class LoadSmoothImageTask extends AsyncTask {
        // The screen whose views SmoothLayoutListener measures.
        public final PhotoSmoothActivity host = PhotoSmoothActivity.this;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(PhotoSmoothActivity.this);
            progressDialog.setMessage("Please Wait");
            progressDialog.setCancelable(false);
            progressDialog.show();
            // Added here on the main thread, which owns the view tree.
            smoothLayout.getViewTreeObserver().addOnGlobalLayoutListener(new SmoothLayoutListener(this));
        }

        @Override
        public Object doInBackground(Object[] objects) {
            try {
                // Passes the cut-out's width as the target width, so the original comes back near
                // the size that the seek bar later scales it to.
                sourceBitmap = SharedHelpers.decodeSampled(RemoveBGActivity.imageUri, PhotoSmoothActivity.this, RemoveBGActivity.resultBitmap.getWidth());
            } catch (IOException e) {
                e.printStackTrace();
                // Without the picture the feathered edge takes the cut-out's own colours.
                sourceBitmap = RemoveBGActivity.resultBitmap;
            }
            // The preview starts at zero feathering: the cut-out exactly as RemoveBGActivity left
            // it.
            resultBitmap = RemoveBGActivity.resultBitmap;
            return resultBitmap;
        }

        @Override
        public void onPostExecute(Object o) {

            Bitmap bitmap = (Bitmap) o;
            // The backdrop drawable is decoded at imageWidth by imageHeight and placed behind
            // imageView, so it shows through the cut-out's transparent parts.
            backgroundImageView.setImageBitmap(SharedHelpers.decodeStretched(PhotoSmoothActivity.this, R.drawable.tbg1, imageWidth, imageHeight));
            imageView.setImageBitmap(bitmap);
            PaintTouchListener touchListener = new PaintTouchListener();
            touchListener.enabled = true;
            // The listener is created with enabled set to true, so touches on the preview reach it
            // from the start.
            imageView.setOnTouchListener(touchListener);
            progressDialog.dismiss();
        }
    }

    public class SaveImageTask extends AsyncTask {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(PhotoSmoothActivity.this);
            progressDialog.setMessage("Please Wait");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public Object doInBackground(Object[] objects) {

            // The bitmap to save must be the first argument to execute. Calling execute with no
            // arguments throws ArrayIndexOutOfBoundsException.
            Bitmap bg = (Bitmap) objects[0];

            // Without mounted external storage nothing is written, and null tells onPostExecute so.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

                File folder = new File(Environment.getExternalStoragePublicDirectory(Environment
                        .DIRECTORY_DCIM), getResources().getString(R.string.app_name) + File.separator);

                // The result of mkdirs is not checked. If the folder still does not exist, the
                // FileOutputStream below throws FileNotFoundException and the task returns null.
                if (!folder.exists()) {
                    folder.mkdirs();
                }

                // A random UUID name means each save creates a new file and none is overwritten.
                String imageName = UUID.randomUUID().toString() + ".png";
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value of 100 is ignored and transparency is
                // kept. The whole image is encoded in memory before anything is written.
                bg.compress(Bitmap.CompressFormat.PNG, 100, bytes);
                FileOutputStream fo = null;
                try {
                    fo = new FileOutputStream(new File(folder, imageName));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    return null;
                }
                try {
                    fo.write(bytes.toByteArray());
                    fo.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                } finally {
                    try {
                        // fo is non-null here, because the only path that leaves it null has
                        // already returned.
                        fo.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Any non-null value means success to onPostExecute, which only checks it for
                // null.
                return resultBitmap;
            }


            return null;
        }

        @Override
        public void onPostExecute(Object o) {

            Bitmap bitmap = (Bitmap) o;
            // The dialog is dismissed before the toast. The interstitial below is shown whether or
            // not the save succeeded.
            progressDialog.dismiss();
            if (bitmap == null) {
                Toast.makeText(PhotoSmoothActivity.this, "Image Not Saved", Toast.LENGTH_SHORT).show();
            }
            AdMobInterstitial.show();
        }

    }

    public class ConnectivityReceiver extends BroadcastReceiver {
        // The screen whose banner SmoothBannerAdListener reveals.
        public final PhotoSmoothActivity host = PhotoSmoothActivity.this;

        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            boolean connected = false;
            if (connectivityManager != null) {
                NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();
                if (networkInfos != null) {
                    for (NetworkInfo ni : networkInfos) {
                        if (ni.getState() == NetworkInfo.State.CONNECTED) {
                            connected = true;
                            break;
                        }
                    }
                }
            }

            if (connected) {
                // At most once per connected stretch: initialises Mobile Ads, loads the banner and
                // prepares both interstitials.
                if (!adLoaded) {
                    MobileAds.initialize(PhotoSmoothActivity.this, NoOpInitListener.INSTANCE);
                    adView = PhotoSmoothActivity.this.findViewById(R.id.admob_banner_adview);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    adView.loadAd(adRequest);
                    adView.setAdListener(new SmoothBannerAdListener(this));
                    FacebookInterstitial.ensureLoaded(PhotoSmoothActivity.this);
                    AdMobInterstitial.init(PhotoSmoothActivity.this);
                    adLoaded = true;
                }

            } else {
                // Cleared on loss of connection so that the next connection repeats the setup.
                adLoaded = false;
            }
        }
    }
}
