package app.ui.listeners;

import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.activity.PhotoSmoothActivity;
import d.d.b.b.a.c_2;
import d.d.b.b.a.l;

/**
 * Only B has behavior: it makes the banner container visible (0 is View.VISIBLE). Every other
 * callback is empty, so the container keeps its current visibility.
 */
public class AdBannerListener2 extends c_2 {
    public final PhotoSmoothActivity.ConnectivityReceiver adHolder;

    public AdBannerListener2(PhotoSmoothActivity.ConnectivityReceiver connectivityReceiver) {
        this.adHolder = connectivityReceiver;
    }

    @Override
    public void B() {
        this.adHolder.host.findViewById(R.id.admob_banner_layout).setVisibility(0);
    }

    @Override
    public void G() {
    }

    @Override
    public void g() {
    }

    @Override
    public void o() {
    }

    @Override
    public void v(l loadError) {
    }

    @Override
    public void y() {
    }
}
