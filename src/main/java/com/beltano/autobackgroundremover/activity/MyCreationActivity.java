/*
 * Lists the files saved in the folder named after the app under the public DCIM directory and
 * shows them in a two-column grid, with a banner ad that is set up once the device reports a
 * network connection. onCreate registers a connectivity receiver and starts LoadImagesTask. The
 * task refills the shared AppConstants.creations list off the main thread. Back on the main
 * thread, it hides the grid when that list is empty and otherwise attaches a LocalCreationAdapter.
 * adView stays null until the receiver first sees a connection, which is why each lifecycle method
 * checks it.
 */
package com.beltano.autobackgroundremover.activity;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.beltano.autobackgroundremover.R;
import app.background.LocalCreationAdapter;
import app.ads.AdMobInterstitial;
import app.ads.FacebookInterstitial;
import app.util.AppConstants;
import app.ui.listeners.AdBannerListener;
import app.ui.listeners.NoOpInitListener;
import com.beltano.autobackgroundremover.listener.BackClickListener;
import com.beltano.autobackgroundremover.listener.MoreClickListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;


import java.io.File;
import java.util.ArrayList;

public class MyCreationActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public ProgressDialog progressDialog;
    public ConnectivityReceiver receiver;
    /**
     * Null until the first connected broadcast assigns it from the layout.
     */
    public AdView adView;
    /**
     * Guards the one-time ad setup in ConnectivityReceiver. A disconnect clears it, so the next
     * connected broadcast initialises Mobile Ads and loads the banner again.
     */
    public boolean adLoaded = false;

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.setClass(getApplicationContext(), StartActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in_anim, R.anim.fade_out_anim);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_mycreation);

        // CONNECTIVITY_ACTION is a sticky broadcast, so registering can deliver the current
        // network state soon after, and that first delivery is what can start the ad setup.
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        receiver = new ConnectivityReceiver();
        this.registerReceiver(receiver, filter);

        recyclerView = findViewById(R.id.recyclerview);
        // Started only after recyclerView is assigned, because onPostExecute reads it.
        new LoadImagesTask().execute();
        findViewById(R.id.back).setOnClickListener(new BackClickListener(this));
        findViewById(R.id.more).setOnClickListener(new MoreClickListener(this));
    }

    @Override
    public void onDestroy() {
        // Skipped when no connection was ever seen, since adView is then still null.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
        // Pairs with the registerReceiver call in onCreate; each onCreate registers one receiver.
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

    public class ConnectivityReceiver extends BroadcastReceiver {
        /**
         * Gives code that holds this receiver, such as the AdBannerListener built from it below, a
         * handle on the enclosing screen.
         */
        public final MyCreationActivity activity = MyCreationActivity.this;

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
                // Runs at most once per connected stretch: it initialises Mobile Ads, loads the
                // layout's banner and prepares both interstitials.
                if (!adLoaded) {
                    MobileAds.initialize(MyCreationActivity.this, NoOpInitListener.INSTANCE);
                    adView = MyCreationActivity.this.findViewById(R.id.admob_banner_adview);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    adView.loadAd(adRequest);
                    adView.setAdListener(new AdBannerListener(this));
                    FacebookInterstitial.ensureLoaded(MyCreationActivity.this);
                    AdMobInterstitial.init(MyCreationActivity.this);
                    adLoaded = true;
                }

            } else {
                // Reset on loss of connection so that the next connection repeats the setup.
                adLoaded = false;
            }
        }
    }

    public class LoadImagesTask extends AsyncTask {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(MyCreationActivity.this);
            progressDialog.setMessage("Please Wait");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public Object doInBackground(Object[] objects) {

            // Cleared first so that opening the screen again does not append the same paths a
            // second time.
            AppConstants.creations.clear();
            // The folder is DCIM/<app_name>, the same place PhotoSmoothActivity.SaveImageTask
            // writes its PNGs.
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                    , getResources().getString(R.string.app_name));
            if (file.isDirectory()) {
                // listFiles returns null on an I/O error, and the empty array turns that into an
                // empty list. Every entry is added, subdirectories included, in listFiles order,
                // which is not guaranteed to be sorted.
                File[] fileNames = file.listFiles();
                if (fileNames == null) {
                    fileNames = new File[0];
                }
                for (File imgFile : fileNames) {
                    AppConstants.creations.add(imgFile.getAbsolutePath());
                }
            }

            // Returns the shared list object itself, which onPostExecute receives as its argument.
            return AppConstants.creations;
        }

        @Override
        public void onPostExecute(Object o) {

            ArrayList<String> imagePaths = (ArrayList<String>) o;
            // A missing or empty folder hides the grid, and no adapter or layout manager is set.
            if (imagePaths.size() == 0) {
                recyclerView.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                recyclerView.setAdapter(new LocalCreationAdapter(MyCreationActivity.this));
                // Two columns scrolling vertically, not reversed.
                GridLayoutManager mLayoutManager = new GridLayoutManager(MyCreationActivity.this, 2, GridLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(mLayoutManager);
            }
            // Dismissed on both branches, so the dialog never outlives the load.
            progressDialog.dismiss();
        }
    }

}
