package com.beltano.autobackgroundremover.listener;

import android.view.View;

import com.beltano.autobackgroundremover.activity.MyCreationActivity;

/**
 * Handles My Creations' back button as the back key: to the start screen.
 */
public final class BackClickListener implements View.OnClickListener {
    public final MyCreationActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }

    public BackClickListener(MyCreationActivity activity) {
        this.activity = activity;
    }
}
