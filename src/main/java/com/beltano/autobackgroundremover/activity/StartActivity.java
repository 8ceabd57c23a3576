/*
 * Runs the home screen: a banner scaled to the display, a three-column grid filled by
 * StartAdapter, and three clickable layouts. onCreate registers a StartConnectivityReceiver, which
 * loads a native ad and the interstitials on a connected broadcast, and onDestroy unregisters it.
 * Picking a photo takes two trips through onActivityResult. First the result of launchImagePicker
 * is sent on to UCropActivity. Then the cropped image's uri is stored in
 * RemoveBGActivity.imageUri, and that screen opens while this one finishes. Back opens an exit
 * dialog instead of closing the screen.
 */
package com.beltano.autobackgroundremover.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.beltano.autobackgroundremover.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import app.ads.AdMobInterstitial;
import app.ads.FacebookInterstitial;
import app.background.StartAdapter;
import app.ui.listeners.DismissStartDialogClick;
import app.ui.listeners.ExitClickListener;
import app.ui.listeners.NativeAdLoadListener;
import app.ui.listeners.StartAdClickListener;
import app.ui.listeners.TutorialButtonClick;
import app.ui.listeners.MyCreationClick;
import app.util.AppConstants;
import app.util.SharedHelpers;

import java.io.File;
import java.util.ArrayList;

public class StartActivity extends AppCompatActivity {
    /**
     * Registered in onCreate and unregistered in onDestroy without a null check, so those two
     * calls must stay paired.
     */
    public StartConnectivityReceiver receiver;

    public LinearLayout startLayout;
    public LinearLayout myCreationLayout;
    public LinearLayout rateLayout;
    public Animation animation;

    /**
     * The receiver sets this after every broadcast it does not drop: true after a connected one,
     * false after one without a connection, so the ads load again after a reconnect.
     */
    public boolean launched = false;
    public String tag = StartActivity.class.getSimpleName();
    /**
     * Sent as the EXTRA_MIME_TYPES value of the pick intent on API 19 and up.
     */
    public int pickLimit = 100;
    /**
     * Marks the picker's result in onActivityResult; UCrop.REQUEST_CROP marks the crop result.
     */
    public int pickRequestCode = 1;
    public static final int DEFAULT_FLAG = 0;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == pickRequestCode) {
                Uri uri = data.getData();
                // A pick with no data uri shows a toast and starts no crop.
                if (uri != null) {
                    // The crop output always goes to one cache file named by the app_name string,
                    // so each crop overwrites the previous one.
                    String destinationFilename = getResources().getString(R.string.app_name);
                    Uri destinationUri = Uri.fromFile(new File(getCacheDir(), destinationFilename));
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();

                    bundle.putParcelable(UCrop.EXTRA_INPUT_URI, uri);
                    bundle.putParcelable(UCrop.EXTRA_OUTPUT_URI, destinationUri);

                    Bundle modeBundle = new Bundle();
                    // Turning free-style crop off is merged into the same extras bundle that
                    // UCropActivity receives along with the input and output uris.
                    modeBundle.putBoolean(UCrop.Options.EXTRA_FREE_STYLE_CROP, false);
                    bundle.putAll(modeBundle);

                    intent.setClass(this, UCropActivity.class);
                    intent.putExtras(bundle);

                    // The crop returns here with UCrop.REQUEST_CROP and is handled by the branch
                    // below.
                    startActivityForResult(intent, UCrop.REQUEST_CROP);
                } else {
                    Toast.makeText(getApplicationContext(), R.string.crop_cannot_retrieve_selected_image, Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == UCrop.REQUEST_CROP) {
                Uri resultUri = data.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
                // The cropped uri reaches RemoveBGActivity through this static field, not through
                // the intent; a null uri keeps this screen open and shows a toast.
                RemoveBGActivity.imageUri = resultUri;
                // A cropped photo replaces the tutorial's demo image.
                AppConstants.isDemo = false;
                if (RemoveBGActivity.imageUri != null) {
                    Intent intent = new Intent();
                    intent.setClass(getApplicationContext(), RemoveBGActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in_anim, R.anim.fade_out_anim);
                    finish();
                } else {
                    Toast.makeText(getApplicationContext(), R.string.crop_cannot_retrieve_cropped_image, Toast.LENGTH_SHORT).show();
                }
            }
        }
        if (resultCode == UCrop.RESULT_ERROR) {
            // UCrop puts its Throwable in EXTRA_ERROR. Its message is shown when the Throwable is
            // present, and a generic message is shown otherwise.
            Throwable cropError = (Throwable) data.getSerializableExtra(UCrop.EXTRA_ERROR);
            if (cropError != null) {
                Log.e(tag, "handleCropError: ", cropError);
                Toast.makeText(getApplicationContext(), cropError.getMessage(), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getApplicationContext(), R.string.crop_unexpected_error, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        // The crop item has nothing to crop on this screen; home ends in a NullPointerException.
        if (i == R.id.menu_crop) {
            return true;
        } else if (i == android.R.id.home) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();

            supportFragmentManager.getClass();
            new ArrayList<File>();
            throw null;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // Back never finishes the activity directly. It opens a cancelable translucent dialog
        // whose exit view gets ExitClickListener and whose cancel view dismisses the dialog.
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setCancelable(true);
        dialog.getActionBar();
        dialog.setContentView(R.layout.dialog_exit);
        View exit = dialog.findViewById(R.id.exit_exit);
        exit.setOnClickListener(new ExitClickListener(this));
        View cancel = dialog.findViewById(R.id.exit_cancel);
        cancel.setOnClickListener(new DismissStartDialogClick(dialog));
        dialog.getWindow()
                .getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.activity_start);

        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        receiver = new StartConnectivityReceiver();
        // The receiver is registered before any view is looked up, and onDestroy depends on this
        // registration always having happened.
        registerReceiver(receiver, intentFilter);

        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        startLayout = findViewById(R.id.start);

        myCreationLayout = findViewById(R.id.my_creation);
        rateLayout = findViewById(R.id.rate);

        // The screen's pixel width and height bound the banner bitmap through
        // SharedHelpers.shrinkToFit before it is shown.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        ImageView appBanner = findViewById(R.id.app_banner_image);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.kt_autobackgroundremove_app_banner);
        bitmap = SharedHelpers.shrinkToFit(bitmap, metrics.widthPixels, metrics.heightPixels);
        appBanner.setImageBitmap(bitmap);

        StartAdapter startAdapter = new StartAdapter(this);
        recyclerView.setAdapter(startAdapter);
        // Three columns that scroll vertically, not reversed.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // The preferences object is kept in a static field on AppConstants. The tutorial flag is
        // read with a default of false and then written back as false, so a stored true lasts for
        // one start: a stored true gives needForTutorial true now and false next time.
        AppConstants.preferences = getSharedPreferences(AppConstants.PREFS_NAME, Context.MODE_PRIVATE);
        AppConstants.needForTutorial = AppConstants.preferences.getBoolean("needForTutorial", false);
        SharedPreferences.Editor editor = AppConstants.preferences.edit();
        editor.putBoolean("needForTutorial", false);
        editor.apply();

        startLayout.setOnClickListener(new StartAdClickListener(this));
        myCreationLayout.setOnClickListener(new MyCreationClick(this));
        // The rate layout gets TutorialButtonClick as its listener.
        rateLayout.setOnClickListener(new TutorialButtonClick(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates UCrop's menu. The loader icon is mutated so its animation state is not shared
        // with other uses of the same drawable; an IllegalStateException from that is only logged.
        // The icon is then cast to Animatable and started.
        getMenuInflater().inflate(R.menu.ucrop_menu_activity, menu);

        MenuItem loaderMenuItem = menu.findItem(R.id.menu_loader);
        Drawable menuItemLoader = loaderMenuItem.getIcon();
        if (menuItemLoader != null) {
            try {
                menuItemLoader.mutate();
                loaderMenuItem.setIcon(menuItemLoader);
            } catch (IllegalStateException e) {
                Log.i(getClass().getName(), String.format("%s - %s", e.getMessage(), getString(R.string.ucrop_mutate_exception_hint)));
            }
            ((Animatable) loaderMenuItem.getIcon()).start();
        }

        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs unconditionally, because onCreate registers the receiver before this can run.
        unregisterReceiver(receiver);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The crop item is shown and the loader hidden, so the animation started in
        // onCreateOptionsMenu stays out of view; tapping crop does nothing on this screen.
        menu.findItem(R.id.menu_crop)
                .setVisible(true);
        menu.findItem(R.id.menu_loader)
                .setVisible(false);
        return super.onPrepareOptionsMenu(menu);
    }

    public void launchImagePicker() {
        Intent it;
        // Below API 19 the EXTRA_MIME_TYPES extra is left out. Either way the picked image comes
        // back to onActivityResult under pickRequestCode.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            it = new Intent(Intent.ACTION_PICK)
                    .setType("image/*")
                    .putExtra(Intent.EXTRA_MIME_TYPES, pickLimit);
        } else {
            it = new Intent(Intent.ACTION_PICK).setType("image/*");
        }
        startActivityForResult(it, pickRequestCode);
    }

    // Loads the native ad and the interstitials once a connection is available
    public class StartConnectivityReceiver extends BroadcastReceiver {
        /** The start screen, for the native-ad listener. */
        public final StartActivity activity = StartActivity.this;

        @Override
        public void onReceive(Context context, Intent intent) {
            NetworkInfo[] allNetworks;
            boolean hasChanged = false;
            boolean wasConnected = false;
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivity != null && (allNetworks = connectivity.getAllNetworkInfo()) != null) {
                int length = allNetworks.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        break;
                    } else if (allNetworks[i].getState() == NetworkInfo.State.CONNECTED) {
                        if (!launched) {
                            wasConnected = true;
                            hasChanged = true;
                            break;
                        } else {
                            return;
                        }
                    } else {
                        i++;
                    }
                }
            }
            if (wasConnected) {
                AdLoader.Builder loaderBuilder = new AdLoader.Builder(StartActivity.this,
                        "YOUR_ADMOB_NATIVE_AD_UNIT_ID");
                loaderBuilder.forUnifiedNativeAd(new NativeAdLoadListener(this));
                // build() answers null when the loader cannot be built; such a loader loads nothing.
                AdLoader adLoader = loaderBuilder.build();
                // The request names a device to be treated as a test device for this load.
                AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
                if (adLoader != null) {
                    adLoader.loadAd(adRequest);
                }

                // Both interstitials are prepared after the native ad load starts, on every
                // connected broadcast that is not dropped.
                FacebookInterstitial.ensureLoaded(StartActivity.this);
                AdMobInterstitial.init(StartActivity.this);
            }

            launched = hasChanged;
        }
    }
}
