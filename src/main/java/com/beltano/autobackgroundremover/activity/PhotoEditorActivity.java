/*
 * Runs a photo editing screen: a bundled background or a cropped gallery photo is shown in a
 * GPU-rendered view, and a cut-out image floats above it as a movable sticker. onCreate wires
 * every tool button and slider, then starts LoadBackgroundTask, which shrinks the decoded image to
 * maxWidth by maxHeight and sizes imageDownloadLayout to match. A gallery pick goes to uCrop
 * first, and the cropped result reaches LoadImageTask through onActivityResult. The adjustment
 * sliders work through one shared filter, which applyFilter swaps when a different kind of slider
 * is touched. SaveImageTask writes a capture of imageDownloadLayout to DCIM and opens the share
 * screen. Static fields such as stickerView, currentFragment and thumbnailBitmap let other classes
 * reach this screen's state.
 */
package com.beltano.autobackgroundremover.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.sticker.StickerView;
import com.facebook.ads.InterstitialAd;
import com.yalantis.ucrop.UCropActivity;

import app.ui.listeners.BackClick;
import app.ui.listeners.BackgroundClickListener;
import app.ui.listeners.ColorPickerClickListener;
import app.ui.listeners.DismissDialogClickListener;
import app.ui.listeners.EditorLayoutListener;
import app.ui.listeners.EditorLayoutSizer;
import app.ui.listeners.EffectDialogClickListener;
import app.ui.listeners.ExitToStartClick;
import app.ui.listeners.FilterSelectListener;
import app.ui.listeners.GridToggleClickListener;
import app.ui.listeners.PhotoEditorBackgroundListener;
import app.ui.listeners.PickImageClick;
import app.ui.listeners.ShareBitmapListener;
import app.ui.listeners.ShowSymbolFragmentListener;
import app.ui.listeners.SloganClickListener;
import app.ui.listeners.StickerFragmentClickListener;
import app.ui.listeners.StickerTouchListener;
import app.ui.listeners.TextFragmentClickListener;
import app.ui.listeners.ToggleBackgroundPanelListener;
import app.ui.listeners.ToggleFilterPanelListener;
import app.ui.listeners.ToggleGridPanelClick;
import app.ui.listeners.ToggleSecondaryPanelListener;
import app.ui.listeners.ToolsPanelToggleListener;
import app.background.BackgroundAdapter;
import app.background.BorderAdapter;
import app.background.OverlayAdapter;
import app.background.GradientAdapter;
import app.ads.AdMobInterstitial;
import app.ads.FacebookInterstitial;
import app.filter.FilterType;
import app.filter.FilterWrapper;
import app.util.AppConstants;
import app.sticker.DeleteIconEvent;
import app.sticker.DrawableWrapper;
import app.sticker.FlipIconEvent;
import app.sticker.ResizeIconEvent;
import app.sticker.Sticker;
import app.sticker.StickerIcon;
import app.opacity.OpacityIconEvent;

import app.util.IntentHelper;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.UUID;

import jp.co.cyberagent.android.gpuimage.GPUImageView;
import app.util.SharedHelpers;

public class PhotoEditorActivity extends AppCompatActivity {

    /**
     * Log tag for crop errors reported through onActivityResult.
     */
    public static final String TAG = PhotoEditorActivity.class.getSimpleName();
    /**
     * Assigned in onCreate and kept static, so the opacity slider and other classes reach the
     * sticker canvas through the class rather than through an instance.
     */
    public static StickerView stickerView;
    /**
     * The full-size image last loaded, before shrinking: the bundled background from
     * LoadBackgroundTask or the cropped photo from LoadImageTask.
     */
    public static Bitmap sourceBitmap;
    /**
     * The fragment now shown in fragmentLayout. While it is non-null, back closes this fragment
     * instead of asking to leave the screen.
     */
    public static Fragment currentFragment;
    /**
     * Read as the sticker image and as the source of each effect thumbnail. This class reads it
     * but never assigns it.
     */
    public static Bitmap thumbnailBitmap;
    public GPUImageView photoView;
    public RelativeLayout backgroundLayout;
    public ImageView overlayImage;
    public ImageView borderImage;
    /**
     * Shared by every task here. Each onPreExecute replaces it, so each onPostExecute dismisses
     * whichever dialog was created last.
     */
    public ProgressDialog progressDialog;
    /**
     * Its drawing cache is the saved image. Both load tasks size it to the shown bitmap, so the
     * saved file has the image's dimensions.
     */
    public RelativeLayout imageDownloadLayout;
    /**
     * The single filter on photoView. applyFilter compares its class to decide whether a new
     * filter replaces it.
     */
    public GPUImageFilter currentFilter;
    /**
     * Rebuilt by applyFilter around currentFilter. Its listener receives each slider's progress
     * value.
     */
    public FilterWrapper filterWrapper;
    public androidx.fragment.app.FragmentManager fragmentManager;
    /**
     * Matched against requestCode in onActivityResult to tell a gallery pick apart from the crop
     * result, which uses 69.
     */
    public int pickImageRequestCode = 1;
    public int pendingIndex = -1;
    public SeekBar borderSeekBar, overlaySeekBar, filterSeekBar, blurSeekBar, symbolSeekBar, gradientSeekBar;
    /** The effect dialog's strength slider. */
    public SeekBar effectSeekBar;
    public RecyclerView borderRecyclerView, overlayRecyclerView, filterRecyclerView, gradientRecyclerView;
    public RecyclerView backgroundRecyclerView;
    public RecyclerView effectRecyclerView;
    public LinearLayout adjustLayout, backgroundEffectLayout, filterLayout, overlayLayout, gradientLayout, fragmentLayout;
    /**
     * Preview image, its layout and container, and the bounds the preview is scaled into.
     * LoadPreviewTask uses them, but this class never assigns them.
     */
    public GPUImageView previewImageView;
    public RelativeLayout previewLayout, previewContainer;
    public int previewWidth, previewHeight;
    /**
     * Registered in onCreate and unregistered in onDestroy; both calls must stay paired.
     */
    public NetworkReceiver networkReceiver;
    /**
     * Set once a connected broadcast has loaded the ads and refilled the visible panel. A
     * broadcast with no connected network clears it, so the next connection does that work again.
     */
    public boolean adaptersLoaded = false;
    /**
     * True while a solid colour is the background: set by the colour picker, cleared when a photo
     * is loaded. The photo tools refuse then, and save keeps the colour.
     */
    public boolean solidColorBackground;
    /** The colour last picked for the background; the picker opens on it. */
    public int selectedColor;
    /**
     * Bounds passed to shrinkToFit for the main image. This class never assigns them, so they hold
     * whatever other code has set when a load task posts its result.
     */
    public int maxWidth;
    public int maxHeight;

    /**
     * Puts a filter on photoView only when none is set yet or when the new filter is of a
     * different class. A filter of the same class is ignored, so the existing instance keeps its
     * adjusted value. For example, a second touch on the brightness slider keeps the current
     * brightness, but a touch on contrast replaces it and the brightness change is lost. A null
     * filter never replaces an existing one.
     */
    public static void applyFilter(PhotoEditorActivity activity, GPUImageFilter filter) {
        if ((activity.currentFilter == null) ||
                (filter != null && !activity.currentFilter.getClass().equals(filter.getClass()))) {
            activity.currentFilter = filter;
            activity.photoView.setFilter(activity.currentFilter);
            // A fresh wrapper ties the slider listeners to the new filter; the old wrapper would
            // still drive the filter that was replaced.
            activity.filterWrapper = new FilterWrapper(activity.currentFilter);
            // The GPU view only redraws on request, so the new filter shows only after this call.
            activity.photoView.requestRender();
        }
    }

    /**
     * Handles both stages of a photo import. A gallery pick (pickImageRequestCode) launches uCrop
     * on the chosen Uri. The crop result (69) is decoded and handed to LoadImageTask. Result code
     * 96 is checked on its own, whatever the request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (resultCode == RESULT_OK) {
            if (requestCode == pickImageRequestCode) {
                final Uri selectedUri = intent.getData();
                if (selectedUri != null) {
                    // Every crop writes to the same cache file, named after the app name string,
                    // so each crop overwrites the previous one.
                    String destinationFileName = getResources().getString(R.string.app_name);
                    Uri destinationUri = Uri.fromFile(new File(getCacheDir(), destinationFileName));
                    Intent cropIntent = new Intent();
                    Bundle cropExtras = new Bundle();
                    cropExtras.putParcelable("com.yalantis.ucrop.InputUri", selectedUri);
                    cropExtras.putParcelable("com.yalantis.ucrop.OutputUri", destinationUri);
                    Bundle cropOptions = new Bundle();
                    // Turns off free-style resizing of the crop frame. The option is merged into
                    // the same extras bundle as the input and output Uris.
                    cropOptions.putBoolean("com.yalantis.ucrop.FreeStyleCrop", false);
                    cropExtras.putAll(cropOptions);
                    cropIntent.setClass(this, UCropActivity.class);
                    cropIntent.putExtras(cropExtras);
                    // 69 is the request code the crop result comes back with
                    startActivityForResult(cropIntent, 69);
                } else {
                    Toast.makeText(getApplicationContext(), R.string.crop_cannot_retrieve_selected_image, Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == 69) {
                try {
                    // uCrop reports the file it wrote under the same output key that was passed
                    // in.
                    Uri croppedUri = intent.getParcelableExtra("com.yalantis.ucrop.OutputUri");
                    if (croppedUri != null) {
                        // Decoding runs on the main thread through the content resolver.
                        // LoadImageTask only passes the decoded bitmap along.
                        new LoadImageTask().execute(MediaStore.Images.Media.getBitmap(getContentResolver(), croppedUri));
                    } else {
                        Toast.makeText(getApplicationContext(), R.string.crop_cannot_retrieve_cropped_image, Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    // On a decode failure the error is only logged, and the current image stays.
                    e.printStackTrace();
                }
            }
        }
        // 96 is the crop error result code
        if (resultCode == 96) {
            // uCrop passes its error as a serializable Throwable. When none is present, a generic
            // message is shown instead.
            final Throwable error = (Throwable) intent.getSerializableExtra("com.yalantis.ucrop.Error");
            Toast toast;
            if (error != null) {
                Log.e(TAG, "handleCropError: ", error);
                toast = Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG);
            } else {
                toast = Toast.makeText(getApplicationContext(), R.string.crop_unexpected_error, Toast.LENGTH_SHORT);
            }
            toast.show();
        }

    }

    /**
     * With a fragment open, back removes it and resets the same state as clearCurrentFragment.
     * Otherwise it shows a translucent confirm dialog whose yes button runs ExitToStartClick and
     * whose no button dismisses it. The default back handling is never called, so back alone never
     * finishes this screen.
     */
    @Override
    public void onBackPressed() {

        if (currentFragment != null) {
            androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentLayout.setClickable(false);
            fragmentTransaction.remove(currentFragment);
            fragmentTransaction.commit();
            currentFragment = null;
        } else {
            final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setCancelable(true);
            dialog.getActionBar();
            dialog.setContentView(R.layout.dialog_back);
            dialog.findViewById(R.id.back_yes).setOnClickListener(new ExitToStartClick(this, dialog));
            dialog.findViewById(R.id.back_no).setOnClickListener(new DismissDialogClickListener(dialog));
            // The animation style is set on the window attributes before show, so it also applies
            // when the dialog opens.
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            dialog.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title bar and full-screen flags are requested before setContentView, as the platform
        // requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_photoeditor);
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        networkReceiver = new NetworkReceiver();
        // The receiver is registered before the views below are looked up. Its broadcasts run on
        // the main thread after onCreate returns, so the recycler views and layouts it reads are
        // assigned by then.
        registerReceiver(networkReceiver, intentFilter);

        backgroundEffectLayout = findViewById(R.id.effect_BG_layout);
        imageDownloadLayout = findViewById(R.id.imagedownload_layout);
        stickerView = findViewById(R.id.stickerView);
        photoView = findViewById(R.id.gpuimageview);
        backgroundLayout = findViewById(R.id.background_layout);
        overlayImage = findViewById(R.id.overlay_image);
        borderImage = findViewById(R.id.boder_image);
        symbolSeekBar = findViewById(R.id.symboleSeekBar);
        backgroundRecyclerView = findViewById(R.id.backgroundRecyclerView);
        adjustLayout = findViewById(R.id.adjust_layout);
        blurSeekBar = findViewById(R.id.blurSeekBar);
        filterLayout = findViewById(R.id.filter_layout);
        filterRecyclerView = findViewById(R.id.filterRecyclerView);
        filterSeekBar = findViewById(R.id.filterSeekBar);
        overlayLayout = findViewById(R.id.overlay_layout);
        overlayRecyclerView = findViewById(R.id.overlayRecyclerView);
        overlaySeekBar = findViewById(R.id.overlaySeekBar);
        gradientLayout = findViewById(R.id.gradient_layout);
        gradientRecyclerView = findViewById(R.id.gradientRecyclerView);
        borderRecyclerView = findViewById(R.id.borderRecyclerView);
        fragmentLayout = findViewById(R.id.fragment_layout);

        // Four handle icons are attached to the sticker view, each built from a drawable, an int
        // passed to StickerIcon and its own event class. Only the opacity event gets this
        // activity.
        StickerIcon deleteIcon = new StickerIcon(androidx.core.content.ContextCompat.getDrawable(this, R.mipmap.icon_delete), 0);
        deleteIcon.iconEvent = new DeleteIconEvent();
        StickerIcon resizeIcon = new StickerIcon(androidx.core.content.ContextCompat.getDrawable(this, R.mipmap.icon_resize), 3);
        resizeIcon.iconEvent = new ResizeIconEvent();
        StickerIcon flipIcon = new StickerIcon(androidx.core.content.ContextCompat.getDrawable(this, R.mipmap.icon_flip), 1);
        flipIcon.iconEvent = new FlipIconEvent();
        StickerIcon opacityIcon = new StickerIcon(androidx.core.content.ContextCompat.getDrawable(this, R.mipmap.icon_opacity), 2);
        opacityIcon.iconEvent = new OpacityIconEvent(this);
        stickerView.setIcons(Arrays.asList(deleteIcon, resizeIcon, flipIcon, opacityIcon));
        // Started only after stickerView, photoView and imageDownloadLayout are assigned, because
        // its onPostExecute uses all three.
        new LoadBackgroundTask().execute();
        stickerView.setOnTouchListener(new StickerTouchListener(this));
        findViewById(R.id.back).setOnClickListener(new BackClick(this));
        findViewById(R.id.download).setOnClickListener(new PhotoEditorBackgroundListener(this));
        findViewById(R.id.copy).setOnClickListener(new ShareBitmapListener(this));
        findViewById(R.id.sticker).setOnClickListener(new StickerFragmentClickListener(this));
        // Stores the progress in the static StickerView.opacity and applies it to the selected
        // sticker. The sticker is changed only while it is still in the view's list; otherwise the
        // change is only logged.
        symbolSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                StickerView.opacity = progress;
                StickerView stickerView = PhotoEditorActivity.stickerView;
                Sticker sticker = stickerView.currentSticker;
                if (stickerView.stickers.contains(sticker)) {
                    sticker.setOpacity(StickerView.opacity);
                    stickerView.invalidate();
                } else {
                    Log.d("StickerView", "remove: the sticker is not in this StickerView");
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        findViewById(R.id.slogan).setOnClickListener(new SloganClickListener(this));
        findViewById(R.id.background).setOnClickListener(new BackgroundClickListener(this));
        findViewById(R.id.gallery).setOnClickListener(new PickImageClick(this));
        findViewById(R.id.paint).setOnClickListener(new ColorPickerClickListener(this));
        findViewById(R.id.effect).setOnClickListener(new EffectDialogClickListener(this));
        findViewById(R.id.adjust).setOnClickListener(new ToggleSecondaryPanelListener(this));

        SeekBar brightnessSeekBar = findViewById(R.id.brightnessSeekBar);
        // Each adjustment slider follows the same pattern. Touching it installs its filter type
        // through applyFilter, each progress change goes to the current wrapper's listener, and
        // then the view redraws. A progress change before any touch reaches whatever filter is
        // current.
        brightnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (filterWrapper != null) {
                    FilterWrapper.FilterListener listener = filterWrapper.listener;
                    if (listener != null) {
                        listener.setValue(progress);
                    }
                }
                photoView.requestRender();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                applyFilter(PhotoEditorActivity.this, SharedHelpers.createFilter(PhotoEditorActivity.this, FilterType.BRIGHTNESS));

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        SeekBar contrastSeekBar = findViewById(R.id.contrastSeekBar);
        contrastSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (filterWrapper != null) {
                    FilterWrapper.FilterListener listener = filterWrapper.listener;
                    if (listener != null) {
                        listener.setValue(progress);
                    }
                }
                photoView.requestRender();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                applyFilter(PhotoEditorActivity.this, SharedHelpers.createFilter(PhotoEditorActivity.this, FilterType.CONTRAST));

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Same pattern with the sharpen filter.
        SeekBar sharpnessSeekBar = findViewById(R.id.sharpnessSeekBar);
        sharpnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (filterWrapper != null) {
                    FilterWrapper.FilterListener listener = filterWrapper.listener;
                    if (listener != null) {
                        listener.setValue(progress);
                    }
                }
                photoView.requestRender();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                applyFilter(PhotoEditorActivity.this, SharedHelpers.createFilter(PhotoEditorActivity.this, FilterType.SHARPEN));

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });


        // Same pattern with a Gaussian blur filter.
        findViewById(R.id.blur).setOnClickListener(new ToggleBackgroundPanelListener(this));
        blurSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                                                   @Override
                                                   public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                                       if (filterWrapper != null) {
                                                           FilterWrapper.FilterListener listener = filterWrapper.listener;
                                                           if (listener != null) {
                                                               listener.setValue(progress);
                                                           }
                                                       }
                                                       photoView.requestRender();
                                                   }

                                                   @Override
                                                   public void onStartTrackingTouch(SeekBar seekBar) {
                                                       applyFilter(PhotoEditorActivity.this, SharedHelpers.createFilter(PhotoEditorActivity.this, FilterType.GAUSSIAN_BLUR));
                                                   }

                                                   @Override
                                                   public void onStopTrackingTouch(SeekBar seekBar) {
                                                   }
                                               }

        );

        findViewById(R.id.filter).setOnClickListener(new ToggleFilterPanelListener(this));
        // Unlike the sliders above, touching this one installs no filter, so it drives whichever
        // filter is already current.
        filterSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (filterWrapper != null) {
                    FilterWrapper.FilterListener listener = filterWrapper.listener;
                    if (listener != null) {
                        listener.setValue(progress);
                    }
                }
                photoView.requestRender();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });


        findViewById(R.id.overlay).setOnClickListener(new GridToggleClickListener(this));
        // ImageView.setAlpha(int) takes 0 to 255, so the progress is used directly as overlay
        // opacity.
        overlaySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                overlayImage.setAlpha(progress);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        findViewById(R.id.gradient).setOnClickListener(new ToolsPanelToggleListener(this));

        gradientSeekBar = findViewById(R.id.gradientSeekBar);
        // Drives the same overlayImage alpha as overlaySeekBar.
        gradientSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                overlayImage.setAlpha(progress);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        findViewById(R.id.border).setOnClickListener(new ToggleGridPanelClick(this));
        findViewById(R.id.symbol).setOnClickListener(new ShowSymbolFragmentListener(this));
        findViewById(R.id.text).setOnClickListener(new TextFragmentClickListener(this));

    }

    /**
     * Shows an overlay image and resets its slider to 61. That change fires the slider listener,
     * giving alpha 61/255, about 24% opacity. If the slider is already at 61 no change event
     * fires, and the alpha stays at its previous value.
     */
    public void showOverlay(Bitmap bitmap) {
        overlayImage.setImageBitmap(bitmap);
        overlaySeekBar.setProgress(61);
    }

    /**
     * The home item removes currentFragment in a new transaction and then falls through to the
     * default handling. The crop item is consumed without any action.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_crop) {
            // Nothing to crop on this screen.
            return true;
        } else if (id == android.R.id.home) {
            androidx.fragment.app.FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.remove(currentFragment);
            fragmentTransaction.commit();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Inflates uCrop's menu. The loader icon is mutated so that starting its animation does not
     * change a drawable shared elsewhere. If mutate fails, the error is only logged. The icon is
     * then cast to Animatable and started.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.ucrop_menu_activity, menu);
        MenuItem menuItemLoader = menu.findItem(R.id.menu_loader);
        Drawable menuItemLoaderIcon = menuItemLoader.getIcon();
        if (menuItemLoaderIcon != null) {
            try {
                menuItemLoaderIcon.mutate();
                menuItemLoader.setIcon(menuItemLoaderIcon);
            } catch (IllegalStateException e) {
                Log.i(getClass().getName(), String.format("%s - %s", e.getMessage(), this.getString(R.string.ucrop_mutate_exception_hint)));
            }
            ((Animatable) menuItemLoader.getIcon()).start();
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(networkReceiver);
    }

    /**
     * Shows the crop item and hides the loader each time the menu is prepared.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.menu_crop).setVisible(true);
        menu.findItem(R.id.menu_loader).setVisible(false);
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Resets the same state as onBackPressed without running a fragment transaction, for callers
     * that remove the fragment themselves.
     */
    public void clearCurrentFragment() {
        currentFragment = null;
        fragmentLayout.setClickable(false);
    }

    /**
     * Loads the default background into the photo view and adds the cut-out image as a sticker.
     */
    public class LoadBackgroundTask extends AsyncTask<String, Void, Bitmap> {
        /**
         * Gives code that holds only this task a reference to the activity; doInBackground passes
         * the task itself to EditorLayoutSizer.
         */
        public final PhotoEditorActivity host = PhotoEditorActivity.this;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Not cancelable, so the dialog stays until onPostExecute dismisses it.
            progressDialog = new ProgressDialog(PhotoEditorActivity.this);
            progressDialog.setMessage("Please Wait");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public Bitmap doInBackground(String... args) {
            // Runs on the worker thread. It attaches a global layout listener to the edit layout
            // and decodes the bundled background, keeping it in sourceBitmap.
            final RelativeLayout photoEditLayout = findViewById(R.id.photoedit_layout);
            photoEditLayout.getViewTreeObserver().
                    addOnGlobalLayoutListener(new EditorLayoutSizer(this, photoEditLayout));
            sourceBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.background01);
            return sourceBitmap;
        }

        @Override
        public void onPostExecute(Bitmap result) {
            // Shrinks to the current maxWidth and maxHeight. The download layout takes the shrunk
            // size, so a later save captures exactly the shown image. Unlike LoadImageTask, no
            // ratio is set on photoView.
            Bitmap bitmap = SharedHelpers.shrinkToFit(result, maxWidth, maxHeight);
            imageDownloadLayout.setLayoutParams(new RelativeLayout.LayoutParams(bitmap.getWidth(), bitmap.getHeight()));
            photoView.setImage(bitmap);
            // The sticker is built from thumbnailBitmap, not from the background just loaded.
            stickerView.addSticker(new DrawableWrapper(new BitmapDrawable(getResources(), thumbnailBitmap)));
            progressDialog.dismiss();
        }
    }

    /**
     * Saves the edited image as a PNG in the DCIM folder, then opens the share screen.
     */
    public class SaveImageTask extends AsyncTask<String, Void, Bitmap> {
        /** The canvas as drawn on the main thread before the save. */
        public Bitmap capture;

        @Override
        public void onPreExecute() {
            progressDialog = new ProgressDialog(PhotoEditorActivity.this);
            progressDialog.setMessage("Image Downloading...");
            progressDialog.setCancelable(false);
            progressDialog.show();
            // The border flag is flipped, not set, so the failure path in onPostExecute restores
            // it by flipping once more. invalidate comes before buildDrawingCache, so the capture
            // draws the flipped state.
            stickerView.showBorder = !stickerView.showBorder;
            stickerView.invalidate();
            // The saved image is the drawing cache of imageDownloadLayout, that is, what this
            // layout shows at its current size. It is drawn here, on the thread that owns the views.
            imageDownloadLayout.setDrawingCacheEnabled(true);
            imageDownloadLayout.buildDrawingCache();
            capture = imageDownloadLayout.getDrawingCache();
        }

        /**
         * Writes the captured bitmap and returns it on success. It returns null when the storage
         * is not mounted, the file cannot be opened, or the write fails.
         */
        @Override
        public Bitmap doInBackground(String... args) {
            Bitmap bitmap = capture;
            File dir;

            // When external storage is not mounted nothing is written, and null tells
            // onPostExecute so.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                // The folder is the app name under DCIM. If mkdirs fails, opening the stream below
                // throws FileNotFoundException, and the task returns null.
                dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), getResources().getString(R.string.app_name) + File.separator);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // A random UUID name keeps each save from overwriting an earlier one.
                String fileName = UUID.randomUUID().toString() + ".png";
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // sharePath holds the same path as dir plus fileName and is set before the write
                // is attempted.
                AppConstants.sharePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" + getResources().getString(R.string.app_name) + "/" + fileName;
                // PNG is lossless, so the quality value of 100 has no effect. The whole image is
                // encoded in memory and then written in one call.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);

                FileOutputStream outputStream = null;
                try {
                    outputStream = new FileOutputStream(new File(dir, fileName));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    return null;
                }
                try {
                    outputStream.write(bytes.toByteArray());
                    outputStream.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                } finally {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                return bitmap;
            }
            return null;
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            // Not saved: the editor stays, as it was before the save.
            if (bitmap == null) {
                progressDialog.dismiss();
                stickerView.showBorder = !stickerView.showBorder;
                stickerView.invalidate();
                Toast.makeText(PhotoEditorActivity.this, "Image Not Saved", Toast.LENGTH_SHORT).show();
                return;
            }
            // On success this screen opens the share screen with a fade and finishes. Then, at
            // most one interstitial is shown: the Facebook ad if it is loaded, otherwise the AdMob
            // ad if that one is loaded.
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), ShareActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.fade_in_anim, R.anim.fade_out_anim);
            finish();
            progressDialog.dismiss();
            InterstitialAd currentAd = FacebookInterstitial.facebookAd;
            if (currentAd != null && currentAd.isAdLoaded()) {
                FacebookInterstitial.facebookAd.show();
            } else if (AdMobInterstitial.interstitialAd != null && AdMobInterstitial.interstitialAd.isLoaded()) {
                AdMobInterstitial.interstitialAd.show();
            }
        }
    }

    /**
     * Shows the cropped image in the photo view.
     */
    public class LoadImageTask extends AsyncTask<Bitmap, Object, Bitmap> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(PhotoEditorActivity.this);
            progressDialog.setMessage("Please Wait");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        /**
         * Runs no real work off the main thread: it records the bitmap as sourceBitmap and clears
         * solidColorBackground, so the photo tools work again.
         */
        @Override
        public Bitmap doInBackground(Bitmap... params) {
            sourceBitmap = params[0];
            solidColorBackground = false;
            return sourceBitmap;
        }

        @Override
        public void onPostExecute(Bitmap result) {
            Bitmap bitmap = SharedHelpers.shrinkToFit(result, maxWidth, maxHeight);
            // The ratio is width over height of the shrunk bitmap; for example, 800 by 600 gives
            // 1.333.
            photoView.setRatio((float) bitmap.getWidth() / bitmap.getHeight());
            photoView.setImage(bitmap);
            // Resource id 0 removes the layout's background drawable, such as a colour set by the
            // picker.
            backgroundLayout.setBackgroundResource(0);
            imageDownloadLayout.setLayoutParams(new RelativeLayout.LayoutParams(bitmap.getWidth(), bitmap.getHeight()));
            progressDialog.dismiss();
        }
    }

    /**
     * Shows the given image in the preview and fills the list of effects.
     */
    public class LoadPreviewTask extends AsyncTask<Bitmap, Object, Bitmap> {
        /**
         * Gives code that holds only this task a reference to the activity; doInBackground passes
         * the task itself to EditorLayoutListener.
         */
        public final PhotoEditorActivity host = PhotoEditorActivity.this;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(PhotoEditorActivity.this);
            progressDialog.setMessage("Please Wait");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public Bitmap doInBackground(Bitmap... params) {
            // Only attaches a layout listener to previewContainer and passes the bitmap through
            // unchanged.
            final Bitmap bitmap = params[0];
            previewContainer.getViewTreeObserver().
                    addOnGlobalLayoutListener(new EditorLayoutListener(this));
            return bitmap;
        }

        @Override
        public void onPostExecute(Bitmap result) {
            // Scaled to the preview bounds, and the preview layout takes that exact size.
            Bitmap bitmap = SharedHelpers.scaleToFit(result, previewWidth, previewHeight);
            previewImageView.setImage(bitmap);

            previewLayout.setLayoutParams(new RelativeLayout.LayoutParams(bitmap.getWidth(), bitmap.getHeight()));
            // The params just set are read back and given CENTER_IN_PARENT, then set again so the
            // rule takes effect.
            final RelativeLayout.LayoutParams previewImgParams =
                    (RelativeLayout.LayoutParams) previewLayout.getLayoutParams();
            previewImgParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            previewLayout.setLayoutParams(previewImgParams);
            // The effect list is built only after the preview image is set. Its horizontal grid
            // has one row, so the thumbnails scroll sideways.
            effectRecyclerView.setAdapter(new EffectAdapter(PhotoEditorActivity.this));
            GridLayoutManager gridLayoutManager = new GridLayoutManager(PhotoEditorActivity.this,
                    1, GridLayoutManager.HORIZONTAL, false);
            effectRecyclerView.setLayoutManager(gridLayoutManager);
            progressDialog.dismiss();
        }
    }

    /**
     * Lists the effects, each shown as a framed thumbnail of the image with the effect applied.
     */
    public class EffectAdapter extends RecyclerView.Adapter<EffectAdapter.EffectViewHolder> {

        public final Context context;

        /**
         * The context is used only to build each effect's filter.
         */
        public EffectAdapter(Context context) {
            this.context = context;
        }

        @Override
        public EffectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = IntentHelper.inflate(parent, R.layout.item_effect, parent, false);
            return new EffectViewHolder(itemView);
        }

        /**
         * Each bind scales thumbnailBitmap to 100 by 100 without smoothing and applies the filter
         * named by filterNames[index] on a new GPUImage. Each name must match a FilterType
         * constant, or valueOf throws IllegalArgumentException. The result goes into a 106 by 106
         * white bitmap, drawn at offset 3,3. Tapping the thumbnail hands the holder, the preview
         * view and effectSeekBar to FilterSelectListener.
         */
        @Override
        public void onBindViewHolder(EffectViewHolder effectViewHolder, final int index) {
            Bitmap bitmap = Bitmap.createScaledBitmap(thumbnailBitmap, 100, 100, false);
            final jp.co.cyberagent.android.gpuimage.GPUImage imageFilterProcessor = new jp.co.cyberagent.android.gpuimage.GPUImage(getApplicationContext());
            imageFilterProcessor.setFilter(SharedHelpers.createFilter(context, FilterType.valueOf(AppConstants.filterNames[index])));
            Bitmap filtered = imageFilterProcessor.getBitmapWithFilterApplied(bitmap);
            // 3px white frame around the thumbnail
            Bitmap output = Bitmap.createBitmap((filtered.getWidth() + 6), (filtered.getHeight() + 6), filtered.getConfig());
            Canvas canvas = new Canvas(output);
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(filtered, 3, 3, null);
            effectViewHolder.imageView.setImageBitmap(output);
            effectViewHolder.imageView.setOnClickListener(new FilterSelectListener(PhotoEditorActivity.this, effectViewHolder, previewImageView, effectSeekBar));
        }

        /**
         * One item per filter name, so bind indexes run from 0 to filterNames.length minus 1.
         */
        @Override
        public int getItemCount() {
            return AppConstants.filterNames.length;

        }

        /**
         * Holds the single thumbnail ImageView of item_effect.
         */
        public class EffectViewHolder extends RecyclerView.ViewHolder {
            public ImageView imageView;

            public EffectViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.imageview);

            }
        }


    }

    // On connectivity changes: loads the interstitial ads once a network is connected
    // and refreshes the adapter of the visible panel
    public class NetworkReceiver extends BroadcastReceiver {
        /**
         * Looks for the first network in the CONNECTED state. On the first connection after
         * startup or after an offline broadcast, it loads both interstitials and rebuilds the
         * adapter of the first visible panel, checked in the order background, overlay, gradient,
         * border. It then sets adaptersLoaded and returns. A connected broadcast that comes when
         * adaptersLoaded is already set does nothing. If no network is connected, or the manager
         * or list is null, the visible panel is rebuilt anyway and adaptersLoaded is cleared. For
         * example: offline (rebuild, flag cleared), then connected (ads loaded, rebuild, flag
         * set), then connected again (nothing).
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connMgr = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo[] networkInfos = null;
            if (connMgr != null) {
                networkInfos = connMgr.getAllNetworkInfo();
                if (networkInfos != null) {
                    for (NetworkInfo info : networkInfos) {
                        if (info.getState() == NetworkInfo.State.CONNECTED) {
                            if (!adaptersLoaded) {
                                FacebookInterstitial.ensureLoaded(PhotoEditorActivity.this);
                                AdMobInterstitial.init(PhotoEditorActivity.this);

                                // The background list is checked by its own recycler's visibility,
                                // while the other three are checked by their enclosing layouts.
                                if (backgroundRecyclerView.getVisibility() == View.VISIBLE) {
                                    backgroundRecyclerView.setAdapter(new BackgroundAdapter(PhotoEditorActivity.this));
                                    GridLayoutManager gridLayoutManager = new GridLayoutManager(PhotoEditorActivity.this,
                                            1, GridLayoutManager.HORIZONTAL, false);
                                    backgroundRecyclerView.setLayoutManager(gridLayoutManager);
                                } else if (overlayLayout.getVisibility() == View.VISIBLE) {
                                    overlayRecyclerView.setAdapter(new OverlayAdapter(PhotoEditorActivity.this));
                                    GridLayoutManager gridLayoutManager = new GridLayoutManager(PhotoEditorActivity.this,
                                            1, GridLayoutManager.HORIZONTAL, false);
                                    overlayRecyclerView.setLayoutManager(gridLayoutManager);
                                } else if (gradientLayout.getVisibility() == View.VISIBLE) {
                                    gradientRecyclerView.setAdapter(new GradientAdapter(PhotoEditorActivity.this));
                                    GridLayoutManager gridLayoutManager = new GridLayoutManager(PhotoEditorActivity.this,
                                            1, GridLayoutManager.HORIZONTAL, false);
                                    gradientRecyclerView.setLayoutManager(gridLayoutManager);
                                } else if (borderRecyclerView.getVisibility() == View.VISIBLE) {
                                    borderRecyclerView.setAdapter(new BorderAdapter(PhotoEditorActivity.this));
                                    GridLayoutManager gridLayoutManager = new GridLayoutManager(PhotoEditorActivity.this,
                                            1, GridLayoutManager.HORIZONTAL, false);
                                    borderRecyclerView.setLayoutManager(gridLayoutManager);
                                }
                                adaptersLoaded = true;
                            }
                            // Returns on the first connected network, so the fallback below runs
                            // only when none is connected.
                            return;
                        }
                    }
                }
            }

            if (backgroundRecyclerView.getVisibility() == View.VISIBLE) {
                backgroundRecyclerView.setAdapter(new BackgroundAdapter(PhotoEditorActivity.this));
                GridLayoutManager gridLayoutManager = new GridLayoutManager(PhotoEditorActivity.this,
                        1, GridLayoutManager.HORIZONTAL, false);
                backgroundRecyclerView.setLayoutManager(gridLayoutManager);
            } else if (overlayLayout.getVisibility() == View.VISIBLE) {
                overlayRecyclerView.setAdapter(new OverlayAdapter(PhotoEditorActivity.this));
                GridLayoutManager gridLayoutManager = new GridLayoutManager(PhotoEditorActivity.this,
                        1, GridLayoutManager.HORIZONTAL, false);
                overlayRecyclerView.setLayoutManager(gridLayoutManager);
            } else if (gradientLayout.getVisibility() == View.VISIBLE) {
                gradientRecyclerView.setAdapter(new GradientAdapter(PhotoEditorActivity.this));
                GridLayoutManager gridLayoutManager = new GridLayoutManager(PhotoEditorActivity.this,
                        1, GridLayoutManager.HORIZONTAL, false);
                gradientRecyclerView.setLayoutManager(gridLayoutManager);
            } else if (borderRecyclerView.getVisibility() == View.VISIBLE) {
                borderRecyclerView.setAdapter(new BorderAdapter(PhotoEditorActivity.this));
                GridLayoutManager gridLayoutManager = new GridLayoutManager(PhotoEditorActivity.this,
                        1, GridLayoutManager.HORIZONTAL, false);
                borderRecyclerView.setLayoutManager(gridLayoutManager);
            }
            // Clearing the flag makes the next connected broadcast load the ads and rebuild the
            // panel again.
            adaptersLoaded = false;
        }
    }

}
