package app.ui.listeners;

import android.view.View;

import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.activity.MyCreationActivity;

/**
 * Only B has a body: it makes admob_banner_layout visible. Every other callback is empty.
 */
public class AdBannerListener extends d.d.b.b.a.c_2 {
    public final MyCreationActivity.ConnectivityReceiver owner;

    @Override
    public void y() {
    }

    @Override
    public void v(d.d.b.b.a.l error) {
    }

    @Override
    public void o() {
    }

    @Override
    public void g() {
    }

    @Override
    public void G() {
    }

    @Override
    public void B() {
        // Reaches the activity through the receiver that owns this listener.
        this.owner.activity.findViewById(R.id.admob_banner_layout).setVisibility(View.VISIBLE);
    }

    public AdBannerListener(MyCreationActivity.ConnectivityReceiver connectivityReceiver) {
        super();
        this.owner = connectivityReceiver;
    }
}
