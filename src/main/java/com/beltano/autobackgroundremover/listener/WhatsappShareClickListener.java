/*
 * Bounces the share screen's WhatsApp tile and, when the activity's adLoaded flag is set, posts a
 * ShareToWhatsappRunnable 1200 ms later, telling it whether the app is installed. The animation is
 * loaded from R.anim.bounce_anim, given a damped cosine interpolator by IntentHelper.applyBounce,
 * and kept in the activity's animation field. When adLoaded is false, no share is posted and a
 * short connection toast is shown.
 */
package com.beltano.autobackgroundremover.listener;

import android.content.pm.PackageManager;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.activity.ShareActivity;

import app.ui.listeners.ShareToWhatsappRunnable;
import app.util.IntentHelper;

/**
 * Bounces the WhatsApp tile. When adLoaded is set, it posts the share 1.2 s later and passes
 * whether the WhatsApp app is installed.
 */
public final class WhatsappShareClickListener implements View.OnClickListener {
    public final ShareActivity activity;

    @Override
    public final void onClick(View view) {
        // Each click loads a new animation and replaces the one stored in the activity.
        this.activity.animation = AnimationUtils.loadAnimation(this.activity, R.anim.bounce_anim);
        IntentHelper.applyBounce(0.2d, 20.0d, this.activity.animation);
        this.activity.whatsappLayout.startAnimation(this.activity.animation);
        if (this.activity.adLoaded) {
            // Stays false unless the lookup below returns normally.
            boolean installed = false;
            try {
                // getPackageInfo throws NameNotFoundException for a package that is not installed,
                // so reaching the next line means it is installed.
                this.activity.getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                installed = true;
            } catch (PackageManager.NameNotFoundException e) {
                // WhatsApp is not installed.
            }
            // A Handler made with no looper uses the calling thread's looper; clicks arrive on the
            // main thread, so the share runs there after the delay.
            new Handler().postDelayed(new ShareToWhatsappRunnable(this.activity, installed), 1200L);
            return;
        }
        // Without a loaded ad nothing is shared; the bounce still plays.
        Toast.makeText(this.activity, R.string.toast_internet_connection_required, Toast.LENGTH_SHORT).show();
    }

    public WhatsappShareClickListener(ShareActivity activity) {
        this.activity = activity;
    }
}
