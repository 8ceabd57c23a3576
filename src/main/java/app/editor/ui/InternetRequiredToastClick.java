/*
 * Click handler for a SymbolFragment that only shows a short toast with the
 * internet-connection-required string, using the fragment's context, and changes no state.
 */
package app.editor.ui;

import android.view.View;
import android.widget.Toast;

import com.beltano.autobackgroundremover.R;

public final class InternetRequiredToastClick implements View.OnClickListener {
    public final SymbolFragment owner;

    @Override
    public final void onClick(View v) {
        SymbolFragment fragment = owner;
        Toast.makeText(fragment.getContext(), R.string.toast_internet_connection_required, Toast.LENGTH_SHORT).show();
    }

    public InternetRequiredToastClick(SymbolFragment symbolFragment) {
        owner = symbolFragment;
    }
}
