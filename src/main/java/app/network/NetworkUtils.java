package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.beltano.autobackgroundremover.R;

/**
 * The connection check of the start buttons, and the message shown when it fails.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    /** True when any network is connected, the same test the screens' receivers make. */
    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null && manager.getAllNetworkInfo() != null) {
            for (NetworkInfo info : manager.getAllNetworkInfo()) {
                if (info.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void showNoConnection(Context context) {
        Toast.makeText(context, R.string.toast_internet_connection_required, Toast.LENGTH_SHORT).show();
    }
}
