/*
 * Shows saved creations in a full-screen ViewPager opened at startPosition. Buttons for home,
 * rating, sharing to several apps and deletion each get their own listener. A
 * ViewCreationConnectivityReceiver is registered in onCreate and unregistered in onDestroy. When a
 * network is connected, it puts a Facebook banner into the layout and loads the interstitials.
 * Back always leads to MyCreationActivity and finishes this screen.
 */
package com.beltano.autobackgroundremover.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import com.beltano.autobackgroundremover.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;

import app.background.PreviewPagerAdapter;
import app.ads.AdMobInterstitial;
import app.ads.FacebookInterstitial;
import app.ui.listeners.DeleteDialogClickListener;
import app.ui.listeners.FacebookBannerListener;
import app.ui.listeners.FacebookClickListener;
import app.ui.listeners.HomeClickListener;
import app.ui.listeners.ShareClickListener;
import app.ui.listeners.CreationRateClickListener;
import app.ui.listeners.TwitterClickListener;
import app.ui.listeners.WhatsappClickListener;

public class ViewCreationActivity extends AppCompatActivity {
    public ViewPager viewPager;
    /**
     * The banner currently shown. Each connected broadcast replaces it, and onDestroy releases the
     * last one.
     */
    public AdView adView;

    /**
     * Static and read once in onCreate; the default 0 opens the first page.
     */
    public static int startPosition = 0;
    public ViewCreationConnectivityReceiver receiver;
    /**
     * True after a connected broadcast has been handled and cleared by one without a connection,
     * so a reconnect builds a new banner.
     */
    public boolean launched = false;

    @Override
    public void onBackPressed() {
        // Back goes to MyCreationActivity with a fade and finishes this screen, instead of
        // returning to whichever screen started it.
        Intent intent = new Intent();
        intent.setClass(getApplicationContext(), MyCreationActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in_anim, R.anim.fade_out_anim);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_viewcreation);

        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        receiver = new ViewCreationConnectivityReceiver();
        registerReceiver(receiver, intentFilter);
        viewPager = findViewById(R.id.viewpager);

        PreviewPagerAdapter adapter = new PreviewPagerAdapter(this);
        viewPager.setAdapter(adapter);
        // The adapter is set first, because ViewPager ignores a current item while it has no
        // adapter.
        viewPager.setCurrentItem(startPosition);

        findViewById(R.id.home).setOnClickListener(new HomeClickListener(this));
        findViewById(R.id.rate).setOnClickListener(new CreationRateClickListener(this));
        findViewById(R.id.share).setOnClickListener(new ShareClickListener(this));
        findViewById(R.id.whatsapp).setOnClickListener(new WhatsappClickListener(this));
        findViewById(R.id.facebook).setOnClickListener(new FacebookClickListener(this));
        findViewById(R.id.twitter).setOnClickListener(new TwitterClickListener(this));
        findViewById(R.id.delete).setOnClickListener(new DeleteDialogClickListener(this));
    }

    @Override
    public void onDestroy() {
        // The banner is destroyed before super.onDestroy, and the receiver is unregistered after
        // it.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    // Shows the banner ad and loads the interstitials once a connection is available
    public class ViewCreationConnectivityReceiver extends BroadcastReceiver {
        public final ViewCreationActivity activity = ViewCreationActivity.this;

        @Override
        public void onReceive(Context context, Intent intent) {
            NetworkInfo[] allNetworks;
            boolean isConnected = false;
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivity != null && (allNetworks = connectivity.getAllNetworkInfo()) != null) {
                int length = allNetworks.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        break;
                    } else if (allNetworks[i].getState() == NetworkInfo.State.CONNECTED) {
                        if (!launched) {
                            isConnected = true;
                            break;
                        } else {
                            return;
                        }
                    } else {
                        i++;
                    }
                }
            }
            if (isConnected) {
                // The SDK is initialized on each new connection, before the banner is built.
                AudienceNetworkAds.initialize(ViewCreationActivity.this);
                // The banner is 50dp tall and is placed into the facebook_banner_adview container,
                // in place of the one an earlier connection put there.
                LinearLayout bannerLayout = findViewById(R.id.facebook_banner_adview);
                if (adView != null) {
                    bannerLayout.removeView(adView);
                    adView.destroy();
                }
                adView = new AdView(ViewCreationActivity.this, "YOUR_FACEBOOK_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
                bannerLayout.addView(adView);

                FacebookBannerListener adListener = new FacebookBannerListener(this);
                adView.loadAd(adView.buildLoadAdConfig()
                        .withAdListener(adListener)
                        .build());

                // The interstitials are prepared after the banner load has started.
                FacebookInterstitial.ensureLoaded(ViewCreationActivity.this);
                AdMobInterstitial.init(ViewCreationActivity.this);
            }
            // Unlike the other two screens, this one stores the connection result directly, with
            // no separate change flag.
            launched = isConnected;
        }
    }
}
