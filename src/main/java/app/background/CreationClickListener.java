package app.background;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.activity.ViewCreationActivity;

/**
 * Opens View Creation on the tapped creation. My Creations finishes, as View Creation's back
 * opens it again.
 */
public final class CreationClickListener implements View.OnClickListener {
    public final LocalCreationAdapter adapter;
    public final LocalCreationAdapter.CreationViewHolder holder;

    @Override
    public final void onClick(View view) {
        // The position is read now, so it is the row's current one.
        ViewCreationActivity.startPosition = this.holder.getAdapterPosition();
        Activity activity = (Activity) this.adapter.context;
        activity.startActivity(new Intent(activity, ViewCreationActivity.class));
        activity.overridePendingTransition(R.anim.fade_in_anim, R.anim.fade_out_anim);
        activity.finish();
    }

    public CreationClickListener(LocalCreationAdapter adapter, LocalCreationAdapter.CreationViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
