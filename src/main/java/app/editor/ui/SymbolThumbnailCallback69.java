/*
 * Picasso load callback for one symbol thumbnail cell: success hides that holder's progress bar,
 * and failure shows a short "Item Not Found" toast through the adapter's context.
 */
package app.editor.ui;

import android.view.View;
import android.widget.Toast;

import com.squareup.picasso.Callback;

public class SymbolThumbnailCallback69 implements Callback
{
  /**
   * Used only for its context, to show the toast.
   */
  public final SymbolFragment.SymbolAdapter owner;
  public final SymbolFragment.SymbolAdapter.SymbolHolder viewHolder;

  public SymbolThumbnailCallback69(SymbolFragment.SymbolAdapter owner, SymbolFragment.SymbolAdapter.SymbolHolder viewHolder) {
    this.owner = owner;
    this.viewHolder = viewHolder;
  }

  @Override
  public void onError()
  {
    // Leaves the progress bar visible; only onSuccess() hides it.
    Toast.makeText(owner.context, "Item Not Found", Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onSuccess()
  {
    viewHolder.progressBar.setVisibility(View.GONE);
  }
}
