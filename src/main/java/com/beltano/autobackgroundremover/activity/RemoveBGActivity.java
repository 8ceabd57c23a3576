/*
 * Runs the background-removal editor screen. onCreate goes fullscreen, caches its views in public
 * fields, starts LoadImageTask and gives each control a listener object built with this activity.
 * LoadImageTask reads the tutorial preference and resets per-load state, then shows the image
 * after a delay and, in tutorial mode, locks the controls. selectTool switches the paint view
 * between mode 1 manual, 2 auto, 3 lasso, 4 restore and 0 zoom, and keeps the four hidden flags
 * and the visible seek bars in step. SaveImageTask puts paintView's final bitmap in a static field
 * and opens PhotoSmoothActivity, while NetworkReceiver loads interstitials when a connection
 * appears.
 */
package com.beltano.autobackgroundremover.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.beltano.autobackgroundremover.R;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdMobInterstitial;
import app.ads.FacebookInterstitial;
import app.ui.listeners.ManualLayoutClickListener;
import app.ui.listeners.ShowImageRunnable;
import app.ui.listeners.RestoreClickListener;
import app.ui.listeners.LassoClickListener;
import app.ui.listeners.DismissRemoveBgDialogListener;
import app.ui.listeners.CycleBackgroundListener;
import app.ui.listeners.ShowToolPanelClick;
import app.ui.listeners.RemoveBgBackListener;
import app.ui.listeners.AutoModeClick;
import app.ui.listeners.HideToolPanelClick;
import app.ui.listeners.EraserToggleClick;
import app.ui.listeners.LassoCutOutsideClick;
import app.ui.listeners.ExitToStartClick;
import app.ui.listeners.LassoModeClick;
import app.ui.listeners.DismissDialogClickListener;
import app.ui.listeners.ImageButtonUpdateTask;
import app.ui.listeners.ManualModeClickListener;
import app.ui.listeners.LassoCutInsideClick;
import app.ui.listeners.RedoClickListener;
import app.ui.listeners.LayoutSizeListener;
import app.ui.listeners.StartNavigateClickListener;
import app.ui.listeners.SaveClickListener;
import app.ui.listeners.AutoLayoutClickListener;
import app.ui.listeners.RestoreModeClickListener;
import app.ui.listeners.ZoomModeClickListener;
import app.ui.listeners.ZoomClickListener;
import app.ui.listeners.UndoClickListener;
import app.util.AppConstants;
import app.editor.core.views.AnimatedImageView;
import app.editor.core.views.PaintTouchListener;

/**
 * Views and state are public fields so the separate listener classes, each built with this
 * activity, can read and change them. The static fields are reachable without an instance and keep
 * their values from one instance to the next.
 */
public class RemoveBGActivity extends AppCompatActivity {

    /**
     * Shared by LoadImageTask and SaveImageTask. Each onPreExecute overwrites it with a new
     * dialog, and each onPostExecute dismisses whatever it holds at that moment, so the two tasks
     * are expected not to overlap.
     */
    public ProgressDialog progressDialog;
    public static Bitmap image;
    /**
     * Filled by SaveImageTask from paintView.getFinalBitmap() just before PhotoSmoothActivity
     * starts. Being static, it stays set after this activity calls finish().
     */
    public static Bitmap resultBitmap;
    public static Bitmap result;
    public static Bitmap maskBitmap;
    public static int screenWidth;
    public static int screenHeight;
    public static int previewWidth;
    public static int previewHeight;

    public static BitmapShader checkerBoardShader;

    /**
     * LoadImageTask reads this value as it stands when doInBackground runs and passes it unchanged
     * to ShowImageRunnable; a null here travels the same path.
     */
    public static Uri imageUri;

    /**
     * Not set in onCreate, which is why the seek bar listeners check it for null. selectTool and
     * SaveImageTask use it without a check, so they must run only after it has been assigned.
     */
    public AnimatedImageView paintView;
    /**
     * Also not looked up in onCreate. selectTool shows it for the restore tool alone and hides it
     * for every other choice, so it must be assigned before the first tool tap.
     */
    public ImageView previewImage;
    public ImageView upArrow;
    public ImageView backgroundImage;

    public ImageView autoImage;
    public ImageView manualImage;
    public ImageView restoreImage;
    public ImageView lassoImage;
    public ImageView zoomImage;

    public TextView tutorialDescText;

    public RelativeLayout imageLayout;
    public RelativeLayout backLayout;
    public RelativeLayout doneLayout;

    /**
     * The three offset bars share one listener that maps progress p to offset p - 150, so progress
     * 150 means no offset. When a tool opens, selectTool writes getOffset() + 150 back into that
     * tool's bar so the bar shows the current value.
     */
    public SeekBar autoOffsetSeekBar;
    public SeekBar autoThresholdSeekBar;
    public SeekBar manualOffsetSeekBar;
    public SeekBar manualRadiusSeekBar;
    public SeekBar lassoOffsetSeekBar;

    public LinearLayout autoLayout;
    public LinearLayout manualLayout;
    public LinearLayout restoreLayout;
    public LinearLayout lassoLayout;
    public LinearLayout zoomLayout;

    /**
     * These label views carry the selection highlight (the crop_buttons background, or none) and
     * their own click listeners. The matching *TextView fields below only have their text color
     * switched between white and black.
     */
    public TextView autoText;
    public TextView manualText;
    public TextView restoreText;
    public TextView lassoText;
    public TextView zoomText;

    public TextView autoTextView;
    public TextView manualTextView;
    public TextView restoreTextView;
    public TextView lassoTextView;
    public TextView zoomTextView;

    public TextView undoText;
    public TextView redoText;

    public TextView lassoOutsideText;
    public TextView lassoInsideText;


    public LinearLayout upLayout;
    public LinearLayout downLayout;

    /**
     * At most one of these is visible after a tool opens. Restore reuses manualSeekbarLayout, so
     * the manual and restore tools share its offset and radius bars.
     */
    public LinearLayout autoSeekbarLayout;
    public LinearLayout manualSeekbarLayout;
    public LinearLayout lassoSeekbarLayout;

    public RelativeLayout rootLayout;
    public ImageView undoImage;
    public ImageView redoImage;

    public ImageView bgImage;

    public LinearLayout eraserShapeLayout;

    /**
     * Loaded once in onCreate. scaleAnim is the only one started here, on upArrow while the
     * tutorial is active.
     */
    public Animation slideUpAnim;
    public Animation slideDownAnim;
    public Animation scaleAnim;

    public LinearLayout tutorialLassoLayout;
    public RelativeLayout tutorialDescLayout;
    public RelativeLayout tutorialLassoCutOutsideLayout;
    public RelativeLayout tutorialLassoCutInsideLayout;
    public RelativeLayout tutorialLassoHintLayout;
    public RelativeLayout tutorialRestoreLayout;
    public RelativeLayout tutorialZoomLayout;
    public RelativeLayout tutorialManualLayout;
    public RelativeLayout tutorialAutoLayout;
    public RelativeLayout tutorialUpArrowLayout;

    /**
     * Static, so the backdrop step of bg_image is shared across instances. It is reset to 1 each
     * time the image loads.
     */
    public static int backdropStep = 1;
    public static int stepChanged = 0;
    /** Tool whose bars hide during a stroke: 0 manual or restore, 1 auto, 2 lasso. */
    public static int savedStep;
    /** The backdrop tile last chosen with bg_image. */
    public static Bitmap originalBitmap;

    /**
     * true means the tool's panel is closed. selectTool opens a panel only while its flag is true
     * and, on opening it, sets the other three to true. Choosing zoom sets all four to true, so
     * the next tap on any tool opens that tool.
     */
    public boolean autoHidden;
    public boolean manualHidden;
    public boolean restoreHidden;
    public boolean lassoHidden;

    public boolean importFailed = false;
    /**
     * Kept so that onDestroy unregisters the same instance that onCreate registered.
     */
    public NetworkReceiver networkReceiver;

    public boolean adsLoadedForConnection = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Every findViewById below depends on this layout having been set first; before it they
        // would return null.
        setContentView(R.layout.activity_removebg);
        // Registered for connectivity changes here and unregistered in onDestroy; the two calls
        // have to stay paired.
        networkReceiver = new NetworkReceiver();
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        slideUpAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
        slideDownAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
        scaleAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale_anim);

        imageLayout = findViewById(R.id.image);
        backgroundImage = findViewById(R.id.background_image);
        rootLayout = findViewById(R.id.backgroundRemoverLayout);
        backLayout = findViewById(R.id.back);
        doneLayout = findViewById(R.id.done);
        upLayout = findViewById(R.id.up_layout);
        upArrow = findViewById(R.id.up_arrow);
        downLayout = findViewById(R.id.down_layout);
        // Kept local because nothing after this needs it except its HideToolPanelClick listener.
        ImageView downArrow = findViewById(R.id.down_arrow);

        autoLayout = findViewById(R.id.auto);
        autoImage = findViewById(R.id.auto_image);
        // Sets the starting icon of each tool button. selectTool later only tints these with a
        // color filter and never swaps the drawable.
        autoImage.setImageResource(R.drawable.effect_white);
        autoText = findViewById(R.id.auto_text);
        autoTextView = findViewById(R.id.auto_textview);
        autoSeekbarLayout = findViewById(R.id.auto_seekbar_layout);
        autoOffsetSeekBar = findViewById(R.id.auto_offset_seekbar);
        autoThresholdSeekBar = findViewById(R.id.auto_threshold_seekbar);

        manualLayout = findViewById(R.id.manual);
        manualImage = findViewById(R.id.manual_image);
        manualImage.setImageResource(R.drawable.eraser_white);
        manualText = findViewById(R.id.manual_text);
        manualTextView = findViewById(R.id.manual_textview);
        manualSeekbarLayout = findViewById(R.id.manual_seekbar_layout);
        manualOffsetSeekBar = findViewById(R.id.manual_offset_seekbar);
        manualRadiusSeekBar = findViewById(R.id.manual_radius_seekbar);

        restoreLayout = findViewById(R.id.restore);
        restoreImage = findViewById(R.id.restore_image);
        restoreImage.setImageResource(R.drawable.restore);
        restoreText = findViewById(R.id.restore_text);
        restoreTextView = findViewById(R.id.restore_textview);

        lassoLayout = findViewById(R.id.lasso);
        lassoImage = findViewById(R.id.lasso_image);
        lassoImage.setImageResource(R.drawable.lasso);
        lassoText = findViewById(R.id.lasso_text);
        lassoTextView = findViewById(R.id.lasso_textview);
        lassoSeekbarLayout = findViewById(R.id.lasso_seekbar_layout);
        lassoOffsetSeekBar = findViewById(R.id.lasso_offset_seekbar);
        lassoOutsideText = findViewById(R.id.lasso_outside_text);
        lassoInsideText = findViewById(R.id.lasso_inside_text);

        zoomLayout = findViewById(R.id.zoom);
        zoomImage = findViewById(R.id.zoom_image);
        zoomImage.setImageResource(R.drawable.zoom);
        zoomText = findViewById(R.id.zoom_text);
        zoomTextView = findViewById(R.id.zoom_textview);

        // The undo and redo containers are only needed for their listeners, so they stay local;
        // the image and text views beside them are kept in fields.
        RelativeLayout undoLayout = findViewById(R.id.undo);
        undoImage = findViewById(R.id.undo_image);
        undoText = findViewById(R.id.undo_text);
        RelativeLayout redoLayout = findViewById(R.id.redo);
        redoImage = findViewById(R.id.redo_image);
        redoText = findViewById(R.id.redo_text);

        bgImage = findViewById(R.id.bg_image);
        eraserShapeLayout = findViewById(R.id.eraser_shape_image);

        tutorialDescText = findViewById(R.id.tutorial_desc_text);
        tutorialDescLayout = findViewById(R.id.tutorial_desc_layout);
        tutorialLassoCutOutsideLayout = findViewById(R.id.tutorial_lasso_cut_outside);
        tutorialLassoCutInsideLayout = findViewById(R.id.tutorial_lasso_cut_inside);
        tutorialLassoLayout = findViewById(R.id.tutorial_lasso_layout);
        tutorialLassoHintLayout = findViewById(R.id.tutorial_lasso);
        tutorialRestoreLayout = findViewById(R.id.tutorial_restore_layout);
        tutorialZoomLayout = findViewById(R.id.tutorial_zoom_layout);
        tutorialManualLayout = findViewById(R.id.tutorial_manual_layout);
        tutorialAutoLayout = findViewById(R.id.tutorial_auto_layout);
        tutorialUpArrowLayout = findViewById(R.id.tutorial_up_arrow_layut);

        // execute() runs onPreExecute at once on this thread, so the progress dialog and the
        // layout listener are in place before any click listener below is attached. onPostExecute
        // is posted to the main thread and so runs after onCreate has returned.
        new LoadImageTask().execute();

        backLayout.setOnClickListener(new RemoveBgBackListener(this));
        downArrow.setOnClickListener(new HideToolPanelClick(this));
        upArrow.setOnClickListener(new ShowToolPanelClick(this));

        autoLayout.setOnClickListener(new AutoLayoutClickListener(this));
        autoText.setOnClickListener(new AutoModeClick(this));

        // Created once and set on the auto, manual and lasso offset bars. Example: progress 130
        // gives offset -20 and progress 170 gives +20; invalidate then redraws the paint view with
        // the new offset.
        SeekBar.OnSeekBarChangeListener offsetListener = new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (paintView != null) {
                    paintView.setOffset(progress - 150);
                    paintView.invalidate();
                }
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };

        // Because all three bars write the same paintView offset, moving any one of them changes
        // the offset the other tools will read when they open.
        autoOffsetSeekBar.setOnSeekBarChangeListener(offsetListener);
        manualOffsetSeekBar.setOnSeekBarChangeListener(offsetListener);
        lassoOffsetSeekBar.setOnSeekBarChangeListener(offsetListener);

        // Only the release of the thumb is handled, so the threshold mask is rebuilt once per drag
        // rather than on every progress step.
        autoThresholdSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // While the paint view is not yet assigned, the new threshold is dropped until the
                // next release.
                if (paintView != null) {
                    // The threshold is progress + 10, so progress 0 gives 10 and progress 40 gives
                    // 50.
                    paintView.setThreshold(seekBar.getProgress() + 10);
                    // A new ThresholdTask starts only when a source bitmap exists and no run is
                    // flagged. processing is set to true before execute, so a second release
                    // during a run stores the threshold without starting another task.
                    if (paintView.sourceBitmap != null && !paintView.processing) {
                        paintView.processing = true;
                        paintView.new ThresholdTask(AnimatedImageView.defaultMask).execute();
                    }
                }
            }
        });

        manualLayout.setOnClickListener(new ManualLayoutClickListener(this));
        manualText.setOnClickListener(new ManualModeClickListener(this));

        manualRadiusSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (paintView != null) {
                    // The radius is progress + 2, so progress 0 still gives radius 2 and progress
                    // 18 gives 20. Unlike the threshold, it takes effect on every step of the
                    // drag.
                    paintView.setRadius(progress + 2);
                    paintView.invalidate();
                }
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        restoreLayout.setOnClickListener(new RestoreModeClickListener(this));
        restoreText.setOnClickListener(new RestoreClickListener(this));

        lassoLayout.setOnClickListener(new LassoClickListener(this));
        lassoText.setOnClickListener(new LassoModeClick(this));
        lassoOutsideText.setOnClickListener(new LassoCutOutsideClick(this));
        lassoInsideText.setOnClickListener(new LassoCutInsideClick(this));

        zoomLayout.setOnClickListener(new ZoomClickListener(this));
        zoomText.setOnClickListener(new ZoomModeClickListener(this));

        undoLayout.setOnClickListener(new UndoClickListener(this));
        redoLayout.setOnClickListener(new RedoClickListener(this));

        bgImage.setOnClickListener(new CycleBackgroundListener(this));
        eraserShapeLayout.setOnClickListener(new EraserToggleClick(this));
        doneLayout.setOnClickListener(new SaveClickListener(this));
    }

    public class LoadImageTask extends AsyncTask<String, String, Uri> {
        /**
         * Helpers built from the task, such as LayoutSizeListener and ShowImageRunnable, reach the
         * activity through this field.
         */
        public final RemoveBGActivity activity = RemoveBGActivity.this;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(RemoveBGActivity.this);
            progressDialog.setMessage("Please Wait");
            // Not cancelable, so the dialog stays up until onPostExecute dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.show();
            // Added here on the main thread, which owns the view tree.
            rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutSizeListener(this));
        }

        @SuppressLint("WrongThread")
        @Override
        public Uri doInBackground(String... params) {
            eraserShapeLayout.setBackgroundResource(R.drawable.rounded_corner_eraser_square);
            // The preferences are stored in a static field of AppConstants. needForTutorial
            // defaults to true, so when no value has been saved the tutorial runs.
            AppConstants.preferences = getSharedPreferences(AppConstants.PREFS_NAME, Context.MODE_PRIVATE);
            AppConstants.needForTutorial = AppConstants.preferences.getBoolean("needForTutorial", true);
            // Each load restarts the backdrop cycle at step 1 and marks every tool panel as hidden,
            // so the first tap on any tool opens it.
            backdropStep = 1;
            autoHidden = true;
            manualHidden = true;
            restoreHidden = true;
            lassoHidden = true;
            // Returns the static imageUri untouched. onPostExecute receives it as its parameter,
            // which hides the static field of the same name.
            return imageUri;
        }

        @Override
        public void onPostExecute(Uri imageUri) {
            // ShowImageRunnable runs 1000 ms after this call, through imageLayout's handler, while
            // the progress dialog is dismissed at once at the end of this method.
            imageLayout.postDelayed(new ShowImageRunnable(this, imageUri), 1000);
            // Tutorial mode shows upLayout and the up-arrow hint, hides downLayout, starts the
            // scale animation on upArrow and disables the tool buttons, their labels, upLayout,
            // back and done. upArrow itself is not disabled, so its ShowToolPanelClick listener
            // stays live.
            if (AppConstants.needForTutorial) {
                upLayout.setVisibility(View.VISIBLE);
                downLayout.setVisibility(View.GONE);
                tutorialUpArrowLayout.setVisibility(View.VISIBLE);
                upArrow.startAnimation(scaleAnim);
                autoLayout.setEnabled(false);
                manualLayout.setEnabled(false);
                restoreLayout.setEnabled(false);
                lassoLayout.setEnabled(false);
                zoomLayout.setEnabled(false);
                upLayout.setEnabled(false);
                backLayout.setEnabled(false);
                doneLayout.setEnabled(false);
                autoText.setEnabled(false);
                manualText.setEnabled(false);
                restoreText.setEnabled(false);
                lassoText.setEnabled(false);
                zoomText.setEnabled(false);
            }
            // Dismissed last, so the tutorial state is already in place when the dialog goes away.
            progressDialog.dismiss();
        }
    }

    public class SaveImageTask extends AsyncTask<String, String, Bitmap> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(RemoveBGActivity.this);
            progressDialog.setMessage("Please Wait");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public Bitmap doInBackground(String... params) {
            // getFinalBitmap runs on the worker thread. Its result is kept in the static field and
            // also returned.
            RemoveBGActivity.resultBitmap = paintView.getFinalBitmap();

            return resultBitmap;
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), PhotoSmoothActivity.class);
            // The next screen is started by explicit class. The fade animations are applied
            // through overridePendingTransition right after startActivity, and finish() removes
            // this activity from the back stack.
            startActivity(intent);
            overridePendingTransition(R.anim.fade_in_anim, R.anim.fade_out_anim);
            finish();
            progressDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        // In tutorial mode back offers the skip dialog, otherwise an exit confirmation. Neither
        // branch calls super.onBackPressed, so back never closes the activity by itself; what
        // happens next depends on the dialog's listeners.
        if (AppConstants.needForTutorial) {
            Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setCancelable(true);
            dialog.getActionBar();
            dialog.setContentView(R.layout.dialog_skip);
            dialog.findViewById(R.id.skip_skip).setOnClickListener(new StartNavigateClickListener(this, dialog));
            dialog.findViewById(R.id.skip_continue).setOnClickListener(new DismissDialogClickListener(dialog));
            // Set on the window attributes before show(), so the animation style is in place when
            // the dialog appears.
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            dialog.show();
        } else {
            Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setCancelable(true);
            dialog.getActionBar();
            dialog.setContentView(R.layout.dialog_back);
            dialog.findViewById(R.id.back_yes).setOnClickListener(new ExitToStartClick(this, dialog));
            dialog.findViewById(R.id.back_no).setOnClickListener(new DismissRemoveBgDialogListener(dialog));
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            dialog.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; Android reports a receiver left registered
        // after destroy as leaked.
        unregisterReceiver(networkReceiver);
    }

    // Loads the interstitials once when a network connection comes up.
    public class NetworkReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // getSystemService may return null. That case, like finding no connected network,
            // falls through to clearing adsLoadedForConnection.
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                // Only the first connected network counts. Once one is found the method returns,
                // so adsLoadedForConnection keeps its true value.
                for (NetworkInfo networkInfo : connectivityManager.getAllNetworkInfo()) {
                    if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                        // adsLoadedForConnection limits the ad loading to once per connection. It goes back to
                        // false only when a broadcast finds no connected network, so the ads load
                        // again on the next reconnect.
                        if (!adsLoadedForConnection) {
                            FacebookInterstitial.ensureLoaded(RemoveBGActivity.this);
                            AdMobInterstitial.init(RemoveBGActivity.this);
                            adsLoadedForConnection = true;
                        }
                        return;
                    }
                }
            }
            adsLoadedForConnection = false;
        }
    }

    /**
     * runOnUiThread runs the task at once when called on the main thread and posts it otherwise,
     * so this can be called from a worker thread.
     */
    public void showToolState(final TextView textView, final int count, final ImageView imageView, final int backgroundRes, final boolean enabled) {
        runOnUiThread(new ImageButtonUpdateTask(imageView, backgroundRes, enabled, textView, count));
    }

    // Selects or toggles the tool panel for the clicked view id.
    public void selectTool(int viewId) {
        // The manual tool tints every other tool white with no highlight, tints itself black with
        // the highlight, shows only the manual seek bars and sets paint mode 1.
        if (viewId == R.id.manual) {
            if (manualHidden) {
                // "#ffffff" parses to opaque white and "#000000" to opaque black; black marks the
                // selected tool.
                autoImage.setColorFilter(Color.parseColor("#ffffff"));
                autoTextView.setTextColor(Color.parseColor("#ffffff"));
                autoText.setBackgroundResource(0);

                restoreImage.setColorFilter(Color.parseColor("#ffffff"));
                restoreTextView.setTextColor(Color.parseColor("#ffffff"));
                restoreText.setBackgroundResource(0);

                lassoImage.setColorFilter(Color.parseColor("#ffffff"));
                lassoTextView.setTextColor(Color.parseColor("#ffffff"));
                lassoText.setBackgroundResource(0);

                zoomImage.setColorFilter(Color.parseColor("#ffffff"));
                zoomTextView.setTextColor(Color.parseColor("#ffffff"));
                zoomText.setBackgroundResource(0);

                manualImage.setColorFilter(Color.parseColor("#000000"));
                manualTextView.setTextColor(Color.parseColor("#000000"));
                manualText.setBackgroundResource(R.drawable.crop_buttons);
                autoSeekbarLayout.setVisibility(View.GONE);
                lassoSeekbarLayout.setVisibility(View.GONE);
                previewImage.setVisibility(View.GONE);
                manualSeekbarLayout.setVisibility(View.VISIBLE);

                // Syncs the bar with the paint view; for example, offset -20 gives progress 130.
                // If the progress changes, setProgress fires the shared offset listener, which
                // writes the same -20 back.
                this.manualOffsetSeekBar.setProgress(this.paintView.getOffset() + 150);
                this.paintView.setPaintEnabled(true);
                // Clearing the layout's touch listener removes the PaintTouchListener that zoom
                // installs, so that listener stops handling touches while painting is enabled.
                this.imageLayout.setOnTouchListener(null);
                this.paintView.setMode(1);
                this.paintView.invalidate();

                autoHidden = true;
                manualHidden = false;
                restoreHidden = true;
                lassoHidden = true;

            } else {
                manualSeekbarLayout.setVisibility(View.GONE);
                manualHidden = true;
            }
        }
        // Auto follows the same pattern with mode 2 and autoSeekbarLayout.
        if (viewId == R.id.auto) {
            if (autoHidden) {

                restoreImage.setColorFilter(Color.parseColor("#ffffff"));
                restoreTextView.setTextColor(Color.parseColor("#ffffff"));
                restoreText.setBackgroundResource(0);

                lassoImage.setColorFilter(Color.parseColor("#ffffff"));
                lassoTextView.setTextColor(Color.parseColor("#ffffff"));
                lassoText.setBackgroundResource(0);

                zoomImage.setColorFilter(Color.parseColor("#ffffff"));
                zoomTextView.setTextColor(Color.parseColor("#ffffff"));
                zoomText.setBackgroundResource(0);

                manualImage.setColorFilter(Color.parseColor("#ffffff"));
                manualTextView.setTextColor(Color.parseColor("#ffffff"));
                manualText.setBackgroundResource(0);


                autoImage.setColorFilter(Color.parseColor("#000000"));
                autoTextView.setTextColor(Color.parseColor("#000000"));
                autoText.setBackgroundResource(R.drawable.crop_buttons);
                manualSeekbarLayout.setVisibility(View.GONE);
                lassoSeekbarLayout.setVisibility(View.GONE);
                previewImage.setVisibility(View.GONE);
                autoSeekbarLayout.setVisibility(View.VISIBLE);

                this.autoOffsetSeekBar.setProgress(this.paintView.getOffset() + 150);
                this.paintView.setPaintEnabled(true);
                this.imageLayout.setOnTouchListener(null);
                this.paintView.setMode(2);
                this.paintView.invalidate();

                autoHidden = false;
                manualHidden = true;
                restoreHidden = true;
                lassoHidden = true;

            } else {
                autoSeekbarLayout.setVisibility(View.GONE);
                autoHidden = true;
            }
        }
        // Lasso follows the same pattern with mode 3 and lassoSeekbarLayout.
        if (viewId == R.id.lasso) {
            if (lassoHidden) {
                autoImage.setColorFilter(Color.parseColor("#ffffff"));
                autoTextView.setTextColor(Color.parseColor("#ffffff"));
                autoText.setBackgroundResource(0);

                restoreImage.setColorFilter(Color.parseColor("#ffffff"));
                restoreTextView.setTextColor(Color.parseColor("#ffffff"));
                restoreText.setBackgroundResource(0);

                zoomImage.setColorFilter(Color.parseColor("#ffffff"));
                zoomTextView.setTextColor(Color.parseColor("#ffffff"));
                zoomText.setBackgroundResource(0);

                manualImage.setColorFilter(Color.parseColor("#ffffff"));
                manualTextView.setTextColor(Color.parseColor("#ffffff"));
                manualText.setBackgroundResource(0);

                lassoImage.setColorFilter(Color.parseColor("#000000"));
                lassoTextView.setTextColor(Color.parseColor("#000000"));
                lassoText.setBackgroundResource(R.drawable.crop_buttons);
                manualSeekbarLayout.setVisibility(View.GONE);
                autoSeekbarLayout.setVisibility(View.GONE);
                previewImage.setVisibility(View.GONE);
                lassoSeekbarLayout.setVisibility(View.VISIBLE);

                this.lassoOffsetSeekBar.setProgress(this.paintView.getOffset() + 150);
                this.paintView.setPaintEnabled(true);
                this.imageLayout.setOnTouchListener(null);
                this.paintView.setMode(3);
                this.paintView.invalidate();

                autoHidden = true;
                manualHidden = true;
                restoreHidden = true;
                lassoHidden = false;
            } else {
                lassoSeekbarLayout.setVisibility(View.GONE);
                lassoHidden = true;
            }
        }
        // Restore uses mode 4 and shares manualSeekbarLayout with the manual tool, adding
        // previewImage; closing it hides both.
        if (viewId == R.id.restore) {
            if (restoreHidden) {
                autoImage.setColorFilter(Color.parseColor("#ffffff"));
                autoTextView.setTextColor(Color.parseColor("#ffffff"));
                autoText.setBackgroundResource(0);

                lassoImage.setColorFilter(Color.parseColor("#ffffff"));
                lassoTextView.setTextColor(Color.parseColor("#ffffff"));
                lassoText.setBackgroundResource(0);

                zoomImage.setColorFilter(Color.parseColor("#ffffff"));
                zoomTextView.setTextColor(Color.parseColor("#ffffff"));
                zoomText.setBackgroundResource(0);

                manualImage.setColorFilter(Color.parseColor("#ffffff"));
                manualTextView.setTextColor(Color.parseColor("#ffffff"));
                manualText.setBackgroundResource(0);

                restoreImage.setColorFilter(Color.parseColor("#000000"));
                restoreTextView.setTextColor(Color.parseColor("#000000"));
                restoreText.setBackgroundResource(R.drawable.crop_buttons);
                autoSeekbarLayout.setVisibility(View.GONE);
                lassoSeekbarLayout.setVisibility(View.GONE);
                manualSeekbarLayout.setVisibility(View.VISIBLE);
                previewImage.setVisibility(View.VISIBLE);

                this.manualOffsetSeekBar.setProgress(this.paintView.getOffset() + 150);
                this.paintView.setPaintEnabled(true);
                this.imageLayout.setOnTouchListener(null);
                this.paintView.setMode(4);
                this.paintView.invalidate();

                autoHidden = true;
                manualHidden = true;
                restoreHidden = false;
                lassoHidden = true;
            } else {
                manualSeekbarLayout.setVisibility(View.GONE);
                previewImage.setVisibility(View.GONE);
                restoreHidden = true;
            }
        }
        // Zoom has no toggle. Every tap reselects it, disables painting, hands imageLayout's
        // touches to a new PaintTouchListener and sets mode 0.
        if (viewId == R.id.zoom) {
            autoImage.setColorFilter(Color.parseColor("#ffffff"));
            autoTextView.setTextColor(Color.parseColor("#ffffff"));
            autoText.setBackgroundResource(0);

            restoreImage.setColorFilter(Color.parseColor("#ffffff"));
            restoreTextView.setTextColor(Color.parseColor("#ffffff"));
            restoreText.setBackgroundResource(0);

            lassoImage.setColorFilter(Color.parseColor("#ffffff"));
            lassoTextView.setTextColor(Color.parseColor("#ffffff"));
            lassoText.setBackgroundResource(0);

            manualImage.setColorFilter(Color.parseColor("#ffffff"));
            manualTextView.setTextColor(Color.parseColor("#ffffff"));
            manualText.setBackgroundResource(0);

            zoomImage.setColorFilter(Color.parseColor("#000000"));
            zoomTextView.setTextColor(Color.parseColor("#000000"));
            zoomText.setBackgroundResource(R.drawable.crop_buttons);
            manualSeekbarLayout.setVisibility(View.GONE);
            autoSeekbarLayout.setVisibility(View.GONE);
            lassoSeekbarLayout.setVisibility(View.GONE);
            previewImage.setVisibility(View.GONE);

            this.paintView.setPaintEnabled(false);
            this.imageLayout.setOnTouchListener(new PaintTouchListener());
            this.paintView.setMode(0);
            this.paintView.invalidate();

            autoHidden = true;
            manualHidden = true;
            restoreHidden = true;
            lassoHidden = true;
        }
        // Runs for every id except zoom, including ids that match no branch. It passes
        // imageLayout's current horizontal scale to the paint view after any mode change above.
        if (viewId != R.id.zoom) {
            paintView.updateScale(imageLayout.getScaleX());
        }
    }
}
