/*
 * Shows the app's banner image scaled to the display, a Facebook native ad once a connection is
 * seen, and buttons whose listeners handle going back, rating, sharing and sharing to four
 * specific apps. onCreate measures the display into screenWidth and bannerHeight before running
 * BannerSizeRunnable, which is given this activity. The connectivity receiver owns the native ad's
 * life: it creates a new nativeAd on each connected stretch, and onDestroy releases the last one.
 * Back always leads to StartActivity.
 */
package com.beltano.autobackgroundremover.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.beltano.autobackgroundremover.R;
import app.ads.AdMobInterstitial;
import app.ads.FacebookInterstitial;
import com.beltano.autobackgroundremover.listener.BannerSizeRunnable;
import app.ui.listeners.FacebookShareListener;
import app.ui.listeners.InstagramShareClickListener;
import app.ui.listeners.NativeAdViewListener;
import app.ui.listeners.ShareBackPressListener;
import app.ui.listeners.ShareRateClickListener;
import app.ui.listeners.ShareImageListener;
import app.ui.listeners.TwitterShareClickListener;
import com.beltano.autobackgroundremover.listener.WhatsappShareClickListener;
import com.facebook.ads.NativeAd;
import app.util.SharedHelpers;

public class ShareActivity extends AppCompatActivity {
    public RelativeLayout facebookLayout, twitterLayout, whatsappLayout, instagramLayout;
    public NativeAd nativeAd;
    public Animation animation;
    /**
     * screenWidth is the display width in pixels. bannerHeight is the display height minus 200dp.
     */
    public int screenWidth, bannerHeight;
    /**
     * Cleared on each disconnect, so a reconnection builds a fresh native ad.
     */
    public boolean adLoaded = false;
    public ConnectivityReceiver receiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_share);

        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        receiver = new ConnectivityReceiver();
        this.registerReceiver(receiver, filter);

        whatsappLayout = findViewById(R.id.whatsapp);
        facebookLayout = findViewById(R.id.facebook);
        twitterLayout = findViewById(R.id.twitter);
        instagramLayout = findViewById(R.id.instagram);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;
        // 200dp converted to pixels with the system density. For example, a 1920-pixel-tall
        // display at density 3.0 gives 600, so bannerHeight is 1320.
        int bannerMargin = (int) (200 * Resources.getSystem().getDisplayMetrics().density);
        bannerHeight = height - bannerMargin;

        ImageView banner = findViewById(R.id.app_banner_image);
        Bitmap bannerBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.kt_autobackgroundremove_app_banner);
        // The banner is decoded at the resource's full size, then shrinkToFit is given the
        // display's width and height as its limits.
        banner.setImageBitmap(SharedHelpers.shrinkToFit(bannerBitmap, displayMetrics.widthPixels, displayMetrics.heightPixels));
        // Runs directly on the main thread, not posted, and only after screenWidth and
        // bannerHeight have been set.
        new BannerSizeRunnable(ShareActivity.this).run();
        findViewById(R.id.back).setOnClickListener(new ShareBackPressListener(this));

        findViewById(R.id.rate).setOnClickListener(new ShareRateClickListener(this));
        findViewById(R.id.share).setOnClickListener(new ShareImageListener(this));
        whatsappLayout.setOnClickListener(new WhatsappShareClickListener(this));
        facebookLayout.setOnClickListener(new FacebookShareListener(this));
        twitterLayout.setOnClickListener(new TwitterShareClickListener(this));
        instagramLayout.setOnClickListener(new InstagramShareClickListener(this));
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.setClass(getApplicationContext(), StartActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in_anim, R.anim.fade_out_anim);
        finish();
    }

    @Override
    public void onDestroy() {
        // This screen has no banner AdView: the native ad and the receiver are released here.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
        // Pairs with the registerReceiver call in onCreate.
        unregisterReceiver(receiver);
    }

    public class ConnectivityReceiver extends BroadcastReceiver {
        /**
         * Gives code that holds this receiver, such as the NativeAdViewListener built from it, a
         * handle on the enclosing screen.
         */
        public final ShareActivity activity = ShareActivity.this;

        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            boolean connected = false;
            if (connectivityManager != null) {
                NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();
                if (networkInfos != null) {
                    for (NetworkInfo networkInfo : networkInfos) {
                        if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                            connected = true;
                            break;
                        }
                    }
                }
            }

            if (connected) {
                // A new NativeAd replaces the field, and the old one is released, on each load. A
                // disconnect resets adLoaded, so reconnecting loads a fresh ad.
                if (!adLoaded) {
                    if (nativeAd != null) {
                        nativeAd.destroy();
                    }
                    nativeAd = new NativeAd(ShareActivity.this, "YOUR_FACEBOOK_NATIVE_PLACEMENT_ID");
                    LinearLayout nativeAdContainer = findViewById(R.id.facebook_native_layout);
                    // Clears views left by an earlier ad before the new listener fills the
                    // container.
                    nativeAdContainer.removeAllViews();
                    NativeAdViewListener adListener = new NativeAdViewListener(this, nativeAdContainer);
                    // The ad loads asynchronously, and the listener receives the result through
                    // the load config.
                    nativeAd.loadAd(
                            nativeAd.buildLoadAdConfig()
                                    .withAdListener(adListener)
                                    .build());

                    // The interstitials are prepared in the same one-time step as the native ad.
                    FacebookInterstitial.ensureLoaded(ShareActivity.this);
                    AdMobInterstitial.init(ShareActivity.this);
                    adLoaded = true;
                }

            } else {
                adLoaded = false;
            }
        }
    }
}
