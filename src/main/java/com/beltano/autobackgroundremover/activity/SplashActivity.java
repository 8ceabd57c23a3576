/*
 * Shows the splash screen and decides when to leave it based on network state. onCreate starts
 * both ad SDKs and then registers a ConnectivityReceiver, either at once when write-storage access
 * is already granted or from onRequestPermissionsResult after asking for the missing permissions.
 * On each broadcast the receiver looks for a connected network. If it finds one, it loads the
 * interstitials and posts SplashFinishRunnable after 3000 ms; if not, it posts SplashEndRunnable
 * after the same delay. The launched flag is shared by the activity and the receiver, and it keeps
 * repeated connected broadcasts from scheduling the exit again.
 */
package com.beltano.autobackgroundremover.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.animation.SplashLoadingView;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;

import app.ads.AdMobInterstitial;
import app.ads.FacebookInterstitial;
import app.ui.listeners.IgnoreAdListener;
import app.ui.listeners.SplashEndRunnable;
import app.ui.listeners.SplashFinishRunnable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SplashActivity extends AppCompatActivity {
    /**
     * Null until one of the two registration paths runs; onDestroy unregisters it only when it is
     * set.
     */
    public ConnectivityReceiver receiver;
    public SplashLoadingView loadingView;
    /**
     * The receiver writes this at the end of every broadcast it does not drop, so it reflects the
     * last connection state it saw.
     */
    public boolean launched = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The raw values match the Window.FEATURE_NO_TITLE and FLAG_FULLSCREEN constants that
        // ViewCreationActivity uses by name: no title bar and full screen. Both calls must come
        // before setContentView.
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        // Both ad SDKs start here, before any broadcast can make the receiver load interstitials.
        AudienceNetworkAds.initialize(this);
        MobileAds.initialize(this, IgnoreAdListener.INSTANCE);
        setContentView(R.layout.activity_splash);

        // Only write-storage access decides whether the receiver is registered right away; the
        // loop stops at the first permission that is not granted.
        String[] storagePermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        boolean storageGranted = true;
        for (String perm : storagePermissions) {
            if (checkCallingOrSelfPermission(perm) != PackageManager.PERMISSION_GRANTED) {
                storageGranted = false;
                break;
            }
        }

        if (storageGranted) {
            IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            receiver = new ConnectivityReceiver();
            registerReceiver(receiver, intentFilter);
        } else {
            // Collects the entries of the static permissions list that are still missing; the loop
            // reads that static field, not the one-entry array above.
            List<String> permissionsNeeded = new ArrayList<>();
            for (String perm : permissions) {
                if (androidx.core.content.ContextCompat.checkSelfPermission(SplashActivity.this, perm) != PackageManager.PERMISSION_GRANTED)
                    permissionsNeeded.add(perm);
            }
            if (!permissionsNeeded.isEmpty()) {
                // Request code 1 is the only code onRequestPermissionsResult acts on.
                androidx.core.app.ActivityCompat.requestPermissions(SplashActivity.this, permissionsNeeded.toArray(new String[0]), 1);
            } else {
                // When this second check finds nothing missing, the result handler is called
                // directly with every grant set, so the receiver is still registered along the
                // same path.
                int[] grants = new int[permissions.length];
                Arrays.fill(grants, PackageManager.PERMISSION_GRANTED);
                onRequestPermissionsResult(1, permissions, grants);
            }
        }

        this.loadingView = findViewById(R.id.loadingview);
        SplashLoadingView splashLoadingView = this.loadingView;
        // The loading view fades in whichever permission path ran above.
        splashLoadingView.startAnimation(AnimationUtils.loadAnimation(splashLoadingView.getContext(), android.R.anim.fade_in));
        splashLoadingView.setVisibility(View.VISIBLE);

        try {
            // Shows the version as "V : " followed by versionName, for example "V : 2.0". Any
            // failure is logged and the text stays as laid out.
            PackageInfo pInfo = getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0);
            String version = "V : " + pInfo.versionName;
            TextView textView = findViewById(R.id.app_version_text);
            textView.setText(version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            Log.e("SplashActivity", "NPE occured at " + e);
        } catch (Exception e) {
            Log.e("SplashActivity", "Exception occured at " + e);
        }
    }

    /**
     * Used both by the request in onCreate and by the all-granted fallback, whose grants array
     * takes its length from this list.
     */
    public static final String[] permissions = {Manifest.permission.INTERNET,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    // Loads the ads once a connection is available, then leaves the splash screen after a delay
    public class ConnectivityReceiver extends BroadcastReceiver {
        /** The splash screen, for the runnables that leave it. */
        public final SplashActivity host = SplashActivity.this;

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the first CONNECTED entry matters: if the splash has already launched, the
            // broadcast is dropped with nothing scheduled; otherwise the scan stops there. A
            // missing manager or network list counts as no connection.
            NetworkInfo[] allNetworks;
            boolean launchedHasChanged = false;
            boolean isConnected = false;
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivity != null && (allNetworks = connectivity.getAllNetworkInfo()) != null) {
                int length = allNetworks.length;
                int index = 0;
                while (true) {
                    if (index >= length) {
                        break;
                    } else if (allNetworks[index].getState() == NetworkInfo.State.CONNECTED) {
                        if (!launched) {
                            isConnected = true;
                            launchedHasChanged = true;
                            break;
                        } else {
                            return;
                        }
                    } else {
                        index++;
                    }
                }
            }
            if (isConnected) {
                FacebookInterstitial.ensureLoaded(SplashActivity.this);
                AdMobInterstitial.init(SplashActivity.this);
                // Both runnables receive the receiver itself and run 3000 ms later; every
                // broadcast that is not dropped above schedules exactly one of them.
                new Handler().postDelayed(new SplashFinishRunnable(this), 3000);
            } else {
                new Handler().postDelayed(new SplashEndRunnable(this), 3000);
            }

            // Ends true only after a connected broadcast while not launched; a broadcast without a
            // connection resets it to false, so a later reconnect schedules the exit again.
            launched = launchedHasChanged;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes whichever registration path ran: the one in onCreate or the one in
        // onRequestPermissionsResult.
        // The receiver is still null while the permission request waits for its answer.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The parameter hides the static permissions field. Grant results are walked from last to
        // first; the first denial shows a toast, and in every case the receiver is registered once
        // before the loop breaks. With an empty array j starts at -1, so registration happens at
        // once; for grants {GRANTED, DENIED} the denial is found at j = 1. Any other request code
        // leaves the receiver null.
        if (requestCode == 1) {
            int j = permissions.length - 1;
            int i = 0;

            while (true) {
                if (i > j) {
                    IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
                    receiver = new ConnectivityReceiver();

                    registerReceiver(receiver, intentFilter);
                    break;
                } else {
                    if (grantResults[j] != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(this, R.string.toast_permissions_denied, Toast.LENGTH_SHORT)
                                .show();
                        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
                        receiver = new ConnectivityReceiver();

                        registerReceiver(receiver, intentFilter);
                        break;
                    }
                    --j;
                }
            }
        }
    }
}
